package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Image implements Serializable {
    private ir.cynorix.delta.enums.ImageType imageType;
    private String name;
    private android.net.Uri uri;
    private String url;

    public ir.cynorix.delta.enums.ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ir.cynorix.delta.enums.ImageType imageType) {
        this.imageType = imageType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public android.net.Uri getUri() {
        return uri;
    }

    public void setUri(android.net.Uri uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Image() {
    }

    /** A picked image (uri) or one already on the server (name). */
    public Image(ir.cynorix.delta.enums.ImageType imageType, android.net.Uri uri, String name) {
        this.imageType = imageType;
        this.uri = uri;
        this.name = name;
    }
}
