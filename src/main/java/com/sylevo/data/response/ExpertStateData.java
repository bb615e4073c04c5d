/*
 * Holds a list of expert beans, starting as an empty list.
 */
package com.sylevo.data.response;

import com.sylevo.core.bean.ExpertBean;
import java.util.ArrayList;
import java.util.List;

public class ExpertStateData {

    public List<ExpertBean> list = new ArrayList<ExpertBean>();
}
