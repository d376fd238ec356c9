package com.huawei.vmf.adapter.framework.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A configuration command on MOs of one type: each message of the request is decoded into an MO by
 * the decode translator (recording its change), and each changed MO is encoded for the response by the
 * encode translator.
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <ASNREQ> the message of an MO in the request
 * @param <ASNRSP> the message of an MO in the response
 * @param <T> the MO type
 */
public abstract class AbstractSingleMoConfigQTask<REQ, RSP, ASNREQ, ASNRSP, T extends VmfMO>
    extends AbstractConfigQTask<REQ, RSP>
{
    private final Class<T> moClazz;

    private final IAsnTranslator<ASNREQ, T> decodeTranslator;

    private final IAsnTranslator<ASNRSP, T> encodeTranslator;

    protected AbstractSingleMoConfigQTask(Class<T> moClazz, EOperationType operType,
        IAsnTranslator<ASNREQ, T> decodeTranslator, IAsnTranslator<ASNRSP, T> encodeTranslator)
    {
        // Without a given service the MO type gets a DefaultCompositeService of its class.
        this(moClazz, operType, decodeTranslator, encodeTranslator, new DefaultCompositeService<T>(moClazz));
    }

    protected AbstractSingleMoConfigQTask(Class<T> moClazz, EOperationType operType,
        IAsnTranslator<ASNREQ, T> decodeTranslator, IAsnTranslator<ASNRSP, T> encodeTranslator,
        ICompositeService compositeService)
    {
        super(operType);
        this.moClazz = moClazz;
        this.decodeTranslator = decodeTranslator;
        this.encodeTranslator = encodeTranslator;
        // Registered at construction, so the service of this MO type runs first; a subclass may
        // add others after it.
        addMoCompositeService(moClazz, compositeService);
    }

    protected Class<T> getMoClazz()
    {
        return moClazz;
    }

    protected IAsnTranslator<ASNREQ, T> getDecodeTranslator()
    {
        return decodeTranslator;
    }

    protected IAsnTranslator<ASNRSP, T> getEncodeTranslator()
    {
        return encodeTranslator;
    }

    /**
     * @return the messages of the MOs in the request
     */
    protected abstract Collection<ASNREQ> getDecodeAsns(REQ req);

    /**
     * Puts the messages of the changed MOs into the response.
     */
    protected abstract void setEncodeAsns(Collection<ASNRSP> asns, RSP rsp, IAsnTranslationContext context);

    @Override
    protected void decode(REQ req, Task task, IAsnTranslationContext context) throws VMFException
    {
        Collection<ASNREQ> asns = getDecodeAsns(req);
        // A null message collection decodes nothing rather than failing.
        for (ASNREQ asn : null == asns ? new ArrayList<ASNREQ>() : asns)
        {
            decodeTranslator.decode(asn, context);
        }
    }

    @Override
    protected void encode(RSP rsp, IAsnTranslationContext context) throws VMFException
    {
        Context transaction = context.getTransactionContext();
        Set<T> mos = new LinkedHashSet<T>();
        // Device changes come first, then database changes; the LinkedHashSet keeps that order and
        // encodes an MO equal to one already taken only once.
        for (IMOChangeRecord<T> record : Arrays.asList(transaction.getChangeRecord(moClazz),
            transaction.getDBChangeRecord(moClazz)))
        {
            // Either record is null when the transaction holds no change of that kind.
            if (null != record)
            {
                mos.addAll(record.getAllChanges());
            }
        }
        List<ASNRSP> asns = new ArrayList<ASNRSP>();
        for (T mo : mos)
        {
            asns.add(encodeTranslator.encode(mo, context));
        }
        setEncodeAsns(asns, rsp, context);
    }
}
