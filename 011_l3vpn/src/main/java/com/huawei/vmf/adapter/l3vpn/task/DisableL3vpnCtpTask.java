/*
 * Sets the admin status of a list of interfaces, given as CTP keys, to DOWN. decode parses each
 * key and passes the interface to disableCTP2Context. That method either records an ifAdminStatus
 * modify and registers a DBLinkageHandler, or tags the interface with a cannot-shutdown error,
 * depending on canShutDown. encode translates the changed interfaces to SAP entries and, on
 * failure, adds the refused ones with error info. The linkage handler later marks every modified
 * interface without an error as operationally DOWN.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnCtpRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.ITaskSpecialAction;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.IDBLinkageHandler;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.common.ErrorCode;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class DisableL3vpnCtpTask
    extends
    AbstractConfigQTask<QAsnDisableL3vpnCtpReq, QAsnDisableL3vpnCtpRsp>
{
    public DisableL3vpnCtpTask()
    {
        super(EOperationType.MODIFY);
        // Registers the default composite service for Interface MOs, the only MO type this task
        // changes.
        addMoCompositeService(Interface.class, new DefaultCompositeService(
            Interface.class));

    }
    
    /**
     * The interface must be non-null, since its admin status is written on both branches.
     */
    public static void disableCTP2Context(Interface ifm, Context context)
    {
        if(canShutDown(ifm ))
        {
            IMOChangeRecord<Interface> mo = context
                .addChangeRecord(Interface.class);
            ifm.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.DOWN);
            mo.addModify(ifm,new PropertyChangeItem("ifAdminStatus"));
            // The handler is added only while the context has no property under the handler's
            // class name, which limits registration to one per context when adding it sets that
            // property.
            if (null == context.getProperty(DBLinkageHandler.class.getName()))
                context.addDBLinkageHandler(new DBLinkageHandler());
        }else
        {
            // The -1 status and the cannot-shutdown error code are what encode later looks for to
            // report refused interfaces.
            ifm.setIfAdminStatus(-1);
            context.addMoOperResult(ifm,
                ErrorCode.VMF_ADP_L3VPN_PTN_LOGICPORT_CANNOT_SHUTDOWN);
        }

    }
    
	/**
	 * If an ITaskSpecialAction extension is registered, its isSupportIfmEnableStatus answer alone
	 * decides, and an exception from it yields false. Otherwise loopback names are refused. When
	 * the routing-instance translator extension exists, only physical interface types pass, and
	 * everything else returns true. Example: "LoopBack0" uppercases to "LOOPBACK0" and returns
	 * false.
	 */
	private static boolean canShutDown(Interface mo) {
		ITaskSpecialAction specialAction = (ITaskSpecialAction) FrameExtendPointServiceMgr
				.getInstance().getExtendPoitService(ITaskSpecialAction.class);
		boolean isSupport = false;
		if (specialAction != null) {
			try {
				isSupport = specialAction.isSupportIfmEnableStatus();
			} catch (Exception e) {
				LoggerFactory.getLogger(DisableL3vpnCtpTask.class)
						.error("failed new instance for ITaskSpecialAction!", e);
				return isSupport;
			}
			return isSupport;
		}
		String ifName  = mo.getIfName().toUpperCase();
		if(ifName.startsWith("LOOPBACK"))
			return false;
        Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr
            .getInstance().getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        // U2KCA需要单独处理，只有物理接口才可以下发
        if (null != l3vpnRoutingInstanceExtPoit) {
            // The type comes only from the interface name, which is then checked against the
            // physical type set.
            int ifType = U2KInterfaceTypeMapping
                .getInterfaceTypeFromIfName(mo.getIfName());
            if (!U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(
                ifType))
            return false;
        }

		return true;
	}


    
    @Override
    protected void decode(QAsnDisableL3vpnCtpReq req, Task task,
        IAsnTranslationContext asnTranslatorContext)
    {
        IFdnParser<Interface> fdnParser = new InterfaceFdnParser();
        Collection<QAsnUniResID> resIdList = req.ctpKeyList;
        // Each key goes through disableCTP2Context, so results are recorded per interface and a
        // refused one does not stop the rest.
        for (QAsnUniResID resId : resIdList)
        {
            Interface ifm = fdnParser.getIndexMo(resId);
            disableCTP2Context(ifm, asnTranslatorContext.getTransactionContext());
        }
        
    }
    
    @Override
    protected byte[] getAsnTaskFlag(QAsnDisableL3vpnCtpReq req)
    {
        // The task flag and best-effort value are read directly from the request fields for the
        // base class.
        return req.poTaskFlg;
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnDisableL3vpnCtpReq req)
    {
        return req.poBestEffort;
    }
    

    @Override
    protected void encode(QAsnDisableL3vpnCtpRsp rsp,
        IAsnTranslationContext asnTranslatorContext)
    {
        // The Interface change record's full change set holds the interfaces disabled in decode;
        // refused ones were never added to it.
        Set<Interface> mos = asnTranslatorContext.getTransactionContext()
            .addChangeRecord(Interface.class).getAllChanges();
        IAsnTranslator<QAsnSAP, Interface> translator = Activator
            .getAsnTranslator(QAsnSAP.class, Interface.class);
        
        try
        {
            Collection<QAsnSAP> asns = translator.encode(mos,
                asnTranslatorContext);
            rsp.sapList.addAll(asns);
            
            // Default success, replaced below when any MO result failed.
            rsp.result.result = 0;
            OperResult operResult = asnTranslatorContext.getTransactionContext()
                .getOperResult();
            // Of the failures, only interfaces refused with the cannot-shutdown code are
            // collected. Their SAPs are appended after the changed ones, and the result is built
            // without object names.
            if (operResult.hasFailed())
            {
                List<Interface> ifs = new ArrayList<Interface>();
                for (Map.Entry<VmfMO, ErrorInfo> entry : operResult
                    .getAllMoOperResults().entrySet())
                {
                    if (entry.getKey() instanceof Interface && ErrorCode.VMF_ADP_L3VPN_PTN_LOGICPORT_CANNOT_SHUTDOWN
                        == entry.getValue().getErrorCode())
                    {
                        Interface ifm = (Interface)entry.getKey();
                        ifs.add(ifm);
                    }
                }
                rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturnWithNoObjName(ifs, operResult);
                Collection<QAsnSAP> qasnErrSapList = translator.encode(
                    ifs, asnTranslatorContext);
                rsp.sapList.addAll(qasnErrSapList);
            }
        }
        catch (VMFException e)
        {
            // On a translation error the result becomes FAIL, and any SAPs added before the
            // exception stay in the list.
            getLogger().error("encode mo error. mos=" + mos, e);
            rsp.result.result = VmfErrorCode.FAIL;
        }
        
    }
    
    /**
     * For the nested transaction and then the total context, every Interface modify whose error
     * code in the total context is 0 gets ifOperStatus DOWN. Each is then re-added as a modify
     * with that property change, new value DOWN and old value null.
     */
    private static class DBLinkageHandler
        implements
        IDBLinkageHandler
    {
        
        public void handler(NestingContext transaction)
        {
            setOperStatus2Down(transaction, transaction
                .getTotalContext());
            setOperStatus2Down(transaction.getTotalContext(),
                transaction.getTotalContext());
        }
        
        private void setOperStatus2Down(Context context, Context totalContext)
        {
            IMOChangeRecord<Interface> changeRecord = context
                .getChangeRecord(Interface.class);
            // A context with no Interface change record has nothing to mark and is skipped.
            if (changeRecord == null)
                return;
            // Interfaces are collected first so that addModify is not called while getModifies is
            // still being iterated.
            Set<Interface> toSetOperStatus = new HashSet<Interface>();
            for (Interface mo : changeRecord.getModifies())
            {
                if (totalContext.getMoErrorCode(mo) == 0)
                {
                    mo.setIfOperStatus(Interface.IF_OPER_STATUS_ENUM.DOWN);
                    toSetOperStatus.add(mo);
                }
            }
            for (Interface mo : toSetOperStatus)
            {
                changeRecord
                    .addModify(
                        mo,
                        new PropertyChangeItem(
                            "ifOperStatus",
                            Interface.IF_OPER_STATUS_ENUM.DOWN, null));
            }
        }
    }
    
}
