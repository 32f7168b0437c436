/*
 * Shows Range objects in a spinner using the platform's one-line spinner layouts. Both the closed
 * spinner and each drop-down row reuse ArrayAdapter's TextView, then overwrite its text with the
 * range's getText, so the rows don't depend on Range.toString.
 */
package ir.cynorix.delta.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.Range;

/** A spinner of ranges, showing each range's text. */
public class RangeSpinnerAdapter extends ArrayAdapter<Range> {
    public RangeSpinnerAdapter(Context context, ArrayList<Range> ranges) {
        super(context, android.R.layout.simple_spinner_item, ranges);
        // Without this, the drop-down rows would reuse the closed spinner's layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getText());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getText());
        return view;
    }
}
