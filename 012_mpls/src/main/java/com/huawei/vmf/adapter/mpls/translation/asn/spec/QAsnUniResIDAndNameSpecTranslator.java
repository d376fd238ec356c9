/*
 * Encodes an RSVP-TE tunnel into a record that pairs a resource ID with a display name. encodeName
 * writes both fields: the name only when a user-defined name exists, and the resource ID from the
 * RSVP-TE FDN parser every time.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnUniResIDAndName;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnUniResIDAndNameTranslator;

public class QAsnUniResIDAndNameSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnUniResIDAndNameTranslator>
{
    /**
     * This parser is package-private, and each translator instance has its own.
     */
    IFdnParser<RsvpTeTunnel> fdnParser = new RsvpTeTunnelFdnParser();

    public void decodeKeyProperties(QAsnUniResIDAndName asn,
                                    RsvpTeTunnel mo,
                                    IAsnTranslationContext context)
                                                    throws VMFException
    {
    }

    public void decodeName(QAsnUniResIDAndName asn,
                           RsvpTeTunnel mo,
                           IAsnTranslationContext context)
                                           throws VMFException
    {
    }

    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnUniResIDAndName asn,
                    IAsnTranslationContext context) throws VMFException
    {
        
    }

    public void encodeName(RsvpTeTunnel mo, QAsnUniResIDAndName asn,
                    IAsnTranslationContext context) throws VMFException
    {
        // Without a user-defined name, asn.name is left as it was instead of being cleared.
        if(null != mo.getUserDefinedName())
        {
            asn.name = StringUtil.globalByte(mo.getUserDefinedName());
        }
        // The resource ID is filled here rather than in encodeKeyProperties, so every name encode
        // writes it, whether or not a name was present.
        asn.resID = fdnParser.getUniResID(mo);
    }

    public void decodeQAsnUniResIDAndNameSpecKeys(QAsnUniResIDAndName asn,
                    RsvpTeTunnel mo, IAsnTranslationContext context) throws VMFException
    {
    }

}
