/*
 * Shows up to three groups of filter items, each in its own grid under a label, and lets the user
 * confirm or discard changes. The constructor stores the groups and callback first, then inflates
 * the layout and builds one ScreeningAdapter per group. Those adapters change the shared
 * ScreeningItem objects directly as the user taps. OK copies each item's checked state into its
 * initial state and hands the groups to the callback, and every dismissal rolls items back to that
 * initial state. show() sizes each grid and caps the scroll area's height by screen density.
 */
package app.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.caibo.R;

import java.util.ArrayList;

import app.lottery2.LotteryViews;
import message.EventListener;

public class GameScreeningDialog2 extends BaseDialog implements View.OnClickListener {

    /**
     * Passed to every adapter, which hands it to StringUtil2.formatName; it stays 7 when the
     * four-argument constructor is used.
     */
    int type = 7;

    private ScrollView scrollView;
    ArrayList<ScreeningGroup> groups;
    ArrayList<GridView> gridViews = new ArrayList<GridView>();
    /**
     * Fixed at three slots to match the three grids, layouts and labels, so at most three groups
     * can be bound.
     */
    ScreeningAdapter adapters[] = new ScreeningAdapter[3];
    ArrayList<LinearLayout> layouts = new ArrayList<LinearLayout>();
    ArrayList<TextView> labels = new ArrayList<TextView>();
    TextView titleView;
    private GridView gridView1, gridView2, gridView3;
    private LinearLayout layout1, layout2, layout3;
    private TextView label1, label2, label3;
    /**
     * If set, it is told on each dismissal whether the restored selections are valid.
     */
    EventListener listener;
    DisplayMetrics displayMetrics;
    float density;
    /**
     * Row height in dp before scaling by density; initDensity may lower it to 44 or 43.
     */
    int itemHeight = 45;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    String title;

    ResultCallback callback;

