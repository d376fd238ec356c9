/*
 * Refreshes the stored IPv4 unicast status of the VRFs named by a batch of faults. For each fault,
 * handle turns the FDN into a VRF key, attaches an IPv4 unicast address family to it, and queues
 * queries for both on a per-device query context; then all contexts are polled in one pass. Each
 * family that came back with a status becomes a vrfStatus change in one Context, which is merged
 * into the store and then published. Faults with an empty FDN, or an FDN that does not parse as a
 * VRF, are skipped, and a VMFException is logged rather than thrown.
 */
package com.huawei.vmf.adapter.l3vpn.fault;

import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to the faults of VRFs (the fault's FDN is the VRF's): whether raised or cleared, the
 * IPv4 unicast status of each VRF concerned is read from the device, stored, and published so
 * that the VRF status reports go out.
 */
public class VrfFaultListener implements IFaultListener
{
    private static final Logger LOGGER = LoggerFactory.getLogger(VrfFaultListener.class);

    @Override
    public void handle(List<AsnForwardFaultRptStrc> faults)
    {
        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
        // One poll service serves the whole batch, so VRFs on the same device share a query
        // context and all of them are read in the single poll below.
        IMOService pollService = new DefaultMOService();
        List<L3vpnInstance> vrfs = new ArrayList<L3vpnInstance>();
        for (AsnForwardFaultRptStrc fault : faults)
        {
            String fdn = StringUtil.globalString(fault.strFdn);
            if (StringUtil.isEmpty(fdn))
            {
                continue;
            }
            L3vpnInstance vrf;
            try
            {
                vrf = parser.getIndexMo(fdn);
            }
            catch (UIDParseException e)
            {
                // the fault of another MO of the group
                continue;
            }
            // Reuses the context already queued for this device, or creates and adds one, so a
            // second VRF on the same device joins the first one's context.
            QuerySchemaTranslatorContext query = pollService.getQueryContext(vrf.getDevID());
            if (null == query)
            {
                query = new QuerySchemaTranslatorContext(vrf.getDevID());
                pollService.addQueryJob(query);
            }
            VpnInstAF af = new VpnInstAF();
            // The family takes its key fields from the VRF and is attached to it, so the queries
            // for vpnInstAFs and vrfStatus below cover this family.
            Utility.INSTANCE.setChildMoKeyByParentMo(af, vrf);
            af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
            vrf.addVpnInstAFs(Arrays.asList(af));
            query.addQueryAttributes(FeatureName.L3VPN, vrf, Arrays.asList("vpnInstAFs"));
            query.addQueryAttributes(FeatureName.L3VPN, af, Arrays.asList("vrfStatus"));
            vrfs.add(vrf);
        }
        // No fault named a VRF, so nothing is polled or stored.
        if (vrfs.isEmpty())
        {
            return;
        }
        Context context = new Context();
        try
        {
            pollService.poll();
            for (L3vpnInstance vrf : vrfs)
            {
                for (VpnInstAF af : vrf.getVpnInstAFs())
                {
                    // Only IPv4 unicast families that got a status are recorded; other families in
                    // the list and those with no status are skipped.
                    if (Objects.equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI, af.getAfType()) && null != af.getVrfStatus())
                    {
                        context.addChangeRecord(VpnInstAF.class).addModify(af, new PropertyChangeItem("vrfStatus"));
                    }
                }
            }
            // No status came back for any VRF, so nothing is merged or published.
            if (!context.addChangeRecord(VpnInstAF.class).hasChanges())
            {
                return;
            }
            // The store is updated before the change is published.
            DaoFactory.getInstance().getDefaultVmfDao(context).merge(VpnInstAF.class, false);
            MOChangePublisher.getInstance().notifyChanges(context);
        }
        catch (VMFException e)
        {
            // A failed poll, merge or publish is only logged; the batch is dropped and the caller
            // is not told.
            LOGGER.error("update the VRF status failed", e);
        }
    }
}
