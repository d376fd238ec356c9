// Stand-in for the platform's FDN builder: joins TYPE=value levels with ',' into one FDN string.
package com.huawei.commextend.frameutil.uid;

/**
 * Builds an FDN such as "NE=1,FR=1,S=2,PP=|1025|5|GE0/0/5" level by level. In a value '=' is written "\e", ','
 * "\c" and '\' "\\", so that StrUIDParser reads each level back unchanged.
 */
public class StrUIDFactory
{
    private final StringBuilder fdn = new StringBuilder();

    /**
     * Adds a level with a text value.
     *
     * @param type level type (MOC)
     * @param value level value, null written as ""
     * @return this factory
     */
    public StrUIDFactory append(String type, String value)
    {
        if (fdn.length() > 0)
        {
            fdn.append(',');
        }
        fdn.append(type).append('=');
        String text = (value == null) ? "" : value;
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            fdn.append(ch == '=' ? "\\e" : ch == ',' ? "\\c" : ch == '\\' ? "\\\\" : String.valueOf(ch));
        }
        return this;
    }

    /**
     * Adds a level with a number value.
     *
     * @param type level type (MOC)
     * @param value level value
     * @return this factory
     */
    public StrUIDFactory append(String type, long value)
    {
        return append(type, String.valueOf(value));
    }

    /**
     * Removes all levels.
     */
    public void clear()
    {
        fdn.setLength(0);
    }

    /**
     * @return the FDN built so far
     */
    public String getStr()
    {
        return fdn.toString();
    }
}
