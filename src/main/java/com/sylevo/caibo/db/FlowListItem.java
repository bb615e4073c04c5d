/*
 * Holds five text fields of one item, each set one by one through its own setter; the class
 * declares no getters and no other behaviour.
 */
package com.sylevo.caibo.db;

public class FlowListItem {
    private String areaCode;
    private String flowType;
    private String grade;
    private String name;
    private String setCode;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSetCode(String setCode) {
        this.setCode = setCode;
    }
}
