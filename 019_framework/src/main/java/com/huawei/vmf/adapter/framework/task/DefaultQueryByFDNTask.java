package com.huawei.vmf.adapter.framework.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.commustru.fstru.FStruct;

/**
 * A query of the MOs named by FDNs.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <T> the MO type
 */
public class DefaultQueryByFDNTask<REQ, RSP, T extends VmfMO> extends AbstractSingleMoQueryQTask<REQ, RSP, T>
{
    private final Collection<QAsnUniResID> fdns;

    private final IFdnParser<T> fdnPaser;

    /**
     * Decoded from the FDNs on the first getFilterMos call and reused afterwards, so the parser
     * runs once per task.
     */
    private List<T> filterMos;

    /**
     * @param queryAttributes the properties polled from the devices, null for all
     */
    public DefaultQueryByFDNTask(Collection<QAsnUniResID> fdns, IFdnParser<T> fdnPaser, Collection<String> queryAttributes,
        IAsnTranslator<?, ?> translator, Collection<?> rspList, FStruct operResult, boolean queryFromDB,
        boolean checkExist)
    {
        super(translator, rspList, operResult, queryFromDB, checkExist);
        this.fdns = fdns;
        this.fdnPaser = fdnPaser;
        setQueryAttributeNamesFromDev(queryAttributes);
    }

    /**
     * @return the keys of the FDNs that the parser understands
     */
    protected List<T> decodeFdns(Collection<QAsnUniResID> uniResIDs)
    {
        List<T> mos = new ArrayList<T>();
        // A null FDN collection counts as empty, so no filter MOs result.
        for (QAsnUniResID fdn : null == uniResIDs ? new ArrayList<QAsnUniResID>() : uniResIDs)
        {
            T mo;
            // A RuntimeException from the parser or from convertFilterMoFromFdnMo skips only that
            // FDN with a warning, so one unreadable FDN does not fail the whole query.
            try
            {
                mo = convertFilterMoFromFdnMo(fdnPaser.getIndexMo(fdn));
            }
            catch (RuntimeException e)
            {
                getLogger().warn("FDN not understood, skipped: {}", fdn, e);
                continue;
            }
            // A null from convertFilterMoFromFdnMo drops the FDN without a warning.
            if (null != mo)
            {
                mos.add(mo);
            }
        }
        return mos;
    }

    /**
     * @return the MO to filter the query with for an MO parsed from an FDN: the parsed MO itself, null
     *         when the FDN was not understood
     */
    protected T convertFilterMoFromFdnMo(T fdnMo)
    {
        return fdnMo;
    }

    /**
     * @return the keys of the MOs asked for
     */
    protected List<T> getFilterMos()
    {
        if (null == filterMos)
        {
            filterMos = decodeFdns(fdns);
        }
        return filterMos;
    }

    protected IFdnParser<T> getFdnPaser()
    {
        return fdnPaser;
    }

    @Override
    protected Collection<T> queryFromDB() throws VMFException
    {
        return getDao().queryByKey(fdnPaser.getMoClass(), getFilterMos(), false);
    }

    @Override
    protected Map<Integer, Collection<T>> getQueryConditionFromDev() throws VMFException
    {
        Map<Integer, Collection<T>> conditions = new LinkedHashMap<Integer, Collection<T>>();
        // Groups the filter MOs by device ID, with devices in first-seen order. For example, MOs
        // on devices 3, 5, 3 give {3=[first, third], 5=[second]}.
        getFilterMos().forEach(mo -> conditions.computeIfAbsent(mo.getDevID(), k -> new ArrayList<T>()).add(mo));
        return conditions;
    }

    /**
     * An MO asked for and not found (nor stored, for a query from the database) gets the error "not exist".
     */
    @Override
    protected void checkExist(Collection<T> found, QueryResult queryResult) throws VMFException
    {
        // removeAll and contains below rely on the MO's equals to match a filter MO with a found
        // or stored one.
        List<T> missing = new ArrayList<T>(getFilterMos());
        missing.removeAll(found);
        // The store is read again only for a database query with something missing. For a device
        // query, every missing MO gets "not exist".
        Collection<T> stored = missing.isEmpty() || !isQueryFromDB() ? new ArrayList<T>()
            : getDao().queryByKey(fdnPaser.getMoClass(), missing, false);
        for (T mo : missing)
        {
            if (!stored.contains(mo))
            {
                queryResult.addMoOperResult(mo, VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_MO_NOT_EXIST);
            }
        }
    }
}
