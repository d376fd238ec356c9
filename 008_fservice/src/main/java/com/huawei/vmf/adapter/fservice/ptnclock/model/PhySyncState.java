/*
 * Holds the clock-synchronization state read for a device: trace status, SSM quality level, the
 * type and physical name of the traced source, and the keep mode. The String constants are the
 * attribute keys for these five fields, and each numeric field takes its codes from one of the
 * nested constant classes. Setters store values unchecked, and null stays possible for every
 * field. Equality and hashing add only the traced source name to the VmfMO identity, so two states
 * that differ in status, level, type or keep mode still compare equal.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * this is the design of state parameter of clock synchronization.
 *
 */
public class PhySyncState extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     *phyClkTraceStatus
     */
    public static final String PHY_CLK_TRACE_STATUS = "phyClkTraceStatus";
    
    /**
     *phyClkSrcSsmLevel
     */
    public static final String PHY_CLK_SRC_SSM_LEVEL = "phyClkSrcSsmLevel";
    /**
     *phyClkTraceType
     */
    public static final String PHY_CLK_TRACE_TYPE = "phyClkTraceType";
    /**
     *phyClkTraceName
     */
    public static final String PHY_CLK_TRACE_NAME = "phyClkTraceName";
    /**
     *phyClkKeepMode
     */
    public static final String PHY_CLK_KEEP_MODE = "phyClkKeepMode";
    /**
     * 无参构造方法.
     */
    public PhySyncState()
    {
        // Leaves every field null; nothing here fills a default state.
        super();
    }
    
    /**
     * 时钟跟踪状态
     */
    private Integer phyClkTraceStatus;
    
    /**
     * 同步状态消息质量等级
     */
    private Integer phyClkSrcSsmLevel;
     
    /**
     * 跟踪时钟源
     */
    private Integer phyClkTraceType;
    
    /**
     * 跟踪时钟源物理名称
     */
    private String phyClkTraceName;
   
    /**
     * 保持模式
     */
    private Integer phyClkKeepMode;

    /**
     * @return FeatureName
     */
    public FeatureName getFeatureName()
    {
        // Places this state under the same clock-synchronization feature as the other clock models
        // in this package.
        return FeatureName.CLOCKSYNC;
    }

    /**
     * @return 时钟跟踪状态
     */
    public Integer getPhyClkTraceStatus()
    {
        return phyClkTraceStatus;
    }

    /**
     * @param phyClkTraceStatus 时钟跟踪状态
     */
    public void setPhyClkTraceStatus(Integer phyClkTraceStatus)
    {
        this.phyClkTraceStatus = phyClkTraceStatus;
    }

    /**
     * @return 同步状态消息质量等级
     */
    public Integer getPhyClkSrcSsmLevel()
    {
        return phyClkSrcSsmLevel;
    }

    /**
     * @param phyClkSrcSsmLevel 同步状态消息质量等级
     */
    public void setPhyClkSrcSsmLevel(Integer phyClkSrcSsmLevel)
    {
        this.phyClkSrcSsmLevel = phyClkSrcSsmLevel;
    }

    /**
     * @return 跟踪时钟源
     */
    public Integer getPhyClkTraceType()
    {
        return phyClkTraceType;
    }

    /**
     * @param phyClkTraceType 跟踪时钟源
     */
    public void setPhyClkTraceType(Integer phyClkTraceType)
    {
        this.phyClkTraceType = phyClkTraceType;
    }

    /**
     * @return 跟踪时钟源物理名称
     */
    public String getPhyClkTraceName()
    {
        return phyClkTraceName;
    }

    /**
     * @param phyClkTraceName 跟踪时钟源物理名称
     */
    public void setPhyClkTraceName(String phyClkTraceName)
    {
        this.phyClkTraceName = phyClkTraceName;
    }

    /**
     * @return 保持模式
     */
    public Integer getPhyClkKeepMode()
    {
        return phyClkKeepMode;
    }

    /**
     * @param phyClkKeepMode 保持模式
     */
    public void setPhyClkKeepMode(Integer phyClkKeepMode)
    {
        this.phyClkKeepMode = phyClkKeepMode;
    }

    @Override
    public int hashCode()
    {
        // Hashes only phyClkTraceName on top of the base hash, which matches the one field equals
        // compares.
        final int prime = 31;
        int result = super.hashCode();
        // A null name adds 0. Example: base hash h and name null give 31 * h; any name adds its
        // String hash to that product.
        result = prime * result + ((phyClkTraceName == null) ? 0 : phyClkTraceName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Base identity first; if VmfMO.equals rejects obj, the traced name is never looked at.
        if (!super.equals(obj))
            return false;
        // Exact class match keeps subclasses from comparing equal to this type.
        if (getClass() != obj.getClass())
            return false;
        PhySyncState other = (PhySyncState) obj;
        // Two null names count as equal. A null name never equals a non-null one, whichever object
        // holds it.
        if (phyClkTraceName == null)
        {
            if (other.phyClkTraceName != null)
                return false;
        }
        else if (!phyClkTraceName.equals(other.phyClkTraceName))
            return false;
        return true;
    }

    /**
     * 时钟跟踪状态
     */
    public static final class PHY_CLK_TRACE_STATUS_ENUM
    {
        /**
         * Trace status codes run 0 to 3, from free-running through hold; a status outside that
         * range has no named constant here.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 自由振荡器
         */
        public static final Integer FREERUN = 0;
        /**
         *快速锁定 
         */
        public static final Integer FAST_LOCK = 1;
        /**
         *跟踪 
         */
        public static final Integer TRACE = 2;
        /**
         *保持 
         */
        public static final Integer HOLD = 3;
    }
    
    /**
     * S1字节取值
     */
    public static final class PHY_CLK_SRC_SSM_LEVEL_ENUM
    {
        /**
         * SSM level codes 0 to 6 run from undefined, through PRC and the SSU and SEC levels, to
         * do-not-use and unknown; phyClkSrcSsmLevel is expected to hold one of them.
         */
        private static final long serialVersionUID = 1L;

        /**
         *未定义 
         */
        public static final Integer NONE = 0;
        
        /**
         * Qm、S1=0xF或者S1无效
         */
        public static final Integer PRC = 1;
        
        /**
         *sdhSsua 
         */
        public static final Integer SSUA = 2;
        
        /**
         *sdhSsub
         */
        public static final Integer SSUB = 3;
        
        /**
         *sdhSec 
         */
        public static final Integer SEC = 4;
        
        /**
         *不能用于同步 ，DNU
         */
        public static final Integer DNU = 5;
        
        /**
         *未知 ，UNK
         */
        public static final Integer UNK = 6;
    }
    /**
     * 跟踪时钟源
     */
    public static final class PHY_CLK_TRACE_TYPE_ENUM
    {
        /**
         * Codes 0 to 4 match PhySrcSysPri.PHY_CLK_SRC_TYPE_ENUM one for one by constant name and
         * value, with 1 as BITS0 and 4 as BITS1, so a traced type can be compared directly with a
         * configured source type.
         */
        private static final long serialVersionUID = 1L;
        /**
         *本地 
         */
        public static final Integer LOCAL = 0;
        
        /**
         * BITS1
         */
        public static final Integer BITS0 = 1;
        
        /**
         *端口 
         */
        public static final Integer PORT = 2;
        
        /**
         *PTP 
         */
        public static final Integer PTP = 3;
        
        /**
         *BITS2 
         */
        public static final Integer BITS1 = 4;
    }
    
    /**
     * 保持模式
     */
    public static final class PHY_CLK_KEEP_MODE_ENUM
    {
        /**
         * Only two keep modes exist, 0 and 1; phyClkKeepMode is expected to hold one of them.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 24 H Keep
         */
        public static final Integer PHY_CLK_KEEP_MODE_ENUM_24H_KEEP = 0;
        /**
         * Long_Term Keep
         */
        public static final Integer LONG_TERM_KEEP = 1;
    }
}
