package com.valrovo.expert.data;

/**
 * The answer to a withdrawal (eventDraw): its result code, "0000" when applied, and message.
 */
public class ApplyWithdrawResultData extends BaseModel {
}
