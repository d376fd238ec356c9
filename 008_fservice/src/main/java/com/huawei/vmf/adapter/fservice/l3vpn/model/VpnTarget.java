/*
 * Describes one route-target entry of a VPN instance: an address family, VRF name, RT type and RT
 * value, all nullable, for the L3VPN feature. equals and hashCode first defer to the VmfMO base
 * and then cover the same four fields. So two targets with the same base identity but a different
 * RT value or type are distinct entries in hash-based collections. The nested VRF_RTTYPE_ENUM
 * gives the two codes listed for vrfRTType: 0 for export and 1 for import.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * vrf属性值设备层MO
 *
 */
public class VpnTarget extends VmfMO
{
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 字段: AF_TYPE<br>
     * 含义: 地址族类型 <br>
     */
    public static final String AF_TYPE = "afType";

    /**
     * 字段: VRF_NAME<br>
     * 含义: VPN实例名称 <br>
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * 字段: VRF_RTTYPE <br>
     * 含义: RT类型 <br>
     */
    public static final String VRF_RTTYPE = "vrfRTType";

    /**
     * 字段: VRF_RTVALUE <br>
     * 含义: RT值 <br>
     */
    public static final String VRF_RTVALUE = "vrfRTValue";

    /**
     * 地址族类型
     */
    private Integer afType;

    /**
     * 定义了VPN实例的名称
     */
    private String vrfName;

    /**
     * 设置RT的属性，是Export-Extcommunity还是Import-Extcommunity
     */
    private Integer vrfRTType;

    /**
     * 地址族vpn-target的值（ASN:nn或者用户自己输入的值）
     */
    private String vrfRTValue;

    /**
     * equals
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
        // All four fields must match. Objects.equals lets null match null, so two partially filled
        // targets with the same gaps still compare equal.
        return Objects.equals(this.vrfName, other.vrfName) && Objects.equals(this.afType, other.afType)
                && Objects.equals(this.vrfRTValue, other.vrfRTValue)
                && Objects.equals(this.vrfRTType, other.vrfRTType);
    }

    public Integer getAfType()
    {
        return afType;
    }

    /**
     * 获取特征名称
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L3VPN;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    public Integer getVrfRTType()
    {
        return vrfRTType;
    }

    public String getVrfRTValue()
    {
        return vrfRTValue;
    }

    /**
     * hashCode
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Fields are mixed in the same order equals checks them, with null counted as 0. For
        // example, with only vrfName set, the result ends as 31^4 times the base hash plus 31^3
        // times vrfName's hash.
        result = prime * result + ((this.vrfName == null) ? 0 : this.vrfName.hashCode());
        result = prime * result + ((this.afType == null) ? 0 : this.afType.hashCode());
        result = prime * result + ((this.vrfRTValue == null) ? 0 : this.vrfRTValue.hashCode());
        result = prime * result + ((this.vrfRTType == null) ? 0 : this.vrfRTType.hashCode());
        return result;
    }

    /**
     * toString
     */
    @Override
    public String toString()
    {
        // A null field is written as the text null, since StringBuilder.append does that for null
        // references. The output lists the inherited devID and vrID before this class's four
        // fields.
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", vrfRTValue=");
        builder.append(vrfRTValue);
        builder.append(", vrfRTType=");
        builder.append(vrfRTType);
        builder.append("]");
        return builder.toString();
    }

    public void setAfType(Integer afType)
    {
        this.afType = afType;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }

    public void setVrfRTType(Integer vrfRTType)
    {
        // Any Integer is accepted here; nothing limits the value to the VRF_RTTYPE_ENUM codes.
        this.vrfRTType = vrfRTType;
    }

    public void setVrfRTValue(String vrfRTValue)
    {
        this.vrfRTValue = vrfRTValue;
    }

    /**
     * vrfRTType的可选值
     *
     */
    public static final class VRF_RTTYPE_ENUM
    {
        // 导出扩展团体属性
        public static final Integer EXPORT_EXTCOMMUNITY = 0;

        // 导入扩展团体属性
        public static final Integer IMPORT_EXTCOMMUNITY = 1;
    }
}
