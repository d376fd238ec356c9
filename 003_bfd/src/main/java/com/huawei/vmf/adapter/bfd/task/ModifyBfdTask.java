/*
 * Handles a BFD session modify request. decode looks up each listed session on its device, using a
 * key built from the device ID and the session name in the FDN. It applies the fields flagged in
 * the entry's operation mask to the stored session and records each change in the transaction.
 * encode then translates every changed session back into the response and marks per-session
 * failures from the operation result. The e2eFlg field carries the request's task flag from decode
 * to encode, so both must run on the same instance.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnModifyBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnModifyBfdRsp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;

/**
 * QAsnBfdInfo is the element type on both the request and response side, and BfdCfgSession is the
 * managed object being modified.
 */
public class ModifyBfdTask extends AbstractSingleMoConfigQTask<QAsnModifyBfdReq, QAsnModifyBfdRsp, QAsnBfdInfo, QAsnBfdInfo, BfdCfgSession>
{
    /**
     * Task flag from the request decoded by this instance, read again in encode.
     */
    private String e2eFlg = null;
    
    public ModifyBfdTask()
    {
        // The same translator class serves decoding and encoding. The anonymous composite service
        // names the operation and declares, by returning true, that it conflicts with full sync.
        super(BfdCfgSession.class,
            EOperationType.MODIFY,
            new QAsnBfdInfoTranslator(),
            new QAsnBfdInfoTranslator(),
            new DefaultCompositeService<BfdCfgSession>(BfdCfgSession.class)
            {
                
                @Override
                protected String getOperDescription()
                {
                    return "ModifyBfdTask";
                }
                
                @Override
                protected boolean isConflictWithFullSync()
                {
                    
                    return true;
                }
                
            });
    }
    
    /**
     * The BfdCfgSession change record is obtained once before the loop, so every detail entry adds
     * its changes to the same record.
     */
    protected void decode(QAsnModifyBfdReq req, Task task, IAsnTranslationContext context)
        throws VMFException
    {
        
        IMOChangeRecord<BfdCfgSession> record = context.getTransactionContext()
            .addChangeRecord(BfdCfgSession.class);
        
        e2eFlg = StringUtil.globalString(req.poTaskFlag);
        for (Object obj : req.lstBfdDetailInfo)
        {
            // Each element is cast to QAsnBfdInfo; an element of any other type raises
            // ClassCastException.
            QAsnBfdInfo bfdInfo = (QAsnBfdInfo)obj;
            decoEveryMoModify(bfdInfo, record, context);
            
        }
        
    }
    
    /**
     * Builds the response from the change record. retCode is FAIL when any operation failed.
     * oResult.isSuccess is false when a session cannot be translated or reports failure, and
     * failed sessions carry their own code and message.
     */
    @Override
    protected void encode(QAsnModifyBfdRsp asn, IAsnTranslationContext asnTrasnslatorContext)
    {
        /*status reponse*/
        QAsnSingleReturn singleReturn = new QAsnSingleReturn();
        singleReturn.isSuccess = Boolean.TRUE;
        
        Context context = asnTrasnslatorContext.getTransactionContext();
        
        IMOChangeRecord<BfdCfgSession> bfdCfgSessionRecord = context.getChangeRecord(getMoClazz());
        
        OperResult operResult = context.getOperResult();
        // 如果下发失败
        int ret = 0;
        
        if (operResult.hasFailed())
        {
            ret = VmfErrorCode.FAIL;
        }
        asn.oResult.retCode = ret;
        
        Collection<BfdCfgSession> bfdCfgSessions = bfdCfgSessionRecord.getAllChanges();
        boolean totalRes = true;
        int count = 0;
        // Every changed session is listed in lstBfdDetailInfo, failed or not, unless its
        // translation returns null.
        for (BfdCfgSession bfdSee : bfdCfgSessions)
        {
            ErrorInfo errorInfo = operResult.getMoOperResult(bfdSee);
            QAsnBfdInfo asnBfd = translateBfdCfgSession(bfdSee, asnTrasnslatorContext);
            // An untranslatable session is left out of the list but still makes the overall result
            // false.
            if (null == asnBfd)
            {
                totalRes = false;
                continue;
            }
            /*
             * 增加下发状态信息
             */
            else if (!AsnTranslatorUtil.getQAsnSingleReturn(bfdSee, asnTrasnslatorContext).isSuccess)
            {
                
                totalRes = false;
                if (null == asnBfd.poOperResult)
                {
                    asnBfd.poOperResult = new QAsnSingleReturn();
                }
                // Only failures that have an ErrorInfo are counted; a failed session without one
                // keeps an empty poOperResult and does not add to count.
                if (null != errorInfo)
                {
                    asnBfd.poOperResult.isSuccess = false;
                    asnBfd.poOperResult.retCode = errorInfo.getErrorCode();
                    // getBytes() takes no charset, so the message is encoded with the platform
                    // default charset.
                    asnBfd.poOperResult.reason =
                        (null != errorInfo.getErrorMessage()) ? errorInfo.getErrorMessage().getBytes() : null;
                    count++;
                }
            }
            asn.lstBfdDetailInfo.add(asnBfd);
        }
        
        asn.oResult.isSuccess = totalRes;
        
        // Partial success needs at least one counted failure plus at least one other listed entry.
        // For example, 3 entries with count 1 on a BFDVRRP_E2E request give the part-success code.
        // Count 3 of 3 leaves retCode as set above.
        if (count > 0 && count < asn.lstBfdDetailInfo.size())
        {
            if (e2eFlg != null && "BFDVRRP_E2E".equals(e2eFlg))
            {
                asn.oResult.retCode = BfdUtil.TE_ERR_OPERERROR_PART_SUCCESS;
            }
        }
        
    }
    
