/*
 * Models one routing topology for the RM feature, identified by address family, VPN instance name
 * and topology name, and holding a collection of Route records. The collection starts as null:
 * setRoutes replaces it with the caller's collection, and addRoutes creates an ArrayList on first
 * use and then appends to whichever collection is held. equals, hashCode and toString use the
 * parent plus the three identifying fields and never the routes, so a topology keeps its identity
 * as routes are added.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 功能描述: Topology配置对象
 */
public class Topology extends VmfMO {

    private static final long serialVersionUID = 1L;

    // 地址类型
    public static final String AF_TYPE = "afType";

    // 实例名称
    public static final String VRF_NAME = "vrfName";

    // 拓扑名称
    public static final String TOPO_NAME_FIELD = "topologyName";

    // 路由记录
    public static final String ROUTES_FIELD = "routes";

    /**
     * 功能描述: AF_TYPE_ENUM 地址类型枚举
     */
    public static final class AF_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        /**
         * These codes differ from SrRoute.AF_TYPE_ENUM, where IPv4 is 1 and IPv6 is 2.
         */
        public static final Integer IPV4UNICAST = 0; // ipv4

        public static final Integer IPV6UNICAST = 1; // ipv6
    }

    // 地址类型
    private Integer afType;

    // 实例名称
    private String vrfName;

    // 拓扑名称
    private String topologyName;

    /**
     * Stays null until setRoutes or addRoutes runs, so getRoutes callers must handle null.
     */
    private Collection<Route> routes = null;

    public Integer getAfType() {
        return afType;
    }

    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getTopologyName() {
        return topologyName;
    }

    public void setTopologyName(String topologyName) {
        this.topologyName = topologyName;
    }

    public Collection<Route> getRoutes() {
        // Returns the held collection itself, so a caller's changes to it show up in this
        // topology.
        return routes;
    }

    public void setRoutes(Collection<Route> routes) {
        // The reference is stored as given, and a later addRoutes appends into it, so it must
        // accept additions or addAll throws UnsupportedOperationException; passing null resets the
        // topology to no routes.
        this.routes = routes;
    }

    public void addRoutes(Collection<Route> routes) {
        // Lazy creation lets addRoutes be called first without setRoutes.
        if (null == this.routes) {
            this.routes = new ArrayList<Route>();
        }
        // Under the Collection contract, a null argument throws NullPointerException; with the
        // default ArrayList, duplicates are kept and arrival order is preserved.
        this.routes.addAll(routes);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeds with the parent hash and folds afType, topologyName and vrfName with multiplier
        // 31; parent hash 1 with all three null gives 31^3 = 29791.
        int result = super.hashCode();
        result = prime * result + (afType == null ? 0 : afType.hashCode());
        result = prime * result + (topologyName == null ? 0 : topologyName.hashCode());
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", topologyName=");
        builder.append(topologyName);
        builder.append("]");
        return builder.toString();
    }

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
        Topology other = (Topology) obj;
        // Compares the same three fields as hashCode null-safely; routes are never compared.
        if (afType == null) {
            if (other.afType != null) {
                return false;
            }
        } else {
            if (!afType.equals(other.afType)) {
                return false;
            }
        }

        if (topologyName == null) {
            if (other.topologyName != null) {
                return false;
            }
        } else {
            if (!topologyName.equals(other.topologyName)) {
                return false;
            }
        }

        if (vrfName == null) {
            if (other.vrfName != null) {
                return false;
            }
        } else {
            if (!vrfName.equals(other.vrfName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.RM;
    }
}
