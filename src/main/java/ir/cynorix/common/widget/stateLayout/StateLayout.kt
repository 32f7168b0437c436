/*
 * Frames a content view, which is the first child declared in XML, with loading, empty, error and
 * inaccessible overlays. The overlays are inflated lazily from layout resources chosen by
 * attributes. showLoading and onFinishInflate post a StateRunnable, which records the state when
 * showing and calls the matching handler. Each handler inflates its overlay on first show, then
 * tags it and sets its elevation and background. It then fades the overlay in through attachView
 * and showView, or out through hideView. Elevation sets which view draws on top, and
 * dispatchTouchEvent swallows input while the loading overlay is visible.
 */
package ir.cynorix.common.widget.stateLayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import ir.cynorix.common.R

import ui.animation.StateLayoutDefaults
import ui.animation.VisibilityAnimatorListener

/**
 * A state machine like layout
 * View priority : Loading > Inaccessible > Error > Empty > Content
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * This is written only when a StateRunnable with show = true runs, so showLoading(false)
     * leaves it at Loading.
     */
    var state = State.None

    /**
     * Tags for 5 states
     */
    private val loadingTag = "loadingTag"
    /**
     * attachView and hideView look views up by these tags with findViewWithTag. The tags must
     * therefore differ from each other and from any tag on the content's descendants, or a lookup
     * could match the wrong view.
     */
    private val emptyTag = "emptyTag"
    private val errorTag = "errorTag"
    private val contentTag = "contentTag"
    private val inaccessibleTag = "inaccessibleTag"

    /**
     * These stay null until first shown. A view assigned here before then is reused instead of
     * being inflated. Its layoutParams must be FrameLayout.LayoutParams, because attachView casts
     * them.
     */
    var loadingView: View? = null
    var emptyView: View? = null
    var errorView: View? = null
    var inaccessibleView: View? = null
    var contentView: View? = null

    private val logTag = "StateLayout"

    /**
     * View attribute values
     */

    private var loadingLayoutId: Int = StateLayoutDefaults.loadingLayoutRes
    private var emptyLayoutId: Int = StateLayoutDefaults.emptyLayoutRes
    private var errorLayoutId: Int = StateLayoutDefaults.retryLayoutRes
    private var inaccessibleLayoutId: Int = StateLayoutDefaults.inaccessibleLayoutRes
    /**
     * This is the fade length shared by showView and hideView.
     */
    private var animDuration = StateLayoutDefaults.animationDuration
    private var loadingBackground = StateLayoutDefaults.loadingBackground
    private var loadingShadowColor = StateLayoutDefaults.loadingBackgroundColor
    private var loadingBackgroundColor = StateLayoutDefaults.emptyBackgroundColor
    private var backgroundColor = StateLayoutDefaults.errorBackgroundColor
    private var enableTouchWhenLoading: Boolean = false
    private var defaultShowLoading: Boolean = false
    /**
     * When this is true, only the first showLoading call may show loading. That call also sets
     * loadingShown.
     */
    private var showLoadingOnce: Boolean = false
    private var loadingShown = false

    init {
        // Each attribute falls back to its StateLayoutDefaults value when it is absent.
        // typedArray.recycle() must stay after the last read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)

        loadingLayoutId =
            typedArray.getResourceId(
                R.styleable.StateLayout_sl_loadingLayoutId,
                StateLayoutDefaults.loadingLayoutRes
            )

        emptyLayoutId =
            typedArray.getResourceId(
                R.styleable.StateLayout_sl_emptyLayoutId,
                StateLayoutDefaults.emptyLayoutRes
            )

        errorLayoutId =
            typedArray.getResourceId(
                R.styleable.StateLayout_sl_errorLayoutId,
                StateLayoutDefaults.retryLayoutRes
            )

        inaccessibleLayoutId =
            typedArray.getResourceId(
                R.styleable.StateLayout_sl_inaccessibleLayoutId,
                StateLayoutDefaults.inaccessibleLayoutRes
            )

        // The -1 default marks an unset attribute. Any other value is used as an ordinal into
        // values(), so 2 gives BackgroundColor, and the attribute's values must stay within 0 to
        // 3.
        loadingBackground = typedArray.getInt(
            R.styleable.StateLayout_sl_loadingBackgroundEnum,
            -1
        )
            .let {
                if (it >= 0) StateLayoutLoadingBackgroundEnum.values()[it]
                else StateLayoutDefaults.loadingBackground
            }

        // The attribute is read as an Int and widened to Long for
        // ViewPropertyAnimator.setDuration.
        animDuration =
            typedArray.getInt(
                R.styleable.StateLayout_sl_animDuration,
                StateLayoutDefaults.animationDuration.toInt()
            ).toLong()

        loadingShadowColor =
            typedArray.getColor(
                R.styleable.StateLayout_sl_loadingShadowColor,
                StateLayoutDefaults.loadingBackgroundColor
            )

        loadingBackgroundColor =
            typedArray.getColor(
                R.styleable.StateLayout_sl_loadingBgColor,
                StateLayoutDefaults.emptyBackgroundColor
            )

        backgroundColor =
            typedArray.getColor(
                R.styleable.StateLayout_sl_bgColor,
                StateLayoutDefaults.errorBackgroundColor
            )

        enableTouchWhenLoading =
            typedArray.getBoolean(R.styleable.StateLayout_sl_enableTouchWhenLoading, false)

        defaultShowLoading =
            typedArray.getBoolean(R.styleable.StateLayout_sl_defaultShowLoading, false)

        showLoadingOnce =
            typedArray.getBoolean(R.styleable.StateLayout_sl_showLoadingOnce, false)

        typedArray.recycle()
    }


    /**
     * Handle [StateLayout]'s empty layout
     * @param show show if true, hide if false
     */
    private fun handleEmptyLayout(show: Boolean) {
        // Hiding a view that was never inflated does nothing. Inflation happens only on a show.
        // For example, the Content branch calling handleEmptyLayout(false) before any empty state
        // is a no-op.
        if (emptyView != null || show) {
            if (emptyView == null) {
                emptyView =
                    LayoutInflater.from(context).inflate(emptyLayoutId, this, false)
            }

            // A local copy is needed, because the mutable property cannot be smart-cast after the
            // null check.
            val view = emptyView
            if (view != null) {
                with(view) {
                    tag = emptyTag
                    // At 600, the empty overlay sits below the other overlays but above the
                    // content at 0.
                    elevation = StateLayoutElevationEnum.Lowest.index
                    // An opaque color hides the content drawn beneath the overlay.
                    setBackgroundColor(backgroundColor)

                    if (show) {
                        attachView(this)
                    } else {
                        hideView(this)
                    }
                }
            } else {
                Log.e(logTag, "handleEmptyLayout: emptyView can't inflate!")
            }
        }
    }


    /**
     * Handle [StateLayout]'s error layout
     * @param show show if true, hide if false
     */
    private fun handleErrorLayout(show: Boolean) {
        if (errorView != null || show) {
            if (errorView == null) {
                errorView =
                    LayoutInflater.from(context).inflate(errorLayoutId, this, false)
            }

            val view = errorView
            if (view != null) {
                with(view) {
                    tag = errorTag
                    // At 800, the error overlay covers the empty overlay but stays under the
                    // inaccessible and loading overlays.
                    elevation = StateLayoutElevationEnum.Middle.index
                    setBackgroundColor(backgroundColor)

                    if (show) {
                        attachView(this)
                    } else {
                        hideView(this)
                    }
                }
            } else {
                Log.e(logTag, "handleErrorLayout: errorView can't inflate!")
            }
        }
    }


    /**
     * Handle [StateLayout]'s inaccessible layout
     * @param show show if true, hide if false
     */
    private fun handleInaccessibleLayout(show: Boolean) {
        if (inaccessibleView != null || show) {
            if (inaccessibleView == null) {
                inaccessibleView =
                    LayoutInflater.from(context).inflate(inaccessibleLayoutId, this, false)
            }

            val view = inaccessibleView
            if (view != null) {
                with(view) {
                    tag = inaccessibleTag
                    // At 900, the inaccessible overlay is covered only by the loading overlay.
                    elevation = StateLayoutElevationEnum.High.index
                    setBackgroundColor(backgroundColor)

                    if (show) {
                        attachView(this)
                    } else {
                        hideView(this)
                    }
                }
            } else {
                Log.e(logTag, "handleInaccessibleLayout: inaccessibleView can't inflate!")
            }
        }
    }

    /**
     * Handle [StateLayout]'s loading layout
     * @param show show if true, hide if false
     */
    private fun handleLoadingLayout(show: Boolean) {
        if (loadingView != null || show) {
            if (loadingView == null) {
                loadingView =
                    LayoutInflater.from(context).inflate(loadingLayoutId, this, false)
            }

            val view = loadingView
            if (view != null) {
                with(view) {
                    tag = loadingTag
                    // At 999, the loading overlay draws above every other child.
                    elevation = StateLayoutElevationEnum.Highest.index

                    // The background mode is applied on every show and hide, so
                    // setLoadingBackground takes effect the next time this handler runs.
                    when (loadingBackground) {
                        StateLayoutLoadingBackgroundEnum.ContentBackground -> {
                            // If the content view has no background to copy,
                            // loadingBackgroundColor is used instead.
                            if (contentView?.background != null) {
                                background = contentView?.background
                            } else {
                                setBackgroundColor(loadingBackgroundColor)
                            }
                        }
                        StateLayoutLoadingBackgroundEnum.ShadowColor -> setBackgroundColor(
                            loadingShadowColor
                        )
                        StateLayoutLoadingBackgroundEnum.BackgroundColor -> setBackgroundColor(
                            loadingBackgroundColor
                        )
                        // With no background, the content stays visible through the loading view.
                        // Touches are still blocked unless enableTouchWhenLoading is set.
                        StateLayoutLoadingBackgroundEnum.NoBackground -> background = null
                    }

                    if (show) {
                        attachView(this)
                    } else {
                        hideView(this)
                    }
                }
            } else {
                Log.e(logTag, "handleLoadingLayout: loadingView can't inflate!")
            }
        }
    }


    /**
     * Set loading mode
     * @param mode a [StateLayoutLoadingBackgroundEnum] value
     */
    fun setLoadingBackground(mode: StateLayoutLoadingBackgroundEnum?) {
        // A null mode keeps the current one.
        if (mode != null) {
            loadingBackground = mode
        }
    }


    /**
     * Dispatch touch event
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning true consumes every event, so neither the content nor the overlays receive
        // touches while loading is visible.
        if (state == State.Loading) {
            if (loadingView?.visibility == View.VISIBLE && !enableTouchWhenLoading)
                return true
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * View hide view with animation
     * @param view a [View] to hide
     */
    fun hideView(view: View) {
        // The lookup confirms the view is a child of this layout. If no child carries its tag, the
        // method only logs.
        val foundView = findViewWithTag<View>(view.tag)
        if (foundView != null) {
            with(view.animate()) {
                // Cancelling first stops a running fade-in, so a quick show followed by a hide
                // ends transparent. Setting a new listener also replaces the old one.
                cancel()
                alpha(0F)
                setDuration(animDuration)
                // The listener receives both the faded view and this layout.
                setListener(VisibilityAnimatorListener(view, this@StateLayout))
                start()
            }
        } else {
            Log.e(logTag, "hideViewByTag: can't find view(tagName: ${view.tag}) !")
        }
    }


    /**
     * View show view with animation
     * @param view a [View] to show
     */
    fun showView(view: View) {
        // Unlike hideView, this does not check whether the view is a child. It fades from the
        // current alpha up to 1.
        with(view.animate()) {
            cancel()
            alpha(1F)
            setDuration(animDuration)
            setListener(ShowViewAnimatorListener(view))
            start()
        }
    }


    /**
     * Show loading page
     * @param show true to show loading view, false to hide loading view
     */
    fun showLoading(show: Boolean) {
        // With showLoadingOnce, every show after the first is dropped; showLoading(false) still
        // hides it.
        if (show && showLoadingOnce && loadingShown) {
            return
        }
        // The change runs later on the view's message queue, so `state` has not yet changed when
        // this returns.
        post(StateRunnable(show, State.Loading))
        // A first call of showLoading(false) also marks loading as shown, so every later show is
        // dropped. The initial post from onFinishInflate does not set this flag.
        if (showLoadingOnce) {
            loadingShown = true
        }
    }


    /**
     * Add the view to this layout if it is not there yet, then show it
     * @param view a [View] to show
     */
    fun attachView(view: View) {
        // Check if view exist
        val findView = findViewWithTag<View>(view.tag)
        // A view is added only the first time. It starts GONE at alpha 0, so showView fades it in.
        if (findView == null) {
            (view.layoutParams as LayoutParams).gravity = Gravity.CENTER
            // An empty click listener makes the overlay clickable, so taps on it are consumed
            // there and do not reach views beneath.
            view.setOnClickListener { }
            view.visibility = View.GONE
            view.alpha = 0F
            addView(view)
            showView(view)
        } else {
            // If a child already carries this tag, it is shown instead of the view that was passed
            // in. The content view reaches this branch because it is already a child.
            showView(findView)
        }
    }


    /**
     * Only the first XML child becomes the content. With no children, nothing is posted and the
     * state stays None.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        if (childCount > 0) {
            // Set contentView
            contentView = getChildAt(0)

            // Post initial state
            post(
                StateRunnable(
                    true,
                    if (defaultShowLoading) State.Loading else State.Content
                )
            )
        }
    }

    /**
     * With show = false, only the overlay for targetState is hidden and `state` is kept. The
     * Content branch ignores show and always hides the overlays and shows the content.
     */
    inner class StateRunnable(val show: Boolean, val targetState: State) :
        Runnable {
        override fun run() {
            if (show) {
                state = targetState
            }

            when (targetState) {
                State.None -> {
                }
                State.Loading -> handleLoadingLayout(show)
                State.Empty -> handleEmptyLayout(show)
                State.Error -> handleErrorLayout(show)
                State.Inaccessible -> handleInaccessibleLayout(show)
                State.Content -> {
                    // Hide other layout
                    handleLoadingLayout(false)
                    handleEmptyLayout(false)
                    handleErrorLayout(false)
                    handleInaccessibleLayout(false)
                    val content = contentView
                    if (content != null) {
                        with(content) {
                            tag = contentTag
                            // At elevation 0, the content draws beneath every overlay.
                            elevation = StateLayoutElevationEnum.Ground.index
                            attachView(this)
                        }
                    } else {
                        // This is reached only when contentView has been cleared or was never set,
                        // for example when a StateRunnable is posted on a layout with no children.
                        Log.e(logTag, "handleContentLayout: contentView can't inflate!")
                    }
                }
            }
        }
    }
}
