/*
 * Static helpers for distinguished-name values. They split on '|' while keeping backslash escapes,
 * escape and unescape a separator, and provide the transfer and untransfer pair, which encodes two
 * separator characters as backslash sequences and decodes them again. strSplit feeds
 * StrSpliterImplExt, and isDigital guards its number reads.
 */
package com.huawei.vmf.adapter.common.fdn;

import java.util.List;

public final class StrUIDToolExt
{
    public static final char U2K_FDN_VALUE_SEPARATOR = '|'; /**< 字段值分隔符 */
    
    public static final char U2K_FDN_ESCAPE_CHAR = '\\'; /**< 换码字符 */
    
    public static final char DEFAULT_SEP_IN = '=', DEFAULT_SEP_OUT = ',';
    
    private static final int CHAR_32 = 0x20, CHAR_126 = 0x7e;
    
    
    private StrUIDToolExt()
    {
    }
    
    /**
     * Accepts printable ASCII, from space through tilde.
     */
    private static boolean isValid(char target)
    {
        if (' ' <= target && '~' >= target)return true;
        else return false;
    }
    
    public static boolean isValid(String target)
    {
        int iSize = target.length();
        for (int i = 0; i < iSize; i++)
        {
            if (false == isValid(target.charAt(i)))
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * An empty string returns true, which is why callers test for "" first.
     */
    public static boolean isDigital(String target)
    {
        int len = target.length();
        
        for (int i = 0; i < len; i++)
        {
            if ('0' > target.charAt(i) || '9' < target.charAt(i))
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * sepIn becomes \e and sepOut becomes \c. A backslash is doubled unless it is the last
     * character or is followed by '|', so escaped separators pass through unchanged. For example,
     * transfer("a=b,c", '=', ',') gives a\eb\cc.
     */
    public static String transfer(String value, char sepIn, char sepOut)
    {
        StringBuffer buf = new StringBuffer();
        
        int len = value.length();
        for (int i = 0; i < len; i++)
        {
            char ch = value.charAt(i);
            
            if (sepIn == ch)
            {
                buf.append("\\e");
            }
            else if (sepOut == ch)
            {
                buf.append("\\c");
            }
            else if ((U2K_FDN_ESCAPE_CHAR == ch) && (i != len - 1) && (U2K_FDN_VALUE_SEPARATOR != value.charAt(i + 1)))
            {
                buf.append("\\\\");
            }
            else
            {
                buf.append(ch);
            }
        }
        return buf.toString();
    }
    
    /**
     * Reverses transfer: \c gives sepOut, \e gives sepIn and a doubled backslash gives one. Any
     * other backslash, including a trailing one, is copied as is, and the character after it is
     * handled on its own.
     */
    public static String untransfer(String value, char sepIn, char sepOut)
    {
        StringBuffer buf = new StringBuffer();
        
        int len = value.length();
        for (int i = 0; i < len; i++)
        {
            char ch = value.charAt(i);
            if (U2K_FDN_ESCAPE_CHAR != ch)
            {
                buf.append(ch);
            }
            else if (i + 1 >= len)
            {
                buf.append(ch);
            }
            else if ('c' == value.charAt(i + 1))
            {
                buf.append(sepOut);
                i++;
            }
            else if ('e' == value.charAt(i + 1))
            {
                buf.append(sepIn);
                i++;
            }
            else if ('\\' == value.charAt(i + 1))
            {
                buf.append('\\');
                i++;
            }
            else
            {
                buf.append(ch);
            }
        }
        
        return buf.toString();
    }
    
    /**
     * Puts a backslash before each occurrence of sep.
     */
    public static String escape(String value, char sep)
    {
        StringBuffer buf = new StringBuffer();
        
        int len = value.length();
        for (int i = 0; i < len; i++)
        {
            char ch = value.charAt(i);
            
            if (sep == ch)
            {
                buf.append(U2K_FDN_ESCAPE_CHAR);
                buf.append(sep);
            }
            else
            {
                buf.append(ch);
            }
        }
        return buf.toString();
    }
    
    /**
     * Turns each backslash followed by '|' into sep and leaves other backslash pairs alone.
     */
    public static String unescape(String value, char sep)
    {
        return value.replace(String.valueOf(U2K_FDN_ESCAPE_CHAR) + U2K_FDN_VALUE_SEPARATOR, String.valueOf(sep));
    }
    
    /**
     * Returns 0 without touching vct when target is null or empty. Otherwise vct is cleared and
     * each '|' ends a field. A backslash is kept together with the character after it, so an
     * escaped '|' stays inside its field. The last field is always added, so "a|" gives "a" and
     * "", and "a\|b|c" gives "a\|b" and "c".
     */
    public static int strSplit(List vct, String target)
    {
        if (null == target || "".equals(target))
        {
            return 0;
        }
        
        vct.clear();
        
        StringBuffer str = new StringBuffer();
        
        int len = target.length();
        
        for (int i = 0; i < len; i++)
        {
            char ch = target.charAt(i);
            
            if (ch == U2K_FDN_VALUE_SEPARATOR)
            {
                vct.add(str.toString());
                str.delete(0, str.length());
            }
            else if (ch != U2K_FDN_ESCAPE_CHAR)
            {
                str.append(ch);
            }
            else
            {
                // keep the escape char together with the escaped char
                if (++i < len)
                {
                    char ch1 = target.charAt(i);
                    str.append(ch);
                    str.append(ch1);
                }
                else
                {
                    str.append(ch);
                }
            }
        }
        
        vct.add(str.toString());
        
        return vct.size();
    }
}
