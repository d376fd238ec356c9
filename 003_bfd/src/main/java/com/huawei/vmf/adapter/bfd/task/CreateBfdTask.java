/*
 * Handles a batch request to create BFD sessions and builds a per-session response. Each requested
 * entry is first checked against stored BfdCfgSession rows by device ID and session name. Matches
 * get an error code and are held in lstExistBFD; the rest are collected along with the FDNs of any
 * bound TE tunnel or TE LSP. Those FDNs go to the MPLS service for locking, and the remaining
 * entries are decoded into one shared transaction context and created through a composite service.
 * Each created session is encoded back to ASN, refreshed with values polled from the device,
 * stored as a BfdAllSession row when it succeeded, and merged with fields from its request entry,
 * while existing-session entries are appended last and fail the overall result.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnCreateBfdReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnCreateBfdRsp;
import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdAllSession;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 创建BFD会话
 * 
 */
public class CreateBfdTask extends AbstractQTask<QAsnCreateBfdReq, QAsnCreateBfdRsp> {
    
    /**
     * Return code written on a request entry whose device ID and session name already match a
     * stored BfdCfgSession.
     */
    private static int NSERR_PTN_BFD_EXIST = 42715; 
    /**
     * Entries rejected as already existing; filled during the request scan and appended to the
     * response after the created sessions, which also forces the response to failure.
     */
    private QAsnBfdInfoList lstExistBFD = new QAsnBfdInfoList();
    /**
     * The response starts as retCode 0; the scan, the lock, the create and the encode-back all run
     * against the one translation context built from the request, so the change record and
     * operation result read afterwards cover exactly the entries sent to creation.
     */
    @Override
    protected void executeTask(QAsnCreateBfdReq req, QAsnCreateBfdRsp rsp, Task task)
    {   
        //初始化响应对象
        rsp.oResult.retCode = 0;
        rsp.oResult.reason = null;
        //获取请求的IAsnTranslationContext
        IAsnTranslationContext bfdContext = getContext(req);
        //存放ASN对象列表，用于错误信息复制
        ArrayList<QAsnBfdInfo> lstBfdInfoAsn = new ArrayList<QAsnBfdInfo>();
        //请求中绑定隧道FDN列表
        QAsnUniResIDList resLst = new QAsnUniResIDList();
        //遍历创建BFD队列，将已存在的BFD会话放入lstExistBFD里面，放入错误码
        //不存在的BFD会话放入lstBfdInfoAsn,将绑定的两端隧道放入resLst
        for(Object obj : req.lstBfdDetailInfo)
        {
            // Each entry ends up either in lstExistBFD or in lstBfdInfoAsn, never both.
            QAsnBfdInfo bfdDetailInfo = (QAsnBfdInfo)obj;
            //判断当前BFD是否存在，若存在，设置错误码并跳过
            if(isExistBfd(bfdDetailInfo))
            {
                // The result holder may be absent on request input, so it is created before the
                // existence error is written.
                if (null == bfdDetailInfo.poOperResult)
                {
                    bfdDetailInfo.poOperResult = new QAsnSingleReturn();
                }
                bfdDetailInfo.poOperResult.isSuccess = false;
                bfdDetailInfo.poOperResult.retCode = NSERR_PTN_BFD_EXIST;
                lstExistBFD.add(bfdDetailInfo);
                continue;
            }
            //将BFD绑定的隧道信息存入resLst
            if(null != bfdDetailInfo.poBfdBindService){
                // A session can bind both a TE tunnel and a TE LSP; each non-null bind adds its
                // FDN, so one entry can contribute two FDNs and entries sharing a tunnel add it
                // more than once.
                if(bfdDetailInfo.poBfdBindService.poBfdBindTeTunnel != null)
                {
                    resLst.add(bfdDetailInfo.poBfdBindService.poBfdBindTeTunnel.strTunnelFdn);
                }
                if(bfdDetailInfo.poBfdBindService.poBfdBindTeLsp != null)
                {
                    resLst.add(bfdDetailInfo.poBfdBindService.poBfdBindTeLsp.strTunnelFdn);
                }
            }
            lstBfdInfoAsn.add(bfdDetailInfo);
        }
        //为绑定隧道加锁
        setTnlLock(resLst, bfdContext);
        //创建BFD会话
        createBfdtoDev(lstBfdInfoAsn, bfdContext);
        //从服务器返回结果中获取id、响应码组装响应，返回响应；根据创建的BFD会话在服务器的id、BFD会话名称会话创建状态，
        //将创建好的BFD会话的id信息、信息保存入数据库
        if (lstBfdInfoAsn.size() > 0)
        {
            //从bfdContext中获取Context
            Context context = bfdContext.getTransactionContext();
            //获取实例变更
            IMOChangeRecord<BfdCfgSession> bfdCfgSessionRecord = context.getChangeRecord(BfdCfgSession.class);
            //获取操作结果
            OperResult operResult = context.getOperResult();
            //设置返回码
            int ret = operResult.hasFailed() ? VmfErrorCode.FAIL : 0;
            // retCode follows the context-wide operation result, while isSuccess, set after the
            // loop, also turns false for sessions that failed to encode or were individually
            // reported as failed.
            rsp.oResult.retCode = ret;
            //获取事务中创建的持久化实例
            Collection<BfdCfgSession> bfdCfgSessions = bfdCfgSessionRecord.getAllChanges();
            //全局结果
            boolean totalRes = true;
            //遍历实例处理BFD会话
            for (BfdCfgSession bfdSee : bfdCfgSessions)
            {
                //创建的DBContext,缓存构建的新增数据库变更记录
                Context dbContext = new Context();
                //获取BFD会话操作结果
                ErrorInfo errorInfo = operResult.getMoOperResult(bfdSee);
                //将BFD会话配置实例转换成ASN
                QAsnBfdInfo asnBfd = translateBfdCfgSession(bfdSee,bfdContext);
                // A session that cannot be encoded back to ASN is left out of the response and
                // only marks the overall result false.
                if(null == asnBfd){
                    totalRes = false;
                    continue;
                }
                //判断是否创建成功
                //若失败，放入错误码和原因
                boolean sessRes = AsnTranslatorUtil.getQAsnSingleReturn(bfdSee, bfdContext).isSuccess;
                // sessRes comes from the session's own result in the translation context;
                // errorInfo only supplies the code and message copied into the response, so a
                // failed session with no errorInfo keeps whatever result the encoding produced.
                if(!sessRes)
                {
                    // A failed session is not written to BfdAllSession (see the check before the
                    // DB merge).
                    totalRes = false;
                    if (null == asnBfd.poOperResult)
                    {
                        asnBfd.poOperResult = new QAsnSingleReturn();
                    }
                    if (null != errorInfo)
                    {
                        asnBfd.poOperResult.isSuccess = false;
                        asnBfd.poOperResult.retCode = errorInfo.getErrorCode();
                        // A null message becomes an empty byte array; otherwise the text is
                        // converted with the platform default charset.
                        asnBfd.poOperResult.reason = (null != errorInfo.getErrorMessage() ? errorInfo.getErrorMessage().getBytes() : new byte[0]);
                    }
                }
                //构建BfdAllSession持久化实例
                BfdAllSession instanceInDB = new BfdAllSession();
                // The row starts from the encoded NE ID and name plus the session's own
                // discriminators, create type and TosExp, and VrID is fixed at 0; polled device
                // values below overwrite these fields only when present.
                instanceInDB.setDevID(asnBfd.neID);
                instanceInDB.setSessName(AsnUtil.strValue(asnBfd.strName));
                instanceInDB.setVrID(0);
                instanceInDB.setLocalDiscr(bfdSee.getLocalDiscr());
                instanceInDB.setRemoteDiscr(bfdSee.getRemoteDiscr());

                instanceInDB.setCreateType(bfdSee.getCreateType());
                instanceInDB.setTosExp(bfdSee.getTosExp());
                //从服务器查询该BFD的会话LocalID和RemoteID
                //创建类型为1时，查询前先等待
                if(bfdSee.getCreateType() != null && 1 == bfdSee.getCreateType().intValue())
                {
                    // The wait applies only when createType is exactly 1 (null skips it) and
                    // blocks this thread for 3000 ms per such session, so three such sessions add
                    // about nine seconds before their queries.
                    try
                    {
                        Thread.sleep(Long.parseLong("3000"));
                    }
                    catch(InterruptedException e)
                    {
                        // After an interrupt the query proceeds at once, without the rest of the
                        // wait.
                        getLogger().error("wait sleep before perform device error. , delayTime=s.");
                        
                    }            
                }
                // Null comes back when the name is null or the poll fails; isEmpty treats null as
                // empty, so the row then keeps the locally configured values.
                Collection<BfdAllSession> instances = queryBfdSessionFromDev(asnBfd);
                if(!CollectionUtils.isEmpty(instances))
                {
                    // Only the first polled row is used, even if several are returned.
                    BfdAllSession bfdSessionInfo = instances.iterator().next();
                    //将查询到的localDiscr对应NE上BFD会话的LocalID
                    if(null != bfdSessionInfo && null != bfdSessionInfo.getLocalDiscr())
                    {
                        asnBfd.iLocalID = bfdSessionInfo.getLocalDiscr().intValue();
                        //将查询到服务器的localDiscr值插入数据库
                        instanceInDB.setLocalDiscr(bfdSessionInfo.getLocalDiscr());
                        getLogger().info("createbfd queryBfdLocalIDFromDev LocalID：" + bfdSessionInfo.getLocalDiscr().intValue() + " sessionname：" + bfdSee.getSessName());
                    }

                    if(null != bfdSessionInfo && null != bfdSessionInfo.getRemoteDiscr())
                    {
                        asnBfd.iRemoteID = bfdSessionInfo.getRemoteDiscr().intValue();
                        // postrRemoteID carries the same RemoteDiscr as decimal text bytes, e.g.
                        // 25 becomes the bytes of "25".
                        asnBfd.postrRemoteID = String.valueOf(bfdSessionInfo.getRemoteDiscr()).getBytes();
                        //将查询到服务器的RemoteDiscr值插入数据库
                        instanceInDB.setRemoteDiscr(bfdSessionInfo.getRemoteDiscr());
                        getLogger().info("createbfd queryBfdRemoteIDFromDev RemoteID：" +bfdSessionInfo.getRemoteDiscr() + " sessionname：" + bfdSee.getSessName());
                    }
                    
                    //查询BFD会话的TosExp信息
                    if(null != bfdSessionInfo && null != bfdSessionInfo.getTosExp())
                    {
                        asnBfd.iTosExp = bfdSessionInfo.getTosExp();
                        instanceInDB.setTosExp(bfdSessionInfo.getTosExp());
                        getLogger().info("createbfd queryBfdRemoteIDFromDev TosExp：" +bfdSessionInfo.getTosExp().intValue()+ " sessionname：" + bfdSee.getSessName());
                    }
                }
                // The row is written only if the session has a poOperResult and was created
                // successfully. A DB failure is logged but does not change the response.
                if(null != asnBfd.poOperResult && sessRes)
                {
                    try
                    {
                        // Each session gets its own DB context and merge inside its own try, so a
                        // failing insert is logged and the loop continues with the next session.
                        dbContext
                            .addDBChangeRecord(BfdAllSession.class)
                            .addCreate(instanceInDB);
                        DaoFactory
                            .getInstance()
                            .getDefaultDao(DaoFactory.VMF_DB, dbContext)
                            .merge(false, new Class[]{BfdAllSession.class});
                    }
                    catch(VMFException e)
                    {
                        getLogger().error("add BfdAllSession in DB failed",e);
                    }
                }
                
                //对比处理后的响应和请求队列，找到对应的BFD请求
                for(Object obj : lstBfdInfoAsn)
                {
                    // Every request entry is visited, but poOperMask, iServiceType, bind type 7
                    // and iSessionType are copied only from the entry with the same name and NE ID.
                    QAsnBfdInfo bfdDetailInfoofreq = (QAsnBfdInfo)obj;
                    // Every request entry with the same name and NE ID is applied in list order,
                    // so if two entries share both, the later one's fields overwrite the earlier
                    // one's.
                    int qNeIDofreq = bfdDetailInfoofreq.neID;
                    int qNeIDforrsp = asnBfd.neID;
                    String qstrSessNameofreq = StringUtil.globalString(bfdDetailInfoofreq.strName);
                    String qstrSessNameforrsp = StringUtil.globalString(asnBfd.strName);
                    if(qstrSessNameofreq.equals(qstrSessNameforrsp)&&(qNeIDofreq == qNeIDforrsp))
                    {
                        if (null != bfdDetailInfoofreq.poOperMask)
                        {
                            asnBfd.poOperMask = bfdDetailInfoofreq.poOperMask;
                        }
                        // Bind type 7 is copied only when both the request and the encoded session
                        // have a bind service; any other bind type keeps the value produced by
                        // encoding.
                        if(null != bfdDetailInfoofreq.poBfdBindService && null != asnBfd.poBfdBindService
                            && 7 == bfdDetailInfoofreq.poBfdBindService.iBindServiceType)
                        {
                            asnBfd.poBfdBindService.iBindServiceType = bfdDetailInfoofreq.poBfdBindService.iBindServiceType;
                        }
                        asnBfd.iServiceType = bfdDetailInfoofreq.iServiceType;
                        asnBfd.iSessionType = bfdDetailInfoofreq.iSessionType; 
                    } 
                }
                
                rsp.lstBfdDetailInfo.add(asnBfd);
            }
            rsp.oResult.isSuccess = totalRes;
        }
        // Runs whether or not any session was created: if every entry already existed, the earlier
        // block is skipped and this one alone sets isSuccess false and retCode FAIL.
        if(!CollectionUtils.isEmpty(lstExistBFD))
        {
            // Existing entries are returned as received, carrying the error code set during the
            // scan.
            rsp.lstBfdDetailInfo.addAll(lstExistBFD);
            rsp.oResult.isSuccess = false;
            rsp.oResult.retCode = VmfErrorCode.FAIL;
        }
    }
    /**
     * 创建BFD之前,先判断当前BFD会话是否已存在
     * @param bfdDetailInfo 待创建的BFD会话
     * @return 是否存在 true:存在  false:不存在
     */
    private boolean isExistBfd(QAsnBfdInfo bfdDetailInfo)
    {
        // A null entry counts as not existing.
        if(null == bfdDetailInfo)
        {
            return false;
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<BfdCfgSession> bfdInfo = null;
        String[] fieldNames = new String[] { "devID","sessName" };
        List<BfdCfgSession> conditions = new ArrayList<BfdCfgSession>();
        BfdCfgSession bfdCfgSe = new BfdCfgSession();
        bfdCfgSe.setDevID(bfdDetailInfo.neID);
        bfdCfgSe.setSessName(AsnUtil.strValue(bfdDetailInfo.strName));
        conditions.add(bfdCfgSe);
        try
        {
            // On a query error bfdInfo stays null, so the entry is treated as new and goes on to
            // creation.
            bfdInfo = dao.queryByFields(BfdCfgSession.class, fieldNames, conditions, true);
        }
        catch(VMFException e)
        {
            getLogger().error("CreateBfdTask.isExistBfd(), queryByFields error");
        }
        if(CollectionUtils.isEmpty(bfdInfo))
        {
            return false;
        }
        return true;
    }
    /**
     * 查询服务器BFD会话的LocalDiscr、RemoteDiscr和TosExp值
     * @param asnBfd 带创建的BFD会话信息
     * @return Collection<BfdAllSession> BFD会话查询结果集合
     */
    private Collection<BfdAllSession> queryBfdSessionFromDev(QAsnBfdInfo asnBfd){
        
        //构造查询实例，主键字段需要设置
        BfdAllSession mo = new BfdAllSession();
        
        mo.setDevID(asnBfd.neID);
        mo.setSessName(AsnUtil.strValue(asnBfd.strName));
        // Without a session name the device is not polled; devID is set but not checked.
        if(mo.getSessName()==null){
            return null;
        }
        String[] fieldNames = new String[]
        { 
            "localDiscr",
            "remoteDiscr",
            "tosExp"
        };
        // 执行轮询查询
        IMOService pollService = new DefaultMOService();
        // The poll context is keyed by device ID and asks the BFD feature for only the three
        // listed attributes of the session identified by devID and sessName.
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(mo.getDevID());
        queryContext.addQueryAttributes(FeatureName.BFD, mo, Arrays.asList(fieldNames));
        pollService.addQueryJob(queryContext);
        try
        {
            // After the poll, a modify of mo limited to the three fields is merged into
            // BfdAllSession, before the caller stores its own row for the session.
            pollService.poll();
            //将查询到的会话结果保持入DB
            Context ctx = new Context();
            IMOChangeRecord<BfdAllSession> record = ctx.addChangeRecord(BfdAllSession.class);
            record.addModify(mo,Arrays.asList(fieldNames));
            DaoFactory
                .getInstance()
                .getDefaultDao(DaoFactory.VMF_DB, ctx)
                .merge(false, new Class[]{BfdAllSession.class});
        }
        catch (Exception e)
        {
            // Any exception from the poll or the merge returns null and marks the session result
            // unsuccessful; the caller read sessRes before this call, so its DB row can still be
            // written.
            getLogger().error("query bfd sessionstatus[" + mo.getDevID() + "] failed", e);
            asnBfd.poOperResult.isSuccess = false;
            return null;
        }
        //获得轮询的结果
        return queryContext.getQueryResult(BfdAllSession.class); 
    }
    
    
    /**
     * 将入参转换成持久层实例，并通过服务的create方法将创建
     * BFD的指令下发
     * @param lstBfdInfoAsn     待创建BFD会话队列
     * @param context       IAsnTranslationContext
     */
    private void createBfdtoDev(ArrayList lstBfdInfoAsn,IAsnTranslationContext context)
    {   
        //将ASN结构数组转换为MO结构数组，并将MO结构数组的redList放入Context 
        if(lstBfdInfoAsn != null && lstBfdInfoAsn.size() > 0 )
        {
            //将ASN结构的BFD会话转换为持久层结构实例
            QAsnBfdInfoTranslator translator = new QAsnBfdInfoTranslator();
            try
            {
                // A decode failure is logged and returns before any create is issued.
                translator.decode(lstBfdInfoAsn, context);
            }
            catch(VMFException e)
            {
                getLogger().error("tranlator Bfd failed", e);
                return;
            }
            // 执行创建BFD操作 
            ICompositeService createService = new DefaultCompositeService<BfdCfgSession>(BfdCfgSession.class){
                // The anonymous service reports a conflict with full sync, and its create works on
                // the sessions that decode placed in the transaction context.
                protected String getOperDescription() {
                    return "CreateBfdTask";
                }
                protected boolean isConflictWithFullSync() {
                    return true;
                }
            };
            createService.create(context.getTransactionContext());
        }
        
    }
    /**
     * 将BFD会话持久层实例转换成ASN结构体，为响应的反馈作准备
     * @param bfdCfgSession     带转化的持久层实例
     * @param context       IAsnTranslationContext
     * @return              转换后的ASN结构实例
     */
    private QAsnBfdInfo translateBfdCfgSession(BfdCfgSession bfdCfgSession,IAsnTranslationContext context)
    {
        // Null on an encode failure, which the caller treats as a failed session left out of the
        // response.
        try
        {
            //将持久层实例转换为ASN对象
            QAsnBfdInfoTranslator translator = new QAsnBfdInfoTranslator();
            QAsnBfdInfo asn = new QAsnBfdInfo();
            translator.encode(bfdCfgSession,asn,context);
            return asn;
        }
        catch(VMFException e)
        {
            getLogger().error("mo(BfdCfgSession) translate to asn(QAsnBfdInfo) failed", e);
        }
        return null;
    }
    
    /**
     * 获取上下文
     * @param req 创建BFD请求
     * @return 创建操作的转换上下文
     */
    private IAsnTranslationContext getContext(QAsnCreateBfdReq req)
    {
        // Each request gets a new transaction context set to CREATE; the task flag, when present,
        // is copied into it as a string.
        IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        asnTranslationContext.setOperType(EOperationType.CREATE);
        Context context = new Context();
        asnTranslationContext.setTransactionContext(context);
        if(null != req.poTaskFlag)
        {
            context.setTaskFlag(StringUtil.globalString(req.poTaskFlag));
        }
        return asnTranslationContext;    
    }
    /**
     * 设置绑定隧道的锁状态
     * @param lstRes    待设置为加锁状态的绑定隧道队列
     * @param context       IAsnTranslationContext
     */
    private void setTnlLock(QAsnUniResIDList lstRes,IAsnTranslationContext context)
    {
        // Each non-empty FDN is parsed into a tunnel index object, and an Interface keyed by that
        // device ID, VrID 0 and the tunnel name is built for it.
        IFdnParser<RsvpTeTunnel> rsvpTeTunnelFdnParser = (IFdnParser) new RsvpTeTunnelFdnParser();
        List<Interface> ifms = new ArrayList<Interface>();
        for(Object obj : lstRes)
        {
            QAsnUniResID tnlFdn = (QAsnUniResID)obj;
            Interface ifMo = new Interface();
            String fdn = AsnUtil.strValue(tnlFdn.strFDN);
            if(fdn.isEmpty())
            {
                getLogger().info("setTnlLock fdn is null!");
                continue;
            }
            RsvpTeTunnel teMo = rsvpTeTunnelFdnParser.getIndexMo(fdn);
            String tunnelName = teMo.getTunnelName();
            ifMo.setDevID(teMo.getDevID());
            ifMo.setVrID(0);
            ifMo.setIfName(tunnelName);
            getLogger().info("setTnlLock devID= "+ifMo.getDevID() + ",tunnelName ="+ifMo.getIfName());
            ifms.add(ifMo);
        }
        // All interfaces go to the MPLS service in one call with the shared context; an error
        // there is only logged, so BFD creation still proceeds.
        IMplsService mplsService = Activator.getService(IMplsService.class);
        try
        {
            mplsService.decodeTnlLock(ifms, context);
        }
        catch(VMFException e)
        {
            getLogger().error("mplsService.decodeTnlLock error. ");
        }
    }
}
