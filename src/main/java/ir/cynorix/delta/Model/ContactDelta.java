package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ContactDelta implements Serializable {
    private int image;
    private String title;
    private String url;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ContactDelta() {
    }

    public ContactDelta(int image, String title, String url) {
        this.image = image;
        this.title = title;
        this.url = url;
    }
}
