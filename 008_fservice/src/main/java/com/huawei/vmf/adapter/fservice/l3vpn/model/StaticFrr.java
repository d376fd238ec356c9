/*
 * Models a static FRR entry of a VRF as a DeployableMO under the L3VPN feature: a master and a
 * slave path, each a next hop with an interface and a next-hop type, plus timing, tracking, BFD,
 * VRRP and state settings and a collection of route table entries. Only the VRF and the two
 * next-hop and interface pairs join the base in equals and hashCode, so every other field can
 * change without altering identity. The route table collection is filled either wholesale through
 * its setter or piece by piece through addStaticFrrIpRouteTables.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Static FRR of a VRF: a master and a slave next hop with their outgoing interfaces or tunnels.
 * Identity is the base key plus VRF, both next hops and both interfaces.
 */
public class StaticFrr extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string constant spells the name of one field below, from vrfName through
     * staticFrrIpRouteTables.
     */
    public static final String VRF_NAME = "vrfName";

    public static final String NEXT_HOP_MASTER = "nextHopMaster";

    public static final String IF_NAME_MASTER = "ifNameMaster";

    public static final String NEXT_HOP_SLAVE = "nextHopSlave";

    public static final String IF_NAME_SLAVE = "ifNameSlave";

    public static final String NHP_TYPE_MASTER = "nhpTypeMaster";

    public static final String NHP_TYPE_SLAVE = "nhpTypeSlave";

    public static final String WTR_TIME = "wtrTime";

    public static final String TRACK_EVENT_TYPE = "trackEventType";

    public static final String BFD_SESSION_NAME = "bfdSessionName";

    public static final String VRRP_ID = "vrrpId";

    public static final String VRRP_IF_NAME = "vrrpIfName";

    public static final String MULTI_HOP_BFD = "multiHopBFD";

    public static final String STATE = "state";

    public static final String STATIC_FRR_IP_ROUTE_TABLES = "staticFrrIpRouteTables";

    private String vrfName;

    private String nextHopMaster;

    private String ifNameMaster;

    private String nextHopSlave;

    private String ifNameSlave;

    /**
     * These fields stay null until set; none of those from nhpTypeMaster through state enters
     * equals or hashCode.
     */
    private Integer nhpTypeMaster;

    private Integer nhpTypeSlave;

    private Integer wtrTime;

    private Integer trackEventType;

    private String bfdSessionName;

    private Integer vrrpId;

    private String vrrpIfName;

    private String multiHopBFD;

    private Integer state;

    /**
     * Holds StaticFrrIpRouteTable entries; null until set or first added to.
     */
    private Collection<StaticFrrIpRouteTable> staticFrrIpRouteTables;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getNextHopMaster() {
        return nextHopMaster;
    }

    public void setNextHopMaster(String nextHopMaster) {
        this.nextHopMaster = nextHopMaster;
    }

    public String getIfNameMaster() {
        return ifNameMaster;
    }

    public void setIfNameMaster(String ifNameMaster) {
        this.ifNameMaster = ifNameMaster;
    }

    public String getNextHopSlave() {
        return nextHopSlave;
    }

    public void setNextHopSlave(String nextHopSlave) {
        this.nextHopSlave = nextHopSlave;
    }

    public String getIfNameSlave() {
        return ifNameSlave;
    }

    public void setIfNameSlave(String ifNameSlave) {
        this.ifNameSlave = ifNameSlave;
    }

    public Integer getNhpTypeMaster() {
        return nhpTypeMaster;
    }

    public void setNhpTypeMaster(Integer nhpTypeMaster) {
        this.nhpTypeMaster = nhpTypeMaster;
    }

    public Integer getNhpTypeSlave() {
        return nhpTypeSlave;
    }

    public void setNhpTypeSlave(Integer nhpTypeSlave) {
        this.nhpTypeSlave = nhpTypeSlave;
    }

    public Integer getWtrTime() {
        return wtrTime;
    }

    public void setWtrTime(Integer wtrTime) {
        this.wtrTime = wtrTime;
    }

    public Integer getTrackEventType() {
        return trackEventType;
    }

    public void setTrackEventType(Integer trackEventType) {
        this.trackEventType = trackEventType;
    }

    public String getBfdSessionName() {
        return bfdSessionName;
    }

    public void setBfdSessionName(String bfdSessionName) {
        this.bfdSessionName = bfdSessionName;
    }

    public Integer getVrrpId() {
        return vrrpId;
    }

    public void setVrrpId(Integer vrrpId) {
        this.vrrpId = vrrpId;
    }

    public String getVrrpIfName() {
        return vrrpIfName;
    }

    public void setVrrpIfName(String vrrpIfName) {
        this.vrrpIfName = vrrpIfName;
    }

    public String getMultiHopBFD() {
        return multiHopBFD;
    }

    public void setMultiHopBFD(String multiHopBFD) {
        this.multiHopBFD = multiHopBFD;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Collection<StaticFrrIpRouteTable> getStaticFrrIpRouteTables() {
        return staticFrrIpRouteTables;
    }

    /**
     * Stores the caller's collection itself, not a copy, so a later addStaticFrrIpRouteTables call
     * appends into that same collection and the caller sees the new entries.
     */
    public void setStaticFrrIpRouteTables(Collection<StaticFrrIpRouteTable> staticFrrIpRouteTables) {
        this.staticFrrIpRouteTables = staticFrrIpRouteTables;
    }

    /**
     * Appends to the list, created on first use; a null or empty argument is ignored.
     */
    public void addStaticFrrIpRouteTables(Collection<StaticFrrIpRouteTable> staticFrrIpRouteTables) {
        if (CollectionUtils.isEmpty(staticFrrIpRouteTables)) {
            return;
        }
        // Creating the ArrayList only here, after the empty check, means a null or empty argument
        // never turns a null field into an empty list.
        if (null == this.staticFrrIpRouteTables) {
            this.staticFrrIpRouteTables = new ArrayList<StaticFrrIpRouteTable>();
        }
        // When the field is the ArrayList made above, entries are appended in the argument's
        // iteration order and duplicates stay: adding [a, b] to [a] gives [a, a, b].
        this.staticFrrIpRouteTables.addAll(staticFrrIpRouteTables);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Fields fold in the same order equals compares them; with a base hash of 1 and all five
        // fields null the result is 31^5 = 28629151.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((nextHopMaster == null) ? 0 : nextHopMaster.hashCode());
        result = prime * result + ((ifNameMaster == null) ? 0 : ifNameMaster.hashCode());
        result = prime * result + ((nextHopSlave == null) ? 0 : nextHopSlave.hashCode());
        result = prime * result + ((ifNameSlave == null) ? 0 : ifNameSlave.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vrfName, nextHopMaster, ifNameMaster, nextHopSlave,
     * ifNameSlave.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so a subclass instance never equals a StaticFrr; the cast below only
        // runs after this check passes.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaticFrr other = (StaticFrr) obj;
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(nextHopMaster, other.nextHopMaster)
                && Objects.equals(ifNameMaster, other.ifNameMaster)
                && Objects.equals(nextHopSlave, other.nextHopSlave)
                && Objects.equals(ifNameSlave, other.ifNameSlave);
    }

    /**
     * Integer codes for the kind of FRR; as boxed values they are compared with equals or
     * Objects.equals rather than ==.
     */
    public static final class FRR_TYPE {
        public static final Integer VPN_FRR = 0;
        public static final Integer IP_FRR = 1;
        public static final Integer MIX_VNNI_VUNI_FRR = 2;
        public static final Integer MIX_VUNI_VNNI_FRR = 3;
    }

    /**
     * Integer codes 0 and 1; compare them with Objects.equals, since a boxed field holding one of
     * them may be null.
     */
    public static final class TRACK_EVENT_TYPE_ENUM {
        public static final Integer TRACK_NULL = 0;
        public static final Integer TRACK_BFD = 1;
    }
}
