/*
 * An OkHttp interceptor that rebuilds each outgoing request with Accept and Content-Type headers
 * set to application/json and passes it down the chain. It keeps no state, so one shared instance
 * serves every client that registers it.
 */
package weather;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonHeadersInterceptor implements Interceptor {

    public static final JsonHeadersInterceptor instance = new JsonHeadersInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // addHeader appends rather than replaces, so a request that already carries either header
        // ends up with two values for it.
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("Content-Type", "application/json");

        final Request request = requestBuilder.build();
        return chain.proceed(request);

    }

}
