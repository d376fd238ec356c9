/*
 * Forwards every call to a StrSpliterImplExt, which splits a field string into values and walks
 * them with a cursor.
 */
package com.huawei.vmf.adapter.common.fdn;

public class StrSpliterExt
{
    
    private StrSpliterImplExt impl = null;
    
    /**
     * Defaults to the FDN value separator '|'.
     */
    public StrSpliterExt()
    {
        char sep = StrUIDToolExt.U2K_FDN_VALUE_SEPARATOR;
        impl = new StrSpliterImplExt(sep);
    }
    
    public StrSpliterExt(char sep)
    {
        impl = new StrSpliterImplExt(sep);
    }
    
    public boolean parse(String value)
    {
        return impl.parse(value);
    }
    
    public boolean next()
    {
        return impl.next();
    }
    
    public long longValue()
    {
        return impl.longValue();
    }
    
    public String strValue()
    {
        return impl.strValue();
    }
    
    /**
     * Reads by position, independent of the cursor moved by next.
     */
    public String strValue(int position)
    {
        return impl.strValue(position);
    }
    
    public boolean hasError()
    {
        return impl.hasError();
    }
    
    public int getValueMask()
    {
        return impl.getValueMask();
    }
}
