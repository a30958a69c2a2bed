/*
 * Checks two outputs of the app: notifications from cloud messages, and the home screen widget. A
 * message with a notification payload posts a notification whose tap views the link in its body. A
 * data message posts one whose tap opens the splash screen with the message's fields as extras,
 * and messages lacking the link or the data field still post. The widget shows a placeholder until
 * the main screen takes a battery reading, then shows that calibrated reading.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.TextView;

import com.brirodex.room.zmtechnology.service.MyFirebaseMessagingService;
import com.brirodex.room.zmtechnology.ui.activity.RoomTempActivityNew;
import com.brirodex.room.zmtechnology.ui.activity.SplashActivity;
import com.brirodex.room.zmtechnology.widget.ThermoAppWidget;
import com.google.firebase.messaging.RemoteMessage;

import digital.thermometer.room.temperature.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;

public class PushAndWidgetTest extends AppTest {

    /**
     * Grants the notification permission, hands the message to a freshly set-up service, and
     * returns the notification posted with id 0.
     */
    private Notification receive(Bundle message) {
        // POST_NOTIFICATIONS is a runtime permission on newer Android versions, so it is granted
        // before anything is posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message is delivered straight to the handler, as the messaging library does once a
        // message arrives.
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void notificationPayloadPostsANotificationThatViewsTheBodysLink() {
        Bundle message = new Bundle();
        // As FCM delivers a message with only a notification payload.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.title", "New version");
        message.putString("gcm.notification.body", "https://example.org/news");
        Notification notification = receive(message);

        assertEquals("New version", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("https://example.org/news", notification.extras.getString(Notification.EXTRA_TEXT));
        // The small icon is the app's notification drawable.
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        // The saved intent is what a tap on the notification sends.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.org/news", tap.getDataString());
    }

    @Test
    public void dataPayloadPostsANotificationThatOpensTheApp() {
        Bundle message = new Bundle();
        // Plain keys with no gcm.n.e marker make this a data message.
        message.putString("title", "Heat wave");
        message.putString("body", "It is getting warm");
        message.putString("data", "app://main");
        Notification notification = receive(message);

        assertEquals("Heat wave", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap opens the splash screen, carrying the message's three fields as extras.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Heat wave", tap.getStringExtra("title"));
        assertEquals("It is getting warm", tap.getStringExtra("body"));
        assertEquals("app://main", tap.getStringExtra("data"));
    }

    @Test
    public void messagesWithoutALinkStillPostANotification() {
        Bundle titleOnly = new Bundle();
        titleOnly.putString("gcm.n.e", "1");
        titleOnly.putString("gcm.notification.title", "New version");
        // With no body there is no link, yet the notification is still posted with its title.
        assertEquals("New version", receive(titleOnly).extras.getString(Notification.EXTRA_TITLE));

        Bundle noData = new Bundle();
        noData.putString("title", "Heat wave");
        noData.putString("body", "It is getting warm");
        // Without the data field, the tap still opens the splash screen with the fields that were
        // sent.
        Intent tap = shadowOf(receive(noData).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("It is getting warm", tap.getStringExtra("body"));
    }

    @Test
    public void widgetShowsTheKeptReadingAndFollowsTheBattery() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ThermoAppWidget.class, R.layout.widget_thermo);
        TextView reading = widgets.getViewFor(id).findViewById(R.id.widgetTemperature);
        // Before any reading is kept, the widget shows two dashes.
        assertEquals("--", reading.getText().toString());

        // A main screen is opened so the battery broadcast below is taken and its reading kept.
        Robolectric.buildActivity(RoomTempActivityNew.class).setup();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        idle();
        // The widget's view is looked up again after the update rather than reused.
        reading = widgets.getViewFor(id).findViewById(R.id.widgetTemperature);
        // 31.2 °C from the battery plus the default calibration of 0.2.
        assertEquals("31.4 °C", reading.getText().toString());
    }
}
