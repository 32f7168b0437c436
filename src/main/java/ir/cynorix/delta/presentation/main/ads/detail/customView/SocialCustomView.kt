/*
 * Shows a contact row with an image, a main text and a second text, and forwards taps on the row
 * to a settable callback. Each constructor inflates the binding, adds its root, attaches a click
 * listener to that root and then applies scImage, scText and scTitle from XML. At runtime,
 * setImage loads a remote picture and the text setters replace either line.
 */
package ir.cynorix.delta.presentation.main.ads.detail.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.common.loadImage
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemCommunicationAdsBinding

class SocialCustomView : LinearLayout {

    constructor(context: Context) : super(context) {
        binding = ItemCommunicationAdsBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        // The lambda reads setOnClickListener only when a tap happens, so a callback assigned
        // after construction is still used. While it is null, a tap does nothing.
        binding.root.setOnClickListener { setOnClickListener?.invoke() }
        applyAttributes(null)
    }

    lateinit var binding: ItemCommunicationAdsBinding

    fun applyAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SocialCustomView)
        val count = a.indexCount
        for (i in 0 until count) {
            val attr = a.getIndex(i)

            if (a.hasValue(attr)) {
                // styleable index 0 is the image; indices 1 and 2 both fill the main text
                when (attr) {
                    R.styleable.SocialCustomView_scImage -> {
                        val imgRes = a.getResourceId(attr, -1)
                        binding.image.setImageResource(imgRes)
                    }
                    // If both scText and scTitle are given, whichever one the loop reaches later
                    // overwrites the other in mainText.
                    R.styleable.SocialCustomView_scText -> {
                        binding.mainText.text = a.getString(attr)
                    }
                    R.styleable.SocialCustomView_scTitle -> {
                        binding.mainText.text = a.getString(attr)
                    }
                }
            }
        }
        a.recycle()
    }

    fun setImage(image: String) {
        // Prefixes the given path with a fixed base address before passing it to loadImage, so
        // callers pass only the relative part.
        binding.image.loadImage("https://api.listings.example/$image")
    }

    fun setMainText(value: String?) {
        binding.mainText.text = value
    }

    fun setSecondText(value: String?) {
        binding.secondText.text = value
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemCommunicationAdsBinding.inflate(LayoutInflater.from(context))
        this.addView(binding.root)
        binding.root.setOnClickListener { setOnClickListener?.invoke() }
        applyAttributes(attrs)
    }

    /**
     * Starts as null, so taps do nothing until a caller assigns a callback here.
     */
    var setOnClickListener: (() -> Unit)? = null

}
