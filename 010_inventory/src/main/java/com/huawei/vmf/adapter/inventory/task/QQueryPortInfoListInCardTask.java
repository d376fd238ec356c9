/*
 * Fills in the port list of each card in the response's card list, skipping cards that already
 * have ports. For each card, it queries the stored ports at the card's device, shelf, slot and
 * subslot, translates them and appends them. One DAO and one port translator serve the whole loop.
 * A VMFException on any card ends the loop and is logged and added to the response result; cards
 * handled before it keep their ports.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortInfoList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortInfoTranslator;

import java.util.Arrays;

/**
 * Adds to each card of a queried card info the ports on it (a subcard's ports, or a board's own ports,
 * whose subslot is -1). A card whose port list the card translator already filled keeps it.
 */
public class QQueryPortInfoListInCardTask extends AbstractQTask<QAsnGetCPInfoReq, QAsnGetCPInfoRsp>
{
    @Override
    protected void executeTask(QAsnGetCPInfoReq req, QAsnGetCPInfoRsp rsp, Task task)
    {
        // Fetched with a null context; the task only reads through this DAO.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        QAsnPortInfoTranslator translator = new QAsnPortInfoTranslator();
        try
        {
            for (Object obj : rsp.cpInfoList)
            {
                QAsnCPInfo cpInfo = (QAsnCPInfo) obj;
                // A null or empty list means the card still needs its ports, while a list with
                // entries is kept as it is.
                if (null != cpInfo.portList && !cpInfo.portList.isEmpty())
                {
                    continue;
                }
                QAsnCPIndex index = cpInfo.cpIndex;
                Port condition = new Port();
                condition.setDevID(index.neID);
                condition.setChassisID(index.shelfID);
                condition.setSlotID(index.slotID);
                // A board's index has no subslot, and a board's own ports are stored with subslot
                // -1, so null maps to -1. For example, shelf 1, slot 5 and no subslot queries
                // ports at (1, 5, -1).
                condition.setSubSlotID(null == index.subSlotID ? -1 : index.subSlotID);
                // A new list replaces the null or empty one before the translated ports are added
                // to it.
                cpInfo.portList = new QAsnPortInfoList();
                // Ports must match all four fields of the single condition; the rows are encoded
                // with a fresh translation context and appended.
                cpInfo.portList.addAll(translator.encode(dao.queryByFields(Port.class,
                    new String[] {"devID", "chassisID", "slotID", "subSlotID"}, Arrays.asList(condition), false),
                    new AsnTranslationContext()));
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query ports of cards failed.", e);
            // The error goes into the response's result, next to any ports already filled.
            AsnTranslatorUtil.addRspResultError(rsp.result, e);
        }
    }
}
