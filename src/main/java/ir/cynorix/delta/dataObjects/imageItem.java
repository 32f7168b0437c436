package ir.cynorix.delta.dataObjects;

/** A slot of the insert form's photo grid: a picked photo (type 1, its path) or the add slot (type 0). */
public class imageItem {
    private final String url;
    private final int type;

    public imageItem(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
