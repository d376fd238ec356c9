/*
 * Handles a request to create one link BFD session and reports a single total error code. A
 * missing session in the request, or a stored BfdCfgSession with the same device ID and name, ends
 * the task early with FAIL or the existence code. Otherwise the session is decoded into a fresh
 * CREATE transaction context and created through a composite service. On a failed operation result
 * BfdUtil encodes the error from that context; on success each created session is copied into a
 * BfdAllSession row and merged, and the success encoding runs only if storing left the error code
 * at 0.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResultRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdInfo;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdOperReq;
import com.huawei.vmf.adapter.bfd.translation.asn.AsnEmlBfdBfdInfoTranslator;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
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
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 创建链路BFD会话
 * 
 */
public class CreateLinkBfdTask extends AbstractQTask<AsnEmlBfdBfdOperReq, AsnDmsUtilResultRsp>
{
    private static Logger logger = LoggerFactory.getLogger(CreateLinkBfdTask.class);
    
    /**
     * Total error code returned when the session already exists; same value the batch task uses.
     */
    private static int NSERR_PTN_BFD_EXIST = 42715; 
    
    @Override
    protected void executeTask(AsnEmlBfdBfdOperReq req, AsnDmsUtilResultRsp rsp, Task task)
    {
        // Starts at 0 so later steps can tell whether anything set an error.
        rsp.oResult.poiTotalErrCode = BigInteger.valueOf(0);
        
        if (null == req.oBfdInfo)
        {
            logger.error("req.oBfdInfo in CreateLinkBfdTask is null!");
            rsp.oResult.poiTotalErrCode =BigInteger.valueOf(VmfErrorCode.FAIL);
            
            return;      
        }
        
        // The existence check runs before any context is built, so an existing session causes no
        // device operation.
        if(isExistLinkBfd(req.oBfdInfo))
        {
            rsp.oResult.poiTotalErrCode = BigInteger.valueOf(NSERR_PTN_BFD_EXIST);
            
            return;
        }
        
        //获取请求的IAsnTranslationContext
        IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        asnTranslationContext.setOperType(EOperationType.CREATE);
        Context context = new Context();
        asnTranslationContext.setTransactionContext(context);

        // 添加BFD 
        addLinkBfdtoDev(req.oBfdInfo, asnTranslationContext);

        IMOChangeRecord<BfdCfgSession> bfdCfgSessionRecord = context.getChangeRecord(BfdCfgSession.class);

        Collection<BfdCfgSession> bfdCfgSessions = bfdCfgSessionRecord.getAllChanges();

        OperResult operResult = context.getOperResult();
        // When creation failed, no BfdAllSession rows are written and the response is built from
        // the context's errors.
        if (operResult.hasFailed())
        {
            BfdUtil.encodeLinkBfdErrCode(rsp, context);
            return;
        }

        // 将BfdCfgSession的变更记录插入到BfdAllSession
        addBfdAllSessiontoDB(bfdCfgSessions, rsp);

        //若成功，返回成功标记
        if( 0 == rsp.oResult.poiTotalErrCode.intValue())
        {
            // addBfdAllSessiontoDB sets FAIL only when the merge throws; an empty change record is
            // just logged, which leaves 0 and still reaches this success encoding.
            BfdUtil.encodeLinkBfdErrCode(rsp);
        }
    }

