package com.huawei.vmf.adapter.framework.trapadmin;

import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fault listeners of the adapters, each registered under a key (its adapter's package); the faults
 * forwarded from the devices are handed to every listener.
 */
public class FaultConfiguration
{
    private static final Logger LOGGER = LoggerFactory.getLogger(FaultConfiguration.class);

    private static final FaultConfiguration DEFAULT = new FaultConfiguration();

    private final Map<String, List<IFaultListener>> listeners = new LinkedHashMap<String, List<IFaultListener>>();

    protected FaultConfiguration()
    {
    }

    /**
     * @return the configuration of the device faults
     */
    public static FaultConfiguration getDefaultConfiguration()
    {
        return DEFAULT;
    }

    public synchronized void registerFaultListener(String key, IFaultListener listener)
    {
        listeners.computeIfAbsent(key, k -> new ArrayList<IFaultListener>()).add(listener);
    }

    /**
     * Hands forwarded faults to every listener; a failing listener does not stop the others.
     */
    public void dispatch(List<AsnForwardFaultRptStrc> faults)
    {
        List<IFaultListener> all = new ArrayList<IFaultListener>();
        synchronized (this)
        {
            listeners.values().forEach(all::addAll);
        }
        for (IFaultListener listener : all)
        {
            try
            {
                listener.handle(faults);
            }
            catch (RuntimeException e)
            {
                LOGGER.error("Fault listener {} failed.", listener.getClass().getName(), e);
            }
        }
    }
}
