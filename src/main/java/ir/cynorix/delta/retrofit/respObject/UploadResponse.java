/*
 * Reports the result of one upload: a success flag, the id, name, path and hash of the stored
 * item, an image number and an error string. The constructor sets all seven fields together, and
 * each setter replaces one afterwards.
 */
package ir.cynorix.delta.retrofit.respObject;

public class UploadResponse {
    boolean Successed;
    String Id;
    String Name;
    String Path;
    String Hash;
    /**
     * This is the only numeric field, and it is taken from the caller as given rather than
     * computed from the other values.
     */
    int imgNumber;
    String Error;

    public UploadResponse(boolean successed, String id, String name, String path, String hash, int imgNumber, String error) {
        Successed = successed;
        Id = id;
        Name = name;
        Path = path;
        Hash = hash;
        this.imgNumber = imgNumber;
        Error = error;
    }

    public String getError() {
        return Error;
    }

    public String getHash() {
        return Hash;
    }

    public String getId() {
        return Id;
    }

    public int getImgNumber() {
        return imgNumber;
    }

    public String getName() {
        return Name;
    }

    public String getPath() {
        return Path;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setHash(String hash) {
        Hash = hash;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImgNumber(int imgNumber) {
        this.imgNumber = imgNumber;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPath(String path) {
        Path = path;
    }

    public void setSuccessed(boolean successed) {
        Successed = successed;
    }
}
