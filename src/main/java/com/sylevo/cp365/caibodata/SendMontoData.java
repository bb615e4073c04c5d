/*
 * Holds a fee string and a list of entries that each carry only a name.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SendMontoData {
    private String fee;
    /**
     * Has no initializer, so it stays null until something fills it; check before iterating.
     */
    private List<ListEntity> list;

    public String getFee() {
        return fee;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private String name;

        public String getName() {
            return name;
        }
    }
}
