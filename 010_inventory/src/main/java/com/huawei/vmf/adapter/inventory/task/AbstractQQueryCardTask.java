package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPIndexTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A query of cards (boards and subcards) named by CP indexes.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <T> the MO type of the translator
 */
public abstract class AbstractQQueryCardTask<REQ, RSP, T> extends AbstractQQuerySingleMoTypeTask<REQ, RSP, T>
{
    protected AbstractQQueryCardTask(IAsnTranslator<?, T> asnTranslator)
    {
        super(asnTranslator);
    }

    /**
     * Reads the cards the CP indexes name (see QAsnCPIndexTranslator): an index without a valid
     * chassis names all the cards of its device, one without a valid slot those of its chassis, one
     * with a subslot a subcard.
     *
     * @param cpIndexList the QAsnCPIndex list of the request
     * @return the stored cards, in the order of the indexes
     */
    protected List<Card> queryCards(Collection<?> cpIndexList, IAsnTranslationContext context) throws VMFException
    {
        List<Card> indexes = new ArrayList<Card>();
        QAsnCPIndexTranslator translator = new QAsnCPIndexTranslator();
        for (Object asn : cpIndexList)
        {
            // The translator appends to indexes; one CP index may add a Board or a SubCard key.
            translator.decode((QAsnCPIndex) asn, indexes, context);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        List<Card> cards = new ArrayList<Card>();
        for (Card index : indexes)
        {
            // Every key that is not a Board is cast to SubCard; any other Card subtype would throw
            // ClassCastException.
            if (index instanceof Board)
            {
                cards.addAll(query(dao, Board.class, (Board) index));
            }
            else
            {
                cards.addAll(query(dao, SubCard.class, (SubCard) index));
            }
        }
        return cards;
    }

    private static <C extends Card> Collection<C> query(IDao dao, Class<C> type, C index) throws VMFException
    {
        // An index without a valid chassis reads every card of the device, and its other fields
        // are ignored.
        if (index.isQueryAllChassisID())
        {
            return dao.queryByNeID(type, Arrays.asList(index.getDevID()), false);
        }
        // devID is always matched, and each further non-null field narrows the match. For example,
        // chassis 1, slot 3 and no subslot match on devID, chassisID and slotID, giving every card
        // of that slot.
        List<String> fields = new ArrayList<String>(Arrays.asList("devID"));
        if (null != index.getChassisID())
        {
            fields.add("chassisID");
        }
        if (null != index.getSlotID())
        {
            fields.add("slotID");
        }
        if (index instanceof SubCard && null != ((SubCard) index).getSubSlotID())
        {
            fields.add("subSlotID");
        }
        return dao.queryByFields(type, fields.toArray(new String[0]), Arrays.asList(index), false);
    }
}
