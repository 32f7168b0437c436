/*
 * Sends a user's feedback request to FeedbackService. The base repository's callApi wraps the
 * Retrofit response in a Flow, so callers collect it rather than suspending.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.delta.domain.model.feedback.FeedbackResponse
import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.request.FeedbackReq
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import ir.cynorix.delta.domain.api.FeedbackService

class FeedbackRepository(private val service: FeedbackService) :
    BaseRepository() {

    fun feedback(feedbackReq: FeedbackReq): Flow<Response<FeedbackResponse>> =
        callApi { service.sendFeedback(feedbackReq) }
}
