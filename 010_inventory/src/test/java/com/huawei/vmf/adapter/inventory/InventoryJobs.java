package com.huawei.vmf.adapter.inventory;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

/**
 * What the inventory job tests that register their own device service share: the embedded OSGi framework the
 * launcher starts.
 */
final class InventoryJobs
{
    private InventoryJobs()
    {
    }

    /**
     * @return an embedded OSGi framework, started on a storage of its own
     * @throws Exception if the framework does not start
     */
    static Framework startFramework() throws Exception
    {
        Map<String, String> config = new HashMap<String, String>();
        // Each call makes a fresh temporary storage directory, so frameworks started by separate
        // tests never share cached bundle state.
        config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString());
        Framework framework = new EquinoxFactory().newFramework(config);
        // The framework is returned already started, and stopping it is left to the caller.
        framework.start();
        return framework;
    }
}
