/*
 * Selection listener for a ListPopupWindow's list. When the adapter reports a real position, it
 * clears the hidden state of the list selection, and it ignores onNothingSelected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow popup;

    public PopupItemSelectedListener(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // At AdapterView's invalid position no valid item was selected, and nothing is done.
        if (position != AdapterView.INVALID_POSITION) {
            // The list read from the popup can be null, and then nothing happens.
            PopupListView dropDownList = this.popup.i;
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
