package listeners

import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Turns the pager to the page whose menu item was selected. screenIdsToMenuIds pairs each page's
 * graph with its menu item, in page order.
 */
class BottomNavItemSelectedListener(
    private val screenIdsToMenuIds: Map<Int, Int>,
    private val viewPager2: ViewPager2,
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val position = screenIdsToMenuIds.values.indexOf(item.itemId)
        if (position < 0) return false
        if (viewPager2.currentItem != position) viewPager2.currentItem = position
        return true
    }
}
