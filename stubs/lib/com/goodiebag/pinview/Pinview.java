// Stand-in for the Pinview library (com.goodiebag.pinview), which no registry here serves: a row
// of one-digit boxes. Typing a digit moves to the next box, deleting in an empty box goes back,
// and the listener hears once every box is filled. The number of boxes is the layout's
// pinLength attribute, 4 when it is absent, as in the library.
package com.goodiebag.pinview;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The boxes read left to right whatever the layout direction, like a typed number.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        int pinLength = 4;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("pinLength".equals(attrs.getAttributeName(i))) {
                    pinLength = attrs.getAttributeIntValue(i, pinLength);
                }
            }
        }
        for (int i = 0; i < pinLength; i++) {
            addBox(context, i);
        }
    }

    private void addBox(Context context, final int index) {
        final EditText box = new EditText(context);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
        box.setGravity(Gravity.CENTER);
        box.setEms(1);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingValue || s.length() == 0) {
                    return;
                }
                if (index + 1 < boxes.size()) {
                    boxes.get(index + 1).requestFocus();
                }
                notifyIfComplete(true);
            }
        });
        box.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = boxes.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            }
        });
        boxes.add(box);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    /** Fills the boxes from the start of value; digits past the last box are dropped. */
    public void setValue(String value) {
        settingValue = true;
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(value != null && i < value.length() ? value.substring(i, i + 1) : "");
        }
        settingValue = false;
        notifyIfComplete(false);
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    private void notifyIfComplete(boolean fromUser) {
        if (listener != null && getValue().length() == boxes.size()) {
            listener.onDataEntered(this, fromUser);
        }
    }

    /** Focus goes to the first empty box, or to the last one when all are filled. */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                return box.requestFocus();
            }
        }
        return boxes.isEmpty() ? super.requestFocus(direction, previouslyFocusedRect)
                : boxes.get(boxes.size() - 1).requestFocus();
    }
}
