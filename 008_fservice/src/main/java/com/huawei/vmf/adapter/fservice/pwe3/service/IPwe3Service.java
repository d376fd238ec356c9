/*
 * Declares the PWE3 service operations: reading VPWS instances, pseudowires and switch instances,
 * resolving service and PW FDNs, mapping tunnels to the VPN objects that use them, encoding
 * service SAPs, verifying PWE3 data and clearing PWE3 data when interfaces are deleted. Most
 * lookups are batched. They take a collection of FDNs or model objects and return a map keyed by
 * those inputs, so one call can resolve many entries. Every method except getPwResourceApsIDs
 * declares VMFException, so callers must handle that checked exception around almost every call
 * here.
 */
package com.huawei.vmf.adapter.fservice.pwe3.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3Service;
import com.huawei.network.qasn.m_q_ip_resourcemgr_op.QAsnAskResourceReq;
import com.huawei.network.qasn.m_q_ip_resourcemgr_op.QAsnAskResourceRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.model.PwAps;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * PWE3业务接口
 * 
 */
public interface IPwe3Service {

    /**
     * Overloaded with getVpwsInstances(String appIp) further down. This variant narrows by a UNI
     * id together with an IP string, and the other takes only an IP string.
     */
    Collection<VpwsInstance> getVpwsInstances(Integer uniID, String ip) throws VMFException;

    Collection<VpwsPw> getVpwsPws(Collection<String> vpwsInstFdns) throws VMFException;

    /**
     * The UNI resource id is typed as Object, so the compiler does not constrain what a caller
     * passes. The implementation decides which concrete types it accepts.
     */
    QAsnPwe3Service encodePwe3ServiceSap(VpwsInstance vpwsInst, Object uniResID) throws VMFException;

    /**
     * Returns one boolean verdict over three inputs checked together: application FDNs, VPWS
     * instances and VPWS switch instances. Errors other than a false result surface as
     * VMFException.
     */
    boolean verifyPwe3(Collection<String> appFdns, Collection<VpwsInstance> instances,
            Collection<VpwsSwitchInstance> vswiInsts) throws VMFException;

    Collection<VpwsInstance> getVpwsInstances(String appIp) throws VMFException;

    /**
     * The result map is keyed by the caller's StaticTunnel objects, so lookups into it rely on
     * StaticTunnel's equals and hashCode. The RSVP-TE and SR-TE variants below follow the same
     * pattern.
     */
    Map<StaticTunnel, Collection<VmfMO>> getVpnByTunnelKey(Collection<StaticTunnel> staticTunnels) throws VMFException;

    /**
     * isOnlyL3vpn is a boxed Boolean, so callers can pass null. The contract shown here does not
     * say how null is read.
     */
    Map<RsvpTeTunnel, Collection<VmfMO>> getVpnByRsvpTeTunnelKey(Collection<RsvpTeTunnel> rsvpTeTunnels, Boolean isOnlyL3vpn)
            throws VMFException;

    /**
     * Builds or looks up a single PW FDN from a service id, a peer id string and a PW id. This is
     * the non-batched counterpart of the map-returning queries.
     */
    String getPwFdn(Integer serviceId, String peerId, Integer pwId) throws VMFException;

    Map<VpwsInstance, Collection<QAsnSAP>> getVpwsInstanceSAPList(Collection<VpwsInstance> instancves)
            throws VMFException;

    Map<SrTeTunnel, Collection<VmfMO>> getVpnBySrTeTunnelKey(Collection<SrTeTunnel> srTeTunnels, Boolean isOnlyL3vpn)
            throws VMFException;

    /**
     * Overloaded with getPwe3ServiceFdn(Integer, Long). A call such as getPwe3ServiceFdn(1, null)
     * does not compile because the two overloads are ambiguous. Pass a typed variable or a cast
     * instead.
     */
    String getPwe3ServiceFdn(Integer serviceId, String fdn) throws VMFException;

