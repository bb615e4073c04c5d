/*
 * Fixed letter-case options for pinyin output, held as constant instances with no equals of their
 * own, so they compare by identity.
 */
package pinyin;

/**
 * 功能描述: <br>
 * 中文转拼音输出大小写
 */
public class PinyinCase {

    /**
     * "abcd" -> "ABCD"
     */
    public static final PinyinCase UPPER_CASE = new PinyinCase("UPPERCASE");

    /**
     * "ABCD" -> "abcd"
     */
    public static final PinyinCase LOWER_CASE = new PinyinCase("LOWERCASE");

    protected String name;

    protected PinyinCase(String name) {
        this.setName(name);
    }

    protected void setName(String name) {
        this.name = name;
    }

}
