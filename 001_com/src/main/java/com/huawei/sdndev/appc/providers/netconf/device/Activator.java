/*
 * OSGi bundle activator. start logs a message and stores the NetconfMgr singleton in a field, and
 * stop logs a message and drops that reference. No other lifecycle work happens here.
 */
package com.huawei.sdndev.appc.providers.netconf.device;

import com.huawei.vmf.netconf.nass.NetconfMgr;
import com.trilead.ssh2.log.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator for OSGi.
 * 
 */
public class Activator implements BundleActivator
{
	private static final Logger log = Logger.getLogger(Activator.class);
	private NetconfMgr netconfMgr = null;

	public void start(BundleContext bundleContext) 
	{
		log.log(50, "Starting the Huawei netconf bundle");
		netconfMgr = NetconfMgr.getInstance();
	}

	public void stop(BundleContext bundleContext) 
	{
		log.log(50, "Stopping the Huawei netconf bundle");
		netconfMgr = null;
	}
}