    public ArrayList<ScreeningGroup> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<ScreeningGroup> groups) {
        this.groups = groups;
    }

    private Button okButton;
    private Button cancelButton;

    public GameScreeningDialog2(Context context,
                               ArrayList<ScreeningGroup> groups, String title,
                               ResultCallback callback, int type) {
        super(context);
        // Groups, callback and type must be set before initWindow, because bindViews reads all
        // three while building the adapters.
        setGroups(groups);
        this.callback = callback;
        this.title = title;
        setType(type);
        initWindow();
        bindTitle();
    }

    public GameScreeningDialog2(Context context,
                               ArrayList<ScreeningGroup> groups, String title,
                               ResultCallback callback) {
        super(context);
        setGroups(groups);
        this.callback = callback;
        this.title = title;
        initWindow();
        bindTitle();
    }

    // Restores every item to its committed state; invalid if a type-6 item stays checked.
    private boolean checkSelectionValid() {

        boolean isvalid = true;
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<ScreeningItem> items = groups.get(i).getItems();
            for (int k = 0; k < items.size(); k++) {
                // Runs on every dismissal, so after Cancel any unconfirmed taps are discarded;
                // after OK the commit has already made both values equal.
                items.get(k).setChecked(items.get(k).getInitialChecked());

                if (items.get(k).getType() == 6 && items.get(k).isChecked()) {
                    isvalid = false;
                }
            }
        }
        return isvalid;
    }

    private int calcGridHeight(ScreeningGroup group) {
        int height = 0;
        // Two items per row, rounded up: 5 items give 3 rows, and at density 2.0 with itemHeight
        // 44 that is ceil(3 * 44 * 2.0) = 264 px.
        int rows = group.getItems().size() % 2 == 0 ? group.getItems().size() / 2
                : group.getItems().size() / 2 + 1;
        height = (int) Math.ceil(rows * itemHeight * density);
        return height;
    }

    private void initWindow() {
        this.setCanceledOnTouchOutside(true);
        inflateContent(R.layout.control_game_screening);
        this.getContentView().setBackgroundResource(R.drawable.yuanjiao_bg_jc);
        this.setContentView(getContentView());

        // Views are bound only after the content view is set; density is not used until show()
        // calls calcGridHeight.
        bindViews();
        initDensity();
    }

    private void bindViews() {
        scrollView = (ScrollView) this.findViewById(R.id.control_game_screening_scroll);
        titleView = (TextView) this.findViewById(R.id.messageboxtitle);
        gridView1 = (GridView) this.findViewById(R.id.game_screen_gridview1);
        gridView2 = (GridView) this.findViewById(R.id.game_screen_gridview2);
        gridView3 = (GridView) this.findViewById(R.id.game_screen_gridview3);
        gridViews.add(gridView1);
        gridViews.add(gridView2);
        gridViews.add(gridView3);
        layout1 = (LinearLayout) this.findViewById(R.id.control_game_screening_lin1);
        layout2 = (LinearLayout) this.findViewById(R.id.control_game_screening_lin2);
        layout3 = (LinearLayout) this.findViewById(R.id.control_game_screening_lin3);
        layouts.add(layout1);
        layouts.add(layout2);
        layouts.add(layout3);

        label1 = (TextView) this.findViewById(R.id.control_game_screening_tv1);
        label2 = (TextView) this.findViewById(R.id.control_game_screening_tv2);
        label3 = (TextView) this.findViewById(R.id.control_game_screening_tv3);
        labels.add(label1);
        labels.add(label2);
        labels.add(label3);

        // Makes each group's row visible and attaches its adapter; show() later hides the rows of
        // disabled groups.
        for (int i = 0; i < getGroups().size(); i++) {
            this.layouts.get(i).setVisibility(View.VISIBLE);
            adapters[i] = new ScreeningAdapter(this.context, getGroups().get(i), getType(),callback);
            gridViews.get(i).setAdapter(this.adapters[i]);
            labels.get(i).setText(getGroups().get(i).getName());
        }

        okButton = (Button) this.findViewById(R.id.contral_messagebox_btn_ok);
        cancelButton = (Button) this.findViewById(R.id.contral_messagebox_btn_cancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    private void initDensity() {
        displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        // At 2.0 or more rows use 44 dp, at 1.5 or less they use 43, and in between the default 45
        // stays.
        if (density >= 2.0) {
            itemHeight = 44;
        } else if (density <= 1.5) {
            itemHeight = 43;
        }
    }

    private void bindTitle() {
        titleView.setText(title);
    }

    /**
     * Copies each item's current checked state into its initial state, which checkSelectionValid
     * later restores from.
     */
    private void commitSelections() {
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<ScreeningItem> items = groups.get(i).getItems();
            for (int k = 0; k < items.size(); k++) {
                items.get(k).setInitialChecked(items.get(k).isChecked());
            }
        }
    }

    @Override
    public void dismiss() {
        // Rolls items back first, so the listener sees the validity of the restored state rather
        // than of unconfirmed taps.
        boolean bo = checkSelectionValid();
        if (listener != null) {
            this.listener.onEvent(0, bo);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(okButton)) {
            // The commit must run before dismiss, or the rollback inside dismiss would undo the
            // user's taps; the callback then receives the committed groups with id 0.
            commitSelections();
            dismiss();
            this.callback.onResult(0, this.groups);
        } else {
            // Cancel closes without committing, so dismiss restores the last committed state.
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();

        // Ends as the index of the last enabled group, or 0 if none is enabled; that grid gets 10
        // extra pixels.
        int maxHeightGroupIndex = 0;
        for (int i = 0; i < this.groups.size(); i++) {
            if (this.groups.get(i).isEnabled()) {
                maxHeightGroupIndex = i;
            }
        }

        int layoutsHeight = 0;
        for (int i = 0; i < this.gridViews.size(); i++) {
            // Grids beyond the number of groups keep their layout size.
            if (i < this.groups.size()) {
                LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) this.gridViews.get(i).getLayoutParams();
                int h = this.calcGridHeight(this.groups.get(i));
                para.height = h;
                if (i == maxHeightGroupIndex) {
                    h += 10;
                    para.height = h;
                }
                this.gridViews.get(i).setLayoutParams(para);
                if (this.groups.get(i).isEnabled()) {
                    // Only enabled groups count toward the scroll height, each adding 60 px:
                    // enabled grids of 264 and 176 px, with the second one last, give 324 + 246 =
                    // 570.
                    layoutsHeight += this.gridViews.get(i).getLayoutParams().height + 60;
                }
            }
        }


        for (int i = 0; i < this.adapters.length; i++) {
            if (i < this.groups.size()) {
                if (this.groups.get(i).isEnabled())
                    this.layouts.get(i).setVisibility(View.VISIBLE);
                else
                    this.layouts.get(i).setVisibility(View.GONE);
                if (this.adapters[i] != null) {
                    this.adapters[i].notifyDataSetChanged();
                }
            }
        }

        LinearLayout.LayoutParams para = (android.widget.LinearLayout.LayoutParams) this.scrollView.getLayoutParams();


        // Find the 0.5-wide density bucket; the scroll height cap grows by 200 per bucket.
        float k = 0.5f;
        int i = 1;
        for (i = 1; i < 20; i++) {
            if (LotteryViews.isBetween(this.density, k, k + 0.5f)) {
                break;
            }
            k = k + 0.5f;
        }

        // Density 1.75 misses the 0.5–1.0 and 1.0–1.5 buckets and matches 1.5–2.0 at i = 3, so the
        // cap is 600 px; if no bucket matches, i ends at 20 and the cap is 4000.
        int maxHeight = 200 * i;

        // The scroll area takes the summed group height unless it exceeds the cap, so 570 px under
        // a 600 cap stays 570.
        if (layoutsHeight > maxHeight) {
            para.height = maxHeight;
        } else {
            para.height = layoutsHeight;
        }

        this.scrollView.setLayoutParams(para);
    }

}
