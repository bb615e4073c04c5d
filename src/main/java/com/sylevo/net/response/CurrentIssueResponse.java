package com.sylevo.net.response;

import com.sylevo.net.bean.IssueBean;
import java.util.ArrayList;

/**
 * The current issues of the lotteries and the server time.
 */
public class CurrentIssueResponse {
    private String serverTime;

    public String getServerTime() {
        return serverTime;
    }

    public ArrayList<IssueBean> issues = new ArrayList<IssueBean>();
}
