package ir.cynorix.common.ext

import androidx.appcompat.widget.SearchView

/**
 *
 * کلاسی جهت اطلاع از تغییرات متن در یوزر اینترفیس متن.
 */
class EditTextOnChangeListener(
    private val onQueryChange: (query: String?) -> Unit,
    private val destinationFunction: (query: String) -> Unit,
) : SearchView.OnQueryTextListener {

    /**
     * Submitting first clears onQueryChange with null, then hands on the query, with null turned into an empty
     * string.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        onQueryChange(null)
        destinationFunction(query.orEmpty())
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryChange(newText.orEmpty())
        return true
    }
}
