/*
 * Holds the ad detail payload as parsed by Gson, split into optional sections that the server
 * sends under coded names such as "resultZeroA". Each section is a label ("key") with its content
 * ("value"), and a few nested shapes are shared across sections. Every property defaults to null,
 * so a section missing from the JSON stays null and must be checked before use.
 */
package ir.cynorix.delta.domain.model.ads

import ir.cynorix.delta.domain.model.feedback.FeedbackResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DetailAdsResponse(

    @SerializedName("resultZeroA")
    var resultHeader: ResultHeader? = null, // گالری ، عنوان و ...


    @SerializedName("resultOneA1")
    var resultHour: ResultHourAndAddressAndDescription? = null, // ساعت کار


    @SerializedName("resultOneA")
    var resultFacilityEstate: ResultFacilityEstate? = null, // امکانات و ویژگی ها


    @SerializedName("resultZeroB")
    var resultPrice: List<ResultHourAndAddressAndDescription>? = null, // لیست قیمت ها

    @SerializedName("resultTwoA")
    var resultSpecificationAgency: ResultFacilityEstate? = null, // 	مشخصات آگهی


    @SerializedName("resultOneB")
    var resultPossibility: ResultPossibility? = null,


    @SerializedName("resultTwo")
    var resultDescription: ResultHourAndAddressAndDescription? = null, //توضیحات


    @SerializedName("resultThree")
    var resultVideo: ResultThree? = null, //ویدیو


    @SerializedName("resultFour")
    var resultSocial: ResultSocialAndCall? = null,
    @SerializedName("resultFive")
    var resultCallAndMessage: ResultSocialAndCall? = null,


    @SerializedName("resultSix")
    var resultAddress: ResultHourAndAddressAndDescription? = null,


    @SerializedName("resultSeven")
    var resultMap: ResultMap? = null

) : FeedbackResponse(), Serializable {


    /**
     * Pairs a section label with a plain list of strings.
     */
    data class ResultPossibility
        (@SerializedName("key")
         var key: String? = null,

         @SerializedName("value")
         var value: List<String>? = null
        ) : Serializable


    /**
     * The image list, location name and title for the top of the detail.
     */
    data class ResultHeader
        (@SerializedName("imageList")
         var imageList: List<String>? = null,

         @SerializedName("locationName")
         var locationName: String? = null,

         @SerializedName("title")
         var title: String? = null
        ) : Serializable


    /**
     * A labelled group of nested key/value pairs, used by both the facility section and the
     * specification section.
     */
    data class ResultFacilityEstate
        (
        @SerializedName("key")
        var key: String? = null,

        @SerializedName("value")
        var value: List<ResultHourAndAddressAndDescription>? = null
    ) : Serializable


    /**
     * Flat string pair reused for the hour, description and address sections and for each price
     * list entry.
     */
    data class ResultHourAndAddressAndDescription
        (
        @SerializedName("key")
        var key: String? = null,

        @SerializedName("value")
        var value: String? = null
    ) : Serializable


    /**
     * Same fields as SocialAndCall, except that value holds a list of strings.
     */
    data class ResultThree
        (
        @SerializedName("image")
        var image: String? = null,

        @SerializedName("key")
        var key: String? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("value")
        var value: List<String>? = null
    ) : Serializable

    /**
     * Groups SocialAndCall entries under one label, for both the social section and the call and
     * message section.
     */
    data class ResultSocialAndCall
        (
        @SerializedName("key")
        var key: String? = null,

        @SerializedName("value")
        var value: List<SocialAndCall>? = null
    ) : Serializable


    /**
     * Either coordinate may be null, so check both before building a map position.
     */
    data class ResultMap
        (
        @SerializedName("latitude")
        var latitude: Double? = null,

        @SerializedName("longitude")
        var longitude: Double? = null
    ) : Serializable

    /**
     * A single entry with an image, label, type and value, all strings.
     */
    data class SocialAndCall
        (
        @SerializedName("image")
        var image: String? = null,

        @SerializedName("key")
        var key: String? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("value")
        var value: String? = null
    ) : Serializable
}
