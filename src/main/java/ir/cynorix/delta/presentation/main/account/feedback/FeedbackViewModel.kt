/*
 * Sends feedback requests for the feedback screen through FeedbackRepository and keeps the latest
 * response in live data for that screen to observe.
 */
package ir.cynorix.delta.presentation.main.account.feedback

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.delta.domain.model.feedback.FeedbackResponse
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.repository.FeedbackRepository
import ir.cynorix.delta.domain.model.request.FeedbackReq
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    val feedbackRepository: FeedbackRepository,
) : BaseViewModel() {

    private val _liveFeedback = MutableLiveData<FeedbackResponse?>()
    val liveFeedback = _liveFeedback

    fun feedbackApi(feedbackReq: FeedbackReq) {
        // Hands the repository call and _liveFeedback to the base class's callApi, tagged
        // FEEDBACK. The fragment closes itself on whatever value ends up in _liveFeedback.
        callApi(
            AppApiEnum.FEEDBACK,
            feedbackRepository.feedback(feedbackReq),
            _liveFeedback
        )
    }
}
