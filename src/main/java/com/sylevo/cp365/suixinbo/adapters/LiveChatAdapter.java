/*
 * Binds live-chat messages to list rows: one row for each ChatEntity, plus one blank trailing row.
 * Each message becomes a styled Spannable in a single TextView. bindItem picks the coloured, sized
 * text segments from the message type and, for the remaining types, from the group-send id, then
 * adds icon and click spans. Clicks on the sender name, share icon or focus icon go to the
 * ChatActionListener. Sender badges and a gift picture load through Glide over placeholder
 * characters, and the text is shown only after every pending load has reported back. One
 * group-send id also shows a picture under the text that opens a preview when tapped.
 */
package com.sylevo.cp365.suixinbo.adapters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemLiveChatBinding;
import com.sylevo.cp365.customview.OffsetImageSpan;
import com.sylevo.cp365.customview.SafeImageSpan;
import com.sylevo.cp365.suixinbo.model.ChatEntity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.NumberParser;

import app.model.text.TextHolder;

import java.util.ArrayList;
import java.util.List;

import app.common.text.StyledTextParser;

import app.util2.DisplayUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Relies on DataBoundAdapter to inflate item_live_chat and to call bindItem with a view holder
 * whose binding exposes the row's views (divider, message text, image frame and image).
 */
public class LiveChatAdapter extends DataBoundAdapter<ItemLiveChatBinding> {

