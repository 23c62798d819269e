/* Stand-in for EasyPermissions (1.x-2.x API, pub.devrel.easypermissions): the dialog that sends the user to
 * the app's system settings page after a permission was denied for good. The positive button starts
 * Settings.ACTION_APPLICATION_DETAILS_SETTINGS for result DEFAULT_SETTINGS_REQ_CODE. */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;
    private final Fragment fragment;
    private final String title;
    private final String rationale;
    private final String positiveButtonText;
    private final String negativeButtonText;

    private AppSettingsDialog(Builder builder) {
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.title = builder.title;
        this.rationale = builder.rationale;
        this.positiveButtonText = builder.positiveButtonText;
        this.negativeButtonText = builder.negativeButtonText;
    }

    /**
     * The dialog is built directly on the host activity. The library instead starts a holder
     * activity for result under the request code; that activity shows the dialog and returns to
     * the host whichever button is pressed.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(rationale)
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", activity.getPackageName(), null));
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        } else {
                            activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        }
                    }
                })
                .setNegativeButton(negativeButtonText, null)
                .show();
    }

    /**
     * This Builder has no setRequestCode, so results always arrive under
     * DEFAULT_SETTINGS_REQ_CODE. The library's Builder can set another code.
     */
    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private String title = "Permissions Required";
        private String rationale = "This app may not work correctly without the requested permissions. "
                + "Open the app settings screen to modify app permissions.";
        private String positiveButtonText;
        private String negativeButtonText;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
            this.fragment = null;
            this.positiveButtonText = activity.getString(android.R.string.ok);
            this.negativeButtonText = activity.getString(android.R.string.cancel);
        }

        public Builder(@NonNull Fragment fragment) {
            this.activity = fragment.getActivity();
            this.fragment = fragment;
            this.positiveButtonText = activity.getString(android.R.string.ok);
            this.negativeButtonText = activity.getString(android.R.string.cancel);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
