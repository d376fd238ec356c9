// Stand-in for the platform's FDN reader: splits an FDN built by StrUIDFactory into its TYPE=value levels.
package com.huawei.commextend.frameutil.uid;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an FDN "TYPE=value,TYPE=value...". The levels are walked with next(); the cursor starts before the
 * first level.
 */
public class StrUIDParser
{
    private final List<String[]> levels = new ArrayList<>();

    private int cur = -1;

    /**
     * Parses an FDN, replacing any earlier one.
     *
     * @param fdn the FDN
     * @return false for null or empty text or a level without a type and '='
     */
    public boolean parse(String fdn)
    {
        levels.clear();
        cur = -1;
        if (fdn == null || fdn.isEmpty())
        {
            return false;
        }
        for (String level : fdn.split(",", -1))
        {
            int sep = level.indexOf('=');
            if (sep <= 0)
            {
                levels.clear();
                return false;
            }
            levels.add(new String[] {level.substring(0, sep).trim(), unescape(level.substring(sep + 1))});
        }
        return true;
    }

    private static String unescape(String value)
    {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < value.length(); i++)
        {
            char ch = value.charAt(i);
            if (ch == '\\' && i + 1 < value.length())
            {
                char next = value.charAt(++i);
                buf.append(next == 'e' ? '=' : next == 'c' ? ',' : next);
            }
            else
            {
                buf.append(ch);
            }
        }
        return buf.toString();
    }

    /**
     * @return the type of the last level, the MOC of the FDN, or null when nothing is parsed
     */
    public String getMOC()
    {
        return levels.isEmpty() ? null : levels.get(levels.size() - 1)[0];
    }

    /**
     * Moves the cursor back before the first level.
     */
    public void setCurToFirst()
    {
        cur = -1;
    }

    /**
     * Moves the cursor to the next level.
     *
     * @return false when there is none
     */
    public boolean next()
    {
        if (cur < levels.size())
        {
            cur++;
        }
        return cur < levels.size();
    }

    /**
     * @return the type of the current level, or null outside the levels
     */
    public String type()
    {
        return (cur >= 0 && cur < levels.size()) ? levels.get(cur)[0] : null;
    }

    /**
     * @return the value of the current level, or "" outside the levels
     */
    public String strValue()
    {
        return (cur >= 0 && cur < levels.size()) ? levels.get(cur)[1] : "";
    }

    /**
     * @param type level type
     * @return the value of the first level of that type, or null when there is none
     */
    public String strValue(String type)
    {
        for (String[] level : levels)
        {
            if (level[0].equals(type))
            {
                return level[1];
            }
        }
        return null;
    }

    /**
     * @return the value of the current level as a number, 0 when it is not one
     */
    public long intValue()
    {
        return toLong(strValue());
    }

    /**
     * @param type level type
     * @return the value of the first level of that type as a number, 0 when there is none or it is
     *         not one
     */
    public long intValue(String type)
    {
        return toLong(strValue(type));
    }

    private static long toLong(String value)
    {
        try
        {
            return null == value ? 0L : Long.parseLong(value.trim());
        }
        catch (NumberFormatException e)
        {
            return 0L;
        }
    }
}
