package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * site配置参数
 */
public class DcnSite extends VmfMO {
    /**
     * Serialized form; the class is expected to travel between processes, so field changes affect
     * compatibility with peers holding the old form.
     */
    private static final long serialVersionUID = 1L;

    /**
     * dcn域 ifName接口名称字段
     */
    public static final String DCN_SITE_IFNAME = "ifName";

    /**
     * dcn域 是否使能字段
     */
    public static final String DCN_SITE_DCNENABLE = "dcnEnable";

    /**
     * dcn域 DCN网元IP字段
     */
    public static final String DCN_SITE_NEIP = "neIp";

    /**
     * dcn域 网元掩码字段
     */
    public static final String DCN_SITE_NEMASK = "neIpMask";

    /**
     * dcn域 是否自动上报字段
     */
    public static final String DCN_SITE_AUTOREPORT = "autoReport";

    /**
     * dcn域 是否通告其IP字段
     */
    public static final String DCN_SITE_ADVERTISENEIP = "advertiseNeIp";

    /**
     * dcn域 通道建立方式字段
     */
    public static final String DCN_SITE_CONNECTIONMODE = "connectionMode";

    private String ifName;

    private Boolean dcnEnable;

    private String neIp;

    private String neIpMask;

    private Boolean autoReport;

    private Boolean advertiseNeIp;

    /**
     * Holds one of the CONNECTION_MODE_ENUM values; ALL (3) equals NORMAL (1) plus SSL (2), so the
     * values may be combined as bit flags.
     */
    private Integer connectionMode;

    /**
     * 获取接口名
     * 
     * @return 接口名
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * 设置接口名
     * 
     * @param ifName 接口名
     */
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    /**
     * 获取DCN是否启用 {@link Boolean}<br>
     * true : 启用<br>
     * false: 禁用<br>
     * 
     * @return DCN启用标识
     */
    public Boolean getDcnEnable() {
        return dcnEnable;
    }

    /**
     * 设置DCN是否启用 {@link Boolean}<br>
     * true : 启用<br>
     * false: 禁用<br>
     * 
     * @param dcnEnable DCN启用标识
     */
    public void setDcnEnable(Boolean dcnEnable) {
        this.dcnEnable = dcnEnable;
    }

    /**
     * 获取网元IP
     * 
     * @return 网元IP
     */
    public String getNeIp() {
        return neIp;
    }

    /**
     * 设置网元IP
     * 
     * @param neIp 网元IP
     */
    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }

    /**
     * 获取网元子网掩码
     * 
     * @return 网元子网掩码
     */
    public String getNeIpMask() {
        return neIpMask;
    }

    /**
     * 设置网元子网掩码
     * 
     * @param neIpMask 网元子网掩码
     */
    public void setNeIpMask(String neIpMask) {
        this.neIpMask = neIpMask;
    }

    /**
     * 获取是否自动上报 {@link Boolean}<br>
     * true : 自动上报<br>
     * false: 手动上报<br>
     * 
     * @return 自动上报标识
     */
    public Boolean getAutoReport() {
        return autoReport;
    }

    /**
     * 设置是否自动上报 {@link Boolean}<br>
     * true : 自动上报<br>
     * false: 手动上报<br>
     * 
     * @param autoReport 自动上报标识
     */
    public void setAutoReport(Boolean autoReport) {
        this.autoReport = autoReport;
    }

    /**
     * 获取是否通告IP {@link Boolean}<br>
     * true : 通告IP<br>
     * false: 不通告IP<br>
     * 
     * @return 是否通告IP
     */
    public Boolean getAdvertiseNeIp() {
        return advertiseNeIp;
    }

    /**
     * 设置是否通告IP {@link Boolean}<br>
     * true : 通告IP<br>
     * false: 不通告IP<br>
     * 
     * @param advertiseNeIp 是否通告IP
     */
    public void setAdvertiseNeIp(Boolean advertiseNeIp) {
        this.advertiseNeIp = advertiseNeIp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DCN;
    }

    /**
     * 获取通道建立标识
     * 
     * @return 通道建立类型 @CONNECTION_MODE_ENUM
     */
    public Integer getConnectionMode() {
        return connectionMode;
    }

    /**
     * 设置通道建立类型
     * 
     * @param connectionMode 普通模式， 安全模式，或者全部
     */
    public void setConnectionMode(Integer connectionMode) {
        this.connectionMode = connectionMode;
    }

    /**
     * 通道建立类型，普通设备，安全设备，或者全部
     */
    public static class CONNECTION_MODE_ENUM {
        /**
         * 安全设备
         */
        public static final Integer SSL = 2;

        /**
         * 普通设备
         */
        public static final Integer NORMAL = 1;

        /**
         * 安全设备或者普通设备
         */
        public static final Integer ALL = 3;
    }

    /**
     * site对象的equals 接口实现，在父类相等的基础上比较字段ifName。
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is the parent's equality plus ifName; two sites on the same device and VR with
        // different interfaces are different objects.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The parent check runs before the class check, so the parent's rules decide first whether
        // a non-DcnSite can be rejected.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DcnSite other = (DcnSite) obj;
        // A null ifName matches only another null ifName; it is never treated as equal to an empty
        // string.
        if (this.getIfName() == null) {
            if (other.getIfName() != null) {
                return false;
            }
        } else if (!this.getIfName().equals(other.getIfName())) {
            return false;
        }

        return true;
    }

    /**
     * site对象的hashCode 接口实现，由父类哈希值及设备ID、VrID、IfName共同计算。
     */
    @Override
    public int hashCode() {
        // The three key parts are summed inside one prime multiplication rather than each being
        // multiplied in turn, so swapping values between devID, vrID and ifName gives the same
        // hash. That is allowed because equal objects still hash equally.
        final int prime = 31;
        int results = super.hashCode();
        // Example: a parent hash of 1 with key hashes 5, 7 and 9 gives 31*1+5+7+9 = 52. Overflow
        // wraps silently, as int arithmetic does.
        results =
                prime
                        * results
                        + ((this.getDevID() == null) ? 0 : this.getDevID().hashCode())
                        + (this.getVrID() == null ? 0 : this.getVrID().hashCode())
                        + (this.ifName == null ? 0 : this.ifName.hashCode());

        return results;
    }

}
