/*
 * Answers an OTN cross-connection request either by network element or, when no elements are
 * given, by connection-point index. With element IDs, each element's subcards are loaded from the
 * default DAO by device ID. OTNXCPairUtil collects their static cross-connections into one pair
 * list, which is set on the response with result 0. With an empty element list, each index that
 * names a port on a device gets its slot and shelf from the first matching port, and the request
 * is updated in place.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnNEPair;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnOTNXCPairList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.util.OTNXCPairUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据网元ID列表和cpIndex列表获取OTN交叉连接信息<br />
 */
public class GetOTNXCByNeIDTask extends AbstractQTask<QAsnGetOTNXCReq, QAsnGetOTNXCRsp>
{
    
    private static Logger logger = LoggerFactory.getLogger(GetOTNXCByNeIDTask.class);
    
    private static final List<String> cwdmVendorTypeList = new ArrayList<String>();
    
    static
    {
        cwdmVendorTypeList.add("CR5D1DMD1M01");
        cwdmVendorTypeList.add("CR5D1DMD1M02");
        cwdmVendorTypeList.add("CR5D1DMD1M03");
        cwdmVendorTypeList.add("CR5D1DMD1M04");
        cwdmVendorTypeList.add("CR5D1DMD1M05");
        cwdmVendorTypeList.add("CR5D1DMD1M06");
        cwdmVendorTypeList.add("CR5D1DMD1M07");
        cwdmVendorTypeList.add("CR5D1DMD1M08");
        
        cwdmVendorTypeList.add("CR5D2DMD2M01");
        cwdmVendorTypeList.add("CR5D2DMD2M02");
        cwdmVendorTypeList.add("CR5D2DMD2M03");
        cwdmVendorTypeList.add("CR5D2DMD2M04");
        
        cwdmVendorTypeList.add("CR5D08CWDM70");
    }
    
    @Override
    protected void executeTask(QAsnGetOTNXCReq req, QAsnGetOTNXCRsp rsp, Task task)
    {
        logger.info("begin handle task GetOTNXCByNeIDTask");
        
        Collection<SubCard> subCards = null;
        // Only a null request or a null neIDList returns early; an empty neIDList selects the
        // index branch below.
        if (null == req || null == req.neIDList)
        {
            return;
        }
        
        // 只传入了cpindex 情况
        QAsnOTNXCPairList asnOTNXCPairList = new QAsnOTNXCPairList();
        // An empty element list means the caller supplied connection-point indexes instead.
        if (req.neIDList.isEmpty())
        {
            
            for (Object asn : req.cpIndexList)
            {
                QAsnCPIndex cpIndex = (QAsnCPIndex)asn;
                
                Port port = new Port();
                // A null port name stays null, so the query is given a null name value to match.
                port.setName(null == cpIndex.strPortName ? null : new String(cpIndex.strPortName));
                port.setDevID(cpIndex.neID);
                IDao dao = DaoFactory.getInstance().getDefaultDao(null);
                Collection<Port> portList = new ArrayList<Port>();
                try
                {
                    portList =
                        dao.queryByFields(Port.class,
                            new String[] {"devID", "name"},
                            Arrays.asList(port),
                            false);
                }
                catch (VMFException e)
                {
                    // Only the message is logged; portList keeps its initial empty list, so this
                    // index is skipped by the check below.
                    logger.error(e.getMessage());
                }
                if (null == portList || portList.isEmpty())
                {
                    continue;
                }
                Port portResult = portList.iterator().next();
                // Slot and shelf are written back into the request's index, so the caller sees
                // them after the task returns.
                cpIndex.slotID = portResult.getSlotID();
                cpIndex.shelfID = portResult.getChassisID();
            }
            
        }
        else
        {
            // 传入neID
            Collection<Integer> devIDLists = new ArrayList<Integer>(req.neIDList.size());
            for (Object asn : req.neIDList)
            {
                // neIDList elements are plain Objects cast to QAsnNEPair; only their neID is kept.
                QAsnNEPair nePair = (QAsnNEPair)asn;
                devIDLists.add(nePair.neID);
            }
            // 从DB库查询所有需要的子卡的staticList
            // 设置ASM返回结果
            rsp.errorInfo.result = 0;
            // The pair list is attached to rsp before the loop, so the pairs that each
            // getStaticOTNXC call adds appear in the response; result 0 is set whatever the
            // outcome of the per-element queries.
            rsp.xcList = asnOTNXCPairList;
            for (Integer neID : devIDLists)
            {
                try
                {
                    // A query failure for one element is logged by message only and does not stop
                    // the loop.
                    subCards = querySubCardByNeIDFromDB(neID);
                }
                catch (VMFException e)
                {
                    logger.error(e.getMessage());
                }
                // An element whose subcard collection is null contributes no pairs.
                if (null == subCards)
                {
                    continue;
                }
                // 从子卡中获取OTN交叉连接信息
                OTNXCPairUtil.getStaticOTNXC(subCards, asnOTNXCPairList);
            }
            
        }
        logger.info("end handle task GetOTNXCByNeTask");
    }
    
    /**
     * 根据网元ID查询子卡
     * 
     * @param neID 网元ID
     * @return 子卡集合
     * @throws VMFException 查询失败
     */
    public static Collection<SubCard> querySubCardByNeIDFromDB(Integer neID)
        throws VMFException
    {
        SubCard subCard = new SubCard();
        subCard.setDevID(neID);
        // Matching on devID alone returns every subcard of the element; e.g. neID 12 yields all
        // subcards whose devID is 12.
        String[] fields = {"devID"};
        
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        // DAO failures are not caught here and reach the caller as VMFException; executeTask
        // catches them per element.
        return dao.queryByFields(SubCard.class, fields, Collections.singleton(subCard), false);
    }
}
