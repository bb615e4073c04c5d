/*
 * Handles taps on rows of a PopSameOddsView list, reading and writing the owner's package-private
 * fields. A parent tap shows an explanation dialog built from styled markup. A child tap opens a
 * PopSameOddsSubView for one result option. A parent select opens a company picker below the
 * tapped view, and choosing a company rewrites the owner's companyKeys and calls refreshData.
 */
package com.sylevo.cp365.dialog;

import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.adapter.SameOddsAdapter;
import com.valrovo.corelib.http.bean.SameOddsData;

import app.util.DialogUtils;
import app.util2.DisplayUtils;
import app.util2.StyledTextParser;

import popup.PopupBuilder;
import com.lxj.xpopup.enums.PopupPosition;

class SameOddsItemListener implements SameOddsAdapter.OnSameOddsClickListener {

    final PopSameOddsView owner;

    SameOddsItemListener(PopSameOddsView owner) {
        this.owner = owner;
    }

    /**
     * Picks a highlighted label from six known dataType values. Any other value, null included,
     * leaves the label empty and the sentence is built without it. Every piece uses size 13
     * converted to px, and parse turns the joined markup into the dialog text.
     */
    @Override
    public void onParentClick(View v, SameOddsData.DataBean dataBean, int position) {
        StyledTextParser styledTextParser = new StyledTextParser();
        String sbDataType = "";
        if ("spfFirst".equals(dataBean.getDataType())) {
            sbDataType = styledTextParser.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "【胜平负初始数值】");
        } else if ("spfReal".equals(dataBean.getDataType())) {
            sbDataType = styledTextParser.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "【胜平负即时数值】");
        } else if ("rfFirst".equals(dataBean.getDataType())) {
            sbDataType = styledTextParser.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "【让分胜负初始数值】");
        } else if ("rfReal".equals(dataBean.getDataType())) {
            sbDataType = styledTextParser.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "【让分胜负即时数值】");
        } else if ("dxqFirst".equals(dataBean.getDataType())) {
            sbDataType = styledTextParser.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "【大小初始数值】");
        } else if ("dxqReal".equals(dataBean.getDataType())) {
            sbDataType = styledTextParser.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "【大小即时数值】");
        }


        String content = styledTextParser.wrapSized("#666666", DisplayUtils.fontSizeToPx(13), "以本场赛事") + sbDataType + styledTextParser.wrapSized("#666666", DisplayUtils.fontSizeToPx(13), "为基准，从500场历史赛事中筛选出") + styledTextParser.wrapSized("#ce160e", DisplayUtils.fontSizeToPx(13), "相同数值") + styledTextParser.wrapSized("#666666", DisplayUtils.fontSizeToPx(13), "的赛事，展示这些赛事最终比赛结果的分布情况，供您参考。点击数字可查看该选项的赛事列表。");

        DialogUtils.showSpannableConfirm(owner.activity, "说明", styledTextParser.parse(content), "知道了", v12 -> {
        });
    }

    @Override
    public void onChildClick(int position, String name, String contextName, SameOddsData.DataSubBean subbean, int parentPosition, int childPosition) {

        // Reads the owner's current row, so the index must match what the adapter is showing.
        SameOddsData.DataBean dataBean = owner.dataList.get(parentPosition);

        // The first company with check_status "1" supplies the filter value; if none is checked,
        // index 0 is used.
        int def = 0;
        for (int i = 0; i < dataBean.getCompanyList().size(); i++) {
            if ("1".equals(dataBean.getCompanyList().get(i).getCheck_status())) {
                def = i;
                break;
            }
        }
        String config_data_value = dataBean.getCompanyList().get(def).getConfig_data_value();

        // Position 0 passes the option's league_all as the league argument; any other position
        // passes league_id.
        PopSameOddsSubView popSubView = new PopSameOddsSubView(owner.activity, owner.topMargin, owner.matchId, owner.playId, position == 0 ? subbean.getLeague_all() : subbean.getLeague_id(), config_data_value, name, contextName);
        PopupBuilder.with(owner.activity).asCustom(popSubView).showWithTag("popSameOddsView");
        CaiboApp.getInstance().trackHdEvent("same_odds_item_count");
    }

    @Override
    public void onParentSelect(View v, SameOddsData.DataBean dataBean, int position) {
        PopSameOddsCompanyView view = new PopSameOddsCompanyView(owner.activity, dataBean);
        int[] location = new int[2];
        v.getLocationInWindow(location);

        // Measured with UNSPECIFIED specs before showing, so its natural height is known and
        // handed to the view for positioning.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        int measuredHeight = view.getMeasuredHeight();
        view.setViewMeasuredHeight(measuredHeight);

        // Builds one value per row: the chosen value for the tapped row, and the first checked
        // value for every other row (a row with none checked adds nothing). Example: rows checked
        // a, b and c, with row 1 changed to x, give "a,x,c" once the trailing comma is cut.
        view.setClickListener((config_data_value, label) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < owner.dataList.size(); i++) {
                if (i != position) {
                    for (int j = 0; j < owner.dataList.get(i).getCompanyList().size(); j++) {
                        if ("1".equals(owner.dataList.get(i).getCompanyList().get(j).getCheck_status())) {
                            sb.append(owner.dataList.get(i).getCompanyList().get(j).getConfig_data_value()).append(",");
                            break;
                        }
                    }
                } else {
                    sb.append(config_data_value).append(",");
                }
            }
            sb.delete(sb.length() - 1, sb.length());

            owner.companyKeys = sb.toString();
            owner.refreshData();

            // drop the '#' markers from the name
            String name = dataBean.getName();
            String replace = "#";
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < name.length(); i++) {
                if (replace.charAt(0) == name.charAt(i)) continue;
                sb2.append(name.charAt(i));
            }

            // Example: the name "#A#B" with label "L" is tracked as "AB_L".
            CaiboApp.getInstance().trackHdEventWithLabel("same_odds_select_company", sb2.toString() + "_" + label);
        });

        PopupBuilder.with(owner.activity)
                .atView(v)
                .atLocation(location)
                .position(PopupPosition.Bottom)
                .asCustom(view)
                .showWithTag("same_odds_company");
    }

}
