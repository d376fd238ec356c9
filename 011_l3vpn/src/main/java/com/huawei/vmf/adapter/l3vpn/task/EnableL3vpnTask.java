/*
 * Enables the VRFs named by FDN keys by setting every interface bound to them to admin status UP.
 * decode queries the matching L3vpn instances and keeps them in a field, along with any query
 * exception, for encode to use later. For each instance interface, decode records an ifAdminStatus
 * modify when the interface service supports shutdown, or a result of 0 when it does not. encode
 * rebuilds each interface the same way and looks up its operation result. It reports the first
 * failing interface per instance in the error list and flags each translated routing instance as
 * succeeded or failed. The overall result is FAIL when any operation failed, or the decode
 * exception's code when the query threw.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnEnableL3vpnRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 *
 * 根据FDN激活VRF和相应的接口配置
 * Task processor:EnableL3vpnTask
 *
 **/

public class EnableL3vpnTask extends AbstractConfigQTask<QAsnEnableL3vpnReq, QAsnEnableL3vpnRsp>
{
    /**
     * Set by decode and read by encode; it stays null if the DAO query throws, and encode then
     * skips the per-instance loop.
     */
    private Collection<L3vpnInstance> l3vpnInstanceList;

    /**
     * Non-null only when the instance query in decode failed; encode uses its code to override the
     * overall result.
     */
    private VMFException decodeException;

