/*
 * Reformats an EditText's number after each edit so that its digits are grouped in threes. The
 * method strips any existing separators, parses what remains as a long and writes it back using
 * the locale's grouping. For example, "12345" becomes "12,345" when the grouping separator is a
 * comma.
 */
package ir.cynorix.delta.cusomviews;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

/** Groups a price's digits by thousands with commas while it is typed. */
public class PriceTextWatcher implements TextWatcher {
    private final EditText editText;

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        DecimalFormat format = new DecimalFormat("#,###");
        String separator = String.valueOf(format.getDecimalFormatSymbols().getGroupingSeparator());
        String digits = s.toString().replace(",", "").replace("\u066c", "").replace(separator, "");
        // Clearing the field leaves it empty rather than writing a 0.
        if (digits.isEmpty()) return;
        try {
            // If the text holds non-digits or exceeds the range of long, the exception leaves the
            // text as typed.
            String grouped = format.format(Long.parseLong(digits));
            // Skipping text that is already formatted stops an endless rewrite and leaves the
            // cursor alone.
            if (!grouped.equals(s.toString())) {
                // Detaching the watcher around setText keeps this method from running again on its
                // own change.
                editText.removeTextChangedListener(this);
                editText.setText(grouped);
                editText.setSelection(grouped.length());
                editText.addTextChangedListener(this);
            }
        } catch (NumberFormatException ignored) {
        }
    }
}
