/*
 * Turns a byte array into a String with the platform default charset and passes a String through
 * unchanged; any other input, null included, gives null.
 */
package com.huawei.vmf.adapter.common.translater.field;

import com.huawei.vmf.adapter.common.translater.ISingleFieldTranslater;

public class ByteArrayToStringTranslater implements ISingleFieldTranslater
{
    @Override
    public Object translateField(Object srcValue)
    {
        if ((srcValue instanceof byte[]))
        {
            byte[] srcByte = (byte[]) srcValue;
            return new String(srcByte);
        }
        if (srcValue instanceof String)
        {
            return srcValue;
        }
        return null;
    }
    
}
