/*
 * Builds a list of NearbyStation records from a JSON array, one per element. Each record gets
 * string fields, a parsed score, integer counters and a nested list of appraisal labels. A
 * JsonException anywhere in the outer loop ends the parse, and the stations added up to that point
 * stay in the list.
 */
package app.response;

import android.text.TextUtils;

import com.sylevo.caibo.db.NearbyStation;

import java.util.ArrayList;

import base.BaseBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class NearbyStationList extends BaseBean {
    public ArrayList<NearbyStation> stations;

    /**
     * The list is created up front, so a failed or empty parse still returns a non-null list.
     */
    public NearbyStationList() {
        stations = new ArrayList<>();
    }

    public static NearbyStationList parse(String json) {
        NearbyStationList result = new NearbyStationList();
        try {
            JsonArray array = new JsonArray(json);
            for (int i = 0; i < array.length(); i++) {
                JsonObject2 object = array.getJsonObject(i);

                NearbyStation station = new NearbyStation();

                station.setMerchant_no(object.optString("merchant_no", ""));
                station.setAddress(object.optString("address", ""));
                station.setPhone(object.optString("phone", ""));
                // The JSON key merchant_name fills the merchant username setter.
                station.setMerchant_username(object.optString("merchant_name", ""));
                station.setUsername(object.optString("username", ""));
                station.setLatitude_longitude(object.optString("latitude_longitude", ""));
                station.setDistance(object.optString("distance", ""));
                station.setIsCollect(object.optString("isCollect", ""));
                // The key is spelled iscanSend, with a lowercase c.
                station.setIsCanSend(object.optString("iscanSend", ""));

                // The score text defaults to 0.0. An empty value or a lone dash skips parseFloat
                // and leaves avgscore untouched, while "4.5" sets 4.5. Other non-numeric text
                // throws a NumberFormatException, which the JsonException handler does not catch.
                String scoreStr = object.optString("avgscore", "0.0");
                if (!TextUtils.isEmpty(scoreStr) && !scoreStr.equals("-")) {
                    station.setAvgscore(Float.parseFloat(scoreStr));
                }

                station.setSignedtype(object.optString("signedtype"));
                //是否出过巨奖
                station.setIsHaveBigBonus(object.optString("isHaveBigBonus"));
                //是否是默认这家代购站
                station.setIsDefault(object.optString("isDefault"));

                station.setMerchant_nickname(object.optString("merchant_nickname"));
                station.setErrorTickeCount(object.optInt("errorTicketCount"));
                station.setIsBind(object.optInt("isBind"));

                // Starts as null. If getJsonArray throws, it stays null and the label loop below
                // runs zero times.
                JsonArray lablearray = null;
                try {
                    lablearray = object.getJsonArray("appraise_Label");
                } catch (JsonException e) {
                    // No label array: this station keeps an empty label list.
                }
                // A fresh list for each station keeps labels from carrying over between elements.
                station.appraise_Label = new ArrayList<>();
                // The null check in the loop condition handles the case where no label array was
                // read.
                for (int j = 0; lablearray != null && j < lablearray.length(); j++) {
                    JsonObject2 labelobject = lablearray.getJsonObject(j);
                    NearbyStation.CommentTagEntity etyBean = new NearbyStation.CommentTagEntity();
                    etyBean.setLableName(labelobject.optString("lableName"));
                    etyBean.setNum(labelobject.optString("num"));
                    station.appraise_Label.add(etyBean);
                }
                // Every parsed station starts unselected.
                station.isSelect = false;

                result.stations.add(station);
            }
        } catch (JsonException e) {
            // Stations parsed before the failing element stay in result.stations.
            e.printStackTrace();
        }
        return result;
    }

}
