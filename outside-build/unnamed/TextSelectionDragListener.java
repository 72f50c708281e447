/*
 * Moves one selection handle of a text field while it is dragged, writing into the shared
 * TextFieldState. onStart fixes the drag base from the handle's position, each onDrag adds its
 * delta and reselects text at the new point, and onStop or onDragEnd clear the drag origin and
 * target. onCancel and onDown do nothing.
 */
package unnamed;

public final class TextSelectionDragListener implements TextDragCallback {
    /**
     * Chooses which handle this listener drives and is passed on to every selection update.
     */
    public final boolean isStartHandle;
    public final TextFieldState textFieldState;

    public TextSelectionDragListener(TextFieldState textFieldState, boolean isStartHandle) {
        this.textFieldState = textFieldState;
        this.isStartHandle = isStartHandle;
    }

    @Override // unnamed.TextDragCallback
    public final void onCancel() {
    }

    @Override // unnamed.TextDragCallback
    public final void onDown(long point) {
    }

    @Override // unnamed.TextDragCallback
    public final void onStop() {
        TextFieldState textFieldState = this.textFieldState;
        TextFieldState.setDragOrigin(textFieldState, null);
        TextFieldState.setDragTarget(textFieldState, null);
        textFieldState.setDragging(true);
    }

    @Override // unnamed.TextDragCallback
    public final void onDrag(long delta) {
        TextFieldState textFieldState = this.textFieldState;
        // Deltas accumulate, so the position is the onStart base plus the sum of all deltas since:
        // a base of (10, 5) after deltas (3, 0) and (2, 1) gives (15, 6).
        textFieldState.dragDelta = Offset.plus(textFieldState.dragDelta, delta);
        long position = Offset.plus(textFieldState.dragBase, textFieldState.dragDelta);
        ((MutableStateImpl) textFieldState.dragPositionState).setValue(new Offset(position));
        TextFieldValue textFieldValue = textFieldState.getTextFieldValue();
        Offset cursorOffset = textFieldState.getCursorOffset();
        // A drag needs a cursor offset; checkNotNull is applied to it before the selection update
        // reads its packed value.
        ProtoUtils.checkNotNull(cursorOffset);
        TextFieldState.updateTextSelection(textFieldState, textFieldValue, cursorOffset.packedValue, false, this.isStartHandle, OffsetMapping.IDENTITY, true);
        textFieldState.setDragging(false);
    }

    @Override // unnamed.TextDragCallback
    public final void onDragEnd() {
        TextFieldState textFieldState = this.textFieldState;
        TextFieldState.setDragOrigin(textFieldState, null);
        TextFieldState.setDragTarget(textFieldState, null);
        textFieldState.setDragging(true);
    }

    @Override // unnamed.TextDragCallback
    public final void onStart() {
        SelectionHandle selectionHandle;
        boolean isStartHandle = this.isStartHandle;
        if (isStartHandle) {
            selectionHandle = SelectionHandle.SelectionStart;
        } else {
            selectionHandle = SelectionHandle.SelectionEnd;
        }
        TextFieldState textFieldState = this.textFieldState;
        ((MutableStateImpl) textFieldState.handleType).setValue(selectionHandle);
        // The handle position is converted to an offset and then mapped through the text layout;
        // with no layout holder or layout, only the handle type above is updated.
        long offset = Offsets.toOffset(textFieldState.handlePosition(isStartHandle));
        TextLayoutHolder textLayoutHolder = textFieldState.textLayout;
        if (textLayoutHolder != null) {
            LayoutResult layout = textLayoutHolder.getLayout();
            if (layout != null) {
                long offsetForPosition = layout.getOffsetForPosition(offset);
                textFieldState.dragBase = offsetForPosition;
                ((MutableStateImpl) textFieldState.dragPositionState).setValue(new Offset(offsetForPosition));
                textFieldState.dragDelta = 0L;
                // A fresh drag starts from a zero delta and an anchor index of -1.
                textFieldState.anchorIndex = -1;
                TextLayoutHolder textLayoutHolder2 = textFieldState.textLayout;
                if (textLayoutHolder2 != null) {
                    ((MutableStateImpl) textLayoutHolder2.handlesVisible).setValue(Boolean.TRUE);
                }
                textFieldState.setDragging(false);
            }
        }
    }
}
