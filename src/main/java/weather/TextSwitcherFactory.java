/*
 * Creates the TextView children that a ViewSwitcher such as a TextSwitcher asks for. Each child
 * gets the same style, typeface and optional centering from the final fields, so every child the
 * switcher makes looks alike.
 */
package weather;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public final class TextSwitcherFactory implements ViewSwitcher.ViewFactory {

    public final Context context;
    public final int textAppearance;
    public final boolean centered;
    public final Typeface typeface;

    public TextSwitcherFactory(Context context, int textAppearance, boolean centered, Typeface typeFace) {
        this.textAppearance = textAppearance;
        this.centered = centered;
        this.context = context;
        this.typeface = typeFace;
    }

    @Override
    public View makeView() {
        TextView result = new TextView(context);
        if (centered) {
            result.setGravity(Gravity.CENTER);
        }
        // Before API 23 only the overload that takes a Context exists; from M on the
        // single-argument form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result.setTextAppearance(context, textAppearance);
        } else {
            result.setTextAppearance(textAppearance);
        }

        // Set after the appearance so this typeface overrides any typeface the style sets.
        result.setTypeface(typeface);

        return result;
    }

}
