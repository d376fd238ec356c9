/*
 * Deletes an ATM traffic descriptor, modeled as an AtmGlobalService keyed by the request's NE ID,
 * VR ID 0 and the descriptor name. Decode queries the default DAO for rows matching that key and
 * records all of them for deletion. If no row exists, it records a not-exist error against the
 * built key object instead. Encode builds the response's error result from the AtmGlobalService
 * changes in the transaction and the shared operation result.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDelTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnDelTrafficDescriptorRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmGlobalService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnDeleteTrafficDescTask extends
        AbstractConfigQTask<QAsnDelTrafficDescriptorReq, QAsnDelTrafficDescriptorRsp> {
    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Every lookup uses VR ID 0, since the request carries no VR.
     */
    private static final int DEFAULT_VRID = 0;

    public QAsnDeleteTrafficDescTask() {
        super(EOperationType.DELETE);
        addMoCompositeService(AtmGlobalService.class, new DefaultCompositeService<AtmGlobalService>(
                AtmGlobalService.class));
    }

    @Override
    protected void decode(QAsnDelTrafficDescriptorReq req, Task task,
                          IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // A missing index or name ends decode quietly, with neither a change record nor an error
        // entry added.
        if ((null == req.tdIndex) || (null == req.tdIndex.poTrafficDescriptorName)) {
            logger.error("req.tdIndex or req.tdIndex.poTrafficDescriptorName is null.");
            return;
        }

        AtmGlobalService atmService = new AtmGlobalService();
        atmService.setDevID(req.tdIndex.neID);
        atmService.setVrID(DEFAULT_VRID);
        atmService.setAtmServiceName(StringUtil.globalString(req.tdIndex.poTrafficDescriptorName));

        try {
            Collection<AtmGlobalService> fiterIndexs = new ArrayList<AtmGlobalService>();
            fiterIndexs.add(atmService);

            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            final Collection<AtmGlobalService> atmServices = dao.queryByKey(
                AtmGlobalService.class, fiterIndexs, false);

            Context context = asnTranslatorContext.getTransactionContext();

            // Recording the not-exist error against the key object lets encode report a failure
            // even though no delete was recorded.
            if (CollectionUtils.isEmpty(atmServices)) {
                // 如果在数据库中找不到，直接返回错误
                context.getOperResult().addMoOperResult(atmService,
                        ErrorCode.VMF_RECORD_NOT_EXIST);
                logger.info("The AtmGlobalService does not exist.");
                return;
            }

            // All matched rows, not just the key object, are recorded as deletes.
            IMOChangeRecord<AtmGlobalService> atmRec = context.addChangeRecord(AtmGlobalService.class);
            atmRec.addDelete(atmServices);
        } catch (VMFException e) {
            logger.error("query failed!", e);
        }
    }

    @Override
    protected void encode(QAsnDelTrafficDescriptorRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();

        // The overall result covers whatever AtmGlobalService changes this transaction holds,
        // judged against the shared OperResult.
        Set<AtmGlobalService> atmServices = context.getChangeRecord(AtmGlobalService.class).getAllChanges();
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(atmServices,
                operResult);
        rsp.result = oResult;
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDelTrafficDescriptorReq req) {
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDelTrafficDescriptorReq req) {
        // As in the CTP delete, no task flag is taken from this request type.
        return null;
    }
}
