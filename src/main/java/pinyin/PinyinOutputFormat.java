/*
 * Holds the case, tone and ü-letter options for pinyin output, starting from lower case, tone
 * numbers and the u: spelling.
 */
package pinyin;

/**
 * 功能描述: <br>
 * 汉语拼音输出格式
 */
public final class PinyinOutputFormat {

    private PinyinCase caseType;

    private PinyinToneType toneType;

    private PinyinVCharType vCharType;

    public PinyinOutputFormat(){
        resetDefaults();
    }

    public PinyinCase getCaseType() {
        return this.caseType;
    }

    public PinyinToneType getToneType() {
        return this.toneType;
    }

    public PinyinVCharType getVCharType() {
        return this.vCharType;
    }

    /**
     * vCharType is assigned only here, so it always stays U_AND_COLON; case and tone can change
     * through their setters.
     */
    public void resetDefaults() {
        this.vCharType = PinyinVCharType.U_AND_COLON;
        this.caseType = PinyinCase.LOWER_CASE;
        this.toneType = PinyinToneType.TONE_NUMBER;
    }

    public void setCaseType(PinyinCase caseType) {
        this.caseType = caseType;
    }

    public void setToneType(PinyinToneType toneType) {
        this.toneType = toneType;
    }

}
