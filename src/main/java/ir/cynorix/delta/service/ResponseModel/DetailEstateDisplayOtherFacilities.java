/*
 * Holds one labelled yes/no facility entry of a deposit detail, read from the JSON keys text and
 * value. getText maps a null text to an empty string, but toString prints the raw fields, so a
 * null text appears there as null.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

public class DetailEstateDisplayOtherFacilities {

    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private boolean value;

    public String getText() {
        return text == null ? "" : text;
    }

    public boolean isValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return
                "DetailEstateDisplayOtherFacilities{" +
                        "text = '" + text + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
