/*
 * For each requested port, collects the VLAN IDs of every dot1q flow on each Ethernet
 * sub-interface under it. It turns them into a VLAN_COUNT-sized bitmap and then into range text,
 * and adds one entry with the port's resource ID and that text. Each entry is marked successful. A
 * VMFException stops the loop, sets the overall code and leaves earlier entries in place.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetPortVlanInfoReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnGetPortVlanInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 查询端口VLAN信息: for each requested port, the dot1q VLANs its sub-interfaces use, in list form
 * ("1,3-5").
 */
public class QAsnGetPortVlanInfoTask extends AbstractQTask<QAsnGetPortVlanInfoReq, QAsnGetPortVlanInfoRsp>
{
    /**
     * Size handed to the bitmap conversion the collected IDs go through.
     */
    private static final int VLAN_COUNT = 4096;

    @Override
    protected void executeTask(QAsnGetPortVlanInfoReq req, QAsnGetPortVlanInfoRsp rsp, Task task)
    {
        // A null key list answers success with no entries.
        rsp.oResult.result = 0;
        if (null == req.lstPortKey)
        {
            return;
        }
        try
        {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                InterfaceDao.class);
            for (Interface port : new InterfaceFdnParser().getIndexMos(req.lstPortKey))
            {
                List<Integer> vlans = new ArrayList<Integer>();
                // Sub-interfaces are read one port at a time, so each port's VLANs stay separate.
                for (Interface sub : dao.querySubIfByMainIf(Collections.singletonList(port)))
                {
                    // The key uses device, VR and name to read the Ethernet sub-interface record
                    // that holds the dot1q flows.
                    EthSubIf key = new EthSubIf();
                    key.setDevID(sub.getDevID());
                    key.setVrID(sub.getVrID());
                    key.setIfName(sub.getIfName());
                    for (EthSubIf ethSub : DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(EthSubIf.class,
                        Collections.singletonList(key), false))
                    {
                        // A sub-interface without flows adds no VLANs.
                        for (FlowDot1q flow : null == ethSub.getFlowDot1qs() ? new ArrayList<FlowDot1q>()
                            : ethSub.getFlowDot1qs())
                        {
                            // Each flow's range is inclusive at both ends, so begin 3 and end 5
                            // add 3, 4 and 5.
                            for (long v = flow.getVlanIdBgn(); v <= flow.getVlanIdEnd(); v++)
                            {
                                vlans.add((int) v);
                            }
                        }
                    }
                }
                QAsnPortIndexAndString info = new QAsnPortIndexAndString();
                TranslatorUtil.encodePortUniResID(port, info.portIndex);
                // The IDs become a bitmap, then range text, then the string form the field takes.
                // For example, IDs 1, 3, 4 and 5 give "1,3-5".
                info.portInfoStr = StringUtil.globalByte(BitMapUtil.bitMapVlan2NmVlan(
                    BitMapUtil.digitVlan2BitMapVlan(VLAN_COUNT, vlans)));
                // A port with no VLANs still gets a successful entry.
                info.poOperResult.isSuccess = true;
                info.poOperResult.retCode = 0;
                rsp.lstPortVlan.add(info);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnGetPortVlanInfoTask failed.", e);
            rsp.oResult.result = e.getErrorCode();
        }
    }
}
