/*
 * Translates the key of a tunnel selection policy between the ASN record and the TunnelPolicy
 * model. Decoding fills the device ID and VR ID, and encoding writes back only the device ID. The
 * dynamic-selection and VPN-binding hooks share the same signatures as the key methods.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTunnelSelection;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelSelectionTranslator;

public class QAsnTunnelSelectionSpecTranslator extends
                AbstractAsnSpecTranslator<QAsnTunnelSelectionTranslator>
{

    public void decodeKeyProperties(QAsnTunnelSelection asn, TunnelPolicy mo,
                    IAsnTranslationContext context) throws VMFException
    {
        // Both 0 and -1 count as "no device", and in that case mo keeps whatever device ID it
        // already had. For example, neID 7 sets devID 7, while neID -1 leaves devID untouched.
        if (asn.neID != 0 && asn.neID != -1)
        {
            mo.setDevID(asn.neID);
        }
        // The second argument 0 is the fallback VR ID handed to AsnTranslatorUtil.intValue along
        // with poVrID.
        mo.setVrID(AsnTranslatorUtil.intValue(asn.poVrID, 0));
    }

    public void decodePoTnlDynSel(QAsnTunnelSelection asn, TunnelPolicy mo,
                    IAsnTranslationContext context) throws VMFException
    {
    }

    public void decodePoTnlVpnBinding(QAsnTunnelSelection asn,
                    TunnelPolicy mo, IAsnTranslationContext context)
                    throws VMFException
    {
    }

    public void encodeKeyProperties(TunnelPolicy mo, QAsnTunnelSelection asn,
                    IAsnTranslationContext context) throws VMFException
    {
        // The device ID is copied with no filtering, so the 0/-1 check done on decode is not
        // mirrored when encoding.
        asn.neID = mo.getDevID();

    }

    public void encodePoTnlDynSel(TunnelPolicy mo, QAsnTunnelSelection asn,
                    IAsnTranslationContext context) throws VMFException
    {
    }

    public void encodePoTnlVpnBinding(TunnelPolicy mo, QAsnTunnelSelection asn,
                    IAsnTranslationContext context) throws VMFException
    {
    }

}
