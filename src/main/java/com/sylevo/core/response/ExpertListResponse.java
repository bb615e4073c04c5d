/*
 * Pairs a scheme number with a list of experts, created empty.
 */
package com.sylevo.core.response;

import com.sylevo.core.bean.ExpertBean;
import java.util.ArrayList;

public class ExpertListResponse {
    public String schemeNo;

    public ArrayList<ExpertBean> experts = new ArrayList<ExpertBean>();
}
