package unnamed;

import android.content.res.Configuration;
import android.text.Spanned;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.velveza.airemote.R;

import java.io.IOException;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class TouchpadUtils {

    public static final void MouseButtonPointerBox(UiModifier modifier, SingleArgFunction onClick, DragFunction mouseChangeListener, NoArgFunction onMouseMoveBegan, NoArgFunction onMouseMoveEnd, ComposerState composer, int changed) {
        composer.startRestartGroup(-1373805047);
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(mouseChangeListener) ? 256 : 128) | (composer.changedInstance(onMouseMoveBegan) ? 2048 : 1024) | (composer.changedInstance(onMouseMoveEnd) ? 16384 : 8192);
        // Each parameter owns a group of bits in dirty. 9363 keeps bit 0 plus the low two bits of
        // five groups, and 9362 is the value when every group reports "same". The body is skipped
        // only then, for example when called with 6 and all four callbacks are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Each rememberedValue call reads the next slot, so these seven reads must keep their
            // order. Reordering them would hand a stored state to the wrong variable on
            // recomposition.
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.d.e(0);
                composer.updateRememberedValue(remembered);
            }
            IntState counterState = (IntState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = androidx.compose.runtime.d.e(0);
                composer.updateRememberedValue(remembered2);
            }
            IntState secondCounterState = (IntState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = androidx.compose.runtime.d.h(Boolean.FALSE);
                composer.updateRememberedValue(remembered3);
            }
            MutableValueState activeState = (MutableValueState) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = androidx.compose.runtime.d.h(null);
                composer.updateRememberedValue(remembered4);
            }
            MutableValueState pendingState = (MutableValueState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = androidx.compose.runtime.d.h(new PointerOffset(0L));
                composer.updateRememberedValue(remembered5);
            }
            MutableValueState offsetState = (MutableValueState) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = androidx.compose.runtime.d.f(0L);
                composer.updateRememberedValue(remembered6);
            }
            LongState timestampState = (LongState) remembered6;
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = androidx.compose.runtime.d.h(StateDefaults.INITIAL);
                composer.updateRememberedValue(remembered7);
            }
            MutableValueState modeState = (MutableValueState) remembered7;
            TouchConfiguration touchConfiguration = (TouchConfiguration) composer.consume(CompositionLocalKeys.TOUCH_CONFIGURATION);
            float touchSlop = touchConfiguration.touchSlop();
            long touchTargetSize = touchConfiguration.touchTargetSize();
            // The handler is rebuilt when any callback changes or when touch slop or target size
            // changes. Otherwise the same handler instance is kept across recompositions.
            boolean invalid = (dirty & 896) == 256 | ((dirty & 7168) == 2048 | composer.changedFloat(touchSlop)) | composer.changedLong(touchTargetSize) | (dirty & 112) == 32 | (dirty & 57344) == 16384;
            Object remembered8 = composer.rememberedValue();
            if (invalid || remembered8 == empty) {
                // All seven remembered states are passed in, so they outlive any handler rebuild.
                TouchpadPointerHandler pointerHandler = new TouchpadPointerHandler(onMouseMoveBegan, touchSlop, mouseChangeListener, touchTargetSize, onClick, onMouseMoveEnd, secondCounterState, pendingState, offsetState, counterState, activeState, timestampState, modeState);
                composer.updateRememberedValue(pointerHandler);
                remembered8 = pointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered8;
            BoxLayout.box(PointerInputModifier.pointerInput(modifier, UnitValue.INSTANCE, handler), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the original changed flags, not the computed dirty ones.
            scope.updateBlock = new MouseButtonPointerBoxRestart(modifier, onClick, mouseChangeListener, onMouseMoveBegan, onMouseMoveEnd, changed);
        }
    }

    public static final void TouchpadLayout(NoArgFunction onMouseRollUp, NoArgFunction onMouseRollDown, NoArgFunction onMouseLeftClick, NoArgFunction onMouseRightClick, NoArgFunction onMouseMoveBegan, NoArgFunction onMouseMoveEnd, MoveFunction onMouseMove, ComposerState composer, int changed) {
        int dirty;
        ProtoUtils.checkParameterNotNull(onMouseRollUp, "onMouseRollUp");
        ProtoUtils.checkParameterNotNull(onMouseRollDown, "onMouseRollDown");
        ProtoUtils.checkParameterNotNull(onMouseLeftClick, "onMouseLeftClick");
        ProtoUtils.checkParameterNotNull(onMouseRightClick, "onMouseRightClick");
        ProtoUtils.checkParameterNotNull(onMouseMoveBegan, "onMouseMoveBegan");
        ProtoUtils.checkParameterNotNull(onMouseMoveEnd, "onMouseMoveEnd");
        ProtoUtils.checkParameterNotNull(onMouseMove, "onMouseMove");
        composer.startRestartGroup(2025589666);
        // A group is compared only when the caller left its bits at 0. Otherwise the caller's
        // flags are trusted. For onMouseRollUp, 4 means changed and 2 means same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onMouseRollUp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onMouseRollDown) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onMouseLeftClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onMouseRightClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onMouseMoveBegan) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onMouseMoveEnd) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onMouseMove) ? 1048576 : 524288;
        }
        // 599187 masks bit 0 and the low two bits of all seven callback groups. 599186 means all
        // seven are "same", and only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            boolean sizeChanged = composer.changedFloat(screenWidth) | composer.changedFloat(screenHeight);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerConstants.EMPTY;
            // The smaller screen side is recomputed only when width or height changes.
            if (sizeChanged || remembered == empty) {
                float smaller = ((DpValue) Comparisons.minOf(new DpValue(screenWidth), new DpValue(screenHeight))).value;
                remembered = new DpValue(smaller);
                composer.updateRememberedValue(remembered);
            }
            float smallestWidth = ((DpValue) remembered).value;
            int orientation = configuration.orientation;
            // A smallest side of at least 600dp counts as a tablet. For example, 800x1280 gives
            // 800 (tablet), and 360x640 gives 360 (phone).
            int tablet = Float.compare(smallestWidth, 600) >= 0 ? 1 : 0;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
            int landscape = orientation == 2 ? 1 : 0;
            PaddingSpec padding;
            // Padding in dp by form factor: landscape tablet 30/100, portrait tablet 80/35,
            // landscape phone 18 on all sides, portrait phone 37/23.
            if (tablet != 0 && landscape != 0) {
                float horizontal = 30;
                float vertical = 100;
                padding = new PaddingSpec(horizontal, vertical, horizontal, vertical);
            } else if (tablet != 0 && landscape == 0) {
                float horizontal = 80;
                float vertical = 35;
                padding = new PaddingSpec(horizontal, vertical, horizontal, vertical);
            } else if (tablet == 0 && landscape != 0) {
                float all = 18;
                padding = new PaddingSpec(all, all, all, all);
            } else {
                float horizontal = 37;
                float vertical = 23;
                padding = new PaddingSpec(horizontal, vertical, horizontal, vertical);
            }
            float topRadius = 16;
            float bottomRadius = 0;
            CornerShape defaultShape = CornerShapes.DEFAULT;
            // The first two corners get 16dp and the last two 0, so only one edge is rounded.
            CornerShape shape = new CornerShape(new DpCornerSize(topRadius), new DpCornerSize(topRadius), new DpCornerSize(bottomRadius), new DpCornerSize(bottomRadius));
            // The scroll buttons sit 16dp from the corner on phones and 24dp on tablets.
            float scrollPadding = topRadius;
            if (tablet != 0) {
                scrollPadding = 24;
            }
            float scrollButtonSize = tablet != 0 ? 60 : 40;
            float scrollGap = tablet != 0 ? (float) 12 : 8;
            float dividerThickness = tablet != 0 ? (float) 4 : 2;
            float clickButtonHeight = tablet != 0 ? 100 : 64;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.f(base, padding), ProtoUtils.getColorResource(R.color.touchpadBackgroundColor, composer), shape);
            long strokeColor = ProtoUtils.getColorResource(R.color.touchpadBackgroundStrokeColor, composer);
            SolidBrush strokeBrush = new SolidBrush(strokeColor);
            // The second modifier is added only on landscape tablets and the third only on
            // tablets. Otherwise base leaves the chain unchanged.
            UiModifier outerModifier = background.then(new BorderModifierNodeElement(2, strokeBrush, shape))
                    .then(tablet != 0 && landscape != 0 ? androidx.compose.foundation.layout.c.b(base, 435) : base)
                    .then(tablet != 0 ? androidx.compose.foundation.layout.a.i(base, 12, 0.0F, 2) : base);
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, outerModifier);
            UiNodeApi.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // A node is created on first insertion and reused afterwards. Its key hash is
            // rewritten only when inserting or when it differs.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !ProtoUtils.equalsNullable(composer.rememberedValue(), keyHash)) {
                Strings.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the touch area take the column height left after the divider
            // and the button row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.BOX_DEFAULT, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValueMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !ProtoUtils.equalsNullable(composer.rememberedValue(), boxKeyHash)) {
                Strings.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            Object clickRemembered = composer.rememberedValue();
            // The click handler is rebuilt only when the left or right click callback changes.
            if (((dirty & 896) == 256) | ((dirty & 7168) == 2048) || clickRemembered == empty) {
                clickRemembered = new ClickLambda(onMouseRightClick, onMouseLeftClick, 1);
                composer.updateRememberedValue(clickRemembered);
            }
            SingleArgFunction onClick = (SingleArgFunction) clickRemembered;
            int rollDownBits = dirty & 112;
            Object moveRemembered = composer.rememberedValue();
            // The drag handler depends on onMouseMove and both roll callbacks, so a change in any
            // of them rebuilds it.
            if (((dirty & 14) == 4) | ((3670016 & dirty) == 1048576) | (rollDownBits == 32) || moveRemembered == empty) {
                moveRemembered = new MoveScrollLambda(onMouseMove, onMouseRollUp, onMouseRollDown);
                composer.updateRememberedValue(moveRemembered);
            }
            DragFunction mouseChangeListener = (DragFunction) moveRemembered;
            Object beganRemembered = composer.rememberedValue();
            if (((57344 & dirty) == 16384) || beganRemembered == empty) {
                beganRemembered = new CallbackLambda(8, onMouseMoveBegan);
                composer.updateRememberedValue(beganRemembered);
            }
            NoArgFunction moveBegan = (NoArgFunction) beganRemembered;
            Object endRemembered = composer.rememberedValue();
            if (((458752 & dirty) == 131072) || endRemembered == empty) {
                endRemembered = new CallbackLambda(9, onMouseMoveEnd);
                composer.updateRememberedValue(endRemembered);
            }
            // 6 sets bits 1 and 2 of the first group. Masked with 9363 that leaves 2, so the
            // modifier always counts as unchanged.
            MouseButtonPointerBox(fillMax, onClick, mouseChangeListener, moveBegan, (NoArgFunction) endRemembered, composer, 6);
            BoxAlignment corner = Alignments.BUTTON_CORNER;
            UiModifier scrollModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a.a(corner), 0.0F, 0.0F, scrollPadding, scrollPadding, 3);
            ColumnPolicy scrollPolicy = ColumnLayout.measurePolicy(top, composer, 0);
            int scrollKeyHash = composer.compoundKeyHash;
            LocalValueMap scrollLocalMap = composer.currentLocalMap();
            UiModifier scrollMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, scrollPolicy);
            NodeUpdater.set(composer, setLocalMap, scrollLocalMap);
            if (composer.inserting || !ProtoUtils.equalsNullable(composer.rememberedValue(), scrollKeyHash)) {
                Strings.updateKeyHash(scrollKeyHash, composer, scrollKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, scrollMaterialized);
            // Shifting left by 3 moves onMouseRollUp's bits from the first group into the second
            // group (mask 112), where imageButton expects its callback.
            AppUtils.imageButton(androidx.compose.foundation.layout.c.f(base, scrollButtonSize), onMouseRollUp, ImageResources.painterResource(R.drawable.ic_touchpad_roll_up_f, composer), ImageResources.painterResource(R.drawable.ic_touchpad_roll_up, composer), null, null, null, null, composer, (dirty << 3) & 112, 240);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.b(base, scrollGap));
            // onMouseRollDown already sits in the second group, so its bits pass through
            // unshifted.
            AppUtils.imageButton(androidx.compose.foundation.layout.c.f(base, scrollButtonSize), onMouseRollDown, ImageResources.painterResource(R.drawable.ic_touchpad_roll_down_f, composer), ImageResources.painterResource(R.drawable.ic_touchpad_roll_down, composer), null, null, null, null, composer, rollDownBits, 240);
            // The two ends close the scroll column and then the weighted box. They must come
            // before the divider, or it would nest inside the box.
            composer.end(true);
            composer.end(true);
            Dividers.horizontal(null, dividerThickness, ProtoUtils.getColorResource(R.color.touchpadBackgroundStrokeColor, composer), composer, 0);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.ROW_DEFAULT, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !ProtoUtils.equalsNullable(composer.rememberedValue(), rowKeyHash)) {
                Strings.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            UiModifier leftModifier = RowModifiers.rowItem(androidx.compose.foundation.layout.c.b(base, clickButtonHeight));
            ImagePainter leftPressed = ImageResources.painterResource(R.drawable.ic_touchpad_l_f, composer);
            ImagePainter leftNormal = ImageResources.painterResource(R.drawable.ic_touchpad_l, composer);
            long colorResource = ProtoUtils.getColorResource(R.color.touchpadButtonSelectedBackgroundColor, composer);
            ColorValue leftSelected = new ColorValue(colorResource);
            ImageScale scale = ImageScales.STANDARD;
            // Shifting right by 3 moves the left-click group (mask 896) into the second group
            // (mask 112).
            AppUtils.imageButton(leftModifier, onMouseLeftClick, leftPressed, leftNormal, scale, leftSelected, null, null, composer, ((dirty >> 3) & 112) | 24576, 192);
            Dividers.vertical(androidx.compose.foundation.layout.c.b(base, clickButtonHeight), dividerThickness, ProtoUtils.getColorResource(R.color.touchpadBackgroundStrokeColor, composer), composer, 0);
            UiModifier rightModifier = RowModifiers.rowItem(androidx.compose.foundation.layout.c.b(base, clickButtonHeight));
            ImagePainter rightPressed = ImageResources.painterResource(R.drawable.ic_touchpad_r_f, composer);
            ImagePainter rightNormal = ImageResources.painterResource(R.drawable.ic_touchpad_r, composer);
            long colorResource2 = ProtoUtils.getColorResource(R.color.touchpadButtonSelectedBackgroundColor, composer);
            // Shifting right by 6 moves the right-click group (mask 7168) into the second group.
            AppUtils.imageButton(rightModifier, onMouseRightClick, rightPressed, rightNormal, scale, new ColorValue(colorResource2), null, null, composer, ((dirty >> 6) & 112) | 24576, 192);
            // Closes the button row and then the outer column, in reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TouchpadLayoutRestart(onMouseRollUp, onMouseRollDown, onMouseLeftClick, onMouseRightClick, onMouseMoveBegan, onMouseMoveEnd, onMouseMove, changed);
        }
    }

    public static final LinkedHashMap buildEntryTree(ArrayList list) {
        String separator = FilePath.SEPARATOR;
        KeyValuePair[] entries = new KeyValuePair[1];
        // The root "/" is stored first so the parent walk below always ends at an existing entry.
        FilePath root = SlotMarker.toPath("/");
        ZipEntryInfo rootEntry = new ZipEntryInfo(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        entries[0] = new KeyValuePair(root, rootEntry);
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.capacityFor(1));
        MapUtils.putAll(map, entries);
        for (ZipEntryInfo entry : (List<ZipEntryInfo>) CollectionUtils.sortedWith(list, new SortComparator(22))) {
            // A path seen before replaces the stored entry. Its parent is not linked again, since
            // it already lists the path.
            if ((ZipEntryInfo) map.put(entry.canonicalPath, entry) == null) {
                // create missing parent directories until an existing one is reached
                while (true) {
                    // Links the path to its parent. A missing parent becomes a synthetic
                    // directory, and the walk continues from it. For example, "/a/b/c.txt" with
                    // only the root present creates "/a/b" and "/a", and "/a" is added to the
                    // root's children.
                    FilePath childPath = entry.canonicalPath;
                    FilePath parentPath = childPath.parent();
                    // Only the root has no parent.
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntryInfo parentEntry = (ZipEntryInfo) map.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.children.add(childPath);
                        break;
                    }
                    entry = new ZipEntryInfo(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    map.put(parentPath, entry);
                    entry.children.add(childPath);
                }
            }
        }
        return map;
    }

    public static final int nextGraphemeBoundary(int index, String text) {
        Integer num = null;
        EmojiSupport emojiSupport;
        // Emoji-aware lookup is used only when emoji support is configured and its load state is
        // 1. Otherwise BreakIterator decides.
        if (!EmojiSupport.isConfigured() || (emojiSupport = EmojiSupport.get()).loadState() != 1) {
            emojiSupport = null;
        }
        if (emojiSupport != null) {
            if (emojiSupport.loadState() != 1) {
                throw new IllegalStateException("Not initialized yet");
            }
            ImageResources.requireNonNull(text, "charSequence cannot be null");
            EmojiScanner scanner = emojiSupport.metadata.processor;
            scanner.getClass();
            int spanEnd = -1;
            // An index outside the text skips the emoji lookup and falls through to BreakIterator.
            if (index >= 0 && index < text.length()) {
                boolean spanFound = false;
                if ((Object) text instanceof Spanned) {
                    Spanned spanned = (Spanned) (Object) text;
                    EmojiMarkSpan[] spans = spanned.getSpans(index, index + 1, EmojiMarkSpan.class);
                    if (spans.length > 0) {
                        spanEnd = spanned.getSpanEnd(spans[0]);
                        spanFound = true;
                    }
                }
                if (!spanFound) {
                    // Scans at most 16 chars on each side of the index. For example, index 5 in a
                    // 100-char text scans 0 to 21.
                    spanEnd = ((BoundaryCallback) scanner.process(text, Math.max(0, index - 16), Math.min(text.length(), index + 16), Integer.MAX_VALUE, true, new BoundaryCallback(index))).end;
                }
            }
            // -1 means no emoji covers the index, so BreakIterator decides.
            if (spanEnd != -1) {
                num = spanEnd;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // Returns BreakIterator.DONE (-1) when no boundary follows the index.
        return characterInstance.following(index);
    }

    public static final int previousGraphemeBoundary(int index, String text) {
        Integer num = null;
        EmojiSupport emojiSupport;
        if (!EmojiSupport.isConfigured() || (emojiSupport = EmojiSupport.get()).loadState() != 1) {
            emojiSupport = null;
        }
        if (emojiSupport != null) {
            // Looks up the char just before the index, clamped to 0, so index 0 looks at position
            // 0.
            int start = emojiSupport.emojiStart(text, Math.max(0, index - 1));
            if (start != -1) {
                num = start;
            }
        }
        if (num != null) {
            return num.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // Returns BreakIterator.DONE (-1) when no boundary precedes the index.
        return characterInstance.preceding(index);
    }

    public static final String hexWithPrefix(int i) {
        ImageResources.checkRadix(16);
        // Signed conversion: 255 gives "0xff", but -1 gives "0x-1", not "0xffffffff".
        String hexString = Integer.toString(i, 16);
        ProtoUtils.checkNotNullMustNot(hexString, "toString(...)");
        return "0x".concat(hexString);
    }

    /** True for any byte that is not a UTF-8 continuation byte (0x80..0xBF). */
    public static boolean isLeadingByte(byte b) {
        // -65 is 0xBF as a signed byte, so values from -64 upward pass.
        return b > -65;
    }

    public static final long multiplyAlpha(float f, long j) {
        // NaN or a factor of 1 or more returns the color unchanged. Otherwise the alpha is scaled,
        // so 0.5 on alpha 0.8 gives 0.4.
        if (Float.isNaN(f) || f >= 1.0f) {
            return j;
        }
        return ColorValue.withAlpha(ColorValue.alpha(j) * f, j);
    }

    public static final ZipArchive openZipFileSystem(FilePath path, FileStore fileSystem, SingleArgFunction predicate) {
        try {
            ProtoUtils.checkParameterNotNull(fileSystem, "fileSystem");
            FileAccess handle = fileSystem.openReadOnly(path);
            ZipArchive archive;
            try {
                // The end of central directory record is at least 22 bytes, so a shorter file
                // cannot be a zip. Scanning starts at the last offset where the record could
                // begin.
                long position = handle.size() - 22;
                if (position < 0L) {
                    throw new IOException("not a zip: size=" + handle.size());
                }
                // The record ends with a comment of at most 65535 bytes, so the signature can be
                // found at most that far before the latest start. The scan stops at offset 0.
                long minPosition = Math.max(position - 65536L, 0L);
                ByteSource source;
                int diskNumber;
                int centralDirectoryDisk;
                long diskEntryCount;
                long totalEntryCount;
                // scan backwards for the end of central directory record
                while (true) {
                    // Each attempt opens a new source at the candidate offset and closes it before
                    // stepping back one byte. On success the source stays open for the remaining
                    // fields.
                    source = Buffers.buffer(handle.source(position));
                    try {
                        if (source.readIntLe() == 101010256) {
                            diskNumber = source.readShortLe() & 0xffff;
                            centralDirectoryDisk = source.readShortLe() & 0xffff;
                            diskEntryCount = source.readShortLe() & 0xffff;
                            totalEntryCount = source.readShortLe() & 0xffff;
                            break;
                        }
                    } catch (Throwable error) {
                        source.close();
                        throw error;
                    }
                    source.close();
                    position += -1L;
                    if (position < minPosition) {
                        throw new IOException("not a zip: end of central directory signature not found");
                    }
                }
                EndOfCentralDirectory record;
                int commentLength;
                try {
                    // Only single-disk archives are read. The disk numbers must be 0 and the
                    // per-disk count must equal the total.
                    if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                        throw new IOException("unsupported zip: spanned");
                    }
                    // Skips the 4-byte central directory size, which is not needed to locate
                    // entries.
                    source.skip(4L);
                    long centralDirectoryOffset = source.readIntLe() & 0xffffffffL;
                    commentLength = source.readShortLe() & 0xffff;
                    record = new EndOfCentralDirectory(diskEntryCount, commentLength, centralDirectoryOffset);
                    // The comment is read only to consume it; its text is not kept.
                    source.readUtf8(commentLength);
                } catch (Throwable error) {
                    source.close();
                    throw error;
                }
                source.close();
                // The zip64 locator, when present, is the 20 bytes just before the end of central
                // directory record.
                long locatorPosition = position - 20;
                if (locatorPosition > 0L) {
                    ByteSource locator = Buffers.buffer(handle.source(locatorPosition));
                    try {
                        if (locator.readIntLe() == 117853008) {
                            int zip64Disk = locator.readIntLe();
                            long zip64RecordOffset = locator.readLongLe();
                            // The locator's total disk count must be 1, which keeps the
                            // single-disk rule for zip64 archives.
                            if (locator.readIntLe() != 1 || zip64Disk != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            ByteSource zip64Source = Buffers.buffer(handle.source(zip64RecordOffset));
                            try {
                                int signature = zip64Source.readIntLe();
                                if (signature != 101075792) {
                                    throw new IOException("bad zip: expected " + hexWithPrefix(101075792) + " but was " + hexWithPrefix(signature));
                                }
                                // Skips the 8-byte record size and the two 2-byte version fields.
                                zip64Source.skip(12L);
                                int zip64DiskNumber = zip64Source.readIntLe();
                                int zip64CentralDirectoryDisk = zip64Source.readIntLe();
                                long zip64EntryCount = zip64Source.readLongLe();
                                if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                // Skips the 8-byte central directory size to reach its offset.
                                zip64Source.skip(8L);
                                long zip64CentralDirectoryOffset = zip64Source.readLongLe();
                                // The zip64 values replace the 32-bit entry count and offset,
                                // which may be saturated. The comment length comes from the 32-bit
                                // record.
                                record = new EndOfCentralDirectory(zip64EntryCount, commentLength, zip64CentralDirectoryOffset);
                            } catch (Throwable error) {
                                try {
                                    zip64Source.close();
                                } catch (Throwable closeError) {
                                    CommonUtils.addSuppressed(error, closeError);
                                }
                                throw error;
                            }
                            zip64Source.close();
                        }
                    } catch (Throwable error) {
                        try {
                            locator.close();
                        } catch (Throwable closeError) {
                            CommonUtils.addSuppressed(error, closeError);
                        }
                        throw error;
                    }
                    locator.close();
                }
                ArrayList list = new ArrayList<>();
                ByteSource centralDirectory = Buffers.buffer(handle.source(record.centralDirectoryOffset));
                try {
                    long entryCount = record.entryCount;
                    for (long entryIndex = 0L; entryIndex < entryCount; entryIndex += 1L) {
                        ZipEntryInfo entry = readCentralDirectoryEntry(centralDirectory);
                        // Every local header must come before the central directory. An entry
                        // pointing at or past it is rejected.
                        if (entry.offset >= record.centralDirectoryOffset) {
                            throw new IOException("bad zip: local file header offset >= central directory offset");
                        }
                        // Every entry is parsed even when the predicate rejects it, because
                        // entries are read one after another from one stream.
                        if ((Boolean) predicate.invoke(entry)) {
                            list.add(entry);
                        }
                    }
                } catch (Throwable error) {
                    try {
                        centralDirectory.close();
                    } catch (Throwable closeError) {
                        CommonUtils.addSuppressed(error, closeError);
                    }
                    throw error;
                }
                centralDirectory.close();
                // Only entries the predicate accepted go into the tree; parent directories are
                // added for them.
                LinkedHashMap map = buildEntryTree(list);
                archive = new ZipArchive(path, fileSystem, map);
            } catch (Throwable error) {
                if (handle != null) {
                    try {
                        handle.close();
                    } catch (Throwable closeError) {
                        CommonUtils.addSuppressed(error, closeError);
                    }
                }
                throw error;
            }
            // A close that fails after a complete read is ignored, so a finished archive is still
            // returned.
            try {
                handle.close();
            } catch (Throwable ignored) {
                // a failing close after a complete read is ignored
            }
            return archive;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions such as IOException unchanged even though the method
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public static final ZipEntryInfo readCentralDirectoryEntry(ByteSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + hexWithPrefix(33639248) + " but was " + hexWithPrefix(signature));
        }
        // Skips the "version made by" and "version needed" fields, 2 bytes each.
        source.skip(4L);
        int flags = source.readShortLe() & 65535;
        // Bit 0 of the general purpose flags marks an encrypted entry, which is rejected.
        if ((flags & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + hexWithPrefix(flags));
        }
        int method = source.readShortLe() & 65535;
        int time = source.readShortLe() & 65535;
        int date = source.readShortLe() & 65535;
        long crc = source.readIntLe() & 4294967295L;
        LongHolder compressedSize = new LongHolder();
        compressedSize.value = source.readIntLe() & 4294967295L;
        LongHolder size = new LongHolder();
        size.value = source.readIntLe() & 4294967295L;
        int nameLength = source.readShortLe() & 65535;
        int extraLength = source.readShortLe() & 65535;
        int commentLength = source.readShortLe() & 65535;
        // Skips disk number start (2), internal attributes (2) and external attributes (4).
        source.skip(8L);
        LongHolder offset = new LongHolder();
        offset.value = source.readIntLe() & 4294967295L;
        String name = source.readUtf8(nameLength);
        // A NUL character in a name is rejected before the name becomes a path.
        if (StringExt.containsChar(name, (char) 0)) {
            throw new IOException("bad zip: filename contains 0x00");
        }
        // bytes that a zip64 extra field must supply for values stored as 0xFFFFFFFF
        long zip64Size = size.value == 4294967295L ? 8 : 0L;
        if (compressedSize.value == 4294967295L) {
            zip64Size += 8;
        }
        if (offset.value == 4294967295L) {
            zip64Size += 8;
        }
        ObjectHolder lastModifiedTime = new ObjectHolder();
        ObjectHolder lastAccessTime = new ObjectHolder();
        ObjectHolder creationTime = new ObjectHolder();
        BooleanHolder zip64Found = new BooleanHolder();
        readExtraFields(source, extraLength, new CentralExtraFieldVisitor(zip64Found, zip64Size, size, source, compressedSize, offset, lastModifiedTime, lastAccessTime, creationTime));
        // Any saturated field needs a zip64 extra field. Without one, the 32-bit value would be
        // taken as the real size or offset.
        if (zip64Size > 0 && !zip64Found.value) {
            throw new IOException("bad zip: zip64 extra required but absent");
        }
        String comment = source.readUtf8(commentLength);
        String separator = FilePath.SEPARATOR;
        // Names are resolved under the root "/", so the keys in buildEntryTree always start at the
        // root.
        FilePath entryPath = SlotMarker.toPath("/").resolve(name);
        // Only a trailing slash marks a directory entry.
        boolean isDirectory = StringMatching.endsWith(name, "/", false);
        return new ZipEntryInfo(entryPath, isDirectory, comment, crc, compressedSize.value, size.value, method, offset.value, date, time, (Long) lastModifiedTime.value, (Long) lastAccessTime.value, (Long) creationTime.value, 57344);
    }

    public static final void readExtraFields(ByteSource source, int i, TwoArgFunction visitor) throws IOException {
        DataBuffer buffer = source.buffer;
        long remaining = i;
        while (remaining != 0) {
            // Every extra field starts with a 4-byte header: a 2-byte id and a 2-byte data size.
            // Fewer than 4 bytes left means the block is cut short. An extra length of 0 skips the
            // loop entirely.
            if (remaining < 4) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            int headerId = source.readShortLe() & 65535;
            long dataSize = source.readShortLe() & 65535;
            long afterHeader = remaining - 4;
            if (afterHeader < dataSize) {
                throw new IOException("bad zip: truncated value in extra field");
            }
            // Buffers the whole field before the visitor runs, so the buffer-size difference after
            // the call counts exactly what the visitor read.
            source.require(dataSize);
            long sizeBefore = buffer.size;
            visitor.invoke(Integer.valueOf(headerId), Long.valueOf(dataSize));
            // skip what the visitor left unread of this field
            long unread = (buffer.size + dataSize) - sizeBefore;
            if (unread < 0) {
                throw new IOException(Messages.withNumber(headerId, "unsupported zip: too many bytes processed for "));
            }
            if (unread > 0) {
                buffer.skip(unread);
            }
            remaining = afterHeader - dataSize;
        }
    }

    public static final ZipEntryInfo readLocalFileHeader(ByteSource source, ZipEntryInfo entry) {
        try {
            int signature = source.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + hexWithPrefix(67324752) + " but was " + hexWithPrefix(signature));
            }
            // Skips the 2-byte version needed field.
            source.skip(2L);
            int flags = source.readShortLe() & 65535;
            if ((flags & 1) != 0) {
                throw new IOException("unsupported zip: general purpose bit flag=" + hexWithPrefix(flags));
            }
            // Skips method, time, date, CRC, compressed size and size (2+2+2+4+4+4 = 18 bytes).
            // The central directory values are used for these.
            source.skip(18L);
            long nameLength = source.readShortLe() & 65535;
            int extraLength = source.readShortLe() & 65535;
            // The name is skipped, and then the extra block, so the source ends positioned at the
            // entry's data.
            source.skip(nameLength);
            // With a null entry the header is only skipped and null is returned.
            if (entry == null) {
                source.skip(extraLength);
                return null;
            }
            ObjectHolder lastModifiedHolder = new ObjectHolder();
            ObjectHolder lastAccessHolder = new ObjectHolder();
            ObjectHolder creationHolder = new ObjectHolder();
            readExtraFields(source, extraLength, new LocalExtraFieldVisitor(source, lastModifiedHolder, lastAccessHolder, creationHolder));
            Integer lastModified = (Integer) lastModifiedHolder.value;
            Integer lastAccess = (Integer) lastAccessHolder.value;
            Integer creation = (Integer) creationHolder.value;
            // Keeps every central directory field and adds the three timestamps read from the
            // local extra fields.
            return new ZipEntryInfo(entry.canonicalPath, entry.isDirectory, entry.comment, entry.crc, entry.compressedSize, entry.size, entry.compressionMethod, entry.offset, entry.dosDate, entry.dosTime, entry.lastModifiedTime, entry.lastAccessTime, entry.creationTime, lastModified, lastAccess, creation);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static String replaceCsvItem(String key, String csv, String value) {
        String[] items = CommonUtils.split(csv, ",");
        // An index outside the split array throws ArrayIndexOutOfBoundsException. The other items
        // are rejoined with "," in their original order.
        items[CsvColumns.indexOf(key)] = value;
        String joined = CommonUtils.join(",", items);
        ProtoUtils.checkNotNullMustNot(joined, "convertArrayToString(...)");
        return joined;
    }

    public static final ScreenModel obtainViewModel(ClassRef modelClass, ModelStoreOwner viewModelStoreOwner, ModelFactory modelFactory, ModelExtras extras, ComposerState composer) {
        ModelProvider provider;
        // An explicit factory wins. Without one, the owner's default factory is used if the owner
        // provides one. Otherwise the provider is created from the owner alone.
        if (modelFactory != null) {
            ModelStore store = viewModelStoreOwner.modelStore();
            ProtoUtils.checkParameterNotNull(store, "store");
            ProtoUtils.checkParameterNotNull(extras, "extras");
            provider = new ModelProvider(store, modelFactory, extras);
        } else if (viewModelStoreOwner instanceof DefaultFactoryOwner) {
            ModelStore store = viewModelStoreOwner.modelStore();
            DefaultModelFactory factory = ((DefaultFactoryOwner) viewModelStoreOwner).defaultFactory();
            ProtoUtils.checkParameterNotNull(store, "store");
            ProtoUtils.checkParameterNotNull(factory, "factory");
            ProtoUtils.checkParameterNotNull(extras, "extras");
            provider = new ModelProvider(store, factory, extras);
        } else {
            provider = ModelProviders.create(viewModelStoreOwner, null, 6);
        }
        return provider.get(modelClass);
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so checked exceptions pass through undeclared. The return
        // type only lets callers write "throw".
        throw (T) thrown;
    }
}
