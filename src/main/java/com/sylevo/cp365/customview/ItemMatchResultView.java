/*
 * Selectable cell bound through data binding, showing either a key and value pair or a single
 * centered text. A click toggles selection through setSelected, which first asks an optional
 * OnSelectListener. The white-on-red or dark-on-white colors are applied only if the listener
 * agrees. key, value, playType and rangQiu are kept so the listener and the owner can read them
 * back.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchReslutViewBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ItemMatchResultView extends FrameLayout {

    private String key;
    private String value;
    private boolean selected = false;
    private int type;
    private ItemMatchReslutViewBinding binding;
    private String center;
    private String playType;
    private String rangQiu;
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResuleViewType {
    }

    private Context context;

    public ItemMatchResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attach set to true, so the binding's views become children of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_match_reslut_view, this, true);

        setClickable(true);
        // Clicking flips the stored flag through setSelected, so the listener can refuse the
        // toggle.
        setOnClickListener((v) -> {
            setSelected(!selected);
        });
    }

    public String getKey() {
        return key;
    }

    public String getPlayType() {
        return playType;
    }

    public String getRangQiu() {
        return rangQiu;
    }

    public String getValue() {
        return value;
    }

    /**
     * A centered cell becomes non-clickable, so taps no longer toggle it, though setSelected can
     * still be called directly.
     */
    public void setCenter(String center) {
        this.center = center;
        setClickable(false);
        binding.centerText.setText(center);
    }

    public void setKey(String key) {
        this.key = key;
        binding.keyText.setText(key);
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setRangQiu(String rangQiu) {
        this.rangQiu = rangQiu;
    }

    /**
     * Runs the listener on every call, including calls from code; a false return leaves both the
     * flag and the colors untouched. super.setSelected is called last so the view's selected state
     * matches the stored flag.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selectListener != null && !selectListener.onSelect(this, selected, playType, rangQiu)) {
            return;
        }
        this.selected = selected;
        if (selected) {
            binding.keyText.setTextColor(getResources().getColor(R.color.white));
            binding.valueText.setTextColor(getResources().getColor(R.color.white));
            binding.centerText.setTextColor(getResources().getColor(R.color.white));
            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.color_f44444));
        } else {
            binding.keyText.setTextColor(getResources().getColor(R.color.color_333333));
            binding.valueText.setTextColor(getResources().getColor(R.color.color_888888));
            binding.centerText.setTextColor(getResources().getColor(R.color.color_333333));
            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        super.setSelected(selected);
    }

    // 0 shows key and value, 1 shows only the centered text
    public void setType(@ResuleViewType int type) {
        this.type = type;
        // Any value other than 0 or 1 leaves the visibility of all three texts unchanged.
        switch (type) {
            case 0:
                binding.centerText.setVisibility(GONE);
                binding.valueText.setVisibility(VISIBLE);
                binding.keyText.setVisibility(VISIBLE);
                break;
            case 1:
                binding.centerText.setVisibility(VISIBLE);
                binding.keyText.setVisibility(GONE);
                binding.valueText.setVisibility(GONE);
                break;
        }
    }

    public void setValue(String value) {
        this.value = value;
        binding.valueText.setText(value);
    }

    private OnSelectListener selectListener;

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Returns whether the selection change may go ahead; it also receives the cell's own playType
     * and rangQiu.
     */
    public interface OnSelectListener {
        boolean onSelect(ItemMatchResultView view, boolean isSelected, String playType, String rangQiu);
    }
}
