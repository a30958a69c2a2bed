package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.brirodex.room.zmtechnology.ui.activity.SplashActivity;

import digital.thermometer.room.temperature.R;

/**
 * The start (README): plays the Android system's part. It launches SplashActivity as the launcher
 * does, follows each screen the app starts, prints each screen's class and visible texts, and saves
 * a PNG of each under target/start/. A first run, then a later run. An example, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartTour {
    private final File out = new File("target/start");
    private int shots;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // The phone's battery reports 31.2 °C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));

        System.out.println("== First run");
        Activity language = follow(launch(new Intent(app, SplashActivity.class)));
        System.out.println("-- The user taps \"Language\" and picks English");
        language.findViewById(R.id.lanBtn).performClick();
        idle();
        Dialog dialog = showDialog("LanguageDialog");
        ((ListView) dialog.findViewById(R.id.country_list)).performItemClick(null, 0, 0);
        idle();
        follow(language);

        System.out.println("== Later run");
        follow(launch(new Intent(app, SplashActivity.class)));
    }

    /** Starts the activity that the intent names, shows it, and returns it. */
    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        return activity;
    }

    /** Follows the screens the app starts from this one, until it starts none. */
    private Activity follow(Activity activity) throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            activity = launch(next);
        }
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the screen's name and visible texts, and saves its picture. */
    private void show(View root, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[" + name + "] " + String.join(" | ", texts));
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("    saved " + file);
    }

    private Dialog showDialog(String name) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(dialog.getWindow().getDecorView(), name);
        return dialog;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
