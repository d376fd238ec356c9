/*
 * Records whether traffic statistics are enabled on a VLAN sub-interface, as the sub-interface
 * name plus an enable flag held as a String. Identity is the base class's plus ifName, so the flag
 * plays no part in equality or hashing. toString likewise leaves the flag out. The entry is
 * reported under the ETHERNET feature.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class StatsEnableVlan extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String STATIS_ENABLE = "statisEnable";

    /**
     * 带vlan信息的子接口名称
     */
    private String ifName;

    /**
     * 子接口流量统计使能状态 disable：0 enable：1
     */
    private String statisEnable;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;

    }

    public String getStatisEnable() {
        return statisEnable;
    }

    /**
     * The flag is stored as a String with no check against the "0" and "1" values named above.
     */
    public void setStatisEnable(String statisEnable) {
        this.statisEnable = statisEnable;
    }

    /**
     * Builds output of the form StatsEnableVlan [devID=..., vrID=..., ifName=GE1/0/0.10], using
     * the base class getters for the first two values. statisEnable is not printed. getSimpleName
     * reports the runtime class, so a subclass prints its own name.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [");
        builder.append("devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", ifName=");
        builder.append(ifName);

        builder.append("]");

        return builder.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    /**
     * Only ifName is added to the base comparison. Two records for the same sub-interface with
     * statisEnable "0" and "1" are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StatsEnableVlan other = (StatsEnableVlan)obj;
        return Objects.equals(ifName, other.ifName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        return result;
    }
}
