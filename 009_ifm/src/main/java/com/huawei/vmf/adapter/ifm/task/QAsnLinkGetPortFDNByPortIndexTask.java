/*
 * Maps port indexes to port resource IDs. InterfaceUtil.getPortIndexMap turns the requested NE IDs
 * into Interface keys paired with their port indexes. The keys are queried from the database by
 * devID and ifName, and each stored interface is matched back through the map to produce a
 * response entry holding the index and the resource ID.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkGetPortFDNByPortIndexReq;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkGetPortFDNByPortIndexRsp;
import com.huawei.network.qasn.m_q_inventory_link_ne.QAsnLinkPortIndexAndRes;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.Collection;
import java.util.Map;

public class QAsnLinkGetPortFDNByPortIndexTask
    extends AbstractQTask<QAsnLinkGetPortFDNByPortIndexReq, QAsnLinkGetPortFDNByPortIndexRsp>
{

    @Override
    protected void executeTask(QAsnLinkGetPortFDNByPortIndexReq req,
            QAsnLinkGetPortFDNByPortIndexRsp rsp, Task task)
    {
        try
        {
            // Result 0 is set first. A VMFException replaces it with its error code, and entries
            // already added remain in the response.
            rsp.result.result = 0;
            InterfaceFdnParser fdnParser = new InterfaceFdnParser();
            Map<Interface, QAsnPortIndex> indexesMap = InterfaceUtil.getPortIndexMap(req.neIDList);
            Collection<Interface> indexes = indexesMap.keySet();
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<Interface> interfaces = dao.queryByFields(Interface.class, new String[]
					{ "devID", "ifName"}, indexes, false);
            for (Interface inf : interfaces)
            {
                QAsnLinkPortIndexAndRes asn = new QAsnLinkPortIndexAndRes();
                // The index is found only when the stored Interface equals a key built from the
                // request. When it doesn't, an entry with neither field set is still added.
                QAsnPortIndex qasnPort = indexesMap.get(inf);
                if (null != qasnPort)
                {
                asn.portIndex = qasnPort;
                asn.portRes = fdnParser.getUniResID(inf);
                }
                rsp.linkPortIndexAndResList.add(asn);
            }
            
        }
        catch (VMFException e)
        {
            rsp.result.result = e.getErrorCode();
            getLogger().error("QAsnLinkGetPortFDNByPortIndexTask failed!" , e);
        }
    }
    
}
