/*
 * Holds the reply for one uploaded image, as bound by Gson: its Name, Path, Id and Hash, an Error
 * text, a Successed flag and an imgNumber. Each field has a plain getter and setter with no
 * checks.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

public class UploadImageResponse {

    /**
     * Gson matches keys case-sensitively, so these keys start with a capital letter while
     * imgNumber alone is lowercase; a key whose case differs from the JSON leaves its field at
     * null, false or 0.
     */
    @SerializedName("Name")
    private String Name;
    @SerializedName("Path")
    private String Path;
    @SerializedName("Id")
    private String Id;
    @SerializedName("Error")
    private String Error;
    @SerializedName("Hash")
    private String Hash;
    @SerializedName("Successed")
    private boolean Successed;
    @SerializedName("imgNumber")
    private int imgNumber;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getError() {
        return Error;
    }

    public void setError(String Error) {
        this.Error = Error;
    }

    public String getHash() {
        return Hash;
    }

    public void setHash(String Hash) {
        this.Hash = Hash;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }

    public int getImgNumber() {
        return imgNumber;
    }

    public void setImgNumber(int imgNumber) {
        this.imgNumber = imgNumber;
    }
}
