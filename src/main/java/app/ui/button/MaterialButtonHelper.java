/*
 * Builds and updates the layered background of a MaterialButton. rebuildBackground creates a
 * tinted fill shape with its stroke, a transparent shape carrying a second stroke, and a ripple
 * mask, all from shapeModel, and installs them on the button. getMaterialShape and getMaskLayer
 * find these inside layerDrawable, so updateShape and updateStroke change them in place.
 * updateInsets, and updateShape on SDK 22 or lower, rebuild the whole background and restore the
 * padding. Both getters return null until rebuildBackground has set layerDrawable.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import color.ThemeColors;

import com.google.android.material.button.MaterialButton;

import core.ViewSupport;

import digital.thermometer.room.temperature.R;

import graphics.DrawableTint;

import ripple.CompatRippleDrawable;
import ripple.RippleColors;

import shape.ShapeAppearance;
import shape.ShapeHolder;
import shape.ShapeModelDrawable;

public final class MaterialButtonHelper {
    /**
     * Set to true in the static block on every SDK, so the RippleDrawable branches are always the
     * ones taken.
     */
    public static final boolean useRipple;
    public final MaterialButton button;
    public int cornerRadius;
    public int elevation;
    public boolean enabled;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean isFlat;
    public LayerDrawable layerDrawable;
    /**
     * When true, updateInsets does not rebuild the background, and updateShape on SDK 22 or lower
     * updates shapes in place instead of rebuilding.
     */
    public boolean skipBackground;
    public int strokeWidth;
    public Drawable rippleMask;
    public PorterDuff.Mode backgroundTintMode;
    public boolean checkable;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapeAppearance shapeModel;
    /**
     * Chooses the color of the second stroke: the theme's colorSurface when true, 0 (transparent)
     * when false.
     */
    public boolean useSurfaceFill;
    public static final boolean isPreMarshmallow;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearance shapeAppearanceModel) {
        super();
        this.useSurfaceFill = false;
        this.skipBackground = false;
        this.isFlat = false;
        this.enabled = true;
        this.button = materialButton;
        this.shapeModel = shapeAppearanceModel;
    }

    public final ShapeHolder getMaskLayer() {
        final LayerDrawable layerDrawable = this.layerDrawable;
        // A RippleDrawable with a mask has two layers, and the mask is layer 1. The fallback
        // LayerDrawable has three layers, and its mask is layer 2. Both cases therefore return
        // rippleMask.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (ShapeHolder) this.layerDrawable.getDrawable(2);
            }
            return (ShapeHolder) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    // Layer 0 holds the surface-colored stroke, layer 1 the background shape.
    public final ShapeModelDrawable getMaterialShape(boolean b) {
        final LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (useRipple) {
                // In the ripple path, layer 0 is an InsetDrawable around the inner two-layer
                // LayerDrawable, so it is unwrapped first. b = true selects index 0 and b = false
                // selects index 1.
                return (ShapeModelDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!b ? 1 : 0);
            }
            return (ShapeModelDrawable) this.layerDrawable.getDrawable(!b ? 1 : 0);
        }
        return null;
    }

    public final void updateShape(ShapeAppearance shapeAppearanceModel) {
        this.shapeModel = shapeAppearanceModel;
        // On SDK 22 or lower the background is rebuilt rather than updated, and the relative
        // padding read before the rebuild is written back after it, so the padding does not
        // change.
        if (MaterialButtonHelper.isPreMarshmallow && !this.skipBackground) {
            MaterialButton materialButton = this.button;
            int paddingStart = ViewSupport.PaddingApi.getPaddingStart(materialButton);
            int paddingTop = this.button.getPaddingTop();
            int paddingEnd = ViewSupport.PaddingApi.getPaddingEnd(this.button);
            int paddingBottom = this.button.getPaddingBottom();
            this.rebuildBackground();
            ViewSupport.PaddingApi.setPaddingRelative(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        // Otherwise the new model goes into the fill, the second stroke shape and the mask. Each
        // null check covers a background not yet built.
        if (this.getMaterialShape(false) != null) {
            this.getMaterialShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getMaterialShape(true) != null) {
            this.getMaterialShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getMaskLayer() != null) {
            this.getMaskLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        final MaterialButton materialButton = this.button;
        final int paddingStart = ViewSupport.PaddingApi.getPaddingStart(materialButton);
        final int paddingTop = this.button.getPaddingTop();
        final int paddingEnd = ViewSupport.PaddingApi.getPaddingEnd(this.button);
        final int paddingBottom = this.button.getPaddingBottom();
        // The old insets are kept so padding can shift by the difference, and the new values are
        // stored before rebuildBackground reads them. Example: insetTop going from 6 to 10 with
        // top padding 20 gives top padding 24.
        final int insetTop = this.insetTop;
        final int insetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.skipBackground) {
            this.rebuildBackground();
        }
        ViewSupport.PaddingApi.setPaddingRelative(this.button, paddingStart, paddingTop + newInsetTop - insetTop, paddingEnd, paddingBottom + newInsetBottom - insetBottom);
    }

    public final void rebuildBackground() {
        final MaterialButton button = this.button;
        final ShapeModelDrawable drawable = new ShapeModelDrawable(this.shapeModel);
        drawable.attachContext(this.button.getContext());
        DrawableTint.Api21.setTintList(drawable, this.backgroundTint);
        final PorterDuff.Mode backgroundTintMode = this.backgroundTintMode;
        if (backgroundTintMode != null) {
            DrawableTint.Api21.setTintMode(drawable, backgroundTintMode);
        }
        drawable.setStroke(this.strokeWidth, this.strokeColor);
        // drawable2 gets a transparent fill (tint 0) and only a solid stroke of the same width. As
        // the first layer it is drawn beneath the fill.
        final ShapeModelDrawable drawable2 = new ShapeModelDrawable(this.shapeModel);
        drawable2.setTint(0);
        int colorSurface;
        if (this.useSurfaceFill) {
            colorSurface = ThemeColors.getColor(this.button, R.attr.colorSurface);
        } else {
            colorSurface = 0;
        }
        drawable2.setSolidStroke(this.strokeWidth, colorSurface);
        Drawable rippleDrawable;
        if (MaterialButtonHelper.useRipple) {
            this.rippleMask = new ShapeModelDrawable(this.shapeModel);
            // -1 is opaque white as an ARGB int. RippleDrawable uses the mask's shape and alpha to
            // bound the ripple.
            DrawableTint.Api21.setTint(this.rippleMask, -1);
            // The insets wrap only the two shape layers. The whole RippleDrawable is stored as
            // layerDrawable, which getMaterialShape and getMaskLayer index into.
            rippleDrawable = new RippleDrawable(RippleColors.toRippleColor(this.rippleColor), (Drawable)new InsetDrawable(new LayerDrawable(new Drawable[] { drawable2, drawable }), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            this.layerDrawable = (LayerDrawable)rippleDrawable;
        }
        else {
            // Without RippleDrawable, a CompatRippleDrawable tinted with the ripple color becomes
            // the third layer, and the inset wraps the whole stack.
            this.rippleMask = new CompatRippleDrawable(this.shapeModel);
            DrawableTint.Api21.setTintList(this.rippleMask, RippleColors.toRippleColor(this.rippleColor));
            this.layerDrawable = new LayerDrawable(new Drawable[] { drawable2, drawable, this.rippleMask });
            rippleDrawable = new InsetDrawable((Drawable)this.layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        button.setInternalBackground(rippleDrawable);
        // layerDrawable is already set, so this lookup finds the new fill, which then takes the
        // stored elevation and the button's current drawable state.
        final ShapeModelDrawable materialShape = this.getMaterialShape(false);
        if (materialShape != null) {
            materialShape.setElevation(this.elevation);
            materialShape.setState(this.button.getDrawableState());
        }
    }

    public final void updateStroke() {
        final ShapeModelDrawable materialShape = this.getMaterialShape(false);
        final ShapeModelDrawable materialShape2 = this.getMaterialShape(true);
        // Nothing changes when the background is missing. The second stroke is updated only when
        // the fill exists too, and it takes the same width as the fill's stroke.
        if (materialShape != null) {
            materialShape.setStroke(this.strokeWidth, this.strokeColor);
            if (materialShape2 != null) {
                int surfaceColor;
                if (this.useSurfaceFill) {
                    surfaceColor = ThemeColors.getColor(this.button, R.attr.colorSurface);
                }
                else {
                    surfaceColor = 0;
                }
                materialShape2.setSolidStroke(this.strokeWidth, surfaceColor);
            }
        }
    }

    static {
        final int sdkInt = Build.VERSION.SDK_INT;
        useRipple = true;
        isPreMarshmallow = (sdkInt <= 22);
    }
}
