/*
 * Encodes an InnerLink into an AsnEmsIfCreateLinkReq that creates a link between two chassis
 * positions of one device in the physical view. The link ID comes from the shared getInnerLinkID.
 * Each endpoint object ID is built with StrUIDFactory from the device and that side's chassis
 * position. Both port IDs are empty with the default type, and the link's operational status is
 * added as one service state.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;
import com.swimap.imap.common.asn1.common.AsnEmsIfCreateLinkReq;
import com.swimap.imap.common.asn1.common.AsnSeviceState;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class AsnEmsIfCreateLinkTranslator extends AbstractAsnEmsIfLinkTranslator<AsnEmsIfCreateLinkReq, InnerLink> {

    // key: inner link type; value: link type sent in the request
    private static Map<Integer, Integer> mapLinkType = new HashMap<Integer, Integer>();
    static{
        // Inner link types 1, 2 and 3 are all sent as 205.
        mapLinkType.put(1, 205);
        mapLinkType.put(2, 205);
        mapLinkType.put(3, 205);
    }

    /**
     * encode.<br>
     *
     * @param mo
     * @param asn
     * @param context
     * @throws VMFException
     * @see com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator#encode(java.lang.Object,
     *      net.commustru.fstru.FStruct,
     *      com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext)
     */
    @Override
    public void encode(InnerLink mo, AsnEmsIfCreateLinkReq asn, IAsnTranslationContext context) throws VMFException {
        AsnEmsIfCreateLinkReq innerLinkCreateAsn = asn;
        InnerLink innerLink = mo;
        StringBuffer linkIDBuffer = getInnerLinkID(innerLink);
        String linkID = linkIDBuffer.toString();
        StrUIDFactory factory = new StrUIDFactory();
        

        // devID must be non-null, since intValue() is called on it here and again for the right
        // endpoint.
        factory.append("NE", innerLink.getDevID().intValue());

        factory.append("FR", innerLink.getLeftChassisPosition());
        innerLinkCreateAsn.iUserID = BigInteger.ZERO;
        innerLinkCreateAsn.oLink.strLinkID = linkID.getBytes();
        // The link name must be non-null.
        innerLinkCreateAsn.oLink.strLabel = innerLink.getLinkName().getBytes();
        // strLeftObjID
        innerLinkCreateAsn.oLink.strLeftObjID = factory.getStr().getBytes();
        // iLeftObjType
        innerLinkCreateAsn.oLink.iLeftObjType = BigInteger.valueOf(OBJ_TYPE_NODE);
        // The factory is cleared and rebuilt so that the right endpoint ID does not also carry the
        // left chassis segment.
        factory.clear();
        factory.append("NE", innerLink.getDevID().intValue());

        factory.append("FR", innerLink.getRightChassisPosition());
        innerLinkCreateAsn.oLink.strRightObjID = factory.getStr().getBytes();
        innerLinkCreateAsn.oLink.iRightObjType = BigInteger.valueOf(OBJ_TYPE_NODE);
        innerLinkCreateAsn.oLink.strLeftPortID = "".getBytes();
        innerLinkCreateAsn.oLink.iLeftPortType = BigInteger.valueOf(PORT_TYPE_DEFAULT);

        innerLinkCreateAsn.oLink.strRightPortID = "".getBytes();
        innerLinkCreateAsn.oLink.iRightPortType = BigInteger.valueOf(PORT_TYPE_DEFAULT);
        // The type is looked up by its Integer value. For example, type 2 is sent as 205 and type
        // 7 as 7; a null type reaches intValue() in the else branch.
        if (mapLinkType.containsKey(innerLink.getLinkType())) {
            // convert linkType to the mapped request link type
            innerLinkCreateAsn.oLink.iLinkType = BigInteger.valueOf(mapLinkType.get(innerLink.getLinkType()));
        } else {
            innerLinkCreateAsn.oLink.iLinkType = BigInteger.valueOf(innerLink.getLinkType().intValue());
        }
        innerLinkCreateAsn.oLink.strComment = DEFAULT_COMMENT.getBytes();
        // Uses the same physical view ID as the delete request, so that both address the link in
        // one view.
        innerLinkCreateAsn.oLink.iViewID = BigInteger.valueOf(EMF_VIEW_ID_PHYSIC);

        AsnSeviceState state = new AsnSeviceState();
        state.iPos = BigInteger.ZERO;
        // Operational status must be non-null. The service state has position 0 and mask 0.
        state.iStatus = BigInteger.valueOf(innerLink.getOperStatus().intValue());
        state.iStatusMask = BigInteger.ZERO;
        // The state is appended, so encoding into the same request object again adds a second
        // state.
        innerLinkCreateAsn.oLink.oStatus.add(state);
        innerLinkCreateAsn.oLink.iAppProcID = BigInteger.valueOf(51L);
        // iLineWidth
        innerLinkCreateAsn.oLink.iLineWidth = BigInteger.valueOf(LINK_LENGTH);
    }

    @Override
    public Class<AsnEmsIfCreateLinkReq> getAsnClass() {
        return AsnEmsIfCreateLinkReq.class;
    }

    @Override
    public Class<InnerLink> getMoClass() {
        return InnerLink.class;
    }
}
