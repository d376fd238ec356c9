/*
 * Splits a string into fields with StrUIDToolExt.strSplit, then lets callers step through them
 * with next or read them by position.
 */
package com.huawei.vmf.adapter.common.fdn;

import java.util.ArrayList;
import java.util.List;

public class StrSpliterImplExt
{
    
    /**
     * The cursor starts before the first field, so next must be called once before strValue or
     * longValue return a field.
     */
    int index = -1;
    
    int count = 0;
    
    boolean isError = false;
    
    private List lstStr = new ArrayList();
    
    public StrSpliterImplExt(char sep)
    {
    }
    
    public boolean parse(String value)
    {
        StrUIDToolExt.strSplit(lstStr, value);
        
        count = lstStr.size();
        // On a fresh instance, a null or empty value leaves the list empty, so parse returns false
        // and hasError reports true from then on.
        if (count <= 0)
        {
            isError = true;
        }
        
        return !isError;
    }
    
    public boolean next()
    {
        index++;
        if (index >= count)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Returns 0 when the cursor is off the list or the field is not all digits.
     */
    public long longValue()
    {
        String str;
        long value = 0l;
        
        if (index < 0 || index >= count)
        {
            return value;
        }
        
        str = (String)lstStr.get(index);
        // Only plain digit strings are read; Long.valueOf throws for values above
        // Long.MAX_VALUE.
        if (!"".equals(str) && StrUIDToolExt.isDigital(str))
        {
            value = Long.valueOf(str);
        }
        return value;
    }
    
    public String strValue()
    {
        
        if (index < 0 || index >= count)
        {
            return String.valueOf("");
        }
        
        return (String)lstStr.get(index);
    }
    
    public String strValue(int position)
    {
        
        if (position < 0 || position >= count)
        {
            return String.valueOf("");
        }
        
        return (String)lstStr.get(position);
    }
    
    public boolean hasError()
    {
        return isError;
    }
    
    /**
     * Bit i is set when field i is non-empty. For example, "a||b" splits into "a", "" and "b",
     * giving mask 0b101, which is 5.
     */
    public int getValueMask()
    {
        int iCount = count;
        if (iCount > 32) // 最多支持32个字段
        {
            iCount = 32;
        }
        
        int valueMask = 0;
        int bitMask = 1;
        for (int i = 0; i < iCount; i++)
        {
            String sTemp = (String)lstStr.get(i);
            if (!("".equals(sTemp)))
            {
                valueMask |= bitMask;
            }
            bitMask <<= 1;
        }
        return valueMask;
    }
}
