package ir.cynorix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import ir.cynorix.common.databinding.LayoutCustomToolbarBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The screens' toolbar: a back button (the system back unless setOnBackClick replaces it), a
 * title, menu icons on the end and an optional search field.
 */
class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: LayoutCustomToolbarBinding =
        LayoutCustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var onMenuItemClick: ((Int) -> Unit)? = null

    init {
        setOnBackClick { findViewTreeOnBackPressedDispatcherOwner()?.onBackPressedDispatcher?.onBackPressed() }
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * Sets the title and one menu icon per drawable; a click reports the icon's drawable id.
     */
    fun setup(
        title: String? = null,
        appBarImageResIds: List<Int> = emptyList(),
        onToolbarClickListener: ((Int) -> Unit)? = null,
    ) {
        setTitle(title)
        onToolbarClickListener?.let { onMenuItemClick = it }
        updateMenu(*appBarImageResIds.toIntArray())
    }

    /**
     * Replaces the menu icons with these drawables, keeping the click listener.
     */
    fun updateMenu(@DrawableRes vararg drawableIds: Int) {
        binding.llMenuContainer.removeAllViews()
        drawableIds.forEach { id ->
            val icon = AppCompatImageView(context)
            icon.setImageResource(id)
            icon.setOnClickListener { onMenuItemClick?.invoke(id) }
            binding.llMenuContainer.addView(icon)
        }
    }

    fun setOnMenuItemClick(listener: (Int) -> Unit) {
        onMenuItemClick = listener
    }

    fun setOnBackClick(listener: () -> Unit) {
        binding.ivBack.setOnClickListener { listener() }
    }

    /**
     * Shows the search field and reports its text once typing has paused for delayMillis.
     */
    fun setSearchListener(delayMillis: Long, lifecycleScope: CoroutineScope, onTextChanged: (String) -> Unit) {
        binding.linSearch.visibility = View.VISIBLE
        var job: Job? = null
        binding.etQuery.doAfterTextChanged { text ->
            job?.cancel()
            job = lifecycleScope.launch {
                delay(delayMillis)
                onTextChanged(text?.toString().orEmpty())
            }
        }
        binding.ivClear.setOnClickListener { resetSearch() }
    }

    fun setActionListener(listener: TextView.OnEditorActionListener) {
        binding.etQuery.setOnEditorActionListener(listener)
    }

    fun resetSearch() {
        binding.etQuery.text = null
    }

    /**
     * Raises the toolbar while the content is scrolled away from the top.
     */
    fun bindScrollView(scrollView: NestedScrollView) {
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            elevation = if (scrollY > 0) 8f else 0f
        })
    }
}
