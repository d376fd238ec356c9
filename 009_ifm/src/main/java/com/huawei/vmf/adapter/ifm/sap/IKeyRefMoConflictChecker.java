package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

/**
 * 检测interface密钥类配置下发时key冲突的情况
 *
 */
public interface IKeyRefMoConflictChecker
{
    /**
     * 检测主干要素与密钥要素是否冲突
     * 
     * @param mo 主干要素
     * @param keyRefMo 密钥要素
     * @param operResult OperResult
     * 
     */
    void checkPreDeploy(Interface mo, VmfMO keyRefMo, OperResult operResult);
}
