package com.huawei.vmf.adapter.fservice.arp.service;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItemList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Collection;
import java.util.Map;

/**
 * ARP服务接口 <br/>
 *
 */
public interface IArpService {
    /**
     * 解析静态ARP
     *
     * @param arpItems 原始静态ARP配置
     * @param vr VR对象
     * @param deployContext 部署上下文
     * @throws VMFException 异常抛出
     */
    void decodeStaticArp(QAsnArpItemList arpItems, L3vpnInstance vr, Object deployContext) throws VMFException;

    /**
     * 处理静态ARP<br/>
     *
     * @param vrs 待处理的VR列表
     * @param deployContext 部署上下文
     * @param operationType 操作类型
     * @return 结果
     * @throws VMFException 异常抛出
     */
    Collection<L3vpnInstance> processStaticArp(Collection<L3vpnInstance> vrs, Object deployContext,
            EOperationType operationType) throws VMFException;

    /**
     * 编码静态ARP，生成设备数据<br/>
     *
     * @param arpList 静态ARP资源列表
     * @param deployContext 部署上下文
     * @return 设备数据
     * @throws VMFException 异常抛出
     */
    QAsnArpItemList encodeStaticArp(Collection<ArpStaticTable> arpList, Object deployContext) throws VMFException;

    /**
     * 处理VMF数据库中的静态arp配置<br/>
     *
     * @param vpnInstances vpn实例集合
     * @return 静态ARP集合
     * @throws VMFException 异常抛出
     */
    Collection<ArpStaticTable> processStaticArpFromDb(Collection<L3vpnInstance> vpnInstances) throws VMFException;

    /**
     * 处理ARP代理和ARP自学习相关逻辑<br/>
     *
     * @param validInterfaces 有效的接口列表
     * @param deployContext 部署上下文
     * @throws VMFException 异常抛出
     */
    void processArpToL3vpn(Map<L3vpnInstance, Collection<Interface>> validInterfaces, Object deployContext)
            throws VMFException;

    /**
     * 将静态ARP添加到部署的临时上下文中<br/>
     *
     * @param deployContext deploy上下文，包含deployable的数据
     * @param oType  操作类型
     */
    void addStaticArpToTempContextForDeploy(Object deployContext, EOperationType oType);

    /**
     * 添加静态ARP的下发项到修改的临时上下文中<br/>
     *
     * @param deployContext 部署上下文
     */
    void addStaticArpToTempContext4Modify(Object deployContext);
}
