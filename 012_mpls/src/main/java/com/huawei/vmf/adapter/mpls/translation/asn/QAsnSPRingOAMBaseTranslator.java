/*
 * Converts the OAM attribute record of a ring direction to and from a Ring model. Decode turns
 * each -1 in the record into null on the model, and encode turns each null back into -1, so an
 * unset value survives a round trip. The signal degrade and signal fail thresholds travel as int
 * on the record and as BigInteger on the model.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_spring_model.QAsnSPRingOAMAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;

import java.math.BigInteger;

/**
 * The OAM settings of a ring direction: state, detect frequency and packet type, signal fail and
 * degrade thresholds and the EXP of the detect packets. A value of -1 stands for none.
 */
public class QAsnSPRingOAMBaseTranslator extends AbstractAsnTranslator<QAsnSPRingOAMAttr, Ring>
{
    @Override
    public void decode(QAsnSPRingOAMAttr asn, Ring mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        // A state of -1 decodes to null; any other value, such as 1, is kept as it is.
        mo.setOamActiveState(-1 == asn.oamState ? null : asn.oamState);
        mo.setDetectFrequence(-1 == asn.checkFreque ? null : asn.checkFreque);
        mo.setDetectPktType(-1 == asn.checkMsgType ? null : asn.checkMsgType);
        mo.setOamLossSd(-1 == asn.sd ? null : BigInteger.valueOf(asn.sd));
        mo.setOamLossSf(-1 == asn.sf ? null : BigInteger.valueOf(asn.sf));
        // The EXP is copied as it is, with no -1 check.
        mo.setCcExp(asn.poExp);
    }

    @Override
    public void encode(Ring mo, QAsnSPRingOAMAttr asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.oamState = intValue(mo.getOamActiveState(), -1);
        asn.checkFreque = intValue(mo.getDetectFrequence(), -1);
        asn.checkMsgType = intValue(mo.getDetectPktType(), -1);
        // A threshold of 5 on the model goes out as 5; a null threshold goes out as -1.
        asn.sd = null == mo.getOamLossSd() ? -1 : mo.getOamLossSd().intValue();
        asn.sf = null == mo.getOamLossSf() ? -1 : mo.getOamLossSf().intValue();
        asn.poExp = mo.getCcExp();
    }

    @Override
    public Class<QAsnSPRingOAMAttr> getAsnClass()
    {
        return QAsnSPRingOAMAttr.class;
    }

    @Override
    public Class<Ring> getMoClass()
    {
        return Ring.class;
    }
}
