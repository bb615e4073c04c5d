package com.sylevo.caibo.activity;

/**
 * TA的PK赛方案 of the older PK ranking and the PK player search: the same screen as
 * PKRecordsActivity, whose callers put the player's nickname under "username".
 */
public class PKUserBetRecordActivity extends PKRecordsActivity {
}
