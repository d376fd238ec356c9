/*
 * Deletes L3VPN instances in a transactional task. decode turns the request's VPN keys into
 * instances and queues each one's tunnel policies for deletion when the MPLS service allows it. It
 * also copies every pending change into the database change records and registers the request's
 * deploy-status pairs for conflict checks. After the transaction, encode builds the per-VPN
 * response, resyncs interface IP addresses of VPNs whose deletion succeeded, and undeploys any
 * remembered tunnel policy that is still deletable. decode must run before encode, because it
 * fills l3vpns, vpn2DeleteTunnelPolicy and qasnReq, which encode and isNeedCheckDeployStatus read.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3vpnKeyDeployStatusPair;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3vpnKeyDeployStatusPairList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeleteL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDeleteL3vpnRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * Task class for Delete L3vpn.
 */
public class DeleteL3vpnTask extends AbstractOperL3vpnTask<QAsnDeleteL3vpnReq, QAsnDeleteL3vpnRsp> {
	/**
	 * Used as both key and value of the transaction-context property set in decode.
	 */
	private String FLAG_L3VPN = "L3VPN";
    /**
     * Instances resolved from the request keys in decode; encode iterates them, so this stays null
     * until decode has run.
     */
    private Collection<L3vpnInstance> l3vpns = null;
    /**
     * Per instance, the database tunnel policies found in decode; encode re-checks each one and
     * undeploys those still deletable, and a second lookup for the same instance is merged into
     * the existing collection rather than replacing it.
     */
    private final Map<L3vpnInstance, Collection<TunnelPolicy>> vpn2DeleteTunnelPolicy =
        new HashMap<L3vpnInstance, Collection<TunnelPolicy>>();
    /**
     * Kept from decode so isNeedCheckDeployStatus can read the task flag; before decode it is null
     * and that check returns false.
     */
    private QAsnDeleteL3vpnReq qasnReq;
    /**
     * Constructor.
     *
     * @param req QAsnDeleteL3vpnReq
     */
    public DeleteL3vpnTask(final QAsnDeleteL3vpnReq req) {
    	// The composite service reads the request captured by this constructor, not qasnReq, so
    	// its two checks work even before decode runs.
    	super(EOperationType.DELETE, new DefaultCompositeService<L3vpnInstance>(L3vpnInstance.class) {
    		@Override
    		protected boolean isConflictWithFullSync() {
    			// Reports a conflict with full synchronization as soon as any pair has deploy
    			// status 1; for example statuses [0, 1] return true at the second pair, while an
    			// absent list or all zeros give false.
    			QAsnL3vpnKeyDeployStatusPairList vrf2DeployStatusList = req.poAllDeployStatusPair;
                if (vrf2DeployStatusList != null) {
                    for (Object o : vrf2DeployStatusList) {
                        QAsnL3vpnKeyDeployStatusPair v = (QAsnL3vpnKeyDeployStatusPair) o;
                        if (1 == v.iDeployStatus) {
                            return true;
                        }
                    }
                }
    			return false;
    		}
    		
    		@Override
    		protected boolean isNeedVerifyMoDeployStatusConflict() {
    			// Deploy-status verification applies only when the task flag, read through
    			// StringUtil.globalString, equals nmlip_l3vpn_task.
    			return null != req && "nmlip_l3vpn_task".equals(StringUtil.globalString(req.poTaskFlg));
    		}
    	});
    }
    
    @Override
    protected boolean isNeedCheckDeployStatus() {
        return null != qasnReq && "nmlip_l3vpn_task".equals(StringUtil.globalString(qasnReq.poTaskFlg));
    }
    
