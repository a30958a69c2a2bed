/*
 * Plain holder for the views of a scrollable ad layout: an icon, title and body text, and the
 * ScrollView, each set once in the constructor and final afterward.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollAdBinding {
    public final ImageView icon;
    public final ScrollView scrollView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView bodyView;

    public ScrollAdBinding(ScrollView rootView, ImageView icon, ScrollView scrollView, AppCompatTextView titleView, AppCompatTextView bodyView) {
        this.icon = icon;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
}