    public EnableL3vpnTask()
    {
        super(EOperationType.MODIFY);
        this.addMoCompositeService(Interface.class, new DefaultCompositeService(Interface.class));
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected void decode(QAsnEnableL3vpnReq req, Task task, IAsnTranslationContext asnTranslatorContext)
    {
        L3vpnDao dao = L3vpnDao.newInstance();
        // 获取fdn列表
        List<String> fdnList = parseFdns(req.l3vpnKeyList);
        // 查询对象L3vpn
        try
        {
            // If the query throws, it is logged and kept; no interface is enabled, and encode then
            // reports the error code.
            l3vpnInstanceList = dao.queryL3vpnInstanceByFdns(fdnList);
            // 激活接口
            Context context = asnTranslatorContext.getTransactionContext();
            
            // Runs only after a successful query; it also links each interface to its instance
            // through addKeyRefMo.
            enableSap(l3vpnInstanceList, context);
        } catch (VMFException e)
        {
            getLogger().error("QAsnDisableL3vpnReq decode failed!", e);
            // The exception is kept instead of rethrown, so encode still runs and reports this
            // code.
            decodeException = e;
        }
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected void encode(QAsnEnableL3vpnRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
       
        QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();
        try
        {
            // A null or empty instance list adds no routing instances, but the overall result is
            // still set below.
            if(!CollectionUtils.isEmpty(l3vpnInstanceList))
            {
                for(L3vpnInstance l3vpnInstance:l3vpnInstanceList)
                {
                    // Reset for each instance, so one instance's failure does not mark the next
                    // instance as failed.
                    ErrorInfo error = null;
                    //1.处理操作失败的接口信息
                    if(!CollectionUtils.isEmpty(l3vpnInstance.getL3vpnIfs()))
                    {
                        for(L3vpnIf l3vpnIf:l3vpnInstance.getL3vpnIfs())
                        {
                            Interface ifm = translateL3vpnIF2Interface(l3vpnIf);
                            //获取操作结果
                              error = operResult.getMoOperResult(ifm);
                            // Code 0 counts as success; enableSap records 0 for interfaces that do
                            // not support shutdown.
                            if(error!=null && error.getErrorCode()!=0)
                            {
                                QAsnErrInfo errInfo = new QAsnErrInfo();
                                errInfo.errCode = error.getErrorCode();
                                if(error.getErrorMessage()!=null)
                                {
                                    errInfo.strOperDesc = AsnUtil.getBytes(error.getErrorMessage());
                                }
                               
                                errInfo.objName = StringUtil.globalByte("IfName: "+l3vpnIf.getIfName());
                                if(rsp.result.errList == null)
                                {
                                    rsp.result.errList = new QAsnErrInfoList();
                                }
                                rsp.result.errList.add(errInfo);
                                // Only the first failing interface of an instance is reported. The
                                // break also leaves error holding that failure, which drives the
                                // success flag below.
                                break;
                            } 
                        }
                    }
                    
                    //2.将腾飞L3vpnInstance转换为ASN的QAsnRoutingInstance
                    QAsnRoutingInstance asn = (QAsnRoutingInstance) translator.encode(l3vpnInstance, asnTranslatorContext);
                    // Example: interface A has no result (null) and interface B has code 5. The
                    // loop stops at B, isSuccess is false, and the reason is taken from B's
                    // message. When no interface fails, error is null or 0 and the instance is
                    // marked successful.
                    boolean isSuccess = error==null||error.getErrorCode()==0;
                    asn.poOperResult.isSuccess = isSuccess;
                    if(!isSuccess)
                    {
                        asn.poOperResult.reason = StringUtil.globalByte(error.getErrorMessage());
                    }
                    rsp.l3vpnList.add(asn);
                }
            }
            
            // hasFailed covers every recorded operation, including ones not matched to any
            // instance's interfaces.
            int result = context.getOperResult().hasFailed() ? VmfErrorCode.FAIL : 0;
            rsp.result.result = result;
            // A decode exception takes precedence over the FAIL or 0 computed just above.
            if (decodeException != null)
            {
                rsp.result.result = decodeException.getErrorCode();
            }
        } catch (VMFException e)
        {
            rsp.result.result = e.getErrorCode();
            this.getLogger().error("DisableL3vpnTask failed!", e);
        }
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected Integer getAsnBestEffort(QAsnEnableL3vpnReq req)
    {
        return req.poBestEffort;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnEnableL3vpnReq req)
    {
        return req.poTaskFlg;
    }

    /*
     * 激活接口
     * */
    private void  enableSap(Collection<L3vpnInstance> l3vpnInstanceList,Context context)
    {
        IMOChangeRecord<Interface> record =  context.addChangeRecord(Interface.class);
        for(L3vpnInstance l3vpnInstance:l3vpnInstanceList)
        {
            // Instances without interfaces add nothing to the change record and are not linked to
            // anything.
            if(CollectionUtils.isEmpty(l3vpnInstance.getL3vpnIfs()))
            {
                continue;
            }
            for(L3vpnIf l3vpnIf:l3vpnInstance.getL3vpnIfs())
            {
                //构造接口对象
                Interface ifm = translateL3vpnIF2Interface(l3vpnIf);
                
                // The status is set before the support check, so the Interface linked to the
                // instance carries UP in both branches.
                ifm.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.UP);

                if (Activator.getInterfaceService().isSupportShutDown(ifm))
                {
                    record.addModify(ifm, new PropertyChangeItem("ifAdminStatus")); 
                }
                else
                {
                    // Recording 0 gives the interface a result without adding it to the change
                    // record, and encode reads 0 as success.
                    context.addMoOperResult(ifm, 0);
                }
                // 设置关联关系接口  到VRF上，
               
                l3vpnInstance.addKeyRefMo(ifm);
                
            }
            
        }
        
    }
    /*
     * 解析fdn
     * */
    private List<String> parseFdns(QAsnUniResIDList l3vpnKeyList)
    {
        // l3vpnKeyList must be non-null; each entry must be a QAsnUniResID, or the cast below
        // throws.
        List<String> fdnList = new ArrayList<String>(l3vpnKeyList.size());
        for (Object resIdObj : l3vpnKeyList)
        {
            QAsnUniResID resId = (QAsnUniResID) resIdObj;
            String fdn = StringUtil.globalString(resId.strFDN);
            fdnList.add(fdn);
        }
        return fdnList;
    }
    //L3vpnIF--> Interface
    private Interface translateL3vpnIF2Interface(L3vpnIf l3vpnIf)
    {
        // Only devID, vrID and ifName are copied; these three fields identify the interface in
        // both decode and encode.
        Interface ifm = new Interface();
        ifm.setDevID(l3vpnIf.getDevID());
        ifm.setVrID(l3vpnIf.getVrID());
        ifm.setIfName(l3vpnIf.getIfName());
        return ifm;
    }

}
