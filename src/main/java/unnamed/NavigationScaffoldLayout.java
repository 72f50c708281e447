package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Lays out the two scaffold panels side by side in landscape and stacked otherwise.
public final class NavigationScaffoldLayout implements Function3 {

    public final Configuration configuration;
    public final String title;
    public final Function0 header;
    public final Function0 body;
    public final Function0 footer;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function0 toolbar;
    public final Function0 drawer;
    public final Function0 fab;
    public final Function0 snackbar;
    public final Function0 banner;
    public final Function0 sidebar;
    public final Function0 panel;
    public final Function0 overlay;
    public final Function0 tooltip;
    public final Function0 divider;
    public final Function0 chip;
    public final Function0 badge;
    public final Function0 tab;
    public final Function0 menu;
    public final Function0 search;
    public final boolean isCompact;
    public final Function0 dialog;
    public final Function0 sheet;
    public final Function0 popup;
    public final Function0 ripple;
    public final Function0 scrim;
    public final Function0 spinner;
    public final Function0 slider;
    public final Function0 switchControl;
    public final Function0 toggle;
    public final Function0 stepper;
    public final Function0 pager;
    public final Function0 carousel;
    public final Function0 chart;
    public final Function0 map;
    public final Function3 content;

    public NavigationScaffoldLayout(Configuration configuration, String title, Function0 header, Function0 body,
            Function0 footer, Function0 leading, Function0 trailing, Function0 toolbar, Function0 drawer,
            Function0 fab, Function0 snackbar, Function0 banner, Function0 sidebar, Function0 panel,
            Function0 overlay, Function0 tooltip, Function0 divider, Function0 chip, Function0 badge,
            Function0 tab, Function0 menu, Function0 search, boolean isCompact, Function0 dialog,
            Function0 sheet, Function0 popup, Function0 ripple, Function0 scrim, Function0 spinner,
            Function0 slider, Function0 switchControl, Function0 toggle, Function0 stepper, Function0 pager,
            Function0 carousel, Function0 chart, Function0 map, Function3 content) {
        this.configuration = configuration;
        this.title = title;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.toolbar = toolbar;
        this.drawer = drawer;
        this.fab = fab;
        this.snackbar = snackbar;
        this.banner = banner;
        this.sidebar = sidebar;
        this.panel = panel;
        this.overlay = overlay;
        this.tooltip = tooltip;
        this.divider = divider;
        this.chip = chip;
        this.badge = badge;
        this.tab = tab;
        this.menu = menu;
        this.search = search;
        this.isCompact = isCompact;
        this.dialog = dialog;
        this.sheet = sheet;
        this.popup = popup;
        this.ripple = ripple;
        this.scrim = scrim;
        this.spinner = spinner;
        this.slider = slider;
        this.switchControl = switchControl;
        this.toggle = toggle;
        this.stepper = stepper;
        this.pager = pager;
        this.carousel = carousel;
        this.chart = chart;
        this.map = map;
        this.content = content;
    }

