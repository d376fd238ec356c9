// Stand-in for the platform's FDN value linker: joins the fields of one FDN level with '|'.
package com.huawei.commextend.frameutil.uid;

/**
 * Joins fields into one level value "a|b|c"; '|' and '\' inside a field are written "\|" and "\\", so that
 * StrSpliter reads each field back unchanged.
 */
public class StrLinker
{
    private final StringBuilder value = new StringBuilder();

    private boolean first = true;

    /**
     * Adds a text field.
     *
     * @param field the field, null written as ""
     * @return this linker
     */
    public StrLinker append(String field)
    {
        if (!first)
        {
            value.append('|');
        }
        first = false;
        if (field != null)
        {
            value.append(field.replace("\\", "\\\\").replace("|", "\\|"));
        }
        return this;
    }

    /**
     * Adds a number field.
     *
     * @param field the field
     * @return this linker
     */
    public StrLinker append(long field)
    {
        return append(String.valueOf(field));
    }

    /**
     * @return the joined fields
     */
    public String getStr()
    {
        return value.toString();
    }
}
