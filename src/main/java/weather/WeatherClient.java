package weather;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class WeatherClient {

    public static Retrofit retrofit;
    public static OkHttpClient httpClient;

    /**
     * Lazily builds one shared HTTP client and one shared Retrofit instance; no locking, so
     * concurrent first calls may each build one.
     */
    public static Retrofit getRetrofit() {
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // 60-second timeouts
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);
            builder.interceptors().add(JsonHeadersInterceptor.instance);
            httpClient = builder.build();
        }
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL ends with a slash so relative endpoint paths resolve beneath it. The
            // setting "weather.baseUrl" points it elsewhere (the stand-in server in runs).
            builder.baseUrl(System.getProperty("weather.baseUrl", "https://api.openweathermap.org/data/2.5/"));
            builder.client(httpClient);
            builder.addConverterFactory(GsonConverterFactory.create());
            // Answers arrive on the main thread, as Retrofit delivers them on Android.
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            retrofit = builder.build();
        }
        return retrofit;
    }

}
