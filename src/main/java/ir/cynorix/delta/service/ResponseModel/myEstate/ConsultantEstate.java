package ir.cynorix.delta.service.ResponseModel.myEstate;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.enums.EstateStatusEnum;
import lombok.Getter;
import lombok.Setter;

/**
 * Gson fills these fields from the JSON keys named in SerializedName. Only getters are exposed,
 * except for the two fields that also carry a setter.
 */
@Getter
public class ConsultantEstate {
    @SerializedName("address")
    private String address;

    @SerializedName("contractType")
    private String contractType;

    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    @SerializedName("durationDate")
    private String durationDate;

    @SerializedName("encodedId")
    private String encodedId;

    @SerializedName("extendedRedirectToEdit")
    private boolean extendedRedirectToEdit;

    @SerializedName("id")
    private long id;

    @SerializedName("image")
    private String image;

    /**
     * The setter lets callers change this flag after the object has been built.
     */
    @Setter
    @SerializedName("isExtendable")
    private boolean isExtendable;

    @SerializedName("isSpecial")
    private boolean isSpecial;

    @SerializedName("location")
    private String location;

    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

    @SerializedName("propertyType")
    private String propertyType;

    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;

    @SerializedName("rentOrMetric")
    private long rentOrMetric;

    @SerializedName("showDetail")
    private String showDetail;

    @SerializedName("statusLocalId")
    private int statusLocalId;

    @SerializedName("statusName")
    private String statusName;

    @SerializedName("viewCount")
    private int viewCount;

    /**
     * Has no SerializedName, so Gson can map it only by the field name. Callers assign it through
     * the setter.
     */
    @Setter
    private EstateStatusEnum statusEnum;
}
