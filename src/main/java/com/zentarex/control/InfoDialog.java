/*
 * Fills a one-button ConfirmDialog with a league table title, both teams' last-season ranks as the
 * message, and the remarks joined by line breaks as the sub message.
 */
package com.zentarex.control;

import android.content.Context;

import com.sylevo.caibo.entity.RangeData;
import com.sylevo.caibo.model.RemarkItem;

/**
 * 积分排名: the league table title of a forecast with both teams' last-season ranks and the
 * remarks.
 */
public class InfoDialog extends ConfirmDialog {

    /**
     * data must not be null; with no callback, the single button just closes the dialog.
     */
    public InfoDialog(Context context, RangeData data) {
        super(context, 1, (DialogCallback) null, data.leagueName + data.titleSuffix + "积分榜",
                "上赛季排名:" + data.hostTeamName + " " + data.hostLastRank + "  " + data.guestTeamName + " "
                        + data.guestLastRank);
        StringBuilder remarks = new StringBuilder();
        // With null or no remarks the sub message stays empty and therefore hidden.
        if (data.remarks != null) {
            for (RemarkItem remark : data.remarks) {
                remarks.append(remarks.length() > 0 ? "\n" : "").append(remark.text);
            }
        }
        setSubMessage(remarks.toString());
    }
}
