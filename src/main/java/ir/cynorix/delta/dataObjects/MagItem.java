/*
 * Carries one magazine entry's id, title, link, date text, content and excerpt; it is
 * Serializable, and the link is the only field that can be changed after construction.
 */
package ir.cynorix.delta.dataObjects;

import java.io.Serializable;

public class MagItem implements Serializable {
    int id;
    String Title;
    String link;
    String date;
    String content;
    String excerpt;

    public MagItem(int id, String title , String link , String date , String content , String excerpt ) {
        this.id = id;
        Title = title;
        this.link = link;
        this.date = date;
        this.content = content;
        this.excerpt = excerpt;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Turns null into an empty string so getLink is non-null after this call; a null passed to the
     * constructor is still stored as is.
     */
    public void setLink(String link) {
        if (link != null) {
            this.link = link;
        } else {
            this.link = "";
        }
    }
}
