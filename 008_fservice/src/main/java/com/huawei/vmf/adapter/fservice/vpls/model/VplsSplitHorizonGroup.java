/*
 * Describes one split horizon group inside a VPLS instance for the L2VPN feature, grouping AC and
 * PW members with a UNI-to-NNI forwarding switch. Members are either set as whole collections or
 * appended through the add methods, which create their lists lazily and ignore null or empty
 * input. For equals and hashCode the key is the inherited state plus the instance name and group
 * name, so membership and the uni2NniEn value never affect comparison. Nested constant classes
 * supply operation-type codes and the 0/1 values for uni2NniEn.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 
 * VPLS实例Split Horizon信息表
 * 
 */
public class VplsSplitHorizonGroup extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's string is the exact name of a field below, including the digit in
     * "uni2NniEn".
     */
    public static final String AC_MEMBERS = "acMembers";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String PW_MEMBERS = "pwMembers";

    public static final String SPLIT_HORIZON_GROUP_NAME = "splitHorizonGroupName";

    public static final String UNI_2_NNI_EN = "uni2NniEn";

    /**
     * AC成员
     */
    private Collection<AcMember> acMembers;

    /**
     * 实例名称
     */
    private String instanceName;

    /**
     * PW成员
     */
    private Collection<PwMember> pwMembers;

    /**
     * Split Horizon组名称
     */
    private String splitHorizonGroupName;

    /**
     * UNI到NNI传递
     */
    private Integer uni2NniEn;

    /**
     * <默认构造函数>
     */
    public VplsSplitHorizonGroup()
    {
    }

    /**
     * 增加AC成员
     * 
     * @param acMembers AC成员
     */
    public void addAcMembers(Collection<AcMember> acMembers)
    {
        // Null or empty input returns before anything is allocated, so acMembers stays null when
        // nothing real was added.
        if (CollectionUtils.isEmpty(acMembers))
        {
            return;
        }

        if (null == this.acMembers)
        {
            this.acMembers = new ArrayList<>();
        }

        // Appends to the current collection, which is either the ArrayList created just above or
        // one supplied through setAcMembers. No duplicate check is made, so repeated batches
        // accumulate.
        this.acMembers.addAll(acMembers);
    }

    /**
     * 增加PW成员
     * 
     * @param pwMembers PW成员
     */
    public void addPwMembers(Collection<PwMember> pwMembers)
    {
        // Uses the same lazy pattern as addAcMembers, but on the separate pwMembers list; the two
        // collections are independent, so adding PW members never touches AC members.
        if (CollectionUtils.isEmpty(pwMembers))
        {
            return;
        }

        if (null == this.pwMembers)
        {
            this.pwMembers = new ArrayList<>();
        }

        this.pwMembers.addAll(pwMembers);
    }

    /**
     * equals
     * @param obj : obj
     * @return 返回boolean类型值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The inherited comparison runs first, and only a positive result lets the name checks
        // below decide.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VplsSplitHorizonGroup other = (VplsSplitHorizonGroup)obj;
        // Only the instance name and group name identify a group. Two objects with different
        // members or uni2NniEn values but the same names compare equal, and Objects.equals lets
        // two null names match.
        if (!Objects.equals(instanceName, other.instanceName))
        {
            return false;
        }
        if (!Objects.equals(splitHorizonGroupName, other.splitHorizonGroupName))
        {
            return false;
        }
        return true;
    }

    /**
     * 获取AC成员
     * 
     * @return acMembers
     */
    public Collection<AcMember> getAcMembers()
    {
        return acMembers;
    }

    /**
     * getFeatureName
     * @return 返回FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.L2VPN;
    }

    /**
     * 获取实例名称
     * 
     * @return instanceName
     */
    public String getInstanceName()
    {
        return instanceName;
    }

    /**
     * 获取PW成员
     * 
     * @return pwMembers
     */
    public Collection<PwMember> getPwMembers()
    {
        return pwMembers;
    }

    /**
     * 获取Split Horizon组名称
     * 
     * @return splitHorizonGroupName
     */
    public String getSplitHorizonGroupName()
    {
        return splitHorizonGroupName;
    }

    /**
     * 获取UNI到NNI传递
     * 
     * @return uni2NniEn
     */
    public Integer getUni2NniEn()
    {
        return uni2NniEn;
    }

    /**
     * hashCode
     * @return 返回int类型值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Hashes exactly the two fields that equals compares on top of the superclass hash. With
        // superclass hash h and both names null, the result is 31 * 31 * h = 961 * h.
        int result = super.hashCode();
        result = prime * result + (instanceName == null ? 0 : instanceName.hashCode());
        result = prime * result + (splitHorizonGroupName == null ? 0 : splitHorizonGroupName.hashCode());
        return result;
    }

    /**
     * 设置AC成员
     * 
     * @param acMembers AC成员
     */
    public void setAcMembers(Collection<AcMember> acMembers)
    {
        // Replaces the reference without copying, so later addAcMembers calls write into the
        // caller's collection.
        this.acMembers = acMembers;
    }

    /**
     * 设置实例名称
     * 
     * @param instanceName 实例名称
     */
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }

    /**
     * 设置PW成员
     * 
     * @param pwMembers PW成员
     */
    public void setPwMembers(Collection<PwMember> pwMembers)
    {
        this.pwMembers = pwMembers;
    }

    /**
     * 设置Split Horizon组名称
     * 
     * @param splitHorizonGroupName Split Horizon组名称
     */
    public void setSplitHorizonGroupName(String splitHorizonGroupName)
    {
        this.splitHorizonGroupName = splitHorizonGroupName;
    }

    /**
     * 设置UNI到NNI传递
     * 
     * @param uni2NniEn UNI到NNI传递
     */
    public void setUni2NniEn(Integer uni2NniEn)
    {
        this.uni2NniEn = uni2NniEn;
    }

    /**
     * Split Horizon组操作类型
     * 
     */
    public static final class SHG_OPER_TYPE
    {

        /**
         * SHG_OPER_TYPE
         */
        private static final long serialVersionUID = 1L;

        /**
         * 新增
         */
        public static final Integer ADD = 1;

        /**
         * 默认
         */
        public static final Integer DEFAULT = -1;

        /**
         * 删除
         */
        public static final Integer DELETE = 2;

        /**
         * 修改 Split Horizon组的增强属性
         */
        public static final Integer MODIFY = 0x20;

        /**
         * 修改CTP
         */
        public static final Integer MODIFY_LIST_CTP = 4;

        /**
         * 修改NNI
         */
        public static final Integer MODIFY_LIST_NNI = 0x10;

        /**
         * 修改PW
         */
        public static final Integer MODIFY_LIST_PW = 8;

        /**
         * Holds the same value 0x20 (32) as MODIFY, so a comparison against one of these constants
         * also matches the other. The other non-default codes, 1, 2, 4, 8, 0x10 and 0x40, are each
         * a distinct single bit.
         */
        public static final Integer MODIFY_ENABLEPWLINKTOAC = 0x20;

        /**
         * 0x40 is 64, the highest single-bit code in this class.
         */
        public static final Integer MODIFY_ISOLATE_SPOKEN_INCLUDEMULTICAST = 0x40;
    }

    /**
     * UNI到NNI传递取值
     * 
     */
    public static final class UNI2_NNI_EN_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * 去使能
         */
        public static final Integer DISABLE = 0;

        /**
         * 使能
         */
        public static final Integer ENABLE = 1;
    }
}
