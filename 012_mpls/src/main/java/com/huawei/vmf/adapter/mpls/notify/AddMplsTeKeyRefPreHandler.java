package com.huawei.vmf.adapter.mpls.notify;

import com.huawei.vmf.adapter.framework.notify.IMOChangeNotifyPreHandler;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Before notification, records a change of a tunnel's TE attributes (RsvpTeTunnelAdv,
 * RsvpTeTunnelPathConstraint) as a modify of the RSVP-TE tunnel itself, under the tunnel's
 * property that holds them, with the changed MO as key reference; the tunnel modify report then
 * covers it (see MPLSEventHandler's modify filter).
 */
public class AddMplsTeKeyRefPreHandler implements IMOChangeNotifyPreHandler
{
    /**
     * The tracked classes and the tunnel property that holds each.
     */
    private static final Map<Class<? extends VmfMO>, String> TE_PROPERTIES =
        new LinkedHashMap<Class<? extends VmfMO>, String>();

    /**
     * LinkedHashMap keeps this order: RsvpTeTunnelAdv changes are handled before
     * RsvpTeTunnelPathConstraint ones.
     */
    static
    {
        TE_PROPERTIES.put(RsvpTeTunnelAdv.class, "rsvpTeTunnelAdv");
        TE_PROPERTIES.put(RsvpTeTunnelPathConstraint.class, "rsvpTeTunnelPathConstraint");
    }

    @Override
    public void prepareChangeRecord(Context context)
    {
        // A tracked class without a change record in this context is skipped.
        for (Map.Entry<Class<? extends VmfMO>, String> entry : TE_PROPERTIES.entrySet())
        {
            IMOChangeRecord<? extends VmfMO> record = context.getChangeRecord(entry.getKey());
            if (null == record)
            {
                continue;
            }
            for (VmfMO teMo : record.getAllChanges())
            {
                addToTunnel(teMo, entry.getValue(), context);
            }
        }
    }

    private void addToTunnel(VmfMO teMo, String property, Context context)
    {
        // Creates the tunnel record if missing, so a change of TE attributes alone still yields a
        // tunnel modify.
        IMOChangeRecord<RsvpTeTunnel> tunnels = context.addChangeRecord(RsvpTeTunnel.class);
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        AsnTranslatorUtil.copyDevAndVrId(teMo, tunnel);
        // Read by reflection so both TE classes, which both carry tunnelName, share this code.
        tunnel.setTunnelName((String) ReflectHelper.getInstance().getPropertyValue(teMo, "tunnelName"));
        // A tunnel created or deleted in this transaction is reported as such already.
        if (tunnels.isCreated(tunnel) || tunnels.isDeleted(tunnel))
        {
            return;
        }
        // Reuses a tunnel already among the modifies, so the key references of several TE MOs of
        // one tunnel collect on the same object.
        for (RsvpTeTunnel modified : tunnels.getModifies())
        {
            if (modified.equals(tunnel))
            {
                tunnel = modified;
                break;
            }
        }
        // The same TE MO is added once only.
        if (!tunnel.getKeyRefMos(teMo.getClass()).contains(teMo))
        {
            tunnel.addKeyRefMo(teMo);
        }
        // Only the property holding this TE class is listed as changed.
        tunnels.addModify(tunnel, Arrays.asList(property));
    }
}
