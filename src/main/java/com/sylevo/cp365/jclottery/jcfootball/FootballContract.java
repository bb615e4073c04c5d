package com.sylevo.cp365.jclottery.jcfootball;

import android.database.Cursor;

import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.cp365.caipiaodata.JCBetList;

import java.util.ArrayList;

/**
 * What FootballPresenter asks of the football bet screen.
 */
public interface FootballContract {

    interface FootballView {
        /** The match rows to list; null when the old cursor must be dropped. */
        void showMatches(Cursor cursor);

        void showPassTypes(boolean hasValidTypes, ArrayList<String> passTypes);

        void hideLoading();

        /** The bet list came back and the current selection is still offered. */
        void onBetListLoaded(JCBetList result, ArrayList<JCBean> selected);

        void updateTimeStamp(String timeStamp);

        /** More pass types were chosen than max. */
        void showPassTypeLimit(int max);

        void showBetCount(int count);

        void showSelectedCount(int count);

        /** More matches were chosen than max; the last one was taken off again. */
        void showMatchLimit(int max);

        void setSelectionState(boolean selected);
    }
}
