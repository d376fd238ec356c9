/*
 * Gives every card in the extended card-info response a new SFP list. The list is built from the
 * stored optical modules at the card's device, shelf, slot and subslot, as position/part-number
 * byte pairs. Unlike the port task, a card that already has entries is not skipped; its list is
 * replaced. A VMFException ends the loop and is logged and added to the response result, and cards
 * already done keep their new lists.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPExInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnQueryCPExInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnQueryCPExInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;

import java.util.Arrays;

/**
 * Adds to each card of a queried extended card info its SFP list: one entry per optical module on
 * the card (a subcard's modules, or a board's own), named by the module's position, valued by its
 * vendor part number.
 */
public class QQuerySfpInfoListInCardTask extends AbstractQTask<QAsnQueryCPExInfoReq, QAsnQueryCPExInfoRsp>
{
    @Override
    protected void executeTask(QAsnQueryCPExInfoReq req, QAsnQueryCPExInfoRsp rsp, Task task)
    {
        // Fetched with a null context; the task only reads through this DAO.
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            for (Object obj : rsp.cpExInfoList)
            {
                QAsnCPExInfo cpExInfo = (QAsnCPExInfo) obj;
                QAsnCPIndex index = cpExInfo.cpIndex;
                OpticalInfo condition = new OpticalInfo();
                condition.setDevID(index.neID);
                condition.setChassisID(index.shelfID);
                condition.setSlotID(index.slotID);
                // -1 selects a board's own modules when the index has no subslot. For example,
                // shelf 2, slot 3 and no subslot queries modules at (2, 3, -1).
                condition.setSubSlotID(null == index.subSlotID ? -1 : index.subSlotID);
                // A card with no stored modules ends up with an empty list rather than null.
                cpExInfo.sfpInfoList = new QAsnNVSList();
                for (OpticalInfo optical : dao.queryByFields(OpticalInfo.class,
                    new String[] {"devID", "chassisID", "slotID", "subSlotID"}, Arrays.asList(condition), false))
                {
                    QAsnNameAndValueString sfp = new QAsnNameAndValueString();
                    // The position and vendor part number strings become byte arrays through
                    // AsnUtil.getBytes to fit the ASN name and value fields.
                    sfp.name = AsnUtil.getBytes(optical.getPosition());
                    sfp.value = AsnUtil.getBytes(optical.getVendorPN());
                    cpExInfo.sfpInfoList.add(sfp);
                }
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query sfp info failed.", e);
            AsnTranslatorUtil.addRspResultError(rsp.result, e);
        }
    }
}
