package com.huawei.vmf.adapter.common.translater;

/**
 * 将asn结构体转换为mo，或者将mo转换为asn
 */
public interface IAsnMOTranslater
{
    /**
     * 将asnObject属性赋值给moObject
     * @param moObject
     * @param asnObject
     */
    public void translate2MOClass(Object moObject, Object asnObject);
    
    /**
     * 将moObject 转成asnobject
     * @param moObject
     * @param asnObject
     */
    public void translate2AsnClass(Object moObject, Object asnObject);
}
