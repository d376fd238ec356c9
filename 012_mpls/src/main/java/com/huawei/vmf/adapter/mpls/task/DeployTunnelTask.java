/*
 * Deploys RSVP-TE tunnels, static tunnels and static LSPs named in an ASN request, then reconciles
 * OAM for the static tunnels that deployed successfully. decode splits the request keys by MO type
 * and prepares each type's service context. The framework then runs the registered services, and
 * encode turns their change records and per-MO results into one status entry per MO. encode also
 * fills two instance lists of successful static tunnels, which executeTask reads after
 * super.executeTask returns. It uses them to deploy Y.1731 TP-OAM, deploy OAM on unidirectional
 * tunnels, sync tunnel OAM rows and store each tunnel's OAM type.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnTPOamResKey;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnTPOamResKeyList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelStatusInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.mpls.task.ISwitch1731TaskExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.fservice.tpoam.model.Meg;
import com.huawei.vmf.adapter.fservice.tpoam.service.ITpoamService;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.common.MplsAsnUtil;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.dao.MplsDevDao;
import com.huawei.vmf.adapter.mpls.service.RsvpTETunnelService;
import com.huawei.vmf.adapter.mpls.service.StaticLspService;
import com.huawei.vmf.adapter.mpls.service.StaticTunnelService;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 部署Tunnel任务类
 */
public class DeployTunnelTask extends AbstractConfigQTask<QAsnDeployTunnelReq, QAsnDeployTunnelRsp>
{
    /**
     * Y1711类型
     */
    public static final int TP_OAM_TYPE_Y1711 = 1;

    /**
     * Y1731类型
     */
    public static final int TP_OAM_TYPE_Y1731 = 2;
    
    /**
     * Y1711类型
     */
    public static final int STATIC_OAM_TYPE_Y1711 = 0;

    /**
     * Y1731类型
     */
    public static final int STATIC_OAM_TYPE_Y1731 = 1;

    /**
     * Value written into rsp.oResult.result when any tunnel's follow-up OAM step reports a
     * non-zero error code after the deploy itself.
     */
    private static final int TE_ERR_OPERERROR_PART_SUCCESS = 1107329313;

    public DeployTunnelTask()
    {
        // Every MO handled by this task is processed under the DEPLOY operation type.
        super(EOperationType.DEPLOY);
        
        // Each of the three MO types gets an anonymous service subclass. It reports a conflict
        // with full sync and supplies its own operation description label.
        this.addMoCompositeService(RsvpTeTunnel.class, new RsvpTETunnelService()
        {
            @Override
            protected boolean isConflictWithFullSync()
            {
                return true;
            }
            @Override
            protected String getOperDescription()
            {
                return "DeployRsvpTunnel";
            }
        });
        
        this.addMoCompositeService(StaticTunnel.class, new StaticTunnelService(){
            @Override
            protected boolean isConflictWithFullSync()
            {
                return true;
            }
            @Override
            protected String getOperDescription()
            {
                return "DeployStaticTunnel";
            }
        });
        
        this.addMoCompositeService(StaticLsp.class, new StaticLspService(){
            @Override
            protected boolean isConflictWithFullSync()
            {
                return true;
            }
            @Override
            protected String getOperDescription()
            {
                return "DeployStaticLsp";
            }
        });
    }

