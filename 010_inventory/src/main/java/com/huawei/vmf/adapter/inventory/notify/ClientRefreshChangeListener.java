package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.inventory.notifyclient.ClientMessageSenderUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base of the listeners whose changes only the clients' views show: a change (create, modify or
 * delete) of a tracked MO type tells the clients to refresh the devices of the changed MOs.
 */
public abstract class ClientRefreshChangeListener extends AbstractMOChangeListener
{
    private final Collection<Class<? extends VmfMO>> moTypes;

    @SafeVarargs
    protected ClientRefreshChangeListener(Class<? extends VmfMO>... moTypes)
    {
        // The tracked types are fixed at construction.
        this.moTypes = Arrays.asList(moTypes);
    }

    @Override
    public Collection<Class<? extends VmfMO>> getTrackMoType()
    {
        return moTypes;
    }

    @Override
    public void handleChanges(Context context)
    {
        // Every change of a tracked type goes through handleEvent.
        handleEvent(context);
    }

    /**
     * Tells the clients to refresh the devices of the tracked MOs the context changed, as one list
     * "id,id,", when there are any.
     */
    public void handleEvent(Context context)
    {
        // The TreeSet drops duplicates and sorts, so devices 5, 3, 5 give "3,5,".
        Set<Integer> devIDs = new TreeSet<Integer>();
        for (Class<? extends VmfMO> moType : moTypes)
        {
            IMOChangeRecord<? extends VmfMO> record = context.getChangeRecord(moType);
            // A type the context did not change has no record.
            if (null == record)
            {
                continue;
            }
            for (VmfMO mo : record.getAllChanges())
            {
                devIDs.add(mo.getDevID());
            }
        }
        if (devIDs.isEmpty())
        {
            return;
        }
        StringBuilder devIDBuf = new StringBuilder();
        for (Integer devID : devIDs)
        {
            // Every ID is followed by a comma, including the last.
            devIDBuf.append(devID).append(',');
        }
        logger.info("{} notify client devID {}", getClass().getSimpleName(), devIDBuf);
        ClientMessageSenderUtil.sendMessageToClient(devIDBuf.toString());
    }
}
