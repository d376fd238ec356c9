/*
 * Applies network slice bindings to interfaces, where each request entry names an interface, a
 * list of slice IDs and an operation mask (1 adds, 2 removes). decode turns each entry into change
 * records. A sub-interface, meaning a name containing a dot, becomes an EthSubIf modify; any other
 * interface becomes NetSlice creates or deletes plus an Interface modify. decode also remembers
 * which request entry produced each interface in mapMo2SliceCtp. encode must run after decode,
 * since it walks that map, fills each entry's result from the operation outcome and echoes the
 * entries back.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnSliceCtp;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnSetSliceCtpReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnSetSliceCtpRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnSetSliceCtpTask extends AbstractConfigQTask<QAsnSetSliceCtpReq, QAsnSetSliceCtpRsp> {
    /**
     * Operation mask values compared with poOperMask. Any other mask value still records a modify,
     * but binds or unbinds nothing.
     */
    private Integer OPERMASK_ADD = 1;
    
    private Integer OPERMASK_DEL = 2;
    
    private Logger logger = LoggerFactory.getLogger(getClass());
    
    private InterfaceFdnParser parser = new InterfaceFdnParser();
    
    /**
     * Filled by decode and read by encode, so each response entry can be matched to the operation
     * result of the interface it resolved to.
     */
    Map<VmfMO, QAsnSliceCtp> mapMo2SliceCtp = new HashMap<VmfMO, QAsnSliceCtp>();
    
    public QAsnSetSliceCtpTask() {
        super(EOperationType.MODIFY);
        
        // Sub-interface slice changes are declared as conflicting with a full synchronisation.
        super.addMoCompositeService(EthSubIf.class, new DefaultCompositeService<EthSubIf>(EthSubIf.class) {
            protected boolean isConflictWithFullSync() {
                return true;
            };
        });
        super.addMoCompositeService(Interface.class, new DefaultCompositeService<Interface>(Interface.class) {
            // Modify pipeline for Interface changes. State, capability and conflict checks run
            // first on the recorded modifies, then the config is sent. Only the MOs the device
            // reports as successful are synchronised back and reported as changed.
            @Override
            public void modify(Context context) {
                List<Interface> mos = new ArrayList<Interface>(context.getChangeRecord(getMoClass()).getModifies());
                checkDeployMoState(mos, context);
                checkDevCapability(mos, context);
                checkModifyMoConflict(mos, context);
                List<NestingContext> nestingContexts = composeModifyNestingContext(mos, context);
                List<Interface> operSuccessMos = sendConfig(nestingContexts, mos, EOperationType.MODIFY, context);
                List<Interface> devOperSuccessMos = getDevOperSuccessMos(operSuccessMos, EOperationType.MODIFY,
                        context);
                syncDevMoInfos(devOperSuccessMos, context);
                reportMoConfigChanges(devOperSuccessMos, context);
            };

            protected boolean isConflictWithFullSync() {
                return true;
            };
        });
    }

    @Override
    protected void decode(QAsnSetSliceCtpReq req, Task task, IAsnTranslationContext asnTranslatorContext)
            throws VMFException {
        // An empty list ends decode with nothing recorded, so encode returns an empty entry list
        // with overall result 0.
        if (req.sliceCtpList.isEmpty()) {
            logger.info("(req.sliceCtpList is empty.");
            return;
        }
        Context context = asnTranslatorContext.getTransactionContext();
        
        for (Object object : req.sliceCtpList) {
            QAsnSliceCtp sliceCtp = (QAsnSliceCtp) object;
            
            // An entry needs both an operation mask and at least one slice ID; otherwise it is
            // skipped and gets no entry in the response.
            if(!(sliceCtp.poOperMask != null && !sliceCtp.sliceIDList.isEmpty())) {
                logger.error("sliceCtp.sliceIDList || sliceCtp.poOperMask is empty.");
                continue;
            }

            Interface mo = parser.getIndexMo(sliceCtp.ctpKey);
            
            // A dot in the interface name selects the sub-interface path, for example GE0/0/1.100;
            // a plain name takes the NetSlice path.
            if (mo.getIfName().contains(".")) {
                // Only the first ID in the list is used for a sub-interface; any further IDs in
                // the entry are ignored.
                BigInteger sliceId = (BigInteger) sliceCtp.sliceIDList.iterator().next();
                EthSubIf subIf = new EthSubIf();
                subIf.setDevID(mo.getDevID());
                subIf.setVrID(mo.getVrID());
                subIf.setIfName(mo.getIfName());
                
                if ((OPERMASK_ADD.intValue()) == (sliceCtp.poOperMask.intValue())) {
                    subIf.setSliceInstanceId(sliceId.intValue());
                } else if ((OPERMASK_DEL.intValue()) == (sliceCtp.poOperMask.intValue())) {
                    subIf.setSliceInstanceId(null);
                }
                
                // Records the sub-interface change with sliceInstanceId as the only changed
                // property, then links it to the interface with addKeyRefMo.
                asnTranslatorContext.getTransactionContext().addChangeRecord(EthSubIf.class)
                        .addModify(subIf, new PropertyChangeItem("sliceInstanceId"));
                
                mo.addKeyRefMo(subIf);
            } else {
                // Each slice ID becomes its own NetSlice on the same device, VR and interface. For
                // example, IDs 5 and 7 with mask 2 record two NetSlice deletes; with mask 1 they
                // would be two creates.
                Collection<NetSlice> netSlices = new ArrayList<NetSlice>(sliceCtp.sliceIDList.size());

                for (Object obj : sliceCtp.sliceIDList) {
                    BigInteger sliceId = (BigInteger) obj;
                    NetSlice neSlice = new NetSlice();
                    neSlice.setDevID(mo.getDevID());
                    neSlice.setVrID(mo.getVrID());
                    neSlice.setIfName(mo.getIfName());
                    neSlice.setSliceInstanceId(sliceId.intValue());
                    netSlices.add(neSlice);
                    if ((OPERMASK_ADD.intValue()) == (sliceCtp.poOperMask.intValue())) {
                        context.addChangeRecord(NetSlice.class).addCreate(neSlice);
                    } else if ((OPERMASK_DEL.intValue()) == (sliceCtp.poOperMask.intValue())) {
                        context.addChangeRecord(NetSlice.class).addDelete(neSlice);
                    }
                }
                // Whatever the mask, the interface also carries the new NetSlice objects and is
                // recorded as modified on netSlices.
                mo.addNetSlices(netSlices);
                asnTranslatorContext.getTransactionContext().addChangeRecord(Interface.class).addModify(mo, new PropertyChangeItem("netSlices"));
            }
            // If a later entry resolves to an interface equal to an earlier one, put replaces the
            // earlier entry, so the response holds one entry per distinct interface.
            mapMo2SliceCtp.put(mo, sliceCtp);
        }       
    }

    @Override
    protected void encode(QAsnSetSliceCtpRsp rsp, IAsnTranslationContext asnTranslatorContext) throws VMFException {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        
        // The overall result starts at 0 and switches to 1107499878 as soon as any entry fails;
        // nothing sets it back.
        rsp.result.result = 0;
        
        for (Map.Entry<VmfMO, QAsnSliceCtp> entry : mapMo2SliceCtp.entrySet()) {
            VmfMO mo = entry.getKey();
            QAsnSliceCtp sliceCtp = entry.getValue();
            
            // A null ErrorInfo means no result was recorded for the interface and is treated as
            // success. For example, with two entries where only the second fails, the first gets
            // retCode 0, the second gets its error code and message, and the overall result is
            // 1107499878.
            ErrorInfo errorInfo =  AsnTranslatorUtil.getMoWithRefOperResult(mo, operResult);
            if(null != errorInfo) {
                if(AsnTranslatorUtil.isSuccess(errorInfo)) {
                    sliceCtp.result.isSuccess = true;
                    sliceCtp.result.retCode = 0;
                } else {
                    rsp.result.result = 1107499878;
                    sliceCtp.result.isSuccess = false;
                    sliceCtp.result.retCode = errorInfo.getErrorCode();
                    // The error message is converted with StringUtil.globalByte into the byte form
                    // the reason field holds.
                    sliceCtp.result.reason = StringUtil.globalByte(errorInfo.getErrorMessage());
                }
            } else {
                sliceCtp.result.isSuccess = true;
                sliceCtp.result.retCode = 0;
            }
         
            rsp.sliceCtpList.add(sliceCtp);
        }
    }

    private QAsnSliceCtp encodeSliceCtp(Interface mo, IAsnTranslationContext asnTranslatorContext) {
        QAsnSliceCtp  asn = new QAsnSliceCtp();
        asn.ctpKey = parser.getUniResID(mo);
        
        if (!mo.getNetSlices().isEmpty()) {
            Collection<NetSlice> netSlices = mo.getNetSlices();
            for (NetSlice netSlice : netSlices) {
                asn.sliceIDList.add(netSlice.getSliceInstanceId());
            }
        }
        return asn;
    }
    
    @Override
    protected Integer getAsnBestEffort(QAsnSetSliceCtpReq req) {
        // No best-effort value is supplied for this request type.
        return null;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnSetSliceCtpReq req) {
        // No task flag is supplied for this request type.
        return null;
    }
 
}
