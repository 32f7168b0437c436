/*
 * Describes one input of a listing form: its kind of input (InputTypeEnum), title, hint, unit, and
 * whether it must be filled. Every field keeps its Java default (null or false) until set.
 */
package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class EstateSpec implements Serializable {
    private String hint;
    private boolean required;
    private String title;
    private ir.cynorix.delta.enums.InputTypeEnum type;
    private String unit;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ir.cynorix.delta.enums.InputTypeEnum getType() {
        return type;
    }

    public void setType(ir.cynorix.delta.enums.InputTypeEnum type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public EstateSpec() {
    }

    /**
     * The arguments come in the order type, title, unit, required, hint, which is not the field
     * order; the hint comes last.
     */
    public EstateSpec(ir.cynorix.delta.enums.InputTypeEnum type, String title, String unit, boolean required, String hint) {
        this.type = type;
        this.title = title;
        this.unit = unit;
        this.required = required;
        this.hint = hint;
    }
}
