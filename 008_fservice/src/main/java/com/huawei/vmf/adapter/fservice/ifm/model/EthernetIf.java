/*
 * Holds the settings of one Ethernet interface: encapsulation, link type, PVID and its priority,
 * priority mode, trunk VLANs, a layer-2 enable code, and lists of L2 mapping ports, L2 stack ports
 * and statistics-enabled VLANs. The string constants hold field names, and the nested classes hold
 * the integer codes for encapType, linkType, priorityMode and l2Enable. Equality and hashing add
 * ifName to the parent's. The trunk VLAN value follows the same two-source pattern as EthSubIf's
 * dot1q bitmap: trunkVlansToDb is preferred, otherwise the colon-trimmed trunkVlansBitMap is
 * converted.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class EthernetIf extends VmfMO {
    private static final long serialVersionUID = -584050614237377653L;

    /**
     * Each constant is the name of the field it refers to; keep both in step when renaming.
     */
    public static final String ENCAP_TYPE = "encapType";

    public static final String IF_NAME = "ifName";

    public static final String LINK_TYPE = "linkType";

    public static final String PEETH_TYPE = "peEthType";

    public static final String PVID = "pvid";

    public static final String PVID_Priority = "pvidPriority";

    public static final String PRIORITY_MODE = "priorityMode";

    public static final String TRUNK_VLANS = "trunkVlans";

    public static final String TRUNK_VLANS_TO_DB = "trunkVlansToDb";

    public static final String TRUNK_VLANS_BITMAP = "trunkVlansBitMap";

    public static final String L2_ENABLE = "l2Enable";

    public static final String L2_MAPPINGPORTS = "l2MappingPorts";

    public static final String L2_STACKPORTS = "l2StackPorts";

    public static final String STATS_ENABLE_VLANS = "statsEnableVlans";

    /**
     * NULL here is the integer code 1, not Java null; an unset encapType is a null field.
     */
    public static final class ENCAP_TYPE_ENUM {
        public static final Integer ENCAP_TYPE_ENUM_8021Q = 2;

        public static final Integer NULL = 1;

        public static final Integer QIN_Q = 3;

        public static final Integer ENCAP_TYPE_ENUM_8021_Q_QIN_Q = 4;
    }

    public static final class LINK_TYPE_ENUM {
        public static final Integer ACCESS = 2;

        public static final Integer DOT1QTUNNEL = 0;

        public static final Integer HYBRID = 3;

        public static final Integer TRUNK = 1;
    }

    /**
     * Codes for priorityMode. The values differ from EthSubIf's REMARK_TYPE_ENUM, where
     * TRUST_PE8021P is 1 and PRECEDENCE is -1, so do not share them across classes.
     */
    public static final class PRIORITY_MODE_ENUM {
        public static final Integer TRUST_PE8021P = 0;
        public static final Integer PRECEDENCE = 1;
    }

    public static final class L2_ENABLE_ENUM{
        public static final Integer ENABLE = 1;
        public static final Integer DISABLE = 0;
    }

    private Integer encapType;

    private String ifName;

    private Integer linkType;

    private String peEthType;

    private Integer pvid;

    private Integer pvidPriority;

    private Integer priorityMode;

    /**
     * trunkVlans is stored as given and plays no part in getTrunkVlansBitMapValue.
     */
    private String trunkVlans;

    private String trunkVlansToDb;

    /**
     * Holds no colon suffix, because the setter keeps only the part before the first colon.
     */
    private String trunkVlansBitMap;

    private Integer l2Enable;

    private Collection<L2MappingPort> l2MappingPorts;

    private Collection<L2StackPort> l2StackPorts;

    private Collection<StatsEnableVlan> statsEnableVlans;

    public Integer getL2Enable() {
        return l2Enable;
    }

    public void setL2Enable(Integer l2Enable) {
        this.l2Enable = l2Enable;
    }

    public String getTrunkVlansToDb() {
        return trunkVlansToDb;
    }

    public void setTrunkVlansToDb(String trunkVlansToDb) {
        this.trunkVlansToDb = trunkVlansToDb;
    }

    /**
     * Same rule as in EthSubIf: parent equality, an exact runtime class match, then a null-safe
     * ifName comparison.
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
        EthernetIf other = (EthernetIf) obj;
        return Objects.equals(ifName, other.ifName);
    }

    public Integer getEncapType() {
        return encapType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    public String getIfName() {
        return ifName;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public String getPeEthType() {
        return peEthType;
    }

    public Integer getPvid() {
        return pvid;
    }

    public Integer getPvidPriority() {
        return pvidPriority;
    }

    public Integer getPriorityMode() {
        return priorityMode;
    }

    public void setPriorityMode(Integer priorityMode) {
        this.priorityMode = priorityMode;
    }

    public String getTrunkVlans() {
        return trunkVlans;
    }

    /**
     * Matches equals: 31 times the parent hash plus the ifName hash, where a null ifName adds 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    public void setEncapType(Integer encapType) {
        this.encapType = encapType;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setPeEthType(String peEthType) {
        this.peEthType = peEthType;
    }

    public void setPvid(Integer pvid) {
        this.pvid = pvid;
    }

    public void setPvidPriority(Integer pvidPriority) {
        this.pvidPriority = pvidPriority;
    }

    /**
     * Creates the list lazily and appends; null or empty input is ignored, and a collection stored
     * by the setter is appended to in place.
     */
    public void addL2MappingPorts(Collection<L2MappingPort> l2MappingPorts) {
        if (CollectionUtils.isEmpty(l2MappingPorts)) {
            return;
        }

        if (null == this.l2MappingPorts) {
            this.l2MappingPorts = new ArrayList<>();
        }
        this.l2MappingPorts.addAll(l2MappingPorts);
    }

    public Collection<L2MappingPort> getL2MappingPorts() {
        return l2MappingPorts;
    }

    public void setL2MappingPorts(Collection<L2MappingPort> l2MappingPorts) {
        this.l2MappingPorts = l2MappingPorts;
    }

    /**
     * Same lazy-create-and-append rule, applied to l2StackPorts.
     */
    public void addL2StackPorts(Collection<L2StackPort> l2StackPorts) {
        if (CollectionUtils.isEmpty(l2StackPorts)) {
            return;
        }

        if (null == this.l2StackPorts) {
            this.l2StackPorts = new ArrayList<>();
        }
        this.l2StackPorts.addAll(l2StackPorts);
    }

    public Collection<L2StackPort> getL2StackPorts() {
        return l2StackPorts;
    }

    public void setL2StackPorts(Collection<L2StackPort> l2StackPorts) {
        this.l2StackPorts = l2StackPorts;
    }

    /**
     * Same lazy-create-and-append rule, applied to statsEnableVlans.
     */
    public void addStatsEnableVlans(Collection<StatsEnableVlan> statsEnableVlans) {
        if (CollectionUtils.isEmpty(statsEnableVlans)) {
            return;
        }

        if (null == this.statsEnableVlans) {
            this.statsEnableVlans = new ArrayList<>();
        }
        this.statsEnableVlans.addAll(statsEnableVlans);
    }

    public Collection<StatsEnableVlan> getStatsEnableVlans() {
        return statsEnableVlans;
    }

    public void setStatsEnableVlans(Collection<StatsEnableVlan> statsEnableVlans) {
        this.statsEnableVlans = statsEnableVlans;
    }

    public void setTrunkVlans(final String trunkVlans) {
        this.trunkVlans = trunkVlans;
    }

    public String getTrunkVlansBitMap() {
        return trunkVlansBitMap;
    }

    /**
     * For example, "A:B" is stored as "A" and ":B" as an empty string; input with no colon, and
     * null, are stored unchanged.
     */
    public void setTrunkVlansBitMap(String trunkVlansBitMap) {
        if (trunkVlansBitMap != null && trunkVlansBitMap.contains(":")) {
            this.trunkVlansBitMap = trunkVlansBitMap.split(":")[0];
        } else {
            this.trunkVlansBitMap = trunkVlansBitMap;
        }
    }

    /**
     * Returns trunkVlansToDb when it is non-empty, otherwise converts trunkVlansBitMap through
     * BitMapUtil with a width of 4096, and returns null when both are null or empty.
     */
    public String getTrunkVlansBitMapValue() {
        if (!StringUtils.isEmpty(trunkVlansToDb)) {
            return trunkVlansToDb;
        }
        if (!StringUtils.isEmpty(trunkVlansBitMap)) {
            return BitMapUtil.convertToNmsValue(trunkVlansBitMap, 4096);
        }
        return null;
    }
}
