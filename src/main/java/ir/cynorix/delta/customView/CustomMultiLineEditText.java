package ir.cynorix.delta.customView;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.cynorix.delta.enums.InputTypeEnum;

/**
 * A field for long text (descriptions): a CustomEditText of several lines, text from the top. It is
 * not itself a CustomEditText, since the forms read their CustomEditText rows by input type and
 * their multi-line row apart. Written from its callers.
 */
public class CustomMultiLineEditText extends LinearLayout {

    private final CustomEditText field;

    public CustomMultiLineEditText(Context context) {
        this(context, null);
    }

    public CustomMultiLineEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        field = new CustomEditText(context, attrs); // a layout's title, hint and required reach the field
        field.setId(NO_ID);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (field.getEdtBody() != null) {
            field.getEdtBody().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            field.getEdtBody().setSingleLine(false);
            field.getEdtBody().setMinLines(3);
            field.getEdtBody().setGravity(Gravity.TOP | Gravity.START);
        }
    }

    public String getValue() {
        return field.getValueString();
    }

    public void setTextValue(String text) {
        field.setTextBody(text);
    }

    public String getError() {
        return field.getError();
    }

    public InputTypeEnum getInputTypeEnum() {
        return field.getInputTypeEnum();
    }

    public void setInputTypeEnum(InputTypeEnum inputTypeEnum) {
        field.setInputTypeEnum(inputTypeEnum);
    }

    public void setIsRequired(@NonNull Boolean required) {
        field.setIsRequired(required);
    }

    public void setTextHint(String hint) {
        field.setTextHint(hint);
    }

    public void setTextsTitle(String title) {
        field.setTextsTitle(title);
    }
}
