/*
 * Holds one cubic curve segment as two control points and an end vertex, each a mutable PointF.
 */
package app.graphics;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class CubicCurve {
    public final PointF cp1;
    public final PointF cp2;
    public final PointF vertex;

    @Override 
    @SuppressLint("DefaultLocale")

    public final String toString() {
        // Formats with the default locale, so the decimal separator can be a comma on some
        // devices.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.cp1.x), Float.valueOf(this.cp1.y), Float.valueOf(this.cp2.x), Float.valueOf(this.cp2.y));
    }

    /**
     * Keeps the given points by reference, so the setters also change the caller's PointF objects.
     */
    public CubicCurve(PointF cp1, PointF cp2, PointF vertex) {
        this.cp1 = cp1;
        this.cp2 = cp2;
        this.vertex = vertex;
    }

    public CubicCurve() {
        this.cp1 = new PointF();
        this.cp2 = new PointF();
        this.vertex = new PointF();
    }

    public final void setCp1(float x, float y) {
        this.cp1.set(x, y);
    }

    public final void setCp2(float x, float y) {
        this.cp2.set(x, y);
    }

    public final void setVertex(float x, float y) {
        this.vertex.set(x, y);
    }
}
