// Stand-in for the platform's FDN value splitter: splits one FDN level value at '|' into its fields.
package com.huawei.commextend.frameutil.uid;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a value built by StrLinker into its fields; the fields are walked with next(), the cursor starts
 * before the first field.
 */
public class StrSpliter
{
    private final List<String> fields = new ArrayList<>();

    private int cur = -1;

    /**
     * Splits a value, replacing any earlier one.
     *
     * @param value the value
     * @return false for null or empty text
     */
    public boolean parse(String value)
    {
        fields.clear();
        cur = -1;
        if (value == null || value.isEmpty())
        {
            return false;
        }
        StringBuilder field = new StringBuilder();
        for (int i = 0; i < value.length(); i++)
        {
            char ch = value.charAt(i);
            if (ch == '\\' && i + 1 < value.length())
            {
                field.append(value.charAt(++i));
            }
            else if (ch == '|')
            {
                fields.add(field.toString());
                field.setLength(0);
            }
            else
            {
                field.append(ch);
            }
        }
        fields.add(field.toString());
        return true;
    }

    /**
     * Moves the cursor to the next field.
     *
     * @return false when there is none
     */
    public boolean next()
    {
        if (cur < fields.size())
        {
            cur++;
        }
        return cur < fields.size();
    }

    /**
     * @return the current field, or "" outside the fields
     */
    public String strValue()
    {
        return (cur >= 0 && cur < fields.size()) ? fields.get(cur) : "";
    }

    /**
     * @param position index of a field, from 0
     * @return that field, or "" outside the fields
     */
    public String strValue(int position)
    {
        return (position >= 0 && position < fields.size()) ? fields.get(position) : "";
    }

    /**
     * @return the current field as a number
     * @throws NumberFormatException when the field is not a number
     */
    public long longValue()
    {
        return Long.parseLong(strValue());
    }
}