    /**
     * No best-effort value is taken from this request.
     */
    @Override
    protected Integer getAsnBestEffort(QAsnModifyBfdReq asn)
    {
        return null;
    }
    
    /**
     * Hands the raw task flag bytes to the base class; decode separately keeps them as a string in
     * e2eFlg.
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnModifyBfdReq asn)
    {
        return asn.poTaskFlag;
    }
    
    /**
     * Exposes the same detail list that decode iterates directly.
     */
    @Override
    protected Collection<QAsnBfdInfo> getDecodeAsns(QAsnModifyBfdReq asn)
    {
        return asn.lstBfdDetailInfo;
    }
    
    /**
     * encode fills lstBfdDetailInfo itself, so nothing is added here.
     */
    @Override
    protected void setEncodeAsns(Collection<QAsnBfdInfo> bfdInfos, QAsnModifyBfdRsp asn, IAsnTranslationContext context)
    {
        
    }
    
    /**
     * Loads the stored session by device ID plus the name taken from the FDN, then applies the
     * masked fields to it. VMFException is logged and rethrown, so the whole modify is rolled back
     * and answers isSuccess false.
     */
    private void decoEveryMoModify(QAsnBfdInfo bfdInfo, IMOChangeRecord<BfdCfgSession> record,
        IAsnTranslationContext context) throws VMFException
    {
        try
        {
            // This transient session only holds the device ID and name used to build the lookup
            // key; the stored session returned by the query is the one that gets modified.
            BfdCfgSession bfdSessMo = new BfdCfgSession();
            
            bfdSessMo.setDevID(bfdInfo.neID);
            
            bfdSessMo.setSessName(BfdUtil.getBfdName(AsnUtil.strValue(bfdInfo.bfdFdn.strFDN)));
            
            // The serialized key becomes the FDN of a single-entry key list passed to
            // GetBfdInfoByKeyTask.
            BfdKeyParser keyPar =
                new BfdKeyParser(bfdSessMo.getDevID().intValue(), bfdSessMo.getSessName());
            
            GetBfdInfoByKeyTask queryTask = new GetBfdInfoByKeyTask();
            
            QAsnBfdKeyList keyList = new QAsnBfdKeyList();
            
            QAsnUniResID ursid = new QAsnUniResID();
            
            ursid.neID = bfdSessMo.getDevID();
            
            ursid.strFDN = keyPar.serialize().getBytes();
            
            keyList.add(ursid);
            
            Collection<BfdCfgSession> bfdQuery = queryTask.queryBfdInfo(keyList);
            
            // A session that is not found is logged and skipped without any change being recorded,
            // so the other entries in the request still proceed.
            if (null == bfdQuery || bfdQuery.isEmpty())
            {
                
                getLogger().error("bfd {} not exist", bfdSessMo.getSessName());
                
                setOperResult(bfdInfo, VmfErrorCode.MODIFY_NOT_EXIST, bfdSessMo);
                return;
            }
            
            // Only the first match is used.
            BfdCfgSession bfdOld = bfdQuery.iterator().next();
            bfdOld.setCreateType(0);
            // A null, zero or negative mask flags nothing to change, so the entry is rejected
            // before any field is touched.
            if (null == bfdInfo.poOperMask || 0 >= bfdInfo.poOperMask.intValue())
            {
                getLogger().error("bfd poOperMask not exist", bfdSessMo.getSessName());
                setOperResult(bfdInfo, VmfErrorCode.FAIL, bfdSessMo);
                return;
            }
            setModifyItem(bfdInfo, bfdOld, record);
        }
        catch (VMFException e)
        {
            getLogger().error("decode modify bfd error", e);
            throw e;
        }
        
    }
    
