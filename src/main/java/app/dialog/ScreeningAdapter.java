/*
 * Turns one ScreeningGroup's items into a grid of buttons whose colours follow each item's checked
 * state. A tap runs onItemClicked, which applies a selection rule chosen by the tapped item's type
 * to every item in the group. It then redraws, and finally notifies the item's own listener. The
 * ScreeningItem objects are shared with the dialog that owns the group, so every change made here
 * is what that dialog later commits or rolls back. When enabled is false, rendering forces each
 * item's state from its subType and taps are ignored.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.sylevo.caibo.R;

import app.common.text.StringUtil2;

public class ScreeningAdapter extends BaseAdapter {
    LayoutInflater inflater;
    ScreeningGroup group;
    int type = 7;
    ResultCallback callback;
    /**
     * When false, getView overwrites checked states through refreshState and the click handler
     * does nothing.
     */
    boolean enabled = true;
    Context context;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        return group.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ScreeningAdapter(Context context, ScreeningGroup group) {
        super();
        inflater = LayoutInflater.from(context);
        this.group = group;
        this.context = context;
    }

    public ScreeningAdapter(Context context, ScreeningGroup group, int type,
                            ResultCallback callback) {
        super();
        inflater = LayoutInflater.from(context);
        this.group = group;
        this.context = context;
        this.callback = callback;
        setType(type);
    }

    /**
     * Text is white when checked, black when unchecked and enabled, and gray when unchecked and
     * disabled; every type branch sets the same drawable, so only the checked state decides the
     * background.
     */
    private void styleButton(ScreeningItem item, Button button) {
        if (!enabled) {
            if (item.isChecked()) {
                button.setTextColor(Color.WHITE);
            } else {
                button.setTextColor(Color.GRAY);
            }
        } else {
            if (item.isChecked()) {
                button.setTextColor(Color.WHITE);
            } else {
                button.setTextColor(Color.BLACK);
            }
        }
        if (item.isChecked()) {

            if (item.getType() == 1
                    || item.getType() == 4) {
                button.setBackgroundResource(R.drawable.touzhu_zhuihao_blue_normal);
            } else if (item.getType() == 4) {
                button.setBackgroundResource(R.drawable.touzhu_zhuihao_blue_normal);
            } else {
                button.setBackgroundResource(R.drawable.touzhu_zhuihao_blue_normal);
            }
        } else {

            if (item.getType() == 1
                    || item.getType() == 4) {
                button.setBackgroundResource(R.drawable.jcbet_btn_gray);
            } else {
                button.setBackgroundResource(R.drawable.jcbet_btn_gray);
            }
        }
    }

    /**
     * Items with subType 3 render checked and all others unchecked, overwriting whatever the user
     * had chosen.
     */
    private void refreshState(ScreeningItem item, Button button) {
        if (item.getSubType() == 3) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }
    }

    /**
     * Type 5 shows a toast and returns without a redraw; types the branches do not list change
     * nothing but still redraw.
     */
    private void onItemClicked(ScreeningItem item) {
        // Type 1 toggles itself and copies its new state to every item except type 4; when it
        // becomes checked, type-7 items are cleared instead.
        if (item.getType() == 1) {
            item.setChecked(!item.isChecked());

            for (int i = 0; i < group.getItems().size(); i++) {
                ScreeningItem tmp = group.getItems().get(i);
                if (tmp.getType() != 4) {
                    if (tmp.getType() == 7
                            && item.isChecked()) {
                        tmp.setChecked(false);
                    } else {
                        group.getItems().get(i).setChecked(item.isChecked());
                    }
                }
            }
            // Every type-1 tap also clears the type-4 item named 仅五大联赛; these equals checks need
            // non-null item names.
            for (int i = 0; i < group.getItems().size(); i++) {
                ScreeningItem tmp = group.getItems().get(i);
                if (tmp.getName().equals("仅五大联赛")
                        && tmp.getType() == 4) {
                    tmp.setChecked(false);
                }
            }
        } else if (item.getType() == 2
                || item.getType() == 6) {

            if (!item.isChecked()) {
                for (int i = 0; i < group.getItems().size(); i++) {
                    group.getItems().get(i).setChecked(false);
                }
                item.setChecked(true);

                // Reports id 5 with the item's name; this needs the constructor that takes a
                // callback, since the other one leaves it null.
                if (item.getSubType() == 6) {
                    this.callback.onResult(5, item.getName());
                }
            }

        } else if (item.getType() == 3) {
            // Type 3 toggles itself; becoming checked clears all type-7 items and 仅五大联赛, while
            // becoming unchecked clears only 仅五大联赛.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                for (int i = 0; i < group.getItems().size(); i++) {
                    ScreeningItem tmp = group.getItems().get(i);
                    if (tmp.getType() == 7
                            || (tmp.getName().equals("仅五大联赛") && tmp.getType() == 4)) {
                        tmp.setChecked(false);
                    }
                }
            } else {
                for (int i = 0; i < group.getItems().size(); i++) {
                    ScreeningItem tmp = group.getItems().get(i);
                    if (tmp.getName().equals("仅五大联赛")
                            && tmp.getType() == 4) {
                        tmp.setChecked(false);
                    }

                }
            }

            // Reports id 5 with the item's new checked state as a Boolean, not a name.
            if (item.getSubType() == 5) {
                this.callback.onResult(5, item.isChecked());
            }
        } else if (item.getType() == 7) {
            // Type 7 toggles itself; becoming checked always clears type-3 and type-1 items, and
            // subtypes 4 and 1 also clear each other.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                if (item.getSubType() == 4) {
                    for (int i = 0; i < group.getItems().size(); i++) {
                        ScreeningItem tmp = group.getItems().get(i);
                        if (tmp.getType() == 3
                                || tmp.getType() == 1
                                || (tmp.getType() == 7 && tmp
                                .getSubType() == 1)) {
                            tmp.setChecked(false);
                        }

                    }
                } else if (item.getSubType() == 1) {
                    for (int i = 0; i < group.getItems().size(); i++) {
                        ScreeningItem tmp = group.getItems().get(i);
                        if (tmp.getType() == 3
                                || tmp.getType() == 1
                                || (tmp.getType() == 7 && tmp
                                .getSubType() == 4)) {
                            tmp.setChecked(false);
                        }

                    }
                } else {
                    for (int i = 0; i < group.getItems().size(); i++) {
                        ScreeningItem tmp = group.getItems().get(i);
                        if (tmp.getType() == 3
                                || tmp.getType() == 1) {
                            tmp.setChecked(false);
                        }

                    }
                }
            }

            // Runs whether the type-7 item was checked or unchecked.
            for (int i = 0; i < group.getItems().size(); i++) {
                ScreeningItem tmp = group.getItems().get(i);
                if (tmp.getName().equals("仅五大联赛")
                        && tmp.getType() == 4) {
                    tmp.setChecked(false);
                }
            }
        } else if (item.getType() == 4) {

            // Checks every item that shares this item's subType, itself included, and clears all
            // the others whatever their type.
            for (int i = 0; i < group.getItems().size(); i++) {

                if (group.getItems().get(i).getSubType() == item.getSubType()) {
                    group.getItems().get(i).setChecked(true);
                } else {

                    group.getItems().get(i).setChecked(false);
                }
            }

        } else if (item.getType() == 5) {
            Toast.makeText(context, "稍后上线,尽请期待", Toast.LENGTH_SHORT).show();
            return;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ScreeningItem item = group.getItems().get(position);
        Button button;
        // The button is kept in the row's tag, so recycled rows skip the findViewById lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.control_gridview_normal_item, null);
            button = (Button) convertView.findViewById(R.id.control_gridview_normal_checkbox);
            convertView.setTag(button);
        } else {
            button = ((Button) convertView.getTag());
        }
        if (!enabled) {
            refreshState(item, button);
        }

        styleButton(item, button);
        // Only the group named 类型选择 adds the item's count in parentheses after the formatted name.
        if (group.name.equals("类型选择")) {
            button.setText(StringUtil2.formatName(item.getName(), getType()) + "(" + item.count + "场)");
        } else {
            button.setText(StringUtil2.formatName(item.getName(), getType()));
        }
        // A new listener is attached on every bind, so a recycled button always acts on the item
        // at its current position.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (enabled) {
                    onItemClicked(item);
                    // The item's listener hears the state after the group rule has run; it fires
                    // for type 5 too, because that return only leaves onItemClicked.
                    if (item.listener != null) {
                        item.listener.onEvent(item.getType(), item.getSubType(), item.isChecked());
                    }
                }
            }

        });

        return convertView;

    }

}
