/*
 * Modifies the description of network slice instances on devices and reports one result per slice.
 * decode turns each requested slice into a NetworkSliceInstance modify that names only
 * instanceDescr, all in one change record of the transaction context. The composite service checks
 * parameters and builds a separate nesting context for each MO by copying that MO's entries from
 * the whole-transaction change records. It then sends them and saves and reports what the devices
 * accepted. encode reads the same change record back, sets an overall code from the operation
 * result, and adds a response entry with success flag, code and reason for each changed slice.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnNeSliceInfo;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyNeSliceReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyNeSliceRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.networkslice.model.NetworkSliceInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.util.CollectionUtils;

@SuppressWarnings("rawtypes")
public class QAsnModifyNeSliceTask extends
        AbstractSingleMoConfigQTask<QAsnModifyNeSliceReq, QAsnModifyNeSliceRsp , QAsnNeSliceInfo, QAsnNeSliceInfo,NetworkSliceInstance>
{
    public QAsnModifyNeSliceTask()
    {
        // The anonymous service reports a conflict with full synchronization and names itself in
        // operation descriptions. It also overrides both modify and the way nesting contexts are
        // built.
        super(NetworkSliceInstance.class,EOperationType.MODIFY, null, null, new DefaultCompositeService<NetworkSliceInstance>(NetworkSliceInstance.class) {

            protected String getOperDescription() {
                return "QAsnModifyNeSliceTask";
            }

            protected boolean isConflictWithFullSync(){ 
                return true;} 
            
            // Runs the parameter check, builds nesting contexts with composeModifyNestingContext
            // and sends them; only the list getDevOperSuccessMos returns is saved and reported.
            @Override
            public void modify(Context context)
            {
                // 获取下发session中的切片mo表
                List<NetworkSliceInstance> neSliceInstances =new ArrayList<NetworkSliceInstance>(context.getChangeRecord(
                        getMoClass()).getModifies());

                // 参数检查
                checkParams(neSliceInstances, context);

                List<NestingContext> nestingContexts = composeModifyNestingContext(neSliceInstances, context);

                List<NetworkSliceInstance> operSuccessMos = sendConfig(nestingContexts, neSliceInstances, EOperationType.MODIFY, context);

                // 获取成功下发到设备的mo
                List<NetworkSliceInstance> devOperSuccessMos = getDevOperSuccessMos(operSuccessMos,
                        EOperationType.MODIFY, context);
                // 同步保存结果数据
                syncDevMoInfos(devOperSuccessMos, context);

                // 上报修改切片事件
                reportMoConfigChanges(devOperSuccessMos, context);

            } 
            
            /** 
             * 每个待处理的mo单独生成一个nestingContext
             */ 
            protected <T extends VmfMO> List<NestingContext> composeNestingContextDefault( 
                    List<T> moList, EOperationType operType, Context context) { 
                // 获取待处理的mo表，这类mo需要放到nestingContext中 
                List<T> unhandledMoList = getUnHandleMos(moList, context); 

                // getUnHandleMos drops MOs already handled; if none remain, an immutable empty
                // list is returned, so callers must not add to it.
                if (CollectionUtils.isEmpty(unhandledMoList)) { 
                    return Collections.emptyList(); 
                } 
                // 新建nestingContext的数量就是待下发mo的数量 
                List<NestingContext> nestingContexts = new ArrayList<NestingContext>( 
                        unhandledMoList.size()); 

                NestingContext currentNestingContext; 
                for (T mo : unhandledMoList) { 
                    // Each MO gets a fresh context bound to its own device. The whole-transaction
                    // context must be attached before addChangeMo runs, because addChangeMo reads
                    // it through getTotalContext.
                    currentNestingContext = new NestingContext(mo.getDevID(),false); 
                    currentNestingContext.setConfigDev(isConfigDev(mo, operType, context)); 
                    currentNestingContext.setTotalContext(context); 

                    // 添加Class<T>支持子类下发 
                    @SuppressWarnings("unchecked") 
                    Class<T> moClass = (Class<T>) mo.getClass(); 
                    currentNestingContext.setMoClass(moClass); 
                    currentNestingContext.addFeatureMoType(mo.getFeatureName(), moClass); 
                    // 添加操作的mo 
                    addChangeMo(mo, currentNestingContext, operType); 
                    // 放置到待返回的列表中 
                    nestingContexts.add(currentNestingContext); 
                } 

                return nestingContexts; 
            }
            
            
            // Copies one MO's operation from the whole-transaction records into the nesting
            // context. The device change record is always copied. The DB change record is copied
            // only when the transaction has one for this class and it marks this MO as changed.
            private <T extends VmfMO> void addChangeMo(T mo, 
                    NestingContext nestingContext, EOperationType operType) { 
                @SuppressWarnings("unchecked") 
                Class<T> moClass = (Class<T>) mo.getClass(); 

                Context totalContext = nestingContext.getTotalContext(); 
                IMOChangeRecord<T> totalDevChangeRecord = totalContext 
                        .getChangeRecord(moClass); 

                IMOChangeRecord<T> newDevChangeRecord = nestingContext 
                        .addChangeRecord(moClass); 

                addMo2ChangeRecord(mo, newDevChangeRecord, totalDevChangeRecord); 

                IMOChangeRecord<T> totalDbChangeRecord = totalContext 
                        .getDBChangeRecord(moClass); 

                if (null != totalDbChangeRecord){ 
                    if(totalDbChangeRecord.isChanged(mo)){ 
                        IMOChangeRecord<T> newDbChangeRecord = nestingContext 
                                .addDBChangeRecord(moClass); 
                        addMo2ChangeRecord(mo, newDbChangeRecord, 
                                totalDbChangeRecord); 
                    } 
                } 
            }

            private <T> void addMo2ChangeRecord(T mo, 
                    IMOChangeRecord<T> newChangeRecord, 
                    IMOChangeRecord<T> oldChangeRecord) { 
                // The checks run in the order create, delete, modify. A modify is copied one
                // property item at a time, so an MO from decode carries over its single
                // instanceDescr item.
                if (oldChangeRecord.isCreated(mo)){ 
                    newChangeRecord.addCreate(mo); 
                } else if (oldChangeRecord.isDeleted(mo)){ 
                    newChangeRecord.addDelete(mo);  
                } else if (oldChangeRecord.isModified(mo)){ 
                    Collection<PropertyChangeItem> modifyPropertyItems = 
                            oldChangeRecord.getModifyPropertyItems(mo); 
                    for(PropertyChangeItem modifyPropertyItem : modifyPropertyItems){ 
                        newChangeRecord.addModify(mo, modifyPropertyItem); 
                    } 
                } else { 
                    // An MO with no operation in the old record is left out of the new record and
                    // is only warned about.
                    getLogger().warn("mo has not set operType to MOChangeRecord. mo=" + mo);  
                } 
            } 


        });
    }
    
    

    @SuppressWarnings("unchecked")
    @Override
    protected void decode(QAsnModifyNeSliceReq req, Task task,
            IAsnTranslationContext context)
    {
        IMOChangeRecord<NetworkSliceInstance> record = context.getTransactionContext().addChangeRecord(
                NetworkSliceInstance.class);
        
        NetworkSliceInstance neSliceInfo; 
        // Every requested slice goes into the same change record with VR ID 0, and only its
        // description is marked as the modified property.
        for(Object obj:req.lstNeSlice)
        {
            QAsnNeSliceInfo item = (QAsnNeSliceInfo)obj;
            neSliceInfo = new NetworkSliceInstance();
            neSliceInfo.setDevID(item.neID);
            neSliceInfo.setVrID(0);
            neSliceInfo.setInstanceId(item.sliceID);
            neSliceInfo.setInstanceDescr(StringUtil.globalString(item.sliceDescription));
            record.addModify(neSliceInfo, new PropertyChangeItem("instanceDescr"));
        }    
        
        
    }

    @Override
    protected void encode(QAsnModifyNeSliceRsp rsp,
            IAsnTranslationContext asnTrasnslatorContext)
    {
        Context context = asnTrasnslatorContext.getTransactionContext();
        @SuppressWarnings("unchecked")
        IMOChangeRecord<NetworkSliceInstance> record = context
                .getChangeRecord(getMoClazz());
        OperResult operResult = context.getOperResult();
        // The overall result is 0 only when the operation result reports no failure; otherwise it
        // is 1107499878, even if some slices succeeded.
        rsp.result.result = operResult.hasFailed() ? 1107499878 : 0;

        // Each change in the record yields one entry in lstNeSlice, carrying that MO's own result.
        Collection<NetworkSliceInstance> changes = record
                .getAllChanges();

        ErrorInfo errorInfo = null;
        QAsnNeSliceInfo lspInfo = null;
        for (NetworkSliceInstance change : changes)
        {
            errorInfo = operResult.getMoOperResult(change);

            lspInfo = encodeNeSliceInfo(change, asnTrasnslatorContext);
            if (null == lspInfo)
            {
                continue;
            }

            // On success retCode is 0 and reason is left unset; on failure the MO's error code is
            // copied and its message is converted to bytes with globalByte.
            if (AsnTranslatorUtil.isSuccess((errorInfo)))
            {
                lspInfo.result.isSuccess = true;
                lspInfo.result.retCode = 0;
            }
            else
            {
                lspInfo.result.isSuccess = false;
                lspInfo.result.retCode = errorInfo.getErrorCode();
                lspInfo.result.reason = StringUtil.globalByte(errorInfo.getErrorMessage());
            }
            rsp.lstNeSlice.add(lspInfo);
        }
    }
    
    /**
     * Echoes the slice's device ID, slice ID and description back as a fresh ASN entry; encode
     * fills in its result.
     */
    private QAsnNeSliceInfo encodeNeSliceInfo(
            NetworkSliceInstance neSliceInstance,
            IAsnTranslationContext context)
    {
        QAsnNeSliceInfo asn = new QAsnNeSliceInfo();

        asn.neID = neSliceInstance.getDevID();
        asn.sliceID = neSliceInstance.getInstanceId();
        asn.sliceDescription = StringUtil.globalByte(neSliceInstance.getInstanceDescr());

        return asn;
        
    }
    
    
    /**
     * Gives the base class the raw request list, the same one decode iterates.
     */
    @Override
    protected Collection<QAsnNeSliceInfo> getDecodeAsns(QAsnModifyNeSliceReq req)
    {
        return req.lstNeSlice;
    }

    /**
     * Response entries are added in encode, so nothing is set here.
     */
    @Override
    protected void setEncodeAsns(Collection<QAsnNeSliceInfo> encodeAsns,
            QAsnModifyNeSliceRsp rsp, IAsnTranslationContext context)
    {
      
    }

    /**
     * No best-effort value is supplied for this request.
     */
    @Override
    protected Integer getAsnBestEffort(QAsnModifyNeSliceReq req)
    {
        return null;
    }

    /**
     * No task flag is supplied for this request.
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnModifyNeSliceReq req)
    {
        return null;
    }

       
    
}
