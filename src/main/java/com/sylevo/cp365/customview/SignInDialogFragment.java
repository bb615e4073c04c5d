/*
 * Shows a full-screen dialog with a list of days, a progress bar of consecutive days and three
 * reward boxes, filled from the user's coin data on the server. onCreate picks the service and
 * user name. onCreateView binds the views, the adapter and the click handlers, and
 * onActivityCreated starts the load. The load callback writes the shared state: dataList,
 * loginBean, continueDays and the three box fields. The click handlers read that state to decide
 * whether a claim is allowed. A successful claim posts an event, closes this dialog and opens a
 * result dialog.
 */
package com.sylevo.cp365.customview;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ItemSignDayBinding;
import com.sylevo.cp365.caibodata.EverydayLoginBean;
import com.sylevo.cp365.network.AttentionService;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.event.RewardClaimedEvent;
import com.valrovo.expert.util.DateUtils;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

public class SignInDialogFragment extends DialogFragment {

    private AttentionService dataService;
    /**
     * The adapter holds this same list instance, so the load refills it in place and must not
     * replace it with a new list.
     */
    private ArrayList<EverydayLoginBean.DataBean> dataList = new ArrayList<>();
    private ArrayList<EverydayLoginBean.GoldBoxBean> goldBoxList = new ArrayList<>();
    private SignDayAdapter adapter;
    /**
     * These stay null until a load returns at least three boxes; the box click handlers check for
     * null before claiming.
     */
    private EverydayLoginBean.GoldBoxBean firstGoldBox;
    private EverydayLoginBean.GoldBoxBean secondGoldBox;
    private EverydayLoginBean.GoldBoxBean thirdGoldBox;

    private ProgressBar progressBar;
    private ImageView closeIv;
    private RecyclerView recyclerView;

    private ImageView firstBoxIv;
    private ImageView secondBoxIv;
    private ImageView thirdBoxIv;
    private ImageView firstMarkIv;
    private ImageView secondMarkIv;
    private ImageView thirdMarkIv;

    private EverydayLoginBean loginBean;

    private String userName;

    /**
     * Consecutive days from the last load. It sets the progress bar and is sent as the login-days
     * value when today's coin is claimed.
     */
    private int continueDays;

    private final CompositeDisposable claims = new CompositeDisposable();

    public static SignInDialogFragment newInstance() {
        SignInDialogFragment fragment = new SignInDialogFragment();
        return fragment;
    }

