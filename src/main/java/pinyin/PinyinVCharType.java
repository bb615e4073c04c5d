/*
 * Three fixed ways to write the ü letter in pinyin output, held as constant instances compared by
 * identity. The stored value string is only a label.
 */
package pinyin;

/**
 * 功能描述: <br>
 * 汉语拼音中v如何显示
 */
public class PinyinVCharType {
    /**
     * 用u:表示
     */
    public static final PinyinVCharType U_AND_COLON = new PinyinVCharType("WITH_U_AND_COLON");
    /**
     * 用v表示
     */
    public static final PinyinVCharType V = new PinyinVCharType("WITH_V");
    /**
     * 用ü表示
     */
    public static final PinyinVCharType U_UNICODE = new PinyinVCharType("WITH_U_UNICODE");

    protected String value;

    protected PinyinVCharType(String value) {
        this.setValue(value);
    }

    protected void setValue(String value) {
        this.value = value;
    }

}
