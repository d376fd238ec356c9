/*
 * Declares VRF lookups keyed by other feature models. Static, RSVP-TE and SR-TE tunnel keys each
 * map to the VmfMO objects found for them. VRF names and BFD sessions yield L3vpnInstance objects,
 * and interfaces map to their QAsnInterfaceSrvInfo.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.service;

import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.Collection;
import java.util.Map;

public interface IVrfService {
    Map<StaticTunnel, Collection<VmfMO>> getVpnByTunnelKey(Collection<StaticTunnel> itemTunnelKeys);

    /**
     * The RSVP-TE and SR-TE variants take an extra Boolean isl3 argument that the static-tunnel
     * variant lacks.
     */
    Map<RsvpTeTunnel, Collection<VmfMO>> getVpnByRsvpTeTunnelKey(Collection<RsvpTeTunnel> itemTunnelKeys, Boolean isl3);

    Map<SrTeTunnel, Collection<VmfMO>> getVpnBySrTeTunnelKey(Collection<SrTeTunnel> itemTunnelKeys, Boolean isl3);

    /**
     * Only the VRF-name query and the interface query declare VMFException; the tunnel lookups and
     * the BFD method declare no checked exception.
     */
    Collection<L3vpnInstance> queryVrfBingTunnel(Collection<String> vrfNames) throws VMFException;

    Collection<L3vpnInstance> deleteBfdProcessVrf(Collection<BfdCfgSession> sessions);

    Map<Interface, QAsnInterfaceSrvInfo> queryVrfByInterfaces(Collection<Interface> ikey) throws VMFException;
}
