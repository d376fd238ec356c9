/*
 * Copies an EVPN MAC ping request between its ASN form and the StartEvpnMacPing object, in both
 * directions. decode first lets the spec translator fill the key properties. It then takes the
 * access type and, when ping parameters are present, the MAC, source and packet settings. encode
 * writes the access type and the same ping fields back, creating the parameter block when there is
 * none. Both directions return without change when either side is null.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnEvpnMacPingConfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.translation.asn.spec.QAsnEvpnMacPingConfInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnMacPing;

/**
 * Translator of an EVPN MAC ping request and the ping started on the device: the instance or bridge
 * domain comes from the key (by access type), the MAC address pinged, the source and the packet
 * settings from the ping parameters.
 */
public class QAsnEvpnMacPingConfInfoTranslator extends AbstractAsnTranslator<QAsnEvpnMacPingConfInfo, StartEvpnMacPing>
{
    /**
     * Spec translator that decodes the key properties; it holds no per-call state, so one instance
     * serves every call.
     */
    private final QAsnEvpnMacPingConfInfoSpecTranslator qasnEvpnMacPingConfInfoSpecTranslator =
        new QAsnEvpnMacPingConfInfoSpecTranslator();

    @Override
    public void decode(QAsnEvpnMacPingConfInfo asn, StartEvpnMacPing mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        qasnEvpnMacPingConfInfoSpecTranslator.decodeKeyProperties(asn, mo, context);
        mo.setAccessType(asn.iAccessType);
        QAsnPingParam param = asn.oPingParam;
        // Without ping parameters the object keeps only its key properties and access type.
        if (null == param)
        {
            return;
        }
        mo.setMacAddress(AsnUtil.strValue(param.destination));
        mo.setSourceAddress(AsnUtil.strValue(param.sourceIp));
        // The echo request count is widened to long for the packet count.
        mo.setPacketCount((long) param.echoRequest);
        mo.setInterval(param.sendDistant);
        mo.setTimeout(param.replyTimeOut);
        // A null reply type leaves the object's reply mode as it was, so decoding never clears it.
        if (null != param.replyType)
        {
            mo.setReplyMode(param.replyType);
        }
    }

    @Override
    public void encode(StartEvpnMacPing mo, QAsnEvpnMacPingConfInfo asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.iAccessType = AsnUtil.intValue(mo.getAccessType());
        // An existing parameter block is reused, so its other fields, such as the TTL, keep their
        // values and only the fields below are overwritten.
        if (null == asn.oPingParam)
        {
            asn.oPingParam = new QAsnPingParam();
        }
        asn.oPingParam.destination = AsnUtil.getBytes(mo.getMacAddress());
        asn.oPingParam.sourceIp = AsnUtil.getBytes(mo.getSourceAddress());
        asn.oPingParam.echoRequest = AsnUtil.intValue(mo.getPacketCount());
        asn.oPingParam.sendDistant = AsnUtil.intValue(mo.getInterval());
        asn.oPingParam.replyTimeOut = AsnUtil.intValue(mo.getTimeout());
        // The reply mode is copied as is, null included, unlike decode, which skips a null reply
        // type.
        asn.oPingParam.replyType = mo.getReplyMode();
    }
}
