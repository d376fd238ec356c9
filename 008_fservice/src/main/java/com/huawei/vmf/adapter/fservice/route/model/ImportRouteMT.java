/*
 * Holds one import-route entry as a plain data object: a process identifier, a source protocol
 * code with that protocol's own process identifier, a topology name, a cost, a route policy name,
 * a type and two Boolean configuration flags. All of them are read and written through getters and
 * setters that do no checks. Identity is superclass equality plus processId, version, topoName,
 * protocol and protocolProcessId, and hashCode and toString are built on that same set. The
 * version is fixed when the object is created, and its setter ignores the value passed in. Every
 * instance reports FeatureName.OSPFV2, and the two nested holders give the integer codes kept in
 * protocol and type.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ImportRouteMT extends VmfMO {
    
    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The Constant COST.
     */
    public static final String COST = "cost";
    
    /**
     * The Constant PROCESS_ID.
     */
    public static final String PROCESS_ID = "processId";
    
    /**
     * The Constant PROTOCOL.
     */
    public static final String PROTOCOL = "protocol";
    
    /**
     * The Constant PROTOCOL_PROCESS_ID.
     */
    public static final String PROTOCOL_PROCESS_ID = "protocolProcessId";
    
    /**
     * The Constant ROUTE_POLICY_NAME.
     */
    public static final String ROUTE_POLICY_NAME = "routePolicyName";
    
    /**
     * The Constant TOPO_NAME.
     */
    public static final String TOPO_NAME = "topoName";
    
    /**
     * The Constant VERSION.
     */
    public static final String VERSION = "version";
    
    /**
     * Key for costConfigFlag. Like the other key constants, the string is exactly the name of the
     * field it refers to, even though the constant's own name ends in FLG.
     */
    public static final String COST_CONFIG_FLG = "costConfigFlag";
    
    /**
     * Left out of equals, hashCode and toString, so changing the cost of an entry held in a hash
     * set or map leaves it findable under the same key.
     */
    private Long cost;
    
    private Long processId;
    
    /**
     * Expected to hold a PROTOCOL_ENUM code, for example 2 for OSPF or 6 for BGP. The setter
     * stores any Integer, including null, without checking it against those codes.
     */
    private Integer protocol;
    
    /**
     * Compared in equals next to protocol, so two entries with the same protocol but different
     * values here are distinct entries.
     */
    private Long protocolProcessId;
    
    private String routePolicyName;
    
    private String topoName;
    
    /**
     * Final and set from OspfSite.VERSION_ENUM.VERSION_ENUM_2, so every instance created here
     * carries the same value and setVersion cannot change it. Its check in equals and hashCode
     * therefore never tells two created instances apart.
     */
    private final Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;
    
    /**
     * Boxed, so besides true and false it is null until set. Code that unboxes it, or
     * typeConfigFlag, must handle null first or it gets a NullPointerException.
     */
    private Boolean costConfigFlag;
    
    /*typeConfigFlag*/
    private Boolean typeConfigFlag;
    
    /**
     * Expected to hold a TYPE_ENUM code, 1 or 2. Like cost and the two flags, it plays no part in
     * equality.
     */
    private Integer type;
    
    public Boolean getTypeConfigFlag() {
        return typeConfigFlag;
    }

    public void setTypeConfigFlag(Boolean typeConfigFlag) {
        this.typeConfigFlag = typeConfigFlag;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /*
     * -----------------------------------------------------
     * 2. Logical methods
     * -----------------------------------------------------
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass fields must match before any of this class's fields are looked at.
        // obj.getClass() below runs only when this returns true, so a null obj has to be rejected
        // at this step.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance with identical field
        // values is never equal to an ImportRouteMT.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ImportRouteMT other = (ImportRouteMT)obj;
        // routePolicyName, type and both flags are not compared, so entries that differ only in
        // those values are equal.
        return (Objects.equals(processId, other.processId) && Objects.equals(version, other.version)
                && Objects.equals(topoName, other.topoName) && Objects.equals(protocol, other.protocol)
                && Objects.equals(protocolProcessId, other.protocolProcessId));
    }
    
    /*
     * -----------------------------------------------------
     * 3. Public methods
     * -----------------------------------------------------
     */
    /**
     * Get cost.
     * 
     * @return cost
     */
    public Long getCost() {
        return cost;
    }
    
    /*
     * -----------------------------------------------------
     * 4. Accessor methods
     * -----------------------------------------------------
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.OSPFV2;
    }
    
    /**
     * Get processId.
     * 
     * @return processId
     */
    public Long getProcessId() {
        return processId;
    }
    
    /**
     * Get protocol.
     * 
     * @return protocol
     */
    public Integer getProtocol() {
        return protocol;
    }
    
    /**
     * Get protocolProcessId.
     * 
     * @return protocolProcessId
     */
    public Long getProtocolProcessId() {
        return protocolProcessId;
    }
    
    /**
     * Get routePolicyName.
     * 
     * @return routePolicyName
     */
    public String getRoutePolicyName() {
        return routePolicyName;
    }
    
    /**
     * Get topoName.
     * 
     * @return topoName
     */
    public String getTopoName() {
        return topoName;
    }
    
    /**
     * Get version.
     * 
     * @return version
     */
    public Integer getVersion() {
        return version;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash and folds in the same five fields that equals compares,
        // as result = 31 * result + field hash, with a null field adding 0. The int arithmetic
        // wraps on overflow without error.
        int result = super.hashCode();
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        result = prime * result + ((topoName == null) ? 0 : topoName.hashCode());
        result = prime * result + ((protocol == null) ? 0 : protocol.hashCode());
        result = prime * result + ((protocolProcessId == null) ? 0 : protocolProcessId.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints devID and vrID from the superclass, then the identity fields. Cost, policy name,
        // type and the flags never appear in the output.
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", processId=");
        builder.append(processId);
        builder.append(", version=");
        builder.append(version);
        builder.append(", topoName=");
        builder.append(topoName);
        builder.append(", protocol=");
        builder.append(protocol);
        builder.append(", protocolProcessId=");
        builder.append(protocolProcessId);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Set cost.
     * 
     * @param cost
     *            cost
     */
    public void setCost(Long cost) {
        this.cost = cost;
    }
    
    /**
     * Set processId.
     * 
     * @param processId
     *            processId
     */
    public void setProcessId(Long processId) {
        this.processId = processId;
    }
    
    /**
     * Set protocol.
     * 
     * @param protocol
     *            protocol
     */
    public void setProtocol(Integer protocol) {
        this.protocol = protocol;
    }
    
    /**
     * Set protocolProcessId.
     * 
     * @param protocolProcessId
     *            protocolProcessId
     */
    public void setProtocolProcessId(Long protocolProcessId) {
        this.protocolProcessId = protocolProcessId;
    }
    
    /**
     * Set routePolicyName.
     * 
     * @param routePolicyName
     *            routePolicyName
     */
    public void setRoutePolicyName(String routePolicyName) {
        this.routePolicyName = routePolicyName;
    }
    
    /**
     * Set topoName.
     * 
     * @param topoName
     *            topoName
     */
    public void setTopoName(String topoName) {
        this.topoName = topoName;
    }
    
    /**
     * Set version. The version is fixed, so the value is ignored.
     * 
     * @param version
     *            version of the Importroute.
     */
    public void setVersion(Integer version) {
    }
    
    public Boolean getCostConfigFlag() {
        return costConfigFlag;
    }
    
    public void setCostConfigFlag(Boolean costConfigFlag) {
        this.costConfigFlag = costConfigFlag;
    }
    
    /**
     * The Class PROTOCOL_ENUM.
     */
    public static final class PROTOCOL_ENUM {
        
        /**
         * The Constant serialVersionUID.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The Constant BGP.
         */
        public static final Integer BGP = 6;
        
        /**
         * The Constant DEFAULT.
         */
        public static final Integer DEFAULT = 0;
        
        /**
         * The Constant DIRECT.
         */
        public static final Integer DIRECT = 1;
        
        /**
         * The Constant ISIS.
         */
        public static final Integer ISIS = 4;
        
        /**
         * The Constant OSPF.
         */
        public static final Integer OSPF = 2;
        
        /**
         * The Constant RIP.
         */
        public static final Integer RIP = 5;
        
        /**
         * The Constant STATIC.
         */
        public static final Integer STATIC = 3;
        
    }
    
    /**
     * Codes for the type field: TYPE1 is 1 and TYPE2 is 2.
     */
    public static final class TYPE_ENUM {
        
        /**
         * The Constant serialVersionUID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The Constant TYPE1.
         */
        public static final Integer TYPE1 = 1;
        
        /**
         * The Constant TYPE2.
         */
        public static final Integer TYPE2 = 2;
    }
}
