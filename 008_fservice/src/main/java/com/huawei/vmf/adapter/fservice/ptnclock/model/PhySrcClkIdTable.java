/*
 * Pairs a clock source type and name with a numeric source ID on a VmfMO tagged with CLOCKSYNC.
 * The string constants name the three attributes, with PTH_SRC_CLK_ID holding "phySrcClkId".
 * Equality and hashing extend VmfMO's with the type and name but leave out phySrcClkId, so two
 * entries that differ only in ID count as equal. The nested class lists the type codes 0 LOCAL, 1
 * BITS0, 2 PORT, 3 PTP and 4 BITS1.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PhySrcClkIdTable extends VmfMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    //属性名称常量
    /**
     * 时钟源类型
     */
    public static final String PHY_CLK_SRC_TYPE = "phyClkSrcType";

    /**
     * 时钟源名称
     */
    public static final String PHY_CLK_SRC_NAME = "phyClkSrcName";

    /**
     *
     * 时钟源编号
     */
    public static final String PTH_SRC_CLK_ID = "phySrcClkId";

    //属性名称
    /**
     * 时钟源类型
     */
    private Integer phyClkSrcType;

    /**
     * 时钟源名称
     */
    private String phyClkSrcName;

    /**
     * 时钟源编号
     */
    private Integer phySrcClkId;

    /**
     * setPhyClkSrcName
     *
     * @param phyClkSrcName argu
     */
    public void setPhyClkSrcName(String phyClkSrcName) {
        // The name is part of equals and hashCode, so changing it while the object sits in a
        // hash-based collection leaves it filed under its old hash.
        this.phyClkSrcName = phyClkSrcName;
    }

    /**
     * getPhyClkSrcName
     *
     * @return String
     */
    public String getPhyClkSrcName() {
        return this.phyClkSrcName;
    }

    /**
     * setPhySrcClkId
     *
     * @param phySrcClkId argu
     */
    public void setPhySrcClkId(Integer phySrcClkId) {
        // The ID takes no part in equals or hashCode, so changing it keeps the object's place in a
        // hash-based set.
        this.phySrcClkId = phySrcClkId;
    }

    /**
     * getPhySrcClkId
     *
     * @return Integer
     */
    public Integer getPhySrcClkId() {
        return this.phySrcClkId;
    }

    /**
     * setPhyClkSrcType
     *
     * @param phyClkSrcType argu
     */
    public void setPhyClkSrcType(Integer phyClkSrcType) {
        // The type is stored unchecked against PHY_CLK_SRC_TYPE_ENUM, and it also feeds equals and
        // hashCode.
        this.phyClkSrcType = phyClkSrcType;
    }

    /**
     * getPhyClkSrcType
     *
     * @return Integer
     */
    public Integer getPhyClkSrcType() {
        return this.phyClkSrcType;
    }


    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Starts from the parent's hash, then adds type and name with multiplier 31, where a null
        // field counts as 0. Example: parent hash 7, type 2 and a name hashing to 5 give (7*31 +
        // 2)*31 + 5 = 6794.
        result = prime * result + ((phyClkSrcType == null) ? 0 : phyClkSrcType.hashCode());
        result = prime * result + ((phyClkSrcName == null) ? 0 : phyClkSrcName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Parent state must match first, and only then are class, type and name compared.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so a subclass never equals this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PhySrcClkIdTable other = (PhySrcClkIdTable) obj;
        // Objects.equals lets two null types, or two null names, count as a match.
        return Objects.equals(phyClkSrcType, other.phyClkSrcType)
                && Objects.equals(phyClkSrcName, other.phyClkSrcName);

    }

    /**
     * PHY_CLK_SRC_TYPE
     *
     */
    public static final class PHY_CLK_SRC_TYPE_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * This list includes BITS1 as code 4, which the type list in PhySrcClkLevel does not have.
         */
        public static final Integer LOCAL = 0;

        public static final Integer BITS0 = 1;

        public static final Integer PORT = 2;

        public static final Integer PTP = 3;

        public static final Integer BITS1 = 4;

    }

}
