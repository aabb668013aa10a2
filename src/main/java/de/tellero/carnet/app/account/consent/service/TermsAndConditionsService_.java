package de.tellero.carnet.app.account.consent.service;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.backend.AccountManagerFactory;
import de.tellero.carnet.app.demo.Demonstrator_;
import de.tellero.carnet.app.utils.Configuration_;

import carnet.security.network.ssl.pinning.CertificatePinnerFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Bean of TermsAndConditionsService: sets its fields. The REST API talks to the terms and
 * conditions backend of the current stage ("termsAndConditions.url.&lt;stage&gt;" in the settings).
 */
public final class TermsAndConditionsService_ extends TermsAndConditionsService {
    private Context context_;
    private Object rootFragment_;

    private TermsAndConditionsService_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TermsAndConditionsService_ getInstance_(Context context, Object rootFragment) {
        return new TermsAndConditionsService_(context, rootFragment);
    }

    private void init_() {
        Configuration_ configuration = Configuration_.getInstance_(context_);
        termsAndConditionsRestApi = new Retrofit.Builder()
                .baseUrl(configuration.getString("termsAndConditions.url." + configuration.getCurrentStage().getName()))
                .client(new OkHttpClient.Builder().certificatePinner(CertificatePinnerFactory.create()).build())
                .addConverterFactory(JacksonConverterFactory.create(new ObjectMapper()))
                .build().create(TermsAndConditionsRestApi.class);
        accountManager = AccountManagerFactory.getInstance(context_);
        demonstrator = Demonstrator_.getInstance_(context_);
    }
}