    /**
     * 处理接口删除的业务<br>
     * 主要用于处理接口删除时，删除该接口上绑定的pwe3服务的信息
     * 
     * @param trnsIfIds 接口id
     * @param fServiceContext fService上下文
     * @throws VMFException vmf异常
     */
    void handleInterfaceDelete(Set<Interface> trnsIfIds, Object fServiceContext) throws VMFException;

    Map<Interface, Collection<VpwsInstance>> queryVpwInstancesByInterfaces(Collection<Interface> transIfFdns) throws VMFException;

    /**
     * Unlike its neighbours, this returns nothing and declares no checked exception. It works only
     * on the request and response objects handed in.
     */
    void getPwResourceApsIDs(QAsnAskResourceReq req, QAsnAskResourceRsp rsp);

    String getPwe3ServiceFdn(Integer serviceId, Long pwId) throws VMFException;

    Map<VpwsPw, String> getPwe3ServiceFdns(Collection<VpwsPw> pws) throws VMFException;

    Map<String, Integer> getPwBindMplsOamInfo(Collection<String> pwFdns) throws VMFException;

    Collection<VpwsSwitchInstance> getVpwsSwitchInstances(List<QAsnUniResID> uniResIdList) throws VMFException;

    public Map<String, Collection<PwAps>> queryVpwsPwBindApsByPwFdn(Collection<String> pwFdns) throws VMFException;

    /**
     * The rhvpls, serviceId and localRole filters are boxed Integers, so any of them may be null
     * at the call site.
     */
    Collection<VpwsSwitchPw> getVpwsSwitchPws(Integer rhvpls, Integer serviceId, Integer localRole, String device)
            throws VMFException;

    Collection<VpwsSwitchPw> getVpwsSwitchLeftPws(String appFdn) throws VMFException;

    /**
     * 通过rsvpte隧道fdns查询关联的pw 
     * 
     * @param tunnelFdn
     * @return 返回一个Map<String, Collection<VpwsPw>>,key为隧道FDN，value为pw集合
     * @throws VMFException 查询数据库出现异常时
     */
    Map<String, Collection<VpwsPw>> queryVpwsPwListByRsvpTunnelFdn(Collection<String> tunnelFdn) throws VMFException;

    /**
     * 通过pw fdns查询部署状态 
     * 
     * @param pwFdns
     * @return 返回一个Map<String, VpwsPw>,key为PW FDN，value为pw信息
     * @throws VMFException 查询数据库出现异常时
     */
    Map<String, VpwsPw> queryVpwsPwDeployStatusByPwFdn(Collection<String> pwFdns) throws VMFException;

    /**
     * 通过静态隧道fdns查询关联的pw
     * 
     * @param tunnelFdns
     * @return 返回一个Map<String, Collection<VpwsPw>>,key为隧道FDN，value为pw集合
     * @throws VMFException 查询数据库出现异常时
     */
    Map<String, Collection<VpwsPw>> queryVpwsPwListByStaticTunnelFdn(Collection<String> tunnelFdns) throws VMFException;

    /**
     * 通过接口fdns查询VPWS实例<br/>
     * 
     * @param fdns  可以是普通以太接口fdn列表<br/>
     *              也可以是聚合端口fdn列表
     * @return 返回<以太接口, 查询到的VPWS实例集合>
     * @throws VMFException 查询数据库出现异常时
     */
    Map<String, Collection<VpwsInstance>> queryVpwsInstancesByPortFdn(Collection<String> fdns)
            throws VMFException;

    /**
     * 根据接口列表，查询接口上关联的VPWS实例信息
     * @param transIfFdns  可以是普通以太接口列表<br/>
     *              也可以是聚合端口列表
     * @return 返回<以太接口, 接口下的VPWS实例集合信息>
     * @throws VMFException 查询数据库出现异常时
     */
    public Map<Interface, QAsnInterfaceSrvInfo> queryVpwsByInterfaces(Collection<Interface> transIfFdns)
            throws VMFException;

}
