/*
 * Forwards each animation frame's value to setProgress on the behavior's i field, skipping frames
 * while that field is null.
 */
package app.sheet;

import android.animation.ValueAnimator;

import app.shape.ShapeBackground;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, otherwise this cast throws ClassCastException.
        float animatedValue = (float) valueAnimator.getAnimatedValue();
        ShapeBackground callback = behavior.i;
        if (callback != null) {
            callback.setProgress(animatedValue);
        }
    }
}
