/*
 * Handles a modify-CTP request as a MODIFY configuration task. preDecode puts flags into the
 * transaction context. decode translates each QAsnSAP into an Interface, passes the interfaces to
 * the interface service's processSAP, and then adjusts the change records in that same context.
 * service adds a follow-up poll that stores IPv6 addresses created by the transaction. encode
 * reads the Interface changes from the context, lists the CTP keys that failed, and returns the
 * most severe result. It reloads termination data when that result is 0.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnModifyCTPInfoTask
    extends AbstractConfigQTask<QAsnModifyCTPInfoReq, QAsnModifyCTPInfoRsp>
{
    
    /**
     * The same translator works both ways: decode turns a SAP into an Interface, and encode turns
     * an Interface back into a SAP.
     */
    private IAsnTranslator<QAsnSAP, Interface> tanslator;
    
    /**
     * Starts as an empty array and takes the request's flag only at the end of a decode that
     * reached its change-record cleanup.
     */
    private byte[] poTaskFlg = "".getBytes();
    
    /**
     * Context property key under which preDecode stores the request's task flag as a string.
     */
    private final static String IS_U2020 = "isU2020";
    
    private Logger logger = LoggerFactory.getLogger(QAsnModifyCTPInfoTask.class);
    
    public QAsnModifyCTPInfoTask()
    {
        super(EOperationType.MODIFY);
        this.tanslator = new QAsnTranslator();
        // Registers a DefaultCompositeService for Interface objects with this configuration task.
        this.addMoCompositeService(Interface.class, new DefaultCompositeService(Interface.class));
    }
    
    @Override
    protected void preDecode(QAsnModifyCTPInfoReq req, Task task,
            IAsnTranslationContext context)
    {
        // autoAssignIpTask is set to TRUE for every request, before the flag handling.
        context.getTransactionContext().addProperty(
                "autoAssignIpTask", Boolean.TRUE);
        
        if (null != req && null != req.poTaskFlg)
        {
            // The flag bytes are turned into a string with the platform default charset. A null
            // request or flag stores an empty string instead, so the property is always present.
            context.getTransactionContext().addProperty(IS_U2020, new String(req.poTaskFlg));
        }
        else
        {
            // 当poTaskFlg为NULL时，此处赋值为空字符串
            context.getTransactionContext().addProperty(IS_U2020, new String());
        }
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    protected void decode(QAsnModifyCTPInfoReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) throws VMFException
    {
        try
        {
            List<Interface> interfaces = new ArrayList<Interface>();
            for (Object object : req.olstCtpInfo)
            {
                QAsnSAP sap = (QAsnSAP) object;
                Interface ifn = tanslator.decode(sap, asnTranslatorContext);
                // SAPs that translate to null are dropped, and only the remaining interfaces reach
                // processSAP.
                if (null != ifn)
                {
                    interfaces.add(ifn);
                }
            }
            
            if (CollectionUtils.isEmpty(interfaces))
            {
                // if interfaces is empty, do nothing.
                return;
            }
            
            IInterfaceService interfaceService = Activator.getService(IInterfaceService.class);
            
            // The change records read below come from the same transaction context given to
            // processSAP.
            interfaceService.processSAP(interfaces, asnTranslatorContext);
            
            Context context = asnTranslatorContext.getTransactionContext();
            
            // process interface modify
            IMOChangeRecord<Interface> record = context.getChangeRecord(Interface.class);
            
            // if modifies is empty.
            if (CollectionUtils.isEmpty(record.getModifies()))
            {
                // When processSAP recorded no Interface modifies, an interface gets an
                // empty-attribute modify if any change is recorded for any class in its
                // key-referenced objects. For example, an interface whose only change is a created
                // Ipv6Address then still shows up in encode. The break adds each interface at most
                // once.
                for (Interface ifinfo : interfaces)
                {
                    Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyMos = ifinfo
                            .getKeyRefMos();
                    for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry : keyMos
                            .entrySet())
                    {
                        IMOChangeRecord<? extends VmfMO> changeRecord = context
                                .getChangeRecord(entry.getKey());
                        
                        Set<? extends VmfMO> mos = changeRecord.getAllChanges();
                        
                        if (!CollectionUtils.isEmpty(mos))
                        {
                            // contain changes.
                            record.addModify(ifinfo, new ArrayList());
                            break;
                        }
                    }
                }
            }
            
            // clean change record.
            Map<Class<?>, IMOChangeRecord> allChanges = context.getAllChanges();
            // For every class, an object that is both created and modified keeps only its create.
            // Matching modifies are collected first and cancelled after the scan, so the set isn't
            // changed while it is being iterated.
            for (Map.Entry<Class<?>, IMOChangeRecord> entry : allChanges.entrySet())
            {
                IMOChangeRecord changeRecord = entry.getValue();
                
                Set creates = changeRecord.getCreates();
                Set modifies = changeRecord.getModifies();
                
                if (!CollectionUtils.isEmpty(modifies))
                {
                    ArrayList<Object> tmpLst = new ArrayList<Object>();
                    for (Object modifMo : modifies)
                    {
                        if (creates.contains(modifMo))
                        {
                            tmpLst.add(modifMo);
                        }
                    }
                    
                    for (Object obj : tmpLst)
                    {
                        changeRecord.cancelModify(obj);
                    }
                }
                
            }
            
            poTaskFlg = req.poTaskFlg;
            
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnCreateCTPInfoReq decode failed.", e);
            // The exception is rethrown after logging, so the failure still reaches the caller of
            // decode.
            throw e;
        }
    }
    
    @Override
    protected void encode(QAsnModifyCTPInfoRsp rsp,
            IAsnTranslationContext asnTranslatorContext)
    {
        try
        {
            // If no Interface changes are recorded, the loop never runs: the result stays 0 and
            // polstFailedCtp is not set.
            rsp.result.result = 0;
            
            Context context = asnTranslatorContext.getTransactionContext();
            OperResult operResult = context.getOperResult();
            
            Set<Interface> interfaces = context.getChangeRecord(Interface.class).getAllChanges();
            
            QAsnUniResIDList failedCtps = new QAsnUniResIDList();
            
            for (Interface inf : interfaces)
            {
                QAsnSAP sap = tanslator.encode(inf, asnTranslatorContext);
                // The interface's result is combined with those of its referenced objects. A
                // non-success result adds that SAP's ctpKey to the failed list.
                ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(inf, operResult);
                if (!AsnTranslatorUtil.isSuccess(errorInfo))
                {
                    failedCtps.add(sap.ctpKey);
                }
                
                rsp.polstFailedCtp = failedCtps;
                // 使用与各Interface相关的最严重结果作为返回结果
                QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces,
                        operResult);
                rsp.result = oResult;
                
                if (0 == rsp.result.result)
                {
                    IInterfaceService interfaceService = Activator.getService(IInterfaceService.class);
                    interfaceService.reloadTerminationData(asnTranslatorContext);
                }
            }
        }
        catch (VMFException e)
        {
            // The error is only logged. rsp.result keeps whatever value the loop last assigned.
            getLogger().error("QAsnCreateCTPInfoReq encode failed.", e);
            return;
        }
        
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnModifyCTPInfoReq req)
    {
        // Returns 1 for every request.
        return 1;
    }
    
    @Override
    protected byte[] getAsnTaskFlag(QAsnModifyCTPInfoReq req)
    {
        // Returns the request's flag bytes unchanged, including null.
        return req.poTaskFlg;
    }
    
    @Override
    protected void service(IAsnTranslationContext asnTranslatorContext)
    {
        // The base service runs first. A VMFException from the linkage handling is logged without
        // its cause and does not change the outcome of the base service.
        super.service(asnTranslatorContext);
        
        try
        {
            handleLinkages(asnTranslatorContext);
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnModifyCTPInfoTask: handle linkages error.");
        }
    }
    
    private void handleLinkages(IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        // 获取实例的修改记录
        IMOChangeRecord<Ipv6Address> ipV6 = asnTranslatorContext.getTransactionContext()
                .getChangeRecord(Ipv6Address.class);
        
        // Nothing is polled unless the transaction recorded at least one created Ipv6Address.
        if (null == ipV6)
        {
            return;
        }
        
        Set<Ipv6Address> ipv6Creates = ipV6.getCreates();
        if (CollectionUtils.isEmpty(ipv6Creates))
        {
            return;
        }
        
        // 构造query context
        IMOService pollService = new DefaultMOService();
        // One query job is added per created address, keyed on an Interface with its device, vrID
        // and name for the IFM feature. devIds holds each device once so that its query context is
        // read only once after the poll.
        Set<Integer> devIds = new HashSet<Integer>();
        for (Ipv6Address ipv6create : ipv6Creates)
        {
            if (null == ipv6create)
            {
                continue;
            }
            devIds.add(ipv6create.getDevID());
            Interface inf = new Interface();
            inf.setDevID(ipv6create.getDevID());
            inf.setVrID(ipv6create.getVrID());
            inf.setIfName(ipv6create.getIfName());
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(ipv6create.getDevID());
            queryContext.addQueryAttributes(FeatureName.IFM, inf, null);
            
            pollService.addQueryJob(queryContext);
        }
        // All queued jobs run here. The results are then read per device through getQueryContext.
        pollService.poll();
        
        // 存储新增的ipv6Address
        Context ctx = new Context();
        IMOChangeRecord<Ipv6Address> ipv6Rec = ctx.addChangeRecord(Ipv6Address.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        for (Integer devId : devIds)
        {
            QuerySchemaTranslatorContext context = pollService.getQueryContext(devId);
            if (null != context)
            {
                Collection<Ipv6Address> ipv6s = context.getQueryResult(Ipv6Address.class);
                for (Ipv6Address ipv6 : ipv6s)
                {
                    // A polled address is stored only when queryByKey finds no row for it. It is
                    // added as a create and merge is called right away, once for each new address.
                    if (CollectionUtils.isEmpty(dao.queryByKey(Ipv6Address.class, Arrays
                            .asList(ipv6), false)))
                    {
                        ipv6Rec.addCreate(ipv6);
                        dao.merge(Ipv6Address.class, false);
                    }
                }
            }
        }
    }
}
