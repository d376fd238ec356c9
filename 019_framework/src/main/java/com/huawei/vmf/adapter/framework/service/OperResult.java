package com.huawei.vmf.adapter.framework.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.framework.common.EOperResultType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The result of an operation per MO: an ErrorInfo whose code 0 means success. An MO without entry has
 * not been handled.
 */
public class OperResult
{
    private final Map<VmfMO, ErrorInfo> results = new LinkedHashMap<VmfMO, ErrorInfo>();

    /**
     * Null until setOperResult is called; after that, getOperResult() returns it unchanged.
     */
    private EOperResultType operResult;

    public synchronized void addMoOperResult(VmfMO mo, ErrorInfo errorInfo)
    {
        // A null MO is dropped silently. A later result for the same MO replaces the earlier one.
        if (null != mo)
        {
            results.put(mo, errorInfo);
        }
    }

    public void addMoOperResult(VmfMO mo, int errorCode)
    {
        addMoOperResult(mo, new ErrorInfo(errorCode, null));
    }

    public void addMoOperResult(VmfMO mo, Integer errorCode)
    {
        // A null code counts as 0, which means success.
        addMoOperResult(mo, null == errorCode ? 0 : errorCode.intValue());
    }

    public void addMoOperResults(Collection<? extends VmfMO> mos, int errorCode)
    {
        if (null != mos)
        {
            mos.forEach(mo -> addMoOperResult(mo, errorCode));
        }
    }

    public void addMoOperResults(Collection<? extends VmfMO> mos, Integer errorCode)
    {
        addMoOperResults(mos, null == errorCode ? 0 : errorCode.intValue());
    }

    /**
     * Adds every result of another operation result.
     */
    public synchronized void addMoOperResults(OperResult other)
    {
        // Adding a result to itself is skipped. The other's entries replace entries here for the
        // same MO.
        if (null != other && this != other)
        {
            results.putAll(other.getAllMoOperResults());
        }
    }

    /**
     * @return the result of an MO, null when it has none
     */
    public synchronized ErrorInfo getMoOperResult(VmfMO mo)
    {
        return results.get(mo);
    }

    /**
     * @return a copy of all results
     */
    public synchronized Map<VmfMO, ErrorInfo> getAllMoOperResults()
    {
        // Callers may change the copy without touching this result.
        return new LinkedHashMap<VmfMO, ErrorInfo>(results);
    }

    /**
     * @return the results grouped by MO type
     */
    public synchronized Map<Class<? extends VmfMO>, Map<? extends VmfMO, ErrorInfo>> getMoOperResults()
    {
        Map<Class<? extends VmfMO>, Map<? extends VmfMO, ErrorInfo>> byType =
            new LinkedHashMap<Class<? extends VmfMO>, Map<? extends VmfMO, ErrorInfo>>();
        results.forEach((mo, info) -> {
            @SuppressWarnings("unchecked")
            Map<VmfMO, ErrorInfo> map = (Map<VmfMO, ErrorInfo>) byType.computeIfAbsent(mo.getClass(),
                k -> new LinkedHashMap<VmfMO, ErrorInfo>());
            map.put(mo, info);
        });
        return byType;
    }

    /**
     * @return whether any MO failed
     */
    public synchronized boolean hasFailed()
    {
        return results.values().stream().anyMatch(OperResult::failed);
    }

    /**
     * False for an MO that has no result.
     */
    public synchronized boolean hasFailed(VmfMO mo)
    {
        return failed(results.get(mo));
    }

    /**
     * @return whether the MO has a result
     */
    public synchronized boolean hasHandled(VmfMO mo)
    {
        return results.containsKey(mo);
    }

    /**
     * @return SUCCESS when none of the MOs failed, FAILED when all failed, else PART_SUCCESS
     */
    public synchronized EOperResultType getOperResult(Collection<? extends VmfMO> mos)
    {
        // A null or empty collection gives SUCCESS, and MOs without a result count as not failed.
        // For example, 2 failed out of 3 gives PART_SUCCESS and 3 out of 3 gives FAILED.
        long failed = null == mos ? 0 : mos.stream().filter(this::hasFailed).count();
        return 0 == failed ? EOperResultType.SUCCESS : failed == mos.size() ? EOperResultType.FAILED
            : EOperResultType.PART_SUCCESS;
    }

    /**
     * @return the overall result set by the operation, else SUCCESS when nothing failed, FAILED otherwise
     */
    public EOperResultType getOperResult()
    {
        // A result set explicitly wins over the per-MO results.
        return null != operResult ? operResult : hasFailed() ? EOperResultType.FAILED : EOperResultType.SUCCESS;
    }

    public void setOperResult(EOperResultType operResult)
    {
        this.operResult = operResult;
    }

    private static boolean failed(ErrorInfo info)
    {
        // A null result counts as not failed, like code 0.
        return null != info && 0 != info.getErrorCode();
    }

    @Override
    public synchronized String toString()
    {
        return "OperResult " + results;
    }
}
