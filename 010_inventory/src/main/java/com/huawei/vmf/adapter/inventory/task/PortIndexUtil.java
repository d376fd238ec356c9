package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortIndexTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Finds the stored port a port index or a port FDN names.
 */
final class PortIndexUtil
{
    private PortIndexUtil()
    {
    }

    /**
     * @return the stored port of the index (by device and name when the index gives a CLI name, else
     *         by the place fields it gives), null when none
     */
    static Port findPort(QAsnPortIndex index) throws VMFException
    {
        // The decoded Port serves only as a query key; which of its fields are set decides the
        // match fields.
        Port key = new Port();
        new QAsnPortIndexTranslator().decode(index, key, null);
        List<String> fields = new ArrayList<String>(Arrays.asList("devID"));
        // When the index gives a CLI name, device and name are matched and the place fields are
        // not used.
        if (null != key.getName())
        {
            fields.add("name");
        }
        else
        {
            ReflectHelper rh = ReflectHelper.getInstance();
            for (String field : Arrays.asList("chassisID", "slotID", "subSlotID", "parentRelPosition", "splitID"))
            {
                // Only the place fields the decoded index set are added to the match fields.
                if (null != rh.getPropertyValue(key, field))
                {
                    fields.add(field);
                }
            }
        }
        Collection<Port> ports = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(Port.class,
            fields.toArray(new String[0]), Arrays.asList(key), false);
        // When several ports match, the first one the DAO returns is taken.
        return ports.isEmpty() ? null : ports.iterator().next();
    }

    /**
     * @return the stored port a port FDN names (device, frame, subslot, port number and CLI name), null
     *         when none
     */
    static Port findPortByFdn(String fdn) throws VMFException
    {
        PortUniResIDParser parser = new PortUniResIDParser();
        parser.deserialize(fdn);
        // All five fields are matched, including the CLI name taken from the FDN.
        Port key = new Port();
        key.setDevID(parser.getDevID());
        key.setChassisID(parser.getFrameID());
        key.setSubSlotID(parser.getSubSlotID());
        key.setParentRelPosition(parser.getPortID());
        key.setName(parser.getCliName());
        Collection<Port> ports = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(Port.class,
            new String[] {"devID", "chassisID", "subSlotID", "parentRelPosition", "name"}, Arrays.asList(key), false);
        // When several ports match, the first one returned is taken.
        return ports.isEmpty() ? null : ports.iterator().next();
    }
}
