/*
 * Brings the stored operational status of a device's ports in line with the device. All ports are
 * read over NETCONF using a Port template that has only the device id set. Their stored
 * counterparts are then loaded by key and compared pairwise. Each status difference is recorded in
 * a change record that belongs to one transaction Context. Only when at least one change exists is
 * the data merged and the alarm change published from that same context. A VMFException is logged
 * and swallowed, so the caller gets no failure signal.
 */
package com.huawei.vmf.adapter.extendpoint.alarm;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Refreshes the stored state of the ports of a device from the device.
 */
public class PortInfoMgr implements IPortInfoMgr
{
    private static final Logger LOGGER = LoggerFactory.getLogger(PortInfoMgr.class);

    private static final String OPER_STATUS = "operStatus";

    /**
     * Reads the ports of the device and stores the operational status of each stored port whose status
     * the device reports changed, publishing the changes as the port faults do; a failure is only logged.
     */
    @Override
    public void updateDevPortsState(int neId)
    {
        // With only devID set, the template selects every port of the device under the DEVM
        // feature.
        Port all = new Port();
        all.setDevID(neId);
        QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(neId);
        query.addQueryAttributes(FeatureName.DEVM, all, null);
        try
        {
            DeviceAccessorFactory.getNetconfPoller(neId).query(query);
            Collection<Port> onDevice = query.getQueryResult(Port.class);
            Context context = new Context();
            IMOChangeRecord<Port> record = context.addChangeRecord(Port.class);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
            // The device's ports serve as keys, so only ports that are already stored come back. A
            // port the device reports but the store lacks produces no change. Matching uses
            // Port.equals in a nested loop, so the cost grows with stored count times device
            // count.
            for (Port stored : dao.queryByKey(Port.class, onDevice, false))
            {
                for (Port port : onDevice)
                {
                    // A null status from the device is skipped, so a missing value never
                    // overwrites the stored one; an equal status records nothing.
                    if (port.equals(stored) && null != port.getOperStatus()
                        && !port.getOperStatus().equals(stored.getOperStatus()))
                    {
                        // The change item carries the device's status first and the stored status
                        // second.
                        record.addModify(port, new PropertyChangeItem<Port>(OPER_STATUS, port.getOperStatus(),
                            stored.getOperStatus()));
                    }
                }
            }
            // An empty port list or a list without differences writes and publishes nothing.
            if (record.hasChanges())
            {
                // The merge and the alarm notification share the context that holds the change
                // record.
                dao.merge(Port.class, false);
                MOChangePublisher.getInstance().notifyAlarmChanges(context);
            }
        }
        catch (VMFException e)
        {
            // Only VMFException is caught here; any other exception still reaches the caller.
            LOGGER.error("update the port states of device {} failed", neId, e);
        }
    }
}
