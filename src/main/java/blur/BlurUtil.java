package blur;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

/**
 * Blurred covers for paid content, and the plain notice dialog of the account screens.
 */
public class BlurUtil {
    /** Blur radius in px of the shrunken copy (RenderScript allows up to 25). */
    private static final float RADIUS = 20f;
    /** The picture is shrunk to this share first: faster, and a stronger blur. */
    private static final float SCALE = 0.25f;

    public interface CallBack {
        void OnEnsureClick(View view);
    }

    /** Shows a blurred copy of bitmap in target; a null bitmap leaves the target unchanged. */
    public static void blur(Context context, Bitmap bitmap, ImageView target) {
        if (context == null || bitmap == null || target == null) {
            return;
        }
        target.setImageBitmap(blur(context, bitmap));
    }

    /** A blurred copy of the bitmap (the source is not changed). */
    public static Bitmap blur(Context context, Bitmap source) {
        int width = Math.max(1, Math.round(source.getWidth() * SCALE));
        int height = Math.max(1, Math.round(source.getHeight() * SCALE));
        Bitmap input = Bitmap.createScaledBitmap(source, width, height, true);
        if (input.getConfig() != Bitmap.Config.ARGB_8888) {
            input = input.copy(Bitmap.Config.ARGB_8888, true);
        }
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            Allocation in = Allocation.createFromBitmap(rs, input);
            Allocation out = Allocation.createFromBitmap(rs, output);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(RADIUS);
            script.setInput(in);
            script.forEach(out);
            out.copyTo(output);
            return output;
        } catch (Exception e) {
            // Without RenderScript the shrunken copy alone gives a coarse blur when stretched.
            return input;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
    }

    /**
     * A notice with a title, a message and one confirm button; it cannot be dismissed otherwise.
     * layoutRes is shown above the message as the dialog's custom part (0 for none).
     */
    public static AlertDialog showDialog(Activity activity, int layoutRes, String title, String message,
                                         final CallBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        if (layoutRes != 0) {
            builder.setView(LayoutInflater.from(activity).inflate(layoutRes, null, false));
        }
        final AlertDialog dialog = builder.setPositiveButton("确定", null).create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (callBack != null) {
                callBack.OnEnsureClick(v);
            }
        }));
        dialog.show();
        return dialog;
    }
}
