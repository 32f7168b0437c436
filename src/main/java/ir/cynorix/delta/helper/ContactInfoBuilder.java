/*
 * Builds a contact page view by appending rows to one vertical layout in the order the builder
 * methods are called, then wraps that layout in a scroll view. Link rows open a browser, Telegram
 * or the dialer when tapped.
 */
package ir.cynorix.delta.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** Builds the contact page in code: an image, then groups of lines (address, website, Telegram, phone). */
public class ContactInfoBuilder {
    private final Context context;
    private final LinearLayout content;

    public ContactInfoBuilder(Context context) {
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
    }

    public ContactInfoBuilder setRtl(boolean rtl) {
        // Also flips what Gravity.START and the relative start drawable mean, putting text and
        // icons on the right in right-to-left mode.
        content.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        return this;
    }

    public ContactInfoBuilder setImage(int drawable) {
        ImageView image = new ImageView(context);
        image.setImageResource(drawable);
        content.addView(image);
        return this;
    }

    private TextView line(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.START);
        content.addView(tv);
        return tv;
    }

    public ContactInfoBuilder addGroup(String title) {
        line(title);
        return this;
    }

    public ContactInfoBuilder addItem(ContactAddress item) {
        // The icon goes on the start side, so it follows the layout direction set by setRtl.
        line(item.text).setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        return this;
    }

    private ContactInfoBuilder addLink(String title, final Intent intent) {
        line(title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lets this start an activity from a context that is not an activity,
                // which Android requires for such a start.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        return this;
    }

    public ContactInfoBuilder addWebsite(String url, String title) {
        return addLink(title, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public ContactInfoBuilder addTelegram(String id, String title) {
        return addLink(title, new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + id)));
    }

    public ContactInfoBuilder addPhone(String number, String title) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        return addLink(title, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public View create() {
        ScrollView scroll = new ScrollView(context);
        // content can have only one parent, so a second call to create throws
        // IllegalStateException.
        scroll.addView(content);
        return scroll;
    }
}