    @Override
    protected void decode(QAsnDeployTunnelReq req, Task task, IAsnTranslationContext context)
            throws VMFException
    {
        // With no keys nothing is parsed and no service context is set, so the task has nothing to
        // deploy.
        if(CollectionUtils.isEmpty(req.lstTunnelKey))
        {
            getLogger().error("lstTunnelKey is empty.");
            return;
        }
        List<RsvpTeTunnel> rsvpTeFdnTunnels = new ArrayList<RsvpTeTunnel>();
        List<StaticTunnel> staticFdnTunnels = new ArrayList<StaticTunnel>();
        // One key list is split by type: RSVP-TE keys go to the first list and static tunnel keys
        // to the second. The same keys are then scanned again for static LSP keys.
        MplsAsnUtil.parseTunnelKeys(req.lstTunnelKey, rsvpTeFdnTunnels, staticFdnTunnels);
        List<StaticLsp> staticLspFdns = new ArrayList<StaticLsp>();
        MplsAsnUtil.parseStaticLspKeys(req.lstTunnelKey, staticLspFdns);
        //设置RsvpTETunnelService需要的上下文
        if(!CollectionUtils.isEmpty(rsvpTeFdnTunnels))
        {
            // A failed context setup does not abort the request. Every RSVP-TE MO in the batch
            // gets the exception's error code as its result, so encode still reports each one
            // through operResult.
            try
            {
                MplsUtil.setDeployTunnelCotext(rsvpTeFdnTunnels, context);
            }
            catch(VMFException e)
            {
                for(RsvpTeTunnel mo:rsvpTeFdnTunnels)
                {
                    AsnTranslatorUtil.addMoOperResult(mo, context.getTransactionContext(), e.getErrorCode());
                }
                getLogger().error("setDeployTunnelCotext failed!", e);
            }
             
        }
        //设置StaticTunnelService需要的上下文
        if(!CollectionUtils.isEmpty(staticFdnTunnels))
        {
        	 // Unlike the other two branches this call is not wrapped. A VMFException here leaves
        	 // decode, and the static LSP context below is then never set.
        	 MplsUtil.setDeployStaticTunnelChanges(staticFdnTunnels, context);
        }
        //设置StaticLspService需要的上下文
        if(!CollectionUtils.isEmpty(staticLspFdns))
        {
            try
            {
                MplsUtil.setDeployStaticLspContext(staticLspFdns, context);
            }
            catch(VMFException e)
            {
                // Same fallback as the RSVP-TE branch: each static LSP is marked with the failure
                // code so it appears in the response.
                for(StaticLsp mo:staticLspFdns)
                {
                    AsnTranslatorUtil.addMoOperResult(mo, context.getTransactionContext(), e.getErrorCode());
                }
                getLogger().error("setDeployTunnelCotext failed!", e);
            }
        }
    }

