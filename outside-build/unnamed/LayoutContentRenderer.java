/*
 * Renders one section of a layout model through an optional content slot, with the section chosen
 * by kind: 0 is the model's title, 1 its tags joined into one string, 2 its subtitle, 3 each item,
 * and any other value each action. Every branch follows the same steps: cast the three arguments,
 * require a non-null scope, settle the scope's changed bits, and skip the group when nothing
 * changed and the composer allows skipping. Otherwise it passes the value to the content slot with
 * changed & 14. Nothing is rendered when the slot is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutContentRenderer implements LayoutRenderer {
    public final ContentSlot content;
    /**
     * Selects the branch in invoke; every value above 3 falls to the actions branch.
     */
    public final int kind;
    public final LayoutModel model;

    /**
     * Both constructors set the same three fields and differ only in argument order.
     */
    public LayoutContentRenderer(ContentSlot content, LayoutModel model, int kind) {
        this.kind = kind;
        this.content = content;
        this.model = model;
    }

    @Override // unnamed.LayoutRenderer
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.b titleScope = (androidx.compose.foundation.layout.b) scopeArg;
                Composer composer = (Composer) composerArg;
                int titleChanged = ((Number) changedArg).intValue();
                ProtoUtils.checkParameterNotNull(titleScope, "$this$LibraryScaffoldLayout");
                // When neither bit 2 nor bit 4 is set, the composer is asked about the scope: 4 is
                // added if it reports a change, 2 otherwise. For example, changed 16 with an
                // unchanged scope becomes 18.
                if ((titleChanged & 6) == 0) {
                    titleChanged |= composer.changed(titleScope) ? 4 : 2;
                }
                // Skips only when bits 16 and 2 are set and bit 1 is clear. So 18 skips while the
                // composer is skipping, but 20 (scope changed) or 19 still renders.
                if ((titleChanged & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = this.model.title;
                    ContentSlot contentSlot = this.content;
                    if (contentSlot != null && title != null) {
                        // A null title renders nothing, but an empty title is still passed on,
                        // unlike in the subtitle branch.
                        contentSlot.render(titleScope, title, composer, titleChanged & 14);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.b tagsScope = (androidx.compose.foundation.layout.b) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int tagsChanged = ((Number) changedArg).intValue();
                ProtoUtils.checkParameterNotNull(tagsScope, "$this$LibraryScaffoldLayout");
                if ((tagsChanged & 6) == 0) {
                    tagsChanged |= composer2.changed(tagsScope) ? 4 : 2;
                }
                if ((tagsChanged & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ProtoUtils.checkParameterNotNull(this.model, "<this>");
                    TagList tagList = this.model.tags;
                    // An empty tag list is treated like a missing one so that the fallback text
                    // can take its place.
                    if (tagList.isEmpty()) {
                        tagList = null;
                    }
                    String tagsText = null;
                    if (tagList != null) {
                        // Join the non-null tag names
                        ArrayList names = new ArrayList();
                        Iterator tagIterator = tagList.iterator();
                        while (tagIterator.hasNext()) {
                            String name = ((TagItem) tagIterator.next()).name;
                            if (name != null) {
                                names.add(name);
                            }
                        }
                        // If every tag name is null, the join yields an empty string rather than
                        // null, so the fallback is not used and the empty-text check below stops
                        // rendering.
                        tagsText = CollectionsKt___CollectionsKt.joinToString(names, ", ", null, null, null, 62);
                    }
                    // Reached only when there was no non-empty tag list: it takes the model's
                    // fallback text, or an empty string if that is null.
                    if (tagsText == null) {
                        TextValue textValue = this.model.fallbackText;
                        if (textValue != null) {
                            tagsText = textValue.text;
                        } else {
                            tagsText = "";
                        }
                    }
                    ContentSlot contentSlot2 = this.content;
                    // Tag text, joined or fallback, is rendered only when non-empty.
                    if (contentSlot2 != null && !StringExt.isEmpty(tagsText)) {
                        contentSlot2.render(tagsScope, tagsText, composer2, tagsChanged & 14);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.b subtitleScope = (androidx.compose.foundation.layout.b) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int subtitleChanged = ((Number) changedArg).intValue();
                ProtoUtils.checkParameterNotNull(subtitleScope, "$this$LibraryScaffoldLayout");
                if ((subtitleChanged & 6) == 0) {
                    subtitleChanged |= composer3.changed(subtitleScope) ? 4 : 2;
                }
                if ((subtitleChanged & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String subtitle = this.model.subtitle;
                    ContentSlot contentSlot3 = this.content;
                    // Both null and empty subtitles are skipped.
                    if (contentSlot3 != null && subtitle != null && !StringExt.isEmpty(subtitle)) {
                        contentSlot3.render(subtitleScope, subtitle, composer3, subtitleChanged & 14);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                BoxScope itemsScope = (BoxScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int itemsChanged = ((Number) changedArg).intValue();
                ProtoUtils.checkParameterNotNull(itemsScope, "$this$LibraryScaffoldLayout");
                if ((itemsChanged & 6) == 0) {
                    itemsChanged |= composer4.changed(itemsScope) ? 4 : 2;
                }
                if ((itemsChanged & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ContentSlot contentSlot4 = this.content;
                    // Each item gets its own render call, in iteration order, all with the same
                    // changed bits; an empty list renders nothing.
                    if (contentSlot4 != null && !this.model.items.isEmpty()) {
                        Iterator itemIterator = this.model.items.iterator();
                        while (itemIterator.hasNext()) {
                            contentSlot4.render(itemsScope, (Item) itemIterator.next(), composer4, itemsChanged & 14);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                BoxScope actionsScope = (BoxScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int actionsChanged = ((Number) changedArg).intValue();
                ProtoUtils.checkParameterNotNull(actionsScope, "$this$LibraryScaffoldLayout");
                if ((actionsChanged & 6) == 0) {
                    actionsChanged |= composer5.changed(actionsScope) ? 4 : 2;
                }
                if ((actionsChanged & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The replace group is opened before the content check and closed after the
                    // loop, whether or not any action renders.
                    composer5.startReplaceGroup(-1184654083);
                    ContentSlot contentSlot5 = this.content;
                    if (contentSlot5 != null && !this.model.actions.isEmpty()) {
                        Iterator actionIterator = this.model.actions.iterator();
                        while (actionIterator.hasNext()) {
                            contentSlot5.render(actionsScope, (Action) actionIterator.next(), composer5, actionsChanged & 14);
                        }
                    }
                    composer5.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
        }
    }

    public LayoutContentRenderer(LayoutModel model, ContentSlot content, int kind) {
        this.kind = kind;
        this.model = model;
        this.content = content;
    }
}
