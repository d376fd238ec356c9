/*
 * Maps one explicit-path entry of an RSVP TE tunnel, a path type plus a name, to and from the
 * tunnel. The name is stored in the tunnel property that QAsnPathConstraintAttrSpecTranslator
 * picks from the type and the ExplicitPathName suffix, so one tunnel can hold a name for each path
 * type. Encoding takes the type from the PATH_TYPE context property, so the caller sets it to
 * choose which path is written.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelExPathAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelExPathAttrTranslator;

/**
 * The explicit path of one path type of a tunnel: iType names the path type, strName the path.
 */
public class QAsnTunnelExPathAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnTunnelExPathAttrTranslator>
{
    /**
     * Passed to both setByType and getByType; the two must use the same suffix so that a decoded
     * name is read back by the encoder.
     */
    private static final String SUFFIX = "ExplicitPathName";

    public void decodeKeyProperties(QAsnTunnelExPathAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void decodeQAsnTunnelExPathAttrSpecKeys(QAsnTunnelExPathAttr asn, RsvpTeTunnel mo,
        IAsnTranslationContext context) throws VMFException
    {
        // no operator
    }

    public void decodeIType(QAsnTunnelExPathAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator: the type picks the property the name goes to
    }

    public void decodeStrName(QAsnTunnelExPathAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Reads asn.iType directly, which is why decodeIType has no body. The byte name is turned
        // into a String first.
        QAsnPathConstraintAttrSpecTranslator.setByType(mo, asn.iType, SUFFIX, StringUtil.globalString(asn.strName));
    }

    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnTunnelExPathAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // no operator
    }

    public void encodeIType(RsvpTeTunnel mo, QAsnTunnelExPathAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        Object type = context.getProperty(QAsnPathConstraintAttrSpecTranslator.PATH_TYPE);
        // With no PATH_TYPE in the context the primary path type is used. Any value set there must
        // be an Integer for the cast to succeed.
        asn.iType = null == type ? QAsnPathConstraintAttrSpecTranslator.PATH_TYPE_PRIMARY : (Integer) type;
    }

    public void encodeStrName(RsvpTeTunnel mo, QAsnTunnelExPathAttr asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Reads asn.iType, so it depends on encodeIType having set the type on this record first.
        asn.strName = StringUtil.globalByte((String) QAsnPathConstraintAttrSpecTranslator.getByType(mo, asn.iType,
            SUFFIX));
    }
}
