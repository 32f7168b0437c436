package ir.cynorix.delta.customView;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;

/**
 * A CustomEditText for long text (descriptions): several lines, text from the top. Written from its
 * callers.
 */
public class CustomMultiLineEditText extends CustomEditText {

    public CustomMultiLineEditText(Context context) {
        super(context);
        multiLine();
    }

    public CustomMultiLineEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        multiLine();
    }

    private void multiLine() {
        if (getEdtBody() != null) {
            getEdtBody().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            getEdtBody().setSingleLine(false);
            getEdtBody().setMinLines(3);
            getEdtBody().setGravity(Gravity.TOP | Gravity.START);
        }
    }

    public String getValue() {
        return getValueString();
    }

    public void setTextValue(String text) {
        setTextBody(text);
    }
}
