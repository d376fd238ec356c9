/*
 * Describes one VLAN under the VLAN feature: its id, name, description, type, MAC-learning switch,
 * admin status and a collection of MemberPort entries. Equality and hashing use the base VmfMO
 * identity plus vlanId, so the other attributes and the member list never decide whether two Vlan
 * objects match. Member ports can be replaced as a whole with setMemberPorts, or appended with
 * addMemberPorts, which creates the list on first use. The nested classes hold the integer codes
 * for type, MAC learning and admin status.
 */
package com.huawei.vmf.adapter.fservice.vlan.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 属于特性VLAN配置<br>
 */
public class Vlan extends VmfMO {
    private static final long serialVersionUID = -2185937234038230153L;
    
    /** {@link #vlanId} */
    public static final String VLAN_ID = "vlanId";
    
    /** {@link #vlanName} */
    public static final String VLAN_NAME = "vlanName";
    
    /** {@link #vlanDesc} */
    public static final String VLAN_DESC = "vlanDesc";
    
    /** {@link #vlanType} */
    public static final String VLAN_TYPE = "vlanType";
    
    /** {@link #macLearn} */
    public static final String MAC_LEARN = "macLearn";
    
    /** {@link #memberPorts} */
    public static final String MEMBER_PORTS = "memberPorts";
    
    /** {@link #adminStatus} */
    public static final String ADMIN_STATUS = "adminStatus";
    
    /**
     * VLAN配置使用
     */
    private Integer vlanId;

    /**
     * VLAN配置使用
     */
    private String vlanName;

    /**
     * VLAN配置使用
     */
    private String vlanDesc;

    /** VLAN配置使用 */
    private Integer vlanType;

    /** VLAN配置使用 */
    private Integer macLearn;

    /** VLAN配置使用,新增端口成员 */
    private Collection<MemberPort> memberPorts;

    /**
     * 管理状态
     */
    private Integer adminStatus;

    /**
     * 添加memberPort
     * @param memberPorts 附加
     */
    public void addMemberPorts(Collection<MemberPort> memberPorts) {
        // A null or empty argument returns without touching the field, so a null memberPorts stays
        // null rather than becoming an empty list.
        if (CollectionUtils.isEmpty(memberPorts)) {
            return;
        }
        // Creates the list lazily on the first real add. For example, with the field null, adding
        // 2 ports gives a new ArrayList of 2, and adding 3 more gives 5.
        if (null == this.memberPorts) {
            this.memberPorts = new ArrayList<>();
        }
        // Appends into whatever collection the field holds, including one passed to
        // setMemberPorts, so that collection must support addAll; this method does not filter
        // duplicates.
        this.memberPorts.addAll(memberPorts);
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
        Vlan other = (Vlan) obj;
        // Only vlanId is compared beyond the base check; name, type, status and member ports are
        // ignored.
        return Objects.equals(this.vlanId, other.vlanId);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.VLAN;
    }

    /**
     * @return macLearn
     */
    
    public Integer getMacLearn() {
        return macLearn;
    }

    /**
     * @return memberPorts
     */
    
    public Collection<MemberPort> getMemberPorts() {
        // Returns the stored collection itself, so changes made through it show up in this Vlan.
        return memberPorts;
    }

    /**
     * @return vlanDesc
     */
    
    public String getVlanDesc() {
        return vlanDesc;
    }

    /**
     * @return vlanId
     */
    
    public Integer getVlanId() {
        return vlanId;
    }

    /**
     * @return vlanName
     */
    
    public String getVlanName() {
        return vlanName;
    }

    /**
     * @return vlanType
     */
    
    public Integer getVlanType() {
        return vlanType;
    }

    /**
     * @return adminStatus VLAN管理状态
     */
    public Integer getAdminStatus() {
        return adminStatus;
    }
    

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same field as equals. With base hash h and vlanId 100 the result is 31 * h +
        // 100; a null vlanId adds 0.
        result = prime * result + (vlanId == null ? 0 : vlanId.hashCode());
        return result;
    }

    /**
     * @param macLearn MAC地址学习开关
     */
    
    public void setMacLearn(Integer macLearn) {
        this.macLearn = macLearn;
    }
    
    /**
     * @param memberPorts 端口成员
     */
    public void setMemberPorts(Collection<MemberPort> memberPorts) {
        // Stores the given reference as is, so a later addMemberPorts appends into this same
        // collection.
        this.memberPorts = memberPorts;
    }

    /**
     * @param vlanDesc VLAN描述
     */
    
    public void setVlanDesc(String vlanDesc) {
        this.vlanDesc = vlanDesc;
    }

    /**
     * @param vlanId VLAN的ID
     */
    
    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }
    
    /**
     * @param vlanName VLAN名称
     */
    
    public void setVlanName(String vlanName) {
        this.vlanName = vlanName;
    }
    
    /**
     * @param vlanType VLAN类型
     */
    
    public void setVlanType(Integer vlanType) {
        this.vlanType = vlanType;
    }
    
    /**
     * @param adminStatus VLAN管理状态
     */
    
    public void setAdminStatus(Integer adminStatus) {
        this.adminStatus = adminStatus;
    }
    

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints only the identity parts: the base device and VR ids plus vlanId. Name,
        // description and members are left out.
        builder.append("Vlan [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vlanId=");
        builder.append(vlanId);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * MAC地址学习开关枚举
     */
    public static final class MAC_LEARN_ENUM {
        /**
         * DEFAULT (0) is a third state, distinct from both ENABLE and DISABLE.
         */
        public static final Integer DEFAULT = 0;
        
        public static final Integer ENABLE = 1;
        
        public static final Integer DISABLE = 2;
    }

    /**
     * VLAN类型枚举
     */
    public static final class VLAN_TYPE_ENUM {
        /**
         * The codes are not in declaration order: SUPER is 1, COMMON is 2 and SUB is 3.
         */
        public static final Integer COMMON = 2;

        public static final Integer SUPER = 1;

        public static final Integer SUB = 3;
    }
    
    /**
     * VLAN管理状态枚举类型
     */
    public static final class ADMIN_STATUS_ENUM {
        /**
         * No code is defined for 0, and a null adminStatus matches neither UP nor DOWN.
         */
        public static final Integer UP = 1;
        
        public static final Integer DOWN = 2;
        
    }
}
