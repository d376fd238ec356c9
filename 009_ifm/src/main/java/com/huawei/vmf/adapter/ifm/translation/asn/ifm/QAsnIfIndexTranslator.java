/*
 * Translates an interface-index message to and from the Interface model. The field mapping is
 * handed to QAsnIfIndexSpecTranslator, and the framework's add/delete and change-mask helpers are
 * then applied to the model.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_inventory_port.QAsnIfIndex;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnIfIndexSpecTranslator;

public class QAsnIfIndexTranslator extends AbstractAsnTranslator<QAsnIfIndex, Interface> {

    private QAsnIfIndexSpecTranslator qasnIfIndexSpecTranslator = new QAsnIfIndexSpecTranslator();

    private static final Object[][] qasnIfIndexMasks = {};

    /**
     * Holds no property-to-bit pairs, so setChangeMask is given an empty table when encoding.
     */
    private static final Object[][] interfaceMasks = {};

    @Override
    public void decode(QAsnIfIndex asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        decodeInterface(asn, mo, context);
    }

    public void decodeInterface(QAsnIfIndex asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        // Fields are decoded before setAddOrDeleted classifies the operation, so the model already
        // holds the decoded values when it is classified.
        qasnIfIndexSpecTranslator.decodeIfIndex(asn, mo, context);
        // Both mask arguments are 0 and no message mask is passed, unlike the address translator's
        // call.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
    }

    @Override
    public void encode(Interface mo, QAsnIfIndex asn, IAsnTranslationContext context) throws VMFException {
        encodeInterface(mo, asn, context);
    }

    public void encodeInterface(Interface mo, QAsnIfIndex asn, IAsnTranslationContext context) throws VMFException {
        // The spec translator takes the message first and the model second, the reverse of
        // encode's parameter order.
        qasnIfIndexSpecTranslator.encodeIfIndex(asn, mo, context);
        setChangeMask(mo, context, interfaceMasks);
    }

    public Class<QAsnIfIndex> getAsnClass() {

        return QAsnIfIndex.class;
    }

    public Class<Interface> getMoClass() {
        return Interface.class;
    }

}
