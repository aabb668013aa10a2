package de.tellero.carnet.app.account.enrollment;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.account.enrollment.provider.mod3.Mod3VehicleEnrollmentProvider;
import de.tellero.carnet.app.account.enrollment.provider.mod3.Mod3VehicleEnrollmentRestApi;
import de.tellero.carnet.app.account.enrollment.provider.vincheacking.VinCheackingRestApi;
import de.tellero.carnet.app.account.enrollment.service.VehicleEnrollmentService;
import de.tellero.carnet.app.account.enrollment.service.VinCheackingService;
import de.tellero.carnet.app.backend.interceptors.AuthorizationInterceptor;
import de.tellero.carnet.app.dagger.Injector;
import de.tellero.carnet.app.utils.Configuration;

import app.backend.client.config.endpoint.ClientSettings;

import java.util.Collections;

import okhttp3.OkHttpClient;

import org.androidannotations.api.BackgroundExecutor;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The app's one VehicleEnrollmentManager: its services on the current stage's enrollment
 * backends, registered for the enrollment events; the backend calls run in the background.
 */
public final class VehicleEnrollmentManager_ extends VehicleEnrollmentManager {
    private static VehicleEnrollmentManager_ instance_;

    private VehicleEnrollmentManager_(Context context) {
        this.context = context;
        sessionContext = Injector.INSTANCE.getAppComponent().getSessionContext(context);
        authorizationService = Injector.INSTANCE.getAppComponent().getAuthorizationService(context);
        accountManager = Injector.INSTANCE.getAppComponent().getAccountManager(context);
        String stage = Configuration.get("stage.current");
        ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        OkHttpClient mod3Client = new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(authorizationService, ClientSettings.DEFAULT)).build();
        Mod3VehicleEnrollmentRestApi mod3RestApi = new Retrofit.Builder().baseUrl(Configuration.get("enrollment.mod3Url." + stage))
                .client(mod3Client).addConverterFactory(JacksonConverterFactory.create(objectMapper)).build()
                .create(Mod3VehicleEnrollmentRestApi.class);
        VinCheackingRestApi vinCheckingRestApi = new Retrofit.Builder().baseUrl(Configuration.get("enrollment.vinCheckUrl." + stage))
                .client(new OkHttpClient()).addConverterFactory(JacksonConverterFactory.create(objectMapper)).build()
                .create(VinCheackingRestApi.class);
        vehicleEnrollmentService = new VehicleEnrollmentService(
                Collections.singleton(new Mod3VehicleEnrollmentProvider(mod3RestApi)), sessionContext);
        vinCheckingService = new VinCheackingService(vinCheckingRestApi, authorizationService);
    }

    public static synchronized VehicleEnrollmentManager_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new VehicleEnrollmentManager_(context.getApplicationContext());
            EventBus.getDefault().register(instance_);
        }
        return instance_;
    }

    @Override
    public void startEnrollment(final String vin) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                VehicleEnrollmentManager_.super.startEnrollment(vin);
            }
        });
    }

    @Override
    public void fetchEnrollmentStatus(final boolean silent) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                VehicleEnrollmentManager_.super.fetchEnrollmentStatus(silent);
            }
        });
    }

    @Override
    public void fetchOperationList() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                VehicleEnrollmentManager_.super.fetchOperationList();
            }
        });
    }
}
