/*
 * Splits a string after normalizing both it and the separator to Unicode NFC, so composed and
 * decomposed forms of a character match.
 */
package com.huawei.vmf.adapter.common.utilty;

import java.text.Normalizer;

public class StringSplitUtil {
    private StringSplitUtil() {

    }

    /**
     * 先对字符串和分隔符做NFC规范化，再按分隔符拆分
     *
     * @param str
     *            str
     * @param splitStr
     *            splitStr
     * @return 返回
     */
    public static String[] stringSplit(String str, String splitStr) {
        String str1 = Normalizer.normalize(str, Normalizer.Form.NFC);
        String splitStr1 = Normalizer.normalize(splitStr, Normalizer.Form.NFC);
        // String.split treats the separator as a regular expression and drops trailing empty
        // strings.
        return str1.split(splitStr1);
    }

}
