/*
 * Shows a city's DemandResponse.ObjRegion items in a spinner using the platform's one-line spinner
 * layouts. Both the closed spinner and each drop-down row take ArrayAdapter's TextView and
 * overwrite its text with the region's getText, so the rows don't depend on toString.
 */
package ir.cynorix.delta.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ir.cynorix.delta.retrofit.respObject.DemandResponse;

/** A spinner of a city's regions, showing each region's text. */
public class RegionSpinnerAdapter extends ArrayAdapter<DemandResponse.ObjRegion> {
    public RegionSpinnerAdapter(Context context, ArrayList<DemandResponse.ObjRegion> regions) {
        super(context, android.R.layout.simple_spinner_item, regions);
        // Without this, the drop-down rows would reuse the closed spinner's layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the root of simple_spinner_item is a TextView.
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
