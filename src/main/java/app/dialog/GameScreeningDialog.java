/*
 * Shows a filter dialog in which each ScreeningGroup appears as a titled grid of checkable items,
 * with an OK button that confirms the choice. Construction inflates the layout, binds one adapter
 * per group and reads the screen density; show() then sizes each grid and the scroll area from
 * item counts and density. Each ScreeningItem carries a current and an initial checked state. OK
 * copies current into initial before reporting the groups to the callback, while any dismiss
 * copies initial back into current, so closing without OK discards the changes.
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

public class GameScreeningDialog extends BaseDialog implements View.OnClickListener {

    private TextView firstTextView;
    private ScrollView scrollView;
    private GridView gridView;
    private LinearLayout layout;
    TextView titleView;
    private Button okButton;
    DisplayMetrics metrics;
    float density;
    ArrayList<GridView> gridViews = new ArrayList<GridView>();
    /**
     * Three slots, so at most three groups can get adapters.
     */
    ScreeningAdapter[] adapters = new ScreeningAdapter[3];
    ArrayList<LinearLayout> layouts = new ArrayList<LinearLayout>();
    ArrayList<TextView> textViews = new ArrayList<TextView>();
    /**
     * Row height in dp before density scaling; setupDisplayMetrics lowers it for some densities.
     */
    int itemHeight = 45;
    ArrayList<ScreeningGroup> groups;
    ResultCallback listener;
    String title;

    public GameScreeningDialog(Context context, ArrayList<ScreeningGroup> groups, String title, ResultCallback listener) {
        super(context);
        setGroups(groups);
        this.listener = listener;
        this.title = title;
        initLayout();
        showTitle();
    }

    /**
     * Restores each item's checked state from its saved initial value.
     */
    private void applyCurrentSelection() {
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<ScreeningItem> items = groups.get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                ScreeningItem item1 = items.get(j);
                item1.setChecked(item1.getInitialChecked());
            }
        }
    }

    /**
     * Lays out two items per row and rounds up, then scales to pixels. For example, 5 items give 3
     * rows, and with itemHeight 35 at density 2.0 the height is 3 × 35 × 2 = 210.
     */
    private int computeGridHeight(ScreeningGroup group) {
        int rows = group.getItems().size() % 2 == 0
                ? group.getItems().size() / 2
                : group.getItems().size() / 2 + 1;
        return (int) Math.ceil(rows * itemHeight * density);
    }

    private void initLayout() {
        this.setCanceledOnTouchOutside(true);
        this.inflateContent(R.layout.control_bifen_game_screening);
        this.setContentView(getContentView());
        // Views are bound before the density is read; heights are computed only later, in show().
        bindViews();
        setupDisplayMetrics();
    }

    private void bindViews() {
        scrollView = (ScrollView) findViewById(R.id.control_game_screening_scroll);
        titleView = (TextView) findViewById(R.id.messageboxtitle);
        gridView = (GridView) findViewById(R.id.game_screen_gridview1);
        gridViews.add(gridView);
        layout = (LinearLayout) findViewById(R.id.control_game_screening_lin1);
        layouts.add(layout);
        firstTextView = (TextView) findViewById(R.id.control_game_screening_tv1);
        textViews.add(firstTextView);
        // Group i uses the i-th entry of the layout, grid and label lists and gets its own
        // adapter.
        for (int i = 0; i < getGroups().size(); i++) {
            layouts.get(i).setVisibility(View.VISIBLE);
            adapters[i] = new ScreeningAdapter(context, getGroups().get(i));
            gridViews.get(i).setAdapter(adapters[i]);
            textViews.get(i).setText(getGroups().get(i).getName());
        }
        okButton = (Button) findViewById(R.id.contral_messagebox_btn_ok);
        okButton.setOnClickListener(this);
    }

    private void setupDisplayMetrics() {
        metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        // A density of 2.0 or more uses 35, 1.5 or less uses 34, and anything in between keeps 45.
        if (density >= 2.0) {
            itemHeight = 35;
        } else if (density <= 1.5) {
            itemHeight = 34;
        }
    }

    private void showTitle() {
        titleView.setText(title);
    }

    /**
     * Makes the current checks the new baseline that a later dismiss restores to.
     */
    private void saveSelection() {
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<ScreeningItem> items = groups.get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                ScreeningItem item1 = items.get(j);
                item1.setInitialChecked(item1.isChecked());
            }
        }
    }

    @Override
    public void dismiss() {
        // Reverting before closing means that a back press or an outside touch drops unsaved
        // changes.
        applyCurrentSelection();
        super.dismiss();
    }

    public ArrayList<ScreeningGroup> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<ScreeningGroup> groups) {
        this.groups = groups;
    }

    @Override
    public void onClick(View v) {
        // Saving first turns the revert in dismiss() into a no-op, so the listener receives the
        // groups with the user's choices.
        saveSelection();
        dismiss();
        this.listener.onResult(0, groups);
    }

    @Override
    public void show() {
        super.show();
        int index = 0;
        // Picks the last enabled group; index stays 0 if none is enabled.
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).isEnabled()) {
                index = i;
            }
        }
        int totalHeight = 0;
        for (int i = 0; i < gridViews.size() && i < groups.size(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) gridViews.get(i).getLayoutParams();
            lp.height = computeGridHeight(groups.get(i));
            // The grid of that group gets 10 extra pixels.
            if (i == index) {
                lp.height += 10;
            }
            gridViews.get(i).setLayoutParams(lp);
            // Only enabled groups count toward the scroll height, and each adds its grid height
            // plus 100.
            if (groups.get(i).isEnabled()) {
                totalHeight += gridViews.get(i).getLayoutParams().height + 100;
            }
        }
        for (int i = 0; i < adapters.length && i < groups.size(); i++) {
            if (!groups.get(i).isEnabled()) {
                layouts.get(i).setVisibility(View.GONE);
            } else {
                layouts.get(i).setVisibility(View.VISIBLE);
            }
            if (adapters[i] != null) {
                adapters[i].notifyDataSetChanged();
            }
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        // Cap for the scroll area: 200 at density 1.0, 400 at 1.5, 600 at 2.0 and 400 otherwise.
        int m = 200;
        if (density == 1.0) {
            m = 200;
        } else if (density == 1.5) {
            m = 400;
        } else if (density == 2.0) {
            m = 600;
        } else {
            m = 400;
        }
        // For example, at density 2.0 a single enabled grid of 220 gives 320, which is under the
        // 600 cap, so the scroll area is 320 high.
        lp.height = totalHeight > m ? m : totalHeight;
        scrollView.setLayoutParams(lp);
    }
}
