/*
 * Holds path and name constants fixed once at class load, and looks up the runtime process record
 * for this application's name through the communication layer. The plugin bundle path depends on
 * the application name: for weblct, nemgr_v8trans and nemgr_webtrans it points under the APP_ROOT
 * environment directory, and otherwise under the plugins folder of the common application path.
 * Because these are static finals, a change to the environment or to the application name after
 * loading has no effect on them.
 */
package com.huawei.vmf.adapter.common.uflight;

import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.uflight.communicate.util.CommunicateUtil;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.common.VmfCommonContants;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 进程信息辅助类
 * ClassName: ProcessInfoHelper 
 */
public class ProcessInfoHelper {
    
    
    /**
     * vmf进程文件名
     */
    public static final String APP_NAME = VmfCommonContants.APP_NAME;

    /**
     * 应用路径
     */
    public static final String APP_PATH = VmfCommonContants.APP_PATH;
    
    /**
     * ip-trans的bundle路径
     */
    public static final String TRANS_BUNDLE_PATH = SystemUtil.getenv("APP_ROOT")
            + File.separator + "rtsp/cbb_trans_nemgr/nemgr/weblct/plugins";
    
    /**
     * ip-trans对应的ip的bundle路径
     */
    public static final String IP_BUNDLE_PATH_FOR_TRANS = SystemUtil.getenv("APP_ROOT")
            + File.separator + "rtsp/cbb_ip_v8_common/cbb/nemgr/v8common/plugins";
    
    
    /**
     * ip的bundle路径，
     */
    public static final String BUNDLE_PATH = "weblct".equals(DefaultConstants.getAppName())
            || "nemgr_v8trans".equals(DefaultConstants.getAppName())
            || "nemgr_webtrans".equals(DefaultConstants.getAppName()) ? TRANS_BUNDLE_PATH
            : VmfCommonContants.CBB_APP_PATH + File.separator + "plugins";

    
    /**
     * 日志对象
     */
    private static Logger logger = LoggerFactory.getLogger(ProcessInfoHelper.class);
    
    private ProcessInfoHelper()
    {
    }
    
    /**
     * 获取APP_NAME对应的运行时进程信息
     * @return 进程信息，获取不到时为null
     */
    public static ProcessInfo getRuntimeProcessInfo() 
    {
        ProcessInfo vmfProcessInfo = CommunicateUtil.getProcInfoByAppName(APP_NAME);
        // A missing record is only logged as a warning and null is still returned, so every caller
        // must check the result.
        if (null == vmfProcessInfo)
        {
            logger.warn("ProcessInfo is null. APP_NAME={}", APP_NAME);
        }
        
        return vmfProcessInfo;
    }

}
