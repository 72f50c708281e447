package unnamed;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * The HTTPS switch of a login form: turning HTTPS on changes the default HTTP port 8000 to the
 * default HTTPS port 8001, turning it off changes 8001 back to 8000. Other ports are kept.
 */
public final class HttpsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Activity activity;

    public HttpsCheckedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        EditText portInput = activity.findViewById(IdResources.editText_port);
        String port = portInput.getText().toString();
        if (isChecked && port.equals("8000")) {
            portInput.setText("8001");
        } else if (!isChecked && port.equals("8001")) {
            portInput.setText("8000");
        }
    }
}
