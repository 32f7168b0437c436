package ir.cynorix.delta.helper;

/** One line of the contact page: a text with its icon. */
public class ContactAddress {
    final String text;
    final int icon;

    public ContactAddress(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }
}
