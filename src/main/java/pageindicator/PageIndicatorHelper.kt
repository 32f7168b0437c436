/*
 * Turns pager scroll callbacks into the pair of pages the scroll sits between, plus page-selected
 * calls. Subclasses supply pageCount and both callbacks. onPageScrolled adds the offset to the
 * position to get a fractional page and reports it through updatePageScroll. It then compares the
 * new pair with the pair stored from the previous call to report the pages passed.
 */
package pageindicator

import kotlin.ranges.until

/**
 * Tracks the pair of pages around the scroll position and reports the pages scrolled past.
 */
abstract class PageIndicatorHelper {
    abstract val pageCount: Int

    /**
     * -1 means no scroll has been seen yet, so the first valid call only records the pair.
     */
    var leftPage: Int = -1
    var rightPage: Int = -1

    abstract fun updatePageScroll(fraction: Float, leftPage: Int, rightPage: Int)

    abstract fun onPageSelected(position: Int)

    fun onPageScrolled(positionOffset: Float, position: Int) {
        var newPosition = positionOffset + position
        val pageCount = (pageCount - 1).toFloat()
        val isAtEnd = newPosition == pageCount

        // Keeps the last page usable as a right page: with pageCount 5, position 4 and offset 0
        // gives 3.9999, so the left page is 3, the right page 4, and the fraction is about 0.9999.
        if (isAtEnd) {
            newPosition = pageCount - .0001f
        }

        val leftPage = newPosition.toInt()
        val rightPage = leftPage + 1

        if ((rightPage > pageCount) or (leftPage == -1)) {
            return
        }

        val fraction = newPosition % 1

        updatePageScroll(fraction, leftPage, rightPage);

        // Moving forward, for example from left page 1 to left page 3, reports pages 1 and 2.
        if(this.leftPage != -1) {
            if(leftPage > this.leftPage) {
                (this.leftPage until leftPage).forEach { page ->
                    onPageSelected(page)
                }
            }

            // Moving back, for example from right page 4 to right page 2, reports 4 and then 3.
            if(rightPage < this.rightPage) {
                onPageSelected(this.rightPage)
                ((rightPage + 1) until this.rightPage).forEach { page ->
                    onPageSelected(page)
                }
            }
        }

        this.leftPage = leftPage
        this.rightPage = rightPage
    }
}
