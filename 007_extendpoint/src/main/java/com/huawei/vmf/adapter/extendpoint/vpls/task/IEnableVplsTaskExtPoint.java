package com.huawei.vmf.adapter.extendpoint.vpls.task;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：PW使能状态扩展接口
 * 
 */
public interface IEnableVplsTaskExtPoint
{
    /**
     * 设置PW使能状态
     */
    void processPwEnableStatus(VplsInstance vplsInstance, int actionType, IAsnTranslationContext context);
}
