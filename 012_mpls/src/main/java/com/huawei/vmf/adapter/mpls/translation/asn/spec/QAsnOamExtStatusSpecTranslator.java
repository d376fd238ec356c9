/*
 * Maps the key of an extended OAM status record to and from MplsOamTunnelExt through an
 * MplsOamTunnelExtFdnParser. Decode parses the record's tunnel key into an index MO and copies its
 * device, VR, tunnel name and FDN onto the target. Encode asks the same parser for the tunnel key
 * of the MO.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnOamStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.mpls.fdn.MplsOamTunnelExtFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnOamExtStatusTranslator;

/**
 * Keys of the extended (Y.1711) OAM status of a tunnel: the OAM of the tunnel named by the tunnel key.
 */
public class QAsnOamExtStatusSpecTranslator extends AbstractAsnSpecTranslator<QAsnOamExtStatusTranslator>
{
    /**
     * One parser per translator, shared by decode and encode.
     */
    private final MplsOamTunnelExtFdnParser fdnParser = new MplsOamTunnelExtFdnParser();

    public void decodeKeyProperties(QAsnOamStatus asn, MplsOamTunnelExt mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A missing tunnel key, or one the parser returns null for, leaves the MO's keys unset
        // instead of raising an error.
        MplsOamTunnelExt key = null == asn.oTunnelKey ? null : fdnParser.getIndexMo(asn.oTunnelKey);
        if (null != key)
        {
            AsnTranslatorUtil.copyDevAndVrId(key, mo);
            mo.setTunnelName(key.getTunnelName());
            mo.setFdn(key.getFdn());
        }
    }

    public void encodeKeyProperties(MplsOamTunnelExt mo, QAsnOamStatus asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Whatever the parser returns, null included, replaces the record's tunnel key.
        asn.oTunnelKey = fdnParser.getUniResID(mo);
    }
}
