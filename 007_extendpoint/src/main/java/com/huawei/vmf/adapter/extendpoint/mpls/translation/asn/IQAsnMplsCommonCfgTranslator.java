package com.huawei.vmf.adapter.extendpoint.mpls.translation.asn;

/**
 * QAsnMplsCommonCfg的扩展点
 */
public interface IQAsnMplsCommonCfgTranslator
{
    /**
     * 获取MplsEnable属性
     * @return MplsEnable属性
     */
    Boolean getMplsEnable();
    
    /**
     * 获取TeEnable属性
     * @return TeEnable属性
     */
    Boolean getTeEnable();
}
