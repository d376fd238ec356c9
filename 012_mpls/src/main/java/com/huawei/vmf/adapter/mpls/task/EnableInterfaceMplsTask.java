/*
 * Turns an enable-MPLS-on-interface request into create, modify or delete changes on MplsInterface
 * objects, then reports a result for each changed object. decode translates the request entries,
 * fetches their stored copies in one query, and for each interface reads an enable mask and an
 * operation mask from the translation context under keys built from device, VR and interface name.
 * Those two values decide which change goes into the transaction's change record. encode later
 * reads every recorded change back from the same transaction context to build the overall result
 * and one port result per object.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnInterfaceMplsInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnEnableInterfaceMplsReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnEnableInterfaceMplsRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.service.MplsInterfaceService;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnInterfaceMplsInfoTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnPortResult2MplsInterfaceTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class EnableInterfaceMplsTask extends 
    AbstractSingleMoConfigQTask<QAsnEnableInterfaceMplsReq,QAsnEnableInterfaceMplsRsp, QAsnInterfaceMplsInfo, QAsnPortResult, MplsInterface>
{

    protected EnableInterfaceMplsTask()
    {
        super(MplsInterface.class, EOperationType.MODIFY, new QAsnInterfaceMplsInfoTranslator(), null);

        // Registers MplsInterfaceService as the service that handles MplsInterface objects for
        // this task.
        this.addMoCompositeService(MplsInterface.class, new MplsInterfaceService());
    }

    @Override
    protected void decode(QAsnEnableInterfaceMplsReq request, Task task, IAsnTranslationContext context)
    {
        MplsDao dao = MplsDao.newInstance();
    
        try
        {
            Collection<MplsInterface> mifms = this.getDecodeTranslator().decode(request.lstInterfaceMplsInfo, context);
    
            // Stored copies are fetched once for the whole request; decodeMplsInterface then tests
            // existence against this collection with contains, so it depends on how MplsInterface
            // defines equality.
            Collection<MplsInterface> dbMifms = dao.queryByKey(MplsInterface.class, mifms, false);
    
            IMOChangeRecord<MplsInterface> record = context.getTransactionContext().addChangeRecord(MplsInterface.class);
    
            for (MplsInterface mifm : mifms)
            {
                decodeMplsInterface(context, dbMifms, record, mifm);
            }
        }
        catch (VMFException e)
        {
            // Interfaces handled before the failure keep the changes already recorded for them.
            this.getLogger().error("EnableInterfaceMplsTask decode failed!", e);
        }
    }
    
    private void decodeMplsInterface(IAsnTranslationContext context,
            Collection<MplsInterface> dbMifms, IMOChangeRecord<MplsInterface> record, MplsInterface mifm)
    {
        boolean exsist = dbMifms.contains(mifm);
         
        // This key is trimmed; the operation-mask key built at 243 with the extra "OperMask" part
        // is not.
        String iInterfaceMplsKey=CommonUtil.composeTmpKey(mifm.getDevID(),mifm.getVrID(),mifm.getInterfaceName()).trim();   
        getLogger().info("decodeMplsInterface composeTmpKey. devId:{},  VrId:{},  interfaceName:{}, key:{}" ,
                mifm.getDevID() ,mifm.getVrID(),mifm.getInterfaceName(),iInterfaceMplsKey);
       
        Integer iInterfaceMplsMask =(Integer) context.getProperty(iInterfaceMplsKey);
        getLogger().info("decodeMplsInterface context.getProperty(key), key:{}, context.getProperty(key):{}" , iInterfaceMplsKey, iInterfaceMplsMask);
        
        String iInterfaceMplsKeyAddOperMask=CommonUtil.composeTmpKey(mifm.getDevID(),mifm.getVrID(),mifm.getInterfaceName(),"OperMask"); 
        Integer iInterfaceMplsOperMask =(Integer) context.getProperty(iInterfaceMplsKeyAddOperMask);
        getLogger().info("decodeMplsInterface keyAddOperMask.mask, key:{}, context.getProperty(keyAddOperMask) :{}" , iInterfaceMplsKeyAddOperMask,iInterfaceMplsOperMask);
        
        getLogger().info("decodeMplsInterface AsnTranslatorUtil.isMaskChanged(OperMask, (Integer)QAsnInterfaceMplsInfoTranslator.I_INTERFACE_MPLS_CHG).{}" ,
                AsnTranslatorUtil.isMaskChanged(iInterfaceMplsOperMask, 1));   
        
        // The enable mask decides the direction of the change, but only when
        // isMaskChanged(operMask, 1) is true. Example: mask 1 on an interface that is stored gives
        // a modify, and mask 1 on one that is not stored gives a create.
        if(iInterfaceMplsMask.equals(1) && AsnTranslatorUtil.isMaskChanged(iInterfaceMplsOperMask, 1))   
        {
            if(exsist)
            {
               
                // A stored interface is recorded as modified rather than created; mtuValue is
                // added as a second change item only when the request carries an MTU.
                record.addModify(mifm, new PropertyChangeItem(MplsInterface.class.getName()));
                getLogger().info("decodeMplsInterface delete success.");

                if(mifm.getMtuValue() != null)
                {
                    record.addModify(mifm, new PropertyChangeItem("mtuValue"));
                }   
            }
            else
            {
                // Any pending modify is cancelled first so the same interface is not recorded as
                // both modified and created.
                record.cancelModify(mifm);      
                record.addCreate(mifm);         
            }
        }
        else if (iInterfaceMplsMask.equals(0) && AsnTranslatorUtil.isMaskChanged(iInterfaceMplsOperMask, 1))
        {
            if(exsist)
            {
                // The pending modify is cancelled so only the delete remains; mask 0 for an
                // interface that is not stored records nothing.
                record.cancelModify(mifm);          
                record.addDelete(mifm);         
                getLogger().info("decodeMplsInterface delete success.");
            }
        }
        else
        {
            // Any other combination leaves the record untouched, for example when isMaskChanged
            // reports flag 1 unchanged.
            getLogger().debug("decodeMplsInterface defense coding, do nothing.");
        }
    }
    
    @Override
    protected void encode(QAsnEnableInterfaceMplsRsp rsp, IAsnTranslationContext context)
    {
        
        // Holds every change recorded during decode, whether create, modify or delete.
        Set<MplsInterface> mos = context.getTransactionContext().getChangeRecord(this.getMoClazz()).getAllChanges();
        OperResult operResult = context.getTransactionContext().getOperResult();
        // The overall result is set before the empty check, so a request that produced no changes
        // still returns a result code.
        rsp.oResult.result = AsnTranslatorUtil.getMosResultCode(mos, operResult);
        
        if(CollectionUtils.isEmpty(mos))
        {
            this.getLogger().error("mos is empty.");
            return;
        }
        
        QAsnPortResult2MplsInterfaceTranslator translator = new QAsnPortResult2MplsInterfaceTranslator();
        try
        {
            Collection<QAsnPortResult> encodeAsns = new ArrayList<>(mos.size());
            
            for (MplsInterface mo : mos)
            {
                QAsnPortResult asn = translator.encode(mo, context);
                // The per-object return code is taken from the operation result and overwrites
                // whatever result the translator set.
                asn.result = AsnTranslatorUtil.getMoQAsnSingleReturn(mo, operResult);
                encodeAsns.add(asn);
            }
            
            // Called only after the loop finishes, so a translation failure on any object leaves
            // lstInterfaceKey with no entries from this call.
            this.setEncodeAsns(encodeAsns, rsp, context);
        }
        catch (VMFException e)
        {
            this.getLogger().error("MplsInterface translate to QAsnPortResult failed!", e);
        }
        
    }

    @Override
    protected Integer getAsnBestEffort(QAsnEnableInterfaceMplsReq asnReq)
    {
        return asnReq.bestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnEnableInterfaceMplsReq req)
    {
        return req.strTaskFlag;
    }

    @Override
    protected Collection<QAsnInterfaceMplsInfo> getDecodeAsns(QAsnEnableInterfaceMplsReq asnReq)
    {
        // The same list decode passes to the translator at 214.
        return asnReq.lstInterfaceMplsInfo;
    }

    @Override
    protected void setEncodeAsns(Collection<QAsnPortResult> encodeAsns, QAsnEnableInterfaceMplsRsp rsp,
            IAsnTranslationContext addDecodeRsp)
    {
        rsp.lstInterfaceKey.addAll(encodeAsns);
    }

    

}
