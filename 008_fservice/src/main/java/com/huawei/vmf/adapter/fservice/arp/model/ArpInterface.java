/*
 * Holds the ARP settings of one layer-3 interface as a deployable object tagged with the ARP
 * feature. Each setting is a boxed field with a getter and setter, so null stands for a value that
 * was never set. Beyond whatever the superclass compares, identity rests on the interface name
 * alone. equals and hashCode ignore every ARP setting, so two objects for the same interface with
 * different settings count as equal and collide in hash sets. The nested holder lists the integer
 * codes 1 to 3 named after the strict-learning setting.
 */
package com.huawei.vmf.adapter.fservice.arp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ArpInterface extends DeployableMO
{

    /**
     * 序列化版本标识
     */
    private static final long serialVersionUID = -2484115265557356583L;

    /**
     * String keys spelled like the fields they name; none of them is read within this class.
     */
    public static final String IF_NAME = "ifName";

    /**
     * 提供了允许/禁止主机路由发布而使用代理ARP的能力
     */
    public static final String ROUTE_PROXY_ENABLE = "routeProxyEnable";

    /**
     * 提供了允许/禁止在接口之间使用代理ARP的能力。
     */
    public static final String INTER_PROXY_ENABLE = "interProxyEnable";

    /**
     * 使能ARP严格学习功能
     */
    public static final String ARP_LEARN_STRICT = "arpLearnStrict";

    /**
     * 使能单播ARP探测功能
     */
    public static final String PROBE_UNICAST = "probeUnicast";

    /**
     * 使能发布动态ARP项
     */
    public static final String DISTRI_ENABLE = "distriEnable";

    /**
     * 使能ARP收集主机路由
     */
    public static final String HOST_COLLECT_ENABLE = "hostCollectEnable";

    /**
     * 使能三层接口内部Proxy ARP代理功能
     */
    public static final String INNER_PROXY_ENABLE = "innerProxyEnable";

    /**
     * 设置ARP表项的老化时间
     */
    public static final String EXPIRE_TIME = "expireTime";

    /**
     * 设置ARP表项探活时的探活间隔
     */
    public static final String PROBE_INTERVAL = "probeInterval";

    /**
     * 设置ARP表项探活时的探活次数
     */
    public static final String PROBE_TIMES = "probeTimes";

    /**
     * 使能三层接口ARP自学习功能去使能
     */
    public static final String ARP_LEARN_DISABLE = "arpLearnDisable";

    /**
     * 接口名
     */
    private String ifName;

    private Boolean routeProxyEnable;

    private Boolean interProxyEnable;

    /**
     * This field is Integer rather than Boolean, sized for the three codes held in
     * ARP_LEARN_STRICT_ENUM below.
     */
    private Integer arpLearnStrict;

    private Boolean probeUnicast;

    private Boolean distriEnable;

    private Boolean hostCollectEnable;

    private Boolean innerProxyEnable;

    /**
     * The ageing time and the two probe settings are stored as given, with no range or unit check
     * here.
     */
    private Integer expireTime;

    private Integer probeInterval;

    private Integer probeTimes;

    private Boolean arpLearnDisable;

    /**
     * 接口名
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public String getIfName()
    {
        return ifName;
    }

    public void setRouteProxyEnable(Boolean routeProxyEnable)
    {
        this.routeProxyEnable = routeProxyEnable;
    }

    public Boolean getRouteProxyEnable()
    {
        return routeProxyEnable;
    }

    public void setInterProxyEnable(Boolean interProxyEnable)
    {
        this.interProxyEnable = interProxyEnable;
    }

    public Boolean getInterProxyEnable()
    {
        return interProxyEnable;
    }

    public void setArpLearnStrict(Integer arpLearnStrict)
    {
        this.arpLearnStrict = arpLearnStrict;
    }

    public Integer getArpLearnStrict()
    {
        return arpLearnStrict;
    }

    public void setProbeUnicast(Boolean probeUnicast)
    {
        this.probeUnicast = probeUnicast;
    }

    public Boolean getProbeUnicast()
    {
        return probeUnicast;
    }

    public Boolean getDistriEnable()
    {
        return distriEnable;
    }

    public void setDistriEnable(Boolean distriEnable)
    {
        this.distriEnable = distriEnable;
    }

    public Boolean getHostCollectEnable()
    {
        return hostCollectEnable;
    }

    public void setHostCollectEnable(Boolean hostCollectEnable)
    {
        this.hostCollectEnable = hostCollectEnable;
    }

    public Boolean getInnerProxyEnable()
    {
        return innerProxyEnable;
    }

    public void setInnerProxyEnable(Boolean innerProxyEnable)
    {
        this.innerProxyEnable = innerProxyEnable;
    }

    public Integer getExpireTime()
    {
        return expireTime;
    }

    public void setExpireTime(Integer expireTime)
    {
        this.expireTime = expireTime;
    }

    public Integer getProbeInterval()
    {
        return probeInterval;
    }

    public void setProbeInterval(Integer probeInterval)
    {
        this.probeInterval = probeInterval;
    }

    public Integer getProbeTimes()
    {
        return probeTimes;
    }

    public void setProbeTimes(Integer probeTimes)
    {
        this.probeTimes = probeTimes;
    }

    public Boolean getArpLearnDisable()
    {
        return arpLearnDisable;
    }

    public void setArpLearnDisable(Boolean arpLearnDisable)
    {
        this.arpLearnDisable = arpLearnDisable;
    }

    @Override
    public String toString()
    {
        // Prints only the identifying parts: device ID, VR ID, interface name and deploy status.
        // ARP setting values never appear in this text.
        return "ArpInterface [getDevID()=" + getDevID() + ", getVrID()="
                + getVrID() + ", ifName=" + ifName + ", deployStatus="
                + getDeployStatus() + "]";
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ARP;
    }

    @Override
    public int hashCode()
    {
        // Folds ifName into the superclass hash with the usual 31 multiplier, and a null name adds
        // 0. For the name "GE0" the result is 31 * super.hashCode() + "GE0".hashCode().
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The superclass check runs first, so the fields it compares must match before the
        // interface name is looked at.
        if (!super.equals(obj))
        {
            return false;
        }
        // The class must match exactly, so a subclass instance never equals an ArpInterface, even
        // with the same name.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ArpInterface other = (ArpInterface) obj;
        // Objects.equals treats two null names as equal, matching the 0 that hashCode uses for
        // null.
        return Objects.equals(ifName, other.ifName);
    }

    /**
     * Integer codes 1, 2 and 3 for the strict ARP learning setting; the class only holds
     * constants.
     */
    public static final class ARP_LEARN_STRICT_ENUM
    {
        public static final Integer FORCE_ENABLE = 1;

        public static final Integer FORCE_DISABLE = 2;

        public static final Integer TRUST = 3;

    }
}
