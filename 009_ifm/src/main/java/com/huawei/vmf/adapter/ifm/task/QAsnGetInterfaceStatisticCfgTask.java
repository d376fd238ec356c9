/*
 * Answers a query for the VLAN statistics settings of Ethernet interfaces. For each requested port
 * it builds the interface key from the port's resource ID and reads the stored Ethernet interface.
 * It then collects the VLAN numbers of the statistics entries switched on and encodes them as a
 * VLAN list string in bytes. Every port gets exactly one entry in the response, in request order,
 * whether it was found, not found or failed.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StatsEnableVlan;
import com.huawei.vmf.adapter.ifm.asn.QAsnGetInterfaceStatisticCfgReq;
import com.huawei.vmf.adapter.ifm.asn.QAsnGetInterfaceStatisticCfgRsp;
import com.huawei.vmf.adapter.ifm.asn.QAsnInterfaceStatisticCfg;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.QAsnSmartTerminationTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 查询接口VLAN统计配置: for each requested Ethernet interface, the VLANs with statistics enabled in
 * list form, taken from the VLAN sub-interface entries (name "port.vlan") whose switch is "1"; an
 * interface the database doesn't hold is answered with the not-found code.
 */
public class QAsnGetInterfaceStatisticCfgTask
    extends AbstractQTask<QAsnGetInterfaceStatisticCfgReq, QAsnGetInterfaceStatisticCfgRsp>
{
    @Override
    protected void executeTask(QAsnGetInterfaceStatisticCfgReq req, QAsnGetInterfaceStatisticCfgRsp rsp, Task task)
    {
        // The overall result starts at success, and only a thrown VMFException changes it. A port
        // that is merely not found leaves it at 0.
        rsp.result.result = 0;
        InterfaceFdnParser parser = new InterfaceFdnParser();
        for (Object object : req.portIndexList)
        {
            QAsnUniResID portIndex = (QAsnUniResID) object;
            QAsnInterfaceStatisticCfg cfg = new QAsnInterfaceStatisticCfg();
            cfg.portIndex = portIndex;
            // Preset to an empty array, so a port that is missing, has no entries or fails still
            // answers with no VLANs.
            cfg.vlanID = new byte[0];
            try
            {
                // key() copies only the device ID, VR ID and interface name from the parsed
                // interface into a new Ethernet interface.
                EthernetIf ethIf = key(parser.getIndexMo(portIndex));
                Collection<EthernetIf> stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(EthernetIf.class,
                    Collections.singletonList(ethIf), false);
                cfg.operResult.isSuccess = !stored.isEmpty();
                cfg.operResult.retCode = stored.isEmpty() ? ErrorCode.VMF_RECORD_NOT_EXIST : 0;
                // Only the first stored match is read. A null entry list leaves vlanID as the
                // empty array.
                if (!stored.isEmpty() && null != stored.iterator().next().getStatsEnableVlans())
                {
                    List<Integer> vlans = new ArrayList<Integer>();
                    for (StatsEnableVlan vlan : stored.iterator().next().getStatsEnableVlans())
                    {
                        if ("1".equals(vlan.getStatisEnable()))
                        {
                            // The VLAN number is the text after the last dot of the entry name,
                            // e.g. GigabitEthernet0/0/1.100 gives 100.
                            vlans.add(Integer.valueOf(vlan.getIfName().substring(vlan.getIfName().lastIndexOf('.') + 1)));
                        }
                    }
                    String nmVlans = QAsnSmartTerminationTranslator.digitVlan2NmVlan(vlans);
                    // A null string from the translator is answered as an empty byte array, as for
                    // a port with no VLANs.
                    cfg.vlanID = null == nmVlans ? new byte[0] : StringUtil.globalByte(nmVlans);
                }
            }
            catch (VMFException e)
            {
                getLogger().error("QAsnGetInterfaceStatisticCfgTask query failed.", e);
                cfg.operResult.isSuccess = false;
                cfg.operResult.retCode = e.getErrorCode();
                // The failing port's code also becomes the overall result. Later ports are still
                // queried, so with several failures the last one's code remains.
                rsp.result.result = e.getErrorCode();
            }
            rsp.statisticInfoList.add(cfg);
        }
    }

    /**
     * @return the key of the Ethernet interface of an interface
     */
    static EthernetIf key(Interface inf)
    {
        // The set task uses this same builder, so a set and a later query address the same
        // Ethernet interface key for a port.
        EthernetIf ethIf = new EthernetIf();
        ethIf.setDevID(inf.getDevID());
        ethIf.setVrID(inf.getVrID());
        ethIf.setIfName(inf.getIfName());
        return ethIf;
    }
}
