/*
 * Wraps one of sixteen deferred jobs behind a single Runnable, so callers can hand any of them to
 * a handler or thread. The constructor stores a target object and a kind number, and run() uses
 * the kind to pick a branch that casts the target to the type that branch expects. The jobs cover
 * table-observer removal, a queue saved to shared preferences, subscription price display, remote
 * config defaults, a progress poll and a purchase-state check. Several branches sleep before
 * acting, so they block whichever thread runs them.
 */
package androidx.activity;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import billing.ProductDetailsHandler;
import billing.PurchaseButtonClick;

import checks.NullChecks;

import com.airbnb.lottie.LottieCompositionFactory;
import com.brirodex.room.zmtechnology.notifications.WeatherWorker;
import com.brirodex.room.zmtechnology.purchase.PurchaseActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivity;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew1;

import common.ClickDispatcher;

import config.ConfigClient;
import config.ConfigSettings;

import digital.thermometer.room.temperature.R;

import home.PurchaseStateCheck;

import invalidation.CallbackTask;
import invalidation.InvalidationClient;
import invalidation.TableChangeTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.zip.ZipInputStream;

import messaging.ConfigCompleteListener;
import messaging.PrefsQueue;
import messaging.ServiceBinder;

import weather.AppPreferences;

import screens.ScreenClickListener;
import screens.ScrollAdScreen;

import app.ads.ScrollAdBinding;

import widgets.ViewClickDispatcher;

public final class k_2 implements Runnable {
    /**
     * Selects the branch in run(): 0 to 15 pick a case, and any other value falls to the
     * purchase-state check.
     */
    public final int i;
    /**
     * Target of the job; each branch casts it to its own type, so a kind paired with the wrong
     * target fails with ClassCastException.
     */
    public final Object j;

