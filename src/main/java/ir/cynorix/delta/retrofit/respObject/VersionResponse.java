/*
 * Describes an available app version: whether a new one exists, whether it is forced, its name, a
 * list of feature strings and a download url. The constructor sets four of these, but nothing here
 * assigns isForce, so it reads false unless written from within the package.
 */
package ir.cynorix.delta.retrofit.respObject;

import java.util.ArrayList;

public class VersionResponse {
    boolean hasNew;
    boolean isForce;
    String versionName;
    ArrayList<String> features;
    String downloadUrl;

    public VersionResponse(boolean hasNew, String versionName, ArrayList<String> features, String downloadUrl) {
        this.hasNew = hasNew;
        this.versionName = versionName;
        this.features = features;
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public ArrayList<String> getFeatures() {
        return features;
    }

    /**
     * getUrl and getDownloadUrl return the same field, and setUrl is the setter that writes it.
     */
    public String getUrl() {
        return downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public void setFeatures(ArrayList<String> features) {
        this.features = features;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public void setUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
