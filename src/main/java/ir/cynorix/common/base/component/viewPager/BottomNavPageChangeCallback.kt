/*
 * Keeps a bottom navigation view in step with a ViewPager2 by selecting the menu id found at the
 * selected page's index.
 */
package ir.cynorix.common.base.component.viewPager

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavPageChangeCallback(
    private val bottomNavView: BottomNavigationView,
    private val ids: Map<Int, Int>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Pages map to the map's values in iteration order; a position at or past the map size
        // throws IndexOutOfBoundsException.
        bottomNavView.selectedItemId = ids.values.elementAt(position)
        super.onPageSelected(position)
    }
}
