/*
 * Shows one article as an activity, not a fragment. onCreate binds the views, loads a header image
 * sized to a 16:9 box the width of the screen, and renders the HTML body. The thumbnail's screen
 * position and size, passed as intent extras, drive an entry animation. A one-shot pre-draw
 * listener compares those numbers with where the image really lands, stores offsets and scales in
 * fields, and calls animateImageIn. That method starts the image over the thumbnail, grows it into
 * place and fades the white window background in. The animation runs only when the activity is
 * created fresh.
 */
package ir.cynorix.delta.fragments;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.HtmlImageGetter;

public class DetailFragment extends BaseAppCompatActivity {

    /**
     * These are the intent extra keys for the thumbnail's left and top screen coordinates and its
     * size in pixels; any key the caller leaves out reads as 0.
     */
    public static String extraLeft = "left";
    public static String extraTop = "top";
    public static String extraWidth = "width";
    public static String extraHeight = "height";
    /**
     * Set by computeImageHeight before Glide uses it as the target height.
     */
    int imageHeight;
    @BindView(R.id.magImage)
    ImageView magImage;
    @BindView(R.id.magDetail)
    AppCompatTextView magDetail;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.btnHome)
    AppCompatImageView btnHome;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitr)
    TextView txtTitr;
    /**
     * Scales and offsets are written by the pre-draw listener and read by animateImageIn, so they
     * hold meaningful values only after the first layout.
     */
    private float scaleX;
    private float scaleY;
    private int offsetX;
    private int offsetY;
    private ColorDrawable backgroundDrawable;

    /**
     * The pivot sits at the top-left corner, so scaling keeps that corner fixed and translating by
     * the offsets puts the image's corner exactly on the thumbnail's. The image then animates back
     * to scale 1 and zero translation over 500 ms.
     */
    private void animateImageIn() {
        magImage.setPivotX(0);
        magImage.setPivotY(0);
        magImage.setScaleX(scaleX);
        magImage.setScaleY(scaleY);
        magImage.setTranslationX(offsetX);
        magImage.setTranslationY(offsetY);

        magImage.animate().setDuration(500).scaleX(1).scaleY(1).translationX(0).translationY(0);

        // This animates ColorDrawable.setAlpha, and the first frame resets the background to fully
        // transparent, so the white background fades in alongside the image.
        ObjectAnimator anim = ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0, 255);
        anim.setDuration(500);
        anim.start();
    }

    // 16:9 aspect ratio
    public void computeImageHeight(int m_panelWidth) {
        // The width is divided by 16/9 and the cast truncates, so a width of 1080 gives 607.
        imageHeight = (int) ((m_panelWidth) / (1.7777778f));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mag_detail);
        ButterKnife.bind(this);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Display.getWidth is the deprecated call that the SuppressWarnings on onCreate covers,
        // and it gives the full display width in pixels.
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        computeImageHeight(width);


        // If no thumbnail extras are sent, everything is 0, so the scales become 0 and the image
        // grows out of a single point at the screen's top-left.
        final int thumbnailTop = getIntent().getIntExtra(extraTop, 0);
        final int thumbnailLeft = getIntent().getIntExtra(extraLeft,0);
        final int thumbnailWidth = getIntent().getIntExtra(extraWidth,0);
        final int thumbnailHeight = getIntent().getIntExtra(extraHeight,0);


        txtTitle.setText("مجله خبری نمونه");
        Bundle bundle = getIntent().getExtras();

        // Without extras no title, image or body is set, but the entry animation still runs.
        if (bundle != null) {
            String text = bundle.getString("content");
            String img = bundle.getString("magImg");
            String title = bundle.getString("title");
            txtTitr.setText(title);

            // An empty image string loads the no_photo drawable directly, and a real URL shows
            // no_photo as a placeholder while it loads. Both are resized to the 16:9 box.
            if (img.equals("")) {
                Glide.with(DetailFragment.this).load(R.drawable.no_photo).override(width, imageHeight).into(magImage);
            } else {
                Glide.with(DetailFragment.this).load(img).override(width, imageHeight).placeholder(R.drawable.no_photo).into(magImage);
            }
            // The getter is handed to fromHtml and supplies the drawables for the body's img tags.
            HtmlImageGetter src = new HtmlImageGetter(magDetail, width);
            Spannable html;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                html = (Spannable) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, src, null);

            } else {
                html = (Spannable) Html.fromHtml(text, src, null);
            }
            magDetail.setText(html);
        }
        // The background is created here so animateImageIn can animate the same object that the
        // window draws.
        backgroundDrawable = new ColorDrawable(Color.WHITE);
        getWindow().setBackgroundDrawable(backgroundDrawable);


        // When the activity is recreated, for example after rotation, the image appears in place
        // with no animation.
        if (savedInstanceState == null) {

            // Animate the image from the thumbnail's position and size once it is laid out
            ViewTreeObserver observer = magImage.getViewTreeObserver();
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener is removed first so that it runs for a single frame; left
                    // attached, it would recompute the values and restart the animation on every
                    // draw.
                    magImage.getViewTreeObserver().removeOnPreDrawListener(this);
                    int[] screenLocation = new int[2];
                    magImage.getLocationOnScreen(screenLocation);
                    // For example, a thumbnail at (40, 300) that is 200 wide, with the image laid
                    // out at (0, 200) and 1080 wide, gives offsets (40, 100) and scaleX of about
                    // 0.185.
                    offsetX = thumbnailLeft - screenLocation[0];
                    offsetY = thumbnailTop - screenLocation[1];
                    scaleX = (float)thumbnailWidth / magImage.getWidth();
                    scaleY = (float)thumbnailHeight / magImage.getHeight();
                    animateImageIn();
                    // Returning true lets this frame draw, already using the starting transform.
                    return true;
                }
            });
        }

    }
}
