/*
 * Hides the button while the list scrolls forward and shows it on backward scrolls.
 */
package ir.cynorix.common.ext

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

class SyncScrollWithFabListener(private val fab: FloatingActionButton) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Visibility checks avoid repeating hide or show on each scroll callback; a dy of 0
        // changes nothing.
        if (dy > 0 && fab.isVisible)
            fab.hide()
        else if (dy < 0 && !fab.isVisible)
            fab.show()
    }
}
