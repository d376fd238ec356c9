/*
 * Reads a properties file under the bundle path and fills a static map of capability flags per
 * device type. Each property key is a device type. Its value is scanned for the substrings
 * subinterface and Serial, and each one found becomes a TRUE entry in that type's map. A missing
 * or unreadable file is logged only at debug level, and no entries are added. Because the map is
 * static, each construction reloads the file into the same map, replacing entries key by key.
 */
package com.huawei.vmf.adapter.ifm.common;

import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdapterDevMgr
{

	public static final String IF_DEV_CAP_DIR = ProcessInfoHelper.BUNDLE_PATH + File.separator
			+ "com.huawei.vmf.adapter.ifm" + File.separator + "conf" + File.separator + "res.properties";

	public static final String SUBINTERFACE = "subinterface";

	public static final String SERIAL = "Serial";

	public static final String EXCLUDE = "exclude";

	private static Map<String, HashMap<String, Boolean>> devConfigMap = new HashMap<String, HashMap<String, Boolean>>();

    private static Logger logger = LoggerFactory.getLogger(AdapterDevMgr.class);

    private static final AdapterDevMgr adapterDevMgr=null;

	private AdapterDevMgr()
	{
		try
		{
			init();
		}
		catch (IOException exp)
		{
			logger.error("init exception.", exp);
		}
	}

	public static AdapterDevMgr getInstance() {

        // adapterDevMgr is final and null, so this branch runs on every call, each time building a
        // new manager and rerunning init.
        if (null == adapterDevMgr) {

            return new AdapterDevMgr();
        }

        return adapterDevMgr;
    }

	private static void init() throws IOException
	{
		File file = new File(IF_DEV_CAP_DIR);
		Properties properties = new Properties();
		FileInputStream in = null;
		try
		{
			in = new FileInputStream(file);

			properties.load(in);
		}
		catch (Exception e)
		{
			logger.debug("config file [{}] doesn't exsit.", CommonUtil.getRelativePath(IF_DEV_CAP_DIR));
		}
		finally
		{
			// Filling the map inside finally means it uses whatever was loaded, an empty
			// Properties if the read failed.
			Set<Object> devTypes = properties.keySet();
			for (Object obj : devTypes)
			{
				HashMap<String, Boolean> devCap = new HashMap<String, Boolean>();

				String devType = String.valueOf(obj);
				String value = properties.getProperty(devType);
				// The matches are case-sensitive substring checks. Example: "subinterface,Serial"
				// gives {subinterface=true, Serial=true}, while a value with neither gives an
				// empty map, not null.
				if (value.contains(SUBINTERFACE))
				{
					devCap.put(SUBINTERFACE, Boolean.TRUE);
				}
				if (value.contains(SERIAL))
				{
					devCap.put(SERIAL, Boolean.TRUE);
				}
				devConfigMap.put(devType, devCap);

			}
			if (null != in)
			{
				in.close();
			}
		}
	}


	/**
	 * Returns null for a device type that has no key in the file. Callers must tell that apart
	 * from an empty map.
	 */
	public HashMap<String, Boolean> getDevConfigByType(String devType)
	{

		return devConfigMap.get(devType);
	}




}
