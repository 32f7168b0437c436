/*
 * Shows a dialog for writing a comment on a post, with an optional star rating, and sends it
 * through the activity-scoped PostViewModel. viewHandler reads the navigation args to choose
 * between a rating prompt and a plain prompt, keeps commentsRate and the header text in step with
 * the rating bar, and checks the input when Send is tapped. createRequest builds the request from
 * commentsRate, the args and the description field. Send is hidden before each call and shown
 * again when a result or an API error arrives. handleAnonymousCommentResult closes the dialog,
 * shows a toast and stores the success flag in the back stack under "CONFIRM_ACTION".
 */
package ir.cynorix.delta.presentation.main.home.detial

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.showToast
import app.ui.common.validateMobile
import app.ui.common.hide
import app.ui.common.show
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import ir.cynorix.common.base.component.BaseDialogFragment
import ir.cynorix.common.ext.setBackStackData
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.DialogSubmitCommentBinding
import ir.cynorix.delta.domain.model.SubmitPostResponse
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.home.PostViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel

class SubmitCommitDialog: BaseDialogFragment<DialogSubmitCommentBinding>() {
    /**
     * Whole-star rating sent as the request score; stays null until a score arrives in the args or
     * the user moves the bar.
     */
    private var commentsRate: Int? = null
    /**
     * Supplies submitPostReq (postId, parentId, optional score) and hasRate, which together decide
     * whether rating is offered.
     */
    private val args by navArgs<SubmitCommitDialogArgs>()
    /**
     * Activity-scoped, so this dialog and its host screen share one PostViewModel and its submit
     * result.
     */
    private val postViewModel by activityViewModels<PostViewModel>()
    private val appViewModel by activityViewModels<AppViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSubmitCommentBinding
        get() = DialogSubmitCommentBinding::inflate

    /**
     * Registers the two observers that end an in-flight submit: an API error re-enables sending,
     * and a result closes the dialog.
     */
    override fun initObservers() {
        super.initObservers()
        // Any API error reported through the shared app model shows Send again, so the user can
        // retry after a failed call.
        appViewModel.appLiveData.apiError.observe(this) {
            binding?.btnSend?.show()
        }
        postViewModel.liveSubmitPostResult.observe(viewLifecycleOwner, ::handleAnonymousCommentResult)


    }
    /**
     * Handles the single submit result: shows Send again, closes the dialog, shows a toast and
     * passes the outcome back.
     */
    private fun handleAnonymousCommentResult(commentResult: SubmitPostResponse) {
        binding?.btnSend?.show()
        dismiss()

        // Every result dismisses the dialog before the message is shown, so the message is shown
        // through the context and not a view that is being torn down.
        if (commentResult.succeed!!) {
            // Uses the server's message when it is non-null, otherwise the local success text.
            requireContext().showToast(commentResult.message?: getString(R.string.success_register_your_post))
        } else {
            requireContext().showToast(getString(R.string.make_check_your_data))
        }

        // The previous destination reads this Boolean under "CONFIRM_ACTION" to learn whether the
        // comment was saved.
        findNavController().setBackStackData("CONFIRM_ACTION", commentResult.succeed!!)
    }


    /**
     * Sets up the prompt text, the rating bar and the Send and Cancel handlers from the navigation
     * args.
     */
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView()

