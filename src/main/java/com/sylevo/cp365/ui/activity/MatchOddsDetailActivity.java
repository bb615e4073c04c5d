/*
 * Shows one match's odds history for a chosen odds type and company, with a list of companies on
 * the left and a list of odds records on the right. onCreate reads the type, company id and match
 * key from the start bundle and then calls loadCompanyList and loadOddsDetail. The company list
 * decides which company is marked for the current type. Each company pick or type change refills
 * oddsRows through loadOddsDetail. CompanyAdapter reports picks back through
 * CompanySelectListener, and OddsRecordAdapter reads the shared oddsRows list and colours each row
 * against the row after it.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.api.ApiRequests;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityOddsDetailBinding;
import com.sylevo.caibo.databinding.ItemOddsDetailLeftBinding;
import com.sylevo.caibo.databinding.ItemOddsDetailRightBinding;
import com.valrovo.corelib.http.bean.CompanyListData;
import com.valrovo.corelib.http.bean.CompanyMatchListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.util.NumberParser;

public class MatchOddsDetailActivity extends BaseActivity {

    /**
     * Set only by a successful loadCompanyList; the checked-change listener on v.s reads it to
     * build the company list for the newly chosen type.
     */
    private CompanyListData.DataBean companyListData;

    private OddsRecordAdapter rightAdapter;
    private LinearLayoutManager oddsLayoutManager;
    private CompanyAdapter leftAdapter;

    /**
     * Kept in the order the server returns; OddsRecordAdapter compares each row with the one at
     * position + 1 and looks at position - 1 for the change marker, so the order matters.
     */
    private List<CompanyMatchListData.DataBean.DataListBean> oddsRows = new ArrayList<>();

    private ActivityOddsDetailBinding v;
    private String selectedCompanyId, selectedCompanyName;
    private String emptyText = "";
    /**
     * Values 1 to 4 select the type, named in buildTypeTitle; it stays -1 only until onCreate
     * reads the bundle, and it is sent to the server as a string.
     */
    private int oddsType = -1;
    private String leftTeamName;
    private String playTime;
    /**
     * Default "1" is replaced by the "isHtFt" extra whenever extras exist, so it can become null
     * if that key was not put; it is sent with both requests.
     */
    private String htFtType = "1";

    /**
     * onCreate reads key_right_name back as selectedCompanyId and key_left_name as the match key
     * sent with every request; the company argument only gives the initial selectedCompanyName.
     */
    public static void start(Context context, String playTime, int type, String homeTeamName, String awayTeamName, String company, String htFt) {
        Intent intent = new Intent(context, MatchOddsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putString("key_left_name", homeTeamName);
        bundle.putString("key_right_name", awayTeamName);
        bundle.putString("playTime", playTime);
        bundle.putString("companyName", company);
        bundle.putString("isHtFt", htFt);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Joins the type label and the company name with a comma, for example oddsType 2 gives "让分,"
     * followed by the name; a type outside 1 to 4 gives just "," plus the name.
     */
    private String buildTypeTitle() {
        String title = "";
        if (oddsType == 1) {
            title = "胜平负";
        } else if (oddsType == 2) {
            title = "让分";
        } else if (oddsType == 3) {
            title = "大小";
        } else if (oddsType == 4) {
            title = "角球";
        }
        return title + "," + selectedCompanyName;
    }

    /**
     * Rows are only replaced when the code is "0". A response with another code leaves the previous
     * rows on screen, and a network error clears them. oddsRows is cleared and refilled, never reassigned,
     * because OddsRecordAdapter holds the same list object.
     */
    private void loadOddsDetail() {
        // The event is logged before each request, so every reload (company pick, type change,
        // first load) is counted once.
        logHdEventWithValue("match_detail_odds_detail_" + oddsType, buildTypeTitle());
        // Sends the user name, match key, company id, type and htFtType; the callbacks only touch
        // oddsRows and rightAdapter.
        ApiRequests.getMatchOddsList(this, getUserName(), leftTeamName, selectedCompanyId, String.valueOf(oddsType), htFtType, data -> {
            if ("0".equals(data.getCode())) {
                oddsRows.clear();
                oddsRows.addAll(data.getData().getDataList());
                rightAdapter.notifyDataSetChanged();
            } else {
                showToast(data.getMsg());
            }

        }, error -> {
            oddsRows.clear();
            rightAdapter.notifyDataSetChanged();
            showToast("数据出错");
        });
    }

    /**
     * On code "0" it keeps the response, enables v.f, v.b, v.e and v.o, takes the companies for
     * the current oddsType and marks the one whose id equals selectedCompanyId. When that id is
     * found, no request is made here because onCreate already requested its odds. A failed request
     * is ignored, so those four views stay disabled.
     */
    private void loadCompanyList() {
        ApiRequests.getMatchCompanyList(this, getUserName(), leftTeamName, htFtType, data -> {
            if ("0".equals(data.getCode())) {
                companyListData = data.getData();
                //重新加载公司列表
                int selectPosition = -1;
                v.f.setEnabled(true);
                v.b.setEnabled(true);
                v.e.setEnabled(true);
                v.o.setEnabled(true);
                List<CompanyListData.DataBean.CompanyBean> dataBean = new ArrayList<>();

                // A type outside 1 to 4 leaves dataBean empty, which clears the left list and
                // selects nothing.
                if (oddsType == 1) {
                    dataBean.addAll(companyListData.getEuropeCompany());
                } else if (oddsType == 2) {
                    dataBean.addAll(companyListData.getAsianCompany());
                } else if (oddsType == 3) {
                    dataBean.addAll(companyListData.getOverDownCompany());
                } else if (oddsType == 4) {
                    dataBean.addAll(companyListData.getCornerCompany());
                }
                for (int i = 0; i < dataBean.size(); i++) {
                    if (selectedCompanyId.equals(dataBean.get(i).getCId())) {
                        //当前是否为参数传的公司
                        selectPosition = i;
                        dataBean.get(i).setSelect(true);
                    } else {
                        dataBean.get(i).setSelect(false);
                    }
                }

                // The preselected id is not among this type's companies, so the first one is
                // marked instead and its odds are requested.
                if (-1 == selectPosition && !dataBean.isEmpty()) {
                    //默认第一个
                    selectedCompanyId = dataBean.get(0).getCId();
                    selectedCompanyName = dataBean.get(0).getCName();
                    dataBean.get(0).setSelect(true);
                    loadOddsDetail();
                }
                // setCompanies copies the references, so the beans marked here are the same
                // objects inside companyListData, and later loops reset their flags before marking
                // a new one.
                leftAdapter.setCompanies(dataBean);
            } else {
                showToast(data.getMsg());
            }

        }, error -> {
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v = DataBindingUtil.setContentView(this, R.layout.activity_odds_detail);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            oddsType = bundle.getInt("key_type");
            leftTeamName = bundle.getString("key_left_name");
            selectedCompanyId = bundle.getString("key_right_name");
            playTime = bundle.getString("playTime");
            selectedCompanyName = bundle.getString("companyName");
            htFtType = bundle.getString("isHtFt");
        } else {
            showToast("数据出错");
            finish();
        }

        // Also reached when extras are missing, because selectedCompanyId then stays null; the
        // return stops the rest of setup after either finish().
        if (TextUtils.isEmpty(selectedCompanyId)) {
            finish();
            return;
        }

        v.c.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new CompanyAdapter(this);
        v.c.setAdapter(leftAdapter);
        leftAdapter.setOnCompanySelectListener((position, companyId, companyName) -> {
            selectedCompanyId = companyId;
            selectedCompanyName = companyName;
            loadOddsDetail();
        });

        // The layout manager is kept so the v.q click can scroll to a given row with a zero
        // offset.
        v.r.setLayoutManager(oddsLayoutManager = new LinearLayoutManager(this));

        //公司列表加载完成前不能操作
        v.f.setEnabled(false);
        v.b.setEnabled(false);
        v.e.setEnabled(false);
        v.o.setEnabled(false);

        // Both requests start at once. The odds request uses the id from the bundle, and the
        // company response may later replace that id and request again if the id is not among this
        // type's companies.
        loadCompanyList();

        loadOddsDetail();

        // The adapter receives the same oddsRows object that loadOddsDetail clears and refills.
        rightAdapter = new OddsRecordAdapter(oddsType, oddsRows);
        v.r.setAdapter(rightAdapter);

        v.y.setOnClickListener(view -> finish());
        v.k.setText("更新时间");

        updateTabLabels();

        // The initial check is set before the listener on v.s is registered, so it does not
        // trigger a second reload.
        if (1 == oddsType) {
            v.f.setTypeface(Typeface.DEFAULT_BOLD);
            v.f.setChecked(true);
        } else if (2 == oddsType) {
            v.b.setTypeface(Typeface.DEFAULT_BOLD);
            v.b.setChecked(true);
        } else if (3 == oddsType) {
            v.e.setTypeface(Typeface.DEFAULT_BOLD);
            v.e.setChecked(true);
        } else if (4 == oddsType) {
            v.o.setTypeface(Typeface.DEFAULT_BOLD);
            // v.m is hidden for type 4, in the same way the listener hides it when type 4 is
            // chosen.
            v.m.setVisibility(View.GONE);
            v.o.setChecked(true);
        }
        v.s.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // All four typefaces are reset first so that only the newly checked view stays
                // bold.
                v.f.setTypeface(Typeface.DEFAULT);
                v.b.setTypeface(Typeface.DEFAULT);
                v.e.setTypeface(Typeface.DEFAULT);
                v.o.setTypeface(Typeface.DEFAULT);
                if (checkedId == R.id.european_rb) {
                    v.f.setTypeface(Typeface.DEFAULT_BOLD);
                    v.m.setVisibility(View.VISIBLE);
                    oddsType = 1;
                } else if (checkedId == R.id.asian_rb) {
                    v.b.setTypeface(Typeface.DEFAULT_BOLD);
                    v.m.setVisibility(View.VISIBLE);
                    oddsType = 2;
                } else if (checkedId == R.id.daxiao_rb) {
                    v.e.setTypeface(Typeface.DEFAULT_BOLD);
                    v.m.setVisibility(View.VISIBLE);
                    oddsType = 3;
                } else if (checkedId == R.id.jq_rb) {
                    v.o.setTypeface(Typeface.DEFAULT_BOLD);
                    v.m.setVisibility(View.GONE);
                    oddsType = 4;
                }

                // The adapter type is updated before the reload, so rows bound after
                // notifyDataSetChanged use the new type.
                rightAdapter.setType(oddsType);
                updateTabLabels();

                int selectPosition = -1;
                List<CompanyListData.DataBean.CompanyBean> dataBean = new ArrayList<>();

                if (oddsType == 1) {
                    dataBean.addAll(companyListData.getEuropeCompany());
                } else if (oddsType == 2) {
                    dataBean.addAll(companyListData.getAsianCompany());
                } else if (oddsType == 3) {
                    dataBean.addAll(companyListData.getOverDownCompany());
                } else if (oddsType == 4) {
                    dataBean.addAll(companyListData.getCornerCompany());
                }

                // This keeps the current company when the new type offers it, and takes that
                // type's name for it; for example, a company present under both types 1 and 2
                // stays selected on switching.
                for (int i = 0; i < dataBean.size(); i++) {
                    if (selectedCompanyId.equals(dataBean.get(i).getCId())) {
                        selectedCompanyId = dataBean.get(i).getCId();
                        selectedCompanyName = dataBean.get(i).getCName();
                        selectPosition = i;
                        dataBean.get(i).setSelect(true);
                    } else {
                        dataBean.get(i).setSelect(false);
                    }
                }

                // With no companies for the new type, v.d is hidden, v.A is shown and no request
                // is made. Otherwise the first company is taken, as in loadCompanyList.
                if (-1 == selectPosition) {
                    if (0 == dataBean.size()) {
                        v.d.setVisibility(View.GONE);
                        v.A.setVisibility(View.VISIBLE);
                    } else {
                        selectedCompanyId = dataBean.get(0).getCId();
                        selectedCompanyName = dataBean.get(0).getCName();
                        dataBean.get(0).setSelect(true);
                        leftAdapter.setCompanies(dataBean);
                        loadOddsDetail();

                        v.d.setVisibility(View.VISIBLE);
                        v.A.setVisibility(View.GONE);
                    }
                } else {
                    v.d.setVisibility(View.VISIBLE);
                    v.A.setVisibility(View.GONE);
                    leftAdapter.setCompanies(dataBean);
                    loadOddsDetail();
                }

            }
        });
        // Finds the last row whose change_status is "0" and that is either first or follows a "1"
        // row, the same rule that shows changeMarker. For example, statuses "0","1","0","0" give
        // index 2, because index 0 qualifies but index 2 comes later. Nothing happens when no row
        // qualifies.
        v.q.setOnClickListener(view -> {
            int index = -1;

            for (int i = 0; i < oddsRows.size(); i++) {
                CompanyMatchListData.DataBean.DataListBean rowBean = oddsRows.get(i);
                if (("0".equals(rowBean.getChange_status()) && i > 0 && "1".equals(oddsRows.get(i - 1).getChange_status())) ||
                        ("0".equals(rowBean.getChange_status()) && 0 == i)) {
                    index = i;
                }
            }
            if (-1 != index && null != oddsLayoutManager) {
                v.r.stopScroll();
                oddsLayoutManager.scrollToPositionWithOffset(index, 0);
            }
        });
    }

    /**
     * Types 3 and 4 share the same three labels; any other type leaves the texts unchanged.
     */
    private void updateTabLabels() {
        if (1 == oddsType) {
            v.g.setText("胜");
            v.h.setText("平");
            v.i.setText("负");
        } else if (2 == oddsType) {
            v.g.setText("主");
            v.h.setText("盘");
            v.i.setText("客");
        } else if (3 == oddsType) {
            v.g.setText("大");
            v.h.setText("盘");
            v.i.setText("小");
        } else if (4 == oddsType) {
            v.g.setText("大");
            v.h.setText("盘");
            v.i.setText("小");
        }
    }

    /**
     * Keeps its own list of company beans and draws the selected one on a white background and the
     * rest on "#f7f7f7".
     */
    private static class CompanyAdapter extends DataBoundAdapter<ItemOddsDetailLeftBinding> {

        private List<CompanyListData.DataBean.CompanyBean> companies = new ArrayList<>();
        private CompanySelectListener listener;
        private int oddsType = 1;

        public CompanyAdapter(Context context) {
            super(R.layout.item_odds_detail_left);
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemOddsDetailLeftBinding> holder, int position) {
            CompanyListData.DataBean.CompanyBean bean = companies.get(position);

            holder.binding.companyName.setText(bean.getCName());

            if (bean.isSelect()) {
                holder.binding.companyName.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                holder.binding.companyName.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }

            // The position is captured when the row is bound. The click clears every flag, marks
            // this bean and redraws the list before reporting, so exactly one row shows as
            // selected.
            holder.binding.companyName.setOnClickListener(v -> {

                for (CompanyListData.DataBean.CompanyBean companyBean : companies) {
                    companyBean.setSelect(false);
                }

                bean.setSelect(true);
                notifyDataSetChanged();

                if (listener != null) {
                    //将当前选择的公司返回
                    listener.onCompanySelected(position, bean.getCId(), bean.getCName());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list, otherwise its size.
            return companies == null || companies.isEmpty() ? 0 : companies.size();
        }

        /**
         * Copies the given items into the adapter's own list, so the caller may pass a fresh list
         * each time.
         */
        public void setCompanies(List<CompanyListData.DataBean.CompanyBean> data) {
            companies.clear();
            companies.addAll(data);
            notifyDataSetChanged();
        }

        public void setOnCompanySelectListener(CompanySelectListener listener) {
            this.listener = listener;
        }

        public interface CompanySelectListener {
            //将当前选择的公司id和名字传到外面
            void onCompanySelected(int position, String companyId, String companyName);
        }
    }

    /**
     * Binds odds rows from the list it was given, without copying it, so changes made by the
     * activity show after notifyDataSetChanged.
     */
    private static class OddsRecordAdapter extends DataBoundAdapter<ItemOddsDetailRightBinding> {

        private List<CompanyMatchListData.DataBean.DataListBean> rows;
        private int oddsType;

        public OddsRecordAdapter(int oddsType, List<CompanyMatchListData.DataBean.DataListBean> rows) {
            super(R.layout.item_odds_detail_right);
            this.oddsType = oddsType;
            this.rows = rows;
        }

        /**
         * Equal strings, ignoring case, keep "#333333". Otherwise both are parsed with 0 as the
         * fallback, and a new value at least as large gives "#ec5b46", a smaller one "#56B749".
         * For example, "1.85" to "1.90" gives "#ec5b46", and "2.0" to "2.00" also gives it because
         * the strings differ but the numbers are equal.
         */
        private void applyDiffColor(TextView label, String prelabel, String newlabel) {
            if (prelabel.equalsIgnoreCase(newlabel)) {
                label.setTextColor(Color.parseColor("#333333"));
                return;
            }

            double bWin = NumberParser.toDouble(newlabel, 0d);

            double aWin = NumberParser.toDouble(prelabel, 0d);

            String color = "#56B749";
            if (bWin >= aWin) {
                color = "#ec5b46";
            }
            label.setTextColor(Color.parseColor(color));
        }

        @Override
        protected void bindItem(DataBoundViewHolder<ItemOddsDetailRightBinding> holder, int position) {
            // Markers and colours are reset first because holders are reused, so nothing carries
            // over from the row bound before.
            CompanyMatchListData.DataBean.DataListBean bean = rows.get(position);

            //红色    #ec5b46
            //绿色    #56B749
            //初始的数据  #333333
            holder.binding.lastItemFooter.setVisibility(View.GONE);
            holder.binding.changeMarker.setVisibility(View.GONE);
            holder.binding.firstOdds.setTextColor(Color.parseColor("#333333"));
            holder.binding.secondOdds.setTextColor(Color.parseColor("#333333"));
            holder.binding.thirdOdds.setTextColor(Color.parseColor("#333333"));

            holder.binding.firstOdds.setText(bean.getWin());
            holder.binding.secondOdds.setText(bean.getSame());
            holder.binding.thirdOdds.setText(bean.getLost());
            holder.binding.extraOddsLabel.setText(bean.getReturnRatio());
            // The extra odds view is hidden for type 4 and shown for the rest, while its label
            // text is set for every type.
            if (4 == oddsType) {
                holder.binding.extraOdds.setVisibility(View.GONE);
            } else {
                holder.binding.extraOdds.setVisibility(View.VISIBLE);
            }
            //计算与后一条数据的对比
            if ("1".equals(bean.getIs_entertained())) {
                holder.binding.firstOdds.setTextColor(-13421773);
                holder.binding.secondOdds.setTextColor(-13421773);
                holder.binding.thirdOdds.setTextColor(-13421773);
            } else {
                if (position < rows.size() - 1 && "1".equals(rows.get(position + 1).getIs_entertained())) {
                    holder.binding.firstOdds.setTextColor(-13421773);
                    holder.binding.secondOdds.setTextColor(-13421773);
                    holder.binding.thirdOdds.setTextColor(-13421773);
                } else {
                    //计算涨跌

                    if (position < rows.size() - 1) {
                        applyDiffColor(holder.binding.firstOdds, rows.get(position + 1).getWin(), bean.getWin());
                        applyDiffColor(holder.binding.secondOdds, rows.get(position + 1).getSame(), bean.getSame());
                        applyDiffColor(holder.binding.thirdOdds, rows.get(position + 1).getLost(), bean.getLost());
                    }
                }
            }

            // The marker shows on a "0" row that is first or that follows a "1" row, the same test
            // the v.q scroll uses.
            if ("0".equals(bean.getChange_status()) && position > 0 && "1".equals(rows.get(position - 1).getChange_status())) {
                holder.binding.changeMarker.setVisibility(View.VISIBLE);
            } else if ("0".equals(bean.getChange_status()) && 0 == position) {
                //第一条数据的时候
                holder.binding.changeMarker.setVisibility(View.VISIBLE);
            }

            // The end marker lastItemFooter shows only on the last row, and only when the change marker
            // is not already shown there.
            if (position == rows.size() - 1 && holder.binding.changeMarker.getVisibility() == View.GONE) {
                holder.binding.lastItemFooter.setVisibility(View.VISIBLE);
            }

            holder.binding.changeTime.setText(bean.getChange_date());
        }

        @Override
        public int getItemCount() {
            return rows == null || rows.isEmpty() ? 0 : rows.size();
        }

        /**
         * Only the stored type changes; rows redraw on the next notifyDataSetChanged, which
         * loadOddsDetail triggers.
         */
        public void setType(int oddsType) {
            this.oddsType = oddsType;
        }
    }
}
