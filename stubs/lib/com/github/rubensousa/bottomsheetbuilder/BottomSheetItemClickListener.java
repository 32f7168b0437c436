// Stand-in for the BottomSheetBuilder library (com.github.rubensousa.bottomsheetbuilder), which no
// registry here serves: the answer of a tapped sheet item.
package com.github.rubensousa.bottomsheetbuilder;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}
