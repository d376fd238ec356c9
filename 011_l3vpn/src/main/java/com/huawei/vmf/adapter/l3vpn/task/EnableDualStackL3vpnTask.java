/*
 * Adds an IPv6 unicast address family to L3VPN instances whose only family is IPv4 unicast, then
 * reports a result for each instance. decode loads the instances named by the request's FDNs. For
 * each qualifying instance, it builds the IPv6 family as a copy of the IPv4 one and records every
 * new or changed object in the transaction context. The child objects copied depend on the
 * instance's VPN scene: peer tunnels and VPN destinations for the "5G" scene, and VPN tunnels and
 * VPN peers otherwise. encode relies on the instance list that decode kept in a field, reads the
 * operation result of each IPv6 family and fills the response.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.PeerTunnel;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnDestination;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTunnel;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class EnableDualStackL3vpnTask extends AbstractConfigQTask<QAsnEnableL3vpnReq, QAsnEnableL3vpnRsp> {
    /**
     * Instances loaded in decode and changed in place by decodeVpnIPV6InstAF. encode reads the
     * same objects, including the families added to them. The field stays null if the query
     * throws.
     */
    private Collection<L3vpnInstance> l3vpnInstanceList;

    public EnableDualStackL3vpnTask() {
        super(EOperationType.MODIFY);
        // Registers a composite service for L3vpnInstance, the type whose vpnInstAFs change is
        // recorded in decode.
        addMoCompositeService(L3vpnInstance.class, new DefaultCompositeService(L3vpnInstance.class));
    }

    @Override
    protected void decode(QAsnEnableL3vpnReq req, Task task, IAsnTranslationContext asnTranslatorContext) {
        L3vpnDao dao = L3vpnDao.newInstance();
        List<String> fdnList = parseFdns(req.l3vpnKeyList);
        try {
            l3vpnInstanceList = dao.queryL3vpnInstanceByFdns(fdnList);
            // If the query throws, the error is only logged. No change is recorded, the list stays
            // null, and encode adds no entries to l3vpnList.
            decodeVpnIPV6InstAF(l3vpnInstanceList, asnTranslatorContext);
        } catch (VMFException e) {
            getLogger().error("QAsnDisableL3vpnReq decode failed!", e);
        }
    }

    @Override
    protected void encode(QAsnEnableL3vpnRsp rsp, IAsnTranslationContext asnTranslatorContext) {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();
        try {
            // With no instances the loop is skipped, and only the overall code below is set.
            if (!CollectionUtils.isEmpty(l3vpnInstanceList)) {
                for (L3vpnInstance l3vpnInstance : l3vpnInstanceList) {
                    // Only IPv6 unicast families are checked, including the one created in decode.
                    // error holds the first non-zero result, or else the last IPv6 family's
                    // result. For example, an IPv4 family with code 3 and an IPv6 family with code
                    // 0 give success, because the IPv4 result is never read.
                    ErrorInfo error = null;
                    if (!CollectionUtils.isEmpty(l3vpnInstance.getVpnInstAFs())) {
                        for (VpnInstAF vpnInstAF : l3vpnInstance.getVpnInstAFs()) {
                            if (VpnInstAF.AF_TYPE_ENUM.IPV6UNI.equals(vpnInstAF.getAfType())) {
                                error = operResult.getMoOperResult(vpnInstAF);
                                if (error != null && error.getErrorCode() != 0) {
                                    break;
                                }
                            }
                        }
                    }

                    QAsnRoutingInstance asn = (QAsnRoutingInstance) translator.encode(l3vpnInstance,
                        asnTranslatorContext);

                    // An instance with no IPv6 family, or with no recorded result for it, is
                    // reported as successful.
                    boolean isSuccess = (error == null || error.getErrorCode() == 0);
                    asn.poOperResult.isSuccess = isSuccess;
                    if (!isSuccess) {
                        asn.poOperResult.reason = StringUtil.globalByte(error.getErrorMessage());
                    }
                    rsp.l3vpnList.add(asn);
                }
            }

            // The overall code comes from the whole operation result rather than from the
            // per-instance flags.
            int result = context.getOperResult().hasFailed() ? VmfErrorCode.FAIL : 0;
            rsp.result.result = result;
        } catch (VMFException e) {
            // A translation failure overrides the overall code; entries already added stay in
            // l3vpnList.
            rsp.result.result = e.getErrorCode();
            getLogger().error("EnableDualStackL3vpnTask failed!", e);
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnEnableL3vpnReq req) {
        return req.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnEnableL3vpnReq req) {
        return req.poTaskFlg;
    }

    /**
     * Walks every loaded instance, and each instance with no address families gets a FAIL result.
     * Only an instance whose single family is IPv4 unicast is extended. An instance with both IPv4
     * and IPv6 families, or with a lone IPv6 family, is left untouched and recorded nowhere. The
     * IPv6 family is attached to the instance first, and its child collections are filled
     * afterwards on that same object.
     */
    private void decodeVpnIPV6InstAF(Collection<L3vpnInstance> l3vpnInstanceList,
        IAsnTranslationContext asnTranslatorContext) {
        Context context = asnTranslatorContext.getTransactionContext();
        for (L3vpnInstance l3vpnInstance : l3vpnInstanceList) {
            if (CollectionUtils.isEmpty(l3vpnInstance.getVpnInstAFs())) {
                // 没有VPN实例地址族，上报错误
                context.addMoOperResult(l3vpnInstance, VmfErrorCode.FAIL);
                continue;
            }
            if (l3vpnInstance.getVpnInstAFs().size() == 1) {
                VpnInstAF instAF = l3vpnInstance.getVpnInstAFs().iterator().next();
                if (VpnInstAF.AF_TYPE_ENUM.IPV4UNI.equals(instAF.getAfType())) {
                    IMOChangeRecord<VpnInstAF> record = context.addChangeRecord(VpnInstAF.class);
                    VpnInstAF instAFIpv6 = new VpnInstAF();

                    // Identity comes from the instance (device, VR, VRF name), while the VRF label
                    // and transit-VPN setting come from the IPv4 family.
                    instAFIpv6.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
                    instAFIpv6.setDevID(l3vpnInstance.getDevID());
                    instAFIpv6.setVrID(l3vpnInstance.getVrID());
                    instAFIpv6.setVrfName(l3vpnInstance.getVrfName());

                    instAFIpv6.setVrfLabel(instAF.getVrfLabel());
                    instAFIpv6.setTransitVpn(instAF.getTransitVpn());
                    // The new family is added to the instance and logged twice: as a created
                    // VpnInstAF, and as a modify of the instance that names only the vpnInstAFs
                    // property.
                    l3vpnInstance.addVpnInstAFs(Arrays.asList(instAFIpv6));
                    record.addCreate(instAFIpv6);
                    context.addChangeRecord(L3vpnInstance.class)
                        .addModify(l3vpnInstance, Arrays.asList("vpnInstAFs"));

                    // The scene test is null-safe: a missing scene config, or any scene other than
                    // "5G", goes to the else branch. For example, a "5G" instance whose IPv4
                    // family has 2 peer tunnels and 1 destination ends up with an IPv6 family
                    // holding 2 new peer tunnels and 1 new destination. Its VPN tunnels and peers
                    // are not copied.
                    if (Objects.nonNull(l3vpnInstance.getVpnSceneCfg())
                        && "5G".equals(l3vpnInstance.getVpnSceneCfg().getVpnScene())) {
                        if (!CollectionUtils.isEmpty(instAF.getPeerTunnels())) {
                            Collection<PeerTunnel> peerTunnelIpv6List = new ArrayList<PeerTunnel>();
                            PeerTunnel peerTunnelV6;
                            // Each copied peer tunnel keeps device, VR, tunnel name, VRF name and
                            // peer address, takes IPv6 unicast as its family, and is recorded as a
                            // create.
                            IMOChangeRecord recorder = context.addChangeRecord(PeerTunnel.class);
                            for (PeerTunnel peerTunnel : instAF.getPeerTunnels()) {
                                peerTunnelV6 = new PeerTunnel();
                                peerTunnelV6.setDevID(peerTunnel.getDevID());
                                peerTunnelV6.setVrID(peerTunnel.getVrID());
                                peerTunnelV6.setTunnelName(peerTunnel.getTunnelName());
                                peerTunnelV6.setVrfName(peerTunnel.getVrfName());
                                peerTunnelV6.setPeerAddr(peerTunnel.getPeerAddr());
                                peerTunnelV6.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
                                peerTunnelIpv6List.add(peerTunnelV6);
                                recorder.addCreate(peerTunnelV6);
                            }
                            // Set only when the IPv4 family had peer tunnels; otherwise the IPv6
                            // family keeps its default collection.
                            instAFIpv6.setPeerTunnels(peerTunnelIpv6List);
                        }

                        if (!CollectionUtils.isEmpty(instAF.getVpnDestinations())) {
                            List<VpnDestination> vpnDestinationList = new ArrayList<>();
                            // Destinations are recorded differently from the other children. The
                            // create goes to the DB change record, while the configuration change
                            // record gets a modify that names only minActiveLink.
                            IMOChangeRecord recorder = context.addChangeRecord(VpnDestination.class);
                            IMOChangeRecord dbRecorder = context.addDBChangeRecord(VpnDestination.class);
                            instAF.getVpnDestinations().stream().forEach(e -> {
                                VpnDestination ipv6VpnDestination = new VpnDestination();
                                ipv6VpnDestination.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
                                // Device and VR IDs are copied through
                                // AsnTranslatorUtil.copyDevAndVrId rather than through separate
                                // setters.
                                AsnTranslatorUtil.copyDevAndVrId(e, ipv6VpnDestination);
                                ipv6VpnDestination.setVrfName(e.getVrfName());
                                ipv6VpnDestination.setDestination(e.getDestination());
                                ipv6VpnDestination.setMinActiveLink(e.getMinActiveLink());
                                dbRecorder.addCreate(ipv6VpnDestination);
                                recorder.addModify(ipv6VpnDestination, new PropertyChangeItem("minActiveLink"));
                                vpnDestinationList.add(ipv6VpnDestination);
                            });
                            instAFIpv6.setVpnDestinations(vpnDestinationList);
                        }
                    } else {
                        // VPN tunnels and VPN peers are each copied when present.
                        if (!CollectionUtils.isEmpty(instAF.getVpnTunnels())) {
                            Collection<VpnTunnel> vpnTunnelIpv6List = new ArrayList<VpnTunnel>();
                            VpnTunnel tunnelV6;
                            // Tunnel copies keep device, VR, tunnel name and VRF name, with IPv6
                            // unicast as the family, and each is recorded as a create.
                            IMOChangeRecord recorder = context.addChangeRecord(VpnTunnel.class);
                            for (VpnTunnel vpnTunnle : instAF.getVpnTunnels()) {
                                tunnelV6 = new VpnTunnel();
                                tunnelV6.setDevID(vpnTunnle.getDevID());
                                tunnelV6.setVrID(vpnTunnle.getVrID());
                                tunnelV6.setTunnelName(vpnTunnle.getTunnelName());
                                tunnelV6.setVrfName(vpnTunnle.getVrfName());
                                tunnelV6.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
                                vpnTunnelIpv6List.add(tunnelV6);
                                recorder.addCreate(tunnelV6);
                            }
                            instAFIpv6.setVpnTunnels(vpnTunnelIpv6List);
                        }
                        if (!CollectionUtils.isEmpty(instAF.getVpnPeers())) {
                            Collection<VpnPeer> vpnPeerIpv6List = new ArrayList<VpnPeer>();
                            VpnPeer vpnPeerV6;
                            // Peer copies also carry label, peer address, tunnel-group enable and
                            // state, and the minimum active number. Each is recorded as a create.
                            IMOChangeRecord vpnPeerRecorder = context.addChangeRecord(VpnPeer.class);
                            for (VpnPeer vpnPeer : instAF.getVpnPeers()) {
                                vpnPeerV6 = new VpnPeer();
                                vpnPeerV6.setDevID(vpnPeer.getDevID());
                                vpnPeerV6.setVrID(vpnPeer.getVrID());
                                vpnPeerV6.setLabel(vpnPeer.getLabel());
                                vpnPeerV6.setVrfName(vpnPeer.getVrfName());
                                vpnPeerV6.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);
                                vpnPeerV6.setPeerAddr(vpnPeer.getPeerAddr());
                                vpnPeerV6.setTunnelGroupEnable(vpnPeer.getTunnelGroupEnable());
                                vpnPeerV6.setTunnelGroupState(vpnPeer.getTunnelGroupState());
                                vpnPeerV6.setminActiveNum(vpnPeer.getminActiveNum());
                                vpnPeerIpv6List.add(vpnPeerV6);
                                vpnPeerRecorder.addCreate(vpnPeerV6);
                            }
                            instAFIpv6.setVpnPeers(vpnPeerIpv6List);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each element is cast to QAsnUniResID and its FDN converted with StringUtil.globalString,
     * keeping order and duplicates; any other element type throws ClassCastException.
     */
    private List<String> parseFdns(QAsnUniResIDList l3vpnKeyList) {
        List<String> fdnList = new ArrayList<>(l3vpnKeyList.size());
        for (Object resIdObj : l3vpnKeyList) {
            String fdn = StringUtil.globalString(((QAsnUniResID) resIdObj).strFDN);
            fdnList.add(fdn);
        }
        return fdnList;
    }
}
