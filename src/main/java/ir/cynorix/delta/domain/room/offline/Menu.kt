/*
 * Room entity for the menus table, with one row per menu holding its term, type, title, display
 * order, background colour and default-selection flag, plus its list of WebMenu entries.
 */
package ir.cynorix.delta.domain.room.offline

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "menus")
data class Menu(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "termId")
    var termId:String?=null,
    @ColumnInfo(name = "menuType")
    var menuType: String?=null,
    @ColumnInfo(name = "title")
    var title: String?=null,
    @ColumnInfo(name = "order")
    var order: Int,
    @ColumnInfo(name = "bgColor")
    var bgColor: String?=null,
    @ColumnInfo(name = "defaultSelected")
    var defaultSelected:Boolean?=false,
    @ColumnInfo(name = "list")
    var list: List<WebMenu>?=null
) : Serializable
