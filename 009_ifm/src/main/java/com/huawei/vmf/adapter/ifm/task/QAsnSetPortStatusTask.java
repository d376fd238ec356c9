/*
 * Handles a request that sets the OAM status of a list of ports, as a modify operation on
 * Interface objects. decode resolves each port index to an Interface. It then has
 * QAsnPortOAMStatusTranslator write the requested status into that Interface and record the change
 * in the translation context. encode reads the same transaction context back, producing one port
 * result per changed Interface and an overall error return computed from all of them.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatus;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortStatusReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortOAMStatusTranslator;

import java.util.Set;

public class QAsnSetPortStatusTask extends AbstractConfigQTask<QAsnSetPortStatusReq, QAsnPortResultRsp> {
    /**
     * Used in both directions: decode turns ASN port indexes into Interface objects, and encode
     * turns changed Interfaces back into ASN resource IDs.
     */
    private InterfaceFdnParser fdnParser = new InterfaceFdnParser();
    
    private IAsnTranslator<QAsnPortOAMStatus, Interface> translator;

    public QAsnSetPortStatusTask() {
        super(EOperationType.MODIFY);
        translator = new QAsnPortOAMStatusTranslator();
        // Registers a default composite service for Interface, the only MO class this task records
        // changes for.
        addMoCompositeService(Interface.class, new DefaultCompositeService<Interface>(Interface.class));
    }

    @Override
    protected void decode(QAsnSetPortStatusReq req, Task task, IAsnTranslationContext asnTranslatorContext) {
        // The try wraps the whole loop, so a VMFException on one port is logged and stops
        // translation of the ports after it. Changes already recorded for earlier ports stay in
        // the context.
        try {
            for (Object obj : req.portStatusList) {
                QAsnPortOAMStatus portOAMStatus = (QAsnPortOAMStatus) obj;
                Interface mo = fdnParser.getIndexMo(portOAMStatus.portIndex);
                translator.decode(portOAMStatus, mo, asnTranslatorContext);
            }
        } catch (VMFException e) {
            getLogger().error("QAsnSetPortStatusReq decode failed.", e);
        }
    }

    @Override
    protected void encode(QAsnPortResultRsp rsp, IAsnTranslationContext asnTranslatorContext) {
        OperResult operResult = asnTranslatorContext.getTransactionContext().getOperResult();
        // Results come from the recorded Interface changes rather than from the request, so a port
        // whose translation never ran gets no entry.
        Set<Interface> mos = asnTranslatorContext.getTransactionContext().getChangeRecord(Interface.class)
                .getAllChanges();
        for (Interface inf : mos) {
            QAsnPortResult portResult = new QAsnPortResult();
            QAsnUniResID uniResID = fdnParser.getUniResID(inf);
            portResult.portIndex = uniResID;
            portResult.result = AsnTranslatorUtil.getMoQAsnSingleReturn(inf, operResult);
            rsp.portResultList.add(portResult);
        }
        // The overall result is computed over every changed Interface against the same OperResult
        // used for the per-port entries.
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, 
                asnTranslatorContext.getTransactionContext().getOperResult());
        rsp.result = oResult;
    }

    @Override
    protected Integer getAsnBestEffort(QAsnSetPortStatusReq req) {
        // Fixed value 1 for every request of this type.
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnSetPortStatusReq req) {
        // Passes the request's task flag bytes through unchanged.
        return req.poTaskFlg;
    }
}