        binding?.apply {
            // Rating is offered only when parentId is exactly 0 and hasRate is false; a null or
            // nonzero parentId, or a rate already given, takes the plain prompt with the bar
            // hidden.
            if (args.submitPostReq.parentId != null && args.submitPostReq.parentId == 0 && !args.hasRate) {
                ratingBar.visibility = View.VISIBLE
                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.append("\u0628\u0647 \u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u0627\u0632 ")
                // Start and end indices are taken around each appended digit, so the spans cover
                // only that one character; with a prefix of n chars, "1" spans [n, n+1).
                val oneStartIndex = spannableBuilder.length
                spannableBuilder.append("1")
                val oneEndIndex = spannableBuilder.length
                spannableBuilder.append(" \u062a\u0627 ")
                val fiveStartIndex = spannableBuilder.length
                spannableBuilder.append("5")
                val fiveEndIndex = spannableBuilder.length
                spannableBuilder.append(" \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f")
                // Each digit gets three spans: red colour, bold, and 1.1x size.
                spannableBuilder.setSpan(
                    ForegroundColorSpan(
                        requireContext().resources.getColor(R.color.redColor)
                    ),
                    oneStartIndex,
                    oneEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    oneStartIndex,
                    oneEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.setSpan(
                    RelativeSizeSpan(1.1f),
                    oneStartIndex,
                    oneEndIndex,
                    0
                )
                spannableBuilder.setSpan(
                    ForegroundColorSpan(
                        requireContext().resources.getColor(R.color.redColor)
                    ),
                    fiveStartIndex,
                    fiveEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    fiveStartIndex,
                    fiveEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuilder.setSpan(
                    RelativeSizeSpan(1.1f),
                    fiveStartIndex,
                    fiveEndIndex,
                    0
                )
                tvTxtBugReport.text = spannableBuilder

                // A score passed in the args preloads the bar and commentsRate, and the "your
                // score" text built here replaces the prompt set just above.
                if (args.submitPostReq.score != null) {
                    ratingBar.rating = args.submitPostReq.score!!.toFloat()
                    commentsRate = args.submitPostReq.score!!
                    ratingBar.visibility = View.VISIBLE
                    val spannableBuilder = SpannableStringBuilder()
                    spannableBuilder.append("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 ")
                    val oneStartIndex = spannableBuilder.length
                    // commentsRate was set on the line before, so this appends the number itself;
                    // score 4 yields "4".
                    spannableBuilder.append(commentsRate?.toString())
                    val oneEndIndex = spannableBuilder.length
                    spannableBuilder.append(" \u0627\u0632 ")
                    val fiveStartIndex = spannableBuilder.length
                    spannableBuilder.append("5")
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            requireContext().resources.getColor(R.color.redColor)
                        ),
                        oneStartIndex,
                        oneEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        oneStartIndex,
                        oneEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        RelativeSizeSpan(1.1f),
                        oneStartIndex,
                        oneEndIndex,
                        0
                    )
                    // The end is the builder length because "5" is the last character, so these
                    // spans cover exactly that digit.
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            requireContext().resources.getColor(R.color.redColor)
                        ),
                        fiveStartIndex,
                        spannableBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        fiveStartIndex,
                        spannableBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        RelativeSizeSpan(1.1f),
                        fiveStartIndex,
                        spannableBuilder.length,
                        0
                    )

                    tvTxtBugReport.text = spannableBuilder
                }
            } else {
                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.append("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f")
                tvTxtBugReport.text = spannableBuilder
                ratingBar.visibility = View.GONE
            }

            // Star styling is applied in both branches, even when the bar is hidden.
            ratingBar.apply {
                setStarCornerRadius(
                    20f
                )
                setStarBorderWidth(
                    6f
                )
                setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    commentsRate = ratingBar.rating.toInt()
                    ratingBar.visibility = View.VISIBLE
                    // Rebuilds the same "your score" text as the preloaded branch, so the header
                    // always shows the latest whole-star value.
                    val spannableBuilder = SpannableStringBuilder()
                    spannableBuilder.append("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 ")
                    val oneStartIndex = spannableBuilder.length
                    spannableBuilder.append(commentsRate?.toString())
                    val oneEndIndex = spannableBuilder.length
                    spannableBuilder.append(" \u0627\u0632 ")
                    val fiveStartIndex = spannableBuilder.length
                    spannableBuilder.append("5")
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            requireContext().resources.getColor(R.color.redColor)
                        ),
                        oneStartIndex,
                        oneEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        oneStartIndex,
                        oneEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        RelativeSizeSpan(1.1f),
                        oneStartIndex,
                        oneEndIndex,
                        0
                    )
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            requireContext().resources.getColor(R.color.redColor)
                        ),
                        fiveStartIndex,
                        spannableBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        fiveStartIndex,
                        spannableBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        RelativeSizeSpan(1.1f),
                        fiveStartIndex,
                        spannableBuilder.length,
                        0
                    )

                    tvTxtBugReport.text = spannableBuilder
                }
            }

            // Each path that submits hides Send first; the observers in initObservers show it
            // again.
            btnSend.setOnClickListener {
                // Only when parentId is exactly 0 is the mobile field checked; other values go
                // straight to the description check.
                if (args.submitPostReq.parentId != null && args.submitPostReq.parentId == 0) {
                    val getMobile = edtMobile.text.toString()
                    // With the false flag passed here, a null or empty result is taken as passing;
                    // any other result is shown as the error toast below.
                    val mobileNumber =
                        edtMobile.validateMobile(
                            getMobile,
                            requireContext().getString(R.string.mobile),
                            false
                        )
                    if (mobileNumber.isNullOrEmpty()) {
                        // Where rating is offered, a rating above 0 is enough on its own and the
                        // description may be empty; otherwise a description is required.
                        if (args.submitPostReq.parentId != null && args.submitPostReq.parentId == 0 && !args.hasRate) {
                            if (commentsRate != null && commentsRate!! > 0) {
                                binding?.btnSend?.hide()
                                postViewModel.submitPostCallApi(createRequest())
                            } else if (edtDescription.text != null && !edtDescription.text.isNullOrEmpty()) {
                                binding?.btnSend?.hide()
                                postViewModel.submitPostCallApi(createRequest())
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    requireContext().getString(R.string.plase_insert_comment),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else if (edtDescription.text != null && !edtDescription.text.isNullOrEmpty()) {
                            binding?.btnSend?.hide()
                            postViewModel.submitPostCallApi(createRequest())
                        } else {
                            Toast.makeText(
                                requireContext(),
                                requireContext().getString(R.string.plase_insert_comment),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Shows the text returned by validateMobile as the reason the number was
                        // rejected.
                        Toast.makeText(context, mobileNumber, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    // Outside the parentId 0 case a non-empty description is the only requirement.
                    if (edtDescription.text != null && !edtDescription.text.isNullOrEmpty()) {
                        binding?.btnSend?.hide()
                        postViewModel.submitPostCallApi(createRequest())
                    } else {
                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.plase_insert_comment),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Cancel closes without submitting, so nothing is written to the back stack.
            ivCancel.setOnClickListener { this@SubmitCommitDialog.dismiss() }
        }
    }

    /**
     * Copies commentsRate, which is null when no rating was given or 0 after a half-star move,
     * along with postId and parentId from the args and the description text, which is an empty
     * string when the field is empty.
     */
    private fun createRequest(): SubmitCommentReq {
        return SubmitCommentReq().apply {
            score = commentsRate
            postId = args.submitPostReq.postId
            parentId = args.submitPostReq.parentId
            content = binding?.edtDescription?.text.toString()
        }
    }
}