    /**
     * At the call sites, gettype "1" is the daily coin and "2"–"4" are the first, second and third
     * box. A null response is ignored with no message. Claims still in flight when the dialog
     * closes are dropped in onDestroyView, so no answer reaches a closed dialog.
     */
    private void claimReward(String goldcoin,String logindays,String gettype){
        claims.add(dataService.claimSignInReward(userName, goldcoin, logindays,gettype)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(needLoginBean -> {
                    if (needLoginBean != null) {
                        // Only the code "0000" takes the success path; any other code shows the
                        // server's message as a toast and keeps the dialog open.
                        if("0000".equals(needLoginBean.getCode())) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new RewardClaimedEvent());
                            dismiss();
                            // The daily claim passes the login-days string on, and the coin dialog
                            // uses it to choose the box tier. Box claims pass their type code
                            // instead.
                            if("1".equals(gettype)) {
                                ObtainCoinDialogFragment.newInstance(goldcoin,logindays).show(getFragmentManager(),"obtainCoin");
                            } else {
                                ObtainBoxDialogFragment.newInstance(goldcoin,gettype).show(getFragmentManager(),"obtainBox");
                            }
                        } else {
                            Toast.makeText(getActivity(), needLoginBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new ErrorHandler(getActivity())));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The load runs here, after onCreateView, because its callback writes into the adapter,
        // the progress bar and the mark images created there.
        loadSignInData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending claims but keeps the container usable, so claims made after the
        // view is recreated are still tracked.
        claims.clear();
    }

    private void loadSignInData() {
        dataService.getGoldCoinInfoByUserName(userName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if(it != null && "0000".equals(it.getCode())) {
                        loginBean = it;
                        goldBoxList.clear();
                        dataList.clear();
                        dataList.addAll(it.getData());
                        // Selects the first day whose name equals the weekday name of the server's
                        // current day. If the third entry matches, rows 0 and 1 count as past days
                        // in the adapter. With no match the previous selection stays.
                        for (int i=0;i<dataList.size();i++){
                            EverydayLoginBean.DataBean bean = dataList.get(i);
                            if(bean.getDayOfWeek().equals(DateUtils.getWeekDayName(it.getCurrentDayOfWeek()))) {
                                adapter.setSelectedDay(i);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Empty or null text counts as 0 consecutive days.
                        continueDays = TextUtils.isEmpty(it.getContinueLoginDays()) ? 0 : Integer.valueOf(it.getContinueLoginDays());
                        progressBar.setProgress(continueDays);
                        goldBoxList.addAll(it.getGoldBox());
                        // Only the first three boxes are used, and fewer than three leaves the box
                        // fields and marks as they were.
                        if(goldBoxList.size() > 2) {
                            firstGoldBox = goldBoxList.get(0);
                            secondGoldBox = goldBoxList.get(1);
                            thirdGoldBox = goldBoxList.get(2);
                            // A type of "1" gets the on mark; any other value, null included, gets
                            // the off mark.
                            if ("1".equals(firstGoldBox.getGetGodCoinType())){
                                firstMarkIv.setImageResource(R.drawable.signin_box_mark_on);
                            } else {
                                firstMarkIv.setImageResource(R.drawable.signin_box_mark_off);
                            }
                            if ("1".equals(secondGoldBox.getGetGodCoinType())){
                                secondMarkIv.setImageResource(R.drawable.signin_box_mark_on);
                            } else {
                                secondMarkIv.setImageResource(R.drawable.signin_box_mark_off);
                            }
                            if ("1".equals(thirdGoldBox.getGetGodCoinType())){
                                thirdMarkIv.setImageResource(R.drawable.signin_box_mark_on);
                            } else {
                                thirdMarkIv.setImageResource(R.drawable.signin_box_mark_off);
                            }
                        }
                    }
                }, new ErrorHandler(getActivity()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialogStyle);
        dataService = CaiboApp.getInstance().getAppClient();
        // With no login the user name is empty and is sent to the service as is.
        userName = CaiboApp.getInstance().isLogin() ? CaiboApp.getInstance().getCurrentAccount().userName : "";

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View rootView = inflater.inflate(R.layout.dialog_signin_layout, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        firstBoxIv = (ImageView) rootView.findViewById(R.id.box_first_iv);
        secondBoxIv = (ImageView) rootView.findViewById(R.id.box_second_iv);
        thirdBoxIv = (ImageView) rootView.findViewById(R.id.box_third_iv);
        firstMarkIv = (ImageView) rootView.findViewById(R.id.box_first_mark_iv);
        secondMarkIv = (ImageView) rootView.findViewById(R.id.box_second_mark_iv);
        thirdMarkIv = (ImageView) rootView.findViewById(R.id.box_third_mark_iv);
        closeIv = (ImageView) rootView.findViewById(R.id.signin_x);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ColorDividerDecoration decoration = new ColorDividerDecoration(getActivity(), 0);
        decoration.setDividerColor(R.color.color_f2f2f2);
        recyclerView.addItemDecoration(decoration);
        // The tapped position is not used: any accepted row claims today's amount with
        // continueDays, and only while the current day is still marked "0" (not gained).
        adapter = new SignDayAdapter(dataList, (position) -> {
            if(loginBean != null && "0".equals(loginBean.getCurrentDayIsGain())) {
                claimReward(loginBean.getCurrentDayGainAmount(),String.valueOf(continueDays),"1");
            }
        });
        recyclerView.setAdapter(adapter);
        firstBoxIv.setOnClickListener(v -> {
            // A box is claimable only when its type is "0" and its gain type is "1", the same rule
            // the adapter applies to day rows.
            if(firstGoldBox != null && "0".equals(firstGoldBox.getGetGodCoinType()) && "1".equals(firstGoldBox.getGainType())) {
                claimReward(firstGoldBox.getGoldCoin(),firstGoldBox.getLoginDays(),"2");
            }
        });
        secondBoxIv.setOnClickListener(v -> {
            if(secondGoldBox != null && "0".equals(secondGoldBox.getGetGodCoinType()) && "1".equals(secondGoldBox.getGainType())) {
                claimReward(secondGoldBox.getGoldCoin(),secondGoldBox.getLoginDays(),"3");
            }
        });
        thirdBoxIv.setOnClickListener(v -> {
            if(thirdGoldBox != null && "0".equals(thirdGoldBox.getGetGodCoinType()) && "1".equals(thirdGoldBox.getGainType())) {
                claimReward(thirdGoldBox.getGoldCoin(),thirdGoldBox.getLoginDays(),"4");
            }
        });
        closeIv.setOnClickListener(v -> dismiss());
        Window window = getDialog().getWindow();
        // With zero decor padding and both sizes at MATCH_PARENT, the dialog fills the
        // window.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        return rootView;
    }


    /**
     * Renders one row per day with its name, the coin amount rounded to a whole number, and a
     * claim button in one of four states. Rows before selectedDay count as past days.
     */
    static class SignDayAdapter extends BaseBindingAdapter<ItemSignDayBinding> {

        interface OnDayClickListener {
            void onDayClick(int position);
        }
        private String defaultText = "";
        private ArrayList<EverydayLoginBean.DataBean> days;
        /**
         * -1 means no day is selected; then no row counts as past, and every row that is neither
         * claimed nor claimable shows the waiting state.
         */
        private int selectedDay = -1;

        private OnDayClickListener listener;
        public SignDayAdapter(ArrayList<EverydayLoginBean.DataBean> days, OnDayClickListener listener) {
            super(R.layout.item_sign_day);
            this.days = days;
            this.listener = listener;
        }

        public void setSelectedDay(int selectedDay) {
            this.selectedDay = selectedDay;
        }

        @Override
        protected void convert(BindingViewHolder<ItemSignDayBinding> holder, int position) {
            EverydayLoginBean.DataBean bean = days.get(position);
            holder.binding.dayTv.setText(bean.getDayOfWeek());
            // "12.5" rounds to 13; an empty amount shows 0.
            double su = TextUtils.isEmpty(bean.getGoldCoin()) ? 0 : Double.valueOf(bean.getGoldCoin());
            holder.binding.coinNumTv.setText("" + Math.round(su));
            // States are checked in order: already claimed (type "1"), claimable (gain type "1"),
            // a past day before selectedDay, and otherwise waiting, which is the only state with
            // red text.
            if("1".equals(bean.getGetGodCoinType())) {
                holder.binding.gainTv.setBackgroundResource(R.drawable.signin_btn_off);
                holder.binding.gainTv.setText("已领取");
                holder.binding.gainTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                if("1".equals(bean.getGainType())) {
                    holder.binding.gainTv.setBackgroundResource(R.drawable.signin_btn_on);
                    holder.binding.gainTv.setText("领取");
                    holder.binding.gainTv.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    if (position < selectedDay) {
                        holder.binding.gainTv.setBackgroundResource(R.drawable.signin_btn_off);
                        holder.binding.gainTv.setText("未领取");
                        holder.binding.gainTv.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        holder.binding.gainTv.setBackgroundResource(R.drawable.signin_btn_wait);
                        holder.binding.gainTv.setText("待领取");
                        holder.binding.gainTv.setTextColor(Color.parseColor("#CE160E"));
                    }
                }
            }

            holder.binding.gainTv.setOnClickListener(v -> {
                if(listener != null) {
                    // The listener fires only for rows in the claimable state; taps on other rows
                    // are ignored.
                    if("0".equals(bean.getGetGodCoinType()) && "1".equals(bean.getGainType())) {
                        listener.onDayClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives 0 rows.
            return days != null && !days.isEmpty() ? days.size() : 0;
        }
    }
}
