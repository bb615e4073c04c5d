/*
 * Shows a four-column grid of experts taken only from the list passed in the arguments, with no
 * network request. Each cell shows a label, a nickname, a hit summary, a round avatar and a label
 * image. Tapping a cell logs an analytics event and then opens one of two detail screens, chosen
 * by the expert class code. The adapter reads the fragment's expertTypes field directly, so it
 * shows whatever onCreate loaded.
 */
package com.valrovo.expert.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.umeng.analytics.MobclickAgent;
import com.valrovo.expert.R;
import com.valrovo.expert.customview.CircleTransform;
import com.pridavio.expert.recommend.app.model.ExpertTypesBean;
import com.valrovo.expert.ui.activity.ExpertDetailActivity;
import com.valrovo.expert.ui.activity.FigureDetailActivity;

import java.util.ArrayList;

/**
 * 类型专家列表
 */
public class TypeOfExpertFragment extends BaseFragment {

    //组件
    private RecyclerView recyclerView;

    //传递过来的参数
    private ArrayList<ExpertTypesBean.ResultBean> expertTypes=new ArrayList<>();

    /**
     * The list travels as a Parcelable array list under "typeData", which onCreate reads back.
     */
    public static TypeOfExpertFragment newInstance(ArrayList<ExpertTypesBean.ResultBean> type) {
        TypeOfExpertFragment fragment = new TypeOfExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("typeData", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This replaces the default empty list; if the key is absent the result can be null,
            // which getItemCount treats as empty.
            expertTypes = getArguments().getParcelableArrayList("typeData");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_type_of_expert, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //组件
        recyclerView = (RecyclerView) view.findViewById(R.id.expert_type_recyclerView);
        //GridLayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Each adapter item is one entry of expertTypes, laid out four per row.
        recyclerView.setAdapter(new ExpertTypeAdapter());
    }

    /**
     * recyclerView的adapter
     */
    class ExpertTypeAdapter extends RecyclerView.Adapter<ExpertTypeAdapter.ExpertTypeViewHolder> {

        /**
         * Called from onCreateViewHolder; it inflates one cell without attaching it to the parent.
         */
        public ExpertTypeViewHolder createHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_type_layout, parent,false);
            return new ExpertTypeViewHolder(v);
        }

        /**
         * Called from onBindViewHolder; it fills one cell from the list entry at that position.
         */
        public void bindHolder(ExpertTypeViewHolder holder, int position) {
            final ExpertTypesBean.ResultBean item = expertTypes.get(position);
            holder.labelText.setText(item.getLabelName());
            holder.nameText.setText(item.getExpertsNickName());
            // Builds the hit summary from two counts: a total of 10 and 7 hits gives "近10中7".
            holder.hitText.setText("近"+item.getTotalNum()+"中"+item.getHitNum());
            // The avatar is cropped round by CircleTransform, shows a placeholder while loading,
            // fades in, and is cached on disk.
            Glide.with(getActivity())
                    .load(item.getHeadPortrait())
                    .transform(new BitmapTransformation[]{new CircleTransform(getActivity())})
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.user_img_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.headImage);
            // The label picture has no placeholder, so the view stays empty until the image loads.
            Glide.with(getActivity())
                    .load(item.getLabelPic())
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.labelImage);
            // item is final so the listener uses the entry bound at this position.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击专家的事件统计
                    MobclickAgent.onEvent(view.getContext(), "Zj_zishen_20161014_zhiming", item.getExpertsNickName());
                    // Class code "001" opens ExpertDetailActivity with an empty second argument.
                    // Any other code opens FigureDetailActivity with the lottery class code second
                    // and the empty string last.
                    if ("001".equals(item.getExpertsClassCode())) {
                        startActivity(ExpertDetailActivity.newIntent(getActivity(),item.getExpertsName(),"",item.getLotteryClassCode()));
                    } else {
                        startActivity(FigureDetailActivity.newIntent(getActivity(), item.getExpertsName(), item.getLotteryClassCode(),""));
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives 0 items, so the grid shows nothing rather than failing.
            return expertTypes == null || expertTypes.isEmpty() ? 0 : expertTypes.size();
        }

        @Override
        public void onBindViewHolder(ExpertTypeViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public ExpertTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * Looks up each cell's six views once per holder, so rebinding does no lookups.
         */
        class ExpertTypeViewHolder extends RecyclerView.ViewHolder {

            private ImageView headImage;
            private ImageView labelImage;
            private TextView labelText;
            private TextView nameText;
            private TextView hitText;
            private LinearLayout itemLayout;

            public ExpertTypeViewHolder(View v) {
                super(v);
                headImage = (ImageView) v.findViewById(R.id.item_type_head_iv);
                labelImage = (ImageView) v.findViewById(R.id.item_type_label_iv);
                labelText = (TextView) v.findViewById(R.id.item_type_label_tv);
                nameText = (TextView) v.findViewById(R.id.item_type_name_tv);
                hitText = (TextView) v.findViewById(R.id.item_type_hit_tv);
                itemLayout = (LinearLayout) v.findViewById(R.id.item_type_layout);
            }
        }
    }
}
