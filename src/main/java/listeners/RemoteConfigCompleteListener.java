package listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.brirodex.room.zmtechnology.MyApplication;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import digital.thermometer.room.temperature.R;

/**
 * When remote config's fetch ends, successful or not, compares the remote (else default) versions
 * with the app's version code: a newer forced version shows an update dialog that can't be
 * dismissed, a newer latest version one with "later"; otherwise nothing shows.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final RoomTempActivityNew activity;
    public final HashMap<String, Object> defaults;

    public RemoteConfigCompleteListener(RoomTempActivityNew activity, HashMap<String, Object> defaults) {
        this.activity = activity;
        this.defaults = defaults;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        // Both values must parse as whole numbers.
        int latest = Integer.parseInt(activity.getConfigValue("updater_latest_version", defaults));
        int forced = Integer.parseInt(activity.getConfigValue("updater_force_update_version", defaults));
        final int versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // Without the app's version code no dialog is shown.
            e.printStackTrace();
            return;
        }
        // For example, with version code 12, latest 13 and forced 10, the dialog shows with a
        // "later" button.
        if (forced <= versionCode && latest <= versionCode) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getConfigValue("update_title", defaults))
                .setMessage(activity.getConfigValue("update_description", defaults))
                .setPositiveButton(R.string.update, null);
        if (forced > versionCode) {
            // Not cancelable, so back and outside taps leave a forced dialog open.
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.later, null);
        }
        AlertDialog dialog = builder.show();
        // Set here, not through the builder, so that "update" leaves a forced dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            MyApplication.isExternalActivityOpen = true;
            // Only a non-forced dialog closes after the store opens.
            if (forced <= versionCode) {
                dialog.dismiss();
            }
        });
    }
}
