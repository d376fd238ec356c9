/*
 * Decodes a device's MPLS info record into MplsCommonCfg and encodes it back, with one hook per
 * part. Decode sets the keys and then attaches key-ref MOs. An MplsTeSite or LdpInstance is added
 * when the config's TE or LDP switch is already TRUE. An L2vpnGlobal is built from iL2VPN and is
 * also logged in the transaction as a modify of l2vpnEnable. Encode writes the device key and
 * turns the first attached L2vpnGlobal back into iL2VPN.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnMplsInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsTeSite;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnGlobal;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnMplsInfoTranslator;

import java.util.List;

/**
 * The MPLS configuration of a device: its key, the MPLS TE site and LDP instance it enables (as
 * key-ref MOs) and the L2VPN switch (the device's L2VPN global configuration).
 */
public class QAsnMplsInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnMplsInfoTranslator>
{
    public void decodeKeyProperties(QAsnMplsInfo asn, MplsCommonCfg mo, IAsnTranslationContext context)
        throws VMFException
    {
        mo.setDevID(asn.neID);
        // Encode never writes a VR, so every decoded config gets VR 0.
        mo.setVrID(0);
    }

    public void decodeKeyRefMoMplsTeSite(QAsnMplsInfo asn, MplsCommonCfg mo, IAsnTranslationContext context)
        throws VMFException
    {
        // The switch is read from the MO, not from the record, so the site is added only if
        // teEnable was set to TRUE before this hook runs. A null or FALSE switch adds nothing.
        if (Boolean.TRUE.equals(mo.getTeEnable()))
        {
            MplsTeSite site = new MplsTeSite();
            // The site takes the config's device and VR, so the keys must be decoded first.
            AsnTranslatorUtil.copyDevAndVrId(mo, site);
            mo.addKeyRefMo(site);
        }
    }

    public void decodeKeyRefMoLdpInstance(QAsnMplsInfo asn, MplsCommonCfg mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Same rule as the TE site: only an LDP switch already set to TRUE on the MO adds the
        // instance.
        if (Boolean.TRUE.equals(mo.getLdpEnable()))
        {
            LdpInstance instance = new LdpInstance();
            AsnTranslatorUtil.copyDevAndVrId(mo, instance);
            mo.addKeyRefMo(instance);
        }
    }

    public void decodeIL2VPN(QAsnMplsInfo asn, MplsCommonCfg mo, IAsnTranslationContext context) throws VMFException
    {
        // A value of -1 means the record carries no L2VPN switch, so no global is attached and no
        // change is recorded. Any other value except 1, including 0, decodes as disabled.
        if (-1 == asn.iL2VPN)
        {
            return;
        }
        L2vpnGlobal global = new L2vpnGlobal();
        AsnTranslatorUtil.copyDevAndVrId(mo, global);
        global.setL2vpnEnable(1 == asn.iL2VPN);
        mo.addKeyRefMo(global);
        // Besides being attached to the config, the global is logged in the transaction's change
        // record for L2vpnGlobal as a modify of l2vpnEnable alone.
        context.getTransactionContext().addChangeRecord(L2vpnGlobal.class).addModify(global,
            new PropertyChangeItem("l2vpnEnable"));
    }

    public void encodeKeyProperties(MplsCommonCfg mo, QAsnMplsInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Only the device ID is written; the VR is left out, which matches decode fixing it at 0.
        asn.neID = intValue(mo.getDevID());
    }

    public void encodeKeyRefMoMplsTeSite(MplsCommonCfg mo, QAsnMplsInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: the TE site follows the TE switch
    }

    public void encodeKeyRefMoLdpInstance(MplsCommonCfg mo, QAsnMplsInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: the LDP instance follows the LDP switch
    }

    public void encodeIL2VPN(MplsCommonCfg mo, QAsnMplsInfo asn, IAsnTranslationContext context) throws VMFException
    {
        List<L2vpnGlobal> globals = mo.getKeyRefMos(L2vpnGlobal.class);
        // With no L2vpnGlobal attached, this sends -1, the same marker decode skips. Otherwise
        // only the first global counts, so a config holding two of them sends the first one's
        // switch.
        asn.iL2VPN = globals.isEmpty() ? -1 : intValue(globals.get(0).getL2vpnEnable());
    }
}
