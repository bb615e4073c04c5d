package callback;

import android.view.View;

/**
 * Click listener of the data-binding layouts: hands each click to its listener with the id the
 * binding gave this dispatcher.
 */
public class ClickDispatcher implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickDispatcher(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public interface ClickCallback extends Listener {
    }
}
