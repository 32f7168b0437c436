/*
 * Builds one display row from a list of HTML cell strings, keeping only the columns that the
 * visibility mask allows. Each kept cell is parsed with Jsoup. The text of each kept cell becomes
 * part of title. As a side effect, a leading link or image in a cell sets href, or sets src and
 * heightFactor.
 */
package ir.cynorix.delta.domain.model.other

import android.text.TextUtils
import app.ui.common.aspectRatio
import java.util.ArrayList
import org.jsoup.Jsoup
import org.jsoup.nodes.Attributes
import org.jsoup.nodes.Document
import org.jsoup.nodes.TextNode

class TablePressRow(
    row: ArrayList<String>,
    visibility: TableVisibility
) {
    var title: String? = null
    var href: String? = null
    var src: String? = null
    var heightFactor: Float = 0f

    init {
        for (i in row.indices) {

            // an empty column list shows every column
            val columns = visibility.columns
            // Any cell whose index lies past the end of a non-empty mask is dropped. For example,
            // the mask [1,0] applied to three cells keeps only cell 0.
            if (
                columns == null || columns.size == 0 || (
                        i < columns.size && columns[i] == 1)
            ) {
                val txt = row[i]
                val newString: String = fillTableRow(txt)
                if (newString != "") {
                    // Every kept cell after the first is appended trimmed, with no separator
                    // between cells.
                    title = if (!title.isNullOrEmpty()) {
                        "$title${newString.trim()}"
                    } else {
                        newString
                    }
                }
            }
        }

    }

    private fun fillTableRow(inpStr: String): String {

        // An empty input is returned unchanged, so the caller's empty check skips it.
        if (TextUtils.isEmpty(inpStr)) return inpStr


        val document: Document = Jsoup.parse(inpStr)
        val bodyElements = document.getElementsByTag("body")
        val body = bodyElements[0]
        val chElements = body.children()
        // Plain text with no child element is returned with leading and trailing spaces and
        // control characters removed.
        if (chElements.size == 0) {
            return inpStr.trim { it <= ' ' }
        }
        val ch = chElements[0]
        var newPhrase: String = ""
        // Only the first child element is examined. Its first non-blank direct text node gives the
        // phrase, so text inside nested tags is not used.
        for (item in ch.textNodes()) {
            if (item is TextNode) {
                val txt = item.text()
                val tmpStr = txt.trim()
                if (tmpStr.isNotEmpty()) {
                    newPhrase = item.text().trim()
                    break
                }
            }
        }

        val tagValue = ch.attributes() ?: return newPhrase
        // Only a link or an image changes fields. A later cell overwrites any href or src that an
        // earlier cell set.
        if (ch.tagName() == "a") {
            href = getValue("href", tagValue)

        } else if (ch.tagName() == "img") {

            var width = ""
            var height = ""

            for (attribute in tagValue) {
                val tmpAttriute: String = attribute.key
                var attValue: String? = attribute.value

                if (tmpAttriute == "src") src = if (attValue != null) attValue else ""
                else if (tmpAttriute == "width") width = if (attValue != null) attValue else ""
                else if (tmpAttriute == "height") height = if (attValue != null) attValue else ""
            }
            heightFactor = aspectRatio(width, height)
        }

        return newPhrase
    }

    private fun getValue(value: String, attributes: Attributes): String? {

        for (attribute in attributes) {
            if (attribute.key == value)
                return attribute.value
        }

        return null
    }


}
