/*
 * Represents one agency record that Gson reads from JSON and that Android components can pass to
 * each other as a Parcelable. The Parcel constructor and writeToParcel form one codec:
 * writeToParcel emits the nine fields in a fixed order, and the constructor reads them back in
 * that same order. CREATOR is the entry point Android calls to rebuild single instances and
 * arrays.
 */
package ir.cynorix.delta.service.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Agency implements Parcelable {
    @SerializedName("agencyId")
    private int agencyId;
    @SerializedName("agencyName")
    private String agencyName;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("workPlace")
    private String workPlace;
    @SerializedName("address")
    private String address;
    @SerializedName("agencyStars")
    private int agencyStars;
    @SerializedName("agencyLink")
    private String agencyLink;
    @SerializedName("agencyLogo")
    private String agencyLogo;


    /**
     * This public no-arg constructor is used for plain construction and is available to Gson.
     */
    public Agency() {
    }

    /**
     * Fields are read by position, because a Parcel carries no field names. Moving one read, for
     * example agencyStars before address, would shift every later value into the wrong field.
     */
    protected Agency(Parcel in) {
        agencyId = in.readInt();
        agencyName = in.readString();
        agentName = in.readString();
        phone = in.readString();
        workPlace = in.readString();
        address = in.readString();
        agencyStars = in.readInt();
        agencyLink = in.readString();
        agencyLogo = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel an Agency; newArray only allocates
     * the array, leaving every slot null.
     */
    public static final Creator<Agency> CREATOR = new Creator<Agency>() {
        @Override
        public Agency createFromParcel(Parcel in) {
            return new Agency(in);
        }

        @Override
        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public String getAgencyLink() {
        return agencyLink;
    }

    public String getAgencyLogo() {
        return agencyLogo;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public int getAgencyStars() {
        return agencyStars;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setAgencyLink(String agencyLink) {
        this.agencyLink = agencyLink;
    }

    public void setAgencyLogo(String agencyLogo) {
        this.agencyLogo = agencyLogo;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setAgencyStars(int agencyStars) {
        this.agencyStars = agencyStars;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    /**
     * The write order is one int, five strings, one int, then two strings, and it must stay in
     * step with the Parcel constructor. The flags argument is not used, since no field is itself
     * Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(agencyId);
        dest.writeString(agencyName);
        dest.writeString(agentName);
        dest.writeString(phone);
        dest.writeString(workPlace);
        dest.writeString(address);
        dest.writeInt(agencyStars);
        dest.writeString(agencyLink);
        dest.writeString(agencyLogo);
    }
}
