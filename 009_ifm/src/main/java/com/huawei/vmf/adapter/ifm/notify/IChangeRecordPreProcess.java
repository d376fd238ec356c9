package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.framework.transaction.Context;

/**
 * ChangeRecorde预处理接口
 * 
 * 用于对事务上下文中ChangeRecorde进行预处理，使其能够触发正确的MO更新类监听器
 * 
 */
public interface IChangeRecordPreProcess
{
    /**
     * 上下文ChangeRecorde预处理
     * @param context
     */
    void preProcessChangeRecorde(Context context);
}
