/*
 * Enables the interfaces named by a list of CTP resource IDs and reports them back as SAP
 * structures. decode turns each ID into an Interface. If the interface may be shut down, decode
 * sets its admin status to UP and records it as a modify in the transaction's Interface change
 * record. Otherwise it stores the cannot-shutdown error code for that interface. encode reads the
 * changes from the same transaction context and translates them into the response. It then
 * rewrites the result from the recorded failures and appends the interfaces that failed with the
 * cannot-shutdown code.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnCtpReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnCtpRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * vpn 激活  task
 * Task processor:EnableL3vpnCtpTask
 *
 **/
public class EnableL3vpnCtpTask extends AbstractConfigQTask<QAsnEnableL3vpnCtpReq, QAsnEnableL3vpnCtpRsp>
{
    public EnableL3vpnCtpTask()
    {
        super(EOperationType.MODIFY);
        // Registers a default composite service for Interface, the only managed-object type that
        // decode puts into the change record.
        this.addMoCompositeService(Interface.class, new DefaultCompositeService(Interface.class));
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected void decode(QAsnEnableL3vpnCtpReq req, Task task, IAsnTranslationContext asnTranslatorContext)
    {
       
        IFdnParser<Interface> fdnParser = new InterfaceFdnParser();
        // Each resource ID produces exactly one Interface; an empty key list leaves the change
        // record empty, so encode returns an empty SAP list with result 0.
        Collection<QAsnUniResID> resIdList = req.ctpKeyList;
        // The change record is obtained from the transaction context, and encode reads its changes
        // back through that same context.
        IMOChangeRecord<Interface> record =  asnTranslatorContext.getTransactionContext().addChangeRecord(Interface.class);
        for(QAsnUniResID resId : resIdList)
        {
            Interface ifm = fdnParser.getIndexMo(resId);
            //判断接口类型是否支持shutdown 
            if(canShutDown(ifm))
            {
                ifm.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.UP);
                record.addModify(ifm, new PropertyChangeItem("ifAdminStatus"));  
            }
            else
            {
                // A rejected interface is never added to the change record; its only trace is the
                // error result, which encode later finds by this exact error code.
                ifm.setIfAdminStatus(-1);
                asnTranslatorContext.getTransactionContext().addMoOperResult(ifm, ErrorCode.VMF_ADP_L3VPN_PTN_LOGICPORT_CANNOT_SHUTDOWN);
            }
            
        }
        
    }
    /*
     * 判断接口类型是否支持shutdown 
     * */
    private static boolean canShutDown(Interface mo)
    {
        // With no extension point registered the check is skipped, so every interface counts as
        // able to shut down.
        Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        if (null != l3vpnRoutingInstanceExtPoit)
        {
            //存在扩展点时，仅物理接口支持shutdown
            int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            // The interface type is derived from the name alone. For example, a name that maps to
            // a type outside the physical set returns false, but only when the extension point
            // exists.
            if (!U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(ifType))
            {
                return false;
            }
        }
        return true;
    }
    /**
     * 激活Vpn  成功
     * {@inheritDoc}
     * 
     */
    @Override
    protected void encode(QAsnEnableL3vpnCtpRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        Context context = asnTranslatorContext.getTransactionContext();
        // Holds only the interfaces that decode passed to addModify; rejected interfaces are
        // absent here.
        Set<Interface> set = context.addChangeRecord(Interface.class).getAllChanges();
        IAsnTranslator<QAsnSAP, Interface> translator = Activator.getAsnTranslator(
                QAsnSAP.class, Interface.class);
        try
        {
             Collection<QAsnSAP> qasnSapList = translator.encode(new ArrayList<Interface>(set), asnTranslatorContext);
             rsp.sapList.addAll(qasnSapList);
            
             // Success is assumed first; the block below replaces the whole result object if any
             // operation failed.
             rsp.result.result=0;
            // 处理错误的情况
             OperResult operResult = asnTranslatorContext.getTransactionContext().getOperResult();
            if (operResult.hasFailed())
            {
                // [IFM]根据错误码判断是否shutdown引起
                List<Interface> ifs = new ArrayList<Interface>();
                Set<Map.Entry<VmfMO, ErrorInfo>> errSet = operResult.getAllMoOperResults().entrySet();
                for (Map.Entry<VmfMO, ErrorInfo> entry : errSet)
                {
                    // Failures with any other error code are left out of ifs, but they still make
                    // hasFailed true and feed the error info built below.
                    if (entry.getKey() instanceof Interface
                            && ErrorCode.VMF_ADP_L3VPN_PTN_LOGICPORT_CANNOT_SHUTDOWN == entry.getValue().getErrorCode())
                    {
                        Interface ifm = (Interface) entry.getKey();
                        ifs.add(ifm);
                    }
                }
                // 将错误信息写入到simpleResult
                rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturnWithNoObjName(ifs, operResult);
                // 将接口列表转换
                Collection<QAsnSAP> qasnErrSapList =translator.encode(ifs, asnTranslatorContext);
                // Failed interfaces are appended after the successful ones, so sapList carries
                // both kinds.
                rsp.sapList.addAll(qasnErrSapList);
            }
        } catch (VMFException e)
        {
            // Only the code is set here; any SAPs already added before the exception stay in the
            // response.
            rsp.result.result = e.getErrorCode();
            this.getLogger().error("EnableL3vpnCtpTask failed!", e);
        }
        
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected Integer getAsnBestEffort(QAsnEnableL3vpnCtpReq req)
    {
        return req.poBestEffort;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnEnableL3vpnCtpReq req)
    {
        return req.poTaskFlg;
    }

}
