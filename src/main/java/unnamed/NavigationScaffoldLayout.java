/*
 * Composable body for a scaffold content slot: given the scaffold padding, it emits a full-size
 * column painted with the page background colour, and inside it one child layout holding two
 * panels. The primary panel receives the playback, page, volume, search and exit callbacks; the
 * secondary panel receives the direction, menu and mouse callbacks. The constructor only captures
 * the configuration, title and callbacks, and invoke passes them unchanged to RemotePanels. Each
 * node follows the same order: start a reusable node, create or reuse it, set measure policy,
 * locals, key hash and modifier, emit children, then end it. Recomposition is skipped when the
 * padding is known unchanged.
 */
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

    /**
     * Its orientation is read on every invoke, not in the constructor.
     */
    public final Configuration configuration;
    /**
     * Passed to both panels.
     */
    public final String title;
    /**
     * This callback through onExit go only to the primary panel.
     */
    public final Function0 onFastBackward;
    public final Function0 onPlayPause;
    public final Function0 onFastForward;
    public final Function0 onPrevious;
    public final Function0 onStop;
    public final Function0 onNext;
    public final Function0 onPowerOff;
    public final Function0 onKeyboard;
    public final Function0 onZoomIn;
    public final Function0 onZoomOut;
    public final Function0 onReload;
    public final Function0 onBackwardPage;
    public final Function0 onForwardPage;
    public final Function0 onMute;
    public final Function0 onVolumeUp;
    public final Function0 onVolumeDown;
    public final Function0 onPageDown;
    public final Function0 onPageUp;
    public final Function0 onSearch;
    public final Function0 onExit;
    /**
     * Only the secondary panel receives this flag.
     */
    public final boolean showTouchpadIcon;
    /**
     * This callback through onMouseMoveEnd go only to the secondary panel.
     */
    public final Function0 onUp;
    public final Function0 onDown;
    public final Function0 onLeft;
    public final Function0 onRight;
    public final Function0 onEnter;
    public final Function0 onHome;
    public final Function0 onContextMenu;
    public final Function0 onMenu;
    public final Function0 onMouseRollUp;
    public final Function0 onMouseRollDown;
    public final Function0 onMouseLeftClick;
    public final Function0 onMouseRightClick;
    public final Function0 onMouseMoveBegan;
    public final Function0 onMouseMoveEnd;
    /**
     * The only three-argument callback; it goes to the secondary panel with the other mouse
     * callbacks.
     */
    public final Function3 onMouseMove;

    /**
     * Stores every argument as given; none is checked for null here.
     */
    public NavigationScaffoldLayout(Configuration configuration, String title, Function0 onFastBackward, Function0 onPlayPause,
            Function0 onFastForward, Function0 onPrevious, Function0 onStop, Function0 onNext, Function0 onPowerOff,
            Function0 onKeyboard, Function0 onZoomIn, Function0 onZoomOut, Function0 onReload, Function0 onBackwardPage,
            Function0 onForwardPage, Function0 onMute, Function0 onVolumeUp, Function0 onVolumeDown, Function0 onPageDown,
            Function0 onPageUp, Function0 onSearch, Function0 onExit, boolean showTouchpadIcon, Function0 onUp,
            Function0 onDown, Function0 onLeft, Function0 onRight, Function0 onEnter, Function0 onHome,
            Function0 onContextMenu, Function0 onMenu, Function0 onMouseRollUp, Function0 onMouseRollDown, Function0 onMouseLeftClick,
            Function0 onMouseRightClick, Function0 onMouseMoveBegan, Function0 onMouseMoveEnd, Function3 onMouseMove) {
        this.configuration = configuration;
        this.title = title;
        this.onFastBackward = onFastBackward;
        this.onPlayPause = onPlayPause;
        this.onFastForward = onFastForward;
        this.onPrevious = onPrevious;
        this.onStop = onStop;
        this.onNext = onNext;
        this.onPowerOff = onPowerOff;
        this.onKeyboard = onKeyboard;
        this.onZoomIn = onZoomIn;
        this.onZoomOut = onZoomOut;
        this.onReload = onReload;
        this.onBackwardPage = onBackwardPage;
        this.onForwardPage = onForwardPage;
        this.onMute = onMute;
        this.onVolumeUp = onVolumeUp;
        this.onVolumeDown = onVolumeDown;
        this.onPageDown = onPageDown;
        this.onPageUp = onPageUp;
        this.onSearch = onSearch;
        this.onExit = onExit;
        this.showTouchpadIcon = showTouchpadIcon;
        this.onUp = onUp;
        this.onDown = onDown;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onEnter = onEnter;
        this.onHome = onHome;
        this.onContextMenu = onContextMenu;
        this.onMenu = onMenu;
        this.onMouseRollUp = onMouseRollUp;
        this.onMouseRollDown = onMouseRollDown;
        this.onMouseLeftClick = onMouseLeftClick;
        this.onMouseRightClick = onMouseRightClick;
        this.onMouseMoveBegan = onMouseMoveBegan;
        this.onMouseMoveEnd = onMouseMoveEnd;
        this.onMouseMove = onMouseMove;
    }

    /**
     * Called by Compose with the padding, the Composer and a changed bitmask; the mask decides
     * whether the body runs or the group is skipped.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the mask bits 6 are both clear, the caller hasn't said whether the padding changed,
        // so the composer is asked: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // With changed = 18, 18 & 19 is 18, so the first argument is false and bit 0 is clear as
        // well; with changed = 4 it is true and the body runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // fillMaxSize is also the landscape row's modifier further down.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Padding comes before the background, so the colour fills only the area inside the
            // scaffold padding.
            Modifier rootModifier = ComposeCompat.background(PaddingKt.padding(fillMaxSize, paddingValues),
                    ColorResources_androidKt.colorResource(com.velveza.airemote.R.color.colorPageBackground, composer, 0), RectangleShapeKt.getRectangleShape());

            // top is kept for the portrait column's policy as well.
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            // Key hash, locals and the materialized modifier are read before the node starts, as
            // each nested node below also does.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();
            // Inserting means this position is being composed for the first time, so a new layout
            // node is created; otherwise the existing one is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Each setter is held in a local because both nested nodes apply the same four.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCompat.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCompat.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCompat.set(composer, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCompat.set(composer, setModifier, materialized);


            // Fields are copied into locals once before the branch; both branches pass the same
            // values.
            int orientation = this.configuration.orientation;
            String title = this.title;
            Function0 onFastBackward = this.onFastBackward;
            Function0 onPlayPause = this.onPlayPause;
            Function0 onFastForward = this.onFastForward;
            Function0 onPrevious = this.onPrevious;
            Function0 onStop = this.onStop;
            Function0 onNext = this.onNext;
            Function0 onPowerOff = this.onPowerOff;
            Function0 onKeyboard = this.onKeyboard;
            Function0 onZoomIn = this.onZoomIn;
            Function0 onZoomOut = this.onZoomOut;
            Function0 onReload = this.onReload;
            Function0 onBackwardPage = this.onBackwardPage;
            Function0 onForwardPage = this.onForwardPage;
            Function0 onMute = this.onMute;
            Function0 onVolumeUp = this.onVolumeUp;
            Function0 onVolumeDown = this.onVolumeDown;
            Function0 onPageDown = this.onPageDown;
            Function0 onPageUp = this.onPageUp;
            Function0 onSearch = this.onSearch;
            Function0 onExit = this.onExit;
            boolean showTouchpadIcon = this.showTouchpadIcon;
            Function0 onUp = this.onUp;
            Function0 onDown = this.onDown;
            Function0 onLeft = this.onLeft;
            Function0 onRight = this.onRight;
            Function0 onEnter = this.onEnter;
            Function0 onHome = this.onHome;
            Function0 onContextMenu = this.onContextMenu;
            Function0 onMenu = this.onMenu;
            Function0 onMouseRollUp = this.onMouseRollUp;
            Function0 onMouseRollDown = this.onMouseRollDown;
            Function0 onMouseLeftClick = this.onMouseLeftClick;
            Function0 onMouseRightClick = this.onMouseRightClick;
            Function0 onMouseMoveBegan = this.onMouseMoveBegan;
            Function0 onMouseMoveEnd = this.onMouseMoveEnd;
            Function3 onMouseMove = this.onMouseMove;

            // The empty modifier chain, base for the landscape weights and the portrait inner
            // column.
            Modifier emptyModifier = Modifier.Companion;
            // In landscape both panels share one row with equal weight.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Each branch has its own replace-group key, so a change of orientation replaces
                // the group's content instead of reusing the other branch's nodes.
                composer.startReplaceGroup(1446902973);

                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Row children start at the left and are centred vertically.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);

                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                // The row fills the root column by reusing fillMaxSize.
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


                // Both panels get weight 1 with fill true and nothing else in the row, so each
                // takes half the width; in a 1,000 px row each gets 500 px.
                RemotePanels.primaryPanel(RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true), title, onFastBackward, onPlayPause, onFastForward, onPrevious, onStop, onNext,
                        onPowerOff, onKeyboard, onZoomIn, onZoomOut, onReload, onBackwardPage, onForwardPage,
                        onMute, onVolumeUp, onVolumeDown, onPageDown, onPageUp, onSearch, onExit, composer, 0, 0, 0);
                RemotePanels.secondaryPanel(RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true), showTouchpadIcon, title, onUp, onDown, onLeft, onRight, onEnter,
                        onHome, onContextMenu, onMenu, onMouseRollUp, onMouseRollDown, onMouseLeftClick,
                        onMouseRightClick, onMouseMoveBegan, onMouseMoveEnd, onMouseMove, composer, 0, 0);

                // Ends the row node, then its replace group, in the reverse of the order they were
                // started.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1449430682);

                // Portrait builds an inner column with the same top and start policy as the root.
                MeasurePolicy stackedPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);

                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                // The inner column carries no size modifier of its own.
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
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The secondary panel comes first and is the only weighted child, so it takes all
                // the height the primary panel below it leaves free.
                RemotePanels.secondaryPanel(fillMaxWidth.then(new LayoutWeightElement(1.0f, true)), showTouchpadIcon, title, onUp, onDown, onLeft, onRight, onEnter,
                        onHome, onContextMenu, onMenu, onMouseRollUp, onMouseRollDown, onMouseLeftClick,
                        onMouseRightClick, onMouseMoveBegan, onMouseMoveEnd, onMouseMove, composer, 0, 0);

                // The primary panel only fills the width and is measured at its own height.
                RemotePanels.primaryPanel(fillMaxWidth, title, onFastBackward, onPlayPause, onFastForward, onPrevious, onStop, onNext, onPowerOff, onKeyboard,
                        onZoomIn, onZoomOut, onReload, onBackwardPage, onForwardPage, onMute, onVolumeUp, onVolumeDown, onPageDown,
                        onPageUp, onSearch, onExit, composer, 6, 0, 0);

                composer.endNode();
                composer.endReplaceGroup();
            }

            // Closes the root column node opened before the orientation branch.
            composer.endNode();
        } else {
            // Nothing relevant changed, so the composer skips this group and keeps what it emitted
            // before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
