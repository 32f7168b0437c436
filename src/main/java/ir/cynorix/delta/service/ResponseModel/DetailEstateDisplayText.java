/*
 * Holds one label/value text pair shown for a deposit detail, both read from the JSON keys text
 * and value. Both getters map null to an empty string. toString prints the raw fields, so a
 * missing part appears there as null.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

public class DetailEstateDisplayText {

    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private String value;

    public String getText() {
        return text == null ? "" : text;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return
                "DetailEstateDisplayText{" +
                        "text = '" + text + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
