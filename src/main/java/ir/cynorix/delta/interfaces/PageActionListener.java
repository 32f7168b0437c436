package ir.cynorix.delta.interfaces;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.Range;

/** The filter screen as its presenter sees it. */
public interface PageActionListener {
    void showError(String errorText);

    void showRanges(ArrayList<ArrayList<Range>> ranges);
}
