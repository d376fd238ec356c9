/*
 * Describes one interface bound to an E-trunk instance as a VmfMO object for the ETRUNK feature.
 * It holds the owning etrunkId, local and remote trunk ids, mode, type, state, cause, LACP
 * priority and system ID, and physical state. Each String constant equals the name of the field it
 * describes, and coded fields are nullable Integers decoded by the nested constant holders.
 * Equality combines the superclass result with localTrunkId only, not etrunkId, which matters when
 * these objects are collected in EtrunkInstance.
 */
package com.huawei.vmf.adapter.fservice.etrunk.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class EtrunkInterface extends VmfMO {
    /**
     * SerialID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 绑定到etrunk实例的ID
     **/
    public static final String ETRUNK_ID = "etrunkId";

    /**
     * 本端接口index
     **/
    public static final String LOCAL_TRUNK_ID = "localTrunkId";

    /**
     * 对端接口index
     **/
    public static final String REMOTE_TRUNK_ID = "remoteTrunkId";

    /**
     * etrunk接口模式
     **/
    public static final String MODE = "mode";

    /**
     * 接口类型，val=1时关联ifTable,0x02时关联ifVeTable
     **/
    public static final String TYPE = "type";

    /**
     * etrunk接口状态类型
     **/
    public static final String STATE = "state";

    /**
     * etrunk接口产生原因
     **/
    public static final String CAUSATION = "causation";

    /**
     * etrunk接口的优先级
     **/
    public static final String LACP_PRIORITY = "lacpPriority";

    /**
     * etrunk接口SysId
     **/
    public static final String LACP_SYS_ID = "lacpSysId";

    /**
     * etrunk接口状态信息
     **/
    public static final String PHY_STATE = "phyState";

    /* 绑定到etrunk实例的ID */
    private Integer etrunkId;

    /* 本端接口index */
    private Integer localTrunkId;

    /* 对端接口index */
    private Integer remoteTrunkId;

    /* etrunk接口模式 */
    private Integer mode;

    /* 接口类型，val=1时关联ifTable,0x02时关联ifVeTable */
    private Integer type;

    /* etrunk接口产生原因 */
    private Integer causation;

    /* etrunk接口的优先级 */
    private Integer lacpPriority;

    /* etrunk接口SysId */
    private String lacpSysId;

    /* etrunk接口状态信息 */
    private Integer phyState;

    /* etrunk接口状态类型 */
    private Integer state;

    /**
     * 绑定到etrunk实例的ID 绑定到etrunk实例的ID
     *
     * @return Integer
     */
    public Integer getEtrunkId() {
        // The owning instance id is plain data here and is not compared in equals. Two interfaces
        // of different instances with the same localTrunkId can therefore be equal.
        return etrunkId;
    }

    /**
     * 绑定到etrunk实例的ID 绑定到etrunk实例的ID
     *
     * @param etrunkId 绑定到etrunk实例的ID
     */
    public void setEtrunkId(Integer etrunkId) {
        this.etrunkId = etrunkId;
    }

    /**
     * 本端接口index 本端接口index
     *
     * @return Integer
     */
    public Integer getLocalTrunkId() {
        return localTrunkId;
    }

    /**
     * 本端接口index 本端接口index
     *
     * @param localTrunkId 本端接口index
     */
    public void setLocalTrunkId(Integer localTrunkId) {
        // localTrunkId is the key this class adds to equals and hashCode. Changing it after the
        // object is placed in a hash-based collection breaks lookups.
        this.localTrunkId = localTrunkId;
    }

    /**
     * 对端接口index 对端接口index
     *
     * @return Integer
     */
    public Integer getRemoteTrunkId() {
        return remoteTrunkId;
    }

    /**
     * 对端接口index 对端接口index
     *
     * @param remoteTrunkId 对端接口index
     */
    public void setRemoteTrunkId(Integer remoteTrunkId) {
        this.remoteTrunkId = remoteTrunkId;
    }

    /**
     * etrunk接口模式 etrunk接口模式
     *
     * @return Integer
     */
    public Integer getMode() {
        // Mode codes come from MODE_ENUM: 1 AUTO, 2 FORCE_BACKUP, 3 FORCE_MASTER, 4 ACTIVE_ACTIVE.
        return mode;
    }

    /**
     * etrunk接口模式 etrunk接口模式
     *
     * @param mode etrunk接口模式
     */
    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * 接口类型，val=1时关联ifTable,0x02时关联ifVeTable 接口类型
     *
     * @return Integer
     */
    public Integer getType() {
        // Type codes come from TYPE_ENUM: 1 ETH_TRUNK, 2 GLOBAL_VE.
        return type;
    }

    /**
     * 接口类型，val=1时关联ifTable,0x02时关联ifVeTable 接口类型
     *
     * @param type 接口类型
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * etrunk接口产生原因 etrunk接口产生原因
     *
     * @return Integer
     */
    public Integer getCausation() {
        return causation;
    }

    /**
     * etrunk接口产生原因 etrunk接口产生原因
     *
     * @param causation etrunk接口产生原因
     */
    public void setCausation(Integer causation) {
        this.causation = causation;
    }

    /**
     * etrunk接口的优先级 etrunk接口的优先级
     *
     * @return Integer
     */
    public Integer getLacpPriority() {
        return lacpPriority;
    }

    /**
     * etrunk接口的优先级 etrunk接口的优先级
     *
     * @param lacpPriority etrunk接口的优先级
     */
    public void setLacpPriority(Integer lacpPriority) {
        this.lacpPriority = lacpPriority;
    }

    /**
     * etrunk接口SysId etrunk接口SysId
     *
     * @return String
     */
    public String getLacpSysId() {
        return lacpSysId;
    }

    /**
     * etrunk接口SysId etrunk接口SysId
     *
     * @param lacpSysId etrunk接口SysId
     */
    public void setLacpSysId(String lacpSysId) {
        this.lacpSysId = lacpSysId;
    }

    /**
     * etrunk接口状态信息 etrunk接口状态信息
     *
     * @return Integer
     */
    public Integer getPhyState() {
        // PHY_STATE_ENUM gives UP 1 and DOWN 2, the reverse of EtrunkBfd.BFD_STATE_ENUM, where UP
        // is 2 and DOWN is 1.
        return phyState;
    }

    /**
     * etrunk接口状态信息 etrunk接口状态信息
     *
     * @param phyState etrunk接口状态信息
     */
    public void setPhyState(Integer phyState) {
        this.phyState = phyState;
    }

    /**
     * etrunk接口状态类型 etrunk接口状态类型
     *
     * @return Integer
     */
    public Integer getState() {
        return state;
    }

    /**
     * etrunk接口状态类型 etrunk接口状态类型
     *
     * @param state etrunk接口状态类型
     */
    public void setState(Integer state) {
        this.state = state;
    }

    @Override
    public FeatureName getFeatureName() {
        // Reports the same ETRUNK feature as the owning EtrunkInstance.
        return FeatureName.ETRUNK;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash is 31 times the superclass hash plus localTrunkId. A superclass hash of 4 and
        // localTrunkId 20 give 144, and a null localTrunkId adds 0.
        result = prime * result + ((localTrunkId == null) ? 0 : localTrunkId.hashCode());
        return result;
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
            // An exact class match is required, so a subclass never equals an EtrunkInterface.
            return false;
        }
        EtrunkInterface other = (EtrunkInterface) obj;
        // Two interfaces match on localTrunkId, null included, whatever their etrunkId,
        // remoteTrunkId, mode or state.
        return Objects.equals(localTrunkId, other.localTrunkId);
    }

    public final static class TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ETH_TRUNK = 1;

        public static final Integer GLOBAL_VE = 2;
    }

    /**
     * Mode codes run from 1 to 4 with no 0, so a mode that was never set stays null rather than
     * taking a default code.
     */
    public final static class MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer AUTO = 1;

        public static final Integer FORCE_BACKUP = 2;

        public static final Integer FORCE_MASTER = 3;

        public static final Integer ACTIVE_ACTIVE = 4;
    }

    public final static class PHY_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UP = 1;

        public static final Integer DOWN = 2;
    }

    /**
     * Interface roles are BACKUP 1, MASTER 2 and NEGOT 3. These differ from
     * EtrunkInstance.STATE_ENUM, where BACKUP is 2 and MASTER 3, so a state code must be read with
     * the holder of its own class.
     */
    public final static class STATE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NEGOT = 3;

        public static final Integer MASTER = 2;

        public static final Integer BACKUP = 1;
    }

    /**
     * Cause codes run from 1 to 12 in declaration order. FORCE_BACKUP, FORCE_MASTER and
     * ACTIVE_ACTIVE share names with MODE_ENUM constants but have the values 1, 2 and 8 here
     * instead of 2, 3 and 4.
     */
    public final static class CAUSATION_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer FORCE_BACKUP = 1;

        public static final Integer FORCE_MASTER = 2;

        public static final Integer ETRUNK_INIT = 3;

        public static final Integer ETRUNK_BACKUP = 4;

        public static final Integer ETRUNK_MASTER = 5;

        public static final Integer PEER_MEMBER_DOWN = 6;

        public static final Integer PEER_MEMBER_UP = 7;

        public static final Integer ACTIVE_ACTIVE = 8;

        public static final Integer DEGRADED_ACTIVE = 9;

        public static final Integer PEERLINK_DOWN = 10;

        public static final Integer LINK_DOWN = 11;

        public static final Integer ALL_ACTIVE = 12;
    }

}
