/*
 * Reports newly created main interfaces. The created Interface records pass through the base class
 * filter `filteMos`, and each is encoded as a `QAsnUniResID` into the report's `portInfoList`. The
 * first entry is then stamped with a serial number taken from the current time in milliseconds.
 * The records and that serial are cached under the first record's device ID, and the report is
 * sent through the inherited `sendReport`, which uses the `neids` list built here.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_op.QAsnCreatePortInfoRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.ehcache.manager.impl.InterfaceCacheManager;

import java.util.ArrayList;
import java.util.Collection;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/**
 * 配X内部创建接口变更通知
 *
 */
public class QAsnCreatePortInfoRptNotify extends AbstractQAsnRptNotify {
    /**
     * 构造方法
     */
    public QAsnCreatePortInfoRptNotify() {
        // Main interfaces only, no translator, event ID 65667; `getResultAsn` reads `portInfoList`
        // from the report object created here.
        super(Interface.class, new QAsnCreatePortInfoRpt(), null, InterfaceType.MAIN_IF, 65667, true);
    }
    
    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) throws VMFException {
        return filteMos(context.getChangeRecord(getClazz()).getCreates());
    }
    
    @Override
    public void handleChanges(Context context) throws VMFException {
        IAsnTranslationContext translationContext = new AsnTranslationContext();
        translationContext.setTransactionContext(context);
        
        logger.info("begin handleChanges" + rptAsn.getClass().getName());        
        Collection<VmfMO> changeRecords = getChangeRecords(context);
        if (!CollectionUtils.isEmpty(changeRecords)) {
            // `neids` is rebuilt on every call, so devices from an earlier batch are not targeted
            // again; `contains` keeps each device ID once, e.g. records on devices 5, 5, 7 give
            // [5, 7].
            this.neids = new ArrayList<Integer>();
            for (VmfMO mo : changeRecords) {
                if (!neids.contains(mo.getDevID())) {
                    this.neids.add(mo.getDevID());
                }
            }
            
            FStruct resultAsn = getResultAsn();
            // Encoding is appended only when `portInfoList` is a Collection; otherwise the list
            // stays as it was.
            if (resultAsn instanceof Collection) {
                Collection<FStruct> resultAsns = (Collection<FStruct>) resultAsn;
                resultAsns.addAll(getEncondeAsn(context, changeRecords, translationContext));
            }
            
            // The serial is the current millisecond count written as a decimal string, then turned
            // into bytes for `poSerialNum`.
            String serilNo = String.valueOf(System.currentTimeMillis());
            QAsnCreatePortInfoRpt asn = (QAsnCreatePortInfoRpt) this.rptAsn;
            
            // Only the first resource ID carries the serial; the check avoids `get(0)` on a null
            // or empty list.
            if (null != asn.portInfoList && asn.portInfoList.size() > 0) {
                ((QAsnUniResID) asn.portInfoList.get(0)).poSerialNum = serilNo.getBytes();
            }
            
            // 按设备缓存本次变更记录和流水号
            InterfaceCacheManager interfaceCacheManager = new InterfaceCacheManager();
            // The cache key is the device ID of the first record only, so every record of this
            // batch is stored under that one device.
            interfaceCacheManager.put(String.valueOf(changeRecords.iterator().next().getDevID().intValue()), changeRecords, serilNo);
            
            this.sendReport();
        }
        
        
    }
    
    @Override
    protected Collection<FStruct> getEncondeAsn(Context context, Collection<VmfMO> changeRecords, IAsnTranslationContext translationContext)
        throws VMFException {
        return encodeUniResIDs(changeRecords);
    }
    
    @Override
    protected FStruct getResultAsn() {
        return ((QAsnCreatePortInfoRpt) this.rptAsn).portInfoList;
    }
}
