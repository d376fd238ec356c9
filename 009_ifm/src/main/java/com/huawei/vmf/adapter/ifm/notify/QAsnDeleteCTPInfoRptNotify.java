/*
 * Reports deleted sub-interfaces in two separate reports. Deleted Interface records are filtered
 * to sub-interfaces and split into Ethernet sub-interfaces and all others. Each group gets a fresh
 * `QAsnDeleteCTPInfoRpt`, and only the Ethernet group carries the task flag "NeedDelLink". Each
 * group goes through the private `handleChanges`: encode, collect device IDs, send, then remove
 * the group's PSM instances. The overridden `sendReport` first queries the database for L3 VE
 * interface and VLAN aggregation interface pairs tied to the deleted CTPs. When any are found, it
 * sends an extra `QAsnDeletePortInfoRpt` under event 65668 before the base report.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnL3VEIfIndexAndVlanAggrIfIndexList;
import com.huawei.network.qasn.m_q_interface_op.QAsnDeletePortInfoRpt;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnDeleteCTPInfoRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.task.QAsnGetL3VEIfByVlanAggIfTask;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.ArrayList;
import java.util.Collection;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 删除CTP通知
 * 删除逻辑子接口报文通知
 *
 */
public class QAsnDeleteCTPInfoRptNotify extends AbstractQAsnRptNotify {
    /**
     * 删除CTP通知日志类
     */
    private static final Logger logger = LoggerFactory.getLogger(QAsnDeleteCTPInfoRptNotify.class);
    
