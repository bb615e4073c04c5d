/*
 * Computes points on a cubic Bézier curve for Android property animations. The animated start and
 * end values are the endpoints, and the two control points are fixed at construction.
 */
package app.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private final PointF control1;
    private final PointF control2;

    public BezierEvaluator(PointF control1, PointF control2) {
        this.control1 = control1;
        this.control2 = control2;
    }

    @Override
    public PointF evaluate(float t, PointF p0, PointF p1) {
        PointF point = new PointF();
        float oneMinusT = 1.0f - t;
        // These are the Bernstein weights (1-t)³, 3(1-t)²t, 3(1-t)t² and t³. At t = 0.5 they are
        // 0.125, 0.375, 0.375 and 0.125, and the y line below uses the same weights written
        // differently.
        point.x = (float) Math.pow(oneMinusT, 3.0) * p0.x + (float) Math.pow(oneMinusT, 2.0) * 3.0f * t * control1.x + (float) Math.pow(t, 2.0) * (oneMinusT * 3.0f) * control2.x + (float) Math.pow(t, 3.0) * p1.x;
        point.y = (float) Math.pow(oneMinusT, 3.0) * p0.y + (float) Math.pow(oneMinusT, 2.0) * 3.0f * t * control1.y + oneMinusT * 3.0f * t * t * control2.y + (float) Math.pow(t, 3.0) * p1.y;
        return point;
    }

}
