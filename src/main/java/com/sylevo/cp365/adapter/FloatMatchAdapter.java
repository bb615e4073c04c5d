/*
 * Shows a list of MatchFloatData rows in a RecyclerView, each with two team images and either a
 * pre-match date or countdown, or the two scores beside a time or status label. The full bind
 * derives everything from the matchList entry. The payload bind lets the caller push a countdown
 * string or a fresh MatchFloatData into one row without reloading images or listeners. The list is
 * held by reference and shared with the caller; the close button removes from it directly, then
 * tells an optional OnCloseListener. When getType() is 1 the host sits on the left, otherwise the
 * guest does.
 */
package com.sylevo.cp365.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemFloatMatchBinding;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.corelib.http.bean.MatchFloatData;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.common.DateUtil;

public class FloatMatchAdapter extends RecyclerView.Adapter<FloatMatchAdapter.ViewHolder> {

    /**
     * Held by reference, not copied: the close button removes entries from this same list, so the
     * owner sees removals and must notify the adapter of any change it makes itself.
     */
    private List<MatchFloatData> matchList;
    /**
     * Optional; while null, a close only removes the row.
     */
    private OnCloseListener closeListener;

    /**
     * Parses inputDate with the fixed pattern yyyy-MM-dd HH:mm:ss and reformats it with
     * targetFormat, so MM-dd HH:mm keeps only month, day, hour and minute. Any failure, including
     * a null or unparsable input or a bad pattern, is printed and yields an empty string.
     */
    public static String formatDate(String inputDate, String targetFormat) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = inputFormat.parse(inputDate);

            SimpleDateFormat targetFormatter = new SimpleDateFormat(targetFormat);

