/*
 * Inflates the certificate detail layout and looks up its toolbar and recycler view, throwing at
 * once if either is missing. The root is cast to LinearLayout, so the layout's root must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of CertificateDetailActivity's layout, found once as generated view binding code does.
 */
public final class CertificateDetailBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;

    public CertificateDetailBinding(LinearLayout root, MaterialToolbar toolbar, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public static CertificateDetailBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params are not applied here.
        View root = inflater.inflate(LayoutResources.activity_certificate_detail, null, false);
        // id always holds the id looked up last, so the error names whichever view was missing.
        int id = IdResources.toolbar;
        MaterialToolbar toolbar = root.findViewById(id);
        if (toolbar != null) {
            id = IdResources.recyclerView;
            RecyclerView recyclerView = root.findViewById(id);
            if (recyclerView != null) {
                return new CertificateDetailBinding((LinearLayout) root, toolbar, recyclerView);
            }
        }
        // For example, with the toolbar found but no recyclerView, the message names the
        // recyclerView resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
