/*
 * Parses a JSON object holding a round count, the current round index and a lun array into a
 * ForecastLunch, handing each lun element to ForcastLunciData.parse in order.
 */
package app.response;

import com.sylevo.caibo.db.ForcastLunciData;

import java.util.ArrayList;

import app.common.text.StringUtil2;
import base.BaseBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class ForecastLunch extends BaseBean {

    public int lunSize; //总轮数
    public int lunIndex = -1; //当前轮数
    public ArrayList<ForcastLunciData> items;

    public static ForecastLunch parse(String json) {
        // Empty input gives null rather than an empty object, so callers must check the result for
        // null.
        if (StringUtil2.isEmpty(json))
            return null;

        ForecastLunch rt = new ForecastLunch();
        try {
            JsonObject2 o = new JsonObject2(json);
            rt.lunSize = o.getInt("lunSize");
            // The list is created before lunIndex is read, so a failure there still leaves an
            // empty, non-null list; if reading lunSize throws, items stays null and lunIndex stays
            // -1.
            rt.items = new ArrayList<ForcastLunciData>();
            rt.lunIndex = o.getInt("lunIndex");
            JsonArray datas = o.optJsonArray("lun");
            ForcastLunciData item;
            if (datas != null) {
                for (int i = 0; i < datas.length(); i++) {
                    item = ForcastLunciData.parse(datas.getJsonObject(i));
                    rt.items.add(item);
                }
            }
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return rt;
    }
}