    @Override
    protected void bindItem(DataBoundViewHolder<ItemLiveChatBinding> holder, final int position) {
        // Any exception while building the row ends up in the catch at the bottom, which only
        // hides the divider and leaves the text view as it was at that moment.
        try {
            // The last position has no entity, so it only hides the divider, clears the text, the
            // tag and the image frame, and returns. Every other position maps straight into
            // chatEntities.
            if (getItemCount() - 1 == position) {
                holder.binding.vLine.setVisibility(View.GONE);
                holder.binding.tvMsgContent.setText("");
                holder.binding.tvMsgContent.setTag(null);
                holder.binding.flImage.setVisibility(View.GONE);
                return;
            }

            // Restores the divider that the trailing-row branch or the catch block may have hidden
            // on this recycled holder.
            holder.binding.vLine.setVisibility(View.VISIBLE);
            final ChatEntity chatEntity = chatEntities.get(position);

            // This map is created anew on each bind. It holds, under the position string, how many
            // images are still loading for this row. Each load callback lowers the count, and
            // whichever callback finds it at 1 sets the text.
            final ArrayMap<String, Integer> multiSizes = new ArrayMap<>();
            // Stays null when no branch builds text, for example type 14 content without a "<>"
            // separator. In that case the final block does nothing and the text stays cleared.
            Spannable spannable = null;
            // Clears text and image frame before any branch runs, so a recycled row never shows
            // the previous message while badge or gift images are still loading.
            holder.binding.tvMsgContent.setText("");
            holder.binding.flImage.setVisibility(View.GONE);
            // In plain style the raw content is shown in white with no sender name, badges, icons
            // or click spans, and the tag is not updated.
            if (plainStyle) {
                String level = "#FFFFFF";

                holder.binding.tvMsgContent.setText(chatEntity.getContent());
                holder.binding.tvMsgContent.setTextColor(Color.parseColor(level));
            } else {

                // Counts the images still to load for this row. It starts at the number of sender
                // badges, is reset to 0 by branches that show no badges, and gains one for a gift
                // image.
                int imgSize = 0;
                // two spaces per user badge, replaced by image spans once loaded
                StringBuilder senderImgBuilder = new StringBuilder();
                if (chatEntity.getUserImgList() != null && chatEntity.getUserImgList().size() > 0) {
                    for (int i = 0; i < chatEntity.getUserImgList().size(); i++) {
                        // Each badge gets two spaces. The first becomes the image span and the
                        // second stays as a gap. With 3 badges the builder holds 6 spaces and
                        // imgSize is 3.
                        senderImgBuilder.append("  ");
                        imgSize++;
                    }
                }
                multiSizes.put(String.valueOf(position), imgSize);

                // The image callbacks find their count through this tag. A tag that is not in
                // their map gives a null count, and the callback then leaves the text alone.
                holder.binding.tvMsgContent.setTag(String.valueOf(position));
                // colorMode 0 selects the first value of each pair and any other value the second.
                // sendNameColor and content are the same in both modes.
                String senderColor = colorMode == 0 ? "#9a9a9a" : "#FFE294";
                String sendNameColor = "#FFE294";
                String content = "#fc6449";
                String msgColor = colorMode == 0 ? "#333333" : "#82d5a7";
                String sendNameColor1 = colorMode == 0 ? "#4b85ff" : "#FFE294";
                String contentColor1 = colorMode == 0 ? "#4b85ff" : "#FFFFFF";
                String fontColor = colorMode == 0 ? "#9a9a9a" : "#FFE294";
                String fontColor1 = colorMode == 0 ? "#333333" : "#FFFFFF";
                // Message types are checked as fixed ints in this order: 14, 13, 11, 6 or 7, then
                // 1, 8, 9 or 10, then 12. Every other type falls through to the group-send id
                // chain below.
                if (14 == chatEntity.getType()) {

                    if (!TextUtils.isEmpty(chatEntity.getContent())) {
                        // Content such as "A<>B" splits into ["A", "B"]: the first part is drawn
                        // in the content colour and the second in the name colour. Parts after the
                        // second are ignored, and content without a separator builds nothing.
                        String[] strsList = chatEntity.getContent().split("<>");
                        if (strsList.length > 1) {
                            // Each segment is wrapped with a colour and a pixel size derived from
                            // screenScale. The wrapped strings are concatenated and parsed once,
                            // so the badge spaces, the name and the content share one Spannable
                            // whose offsets start at the badge spaces.
                            spannable = spanHelper.parse(spanHelper.wrapSized(sendNameColor,
                                    DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName())
                                    + spanHelper.wrapSized(content,
                                    DisplayUtils.fontSizeToPx(screenScale), strsList[0])
                                    + spanHelper.wrapSized(sendNameColor,
                                    DisplayUtils.fontSizeToPx(screenScale), strsList[1]));
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                        }
                    }
                } else if (13 == chatEntity.getType()) {
                    spannable = spanHelper.parse(spanHelper.wrapSized(sendNameColor,
                            DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName())
                            + spanHelper.wrapSized(content,
                            DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                    holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                } else if (11 == chatEntity.getType()) {
                    // The name, a fixed literal and the content followed by a fixed suffix form
                    // three segments. The name uses the name colour and the literal uses the
                    // content colour.
                    spannable = spanHelper.parse(spanHelper.wrapSized(sendNameColor,
                            DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName())
                            + spanHelper.wrapSized(content,
                            DisplayUtils.fontSizeToPx(screenScale), "赢了")
                            + spanHelper.wrapSized(sendNameColor,
                            DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent() + "金豆")
                    );
                    holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                } else if (6 == chatEntity.getType() || 7 == chatEntity.getType()) {
                    // These types draw only the content. The count is zeroed because the badge
                    // spaces are not part of the text, so the text is set at once at the end.
                    imgSize = 0;
                    spannable = spanHelper.parse(spanHelper.wrapSized(content,
                            DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                    holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                } else {
                    if (1 == chatEntity.getType() || 8 == chatEntity.getType() ||
                            9 == chatEntity.getType() || 10 == chatEntity.getType()) {
                        // Name and content are separated by one space, and the name segment
                        // carries the badge placeholders ahead of it.
                        spannable = spanHelper.parse(spanHelper.wrapSized(senderColor,
                                DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                + spanHelper.wrapSized(msgColor,
                                DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                        holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                    } else if (12 == chatEntity.getType()) {
                        // The leading one-space segment uses the screenScale size, while the
                        // content uses a fixed fontSizeToPx(15). This is the one branch that sets
                        // a drawable background instead of a transparent one.
                        imgSize = 0;
                        spannable = spanHelper.parse(spanHelper.wrapSized("#ffffff",
                                DisplayUtils.fontSizeToPx(screenScale), " ")
                                + spanHelper.wrapSized("#ffffff",
                                DisplayUtils.fontSizeToPx(15), chatEntity.getContent()));
                        holder.binding.tvMsgContent.setBackgroundResource(R.drawable.bg_live_bind_mobile);
                    } else {
                        // Group-send ids are compared as strings, so a null id matches nothing and
                        // falls to the last else.
                        if ("4001".equals(chatEntity.getGrpSendId())) {
                            imgSize = 0;
                            // The name is padded with a space on each side and no badges are
                            // added. The leading space at index 0 is what the announcement icon
                            // span below replaces.
                            spannable = spanHelper.parse(spanHelper.wrapSized(sendNameColor1,
                                    DisplayUtils.fontSizeToPx(screenScale), " " + chatEntity.getSenderName() + " ")
                                    + spanHelper.wrapSized(TextUtils.isEmpty(chatEntity.getContentColor()) ? contentColor1 : chatEntity.getContentColor(),
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);

                            Drawable drawable = CaiboApp.getInstance().getResources().getDrawable(R.drawable.app_live_icon_announcement);
                            // The icon is fixed at 17dp square and spans only character 0, the
                            // leading space of the name segment.
                            drawable.setBounds(0, 0, DisplayUtils.dpToPxRounded(17), DisplayUtils.dpToPxRounded(17));
                            spannable.setSpan(new OffsetImageSpan(drawable), 0, 1, 1);
                        } else if ("2999".equals(chatEntity.getGrpSendId()) || "3999".equals(chatEntity.getGrpSendId())) {
                            imgSize = 0;
                            // Same layout as the 4001 branch. The only difference is the content
                            // fallback colour: fontColor1 in mode 0, white otherwise.
                            spannable = spanHelper.parse(spanHelper.wrapSized(sendNameColor1,
                                    DisplayUtils.fontSizeToPx(screenScale), " " + chatEntity.getSenderName() + " ")
                                    + spanHelper.wrapSized(TextUtils.isEmpty(chatEntity.getContentColor()) ?
                                            (colorMode == 0 ? fontColor1 : "#FFFFFF")
                                    : chatEntity.getContentColor(),
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);

                            Drawable drawable = CaiboApp.getInstance().getResources().getDrawable(R.drawable.app_live_icon_announcement);
                            drawable.setBounds(0, 0, DisplayUtils.dpToPxRounded(17), DisplayUtils.dpToPxRounded(17));
                            spannable.setSpan(new OffsetImageSpan(drawable), 0, 1, 1);
                        } else if ("4002".equals(chatEntity.getGrpSendId())) {
                            // A non-empty name colour sent with the message wins over the palette.
                            // Otherwise fontColor is used in mode 0 and the fixed light colour
                            // otherwise. The later branches repeat this choice.
                            spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                            chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                            fontColor : "#FFE294"),
                                    DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                    + spanHelper.wrapSized(TextUtils.isEmpty(chatEntity.getContentColor()) ? fontColor1 : chatEntity.getContentColor(),
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                        } else if ("4003".equals(chatEntity.getGrpSendId())) {
                            // "giPr" is a placeholder later replaced by the gift image
                            spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                            chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                            fontColor : "#FFE294"),
                                    DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                    + spanHelper.wrapSized(colorMode == 0 ? "#333333" : "#FFFFFF",
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent())
                                    + spanHelper.wrapSized("#ff7000",
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getNum())
                                    + spanHelper.wrapSized("#333333",
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getUnit())
                                    + spanHelper.wrapSized("#333333",
                                    DisplayUtils.fontSizeToPx(screenScale), "giPr")
                                    + spanHelper.wrapSized("#333333",
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getGiftName()));
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                        } else if ("4007".equals(chatEntity.getGrpSendId())) {
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                            // Only status "1", compared ignoring case, gets the share icon. Any
                            // other status, including null, builds the plain two-segment text.
                            if ("1".equalsIgnoreCase(chatEntity.getStatus())) {
                                spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                                chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                                fontColor : "#FFE294"),
                                        DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                        + spanHelper.wrapSized(TextUtils.isEmpty(chatEntity.getContentColor()) ? (colorMode == 0 ? fontColor1 : "#FFFFFF") : chatEntity.getContentColor(),
                                        DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent() + "  "));
                                Drawable drawable = CaiboApp.getInstance().getResources().getDrawable(R.drawable.app_live_icon_share);
                                drawable.setBounds(0, 0, DisplayUtils.dpToPxRounded(63), DisplayUtils.dpToPxRounded(23));
                                // The 63 x 23 dp share icon and the click span cover the same last
                                // character, so tapping the icon reaches onShareClicked. The click
                                // only works because LinkMovementMethod is set on the text view
                                // afterwards.
                                spannable.setSpan(new SafeImageSpan(drawable), spannable.length() - 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(
                                        new ClickableSpan() {
                                            @Override
                                            public void onClick(@NonNull View widget) {

                                                // The listener is optional, so every click span
                                                // checks it for null before calling it.
                                                if (listener != null) {
                                                    listener.onShareClicked();
                                                }
                                            }
                                        },
                                        spannable.length() - 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                                chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                                fontColor : "#FFE294"),
                                        DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                        + spanHelper.wrapSized(TextUtils.isEmpty(chatEntity.getContentColor()) ? (colorMode == 0 ? fontColor1 : "#FFFFFF") : chatEntity.getContentColor(),
                                        DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                            }
                        } else if ("4008".equals(chatEntity.getGrpSendId())) {
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                            if ("1".equalsIgnoreCase(chatEntity.getStatus())) {
                                // Same construction as the 4007 share branch, but with the focus
                                // icon. A tap calls onFocusClicked instead.
                                spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                                chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                                fontColor : "#FFE294"),
                                        DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                        + spanHelper.wrapSized(TextUtils.isEmpty(chatEntity.getContentColor()) ? (colorMode == 0 ? fontColor1 : "#FFFFFF") : chatEntity.getContentColor(),
                                        DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent() + "  "));
                                Drawable drawable = CaiboApp.getInstance().getResources().getDrawable(R.drawable.app_live_icon_focus);
                                drawable.setBounds(0, 0, DisplayUtils.dpToPxRounded(63), DisplayUtils.dpToPxRounded(23));
                                spannable.setSpan(new SafeImageSpan(drawable), spannable.length() - 1, spannable.length(), 1);
                                spannable.setSpan(
                                        new ClickableSpan() {

                                            @Override
                                            public void onClick(@NonNull View widget) {

                                                if (listener != null) {
                                                    listener.onFocusClicked();
                                                }
                                            }
                                        },
                                        spannable.length() - 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                                chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                                fontColor : "#FFE294"),
                                        DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                        + spanHelper.wrapSized(TextUtils.isEmpty(chatEntity.getContentColor()) ? (colorMode == 0 ? fontColor1 : "#FFFFFF") : chatEntity.getContentColor(),
                                        DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                            }
                        } else if ("4015".equals(chatEntity.getGrpSendId())) {
                            spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                            chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                            fontColor : "#FFE294"),
                                    DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                    + spanHelper.wrapSized(TextUtils.isEmpty(chatEntity.getContentColor()) ? (colorMode == 0 ? "#4b85ff" : "#FFFFFF") : chatEntity.getContentColor(),
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                        } else if ("4016".equals(chatEntity.getGrpSendId())) {
                            spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                            chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                            fontColor : "#FFE294"),
                                    DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                    + spanHelper.wrapSized(
                                    TextUtils.isEmpty(chatEntity.getContentColor()) ? (colorMode == 0 ? "#333333" : "#FFFFFF") : chatEntity.getContentColor(),
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                            holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                            // Only this id uses the picture frame below the text. The branch sets
                            // its visibility, height, scale type, model and click listener each
                            // time, because a recycled holder may carry another row's values.
                            holder.binding.flImage.setVisibility(View.VISIBLE);
                            List<ChatEntity.ChatImg> chatImgList = chatEntity.getChatImgList();
                            // The frame was made visible above; with no image it is hidden again.
                            if (chatImgList == null || chatImgList.size() <= 0) {
                                holder.binding.flImage.setVisibility(View.GONE);
                                // The empty listener replaces a preview listener left from the
                                // previous row this holder displayed.
                                holder.binding.flImage.setOnClickListener(v -> {
                                });
                            } else {
                                // Only the first image of the list is shown. Width and height
                                // arrive as strings and are parsed with a default of 1 when they
                                // are missing or invalid.
                                ChatEntity.ChatImg chatImg = chatImgList.get(0);
                                int dpWidth = 250;
                                String width = chatImg.getWidth();
                                String height = chatImg.getHeight();
                                final String url = chatImg.getUrl();

                                // scale the image height to a fixed width, capped at 350dp
                                float f = NumberParser.parseFloatSafe(height, 1f) * DisplayUtils.dpToPxRounded(dpWidth) / NumberParser.parseFloatSafe(width, 1f);
                                int w = (int) f;
                                if (w > DisplayUtils.dpToPxRounded(350)) {
                                    w = DisplayUtils.dpToPxRounded(350);
                                }
                                ((LinearLayout.LayoutParams) holder.binding.flImage.getLayoutParams()).height = w;
                                // With the numbers above and dpToPxRounded(100) giving 200: 562 −
                                // 500 = 62 is under 200, so FIT_XY. 700 − 500 = 200 is not, so
                                // CENTER_CROP. A difference under 5 px, in either direction, also
                                // crops.
                                int difToMax = w - DisplayUtils.dpToPxRounded(dpWidth);
                                if (Math.abs(difToMax) < 5) {
                                    holder.binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                } else {
                                    // A shorter-than-square frame gives a negative difference,
                                    // which is always below the 100dp threshold, so it stretches
                                    // with FIT_XY unless it is within 5 px.
                                    if (difToMax < DisplayUtils.dpToPxRounded(100)) {
                                        holder.binding.ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                    } else {
                                        holder.binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                }

                                // The final url is captured by the click listener below, so the
                                // preview opens the same address that was bound.
                                holder.binding.ivImage.setModel(new TextHolder(url));
                                holder.binding.flImage.setOnClickListener(v -> {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add(url);
                                    // The preview gets a one-element list and starts at index 0.
                                    PicPreviewListActivity.launch(v.getContext(), list, 0);
                                });

                            }
                        } else {
                            // Ids not matched above draw the name with badge spaces, then the
                            // content. The content colour comes from the palette only, and any
                            // colour sent with the message is ignored here.
                            spannable = spanHelper.parse(spanHelper.wrapSized(!TextUtils.isEmpty(chatEntity.getGrpSendNameColor()) ?
                                            chatEntity.getGrpSendNameColor() : (colorMode == 0 ?
                                            fontColor : "#FFE294"),
                                    DisplayUtils.fontSizeToPx(screenScale), senderImgBuilder.toString() + chatEntity.getSenderName() + " ")
                                    + spanHelper.wrapSized(colorMode == 0 ? fontColor1 : "#FFFFFF",
                                    DisplayUtils.fontSizeToPx(screenScale), chatEntity.getContent()));
                        }

                        // make the sender name clickable
                        if (!TextUtils.isEmpty(chatEntity.getSendUserName())) {
                            spannable.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (listener != null) {
                                        listener.onSenderClicked(chatEntity.getSendUserName(), chatEntity.getSendUserExpertStatus());
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // The underline that ClickableSpan draws by default is
                                    // removed, so the name looks like plain text.
                                    ds.setUnderlineText(false);
                                }
                            }, senderImgBuilder.toString().length() > 0 ? senderImgBuilder.toString().length() - 1 : 0,
                                    (senderImgBuilder.toString() + chatEntity.getSenderName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannable.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                }
                            }, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Sets a transparent background once more for the whole group-send chain,
                        // which covers the last else branch that sets no background itself.
                        holder.binding.tvMsgContent.setBackgroundResource(R.color.transparent);
                    }
                }

                if (spannable != null) {
                    // The gift load starts before the badge loads, and the map count is raised
                    // first. With 2 badges the count becomes 3, so the text is held back until all
                    // three loads report.
                    if ("4003".equals(chatEntity.getGrpSendId())) {
                        Spannable finalSpannable = spannable;
                        // the gift image counts as one more pending image
                        imgSize++;
                        multiSizes.put(String.valueOf(position), imgSize);
                        // Glide's Integer.MIN_VALUE size requests the bitmap at its original size.
                        // The load is bound to the application context rather than the row's view,
                        // so the callback may arrive after the holder was rebound.
                        Glide.with(CaiboApp.getInstance()).asBitmap().load(chatEntity.getGiftUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> t) {

                                Drawable drawable = new BitmapDrawable(CaiboApp.getInstance().getResources(), resource);
                                // The height is fixed at 22dp and the width keeps the bitmap's
                                // aspect ratio. A 100 x 50 bitmap gives 22 × 100 / 50 = 44dp wide.
                                drawable.setBounds(0, 0, DisplayUtils.dpToPxRounded((int) (22 * resource.getWidth() / (double) resource.getHeight())), DisplayUtils.dpToPxRounded(22));

                                OffsetImageSpan imageSpan = new OffsetImageSpan(drawable);
                                int a = finalSpannable.toString().indexOf("giPr");
                                // The span covers the four placeholder characters. Until it is set
                                // they show as text, and they stay as text if the load fails.
                                finalSpannable.setSpan(imageSpan, a, a + 4, 1);

                                // The count is looked up through the tag read at callback time. A
                                // holder rebound to another position carries a new tag that this
                                // bind's map does not contain, so a stale callback changes only
                                // the span and leaves the text view alone.
                                Integer m = multiSizes.get(holder.binding.tvMsgContent.getTag());
                                // Counting down, say with 3 pending loads: the first callback
                                // stores 2, the second stores 1, and the third finds 1, so it sets
                                // the text and enables link clicks.
                                if (m != null && m > 1) {
                                    multiSizes.put((String) holder.binding.tvMsgContent.getTag(), m - 1);
                                } else if (m != null) {
                                    holder.binding.tvMsgContent.setText(finalSpannable);
                                    holder.binding.tvMsgContent.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // A failed load still counts down, so the text appears even when
                                // an image never arrives, with its placeholder characters left
                                // unreplaced.
                                Integer m = multiSizes.get(holder.binding.tvMsgContent.getTag());
                                if (m != null && m > 1) {
                                    multiSizes.put((String) holder.binding.tvMsgContent.getTag(), m - 1);
                                } else if (m != null) {
                                    holder.binding.tvMsgContent.setText(finalSpannable);
                                    holder.binding.tvMsgContent.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }
                        });
                    }
                    // With no pending images the text is set at once. LinkMovementMethod is needed
                    // for the ClickableSpans to receive taps.
                    if (imgSize == 0) {
                        holder.binding.tvMsgContent.setText(spannable);

                        holder.binding.tvMsgContent.setMovementMethod(LinkMovementMethod.getInstance());
                    } else if (chatEntity.getUserImgList() != null) {
                        for (int i = 0; i < chatEntity.getUserImgList().size(); i++) {
                            ChatEntity.ChatImg imgObj = chatEntity.getUserImgList().get(i);
                            // The loop index and spannable are copied into final locals so that
                            // each anonymous target can capture them.
                            int finalPosition = i;
                            Spannable finalSpannable = spannable;
                            Glide.with(CaiboApp.getInstance()).asBitmap().load(imgObj.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                                @Override
                                public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> t) {

                                    Drawable drawable = new BitmapDrawable(CaiboApp.getInstance().getResources(), resource);
                                    // The image's width and height fields are halved and used as
                                    // dp, defaulting to 86 and 32 when they cannot be parsed. The
                                    // default badge is therefore 43 x 16 dp.
                                    drawable.setBounds(0, 0, DisplayUtils.dpToPx(NumberParser.parseFloatSafe(imgObj.getWidth(), 86) / 2), DisplayUtils.dpToPx(NumberParser.parseFloatSafe(imgObj.getHeight(), 32) / 2));

                                    OffsetImageSpan imageSpan = new OffsetImageSpan(drawable);
                                    // Badge i covers character 2i, the first of its two
                                    // placeholder spaces. Badge 1 covers index 2 to 3 and leaves
                                    // index 3 as the gap.
                                    finalSpannable.setSpan(imageSpan, finalPosition * 2, finalPosition * 2 + 1, 1);

                                    Integer m = multiSizes.get(holder.binding.tvMsgContent.getTag());
                                    if (m != null && m > 1) {
                                        multiSizes.put((String) holder.binding.tvMsgContent.getTag(), m - 1);
                                    } else if (m != null) {
                                        holder.binding.tvMsgContent.setText(finalSpannable);
                                        holder.binding.tvMsgContent.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // The same countdown as the success path, so a failed badge
                                    // load leaves that badge's two placeholder spaces visible.
                                    Integer m = multiSizes.get(holder.binding.tvMsgContent.getTag());
                                    if (m != null && m > 1) {
                                        multiSizes.put((String) holder.binding.tvMsgContent.getTag(), m - 1);
                                    } else if (m != null) {
                                        holder.binding.tvMsgContent.setText(finalSpannable);
                                        holder.binding.tvMsgContent.setMovementMethod(LinkMovementMethod.getInstance());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failed bind shows the row without a divider rather than letting the exception
            // escape into the list's layout pass.
            holder.binding.vLine.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the list passed to the constructor, not a copy, so changes the caller makes to that
     * list show up at the next bind.
     */
    private ArrayList<ChatEntity> chatEntities = new ArrayList<>();
    /**
     * Builds the sized, coloured markup with wrapSized and turns it into a Spannable with parse.
     * One instance is shared by all rows.
     */
    private StyledTextParser spanHelper;
    /**
     * Passed to fontSizeToPx for nearly every segment, so a single value sets the text size of all
     * messages.
     */
    private int screenScale;
    private ChatActionListener listener;
    /**
     * When true, rows show only the raw content in white. No code here sets it, so it keeps its
     * default of false.
     */
    private boolean plainStyle;
    /**
     * Chooses between the two colour palettes in bindItem. 0 is the first palette and any other
     * value the second.
     */
    private int colorMode = 0;

    /**
     * The layout id passed to the superclass must contain the views that bindItem reads through
     * ItemLiveChatBinding.
     */
    public LiveChatAdapter(ArrayList<ChatEntity> chatEntities, int screenScale) {
        super(R.layout.item_live_chat);
        this.chatEntities = chatEntities;
        this.screenScale = screenScale;
        spanHelper = new StyledTextParser();
    }

    /**
     * Reports one row more than there are messages, so the trailing blank row exists. A list
     * holding 5 messages gives 6 rows, and a null or empty list gives 0, so no blank row appears
     * either.
     */
    @Override
    public int getItemCount() {
        if (chatEntities == null || chatEntities.isEmpty()) {
            return 0;
        }
        return chatEntities.size() + 1;
    }

    /**
     * Can be called at any time. Click spans read the field when tapped, so rows already bound use
     * the newest listener, and null turns all clicks into no-ops.
     */
    public void setChatActionListener(ChatActionListener l) {
        listener = l;
    }

    /**
     * Receives taps from the text spans: the sender name with its user name and expert status, the
     * share icon of id 4007 and the focus icon of id 4008. The last two need status "1".
     */
    public interface ChatActionListener {

        void onSenderClicked(String sendUserName, String sendUserExpertStatus);

        void onShareClicked();

        void onFocusClicked();
    }
}
