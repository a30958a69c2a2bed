/*
 * A text view that applies line height taken from styles. After construction it reads a line
 * height from the view's own attributes and, if none is set, from its text appearance style;
 * setTextAppearance repeats the style step. Both paths are skipped when
 * textAppearanceLineHeightEnabled resolves to false, and true is its default.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import attrs.AttrResolver;

import digital.thermometer.room.temperature.R;

import overlay.ThemeWrapping;

import styles.Styleables;

public final class LineHeightTextView extends AppCompatTextView {

  public LineHeightTextView(Context context, AttributeSet attributeSet) {
    super(ThemeWrapping.wrap(context, attributeSet, android.R.attr.textViewStyle, 0),
        attributeSet,
        android.R.attr.textViewStyle);
    Context themedContext = getContext();
    if (AttrResolver.resolveBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
      Resources.Theme theme = themedContext.getTheme();
      TypedArray attributes = theme.obtainStyledAttributes(
          attributeSet, Styleables.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
      // Indices 1 and 2 of TEXT_VIEW_ATTRS are tried in order. -1 means neither yielded a size.
      boolean hasLineHeight = resolveLineHeight(themedContext, attributes, 1, 2) != -1;
      attributes.recycle();
      if (!hasLineHeight) {
        TypedArray appearanceAttributes = theme.obtainStyledAttributes(
            attributeSet, Styleables.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
        // Index 0 is read as a style resource, and only an id other than -1 leads to
        // applyLineHeightStyle.
        int resourceId = appearanceAttributes.getResourceId(0, -1);
        appearanceAttributes.recycle();
        if (resourceId != -1) {
          applyLineHeightStyle(theme, resourceId);
        }
      }
    }
  }

  public static int resolveLineHeight(Context context, TypedArray typedArray, int... attributeIndices) {
    int i = -1;
    // i first holds an index and is then overwritten with the resolved size, so the loop stops at
    // the first non-negative size. Example: index 1 absent gives -1, then index 2 set to 24dp at
    // density 2 gives 48, and 48 is returned. An empty index list returns -1.
    for (int index = 0; index < attributeIndices.length && i < 0; index++) {
      i = attributeIndices[index];
      TypedValue typedValue = new TypedValue();
      // Type 2 is a theme attribute reference, resolved against the context's theme.
      if (!typedArray.getValue(i, typedValue) || typedValue.type != 2) {
        i = typedArray.getDimensionPixelSize(i, -1);
      } else {
        TypedArray themeAttributes = context
            .getTheme()
            .obtainStyledAttributes(new int[] { typedValue.data });
        // A theme that does not define the referenced attribute gives -1 here, and the next index
        // is tried.
        i = themeAttributes.getDimensionPixelSize(0, -1);
        themeAttributes.recycle();
      }
    }
    return i;
  }

  /**
   * Applies the line height attribute from the given style (if it exists).
   */
  public final void applyLineHeightStyle(Resources.Theme theme, int resId) {
    TypedArray attributes = theme.obtainStyledAttributes(resId, Styleables.TEXT_APPEARANCE_ATTRS);
    int resolveLineHeight = resolveLineHeight(getContext(), attributes, 1, 2);
    attributes.recycle();
    // 0 is accepted. Only -1, meaning not found, leaves the current line height in place.
    if (resolveLineHeight >= 0) {
      setLineHeight(resolveLineHeight);
    }
  }

  @Override // androidx.appcompat.widget.AppCompatTextView
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);
    // Runs after super, so the style's line height is applied on top of the new text appearance,
    // with the flag resolved against the passed context.
    if (AttrResolver.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      applyLineHeightStyle(context.getTheme(), resId);
    }
  }
}
