/*
 * Main screen that shows a temperature on a pointer gauge plus two text readouts, in Celsius or
 * Fahrenheit depending on the saved unit type. onCreate binds the layout by hand, attaches click
 * listeners built from this activity and an int code, loads a banner ad, starts a Remote Config
 * fetch and connects a billing client. onResume reloads the calibration value and registers the
 * battery receiver that onPause unregisters, so those two calls must stay paired. updateDisplay
 * formats temperatureCelsius and the static pinTemperature and cpuTemperature, none of which this
 * class assigns. A back press at the root can open a rating dialog whose buttons are handled by
 * listener classes.
 */
package com.brirodex.room.zmtechnology.ui.activity;

import actions.CelsiusClickListener;

import ads.BannerAdManager;
import ads.ConsentManager;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import clicks.ActionClickListener;
import clicks.NavigationClickListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.brirodex.room.zmtechnology.MyApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import databinding.ActivityRoomTempNewBinding;
import databinding.ShimmerLayoutBinding;

import digital.thermometer.room.temperature.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import listeners.BatteryReceiver;
import listeners.BillingConnectionListener;
import listeners.FahrenheitClickListener;
import listeners.FaqClickListener;
import listeners.HelpClickListener;
import listeners.RatingCancelListener;
import listeners.RatingChangeListener;
import listeners.RatingSubmitListener;
import listeners.RemoteConfigCompleteListener;

import manager.AppStateManager;

import premium.PremiumClickListener;

import sensors.SensorHelper;

import weather.Formatters;

public class RoomTempActivityNew extends BaseActivity implements SensorEventListener {
    public SensorHelper sensorHelper;
    /**
     * Matches the battery-changed broadcast; it is created in onCreate and passed to
     * registerReceiver together with receiver in each onResume.
     */
    public IntentFilter batteryFilter;
    /**
     * True unless the saved UNIT_TYPE is "imperial"; updateDisplay uses it to choose Celsius or
     * Fahrenheit for every reading.
     */
    public boolean metricUnits = false;
    /**
     * Reloaded from preferences in every onResume, with 0.2 used when no key is stored.
     */
    public float calibrationValue = 0.2f;
    public SharedPreferences prefs;
    public BatteryReceiver receiver;
    public FrameLayout adContainer;
    public ActivityRoomTempNewBinding viewBinding;
    public ConsentManager consentHelper;
    public FirebaseRemoteConfig remoteConfig;
    public BillingClient billingClient;
    public boolean ratingShown = false;
    /**
     * Its body does nothing, so purchase updates delivered to the billing client have no effect in
     * this class; onCreate throws if this field is null when it builds the client.
     */
    public PurchasesUpdatedListener purchaseListener = (billingResult, purchases) -> {
    };

    /**
     * Static, so every instance of this activity reads the same values; updateDisplay treats both
     * as Celsius and converts them when metricUnits is false.
     */
    public static float pinTemperature = 0;
    public static float cpuTemperature = 0;

    public double secondaryReading;
    /**
     * Celsius value that drives the gauge; it is converted only for display.
     */
    public double temperatureCelsius;

