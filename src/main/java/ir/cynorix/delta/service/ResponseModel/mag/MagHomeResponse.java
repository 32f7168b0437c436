/*
 * Holds the magazine home payload read by Gson: update fields such as isForce, hasChanged,
 * downloadUrl and versionName, some flags, a message, and lists of menus, first-menu posts and
 * feature strings. Keys are mapped through SerializedName, so Java field names may change but the
 * quoted strings must match the JSON. Any key absent from the JSON leaves its field at the Java
 * default, false for booleans and null for the rest.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also writes the lists, so it succeeds only if MagPost and
 * MagMenu are serializable too.
 */
public class MagHomeResponse implements Serializable {

  @SerializedName("isForce")
  private boolean isForce;
  @SerializedName("isCampaign")
  private boolean isCampaign;
  @SerializedName("hasChanged")
  private boolean hasChanged;
  @SerializedName("downloadUrl")
  private String downloadUrl;
  @SerializedName("versionName")
  private String versionName;
  @SerializedName("message")
  private String message;
  /**
   * The key is spelled "successed" to match the JSON, and the getter follows it as isSuccessed.
   */
  @SerializedName("successed")
  private boolean successed;
  @SerializedName("showButtonEstate")
  private boolean showButtonEstate;
  @SerializedName("firstMenuPosts")
  private ArrayList<MagPost> firstMenuPosts;
  @SerializedName("menus")
  private ArrayList<MagMenu> menus;
  @SerializedName("features")
  private ArrayList<String> features;

  public String getDownloadUrl() {
    return downloadUrl;
  }

  /**
   * Unlike getMenus, this getter and getFirstMenuPosts return null when the key was absent, so
   * callers must check before iterating.
   */
  public ArrayList<String> getFeatures() {
    return features;
  }

  public ArrayList<MagPost> getFirstMenuPosts() {
    return firstMenuPosts;
  }

  /**
   * A missing menus list gives a fresh empty list on each call, and that list is not stored.
   * Adding items to it does not change this response; use setMenus to keep a list.
   */
  public ArrayList<MagMenu> getMenus() {
    return menus == null ? new ArrayList<>() : menus;
  }

  public String getMessage() {
    return message;
  }

  public String getVersionName() {
    return versionName;
  }

  public boolean isCampaign() {
    return isCampaign;
  }

  public boolean isForce() {
    return isForce;
  }

  public boolean isHasChanged() {
    return hasChanged;
  }

  public boolean isShowButtonEstate() {
    return showButtonEstate;
  }

  public boolean isSuccessed() {
    return successed;
  }

  /**
   * This setter has no "is" prefix but writes the isCampaign field, and setForce does the same for
   * isForce.
   */
  public void setCampaign(boolean campaign) {
    isCampaign = campaign;
  }

  public void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public void setFeatures(ArrayList<String> features) {
    this.features = features;
  }

  public void setFirstMenuPosts(ArrayList<MagPost> firstMenuPosts) {
    this.firstMenuPosts = firstMenuPosts;
  }

  public void setForce(boolean force) {
    isForce = force;
  }

  public void setHasChanged(boolean hasChanged) {
    this.hasChanged = hasChanged;
  }

  public void setMenus(ArrayList<MagMenu> menus) {
    this.menus = menus;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setShowButtonEstate(boolean showButtonEstate) {
    this.showButtonEstate = showButtonEstate;
  }

  public void setSuccessed(boolean successed) {
    this.successed = successed;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }
}
