package com.huawei.vmf.adapter.fservice.lldp.model;

import java.util.Objects;
import java.util.regex.Pattern;

import org.springframework.util.CollectionUtils;

/**
 * One LLDP neighbor seen on a port. Equality adds only nbIndex on top of the parent's equality.
 */
public class LldpNeighbor extends AbstractLldpMo {

    private static final long serialVersionUID = 2473782038283713671L;

    public static final String CHASSIS_ID = "chassisId";

    public static final String CHASSIS_ID_SUBTYPE = "chassisIdSubtype";

    public static final String DISCOVERED_TIME = "discoveredTime";

    public static final String EXPIRED_TIME = "expiredTime";

    public static final String IREM_DEV_ID = "iremDevID";

    public static final String MANAGEMENT_ADDRESSS = "managementAddresss";

    public static final String NB_INDEX = "nbIndex";

    public static final String SYSTEM_CAPABILITIES_ENABLED = "systemCapabilitiesEnabled";

    public static final String SYSTEM_CAPABILITIES_SUPPORTED = "systemCapabilitiesSupported";

    public static final String SYSTEM_DESCRIPTION = "systemDescription";

    public static final String SYSTEM_NAME = "systemName";

    private String chassisId;

    private Integer chassisIdSubtype;

    private java.util.Date discoveredTime;

    private Integer expiredTime;

    private Integer iremDevID;

    private java.util.Collection<ManagementAddress> managementAddresss;

    private Long nbIndex;

    private String systemCapabilitiesEnabled;

    private String systemCapabilitiesSupported;

    private String systemDescription;

    private String systemName;

