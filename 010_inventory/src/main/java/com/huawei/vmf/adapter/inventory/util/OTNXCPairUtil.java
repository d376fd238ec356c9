package com.huawei.vmf.adapter.inventory.util;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_otnxc.QAsnOTNXCPair;
import com.huawei.network.qasn.m_q_otnxc.QAsnOTNXCPairList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.inventory.model.AdmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The static OTN cross-connections of subcards: the fixed connections between the add/drop ports of
 * a subcard, each port giving, in its connection relation, the position ("slot/subslot/port") of the
 * port it is connected to.
 */
public final class OTNXCPairUtil
{
    private static final Logger LOGGER = LoggerFactory.getLogger(OTNXCPairUtil.class);

    private OTNXCPairUtil()
    {
    }

    /**
     * Adds the static cross-connections of the subcards (read from their add/drop ports) to a list; a
     * port without a valid connection relation gives none.
     *
     * @param subCards the subcards, null for none
     * @param pairs the list the connections are added to
     */
    public static void getStaticOTNXC(Collection<SubCard> subCards, QAsnOTNXCPairList pairs)
    {
        if (null == subCards)
        {
            return;
        }
        for (SubCard subCard : subCards)
        {
            // Port query condition: only the device, slot and subslot of the subcard are used as
            // match fields.
            AdmPort condition = new AdmPort();
            condition.setDevID(subCard.getDevID());
            condition.setSlotID(subCard.getSlotID());
            condition.setSubSlotID(subCard.getSubSlotID());
            try
            {
                for (AdmPort port : DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(AdmPort.class,
                    new String[] {"devID", "slotID", "subSlotID"}, Arrays.asList(condition), false))
                {
                    // For example, "2/0/5" gives slot 2, subslot 0 and port 5. "".split("/")
                    // yields one element, so an empty relation is skipped like any value that does
                    // not have exactly three parts.
                    String[] dst = null == port.getConectRelation() ? new String[0] : port.getConectRelation().split("/");
                    if (3 != dst.length)
                    {
                        continue;
                    }
                    QAsnOTNXCPair pair = new QAsnOTNXCPair();
                    pair.srcPort = portIndex(port, port.getSlotID(), port.getSubSlotID(), port.getPortID());
                    // The destination takes its device and chassis from the source port, so only
                    // connections within the same chassis can be expressed. A non-numeric part
                    // throws NumberFormatException, which ends this subcard's remaining ports, but
                    // the pairs already added stay.
                    pair.dstPort = portIndex(port, Integer.valueOf(dst[0].trim()), Integer.valueOf(dst[1].trim()),
                        Integer.valueOf(dst[2].trim()));
                    pairs.add(pair);
                }
            }
            catch (VMFException | NumberFormatException e)
            {
                // A failure is logged per subcard, so the other subcards are still read.
                LOGGER.error("get static OTN cross-connections of subcard failed: {}", subCard, e);
            }
        }
    }

    private static QAsnPortIndex portIndex(AdmPort port, Integer slotID, Integer subSlotID, Integer portID)
    {
        QAsnPortIndex index = new QAsnPortIndex();
        index.neID = port.getDevID();
        index.shelfID = port.getChassisID();
        index.slotID = null == slotID ? -1 : slotID;
        // A null subslot stays null, while a null slot or port becomes -1.
        index.subSlotID = subSlotID;
        index.portID = null == portID ? -1 : portID;
        return index;
    }
}
