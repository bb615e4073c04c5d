/*
 * Shows a popup that fills the screen and slides up a bottom panel listing the given items in a
 * RecyclerView. show() places the window, reads the panel height once (deferring the read with
 * post when it is not yet known) and animates translationY from that height to 0. hide() plays the
 * reverse slide and dismisses the window when that animation ends. Tapping an item reports its
 * position and text to the OnItemSelectListener and then hides. The cancel text and the root view
 * also hide. The two animators and the cached height are state shared by show and hide.
 */
package popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.expert.R;
import com.valrovo.expert.databinding.ItemAskSelectBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.List;

public class BottomListPopup implements View.OnClickListener {

    /**
     * Both animators are kept in fields so that a repeated show or hide can check isRunning and
     * return, instead of starting a second slide on the same panel.
     */
    ObjectAnimator showAnimator;
    ObjectAnimator hideAnimator;
    /**
     * Height of contentLayout in pixels and the distance the panel travels. It stays 0 until the
     * first show measures it, and is reused by every later show and hide.
     */
    int translationHeight;

    private TextView cancelText;
    private RecyclerView list;
    private LinearLayout contentLayout;

    private PopupWindow popupWindow;
    private OnItemSelectListener listener;

    public BottomListPopup(Context context, List<CharSequence> items, OnItemSelectListener listener) {
        this.listener = listener;
        View content = LayoutInflater.from(context).inflate(R.layout.ball_bottom_item_layout, null);
        list = (RecyclerView) content.findViewById(R.id.content);
        list.setLayoutManager(new LinearLayoutManager(context));
        SelectAdapter adapter = new SelectAdapter(items);
        list.setAdapter(adapter);
        // The listener is told first, and hide() only starts the slide-out. The window is
        // therefore dismissed 200 ms after the callback returns, not during it.
        adapter.setClickListener(new SelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, CharSequence item) {
                if (BottomListPopup.this.listener != null) {
                    BottomListPopup.this.listener.onItemSelected(position,item);
                }
                hide();
            }
        });
        cancelText = (TextView) content.findViewById(R.id.cancle);
        contentLayout = (LinearLayout) content.findViewById(R.id.ball_share_bottom);

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);

        BottomListPopup.this.cancelText.setOnClickListener(view -> hide());
        // The root is as large as the window, so a tap that lands outside the panel's child views
        // closes the popup.
        content.setOnClickListener(view -> hide());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void animateIn() {
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        // For example, if the panel measures 600 px, it starts 600 px lower, fully pushed below
        // its laid-out spot, and reaches its normal position after 300 ms.
        showAnimator = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, translationHeight, 0).setDuration(300);
        showAnimator.start();
    }

    public void hide() {
        if (popupWindow != null) {
            if (hideAnimator != null && hideAnimator.isRunning()) {
                return;
            }
            // The reverse slide is shorter, at 200 ms. The window is dismissed only in
            // onAnimationEnd. If hide runs before the height is known, the slide goes from 0 to 0
            // and the window still closes after 200 ms.
            hideAnimator = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0, translationHeight).setDuration(200);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    popupWindow.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            hideAnimator.start();
        }
    }

    public void show(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
            // Before the first layout pass getHeight returns 0. Posting to the panel defers the
            // read until the shown window has laid it out, so the slide has a real distance.
            if (translationHeight == 0) {
                contentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        translationHeight = contentLayout.getHeight();
                        animateIn();
                    }
                });
            } else {
                animateIn();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.content) {
            hide();
        } else if (view.getId() == R.id.cancle) {
            hide();
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position,CharSequence item);
    }

    private static class SelectAdapter extends DataBoundAdapter<ItemAskSelectBinding> {

        public interface OnItemClickListener {
            void onItemClick(int position, CharSequence item);
        }

        private List<CharSequence> items;
        private OnItemClickListener clickListener;

        public SelectAdapter(List<CharSequence> items) {
            super(R.layout.item_ask_select);
            this.items = items;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemAskSelectBinding> holder, int position) {
            // The click lambda captures the position this row was bound with and reads the item
            // from the list again when the tap happens.
            holder.binding.itemText.setText(items.get(position));
            holder.binding.itemText.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position, items.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setClickListener(OnItemClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
