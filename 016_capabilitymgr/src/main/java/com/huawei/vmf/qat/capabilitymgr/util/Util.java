/*
 * Static helpers that build absolute file paths for a device's function-tree XML, PAF file,
 * pkgsinfo and treeinfo files or jars from a device type and version. The paths combine roots from
 * CapabilityMgrConstants with File.separator, type and version segments and a fixed file name.
 * Only getFunctreeFilePath reads outside state: for a device IP it may swap in the type and
 * version recorded by the PnP path lookup. The XML getters under PKG_ROOT_PATH insert a "device"
 * segment, while getFunctreeFilePath and getWorkspaceTreeXMLPath do not, so equal inputs can
 * produce different directories.
 */
package com.huawei.vmf.qat.capabilitymgr.util;

import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.pnp.domain.PnpPath;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.TreeType;

import java.io.File;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能树 Util
 * 
 */
public class Util {

	/**
     * 日志操作类
     */
    private static Logger logger = LoggerFactory.getLogger(Util.class);

    /**
     * 根据设备类型，版本号，功能树类型，获取功能树文件路径，返回功能树路径
     * 
     * @param deviceType
     *            设备类型
     * @param deviceVersion
     *            设备版本
     * @param type
     *            功能树类型
     * @param devIp
     *            设备IP  
     * @return String
     */
    public static String getFunctreeFilePath(String deviceType, String deviceVersion, TreeType type,
            String boardCapTypes, String devIp) {
    	
		// The IP-based override applies only when an IP is supplied and the deployment is not
		// independent; if the lookup returns null, the caller's type and version stay in use.
		if (!StringUtils.isEmpty(devIp) && !VmfCommonContants.isDeploymentIndependent()) {
			PnpPath pnpPathObj = PnpPathUtil.getPnpPathByIp(devIp);
			if (pnpPathObj != null) {
				deviceType = pnpPathObj.getRegularDevType();
				deviceVersion = pnpPathObj.getDevVersion();
			}
		}
    	
        // This stays the empty string for any TreeType that no case handles, so callers must treat
        // "" as "no file"; a null type throws NullPointerException at the switch.
        String funcTreeFilePath = "";
        // Each case joins DEVICE_ROOT_PATH, type and version and differs only in the file name;
        // for example type "X", version "V1" and WINDOW give PNP_DIR/X/V1/treeinfo.xml on a "/"
        // platform.
        switch (type) {
        case WORKSPACE:
            funcTreeFilePath = CapabilityMgrConstants.DEVICE_ROOT_PATH 
            + File.separator
            + deviceType 
            + File.separator 
            + deviceVersion
            + File.separator 
            + CapabilityMgrConstants.WORKSPACE_TREE_FILE_NAME;
            break; 
        case WINDOW:
            funcTreeFilePath = CapabilityMgrConstants.DEVICE_ROOT_PATH 
            + File.separator
            + deviceType 
            + File.separator 
            + deviceVersion
            + File.separator 
            + CapabilityMgrConstants.TREE_INFO_FILE_NAME;
            break; 
        case ADMIN :  
            funcTreeFilePath = CapabilityMgrConstants.DEVICE_ROOT_PATH 
            + File.separator
            + deviceType 
            + File.separator 
            + deviceVersion
            + File.separator 
            + CapabilityMgrConstants.ADMIN_INFO_FILE_NAME;
            break;
        case BOARD :
        	funcTreeFilePath = CapabilityMgrConstants.DEVICE_ROOT_PATH 
        	    + File.separator
        	    + deviceType 
        	    + File.separator 
        	    + deviceVersion
        	    + File.separator 
        	    + CapabilityMgrConstants.BOARD_INFO_FILE_NAME;
            break;
        default: logger.debug("no control");
        }
        return funcTreeFilePath;
    }

