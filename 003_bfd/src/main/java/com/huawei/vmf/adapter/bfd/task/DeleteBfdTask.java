/*
 * Deletes a batch of BFD sessions named by the resource keys in a delete request and reports the
 * result of each one. For each key whose session name can be parsed, it builds a response entry
 * and a report entry. If a configured-session row exists, it locks related tunnels, deletes the
 * session on the device with a fresh per-session context, and on success merges a delete of that
 * row into the database. When the session's return code is still zero, the matching all-session
 * row is deleted too. Afterwards it derives the overall result from the failure count, sends the
 * report as a reliable event and hands the surviving sessions to the VRF service.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoEx;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdRpt;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnDeleteBfdRsp;
import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdAllSession;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.service.IVrfService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class DeleteBfdTask extends AbstractQTask <QAsnDeleteBfdReq, QAsnDeleteBfdRsp>
{
    @Override
    protected void executeTask(QAsnDeleteBfdReq req, QAsnDeleteBfdRsp rsp, Task task) {
        //新增数据库记录作为事务提交的依据
        IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        Context context = new Context();
        asnTranslationContext.setTransactionContext(context);
        // The request's task flag is copied into the shared context so the database changes merged
        // below carry it.
        context.setTaskFlag(AsnUtil.strValue(req.poTaskFlag));

        //单板成功标记
        rsp.oResult = new QAsnSingleReturn();
        // Starts as success; the block after the loop always overwrites it from the failure count.
        rsp.oResult.isSuccess = true;
        // Counts response entries whose isSuccess ended false; compared with the response list
        // size to choose between partial and full failure.
        int count = 0;
        QAsnDeleteBfdRpt delBfdRpt = new QAsnDeleteBfdRpt();
        // Holds only the device id and session name of each session not failed; this list goes to
        // the VRF service at the end.
        Collection<BfdCfgSession> bfdCfgSessions =  new ArrayList<BfdCfgSession>();
        for(Object bfdKey : req.lstBfdKey){
            BfdCfgSession bfdCfgSession = new BfdCfgSession();
            // Each key is assumed to be a QAsnUniResID; any other element type throws
            // ClassCastException and ends the whole task.
            QAsnUniResID fdn = (QAsnUniResID) bfdKey;
            QAsnBfdInfo asnBfd = new QAsnBfdInfo();
            QAsnBfdInfoEx asnBfdInfoEx = new QAsnBfdInfoEx();
            // Fills every field the delete does not know with placeholder values, so the response
            // entry is fully defined even though only key, name and result are set below.
            initBfdInfo(asnBfd);
            BfdKeyParser parser = new BfdKeyParser();
            String strfdn = StringUtil.globalString(fdn.strFDN);
            parser.deserialize(strfdn);
            // A key that yields no session name is skipped entirely: no response entry, no report
            // entry, and it is not counted as a failure.
            if(null == parser.getBfdName()){
                getLogger().error("DeleteBfdTask.executeTask(), bfdSessName is null");
                continue;
            }

            asnBfd.bfdFdn = fdn;
            asnBfd.neID = fdn.neID;
            asnBfd.strName = (null != parser.getBfdName())?parser.getBfdName().getBytes():"".getBytes();
            asnBfd.poOperResult=new QAsnSingleReturn();
            asnBfd.poOperResult.isSuccess = true;
            // A return code of 0 is what allows the all-session table cleanup further down.
            asnBfd.poOperResult.retCode = 0;

            asnBfdInfoEx.oBfdKey = fdn;
            asnBfdInfoEx.postrBfdName = asnBfd.strName;
            // iLocalID still holds the -1 placeholder from initBfdInfo, so the report carries -1
            // as local id.
            asnBfdInfoEx.poLocalID = asnBfd.iLocalID;
            // Report and VRF entries are added up front and taken back out if this session fails,
            // using the same object instances.
            delBfdRpt.lstBfdInfoEx.add(asnBfdInfoEx);

            bfdCfgSession.setDevID(fdn.neID);
            bfdCfgSession.setSessName(parser.getBfdName());
            bfdCfgSessions.add(bfdCfgSession);

            try{
                //删除第一张表
                Collection<BfdCfgSession> bfdCfs = loadBfdCfgSessionByKey(context, fdn);
                // If no configured row matches, the device delete is skipped and the session keeps
                // its success result, so the all-session cleanup still runs.
                if(CollectionUtils.isEmpty(bfdCfs)) {
                    //bfd会话已经不存在了,去删除BfdAllSession表
                }else {
                    //下发配置，注册主备倒换
                    BfdCfgSession bfdSession = new BfdCfgSession();
                    bfdSession.setDevID(fdn.neID);
                    bfdSession.setSessName(parser.getBfdName());

                    //主备倒换
                    IAsnTranslationContext bfdContext = getContext(req);
                    // Tunnel locking only logs its own failures; the device delete goes ahead
                    // either way.
                    setTnlLock(fdn, bfdContext);
                    //删除虚接口
                    delFromDev(bfdSession, bfdContext);

                    Context errCtx = bfdContext.getTransactionContext();
                    OperResult operResult = errCtx.getOperResult();
                    if (operResult.hasFailed()) {
                        // The error is looked up with the same bfdSession instance that was
                        // recorded for deletion in delFromDev.
                        ErrorInfo error = operResult.getMoOperResult(bfdSession);
                        asnBfd.poOperResult.isSuccess = false;
                        asnBfd.poOperResult.retCode= error.getErrorCode();
                        asnBfd.poOperResult.reason=(null != error.getErrorMessage())?error.getErrorMessage().getBytes():"".getBytes();

                        delBfdRpt.lstBfdInfoEx.remove(asnBfdInfoEx);
                        bfdCfgSessions.remove(bfdCfgSession);
                    }
                    else {
                        //set dao delete
                        IMOChangeRecord<BfdCfgSession> record = asnTranslationContext.getTransactionContext().addDBChangeRecord(BfdCfgSession.class);
                        record.addDelete(bfdSession);
                        DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, context).merge(false, BfdCfgSession.class);
                    }
                }

                //删除物理接口上的BFD会话,BfdAllSession在iFm控制器中
                if(0 == asnBfd.poOperResult.retCode.intValue()){
                    Collection<BfdAllSession> bfdAllcgs = loadBfdAllSessionByKey(context, fdn);
                    if(CollectionUtils.isEmpty(bfdAllcgs)) {
                        //bfd会话已经不存在了
                    }else {
                        // A key-only object (device id and name) is enough to identify the
                        // all-session row to delete.
                        BfdAllSession bfdSession = new BfdAllSession();
                        bfdSession.setDevID(fdn.neID);
                        bfdSession.setSessName(parser.getBfdName());

                        //set dao delete
                        IMOChangeRecord<BfdAllSession> record = asnTranslationContext.getTransactionContext().addDBChangeRecord(BfdAllSession.class);
                        record.addDelete(bfdSession);
                        DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, context).merge(false, BfdAllSession.class);
                    }
                }

            }catch (VMFException e) {
                asnBfd.poOperResult.isSuccess = false;
                asnBfd.poOperResult.retCode= e.getErrorCode();
                asnBfd.poOperResult.reason = (null != e.getErrorMessage())?e.getErrorMessage().getBytes():"".getBytes();

                delBfdRpt.lstBfdInfoEx.remove(asnBfdInfoEx);
                bfdCfgSessions.remove(bfdCfgSession);
            }

            if (!asnBfd.poOperResult.isSuccess) {
                count++;
            }
            // Every session whose name was parsed gets a response entry, whether it succeeded or
            // not.
            rsp.lstBfdInfo.add(asnBfd);
        }

        delBfdRpt.poTaskFlag = req.poTaskFlag;

        String e2eFlg = StringUtil.globalString(req.poTaskFlag);
        // Example: with 3 entries and 1 failure, the flag BFDVRRP_E2E gives the partial-success
        // code and any other flag gives FAIL. With 3 failures out of 3, the result is FAIL. If
        // every key was skipped, count is 0 and the result is success with an empty list.
        if(count == 0){
            rsp.oResult.isSuccess = true;
            rsp.oResult.retCode = 0;
        }else if(count>0 && count<rsp.lstBfdInfo.size() && null!=e2eFlg && "BFDVRRP_E2E".equals(e2eFlg)){
            rsp.oResult.isSuccess = false;
            rsp.oResult.retCode = BfdUtil.TE_ERR_OPERERROR_PART_SUCCESS;
        }else {
            rsp.oResult.isSuccess = false;
            rsp.oResult.retCode = VmfErrorCode.FAIL;
        }

        // The report is sent only when at least one session survived. A send failure is only
        // logged and does not change the response.
        if(!CollectionUtils.isEmpty(delBfdRpt.lstBfdInfoEx)){
            IMessageSession session = MessageSessionFactory.getSession();
            try {
                session.sendReliableEvent(CommandCode.QEVENT_BFD_DELETE, delBfdRpt);
            } catch (VMFException e) {
                getLogger().error(new StringBuilder().append("sendReliableEvent:").append(delBfdRpt.getClass().getName()).append(" EventID:")
                        .append(CommandCode.QEVENT_BFD_DELETE).toString());
            }
        }

        try {
            // Called even when the list is empty. An unavailable VRF service is only logged.
            IVrfService vrfService = Activator.getService(IVrfService.class);
            vrfService.deleteBfdProcessVrf(bfdCfgSessions);
        } catch (ServiceNotAvailableException e1) {
            getLogger().error("DeleteBfdTask Activator.getService (IVrfService.class) error.");
        }
    }

    /**
     * Sets every numeric field to -1, both boolean flags to false and the description to "__".
     * Name, key and result are filled in by the caller.
     */
    private void initBfdInfo(QAsnBfdInfo asnBfd) {
        asnBfd.iAdminStatus=-1;
        asnBfd.iBfdDeployStatus=-1;
        asnBfd.iDetectMult=-1;
        asnBfd.iLocalID=-1;
        asnBfd.iMinRxInterval=-1;
        asnBfd.iMinTxInterval=-1;
        asnBfd.iRemoteID=-1;
        asnBfd.isCommit=false;
        asnBfd.iServiceType=-1;
        asnBfd.iSessionStatus=-1;
        asnBfd.iSessionType=-1;
        asnBfd.isProcessIf=-1;
        asnBfd.isProcessPst=false;
        asnBfd.iTosExp=-1;
        asnBfd.iWtr=-1;
        asnBfd.strDescription="__".getBytes();
    }

    /**
     * Re-parses the session name from the key's FDN and queries configured-session rows matching
     * both device id and name through the caller's context.
     */
    private Collection<BfdCfgSession> loadBfdCfgSessionByKey(Context context, QAsnUniResID resKey) throws VMFException {
        BfdCfgSession desc = new BfdCfgSession();
        desc.setDevID(resKey.neID);
        BfdKeyParser parser = new BfdKeyParser();
        String strfdn = StringUtil.globalString(resKey.strFDN);
        parser.deserialize(strfdn);
        desc.setSessName(parser.getBfdName());

        String strFields[] = {"devID", "sessName"};
        return DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, context).queryByFields(BfdCfgSession.class, strFields, Arrays.asList(desc), false);
    }

    /**
     * Same lookup as loadBfdCfgSessionByKey but against the all-session table.
     */
    private Collection<BfdAllSession> loadBfdAllSessionByKey(Context context, QAsnUniResID resKey) throws VMFException {
        BfdAllSession desc = new BfdAllSession();
        desc.setDevID(resKey.neID);
        BfdKeyParser parser = new BfdKeyParser();
        String strfdn = StringUtil.globalString(resKey.strFDN);
        parser.deserialize(strfdn);
        desc.setSessName(parser.getBfdName());

        String strFields[] = {"devID", "sessName"};
        return DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, context).queryByFields(BfdAllSession.class, strFields, Arrays.asList(desc), false);
    }

    /**
     * Finds the tunnels named by the configured session and passes them, as interfaces in VR 0, to
     * the MPLS service's decodeTnlLock with the per-session context, so the lock belongs to the
     * same device operation. Every failure path only logs and returns.
     */
    private void setTnlLock(QAsnUniResID fdn,IAsnTranslationContext asnTranslatorContext)
    {
        Collection<BfdCfgSession> bfdCfgLst =  new ArrayList<BfdCfgSession>();
        BfdCfgSession bfdCfgMo =  new BfdCfgSession();

        BfdKeyParser parser = new BfdKeyParser();
        String strfdn = StringUtil.globalString(fdn.strFDN);
        parser.deserialize(strfdn);
        if (null == parser.getBfdName())
        {
            getLogger().error("setTnlLock, bfdSessName is null");
            return;
        }
        String bfdName =
                null != parser.getBfdName() ? parser.getBfdName() : "";
        // An empty name also stops here, as well as a null one.
        if(bfdName.isEmpty())
        {
            getLogger().info("setTnlLock, bfdName is null");
            return;
        }
        bfdCfgMo.setDevID(fdn.neID);
        bfdCfgMo.setSessName(bfdName);
        getLogger().info("setTnlLock, key lst neID =" + bfdCfgMo.getDevID() +", sessName " + bfdCfgMo.getSessName());
        bfdCfgLst.add(bfdCfgMo);

        Collection<BfdCfgSession> bfdCfgSess =  new ArrayList<BfdCfgSession>();
        try
        {
            String strFields[] = {"devID", "sessName"};
            // This query passes no transaction context to the DAO, unlike the loaders that use the
            // task's context.
            bfdCfgSess = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(BfdCfgSession.class, strFields, bfdCfgLst, false);
        }
        catch (VMFException e)
        {
            getLogger().error("setTnlLock,query BfdCfgSession failed", e);
            return;
        }

        if (bfdCfgSess.isEmpty())
        {
            getLogger().error("setTnlLock, query BfdCfgSession is null");
            return;
        }

        List<Interface> lstIfm = new ArrayList<Interface>(bfdCfgSess.size());
        for (BfdCfgSession session : bfdCfgSess)
        {
            // Sessions without a tunnel name are skipped; if none has one, nothing is locked.
            if ((null == session.getTunnelName()) || session.getTunnelName().isEmpty())
            {
                continue;
            }
            Interface ifm = new Interface();
            ifm.setDevID(session.getDevID());
            ifm.setVrID(0);
            ifm.setIfName(session.getTunnelName());
            getLogger().info("setTnlLock, set ifm lst neID =" + ifm.getDevID() +", getTunnelName " + ifm.getIfName());
            lstIfm.add(ifm);
        }

        if (CollectionUtils.isEmpty(lstIfm))
        {
            getLogger().error("setTnlLock, lstIfm  is empty.");
            return;
        }
        IMplsService mplsService = Activator.getService(IMplsService.class);
        try
        {
            mplsService.decodeTnlLock(lstIfm, asnTranslatorContext);
        }
        catch (VMFException e)
        {
            getLogger().error("setTnlLock mplsService.decodeTnlLock error. ");
            return;
        }
    }
    /**
     * Builds a fresh DELETE-type translation context for one session's device operation. The task
     * flag is set only when the request carries one.
     */
    private IAsnTranslationContext getContext(QAsnDeleteBfdReq req) {
        IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        asnTranslationContext.setOperType(EOperationType.DELETE);
        Context context = new Context();
        asnTranslationContext.setTransactionContext(context);
        if(null != req.poTaskFlag) {
            context.setTaskFlag(StringUtil.globalString(req.poTaskFlag));
        }
        return asnTranslationContext;
    }

    /**
     * Records the session as a delete on the given context and runs a one-off composite service on
     * that context; the outcome is left in the context's OperResult.
     */
    private void delFromDev(BfdCfgSession bfdSess, IAsnTranslationContext ctx) {
        getLogger().info("delFromDev delService.delete,begin ");
        ICompositeService delService = new DefaultCompositeService<BfdCfgSession>(BfdCfgSession.class) {
            @Override
            protected String getOperDescription() {
                return "DeleteBfdTask";
            }

            // Returns true to the framework's full-sync conflict check.
            protected boolean isConflictWithFullSync() {
                return true;
            }
        };
        IMOChangeRecord<BfdCfgSession> record = ctx.getTransactionContext().addChangeRecord(BfdCfgSession.class);
        record.addDelete(bfdSess);
        delService.delete(ctx.getTransactionContext());
    }
}
