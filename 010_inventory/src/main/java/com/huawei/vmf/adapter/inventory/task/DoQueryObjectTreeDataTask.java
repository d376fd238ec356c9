/*
 * Answers a delayed tree load under a board: the parent FDN is parsed as a card resource ID, and
 * its device, frame and slot select the stored subcards and then the ports. Each one is appended
 * to the response as a node whose FDN is serialized by the matching parser. Success is preset and
 * is replaced by the error code, with an emptied node list, when a VMFException occurs. The Task
 * argument is used only in the failure log.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asndatasource.AsnDelayLoadReq;
import com.huawei.network.qasn.asndatasource.AsnDelayLoadRsp;
import com.huawei.network.qasn.asndatasource.AsnObjectTreeNode;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.CardUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.common.fdn.SubCardUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;

import java.math.BigInteger;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads, when the tree is opened below a board, the resources on the board (given by its card FDN):
 * its subcards and its ports, each as a tree node (FDN, MOC, name).
 */
public class DoQueryObjectTreeDataTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DoQueryObjectTreeDataTask.class);

    private final AsnDelayLoadReq req;

    private final AsnDelayLoadRsp rsp;

    private final Task task;

    public DoQueryObjectTreeDataTask(AsnDelayLoadReq req, AsnDelayLoadRsp rsp, Task task)
    {
        this.req = req;
        this.rsp = rsp;
        this.task = task;
    }

    public void query()
    {
        rsp.result.isSuccess = true;
        rsp.result.retCode = BigInteger.ZERO;
        try
        {
            CardUniResIDParser board = new CardUniResIDParser();
            // The parser's frame ID fills the chassisID field of the query keys below.
            board.deserialize(StringUtil.globalString(req.strParentFdn));
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            SubCard subCardKey = new SubCard();
            subCardKey.setDevID(board.getDevID());
            subCardKey.setChassisID(board.getFrameID());
            subCardKey.setSlotID(board.getSlotID());
            // Only devID, chassisID and slotID are matched, so every subcard in the board's slot
            // is listed whatever its subslot.
            for (SubCard subCard : dao.queryByFields(SubCard.class, new String[] {"devID", "chassisID", "slotID"},
                Arrays.asList(subCardKey), false))
            {
                addNode(new SubCardUniResIDParser(subCard.getDevID(), subCard.getChassisID(), subCard.getSlotID(),
                    AsnUtil.intValue(subCard.getSubSlotID()), subCard.getName()).serialize(), SubCardUniResIDParser.TYPE,
                    subCard.getName());
            }
            Port portKey = new Port();
            portKey.setDevID(board.getDevID());
            portKey.setChassisID(board.getFrameID());
            portKey.setSlotID(board.getSlotID());
            // Ports are matched by the same three fields, so ports on the board's subcards are
            // listed too; their FDN carries subSlotID and parentRelPosition to tell them apart.
            for (Port port : dao.queryByFields(Port.class, new String[] {"devID", "chassisID", "slotID"},
                Arrays.asList(portKey), false))
            {
                addNode(new PortUniResIDParser(port.getDevID(), port.getChassisID(), port.getSlotID(),
                    port.getSubSlotID(), port.getParentRelPosition(), port.getName()).serialize(), PortUniResIDParser.TYPE,
                    port.getName());
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("load the object tree of {} failed, task {}", StringUtil.globalString(req.strParentFdn), task, e);
            // Clearing drops nodes added before the failure, for example subcards already listed
            // when the port query throws, so a failed answer carries no partial tree.
            rsp.lstNode.clear();
            rsp.result.isSuccess = false;
            rsp.result.retCode = BigInteger.valueOf(e.getErrorCode());
        }
    }

    /**
     * Nodes are appended in call order, so subcards come before ports; each string is converted
     * with StringUtil.globalByte.
     */
    private void addNode(String fdn, String moc, String name)
    {
        AsnObjectTreeNode node = new AsnObjectTreeNode();
        node.strFdn = StringUtil.globalByte(fdn);
        node.strMoc = StringUtil.globalByte(moc);
        node.strName = StringUtil.globalByte(name);
        rsp.lstNode.add(node);
    }
}
