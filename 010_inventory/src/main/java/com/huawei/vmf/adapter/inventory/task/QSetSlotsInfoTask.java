/*
 * Acts both as a task entry point and as a set task. The three-argument execute stores the request
 * and response in fields and then runs the no-argument execute; decode and getResult read those
 * fields. decode walks every device shelf and slot in the request, and for each slot with a user
 * label, find picks the stored entity to relabel.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSetSlotsInfoReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSlotInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.IQTask;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.BasicEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Slot;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.inventory.model.SubSlot;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sets the user label of slots: that of the card in the slot (a subcard for a subslot, its subslot
 * not negative), or of the empty slot itself. A slot without a user label in the request is left as
 * it is.
 */
public class QSetSlotsInfoTask extends AbstractQSetTask implements IQTask<QAsnSetSlotsInfoReq, QAsnErrInfoReturn>
{
    /**
     * Set by the three-argument execute; null until that runs.
     */
    private QAsnSetSlotsInfoReq req;

    private QAsnErrInfoReturn rsp;

    @Override
    public void execute(QAsnSetSlotsInfoReq req, QAsnErrInfoReturn rsp, Task task)
    {
        this.req = req;
        this.rsp = rsp;
        // The fields are assigned first because decode and getResult read them.
        execute();
    }

    @Override
    protected QAsnErrInfoReturn getResult()
    {
        return rsp;
    }

    @Override
    protected Map<Object, Collection<String>> decode(IDao dao) throws VMFException
    {
        Map<Object, Collection<String>> changes = new LinkedHashMap<Object, Collection<String>>();
        for (Object ne : req.neSlotInfoList)
        {
            QAsnNESlotInfo neSlot = (QAsnNESlotInfo) ne;
            for (Object obj : neSlot.slotInfoList)
            {
                QAsnSlotInfo slot = (QAsnSlotInfo) obj;
                // A slot without a label is neither looked up nor listed.
                if (null != slot.userLabel)
                {
                    BasicEntity entity = find(dao, neSlot, slot);
                    entity.setUserLabel(new String(slot.userLabel));
                    // Only userLabel is reported as changed for each entity.
                    changes.put(entity, Arrays.asList("userLabel"));
                }
            }
        }
        return changes;
    }

    /**
     * Picks the entity by slot kind. A subslot ID of 0 or more looks for a subcard there, then for
     * the stored subslot itself; a negative ID looks for a board in the slot, then for the slot.
     * For example, subSlotID -1 in slot 4 returns the board stored in slot 4.
     */
    private BasicEntity find(IDao dao, QAsnNESlotInfo neSlot, QAsnSlotInfo slot) throws VMFException
    {
        if (slot.subSlotID >= 0)
        {
            SubCard subCard = new SubCard();
            subCard.setDevID(neSlot.neID);
            subCard.setChassisID(neSlot.shelfID);
            subCard.setSlotID(slot.slotID);
            subCard.setSubSlotID(slot.subSlotID);
            Collection<SubCard> found = dao.queryByFields(SubCard.class,
                new String[] {"devID", "chassisID", "slotID", "subSlotID"}, Arrays.asList(subCard), false);
            // The first matching subcard is used; when there is none, the subslot itself is looked
            // up through findStored.
            if (!found.isEmpty())
            {
                return found.iterator().next();
            }
            SubSlot subSlot = new SubSlot();
            subSlot.setDevID(neSlot.neID);
            subSlot.setChassisID(neSlot.shelfID);
            subSlot.setSlotID(slot.slotID);
            subSlot.setSubSlotID(slot.subSlotID);
            return findStored(dao, subSlot, "devID", "chassisID", "slotID", "subSlotID");
        }
        Board board = new Board();
        board.setDevID(neSlot.neID);
        board.setChassisID(neSlot.shelfID);
        board.setSlotID(slot.slotID);
        Collection<Board> found = dao.queryByFields(Board.class, new String[] {"devID", "chassisID", "slotID"},
            Arrays.asList(board), false);
        // The first matching board is used.
        if (!found.isEmpty())
        {
            return found.iterator().next();
        }
        // With no board stored, the slot itself is looked up instead.
        Slot empty = new Slot();
        empty.setDevID(neSlot.neID);
        empty.setChassisID(neSlot.shelfID);
        empty.setSlotID(slot.slotID);
        return findStored(dao, empty, "devID", "chassisID", "parentRelPosition");
    }
}
