/*
 * Turns each incoming push message into a local notification on the "Thermometer" channel. A
 * message with an empty data map is read from its notification part, and tapping it views the body
 * text as a link. A message with data reads its "title", "body" and "data" entries and opens
 * SplashActivity, with the "data" value as the intent URI and all three values as extras. Both
 * paths post under notification id 0, so a newer message replaces one still on screen, and a new
 * registration token is only written to the log.
 */
package com.brirodex.room.zmtechnology.service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brirodex.room.zmtechnology.ui.activity.SplashActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Channels exist from API 26 on, and the channel must exist before a notification naming
        // it is posted; creating it again on each message with the same values has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("Thermometer", "Thermometer", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Only a message with no data entries takes this path, which reads its notification part
        // instead.
        if (remoteMessage.getData().isEmpty()) {
            Log.d("Exception", "simple: " + remoteMessage.getNotification().getTitle());
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Thermometer");
            builder.setContentTitle(title);
            int smallIconId = 2131232362;
            builder.setSmallIcon(smallIconId);
            builder.setAutoCancel(true);
            builder.setContentText(body);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The body text doubles as the link that tapping opens, so a body that is not a URI
            // yields an intent that may match no activity, and a message without a body has none.
            Uri uri = body == null ? null : Uri.parse(body);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_IMMUTABLE exists from API 23 on, so older versions pass only
            // FLAG_UPDATE_CURRENT; with request code 0, an intent matching an earlier one reuses
            // that pending intent with its extras updated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pi);
            } else {
                PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pi);
            }
            // From API 33 on, posting needs the POST_NOTIFICATIONS runtime permission; without it
            // the notification is skipped without any message.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat.from(this).notify(0, builder.build());
            }
        } else {
            Log.d("Exception", "Data: " + remoteMessage.getData().getOrDefault("data", null));
            Map<String, String> data = remoteMessage.getData();

            if (data != null) {
                // A missing key yields null, so a message without "data" opens SplashActivity with
                // no URI set.
                String title = data.getOrDefault("title", null);
                String body = data.getOrDefault("body", null);
                String uri = data.getOrDefault("data", null);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Thermometer");
                builder.setContentTitle(title);
                int smallIconId = 2131232362;
                builder.setSmallIcon(smallIconId);
                builder.setAutoCancel(true);
                builder.setContentText(body);
                // Any exception while building the intent or posting is printed, and the message
                // then shows nothing.
                try {
                    Intent intent = new Intent(this, SplashActivity.class);
                    Uri intentUri = uri == null ? null : Uri.parse(uri);
                    intent.setData(intentUri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("title", title);
                    intent.putExtra("body", body);
                    intent.putExtra("data", uri);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        builder.setContentIntent(pi);
                    } else {
                        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        builder.setContentIntent(pi);
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        NotificationManagerCompat.from(this).notify(0, builder.build());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * The token is only logged here and is not passed on by this method.
     */
    @Override
    public final void onNewToken(String token) {
        Log.d("MyFirebaseMessaging", "onNewToken: " + token);
    }
}
