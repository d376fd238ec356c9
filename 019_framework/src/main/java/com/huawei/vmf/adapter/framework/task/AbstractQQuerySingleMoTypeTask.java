package com.huawei.vmf.adapter.framework.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.commustru.fstru.FStruct;

/**
 * A query command on MOs of one type, encoded by one translator into messages of the query's type.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <T> the MO type
 */
public abstract class AbstractQQuerySingleMoTypeTask<REQ, RSP, T> extends AbstractQQueryTask<REQ, RSP>
{
    private final IAsnTranslator<?, T> asnTranslator;

    protected AbstractQQuerySingleMoTypeTask(IAsnTranslator<?, T> asnTranslator)
    {
        this.asnTranslator = asnTranslator;
    }

    /**
     * @return the translator of the MOs, raw so that a subclass may hand it the values it encodes
     */
    @SuppressWarnings("rawtypes")
    protected IAsnTranslator getAsnTranslator()
    {
        return asnTranslator;
    }

    /**
     * @return the message type an MO is encoded into, by default the translator's
     */
    @SuppressWarnings("unchecked")
    protected Class<? extends FStruct> getQueryAsnType()
    {
        return (Class<? extends FStruct>) asnTranslator.getAsnClass();
    }

    /**
     * @return a new empty message of the query's type
     * @throws VMFException when the type cannot be made
     */
    protected FStruct createQueryAsnTypeInstance() throws VMFException
    {
        Class<? extends FStruct> type = getQueryAsnType();
        try
        {
            // The message type needs an accessible no-argument constructor; any reflection failure
            // becomes a VMFException with FAIL.
            return type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            throw new VMFException(VmfErrorCode.FAIL, "cannot create message " + type, e);
        }
    }

    /**
     * @return the stored MOs with the keys of the given ones
     */
    protected Collection<T> queryMoInfosNoCheck(Collection<T> indexes) throws VMFException
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKeyNoCheck(asnTranslator.getMoClass(), indexes, false);
    }

    /**
     * @return the messages of the MOs, one new message of the query's type for each
     */
    @SuppressWarnings("unchecked")
    protected Collection<?> encode(Collection<T> mos, IAsnTranslationContext context) throws VMFException
    {
        List<FStruct> asns = new ArrayList<FStruct>();
        // A null collection gives an empty list, never null.
        if (null == mos)
        {
            return asns;
        }
        for (T mo : mos)
        {
            // A fresh message for each MO, so no two MOs are encoded into the same struct.
            FStruct asn = createQueryAsnTypeInstance();
            getAsnTranslator().encode(mo, asn, context);
            asns.add(asn);
        }
        return asns;
    }
}
