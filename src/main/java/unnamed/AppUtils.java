/*
 * Finds which companion packages are installed and renders several Jetpack Compose screens through
 * direct Composer calls: a grid of image control buttons, an image button that swaps painters on
 * press or focus, a full-screen launcher background, a route that fires an activity-for-result
 * flow on entry, and a toolbar. The package lookup keeps PackageManager results in a static
 * volatile list shared by every caller and thread. Each composable opens a restart group, works
 * out from the change masks which parameters differ, then runs or skips its body. It closes the
 * group and registers a restart lambda that carries the same arguments. Layout nodes are emitted
 * as startReusableNode, then createNode or useNode, four node setters, and a matching endNode, so
 * the emitted tree nests exactly as those calls pair up.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.velveza.airemote.R;
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared static helpers: the companion-app package list and the Java composables of the remote
 * screens (control panel, image buttons, launcher page, toolbar).
 */
public abstract class AppUtils {
    /**
     * Cache of installed packages shared by all callers. It is volatile so the double-checked
     * locking in getVelvezaPackages publishes the list completely.
     */
    public static volatile List installedPackages;

    // Lists the installed companion apps; falls back to probing a fixed list of known packages.
    public static ArrayList getVelvezaPackages(Context context) {
        // Holds only the fresh query made on the refresh path; on the first-load path it stays
        // null and the cache is filled directly.
        List<PackageInfo> packages = null;
        // A null context returns null before the cache is read or filled, so callers must handle
        // null as well as a possibly empty list.
        if (context == null) {
            return null;
        }
        // Double-checked load: the outer read skips the lock once the cache is set, and the inner
        // read under the class lock keeps two threads racing on the first call from both running
        // the query.
        if (installedPackages == null) {
            synchronized (AppUtils.class) {
                if (installedPackages == null) {
                    try {
                        // Only packageName is read from the results below. If the query throws,
                        // the cache stays null and this call falls through to probing the fixed
                        // candidate list.
                        installedPackages = context.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
                    } catch (Exception e) {
                        // The message is read and dropped, so a failed query shows up only as a
                        // still-null cache.
                        e.getMessage();
                    }
                }
            }
        } else {
            // After the first load, every later call queries again without taking the lock and may
            // replace the shared list.
            try {
                packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
            } catch (Exception e) {
                e.getMessage();
            }
            // The cache is replaced only by a non-empty result, so an empty or failed refresh
            // keeps serving the previously loaded list.
            if (packages != null && packages.size() > 0) {
                installedPackages = packages;
            }
        }
        // Filtering keeps names that start with either of the two prefixes, in PackageManager
        // order. If none match, the result is an empty list, not null.
        if (installedPackages != null) {
            ArrayList result = new ArrayList<>();
            for (PackageInfo info : (List<PackageInfo>) installedPackages) {
                String packageName = info.packageName;
                if (packageName.startsWith("com.velveza.") || packageName.startsWith("as.arc.")) {
                    result.add(info.packageName);
                }
            }
            return result;
        }
        // Reached only when no package list was ever loaded. Each candidate is then checked one by
        // one, and only names that resolve are kept.
        ArrayList fallback = new ArrayList<>();
        fallback.add("as.arc.aicontrol");
        fallback.add("com.velveza.aidata.plus");
        fallback.add("com.velveza.aidownload");
        fallback.add("com.velveza.aimusics");
        fallback.add("com.velveza.aisecure.plus");
        fallback.add("com.velveza.aivideo");
        fallback.add("com.velveza.aifoto.plus");
        // The loop removes entries in place. Decrementing index after a removal keeps the next
        // element from being skipped: if the entry at index 2 is missing, it is removed, index
        // drops to 1, and the increment lands on 2, which now holds the former third-index name.
        for (int index = 0; index < fallback.size(); index++) {
            String packageName = (String) fallback.get(index);
            // A null or empty name skips the probe and falls straight to removal.
            if (packageName != null && packageName.length() != 0) {
                PackageManager packageManager = context.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed. Returning normally means it exists, and continue keeps it in the
                    // list.
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    continue;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            // remove(Object) drops the first equal entry. Because the candidates are distinct,
            // that is the element at the current index.
            fallback.remove(packageName);
            index--;
        }
        // The fallback holds only the candidates that resolved, in the order they were added, and
        // can be empty.
        return fallback;
    }

    /**
     * Draws a column of four equal-height rows of image buttons: keyboard, zoom in, zoom out;
     * refresh, page back, page next; mute, sound up, sound down; then page down, page up, search
     * and exit in the last row. Each button gets a focused/pressed drawable and a normal drawable.
     * Sizes and paddings come from whether the smallest screen side is at least 600 dp and whether
     * the device is in landscape.
     */
    public static final void ControlPanel(Function0 onKeyboardClick, Function0 onZoomInClick, Function0 onZoomOutClick,
            Function0 onRefreshClick, Function0 onPageBackClick, Function0 onPageNextClick, Function0 onSoundMuteClick,
            Function0 onSoundUpClick, Function0 onSoundDownClick, Function0 onPageDownClick, Function0 onPageUpClick,
            Function0 onSearchClick, Function0 onExitClick, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(onKeyboardClick, "onKeyboardClick");
        Intrinsics.checkNotNullParameter(onZoomInClick, "onZoomInClick");
        Intrinsics.checkNotNullParameter(onZoomOutClick, "onZoomOutClick");
        Intrinsics.checkNotNullParameter(onRefreshClick, "onRefreshClick");
        Intrinsics.checkNotNullParameter(onPageBackClick, "onPageBackClick");
        Intrinsics.checkNotNullParameter(onPageNextClick, "onPageNextClick");
        Intrinsics.checkNotNullParameter(onSoundMuteClick, "onSoundMuteClick");
        Intrinsics.checkNotNullParameter(onSoundUpClick, "onSoundUpClick");
        Intrinsics.checkNotNullParameter(onSoundDownClick, "onSoundDownClick");
        Intrinsics.checkNotNullParameter(onPageDownClick, "onPageDownClick");
        Intrinsics.checkNotNullParameter(onPageUpClick, "onPageUpClick");
        Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");
        Intrinsics.checkNotNullParameter(onExitClick, "onExitClick");
        // The restart group opened here is closed at the end on both the run and skip paths. The
        // runtime relies on that pairing to find this call site again.
        composer.startRestartGroup(-1446527219);
        int dirty;
        // The change masks use 3-bit slots starting at bit 1, one per parameter, with bit 0 as the
        // force flag. When a slot's bits are zero the caller did not know whether it changed, so
        // the instance is compared here: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onKeyboardClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Each later callback sits 3 bits higher, so the second slot tests mask 0x30 and stores 32
        // or 16 (4 and 2 shifted by 3). The masks 0x180, 0xc00 and onward follow the same step.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onZoomInClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onZoomOutClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRefreshClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPageBackClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPageNextClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSoundMuteClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSoundUpClick) ? 8388608 : 4194304;
        }
        // The first int has room for ten 3-bit slots after the force bit. The tenth callback, page
        // down, fills bits 28-30 with 536870912 or 268435456.
        int dirtyFull = ((0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onSoundDownClick) ? 67108864 : 33554432) : dirty)
                | (composer.changedInstance(onPageDownClick) ? 536870912 : 268435456);
        // The last three callbacks live in the second mask's own slots: page up in bits 1-3 (4 or
        // 2), search in bits 4-6 (32 or 16), and exit in bits 7-9 (256 or 128) when its slot was
        // unknown.
        int dirty1 = changed1 | (!composer.changedInstance(onPageUpClick) ? 2 : 4) | (composer.changedInstance(onSearchClick) ? 32 : 16);
        int dirty1Full = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(onExitClick) ? 256 : 128) : dirty1;
        // 0x12492493 keeps the force bit plus the lowest bit of each of the ten slots. 306783378
        // is 0x12492492, meaning every slot reads unchanged and the force bit is clear; 0x93 and
        // 146 do the same for the second mask. The body is skipped only when both masks match and
        // the passed force bit allows it.
        if (composer.shouldExecute((dirtyFull & 0x12492493) != 306783378 || (dirty1Full & 0x93) != 146, dirtyFull & 1)) {
            // Reading the configuration composition local ties this group to configuration changes
            // such as rotation or resizing.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            // The smallest screen side is remembered and recomputed only when width or height
            // differs from the values the composer last saw.
            boolean sizeChanged = composer.changed(screenWidth) | composer.changed(screenHeight);
            Object remembered = composer.rememberedValue();
            if (sizeChanged || remembered == Composer.Companion.getEmpty()) {
                // Takes the smaller of the two sides in dp; for example, a 411 x 891 dp screen
                // gives 411.
                float smallest = ComparisonsKt.minOf(ComposeCompat.dp(screenWidth), ComposeCompat.dp(screenHeight)).getValue();
                Dp smallestDp = ComposeCompat.dp(smallest);
                composer.updateRememberedValue(smallestDp);
                remembered = smallestDp;
            }
            float smallestWidth = ((Dp) remembered).getValue();
            int orientation = configuration.orientation;
            // Uses 600 dp as the tablet line. A 411 dp smallest side counts as a phone, and 800 x
            // 1280 dp counts as a tablet.
            boolean isTablet = Float.compare(smallestWidth, 600) >= 0;
            boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
            // Resolves to 435 on any tablet, 274 on a landscape phone and 290 on a portrait phone.
            // The value is passed to ComposeCompat.height below.
            float panelWidth = (!isTablet || !isLandscape) && (!isTablet || isLandscape) ? (!isTablet && isLandscape ? 274 : 290) : 435;
            PaddingValues contentPadding;
            // Content padding per case: tablet landscape puts 14 in the first and third positions
            // and 20 in the second and fourth; tablet portrait uses 18 everywhere; phone landscape
            // uses 12 everywhere; phone portrait uses 37 and 23.
            if (isTablet && isLandscape) {
                float vertical = 20;
                float horizontal = 14;
                contentPadding = ComposeCompat.paddingValues(horizontal, vertical, horizontal, vertical);
            } else if (isTablet && !isLandscape) {
                float all = 18;
                contentPadding = ComposeCompat.paddingValues(all, all, all, all);
            } else if (!isTablet && isLandscape) {
                float all = 12;
                contentPadding = ComposeCompat.paddingValues(all, all, all, all);
            } else {
                float vertical = 23;
                float horizontal = 37;
                contentPadding = ComposeCompat.paddingValues(horizontal, vertical, horizontal, vertical);
            }
            PaddingValues outerPadding;
            // Only tablets get outer padding: 40 in the first position in landscape, or 55 and 35
            // in portrait. On phones it is null, and no padding modifier is added.
            if (isTablet && isLandscape) {
                outerPadding = ComposeCompat.paddingValues(40, 0.0F, 0.0F, 0.0F);
            } else if (isTablet && !isLandscape) {
                float vertical = 35;
                float horizontal = 55;
                outerPadding = ComposeCompat.paddingValues(horizontal, vertical, horizontal, vertical);
            } else {
                outerPadding = null;
            }
            // Padding for every button in the grid, set only in the second and fourth positions:
            // 27 on tablets and 18 on phones.
            PaddingValues buttonPadding = isTablet ? ComposeCompat.paddingValues(0.0F, 27, 0.0F, 27)
                    : ComposeCompat.paddingValues(0.0F, 18, 0.0F, 18);
            Modifier empty = Modifier.Companion;
            // Modifier order sets the visual layering: outer padding comes first and sits outside
            // the colored rectangle, then full width, height and background. Content padding comes
            // last, so it insets the rows inside the color.
            Modifier panelModifier = PaddingKt.padding(ComposeCompat.background(ComposeCompat.height((outerPadding
                    != null ? PaddingKt.padding(empty, outerPadding) : empty)
                    .then(SizeKt.fillMaxWidth(empty, 1.0F)), panelWidth),
                    ColorResources_androidKt.colorResource(R.color.actionControlPanelBackgroundColor, composer, 0), RectangleShapeKt.getRectangleShape()), contentPadding);
            // The column stacks its rows from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting is true on first composition, when a new node is built with the
            // ComposeUiNode constructor. On later passes useNode reuses the node already at this
            // position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The same four setters are applied to the column and to every row: measure policy,
            // resolved composition locals, compound key hash, then modifier.
            ComposeCompat.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCompat.set(composer, setLocalMap, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCompat.set(composer, setKeyHash, columnHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCompat.set(composer, setModifier, columnModifier);

            // Each row takes weight 1 with fill in the column, so the four rows split the padded
            // panel height evenly.
            Modifier firstRow = ColumnScopeInstance.INSTANCE.weight(empty, 1.0F, true);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int firstRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstRowModifier = ComposedModifierKt.materializeModifier(composer, firstRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCompat.set(composer, setMeasurePolicy, firstRowPolicy);
            ComposeCompat.set(composer, setLocalMap, firstRowLocals);
            ComposeCompat.set(composer, setKeyHash, firstRowHash);
            ComposeCompat.set(composer, setModifier, firstRowModifier);
            // Each button takes weight 1 in its row and fills the row height. Three buttons
            // therefore get a third of the width each, and the four in the last row get a quarter
            // each.
            Modifier keyboardWeight = RowScopeInstance.INSTANCE.weight(empty, 1.0F, true);
            Modifier fill = SizeKt.fillMaxHeight(empty, 1.0F);
            // controlButton reads its onClick change state from bits 4-6 (mask 0x70). The keyboard
            // slot sits at bits 1-3, so it is shifted left by 3; a "changed" value of 4 becomes
            // 32.
            UiHelpers.controlButton(keyboardWeight.then(fill), onKeyboardClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_keyboard_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_keyboard, composer, 0), buttonPadding, composer, dirtyFull << 3 & 0x70);
            // The zoom-in slot already occupies bits 4-6, so it is masked without shifting.
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onZoomInClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_zoom_in_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_zoom_in, composer, 0), buttonPadding, composer, dirtyFull & 0x70);
            // The zoom-out slot at bits 7-9 is shifted right by 3 into bits 4-6.
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onZoomOutClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_zoom_out_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_zoom_out, composer, 0), buttonPadding, composer, dirtyFull >> 3 & 0x70);
            // Closes the first row's node. The next row is emitted as a sibling inside the column.
            composer.endNode();

            Modifier secondRow = ColumnScopeInstance.INSTANCE.weight(empty, 1.0F, true);
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int secondRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowModifier = ComposedModifierKt.materializeModifier(composer, secondRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCompat.set(composer, setMeasurePolicy, secondRowPolicy);
            ComposeCompat.set(composer, setLocalMap, secondRowLocals);
            ComposeCompat.set(composer, setKeyHash, secondRowHash);
            ComposeCompat.set(composer, setModifier, secondRowModifier);
            // Refresh sits at bits 10-12, so it shifts right by 6. Each later button in the first
            // mask shifts 3 more: page back by 9, page next by 12, and so on.
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onRefreshClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_refresh_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_refresh, composer, 0), buttonPadding, composer, dirtyFull >> 6 & 0x70);
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onPageBackClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_page_back_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_page_back, composer, 0), buttonPadding, composer, dirtyFull >> 9 & 0x70);
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onPageNextClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_page_next_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_page_next, composer, 0), buttonPadding, composer, dirtyFull >> 12 & 0x70);
            composer.endNode();

            Modifier thirdRow = ColumnScopeInstance.INSTANCE.weight(empty, 1.0F, true);
            MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int thirdRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier thirdRowModifier = ComposedModifierKt.materializeModifier(composer, thirdRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCompat.set(composer, setMeasurePolicy, thirdRowPolicy);
            ComposeCompat.set(composer, setLocalMap, thirdRowLocals);
            ComposeCompat.set(composer, setKeyHash, thirdRowHash);
            ComposeCompat.set(composer, setModifier, thirdRowModifier);
            // Mute, sound up and sound down take slots seven to nine of the first mask, shifted
            // right by 15, 18 and 21.
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onSoundMuteClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_sound_mute_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_sound_mute, composer, 0), buttonPadding, composer, dirtyFull >> 15 & 0x70);
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onSoundUpClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_sound_up_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_sound_up, composer, 0), buttonPadding, composer, dirtyFull >> 18 & 0x70);
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onSoundDownClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_sound_down_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_sound_down, composer, 0), buttonPadding, composer, dirtyFull >> 21 & 0x70);
            composer.endNode();

            Modifier fourthRow = ColumnScopeInstance.INSTANCE.weight(empty, 1.0F, true);
            MeasurePolicy fourthRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int fourthRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap fourthRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier fourthRowModifier = ComposedModifierKt.materializeModifier(composer, fourthRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCompat.set(composer, setMeasurePolicy, fourthRowPolicy);
            ComposeCompat.set(composer, setLocalMap, fourthRowLocals);
            ComposeCompat.set(composer, setKeyHash, fourthRowHash);
            ComposeCompat.set(composer, setModifier, fourthRowModifier);
            // Page down is the tenth slot of the first mask, at bits 28-30, so it shifts right by
            // 24.
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onPageDownClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_page_down_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_page_down, composer, 0), buttonPadding, composer, dirtyFull >> 24 & 0x70);
            // Page up, search and exit take their slot bits from the second mask, shifted left 3,
            // unshifted, and right 3.
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onPageUpClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_page_up_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_page_up, composer, 0), buttonPadding, composer, dirty1Full << 3 & 0x70);
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onSearchClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_search_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_search, composer, 0), buttonPadding, composer, dirty1Full & 0x70);
            UiHelpers.controlButton(RowScopeInstance.INSTANCE.weight(empty, 1.0F, true).then(fill), onExitClick, PainterResources_androidKt.painterResource(R.drawable.ic_btn_exit_f, composer, 0),
                    PainterResources_androidKt.painterResource(R.drawable.ic_btn_exit, composer, 0), buttonPadding, composer, dirty1Full >> 3 & 0x70);
            // Closes the fourth row.
            composer.endNode();
            // Closes the column opened before the rows, which balances the first
            // startReusableNode.
            composer.endNode();
        } else {
            // When nothing changed, the previously emitted panel is kept as it is.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the restart lambda lets the runtime rerun just this function
        // with the same thirteen callbacks and the original change masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ControlPanelRestart(onKeyboardClick, onZoomInClick, onZoomOutClick, onRefreshClick, onPageBackClick,
                    onPageNextClick, onSoundMuteClick, onSoundUpClick, onSoundDownClick, onPageDownClick, onPageUpClick, onSearchClick,
                    onExitClick, changed, changed1));
        }
    }

    /**
     * Image button that shows pressedFocusedPainter while pressed or focused and defaultPainter
     * otherwise. It can fill its rectangle with a pressed or normal color and pad the image inside
     * that color. The defaults mask selects which trailing parameters take their default values.
     */
    public static final void PainterButton(Modifier modifier, Function0 onClick, Painter pressedFocusedPainter, Painter defaultPainter,
            ContentScale contentScale, Color pressedBackground, Color background, PaddingValues padding, Composer composer,
            int changed, int defaults) {
        // Copies of the two painters are used to choose the image. The originals are passed
        // unchanged to the restart lambda.
        Painter pressedPainter = pressedFocusedPainter;
        Painter normalPainter = defaultPainter;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(pressedFocusedPainter, "pressedFocusedPainter");
        Intrinsics.checkNotNullParameter(defaultPainter, "defaultPainter");
        composer.startRestartGroup(-1208131328);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(pressedFocusedPainter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(defaultPainter) ? 2048 : 1024;
        }
        // Default bit 0x10 belongs to the fifth parameter, contentScale. When it is set, the slot
        // is marked static with 0x6000 so it is never compared, and the real value is resolved in
        // the body.
        int scaleDefault = defaults & 0x10;
        ContentScale scale;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
            scale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            scale = contentScale;
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            scale = contentScale;
        }
        // Bits 0x20, 0x40 and 0x80 mark the pressed color, background color and padding as
        // defaulted, each with its slot forced static in the same way.
        int pressedDefault = defaults & 0x20;
        Color pressedColor;
        if (pressedDefault != 0) {
            dirty |= 0x30000;
            pressedColor = pressedBackground;
        } else if ((0x30000 & changed) == 0) {
            pressedColor = pressedBackground;
            dirty |= composer.changed(pressedBackground) ? 131072 : 65536;
        } else {
            pressedColor = pressedBackground;
        }
        int backgroundDefault = defaults & 0x40;
        if (backgroundDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(background) ? 1048576 : 524288;
        }
        int paddingDefault = defaults & 0x80;
        PaddingValues paddingValue;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            paddingValue = padding;
        } else if ((0xc00000 & changed) == 0) {
            paddingValue = padding;
            dirty |= composer.changed(padding) ? 8388608 : 4194304;
        } else {
            paddingValue = padding;
        }
        Color backgroundColor;
        // 0x492493 keeps the force bit and the low bit of each of the eight slots. 4793490 is
        // 0x492492, so the body is skipped only when every slot reads unchanged or static.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Defaults are resolved only when the body runs: Fit scaling, no pressed color, no
            // background and no padding.
            if (scaleDefault != 0) {
                scale = ContentScale.Companion.getFit();
            }
            if (pressedDefault != 0) {
                pressedColor = null;
            }
            if (backgroundDefault != 0) {
                backgroundColor = null;
            } else {
                backgroundColor = background;
            }
            if (paddingDefault != 0) {
                paddingValue = null;
            }
            // The interaction source is created once per call site and then reused. Press and
            // focus state therefore survive recomposition.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            // Either pressed or focused selects the highlight painter. Only when both are false
            // does the normal painter show.
            Painter painter = !((Boolean) pressedState.getValue()).booleanValue() && !((Boolean) focusedState.getValue()).booleanValue() ? normalPainter : pressedPainter;
            Color color;
            // While pressed with a pressed color, that color is used. Otherwise, including while
            // pressed with a null pressed color, the normal background is used, and a null
            // background adds no background modifier.
            if ((Boolean) pressedState.getValue() && pressedColor != null) {
                color = pressedColor;
            } else {
                color = backgroundColor;
            }
            // The click modifier gets the same interaction source, so its press and focus events
            // drive the two collected states above.
            Modifier clickable = ComposeCompat.clickable(modifier, interactionSource, null, onClick);
            Modifier emptyModifier = Modifier.Companion;
            // Order is click, then background, then padding, so the padding shrinks the image
            // inside the colored, clickable area. The mask 0xe000 forwards the contentScale slot,
            // 0x30 marks contentDescription static, and default mask 104 (bits 3, 5 and 6) makes
            // Image use its own alignment, alpha and colorFilter instead of the null and 0.0F
            // passed there.
            ImageKt.Image(painter, null,
                    clickable.then(color != null ? ComposeCompat.background(emptyModifier, ComposeCompat.value(color), RectangleShapeKt.getRectangleShape()) : emptyModifier)
                    .then(paddingValue != null ? PaddingKt.padding(emptyModifier, paddingValue) : emptyModifier), null, scale, 0.0F, null, composer,
                    dirty & 0xe000 | 0x30, 104);
        } else {
            // On skip, backgroundColor takes the passed argument, and scale, pressedColor and
            // paddingValue keep the passed values, so the restart lambda sees the caller's
            // arguments.
            composer.skipToGroupEnd();
            backgroundColor = background;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original defaults mask, so defaulted parameters are
            // resolved again on the next run.
            scope.updateScope(new PainterButtonRestart(modifier, onClick, pressedFocusedPainter, defaultPainter, scale, pressedColor, backgroundColor, paddingValue, changed, defaults));
        }
    }

    /**
     * Fills the available space with the launcher page background color and draws the launcher content.
     */
    public static final void PageBackground(int changed, Composer composer) {
        composer.startRestartGroup(1936048701);
        // This composable has no parameters to compare, so the only input to the skip decision is
        // the passed mask.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The surface fills all available space and hosts the launcher page content.
            ComposeCompat.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(R.color.launcherPageBackgroundColor, composer, 0),
                    LauncherPageContent.content, composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(changed, 18));
        }
    }

    /**
     * Enters composition with an activity-for-result launcher and a one-time effect built from the
     * context, the callback and that launcher. It then draws the launcher page background
     * underneath.
     */
    public static final void AutoScanRoute(Function0 onNavigateToAutoScan, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigateToAutoScan, "onNavigateToAutoScan");
        composer.startRestartGroup(1207793194);
        // The callback's slot is always compared here: 4 means changed and 2 means unchanged.
        int dirty = (composer.changedInstance(onNavigateToAutoScan) ? 4 : 2) | changed;
        // The body is skipped only when the slot reads exactly 2 (unchanged) and the force bit
        // allows skipping.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The current Context comes from the composition local. Both remembered objects below
            // depend on it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            boolean contextChanged = composer.changedInstance(context);
            int callbackBits = dirty & 0xe;
            // A slot value of 4 means the callback changed since the last pass. Together with a
            // changed context instance, it forces a new result handler.
            boolean callbackChanged = callbackBits == 4 | contextChanged;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The result handler is rebuilt only on first composition or when the callback or
            // context changed. Otherwise the same instance goes to the launcher.
            if (callbackChanged || remembered == empty) {
                remembered = new MultiFunction(6, onNavigateToAutoScan, context);
                composer.updateRememberedValue(remembered);
            }
            Function1 onResult = (Function1) remembered;
            // The random key is kept through rememberSaveable, so the registration keeps the same
            // key when the screen is recreated.
            // With no owner provided, the context chain is unwrapped until a ContextWrapper that
            // is also a registry owner turns up. A context that is not a ContextWrapper ends the
            // search with null.
            // Finding no owner anywhere is a setup error and throws.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
            // The effect block is rebuilt when the context, the callback or the launcher instance
            // changes.
            boolean launchChanged = composer.changedInstance(context) | callbackBits == 4 | composer.changedInstance(launcher);
            Object launchRemembered = composer.rememberedValue();
            if (launchChanged || launchRemembered == empty) {
                // The trailing null is passed through as the last constructor argument.
                launchRemembered = new AutoScanEffect(context, onNavigateToAutoScan, launcher, null);
                composer.updateRememberedValue(launchRemembered);
            }
            // Because the key is the constant Unit, the effect starts once when this route enters
            // composition. A block remembered later does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) launchRemembered, composer, 6);
            // Passing 0 as the mask gives the background no change information, so whether it
            // skips is left to the composer.
            PageBackground(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original mask and the callback.
            scope.updateScope(new IndexedCallbackLambda(changed, 5, onNavigateToAutoScan));
        }
    }

    /**
     * Toolbar row with an avatar on the start side, the app name in the middle and a tappable
     * action icon at the end, spaced apart and centered vertically. The avatar image comes from
     * the scan entry's host and port, and its size and the row color depend on screen size and
     * orientation.
     */
    public static final void Toolbar(AutoScanInfoEntity nasInfo, boolean showTouchpadIcon, Function1 onAvatarClick, Function0 onActionClick,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(nasInfo, "nasInfo");
        Intrinsics.checkNotNullParameter(onAvatarClick, "onAvatarClick");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        composer.startRestartGroup(-139863297);
        // All four slots are compared unconditionally: nasInfo 4/2, showTouchpadIcon 32/16,
        // onAvatarClick 256/128 and onActionClick 2048/1024.
        int dirty = changed | (composer.changedInstance(nasInfo) ? 4 : 2);
        boolean iconChanged = composer.changed(showTouchpadIcon);
        int phoneAvatarSize = 32;
        int dirtyFull = dirty | (iconChanged ? 32 : 16) | (composer.changedInstance(onAvatarClick) ? 256 : 128)
                | (composer.changedInstance(onActionClick) ? 2048 : 1024);
        // 0x493 keeps the force bit and the low bit of each of the four slots. 1170 is 0x492,
        // meaning every parameter is unchanged.
        if (composer.shouldExecute((dirtyFull & 0x493) != 1170, dirtyFull & 1)) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            float screenWidth = configuration.screenWidthDp;
            float screenHeight = configuration.screenHeightDp;
            boolean sizeChanged = composer.changed(screenWidth) | composer.changed(screenHeight);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Like the control panel, the smallest screen side is recomputed only when width or
            // height changes.
            if (sizeChanged || remembered == empty) {
                float smallest = ComparisonsKt.minOf(ComposeCompat.dp(screenWidth), ComposeCompat.dp(screenHeight)).getValue();
                remembered = ComposeCompat.dp(smallest);
                composer.updateRememberedValue(remembered);
            }
            float smallestWidth = ((Dp) remembered).getValue();
            // The image address is built by concatenating the entry's host and port with a fixed
            // path. Neither value is checked, so whatever they hold ends up in the address.
            String avatarUrl = "http://" + nasInfo.getHost() + ":" + nasInfo.getPort()
                    + "/portal/resources/images/login/logo.jpg";
            // Uses 40 when the smallest side is at least 600 dp, otherwise 32; for example, a 411
            // dp phone gets 32.
            float avatarSize = Float.compare(smallestWidth, 600) >= 0 ? 40 : phoneAvatarSize;
            Painter actionIcon;
            // Each icon choice gets its own replace group, so flipping showTouchpadIcon swaps the
            // group instead of reusing the other branch's slots.
            if (showTouchpadIcon) {
                composer.startReplaceGroup(-1264618549);
                actionIcon = PainterResources_androidKt.painterResource(R.drawable.ic_tool_touchpad, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1264616691);
                actionIcon = PainterResources_androidKt.painterResource(R.drawable.ic_tool_controller, composer, 0);
                composer.endReplaceGroup();
            }
            long background;
            // Landscape uses the page background color and portrait uses the toolbar color, which
            // changes the row color on rotation.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                composer.startReplaceGroup(-548268535);
                background = ColorResources_androidKt.colorResource(R.color.colorPageBackground, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-548204954);
                background = ColorResources_androidKt.colorResource(R.color.toolbarBackgroundColor, composer, 0);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = ComposeCompat.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), background, RectangleShapeKt.getRectangleShape());
            // SpaceBetween pushes the avatar and the icon to the two ends, with the title between
            // them, all centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The row node gets the same four setters, in the same order, as the control panel
            // nodes.
            ComposeCompat.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeCompat.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            ComposeCompat.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHash);
            ComposeCompat.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier emptyModifier = Modifier.Companion;
            float horizontalPadding = 16;
            // The avatar has 16 of padding in the first position only.
            Modifier avatarModifier = ComposeCompat.padding(emptyModifier, horizontalPadding, 0.0F, 0.0F, 0.0F);
            // Bits 7-9 hold the onAvatarClick slot. Equality with 256, which is 4 shifted by 6,
            // means that callback changed.
            boolean avatarClickChanged = (dirtyFull & 0x380) == 256;
            boolean avatarChanged = composer.changedInstance(nasInfo) | avatarClickChanged;
            Object clickRemembered = composer.rememberedValue();
            if (avatarChanged || clickRemembered == empty) {
                // The click lambda is rebuilt only when nasInfo's instance or onAvatarClick
                // changed, so a stable toolbar reuses one instance.
                clickRemembered = new AvatarClickLambda(onAvatarClick, nasInfo, 0);
                composer.updateRememberedValue(clickRemembered);
            }
            UiHelpers.avatarImage(avatarModifier, avatarUrl, avatarSize, true, (Function0) clickRemembered, composer, 3078, 0);
            // The title is the app_name string in the toolbar title color, passed with size 20.
            ComposeCompat.text(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, ColorResources_androidKt.colorResource(R.color.toolbarTitleColor, composer, 0),
                    20, composer, 3072, 2);
            // The action icon is padded by 16 before the click modifier is applied, so the padding
            // is part of the tap area.
            ComposeCompat.icon(actionIcon, null,
                    ComposeCompat.clickable(ComposeCompat.padding(emptyModifier, horizontalPadding), null, null,
                    onActionClick), ColorResources_androidKt.colorResource(R.color.toolbarIconColor, composer, 0), composer, 48, 0);
            // Closes the row node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the entry, the icon flag, both callbacks and the original
            // mask.
            scope.updateScope(new ToolbarRestart(nasInfo, showTouchpadIcon, onAvatarClick, onActionClick, changed));
        }
    }
}
