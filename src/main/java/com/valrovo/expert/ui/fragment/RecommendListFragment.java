/*
 * Shows one paged list of schemes for the type given through newInstance, twenty items per
 * request. onCreate reads the type, onViewCreated builds the adapter and the LoadMoreHelper and
 * makes the first load, and loadData needs both of those, so it must not run before onViewCreated.
 * A refresh or a filterBy call restarts from page 1 and replaces the list, while load-more appends
 * the next page; the sort value set by filterBy goes with every request.
 */
package com.valrovo.expert.ui.fragment;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.widget.LoadMoreHelper;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BaseBindingAdapter;
import com.valrovo.expert.adapter.BindingViewHolder;
import com.valrovo.expert.api.ErrorConsumer;
import com.pridavio.expert.recommend.app.model.SearchSpecialistScheme;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.valrovo.expert.databinding.FragmentRecommendListBinding;
import com.valrovo.expert.databinding.RecommendListItemBinding;
import com.valrovo.expert.listener.OnSchemeClickListener;
import com.valrovo.expert.ui.activity.ProfessorDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecommendListFragment extends BaseFragment {

    FragmentRecommendListBinding binding;

    SchemeAdapter adapter;

    String type;
    public static RecommendListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type",type);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Owned here and shared by reference with SchemeAdapter, so loadData changes it in place and
     * then notifies the adapter.
     */
    final List<SearchSpecialistScheme> schemes = new ArrayList<>();
    LoadMoreHelper paginator;
    /**
     * Next page to request, starting at 1. It is reset on refresh and advanced only after a "0000"
     * result, so a failed load asks for the same page again. Example: a refresh requests page 1
     * and leaves page at 2 for the next load-more.
     */
    int page = 1;
    public void loadData(final boolean refresh){

        if(refresh){
            page = 1;
        }
        // Sent empty when no user is logged in, otherwise the user's expertsName.
        String experts = "";
        if(userManager.isLogin()){
            experts = userManager.getUserInfo().expertsName;
        }
        // The request runs on the io scheduler despite the call order, and results arrive on the
        // main thread.
        apiClient.getRecommendList(type, page, 20,experts,sortType,"001","1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<SearchSpecialistSchemeOut>() {
                    @Override
                    public void accept(SearchSpecialistSchemeOut searchSpecialistSchemeOut) {
                        if("0000".equals(searchSpecialistSchemeOut.getResultCode())){
                            if (refresh) {
                                schemes.clear();
                            }
                            page++;
                            schemes.addAll(searchSpecialistSchemeOut.getResult().getData());
                            // A short page marks the end: 20 items keep load-more going, 7 stop
                            // it.
                            paginator.setNoMoreData(searchSpecialistSchemeOut.getResult().getData().size() < 20);
                            adapter.notifyDataSetChanged();
                            // The empty view is set only on refresh, so an empty later page leaves
                            // it as it was.
                            if (refresh) {
                                if (searchSpecialistSchemeOut.getResult().getData().size() == 0) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                    paginator.setLoadMoreEnabled(false);
                                } else {
                                    binding.emptyView.setVisibility(View.GONE);
                                    paginator.setLoadMoreEnabled(true);
                                }
                            }
                        }
                    }
                },new ErrorConsumer(getActivity()));


    }
    String sortType ="0";
    /**
     * The parameter sets sortType; the list's own type field is untouched.
     */
    public void filterBy(String type){
        sortType = type;
        loadData(true);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, which puts "type" in the arguments.
        type = getArguments().getString("type");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommendlist,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SchemeAdapter(schemes);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ColorDividerDecoration decoration = new ColorDividerDecoration(getActivity(),0);
        decoration.setDividerColor(R.color.black15);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
        paginator = new LoadMoreHelper(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        }, binding.recyclerView,adapter);

        loadData(true);
    }

    static class SchemeAdapter extends BaseBindingAdapter<RecommendListItemBinding> {


        List<SearchSpecialistScheme>  schemes;
        public SchemeAdapter(List<SearchSpecialistScheme> schemes) {
            super(R.layout.recommendlist_item);
            this.schemes = schemes;
        }

        @Override
        protected void convert(final BindingViewHolder<RecommendListItemBinding> holder, int position) {
            SearchSpecialistScheme scheme = schemes.get(position);
            holder.binding.setScheme(scheme);
            // A click opens ProfessorDetailActivity with the expert name, order id and class code
            // of the clicked scheme.
            holder.binding.setListener(new OnSchemeClickListener() {
                @Override
                public void onClick(SearchSpecialistScheme clickedScheme) {
                    Intent intent = ProfessorDetailActivity.newIntent(holder.itemView.getContext(),clickedScheme.getEXPERTS_NAME(),clickedScheme.getER_AGINT_ORDER_ID(),clickedScheme.getLOTTEY_CLASS_CODE());
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return schemes.size();
        }
    }
}
