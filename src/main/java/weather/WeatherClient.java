package weather;

import ed.z_2;

import java.util.Objects;

import rc.x_2;

public final class WeatherClient {

    public static z_2 retrofit;
    public static x_2 httpClient;

    /**
     * Lazily builds one shared HTTP client and one shared Retrofit instance; no locking, so
     * concurrent first calls may each build one.
     */
    public static z_2 getRetrofit() {
        if (httpClient == null) {
            x_2.b_2 builder = new x_2.b_2(new x_2());
            // 60-second timeouts
            builder.x = sc.d_2.b(60L);
            builder.y = sc.d_2.b(60L);
            builder.z = sc.d_2.b(60L);
            builder.e.add(JsonHeadersInterceptor.instance);
            httpClient = new x_2(builder);
        }
        if (retrofit == null) {
            z_2.b_2 builder = new z_2.b_2();
            // The base URL ends with a slash so relative endpoint paths resolve beneath it.
            builder.b("https://api.openweathermap.org/data/2.5/");
            Objects.requireNonNull(httpClient, "client == null");
            builder.b = httpClient;
            builder.e.add(new fd.g_2());
            builder.d.add(gd.a_2.c());
            retrofit = builder.c();
        }
        return retrofit;
    }

}
