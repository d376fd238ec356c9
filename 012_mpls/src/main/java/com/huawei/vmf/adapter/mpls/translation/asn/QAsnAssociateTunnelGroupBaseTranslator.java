/*
 * Translates an associate tunnel group between its ASN base record and the model object in both
 * directions. Both methods log an error and return without changes when either argument is null.
 * The group key is handled by the shared spec translator before the plain fields. The two mask
 * tables at the end are empty.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAssociateTunnelGroupBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnAssociateTunnelGroupBaseSpecTranslator;

/**
 * QAsnAssociateTunnelGroupBase与AssociateTunnelGroup的转换
 * 
 * @see QAsnAssociateTunnelGroupBase
 */
public class QAsnAssociateTunnelGroupBaseTranslator
        extends
        AbstractAsnTranslator<QAsnAssociateTunnelGroupBase, AssociateTunnelGroup> {

    private QAsnAssociateTunnelGroupBaseSpecTranslator qasnBaseSpecTranslator = new QAsnAssociateTunnelGroupBaseSpecTranslator();

    @Override
    public void decode(QAsnAssociateTunnelGroupBase asn,
            AssociateTunnelGroup mo, IAsnTranslationContext context)
            throws VMFException {
        if (asn == null || mo == null) {
            getLogger()
                    .error("decode QAsnAssociateTunnelGroupBase is null or AssociateTunnelGroup is null");
            return;
        }
        qasnBaseSpecTranslator.decodeKeyProperties(asn.oTunnelGroupKey, mo,
                context);
        // The VR id comes from poVrID, outside the key structure passed to the spec translator
        // above.
        mo.setVrID(asn.poVrID);
        mo.setGroupId(asn.iGroupID);
        // The operation type returned by setAddOrDeleted decides how much is decoded: for a DELETE
        // the method returns here, so the original tunnel name is not set and the group is not
        // added to the context.
        EOperationType operType = setAddOrDeleted(mo, 0,
                0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        mo.setOriginalTunnel(strValue(asn.strOriginalTunnelName));
        // Only non-delete decodes register the group in the context, under its class name.
        context.addProperty(AssociateTunnelGroup.class.getName(), mo);
    }

    @Override
    public void encode(AssociateTunnelGroup mo,
            QAsnAssociateTunnelGroupBase asn, IAsnTranslationContext context)
            throws VMFException {
        if (asn == null || mo == null) {
            getLogger()
                    .error("encode QAsnAssociateTunnelGroupBase is null or AssociateTunnelGroup is null");
            return;
        }
        // Encode writes the key, the group id and the original tunnel name; it does not set
        // poVrID.
        qasnBaseSpecTranslator.encodeKeyProperties(mo, asn, context);
        asn.iGroupID = mo.getGroupId();
        asn.strOriginalTunnelName = getBytes(mo.getOriginalTunnel());
    }

    @Override
    public Class<QAsnAssociateTunnelGroupBase> getAsnClass() {
        return QAsnAssociateTunnelGroupBase.class;
    }

    @Override
    public Class<AssociateTunnelGroup> getMoClass() {
        return AssociateTunnelGroup.class;
    }

    /**
     * Both mask tables have no entries.
     */
    public static final Object[][] z_associateTunnelGroupMasks = {};
    public static final Object[][] z_qasnAssociateTunnelGroupBaseMasks = {};

}
