/*
 * Declares the single main-server call, which posts a FeedbackReq body and returns a
 * FeedbackResponse.
 */
package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.feedback.FeedbackResponse
import ir.cynorix.delta.domain.model.request.FeedbackReq
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Main server: the user's feedback. */
interface FeedbackService {
    @POST("feedback")
    suspend fun sendFeedback(@Body feedbackReq: FeedbackReq): Response<FeedbackResponse>
}
