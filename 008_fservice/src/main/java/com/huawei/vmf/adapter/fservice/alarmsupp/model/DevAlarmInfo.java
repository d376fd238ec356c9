/*
 * Records that a given device product name and software version supports a particular alarm name,
 * as a mutable model object tagged with the FM feature. Unlike the other VmfMO models here, equals
 * and hashCode ignore inherited state. Identity is exactly the triple of product name, product
 * version and alarm name. toString prints only that triple.
 */
package com.huawei.vmf.adapter.fservice.alarmsupp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 设备类型支持的特殊告警。
 * 
 */
public class DevAlarmInfo extends VmfMO
{

    /**
     * Each key constant equals the name of the field it matches.
     */
    public static final String DEV_PRODUCT_NAME = "devProductName";

    public static final String DEV_PRODUCT_VERSION = "devProductVersion";

    public static final String ALARM_NAME = "alarmName";

    private static final long serialVersionUID = 1L;

    /**
     * 设备产品名称
     */
    private String devProductName;

    /**
     * 设备产品软件版本
     */
    private String devProductVersion;

    /**
     * 告警名称
     */
    private String alarmName;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // An explicit null check is needed because this equals never calls super.equals, which is
        // the step that screens null in the sibling models.
        if (obj == null)
        {
            return false;
        }
        // An exact class comparison keeps subclass instances unequal to plain DevAlarmInfo
        // objects.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        DevAlarmInfo other = (DevAlarmInfo) obj;
        // Objects.equals treats two nulls as equal, so records whose fields are all unset compare
        // equal to each other.
        if (!Objects.equals(devProductName, other.devProductName))
        {
            return false;
        }
        if (!Objects.equals(devProductVersion, other.devProductVersion))
        {
            return false;
        }
        if (!Objects.equals(alarmName, other.alarmName))
        {
            return false;
        }
        return true;
    }

    /**
     * 将alarmName 成员 转换为 String。
     * 
     * <p>
     * 例如，<code>alarmName ="portlosefail"</code>
     * </p>
     * 
     * @return alarmName of DevAlarmInfo.
     */
    public String getAlarmName()
    {
        return alarmName;
    }

    /**
     * 将DevProductName 成员 转换为 String。
     * 
     * <p>
     * 例如，<code>DevProductName = "6500"</code>
     * </p>
     * 
     * @return dev productName.
     */
    public String getDevProductName()
    {
        return devProductName;
    }

    /**
     * 将devProductVersion 成员 转换为 String。
     * 
     * <p>
     * 例如，<code>devProductVersion = "V68r2c03"</code>
     * </p>
     * 
     * @return dev product version.
     */
    public String getDevProductVersion()
    {
        return devProductVersion;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 总是返回FeatureName.FM
     * </p>
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.FM;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Seeding with 1 rather than super.hashCode matches equals, which also ignores inherited
        // state. With all three fields null the result is 31*(31*(31*1)) = 29791.
        int result = 1;
        result = prime * result + ((devProductName == null) ? 0 : devProductName.hashCode());
        result = prime * result + ((devProductVersion == null) ? 0 : devProductVersion.hashCode());
        result = prime * result + ((alarmName == null) ? 0 : alarmName.hashCode());
        return result;
    }

    /**
     * 将alarmName 转换为 String并赋给成员 alarmName。
     * 
     * @param alarmName
     *            contains DevAlarmInfo.
     */
    public void setAlarmName(String alarmName)
    {
        this.alarmName = alarmName;
    }

    /**
     * 将devProductName 转换为 String并赋给成员 devProductName。
     * 
     * @param productName
     *            contains DevAlarmInfo.
     */
    public void setDevProductName(String productName)
    {
        devProductName = productName;
    }

    /**
     * 将devProductVersion 转换为 String并赋给成员 devProductVersion。
     * 
     * @param prodversion
     *            contains DevAlarmInfo.
     */
    public void setDevProductVersion(String prodversion)
    {
        devProductVersion = prodversion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // The capacity of 200 only presizes the buffer, which grows if the strings are longer.
        StringBuffer buf = new StringBuffer(200);
        buf.append("[");
        buf.append("devProductName").append("=").append(this.devProductName);
        buf.append(",devProductVersion").append("=").append(this.devProductVersion);
        buf.append(",alarmName").append("=").append(this.alarmName);
        buf.append("]");
        return buf.toString();
    }
}
