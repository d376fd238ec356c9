package com.huawei.vmf.adapter.extendpoint.vpls.task;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述： VPLS配置同步扩展点
 */
public interface IDeployVplsVsiTaskExtPoint
{
    /**
     * 下发前删除VSI的 抑制广播类型
     * 
     * @param ctx 配置下发上下文
     * @param vsi vsi
     */
    void decodeDealVsiPwSuppressPtn(IAsnTranslationContext ctx, VplsInstance vsi);

    /**
     * 下发前删除VSI的mac地址数目限制
     * 
     * @param ctx 配置下发上下文
     * @param vsi vsi
     */
    void decodeDealVsiMacLimit(IAsnTranslationContext ctx, VplsInstance vsi);

    /**
     * 设备是否支持配置VPLS下发pw oam属性的config xml
     * 
     * @return 支持标志位 
     */
    boolean isSupportSyncVplsPwOam();
}
