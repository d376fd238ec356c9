/*
 * Holds one physical clock source's priority settings, namely source name, source type, input
 * mode, SA and system priority, as a managed object under the clock-synchronization feature. The
 * String constants are the attribute keys for the five fields, and the nested classes list the
 * Integer codes the numeric fields take. Setters store values as given, with no range or null
 * check. Identity comes from the base identity in VmfMO plus source name and type only, so two
 * records that differ only in mode, SA or priority compare equal and hash alike.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * this is the design of advanced parameter of physical clock source priority.
 * 
 */
public class PhySrcSysPri extends VmfMO
{
    /**
     * Fixes the serialized form's version, so instances written earlier can still be read as long
     * as the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     *phyClkSrcType
     */
    public static final String PHY_CLK_SRC_TYPE = "phyClkSrcType";

    /**
     * phyClkSrcName
     */
    public static final String PHY_CLK_SRC_NAME = "phyClkSrcName";

    /**
     * phyClkInputMode
     */
    public static final String PHY_CLK_INPUT_MODE = "phyClkInputMode";

    /**
     * phyClkInputSA
     */
    public static final String PHY_CLK_INPUT_SA = "phyClkInputSA";

    /**
     * phyClkSysPri
     */
    public static final String PHY_CLK_SYS_PRI = "phyClkSysPri";

    /**
     * 无参构造方法.
     */
    public PhySrcSysPri()
    {
        // Runs the base VmfMO setup; no field of this class gets a default, so every attribute
        // starts as null.
        super();
    }

    /**
     * 物理时钟源名称
     */
    private String phyClkSrcName;

    /**
     * 时钟工作模式
     */
    private Integer phyClkInputMode;

    /**
     * 时钟输出模式
     */
    private Integer phyClkInputSA;

    /**
     * 时间源级别
     */
    private Integer phyClkSysPri;

    /**
     * 物理时钟源类别
     */
    private Integer phyClkSrcType;

    /**
     * @param phyClkSrcName 设置物理时钟源名称
     */
    public void setPhyClkSrcName(String phyClkSrcName)
    {
        this.phyClkSrcName = phyClkSrcName;
    }

    /**
     * @return 物理时钟源名称
     */
    public String getPhyClkSrcName()
    {
        return phyClkSrcName;
    }

    /**
     * @param phyClkInputMode 设置时钟工作模式
     */
    public void setPhyClkInputMode(Integer phyClkInputMode)
    {
        this.phyClkInputMode = phyClkInputMode;
    }

    /**
     * @return 时钟工作模式
     */
    public Integer getPhyClkInputMode()
    {
        return phyClkInputMode;
    }

    /**
     * @param phyClkInputSA 设置时钟输出模式
     */
    public void setPhyClkInputSA(Integer phyClkInputSA)
    {
        this.phyClkInputSA = phyClkInputSA;
    }

    /**
     * @return 时钟输出模式
     */
    public Integer getPhyClkInputSA()
    {
        return phyClkInputSA;
    }

    /**
     * @param phyClkSysPri 设置时间源级别
     */
    public void setPhyClkSysPri(Integer phyClkSysPri)
    {
        this.phyClkSysPri = phyClkSysPri;
    }

    /**
     * @return 时间源级别
     */
    public Integer getPhyClkSysPri()
    {
        return phyClkSysPri;
    }

    /**
     * @return FeatureName
     */
    public FeatureName getFeatureName()
    {
        return FeatureName.CLOCKSYNC;
    }

    /**
     * @param phyClkSrcType 设置物理时钟源类别
     */
    public void setPhyClkSrcType(Integer phyClkSrcType)
    {
        this.phyClkSrcType = phyClkSrcType;
    }

    /**
     * @return 物理时钟源类别
     */
    public Integer getPhyClkSrcType()
    {
        return phyClkSrcType;
    }

    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, so equal objects get equal hashes as long as VmfMO
        // keeps its own equals and hashCode consistent.
        final int prime = 31;
        int result = super.hashCode();
        // A null field adds 0. Example: base hash h, name null and type 2 give 31 * (31 * h + 0) +
        // 2, since an Integer hashes to its own value.
        result = prime * result + ((phyClkSrcName == null) ? 0 : phyClkSrcName.hashCode());
        result = prime * result + ((phyClkSrcType == null) ? 0 : phyClkSrcType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The base identity check runs first; the class and field checks below are reached only
        // when VmfMO.equals accepts obj.
        if (!super.equals(obj))
            return false;
        // Requires the exact same runtime class, so a subclass instance never equals a
        // PhySrcSysPri even with matching fields.
        if (getClass() != obj.getClass())
            return false;
        PhySrcSysPri other = (PhySrcSysPri) obj;
        // Objects.equals treats two nulls as equal, so two records with null name and null type
        // match as long as the base identity matches.
        return Objects.equals(phyClkSrcName, other.phyClkSrcName)&&
                Objects.equals(phyClkSrcType, other.phyClkSrcType);
    }

    /**
     * 物理时钟源类别
     */
    public static final class PHY_CLK_SRC_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * LOCAL
         */
        public static final Integer LOCAL = 0;

        /**
         * BITS0
         */
        public static final Integer BITS0 = 1;

        /**
         * PORT
         */
        public static final Integer PORT = 2;

        /**
         * PTP
         */
        public static final Integer PTP = 3;

        /**
         * BITS1
         */
        public static final Integer BITS1 = 4;
    }

    /**
     * 输入模式
     */
    public static final class PHY_CLK_INPUT_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * 2Mhz-输入模式
         */
        public static final Integer PHY_CLK_INPUT_MODE_ENUM_2MHZ = 0;

        /**
         * 2Mb/s-输入模式
         */
        public static final Integer PHY_CLK_INPUT_MODE_ENUM_2MBPS = 1;

        /**
         * 不适用
         */
        public static final Integer NONE = 2;
    }

    /**
     * 输出模式
     */
    public static final class PHY_CLK_INPUT_SA_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * UNKNOWN
         */
        public static final Integer UNKNOWN = 0;

        /**
         * SA4
         */
        public static final Integer SA4 = 1;

        /**
         * SA5
         */
        public static final Integer SA5 = 2;

        /**
         * SA6
         */
        public static final Integer SA6 = 3;

        /**
         * SA7
         */
        public static final Integer SA7 = 4;

        /**
         * SA8
         */
        public static final Integer SA8 = 5;

        /**
         * ALL
         */
        public static final Integer ALL = 6;
    }
}
