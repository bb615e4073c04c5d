/*
 * Contract for binding one community data entry and for loading images from string sources into
 * ImageViews in labeled, rounded or circular form.
 */
package app.adapter2;

import android.widget.ImageView;

import com.sylevo.cp365.caibodata.CommunityDataBean;

public interface CommunityImageCallback {

    void loadLabeledImage(ImageView v, String imageumrl, String title, String type, int size);

    void bindCommunity(CommunityDataBean.DataBean dataBean);

    void loadRoundedImage(ImageView v, String imgurl, boolean isArr, int size);

    void loadCircleImage(ImageView v, String imgurl, boolean isArr, int size);
}
