package com.huawei.vmf.adapter.ifm.common.rest;

import com.huawei.vmf.adapter.fservice.ifm.model.rest.ErrResult;

/**
 * functionDescription  错误result构造器
 */
public class ErrResultBuilder {

    /**
     * 创建错误通知
     * @param objID 对象id
     * @param objName 对象名
     * @param errCode 错误码
     * @param strOperDesc 错误解释
     * @return ErrResult
     */
    public static ErrResult createErrResult(String objID, String objName, Integer errCode, String strOperDesc) {
        // Each call builds a new ErrResult, filled through its chained fluent setters.
        ErrResult err = new ErrResult();
        return err.objID(objID)
                .objName(objName)
                .errCode(errCode)
                .strOperDesc(strOperDesc);
    }

}