    @Override
    public final void run() {
        // Runs one of several deferred tasks, selected by i
        int kind = this.i;
        switch (kind) {
            case 0:
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher)j;
                dispatcher.b();
                return;
            case 1:
                Toolbar toolbar = (Toolbar)j;
                toolbar.p();
                return;
            case 2:
                androidx.emoji2.text.k_2.b_2 emojiLoader = (androidx.emoji2.text.k_2.b_2)j;
                emojiLoader.c();
                return;
            case 3:
                InvalidationClient client = (InvalidationClient)j;
                // The branches from here on check the target with the same null guard as a
                // lambda's captured outer instance.
                NullChecks.checkParameterNotNull(client, "this$0");
                TableChangeTracker tracker = client.tracker;
                TableChangeTracker.Observer observer = client.observer;
                if(observer != null) {
                    TableChangeTracker.ObserverEntry entry;
                    // Removing under the map lock means that when two removals race, only one gets
                    // the entry; the other sees null and does nothing.
                    synchronized(tracker.observerMap) {
                        entry = tracker.observerMap.remove(observer);
                    }
                    if(entry != null) {
                        TableChangeTracker.TableStates states = tracker.tableStates;
                        int[] tableIds = entry.tableIds;
                        // Works on a copy, so the counts below are updated from a fixed snapshot
                        // of the table ids.
                        int[] copiedIds = Arrays.copyOf(tableIds, tableIds.length);
                        states.getClass();
                        NullChecks.checkParameterNotNull(copiedIds, "tableIds");
                        boolean changed = false;
                        synchronized(states) {
                            for(int tableId: copiedIds) {
                                // Post-decrement compares the old count, so only a table going
                                // from 1 to 0 observers flags a sync; for example, 3 becomes 2
                                // with no flag.
                                if(states.observerCounts[tableId]-- == 1L) {
                                    states.needsSync = true;
                                    changed = true;
                                }
                            }
                        }
                        // Triggers are synced at most once per removal, after the states lock is
                        // released.
                        if(changed) {
                            tracker.syncTriggers();
                        }
                    }
                    return;
                }
                // An unset observer field ends here with an exception instead of a silent return.
                NullChecks.throwUninitialized("observer");
                throw null;
            case 4:
                CallbackTask task = (CallbackTask)j;
                NullChecks.checkParameterNotNull(task, "this$0");
                task.callback.invoke();
                return;
            case 5:
                androidx.work.impl.background.systemalarm.c_2 alarmTarget = (androidx.work.impl.background.systemalarm.c_2)j;
                androidx.work.impl.background.systemalarm.c_2.c(alarmTarget);
                return;
            case 6:
                LottieCompositionFactory.n(((ZipInputStream)j));
                return;
            case 7:
                com.google.android.material.timepicker.c_2 picker = (com.google.android.material.timepicker.c_2)j;
                picker.s();
                return;
            case 8:
                PrefsQueue queue = (PrefsQueue)j;
                // The lock on the item list stops it changing while it is serialized and written.
                synchronized(queue.items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    // Store the queue as one separator-joined value
                    StringBuilder builder = new StringBuilder();
                    for(String item: queue.items) {
                        builder.append(item);
                        // Every item, the last one included, is followed by the separator, so
                        // items "a" and "b" with "," give "a,b,".
                        builder.append(queue.separator);
                    }
                    // commit() writes synchronously and returns only once the write is done, still
                    // inside the lock.
                    editor.putString(queue.queueName, builder.toString()).commit();
                }
                return;
            case 9:
                ServiceBinder.BindRequest request = (ServiceBinder.BindRequest)j;
                request.getClass();
                // Logs the intent action, then releases the pending request.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.finish();
                return;
            case 10:
                WeatherWorker worker = (WeatherWorker)j;
                NullChecks.checkParameterNotNull(worker, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(worker.getApplicationContext(), "NetworkCall", 0).show();
                return;
            case 11:
                ScrollAdScreen.Companion companion = ScrollAdScreen.Companion;
                final ScrollAdScreen screen = (ScrollAdScreen)j;
                NullChecks.checkParameterNotNull(screen, "this$0");
                ScrollAdBinding scrollAdBinding = screen.binding;
                NullChecks.checkNotNull(scrollAdBinding);
                // 130 is View.FOCUS_DOWN, which scrolls the view to its bottom.
                scrollAdBinding.scrollView.fullScroll(130);
                return;
            case 12:
                PurchaseActivity purchaseActivity = (PurchaseActivity)j;
                // 0 is View.VISIBLE.
                purchaseActivity.binding.delayedView.setVisibility(0);
                return;
            case 13:
                ProductDetailsHandler detailsHandler = (ProductDetailsHandler)j;
                detailsHandler.getClass();
                try {
                    // Waits 1.3 seconds before reading the product list; an interrupt is only
                    // printed, and the branch goes on.
                    Thread.sleep(1300L);
                }
                catch(InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    // With two or fewer products nothing is shown, no listeners are set and the
                    // purchase button stays as it was.
                    if(detailsHandler.activity.products.size() > 2) {
                        for(int i = 0; i < detailsHandler.activity.products.size(); ++i) {
                            if(detailsHandler.activity.products.get(i).planId.equals("weekly1")) {
                                detailsHandler.activity.binding.weeklyPrice.setText(detailsHandler.activity.products.get(i).formattedPrice);
                                detailsHandler.activity.weeklyIndex = i;
                            }
                            else if(detailsHandler.activity.products.get(i).planId.equals("monthly")) {
                                detailsHandler.activity.binding.monthlyPrice.setText(detailsHandler.activity.products.get(i).formattedPrice);
                                detailsHandler.activity.monthlyIndex = i;
                            }
                            else if(detailsHandler.activity.products.get(i).planId.equals("yearly1")) {
                                // Yearly price in micros, spread over 48 weeks
                                double perWeek = ((double)detailsHandler.activity.products.get(i).priceMicros) / 1000000.0 / 48.0;
                                // Example: priceMicros 48,000,000 gives 48.0 / 48 = 1.00, shown as
                                // "USD 1.00/" plus the week string; the decimal mark follows the
                                // default locale.
                                String text = detailsHandler.activity.products.get(i).currencyCode + " " + String.format(Locale.getDefault(), "%.2f", perWeek) + "/" + detailsHandler.activity.getString(R.string.week);
                                detailsHandler.activity.binding.yearlyWeeklyPrice.setText(text);
                                // A free-trial yearly offer always takes the yearly slot, and once
                                // hasFreeTrial is set, later non-trial yearly offers leave the
                                // price and index alone.
                                if(detailsHandler.activity.products.get(i).offerTag.equals("free-trial")) {
                                    detailsHandler.activity.hasFreeTrial = true;
                                    detailsHandler.activity.binding.yearlyPrice.setText(detailsHandler.activity.products.get(i).formattedPrice);
                                    detailsHandler.activity.yearlyIndex = i;
                                    detailsHandler.activity.binding.freeTrialLabel.setVisibility(0);
                                }
                                else if(!detailsHandler.activity.hasFreeTrial) {
                                    detailsHandler.activity.binding.yearlyPrice.setText(detailsHandler.activity.products.get(i).formattedPrice);
                                    detailsHandler.activity.yearlyIndex = i;
                                    // 8 is View.GONE.
                                    detailsHandler.activity.binding.freeTrialLabel.setVisibility(8);
                                }
                            }
                        }
                        detailsHandler.activity.binding.purchaseButton.setEnabled(true);
                        // The yearly plan starts selected; if no yearly entry set yearlyIndex, its
                        // earlier value is used, and a bad index is caught below.
                        detailsHandler.activity.selectedProductId = detailsHandler.activity.products.get(detailsHandler.activity.yearlyIndex).productId;
                        // Each plan row and the purchase button get a listener bound to the same
                        // handler, so clicks act on this product list.
                        detailsHandler.activity.firstPlan.setOnClickListener(new ClickDispatcher(detailsHandler, 3));
                        detailsHandler.activity.thirdPlan.setOnClickListener(new ViewClickDispatcher(detailsHandler, 2));
                        detailsHandler.activity.secondPlan.setOnClickListener(new ScreenClickListener(detailsHandler, 2));
                        detailsHandler.activity.binding.purchaseButton.setOnClickListener(new PurchaseButtonClick(detailsHandler));
                    }
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
                return;
            case 14:
                RoomTempActivity activity = (RoomTempActivity)j;
                activity.getClass();
                try {
                    // Defaults used for the update prompt, handed to the completion listener along
                    // with the activity.
                    HashMap map = new HashMap();
                    map.put("update_title", "Update Available");
                    map.put("update_description", "A new version of the application is available please click below to update the latest version.");
                    map.put("updater_force_update_version", "90");
                    map.put("updater_latest_version", "90");
                    activity.remoteConfig = ConfigClient.getInstance();
                    ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
                    // Fetched values are treated as fresh for an hour before a new fetch goes to
                    // the server.
                    settingsBuilder.fetchIntervalSeconds = 3600L;
                    ConfigSettings settings = new ConfigSettings(settingsBuilder);
                    activity.remoteConfig.setSettings(settings);
                    // Passing the activity ties the listener to its lifecycle; the listener
                    // receives the defaults map and kind 1.
                    activity.remoteConfig.fetchConfig().addCompletionListener(activity, new ConfigCompleteListener(activity, map, 1));
                }
                catch(IllegalStateException e) {
                    e.printStackTrace();
                }
                return;
            case 15:
                while(true) {
                    RoomTempActivityNew1 newActivity = (RoomTempActivityNew1)j;
                    int current = newActivity.progress;
                    // The loop ends only when progress reaches maxProgress; the posted runnables
                    // are what update the activity on its handler's thread.
                    if(current >= newActivity.maxProgress) {
                        return;
                    }
                    try {
                        // Checks about every 68 ms; an exception is printed and the loop keeps
                        // going.
                        Thread.sleep(68L);
                        newActivity.handler.post(new h_2(newActivity, 9));
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            default:
                // Handles every kind outside 0 to 15.
                PurchaseStateCheck check = (PurchaseStateCheck)j;
                check.getClass();
                try {
                    Thread.sleep(1000L);
                }
                catch(InterruptedException e) {
                    e.printStackTrace();
                }
                // Purchased users are saved as not free and the upgrade view is hidden; everyone
                // else is saved as free, and the view is left as it was.
                if(check.activity.isPurchased) {
                    AppPreferences.getInstance(check.activity).setFreeApp(false);
                    check.activity.upgradeView.setVisibility(8);
                }
                else {
                    AppPreferences.getInstance(check.activity).setFreeApp(true);
                }
        }
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public k_2(Object target, int kind) {
        this.i = kind;
        this.j = target;
    }
}
