package com.huawei.vmf.adapter.mpls.dao;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.Arrays;
import java.util.Collection;

/**
 * Y.1711 OAM (the extended OAM table) of the tunnels a context undeploys or deletes: the stored OAM
 * of a tunnel goes with the tunnel, as key-ref MO, and is deleted or marked undeployed in the database.
 */
public final class Mpls1711OamDao
{
    private Mpls1711OamDao()
    {
    }

    /**
     * Adds the stored extended OAM of an RSVP-TE tunnel to the context.
     */
    public static void addOamOfRsvpTeTunnelToContext(RsvpTeTunnel tunnel, IAsnTranslationContext context)
        throws VMFException
    {
        addOamToContext(tunnel, tunnel.getTunnelName(), context);
    }

    /**
     * Adds the stored extended OAM of a static tunnel to the context.
     */
    public static void addOamOfStaticTunnelToContext(StaticTunnel tunnel, IAsnTranslationContext context)
        throws VMFException
    {
        addOamToContext(tunnel, tunnel.getTunnelName(), context);
    }

    private static void addOamToContext(VmfMO tunnel, String tunnelName, IAsnTranslationContext context)
        throws VMFException
    {
        // The condition has only device, VR and tunnel name set, matching the three fields
        // queried.
        MplsOamTunnelExt cond = new MplsOamTunnelExt();
        AsnTranslatorUtil.copyDevAndVrId(tunnel, cond);
        cond.setTunnelName(tunnelName);
        Collection<MplsOamTunnelExt> oams = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(
            MplsOamTunnelExt.class, new String[] {"devID", "vrID", "tunnelName"}, Arrays.asList(cond), true);
        IMOChangeRecord<MplsOamTunnelExt> record =
            context.getTransactionContext().addDBChangeRecord(MplsOamTunnelExt.class);
        for (MplsOamTunnelExt oam : oams)
        {
            // Every OAM found becomes a key-ref MO of the tunnel, whether the operation deletes it
            // or only undeploys it.
            tunnel.addKeyRefMo(oam);
            // A DELETE removes the OAM rows; any other operation type keeps the rows and sets
            // deployStatus to 0.
            if (EOperationType.DELETE == context.getOperType())
            {
                record.addDelete(oam);
            }
            else
            {
                oam.setDeployStatus(0);
                record.addModify(oam, new PropertyChangeItem("deployStatus", 0, 1));
            }
        }
    }
}
