/*
 * Holds one device's basic system record as a VmfMO tagged with the SYSTEM feature. It covers
 * identity and addressing (IP, ESN, MAC), product, platform and patch versions, status codes, VS
 * membership and descriptive labels. The public string constants give the field-name keys for
 * these values, and the nested classes hold the integer codes that some Integer fields take.
 * Identity rests on the inherited device ID alone, because equals and hashCode read only getDevID.
 * convertToDeviceStateInfo copies the ID, IP and operStatus into a DeviceStateInfo, and toString
 * builds a log line that leaves out many fields while they are null.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.devicemgr.event.DeviceStateInfo;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Calendar;

/**
 * 设备基本参数<br>
 */
public class DevSysInfo extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 表字段字符集
     */
    public static final String CHARSET_FEILD = "charset";

    /**
     * 表字段设备位置 字段 {@link String}
     */
    public static final String DEVLOCATION_FIELD = "devLocation";

    /**
     * 表字段设备描述字段 {@link String}
     */
    public static final String DEVDESCR_FIELD = "devDescr";

    /**
     * 表字段设备名字段 {@link String}
     */
    public static final String DEV_NAME_FEILD = "devName";

    /**
     * 表字段设备系统名字段 {@link String}
     */
    public static final String DEV_SYS_NAME_FEILD = "devSysName";

    /**
     * 用户自定义标签 {@link String}
     */
    public static final String DEV_MEMO = "memo";
    
    /**
     * 设备类型ID字段 {@link Integer}
     */
    public static final String DEVTYPEID_FEILD = "devTypeInfo";

    /**
     * 设备类型名，用于展示 {@link String}
     */
    public static final String DEVTYPENAME_FEILD = "devTypeName";

    /**
     * 设备ESN字段 {@link String}
     */
    public static final String ESN_FEILD = "devESN";

    /**
     * 设备IP字段 {@link String}
     */
    public static final String IP_FEILD = "devIP";

    /**
     * 设备MAC地址字段 {@link String}
     */
    public static final String MAC_FEILD = "devMac";

    /**
     * license合法性 {@link Integer}
     */
    public static final String MO_LCS_NUMBER = "licenseNumber";

    /**
     * Key "name" has no field of that name in this class; the device name is held in devName,
     * keyed by DEV_NAME_FEILD.
     */
    public static final String NAME = "name";

    /**
     * 设备产品名字段 {@link String}
     */
    public static final String NAME_FEILD = "devProductName";

    /**
     * 设备状态字段 {@link Integer}
     */
    public static final String OPERSTATUS_FEILD = "operStatus";
    
    /**
     * 设备操作系统版本号字段
     */
    public static final String OSVERSION_FEILD = "devOSVersion";

    /**
     * 设备处理机制字段 {@link Integer}
     */
    public static final String PROCHANDLE_FEILD = "procHandler";

    /**
     * 真实OID 字段 {@link String}
     */
    public static final String REAL_SYSOID_FEILD = "realSysOID";

    /**
     * 真实设备版本字段 {@link String}
     */
    public static final String REAL_VERSION_FEILD = "realProductVersion";

    /**
     * 设备角色 字段
     */
    public static final String ROLE_FEILD = "devRole";

    /**
     * 数据同步状态字段 {@link String}
     */
    public static final String SYNCSTATE_FEILD = "syncState";

    /**
     * 设备OID 字段 {@link String}
     */
    public static final String SYSOID_FEILD = "devSysOID";

    /**
     * 设备版本
     */
    public static final String VERSION_FEILD = "devProductVersion";
    
    /**
     * 设备补丁版本号
     */
    public static final String PATH_VERSION_FEILD = "devPatchVersion";

    /**
     * 设备版本号（对外展示）
     */
    public static final String CUSTOMER_DEV_VERSION_FEILD = "viewDevProductVersion";

    /**
     * 设备补丁版本号（对外展示）
     */
    public static final String RELEASE_DEV_PATH_VERSION_FEILD = "viewDevPatchVersion";

    /**
     * 设备软件名字段 {@link String}
     */
    public static final String SOFTWARENAME_FEILD = "devSoftwareName";

    /**
     * 设备多软件集版本号（合法VALUE类型参考DEV_VERSION_ID_ENUM）
     */
    public static final String VERSION_ID_FEILD = "devVersionID";

    /**
     * 设备对应物理ID（0为无效值）
     */
    public static final String PHYID_FIELD = "devPhyID";

    /**
     * 默认物理ID
     */
    public static final int DEFAULT_PHYID = 0;

    /**
     * 表字段用户标签 字段 {@link String}
     */
    public static final String USERLABEL = "userLabel";

    /**
     * 设备系统运行时间字段 {@link String}
     */
    public static final String DEVSYSUPTIME_FIELD = "devSysUpTime";

    /**
     * 设备的操作系统版本
     */
    public static final String DEVPLATFORMVERSION_FIELD = "devPlatformVersion";

    /**
     * 设备的操作系统名
     */
    public static final String DEVPLATFORMNAME_FIELD = "devPlatformName";

    /**
     * 联系人
     */
    public static final String DEVCONTACT_FIELD = "devContact";
    
    /**
     * 设备移动状态
     */
    public static final String MOVESTATE_FIELD = "moveState";
    
    /**
     * vs名称
     */
    public static final String VSNAME = "vsName";
    
    /**
     * vs ID
     */
    public static final String VSID = "vsId";
    
    /**
     * VS ID 0标识
     */
    public static final int VS0SIGN = 0;
    
    /**
     * 是否支持yang
     */
    public static final String IS_SUPPORT_YANG = "isSupportYang";
    
    /**
     * ERPS状态字段
     */
    public static final String ERPSSTATE_FIELD = "erpsState";

    /**
     * 设备角色字段
     */
    public static final String ROLES = "roles";

    /**
     * 设备LICENSE类型字段
     */
    public static final String LICENSE_TYPE = "licenseType";

    /**
     * 字符集字段
     */
    private String charset;
    
    /**
     * No codes for this state are defined in this class, and the setter accepts any Integer
     * including null; toString prints it only when non-null.
     */
    private Integer configState;

    /**
     * Like configState, it has no constants here and is printed by toString only when non-null.
     */
    private Integer loginState;

    /**
     * Held by reference: setCreateTime stores the caller's Calendar and getCreateTime returns that
     * same object, so later changes to it show through here.
     */
    private Calendar createTime;

    /**
     * 设备当前操作系统版本号字段
     */
    private String devOSVersion;

    /**
     * 联系人 字段
     */
    private String devContact;

    /**
     * devDescr 成员变量
     */
    private String devDescr;

    /**
     * Keyed by ESN_FEILD; toString always prints it, as "null" when unset.
     */
    private String devESN;

    /**
     * Besides its getter, this is read by convertToDeviceStateInfo, which copies it into the
     * DeviceStateInfo it builds.
     */
    private String devIP;

    /**
     * toString shows the location only when it is non-null.
     */
    private String devLocation;

    /**
     * Written by both setDevMac and setDevIPMask, and there is no separate mask field, so
     * whichever of the two runs last decides the value.
     */
    private String devMac;

    /**
     * 设备名字段
     */
    private String devName;

    /**
     * 设备系统名
     */
    private String devSysName;

    /**
     * 设备补丁版本号
     */
    private String devPatchVersion;

    /**
     * Keyed by DEVPLATFORMNAME_FIELD and kept apart from devOSVersion; toString always prints it
     * next to devPlatformVersion.
     */
    private String devPlatformName;

    /**
     * 设备操作系统版本号
     */
    private String devPlatformVersion;

    /**
     * 设备产品名
     */
    private String devProductName;

    /**
     * 设备产品版本
     */
    private String devProductVersion;
    
    /**
     * 设备版本号（对外展示）
     */
    private String viewDevProductVersion;
    
    /**
     * 设备补丁版本号（对外展示）
     */
    private String viewDevPatchVersion;

    /**
     * 设备交换角色/路由角色
     */
    private Integer devRole;

    /**
     * 设备的对象标识信息
     */
    private String devSysOID;

    /**
     * 设备的存活时间
     */
    private String devSysUpTime;

    /**
     * 设备类型ID字段 {@link Integer}
     */
    private Integer devTypeID;
    
    /**
     * 设备多软件集版本号 {@link Integer}
     */
    private Integer devVersionID;
    
    /**
     * 设备软件类型名 {@link String}
     */
    private String devSoftwareName;

    /**
     * ipType 字段
     */
    private Integer ipType;

    /**
     * license合法性 {@link Integer}
     */
    private Integer lcsNumber;

    /**
     * Keyed by DEV_MEMO; toString prints it only when non-null.
     */
    private String memo;

    /**
     * 设备状态 字段
     */
    private Integer operStatus;

    /**
     * Has no field-name constant in this class; toString always prints it, as "null" when unset.
     */
    private String owner;

    /**
     * The setter accepts any Integer, including null, and no codes are defined here; toString
     * prints it only when non-null.
     */
    private Integer preconfig;

    /**
     * procHandler 成员变量
     */
    private Integer procHandler;

    /**
     * 真实产品版本号
     */
    private String realProductVersion;

    /**
     * Kept apart from devSysOID and keyed by REAL_SYSOID_FEILD; toString always prints both OIDs.
     */
    private String realSysOID;

    /**
     * 真实的设备类型
     */
    private String realTypeName;

    /**
     * syncState 成员变量 {@link Integer}
     */
    private Integer syncState;

    /**
     * Keyed by USERLABEL; toString always prints it.
     */
    private String userLabel;

    /**
     * Has no field-name constant here; toString prints it only when non-null.
     */
    private String vendor;

    /**
     * Kept apart from operStatus, which is the only status that convertToDeviceStateInfo forwards;
     * toString always prints adminStatus.
     */
    private Integer adminStatus;

    /**
     * 设备的物理ID，用于两个软件集合设备的关联，找到此属性相同的设备。默认为0表示无效
     */
    private Integer devPhyID;

    /**
     * Primitive flag that starts false. It is written through setRefreshStat and read through
     * isRefresh, and toString always prints it.
     */
    private boolean isRefresh = false;

    /**
     * Kept as a raw string; nothing in this class parses it, and toString shows it only when
     * non-null.
     */
    private String strVCManageCapability;

    /**
     * No lock-state codes are defined in this class; toString prints it only when non-null.
     */
    private Integer lockState;

    /**
     * 设备移动状态字段
     */
    private Integer moveState;
    
    /**
     * 设备所属vs name字段
     */
    private String vsName;

    /**
     * 是否支持yang
     */
    private Boolean isSupportYang;
    
    /**
     * ERPS状态
     */
    private Integer erpsState;
    
    /**
     * 设备所属vs ID字段
     */
    private int vsId;

    /**
     * Role list held as one string keyed by ROLES, apart from the single Integer devRole; toString
     * never includes it.
     */
    private String roles;

    /**
     * Primitive int, so it reads 0 until set and can never be null; keyed by LICENSE_TYPE and
     * always printed by toString.
     */
    private int licenseType;

    /**
     * Returns the stored Integer, which may be null. The named values are in MOVE_STATUS_ENUM
     * (STATUS_OFF_MOVE 0, STATUS_IN_MOVE 1), but the setter does not check against them.
     */
    public Integer getMoveState() {
        return moveState;
    }

    public void setMoveState(Integer moveState) {
        this.moveState = moveState;
    }

    /**
     * May return null. The named values are in ERPS_STATE_ENUM (STATUS_FORWARD 0, STATUS_BLOCK 1),
     * and any other Integer stored through the setter is returned unchanged.
     */
    public Integer getErpsState() {
        return erpsState;
    }

    public void setErpsState(Integer erpsState) {
        this.erpsState = erpsState;
    }

    /**
     * 将设备系统信息参数中有关设备状态信息转化为{@link DeviceStateInfo}
     * 
     * @return {@link DeviceStateInfo} 设备状态信息
     */
    public DeviceStateInfo convertToDeviceStateInfo() {
        // A new DeviceStateInfo is created on each call and filled from the current fields; later
        // changes to this object do not reach an earlier result.
        DeviceStateInfo devState = new DeviceStateInfo();
        devState.setDevID(this.getDevID());
        devState.setDevIP(this.devIP);

        // The guard keeps a null operStatus from being passed on, so in that case the state stays
        // whatever a new DeviceStateInfo starts with. For example, operStatus 3
        // (OPER_STATUS_ENUM.STATE_OFFLINE) is forwarded as 3.
        if (null != this.operStatus) {
            devState.setStates(this.operStatus);
        }
        return devState;
    }

    /**
     * Equality is by device ID only, and the classes must match exactly, so a subclass instance
     * never equals a DevSysInfo. Unlike DcnSite.equals, super.equals is not called, so vrID and
     * every field declared here are ignored. For example, two records with devID 7 but different
     * IPs are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DevSysInfo devInfo = (DevSysInfo) obj;
        // A null ID on the other side always gives false, so two distinct instances without IDs
        // are never equal, and only the identity check above makes such an instance equal to
        // itself. If only this object's ID is null, equals(null) on the other's ID also returns
        // false.
        if (null == devInfo.getDevID()) {
            return false;
        }
        return devInfo.getDevID().equals(this.getDevID());
    }

    /**
     * 获取管理状态
     * 
     * @return 管理状态
     */
    public Integer getAdminStatus() {
        return adminStatus;
    }

    /**
     * 获取设备的charset字段信息
     * 
     * @return charset字段 @CHARSET_FEILD
     */
    public String getCharset() {
        return charset;
    }

    /**
     * 获取设备当前操作系统版本
     * 
     * @return 当前操作系统版本信息
     */
    public String getDevOSVersion() {
        return devOSVersion;
    }

    public Integer getConfigState() {
        return configState;
    }

    public Integer getLoginState() {
        return loginState;
    }

    /**
     * 获取设备创建时间
     * 
     * @return 设备创建时间
     */
    public Calendar getCreateTime() {
        return createTime;
    }

    /**
     * 获取设备联系人信息
     * 
     * @return 设备联系人信息
     */
    public String getDevContact() {
        return devContact;
    }

    /**
     * 获取设备描述信息
     * 
     * @return 设备描述信息
     */
    public String getDevDescr() {
        return devDescr;
    }

    /**
     * 获取设备ESN信息
     * 
     * @return 设备ESN信息
     */
    public String getDevESN() {
        return devESN;
    }

    /**
     * 获取设备IP信息
     * 
     * @return 设备IP信息
     */
    public String getDevIP() {
        return devIP;
    }

    /**
     * 获取设备位置信息
     * 
     * @return 设备位置信息
     */
    public String getDevLocation() {
        return devLocation;
    }

    /**
     * 获取设备mac信息
     * 
     * @return 设备mac信息
     */
    public String getDevMac() {
        return devMac;
    }

    /**
     * 获取设备名
     * 
     * @return 设备名
     */
    public String getDevName() {
        return devName;
    }

    /**
     * 获取此设备系统名称
     * 
     * @return 设备系统名称
     */
    public String getDevSysName() {
        return devSysName;
    }

    /**
     * 获取设备补丁版本号，单个空格视为空串
     * 
     * @return 设备补丁版本号
     */
    public String getDevPatchVersion() {
        if (" ".equals(devPatchVersion))
            return "";
        return devPatchVersion;
    }

    /**
     * 获取设备操作系统名
     * 
     * @return 设备操作系统名
     */
    public String getDevPlatformName() {
        return devPlatformName;
    }

    /**
     * 获取设备操作系统版本号
     * 
     * @return 设备操作系统版本号
     */
    public String getDevPlatformVersion() {
        return devPlatformVersion;
    }

    /**
     * 获取设备产品名
     * 
     * @return 设备产品名
     */
    public String getDevProductName() {
        return devProductName;
    }

    /**
     * 获取设备产品版本号
     * 
     * @return 设备产品版本号
     */
    public String getDevProductVersion() {
        return devProductVersion;
    }

    /**
     * 获取设备的当前角色
     * 
     * @return 设备当前角色
     */
    public Integer getDevRole() {
        return devRole;
    }

    /**
     * 返回对象标识信息
     * 
     * @return 对象标识信息
     */
    public String getDevSysOID() {
        return devSysOID;
    }

    /**
     * 设备的存活时间
     * 
     * @return 设备的存活时间
     */
    public String getDevSysUpTime() {
        return devSysUpTime;
    }

    /**
     * 获取设备类型ID
     * @return 设备类型ID
     */
    public Integer getDevTypeID() {
        return devTypeID;
    }
    
    /**
     * 获取设备多软件集版本ID
     * @return 设备版本ID
     */
    public Integer getDevVersionID() {
        return devVersionID;
    }
    
    /**
     * 获取设备对外展示版本号
     * 
     * @return 设备对外展示版本号信息
     */
    public String getViewDevProductVersion() {
        return viewDevProductVersion;
    }

    /**
     * 设置设备对外展示版本号信息
     * 
     * @param viewDevProductVersion 设备对外展示版本号信息
     */
    public void setViewDevProductVersion(String viewDevProductVersion) {
        // Stored apart from devProductVersion; neither setter derives one value from the other.
        this.viewDevProductVersion = viewDevProductVersion;
    }
    
    /**
     * 获取设备对外补丁版本号信息
     * 
     * @return 设备对外补丁版本号
     */
    public String getViewDevPatchVersion() {
        return viewDevPatchVersion;
    }

    /**
     * 设置设备对外补丁版本信息
     * 
     * @param viewDevPatchVersion 设备对外补丁版本号
     */
    public void setViewDevPatchVersion(String viewDevPatchVersion) {
        // Independent of devPatchVersion, so it gets none of that field's null or single-space
        // handling.
        this.viewDevPatchVersion = viewDevPatchVersion;
    }
    
    /**
     * 获取设备的软件名
     * @return 设备的软件名
     */
    public String getDevSoftwareName() {
		// Returns the stored name unchanged; toString includes it only when it is non-null.
		return devSoftwareName;
	}
    
    /**
     * 设置设备的软件名
     * @param devSoftwareName 设备软件名
     */
    public void setDevSoftwareName(String devSoftwareName) {
		this.devSoftwareName = devSoftwareName;
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Fixed for the class: every DevSysInfo reports SYSTEM whatever its field values.
        return FeatureName.SYSTEM;
    }

    /**
     * 获取IP类型
     * 
     * @return IP类型
     */
    public Integer getIpType() {
        return ipType;
    }

    /**
     * 获取设备license合法性
     * 
     * @return 设备license合法性
     */
    public Integer getLcsNumber() {
        return lcsNumber;
    }

    /**
     * 获取设备备注
     * 
     * @return 设备备注
     */
    public String getMemo() {
        return memo;
    }

    /**
     * 获取设备状态
     * 
     * @return 设备状态
     */
    public Integer getOperStatus() {
        return operStatus;
    }

    /**
     * 获取设备所有者
     * 
     * @return 设备所有者
     */
    public String getOwner() {
        return owner;
    }

    /**
     * 获取设备是否预配置
     * 
     * @return 设备是否预配置
     */
    public Integer getPreconfig() {
        return preconfig;
    }

    /**
     * 获取设备处理机制信息
     * 
     * @return 设备处理机制
     */
    public Integer getProcHandler() {
        return procHandler;
    }

    /**
     * 返回真实产品版本号
     * 
     * @return 真实产品版本号
     */
    public String getRealProductVersion() {
        return realProductVersion;
    }

    /**
     * 获取真实设备OID信息
     * 
     * @return 真实设备OID
     */
    public String getRealSysOID() {
        return realSysOID;
    }

    /**
     * 返回设备对应的真实类型名
     * 
     * @return 真实类型名
     */
    public String getRealTypeName() {
        return realTypeName;
    }

    /**
     * 返回同步状态返回值只有是否同步状态
     * 
     * @return 同步状态
     */
    public Integer getSyncState() {
        return syncState;
    }

    /**
     * 获取设备使用者标签
     * 
     * @return 设备使用者标签
     */
    public String getUserLabel() {
        return userLabel;
    }

    /**
     * 获取设备制造商信息
     * 
     * @return 设备制造商信息
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * Boolean that stays null until set, so callers must tell "unknown" apart from false; toString
     * always prints it.
     */
    public Boolean getIsSupportYang() {
        return isSupportYang;
    }

    /**
     * Matches equals by hashing the device ID alone, giving 31 * 1 + devID, or 31 when the ID is
     * null. For example, devID 5 gives 36. If equals ever compares more fields, this must change
     * with it, or lookups in hash-based collections will fail.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        if (getDevID() != null) {
            // The ID's int value is used directly. An ID near Integer.MAX_VALUE wraps to a
            // negative sum once 31 is added, which is still a valid hash.
            result = prime * result + getDevID().intValue();
        } else {
            result = prime * result;
        }
        return result;
    }

    /**
     * 设置管理状态
     * 
     * @param adminStatus 管理状态
     */
    public void setAdminStatus(Integer adminStatus) {
        this.adminStatus = adminStatus;
    }

    /**
     * 设置设备的charset字段信息
     * 
     * @param charset charset字段 @CHARSET_FEILD
     */
    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setConfigState(Integer configState) {
        this.configState = configState;
    }

    public void setLoginState(Integer loginState) {
        this.loginState = loginState;
    }

    /**
     * 设置设备创建时间
     * 
     * @param createTime 设备创建时间
     */
    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }

    /**
     * 设置设备联系人
     * 
     * @param devContact 设备联系人
     */
    public void setDevContact(String devContact) {
        this.devContact = devContact;
    }

    /**
     * 设置设备描述
     * 
     * @param devDescr 设备描述
     */
    public void setDevDescr(String devDescr) {
        this.devDescr = devDescr;
    }

    /**
     * 设置设备ESN
     * 
     * @param devESN 设备ESN
     */
    public void setDevESN(String devESN) {
        this.devESN = devESN;
    }

    /**
     * 设置设备IP
     * 
     * @param devIP 设备IP
     */
    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }

    /**
     * 设置设备MAC信息（写入devMac字段）
     * 
     * @param devMac 设备mac地址信息
     */
    public void setDevIPMask(String devMac) {
        this.devMac = devMac;
    }

    /**
     * 设置设备位置信息
     * 
     * @param devLocation 设备位置信息
     */
    public void setDevLocation(String devLocation) {
        this.devLocation = devLocation;
    }

    /**
     * 设置设备MAC信息
     * 
     * @param devMac 设备mac地址信息
     */
    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    /**
     * 设置设备名
     * 
     * @param devName 设备名
     */
    public void setDevName(String devName) {
        this.devName = devName;
    }
    
    /**
     * 设置设备当前操作系统版本
     * 
     * @param devOSVersion 当前操作系统版本
     */
    public void setDevOSVersion(String devOSVersion) {
        this.devOSVersion = devOSVersion;
    }

    /**
     * 设置设备系统名
     * 
     * @param devSysName 设备系统名
     */
    public void setDevSysName(String devSysName) {
        this.devSysName = devSysName;
    }

    /**
     * 设置设备补丁版本号，null时置为空串
     * 
     * @param devPatchVersion 设备补丁版本号
     */
    public void setDevPatchVersion(String devPatchVersion) {
        // After any call the field is non-null. A single space is stored as given and turned into
        // "" only by the getter, so toString, which reads the field directly, shows the raw value.
        if (null == devPatchVersion) {
            this.devPatchVersion = "";
        } else {
            this.devPatchVersion = devPatchVersion;
        }
    }

    /**
     * 设置设备操作系统名
     * 
     * @param devPlatformName 设备操作系统名
     */
    public void setDevPlatformName(String devPlatformName) {
        this.devPlatformName = devPlatformName;
    }

    /**
     * 设置设备操作系统版本号
     * 
     * @param devPlatformVersion 设备操作系统版本号
     */
    public void setDevPlatformVersion(String devPlatformVersion) {
        this.devPlatformVersion = devPlatformVersion;
    }

    /**
     * 设置设备产品名
     * 
     * @param devProductName 设备产品名
     */
    public void setDevProductName(String devProductName) {
        this.devProductName = devProductName;
    }

    /**
     * 设置设备产品版本号
     * 
     * @param devProductVersion 设备产品版本号
     */
    public void setDevProductVersion(String devProductVersion) {
        this.devProductVersion = devProductVersion;
    }

    /**
     * 设置当前设备角色
     * 
     * @param devRole 当前设备角色
     */
    public void setDevRole(Integer devRole) {
        this.devRole = devRole;
    }

    /**
     * 设置设备OID信息
     * 
     * @param devSysOID 设备OID信息
     */
    public void setDevSysOID(String devSysOID) {
        this.devSysOID = devSysOID;
    }

    /**
     * 设置设备运行时间
     * 
     * @param devSysUpTime 设备运行时间
     */
    public void setDevSysUpTime(String devSysUpTime) {
        this.devSysUpTime = devSysUpTime;
    }

    /**
     * 设置设备类型
     * 
     * @param devTypeID 设备类型
     */
    public void setDevTypeID(Integer devTypeID) {
        this.devTypeID = devTypeID;
    }

    /**
     * 设置设备多软件集版本ID
     * 
     * @param devVersionID 设备版本ID
     */
    public void setDevVersionID(Integer devVersionID) {
        // Accepts any Integer, including null. DEV_VERSION_ID_ENUM names SIMPLE 1, MULTIPLE 2 and
        // BTB 3, but nothing here checks the value against them.
        this.devVersionID = devVersionID;
    }
    
    /**
     * 设置IP类型
     * 
     * @param ipType IP类型
     */
    public void setIpType(Integer ipType) {
        this.ipType = ipType;
    }

    /**
     * 设置设备license合法性
     * 
     * @param lcsNumber 设备license合法性
     */
    public void setLcsNumber(Integer lcsNumber) {
        this.lcsNumber = lcsNumber;
    }

    /**
     * 设置设备备注信息
     * 
     * @param memo 设备备注信息
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * 设置设备操作状态
     * 
     * @param operStatus 设备操作状态
     */
    public void setOperStatus(Integer operStatus) {
        // This is the value convertToDeviceStateInfo forwards as the device state; passing null
        // here means the state is left unset there.
        this.operStatus = operStatus;
    }

    /**
     * 设置设备拥有者
     * 
     * @param owner 设备拥有者
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPreconfig(Integer preconfig) {
        this.preconfig = preconfig;
    }

    public void setProcHandler(Integer procHandler) {
        this.procHandler = procHandler;
    }

    /**
     * 设置真实产品版本号
     * 
     * @param realProductVersion 真实产品版本号
     */
    public void setRealProductVersion(String realProductVersion) {
        this.realProductVersion = realProductVersion;
    }

    /**
     * 设置真实设备OID信息
     * 
     * @param realSysOID 真实设备OID信息
     */
    public void setRealSysOID(String realSysOID) {
        this.realSysOID = realSysOID;
    }

    /**
     * 设置设备真实类型名
     * 
     * @param realTypeName 真实类型名
     */
    public void setRealTypeName(String realTypeName) {
        this.realTypeName = realTypeName;
    }

    /**
     * 设置同步状态
     * 
     * @param syncState 同步状态
     */
    public void setSyncState(Integer syncState) {
        this.syncState = syncState;
    }

    /**
     * 设置设备使用标签
     * 
     * @param userLabel 设备使用标签
     */
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    /**
     * 设置设备生产供应商
     * 
     * @param vendor 设备生产供应商
     */
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * 设置设备物理标识ID
     * 
     * @param devPhyID 设备物理标识ID
     */
    public void setDevPhyID(Integer devPhyID) {
        this.devPhyID = devPhyID;
    }

    /**
     * Returns null until setDevPhyID runs, because the field is not initialised to DEFAULT_PHYID,
     * so callers that treat 0 as invalid must also handle null.
     */
    public Integer getDevPhyID() {
        return devPhyID;
    }

    /**
     * 是否刷新标识符
     * 
     * @param isRefresh 刷新标识符
     */
    public void setRefreshStat(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * Read side of setRefreshStat; it returns false for a record that was never marked.
     */
    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * 返回设备锁定状态 {@link Integer}
     * 
     * @return 设备锁定状态<br>
     */
    public Integer getLockState() {
        return lockState;
    }

    /**
     * 设置设备锁定状态
     * 
     * @param lockState 设备锁定状态
     */
    public void setLockState(Integer lockState) {
        this.lockState = lockState;
    }

    /**
     * The string is returned exactly as stored, without any parsing.
     */
    public String getStrVCManageCapability() {
        return strVCManageCapability;
    }

    public void setStrVCManageCapability(String strVCManageCapability) {
        this.strVCManageCapability = strVCManageCapability;
    }

    /**
     * 获取VS系统名称
     * 
     * @return 设备所属VS系统名称
     */
    public String getVsName() {
        return vsName;
    }

    /**
     * 设置VS系统名称
     * 
     * @param vsName 设备所属VS系统名
     */
    public void setVsName(String vsName) {
        this.vsName = vsName;
    }

    /**
     * 获取VS id
     * 
     * @return 设备vsid
     */
    public int getVsId() {
        // Primitive int that reads 0 until set, the same value as VS0SIGN, so an unset record
        // looks the same as one whose VS ID is explicitly 0.
        return vsId;
    }

    /**
     * 设置设备vsid
     * 
     * @param vsId vsid
     */
    public void setVsId(int vsId) {
        this.vsId = vsId;
    }

    /**
     * 设置是否支持yang
     * 
     * @param isSupportYang 是否支持yang
     */
    public void setIsSupportYang(Boolean isSupportYang) {
        this.isSupportYang = isSupportYang;
    }

    /**
     * Builds one line that starts with devID. Fields appended directly print "null" when unset,
     * while many optional ones are skipped when null, so a missing key means the value was null.
     * roles is never included, and devPatchVersion is shown raw, so a stored single space appears
     * as "devPatchVersion= ".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DevSysInfo [devID=").append(this.getDevID());
        // vrID is shown only when non-null and non-zero. For example, vrID 2 adds ", vrID=2",
        // while vrID 0 or null adds nothing.
        if ((null != this.getVrID()) && (0 != this.getVrID())) {
            builder.append(", vrID=").append(this.getVrID());
        }
        builder.append(", devIP=").append(this.devIP);
        builder.append(", devESN=").append(this.devESN);
        builder.append(", devMac=").append(this.devMac);
        builder.append(", devTypeID=").append(this.devTypeID);
        builder.append(", devVersionID=").append(this.devVersionID);
        builder.append(", devProductName=").append(this.devProductName);
        builder.append(", devProductVersion=").append(this.devProductVersion);
        builder.append(", devPlatformName=").append(this.devPlatformName);
        builder.append(", devPlatformVersion=").append(this.devPlatformVersion);
        builder.append(", devPatchVersion=").append(this.devPatchVersion);
        builder.append(", devSysOID=").append(this.devSysOID);
        builder.append(", realProductVersion=").append(this.realProductVersion);
        builder.append(", realSysOID=").append(this.realSysOID);
        builder.append(", realTypeName=").append(this.realTypeName);
        // Appends the Calendar's own toString, which lists its internal fields rather than giving
        // a formatted date.
        builder.append(", createTime=").append(this.createTime);
        if (null != this.devContact) {
            builder.append(", devContact=").append(this.devContact);
        }
        if (null != this.memo) {
            builder.append(", memo=").append(this.memo);
        }
        builder.append(", devName=").append(this.devName);
        builder.append(", devSysName=").append(this.devSysName);
        if (null != this.devDescr) {
            builder.append(", devDescr=").append(this.devDescr);
        }
        if (null != this.devLocation) {
            builder.append(", devLocation=").append(this.devLocation);
        }
        builder.append(", devRole=").append(this.devRole);
        if (null != this.charset) {
            builder.append(", charset=").append(this.charset);
        }

        if (null != this.configState) {
            builder.append(", configState=").append(this.configState);
        }

        if (null != this.loginState) {
            builder.append(", loginState=").append(this.loginState);
        }

        builder.append(", devSysUpTime=").append(this.devSysUpTime);
        if (null != this.ipType) {
            builder.append(", ipType=").append(this.ipType);
        }
        if (null != this.lcsNumber) {
            builder.append(", lcsNumber=").append(this.lcsNumber);
        }
        builder.append(", adminStatus=").append(this.adminStatus);
        builder.append(", operStatus=").append(this.operStatus);
        builder.append(", owner=").append(this.owner);
        if (null != this.preconfig) {
            builder.append(", preconfig=").append(this.preconfig);
        }
        if (null != this.procHandler) {
            builder.append(", procHandler=").append(this.procHandler);
        }
        builder.append(", syncState=").append(this.syncState);
        builder.append(", userLabel=").append(this.userLabel);
        if (null != this.vendor) {
            builder.append(", vendor=").append(this.vendor);
        }
        builder.append(", devPhyID=").append(this.devPhyID);
        builder.append(", isRefresh=").append(this.isRefresh);
        if (null != this.strVCManageCapability) {
            builder.append(", strVCManageCapability=").append(this.strVCManageCapability);
        }
        if (null != this.lockState) {
            builder.append(", lockState=").append(this.lockState);
        }
        if (null != this.moveState) {
            builder.append(", moveState=").append(this.moveState);
        }
        builder.append(", vsName=").append(this.vsName);
        builder.append(", vsId=").append(this.vsId);

        if (null != this.erpsState) {
            builder.append(", erpsState=").append(this.erpsState);
        }
        builder.append(", isSupportYang=").append(this.isSupportYang);
        builder.append(", viewDevProductVersion=").append(this.viewDevProductVersion);
        builder.append(", viewDevPatchVersion=").append(this.viewDevPatchVersion);
        if(null != this.devSoftwareName) {
            builder.append(", devSoftwareName=").append(this.devSoftwareName);
        }
        builder.append(", licenseType=").append(this.licenseType);

        builder.append("]");

        return builder.toString();
    }

    /**
     * 获取角色列表
     * 
     */
    public String getRoles() {
        return this.roles;
    }

    /**
     * 设置角色列表
     * 
     */
    public void setRoles(String roles) {
        this.roles = roles;
    }

    /**
     * 获取license类型
     * 
     */
    public int getLicenseType() {
        return this.licenseType;
    }

    /**
     * 设置license类型
     * 
     */
    public void setLicenseType(int licenseType) {
        this.licenseType = licenseType;
    }

    /**
     * 设备多版本软件集合
     */
    public static final class DEV_VERSION_ID_ENUM {

        /**
         * Codes for devVersionID, keyed by VERSION_ID_FEILD. Because they are plain int constants,
         * nothing keeps the Integer field limited to them.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 传统产品
         */
        public static final int SIMPLE = 1;

        /**
         * 多软件集合主执行者
         */
        public static final int MULTIPLE = 2;

        /**
         * 多软件集合备执行者
         */
        public static final int BTB = 3;
    }

    /**
     * 设备操作状态 {@link Integer} 1:在线<br>
     * 2:未知<br>
     * 3:离线<br>
     * 
     */
    public static final class OPER_STATUS_ENUM {
        /**
         * Codes for operStatus. convertToDeviceStateInfo forwards whatever Integer is stored, so
         * values outside 1 to 3 pass through it unchanged.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 在线状态
         */
        public static final int STATE_ONLINE = 1;

        /**
         * 未知状态
         */
        public static final int STATE_UNKNOWN = 2;

        /**
         * 离线状态
         */
        public static final int STATE_OFFLINE = 3;
    }
    /**
     * Codes for moveState, which toString prints only when non-null. Because they are plain int
     * constants, nothing restricts the field to 0 or 1.
     */
    public static final class MOVE_STATUS_ENUM {

        private static final long serialVersionUID = 1L;

        public static final int STATUS_OFF_MOVE = 0;

        public static final int STATUS_IN_MOVE = 1;
    }

    /**
     * Codes for erpsState, which toString prints only when non-null. setErpsState accepts any
     * Integer, not just these two values.
     */
    public static final class ERPS_STATE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final int STATUS_FORWARD = 0;

        public static final int STATUS_BLOCK = 1;
    }
}
