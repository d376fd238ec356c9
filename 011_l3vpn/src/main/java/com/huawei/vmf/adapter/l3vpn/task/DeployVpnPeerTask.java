package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeployVpnPeerReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.PeerTunnel;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.task.impl.AbstractOperVrfVpnPeerTask;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 部署对等体配置任务
 */
public class DeployVpnPeerTask extends AbstractOperVrfVpnPeerTask {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeployVpnPeerTask.class);

    public DeployVpnPeerTask() {
        // Built with MODIFY; deploy is done through deploy status and a create change record.
        super(EOperationType.MODIFY);
    }

    /**
     * Sends with the deployed VPN peers the tunnels stored for them.
     */
    @Override
    protected void postDecode(QAsnDeployVpnPeerReq req, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException {
        processVpnTunnel(asnTranslatorContext.getTransactionContext());
    }

    /**
     * Adds to the context, as device creates, the stored tunnels (PeerTunnel) of the VPN peers it
     * creates, so each peer's tunnels are configured on its device along with the peer.
     */
    public static void processVpnTunnel(Context context) {
        IMOChangeRecord<VpnPeer> peerRcd = context.getChangeRecord(VpnPeer.class);
        // There is nothing to add when no peer is created here, as when every peer was already
        // deployed and got no change record.
        if (null == peerRcd || !peerRcd.hasCreate()) {
            return;
        }
        // There is one condition per created peer, matched on device, VR, VRF, address family and
        // peer address, so only the tunnels of these exact peers are picked.
        Collection<PeerTunnel> conditions = new ArrayList<PeerTunnel>();
        for (VpnPeer peer : peerRcd.getCreates()) {
            PeerTunnel condition = new PeerTunnel();
            AsnTranslatorUtil.copyDevAndVrId(peer, condition);
            condition.setVrfName(peer.getVrfName());
            condition.setAfType(peer.getAfType());
            condition.setPeerAddr(peer.getPeerAddr());
            conditions.add(condition);
        }
        try {
            Collection<PeerTunnel> tunnels = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(
                PeerTunnel.class, new String[] {"devID", "vrID", "vrfName", "afType", "peerAddr"}, conditions, false);
            if (!tunnels.isEmpty()) {
                context.addChangeRecord(PeerTunnel.class).addCreate(tunnels);
            }
        } catch (VMFException e) {
            LOGGER.error("query the tunnels of the VPN peers failed", e);
        }
    }

    @Override
    protected void addVpnPeer2ChangeRecord(VpnPeer vpnPeer, Context context) {
        // A peer that is already deployed reports success (0) and adds no change record.
        if (vpnPeer.isDeployed()) {
            context.addMoOperResult(vpnPeer, 0);
            return;
        }
        // 1 is the deployed status, the same value setVpnPeerDeployStatus sets. isDeployed above
        // decides whether it is set here.
        vpnPeer.setDeployStatus(1);
        context.<VpnPeer>addChangeRecord(VpnPeer.class).addCreate(vpnPeer);
    }

    @Override
    protected String getOperDescriptionImpl() {
        return "DeployVpnPeerTask";
    }

    @Override
    protected void setVpnPeerDeployStatus(VpnPeer vpnPeer) {
        vpnPeer.setDeployStatus(1);
    }
}
