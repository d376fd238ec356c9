/*
 * Applies a request that sets the statistics-enabled VLANs of Ethernet interfaces. decode turns
 * each port entry into a modified Ethernet interface whose VLAN entry list is rebuilt from the
 * request's VLAN list string, and records that change in the transaction context. encode then
 * walks the Ethernet interfaces of that change record, giving one port result each plus an overall
 * result taken from the context's operation result.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StatsEnableVlan;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.asn.QAsnInterfaceStatisticCfg;
import com.huawei.vmf.adapter.ifm.asn.QAsnSetInterfaceStatisticCfgReq;
import com.huawei.vmf.adapter.ifm.asn.QAsnSetInterfaceStatisticCfgRsp;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.QAsnSmartTerminationTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ItemChangedUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * 设置接口VLAN统计配置: sets on each requested Ethernet interface the VLANs (list form) with
 * statistics enabled, one enabled VLAN sub-interface entry each, and deploys them.
 */
public class QAsnSetInterfaceStatisticCfgTask
    extends AbstractConfigQTask<QAsnSetInterfaceStatisticCfgReq, QAsnSetInterfaceStatisticCfgRsp>
{
    public QAsnSetInterfaceStatisticCfgTask()
    {
        // Registered as a modify operation. The EthernetIf changes recorded in decode are handled
        // by the default composite service registered for that class.
        super(EOperationType.MODIFY);
        addMoCompositeService(EthernetIf.class, new DefaultCompositeService<EthernetIf>(EthernetIf.class));
    }

    @Override
    protected void decode(QAsnSetInterfaceStatisticCfgReq req, Task task, IAsnTranslationContext context)
    {
        InterfaceFdnParser parser = new InterfaceFdnParser();
        for (Object object : req.statisticInfoList)
        {
            QAsnInterfaceStatisticCfg cfg = (QAsnInterfaceStatisticCfg) object;
            // Uses the query task's key builder, so a set followed by a query addresses one
            // Ethernet interface.
            EthernetIf ethIf = QAsnGetInterfaceStatisticCfgTask.key(parser.getIndexMo(cfg.portIndex));
            List<StatsEnableVlan> vlans = new ArrayList<StatsEnableVlan>();
            // The request bytes become a string and then VLAN numbers. VLAN 100 on
            // GigabitEthernet0/0/1 yields the entry GigabitEthernet0/0/1.100, which the query task
            // parses back to 100.
            for (Integer vlanID : QAsnSmartTerminationTranslator.nmVlan2DigitVlan(StringUtil.globalString(cfg.vlanID)))
            {
                StatsEnableVlan vlan = new StatsEnableVlan();
                vlan.setDevID(ethIf.getDevID());
                vlan.setVrID(ethIf.getVrID());
                vlan.setIfName(ethIf.getIfName() + "." + vlanID);
                // Every entry is created switched on ("1"), the value the query task filters for.
                // VLANs not listed get no entry at all.
                vlan.setStatisEnable("1");
                vlans.add(vlan);
            }
            // The rebuilt list replaces the interface's whole list, so an empty VLAN list in the
            // request leaves it with no entries.
            ethIf.setStatsEnableVlans(vlans);
            // The entries are marked as changed items of this interface before the interface's own
            // modification is recorded.
            ItemChangedUtil.setItemChangedInList(vlans, StatsEnableVlan.class, EthernetIf.class, ethIf, context);
            // Only statsEnableVlans is named as modified, so the other fields of this bare key
            // object are not part of the change.
            context.getTransactionContext().addChangeRecord(EthernetIf.class)
                .addModify(ethIf, Collections.singletonList("statsEnableVlans"));
        }
    }

    @Override
    protected void encode(QAsnSetInterfaceStatisticCfgRsp rsp, IAsnTranslationContext context)
    {
        OperResult operResult = context.getTransactionContext().getOperResult();
        // Results follow the change record's set, not the request: one result per Ethernet
        // interface recorded in decode.
        Set<EthernetIf> ethIfs = context.getTransactionContext().getChangeRecord(EthernetIf.class).getAllChanges();
        for (EthernetIf ethIf : ethIfs)
        {
            // An Interface with the same key fields is built because the port resource ID is
            // encoded from that type.
            Interface inf = new Interface();
            inf.setDevID(ethIf.getDevID());
            inf.setVrID(ethIf.getVrID());
            inf.setIfName(ethIf.getIfName());
            QAsnPortResult result = new QAsnPortResult();
            result.portIndex = new com.huawei.network.qasn.m_q_common.QAsnUniResID();
            TranslatorUtil.encodePortUniResID(inf, result.portIndex);
            result.result = AsnTranslatorUtil.getMoQAsnSingleReturn(ethIf, operResult);
            rsp.resultList.add(result);
        }
        // The overall result is derived from all recorded interfaces together with the same
        // operation result used per port above.
        rsp.result = AsnTranslatorUtil.getMosQAsnErrInfoReturn(ethIfs, operResult);
    }
}
