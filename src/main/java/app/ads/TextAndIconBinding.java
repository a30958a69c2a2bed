/*
 * Holds a title text view, a subtitle text view and an icon image. The constructor takes them in
 * that order, with the two text views first and the image last.
 */
package app.ads;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class TextAndIconBinding {

    public final AppCompatImageView iconImage;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public TextAndIconBinding(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView) {
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.iconImage = appCompatImageView;
    }
}
