/*
 * Runs vehicle enrollment steps against a Mod3 REST backend: it allocates a VIN to a user,
 * verifies ownership by enrollment code, mileage or N-key, and reads the enrollment status. Each
 * public method builds a request and runs its Retrofit call synchronously through cancelableCall.
 * On success it returns the response body; otherwise it returns a new result marked invalid with
 * an error case mapped from the HTTP code. Country and user profile id are taken from the User,
 * with the country falling back to DE. Interrupted calls surface as CallCancelledException, while
 * timeouts, authorization failures and other errors become failed responses.
 */
package de.tellero.carnet.app.account.enrollment.provider.mod3;

import common.backend.core.result.model.ServiceErrorDetails;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.tellero.carnet.app.account.enrollment.model.EnrollmentError;
import de.tellero.carnet.app.account.enrollment.model.MileageData;
import de.tellero.carnet.app.account.enrollment.model.MileageUnit;
import de.tellero.carnet.app.account.enrollment.model.VehicleAllocation;
import de.tellero.carnet.app.account.enrollment.model.VehicleEnrollmentStatus;
import de.tellero.carnet.app.account.enrollment.provider.VehicleEnrollmentProvider;
import de.tellero.carnet.app.account.login.profile.VWProfileChoiceLists;
import de.tellero.carnet.app.backend.BackendProvider;
import de.tellero.carnet.app.backend.CancelJobsContext;
import de.tellero.carnet.app.backend.model.BaseBackendResponse;
import de.tellero.carnet.app.backend.model.JsonBackendResponse;
import de.tellero.carnet.app.backend.model.ErrorBackendResponse;
import de.tellero.carnet.app.state.Stage;
import de.tellero.carnet.app.state.model.User;
import de.tellero.carnet.app.state.vehicle.ServiceOperation;
import de.tellero.carnet.app.utils.L;
import de.tellero.carnet.app.utils.StringUtils;

