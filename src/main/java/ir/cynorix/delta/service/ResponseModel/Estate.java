/*
 * Represents one listing row of a search result, filled from JSON through SerializedName keys and
 * passed between Android components as a Parcelable. A Parcel is read back by position, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types. Android uses CREATOR to rebuild a single instance or to allocate an array of them.
 * Each boolean crosses the Parcel as one byte: 1 for true and 0 for false. Most String getters map
 * null to an empty string; getLogoSrc, getRentOrMetricDisplayTitle and getSrcImage return the
 * field unchanged.
 */
package ir.cynorix.delta.service.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Estate implements Parcelable {


    /**
     * Declared first but written and read last in the Parcel; the order inside the two parcel
     * methods, not the order of declarations, fixes its position.
     */
    @SerializedName("isLiked")
    private boolean isLiked;
    @SerializedName("id")
    private int id;
    @SerializedName("encodedId")
    private String encodedId;
    @SerializedName("srcImage")
    private String srcImage;
    @SerializedName("imageCount")
    private int imageCount;
    @SerializedName("displayDate")
    private String displayDate;
    @SerializedName("showOfficeLogo")
    private boolean showOfficeLogo;
    @SerializedName("logoSrc")
    private String logoSrc;
    @SerializedName("propertyType")
    private String propertyType;
    @SerializedName("contractType")
    private String contractType;
    @SerializedName("displayText")
    private String displayText;
    @SerializedName("displayTitle")
    private String displayTitle;

    /**
     * rentOrMetric and mortgageOrTotal are longs and cross the Parcel with writeLong/readLong.
     * Changing either type means changing both parcel methods to match.
     */
    @SerializedName("rentOrMetric")
    private long rentOrMetric;
    @SerializedName("rentOrMetricDisplayTitle")
    private String rentOrMetricDisplayTitle;
    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;
    @SerializedName("mortgageOrTotalDisplayTitle")
    private String mortgageOrTotalDisplayTitle;
    @SerializedName("address")
    private String address;
    @SerializedName("location")
    private String location;
    @SerializedName("area")
    private String area;

    /**
     * No-argument constructor for building an instance by hand or from JSON; every field starts as
     * null, 0 or false.
     */
    public Estate() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, from id first to isLiked
     * last. A new field needs the same position in both methods, or every later read takes the
     * wrong bytes and a type mismatch can fail.
     */
    protected Estate(Parcel in) {
        id = in.readInt();
        encodedId = in.readString();
        srcImage = in.readString();
        imageCount = in.readInt();
        displayDate = in.readString();
        // A byte of 0 becomes false and any other byte becomes true, which matches the 1 or 0 that
        // writeToParcel writes.
        showOfficeLogo = in.readByte() != 0;
        logoSrc = in.readString();
        propertyType = in.readString();
        contractType = in.readString();
        displayText = in.readString();
        displayTitle = in.readString();
        rentOrMetric = in.readLong();
        rentOrMetricDisplayTitle = in.readString();
        mortgageOrTotal = in.readLong();
        mortgageOrTotalDisplayTitle = in.readString();
        address = in.readString();
        location = in.readString();
        area = in.readString();
        isLiked = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild one Estate and newArray to allocate an array. For
     * example, size 3 gives an array with three null slots.
     */
    public static final Creator<Estate> CREATOR = new Creator<Estate>() {
        @Override
        public Estate createFromParcel(Parcel in) {
            return new Estate(in);
        }

        @Override
        public Estate[] newArray(int size) {
            return new Estate[size];
        }
    };

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public String getContractType() {
        return contractType == null ? "" : contractType;
    }

    public String getDisplayDate() {
        return displayDate == null ? "" : displayDate;
    }

    public String getDisplayText() {
        return displayText == null ? "" : displayText;
    }

    public String getDisplayTitle() {
        return displayTitle == null ? "" : displayTitle;
    }

    public String getEncodedId() {
        return encodedId == null ? "" : encodedId;
    }

    public int getId() {
        return id;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getLogoSrc() {
        // Returns null when no logo source was set, unlike most getters here.
        return logoSrc;
    }

    public long getMortgageOrTotal() {
        return mortgageOrTotal;
    }

    public String getMortgageOrTotalDisplayTitle() {
        return mortgageOrTotalDisplayTitle == null ? "" : mortgageOrTotalDisplayTitle;
    }

    public String getPropertyType() {
        return propertyType == null ? "" : propertyType;
    }

    public long getRentOrMetric() {
        return rentOrMetric;
    }

    public String getRentOrMetricDisplayTitle() {
        // Unlike getMortgageOrTotalDisplayTitle, this returns null rather than an empty string
        // when the field is unset.
        return rentOrMetricDisplayTitle;
    }

    public String getSrcImage() {
        // May return null when no image source was parsed.
        return srcImage;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isShowOfficeLogo() {
        return showOfficeLogo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setEncodedId(String encodedId) {
        this.encodedId = encodedId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogoSrc(String logoSrc) {
        this.logoSrc = logoSrc;
    }

    public void setMortgageOrTotal(long mortgageOrTotal) {
        this.mortgageOrTotal = mortgageOrTotal;
    }

    public void setMortgageOrTotalDisplayTitle(String mortgageOrTotalDisplayTitle) {
        this.mortgageOrTotalDisplayTitle = mortgageOrTotalDisplayTitle;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setRentOrMetric(long rentOrMetric) {
        this.rentOrMetric = rentOrMetric;
    }

    public void setRentOrMetricDisplayTitle(String rentOrMetricDisplayTitle) {
        this.rentOrMetricDisplayTitle = rentOrMetricDisplayTitle;
    }

    public void setShowOfficeLogo(boolean showOfficeLogo) {
        this.showOfficeLogo = showOfficeLogo;
    }

    public void setSrcImage(String srcImage) {
        this.srcImage = srcImage;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout that the Parcel constructor reads back, so the two methods must
        // stay in step.
        dest.writeInt(id);
        dest.writeString(encodedId);
        dest.writeString(srcImage);
        dest.writeInt(imageCount);
        dest.writeString(displayDate);
        // true is written as byte 1 and false as byte 0.
        dest.writeByte((byte) (showOfficeLogo ? 1 : 0));
        dest.writeString(logoSrc);
        dest.writeString(propertyType);
        dest.writeString(contractType);
        dest.writeString(displayText);
        dest.writeString(displayTitle);
        dest.writeLong(rentOrMetric);
        dest.writeString(rentOrMetricDisplayTitle);
        dest.writeLong(mortgageOrTotal);
        dest.writeString(mortgageOrTotalDisplayTitle);
        dest.writeString(address);
        dest.writeString(location);
        dest.writeString(area);
        // isLiked is written last, after area, to match the final read in the constructor.
        dest.writeByte((byte) (isLiked ? 1 : 0));
    }
}
