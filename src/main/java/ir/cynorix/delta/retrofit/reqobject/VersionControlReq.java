package ir.cynorix.delta.retrofit.reqobject;

/** Body of the version check: the app's version code as text. */
public class VersionControlReq {
    private String VersionCode;

    public VersionControlReq(String versionCode) {
        this.VersionCode = versionCode;
    }

    public String getVersionCode() {
        return VersionCode;
    }
}
