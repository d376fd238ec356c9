/*
 * Deletes one BFD session from the device and then from the database through the config-task flow.
 * The constructor registers a delete composite service for configured sessions. decode translates
 * the request's BFD info into a configured session and records it as a delete. encode runs after
 * the framework has applied that service: on failure it encodes the error from the context.
 * Otherwise it deletes the matching all-session rows from the database and encodes success only if
 * that succeeded.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResultRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdOperReq;
import com.huawei.vmf.adapter.bfd.translation.asn.AsnEmlBfdBfdInfoTranslator;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdAllSession;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 删除数据库中的bfd会话
 * 
 */
public class DeleteLinkBfdTask extends AbstractConfigQTask<AsnEmlBfdBfdOperReq, AsnDmsUtilResultRsp>
{
    private final static Logger logger = LoggerFactory.getLogger(DeleteLinkBfdTask.class);

    /**
     * The DELETE operation type and the registered composite service are what act on the delete
     * record that decode adds.
     */
    public DeleteLinkBfdTask()
    {
        super(EOperationType.DELETE);
        addMoCompositeService(BfdCfgSession.class,new DefaultCompositeService<BfdCfgSession>(BfdCfgSession.class));
    }

    @Override
    protected void decode(AsnEmlBfdBfdOperReq req, Task task, IAsnTranslationContext asnTranslatorContext) throws VMFException {
        // Without BFD info, nothing is recorded and no exception is raised.
        if(null == req.oBfdInfo){
            logger.info("req.oBfdInfo is empty!");
            return;
        }

        AsnEmlBfdBfdInfoTranslator translator = new AsnEmlBfdBfdInfoTranslator();
        BfdCfgSession bfdCfgSession;
        try{
            bfdCfgSession = (BfdCfgSession)translator.decode(req.oBfdInfo, asnTranslatorContext);
        }catch(VMFException e){
            logger.error("DeleteLinkBfdTask tranlator BfdCfgSession failed,reason:{}", e);
            return;
        }

        IMOChangeRecord<BfdCfgSession> instanceRecord = asnTranslatorContext.getTransactionContext().addChangeRecord(BfdCfgSession.class);
        instanceRecord.addDelete(bfdCfgSession);
    }

    @Override
    protected void encode(AsnDmsUtilResultRsp rsp, IAsnTranslationContext asnTranslationContext) throws VMFException {
        // Starts at zero; the database step may replace it with FAIL, and success is encoded only
        // while it stays zero.
        rsp.oResult.poiTotalErrCode = BigInteger.valueOf(0L);
        Context context = asnTranslationContext.getTransactionContext();
        IMOChangeRecord<BfdCfgSession> bfdCfgSessionRecord = context.getChangeRecord(BfdCfgSession.class);
        Collection<BfdCfgSession> bfdCfgSessions = bfdCfgSessionRecord.getAllChanges();
        OperResult operResult=context.getOperResult();
        // When the device delete failed, the all-session rows are left untouched.
        if(operResult.hasFailed()){
            BfdUtil.encodeLinkBfdErrCode(rsp, context);
            return;
        }

        delBfdAllSessiontoDB(bfdCfgSessions, rsp);

        if (0 == rsp.oResult.poiTotalErrCode.intValue()) {
            BfdUtil.encodeLinkBfdErrCode(rsp);
        }
    }

    /**
     * Builds key-only all-session rows (device id, session name, VR 0) for each deleted configured
     * session, records them as deletes in a new context and merges them. Empty input is only
     * logged, leaving the code at zero so success is encoded. A merge failure sets the code to
     * FAIL.
     */
    private void delBfdAllSessiontoDB(Collection<BfdCfgSession> bfdCfgSessions, AsnDmsUtilResultRsp rsp){
        Context dbContext = new Context();

        if (CollectionUtils.isEmpty(bfdCfgSessions)) {
            logger.error("Delete BfdAllSession in DeleteLinkBfdTask is empty.");
            return;
        }

        Collection<BfdAllSession> bfdAllSessionDbs = new ArrayList<BfdAllSession>(bfdCfgSessions.size());
        for(BfdCfgSession bfdCfgSession : bfdCfgSessions) {
            BfdAllSession bfdAllSessionDb = new BfdAllSession();
            bfdAllSessionDb.setDevID(bfdCfgSession.getDevID());
            bfdAllSessionDb.setSessName(bfdCfgSession.getSessName());
            bfdAllSessionDb.setVrID(0);

            bfdAllSessionDbs.add(bfdAllSessionDb);
        }

        try{
            dbContext.addDBChangeRecord(BfdAllSession.class).addDelete(bfdAllSessionDbs);
            DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, dbContext).merge(false, BfdAllSession.class);
        }catch(VMFException e){
            logger.error("delBfdAllSessiontoDB in DeleteLinkBfdTask is fail, reason:{}", e);
            rsp.oResult.poiTotalErrCode = BigInteger.valueOf(VmfErrorCode.FAIL);
            return;
        }
    }
    /**
     * This request supplies no best-effort value.
     */
    @Override
    protected Integer getAsnBestEffort(AsnEmlBfdBfdOperReq asnEmlBfdBfdOperReq) {
        return null;
    }

    /**
     * This request supplies no task flag.
     */
    @Override
    protected byte[] getAsnTaskFlag(AsnEmlBfdBfdOperReq asnEmlBfdBfdOperReq) {
        return null;
    }
}