    /**
     * 构造方法
     */
    public QAsnDeleteCTPInfoRptNotify() {
        // Sub-interfaces only, no translator, event ID 65674.
        super(Interface.class, new QAsnDeleteCTPInfoRpt(), null, InterfaceType.SUB_IF, 65674, true);
    }
    
    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) throws VMFException {
        return filteMos(context.getChangeRecord(getClazz()).getDeletes());
    }
    
    @Override
    public void handleChanges(Context context) throws VMFException {
        logger.info("begin QAsnDeleteCTPInfoRptNotify");
        IAsnTranslationContext translationContext = new AsnTranslationContext();
        translationContext.setTransactionContext(context);
        Collection<VmfMO> ethSubIfList = new ArrayList<VmfMO>();
        Collection<VmfMO> otherIfList = new ArrayList<VmfMO>();
        Collection<VmfMO> changeRecords = getChangeRecords(context);
        // With no deletes, both lists stay empty and neither report below is sent.
        if (!CollectionUtils.isEmpty(changeRecords)) {
            for (VmfMO mo : changeRecords) {
                if (InterfaceUtil.isEthSubInteface((Interface) mo)) {
                    ethSubIfList.add(mo);
                } else {
                    otherIfList.add(mo);
                }
            }
        }
        //添加taskflg
        if (!ethSubIfList.isEmpty()) {
            // A new report object per group is needed because `getResultAsn` reads `olstDelCtp`
            // from `rptAsn`; reusing it would carry the Ethernet entries into the second report.
            rptAsn = new QAsnDeleteCTPInfoRpt();
            ((QAsnDeleteCTPInfoRpt) rptAsn).poTaskFlg = "NeedDelLink".getBytes();
            this.handleChanges(context, ethSubIfList, translationContext);
            // PSM instances are removed only after the report for this group has been sent.
            this.removePsmInstance(ethSubIfList);//发送后再移除psm实例
            
        }
        if (!otherIfList.isEmpty()) {
            rptAsn = new QAsnDeleteCTPInfoRpt();
            this.handleChanges(context, otherIfList, translationContext);
            this.removePsmInstance(otherIfList);//发送后再移除psm实例
        }
    }
    
    /**
     * Requires `rptAsn` to be set for the group first. It appends the group's encoded IDs to
     * `olstDelCtp`, rebuilds `neids` from the group's distinct device IDs, then sends.
     */
    private void handleChanges(Context context, Collection<VmfMO> changeRecords, IAsnTranslationContext translationContext)
        throws VMFException {
        FStruct resultAsn = getResultAsn();
        if (resultAsn instanceof Collection) {
            Collection<FStruct> resultAsns = (Collection<FStruct>) resultAsn;
            resultAsns.addAll(getEncondeAsn(context, changeRecords, translationContext));
        }
        this.neids = new ArrayList<Integer>();
        for (VmfMO mo : changeRecords) {
            if (!neids.contains(mo.getDevID())) {
                this.neids.add(mo.getDevID());
            }
        }
        
        this.sendReport();
    }
    
    @Override
    protected Collection<FStruct> getEncondeAsn(Context context, Collection<VmfMO> changeRecords, IAsnTranslationContext translationContext)
        throws VMFException {
        // Each record becomes one `QAsnUniResID` filled by `TranslatorUtil.encodePortUniResID`, so
        // the output has the same size and order as the input.
        Collection<FStruct> encondeAsns = new ArrayList<FStruct>(changeRecords.size());
        
        for (VmfMO mo : changeRecords) {
            QAsnUniResID uid = new QAsnUniResID();
            TranslatorUtil.encodePortUniResID((Interface) mo, uid);
            
            encondeAsns.add(uid);
        }
        
        return encondeAsns;
    }
    
    @Override
    protected FStruct getResultAsn() {
        return ((QAsnDeleteCTPInfoRpt) this.rptAsn).olstDelCtp;
    }
    
    @Override
    protected void sendReport() {
        QAsnDeleteCTPInfoRpt rptDeleteCTPInfoAsn = (QAsnDeleteCTPInfoRpt) this.rptAsn;
        QAsnL3VEIfIndexAndVlanAggrIfIndexList lstIfPair = new QAsnL3VEIfIndexAndVlanAggrIfIndexList();
        QAsnGetL3VEIfByVlanAggIfTask task = new QAsnGetL3VEIfByVlanAggIfTask();
        // `lstIfPair` is filled from the database using the CTP list already encoded into this
        // report.
        task.queryFromDB(rptDeleteCTPInfoAsn.olstDelCtp, lstIfPair, false);
        // The extra port-deletion report is built only when at least one interface pair was found.
        if (!lstIfPair.isEmpty()) {
            // 构建上报码流，填原上报码流的物理端口列表和taskFlag，查询到的子端口列表
            QAsnDeletePortInfoRpt asnL3VeInfoRpt = new QAsnDeletePortInfoRpt();
            // The port list is the same list object as `olstDelCtp`, not a copy, and the task flag
            // is carried over as is (null for the non-Ethernet group).
            asnL3VeInfoRpt.portIndexList = rptDeleteCTPInfoAsn.olstDelCtp;
            asnL3VeInfoRpt.poTaskFlg = rptDeleteCTPInfoAsn.poTaskFlg;
            asnL3VeInfoRpt.poLstIfPair = lstIfPair;
            
            // 发送
            try {
                IMessageSession session = MessageSessionFactory.getSession();
                // A reliable send targets the devices in `neids`; a non-reliable send goes out
                // without a device list.
                if (isSendReliableEvent) {
                
                    session.sendReliableEvent(65668, asnL3VeInfoRpt, neids);
                    logger.info("L3VEIf sendReliableEvent:" + asnL3VeInfoRpt.getClass().getName());
                } else {
                
                    session.sendNoReliableEvent(65668, asnL3VeInfoRpt);
                    logger.info("L3VEIf sendNoReliableEvent:" + asnL3VeInfoRpt.getClass().getName());
                }

            } catch (VMFException e) {
                logger.error("L3VEIf sendReliableEvent error. rpt= " + asnL3VeInfoRpt, e);
            }
        }
        
        // The base CTP deletion report is always sent last, whether or not the extra report went
        // out.
        super.sendReport();
    }
    
}
