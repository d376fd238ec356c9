package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.fservice.pwe3.model.PwTemplate;

/**
 * 
 * PW模板扩展点
 * 
 * 
 */
public interface IPwTemplateFdnParserExtPoint
{
    /**
     * 根据FDN创建一个PW模板索引对象
     * 
     * @param fdn - FDN字符串
     * @return PW模板索引对象
     */
    PwTemplate getIndexMo(String fdn);
    
    /**
     * 根据PW模板索引对象创建FDN字符串
     * 
     * @param indexMo - PW模板索引对象
     * @return FDN字符串
     */
    String getFdn(PwTemplate indexMo);
}