    @Override
    protected void encode(QAsnDeployTunnelRsp rsp, IAsnTranslationContext context)
    {
        getLogger().info("encode context: {}", context);
        // The response is built from two sources in the transaction context: the change records
        // written by the services and the per-MO results in OperResult.
        Context ctx = context.getTransactionContext();
        OperResult operResult = ctx.getOperResult();
        Collection<VmfMO> mos = new ArrayList<VmfMO>();
        IMOChangeRecord<RsvpTeTunnel> rsvpTeRecord = ctx.addChangeRecord(RsvpTeTunnel.class);
        Collection<RsvpTeTunnel> rsvpTes = rsvpTeRecord.getAllChanges();
        mos.addAll(rsvpTes);
        IMOChangeRecord<StaticTunnel> staticCRRecord = ctx.addChangeRecord(StaticTunnel.class);
        Collection<StaticTunnel> staticTunnels = staticCRRecord.getAllChanges();
        mos.addAll(staticTunnels);
        IMOChangeRecord<StaticLsp> staticLspRecord = ctx.addChangeRecord(StaticLsp.class);
        Collection<StaticLsp> staticLsps = staticLspRecord.getAllChanges();
        mos.addAll(staticLsps);
        // Tunnels and LSPs failed in decode (e.g. not stored) have no change record; they are reported too.
        for (VmfMO mo : operResult.getAllMoOperResults().keySet())
        {
            if ((mo instanceof RsvpTeTunnel || mo instanceof StaticTunnel || mo instanceof StaticLsp)
                && !mos.contains(mo))
            {
                mos.add(mo);
            }
        }
        IFdnParser<RsvpTeTunnel> rsvpTeTunnelFdnParser = new RsvpTeTunnelFdnParser();
        IFdnParser<StaticTunnel> staticTunnelFdnParser = MplsUtil.getStaticTunnelFdnParser();
        IFdnParser<StaticLsp> staticLspIFdnParser = new StaticLspFdnParser();
        // The overall result is computed over the combined MO list before the per-MO entries are
        // built.
        rsp.oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(mos, operResult);
        for(VmfMO mo : mos)
        {
            // Each MO adds exactly one entry to lstTunnelFail, successful ones included, so the
            // list holds the status of every reported MO.
            QAsnTunnelStatusInfo asn = new QAsnTunnelStatusInfo();
            if(mo instanceof RsvpTeTunnel)
            {
                RsvpTeTunnel rsvpTeTunnel = (RsvpTeTunnel)mo;
                asn.result = AsnTranslatorUtil.getMoQAsnErrInfo(rsvpTeTunnel, operResult);
                asn.oTunnelKey = rsvpTeTunnelFdnParser.getUniResID(rsvpTeTunnel);
                // errCode 0 means this RSVP-TE tunnel deployed. Its admin and oper status are
                // copied from the MO, and deploy status is set to 1.
                if(asn.result.errCode == 0)
                {
                    asn.iEnableStatus = AsnUtil.intValue(rsvpTeTunnel.getAdminStatus());
                    asn.iRunningStatus = AsnUtil.intValue(rsvpTeTunnel.getOperStatus());
                    asn.iDeployStatus = 1;
                    asn.result.errCode = 0;
                }
                else
                {
                    asn.iEnableStatus = AsnUtil.intValue(rsvpTeTunnel.getAdminStatus());
                    // On failure the enable status is still taken from the MO, but running status
                    // is forced to DOWN and deploy status to 0.
                    asn.iRunningStatus = RsvpTeTunnel.OPER_STATUS_ENUM.DOWN;
                    asn.iDeployStatus = 0;
                }
            }
            else if(mo instanceof StaticTunnel){
                StaticTunnel staticTunnel = (StaticTunnel)mo;
                asn.result = AsnTranslatorUtil.getMoQAsnErrInfo(staticTunnel, operResult);
                asn.oTunnelKey = staticTunnelFdnParser.getUniResID(staticTunnel);
                // Static tunnels report no running status (-1) either way. A successful one is
                // reported enabled and deployed.
                if(asn.result.errCode == 0)
                {
                    asn.iEnableStatus = RsvpTeTunnel.ADMIN_STATUS_ENUM.UP;
                    asn.iRunningStatus = -1;
                    asn.iDeployStatus = 1;
                    // These two lists are what executeTask later uses to run the OAM steps. Only
                    // successful static tunnels enter them, and only UNIDIRECTIONAL ones enter the
                    // second list.
                    this.operSuccessTunnel.add(staticTunnel);
                    if (StaticTunnel.DIRECTION_ENUM.UNIDIRECTIONAL.equals(staticTunnel.getDirection()))
                    {
                    	this.staticUnbidrection.add(staticTunnel);
                    }
                }
                else
                {
                    // A failed static tunnel gets -1 for both enable and running status and 0 for
                    // deploy status.
                    asn.iEnableStatus = -1;
                    asn.iRunningStatus = -1;
                    asn.iDeployStatus = 0;
                }
            }
            else if(mo instanceof StaticLsp){
                getLogger().info("mo: {}", mo);
                StaticLsp staticLsp = (StaticLsp)mo;
                asn.result = AsnTranslatorUtil.getMoQAsnErrInfo(staticLsp, operResult);
                asn.oTunnelKey = staticLspIFdnParser.getUniResID(staticLsp);
                if(asn.result.errCode == 0)
                {
                    asn.iEnableStatus = RsvpTeTunnel.ADMIN_STATUS_ENUM.UP;
                    // The running status comes from an exact, case-sensitive string match. For
                    // example, lspStatus "Up" gives 1, while "UP", "Down" or null give 0.
                    asn.iRunningStatus = "Up".equals(staticLsp.getLspStatus()) ? 1 : 0;
                    asn.iDeployStatus = 1;
                    asn.result.errCode = 0;
                }
                else
                {
                    asn.iEnableStatus = -1;
                    asn.iRunningStatus = -1;
                    asn.iDeployStatus = 0;
                }
            }
            else {
            	getLogger().info("no control");
			}
            rsp.lstTunnelFail.add(asn);
        }
    }
    
    /**
     * Successful static tunnels gathered during encode and read by executeTask. The instance holds
     * this state across calls, so its contents depend on what encode added on this instance.
     */
    private Collection<StaticTunnel> operSuccessTunnel = new ArrayList<StaticTunnel>();
    
