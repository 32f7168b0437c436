/*
 * Shows the network-disconnected panel. It contains an animation tinted with the app's primary
 * color, plus exit and retry buttons that forward presses to a ConnectionListener2.
 */
package ir.cynorix.delta.cusomviews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.interfaces.ConnectionListener2;

public class NetworkFaildView extends RelativeLayout {
    View view;
    LottieAnimationView animationView;
    AppCompatButton exitButton, tryAgainButton;
    ConnectionListener2 listener;

    public NetworkFaildView(Context context) {
        super(context);
        initView(context);
    }

    public NetworkFaildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        view = inflate(context, R.layout.network_disconnect, this);
        animationView = (LottieAnimationView) view.findViewById(R.id.animWifiInternet);
        // The "**" key path matches every layer, so the SRC_ATOP color filter recolors the whole
        // animation to colorPrimary while keeping its shapes' alpha.
        animationView.addValueCallback(new com.airbnb.lottie.model.KeyPath("**"), com.airbnb.lottie.LottieProperty.COLOR_FILTER, new com.airbnb.lottie.value.LottieValueCallback<android.graphics.ColorFilter>(new PorterDuffColorFilter(
                ContextCompat.getColor(AppController.getAppContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)));

        exitButton = (AppCompatButton) view.findViewById(R.id.btnExit);
        tryAgainButton = (AppCompatButton) view.findViewById(R.id.btnTryAgain);

        // Both handlers read the listener at click time, so setInterface must be called before
        // either button is pressed; otherwise the click hits a null listener.
        exitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ONExitPage();
            }
        });
        tryAgainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ONTryAgainForNetWork();

            }
        });

    }

    /**
     * Replaces any earlier listener, so only the latest one receives exit and retry calls.
     */
    public void setInterface(ConnectionListener2 listener) {
        this.listener = listener;
    }
}
