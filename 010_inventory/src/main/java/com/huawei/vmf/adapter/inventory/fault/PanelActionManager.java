package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.uflight.threadpool.ThreadPool;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.List;

import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

/**
 * Base of the handlers of the panel's action events: once an action on a device succeeded, the
 * device's features it touched are read anew. The event names the device in its "devID" property.
 */
public abstract class PanelActionManager implements EventHandler
{
    /** The event property naming the device. */
    public static final String DEV_ID = "devID";

    private final List<FeatureName> features;

    protected PanelActionManager(FeatureName... features)
    {
        // A fixed-size list view of the varargs array.
        this.features = Arrays.asList(features);
    }

    @Override
    public void handleEvent(Event event)
    {
        // An event without devID is ignored.
        Object devID = event.getProperty(DEV_ID);
        if (null != devID)
        {
            // A devID that does not parse as an int throws NumberFormatException on the event
            // thread. The read itself runs on the pool.
            ThreadPool.getInstance().execute(new AlarmFreshDevTask(Integer.parseInt(devID.toString()), features));
        }
    }
}