    private boolean isExistLinkBfd(AsnEmlBfdBfdInfo oBfdInfo)
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "sessName" };
        List<BfdCfgSession> conditions = new ArrayList<BfdCfgSession>();

        BfdCfgSession bfdCfgSe = new BfdCfgSession();
        // Lookup uses the same devID and sessName pair as the batch task's existence check.
        bfdCfgSe.setDevID(oBfdInfo.iDevID.intValue());
        bfdCfgSe.setSessName(AsnUtil.strValue(oBfdInfo.postrName));
        conditions.add(bfdCfgSe);

        //查询已存在的BFD会话
        Collection<BfdCfgSession> bfdInfoDB = null;

        try
        {
            // A query exception leaves bfdInfoDB null, so the session is treated as new.
            bfdInfoDB = dao.queryByFields(BfdCfgSession.class, fieldNames, conditions, true);
        }
        catch (VMFException e)
        {
            logger.error("CreateLinkBfdTask.isExistLinkBfd() fail, reason:{}", e);
        }
        
        if(CollectionUtils.isEmpty(bfdInfoDB))
        {
            return false;
        }
        
        return true;
    }

    /**
     * 将入参转换成持久层实例，并通过服务的create方法将创建
     * BFD的指令下发
     * 
     * @param asnBfdBfdInfo 待创建链路的BFD会话
     * @param asnTranslationContext IAsnTranslationContext
     */
    private void addLinkBfdtoDev(AsnEmlBfdBfdInfo asnBfdBfdInfo, IAsnTranslationContext asnTranslationContext)
    {
        // 添加链路BFD 
        AsnEmlBfdBfdInfoTranslator translator = new AsnEmlBfdBfdInfoTranslator();
        try
        {
            // A decode failure is logged and returns without issuing a create.
            translator.decode(asnBfdBfdInfo, asnTranslationContext);
        }
        catch (VMFException e)
        {
            logger.error("addLinkBfdtoDev tranlator BfdCfgSession failed,reason:{}",e);
            
            return;
        }

        // 执行创建链路BFD操作
        ICompositeService createService = new DefaultCompositeService<BfdCfgSession>(BfdCfgSession.class){
            // The anonymous service reports a conflict with full sync, and its create works on the
            // session that decode placed in the transaction context.
            protected String getOperDescription()
            {
                return "CreateBfdTask";
            }

            protected boolean isConflictWithFullSync()
            {
                return true;
            }
        };
        createService.create(asnTranslationContext.getTransactionContext());
        
    }
    
    /**
     * 将BFD会话配置实例转换为BfdAllSession并存入数据库
     * 
     * @param bfdCfgSessions     创建的BFD会话配置实例
     * @param rsp                响应，存库失败时写入错误码
     */
    private void addBfdAllSessiontoDB(Collection<BfdCfgSession> bfdCfgSessions,AsnDmsUtilResultRsp rsp)
    {
        //创建的DBContext,缓存构建的新增数据库变更记录
        Context dbContext = new Context();
        
        if(CollectionUtils.isEmpty(bfdCfgSessions))
        {
            logger.error("Add BfdAllSession in CreateLinkBfdTask is empty.");
            return;
        }
        
        // Sized to the change count, since exactly one row is built per created session.
        Collection<BfdAllSession> bfdAllSessionDbs = new ArrayList<BfdAllSession>(bfdCfgSessions.size());
        
        for(BfdCfgSession bfdCfgSession  : bfdCfgSessions)
        {
            BfdAllSession bfdAllSessionDb = new BfdAllSession();
            
            // Rows copy the configured session values directly; no device poll refreshes the
            // discriminators or TosExp, and VrID is fixed at 0.
            bfdAllSessionDb.setDevID(bfdCfgSession.getDevID());
            bfdAllSessionDb.setSessName(bfdCfgSession.getSessName());
            bfdAllSessionDb.setVrID(0);
            bfdAllSessionDb.setLocalDiscr(bfdCfgSession.getLocalDiscr());
            bfdAllSessionDb.setRemoteDiscr(bfdCfgSession.getRemoteDiscr());
            bfdAllSessionDb.setCreateType(bfdCfgSession.getCreateType());
            bfdAllSessionDb.setTosExp(bfdCfgSession.getTosExp());
            
            bfdAllSessionDbs.add(bfdAllSessionDb);
        }
        
        // All rows are added as creates in one record, so a single merge writes them together and
        // one failure fails the whole store.
        dbContext.addDBChangeRecord(BfdAllSession.class).addCreate(bfdAllSessionDbs);
        
        try
        {
            DaoFactory
            .getInstance()
            .getDefaultDao(DaoFactory.VMF_DB, dbContext)
            .merge(false, new Class[]{BfdAllSession.class});
        }
        catch(VMFException e)
        {
            logger.error("addBfdAllSessiontoDB in CreateLinkBfdTask is fail, reason:{}",e);
            rsp.oResult.poiTotalErrCode = BigInteger.valueOf(VmfErrorCode.FAIL);
        }
    }

}
