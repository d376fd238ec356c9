/*
 * Carries an RSVP-TE tunnel's identity in a key record. Encode turns the tunnel into a key with
 * the instance's RsvpTeTunnelFdnParser, and decode parses the key back and copies its device ID,
 * VR ID and tunnel name. No other field crosses in either direction.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;

/**
 * The key of an RSVP-TE tunnel bound to a protection group.
 */
public class QAsnTunnelKeyInfoTranslator extends AbstractAsnTranslator<QAsnTunnelKeyInfo, RsvpTeTunnel>
{
    private final RsvpTeTunnelFdnParser fdnParser = new RsvpTeTunnelFdnParser();

    @Override
    public void decode(QAsnTunnelKeyInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
        // A record without a key leaves the tunnel unchanged.
        if (null == asn || null == mo || null == asn.oTunnelKey)
        {
            return;
        }
        RsvpTeTunnel key = fdnParser.getIndexMo(asn.oTunnelKey);
        // When the parser returns no tunnel for the key, the target keeps its current identity.
        if (null != key)
        {
            mo.setDevID(key.getDevID());
            // The VR ID comes from the key itself, whereas QAsnTunnelBaseSrTeTranslator reads it
            // from a separate field.
            mo.setVrID(key.getVrID());
            mo.setTunnelName(key.getTunnelName());
        }
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnTunnelKeyInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oTunnelKey = fdnParser.getUniResID(mo);
    }

    @Override
    public Class<QAsnTunnelKeyInfo> getAsnClass()
    {
        return QAsnTunnelKeyInfo.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }
}
