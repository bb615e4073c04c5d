/*
 * Parses a ticket photo reply into a status, a score, an evaluation and the URL of the first
 * ticket image.
 */
package com.sylevo.caibo.db;

import app.common.text.StringUtil2;

import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class TicketPhotoBean {

    public String ticketstatus;
    public String score;
    public String evaluation;
    public String ticketURL;
    
    
    /**
     * Six Chinese status labels in a shared static array that can be changed.
     */
    public static String[] status={"等待出票确认","客服正在核实","出票正确","系统默认出票正确","客服核实出票正确","客服核实出票错误"};
    
    /**
     * Empty input returns a bean with all fields null. The getString calls require their keys, so
     * a missing key stops parsing and leaves that field and every later field null.
     */
    public static TicketPhotoBean parse(String result) {
        TicketPhotoBean b = new TicketPhotoBean();
        if (StringUtil2.isEmpty(result)) {
            return b;
        }

        try {
            JsonObject2 root = new JsonObject2(result);
            b.ticketstatus = root.getString("ticketstatus");
            b.score = root.getString("score");
            b.evaluation=root.getString("evaluation");
            JsonArray array=root.getJsonArray("ticket");
            // Reads only the first element of "ticket"; the remaining elements are ignored.
            JsonObject2 obj=array.getJsonObject(0);
            // The key is spelled "tickeurl", without the t.
            b.ticketURL=obj.getString("tickeurl");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return b;
    }

}
