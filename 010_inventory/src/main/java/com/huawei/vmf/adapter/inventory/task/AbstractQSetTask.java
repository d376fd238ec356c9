package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the commands that set management attributes (user label, memo...) of stored MOs: the
 * attributes are stored, not configured on the device, and the listeners hear the change. The result
 * is success, or the error that stopped the command (nothing is stored then).
 */
public abstract class AbstractQSetTask implements IQSetTask
{
    /** The MO named by the request is not stored. */
    public static final int ERR_MO_NOT_EXIST = 1107499886;

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute()
    {
        // The result starts as success; only the catch turns it into an error.
        QAsnErrInfoReturn result = getResult();
        result.result = 0;
        result.errList = new QAsnErrInfoList();
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        try
        {
            // LinkedHashSet: each MO class is merged once, in the order it was first seen.
            Set<Class<?>> types = new LinkedHashSet<Class<?>>();
            for (Map.Entry<Object, Collection<String>> change : decode(dao).entrySet())
            {
                types.add(change.getKey().getClass());
                // Each MO is recorded as modified with only the properties the request sets, so
                // listeners see which fields changed.
                ctx.addChangeRecord((Class) change.getKey().getClass()).addModify(change.getKey(), change.getValue());
            }
            // Merge runs before notify, so listeners hear only stored changes. If decode throws,
            // nothing is merged; if merge throws, nothing is notified.
            dao.merge(false, types.toArray(new Class<?>[0]));
            MOChangePublisher.getInstance().notifyChanges(ctx);
        }
        catch (VMFException e)
        {
            // The error goes into the result and is not rethrown.
            logger.error("{} failed.", getClass().getSimpleName(), e);
            AsnTranslatorUtil.addRspResultError(result, e);
        }
    }

    /**
     * @return the stored MO holding the values of the given one in the named properties
     * @throws VMFException the MO is not stored
     */
    @SuppressWarnings("unchecked")
    protected <T> T findStored(IDao dao, T key, String... fields) throws VMFException
    {
        // When several stored MOs match the fields, only the first one found is returned.
        Collection<T> stored = dao.queryByFields((Class<T>) key.getClass(), fields, Arrays.asList(key), false);
        if (stored.isEmpty())
        {
            throw new VMFException(ERR_MO_NOT_EXIST, key + " is not stored");
        }
        return stored.iterator().next();
    }

    /**
     * @return the result of the command in the response
     */
    protected abstract QAsnErrInfoReturn getResult();

    /**
     * @return the stored MOs the request names, holding the values it sets, each with the names of the
     *         properties set
     */
    protected abstract Map<Object, Collection<String>> decode(IDao dao) throws VMFException;
}
