package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ContactDelta implements Serializable {
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