    /**
     * Single-entry variant that gets the change record itself and throws nothing. It records a
     * create when the session is not found, a delete when strName is empty, and otherwise a masked
     * modify, returning the session involved. A VMFException is only logged, and the session
     * assigned so far is returned.
     */
    public BfdCfgSession decoEveryMoModifyForTunnel(QAsnBfdInfo bfdInfo, IAsnTranslationContext context)
    {
        BfdCfgSession bfdSessMo = new BfdCfgSession();
        
        try
        {
            IMOChangeRecord<BfdCfgSession> record = context.getTransactionContext()
                .addChangeRecord(BfdCfgSession.class);
            
            bfdSessMo.setDevID(bfdInfo.neID);
            
            bfdSessMo.setSessName(BfdUtil.getBfdName(AsnUtil.strValue(bfdInfo.bfdFdn.strFDN)));
            
            BfdKeyParser keyPar =
                new BfdKeyParser(bfdSessMo.getDevID().intValue(), bfdSessMo.getSessName());
            
            GetBfdInfoByKeyTask queryTask = new GetBfdInfoByKeyTask();
            
            QAsnBfdKeyList keyList = new QAsnBfdKeyList();
            
            QAsnUniResID ursid = new QAsnUniResID();
            
            ursid.neID = bfdSessMo.getDevID();
            
            ursid.strFDN = keyPar.serialize().getBytes();
            
            keyList.add(ursid);
            
            Collection<BfdCfgSession> bfdQuery = queryTask.queryBfdInfo(keyList);
            
            if (null == bfdQuery || bfdQuery.isEmpty())
            {
                IAsnTranslationContext asnContext = context;
                IAsnTranslator<QAsnBfdInfo, BfdCfgSession> qasnBfdInfoTranslator =
                    new QAsnBfdInfoTranslator();
                // Here the whole request entry is decoded into a fresh session by the translator,
                // not only the key fields.
                bfdSessMo = new BfdCfgSession();
                qasnBfdInfoTranslator.decode(bfdInfo, bfdSessMo, asnContext);
                record.addCreate(bfdSessMo);
                return bfdSessMo;
            }
            // An absent or zero-length strName marks the existing session for deletion instead of
            // modification.
            if (null == bfdInfo.strName || bfdInfo.strName.length == 0)
            {
                bfdSessMo = bfdQuery.iterator().next();
                record.addDelete(bfdSessMo);
                return bfdSessMo;
            }
            
            bfdSessMo = bfdQuery.iterator().next();
            bfdSessMo.setCreateType(0);
            if (null == bfdInfo.poOperMask || 0 >= bfdInfo.poOperMask.intValue())
            {
                getLogger().error("bfd poOperMask not exist", bfdSessMo.getSessName());
                setOperResult(bfdInfo, VmfErrorCode.FAIL, bfdSessMo);
                return bfdSessMo;
            }
            setModifyItem(bfdInfo, bfdSessMo, record);
        }
        catch (VMFException e)
        {
            getLogger().error("decode modify bfd error", e);
        }
        return bfdSessMo;
    }
    