    /**
     * Scaffold content slot: receives the padding, the composer and the changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When bits 1 and 2 are clear, the caller did not say whether the padding changed, so the
        // composer is asked: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Masking with 19 gives 18 only when the padding is marked unchanged and nothing forces a
        // run; in that case the whole group is skipped.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Root column modifier built from fillMaxSize, the padding values and the page
            // background colour on a rectangle.
            Modifier other = ComposeCompat.background(PaddingKt.padding(fillMaxSize, paddingValues),
                    ColorResources_androidKt.colorResource(com.velveza.airemote.R.color.colorPageBackground, composer, 0), RectangleShapeKt.getRectangleShape());

            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, other);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();

            // Every node here is emitted in the same order: start, create or reuse, measure
            // policy, local map, key hash, then modifier.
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
            // The key hash is applied only on insert or when the remembered value differs from it.
            ComposeCompat.set(composer, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCompat.set(composer, setModifier, materialized);


            int orientation = this.configuration.orientation;
            String title = this.title;
            Function0 header = this.header;
            Function0 body = this.body;
            Function0 footer = this.footer;
            Function0 leading = this.leading;
            Function0 trailing = this.trailing;
            Function0 toolbar = this.toolbar;
            Function0 drawer = this.drawer;
            Function0 fab = this.fab;
            Function0 snackbar = this.snackbar;
            Function0 banner = this.banner;
            Function0 sidebar = this.sidebar;
            Function0 panel = this.panel;
            Function0 overlay = this.overlay;
            Function0 tooltip = this.tooltip;
            Function0 divider = this.divider;
            Function0 chip = this.chip;
            Function0 badge = this.badge;
            Function0 tab = this.tab;
            Function0 menu = this.menu;
            Function0 search = this.search;
            boolean isCompact = this.isCompact;
            Function0 dialog = this.dialog;
            Function0 sheet = this.sheet;
            Function0 popup = this.popup;
            Function0 ripple = this.ripple;
            Function0 scrim = this.scrim;
            Function0 spinner = this.spinner;
            Function0 slider = this.slider;
            Function0 switchControl = this.switchControl;
            Function0 toggle = this.toggle;
            Function0 stepper = this.stepper;
            Function0 pager = this.pager;
            Function0 carousel = this.carousel;
            Function0 chart = this.chart;
            Function0 map = this.map;
            Function3 content = this.content;

            Modifier emptyModifier = Modifier.Companion;
            // Orientation 2 is landscape: both panels share one row with equal weight.
            if (orientation == 2) {
                // Each branch has its own group key, so a rotation replaces the subtree instead of
                // reusing it.
                composer.startReplaceGroup(1446902973);

                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);

                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeCompat.set(composer, setMeasurePolicy, rowMeasurePolicy);
                ComposeCompat.set(composer, setLocalMap, rowLocalMap);
                ComposeCompat.set(composer, setKeyHash, rowKeyHash);
                ComposeCompat.set(composer, setModifier, rowModifier);


                SqlExecutor.primaryPanel(RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true), title, header, body, footer, leading, trailing, toolbar,
                        drawer, fab, snackbar, banner, sidebar, panel, overlay,
                        tooltip, divider, chip, badge, tab, menu, search, composer, 0, 0, 0);
                SqlExecutor.secondaryPanel(RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true), isCompact, title, dialog, sheet, popup, ripple, scrim,
                        spinner, slider, switchControl, toggle, stepper, pager,
                        carousel, chart, map, content, composer, 0, 0);

                // Closes the row node, then the replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Otherwise the secondary panel comes first and takes the remaining height with
                // weight 1, and the primary panel sits below it at full width.
                composer.startReplaceGroup(1449430682);

                MeasurePolicy stackedPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);

                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeCompat.set(composer, setMeasurePolicy, stackedPolicy);
                ComposeCompat.set(composer, setLocalMap, columnLocalMap);
                ComposeCompat.set(composer, setKeyHash, columnKeyHash);
                ComposeCompat.set(composer, setModifier, columnModifier);

                Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // The constant weight 1.0 always passes this check.
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                SqlExecutor.secondaryPanel(fillMaxWidth.then(new LayoutWeightElement(1.0f, true)), isCompact, title, dialog, sheet, popup, ripple, scrim,
                        spinner, slider, switchControl, toggle, stepper, pager,
                        carousel, chart, map, content, composer, 0, 0);

                SqlExecutor.primaryPanel(fillMaxWidth, title, header, body, footer, leading, trailing, toolbar, drawer, fab,
                        snackbar, banner, sidebar, panel, overlay, tooltip, divider, chip, badge,
                        tab, menu, search, composer, 6, 0, 0);

                composer.endNode();
                composer.endReplaceGroup();
            }

            // Closes the root column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