	/**
	 * Successful static tunnels whose direction is UNIDIRECTIONAL, passed to MplsUtil.depolyOam.
	 */
	private Collection<StaticTunnel> staticUnbidrection = new ArrayList<StaticTunnel>();
    
    @Override
    protected void executeTask(QAsnDeployTunnelReq req, QAsnDeployTunnelRsp rsp, Task task)
    {
        // The deploy and encode run first. The OAM steps below act only on the tunnels that encode
        // recorded as successful, and they can downgrade entries already written into rsp.
        super.executeTask(req, rsp, task);
        
        StaticTunnelFdnParser fdn = new StaticTunnelFdnParser();
        
        // 查询隧道配置的TP-OAM并切换
        if(!CollectionUtils.isEmpty(operSuccessTunnel))
        {
            // Without the TP-OAM service the method returns at once. This skips the extension
            // switch, both OAM deployments, the OAM sync and the OAM type update.
            ITpoamService tpOamService = Activator.getService(ITpoamService.class);
            if (null == tpOamService)
            {
                getLogger().error("DeployTunnelTask getTPOamService is null!");
                return;
            }
            
            // Tunnels are sorted into those deployed with Y.1731 TP-OAM and those left to the
            // plain OAM sync. allResLst holds every successful tunnel for the extension point.
            QAsnUniResIDList tpOamResLst = new QAsnUniResIDList();
            QAsnUniResIDList oamResLst = new QAsnUniResIDList();
            QAsnUniResIDList allResLst = new QAsnUniResIDList();
            
            for(StaticTunnel tunnel : operSuccessTunnel) 
            {
                QAsnUniResID resID = fdn.getUniResID(tunnel);
                allResLst.add(resID);
                
                try
                {
                    Meg meg = new Meg();
                    meg.setDevID(resID.neID);
                    boolean isSupportTpOam = MplsUtil.isSupportMplsTpOam(meg);
                    // A tunnel goes to the TP-OAM list only when its device supports MPLS-TP OAM
                    // and a TP-OAM configuration is found for it. All other tunnels go to the sync
                    // list.
                    if(isSupportTpOam && tpOamService.queryPOAM(resID) != null)
                    {
                        tpOamResLst.add(resID);
                    }
                    else
                    {
                        oamResLst.add(resID);
                    }
                }
                catch (VMFException e1)
                {
                    // If the support check or the query throws, the tunnel lands in neither list
                    // but stays in allResLst.
                    getLogger().error("DeployTunnelTask tpOamService.queryPOAM failed!");
                }
            }
            
            // When an ISwitch1731TaskExtPoint implementation is registered, it receives all
            // successful tunnels, the TP-OAM service and the response, before any OAM deployment
            // here.
            Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(ISwitch1731TaskExtPoint.class);
            
            if(null != extPoint)
            {
                ((ISwitch1731TaskExtPoint)extPoint).switch1731(allResLst,tpOamService,rsp);
            }

            //通知TPOam
            if(!CollectionUtils.isEmpty(tpOamResLst))
            {
                try
                {
                    // The returned map is keyed by tunnel FDN string. It is matched against each
                    // response entry by turning the entry's FDN bytes into a String.
                    HashMap<String, ErrorInfo> modifyTpOamErrorMap = tpOamService.deployTPOAM(TP_OAM_TYPE_Y1731, tpOamResLst);                                                                                        
                    // 向ASN层返回
                    if(!modifyTpOamErrorMap.isEmpty())
                    {
                        for(int i=0;i<rsp.lstTunnelFail.size();i++)
                        {
                            QAsnTunnelStatusInfo tunnelStatusAsn = (QAsnTunnelStatusInfo)rsp.lstTunnelFail.get(i);
                            String tunnelFdn = new String(tunnelStatusAsn.oTunnelKey.strFDN);
                            
                            if(modifyTpOamErrorMap.containsKey(tunnelFdn))
                            {
                                ErrorInfo errInfo = modifyTpOamErrorMap.get(tunnelFdn);
                                // The overall result turns into partial success only for a tunnel
                                // whose own TP-OAM error code is not 0.
                                // 直接设置，子TaskOK已经设置，foreach全部成功时也是0
                                if(0 != errInfo.getErrorCode())
                                {
                                    // Any non-zero per-tunnel code turns the overall result into
                                    // partial success and marks that tunnel's entry with
                                    // CONFIGOAM_ERROR. The entry's description is overwritten
                                    // whenever the FDN is in the map, even if the code is 0.
                                    rsp.oResult.result = TE_ERR_OPERERROR_PART_SUCCESS;
                                    tunnelStatusAsn.result.errCode = CONFIGOAM_ERROR;
                                }
                                // A null error message becomes an empty description rather than
                                // being left unchanged.
                                tunnelStatusAsn.result.strOperDesc = null != errInfo.getErrorMessage()?errInfo.getErrorMessage().getBytes():"".getBytes();
                            }
                        }
                    }
                }
                catch (VMFException e)
                {
                    // A failing deployTPOAM call is only logged. The entries keep their deploy
                    // results, and the steps below still run.
                    getLogger().error("DeployTunnelTask tpOamService.deployTPOAM failed!");
                }
            }
            
            // OAM for unidirectional tunnels is deployed whatever the TP-OAM classification above
            // decided. Its errors are mapped back by FDN in the same way, using StringUtil for the
            // byte/String conversion.
            Map<String,ErrorInfo> oamErr = MplsUtil.depolyOam(staticUnbidrection);
            // 向ASN层返回
            if(null != oamErr && !oamErr.isEmpty())
            {
                for(int i=0;i<rsp.lstTunnelFail.size();i++)
                {
                    QAsnTunnelStatusInfo tunnelStatusAsn = (QAsnTunnelStatusInfo)rsp.lstTunnelFail.get(i);
                    String tunnelFdn = StringUtil.globalString(tunnelStatusAsn.oTunnelKey.strFDN);
                    
                    if(oamErr.containsKey(tunnelFdn))
                    {
                        ErrorInfo errInfo = oamErr.get(tunnelFdn);
                        // Here both the description and the error code change only for a non-zero
                        // error. Map entries with code 0 or a null ErrorInfo leave the response
                        // entry untouched.
                        if(null != errInfo && 0 != errInfo.getErrorCode()) {
                        	rsp.oResult.result = TE_ERR_OPERERROR_PART_SUCCESS;
                        	// 直接设置，子TaskOK已经设置，foreach全部成功时也是0
                        	if(0 != errInfo.getErrorCode())
                        	{
                        		tunnelStatusAsn.result.errCode = CONFIGOAM_ERROR;
                        	}
                        	tunnelStatusAsn.result.strOperDesc = StringUtil.globalByte(errInfo.getErrorMessage());
                        }
                    }
                }
            }

            
            // 同步隧道OAM
            if(!CollectionUtils.isEmpty(oamResLst))
            {
                try
                {
                    // Only tunnels that were not classified as TP-OAM are synced. A sync failure
                    // is logged and does not change the response.
                    syncTunnelOam(oamResLst);
                }
                catch (VMFException e)
                {
                    // The OAM type update runs even if the TP-OAM deploy or the sync failed.
                    getLogger().error("sync Tunnel Oam failed!", e);
                }
            }
            //更新隧道OAM类型
            updateStaticTunnelOamType(tpOamService);
        }
        
    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeployTunnelReq req)
    {
        // Best-effort mode and the task flag are taken directly from the request fields.
        return req.bestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeployTunnelReq req)
    {
        return req.strTaskFlag;
    }
    
