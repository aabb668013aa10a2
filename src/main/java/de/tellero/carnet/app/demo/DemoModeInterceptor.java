package de.tellero.carnet.app.demo;

import de.tellero.carnet.app.ModApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * In demo mode no backend is asked: each request fails before it leaves the device.
 */
public class DemoModeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (Demonstrator_.getInstance_(ModApp.getAppContext()).isInDemoMode()) {
            throw new IOException("Demo mode: " + chain.request().url() + " is not asked");
        }
        return chain.proceed(chain.request());
    }
}
