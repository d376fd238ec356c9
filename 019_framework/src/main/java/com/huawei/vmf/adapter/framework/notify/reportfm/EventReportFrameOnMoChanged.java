/*
 * Turns the MO changes of a transaction into event reports. Registrations are kept per MO type in
 * the order they were made; for each type with changes, select picks the created, modified or
 * deleted MOs a registration's flag asks for, an optional filter narrows them, and they go either
 * to the registration's handler or to sendReport. sendReport builds a new report struct, encodes
 * each MO into the list its path names and broadcasts it under the event id.
 */
package com.huawei.vmf.adapter.framework.notify.reportfm;

import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.commustru.fstru.FStruct;

/**
 * An MO change listener sending event reports: for each registration of a changed MO type, the
 * created, modified or deleted MOs it selects are encoded into a new report struct, which is
 * broadcast under the registration's event id (or handed to its handler).
 */
public class EventReportFrameOnMoChanged extends AbstractMOChangeListener
{
    /**
     * Flag bits, combined by OR: a flag of 3 selects creates and modifies, 7 all three.
     */
    private static final int CREATE = 1;

    private static final int MODIFY = 2;

    private static final int DELETE = 4;

    private final Map<Class<? extends VmfMO>, List<EventReportRegisterInfo>> registrations =
        new LinkedHashMap<Class<? extends VmfMO>, List<EventReportRegisterInfo>>();

    protected void registerEventHandler(Class<? extends VmfMO> moClass, EventReportRegisterInfo info)
    {
        // Several registrations for one type are all run, in the order they were added.
        registrations.computeIfAbsent(moClass, k -> new ArrayList<EventReportRegisterInfo>()).add(info);
    }

    protected void registerEventHandler(Class<? extends VmfMO> moClass, long flag, Class<?> reportAsnClazz,
        IAsnTranslator<?, ?> translator, String listPath, int eventId, List<String> onChangedProperties)
    {
        registerEventHandler(moClass, flag, reportAsnClazz, translator, listPath, eventId, onChangedProperties, null);
    }

    protected void registerEventHandler(Class<? extends VmfMO> moClass, long flag, Class<?> reportAsnClazz,
        IAsnTranslator<?, ?> translator, String listPath, int eventId, List<String> onChangedProperties,
        EventReportIf handler)
    {
        EventReportRegisterInfo info = new EventReportRegisterInfo();
        info.setFlag(flag);
        info.setReportAsnClazz(reportAsnClazz);
        info.setTranslator(translator);
        // A null listPath sets no list finder, so such a registration needs a handler, since
        // sendReport reads the list through it.
        info.setAsnConstructor(null == listPath ? null : new DefaultRptAsn1constructor(listPath));
        info.setEventId(eventId);
        info.setOnChangedProperties(onChangedProperties);
        info.setHandler(handler);
        registerEventHandler(moClass, info);
    }

    @Override
    public Collection<Class<? extends VmfMO>> getTrackMoType()
    {
        // A copy, so callers cannot change the registrations through it.
        return new ArrayList<Class<? extends VmfMO>>(registrations.keySet());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handleChanges(Context context) throws VMFException
    {
        for (Map.Entry<Class<? extends VmfMO>, List<EventReportRegisterInfo>> entry : registrations.entrySet())
        {
            IMOChangeRecord<VmfMO> record = context.getAllChanges().get(entry.getKey());
            if (null == record || !record.hasChanges())
            {
                continue;
            }
            // One translation context is shared by all registrations of the type, and holds the
            // transaction context.
            IAsnTranslationContext asnContext = new AsnTranslationContext();
            asnContext.setTransactionContext(context);
            for (EventReportRegisterInfo info : entry.getValue())
            {
                Collection<VmfMO> mos = select(record, info);
                if (null != info.getFilter())
                {
                    // The filter may return null, which the check below treats like an empty
                    // result.
                    mos = ((MOFilter) info.getFilter()).filte(mos, asnContext);
                }
                if (null == mos || mos.isEmpty())
                {
                    continue;
                }
                if (null != info.getHandler())
                {
                    // A handler takes the place of the default report; no report is sent for this
                    // registration then.
                    info.getHandler().handle(mos, record, asnContext);
                }
                else
                {
                    sendReport(info, mos, record, asnContext);
                }
            }
        }
    }

    private static Collection<VmfMO> select(IMOChangeRecord<VmfMO> record, EventReportRegisterInfo info)
    {
        // A linked set, so an MO selected by more than one bit is reported once, in the order
        // creates, modifies, deletes.
        Collection<VmfMO> mos = new LinkedHashSet<VmfMO>();
        if (0 != (info.getFlag() & CREATE))
        {
            mos.addAll(record.getCreates());
        }
        if (0 != (info.getFlag() & MODIFY))
        {
            // With no property list, every modified MO is taken; with a list, only MOs with at
            // least one of the listed properties changed, and an empty list takes none.
            mos.addAll(null == info.getOnChangedProperties() ? record.getModifies()
                : record.getPropertyChangedMO(info.getOnChangedProperties().toArray(new String[0])));
        }
        if (0 != (info.getFlag() & DELETE))
        {
            mos.addAll(record.getDeletes());
        }
        return mos;
    }

    /**
     * Encodes the MOs into a new report struct of the registration and broadcasts it.
     */
    @SuppressWarnings("unchecked")
    protected void sendReport(EventReportRegisterInfo info, Collection<VmfMO> mos, IMOChangeRecord<VmfMO> changedRcd,
        IAsnTranslationContext context)
    {
        try
        {
            // A new report per call, built with the class's no-argument constructor.
            Object report = info.getReportAsnClazz().getDeclaredConstructor().newInstance();
            Collection<Object> list = info.getAsnConstructor().getList(report);
            IAsnTranslator<Object, VmfMO> translator = (IAsnTranslator<Object, VmfMO>) info.getTranslator();
            for (VmfMO mo : mos)
            {
                // Each MO is encoded in the order selected; a failed encode leaves the report
                // unsent.
                list.add(translator.encode(mo, context));
            }
            // The report must be an FStruct; any other class fails the cast and is caught below.
            MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo())
                .sendBroadcastMessage(info.getEventId(), (FStruct) report);
        }
        catch (ReflectiveOperationException | VMFException | RuntimeException e)
        {
            // Failures are logged and not thrown, so the other registrations in handleChanges
            // still run.
            getLogger().error("Event report {} failed.", info.getEventId(), e);
        }
    }
}
