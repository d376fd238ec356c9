/*
 * handleChanges turns each changed tunnel into a VpnInstAF condition made of device IDs and policy
 * name, then finds the address families matching any condition in one query. Each match yields a
 * VRF key of device IDs and VRF name, which collects as key references the changed tunnels of the
 * same device and policy. The VRF modifies go into a separate context carrying the caller's task
 * flag, and are published only when some address family matched.
 */
package com.huawei.vmf.adapter.l3vpn.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.mpls.model.TpTunnel;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Forwards the changes of the tunnels of tunnel policies (TpTunnel) to the VRFs whose address
 * families use those policies: each such VRF is published as modified, with the tunnel as key
 * reference, so its configuration is reported again.
 */
public class TpTunnelChangeListener extends AbstractMOChangeListener
{
    @Override
    public Collection<Class<TpTunnel>> getTrackMoType()
    {
        return Collections.singletonList(TpTunnel.class);
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        // The same tunnel collection serves twice: to build the query conditions and later to pick
        // each VRF's key references.
        Collection<TpTunnel> tunnels = context.getChangeRecord(TpTunnel.class).getAllChanges();
        List<VpnInstAF> conditions = new ArrayList<VpnInstAF>();
        for (TpTunnel tunnel : tunnels)
        {
            VpnInstAF condition = new VpnInstAF();
            // The tunnel's device IDs fill the devID and vrID fields that the query below matches
            // on.
            Utility.INSTANCE.setMoDevID(tunnel, condition);
            condition.setTnlPolicyName(tunnel.getTnlPolicyName());
            conditions.add(condition);
        }
        Context vrfContext = new Context();
        vrfContext.setTaskFlag(context.getTaskFlag());
        // For example, a tunnel on device 5, VR 0 with policy p1 finds every address family of
        // device 5, VR 0 that uses p1, whichever VRF it belongs to.
        for (VpnInstAF af : L3vpnDao.newInstance().queryByFields(VpnInstAF.class,
            new String[] {"devID", "vrID", "tnlPolicyName"}, conditions, false))
        {
            L3vpnInstance vrf = new L3vpnInstance();
            Utility.INSTANCE.setMoDevID(af, vrf);
            vrf.setVrfName(af.getVrfName());
            for (TpTunnel tunnel : tunnels)
            {
                // This match uses only the device ID and the policy name, so two changed tunnels
                // of policy p1 on device 5 both become key references of that VRF.
                if (tunnel.getDevID().equals(af.getDevID()) && tunnel.getTnlPolicyName().equals(af.getTnlPolicyName()))
                {
                    vrf.addKeyRefMo(tunnel);
                }
            }
            // A VRF with several matching address families gets one modify per family, each with
            // the same key.
            vrfContext.addChangeRecord(L3vpnInstance.class).addModify(vrf,
                new PropertyChangeItem(TpTunnel.class.getName()));
        }
        // With no matching address family, nothing is published.
        if (vrfContext.addChangeRecord(L3vpnInstance.class).hasChanges())
        {
            MOChangePublisher.getInstance().notifyChanges(vrfContext);
        }
    }
}
