/*
 * Fills the modified-CTP list of a report that the caller builds and owns.
 * `getQAsnModifyCTPInfoRpt` collects modified interfaces through `getChangeRecords`, encodes them
 * through the base class, and appends them to the given report's `olstModifyCtp`.
 * `getChangeRecords` hands the modified interface list, along with the IPv4, `EthSubIf` and
 * `ServicePoint` change records, to `QAsnModifyCTPInfoIpV4AndServicePoint`. `handleChanges` is
 * empty, so nothing is sent by this notifier itself.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;

import java.util.Collection;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/**
 * 修改CTP信息上报通知,由外部传入上报码流组包
 *
 */
public class QAsnModifyCTPInfoAndQoSRptNotify extends AbstractQAsnRptNotify {
    /**
     * One helper per notifier, shared by every `getChangeRecords` call.
     */
    private QAsnModifyCTPInfoIpV4AndServicePoint qAsnModifyCTPInfoIpV4AndServicePoint = new QAsnModifyCTPInfoIpV4AndServicePoint();

    public QAsnModifyCTPInfoAndQoSRptNotify() {
        // Both interface types, with `QAsnTranslator`, event ID 65673.
        super(Interface.class, new QAsnModifyCTPInfoRpt(), new QAsnTranslator(), InterfaceType.BOTH, 65673, true);
    }

    public void getQAsnModifyCTPInfoRpt(Context context, QAsnModifyCTPInfoRpt rpt) throws VMFException {
        IAsnTranslationContext translationContext = new AsnTranslationContext();
        translationContext.setTransactionContext(context);
        
        logger.info("begin handleChanges" + rpt.getClass().getName());        
        Collection<VmfMO> changeRecords = getChangeRecords(context);
        if (!CollectionUtils.isEmpty(changeRecords)) {
            // Writes into the caller's report, not into this notifier's own `rptAsn`.
            FStruct resultAsn = rpt.olstModifyCtp;
            if (resultAsn instanceof Collection) {
                Collection<FStruct> resultAsns = (Collection<FStruct>) resultAsn;
                resultAsns.addAll(getEncondeAsn(context, changeRecords, translationContext));
            }else{
               logger.error("rpt's lostModifyCtp is empty.");
            }
        }

    }

    @Override
    public void handleChanges(Context context) throws VMFException {
    }

    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) throws VMFException {
        // This same collection is passed to each helper call below and then returned, so whatever
        // those calls leave in it is what gets encoded.
        Collection<VmfMO> modifyIfs = filteMos(context.getChangeRecord(getClazz()).getModifies());
        IMOChangeRecord<Ipv4Address> ipv4ChangeRecord = context.getChangeRecord(Ipv4Address.class);
        // The IPv4 change record is passed on without an emptiness check, unlike the `EthSubIf`
        // and `ServicePoint` changes below.
        qAsnModifyCTPInfoIpV4AndServicePoint.changeRecordByCreateOrDeleteIpv4Address(modifyIfs, ipv4ChangeRecord);//处理ipv4
        Collection<EthSubIf> modifyEthSubIfs = context.getChangeRecord(EthSubIf.class).getModifies();
        if(!CollectionUtils.isEmpty(modifyEthSubIfs)){
            qAsnModifyCTPInfoIpV4AndServicePoint.changeRecordByModifyEthCtp(modifyIfs,modifyEthSubIfs);
        }else{
            logger.info("modify ethctp is empty.");
        }
        Collection<ServicePoint> modifyServicePoint = context.getChangeRecord(ServicePoint.class).getModifies();
        if(!CollectionUtils.isEmpty(modifyServicePoint)){
            qAsnModifyCTPInfoIpV4AndServicePoint.changeRecordByModifyServicePoint(modifyIfs,modifyServicePoint);
        }else{
            logger.info("modify servicePoint is empty.");
        }

        return modifyIfs;
    }

    @Override
    protected FStruct getResultAsn() {
        // Points at this notifier's own report, while `getQAsnModifyCTPInfoRpt` reads the list
        // from the report passed in.
        return ((QAsnModifyCTPInfoRpt)(this.rptAsn)).olstModifyCtp;
    }

}
