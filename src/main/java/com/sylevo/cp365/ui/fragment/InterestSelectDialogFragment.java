/*
 * Shows a grid for picking interests in one of two modes chosen by the type argument: 1 lists
 * experts to follow, any other value lists hobby categories. The list is loaded once the activity
 * exists, into a three-column RecyclerView whose adapter holds the fragment's own list, so taps
 * that flip each item's isCheck flag are exactly what the confirm button later reads. Confirm
 * joins the checked items into one string and submits it for the logged-in user, finishing the
 * host activity on success; skip just finishes it. Results also go out as EventBus events and, for
 * hobbies, a stored preference.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.InterestItemLayoutBinding;
import com.sylevo.cp365.caibodata.HobbyListData;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.data.ExpertListMoreData;

import app.util.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.event.ItemCode;

import event.BuyPlanEvent;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

public class InterestSelectDialogFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Login name captured in onCreate and read again before each submit, so a login made in
     * between is picked up; empty means logged out.
     */
    private String userName = "";

    /**
     * Counts the user as logged in whenever the app holds a current account.
     */
    @Override
    public boolean isLogin() {
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }

    private static final String ARG_PARAM1 = "param1";
    /**
     * 1 selects the expert mode; 0, the default when no arguments are set, and any other value
     * select the hobby mode.
     */
    private int type = 0;
    private String extraText = "";

    /**
     * Backing lists for the two adapters; the adapters keep these same list objects, so isCheck
     * changes made by taps are visible here.
     */
    private ArrayList<HobbyListData.DataBean> hobbyList = new ArrayList<>();
    private ArrayList<ExpertListMoreData.ResultBean.DataBean> expertList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
        // getCurrentAccount() is only dereferenced after isLoggedIn() returns true; otherwise the
        // name is empty.
        userName = CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_interest_select, container, false);
    }

    /**
     * Host activity kept from onAttach and finished by skip and by a successful submit; each use
     * checks for null first.
     */
    private Activity activity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here because onViewCreated has already assigned recyclerView by now, and
        // the success callbacks write straight into it.
        loadList();
    }

    private void loadList() {
        if (1 == type) {
            // The request runs on the io scheduler, delivers on the main thread so the callbacks
            // can touch views, and is composed with bindToLifecycle from the base class.
            ExpertApiClient.getInstance().getMoreExpertsList(true, 1, 15, getUserName(), String.valueOf(0))
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ExpertListMoreData>() {
                        @Override
                        public void accept(ExpertListMoreData allData) throws Exception {
                            if (allData == null) {
                                return;
                            }

                            // Only result code 0000 counts as success: the list is replaced rather
                            // than appended, and a fresh adapter and three-column grid are set
                            // each time; other codes leave the grid as it was.
                            if ("0000".equals(allData.getResultCode())) {
                                expertList.clear();
                                expertList.addAll(allData.getResult().getData());
                                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                ExpertAdapter adapter = new ExpertAdapter(expertList);
                                recyclerView.setAdapter(adapter);
                            }
                        }
                    }, throwable -> {
                        // On failure the loading dialog is closed; nothing else is shown to the
                        // user.
                        closeHdDialog();
                    });
        } else {
            // Hobby mode uses the app client with plain callbacks; a failed request is ignored and
            // the grid keeps no items.
            CaiboApp.getInstance().getAppClient().getHobbyList(userName,
                    hobbyListData -> {
                        if ("0000".equals(hobbyListData.getCode())) {
                            hobbyList.clear();
                            hobbyList.addAll(hobbyListData.getData());
                            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                            MasterAdapter adapter = new MasterAdapter(hobbyList);
                            recyclerView.setAdapter(adapter);
                        }
                    },
                    throwable -> {
                    });
        }
    }

    /**
     * Stores type in the arguments bundle so it survives the fragment being recreated; onCreate
     * reads it back.
     */
    public static InterestSelectDialogFragment newInstance(int type) {
        InterestSelectDialogFragment fragment = new InterestSelectDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = view.findViewById(R.id.title);
        TextView hint = view.findViewById(R.id.hint);
        TextView act = view.findViewById(R.id.add_tv);

        // Only the expert mode overrides these texts; the hobby mode keeps the ones from the
        // layout.
        if (1 == type) {
            title.setText("选择感兴趣的作者");
            hint.setText("足篮坛名将、TV名嘴记者推荐方案");
            act.setText("一键关注");
        }

        recyclerView = view.findViewById(R.id.empty_recyclerView);

        // Skip logs a mode-specific click event and closes the host activity without saving
        // anything.
        view.findViewById(R.id.skip).setOnClickListener(v -> {
            if (1 == type) {
                doClickType("interest_expert_select_skip");
            } else {
                doClickType("interest_select", "跳过");
            }

            if (activity != null) {
                activity.finish();
            }
        });

        view.findViewById(R.id.add_tv).setOnClickListener(v -> {
            if (1 == type) {
                doClickType("interest_expert_select", "确定");
                // The name is read again because the user may have logged in after onCreate; a
                // logged-out user is sent to login and nothing is submitted.
                userName = CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";

                if (TextUtils.isEmpty(userName)) {
                    Navigator.goLogin(getContext());
                    return;
                }

                // Builds two parallel comma-separated strings in list order, so the n-th name
                // matches the n-th class code; for example experts A (code x), B unchecked and C
                // (code z) give "A,C" and "x,z".
                StringBuilder followMs = new StringBuilder();
                StringBuilder followExpertClassCodes = new StringBuilder();

                for (int i = 0; i < expertList.size(); i++) {
                    if ("1".equals(expertList.get(i).getIsCheck())) {
                        if (TextUtils.isEmpty(followMs.toString())) {
                            followMs.append(expertList.get(i).getExpertName());
                            followExpertClassCodes.append(expertList.get(i).getExpertClassCode());
                        } else {
                            followMs.append(",");
                            followMs.append(expertList.get(i).getExpertName());
                            followExpertClassCodes.append(",");
                            followExpertClassCodes.append(expertList.get(i).getExpertClassCode());
                        }
                    }
                }

                doClickType("interest_expert_select", followMs.toString());

                // Nothing checked leaves an empty string, so a toast asks the user to pick an
                // author instead of sending a request.
                if (!TextUtils.isEmpty(followMs.toString())) {
                    submitExperts(followMs.toString(), followExpertClassCodes.toString());
                } else {
                    Toast.makeText(CaiboApp.getInstance().getApplicationContext(),
                            "请选择作者", Toast.LENGTH_SHORT).show();
                }

            } else {
                doClickType("interest_select", "确定");
                // Each checked id is followed by a semicolon, the last one included: ids 3 and 7
                // give "3;7;"; an empty string means nothing was checked.
                StringBuilder updataHobby = new StringBuilder();
                for (HobbyListData.DataBean hobbyListData : hobbyList) {
                    if ("1".equals(hobbyListData.getIsCheck())) {
                        updataHobby.append(hobbyListData.getId());
                        updataHobby.append(";");
                    }
                }

                if (!TextUtils.isEmpty(updataHobby.toString())) {
                    submitHobbies(updataHobby.toString());
                } else {
                    Toast.makeText(CaiboApp.getInstance().getApplicationContext(),
                            "请选择兴趣内容", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Checks login again, then sends the semicolon-joined ids. On code 0000 it posts an ItemCode
     * event with the server's redirect type, saves that type under key_interest_type and finishes
     * the activity; other codes show the server message, and a network failure shows a generic
     * retry toast.
     */
    private void submitHobbies(String hobbyId) {
        userName = CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
        if (TextUtils.isEmpty(userName)) {
            Navigator.goLogin(getContext());
            return;
        }
        CaiboApp.getInstance().getAppClient().updateHobby(userName,
                hobbyId,
                updataHobbyData -> {
                    if ("0000".equals(updataHobbyData.getCode())) {
                        EventBus.getDefault().post(new ItemCode(updataHobbyData.getRedirectType()));
                        PreferenceHelper.putString(getContext(), "key_interest_type", updataHobbyData.getRedirectType());
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        Toast.makeText(CaiboApp.getInstance().getApplicationContext(), updataHobbyData.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(CaiboApp.getInstance().getApplicationContext(),
                            "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows the loading dialog first, and both the success and the error callbacks close it before
     * anything else, so every finished request closes it. On code 0000 the activity is finished
     * and a BuyPlanEvent carrying the followed names is posted; other codes show the server's
     * description.
     */
    private void submitExperts(String expertNames,String expertClassCodes) {
        showhdLoading();
        ExpertApiClient.getInstance().focusExpert(expertNames, getUserName(), expertClassCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DoBuyPlan>() {
                    @Override
                    public void accept(DoBuyPlan doBuyPlan) throws Exception {
                        closeHdDialog();

                        if ("0000".equals(doBuyPlan.getResultCode())) {
                            if (activity != null) {
                                activity.finish();
                            }
                            EventBus.getDefault().post(new BuyPlanEvent(1, expertNames));
                        } else {
                            Toast.makeText(CaiboApp.getInstance().getApplicationContext(), doBuyPlan.getResultDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, throwable -> {
                    closeHdDialog();
                    Toast.makeText(CaiboApp.getInstance().getApplicationContext(),
                            "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Binds one hobby per cell: remote image with a default placeholder, the type text as the
     * name, and a selected or plain check icon chosen by isCheck.
     */
    public static class MasterAdapter extends DataBoundAdapter<InterestItemLayoutBinding> {

        private ArrayList<HobbyListData.DataBean> hobbies;

        public MasterAdapter(ArrayList<HobbyListData.DataBean> hobbies) {
            super(R.layout.interest_item_layout);

            this.hobbies = hobbies;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<InterestItemLayoutBinding> holder, int position) {

            HobbyListData.DataBean hobbyListData = hobbies.get(position);

            ImageUtils.loadRemoteImage(holder.binding.image.getContext(),
                    hobbyListData.getImgurl(),
                    holder.binding.image,
                    R.drawable.app_interest_default_img,
                    -1);
            holder.binding.name.setText(hobbyListData.getType());

            if ("1".equals(hobbyListData.getIsCheck())) {
                holder.binding.checkIcon.setImageResource(R.drawable.ic_concern_sel);
            } else {
                holder.binding.checkIcon.setImageResource(R.drawable.ic_concern_nor);
            }

            // Toggles isCheck between "1" and "0" on the shared data object and rebinds only this
            // cell so the icon follows; any value other than "1", null included, becomes "1".
            holder.binding.itemLayout.setOnClickListener(v -> {

                if ("1".equals(hobbyListData.getIsCheck())) {
                    hobbyListData.setIsCheck("0");
                } else {
                    hobbyListData.setIsCheck("1");
                }
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            // A null or empty list reports no items, so the grid simply shows nothing.
            if (hobbies == null || hobbies.isEmpty()) {
                return 0;
            }
            return hobbies.size();
        }
    }

    /**
     * Same cell layout and toggle logic as MasterAdapter, but the image comes from
     * getHEAD_PORTRAIT, the name from getEXPERTS_NICK_NAME, and a description line is filled in.
     */
    public static class ExpertAdapter extends DataBoundAdapter<InterestItemLayoutBinding> {

        private ArrayList<ExpertListMoreData.ResultBean.DataBean> experts;

        public ExpertAdapter(ArrayList<ExpertListMoreData.ResultBean.DataBean> experts) {
            super(R.layout.interest_item_layout);

            this.experts = experts;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<InterestItemLayoutBinding> holder, int position) {

            ExpertListMoreData.ResultBean.DataBean expertListData = experts.get(position);

            ImageUtils.loadRemoteImage(holder.binding.image.getContext(),
                    expertListData.getHEAD_PORTRAIT(),
                    holder.binding.image,
                    R.drawable.app_interest_default_img,
                    -1);
            holder.binding.name.setText(expertListData.getEXPERTS_NICK_NAME());

            if ("1".equals(expertListData.getIsCheck())) {
                holder.binding.checkIcon.setImageResource(R.drawable.ic_concern_sel);
            } else {
                holder.binding.checkIcon.setImageResource(R.drawable.ic_concern_nor);
            }

            // Only this adapter makes the description view visible and fills it.
            holder.binding.desc.setVisibility(View.VISIBLE);
            holder.binding.desc.setText(expertListData.getExpertDes());

            holder.binding.itemLayout.setOnClickListener(v -> {

                // Flips isCheck on the shared expert object; the confirm handler reads these flags
                // back from the fragment's expertList.
                if ("1".equals(expertListData.getIsCheck())) {
                    expertListData.setIsCheck("0");
                } else {
                    expertListData.setIsCheck("1");
                }
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            // Same null or empty guard as MasterAdapter.
            if (experts == null || experts.isEmpty()) {
                return 0;
            }
            return experts.size();
        }
    }
}
