/*
 * Describes one ad or group entry: parent_id and id, a title, image and firstImage strings, and
 * the showList and isMelki flags, each behind a getter and setter.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the runtime derives one from the class shape; adding,
 * removing or renaming fields makes older serialized copies unreadable.
 */
public class AdsItem implements Serializable {

    private int parent_id;
    private int id;
    private boolean showList;
    private String title;
    private String image;
    private String firstImage;
    private boolean isMelki;

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isShowList() {
        return showList;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public boolean isMelki() {
        return isMelki;
    }

    public void setMelki(boolean melki) {
        isMelki = melki;
    }
}
