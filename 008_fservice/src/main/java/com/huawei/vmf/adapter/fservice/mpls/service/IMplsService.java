package com.huawei.vmf.adapter.fservice.mpls.service;

import com.huawei.network.qasn.inventory_evpn_ip_link.QAsnInterfaceServiceInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpRemotePeer;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * MPLS services that other features call: tunnels by FDN, tunnel policies, the LSR IDs of devices and the MPLS TE
 * settings of interfaces.
 */
public interface IMplsService
{
    /**
     * @param fdn FDN of a tunnel
     * @return the type of the tunnel
     * @throws VMFException query failure
     */
    int getMplsTunnelType(String fdn) throws VMFException;

    /**
     * @param fdn FDN of a tunnel
     * @return the tunnel MO, null when there is none
     * @throws VMFException query failure
     */
    VmfMO getTunnelByFdn(String fdn) throws VMFException;

    /**
     * @param fdns FDNs of SR-TE tunnels
     * @param useLock whether to lock the rows read
     * @return the tunnels found
     * @throws VMFException query failure
     */
    Collection<SrTeTunnel> querySrTeTunnelByFdn(Collection<String> fdns, boolean useLock) throws VMFException;

    /**
     * @param fdns FDNs of static tunnels
     * @param useLock whether to lock the rows read
     * @return the tunnels found
     * @throws VMFException query failure
     */
    Collection<StaticTunnel> queryStaticTunnelByFdn(Collection<String> fdns, boolean useLock) throws VMFException;

    /**
     * Fills the FDN of each tunnel that is given by device and name.
     *
     * @param tunnels static tunnels
     * @throws VMFException query failure
     */
    void loadStaticTunnelFdnByTnlName(Collection<StaticTunnel> tunnels) throws VMFException;

    /**
     * Fills the FDN of each tunnel that is given by device and name.
     *
     * @param tunnels SR-TE tunnels
     * @throws VMFException query failure
     */
    void loadSrTETunnelFdnByTnlName(Collection<SrTeTunnel> tunnels) throws VMFException;

    /**
     * Records in the context the change from the stored tunnel policy to the wanted one.
     *
     * @param newPolicy the wanted policy
     * @param dbPolicy the stored policy, null when there is none
     * @param context translation context
     * @throws VMFException failure
     */
    void mergeTunnelPolicy(TunnelPolicy newPolicy, TunnelPolicy dbPolicy, IAsnTranslationContext context)
        throws VMFException;

    /**
     * @param policy a tunnel policy
     * @return whether no service uses the policy any more
     * @throws VMFException query failure
     */
    boolean isTunnelPolicyCanDelete(TunnelPolicy policy) throws VMFException;

    /**
     * @param policies tunnel policies to delete
     * @throws VMFException failure
     */
    void deleteTunnelPolicies(Collection<? extends VmfMO> policies) throws VMFException;

    /**
     * Records in the context the unlocking of the tunnels of interfaces.
     *
     * @param interfaces interfaces
     * @param context translation context
     * @throws VMFException failure
     */
    void decodeTnlLock(List<Interface> interfaces, IAsnTranslationContext context) throws VMFException;

    /**
     * @param devIDs device ids
     * @return the LSR ID of each device that has one
     * @throws VMFException query failure
     */
    Map<Integer, String> queryLsrIDByDevID(Collection<Integer> devIDs) throws VMFException;

    /**
     * Records in the context the MPLS TE settings of interfaces becoming links.
     *
     * @param mplsInfos interfaces with their service settings
     * @param context translation context
     */
    void createMplsTe(Map<Interface, QAsnInterfaceServiceInfo> mplsInfos, IAsnTranslationContext context);

    /**
     * Records in the context the removal of the MPLS TE settings of interfaces.
     *
     * @param mplsInfos interfaces with their service settings
     * @param context translation context
     */
    void deleteMplsTe(Map<Interface, QAsnInterfaceServiceInfo> mplsInfos, IAsnTranslationContext context);

    /**
     * @param peer an LDP remote peer
     * @return whether a service uses the peer's address
     * @throws VMFException query failure
     */
    boolean isPeerIPUsedByService(LdpRemotePeer peer) throws VMFException;
}
