/*
 * Checks a batch of MOs against the stored data before an operation and returns an OperResult
 * holding an error for each MO that fails. Every check first calls queryExists, which asks the
 * default DAO which of the given MOs are stored. Create and predeploy flag the stored MOs as
 * already existing; modify, delete, deploy and undeploy flag those missing from the answer. When
 * the query throws, its error code goes on every MO and an empty collection is returned, so no
 * further error is added for create.
 */
package com.huawei.vmf.adapter.framework.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks MOs against the database before an operation: a created MO must not be stored yet, a
 * modified, deleted, deployed or undeployed one must be. The result holds only the failed MOs.
 *
 * @param <T> the MO type
 */
public class DefaultMOConflictChecker<T extends VmfMO>
{
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    private final Class<T> moClass;

    public DefaultMOConflictChecker(Class<T> moClass)
    {
        this.moClass = moClass;
    }

    public Class<T> getMoClass()
    {
        return moClass;
    }

    protected Logger getLogger()
    {
        return logger;
    }

    protected IDao getDao(Context context)
    {
        return DaoFactory.getInstance().getDefaultVmfDao(context);
    }

    /**
     * @return the MOs already stored; when the query fails every MO gets its error in the result
     */
    protected Collection<T> queryExists(Collection<T> mos, OperResult operResult)
    {
        try
        {
            // getDao is given null here, not the context passed to the check methods.
            return getDao(null).exists(moClass, mos);
        }
        catch (VMFException e)
        {
            getLogger().error("Query of {} failed.", moClass.getSimpleName(), e);
            operResult.addMoOperResults(mos, e.getErrorCode());
            return new ArrayList<T>();
        }
    }

    public OperResult checkCreate(Collection<T> mos, Context context)
    {
        OperResult result = new OperResult();
        result.addMoOperResults(queryExists(mos, result), VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_DB_ARLEAY_EXIST);
        return result;
    }

    public OperResult checkPredeploy(Collection<T> mos, Context context)
    {
        // Predeploy follows the create rule: an MO already stored is a conflict.
        return checkCreate(mos, context);
    }

    public OperResult checkModify(Collection<T> mos, Context context)
    {
        return checkStored(mos);
    }

    public OperResult checkDelete(Collection<T> mos, Context context)
    {
        return checkStored(mos);
    }

    public OperResult checkDeploy(Collection<T> mos, Context context)
    {
        return checkStored(mos);
    }

    public OperResult checkUndeploy(Collection<T> mos, Context context)
    {
        return checkStored(mos);
    }

    private OperResult checkStored(Collection<T> mos)
    {
        OperResult result = new OperResult();
        // A failed query has already put its error on every MO at this point, and stored is then
        // empty.
        Collection<T> stored = queryExists(mos, result);
        for (T mo : mos)
        {
            // The hasHandled test skips MOs that already carry the query error, so a failed query
            // does not also mark them as missing.
            if (!stored.contains(mo) && !result.hasHandled(mo))
            {
                result.addMoOperResult(mo, VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_MO_NOT_EXIST);
            }
        }
        return result;
    }
}
