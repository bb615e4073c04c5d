/*
 * Supplies animation evaluators. Each of the first 100 calls builds a new Bézier evaluator and
 * stores it under its call number; later calls hand back one of the stored evaluators at random.
 */
package app.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.SparseArray;

import java.util.Random;

public class EvaluatorCache {
    private SparseArray<TypeEvaluator<PointF>> evaluators = new SparseArray<TypeEvaluator<PointF>>();
    private int count;
    private final Random random = new Random();

    private TypeEvaluator<PointF> createEvaluator(final PointF controlPoint1, final PointF controlPoint2) {
        return new BezierEvaluator(controlPoint1, controlPoint2);
    }

    public void clear() {
        if (evaluators != null) {
            evaluators.clear();
            evaluators = null;
        }
    }

    public TypeEvaluator<PointF> getEvaluator(final PointF controlPoint1, final PointF controlPoint2) {
        // After 100 evaluators, reuse a random cached one (keys 1..100)
        if (++count > 100) {
            // Math.abs(nextInt() % 100) is 0..99 before the +1. On this path the control points
            // passed in are ignored and count keeps climbing.
            return evaluators.get(Math.abs(random.nextInt() % 100) + 1);
        }
        TypeEvaluator<PointF> evaluator = createEvaluator(controlPoint1, controlPoint2);
        evaluators.put(count, evaluator);
        return evaluator;
    }
}