    /**
     * 获取需要由1711切换1731的隧道
     * @param tunnelResKeyList要部署的隧道
     */
    private QAsnTPOamResKeyList getNeedSwitch1731Oam(QAsnUniResIDList tunnelResKeyList,ITpoamService tpOamService)
    {
        // Builds the list of tunnels to switch from Y.1711 to Y.1731. A tunnel qualifies only when
        // the device's default OAM type equals TP_OAM_TYPE_Y1711 and a TP-OAM configuration exists
        // for it.
        QAsnTPOamResKeyList needSwitch1731Lst = new QAsnTPOamResKeyList();
        for(int i = 0; i<tunnelResKeyList.size(); i++ )
        {
            QAsnUniResID tunnelResKey = (QAsnUniResID)tunnelResKeyList.get(i);
            getLogger().info("get Need Switch TpOam the resID = "+new String(tunnelResKey.strFDN));
            // MplsUtil.getOamType is compared against the TP_OAM_TYPE constants (1 and 2), not the
            // STATIC_OAM_TYPE values stored on StaticTunnel.
            int neOam = MplsUtil.getOamType(tunnelResKey);
            getLogger().info("get Need Switch TpOam get ne default oam = "+neOam+" and devID = "+tunnelResKey.neID);
            // 获取1731是否已经部署，通过查tpoam来判断
            boolean isConfigTpoam = false;
            try
            {
                // If the query throws, isConfigTpoam stays false, so the tunnel is not added.
                isConfigTpoam = tpOamService.queryPOAM(tunnelResKey) != null;
                getLogger().info("get Need Switch TpOam get tp oam  isConfigTpoam = "+isConfigTpoam + " and resID = "+new String(tunnelResKey.strFDN));
            }
            catch (VMFException e)
            {
                getLogger().error("getNeedSwitch1731Oam tpOamService.queryPOAM failed!");
            }
            // 当且仅当neOam为1711，并已部署1731，才下发切换
            if(TP_OAM_TYPE_Y1711 == neOam && isConfigTpoam)
            {
                // Each qualifying tunnel key is wrapped in a QAsnTPOamResKey. For example, a
                // tunnel with neOam 1 and a found TP-OAM config is added, while neOam 2 is
                // skipped.
                QAsnTPOamResKey key = new QAsnTPOamResKey();
                key.oResKey = tunnelResKey;
                getLogger().info("1711 Need Switch TpOam the resID = "+new String(tunnelResKey.strFDN));
                needSwitch1731Lst.add(key);
            }
        }
        return needSwitch1731Lst;
    }
    
