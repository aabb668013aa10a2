package de.tellero.carnet.app.account.enrollment.provider.mod3;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The Mod3 enrollment backend, per enrollment country, identity user and vehicle. */
public interface Mod3VehicleEnrollmentRestApi {

    @POST("v1/{country}/users/{userId}/vehicles/{vin}/allocation")
    Call<Mod3VehicleAllocation> requestVehicleAllocation(@Path("country") String country, @Path("userId") String idpUserId,
                                                         @Path("vin") String vin, @Header("Accept-Language") String acceptLanguage,
                                                         @Body Mod3VehicleAllocationRequest request);

    @POST("v1/{country}/users/{userId}/vehicles/{vin}/owner-verification")
    Call<Mod3VehicleEnrollmentStatus> requestOwnerVerification(@Path("country") String country, @Path("userId") String idpUserId,
                                                               @Path("vin") String vin, @Body Mod3OwnerVerificationRequest request);

    @POST("v1/{country}/users/{userId}/vehicles/{vin}/mileage-verification")
    Call<Mod3VehicleConfirmationResponse> requestMileageOwnerVerification(@Path("country") String country, @Path("userId") String idpUserId,
                                                                          @Path("vin") String vin, @Body Mod3OwnerVerificationRequest request);

    @GET("v1/{country}/users/{userId}/vehicles/{vin}/enrollment-status")
    Call<Mod3VehicleEnrollmentStatus> getEnrollmentStatus(@Path("country") String country, @Path("userId") String idpUserId,
                                                          @Path("vin") String vin);
}
