package com.huawei.vmf.adapter.extendpoint.ifm.sap;

import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;

/** 创建LAG时网关参数冲突检查扩展点。
 */

public interface IEthKeyRefConflictCheckerExtPoint {

    /** 检查LAG参数是否冲突
     * @param interface1
     * @param refMo
     * @param lagMembers
     * @param failure
     */
    public void checkConflict(Interface interface1, VmfMO refMo,
            Collection<Interface> lagMembers,OperResult failure);

}
