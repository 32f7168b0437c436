// Stand-in for the Alerter library (com.tapadoo.alerter), which no registry here serves: a banner
// with an icon, a title and a text, laid over the activity's window at the top or the bottom. It
// hides itself after its duration or when tapped; creating a new one removes the one showing.
// The icon pulse and click animations are only kept as settings.
package com.tapadoo.alerter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alerter {
    private static final String ALERT_TAG = "com.tapadoo.alerter.Alert";

    private final Activity activity;
    private final LinearLayout alert;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private long duration = 3000L;
    private int layoutGravity = Gravity.TOP;
    /**
     * Neither flag is read in this stub, so the icon never pulses and taps show no animation,
     * whereas the library animates both when they are enabled.
     */
    private boolean iconPulse = true;
    private boolean clickAnimation = true;

    private Alerter(Activity activity) {
        this.activity = activity;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics());
        alert = new LinearLayout(activity);
        alert.setTag(ALERT_TAG);
        alert.setOrientation(LinearLayout.HORIZONTAL);
        alert.setGravity(Gravity.CENTER_VERTICAL);
        alert.setPadding(padding, padding, padding, padding);
        icon = new ImageView(activity);
        icon.setVisibility(View.GONE);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        title = new TextView(activity);
        title.setVisibility(View.GONE);
        text = new TextView(activity);
        text.setVisibility(View.GONE);
        texts.addView(title);
        texts.addView(text);
        alert.addView(icon);
        alert.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public static Alerter create(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null");
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View showing;
        while ((showing = decor.findViewWithTag(ALERT_TAG)) != null) {
            ((ViewGroup) showing.getParent()).removeView(showing);
        }
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title.setText(title);
        this.title.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text.setText(text);
        this.text.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setTitleAppearance(int textAppearance) {
        title.setTextAppearance(textAppearance);
        return this;
    }

    public Alerter setTextAppearance(int textAppearance) {
        text.setTextAppearance(textAppearance);
        return this;
    }

    public Alerter setBackgroundResource(int resource) {
        alert.setBackgroundResource(resource);
        return this;
    }

    public Alerter setIcon(int iconId) {
        icon.setImageResource(iconId);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    /** Gravity.BOTTOM shows the alert at the bottom; anything else at the top. */
    public Alerter setLayoutGravity(int gravity) {
        layoutGravity = gravity == Gravity.BOTTOM ? Gravity.BOTTOM : Gravity.TOP;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public Alerter enableIconPulse(boolean pulse) {
        iconPulse = pulse;
        return this;
    }

    public Alerter enableClickAnimation(boolean enable) {
        clickAnimation = enable;
        return this;
    }

    /**
     * The banner appears, and later disappears, at once with no slide in or out, where the library
     * animates it at both ends.
     */
    public void show() {
        if (activity.isFinishing() || alert.getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, layoutGravity));
        alert.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, duration);
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) alert.getParent();
        if (parent != null) {
            parent.removeView(alert);
        }
    }
}
