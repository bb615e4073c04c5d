/*
 * Pairs a name and a type, fixed at construction, with a select flag that is the only mutable
 * state.
 */
package com.sylevo.cp365.caibodata;

public class PlanSelectedData {
    private String type;
    private boolean select;
    private String name;

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    /**
     * Takes the name first and the type second; select starts false.
     */
    public PlanSelectedData(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
