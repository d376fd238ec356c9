/*
 * Models an attachment circuit of a VPLS instance. It holds the interface bound to an instance,
 * access-port, hub-mode and leaf-no-flow flags, a state code, up-time strings, and the logical
 * interface type and role. Unlike the other models here, it extends the deployable base type.
 * Identity is only instance name and interface name on top of the base object's equality. Nested
 * holders give the Integer codes for state, logical interface type and logical interface role.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class VplsAc extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant spells a field name; LOGIC_IFTYPE and LOGIC_IFROLE keep the capital IF of
     * logicIFType and logicIFRole.
     */
    public static final String ACCESS_PORT = "accessPort";

    public static final String HUB_MODE_ENABLE = "hubModeEnable";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String INTERFACE_NAME = "interfaceName";

    public static final String LAST_UP_TIME = "lastUpTime";

    public static final String STATE = "state";

    public static final String TOTAL_UP_TIME = "totalUpTime";
    
    public static final String LOGIC_IFTYPE = "logicIFType";
    
    public static final String LOGIC_IFROLE = "logicIFRole";

    public static final String LEAF_NO_FLOW = "leafNoFlow";

    /**
     * Only instanceName and interfaceName count toward identity. Every other field is an attribute
     * that leaves equals and hashCode unaffected.
     */
    private Boolean accessPort;

    private Boolean hubModeEnable;

    private String instanceName;

    private String interfaceName;

    /**
     * Both up times are stored as strings and are neither parsed nor checked here.
     */
    private String lastUpTime;

    private Integer state;

    private String totalUpTime;
    
    private Integer logicIFType;
    
    private Integer logicIFRole;
    
    private Boolean leafNoFlow;

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        // The base comparison runs first; a mismatch there returns false before the class check or
        // the cast.
        if (!super.equals(obj)) {

            return false;
        }

        // Requires the exact same class, so a subclass instance never equals a VplsAc.
        if (getClass() != obj.getClass()) {
            return false;
        }

        VplsAc other = (VplsAc) obj;

        // One interface in one instance is one AC regardless of state, flags or up times, so a
        // record with updated state still equals the old one.
        return (Objects.equals(instanceName, other.instanceName))
            && (Objects.equals(interfaceName, other.interfaceName));
    }

    /**
     * get_method
     */
    public Boolean getAccessPort() {

        return this.accessPort;
    }

    @Override
    public FeatureName getFeatureName() {

        return FeatureName.L2VPN;
    }

    /**
     * get_method
     */
    public Boolean getHubModeEnable() {

        return this.hubModeEnable;
    }

    /**
     * get_method
     */
    public String getInstanceName() {

        return this.instanceName;
    }

    /**
     * get_method
     */
    public String getInterfaceName() {

        return this.interfaceName;
    }

    /**
     * get_method
     */
    public String getLastUpTime() {

        return this.lastUpTime;
    }

    /**
     * get_method
     */
    public Integer getState() {

        return this.state;
    }

    /**
     * get_method
     */
    public String getTotalUpTime() {

        return this.totalUpTime;
    }
    /**
     * get_method
     */
    public Boolean getLeafNoFlow() {

        // leafNoFlow is read here; its setter sits near the end of the class, after the logical
        // interface accessors.
        return this.leafNoFlow;
    }

    @Override
    public String toString() {

        // Prints the base device and vr ids with instance and interface, for example VplsAc
        // [devID=d, vrID=v, instanceName=i, interfaceName=e]. State, flags and times are not
        // shown.
        StringBuilder builder = new StringBuilder();
        builder.append("VplsAc [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", instanceName=");
        builder.append(this.instanceName);
        builder.append(", interfaceName=");
        builder.append(this.interfaceName);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        // Combines the base hash with the two fields that equals uses. With both null, the result
        // is the base hash times 961 (31 squared).
        int result = super.hashCode();
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode());
        result = prime * result + ((this.interfaceName == null) ? 0 : this.interfaceName.hashCode());
        return result;
    }

    /**
     * set_method
     */
    public void setAccessPort(Boolean accessPort) {

        this.accessPort = accessPort;
    }

    /**
     * set_method
     */
    public void setHubModeEnable(Boolean hubModeEnable) {

        this.hubModeEnable = hubModeEnable;
    }

    /**
     * set_method
     */
    public void setInstanceName(String instanceName) {

        this.instanceName = instanceName;
    }

    /**
     * set_method
     */
    public void setInterfaceName(String interfaceName) {

        this.interfaceName = interfaceName;
    }

    /**
     * set_method
     */
    public void setLastUpTime(String lastUpTime) {

        this.lastUpTime = lastUpTime;
    }

    /**
     * set_method
     */
    public void setState(Integer state) {

        this.state = state;
    }

    /**
     * set_method
     */
    public void setTotalUpTime(String totalUpTime) {

        this.totalUpTime = totalUpTime;
    }

    
    /**
     * LOGIC_IFTYPE_ENUM lists the codes named for this field, but nothing here checks that a
     * stored value is one of them.
     */
    public Integer getLogicIFType() {
        return logicIFType;
    }

    public void setLogicIFType(Integer logicIFType) {
        this.logicIFType = logicIFType;
    }

    /**
     * LOGIC_IFROLE_ENUM lists the codes named for this field, and the setter below stores any
     * Integer as given.
     */
    public Integer getLogicIFRole() {
        return logicIFRole;
    }

    public void setLogicIFRole(Integer logicIFRole) {
        this.logicIFRole = logicIFRole;
    }

    
    public void setLeafNoFlow(Boolean leafNoFlow) {
        this.leafNoFlow = leafNoFlow;
    }

    /**
     * AC状态的枚举
     */
    public static final class STATE_ENUM {

        /**
         * 指定版本号变量，用于保持兼容性。
         * 
         */
        private static final long serialVersionUID = 1L;

        /**
         * AC state codes run from 0 to 4 and are declared out of numeric order. setState does not
         * check a value against them.
         */
        public static final Integer DOWN = 0;

        public static final Integer DOWN_NOTIFY = 4;

        public static final Integer NOTIFY_DOWN = 3;

        public static final Integer PLUG_OUT = 2;

        public static final Integer UP = 1;
    }
    
    /**
     * AC的逻辑接口类型
     */
    public static final class LOGIC_IFTYPE_ENUM {

        /**
         * 指定版本号变量，用于保持兼容性。
         * 
         */
        private static final long serialVersionUID = 1L;

        /**
         * INVAL takes -1, outside the positive ROOT and LEAF codes.
         */
        public static final Integer ROOT = 1;

        public static final Integer LEAF = 2;

        public static final Integer INVAL = -1;
    }
    
    /**
     * AC的逻辑接口角色
     */
    public static final class LOGIC_IFROLE_ENUM {

        /**
         * 指定版本号变量，用于保持兼容性。
         * 
         */
        private static final long serialVersionUID = 1L;

        /**
         * WORK and PROTECT are the positive role codes; the remaining constants of this holder use
         * -1.
         */
        public static final Integer WORK = 1;

        public static final Integer PROTECT = 2;

        public static final Integer INVAL = -1;
        
        public static final Integer WORK_PROTECT = -1;
    }
    
}
