package com.huawei.vmf.adapter.framework.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/**
 * A query command on MOs of one type, read from the database or polled from the devices, each encoded
 * by the translator into the response list; the response's result gets the error code.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <T> the MO type
 */
public abstract class AbstractSingleMoQueryQTask<REQ, RSP, T extends VmfMO> extends AbstractQTask<REQ, RSP>
{
    private final IAsnTranslator<?, ?> translator;

    private final Collection<Object> rspList;

    private final FStruct operResult;

    private final boolean queryFromDB;

    private final boolean checkExist;

    /**
     * One result per task instance; executeTask adds to it and never resets it.
     */
    private final QueryResult result = new QueryResult();

    private Collection<String> queryAttributeNamesFromDev;

    /**
     * Replaceable through setDao.
     */
    private IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

    /**
     * @param translator the translator of the MOs into response messages
     * @param rspList the response list receiving the messages
     * @param operResult the response's result (QAsnErrInfoReturn or QAsnSingleReturn), may be null
     * @param queryFromDB true to read the database, false to poll the devices
     * @param checkExist true to report the MOs asked for and not found
     */
    @SuppressWarnings("unchecked")
    protected AbstractSingleMoQueryQTask(IAsnTranslator<?, ?> translator, Collection<?> rspList,
        FStruct operResult, boolean queryFromDB, boolean checkExist)
    {
        this.translator = translator;
        // Messages are added straight into this collection, so it must be the response's own list
        // for them to reach the response.
        this.rspList = (Collection<Object>) rspList;
        this.operResult = operResult;
        this.queryFromDB = queryFromDB;
        this.checkExist = checkExist;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeTask(REQ req, RSP rsp, Task task)
    {
        try
        {
            Collection<T> mos = queryFromDB ? queryFromDB() : queryFromDev();
            // A null query answer is treated as no MOs found.
            mos = null == mos ? new ArrayList<T>() : mos;
            // The MOs are kept under the translator's MO class and read back from there after
            // doExtendedProcAfterQuery.
            result.addQueryResult(getTranslator().getMoClass(), mos);
            if (checkExist)
            {
                checkExist(mos, result);
            }
            doExtendedProcAfterQuery(req, rsp, result);
            // Encodes what the result holds after the extended step, which may differ from the MOs
            // queried.
            encodeRspQueryDatas(req, rsp, (Collection<T>) result.getQueryResult(getTranslator().getMoClass()));
            // The response result is set before doAfterEncodeRsp, so that hook sees it filled in.
            setOperResult();
            doAfterEncodeRsp(req, rsp, result);
        }
        catch (VMFException e)
        {
            getLogger().error("{} failed.", getOperDescription(), e);
            // Messages already added to the response list before the failure stay there.
            result.setErrorCode(e.getErrorCode());
            setOperResult();
        }
    }

    /**
     * Gives the response's result the error code of the query; an error list also gets the errors of
     * the MOs.
     */
    private void setOperResult()
    {
        // A null operResult, or one of another type, gets nothing.
        if (operResult instanceof QAsnErrInfoReturn)
        {
            QAsnErrInfoReturn errReturn = (QAsnErrInfoReturn) operResult;
            errReturn.result = result.getErrorCode();
            for (VmfMO mo : result.getAllMoOperResults().keySet())
            {
                // Only failed MOs are listed; the others are just counted in the result code.
                if (result.hasFailed(mo))
                {
                    errReturn.errList.add(AsnTranslatorUtil.getMoQAsnErrInfo(mo, result));
                }
            }
        }
        else if (operResult instanceof QAsnSingleReturn)
        {
            QAsnSingleReturn single = (QAsnSingleReturn) operResult;
            // A code of 0 passes no error info, which reads as success.
            QAsnSingleReturn code = AsnTranslatorUtil.translate2QAsnSingleReturn(
                0 == result.getErrorCode() ? null : new ErrorInfo(result.getErrorCode(), null));
            single.isSuccess = code.isSuccess;
            single.retCode = code.retCode;
            single.reason = code.reason;
        }
    }

    /**
     * Reports in the result the MOs asked for and not found; none are known here.
     */
    protected void checkExist(Collection<T> found, QueryResult queryResult) throws VMFException
    {
    }

    /**
     * @return the MOs read from the database; none by default
     */
    protected Collection<T> queryFromDB() throws VMFException
    {
        return new ArrayList<T>();
    }

    /**
     * @return by device, the MOs to poll; none by default
     */
    protected Map<Integer, Collection<T>> getQueryConditionFromDev() throws VMFException
    {
        return Collections.emptyMap();
    }

    /**
     * @return the MOs polled from the devices, with the properties set by setQueryAttributeNamesFromDev
     */
    @SuppressWarnings("unchecked")
    protected Collection<T> queryFromDev() throws VMFException
    {
        Map<Integer, Collection<T>> conditions = getQueryConditionFromDev();
        Collection<T> mos = new ArrayList<T>();
        // A null or empty map polls nothing and returns an empty list.
        if (CollectionUtils.isEmpty(conditions))
        {
            return mos;
        }
        IMOService pollService = new DefaultMOService();
        for (Map.Entry<Integer, Collection<T>> entry : conditions.entrySet())
        {
            // One query job per device, keyed by the map's device ID.
            QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(entry.getKey());
            // The attribute names must be set before execution; null polls every property.
            entry.getValue().forEach(mo -> query.addQueryAttributes(mo.getFeatureName(), mo, queryAttributeNamesFromDev));
            pollService.addQueryJob(query);
        }
        // All jobs are polled in one call, then results are gathered device by device in the map's
        // order.
        pollService.poll();
        for (Integer devID : conditions.keySet())
        {
            mos.addAll((Collection<T>) pollService.getQueryContext(devID).getQueryResult(getTranslator().getMoClass()));
        }
        return mos;
    }

    /**
     * Sets the properties polled from the devices (null for all).
     */
    protected void setQueryAttributeNamesFromDev(Collection<String> names)
    {
        this.queryAttributeNamesFromDev = names;
    }

    /**
     * Works on the result after the query; nothing by default.
     */
    protected void doExtendedProcAfterQuery(REQ req, RSP rsp, QueryResult queryResult) throws VMFException
    {
    }

    /**
     * Adds the message of each MO to the response list.
     */
    protected void encodeRspQueryDatas(REQ req, RSP rsp, Collection<T> mos) throws VMFException
    {
        for (T mo : mos)
        {
            rspList.add(encodeMO(req, rsp, mo));
        }
    }

    /**
     * @return the message of an MO, carrying the query's result
     */
    protected FStruct encodeMO(REQ req, RSP rsp, VmfMO mo) throws VMFException
    {
        AsnTranslationContext context = new AsnTranslationContext();
        // The query's error code is recorded as the MO's result in a fresh context so the
        // translator can encode it into the message.
        context.getTransactionContext().addMoOperResult(mo, result.getErrorCode());
        return getTranslator().encode(mo, context);
    }

    /**
     * Works on the response after encoding; nothing by default.
     */
    protected void doAfterEncodeRsp(REQ req, RSP rsp, QueryResult queryResult)
    {
    }

    @SuppressWarnings("unchecked")
    protected IAsnTranslator<FStruct, VmfMO> getTranslator()
    {
        return (IAsnTranslator<FStruct, VmfMO>) translator;
    }

    protected boolean isQueryFromDB()
    {
        return queryFromDB;
    }

    protected QueryResult getResult()
    {
        return result;
    }

    protected IDao getDao()
    {
        return dao;
    }

    protected void setDao(IDao dao)
    {
        this.dao = dao;
    }
}