    /**
     * Per-tunnel error code written into a response entry whose OAM deployment returned a non-zero
     * code.
     */
    public static final int CONFIGOAM_ERROR = 1107427139;
    
    /**
     * 同步Tunnel OAM
     * @param lstResID StaticTunnel的资源列表
     * @throws VMFException
     */
    private void syncTunnelOam(QAsnUniResIDList lstResID) throws VMFException {
        
    	// MPLS OAM tunnel rows are built from each tunnel's devID, vrID and tunnelName. The
    	// extended model is used when the device supports it and the basic model otherwise, so
    	// each tunnel lands in exactly one of the two lists.
    	List<MplsOamTunnel> mplsOamLst = new ArrayList<MplsOamTunnel>();
        List<MplsOamTunnelExt> mplsOamExtLst = new ArrayList<MplsOamTunnelExt>();
        Collection<StaticTunnel> sucStaticTunnel = new ArrayList<StaticTunnel>(lstResID.size());
        Map<String,StaticTunnel> staticTunelMap = new HashMap<String,StaticTunnel>();
        StaticTunnelFdnParser fdnParser = new StaticTunnelFdnParser();
        int len = lstResID.size();
        for(int i=0; i<len; i++)
        {
            QAsnUniResID resID = (QAsnUniResID)lstResID.get(i);
            // The tunnel is looked up again from its resource ID. A missing tunnel or a
            // TRANSIT-role tunnel is skipped entirely.
            StaticTunnel staticTunnel = fdnParser.getIndexMo(resID);
            if(null != staticTunnel && !StaticTunnel.LSR_ROLE_ENUM.TRANSIT.equals(staticTunnel.getLsrRole()))
            {
                sucStaticTunnel.add(staticTunnel);
                MplsOamTunnelExt mplsOamExt = new MplsOamTunnelExt();
                mplsOamExt.setDevID(staticTunnel.getDevID());
                boolean isSupportMplsOamTnlExt = MplsUtil.isSupportMplsOamTnlExt(mplsOamExt);
                if(isSupportMplsOamTnlExt) {
                	mplsOamExt.setDevID(staticTunnel.getDevID());
                	mplsOamExt.setVrID(staticTunnel.getVrID());
                	mplsOamExt.setTunnelName(staticTunnel.getTunnelName());
                	//以同样的ID分别放入Java对象和Fdn间Map
                	mplsOamExtLst.add(mplsOamExt);
                }else {
                	MplsOamTunnel mplsOam = new MplsOamTunnel();
                	mplsOam.setDevID(staticTunnel.getDevID());
                	mplsOam.setVrID(staticTunnel.getVrID());
                	mplsOam.setTunnelName(staticTunnel.getTunnelName());
                	//以同样的ID分别放入Java对象和Fdn间Map
                	mplsOamLst.add(mplsOam);
                }
                // The FDN-to-tunnel map is filled, but later steps in this method do not read it.
                staticTunelMap.put(new String(resID.strFDN), staticTunnel);
            }
        }
        
        // An empty list here means every ID resolved to nothing or to a transit tunnel. That is
        // logged as an error, and no DB query or sync happens.
        if(CollectionUtils.isEmpty(sucStaticTunnel))
        {
            getLogger().error("sucStaticTunnel is empty.");
            return;
        }
        
        if(!CollectionUtils.isEmpty(mplsOamExtLst)) {
        	// The built rows are looked up in the database by devID, vrID and tunnelName. Each row
        	// absent from the result triggers syncTunnelOamExt, which is given the whole extended
        	// list.
        	Collection<MplsOamTunnelExt> oamTunnelFromDB = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null).queryByFields(MplsOamTunnelExt.class, new String[]{"devID","vrID","tunnelName"}, mplsOamExtLst, true);
            for(MplsOamTunnelExt oamTunnel : mplsOamExtLst)
            {
                if(!oamTunnelFromDB.contains(oamTunnel))
                {
                	// The sync runs once per missing row. If three rows are missing, the full list
                	// is synced three times.
                	MplsDevDao.newInstance().syncTunnelOamExt(mplsOamExtLst);
                }
            }
        }
        if(!CollectionUtils.isEmpty(mplsOamLst)) {
        	// The basic model follows the same query-then-sync rule as the extended list above.
        	Collection<MplsOamTunnel> oamTunnelFromDB = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null).queryByFields(MplsOamTunnel.class, new String[]{"devID","vrID","tunnelName"}, mplsOamLst, true);
            for(MplsOamTunnel oamTunnel : mplsOamLst)
            {
                if(!oamTunnelFromDB.contains(oamTunnel))
                {
                	MplsDevDao.newInstance().syncTunnelOam(mplsOamLst);
                }
            }
        }

    }
    /**
     * 数据入MO库，更新StaticTunnel的OAM_Type
     * 
     */
    private void updateStaticTunnelOamType(ITpoamService tpOamService){
    	
    	// A fresh Context, separate from the task's transaction, collects the changes that MplsDao
    	// merges.
    	StaticTunnelFdnParser fdn = new StaticTunnelFdnParser();
    	Context context = new Context();
        MplsDao dao = MplsDao.newInstance(context);
        // The DB change record is obtained from the same context the DAO was created with, so
        // merge sees the modifications added below.
        IMOChangeRecord<StaticTunnel> recorder = context.addDBChangeRecord(StaticTunnel.class);
        try {
			for(StaticTunnel tunnel : operSuccessTunnel) 
			{
			    QAsnUniResID resID = fdn.getUniResID(tunnel);
			    Meg meg = new Meg();
                meg.setDevID(resID.neID);
                boolean isSupportTpOam = MplsUtil.isSupportMplsTpOam(meg);
                // The same support check and TP-OAM query as in executeTask decide the stored
                // type: Y.1731 (1) when both hold, and Y.1711 (0) otherwise.
                if(isSupportTpOam && tpOamService.queryPOAM(resID) != null)
                {
                	tunnel.setOamType(DeployTunnelTask.STATIC_OAM_TYPE_Y1731);
                }
                else
                {
                	tunnel.setOamType(DeployTunnelTask.STATIC_OAM_TYPE_Y1711);
                }
			    // Each tunnel is recorded as a modify on oamType with the new value and a null
			    // second value.
			    recorder.addModify(tunnel, new PropertyChangeItem("oamType",tunnel.getOamType(),null));
			}
			// A VMFException from any query aborts the loop before merge, so then no tunnel's OAM
			// type is stored, including those already changed in memory.
			dao.merge(true,StaticTunnel.class);
		} catch (VMFException e) {
			getLogger().error("DeployTunnelTask: update StaticTunnel.OAM_TYPE failed!");
		}
    	
    	
    	
    }

}