	/**
	 * 获取paf文件存储路径
	 * 
	 * @param deviceType
	 *            设备类型
	 * @param deviceVersion
	 *            设备版本
	 * @param neFlag
	 *            设备标识
	 * @return String
	 */
	public static String getPafFilePath(String deviceType, String deviceVersion,
			String neFlag) {
		// The file name is neFlag with "paf.xml" appended, so neFlag "ne1" gives
		// .../type/version/paf/ne1paf.xml; a null neFlag yields "nullpaf.xml" through string
		// concatenation.
		return CapabilityMgrConstants.DEVICE_ROOT_PATH + File.separator
				+ deviceType + File.separator + deviceVersion
				+ File.separator + CapabilityMgrConstants.PAF + File.separator
				+ neFlag + CapabilityMgrConstants.PAF + CapabilityMgrConstants.XML;
	}

    /**
     * 获取pkgsinfo文件的绝对路径
     * 
     * @param deviceType
     *            设备类型
     * @param deviceVersion
     *            设备版本号
     * @return String 文件路径
     */
    @Deprecated
    public static String getPkgsinfoXMLPath(String deviceType, String deviceVersion) {
        // Unlike getFunctreeFilePath, this path puts a "device" segment between PKG_ROOT_PATH and
        // the device type.
        return CapabilityMgrConstants.PKG_ROOT_PATH + File.separator + CapabilityMgrConstants.DEVICE
            + File.separator + deviceType + File.separator + deviceVersion + File.separator
            + CapabilityMgrConstants.PKGS_XML_NAME;
    }

    /**
     * 获取pkgsinfo. jar文件的绝对路径
     * 
     * @param deviceType
     *            设备类型
     * @param deviceVersion
     *            设备版本号
     * @return String
     */
    public static String getPkgsJarPath(String deviceType, String deviceVersion) {
        // The jar lives under PKG_JAR_PATH/device, a separate tree from the XML files under
        // PKG_ROOT_PATH.
        return CapabilityMgrConstants.PKG_JAR_PATH + File.separator + CapabilityMgrConstants.DEVICE
            + File.separator + deviceType + File.separator + deviceVersion + File.separator
            + CapabilityMgrConstants.PKGS_JAR_NAME;
    }

    /**
     * 获取treeinfo.xml文件的绝对路径
     * 
     * @param deviceType
     *            设备类型
     * @param deviceVersion
     *            设备版本号
     * @return String
     */
    @Deprecated
    public static String getTreeinfoXMLPath(String deviceType, String deviceVersion) {
        // Uses the same layout as getPkgsinfoXMLPath, with a "device" segment and the treeinfo.xml
        // name.
        return CapabilityMgrConstants.PKG_ROOT_PATH + File.separator + CapabilityMgrConstants.DEVICE
            + File.separator + deviceType + File.separator + deviceVersion + File.separator
            + CapabilityMgrConstants.TREE_INFO_FILE_NAME;
    }
    
    
    /**
     * 获取treeinfo. jar文件的绝对路径
     * 
     * @param deviceType
     *            设备类型
     * @param deviceVersion
     *            设备版本号
     * @return String
     */
    public static String getTreeinfoJarPath(String deviceType, String deviceVersion) {
        // Mirrors getPkgsJarPath but ends in treeinfo.jar.
        return CapabilityMgrConstants.PKG_JAR_PATH  + File.separator + CapabilityMgrConstants.DEVICE
            + File.separator + deviceType + File.separator + deviceVersion + File.separator
            + CapabilityMgrConstants.TREE_INFO_JAR_NAME;
    }

    /**
     * 提供workspace文件模型的绝对路径
     * 
     * @param deviceType
     *            设备类型
     * @param deviceVersion
     *            设备版本号
     * @return String 文件路基
     */
    public static String getWorkspaceTreeXMLPath(String deviceType, String deviceVersion) {
        // With no "device" segment, this matches the WORKSPACE case of getFunctreeFilePath when no
        // IP override applies.
        return CapabilityMgrConstants.PKG_ROOT_PATH + File.separator  + deviceType
                + File.separator + deviceVersion + File.separator
                + CapabilityMgrConstants.WORKSPACE_TREE_FILE_NAME;
        }
}
