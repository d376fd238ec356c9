package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.swimap.imap.common.asn1.common.AsnDistinguishedResource;
import com.swimap.imap.common.asn1.common.AsnResAttrTab;
import com.swimap.imap.common.asn1.common.AsnResourceReq;
import com.swimap.imap.common.asn1.common.AsnResourceReqSeqOf;

import java.math.BigInteger;

import org.apache.commons.lang3.StringUtils;

/**
 * Base translator for physical entity resource requests.
 * 
 */
public abstract class AbstractAsnResReqPhyEntityTranslator<AsnType extends AsnResourceReq, MOType> extends
        AbstractAsnTranslator<AsnType, MOType> {
    private static final String NULL_STRING = "null";
    
    /**
     * 
     * decode.<br>
     * 
     * @param asn
     * @param mo
     * @param context
     * @throws VMFException
     * @see com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator#decode(net.commustru.fstru.FStruct,
     *      java.lang.Object, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext)
     */
    @Override
    public void decode(AsnType asn, MOType mo, IAsnTranslationContext context) throws VMFException {
        // nothing to decode
    }
    
    /**
     * initResReq
     * 
     * @param resAsnObj
     * @param inventory
     * @param mainType
     * @param subType
     * @param label
     */
    protected void initResReq(AsnResourceReq resAsnObj, String inventory, int mainType, int subType, String label) {
        
        // Replaces any res and attribute list already on the request, so call this before
        // setTopoResAttr; otherwise the attributes added earlier are lost.
        AsnDistinguishedResource res = new AsnDistinguishedResource();
        res.resDN = getBytes(inventory);
        res.maintype = BigInteger.valueOf(mainType);
        res.subtype = BigInteger.valueOf(subType);
        res.label = getBytes(label);
        
        resAsnObj.res = res;
        resAsnObj.attrList = new AsnResourceReqSeqOf();
    }
    
    /**
     * set the resourece's single attribute, and add to the resources attribute list.
     * 
     * @param resAsnObj
     * @param attrID
     * @param attrValue
     */
    protected void setTopoResAttr(int attrID, String attrValue, AsnResourceReq resAsnObj) {
        // Empty values and the literal text "null" are dropped, so no attribute entry is added for
        // them.
        if (StringUtils.isEmpty(attrValue) || NULL_STRING.equals(attrValue)) {
            return;
        }
        AsnResAttrTab attribute = new AsnResAttrTab();
        // The same attrID fills both the group ID and the attribute ID.
        attribute.iAttrGID = BigInteger.valueOf(attrID);
        
        attribute.iResAttrID = BigInteger.valueOf(attrID);
        attribute.strValue = attrValue.getBytes();
        resAsnObj.attrList.add(attribute);
        
    }
}
