/*
 * Describes a news list response and makes each of its levels parcelable so it can pass through an
 * Android Parcel. Only Record carries data across: its eight strings are written and read back in
 * one fixed order. The outer response and NewsData each write a single int and, on reading,
 * consume that int and return a fresh empty instance.
 */
package ir.cynorix.delta.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData
import ir.cynorix.common.domain.model.base.BaseResponseList
import ir.cynorix.common.domain.model.base.BaseResponseListData

class NewsResponse : BaseResponseList<NewsResponse.NewsData, NewsResponse.NewsData.Record>(),
    Parcelable {

    class NewsData : BaseResponseListData<NewsData.Record>(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int is read back by the matching CREATOR; none of the inherited list state is
            // written.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        data class Record(
            @SerializedName("news_code")
            val newsCode: String,
            @SerializedName("news_title")
            val newsTitle: String,
            @SerializedName("news_matn")
            val newsMatn: String,
            @SerializedName("person_pic")
            val personPic: String,
            @SerializedName("news_source")
            val newsSource: String,
            @SerializedName("news_date_time")
            val newsDateTime: String,
            @SerializedName("news_pic")
            val newsPic: String,
            @SerializedName("news_attach")
            val newsAttach: String
        ) : BaseResponseData(), Parcelable {

            /**
             * The write order must match the argument order in CREATOR.createFromParcel exactly,
             * because all fields are strings and a swap would go unnoticed.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(newsCode)
                dest.writeString(newsTitle)
                dest.writeString(newsMatn)
                dest.writeString(personPic)
                dest.writeString(newsSource)
                dest.writeString(newsDateTime)
                dest.writeString(newsPic)
                dest.writeString(newsAttach)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives Record the static CREATOR field that the Android
             * Parcelable framework looks up.
             */
            companion object CREATOR : Parcelable.Creator<Record> {
                override fun createFromParcel(parcel: Parcel): Record {
                    // Every Record field is a non-null String, so each read is asserted and a null
                    // read throws NullPointerException.
                    return Record(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Record?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<NewsData> {
            override fun createFromParcel(parcel: Parcel): NewsData {
                // Reads the int written by writeToParcel so the parcel position stays aligned for
                // anything that follows.
                parcel.readInt()
                return NewsData()
            }

            override fun newArray(size: Int): Array<NewsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsResponse> {
        override fun createFromParcel(parcel: Parcel): NewsResponse {
            // Consumes the marker int, and the returned response starts empty because nothing else
            // was written.
            parcel.readInt()
            return NewsResponse()
        }

        override fun newArray(size: Int): Array<NewsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
