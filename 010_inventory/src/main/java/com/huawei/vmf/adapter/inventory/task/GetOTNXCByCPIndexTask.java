/*
 * Resolves a list of connection-point indexes into boards and returns, for each board, the static
 * OTN cross-connections found on its subcards. An index with slot 0 and a port name is first
 * completed by looking up the port by device ID and name, taking slot and chassis from the first
 * match. An index whose lookup fails or matches nothing is dropped. Each remaining index is
 * decoded by QAsnCPIndexTranslator into one shared card list. Then each card gets its own response
 * entry, filled by OTNXCPairUtil from the subcards that share its device, chassis and slot.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCByCPIndexListReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCByCPIndexListRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetOTNXCRsp;
import com.huawei.network.qasn.m_q_otnxc.QAsnOTNXCPairList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPIndexTranslator;
import com.huawei.vmf.adapter.inventory.util.OTNXCPairUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetOTNXCByCPIndexTask
    extends AbstractQTask<QAsnGetOTNXCByCPIndexListReq, QAsnGetOTNXCByCPIndexListRsp>
{
    
    private static Logger logger = LoggerFactory.getLogger(GetOTNXCByCPIndexTask.class);
    
    @Override
    protected void executeTask(QAsnGetOTNXCByCPIndexListReq req, QAsnGetOTNXCByCPIndexListRsp rsp, Task task)
    {
        logger.info("begin handle task GetPortTipInfoTask.");
        
        if (null == req || null == req.cpIndexList)
        {
            return;
        }
        
        List<Card> cardList = new ArrayList<Card>();
        
        // One translator and one context serve every index in the loop; decode is handed cardList
        // as its output, and that list is the only source of cards for the second loop.
        IAsnTranslator<QAsnCPIndex, List<Card>> asnCPIndexTranslator = new QAsnCPIndexTranslator();
        IAsnTranslationContext context = new AsnTranslationContext();
        // 解析cpIndexList
        for (Object asn : req.cpIndexList)
        {
            // Elements arrive as plain Objects and are cast without a check, so an element of
            // another type throws ClassCastException out of executeTask.
            QAsnCPIndex cpIndex = (QAsnCPIndex)asn;
            
            // 槽位号为0时按端口名查询端口，补全槽位号和机框号
            if (cpIndex.slotID == 0 && cpIndex.strPortName != null)
            {
                // The port match uses both devID and name, with the index's neID as the device ID;
                // e.g. neID 7 and a port named "x" match only port x on device 7.
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                Port port = new Port();
                port.setName(new String(cpIndex.strPortName));
                port.setDevID(cpIndex.neID);
                Collection<Port> portlst = null;
                try
                {
                    // If the query throws, the error is only logged and portlst stays null, so the
                    // index is skipped below just as when no port matches.
                    portlst = dao.queryByFields(Port.class, new String[] {"devID", "name"}, Arrays.asList(port), false);
                }
                catch (VMFException e)
                {
                    logger.error("query port failed: ", e);
                }
                
                if (null == portlst || portlst.isEmpty())
                {
                    continue;
                }
                
                // Only the first matching port is used; if several ports share device and name,
                // the winner depends on the collection's iteration order.
                Port portResult = portlst.iterator().next();
                
                // The request's own index object is modified, so after the task it carries the
                // resolved slot and shelf.
                cpIndex.slotID = portResult.getSlotID();
                cpIndex.shelfID = portResult.getChassisID();
            }
            
            try
            {
                // A decode failure is logged and that index adds no cards, but the loop goes on
                // with the next index.
                asnCPIndexTranslator.decode(cpIndex, cardList, context);
            }
            catch (VMFException e)
            {
                logger.error("asnCPIndexTranslator decode failed: ", e);
            }
            
        }
        
        // 按单板查询子卡，并获取静态交叉连接信息
        for (Card cardMo : cardList)
        {
            // The entry is appended before its query runs, so response entries match cardList
            // one-to-one and in order, even when a subcard query fails.
            QAsnGetOTNXCRsp otnXCRsp = new QAsnGetOTNXCRsp();
            rsp.add(otnXCRsp);
            
            // Result starts at 0 and is replaced by the exception's error code only if the subcard
            // query below throws.
            otnXCRsp.errorInfo.result = 0;
            
            QAsnOTNXCPairList asnOTNXCPairList = new QAsnOTNXCPairList();
            otnXCRsp.xcList = asnOTNXCPairList;
            
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // The probe carries the card's device, chassis and slot, so one card can match several
            // subcards.
            SubCard subCard = new SubCard();
            subCard.setDevID(cardMo.getDevID());
            subCard.setChassisID(cardMo.getChassisID());
            subCard.setSlotID(cardMo.getSlotID());
            
            Collection<SubCard> subCardCol = null;
            try
            {
                subCardCol = dao.queryByFields(SubCard.class,
                    new String[] {"devID", "chassisID", "slotID"},
                    Arrays.asList(subCard),
                    false);
            }
            catch (VMFException e)
            {
                otnXCRsp.errorInfo.result = e.getErrorCode();
                logger.error("queryAdmPortFromDB failed: ", e);
            }
            
            // Runs even after a failed query, in which case getStaticOTNXC receives a null
            // collection.
            OTNXCPairUtil.getStaticOTNXC(subCardCol, asnOTNXCPairList);
        }
        
        logger.info("end handle task GetPortTipInfoTask.");
    }
    
}
