/*
 * Holds one message entry: a name field, a date field, the text, a url and an isNew flag, all set
 * together by the constructor and read through getters. The userid is separate: the constructor
 * leaves it null and only setUserid assigns it.
 */
package ir.cynorix.delta.retrofit.respObject;

public class MessagesResp {

    private String userid;

    public String nemeField;
    public String dateField;
    public String message;
    public String url;
    public boolean isNew;

    public MessagesResp(String nemeField, String dateField, String message, String url, boolean isNew) {
        this.nemeField = nemeField;
        this.dateField = dateField;
        this.message = message;
        this.url = url;
        this.isNew = isNew;
    }

    public String getDateField() {
        return dateField;
    }

    public String getMessage() {
        return message;
    }

    public String getNemeField() {
        return nemeField;
    }

    public String getUrl() {
        return url;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean isNew() {
        return isNew;
    }


}
