package weather;

import java.io.IOException;

import rc.a0_2;
import rc.e0_2;
import rc.u_2;

/**
 * Adds JSON Accept and Content-Type headers to every request passing through the client, then
 * hands the rebuilt request on down the chain.
 */
public final class JsonHeadersInterceptor implements u_2 {

    public static final JsonHeadersInterceptor instance = new JsonHeadersInterceptor();

    @Override
    public e0_2 a(u_2.a_2 chain) throws IOException {
        final vc.f_2 realChain = (vc.f_2) chain;
        final a0_2 originalRequest = realChain.e;
        a0_2.a_2 requestBuilder = new a0_2.a_2(originalRequest);

        // Headers go onto a copy built from the original request, so the caller's request object
        // is left unchanged.
        requestBuilder.c.a("Accept", "application/json");
        requestBuilder.c.a("Content-Type", "application/json");

        final a0_2 request = requestBuilder.a();
        return realChain.a(request);

    }

}
