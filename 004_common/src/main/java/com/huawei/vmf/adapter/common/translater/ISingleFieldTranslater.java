/*
 * Converts one field value for AsnMOTranslater, which looks it up by a type-pair key.
 */
package com.huawei.vmf.adapter.common.translater;

public interface ISingleFieldTranslater
{
    
    public Object translateField(Object srcValue);
    
}
