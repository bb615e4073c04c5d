package com.sylevo.core.data;

import com.sylevo.caibo.db.PKMatchInfo;
import java.util.ArrayList;

/**
 * The matches of a PK game.
 */
public class PKMatchData {

    public ArrayList<PKMatchInfo> matchList = new ArrayList<PKMatchInfo>();
}
