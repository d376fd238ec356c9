/*
 * Translates RSVP-TE tunnel status between the ASN status record and RsvpTeTunnel. The tunnel key
 * travels as one unified resource ID. Decoding parses oTunnelKey with the shared FDN parser into
 * an index object and copies its key fields into mo. Encoding builds oTunnelKey from mo with the
 * same parser and writes admin and operational status as integers through AsnUtil.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelStatusInfoTranslator;

public class QAsnTunnelStatusInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnTunnelStatusInfoTranslator>
{
    /**
     * A single parser instance serves both directions, so encoded and decoded keys use the same
     * FDN format.
     */
    private final IFdnParser<RsvpTeTunnel> fdnParser = new RsvpTeTunnelFdnParser();

    public void decodeIEnableStatus(QAsnTunnelStatusInfo asn, RsvpTeTunnel mo,
                    IAsnTranslationContext context) throws VMFException
    {
    }

    public void decodeIRunningStatus(QAsnTunnelStatusInfo asn, RsvpTeTunnel mo,
                    IAsnTranslationContext context) throws VMFException
    {
    }

    public void decodeKeyProperties(QAsnTunnelStatusInfo asn, RsvpTeTunnel mo,
                    IAsnTranslationContext context) throws VMFException
    {
        // indexMo only carries the parsed key. Exactly four fields are taken from it (device, VR,
        // serial number and tunnel name), and every other field of mo stays as it was.
        RsvpTeTunnel indexMo = fdnParser.getIndexMo(asn.oTunnelKey);
        mo.setDevID(indexMo.getDevID());
        mo.setVrID(indexMo.getVrID());
        mo.setSerialNum(indexMo.getSerialNum());
        mo.setTunnelName(indexMo.getTunnelName());
    }
    
    public void decodeQAsnTunnelStatusInfoSpecKeys(QAsnTunnelStatusInfo asn, RsvpTeTunnel mo,
                    IAsnTranslationContext context) throws VMFException
    {
    }

    public void encodeIEnableStatus(RsvpTeTunnel mo, QAsnTunnelStatusInfo asn,
                    IAsnTranslationContext context) throws VMFException
    {
        // The model's admin status is stored in iEnableStatus. AsnUtil.intValue turns the model
        // value into the int the record holds.
        asn.iEnableStatus = AsnUtil.intValue(mo.getAdminStatus());
    }

    public void encodeIRunningStatus(RsvpTeTunnel mo, QAsnTunnelStatusInfo asn,
                    IAsnTranslationContext context) throws VMFException
    {
        // The model's operational status is stored in iRunningStatus in the same way.
        asn.iRunningStatus = AsnUtil.intValue(mo.getOperStatus());
    }

    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnTunnelStatusInfo asn,
                    IAsnTranslationContext context) throws VMFException
    {
        // This is the inverse of decodeKeyProperties: the parser packs the tunnel's key fields
        // into the unified resource ID.
        asn.oTunnelKey = fdnParser.getUniResID(mo);

    }

    private static final class IRUNNING_STATUS_ENUM
    {
        private static final int UP = 1;

        private static final int DOWN = 0;

        private static final int INVALIDATE = -1;
    }

    private static final class IENABLESTATUS_ENUM
    {
        private static final int ENABLE = 1;

        private static final int DISABLE = 0;
    }

    
}
