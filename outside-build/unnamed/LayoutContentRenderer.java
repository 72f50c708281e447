package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Five slot renderers chosen by kind: title, tags, subtitle, items and actions. Each passes its
 * slot only the receiver's bits of the changed flags (mask 14).
 */
public final class LayoutContentRenderer implements LayoutRenderer {
    public final ContentSlot content;
    public final int kind;
    public final LayoutModel model;

    public LayoutContentRenderer(ContentSlot contentSlot, LayoutModel layoutModel, int i) {
        this.kind = i;
        this.content = contentSlot;
        this.model = layoutModel;
    }

    @Override // unnamed.LayoutRenderer
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.b $this$LibraryScaffoldLayout2 = (androidx.compose.foundation.layout.b) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ProtoUtils.checkParameterNotNull($this$LibraryScaffoldLayout2, "$this$LibraryScaffoldLayout");
                // If the receiver's change bits (mask 6) are unset, they are filled in: 4 when the
                // receiver changed, 2 when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed($this$LibraryScaffoldLayout2) ? 4 : 2;
                }
                // Skips only when the masked flags read 18, meaning nothing changed, and the
                // composer allows skipping.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = this.model.title;
                    ContentSlot contentSlot = this.content;
                    // Draws only when both slot and title are non-null. An empty title still
                    // renders.
                    if (contentSlot != null && str != null) {
                        contentSlot.render($this$LibraryScaffoldLayout2, str, composer, intValue & 14);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.b $this$LibraryScaffoldLayout3 = (androidx.compose.foundation.layout.b) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ProtoUtils.checkParameterNotNull($this$LibraryScaffoldLayout3, "$this$LibraryScaffoldLayout");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed($this$LibraryScaffoldLayout3) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ProtoUtils.checkParameterNotNull(this.model, "<this>");
                    TagList tagList = this.model.tags;
                    // An empty tag list counts as no tags, so the fallback text applies.
                    if (tagList.isEmpty()) {
                        tagList = null;
                    }
                    String joinToString = null;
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
                        // null. The fallback is then skipped and nothing renders.
                        joinToString = CollectionsKt___CollectionsKt.joinToString(names, ", ", null, null, null, 62);
                    }
                    // Uses the fallback text first, then an empty string, which the check below
                    // keeps from rendering.
                    if (joinToString == null) {
                        TextValue textValue = this.model.fallbackText;
                        if (textValue != null) {
                            joinToString = textValue.text;
                        } else {
                            joinToString = "";
                        }
                    }
                    ContentSlot contentSlot2 = this.content;
                    if (contentSlot2 != null && !StringExt.isEmpty(joinToString)) {
                        contentSlot2.render($this$LibraryScaffoldLayout3, joinToString, composer2, intValue2 & 14);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.b $this$LibraryScaffoldLayout4 = (androidx.compose.foundation.layout.b) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ProtoUtils.checkParameterNotNull($this$LibraryScaffoldLayout4, "$this$LibraryScaffoldLayout");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed($this$LibraryScaffoldLayout4) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String str2 = this.model.subtitle;
                    ContentSlot contentSlot3 = this.content;
                    // The subtitle is skipped when it is null or empty.
                    if (contentSlot3 != null && str2 != null && !StringExt.isEmpty(str2)) {
                        contentSlot3.render($this$LibraryScaffoldLayout4, str2, composer3, intValue3 & 14);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                BoxScope $this$LibraryScaffoldLayout5 = (BoxScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                ProtoUtils.checkParameterNotNull($this$LibraryScaffoldLayout5, "$this$LibraryScaffoldLayout");
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed($this$LibraryScaffoldLayout5) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ContentSlot contentSlot4 = this.content;
                    // Each item is rendered through the same slot, in list order.
                    if (contentSlot4 != null && !this.model.items.isEmpty()) {
                        Iterator itemIterator = this.model.items.iterator();
                        while (itemIterator.hasNext()) {
                            contentSlot4.render($this$LibraryScaffoldLayout5, (Item) itemIterator.next(), composer4, intValue4 & 14);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                BoxScope $this$LibraryScaffoldLayout6 = (BoxScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                ProtoUtils.checkParameterNotNull($this$LibraryScaffoldLayout6, "$this$LibraryScaffoldLayout");
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed($this$LibraryScaffoldLayout6) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // This group is opened and closed only on the non-skipping branch. Start and
                    // end must stay paired there.
                    composer5.startReplaceGroup(-1184654083);
                    ContentSlot contentSlot5 = this.content;
                    if (contentSlot5 != null && !this.model.actions.isEmpty()) {
                        Iterator actionIterator = this.model.actions.iterator();
                        while (actionIterator.hasNext()) {
                            contentSlot5.render($this$LibraryScaffoldLayout6, (Action) actionIterator.next(), composer5, intValue5 & 14);
                        }
                    }
                    composer5.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the other constructor, with the first two arguments swapped.
     */
    public LayoutContentRenderer(LayoutModel layoutModel, ContentSlot contentSlot, int i) {
        this.kind = i;
        this.model = layoutModel;
        this.content = contentSlot;
    }
}
