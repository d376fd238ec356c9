/*
 * Encodes an InnerLink into an AsnEmsIfDelLinkReq that names the link by its getInnerLinkID string
 * in the physical view. This is the same ID the create translator sends, so the two requests refer
 * to the same link.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;
import com.swimap.imap.common.asn1.common.AsnEmsIfDelLinkReq;

import java.math.BigInteger;

@SuppressWarnings("unchecked")
public class AsnEmsIfDelLinkTranslator extends AbstractAsnEmsIfLinkTranslator<AsnEmsIfDelLinkReq, InnerLink> {

    @Override
    public void encode(InnerLink mo, AsnEmsIfDelLinkReq asn, IAsnTranslationContext context) throws VMFException {
        AsnEmsIfDelLinkReq innerLinkDelAsn = asn;
        InnerLink innerLink = mo;
        StringBuffer linkIDBuffer = getInnerLinkID(innerLink);
        // The ID is appended to oLinkSet, so encoding several links into one request collects all
        // of their IDs in one set.
        innerLinkDelAsn.oLinkSet.add(linkIDBuffer.toString().getBytes());
        innerLinkDelAsn.iViewID = BigInteger.valueOf(EMF_VIEW_ID_PHYSIC);

    }

    @Override
    public Class<AsnEmsIfDelLinkReq> getAsnClass() {
        return AsnEmsIfDelLinkReq.class;
    }

    @Override
    public Class<InnerLink> getMoClass() {
        return InnerLink.class;
    }
}
