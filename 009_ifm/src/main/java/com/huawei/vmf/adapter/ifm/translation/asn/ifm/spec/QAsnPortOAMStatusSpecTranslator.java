/*
 * Spec translator pairing the port OAM-status record with the interface model. Encoding fills the
 * record's port index from the model through TranslatorUtil.encodePortUniResID. Decoding the port
 * index has an empty body and leaves the model unchanged.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortOAMStatusTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

/**
 * mapping QAsnPortOAMStatus and Interface
 *  
 */
public class QAsnPortOAMStatusSpecTranslator
        extends AbstractAsnSpecTranslator<QAsnPortOAMStatusTranslator>
{

    public QAsnPortOAMStatusSpecTranslator()
    {

    }

    public void decodePortIndex(QAsnPortOAMStatus asn,
            com.huawei.vmf.adapter.fservice.ifm.model.Interface mo,
            IAsnTranslationContext context) throws VMFException
    {
    }

    public void encodePortIndex(QAsnPortOAMStatus asn,
            com.huawei.vmf.adapter.fservice.ifm.model.Interface mo,
            IAsnTranslationContext context) throws VMFException
    {
        // No null check precedes this call, so asn and mo must be non-null here; the record's port
        // index is filled in place from mo.
        TranslatorUtil.encodePortUniResID(mo, asn.portIndex);
    }
}
