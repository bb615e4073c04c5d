/*
 * Wraps a list of issue records that starts empty, not null.
 */
package com.sylevo.core.response;

import com.sylevo.caibo.db.IssueInfo;
import java.util.ArrayList;

public class IssueListResponse {

    public ArrayList<IssueInfo> issueList = new ArrayList<IssueInfo>();
}
