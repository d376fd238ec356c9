/*
 * Helpers for netconf parameters: checking whether a password value is usable, looking up a
 * device's charset through the device service from Activator, copying that charset into the
 * CommunicateArg held by CommunicationArgumentMgr, testing a device's parameters, updating the
 * stored user name and password, and checking whether parameters exist. Device lookup goes from IP
 * to device ID to DevSysInfo. Failures are logged and turned into null, false or an early return
 * instead of being thrown, so callers must check those results.
 */
package com.huawei.vmf.netconf.para.common;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.para.Activator;
import com.huawei.vmf.netconf.para.service.impl.NetConfServiceImpl;
import com.huawei.vmf.netconf.para.service.impl.NetconfCommHandler;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**  
* Title  : netconf参数helper类
*/

public abstract class NetconfParaUtil
{  
    private static final Logger logger = LoggerFactory.getLogger(NetconfParaUtil.class);
    
    /**
     * 0值
     */
    private static final byte INVALID_BYTE_VALUE = 0;
    
    /**
     * 精确判断密码是否无效
     * @param pwdValue 需要判断的密码
     * @return true 密码不可用，false 密码可用
     */
    public static boolean isInvalidPwd(byte[] pwdValue)
    {
        // A null array, or one whose bytes equal "---" in the platform default charset, is
        // invalid.
        if (null == pwdValue || Arrays.equals(Constants.BYTE_ARRAY_INVALID_VALUE.getBytes(), pwdValue))
        {
            return true;
        }
        
        // This check must come before the loop: with no bytes the loop would finish and return
        // true, but an empty array counts as a usable password. For example, {} gives false, {0,0}
        // gives true and {0,65} gives false.
        if (0 == pwdValue.length)
        {
            return false;
        }
        
        for (byte b : pwdValue)
        {
            if (INVALID_BYTE_VALUE != b)
            {
                return false;
            }
        }
        
        return true;
    }

    /**
     * 返回字符串转码格式
     * @param devIP 设备IP
     * @return 设备字符集，获取失败返回null
     */
    public static String getCharset(String devIP)
    {
        IDeviceService deviceService = Activator.getDeviceService();
        // Without a device service no lookup can be made, so null is returned just as for an
        // unknown device.
        if (null == deviceService)
        {
            logger.error("deviceService is null.{}", StringUtil.filterLog(devIP));
            return null;
        }
        try
        {
            // The IP is first resolved to a device ID, and the ID is then used to fetch
            // DevSysInfo.
            int devID = deviceService.getDevIDByIP(devIP);
            DevSysInfo devSysInfo = deviceService.getDevSysInfo(devID);
            if(null == devSysInfo){
            	logger.error("devSysInfo is null. {},{}", StringUtil.filterLog(devIP), devID);
            	return null;
            }
            String charset = devSysInfo.getCharset();
            logger.info("charset:{},{},{}", StringUtil.filterLog(charset), StringUtil.filterLog(devIP), devID);
            return charset;
        }
        catch (VMFException ex)
        {
            // The exception is logged and execution falls through to return null, so callers get
            // null both for a missing device and for a lookup failure.
            logger.error("getCharset ex." + StringUtil.filterLog(devIP), ex);
        }
        return null;
    }
    
    /**
     * 更新CommunicateArg的字符集编码
     * @param devIP
     */
    public static void updateCommunicateArgCharset(String devIP)
    {
        // 获取设备信息：根据字符集编码设置消息字符集编码。
        CommunicateArg communicateArg = CommunicationArgumentMgr.getCommunicateArg(devIP);
        // If no CommunicateArg is registered for the IP there is nothing to update, so the device
        // service is never asked.
        if (null == communicateArg)
        {
            logger.info("communicateArg is null. devIP : " + StringUtil.filterLog(devIP));
            return;
        }
        try
        {
            IDeviceService deviceService = Activator.getDeviceService();
            if (null == deviceService)
            {
                logger.info("deviceService is null.");
                return;
            }
            int devID = deviceService.getDevIDByIP(devIP);
            DevSysInfo devSysInfo = deviceService.getDevSysInfo(devID);

            if (null != devSysInfo)
            {
                String charset = devSysInfo.getCharset();
                logger.info("updateCommunicateArgCharset, devIP is {} , charset is {}", devSysInfo.getDevIP(), devSysInfo.getCharset());
                // A null charset leaves the charset already set on the CommunicateArg unchanged.
                if (null != charset)
                {
                    communicateArg.setCharset(charset);
                }
            }
        }
        catch (VMFException exception)
        {
            logger.error("updateCommunicateArgCharset fail. ", exception);
        }
    }

    
    /**
     * 测试Netconf参数的可用性的接口。
     * @param devIP 设备IP
     * @return 返回0表示成功，否则表示失败
     */
    public static int testNetconfPara(String devIP)
    {
        NetconfCommHandler netConfHandler = new NetconfCommHandler();
        // A new handler is built on every call, so nothing carries over between tests; its return
        // code is passed back unchanged, with 0 meaning success.
        return netConfHandler.testPoolCommunicate(-1, devIP, null, null);
    }
    
    /**
     * netconf 用户、密码修改后，修改netconf handle 中用户名，密码信息
     * @param devID         设备ID
     * @param strDevIP      设备IP 
     * @param userName      用户名
     * @param pwd           密码
     */
    public static void modifyNetconfUserPWD(int devID, String strDevIP, String userName, String pwd) 
    {
		NetconfCommHandler netConfHandler = new NetconfCommHandler();
    	// The service is built on the same handler instance.
    	NetConfServiceImpl netConfService = new NetConfServiceImpl(netConfHandler);
		
		try
        {
    	    // Default parameters are written before the user name is checked, so an empty user
    	    // name still leaves the defaults in place.
    	    netConfService.setDefaultNetConfPara(devID, strDevIP);
    	    // userName must not be null: isEmpty is called on it directly, and only
    	    // NetconfException and VMFException are caught.
    	    if(userName.isEmpty()){
                logger.error("modifyNetconfUserPWD: userName is empty. devid =  " + devID);
    	        return;
    	    }
    		netConfService.modifyNetconfUserPWD(devID, userName, pwd, true);
        }
        catch (NetconfException exception)
        {
            // Both failure kinds are only logged; the caller receives no signal that the update
            // failed.
            logger.error("setDefaultNetConfPara fail. ", exception);
        }
		catch (VMFException e)
		{
			logger.error("modifyNetconfUserPWD fail: {}",e.getMessage());
		}
    }
    
    /**
     * 根据设备ID，判断是否已配置Netconf参数
     * @param devID 设备ID
     * @return 已配置返回true
     */
    public static boolean isHasNetconfPara(int devID){
        // This query uses the no-argument service constructor, with no handler.
        NetConfServiceImpl netConfService = new NetConfServiceImpl();
        try
        {
            NetConfPara netconfPara = netConfService.getNetConfParaByID(devID);
            return (null != netconfPara);
        }
        catch (NetconfException exception)
        {
            // A lookup failure returns false, the same result as "not configured".
            logger.error("isHasNetconfPara fail. ", exception);
        }
        return false;
    }
}
