/*
 * Shows a four-column grid of expert cards built from a list passed in through fragment arguments.
 * newInstance stores the list in a Bundle, onCreate reads it back into the list field, and
 * onViewCreated attaches TypeAdapter. TypeAdapter binds each entry's texts and two Glide images.
 * Tapping a card logs an analytics event and opens one of two detail screens, chosen by the
 * entry's class code.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.FigureDetailActivity;
import com.pridavio.expert.recommend.app.model.ExpertTypesBean;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.customview.CircleTransform;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class TypeOfExpertFragment extends Fragment {
    private static final String ARG_PARAM1 = "typeData";
    private RecyclerView mRecyclerView;

    /**
     * The list travels in the arguments Bundle rather than a plain field, so the system restores
     * it along with the fragment when the fragment is recreated.
     */
    public static TypeOfExpertFragment newInstance(
            ArrayList<ExpertTypesBean.ResultBean> list) {
        TypeOfExpertFragment fragment = new TypeOfExpertFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the field keeps its empty default and the grid shows nothing. If the
        // key is missing, the list becomes null, which getItemCount also handles.
        if (getArguments() != null) {
            list = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_type_of_expert, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.expert_type_recyclerView);

        // Each row has four cells, and each cell is one entry of the list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.setAdapter(new TypeAdapter());
    }

    /**
     * The field is initialised empty at construction, before onCreate may replace it.
     */
    ArrayList<ExpertTypesBean.ResultBean> list = new ArrayList<>();

    class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeHolder> {

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list, so onBindViewHolder is never asked for a
            // position in a missing list.
            return list != null && !list.isEmpty() ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(TypeHolder holder, int position) {
            // The bean is final so the click listener below captures this position's bean. Each
            // bind installs a fresh listener, so a recycled row always opens the expert it
            // currently shows.
            final ExpertTypesBean.ResultBean bean = list.get(position);
            holder.labelTv.setText(bean.getLabelName());
            holder.nameTv.setText(bean.getExpertsNickName());
            // Joins the total and hit counts into one label. For example, a total of 10 with 7
            // hits reads 近10中7.
            holder.hitTv.setText("近" + bean.getTotalNum() + "中" + bean.getHitNum());
            // The head portrait is cropped to a circle and cross-faded in. A placeholder shows
            // while it loads, and both the source and the transformed image are cached on disk.
            Glide.with(TypeOfExpertFragment.this.getActivity()).load(bean.getHeadPortrait())
                    .transform(new BitmapTransformation[]{new CircleTransform(TypeOfExpertFragment.this.getActivity())}).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.user_img_bg).diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(holder.headIv);
            // The label image uses no transform and no placeholder.
            Glide.with(TypeOfExpertFragment.this.getActivity()).load(bean.getLabelPic()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(holder.labelIv);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is logged with the expert's nickname as the event value before
                    // either branch navigates.
                    MobclickAgent.onEvent(v.getContext(), "Zj_zishen_20161014_zhiming", bean.getExpertsNickName()); //-名人类型点击次数
                    // Class code 001 leads to an activity loaded by name. Any other code,
                    // including null, leads to FigureDetailActivity.
                    if ("001".equals(bean.getExpertsClassCode())) {
                        Class clazz = null;
                        try {
                            // The activity class is resolved by name at runtime. If it is not
                            // present, the ClassNotFoundException is caught and printed, and no
                            // screen opens.
                            clazz = Class.forName("com.valrovo.expert.ui.activity.ExpertDetailBettingActivity");
                            Intent intent = new Intent(TypeOfExpertFragment.this.getActivity(), clazz);
                            Bundle bundle = new Bundle();
                            bundle.putString("EXPERTSNAME", bean.getExpertsName());
                            // The order id is sent as an empty string.
                            bundle.putString("ORDERID", "");
                            bundle.putString("LOTTERYCLASSCODE", bean.getLotteryClassCode());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } catch (ClassNotFoundException
                                e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intent intent = new Intent(TypeOfExpertFragment.this.getActivity(), FigureDetailActivity.class);
                        // The class code sent is always 002, whatever code the bean holds.
                        intent.putExtra("expertsClassCode", "002");
                        intent.putExtra("expertsName", bean.getExpertsName());
                        // An empty name is sent when UserManager returns no user.
                        intent.putExtra("loginUserName", UserManager.getUser((Context) TypeOfExpertFragment.this.getActivity()) == null ? "" : UserManager.getUser((Context) TypeOfExpertFragment.this.getActivity()).getExpertsname());
                        intent.putExtra("lotteryClassCode",bean.getLotteryClassCode());
                        startActivity(intent);
                    }

                }
            });
        }

        @Override
        public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_type_layout, parent, false);
            return new TypeHolder(view);
        }

        /**
         * Each row's views are looked up once when the holder is created, so binding only sets
         * data.
         */
        class TypeHolder extends RecyclerView.ViewHolder {
            ImageView headIv, labelIv;
            TextView labelTv, nameTv, hitTv;
            LinearLayout itemLayout;

            public TypeHolder(View itemView) {
                super(itemView);
                headIv = (ImageView) itemView.findViewById(R.id.item_type_head_iv);
                labelIv = (ImageView) itemView.findViewById(R.id.item_type_label_iv);
                labelTv = (TextView) itemView.findViewById(R.id.item_type_label_tv);
                nameTv = (TextView) itemView.findViewById(R.id.item_type_name_tv);
                hitTv = (TextView) itemView.findViewById(R.id.item_type_hit_tv);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.item_type_layout);
            }
        }
    }
}