import backendlib.service.call.exception.CallCancelledException;
import app.auth.errors.AuthorizationException;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class Mod3VehicleEnrollmentProvider extends BackendProvider implements VehicleEnrollmentProvider
{
	/**
	 * Single REST client shared by every request this provider sends.
	 */
	private final Mod3VehicleEnrollmentRestApi vehicleEnrollmentRestApi;

	public Mod3VehicleEnrollmentProvider(Mod3VehicleEnrollmentRestApi vehicleEnrollmentRestApi) {
		super(new CancelJobsContext());
		this.vehicleEnrollmentRestApi = vehicleEnrollmentRestApi;
	}

	@Override
	public VehicleAllocation performVehicleAllocation(User user, String vin) throws CallCancelledException {
		// The request carries only the configured channel client; the VIN travels in the path and
		// the locale in a language header.
		Mod3VehicleAllocationRequest vehicleAllocationRequest = new Mod3VehicleAllocationRequest(Mod3VehicleEnrollmentConfiguration.getChannelClient());
		Call<Mod3VehicleAllocation> call = vehicleEnrollmentRestApi.requestVehicleAllocation(getCountryTwoLetterCode(user),
				user.getUserProfileId(), vin, getLanguageHeaderValue(), vehicleAllocationRequest);

		BaseBackendResponse<Mod3VehicleAllocation> response = cancelableCall(call);
		// A successful but empty response is treated like a failure, so callers always get a
		// non-null VehicleAllocation and must check its validity rather than expect an exception.
		if (response.isSuccessful() && !response.isEmpty()) {
			return response.body();
		} else {
			VehicleAllocation result = new Mod3VehicleAllocation();
			result.markInvalid(EnrollmentError.getErrorCaseForVehicleAllocation(response.getResponseCode()));
			return result;
		}
	}

	@Override
	public VehicleEnrollmentStatus performCodeBasedOwnerVerification(User user, String vin, String consentUrl) throws CallCancelledException {
		// The code path sends its mode name as a string and true for the confirmation flag,
		// together with the consent URL.
		Mod3OwnerVerificationRequest codeVerificationRequest = new Mod3OwnerVerificationRequest(Mod3VehicleEnrollmentConfiguration.getChannelClient(),
				Mod3VehicleAllocation.Mod3VerificationMode.P_INITENROLLMENTCODE.name(), true, consentUrl);

		return performOwnerVerification(getCountryTwoLetterCode(user), user.getUserProfileId(), vin, codeVerificationRequest);
	}


	@Override
	public VehicleEnrollmentStatus performMileageBasedOwnerVerification(User user, String vin,
																		 MileageData mileageData,
																		 String consentUrl) throws CallCancelledException {
		// Standard mileage verification always uses the P_ mode and asks for confirmation with the
		// given consent URL.
		Mod3OwnerVerificationRequest codeVerificationRequest = getMileageVerificationRequest(
				mileageData,
				true,
				consentUrl,
				Mod3VehicleAllocation.Mod3VerificationMode.P_MILAGEENROLLMENT);

		return performOwnerVerification(getCountryTwoLetterCode(user), user.getUserProfileId(), vin, codeVerificationRequest);
	}

	@Override
	public VehicleEnrollmentStatus performMileageBasedOwnerVerificationAfterSpinReset(User user, String vin,
																					   MileageData mileageData,
																					   ServiceOperation serviceOperation)
			throws CallCancelledException {
		Mod3VehicleAllocation.Mod3VerificationMode mode;
		// Only variant 1 switches to the C_ mode; every other operation, including null, keeps the
		// P_ mode.
		if (serviceOperation == ServiceOperation.ENROLLMENT_MILAGE_ENROLLMENT_VARIANT_1) {
			mode = Mod3VehicleAllocation.Mod3VerificationMode.C_MILAGEENROLLMENT;
		} else {
			mode = Mod3VehicleAllocation.Mod3VerificationMode.P_MILAGEENROLLMENT;
		}
		// After a SPIN reset no confirmation or consent URL is sent, and the request goes to a
		// separate endpoint whose response type differs.
		Mod3OwnerVerificationRequest codeVerificationRequest = getMileageVerificationRequest(
				mileageData,
				false,
				null, mode);

		return performMileageOwnerVerificationAfterSpinReset(getCountryTwoLetterCode(user), user.getUserProfileId(), vin, codeVerificationRequest);
	}

	@Override
	public VehicleEnrollmentStatus performNKeyBasedOwnerVerification(User user, String vin, String consentUrl) throws CallCancelledException {
		Mod3OwnerVerificationRequest codeVerificationRequest = new Mod3OwnerVerificationRequest(Mod3VehicleEnrollmentConfiguration.getChannelClient(),
				Mod3VehicleAllocation.Mod3VerificationMode.P_INITENROLLMENTNKEYS.name(), true, consentUrl);
		return performOwnerVerification(getCountryTwoLetterCode(user), user.getUserProfileId(), vin, codeVerificationRequest);
	}

	@Override
	public VehicleEnrollmentStatus requestEnrollmentStatus(User user, String vin) throws CallCancelledException {
		Call<Mod3VehicleEnrollmentStatus> call = vehicleEnrollmentRestApi.getEnrollmentStatus(getCountryTwoLetterCode(user), user.getUserProfileId(), vin);

		BaseBackendResponse<Mod3VehicleEnrollmentStatus> response = cancelableCall(call);
		// Failures here reuse the allocation error mapping, not a status-specific one.
		if (response.isSuccessful() && !response.isEmpty()) {
			return response.body();
		} else {
			VehicleEnrollmentStatus result = new Mod3VehicleEnrollmentStatus();
			result.markInvalid(EnrollmentError.getErrorCaseForVehicleAllocation(response.getResponseCode()));
			return result;
		}
	}


	@Override
	public boolean isResponsibleForStage(Stage stage) {
		// The condition reduces to true for any Mod3 stage and for any mock stage.
		return stage.isMod3Stage() || (stage.isMockStage() && !stage.isMod3Stage());
	}


	private int parseMileageValue(MileageData mileageData)
	{
		int mileageValue = 0;
		try {
			// A non-numeric or null value throws NumberFormatException and is swallowed, so "4500"
			// gives 4500 while "12a" or null gives 0.
			mileageValue = Integer.parseInt(mileageData.getMileageValue());
		} catch (NumberFormatException ignored) {}
		return mileageValue;
	}

	private String getMileageUnit(MileageUnit mileageUnit)
	{
		// Maps the unit to the backend's spelling, such as KM to "Km"; any other enum value yields
		// an empty string.
		switch (mileageUnit) {
			case KM:
				return "Km";
			case MILES:
				return "Mi";
		}
		return "";
	}

	private Mod3OwnerVerificationRequest getMileageVerificationRequest(MileageData mileageData,
																	   boolean forConfirmation,
																	   String consentUrl,
																	   Mod3VehicleAllocation.Mod3VerificationMode mode)
	{
		Mod3OwnerVerificationRequest request = new Mod3OwnerVerificationRequest(Mod3VehicleEnrollmentConfiguration.getChannelClient(),
				mode.name(), forConfirmation, consentUrl);
		String mileageUnit = getMileageUnit(mileageData.getMileageUnit());
		// The odometer data combines the parsed integer value with the mapped unit, so bad input
		// is sent as 0 rather than rejected.
		Mod3OdometerData mod3OdometerData = new Mod3OdometerData(parseMileageValue(mileageData), mileageUnit);
		request.setOdometerData(mod3OdometerData);
		return request;
	}

	private <T> BaseBackendResponse<T> cancelableCall(Call<T> call) throws CallCancelledException {
		try {
			// execute() blocks the calling thread, so these provider methods must run off the UI
			// thread.
			Response<T> response = call.execute();
			return new JsonBackendResponse<>(response);
		} catch (Exception e) {
			// an interrupted call that did not time out was cancelled
			if (e instanceof InterruptedIOException && !(e instanceof SocketTimeoutException)) {
				 throw new CallCancelledException();
			}
			// When the call failed because authorization failed, the service error details are
			// kept in an ErrorBackendResponse instead of being logged and dropped.
			if (e.getCause() != null && e.getCause() instanceof AuthorizationException) {
				ServiceErrorDetails serviceErrorDetails = ((AuthorizationException)e.getCause()).getErrorDetails();
				return new ErrorBackendResponse<>(serviceErrorDetails);
			}
			L.e(e, "Network error");
			// Any remaining failure is logged and wrapped around a null Retrofit response, so
			// callers still receive a response object.
			return new JsonBackendResponse(null);
		}
	}

	private VehicleEnrollmentStatus performOwnerVerification(String enrollmentCountry, String idpUserId,
															 String vin,
															 Mod3OwnerVerificationRequest ownerVerificationRequest)
			throws CallCancelledException
	{
		Call<Mod3VehicleEnrollmentStatus> call = vehicleEnrollmentRestApi.requestOwnerVerification(enrollmentCountry, idpUserId, vin,
				ownerVerificationRequest);

		BaseBackendResponse<Mod3VehicleEnrollmentStatus> response = cancelableCall(call);
		if (response.isSuccessful() && !response.isEmpty()) {
			return response.body();
		} else {
			VehicleEnrollmentStatus result = new Mod3VehicleEnrollmentStatus();
			// The error case depends on the mode that was sent, so the same HTTP code can map to
			// different errors for code, mileage and N-key verification.
			result.markInvalid(getErrorCase(response, ownerVerificationRequest.getVerificationMode()));
			return result;
		}
	}

	private VehicleEnrollmentStatus performMileageOwnerVerificationAfterSpinReset(String enrollmentCountry, String idpUserId,
																		   String vin,
																		   Mod3OwnerVerificationRequest ownerVerificationRequest)
			throws CallCancelledException {
		Call<Mod3VehicleConfirmationResponse> call = vehicleEnrollmentRestApi.requestMileageOwnerVerification(enrollmentCountry, idpUserId, vin,
				ownerVerificationRequest);

		BaseBackendResponse<Mod3VehicleConfirmationResponse> response = cancelableCall(call);
		if (response.isSuccessful() && !response.isEmpty()) {
			return response.body();
		} else {
			// Declared as VehicleEnrollmentStatus, so a confirmation response is handed back
			// through the common status interface.
			VehicleEnrollmentStatus result = new Mod3VehicleConfirmationResponse();
			result.markInvalid(getErrorCase(response));
			return result;
		}
	}

	private String getCountryTwoLetterCode(User user) {
		// Assumes the user profile is present; only a missing country or country key triggers the
		// fallback.
		VWProfileChoiceLists.Country country = user.getUserProfile().getCountry();
		if (country != null && country.key != null) {
			return country.key;
		} else {
			//workaround if user has no country set
			return "DE";
		}
	}

	private Object getErrorCase(BaseBackendResponse<Mod3VehicleEnrollmentStatus> mod3VehicleEnrollmentStatusBaseBackendResponse,
								String verificationMode)
	{
		int responseCode = mod3VehicleEnrollmentStatusBaseBackendResponse.getResponseCode();
		// Mode strings are compared with the enum names that were used to build the request; an
		// unknown mode falls back to the allocation mapping.
		if (verificationMode.equals(Mod3VehicleAllocation.Mod3VerificationMode.P_INITENROLLMENTCODE.name())) {
			return EnrollmentError.getErrorForCodeConfirmation(responseCode);
		} else if (verificationMode.equals(Mod3VehicleAllocation.Mod3VerificationMode.P_MILAGEENROLLMENT.name())) {
			// For mileage, a 403 with a body is first parsed as an odometer error so the caller
			// gets the backend's details; if parsing yields null, the generic mileage mapping
			// applies.
			if (responseCode == 403
				&& mod3VehicleEnrollmentStatusBaseBackendResponse.getErrorBody() != null) {
				Mod3OdometerError mod3OdometerError = createErrorResponseObject(mod3VehicleEnrollmentStatusBaseBackendResponse.getErrorBody());
				if (mod3OdometerError != null) {
					return mod3OdometerError;
				}
			}
			return EnrollmentError.getErrorForMileageConfirmation(responseCode);
		} else if (verificationMode.equals(Mod3VehicleAllocation.Mod3VerificationMode.P_INITENROLLMENTNKEYS.name())) {
			return EnrollmentError.getErrorForNKeyConfirmation(responseCode);
		} else {
			return EnrollmentError.getErrorCaseForVehicleAllocation(responseCode);
		}
	}

	private Object getErrorCase(BaseBackendResponse<Mod3VehicleConfirmationResponse> mod3VehicleEnrollmentStatusBaseBackendResponse) {
		int responseCode = mod3VehicleEnrollmentStatusBaseBackendResponse.getResponseCode();
		// Same 403 odometer handling as the mode-based overload, but always falls back to the
		// mileage mapping because only mileage requests use this endpoint.
		if (responseCode == 403
			&& mod3VehicleEnrollmentStatusBaseBackendResponse.getErrorBody() != null) {
			Mod3OdometerError mod3OdometerError = createErrorResponseObject(mod3VehicleEnrollmentStatusBaseBackendResponse.getErrorBody());
			if (mod3OdometerError != null) {
				return mod3OdometerError;
			}
		}
		return EnrollmentError.getErrorForMileageConfirmation(responseCode);
	}

	private Mod3OdometerError createErrorResponseObject(ResponseBody responseBody) {
		Mod3OdometerError result = null;
		try {
			ObjectMapper mapper = new ObjectMapper();
			// responseBody.string() reads the body once; any read or JSON mapping failure is
			// logged and yields null so callers use the code-based error instead.
			result = mapper.readValue(responseBody.string(), Mod3OdometerError.class);
		} catch (Exception e) {
			L.e(e, "Could not parse error response");
		}
		return result;
	}

	private String getLanguageHeaderValue() {
		String country = Locale.getDefault().getCountry();
		// A locale of de_DE gives "de-DE", while a locale with no country, such as plain "en",
		// gives just "en".
		if (StringUtils.notEmpty(country)) {
			return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
		} else {
			return Locale.getDefault().getLanguage();
		}
	}
}
