/*
 * Three fixed tone-display options for pinyin output, held as constant instances compared by
 * identity. The protected constructor limits creating more to this package or subclasses.
 */
package pinyin;

/**
 * 功能描述: <br>
 * 汉语拼音音调类型
 */
public class PinyinToneType {

    /**
     * 加声调数字
     */
    public static final PinyinToneType TONE_NUMBER = new PinyinToneType("WITH_TONE_NUMBER");

    /**
     * 不加声调
     */
    public static final PinyinToneType NO_TONE = new PinyinToneType("WITHOUT_TONE");

    /**
     * 加声调音标
     */
    public static final PinyinToneType TONE_MARK = new PinyinToneType("WITH_TONE_MARK");

    protected String value;

    protected PinyinToneType(String value) {
        this.setValue(value);
    }

    protected void setValue(String value) {
        this.value = value;
    }

}
