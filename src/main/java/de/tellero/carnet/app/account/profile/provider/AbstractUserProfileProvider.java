/*
 * Shared base for profile providers that turns a Retrofit call into a BaseBackendResponse without
 * throwing, so subclasses can branch on the response instead of catching exceptions.
 */
package de.tellero.carnet.app.account.profile.provider;

import common.backend.core.result.model.ServiceErrorDetails;

import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.backend.model.XmlBackendResponse;
import de.tellero.carnet.app.backend.model.ErrorBackendResponse;
import de.tellero.carnet.app.utils.L;

import app.auth.errors.AuthorizationException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AbstractUserProfileProvider implements UserProfileProvider {
  protected static <T> BaseBackendResponse<T> call(Call<T> call) {
    try {
      // execute is used for blocking calls
      Response<T> tResponse = call.execute();

      return new XmlBackendResponse<>(tResponse);
    } catch (Exception e) {
      // An AuthorizationException arrives wrapped as the cause of the thrown exception, and its
      // error details are kept. Every other failure is logged and mapped to an XmlBackendResponse
      // built from a null response.
      if (e.getCause() != null && e.getCause() instanceof AuthorizationException) {
        ServiceErrorDetails errorDetails = ((AuthorizationException) e.getCause()).getErrorDetails();

        return new ErrorBackendResponse<>(errorDetails);
      } else {
        L.e(e, "Network error");

        return new XmlBackendResponse<>(null);
      }
    }
  }
}
