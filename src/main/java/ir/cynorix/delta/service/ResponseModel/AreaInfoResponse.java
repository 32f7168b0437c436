/*
 * Models the response to an area information request: a success flag and message, a title and
 * text, lists of facilities and agencies, and validation errors. Gson fills it from JSON. It
 * implements Parcelable so the whole result, nested lists included, can be handed between Android
 * components. writeToParcel and the Parcel constructor must process the seven fields in the same
 * order.
 */
package ir.cynorix.delta.service.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AreaInfoResponse implements Parcelable {
    @SerializedName("successed")
    private boolean successed;
    @SerializedName("message")
    private String message;
    @SerializedName("title")
    private String title;
    @SerializedName("context")
    private String context;
    @SerializedName("aboutLocationFacilities")
    private ArrayList<Facility> aboutLocationFacilities;
    @SerializedName("aboutLocationAgencyModel")
    private ArrayList<Agency> aboutLocationAgencyModel;
    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;

    public AreaInfoResponse() {
    }

    protected AreaInfoResponse(Parcel in) {
        // A boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        successed = in.readByte() != 0;
        message = in.readString();
        title = in.readString();
        context = in.readString();
        // Typed lists are rebuilt through the CREATOR field of each element class, and a list
        // written as null comes back null.
        aboutLocationFacilities = in.createTypedArrayList(Facility.CREATOR);
        aboutLocationAgencyModel = in.createTypedArrayList(Agency.CREATOR);
        // readList fills an existing list rather than returning a new one, so an empty list is
        // created first. If null was written, the list stays empty here instead of becoming null.
        modelStateErrors = new ArrayList<>();
        in.readList(modelStateErrors, ModelStateErrors.class.getClassLoader());
    }

    /**
     * This is the entry point Android uses to rebuild the response; newArray returns an array of
     * nulls.
     */
    public static final Creator<AreaInfoResponse> CREATOR = new Creator<AreaInfoResponse>() {
        @Override
        public AreaInfoResponse createFromParcel(Parcel in) {
            return new AreaInfoResponse(in);
        }

        @Override
        public AreaInfoResponse[] newArray(int size) {
            return new AreaInfoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Agency> getAboutLocationAgencyModel() {
        return aboutLocationAgencyModel;
    }

    public ArrayList<Facility> getAboutLocationFacilities() {
        return aboutLocationFacilities;
    }

    public String getContext() {
        return context;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return modelStateErrors;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setAboutLocationAgencyModel(ArrayList<Agency> aboutLocationAgencyModel) {
        this.aboutLocationAgencyModel = aboutLocationAgencyModel;
    }

    public void setAboutLocationFacilities(ArrayList<Facility> aboutLocationFacilities) {
        this.aboutLocationFacilities = aboutLocationFacilities;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModelStateErrors(ArrayList<ModelStateErrors> modelStateErrors) {
        this.modelStateErrors = modelStateErrors;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (successed ? 1 : 0));
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(context);
        // Typed writes store only each element's own fields, which relies on Facility and Agency
        // being Parcelable. writeList also records each element's type so that readList can
        // restore it.
        dest.writeTypedList(aboutLocationFacilities);
        dest.writeTypedList(aboutLocationAgencyModel);
        dest.writeList(modelStateErrors);
    }
}
