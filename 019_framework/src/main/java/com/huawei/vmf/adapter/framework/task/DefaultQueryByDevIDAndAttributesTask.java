package com.huawei.vmf.adapter.framework.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;

import net.commustru.fstru.FStruct;

/**
 * A query of the MOs of a type on some devices.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <T> the MO type
 */
public class DefaultQueryByDevIDAndAttributesTask<REQ, RSP, T extends VmfMO>
    extends AbstractSingleMoQueryQTask<REQ, RSP, T>
{
    private final Collection<Integer> devIDs;

    private final Class<T> moClass;

    public DefaultQueryByDevIDAndAttributesTask(Collection<Integer> devIDs, Class<T> moClass,
        IAsnTranslator<?, ?> translator, Collection<?> rspList, FStruct operResult, boolean queryFromDB,
        boolean checkExist)
    {
        super(translator, rspList, operResult, queryFromDB, checkExist);
        this.devIDs = devIDs;
        this.moClass = moClass;
    }

    /**
     * This is the collection given to the constructor, which subclasses read for the devices asked
     * for.
     */
    protected Collection<Integer> getDevIDs()
    {
        return devIDs;
    }

    @Override
    protected Collection<T> queryFromDB() throws VMFException
    {
        // Only the device list filters the stored MOs here; no property condition is applied.
        return getDao().queryByNeID(moClass, devIDs, false);
    }
}
