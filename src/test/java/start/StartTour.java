/*
 * Drives the app under Robolectric as one JUnit test. run performs taps and hands off to follow,
 * which takes each intent the app started off the application's queue and opens it with launch;
 * start resolves the intent's class by reflection, runs setup and idles the main looper so posted
 * work runs. The shots counter, shared by all show calls, numbers the PNG files in capture order.
 */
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
import java.util.function.BooleanSupplier;

import com.brirodex.room.zmtechnology.ui.activity.HourlyActivity;
import com.brirodex.room.zmtechnology.ui.activity.PollutionActivity;
import com.brirodex.room.zmtechnology.ui.activity.SearchCityActivity1;
import com.brirodex.room.zmtechnology.ui.activity.SplashActivity;

import digital.thermometer.room.temperature.R;

import weatherserver.WeatherServer;

/**
 * The start (README): plays the Android system's part. It launches SplashActivity as the launcher
 * does, follows each screen the app starts, prints each screen's class and visible texts, and saves
 * a PNG of each under target/start/. A first run, then a later run in which the user visits each
 * of the main screen's buttons, against the weather stand-in server. An example, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartTour {
    private final File out = new File("target/start");
    /**
     * Incremented before use, so numbering starts at 01.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // Old files are removed so the numbering from 01 matches this run alone; delete removes
        // files and empty folders only.
        out.mkdirs();
        for (File old : out.listFiles()) {
            old.delete();
        }
        WeatherServer.start();
        // A sticky broadcast is kept by the system, so any receiver registered later for
        // ACTION_BATTERY_CHANGED still gets this intent on registering.
        Application app = RuntimeEnvironment.getApplication();
        // The phone's battery reports 31.2 °C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));

        System.out.println("== First run");
        // Splash and each screen it starts in turn are pictured; the screen the chain stops on
        // must hold lanBtn.
        Activity language = follow(launch(new Intent(app, SplashActivity.class)));
        System.out.println("-- The user taps \"Language\" and picks English");
        language.findViewById(R.id.lanBtn).performClick();
        idle();
        // The tap opens a dialog, not a screen, so its picture comes from ShadowDialog once idle
        // has run the posted work.
        Dialog dialog = showDialog("LanguageDialog");
        ((ListView) dialog.findViewById(R.id.country_list)).performItemClick(null, 0, 0);
        idle();
        follow(language);

        System.out.println("== Later run");
        // Same application, so the state the first run left behind decides where this chain stops;
        // that screen is kept as main for every tap below.
        Activity main = follow(launch(new Intent(app, SplashActivity.class)));

        System.out.println("-- The user taps the menu; an interstitial shows, then calibration");
        main.findViewById(R.id.room_menu).performClick();
        idle();
        // dismiss queues the dialog's dismiss listener on the main looper, so idle must run it
        // before follow looks for a started screen.
        showDialog("Interstitial").dismiss();
        idle();
        follow(main).finish();

        System.out.println("-- The user taps \"City temperature\", searches London, then opens its forecast");
        main.findViewById(R.id.cityTempBtn).performClick();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // The cast throws ClassCastException, ending the run, if the chain stops on another
        // screen.
        SearchCityActivity1 search = (SearchCityActivity1) follow(main);
        System.out.println("-- The user types London and taps Search");
        search.cityInput.setText("London");
        search.findViewById(R.id.searchBtn).performClick();
        // Both the temperature text and the icon must be set, since the answer is applied
        // asynchronously.
        waitFor(() -> search.temperature.length() > 0 && search.weatherIcon.getDrawable() != null);
        show(search);
        search.hourlyButton.performClick();
        HourlyActivity hourly = (HourlyActivity) next();
        waitFor(() -> hourly.forecastList.getAdapter() != null);
        show(hourly);

        System.out.println("-- The user taps \"Air pollution\"");
        main.findViewById(R.id.airPollutionBtn).performClick();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // next rather than follow, so only one started intent is taken and main stays the base.
        PollutionActivity pollution = (PollutionActivity) next();
        waitFor(() -> pollution.components.length() > 0);
        show(pollution);

        System.out.println("-- The user taps Help, FAQ and Pro");
        main.findViewById(R.id.helpBtn).performClick();
        follow(main);
        main.findViewById(R.id.faqBtn).performClick();
        idle();
        showDialog("FAQ");
        main.findViewById(R.id.premimumBtn).performClick();
        follow(main);
    }

    /** Starts the activity that the intent names, shows it, and returns it. */
    private Activity launch(Intent intent) throws Exception {
        Activity activity = start(intent);
        show(activity);
        return activity;
    }

    /**
     * asSubclass throws ClassCastException for a non-activity class; setup takes the activity
     * through create, start, post-create, resume and visible.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that the app asked for last, without showing it yet. */
    private static Activity next() throws Exception {
        // getNextStartedActivity removes the intent, so a later follow will not open it again.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Follows the screens the app starts from this one, until it starts none. */
    private Activity follow(Activity activity) throws Exception {
        Intent next;
        // Each launch runs the new screen's own start calls, whose intents the next pass takes;
        // with none started it returns its argument.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            activity = launch(next);
        }
        return activity;
    }

    private static void idle() {
        // Robolectric's paused main looper runs posted tasks only when asked; this runs every task
        // due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the weather server's answer is shown, 10 s at most. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // 500 passes of 20 ms give the 10 s limit; on timeout it returns without failing.
        for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private void show(Activity activity) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    /** Prints the screen's name and visible texts, and saves its picture. */
    private void show(View root, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[" + name + "] " + String.join(" | ", texts));
        // A view never laid out has zero size, which Bitmap.createBitmap rejects, so only its
        // texts are printed.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // If the third picture is of SearchCityActivity1, the file is 03-SearchCityActivity1.png.
        File file = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("    saved " + file);
    }

    private Dialog showDialog(String name) throws Exception {
        // The latest dialog is null when none was made, and getWindow then throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(dialog.getWindow().getDecorView(), name);
        return dialog;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews, so labels and typed text count too; newlines
        // become spaces to keep one line per screen.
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
