/*
 * Receives a FragmentActivity through a single callback method.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface ActivityListener {
    void onAttachActivity(FragmentActivity fragmentActivity);
}
