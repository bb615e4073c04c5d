package app.common;

import android.view.LayoutInflater;
import android.view.View;

import com.valrovo.expert.R;

/**
 * The "load more" footer of the expert lists: a row (contentView) holding a progress bar
 * (progressView) and a hint text (hintView). The base activity and fragment add rootView to a
 * ListView once and then only switch these parts on and off.
 */
public class ListFooterViews {
    public View contentView;

    public View progressView;

    public View hintView;

    public View rootView;

    /** The same view as rootView, under the name the fragments use. */
    public View footerView;

    public ListFooterViews(LayoutInflater arg0) {
        rootView = arg0.inflate(R.layout.expert_list_footer, null);
        footerView = rootView;
        contentView = rootView.findViewById(R.id.expert_footer_load_more);
        progressView = rootView.findViewById(R.id.expert_footer_progress);
        hintView = rootView.findViewById(R.id.expert_footer_hint);
    }
}
