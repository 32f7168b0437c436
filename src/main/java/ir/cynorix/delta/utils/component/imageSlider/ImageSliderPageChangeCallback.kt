/*
 * Keeps the slider's currentPage equal to the selected page and restarts its timer, so the next
 * automatic move waits a full delay after any page change.
 */
package ir.cynorix.delta.utils.component.imageSlider

import androidx.viewpager2.widget.ViewPager2

class ImageSliderPageChangeCallback(private val imageSlider: ImageSlider) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = with(imageSlider) {
        super.onPageSelected(position)
        currentPage = position
        ImageSlider.restartTimer(imageSlider)
    }
}
