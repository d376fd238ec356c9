/*
 * Maps the key of an OAM status record to and from MplsOamTunnel through an
 * MplsOamTunnelFdnParser. Decode parses the record's tunnel key into an index MO and copies its
 * device, VR, tunnel name, tunnel type and FDN onto the target. Encode asks the same parser for
 * the tunnel key of the MO.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnOamStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsOamTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnOamStatusTranslator;

/**
 * Keys of the OAM status of a tunnel: the OAM of the tunnel named by the tunnel key.
 */
public class QAsnOamStatusSpecTranslator extends AbstractAsnSpecTranslator<QAsnOamStatusTranslator>
{
    /**
     * One parser per translator, shared by decode and encode.
     */
    private final MplsOamTunnelFdnParser fdnParser = new MplsOamTunnelFdnParser();

    public void decodeKeyProperties(QAsnOamStatus asn, MplsOamTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A missing tunnel key, or one the parser returns null for, leaves the MO's keys unset
        // instead of raising an error.
        MplsOamTunnel key = null == asn.oTunnelKey ? null : fdnParser.getIndexMo(asn.oTunnelKey);
        if (null != key)
        {
            AsnTranslatorUtil.copyDevAndVrId(key, mo);
            mo.setTunnelName(key.getTunnelName());
            // Unlike the extended OAM status, the tunnel type is copied here along with the name.
            mo.setTunnelType(key.getTunnelType());
            mo.setFdn(key.getFdn());
        }
    }

    public void encodeKeyProperties(MplsOamTunnel mo, QAsnOamStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Whatever the parser returns, null included, replaces the record's tunnel key.
        asn.oTunnelKey = fdnParser.getUniResID(mo);
    }
}
