/*
 * Static helpers for the weather screens: a network check, mapping condition codes to icons, raw
 * resources and localized descriptions, a right-to-left test, fragment replacement with a slide
 * animation, and a one-hour staleness test. The code helpers bucket a code by code / 100 and test
 * 800, 801 and 803 before the 8xx catch-all. isNetworkAvailable uses the static application when
 * it is set, and otherwise finds one through findApplication and caches it.
 */
package weather;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import digital.thermometer.room.temperature.R;

import java.lang.reflect.InvocationTargetException;

public final class WeatherUtils {

    /**
     * The Application used for system services; isNetworkAvailable fills it in lazily when nothing
     * has set it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Application application;

    /**
     * Reaches the running Application by reflection on ActivityThread. currentActivityThread is
     * static, so it is invoked with a null receiver, and getApplication is then called on its
     * result. A null application or any reflection failure ends in a NullPointerException, so
     * callers get either an Application or an exception.
     */
    public static Application findApplication() {
        try {
            final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            final Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            final Object app = activityThreadClass.getMethod("getApplication").invoke(activityThread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        throw new NullPointerException("u should init first");
    }

    public static boolean isNetworkAvailable() {
        Application instance = application;
        if (instance == null) {
            instance = findApplication();
            if (application == null) {
                application = instance;
            } else {
                if (!instance.getClass().equals(application.getClass())) {
                    application = instance;
                }
            }
        }
        // A missing connectivity service counts as no network; otherwise an active network must
        // exist and report itself connected.
        final ConnectivityManager connectivityManager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Loads the icon for a condition code with Glide. Example: 804 / 100 = 8 and 804 is not 800,
     * 801 or 803, so it gets the cloudy icon, as 802 does. A code whose hundreds digit is not 2,
     * 3, 5, 6, 7 or 8 (0 or 450, say) loads nothing and leaves the view unchanged.
     */
    public static void setWeatherIcon(Context context, AppCompatImageView imageView, int weatherCode) {

        int id = weatherCode / 100;

        if (id == 2) {
            Glide.with(context).load(R.drawable.ic_storm_weather).into(imageView);
        } else if (id == 3) {
            Glide.with(context).load(R.drawable.ic_rainy_weather).into(imageView);
        } else if (id == 5) {
            Glide.with(context).load(R.drawable.ic_rainy_weather).into(imageView);
        } else if (id == 6) {
            Glide.with(context).load(R.drawable.ic_snow_weather).into(imageView);
        } else if (id == 7) {
            Glide.with(context).load(R.drawable.ic_unknown).into(imageView);
        } else if (weatherCode == 800) {
            Glide.with(context).load(R.drawable.ic_clear_day).into(imageView);
        } else if (weatherCode == 801) {
            Glide.with(context).load(R.drawable.ic_few_clouds).into(imageView);
        } else if (weatherCode == 803) {
            Glide.with(context).load(R.drawable.ic_broken_clouds).into(imageView);
        } else if (id == 8) {
            Glide.with(context).load(R.drawable.ic_cloudy_weather).into(imageView);
        }

    }

    /**
     * Decides by the first character of the first configured locale's display name: a
     * right-to-left letter (Hebrew or Arabic script) means an RTL layout.
     */
    public static boolean isRtlLayout(Context context) {
        String layoutDirection = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getDisplayName();

        final byte directionality = Character.getDirectionality(layoutDirection.charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * Builds all nine localized base strings on every call, then picks one by hundreds digit.
     * Example: 741 falls in group 7, starts as the generic atmosphere text and is narrowed to fog;
     * an unlisted 7xx code such as 771 keeps the generic text.
     */
    public static String getWeatherDescription(int weatherId, Context context) {
        String[] weatherDescription = new String[]{context.getResources().getString(R.string.thunderstorm),
                context.getResources().getString(R.string.drizzle),
                context.getResources().getString(R.string.rain),
                context.getResources().getString(R.string.snow),
                context.getResources().getString(R.string.atmosphere),
                context.getResources().getString(R.string.clear),
                context.getResources().getString(R.string.few_clouds),
                context.getResources().getString(R.string.broken_Clouds),
                context.getResources().getString(R.string.cloud)};
        String detailedWeatherDescription = "";
        int id = weatherId / 100;

        if (id == 2) {
            detailedWeatherDescription = weatherDescription[0];
        } else if (id == 3) {
            detailedWeatherDescription = weatherDescription[1];
        } else if (id == 5) {
            detailedWeatherDescription = weatherDescription[2];
        } else if (id == 6) {
            detailedWeatherDescription = weatherDescription[3];
        } else if (id == 7) {
            detailedWeatherDescription = weatherDescription[4];
            if (weatherId == 701) {
                detailedWeatherDescription = context.getResources().getString(R.string.mist);
            } else if (weatherId == 721) {
                detailedWeatherDescription = context.getResources().getString(R.string.haze);
            } else if (weatherId == 711) {
                detailedWeatherDescription = context.getResources().getString(R.string.smoke);
            } else if (weatherId == 731 || weatherId == 761) {
                detailedWeatherDescription = context.getResources().getString(R.string.dust);
            } else if (weatherId == 741) {
                detailedWeatherDescription = context.getResources().getString(R.string.fog);
            } else if (weatherId == 751) {
                detailedWeatherDescription = context.getResources().getString(R.string.sand);
            } else if (weatherId == 762) {
                detailedWeatherDescription = context.getResources().getString(R.string.ash);
            } else if (weatherId == 781) {
                detailedWeatherDescription = context.getResources().getString(R.string.tornado);
            }
        } else if (weatherId == 800) {
            detailedWeatherDescription = weatherDescription[5];
        } else if (weatherId == 801) {
            detailedWeatherDescription = weatherDescription[6];
        } else if (weatherId == 803) {
            detailedWeatherDescription = weatherDescription[7];
        } else if (id == 8) {
            detailedWeatherDescription = weatherDescription[8];
        } else {
            detailedWeatherDescription = weatherDescription[4];
        }

        return detailedWeatherDescription;
    }

    /**
     * Replaces whatever is in the activity's content root with the fragment, sliding up on enter
     * and down on exit, with no pop animations (0). The transaction goes on the back stack
     * unnamed, so Back restores the previous content. commit schedules the transaction rather than
     * running it at once.
     */
    public static void addFragmentWithAnimation(Fragment fragment, FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_up_anim, R.anim.slide_down_anim, 0, 0);
        transaction.replace(android.R.id.content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    public static boolean isOlderThanOneHour(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - timestamp;
        // True only for a gap above 3,600,000 ms (60 × 60 × 1000): exactly one hour is not older,
        // and a future timestamp gives a negative gap and false.
        return difference > 60 * 60 * 1000;
    }

    /**
     * Buckets codes as setWeatherIcon does, but returns the unknown raw resource for unmatched
     * codes instead of doing nothing.
     */
    public static int getWeatherRawResId(int weatherCode) {
        int id = weatherCode / 100;
        if (id == 2) {
            return R.raw.storm_weather;
        } else if (id == 3) {
            return R.raw.rainy_weather;
        } else if (id == 5) {
            return R.raw.rainy_weather;
        } else if (id == 6) {
            return R.raw.snow_weather;
        } else if (id == 7) {
            return R.raw.unknown;
        } else if (weatherCode == 800) {
            return R.raw.clear_day;
        } else if (weatherCode == 801) {
            return R.raw.few_clouds;
        } else if (weatherCode == 803) {
            return R.raw.broken_clouds;
        } else if (id == 8) {
            return R.raw.cloudy_weather;
        }
        return R.raw.unknown;
    }

}
