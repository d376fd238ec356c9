package com.huawei.vmf.adapter.framework.notify.reportfm;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;

import java.util.List;

/**
 * One event report on MO changes: which changes (flag bits 1 create, 2 modify, 4 delete; for a
 * modify, of which properties), the report struct and the list in it, the translator of each MO, the
 * event id sent, and an optional filter or handler.
 */
public class EventReportRegisterInfo
{
    /**
     * Bits add up: 3 reports creates and modifies, 7 reports all three kinds of change.
     */
    private long flag;

    private int eventId;

    private Class<?> reportAsnClazz;

    private IAsnTranslator<?, ?> translator;

    private DefaultRptAsn1constructor asnConstructor;

    /**
     * Names the properties a modify must touch to be reported; creates and deletes do not consult
     * it.
     */
    private List<String> onChangedProperties;

    /**
     * Runs before the report and decides which of the changed MOs are sent.
     */
    private MOFilter<?> filter;

    /**
     * When set, it is given the MOs and the default report is not built.
     */
    private EventReportIf handler;

    public long getFlag()
    {
        return flag;
    }

    public void setFlag(long flag)
    {
        this.flag = flag;
    }

    public int getEventId()
    {
        return eventId;
    }

    public void setEventId(int eventId)
    {
        this.eventId = eventId;
    }

    public Class<?> getReportAsnClazz()
    {
        return reportAsnClazz;
    }

    public void setReportAsnClazz(Class<?> reportAsnClazz)
    {
        this.reportAsnClazz = reportAsnClazz;
    }

    public IAsnTranslator<?, ?> getTranslator()
    {
        return translator;
    }

    public void setTranslator(IAsnTranslator<?, ?> translator)
    {
        this.translator = translator;
    }

    public DefaultRptAsn1constructor getAsnConstructor()
    {
        return asnConstructor;
    }

    public void setAsnConstructor(DefaultRptAsn1constructor asnConstructor)
    {
        this.asnConstructor = asnConstructor;
    }

    public List<String> getOnChangedProperties()
    {
        return onChangedProperties;
    }

    public void setOnChangedProperties(List<String> onChangedProperties)
    {
        this.onChangedProperties = onChangedProperties;
    }

    public MOFilter<?> getFilter()
    {
        return filter;
    }

    public void setFilter(MOFilter<?> filter)
    {
        this.filter = filter;
    }

    public EventReportIf getHandler()
    {
        return handler;
    }

    public void setHandler(EventReportIf handler)
    {
        this.handler = handler;
    }
}