    /** 将xxxx-xxxx-xxxx格式的ID转换为每两个字符以冒号分隔的格式 */
    private static String convertChassisID(String chassisID) {
        char[] charArray = chassisID.replaceAll("-", "").toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charArray.length; i++) {
            sb.append(charArray[i]);
            if (i % 2 != 0) {
                sb.append(":");
            }
        }
        // Called only from setChassisId after the pattern match, so there are always 12 characters
        // here and the trim is safe.
        return sb.substring(0, sb.length() - 1);
    }

    /** 功能描述 添加 ManagementAddresss 关联对象 */
    public void addManagementAddresss(java.util.Collection<ManagementAddress> managementAddresss) {
        // A null or empty input leaves the field untouched, which may still be null.
        if (CollectionUtils.isEmpty(managementAddresss)) {
            return;
        }

        // The list is created lazily. A collection given through setManagementAddresss is appended
        // to in place.
        if (null == this.managementAddresss) {
            this.managementAddresss = new java.util.ArrayList<ManagementAddress>();
        }

        this.managementAddresss.addAll(managementAddresss);
    }

    @Override
    public boolean equals(Object obj) {
        // The cast below relies on the parent equals rejecting other types and null. There is no
        // class check of its own.
        if (!super.equals(obj)) {
            return false;
        }
        LldpNeighbor other = (LldpNeighbor) obj;
        // Must stay in step with hashCode, which also adds only nbIndex.
        return Objects.equals(nbIndex, other.nbIndex);
    }

    /**
     * 功能描述 接口chassisId属性的访问方法 * @return chassisId 机箱ID<br>机箱ID子类型为4(mac-address)时，生成的值代表MAC地址
     * @see String chassisId
     */
    public String getChassisId() {
        return chassisId;
    }

    /**
     * 功能描述 接口chassisIdSubtype属性的访问方法 * @return chassisIdSubtype 机箱ID子类型<br>取值：0(other),1(chassis-component)：组件，比如背板，外壳,2(interface-alias)：接口别名,3(port-component)：端口组件,4(mac-address)：MAC地址,5(network-address)：网络地址,6(interface-name)：接口名称3com,7(local)：自定义的本地标识
     * @see Integer chassisIdSubtype
     */
    public Integer getChassisIdSubtype() {
        return chassisIdSubtype;
    }

    /**
     * 功能描述 接口discoveredTime属性的访问方法 * @return discoveredTime 邻居发现时间
     * @see java.util.Date discoveredTime
     */
    public java.util.Date getDiscoveredTime() {
        return discoveredTime;
    }

    /**
     * 功能描述 接口expiredTime属性的访问方法 * @return expiredTime 邻居老化时间
     * @see Integer expiredTime
     */
    public Integer getExpiredTime() {
        return expiredTime;
    }
    
    /**
     * 功能描述 接口iremDevID属性的访问方法 * @return iremDevID 
     * @see Integer iremDevID
     */
    public Integer getIremDevID() {
        return iremDevID;
    }

    /**
     * 功能描述 接口managementAddresss属性的访问方法 * @return managementAddresss 管理地址集合
     * @see java.util.Collection<ManagementAddress> managementAddresss
     */
    public java.util.Collection<ManagementAddress> getManagementAddresss() {
        return managementAddresss;
    }

    /**
     * 功能描述 接口nbIndex属性的访问方法 * @return nbIndex 邻居序号
     * @see Long nbIndex
     */
    public Long getNbIndex() {
        return nbIndex;
    }

    /**
     * 功能描述 接口systemCapabilitiesEnabled属性的访问方法 * @return systemCapabilitiesEnabled 系统能力已经使能
     * @see String systemCapabilitiesEnabled
     */
    public String getSystemCapabilitiesEnabled() {
        return systemCapabilitiesEnabled;
    }

    /**
     * 功能描述 接口systemCapabilitiesSupported属性的访问方法 * @return systemCapabilitiesSupported 系统能力已支持
     * @see String systemCapabilitiesSupported
     */
    public String getSystemCapabilitiesSupported() {
        return systemCapabilitiesSupported;
    }

    /**
     * 功能描述 接口systemDescription属性的访问方法 * @return systemDescription 规范中的简述设备信息
     * @see String systemDescription
     */
    public String getSystemDescription() {
        return systemDescription;
    }

    /**
     * 功能描述 接口systemName属性的访问方法 * @return systemName 系统名称
     * @see String systemName
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * 功能描述
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null nbIndex adds 0, which matches Objects.equals treating two nulls as equal.
        result = prime * result + ((nbIndex == null) ? 0 : nbIndex.hashCode());
        return result;
    }

    /**
     * 功能描述 接口chassisId属性的设置方法 * @param chassisId chassisId属性的新值
     * @see String chassisId
     */
    public void setChassisId(String chassisId) {
        // Only the hyphenated form of 4+4+4 hex digits is rewritten into the colon form. Any other
        // value, including null, is stored as given.
        if (chassisId != null && Pattern.compile("(\\d|[a-fA-F]){4}\\-(\\d|[a-fA-F]){4}\\-(\\d|[a-fA-F]){4}").matcher(chassisId).matches()) {
            this.chassisId = convertChassisID(chassisId);
        } else {
            this.chassisId = chassisId;
        }
    }

    /**
     * 功能描述 接口chassisIdSubtype属性的设置方法 * @param chassisIdSubtype chassisIdSubtype属性的新值
     * @see Integer chassisIdSubtype
     */
    public void setChassisIdSubtype(Integer chassisIdSubtype) {
        this.chassisIdSubtype = chassisIdSubtype;
    }

    /**
     * 功能描述 接口discoveredTime属性的设置方法 * @param discoveredTime discoveredTime属性的新值
     * @see java.util.Date discoveredTime
     */
    public void setDiscoveredTime(java.util.Date discoveredTime) {
        this.discoveredTime = discoveredTime;
    }

    /**
     * 功能描述 接口expiredTime属性的设置方法 * @param expiredTime expiredTime属性的新值
     * @see Integer expiredTime
     */
    public void setExpiredTime(Integer expiredTime) {
        this.expiredTime = expiredTime;
    }
    
    /**
     * 功能描述 接口iremDevID属性的设置方法 * @param iremDevID iremDevID属性的新值
     * @see Integer iremDevID
     */
    public void setIremDevID(Integer iremDevID) {
        this.iremDevID = iremDevID;
    }
    
    /**
     * 功能描述 接口managementAddresss属性的设置方法 * @param managementAddresss managementAddresss属性的新值
     * @see java.util.Collection<ManagementAddress> managementAddresss
     */
    public void setManagementAddresss(java.util.Collection<ManagementAddress> managementAddresss) {
        this.managementAddresss = managementAddresss;
    }

    /**
     * 功能描述 接口nbIndex属性的设置方法 * @param nbIndex nbIndex属性的新值
     * @see Long nbIndex
     */
    public void setNbIndex(Long nbIndex) {
        this.nbIndex = nbIndex;
    }

    /**
     * 功能描述 接口systemCapabilitiesEnabled属性的设置方法 * @param systemCapabilitiesEnabled systemCapabilitiesEnabled属性的新值
     * @see String systemCapabilitiesEnabled
     */
    public void setSystemCapabilitiesEnabled(String systemCapabilitiesEnabled) {
        this.systemCapabilitiesEnabled = systemCapabilitiesEnabled;
    }

    /**
     * 功能描述 接口systemCapabilitiesSupported属性的设置方法 * @param systemCapabilitiesSupported systemCapabilitiesSupported属性的新值
     * @see String systemCapabilitiesSupported
     */
    public void setSystemCapabilitiesSupported(String systemCapabilitiesSupported) {
        this.systemCapabilitiesSupported = systemCapabilitiesSupported;
    }

    /**
     * 功能描述 接口systemDescription属性的设置方法 * @param systemDescription systemDescription属性的新值
     * @see String systemDescription
     */
    public void setSystemDescription(String systemDescription) {
        this.systemDescription = systemDescription;
    }

    /**
     * 功能描述 接口systemName属性的设置方法 * @param systemName systemName属性的新值
     * @see String systemName
     */
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /*===== 内部枚举类定义 ======*/
    /**
     * <br
     * >取值：0(other),1(chassis-component)：组件，比如背板，外壳,2(interface-alias)：接口别名,3(port-component)：端口组件,4(mac-address)：MAC地址,5(network-address)：网络地址,6(interface-name
     * )：接口名称3com,7(local)：自定义的本地标识
     */
    public static final class CHASSIS_ID_SUBTYPE_ENUM {
        public static final Integer OTHER = 0; //其它

        public static final Integer CHASSIS_COMPONENT = 1; //组件，比如背板，外壳

        public static final Integer INTERFACE_ALIAS = 2; //接口别名

        public static final Integer PORT_COMPONENT = 3; //端口组件

        public static final Integer MAC_ADDRESS = 4; //MAC地址

        public static final Integer NETWORK_ADDRESS = 5; //网络地址

        public static final Integer INTERFACE_NAME = 6; //接口名称3com

        public static final Integer LOCAL = 7; //自定义的本地标识
    }
    /*===== 内部枚举类定义END ======*/

}
