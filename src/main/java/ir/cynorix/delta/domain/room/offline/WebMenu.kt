/*
 * Model for one web menu entry, held in Menu's list column. It has no @Entity, so Room creates no
 * table for it, and externalBrowser is true when not given.
 */
package ir.cynorix.delta.domain.room.offline

import androidx.room.ColumnInfo
import ir.cynorix.common.domain.model.base.BaseResponseData

class WebMenu(
    @ColumnInfo(name = "title")
    var title:String,
    @ColumnInfo(name = "subTitle")
    var subTitle:String,
    @ColumnInfo(name = "link")
    var link:String,
    @ColumnInfo(name = "icon")
    var icon:String,
    @ColumnInfo(name = "benefits")
    var benefits:String,
    @ColumnInfo(name = "help")
    var help:String,
    @ColumnInfo(name = "order")
    var order:Int,
    @ColumnInfo(name = "tag")
    var tag:String,
    @ColumnInfo(name = "externalBrowser")
    var externalBrowser:Boolean=true
) : BaseResponseData()