    /**
     * Each mask bit selects one field. For every set bit, the stored session is updated in place
     * and a change item holding the new value, then the old value, is recorded. When several bits
     * are set, each selected field gets its own addModify, and the process-interface bit adds two.
     */
    private void setModifyItem(QAsnBfdInfo bfdInfo, BfdCfgSession bfdOld,
        IMOChangeRecord<BfdCfgSession> record)
    {
        // Callers reject a null or non-positive mask before calling, so this unboxing always has a
        // value.
        int iMask = bfdInfo.poOperMask;
        
        if ((iMask & BfdUtil.RI_BFDDESC_CHG) > 0)
        {
            String strOldDescription = bfdOld.getDescription();
            String strNewDescription = AsnUtil.strValue(bfdInfo.strDescription);
            bfdOld.setDescription(strNewDescription);
            record.addModify(bfdOld,
                new PropertyChangeItem("description", strNewDescription, strOldDescription));
        }
        
        if ((iMask & BfdUtil.RI_BFDADMINSTATUS_CHG) > 0)
        {
            Boolean isOldAdminDown = bfdOld.getAdminDown();
            // Only iAdminStatus 2 sets adminDown; any other value, such as 1, clears it.
            Boolean isNewAdminDown = bfdInfo.iAdminStatus == 2;
            bfdOld.setAdminDown(isNewAdminDown);
            record.addModify(bfdOld,
                new PropertyChangeItem("adminDown", isNewAdminDown, isOldAdminDown));
        }
        if ((iMask & BfdUtil.RI_BFDMINRX_CHG) > 0)
        {
            Integer iOldMinRxInterval = bfdOld.getMinRxInt();
            int iNewMinRxInterval = bfdInfo.iMinRxInterval;
            // -1 clears the stored interval to null while the change item still records -1. For
            // example, iMinRxInterval -1 with an old value of 10 stores null and records (-1, 10).
            bfdOld.setMinRxInt(iNewMinRxInterval == -1 ? null : iNewMinRxInterval);
            record.addModify(bfdOld,
                new PropertyChangeItem("minRxInt", iNewMinRxInterval, iOldMinRxInterval));
        }
        if ((iMask & BfdUtil.RI_BFDMINTX_CHG) > 0)
        {
            Integer iOldMinTxInterval = bfdOld.getMinTxInt();
            int iNewMinTxInterval = bfdInfo.iMinTxInterval;
            // Same -1-to-null rule as the receive interval.
            bfdOld.setMinTxInt(iNewMinTxInterval == -1 ? null : iNewMinTxInterval);
            record.addModify(bfdOld,
                new PropertyChangeItem("minTxInt", iNewMinTxInterval, iOldMinTxInterval));
        }
        if ((iMask & BfdUtil.RI_BFDWTR_CHG) > 0)
        {
            Integer iOldWtrTimerInt = bfdOld.getWtrTimerInt();
            int iNewWtrTimerInt = bfdInfo.iWtr;
            // Same -1-to-null rule; the change item records the raw iWtr value.
            bfdOld.setWtrTimerInt(iNewWtrTimerInt == -1 ? null : iNewWtrTimerInt);
            record.addModify(bfdOld,
                new PropertyChangeItem("wtrTimerInt", bfdInfo.iWtr, iOldWtrTimerInt));
        }
        if ((iMask & BfdUtil.RI_BFDTOSEXP_CHG) > 0)
        {
            Integer iOldTosExp = bfdOld.getTosExp();
            int iNewTosExp = bfdInfo.iTosExp;
            // Same -1-to-null rule for the ToS/EXP value.
            bfdOld.setTosExp(iNewTosExp == -1 ? null : Integer.valueOf(iNewTosExp));
            record.addModify(bfdOld, new PropertyChangeItem("tosExp", iNewTosExp, iOldTosExp));
        }
        if ((iMask & BfdUtil.RI_BFDDETECTMULT_CHG) > 0)
        {
            Integer iOldDetectMulti = bfdOld.getDetectMulti();
            int iNewDetectMulti = bfdInfo.iDetectMult;
            // Same -1-to-null rule for the detect multiplier.
            bfdOld.setDetectMulti(iNewDetectMulti == -1 ? null : Integer.valueOf(iNewDetectMulti));
            record.addModify(bfdOld,
                new PropertyChangeItem("detectMulti", iNewDetectMulti, iOldDetectMulti));
        }
        if ((iMask & BfdUtil.RI_BFDPROCESSIF_CHG) > 0)
        {
            Boolean isOldPis = bfdOld.getPis();
            Boolean isOldPisSubIf = bfdOld.getPisSubIf();
            // isProcessIf 1 sets only pis, 3 sets only pisSubIf, and any other value clears both.
            // Both changes are recorded either way.
            Boolean isNewPis = 1 == bfdInfo.isProcessIf;
            Boolean isNewPisSubIfs = 3 == bfdInfo.isProcessIf;
            bfdOld.setPis(isNewPis);
            bfdOld.setPisSubIf(isNewPisSubIfs);
            record.addModify(bfdOld, new PropertyChangeItem("pis", isNewPis, isOldPis));
            record.addModify(bfdOld, new PropertyChangeItem("pisSubIf", isNewPisSubIfs, isOldPisSubIf));
        }
        if ((iMask & BfdUtil.RI_BFDPROCESSPST_CHG) > 0)
        {
            Boolean isOldProcessPst = bfdOld.getProcessPst();
            Boolean isNewProcessPst = bfdInfo.isProcessPst;
            bfdOld.setProcessPst(isNewProcessPst);
            record.addModify(bfdOld,
                new PropertyChangeItem("processPst", isNewProcessPst, isOldProcessPst));
        }
        
    }
    
    private void setOperResult(QAsnBfdInfo bfdinfo, int err, VmfMO mo)
    {
        
    }
    
    /**
     * Encodes one session into a new QAsnBfdInfo. A VMFException is logged and turned into null,
     * which encode treats as a failed entry and leaves out of the list.
     */
    private QAsnBfdInfo translateBfdCfgSession(BfdCfgSession bfdCfgSession,
        IAsnTranslationContext context)
    {
        try
        {
            QAsnBfdInfoTranslator translator = new QAsnBfdInfoTranslator();
            QAsnBfdInfo asn = new QAsnBfdInfo();
            translator.encode(bfdCfgSession, asn, context);
            return asn;
        }
        catch (VMFException e)
        {
            getLogger().error("mo(BfdCfgSession) translate to asn(QAsnBfdInfo) failed", e);
            
            return null;
        }
    }
}
