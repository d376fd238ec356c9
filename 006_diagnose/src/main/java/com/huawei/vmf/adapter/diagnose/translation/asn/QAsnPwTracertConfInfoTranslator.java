/*
 * Fills trace-start actions for PWE3 and VPLS from a pseudo-wire trace configuration record, using
 * QAsnTracertParamTranslator for the work. No field or key handling is done here. Each call
 * creates a new QAsnTracertParamTranslator, so the translator itself holds no state between calls.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPwTracertConfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsTrace;

public class QAsnPwTracertConfInfoTranslator extends AbstractAsnTranslator<QAsnPwTracertConfInfo, StartPwe3Trace> {

    public Class<QAsnPwTracertConfInfo> getAsnClass() {
        return null;
    }

    public Class<StartPwe3Trace> getMoClass() {
        return null;
    }

    @Override
    public void decode(
            final QAsnPwTracertConfInfo asnModel, final StartPwe3Trace moModel, final IAsnTranslationContext context)
        throws VMFException {
        // Null input stops the call before a trace translator is created.
        if (null == asnModel || null == moModel) {
            return;
        }
        QAsnTracertParamTranslator qasnTracertParamTranslator = new QAsnTracertParamTranslator();
        // The PWE3 path passes the whole configuration record to the trace translator.
        qasnTracertParamTranslator.decodeStartPwe3Trace(asnModel, moModel, context);
    }

    @Override
    public void encode(
            final StartPwe3Trace moModel, final QAsnPwTracertConfInfo asnModel, final IAsnTranslationContext context)
        throws VMFException {
        // no process
    }

    public void decodeStartVplsTrace(
            final QAsnPwTracertConfInfo asnModel, final StartVplsTrace moModel, final IAsnTranslationContext context)
        throws VMFException {
        if (null == asnModel || null == moModel) {
            return;
        }
        QAsnTracertParamTranslator qasnTracertParamTranslator = new QAsnTracertParamTranslator();
        // The VPLS path passes only the nested tracertParam of the record, not the whole record as
        // the PWE3 path does.
        qasnTracertParamTranslator.decodeStartVplsTrace(asnModel.tracertParam, moModel, context);
    }
}
