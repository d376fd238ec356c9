package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 本实体代表表格 VPN目标信息表
 * 
 */
public class VpnTarget extends VmfMO
{

    /**
     * Model of one route target on a VPLS instance; all four own fields form its identity together
     * with the inherited key.
     */
    private static final long serialVersionUID = 1L;

    public static final String INSTANCE_NAME = "instanceName";

    /**
     * PW信令类型
     */
    public static final String VPLS_PW_BGP_AD_SIGNAL = "vplsPwBgpAdSignal";

    /**
     * The constant values keep the field spelling vpnRTType and vpnRTValue, with upper-case RT,
     * not the constant names.
     */
    public static final String VPN_RTTYPE = "vpnRTType";

    public static final String VPN_RTVALUE = "vpnRTValue";

    /**
     * VPN实例名称
     */
    private String instanceName;

    /**
     * PW信令类型 1：无信令 2：LDP信令 3：BGPAD信令
     */
    private Integer vplsPwBgpAdSignal;

    /**
     * 扩展字段类型 1：import 目标 2：export 目标
     */
    private Integer vpnRTType;

    /**
     * 扩展字段值 例子：200:300
     */
    private String vpnRTValue;

    /**
     * <默认构造函数>
     */
    public VpnTarget()
    {
    }

    /**
     * equals
     * @param obj : obj
     * @return 返回boolean类型值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VpnTarget other = (VpnTarget)obj;
        // Every field is compared, so the same RT value as import and as export gives two distinct
        // targets.
        if (!Objects.equals(instanceName, other.instanceName))
        {
            return false;
        }
        if (!Objects.equals(vplsPwBgpAdSignal, other.vplsPwBgpAdSignal))
        {
            return false;
        }
        // vpnRTValue is compared as a plain string, so "200:300" and " 200:300" differ; no format
        // check is made here.
        if (!Objects.equals(vpnRTValue, other.vpnRTValue))
        {
            return false;
        }
        if (!Objects.equals(vpnRTType, other.vpnRTType))
        {
            return false;
        }
        return true;
    }

    /**
     * getFeatureName
     * @return 返回FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }

    /**
     * 获取VPN实例名称
     * 
     * @return instanceName
     */
    public String getInstanceName()
    {
        return instanceName;
    }

    /**
     * 获取PW信令类型 1：无信令 2：LDP信令 3：BGPAD信令
     * 
     * @return vplsPwBgpAdSignal
     */
    public Integer getVplsPwBgpAdSignal()
    {
        return vplsPwBgpAdSignal;
    }

    /**
     * 获取扩展字段类型 1：import 目标 2：export 目标
     * 
     * @return vpnRTType
     */
    public Integer getVpnRTType()
    {
        return vpnRTType;
    }

    /**
     * 获取扩展字段值 例子：200:300
     * 
     * @return vpnRTValue
     */
    public String getVpnRTValue()
    {
        return vpnRTValue;
    }

    /**
     * hashCode
     * @return 返回int类型值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same four fields as equals, after the parent hash.
        result = prime * result + (instanceName == null ? 0 : instanceName.hashCode());
        result = prime * result + (vplsPwBgpAdSignal == null ? 0 : vplsPwBgpAdSignal.hashCode());
        result = prime * result + (vpnRTValue == null ? 0 : vpnRTValue.hashCode());
        result = prime * result + (vpnRTType == null ? 0 : vpnRTType.hashCode());
        return result;
    }

    /**
     * 设置VPN实例名称
     * 
     * @param instanceName VPN实例名称
     */
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    /**
     * 设置PW信令类型 1：无信令 2：LDP信令 3：BGPAD信令
     * 
     * @param vplsPwBgpAdSignal PW信令类型 1：无信令 2：LDP信令 3：BGPAD信令
     */
    public void setVplsPwBgpAdSignal(Integer vplsPwBgpAdSignal)
    {
        this.vplsPwBgpAdSignal = vplsPwBgpAdSignal;
    }

    /**
     * 设置扩展字段类型 1：import 目标 2：export 目标
     * 
     * @param vpnRTType 扩展字段类型 1：import 目标 2：export 目标
     */
    public void setVpnRTType(Integer vpnRTType)
    {
        this.vpnRTType = vpnRTType;
    }

    /**
     * 设置扩展字段值 例子：200:300
     * 
     * @param vpnRTValue 扩展字段值 例子：200:300
     */
    public void setVpnRTValue(String vpnRTValue)
    {
        this.vpnRTValue = vpnRTValue;
    }

    /**
     * 
     * 扩展字段类型取值
     * 
     */
    public static final class VPN_RTTYPE_ENUM
    {

        /**
         * export 目标
         */
        public static final Integer EXPORT_EXTCOMMUNITY = 2;

        /**
         * import 目标
         */
        public static final Integer IMPORT_EXTCOMMUNITY = 1;
    }
}
