package ir.cynorix.common.presentation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH


import ui.dialog.BaseBindingDialog

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ir.cynorix.common.R
import ir.cynorix.common.databinding.DialogLoadingBinding

import java.util.concurrent.TimeUnit

/**
 * This class implements the progress dialog that is shown during background requests.
 *
 * If the task completes immediately, the dialog still stays visible for at least
 * [TIME_TO_STAY_IN] milliseconds, so the loading process remains noticeable.
 */
class LoadingDialog(context: Context) : BaseBindingDialog<DialogLoadingBinding>(context, R.style.loading) {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLoadingBinding =
        DialogLoadingBinding::inflate

    override fun onRootReady(view: View) {}

    /**
     * Dimming all background (like a popup)
     */
    override fun show() {
        showWithOptions(true, false)
    }

    fun showWithOptions(focusOnBackground: Boolean, cancelable: Boolean) {
        window?.apply {
                // A color of 0 is fully transparent, so only the dialog's own layout is drawn over
                // the window.
                setBackgroundDrawable(ColorDrawable(ZERO))
                    // Dimming stays on unless the caller opts out; show() always keeps it.
                    if (!focusOnBackground) clearFlags(FLAG_DIM_BEHIND)
                    // With watch-outside-touch set below, touches outside the dialog reach
                    // onTouchEvent as ACTION_OUTSIDE.
                    setFlags(FLAG_NOT_TOUCH_MODAL, FLAG_NOT_TOUCH_MODAL)
            setFlags(FLAG_WATCH_OUTSIDE_TOUCH, FLAG_WATCH_OUTSIDE_TOUCH)
        }

        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        // Recorded just before showing; dismiss() measures the minimum display time from this
        // moment.
        shownAt = System.currentTimeMillis()
        pendingDismiss?.dispose()
        super.show()
    }


    /**
     * Consumes touch events outside the dialog, so they do not reach the activity behind it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_OUTSIDE)
            true
        else
            super.onTouchEvent(event)
    }

    private var shownAt = -1L
    private var pendingDismiss: Disposable? = null
    override fun dismiss() {
        // A timer left from an earlier dismiss would otherwise close a dialog shown again later.
        pendingDismiss?.dispose()
        val stayIn = System.currentTimeMillis() - shownAt
        // Waits for the rest of the minimum display time before dismissing.
        if (shownAt <= 0 || stayIn < TIME_TO_STAY_IN)
            // Example: dismissed 200 ms after showing, super.dismiss() runs 300 ms later, back on
            // the main thread.
            pendingDismiss = Completable.timer(TIME_TO_STAY_IN - stayIn, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { super.dismiss() }
        else
            super.dismiss()
    }


    companion object {

        /**
         * Transparent background color.
         */
        private const val ZERO = 0

        /**
         * Minimum time the dialog stays visible.
         */
        private const val TIME_TO_STAY_IN = 500 //milliseconds
    }

}
