/*
 * Handles a delete-CTP request. Each resource ID in the request is resolved to an Interface index
 * object, and the collected list goes to the interface service's processSAP together with the
 * translation context. The response then lists the resource ID of every Interface the transaction
 * recorded as changed, plus an overall error result built from the shared operation result. The
 * constructor fixes the operation type to DELETE and registers a default composite service for
 * Interface.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCtpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCtpRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.Activator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class QAsnDeleteCtpTask extends
        AbstractConfigQTask<QAsnDeleteCtpReq, QAsnDeleteCtpRsp> {
    /**
     * Used by decode and encode to map between resource IDs and Interface objects in both
     * directions.
     */
    private InterfaceFdnParser fdnParser = new InterfaceFdnParser();
    
    public QAsnDeleteCtpTask() {
        super(EOperationType.DELETE);
        addMoCompositeService(Interface.class, new DefaultCompositeService<Interface>(
            Interface.class));
    }
    
    @Override
    protected void decode(QAsnDeleteCtpReq req, Task task,
        IAsnTranslationContext asnTranslatorContext) throws VMFException {
        try {
            // Keys that the parser cannot resolve (null result) are silently dropped instead of
            // failing the request.
            List<Interface> conditions = new ArrayList<Interface>();
            for (Object object : req.olstDelCtpKey) {
                QAsnUniResID uniResID = (QAsnUniResID) object;
                Interface indexMo = fdnParser.getIndexMo(uniResID);
                if (null != indexMo) {
                    conditions.add(indexMo);
                }
            }
            // When no key resolved, nothing is handed to the interface service.
            if (CollectionUtils.isEmpty(conditions)) {
                return;
            }
            IInterfaceService interfaceService = Activator.getService(IInterfaceService.class);
            interfaceService.processSAP(conditions, asnTranslatorContext);
        } catch (VMFException e) {
            getLogger().error("QAsnDeleteCTPInfoReq decode failed.", e);
            throw e;
        }
    }
    
    @Override
    protected void encode(QAsnDeleteCtpRsp rsp,
        IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // Reads back the Interface changes recorded during decode, so encode must run after decode
        // on the same transaction context.
        Set<Interface> interfaces = asnTranslatorContext.getTransactionContext()
            .getChangeRecord(Interface.class).getAllChanges();
        for (Interface inf : interfaces) {
            QAsnUniResID uniResID = fdnParser.getUniResID(inf);
            rsp.olstFDelCtpKey.add(uniResID);
        }
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(
            interfaces, asnTranslatorContext.getTransactionContext().getOperResult());
        rsp.result = oResult;
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnDeleteCtpReq req) {
        // The same best-effort value, 1, is returned for every request, whatever its content.
        return 1;
    }
    
    @Override
    protected byte[] getAsnTaskFlag(QAsnDeleteCtpReq req) {
        // No task flag is taken from this request type.
        return null;
    }
    
}
