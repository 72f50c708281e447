/*
 * Builds a Jetpack Compose touchpad panel and provides a helper for editing one field of a
 * comma-separated line. TouchpadLayout sizes a bordered column from the screen configuration and
 * composes three parts in order: a weighted box holding the touch surface with two scroll buttons
 * overlaid, a divider, and a row with left and right click buttons. It wraps its callbacks in
 * remembered adapter objects and passes them to MouseButtonPointerBox. That function keeps its
 * gesture state in seven remembered snapshot states and hands them, with the callbacks and the
 * touch settings, to a single remembered pointer handler. Both composables use the composer's
 * restart-group protocol, so each can be rerun on its own with the arguments it first received.
 */
package unnamed;

import android.content.res.Configuration;

import android.text.TextUtils;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.velveza.airemote.R;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and holding only static methods, so callers use it without an instance.
 */
public abstract class TouchpadUtils {

    /**
     * Composes an empty Box whose pointerInput runs one PointerTrackingCoroutine. The handler gets
     * the callbacks, the platform touch slop and long-press timeout, and the remembered states
     * below, which persist across recompositions. In the changed mask, each parameter has a
     * three-bit group: 2/16/128/1024/8192 mean unchanged and 4/32/256/2048/16384 mean changed. The
     * modifier group is not checked here and comes only from the caller's flags.
     */
    public static final void MouseButtonPointerBox(Modifier modifier, Function1 onClick, Function4 mouseChangeListener, Function0 onMouseMoveBegan, Function0 onMouseMoveEnd, Composer composer, int changed) {
        composer.startRestartGroup(-1373805047);
        // Every callback is checked with changedInstance, whatever the caller's flags say. For
        // onClick, 32 marks a new instance and 16 the same one, and the higher groups follow the
        // same pattern.
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(mouseChangeListener) ? 256 : 128) | (composer.changedInstance(onMouseMoveBegan) ? 2048 : 1024) | (composer.changedInstance(onMouseMoveEnd) ? 16384 : 8192);
        // 9362 is the unchanged bit of every group. The body is skipped only when all five groups
        // read unchanged and bit 0, the force flag, is clear.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Each rememberedValue call reads the next slot in this group. These seven states must
            // keep their count and order, or slots saved in earlier compositions would be handed
            // to the wrong variable.
            Object moveIndexRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (moveIndexRemembered == empty) {
                moveIndexRemembered = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(moveIndexRemembered);
            }
            IntState moveIndexState = (IntState) moveIndexRemembered;
            Object pointerCountRemembered = composer.rememberedValue();
            if (pointerCountRemembered == empty) {
                pointerCountRemembered = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(pointerCountRemembered);
            }
            IntState pointerCountState = (IntState) pointerCountRemembered;
            Object draggingRemembered = composer.rememberedValue();
            if (draggingRemembered == empty) {
                draggingRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(draggingRemembered);
            }
            MutableState draggingState = (MutableState) draggingRemembered;
            Object trackedIdRemembered = composer.rememberedValue();
            if (trackedIdRemembered == empty) {
                trackedIdRemembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(trackedIdRemembered);
            }
            MutableState trackedIdState = (MutableState) trackedIdRemembered;
            Object lastPositionRemembered = composer.rememberedValue();
            if (lastPositionRemembered == empty) {
                // Starts at offset (0, 0) until the handler stores a real position.
                lastPositionRemembered = SnapshotStateKt.mutableStateOf(ComposeCompat.offset(0.0F, 0.0F), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lastPositionRemembered);
            }
            MutableState lastPositionState = (MutableState) lastPositionRemembered;
            Object lastEventTimeRemembered = composer.rememberedValue();
            if (lastEventTimeRemembered == empty) {
                // Starts at zero, a placeholder until the handler records an event time.
                lastEventTimeRemembered = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(lastEventTimeRemembered);
            }
            LongState lastEventTimeState = (LongState) lastEventTimeRemembered;
            Object positionsRemembered = composer.rememberedValue();
            if (positionsRemembered == empty) {
                // Starts empty. The map is replaced as a whole value, and structural equality
                // decides whether readers see a change.
                positionsRemembered = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(positionsRemembered);
            }
            MutableState positionsState = (MutableState) positionsRemembered;
            ViewConfiguration touchConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            float touchSlop = touchConfiguration.getTouchSlop();
            // The long-press timeout is passed to the handler under the name tapTimeoutMillis.
            long tapTimeoutMillis = touchConfiguration.getLongPressTimeoutMillis();
            // The handler is rebuilt when any callback changes or when touch slop or tap timeout
            // changes. Otherwise the same handler instance is kept across recompositions.
            boolean invalid = (dirty & 896) == 256 | ((dirty & 7168) == 2048 | composer.changed(touchSlop)) | composer.changed(tapTimeoutMillis) | (dirty & 112) == 32 | (dirty & 57344) == 16384;
            Object handlerRemembered = composer.rememberedValue();
            if (invalid || handlerRemembered == empty) {
                // The same state objects created above are passed in, so a rebuilt handler
                // continues from the previous gesture state instead of starting fresh. The casts
                // hold because mutableIntStateOf and mutableLongStateOf return mutable instances.
                PointerTrackingCoroutine pointerHandler = new PointerTrackingCoroutine(onMouseMoveBegan, touchSlop, mouseChangeListener, tapTimeoutMillis, onClick, onMouseMoveEnd, (MutableIntState) pointerCountState, trackedIdState, lastPositionState, (MutableIntState) moveIndexState, draggingState, (MutableLongState) lastEventTimeState, positionsState);
                composer.updateRememberedValue(pointerHandler);
                handlerRemembered = pointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerRemembered;
            // The key is the constant Unit, so the key alone never forces the pointer block to
            // restart.
            BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(modifier, Unit.INSTANCE, handler), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside can trigger a recomposition. In
        // that case no restart object is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the original arguments and the caller's changed flags, not
            // dirty, so a rerun recomputes the change checks itself.
            scope.updateScope(new MouseButtonPointerBoxRestart(modifier, onClick, mouseChangeListener, onMouseMoveBegan, onMouseMoveEnd, changed));
        }
    }

    /**
     * Lays out the full touchpad and routes each user action to one of the seven callbacks. Here
     * the changed mask gives the seven callbacks groups of three bits starting at bit 1, in
     * parameter order: 14, 112, 896, 7168, 57344, 458752 and 3670016.
     */
    public static final void TouchpadLayout(Function0 onMouseRollUp, Function0 onMouseRollDown, Function0 onMouseLeftClick, Function0 onMouseRightClick, Function0 onMouseMoveBegan, Function0 onMouseMoveEnd, Function3 onMouseMove, Composer composer, int changed) {
        int dirty;
        // A null argument throws NullPointerException before any composer call, so the restart
        // group is never left open.
        Intrinsics.checkNotNullParameter(onMouseRollUp, "onMouseRollUp");
        Intrinsics.checkNotNullParameter(onMouseRollDown, "onMouseRollDown");
        Intrinsics.checkNotNullParameter(onMouseLeftClick, "onMouseLeftClick");
        Intrinsics.checkNotNullParameter(onMouseRightClick, "onMouseRightClick");
        Intrinsics.checkNotNullParameter(onMouseMoveBegan, "onMouseMoveBegan");
        Intrinsics.checkNotNullParameter(onMouseMoveEnd, "onMouseMoveEnd");
        Intrinsics.checkNotNullParameter(onMouseMove, "onMouseMove");
        composer.startRestartGroup(2025589666);
        // A group of zero means the caller did not know whether this argument changed, so the
        // instance is compared here. A nonzero group is trusted as given.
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
        // 599186 is the unchanged bit of all seven groups. This skips the body only when every
        // callback reads unchanged and the force bit is clear.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            // The smaller screen side is cached and recomputed only when either dimension changes.
            boolean sizeChanged = composer.changed(screenWidth) | composer.changed(screenHeight);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeChanged || remembered == empty) {
                // For example, a 411 by 891 dp screen gives 411, and an 800 by 1280 dp screen
                // gives 800.
                float smaller = ComparisonsKt.minOf(ComposeCompat.dp(screenWidth), ComposeCompat.dp(screenHeight)).getValue();
                remembered = ComposeCompat.dp(smaller);
                composer.updateRememberedValue(remembered);
            }
            float smallestWidth = ((Dp) remembered).getValue();
            int orientation = configuration.orientation;
            // The 600 dp threshold applies to the smaller side, so rotation does not change it.
            // 411 counts as a phone and 800 as a tablet.
            int tablet = Float.compare(smallestWidth, 600) >= 0 ? 1 : 0;
            int landscape = orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
            PaddingValues padding;
            // Tablet landscape uses 30 and 100, tablet portrait 80 and 35, phone landscape 18 on
            // every side, and phone portrait 37 and 23.
            if (tablet != 0 && landscape != 0) {
                float horizontal = 30;
                float vertical = 100;
                padding = ComposeCompat.paddingValues(horizontal, vertical, horizontal, vertical);
            } else if (tablet != 0 && landscape == 0) {
                float horizontal = 80;
                float vertical = 35;
                padding = ComposeCompat.paddingValues(horizontal, vertical, horizontal, vertical);
            } else if (tablet == 0 && landscape != 0) {
                float all = 18;
                padding = ComposeCompat.paddingValues(all, all, all, all);
            } else {
                float horizontal = 37;
                float vertical = 23;
                padding = ComposeCompat.paddingValues(horizontal, vertical, horizontal, vertical);
            }
            float topRadius = 16;
            float bottomRadius = 0;
            // The first two corners get a radius of 16 and the other two 0, which matches the
            // flat-edged button row below.
            Shape shape = ComposeCompat.roundedCornerShape(topRadius, topRadius, bottomRadius, bottomRadius);
            // Phones reuse the corner radius of 16 as the scroll-button inset. Tablets use 24.
            float scrollPadding = topRadius;
            if (tablet != 0) {
                scrollPadding = 24;
            }
            // Tablet and phone sizes in dp: scroll buttons 60 or 40, gap between them 12 or 8,
            // dividers 4 or 2, and click-button height 100 or 64.
            float scrollButtonSize = tablet != 0 ? 60 : 40;
            float scrollGap = tablet != 0 ? 12 : 8;
            float dividerThickness = tablet != 0 ? 4 : 2;
            float clickButtonHeight = tablet != 0 ? 100 : 64;
            Modifier base = Modifier.Companion;
            // Padding is chained before background, so the colored, rounded area is drawn inside
            // the padding rather than under it.
            Modifier background = ComposeCompat.background(PaddingKt.padding(base, padding), ColorResources_androidKt.colorResource(R.color.touchpadBackgroundColor, composer, 0), shape);
            long strokeColor = ColorResources_androidKt.colorResource(R.color.touchpadBackgroundStrokeColor, composer, 0);
            Brush strokeBrush = ComposeCompat.solidColor(strokeColor);
            // The 2 dp border follows the same shape. Tablet landscape also fixes the height at
            // 435, and every tablet gets an extra 12 on two sides.
            Modifier outerModifier = ComposeCompat.border(background, 2, strokeBrush, shape)
                    .then(tablet != 0 && landscape != 0 ? ComposeCompat.height(base, 435) : base)
                    .then(tablet != 0 ? ComposeCompat.padding(base, 12, 0.0F, 12, 0.0F) : base);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            // Each layout node below follows the same order: start a reusable node, create it on
            // first insertion or reuse the existing one, then set the measure policy, locals, key
            // hash and modifier. The matching endNode calls must balance these starts.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCompat.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCompat.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCompat.set(composer, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCompat.set(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill enabled lets this box take all column height the divider and
            // button row leave over.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Children stack from the top-start corner. Minimum constraints are not passed down,
            // so each child measures itself.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCompat.set(composer, setMeasurePolicy, boxPolicy);
            ComposeCompat.set(composer, setLocalMap, boxLocalMap);
            ComposeCompat.set(composer, setKeyHash, boxKeyHash);
            ComposeCompat.set(composer, setModifier, boxModifier);
            // The pointer surface fills the weighted box, and the scroll buttons are drawn over
            // it.
            Modifier fillMax = SizeKt.fillMaxSize(base, 1.0F);
            Object clickRemembered = composer.rememberedValue();
            // The click adapter is rebuilt only when the left-click group (896) or the right-click
            // group (7168) reads changed.
            if (((dirty & 896) == 256) | ((dirty & 7168) == 2048) || clickRemembered == empty) {
                clickRemembered = new ClickLambda(onMouseRightClick, onMouseLeftClick, 1);
                composer.updateRememberedValue(clickRemembered);
            }
            Function1 onClick = (Function1) clickRemembered;
            int rollDownBits = dirty & 112;
            Object moveRemembered = composer.rememberedValue();
            // The move adapter depends on onMouseRollUp, onMouseMove and onMouseRollDown, so a new
            // instance of any of them replaces it.
            if (((dirty & 14) == 4) | ((3670016 & dirty) == 1048576) | (rollDownBits == 32) || moveRemembered == empty) {
                moveRemembered = new MoveScrollLambda(onMouseMove, onMouseRollUp, onMouseRollDown);
                composer.updateRememberedValue(moveRemembered);
            }
            Function4 mouseChangeListener = (Function4) moveRemembered;
            Object beganRemembered = composer.rememberedValue();
            // 57344 selects the onMouseMoveBegan group, and 458752 below selects onMouseMoveEnd.
            if (((57344 & dirty) == 16384) || beganRemembered == empty) {
                beganRemembered = new CallbackLambda(8, onMouseMoveBegan);
                composer.updateRememberedValue(beganRemembered);
            }
            Function0 moveBegan = (Function0) beganRemembered;
            Object endRemembered = composer.rememberedValue();
            if (((458752 & dirty) == 131072) || endRemembered == empty) {
                endRemembered = new CallbackLambda(9, onMouseMoveEnd);
                composer.updateRememberedValue(endRemembered);
            }
            // The flag 6 fills the modifier's group, so MouseButtonPointerBox treats fillMax as
            // not changing and checks only the callbacks.
            MouseButtonPointerBox(fillMax, onClick, mouseChangeListener, moveBegan, (Function0) endRemembered, composer, 6);
            Alignment corner = Alignment.Companion.getBottomEnd();
            // The scroll column sits in the box's bottom-end corner and is padded only on the last
            // two sides by scrollPadding.
            Modifier scrollModifier = ComposeCompat.padding(BoxScopeInstance.INSTANCE.align(base, corner), 0.0F, 0.0F, scrollPadding, scrollPadding);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int scrollKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCompat.set(composer, setMeasurePolicy, scrollPolicy);
            ComposeCompat.set(composer, setLocalMap, scrollLocalMap);
            ComposeCompat.set(composer, setKeyHash, scrollKeyHash);
            ComposeCompat.set(composer, setModifier, scrollMaterialized);
            // Shifting left by 3 moves onMouseRollUp's bits from the first group into the second
            // group (mask 112), where PainterButton expects its callback.
            AppUtils.PainterButton(ComposeCompat.size(base, scrollButtonSize), onMouseRollUp, PainterResources_androidKt.painterResource(R.drawable.ic_touchpad_roll_up_f, composer, 0), PainterResources_androidKt.painterResource(R.drawable.ic_touchpad_roll_up, composer, 0), null, null, null, null, composer, (dirty << 3) & 112, 240);
            SpacerKt.Spacer(ComposeCompat.height(base, scrollGap), composer, 0);
            // onMouseRollDown already sits in the 112 group here, the same group PainterButton
            // reads for its callback, so the bits pass through unshifted.
            AppUtils.PainterButton(ComposeCompat.size(base, scrollButtonSize), onMouseRollDown, PainterResources_androidKt.painterResource(R.drawable.ic_touchpad_roll_down_f, composer, 0), PainterResources_androidKt.painterResource(R.drawable.ic_touchpad_roll_down, composer, 0), null, null, null, null, composer, rollDownBits, 240);
            // The first endNode closes the scroll column and the second closes the weighted box.
            composer.endNode();
            composer.endNode();
            // The divider separates the touch area from the click row and uses the stroke color of
            // the outer border.
            ComposeCompat.horizontalDivider(null, dividerThickness, ColorResources_androidKt.colorResource(R.color.touchpadBackgroundStrokeColor, composer, 0), composer, 0);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCompat.set(composer, setMeasurePolicy, rowPolicy);
            ComposeCompat.set(composer, setLocalMap, rowLocalMap);
            ComposeCompat.set(composer, setKeyHash, rowKeyHash);
            ComposeCompat.set(composer, setModifier, rowMaterialized);
            // Both click buttons get weight 1, so they split the row width equally at a fixed
            // height.
            Modifier leftModifier = RowScopeInstance.INSTANCE.weight(ComposeCompat.height(base, clickButtonHeight), 1.0F, true);
            Painter leftPressed = PainterResources_androidKt.painterResource(R.drawable.ic_touchpad_l_f, composer, 0);
            Painter leftNormal = PainterResources_androidKt.painterResource(R.drawable.ic_touchpad_l, composer, 0);
            long leftSelectedValue = ColorResources_androidKt.colorResource(R.color.touchpadButtonSelectedBackgroundColor, composer, 0);
            Color leftSelected = ComposeCompat.color(leftSelectedValue);
            ContentScale scale = ContentScale.Companion.getFit();
            // Shifting right by 3 moves the left-click group from 896 down to 112. 24576 fills the
            // group of the fifth argument, the ContentScale, and 192 marks only the two trailing
            // nulls.
            AppUtils.PainterButton(leftModifier, onMouseLeftClick, leftPressed, leftNormal, scale, leftSelected, null, null, composer, ((dirty >> 3) & 112) | 24576, 192);
            ComposeCompat.verticalDivider(ComposeCompat.height(base, clickButtonHeight), dividerThickness, ColorResources_androidKt.colorResource(R.color.touchpadBackgroundStrokeColor, composer, 0), composer, 0);
            Modifier rightModifier = RowScopeInstance.INSTANCE.weight(ComposeCompat.height(base, clickButtonHeight), 1.0F, true);
            Painter rightPressed = PainterResources_androidKt.painterResource(R.drawable.ic_touchpad_r_f, composer, 0);
            Painter rightNormal = PainterResources_androidKt.painterResource(R.drawable.ic_touchpad_r, composer, 0);
            long rightSelectedValue = ColorResources_androidKt.colorResource(R.color.touchpadButtonSelectedBackgroundColor, composer, 0);
            // The right-click group sits at 7168, so a shift right by 6 brings it to 112.
            AppUtils.PainterButton(rightModifier, onMouseRightClick, rightPressed, rightNormal, scale, ComposeCompat.color(rightSelectedValue), null, null, composer, ((dirty >> 6) & 112) | 24576, 192);
            // The first endNode closes the row and the second closes the outer column opened at
            // the start.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TouchpadLayoutRestart(onMouseRollUp, onMouseRollDown, onMouseLeftClick, onMouseRightClick, onMouseMoveBegan, onMouseMoveEnd, onMouseMove, changed));
        }
    }

    /**
     * Splits the line on commas, overwrites the item at the position CsvColumns gives for key, and
     * joins the items again. For example, if key maps to 1, "a,b,c" with "x" becomes "a,x,c". An
     * index outside the array throws ArrayIndexOutOfBoundsException. The value must not contain a
     * comma, or a later split would yield an extra column.
     */
    public static String replaceCsvItem(String key, String csv, String value) {
        // TextUtils.split keeps trailing empty items, so "a,," yields three items, but an empty
        // string yields an empty array.
        String[] items = TextUtils.split(csv, ",");
        items[CsvColumns.indexOf(key)] = value;
        String joined = TextUtils.join(",", items);
        // Throws NullPointerException if join returned null, so callers always receive a non-null
        // string.
        Intrinsics.checkNotNullExpressionValue(joined, "convertArrayToString(...)");
        return joined;
    }
}
