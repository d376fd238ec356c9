/*
 * Reads the process handle kept as the string entry "ProcHandle" in a Properties object stored
 * under the system property key "AppProperties", and parses it to an int, returning 1 when it
 * cannot be found or read.
 */
package com.huawei.vmf.adapter.common.uflight;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 初始化获取procHandle对象类
 */
public class ProcHandlerIniter {

    /**
     * 日志对象
     */
    private static Logger log =  LoggerFactory.getLogger(ProcHandlerIniter.class);
    
    /**
     * 无效的进程句柄
     * 无法从系统属性中获取到进程句柄时返回此值.
     */
    private static final int INVAILD_PROC_HANDLE = 1;
    
    private ProcHandlerIniter()
    {        
    }
    /**
     * 获取进程句柄
     * 
     * 
     * @return int 进程句柄
     */
    public static int getProcHandle() {
	Object appProperties = System.getProperties().get("AppProperties");
		try {
	    Object procHandle = null;
	    if (null != appProperties) {
		procHandle = ((Properties) appProperties).get("ProcHandle");
	    }
	    if (null != procHandle) {
		String retData = (String) procHandle;
		// A non-numeric string throws here and, like a wrong type from either cast, is caught
		// below, so the method falls back to 1.
		return Integer.valueOf(retData);
	    }
	    log.error("ProcHandlerIniter getProcHandle() appProperties is null");
	} catch (Exception e) {
	    log.error("ProcHandlerIniter getProcHandle() error" + e);
	}
	return INVAILD_PROC_HANDLE;
    }
}