    /**
     * Converts each of the three readings to the selected unit, formats it to one decimal, and
     * pushes it to the gauge or a text view. Example: temperatureCelsius 21.25 with metricUnits
     * false gives 70.25 °F, which %.1f formats as "70.3" because it rounds half up, and the needle
     * then animates to 70.3 over 2000 ms.
     */
    public final void updateDisplay() {
        try {
            // 1 for Celsius, 2 for Fahrenheit
            int type = metricUnits ? 1 : 2;

            final double temperature = metricUnits ? temperatureCelsius : celsiusToFahrenheit(temperatureCelsius);
            // Locale.ENGLISH keeps '.' as the decimal separator, so Float.parseFloat below accepts
            // the text whatever the device locale is.
            String tempStr = String.format(Locale.ENGLISH, "%.1f", temperature);

            viewBinding.pointerSpeedometer.speedTo(Float.parseFloat(tempStr.replace(",", ".")), 2000L);

            final double secondaryTemperature = metricUnits ? pinTemperature : celsiusToFahrenheit(pinTemperature);
            // The secondary readout uses pinTemperature, not temperatureCelsius; for example, 0
            // with metricUnits false shows 32.0 followed by the Fahrenheit symbol.
            String secondaryTempStr = String.format(Locale.ENGLISH, "%.1f", secondaryTemperature) + Formatters.getTemperatureUnitSymbol(type);
            secondaryTempStr = secondaryTempStr.replace(",", ".");

            double cpuReading = metricUnits ? cpuTemperature : celsiusToFahrenheit(cpuTemperature);
            String remainingTempStr = String.format(Locale.ENGLISH, "%.1f", cpuReading) + Formatters.getTemperatureUnitSymbol(type);
            // Both a comma and the Arabic decimal separator are replaced by a dot before the text
            // is shown.
            remainingTempStr = remainingTempStr.replace(",", ".").replace(Character.toString('\u066b'), ".");

            viewBinding.pointerSpeedometer.setUnit(Formatters.getTemperatureUnitSymbol(type));
            viewBinding.txvFragmentTodayTemperatureCpu.setText(remainingTempStr);
            viewBinding.txvFragmentTodayTemperaturePin.setText(secondaryTempStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Fragments on the back stack are popped one at a time before the rating logic is
        // considered.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            try {
                // The limit rises from 3 to 12 once isNotNow is set. Example: rateCount 4 with
                // isNotNow false gives 4 > 3 and opens the dialog, while with isNotNow true the
                // count must reach 13. Otherwise the task goes to the background instead of
                // finishing, so the activity stays alive.
                int limit = prefs.getBoolean("isNotNow", false) ? 12 : 3;
                if (prefs.getBoolean("isNotRated", true) && prefs.getInt("rateCount", 0) > limit) {
                    showRatingDialog();
                } else {
                    moveTaskToBack(true);
                }
            } catch (Exception e) {
                // If reading preferences fails, the app still goes to the background, as on a
                // normal back press.
                e.printStackTrace();
                moveTaskToBack(true);
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            }

        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout without a generated inflate call: each required view is looked up in
        // turn, and i is set to that view's id first so the exception at the end can name the
        // first view that is missing.
        View inflate = getLayoutInflater().inflate(R.layout.activity_room_temp_new, null, false);
        int i = R.id.adView;
        FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adView);
        if (adView != null) {
            i = R.id.airPollutionBtn;
            MaterialCardView airPollutionBtn = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.airPollutionBtn);
            if (airPollutionBtn != null) {
                i = R.id.celBtn;
                ExtendedFloatingActionButton celBtn = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.celBtn);
                if (celBtn != null) {
                    i = R.id.cityTempBtn;
                    MaterialCardView cityTempBtn = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cityTempBtn);
                    if (cityTempBtn != null) {
                        i = R.id.description_text_view;
                        AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.description_text_view);
                        if (descriptionTextView != null) {
                            i = R.id.faqBtn;
                            ImageView faqBtn = (ImageView) ViewBindings.findChildViewById(inflate, R.id.faqBtn);
                            if (faqBtn != null) {
                                i = R.id.farhBtn;
                                ExtendedFloatingActionButton farhBtn = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.farhBtn);
                                if (farhBtn != null) {
                                    i = R.id.fbAdView;
                                    FrameLayout fbAdView = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fbAdView);
                                    if (fbAdView != null) {
                                        i = R.id.helpBtn;
                                        ImageView helpBtn = (ImageView) ViewBindings.findChildViewById(inflate, R.id.helpBtn);
                                        if (helpBtn != null) {
                                            i = R.id.pointerSpeedometer;
                                            PointerSpeedometer pointerSpeedometer = (PointerSpeedometer) ViewBindings.findChildViewById(inflate, R.id.pointerSpeedometer);
                                            if (pointerSpeedometer != null) {
                                                i = R.id.premimumBtn;
                                                ImageView premimumBtn = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premimumBtn);
                                                if (premimumBtn != null) {
                                                    i = R.id.room_menu;
                                                    ImageView roomMenu = (ImageView) ViewBindings.findChildViewById(inflate, R.id.room_menu);
                                                    if (roomMenu != null) {
                                                        i = R.id.sdf;
                                                        AppCompatTextView sdf = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sdf);
                                                        if (sdf != null) {
                                                            i = R.id.shimmerLayout;
                                                            View shimmerLayout = ViewBindings.findChildViewById(inflate, R.id.shimmerLayout);
                                                            if (shimmerLayout != null) {
                                                                ShimmerLayoutBinding.bind(shimmerLayout);
                                                                i = R.id.todayMaterialCard;
                                                                MaterialCardView todayMaterialCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.todayMaterialCard);
                                                                if (todayMaterialCard != null) {
                                                                    i = R.id.txv_fragment_today__cpu;
                                                                    TextView txvFragmentTodayCpu = (TextView) ViewBindings.findChildViewById(inflate, R.id.txv_fragment_today__cpu);
                                                                    if (txvFragmentTodayCpu != null) {
                                                                        i = R.id.txv_fragment_today__pin;
                                                                        TextView txvFragmentTodayPin = (TextView) ViewBindings.findChildViewById(inflate, R.id.txv_fragment_today__pin);
                                                                        if (txvFragmentTodayPin != null) {
                                                                            i = R.id.txv_fragment_today_temperature_cpu;
                                                                            TextView txvFragmentTodayTemperatureCpu = (TextView) ViewBindings.findChildViewById(inflate, R.id.txv_fragment_today_temperature_cpu);
                                                                            if (txvFragmentTodayTemperatureCpu != null) {
                                                                                i = R.id.txv_fragment_today_temperature_pin;
                                                                                TextView txvFragmentTodayTemperaturePin = (TextView) ViewBindings.findChildViewById(inflate, R.id.txv_fragment_today_temperature_pin);
                                                                                if (txvFragmentTodayTemperaturePin != null) {
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                                                    // Views looked up above but not passed here, such as
                                                                                    // descriptionTextView and todayMaterialCard, must
                                                                                    // still exist for this point to be reached.
                                                                                    this.viewBinding = new ActivityRoomTempNewBinding(relativeLayout, adView, airPollutionBtn, celBtn, cityTempBtn, faqBtn,
                                                                                            farhBtn, fbAdView, helpBtn, pointerSpeedometer, premimumBtn,
                                                                                            roomMenu, txvFragmentTodayTemperatureCpu, txvFragmentTodayTemperaturePin);
                                                                                    setContentView(relativeLayout);
                                                                                    // "MyPrefs" is the same file SplashActivity reads.
                                                                                    SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                                                                                    this.prefs = prefs;
                                                                                    // Any UNIT_TYPE other than "imperial" selects
                                                                                    // Celsius, including a missing key, which defaults
                                                                                    // to "metric".
                                                                                    if (prefs.getString("UNIT_TYPE", "metric").equals("imperial")) {
                                                                                        metricUnits = false;
                                                                                    } else {
                                                                                        metricUnits = true;
                                                                                    }

                                                                                    viewBinding.roomMenu.setOnClickListener(new NavigationClickListener(this, 4));
                                                                                    viewBinding.cityTempBtn.setOnClickListener(new ActionClickListener(this, 6));

                                                                                    // The filter is only stored here; registration waits
                                                                                    // for onResume, so the receiver is active only while
                                                                                    // the screen is in the foreground.
                                                                                    batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                                                                                    receiver = new BatteryReceiver(this); // Initialize Receiver

                                                                                    SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                                                                                    viewBinding.celBtn.setOnClickListener(new CelsiusClickListener(this, 2));
                                                                                    viewBinding.farhBtn.setOnClickListener(new FahrenheitClickListener(this, 1));
                                                                                    viewBinding.helpBtn.setOnClickListener(new HelpClickListener(this, 1));

                                                                                    viewBinding.faqBtn.setOnClickListener(new FaqClickListener(this, 0));
                                                                                    viewBinding.premimumBtn.setOnClickListener(new PremiumClickListener(this, 2));

                                                                                    // Looks up the same adView that viewBinding holds;
                                                                                    // the banner manager loads into it and is given the
                                                                                    // shimmer view as well, and onResume hides this
                                                                                    // container when ads are disabled.
                                                                                    adContainer = findViewById(R.id.adView);
                                                                                    View shimmerView = findViewById(R.id.shimmerLayout);
                                                                                    BannerAdManager.getInstance(this).loadBanner(this, adContainer, shimmerView);

                                                                                    consentHelper = new ConsentManager(this);

                                                                                    viewBinding.airPollutionBtn.setOnClickListener(new ActionClickListener(this, 5));

                                                                                    AppStateManager.getInstance(this).onHomeOpened();
                                                                                    try {
                                                                                        // These defaults are passed to
                                                                                        // RemoteConfigCompleteListener, and getConfigValue
                                                                                        // returns them whenever Remote Config has no
                                                                                        // non-empty string for a key.
                                                                                        HashMap<String, Object> defaults = new HashMap<>();

                                                                                        defaults.put("update_title", "Update Available");
                                                                                        defaults.put("update_description", "A new version of the application is available please click below to update the latest version.");
                                                                                        defaults.put("updater_force_update_version", "62");
                                                                                        defaults.put("updater_latest_version", "62");
                                                                                        remoteConfig = FirebaseRemoteConfig.getInstance();
                                                                                        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                                                                                        // A fetch reaches the server at most once per 3600
                                                                                        // seconds; within that window, fetchAndActivate
                                                                                        // activates the cached values.
                                                                                        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
                                                                                        FirebaseRemoteConfigSettings build = settingsBuilder.build();
                                                                                        remoteConfig.setConfigSettingsAsync(build);
                                                                                        // Passing this activity ties the completion listener
                                                                                        // to its lifecycle, so the callback is removed if
                                                                                        // the activity stops first.
                                                                                        this.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigCompleteListener(this, defaults));

                                                                                    } catch (IllegalStateException e) {
                                                                                        e.printStackTrace();
                                                                                    }

                                                                                    final PurchasesUpdatedListener listener = this.purchaseListener;
                                                                                    // Pending purchases must be enabled for one-time
                                                                                    // products before the billing client can be built.
                                                                                    final PendingPurchasesParams billingParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                                                                                    // Billing requires a listener for purchase updates;
                                                                                    // the field starts as a no-op listener, so this throws
                                                                                    // only if it has been set to null.
                                                                                    if (listener == null) {
                                                                                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                                                                                    }
                                                                                    Objects.requireNonNull(billingParams);
                                                                                    this.billingClient = BillingClient.newBuilder(this).setListener(listener).enablePendingPurchases(billingParams).build();
                                                                                    // The connection is asynchronous; its result reaches
                                                                                    // BillingConnectionListener, which is given this
                                                                                    // activity.
                                                                                    this.billingClient.startConnection(new BillingConnectionListener(this));

                                                                                    // Returning here skips the exception below, which is
                                                                                    // reached only when one of the lookups returned
                                                                                    // null.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name; for example, the id of
        // celBtn becomes a name ending in "id/celBtn".
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
    }


    @Override
    public final void onPause() {
        super.onPause();
        // This must pair with the registerReceiver in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(receiver); // Unregister Receiver
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared whenever the screen returns; sendFeedbackEmail sets it to true when it launches
        // the mail chooser.
        MyApplication.isExternalActivityOpen = false;

        //READ SHARED DATA
        if (prefs.contains("CALIBRATION_VALUE")) {
            // CALIBRATION_VALUE wins when present; otherwise CalibrationValue is read, and 0.2 is
            // used when neither key exists.
            calibrationValue = prefs.getFloat("CALIBRATION_VALUE", 0.2f);
        } else {
            calibrationValue = prefs.getFloat("CalibrationValue", 0.2f);
        }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the last battery
        // state right after registering.
        registerReceiver(receiver, batteryFilter); // Register Receiver

        //ADS
        if (!AppStateManager.getInstance(this).isAdsEnabled()) {
            // The check runs on every resume, so a change in ad state made on another screen takes
            // effect when this one returns.
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Only ambient-temperature events are processed, and values[0] is in degrees Celsius.
        // Scaling by ten before rounding keeps one decimal as an integer; for example, 21.34
        // becomes 213.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE) {

            float celsius = (sensorEvent.values[0]);

            celsius = Math.round(celsius * 10);  // Celsius
            Math.round(celsiusToFahrenheit(sensorEvent.values[0]) * 10);  // Fahrenheit

        }
    }

    /**
     * Uses the standard conversion: 25 gives 77.0 and -40 gives -40.0. The multiply and divide run
     * in double, so 21 gives 69.8 with no truncation.
     */
    public final double celsiusToFahrenheit(double celsius) {
        return ((celsius * 9) / 5) + 32;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * Remote Config's getString returns an empty string for a key it has no value for, so that
     * case falls back to the defaults map. Example: with no remote "update_title", the result is
     * "Update Available", and a key missing from both gives null.
     */
    public final String getConfigValue(String key, HashMap<String, Object> defaults) {
        String value = this.remoteConfig.getString(key);
        if (TextUtils.isEmpty(value)) {
            return (String) defaults.get(key);
        }
        return value;
    }

    public final void showRatingDialog() {
        // Builds a full-width dialog anchored at the bottom with a transparent window background,
        // so only the layout's own shape shows; a touch outside does not close it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.lib_material_fragment_rating);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ratingCancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button rateDialogBtn = dialog.findViewById(R.id.rateFloatBTn);
        RatingBar ratingBar = dialog.findViewById(R.id.bt_ratingBar);
        // Forces five stars regardless of the layout's own setting.
        ratingBar.setNumStars(5);
        EditText feedBackET = dialog.findViewById(R.id.feedbackET);
        TextView ratingStatusTV = dialog.findViewById(R.id.ratingStatusTV);
        // A one-element array, so the change listener can store the chosen stars and the submit
        // listener can read the latest value; both listeners get the same array.
        final float[] rating = new float[1];
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, rating, ratingBar, feedBackET, rateDialogBtn, ratingStatusTV));
        // Reported as shown before the dialog is actually displayed.
        AppStateManager.getInstance(this).onRatingDialogShown();
        ratingCancelBtn.setOnClickListener(new RatingCancelListener(this, dialog));

        rateDialogBtn.setOnClickListener(new RatingSubmitListener(this, rating, feedBackET, dialog));
        dialog.show();
    }

    /**
     * Builds a mail intent addressed to the email_tag string resource, with the app name as
     * subject. Example: stars 4.0 and message "Nice" give the body "App Rating 4.0 Star", then
     * "Nice" on the next line.
     */
    public final void sendFeedbackEmail(String message, float stars) {
        String[] recipients = new String[]{getString(R.string.email_tag)};
        String emailTitle = getString(R.string.app_name);
        String body = "App Rating " + stars + " Star\n" + message;
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailTitle);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        emailIntent.setType("text/html"); // set the content type to HTML
        emailIntent.setPackage("com.google.android.gm");//only Gmail could send this email
        // The chooser lists only activities that accept this intent within the package set above.
        startActivity(Intent.createChooser(emailIntent, "Send mail"));
        MyApplication.isExternalActivityOpen = true;
    }
}
