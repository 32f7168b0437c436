/*
 * Describes one parsed HTML node: its text, media source and size, table rows with visibility,
 * images, poster and type. Room @TypeConverters annotations mark the list and object fields that
 * need converters. fillScriptRow fills scriptHtml, which has no @SerializedName, with a page built
 * from src, and it does so only when src and type are both non-empty.
 */
package ir.cynorix.delta.domain.model.other

import android.net.Uri
import android.text.TextUtils

import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName

import ir.cynorix.common.domain.model.base.BaseResponseData
import ir.cynorix.delta.domain.room.convertor.NodeImageConvertor
import ir.cynorix.delta.domain.room.convertor.TableConvertor
import ir.cynorix.delta.domain.room.convertor.TableVisibilityConvertor

import java.util.ArrayList

data class HtmlTag(
    @SerializedName("parentNodeName")
    var parentNodeName: String? = null,
    @SerializedName("nodeName")
    val nodeName: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("src")
    val src: String? = null,
    @SerializedName("width")
    val width: Float = 0F,
    @SerializedName("height")
    val height: Float = 0F,
    @TypeConverters(TableConvertor::class)
    @SerializedName("table")
    val table: ArrayList<ArrayList<String>>? = null,
    @TypeConverters(TableVisibilityConvertor::class)
    @SerializedName("visibility")
    val visibility: TableVisibility? = null,
    @SerializedName("columns")
    val columns: Int = 0,
    @SerializedName("poster")
    val poster: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @TypeConverters(NodeImageConvertor::class)
    @SerializedName("images")
    val images: ArrayList<NodeImage>? = null,
    var scriptHtml: String? = null
) : BaseResponseData() {
    /**
     * Prints every constructor property, scriptHtml included, so it shows whether fillScriptRow
     * has run.
     */
    override fun toString(): String {
        return "HtmlTag(parentNodeName=$parentNodeName, nodeName=$nodeName, text=$text, src=$src, width=$width, height=$height, table=$table, visibility=$visibility, columns=$columns, poster=$poster, type=$type, images=$images, scriptHtml=$scriptHtml)"
    }

    // Builds an HTML page that loads the script from src inside a div named by its "datarnddiv" parameter.
    fun fillScriptRow() {
        // If either value is null or empty, nothing happens and scriptHtml keeps its previous
        // value; type is checked here but not otherwise used.
        if (!src.isNullOrEmpty() && !type.isNullOrEmpty()) {
            // All square brackets are stripped before parsing, so "[/s.js?datarnddiv=ab]" becomes
            // "/s.js?datarnddiv=ab" and yields the parameter "ab".
            val decryptedString: String = src!!.replace("[", "")
                .replace("]", "")
            val uri: Uri = Uri.parse(decryptedString)
            // When the parameter is absent this is null, and toString below turns it into the text
            // "null", which then becomes the div id.
            val randNumber =  uri.getQueryParameter("datarnddiv")
            // htmlEncode escapes quotes, angle brackets and ampersands, so the value cannot end
            // the id attribute early.
            val divId = TextUtils.htmlEncode(randNumber.toString())
            // This encodes the unmodified src, with its brackets still present, not the stripped
            // string used for parsing.
            val scriptSrc = TextUtils.htmlEncode(src!!)

            scriptHtml = "<!DOCTYPE \\\">  <html>\n" +
                    "      <body id=\"body\">  " +
                    "<div id=\"$divId\"><script type=\"text/JavaScript\" src=\"$scriptSrc\"></script></div>" +
                    "      </body>\n" +
                    "    </html>"
        }
    }
}
