/*
 * Adapter for a RecyclerView of certificate details. submit replaces the whole list and redraws
 * it, and each row shows a string-resource label above a text value. The ViewHolder looks up its
 * two TextViews once per inflated row, so binding only sets text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The rows of CertificateDetailActivity: one certificate detail each, its label above its value.
 */
public final class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    public final ArrayList<Pair<Integer, String>> items = new ArrayList<>();

    /** Shows the given details in place of the earlier ones. */
    public final void submit(List<Pair<Integer, String>> details) {
        // There is no diffing: the list is cleared, refilled and every visible row is rebound.
        items.clear();
        items.addAll(details);
        notifyDataSetChanged();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_certificate_detail, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Pair<Integer, String> item = items.get(position);
        // getFirst is an Integer, so setText(int) treats it as a string resource id, not as digits
        // to show.
        holder.label.setText(item.getFirst());
        holder.value.setText(item.getSecond());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView value;

        public ViewHolder(View view) {
            super(view);
            label = view.findViewById(IdResources.item_certificate_label);
            value = view.findViewById(IdResources.item_certificate_value);
        }
    }
}
