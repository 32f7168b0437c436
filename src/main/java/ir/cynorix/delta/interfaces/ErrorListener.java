package ir.cynorix.delta.interfaces;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.Nahie;

/** The district screen as its presenter sees it. */
public interface ErrorListener {
    void showMessage(String message);

    void showNahies(ArrayList<Nahie> nahies);
}
