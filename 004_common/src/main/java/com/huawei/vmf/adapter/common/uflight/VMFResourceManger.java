/*
 * Resolves two localized ini files, vmfres.ini and vmf_log_config.ini, to URLs once at class load,
 * and serves strings from them by key through ResourceManager. Both files sit under
 * conf/res/<platform language> of the common application path.
 */
package com.huawei.vmf.adapter.common.uflight;

import com.huawei.uflight.platformadapter.SystemUtil;
import com.huawei.uflight.util.ResourceManager;
import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.commonutil.CommonUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VMFResourceManger {
    
    private VMFResourceManger()
    {      
        
    }
    
    /**
     * 语言资源
     */
    private static final String language = System.getProperty("language") != null ? System.getProperty("language")
            : SystemUtil.getLanguage();

    private static Logger logger = LoggerFactory.getLogger(VMFResourceManger.class);

    private static final String RES_PATH = 
            VmfCommonContants.CBB_APP_PATH
            + File.separator + "conf"+ File.separator +"res" + File.separator +
            SystemUtil.getLanguage()+File.separator+"vmfres.ini";
    
    private static final String LOG_RES_PATH = 
            VmfCommonContants.CBB_APP_PATH
            + File.separator + "conf"+ File.separator +"res" + File.separator +
            SystemUtil.getLanguage()+File.separator+"vmf_log_config.ini";

    /**
     * Static fields are set in textual order, so these URLs must stay below logger and the two
     * path constants; if they moved above them, getURL would see null values.
     */
    private static URL resURL = VMFResourceManger.getURL(VMFResourceManger.RES_PATH);

    private static URL logResURL = VMFResourceManger.getURL(VMFResourceManger.LOG_RES_PATH);

    /**
     * Builds the File through FileGenerator and converts it by way of its URI. On a malformed URL
     * it logs only the relative path and returns null, and the static URLs then keep that null.
     */
    public static URL getURL(String fileName) {
        URL url = null;
        try {
            url = FileGenerator.generate(fileName).toURI().toURL();
        } catch (MalformedURLException e) {
            logger.error(
                    "getURL from file name exception, fileName : {} ",CommonUtil.getRelativePath(fileName));
        }
        return url;
    }

    public static String getResString(String key) {
        String result = ResourceManager.getString(resURL, key);
        
        logger.debug(result);
        return result;
    }

    /**
     * Same lookup as getResString, but against the log configuration file.
     */
    public static String getLogString(String key) {

        String result = ResourceManager.getString(logResURL, key);
        
        
        logger.debug(result);
        return result;
    }

}
