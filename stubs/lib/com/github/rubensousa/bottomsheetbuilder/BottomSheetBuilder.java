// Stand-in for the BottomSheetBuilder library (com.github.rubensousa:bottomsheetbuilder), which no
// registry here serves: a bottom sheet listing a menu's items; a tap reports the item and closes it.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetBuilder {
    public static final int MODE_LIST = 0;
    public static final int MODE_GRID = 1;

    public interface BottomSheetItemClickListener {
        void onBottomSheetItemClick(MenuItem item);
    }

    private final Context context;
    private final int theme;
    private int menuRes;
    private BottomSheetItemClickListener listener;

    public BottomSheetBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    /**
     * The mode is ignored in this stub, so every sheet is a plain vertical list of text rows. The
     * library's grid mode lays items out in a grid, and the library also shows item icons.
     */
    public BottomSheetBuilder setMode(int mode) {
        return this;
    }

    public BottomSheetBuilder setMenu(int menuRes) {
        this.menuRes = menuRes;
        return this;
    }

    public BottomSheetBuilder setItemClickListener(BottomSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomSheetDialog createDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Menu menu = new PopupMenu(context, root).getMenu();
        new android.view.MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onBottomSheetItemClick(item);
            });
            root.addView(row);
        }
        dialog.setContentView(root);
        return dialog;
    }
}
