/*
 * Router-side extension point with the same three-step shape as the IFM one. processSAP maps an
 * input Interface collection to a returned collection of IP configuration. decode reads an FStruct
 * port-information structure into an Interface. encode writes an Interface back into an FStruct
 * request, with the source always as the first argument and the shared translation context last.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.util;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

import net.commustru.fstru.FStruct;

public interface IRouterIfmAssociateFunctionExtPoint {

    /**
     * IFM模块类方法-->Interface获取对应的IP配置信息
     * 
     * @param inputInterfaceList
     * @return
     */
    public abstract Collection<Interface> processSAP(Collection<Interface> inputInterfaceList, IAsnTranslationContext ctx);

    /**
     * ifm接口查询模块方法-->decode方法中处理 解析子协议
     * 
     * @param outPutInterface
     * @param qAsnPortInfo
     * @param asntttc
     */
    public abstract void decode(FStruct qAsnPortInfo, Interface outPutInterface, IAsnTranslationContext asntttc);

    /**
     * ifm接口查询模块方法-->encode方法中处理 生成获取物理接口的请求结构目
     * 
     * @param intf
     * @return
     */
    public abstract void encode(Interface intf, FStruct qAsnPortInfo, IAsnTranslationContext asntttc);
}
