/*
 * Shows report entries with a type label, a title and HTML content. The HTML is rendered through
 * Html.fromHtml, with AsyncImageGetter loading images and ImageTagHandler handling tags. Every row
 * shows the same author name, taken from the constructor. Label and background tints come from
 * each item's color strings. Dividers are shown only on the last row.
 */
package com.sylevo.cp365.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemSecretInfoBinding;
import com.sylevo.cp365.customview.AsyncImageGetter;
import com.sylevo.cp365.customview.ImageTagHandler;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.corelib.http.bean.SecretInfoDetailData;

import java.util.List;

public class SecretInfoAdapter extends DataBoundAdapter<ItemSecretInfoBinding> {

    private List<SecretInfoDetailData.SecretReportInfoListBean> items;
    private String name;
    private int type;

    public SecretInfoAdapter(List<SecretInfoDetailData.SecretReportInfoListBean> items, String name) {
        super(R.layout.item_secret_info);
        this.items = items;
        this.name = name;
    }

    @Override
    protected void bindItem(final DataBoundViewHolder<ItemSecretInfoBinding> holder, final int position) {
        SecretInfoDetailData.SecretReportInfoListBean item = items.get(position);
        holder.binding.typeText.setText(item.getTypeText());
        holder.binding.title.setText(item.getTitle());
        // A new image getter and tag handler are made on every bind, tied to this row's content
        // view, so loaded images land in the view being bound.
        AsyncImageGetter imgGetter = new AsyncImageGetter(holder.binding.content.getContext(), holder.binding.content);
        ImageTagHandler tagHandler = new ImageTagHandler(holder.binding.content.getContext());
        holder.binding.content.setText(Html.fromHtml(item.getContent(), imgGetter, tagHandler));
        // LinkMovementMethod makes the links in the rendered HTML respond to taps.
        holder.binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.binding.authorView.setName(name);
        // Both tints parse colors straight from the item, with no fallback.
        holder.binding.typeText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.getLabelColor())));
        holder.binding.tagBackground.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.getBackgroundColor())));
        // Only the last row shows both dividers. Every other row hides them explicitly, so a
        // recycled last-row view does not keep them.
        if (position == getItemCount() - 1) {
            holder.binding.topDivider.setVisibility(View.VISIBLE);
            holder.binding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.binding.topDivider.setVisibility(View.GONE);
            holder.binding.bottomDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty())
            return 0;

        return items.size();
    }

    public void setType(int type) {
        this.type = type;
    }

}
