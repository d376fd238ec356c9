/*
 * Pairs each VLAN aggregation sub-interface with the layer 3 VE sub-interface that has the same
 * suffix. For a name such as ve1.100, it reads main interface ve1, asks VeRelationHelper for its
 * peer, and forms the peer name plus .100. The pair is added only if that interface is stored.
 * executeTask calls queryFromDB without locking; the public method lets other callers pass
 * useLock. A VMFException on one interface is logged, and the loop moves on to the next.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnL3VEIfIndexAndVlanAggrIfIndex;
import com.huawei.network.qasn.m_q_interface_model.QAsnL3VEIfIndexAndVlanAggrIfIndexList;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryL3VEIfByVlanAggIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryL3VEIfByVlanAggIfRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;

import java.util.Collection;
import java.util.Collections;

/**
 * 根据VLAN聚合接口查询三层VE接口: a VLAN aggregation interface is a sub-interface of a layer 2 VE
 * interface; its layer 3 VE interface is the sub-interface of the same number on the layer 3 VE
 * interface of the VE group.
 */
public class QAsnGetL3VEIfByVlanAggIfTask
    extends AbstractQTask<QAsnQueryL3VEIfByVlanAggIfReq, QAsnQueryL3VEIfByVlanAggIfRsp>
{
    @Override
    public void executeTask(QAsnQueryL3VEIfByVlanAggIfReq req, QAsnQueryL3VEIfByVlanAggIfRsp rsp, Task task)
    {
        // The result stays 0 even when some interfaces were skipped, because queryFromDB logs
        // their VMFExceptions and does not throw.
        rsp.result.result = 0;
        try
        {
            queryFromDB(req.lstVlanAggIf, rsp.lstIfPair, false);
        }
        catch (RuntimeException e)
        {
            getLogger().error("QAsnGetL3VEIfByVlanAggIfTask failed.", e);
            // Only unchecked exceptions reach here, such as a list element that is not a
            // QAsnUniResID. They replace the result with this fixed code, and pairs already added
            // stay in the list.
            rsp.result.result = 1107499878;
        }
    }

    /**
     * Adds a pair for each of the interfaces that has a stored layer 3 VE interface.
     *
     * @param vlanAggIfs resource IDs of VLAN aggregation interfaces
     * @param pairs list the pairs are added to
     * @param useLock whether the queries lock the records read
     */
    public void queryFromDB(Collection<?> vlanAggIfs, QAsnL3VEIfIndexAndVlanAggrIfIndexList pairs, boolean useLock)
    {
        InterfaceFdnParser parser = new InterfaceFdnParser();
        // A null input list is treated as empty.
        for (Object id : null == vlanAggIfs ? Collections.emptyList() : vlanAggIfs)
        {
            Interface aggIf = parser.getIndexMo((QAsnUniResID) id);
            // Only sub-interface names, those containing a dot, go on. A failed parse, a null name
            // or a name without a dot is skipped.
            if (null == aggIf || null == aggIf.getIfName() || aggIf.getIfName().indexOf('.') < 0)
            {
                continue;
            }
            String ifName = aggIf.getIfName();
            Interface main = new Interface();
            main.setDevID(aggIf.getDevID());
            main.setVrID(aggIf.getVrID());
            // The main name is everything before the first dot, so "ve1.100" gives "ve1". Device
            // and VR are taken from the aggregation interface.
            main.setIfName(ifName.substring(0, ifName.indexOf('.')));
            try
            {
                // The main interface must be stored before its peer can be looked up. An empty
                // result skips the entry.
                Collection<Interface> mains = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class,
                    Collections.singletonList(main), useLock);
                // Only the first stored match is used, and a missing peer skips this interface.
                Interface peer = mains.isEmpty() ? null : VeRelationHelper.queryPeer(mains.iterator().next());
                if (null == peer)
                {
                    continue;
                }
                Interface l3Sub = new Interface();
                l3Sub.setDevID(peer.getDevID());
                l3Sub.setVrID(peer.getVrID());
                // The suffix from the first dot onward is appended to the peer's name, so peer
                // "ve2" with "ve1.100" gives "ve2.100". The peer supplies the device and VR.
                l3Sub.setIfName(peer.getIfName() + ifName.substring(ifName.indexOf('.')));
                // The pair is only added if that layer 3 sub-interface is actually stored.
                if (!DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class,
                    Collections.singletonList(l3Sub), useLock).isEmpty())
                {
                    QAsnL3VEIfIndexAndVlanAggrIfIndex pair = new QAsnL3VEIfIndexAndVlanAggrIfIndex();
                    pair.l3VEIfIndex = new QAsnUniResID();
                    TranslatorUtil.encodePortUniResID(l3Sub, pair.l3VEIfIndex);
                    // The request's own ID object is reused as the aggregation index, not
                    // re-encoded.
                    pair.vlanAggrIfIndex = (QAsnUniResID) id;
                    pairs.add(pair);
                }
            }
            catch (VMFException e)
            {
                // The failure affects only this interface; the loop continues with the next ID.
                getLogger().error("QAsnGetL3VEIfByVlanAggIfTask query of {} failed.", ifName, e);
            }
        }
    }
}
