package com.sylevo.data.response;

import com.sylevo.core.bean.ExpertBean;
import java.util.ArrayList;

/**
 * A page of an expert's past recommendations; the page numbers of the last answer are kept for the list.
 */
public class ExpertHistoryData {

    public static int totalPage;
    public static int currentPage;

    public ArrayList<ExpertBean> list = new ArrayList<ExpertBean>();
}
