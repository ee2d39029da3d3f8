/*
 * Static setters for binding expressions that load images with Glide and show or hide views. The
 * image setters differ only in name and parameter type. Five of them pass straight to loadImage,
 * which turns the placeholder into one drawable, and two pass to setDrawable, which rounds the
 * corners. setTextOrGone sets the text, then hides the view through bindTextVisibility and
 * setVisible.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image and visibility setters of the data bindings. An image placeholder is a Drawable, a colour
 * string such as "#FFD8D8D8", or null for none.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView view, String url, Object placeholder) {
        // A String goes through Color.parseColor, which throws IllegalArgumentException on a
        // malformed colour. Anything else is cast, so null means no placeholder and a type other
        // than Drawable fails the cast.
        Drawable drawable = placeholder instanceof String
                ? new ColorDrawable(Color.parseColor((String) placeholder))
                : (Drawable) placeholder;
        // The same drawable is shown while loading and after a failed load.
        Glide.with(view).load(url).placeholder(drawable).error(drawable).into(view);
    }

    public static void setImageUrl(ImageView view, String url, Object placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void loadImageWithColor(ImageView view, String url, String color) {
        loadImage(view, url, color);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, Object placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void loadImageWithDrawable(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void loadCover(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    /** Shows the drawable with its corners rounded by the given radius in dp. */
    public static void setDrawable(ImageView view, Drawable drawable, int radiusDp) {
        // Converts dp to pixels for this screen; for example, 8 dp at density 2.75 gives 22 px.
        int radius = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                view.getResources().getDisplayMetrics()));
        // RoundedCorners rejects a radius below 1, so 0 dp still rounds by 1 px. CenterCrop runs
        // first, so the corners are cut from the cropped image.
        Glide.with(view).load(drawable).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    public static void setImage(ImageView view, Drawable drawable, int radiusDp) {
        setDrawable(view, drawable, radiusDp);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable, int radiusDp) {
        setDrawable(view, drawable, radiusDp);
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Hides the view when the text is empty. */
    public static void bindTextVisibility(TextView view, String text) {
        // Null and "" both hide the view; whitespace counts as text.
        setVisible(view, !TextUtils.isEmpty(text));
    }

    public static void setTextOrGone(TextView view, String text) {
        view.setText(text);
        bindTextVisibility(view, text);
    }
}
