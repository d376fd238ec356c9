/*
 * Maps port status between the message and an Interface. Decoding sets the port index through the
 * spec translator and sets the administrative status only. Encoding writes the index and all three
 * statuses.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatus;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnPortOAMStatusSpecTranslator;

/**
 * Maps the administrative, operational and deploy status of a port onto its Interface; the port
 * index goes through QAsnPortOAMStatusSpecTranslator. Only the administrative status is set from
 * a message: a present value (not -1) marks it modified.
 */
public class QAsnPortOAMStatusTranslator extends AbstractAsnTranslator<QAsnPortOAMStatus, Interface>
{
    /**
     * Property-to-mask table that integerValue consults for ifAdminStatus, the only status this
     * translator decodes.
     */
    private static final Object[][] INTERFACE_MASKS = {{"ifAdminStatus", 1}};

    private QAsnPortOAMStatusSpecTranslator specTranslator = new QAsnPortOAMStatusSpecTranslator();

    @Override
    public void decode(QAsnPortOAMStatus asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
        specTranslator.decodePortIndex(asn, mo, context);
        Integer adminStatus = integerValue(asn.adminStatus, "ifAdminStatus", INTERFACE_MASKS, mo, context);
        // A null result from integerValue leaves the interface's current admin status unchanged.
        if (null != adminStatus)
        {
            mo.setIfAdminStatus(adminStatus);
        }
    }

    @Override
    public void encode(Interface mo, QAsnPortOAMStatus asn, IAsnTranslationContext context) throws VMFException
    {
        // The index object is created only when missing, so encodePortIndex always has one to
        // fill.
        if (null == asn.portIndex)
        {
            asn.portIndex = new com.huawei.network.qasn.m_q_common.QAsnUniResID();
        }
        specTranslator.encodePortIndex(asn, mo, context);
        // Each status falls back to -1 when the Interface has none, e.g. no operational status
        // gives operateStatus -1.
        asn.adminStatus = intValue(mo.getIfAdminStatus(), -1);
        asn.operateStatus = intValue(mo.getIfOperStatus(), -1);
        asn.deployStatus = intValue(mo.getDeployStatus(), -1);
    }
}
