/*
 * Renders GoodsListBean items in a single row layout that holds two alternative cards. Items whose
 * subTypeId is "1003-1" use the compact card (doubleTongbiCl), and all other items use the
 * detailed card (rootView). onBindViewHolder first hides both cards and shows selectTop, then
 * reveals and fills one of them, so a recycled holder drops whatever card it showed before. On the
 * compact card, the text colors come from the goods id; for other ids it falls back to the
 * layout's own colors, which each holder saves when it is created. A tap on the visible card
 * passes the bean and its position to the listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.valrovo.corelib.http.bean.ChatModelData;

import java.util.List;

import app.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class ChatModelAdapter extends RecyclerView.Adapter<ChatModelAdapter.CommentSubHolder> {

    private Context mPresenter;
    private List<ChatModelData.GoodsListBean> comments;
    private OnItemClickListener onItemClickListener;
    private int type = 1;

    public ChatModelAdapter(Context mPresenter, @NonNull List<ChatModelData.GoodsListBean> flist) {
        this.mPresenter = mPresenter;
        this.comments = flist;
    }


    @Override
    public int getItemCount() {
        if(comments!=null)
            return comments.size();
        return 0;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setType(int type) {
        this.type = type;
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull CommentSubHolder viewholder, int position) {
        int i = position;

        // The list is held by reference, so the bean is whatever the caller's list holds at this
        // position when the bind happens.
        ChatModelData.GoodsListBean banner = comments.get(i);

        // These resets have to run before the branch below, because each branch turns on just its
        // own views and relies on the others already being hidden.
        viewholder.doubleTongbiCl.setVisibility(View.GONE);
        viewholder.rootView.setVisibility(View.GONE);
        viewholder.selectTop.setVisibility(View.VISIBLE);
        // Only an exact, case-sensitive match on subTypeId selects the compact card; a null
        // subTypeId falls through to the detailed card.
        if("1003-1".equals(banner.getSubTypeId())){
            viewholder.doubleTongbiCl.setVisibility(View.VISIBLE);

            // An item named "Test" blanks both texts, shows a drawable from corelib as the
            // background and hides the top icon. It returns before any image loading or color
            // setting. Its empty click listener replaces any handler the recycled view still had
            // from a real item.
            if("Test".equals(banner.getName())){
                viewholder.tongbiTitle.setText("");
                viewholder.tongbiExplain.setText("");
                viewholder.bg.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
                viewholder.selectTop.setVisibility(View.GONE);
                // Placeholder item: swallow clicks
                viewholder.doubleTongbiCl.setOnClickListener(view -> {

                });
                return;
            }
            viewholder.tongbiTitle.setText(banner.getName());
            viewholder.tongbiExplain.setText(banner.getContent1());
            // The compact card shows the logo URL as its background image in bg.
            ImageLoader.loadImageSilently(viewholder.bg.getContext(), banner.getLogoUrl(), viewholder.bg,-1,-1);

            // The compact card uses selectTop, not select, for its selection icon; both states are
            // set so a recycled holder never keeps the old icon.
            if(banner.isSelect())
                viewholder.selectTop.setImageResource(R.drawable.item_chat_select_ok);
            else
                viewholder.selectTop.setImageResource(R.drawable.item_chat_select_no);

            // The listener field is read when the tap happens, so the listener can be set or
            // replaced after binding.
            viewholder.doubleTongbiCl.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(banner, i);
                }
            });

            // Title and explanation colors follow the goods id. Other ids get the layout's colors.
            if("1003-1-1".equals(banner.getGoodsId())){
                    viewholder.tongbiTitle.setTextColor(Color.parseColor("#EF5052"));
                    viewholder.tongbiExplain.setTextColor(Color.parseColor("#FF3E4B"));
            }else if("1003-1-2".equals(banner.getGoodsId())){
                viewholder.tongbiTitle.setTextColor(Color.parseColor("#3A4EA9"));
                viewholder.tongbiExplain.setTextColor(Color.parseColor("#374CAF"));
            } else if("1003-1-3".equals(banner.getGoodsId())){
                viewholder.tongbiTitle.setTextColor(Color.parseColor("#1174DE"));
                viewholder.tongbiExplain.setTextColor(Color.parseColor("#0073E6"));
            } else {
                // This restores the colors saved in the holder's constructor; without it, a holder
                // recycled from a "1003-1-1" row would keep that row's colors for an unlisted id.
                viewholder.tongbiTitle.setTextColor(viewholder.tongbiTitleColors);
                viewholder.tongbiExplain.setTextColor(viewholder.tongbiExplainColors);
            }
            // Returning here leaves the detailed card hidden and its views unbound.
            return;
        }

        // The detailed card path; doubleTongbiCl stays hidden from the reset above.
        viewholder.rootView.setVisibility(View.VISIBLE);
        viewholder.title.setText(banner.getModelName());
        // The content and hit count are joined with a space and the fixed suffix "场"; for example,
        // content "X" with hit 3 gives "X 3场".
        viewholder.content.setText(banner.getContent()+" "+banner.getHit()+"场");
        viewholder.content1.setText(banner.getIntroduce());
        viewholder.price.setText(banner.getOriginalAmount());
        viewholder.priceUnit.setText(banner.getUnit());
        // Discount and its unit are joined with no separator; for example, "5" and "u" give "5u".
        viewholder.priceDiscount.setText(banner.getDiscount()+banner.getDiscountUnit());
        // The detailed card uses select for its icon, and both states are set so a recycled holder
        // does not keep a stale icon.
        if(banner.isSelect())
            viewholder.select.setImageResource(R.drawable.item_chat_select_ok);
        else
            viewholder.select.setImageResource(R.drawable.item_chat_select_no);

        viewholder.rootView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(banner, i);
            }
        });

        // The detailed card shows the same logo URL, but in img rather than bg.
        ImageLoader.loadImageSilently(viewholder.img.getContext(), banner.getLogoUrl(), viewholder.img,-1,-1);
    }


    @NonNull
    @NotNull
    @Override
    public CommentSubHolder  onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // One layout, adapter_chat_model_sub, holds both cards, so viewType is not needed and each
        // holder can show either kind of item.
        View convertView = LayoutInflater.from(mPresenter.getApplicationContext()).inflate(R.layout.adapter_chat_model_sub, null);
        CommentSubHolder viewHolder = new CommentSubHolder(convertView, mPresenter);

        return viewHolder;
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        TextView title;
        private Context mPresenter;

        public CommentHolder(View itemView, Context mPresenter) {
            super(itemView);
            this.mPresenter = mPresenter;
            this.title = (TextView)itemView.findViewById(R.id.title);

        }
    }

    /**
     * Caches the child views of both cards, plus the default text colors of the compact card.
     */
    class CommentSubHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootView;
        ConstraintLayout doubleTongbiCl;
        TextView title;
        TextView content;
        TextView price;
        ImageView img;
        ImageView select;
        TextView priceUnit;
        TextView content1;
        TextView priceDiscount;
        ImageView bg;
        ImageView selectTop;
        TextView tongbiTitle;
        TextView tongbiExplain;
        ColorStateList tongbiTitleColors;
        ColorStateList tongbiExplainColors;

        private Context mPresenter;

        public CommentSubHolder(View itemView, Context mPresenter) {
            super(itemView);

            this.img = itemView.findViewById(R.id.img);
            this.select = itemView.findViewById(R.id.select);
            this.title = itemView.findViewById(R.id.title);
            this.content = itemView.findViewById(R.id.content);
            this.price = itemView.findViewById(R.id.price);
            this.priceUnit = itemView.findViewById(R.id.price_unit);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.content1 = itemView.findViewById(R.id.content1);
            this.priceDiscount = itemView.findViewById(R.id.price_discount);

            this.doubleTongbiCl = itemView.findViewById(R.id.double_tongbi_cl);
            this.bg = itemView.findViewById(R.id.bg);
            this.selectTop = itemView.findViewById(R.id.select_top);
            this.tongbiTitle = itemView.findViewById(R.id.tongbi_title);
            this.tongbiExplain = itemView.findViewById(R.id.tongbi_explain);
            // The colors are captured here, before any bind changes them, so the fallback branch
            // restores what the layout defines; capturing them at bind time could save a color
            // that an earlier bind had set.
            this.tongbiTitleColors = this.tongbiTitle.getTextColors();
            this.tongbiExplainColors = this.tongbiExplain.getTextColors();

        }
    }


    /**
     * Receives the tapped bean and the position captured when the card was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ChatModelData.GoodsListBean ImagesModelBarcodeColortv, int i);
    }

}
