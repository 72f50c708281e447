package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

// Lays out the two scaffold panels side by side in landscape and stacked otherwise.
public final class NavigationScaffoldLayout implements LayoutRenderer {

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
    public final LayoutRenderer content;

    public NavigationScaffoldLayout(Configuration configuration, String title, Function0 header, Function0 body,
            Function0 footer, Function0 leading, Function0 trailing, Function0 toolbar, Function0 drawer,
            Function0 fab, Function0 snackbar, Function0 banner, Function0 sidebar, Function0 panel,
            Function0 overlay, Function0 tooltip, Function0 divider, Function0 chip, Function0 badge,
            Function0 tab, Function0 menu, Function0 search, boolean isCompact, Function0 dialog,
            Function0 sheet, Function0 popup, Function0 ripple, Function0 scrim, Function0 spinner,
            Function0 slider, Function0 switchControl, Function0 toggle, Function0 stepper, Function0 pager,
            Function0 carousel, Function0 chart, Function0 map, LayoutRenderer content) {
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
        PaddingInsets paddingValues = (PaddingInsets) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        ProtoUtils.checkParameterNotNull(paddingValues, "paddingValues");
        // When bits 1 and 2 are clear, the caller did not say whether the padding changed, so the
        // composer is asked: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Masking with 19 gives 18 only when the padding is marked unchanged and nothing forces a
        // run; in that case the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            // Root column modifier built from fillMaxSize, the padding values and the page
            // background colour on a rectangle.
            UiModifier other = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.f(fillMaxSize, paddingValues),
                    ProtoUtils.getColorResource(com.velveza.airemote.R.color.colorPageBackground, composer), DefaultShapes.RECTANGLE);

            ColumnArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Materializer.materialize(composer, other);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;

            // Every node here is emitted in the same order: start, create or reuse, measure
            // policy, local map, key hash, then modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Utilities.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            Utilities.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is applied only on insert or when the remembered value differs from it.
            if (composer.inserting || !ProtoUtils.equalsNullable(composer.rememberedValue(), keyHash)) {
                CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Utilities.set(composer, setModifier, materialized);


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
            LayoutRenderer content = this.content;

            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Orientation 2 is landscape: both panels share one row with equal weight.
            if (orientation == 2) {
                // Each branch has its own group key, so a rotation replaces the subtree instead of
                // reusing it.
                composer.startReplaceGroup(1446902973);

                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                RowMeasurePolicy rowMeasurePolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48);

                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowModifier = Materializer.materialize(composer, fillMaxSize);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Utilities.set(composer, setMeasurePolicy, rowMeasurePolicy);
                Utilities.set(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !ProtoUtils.equalsNullable(composer.rememberedValue(), rowKeyHash)) {
                    CompositeKeys.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Utilities.set(composer, setModifier, rowModifier);


                SqlExecutor.primaryPanel(RowWeights.weighted(emptyModifier), title, header, body, footer, leading, trailing, toolbar,
                        drawer, fab, snackbar, banner, sidebar, panel, overlay,
                        tooltip, divider, chip, badge, tab, menu, search, composer, 0);
                SqlExecutor.secondaryPanel(RowWeights.weighted(emptyModifier), isCompact, title, dialog, sheet, popup, ripple, scrim,
                        spinner, slider, switchControl, toggle, stepper, pager,
                        carousel, chart, map, content, composer, 0);

                // Closes the row node, then the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Otherwise the secondary panel comes first and takes the remaining height with
                // weight 1, and the primary panel sits below it at full width.
                composer.startReplaceGroup(1449430682);

                ColumnMeasurePolicy stackedPolicy = ColumnPolicies.measurePolicy(top, composer, 0);

                int columnKeyHash = composer.compoundKeyHash;
                LocalMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnModifier = Materializer.materialize(composer, emptyModifier);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Utilities.set(composer, setMeasurePolicy, stackedPolicy);
                Utilities.set(composer, setLocalMap, columnLocalMap);
                if (composer.inserting || !ProtoUtils.equalsNullable(composer.rememberedValue(), columnKeyHash)) {
                    CompositeKeys.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                Utilities.set(composer, setModifier, columnModifier);

                UiModifier fillMaxWidth = androidx.compose.foundation.layout.c.a;
                // The constant weight 1.0 always passes this check.
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                SqlExecutor.secondaryPanel(fillMaxWidth.then(new LayoutWeightElement(1.0f, true)), isCompact, title, dialog, sheet, popup, ripple, scrim,
                        spinner, slider, switchControl, toggle, stepper, pager,
                        carousel, chart, map, content, composer, 0);

                SqlExecutor.primaryPanel(fillMaxWidth, title, header, body, footer, leading, trailing, toolbar, drawer, fab,
                        snackbar, banner, sidebar, panel, overlay, tooltip, divider, chip, badge,
                        tab, menu, search, composer, 6);

                composer.endGroup(true);
                composer.endGroup(false);
            }

            // Closes the root column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
