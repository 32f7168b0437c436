/*
 * Loads images into an AppCompatImageView with Glide, choosing the pipeline by source. String
 * sources containing ".svg" are decoded as PictureDrawable with disk and memory caching off, and
 * every other source loads as a drawable with its raw data cached on disk. Placeholder and error
 * drawables default to bundled images, and passing null omits them.
 */
package app.ui.common

import android.graphics.drawable.PictureDrawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import glide.SvgSoftwareLayerSetter
import ir.cynorix.common.R

/**
 * Lets Java callers pass one, two or three arguments.
 */
@JvmOverloads
fun AppCompatImageView.loadImage(
    src: Any,
    placeHolder: Int? = R.drawable.bit_placeholder_image,
    errorPlaceHolder: Int? = R.drawable.bit_error_image
) {
    val options by lazy { providesDefaultRequestOptions() }
    val dataCacheOptions by lazy { dataCacheOptions() }
    val noCacheOptions by lazy { noCacheOptions() }

    // This is a substring test, so "icon.svg?v=2" also takes the SVG path. Non-String sources such
    // as Uri or resource ids always take the drawable path.
    if (src is String && src.contains(".svg")) {
        context.apply {

            Glide.with(context)
                .`as`(PictureDrawable::class.javaObjectType)
                .apply(noCacheOptions)
                .listener(SvgSoftwareLayerSetter())
                .load(src)
                .run {
                    placeHolder?.let { placeholder(it) }
                    errorPlaceHolder?.let { error(it) }
                    // this@loadImage is the image view, not the request builder that run exposes
                    // as this.
                    into(this@loadImage)
                }
        }
    } else {
        context.apply {
            // Here this is the view's context, brought in by apply.
            Glide.with(this).asDrawable().apply(dataCacheOptions)
                .load(src)
                .run {
                    placeHolder?.let { placeholder(it) }
                    errorPlaceHolder?.let { error(it) }
                    into(this@loadImage)
                }
        }
    }
}

fun providesDefaultRequestOptions(): RequestOptions = RequestOptions()

/**
 * Caches the downloaded data on disk, so a later load skips the network.
 */
fun dataCacheOptions(): RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)

/**
 * Neither disk nor memory cache is used, so each load decodes afresh.
 */
fun noCacheOptions(): RequestOptions =
    RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
