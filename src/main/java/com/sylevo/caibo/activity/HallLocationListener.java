package com.sylevo.caibo.activity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * Takes the fixes of the hall screen's location client. The position is needed once, so the
 * client is stopped after a good fix; after a failed one it keeps trying.
 */
class HallLocationListener extends BDAbstractLocationListener {
    private final GCNewHallActivity activity;

    HallLocationListener(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null && location.getLocType() != BDLocation.TypeServerError
                && location.getLocType() != BDLocation.TypeNetWorkException
                && location.getLocType() != BDLocation.TypeCriteriaException && activity.locationClient != null) {
            activity.locationClient.stop();
        }
    }
}
