/*
 * Encodes a String to bytes with the platform default charset; any other input, null included,
 * yields null.
 */
package com.huawei.vmf.adapter.common.translater.field;

import com.huawei.vmf.adapter.common.translater.ISingleFieldTranslater;

public class StringToByteArrayTranslater implements ISingleFieldTranslater
{
    
    @Override
    public Object translateField(Object srcValue)
    {
        if (srcValue instanceof String)
        {
            String srcByte = (String) srcValue;
            return srcByte.getBytes();
        }
        return null;
    }
    
}
