package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

/**
 * QAsnMplsTeAttr[x]的扩展点
 */
public interface IQAsnMplsTeAttrForStaticTunnelTranslator
{
    /**
     * TE是否配置none
     * 
     * @return true: 支持; false:不支持
     */
    boolean isSupportLspNone();
}