    @Override
    protected void decode(QAsnDeleteL3vpnReq req, Task task,
        IAsnTranslationContext asnTranslatorContext) throws VMFException {
		this.qasnReq = req;
		Collection<QAsnUniResID> keys = new LinkedList<QAsnUniResID>();
		asnTranslatorContext.getTransactionContext().addProperty(FLAG_L3VPN, FLAG_L3VPN);
		
		// Keys whose FDN is null or zero-length are dropped here, so they never reach the lookup
		// and get no entry in the response.
		for (Object asn : req.l3vpnKeyList) {
            QAsnUniResID key = (QAsnUniResID) asn;
            if (key.strFDN != null && key.strFDN.length != 0) {
            	keys.add(key);
            }
        }
        l3vpns = Utility.INSTANCE.getAllMosByVpnKeys(keys, asnTranslatorContext, EOperationType.DELETE);
        
        // Must run before the copy below so that the tunnel policy deletes added here are also
        // copied into the database change records.
        for (L3vpnInstance vrf : l3vpns) {
        	addTnlPolicyToContextForDel(vrf, asnTranslatorContext);
        }
        
        // copy all pending changes into the database change records
		Context context = asnTranslatorContext.getTransactionContext();
		
		// Each class's pending change record is appended to that class's database change record,
		// so dealIpv4Address later sees these deletes through getDBChangeRecord.
		for (Class<?> moClass : context.getAllChanges().keySet()) {
			context.addDBChangeRecord(moClass).addAll((IMOChangeRecord) context.getAllChanges().get(moClass));
		}
		
		cancelDeleteFromDevOnVrfDeleted(asnTranslatorContext, 
				new HashMap<>());
		
        // Without deploy-status pairs only the deploy-check registration is skipped; everything
        // above has already been queued.
        if (null == req.poAllDeployStatusPair) {
            getLogger().error("poAllDeployStatusPair is null.");
            return;
        }

        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
        QAsnL3vpnKeyDeployStatusPairList vrf2DeployStatusList = req.poAllDeployStatusPair;
        Collection<L3vpnInstance> vrfs2Check = new ArrayList<L3vpnInstance>(vrf2DeployStatusList.size());
        for (Object o : vrf2DeployStatusList) {
            QAsnL3vpnKeyDeployStatusPair v = (QAsnL3vpnKeyDeployStatusPair) o;
            // Each key is parsed into an index instance carrying only the reported deploy status,
            // and the whole set is handed to the context for its deploy-status conflict check.
            L3vpnInstance vrf2Check = parser.getIndexMo(v.key);
            vrf2Check.setDeployStatus(v.iDeployStatus);
            vrfs2Check.add(vrf2Check);
        }
        context.addDeployMo2Check(vrfs2Check);
    }
    /***
     * add TunnelPolicy to the context.
     * @param l3vpn
     * @param context
     * @throws VMFException
     */
    private void addTnlPolicyToContextForDel(L3vpnInstance l3vpn, IAsnTranslationContext context) throws VMFException {
    	// Instances without address families contribute no tunnel policies.
    	if (CollectionUtils.isEmpty(l3vpn.getVpnInstAFs())) {
    		return;
    	}
		Collection<TunnelPolicy> conditions = new ArrayList<TunnelPolicy>();
		// Each address family can add up to two lookup conditions, one for its tunnel policy name
		// and one for its EVPN tunnel policy, both scoped to the instance's device and VR IDs.
		for (VpnInstAF vpnAf : l3vpn.getVpnInstAFs()) {
			if (!StringUtil.isEmpty(vpnAf.getTnlPolicyName())) {
				TunnelPolicy policy = new TunnelPolicy();
				policy.setDevID(l3vpn.getDevID());
				policy.setVrID(l3vpn.getVrID());
				policy.setTnlPolicyName(vpnAf.getTnlPolicyName());
				conditions.add(policy);
			}
			if (!StringUtil.isEmpty(vpnAf.getEvpnTnlPolicy())) {
				TunnelPolicy policy = new TunnelPolicy();
				policy.setDevID(l3vpn.getDevID());
				policy.setVrID(l3vpn.getVrID());
				policy.setTnlPolicyName(vpnAf.getEvpnTnlPolicy());
				conditions.add(policy);
			}
		}
		//查询数据库的隧道策略
		Collection<TunnelPolicy> dbPolicys = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null)
	            .queryByKey(TunnelPolicy.class, conditions, true);
		IMplsService mplsService = Activator.getService(IMplsService.class);
		