            return targetFormatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public FloatMatchAdapter(List<MatchFloatData> matchList) {
        this.matchList = matchList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFloatMatchBinding binding;
        public ViewHolder(ItemFloatMatchBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * There is only one view type; each holder wraps a freshly inflated binding, and rows reach
     * their views through its fields.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFloatMatchBinding binding= ItemFloatMatchBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        // Full bind: every visibility is reset first because a recycled holder may still show the
        // scores of the row it last displayed. Each status branch then turns on only the views it
        // needs.
        MatchFloatData match = matchList.get(position);

        // 状态文本处理
        holder.binding.leftScore.setVisibility(View.GONE);
        holder.binding.rightScore.setVisibility(View.GONE);
        holder.binding.timeStatusLayout.setVisibility(View.GONE);
        holder.binding.middleText.setVisibility(View.VISIBLE);

        if ("0".equals(match.getMatchStatus())) {
            // Remaining time is the parsed start minus the row's own getCurrentTime() rather than
            // the device clock. Example: a start of 20:00:00 against a current time of 18:30:00 on
            // the same day gives 5,400,000 ms.
            long millis = DateUtil.parseToMillis(match.getMatchStartTime(),"yyyy-MM-dd HH:mm:ss") - match.getCurrentTime();
            // 1000*60*60*24 = 86,400,000 ms, one day. A start more than a day away shows the
            // reformatted date, a start already past shows 即将开始, and anything in between,
            // including exactly 0, shows hours:minutes:seconds from DateUtil, as with the
            // 5,400,000 ms example.
            if (millis > 1000 * 60 * 60 * 24) {
                String s = formatDate(match.getMatchStartTime(), "MM-dd HH:mm");
                holder.binding.middleText.setText(s);
            } else if (millis < 0) {
                holder.binding.middleText.setText("即将开始");
            } else {
                holder.binding.middleText.setText(DateUtil.getHours(millis) + ":" + DateUtil.getMinutes(millis) + ":" + DateUtil.getSeconds(millis));
            }
        } else if ("2".equals(match.getMatchStatus())) {
            holder.binding.middleText.setVisibility(View.GONE);
            holder.binding.leftScore.setVisibility(View.VISIBLE);
            holder.binding.rightScore.setVisibility(View.VISIBLE);
            holder.binding.timeStatusLayout.setVisibility(View.VISIBLE);
            // Scores follow the same side rule as the images below: for type 1 the host is on the
            // left, otherwise the guest is.
            if (1 == match.getType()) {
                holder.binding.leftScore.setText(match.getHostScore());
                holder.binding.rightScore.setText(match.getGuestScore());
            } else {
                holder.binding.leftScore.setText(match.getGuestScore());
                holder.binding.rightScore.setText(match.getHostScore());
            }
            holder.binding.timeStatus.setText("完");
            holder.binding.timeStatus.setPadding(DisplayUtils.scaleToPxRounded(4), DisplayUtils.scaleToPxRounded(2), DisplayUtils.scaleToPxRounded(4), DisplayUtils.scaleToPxRounded(2));
            holder.binding.timeStatus.setTextSize(12);
            holder.binding.timeStatus.setBackgroundResource(R.drawable.app_bg_4b3b2f_3);
        } else if ("1".equals(match.getMatchStatus())) {
            holder.binding.middleText.setVisibility(View.GONE);
            holder.binding.leftScore.setVisibility(View.VISIBLE);
            holder.binding.rightScore.setVisibility(View.VISIBLE);
            holder.binding.timeStatusLayout.setVisibility(View.VISIBLE);
            if (1 == match.getType()) {
                holder.binding.leftScore.setText(match.getHostScore());
                holder.binding.rightScore.setText(match.getGuestScore());
            } else {
                holder.binding.leftScore.setText(match.getGuestScore());
                holder.binding.rightScore.setText(match.getHostScore());
            }

            if (1 == match.getType()) {
                holder.binding.timeStatus.setText(match.getTime());
                holder.binding.timeStatus.setTextSize(12);
            } else {
                // For types other than 1, a time text with inner whitespace is split once, at the
                // first whitespace run, into two lines at size 10, so "a b c" becomes "a" over "b
                // c". trim() runs first so leading or trailing spaces alone never force a split.
                if (match.getTime().trim().contains(" ")) {
                    String[] spilts = match.getTime().trim().split("\\s+", 2);
                    holder.binding.timeStatus.setText(spilts[0] + "\n" + spilts[1]);
                    holder.binding.timeStatus.setTextSize(10);
                } else {
                    holder.binding.timeStatus.setText(match.getTime());
                    holder.binding.timeStatus.setTextSize(12);
                }
            }
            holder.binding.timeStatus.setPadding(DisplayUtils.scaleToPxRounded(1), DisplayUtils.scaleToPxRounded(2), DisplayUtils.scaleToPxRounded(1), DisplayUtils.scaleToPxRounded(2));
            holder.binding.timeStatus.setBackgroundResource(R.drawable.app_bg_4b3b2f_3);
        } else {
            // Any other status, including a null one, shows getTime() in the middle text; the
            // reset above has already hidden the score views.
            holder.binding.middleText.setText(match.getTime());
        }
        // Images use the same side rule, and each side falls back to the host or guest default
        // drawable that matches the team it shows.
        if (1 == match.getType()) {
            ImageUtils.loadRemoteImage(holder.binding.leftImage.getContext(), match.getHostImg(), holder.binding.leftImage, -1, R.drawable.default_match_host);
            ImageUtils.loadRemoteImage(holder.binding.rightImage.getContext(), match.getGuestImg(), holder.binding.rightImage, -1, R.drawable.default_match_guest);
        } else {
            ImageUtils.loadRemoteImage(holder.binding.leftImage.getContext(), match.getGuestImg(), holder.binding.leftImage, -1, R.drawable.default_match_guest);
            ImageUtils.loadRemoteImage(holder.binding.rightImage.getContext(), match.getHostImg(), holder.binding.rightImage, -1, R.drawable.default_match_host);
        }

        // 点击跳转
        holder.binding.constraintRoot.setOnClickListener(v -> {
            // Opens the analysis screen with the type and play id of the match captured when this
            // row was bound.
            MatchAnalysisActivity.start(holder.binding.constraintRoot.getContext(), match.getType(), match.getPlayId());
        });

        // 关闭按钮
        holder.binding.closeButton.setOnClickListener(v -> {
            // Uses the holder's current adapter position, and ignores taps while it is unknown.
            // The full refresh that follows rebinds every remaining row. The
            // close callback fires only after the list has changed.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            matchList.remove(pos);
            notifyDataSetChanged();
            if (closeListener != null) closeListener.onClose();
        });
    }

    // A String payload carries the remaining countdown in millis, a MatchFloatData payload carries updated match state
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind is needed, so the call goes to the two-argument
        // version.
        if (payloads.size() < 1){
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is examined; any others queued for the same row are ignored.
            if (payloads.get(0) instanceof String) {
                // The string is parsed to millis with 0 as the fallback argument. Zero or less
                // shows 即将开始, unlike the full bind, where exactly 0 still shows a countdown.
                long millis = NumberParser.parseLongSafe((String) payloads.get(0), 0);
                // Status comes from the stored list entry, not the payload. A row that is no
                // longer at status 0 shows getTime() in the middle with its scores hidden.
                MatchFloatData match = matchList.get(position);

                // 状态文本处理
                holder.binding.middleText.setVisibility(View.VISIBLE);
                holder.binding.leftScore.setVisibility(View.GONE);
                holder.binding.rightScore.setVisibility(View.GONE);
                holder.binding.timeStatusLayout.setVisibility(View.GONE);
                if ("0".equals(match.getMatchStatus())) {
                    if (millis > 0) {
                        holder.binding.middleText.setText(DateUtil.getHours(millis) + ":" + DateUtil.getMinutes(millis) + ":" + DateUtil.getSeconds(millis));
                    } else {
                        holder.binding.middleText.setText("即将开始");
                    }
                }else{
                    holder.binding.middleText.setText(match.getTime());
                }
            }else if (payloads.get(0) instanceof MatchFloatData) {
                // The payload object, not matchList, drives this update; the stored list entry is
                // not replaced here, so a later full bind still reads the entry in matchList.
                MatchFloatData match = (MatchFloatData) payloads.get(0);
                // A payload with status 0 leaves the row untouched.
                if (!"0".equals(match.getMatchStatus())) {
                    if ("1".equals(match.getMatchStatus())) {
                        holder.binding.middleText.setVisibility(View.GONE);
                        holder.binding.leftScore.setVisibility(View.VISIBLE);
                        holder.binding.rightScore.setVisibility(View.VISIBLE);
                        holder.binding.timeStatusLayout.setVisibility(View.VISIBLE);
                        if (1 == match.getType()) {
                            holder.binding.leftScore.setText(match.getHostScore());
                            holder.binding.rightScore.setText(match.getGuestScore());
                        } else {
                            holder.binding.leftScore.setText(match.getGuestScore());
                            holder.binding.rightScore.setText(match.getHostScore());
                        }

                        if (1 == match.getType()) {
                            holder.binding.timeStatus.setText(match.getTime());
                            holder.binding.timeStatus.setTextSize(12);
                        } else {
                            if (match.getTime().trim().contains(" ")) {
                                String[] spilts = match.getTime().trim().split("\\s+", 2);
                                holder.binding.timeStatus.setText(spilts[0] + "\n" + spilts[1]);
                                holder.binding.timeStatus.setTextSize(10);
                            } else {
                                holder.binding.timeStatus.setText(match.getTime());
                                holder.binding.timeStatus.setTextSize(12);
                            }
                        }
                        holder.binding.timeStatus.setPadding(DisplayUtils.scaleToPxRounded(1), DisplayUtils.scaleToPxRounded(2), DisplayUtils.scaleToPxRounded(1), DisplayUtils.scaleToPxRounded(2));
                        holder.binding.timeStatus.setBackgroundResource(R.drawable.app_bg_4b3b2f_3);
                    } else if ("2".equals(match.getMatchStatus())) {
                        holder.binding.middleText.setVisibility(View.GONE);
                        holder.binding.leftScore.setVisibility(View.VISIBLE);
                        holder.binding.rightScore.setVisibility(View.VISIBLE);
                        holder.binding.timeStatusLayout.setVisibility(View.VISIBLE);
                        if (1 == match.getType()) {
                            holder.binding.leftScore.setText(match.getHostScore());
                            holder.binding.rightScore.setText(match.getGuestScore());
                        } else {
                            holder.binding.leftScore.setText(match.getGuestScore());
                            holder.binding.rightScore.setText(match.getHostScore());
                        }

                        holder.binding.timeStatus.setText("完");
                        holder.binding.timeStatus.setPadding(DisplayUtils.scaleToPxRounded(4), DisplayUtils.scaleToPxRounded(2), DisplayUtils.scaleToPxRounded(4), DisplayUtils.scaleToPxRounded(2));
                        holder.binding.timeStatus.setTextSize(12);
                        holder.binding.timeStatus.setBackgroundResource(R.drawable.app_bg_4b3b2f_3);
                    } else {
                        // Any status other than 0, 1 or 2 falls back to the middle text with the
                        // scores hidden, as the full bind does.
                        holder.binding.middleText.setText(match.getTime());
                        holder.binding.leftScore.setVisibility(View.GONE);
                        holder.binding.rightScore.setVisibility(View.GONE);
                        holder.binding.timeStatusLayout.setVisibility(View.GONE);
                        holder.binding.middleText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    /**
     * Reads the shared list live, so a removal made by the close button counts at once.
     */
    @Override
    public int getItemCount() {
        return matchList.size();
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
