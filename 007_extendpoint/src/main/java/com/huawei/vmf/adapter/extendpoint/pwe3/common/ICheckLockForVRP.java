package com.huawei.vmf.adapter.extendpoint.pwe3.common;

import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

import java.util.Collection;

/**
 * 检查TS锁
 */
public interface ICheckLockForVRP
{
    /**
     * 检查TS锁
     * @param instance  VPWS实例
     * @param stackablePws  其他VPWS实例
     * @param sortResult 操作结果
     * @return  true表示已经锁，false表示未锁
     */
    boolean checkIsTSDNLockForVRP(VpwsInstance instance, Collection<VpwsInstance> stackablePws, OperResult sortResult);
}