		// All found policies are remembered for encode, but only those the MPLS service reports
		// deletable now get a delete change record and become key-reference objects of the
		// instance.
		if (!CollectionUtils.isEmpty(dbPolicys)) {
			Collection<TunnelPolicy> policys = vpn2DeleteTunnelPolicy.get(l3vpn);
			if (policys == null) {
				vpn2DeleteTunnelPolicy.put(l3vpn, dbPolicys);
			} else {
				policys.addAll(dbPolicys);
			}
			for (TunnelPolicy dbPolicy : dbPolicys) {
				//判断是否可以删除，去掉策略，業務正在使用，不能刪除
	         	if (mplsService.isTunnelPolicyCanDelete(dbPolicy)) {
					getLogger().info("addTnlPolicyToContextForDel tunnelPolicyCanDelete dbPolicy : {}", dbPolicy);
					// Adds only this deletable policy as a delete.
					context.getTransactionContext().addChangeRecord(TunnelPolicy.class).addDelete(Arrays.asList(dbPolicy));
					l3vpn.addKeyRefMos(Arrays.asList(dbPolicy));
	         	}
			}
		}
    }

    @Override
    protected void encode(QAsnDeleteL3vpnRsp rsp, IAsnTranslationContext asnTranslatorContext) {
        // Starts at success; any instance with a non-zero context error code or an encode
        // exception turns the overall result into NESERVICE_RESULT_FAIL, while the remaining
        // instances are still encoded.
        rsp.result.result = 0;
        Context cxt = asnTranslatorContext.getTransactionContext();
        for (L3vpnInstance l3vpn : l3vpns) {
            int err = cxt.getMoErrorCode(l3vpn);
            try {
                rsp.l3vpnList.add(encode(l3vpn, rsp.result, asnTranslatorContext));
            } catch (VMFException e) {
                getLogger().error("encode error", e);
                err  = ErrorCode.NESERVICE_RESULT_FAIL;
            }
            if (0 != err) {
                rsp.result.result = ErrorCode.NESERVICE_RESULT_FAIL;
            }
        }
        // Runs after the per-instance encoding and can also set the overall result to failure.
        dealIpv4Address(rsp, cxt);
        
        IMplsService mplsService = Activator.getService(IMplsService.class);
       
        // The deletable check is repeated because a policy found in decode may have gained users
        // since; undeploy failures are only logged and do not change the response.
        for (L3vpnInstance vpn : l3vpns) { 
        	//删除不再使用的隧道策略
        	Collection<TunnelPolicy> deleteTunnelPolicys = vpn2DeleteTunnelPolicy.get(vpn);
        	if (deleteTunnelPolicys != null) {
        		for (TunnelPolicy policy : vpn2DeleteTunnelPolicy.get(vpn)) {
        			try {
        				if (mplsService.isTunnelPolicyCanDelete(policy)) {
        					Utility.INSTANCE.unDeployMo(policy, TunnelPolicy.class);
        				}
	        		} catch (VMFException e) {
	    	            getLogger().error("delete policy error.", e);
	        		}
	        	}
        	}
        }
    }
    
    /**
     * Gathers every instance deleted on the device or in the database, with the set holding an
     * instance found in both only once, and for each whose operation result including references
     * is successful builds one interface key per bound L3VPN interface. The interface service then
     * resyncs the IP addresses of all of them in one call, and a failure there marks the whole
     * response failed.
     */
    private void dealIpv4Address(QAsnDeleteL3vpnRsp rsp, Context cxt) {
    	Collection<Interface> reviseIpAddressIfms = new ArrayList<Interface>();
    	//encode 没有透传成功的VPN，不删除IP地址
    	Set<L3vpnInstance> deleteVpn = new HashSet<L3vpnInstance>();
    	Set<L3vpnInstance> deleteDevVpn = cxt.getChangeRecord(L3vpnInstance.class).getDeletes();
    	
    	Set<L3vpnInstance> deleteDBVpn = new HashSet<L3vpnInstance>();
    	// The database change record may be absent, so it is null-checked, unlike the device
    	// change record above.
    	if (cxt.getDBChangeRecord(L3vpnInstance.class) != null) {
            deleteDBVpn.addAll(cxt.getDBChangeRecord(L3vpnInstance.class).getDeletes());
    	}
    	deleteVpn.addAll(deleteDevVpn);
    	deleteVpn.addAll(deleteDBVpn);
    	    	
    	for (L3vpnInstance vpn : deleteVpn) {
    		ErrorInfo err = AsnTranslatorUtil.getMoWithRefOperResult(vpn, cxt.getOperResult());
    		if (isSuccess(err) && !CollectionUtils.isEmpty(vpn.getL3vpnIfs())) {
    	    	// 删除接口IP地址
    	    	for (L3vpnIf l3vpnIf : vpn.getL3vpnIfs()) {
    	    		Interface iInterface = new Interface();
    	    		AsnTranslatorUtil.copyDevAndVrId(l3vpnIf, iInterface);
    	    		iInterface.setIfName(l3vpnIf.getIfName());
    	    		reviseIpAddressIfms.add(iInterface);
    	    	}
    		}
    	}
		// Called even when no interface was collected.
		try {
			IInterfaceService interfaceService = Activator.getService(IInterfaceService.class);
			interfaceService.syncIfIPAddr(reviseIpAddressIfms);
        } catch (Exception e) {
            getLogger().error("encode error", e);
            rsp.result.result = ErrorCode.NESERVICE_RESULT_FAIL;
        }
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnDeleteL3vpnReq req) {
        return req.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeleteL3vpnReq req) {
        return req.poTaskFlg;
    }

    @Override
    protected void processError(Exception ex, QAsnDeleteL3vpnRsp rsp) {
        // 初始化errorInfo
        rsp.result = new QAsnErrInfoReturn();
        // A VMFException's own code fills both code fields; any other exception is reported as
        // INTERNAL_ERROR.
        if (ex instanceof VMFException) {
            addErrInfo(
                rsp.result,
                ((VMFException)ex).getErrorCode(),
                0,
                null,
                ((VMFException)ex).getErrorCode(),
                null);
        } else {
            addErrInfo(rsp.result, VmfErrorCode.INTERNAL_ERROR, 0, null, VmfErrorCode.INTERNAL_ERROR, null);
        }

        getLogger().error("delete l3vpn failed", ex);
    }
}
