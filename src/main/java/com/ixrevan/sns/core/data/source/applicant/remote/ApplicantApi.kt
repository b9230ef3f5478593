/*
 * Declares the Retrofit endpoints for applicant resources as suspend functions, so they are called
 * from coroutines. Methods that return a body type throw on a non-2xx status, while uploadIdDoc
 * returns a Response, so its caller must check the status itself. Paths that start with a slash
 * resolve from the host root, and the others resolve from the base URL's path.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import com.ixrevan.sns.core.data.model.remote.ApplicantUpdateRequest
import com.ixrevan.sns.core.data.model.remote.IdDocResponse
import com.ixrevan.sns.core.data.model.remote.MrtdData
import com.ixrevan.sns.core.data.model.remote.response.ApplicantResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

internal interface ApplicantApi {

    /**
     * Sends a PATCH to the same path that updateApplicant uses, and the two calls differ in body
     * type and in the unsetFields query.
     */
    @PATCH("/resources/applicants")
    suspend fun createApplicant(@Body body: QuestionnaireRequest): QuestionnaireResponse

    @GET("resources/applicants/{applicantId}/one")
    suspend fun getApplicant(
        @retrofit2.http.Path("applicantId") applicantId: String,
    ): ApplicantResponse.Data.Applicant

    /**
     * Retrofit places the id inside the fixed -;id= segment and URL-encodes it, because encoded is
     * not set.
     */
    @GET("/resources/questionnaires/-;id={questionnaireId}/one")
    suspend fun getQuestionnaire(@retrofit2.http.Path("questionnaireId") questionnaireId: String): QuestionnaireResponse

    @POST("/resources/applicants/{applicantId}/info/mrtd")
    suspend fun uploadLocationInfoMrtd(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @Body data: MrtdData,
    ): MrtdResponse

    /**
     * The image is a ready-built MultipartBody.Part that carries its own part name, and meta
     * becomes the part named metadata. A null idDocSetType leaves the query parameter out.
     */
    @Multipart
    @POST("/resources/applicants/{applicantId}/info/idDoc")
    suspend fun uploadIdDoc(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @Part image: MultipartBody.Part,
        @Part("metadata") meta: RequestBody,
        @HeaderMap headers: Map<String, String>,
        @Query("idDocSetType") idDocSetType: String?
    ): Response<IdDocResponse>

    /**
     * Takes a raw RequestBody so the caller picks the content type, and returns the reply as an
     * untyped map.
     */
    @POST("/resources/applicants/{applicantId}/info/location")
    suspend fun uploadLocationInfo(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @Body body: RequestBody,
    ): Map<String, Any>

    /**
     * Retrofit turns the Int imageId into text for the path.
     */
    @DELETE("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun deleteImage(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @retrofit2.http.Path("imageId") imageId: Int,
    ): Unit?

    @PATCH("/resources/applicants/{applicantId}/fixedInfo")
    suspend fun updateFixedInfo(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @Body body: RequestBody,
        @retrofit2.http.Query("unsetFields") unsetFields: String?,
    ): ApplicantResponse.Data.Info

    /**
     * A non-null unsetFields is sent as a query parameter next to the body, and a null value omits
     * it.
     */
    @PATCH("/resources/applicants")
    suspend fun updateApplicant(
        @Body body: ApplicantUpdateRequest,
        @retrofit2.http.Query("unsetFields") unsetFields: String?,
    ): ApplicantResponse.Data.Applicant

    /**
     * Issues a POST with no declared body and maps the reply to the applicant's review data.
     */
    @POST("/resources/applicants/{applicantId}/review/status/pending")
    suspend fun getPendingReviewStatus(
        @retrofit2.http.Path("applicantId") applicantId: String,
    ): ApplicantResponse.Data.Review

    @POST("resources/applicants/{applicantId}/ekyc/skip")
    suspend fun skipEkyc(@retrofit2.http.Path("applicantId") applicantId: String): EkycSkipResponse

    @POST("resources/applicants/{applicantId}/ekyc/submit")
    suspend fun submitEkyc(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @Body body: EkycSubmitRequest,
    ): EkycResponse

    @POST("resources/applicants/{applicantId}/ekyc/confirm/{confirmationId}")
    suspend fun confirmEkyc(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @retrofit2.http.Path("confirmationId") confirmationId: String,
        @Body body: EkycConfirmRequest,
    ): EkycResponse

    /**
     * The code travels in the query string, not in a body, and this non-null parameter must always
     * be supplied.
     */
    @POST("resources/applicants/{applicantId}/identifierConfirmation/{verificationId}/verify")
    suspend fun verifyIdentifierConfirmation(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @retrofit2.http.Path("verificationId") verificationId: String,
        @retrofit2.http.Query("code") code: String
    ): IdentifierConfirmationResponse

    /**
     * Puts a literal - in the segment where verifyIdentifierConfirmation places a verificationId.
     */
    @POST("resources/applicants/{applicantId}/identifierConfirmation/-/request")
    suspend fun requestIdentifierConfirmation(
        @retrofit2.http.Path("applicantId") applicantId: String,
        @Body body: IdentifierConfirmationRequest,
    ): IdentifierConfirmationResponse
}
