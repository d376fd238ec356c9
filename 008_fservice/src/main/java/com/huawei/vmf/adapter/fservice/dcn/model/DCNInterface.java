/*
 * Holds one DCN interface record as a VmfMO: a name, an Integer type code, and two optional
 * Boolean switches for OSPF and DCN. Each field has a plain getter and setter and a string
 * constant that spells its property name. Beyond what the superclass compares, identity rests on
 * ifName alone, so equals and hashCode ignore ifType, ospfEnable and dcnEnable. getFeatureName
 * always answers FeatureName.DCN, and the nested IF_TYPE_ENUM gathers the Integer codes 0 to 9
 * that ifType is meant to carry.
 */
package com.huawei.vmf.adapter.fservice.dcn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Interface
 * 
 */
public class DCNInterface extends VmfMO {
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * ifName常量:表示接口名称
     */
    public static final String IF_NAME_FIELD = "ifName";
    
    /**
     * ifType常量:表示接口类型
     */
    public static final String IF_TYPE_FIELD = "ifType";
    
    /**
     * ospfEnable常量: 表示OSPF使能标识
     */
    public static final String OSPF_ENABLE_FIELD = "ospfEnable";
    
    /**
     * dcnEnable常量:DCN使能标识
     */
    public static final String DCN_ENABLE_FIELD = "dcnEnable";
    
    /**
     * (必选)接口名称
     */
    private String ifName;
    
    /**
     * (必选)接口类型
     */
    private Integer ifType;
    
    /**
     * (可选)OSPF使能标识
     */
    private Boolean ospfEnable;
    
    /**
     * (可选)DCN使能标识
     */
    private Boolean dcnEnable;
    
    /**
     * Builds on the superclass hash and folds in only ifName, the same field equals checks, so
     * equal objects hash alike. With a superclass hash h and a null ifName the result is 31*h;
     * otherwise it is 31*h + ifName.hashCode().
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
    
    /**
     * Two objects with the same ifName but different ifType or enable flags count as equal once
     * the superclass comparison passes.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The superclass check runs before the class check, so its rules decide first whether obj
        // can match at all.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class comparison keeps a subclass instance from equalling a DCNInterface, which
        // keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        DCNInterface other = (DCNInterface) obj;
        // A null ifName matches only another null ifName; otherwise String.equals decides,
        // case-sensitively.
        if (ifName == null)
        {
            if (other.ifName != null)
            {
                return false;
            }
        }
        else if (!ifName.equals(other.ifName))
        {
            return false;
        }
        return true;
    }
    
    /**
     * 获取接口名称
     * 
     * @return 接口名称
     */
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * 设置接口名称
     * 
     * @param ifName 接口名称
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    /**
     * 获取接口类型
     * 
     * @return 接口类型
     */
    public Integer getIfType()
    {
        return ifType;
    }
    
    /**
     * 设置接口类型
     * 
     * @param ifType 接口类型
     */
    public void setIfType(Integer ifType)
    {
        this.ifType = ifType;
    }
    
    /**
     * 获取OSPF使能标识
     * 
     * @return OSPF使能标识
     */
    public Boolean getOspfEnable()
    {
        return ospfEnable;
    }
    
    /**
     * 设置OSPF使能标识
     * 
     * @param ospfEnable OSPF使能标识
     */
    public void setOspfEnable(Boolean ospfEnable)
    {
        this.ospfEnable = ospfEnable;
    }
    
    /**
     * 获取DCN使能标识
     * 
     * @return DCN使能标识
     */
    public Boolean getDcnEnable()
    {
        return dcnEnable;
    }
    
    /**
     * 设置DCN使能标识
     * 
     * @param dcnEnable DCN使能标识
     */
    public void setDcnEnable(Boolean dcnEnable)
    {
        this.dcnEnable = dcnEnable;
    }
    
    @Override
    public FeatureName getFeatureName()
    {       
        return FeatureName.DCN;
    }
    
     /**
     * 接口类型
     * 
     */
    public static final class IF_TYPE_ENUM
    {
        
        /**
         * The codes are boxed Integer values, like the ifType field, so compare them with equals;
         * == between two Integer objects compares references rather than values.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Ethernet(0)
         */
        public static final Integer ETHERNET = 0;
        
        /**
         * GigabitEthernet(1)
         */
        public static final Integer GIGABIT_ETHERNET = 1;
        
        /**
         * POS(2)
         */
        public static final Integer POS = 2;
        
        /**
         * 100GE(3)
         */
        public static final Integer IF_TYPE_ENUM_100_GE = 3;
        
        /**
         * 40GE(4)
         */
        public static final Integer IF_TYPE_ENUM_40_GE = 4;
        
        /**
         * 10GE(5)
         */
        public static final Integer IF_TYPE_ENUM_10_GE = 5;
        
        /**
         * GEBrief(6)
         */
        public static final Integer GEBRIEF = 6;
        
        /**
         * CPOS(7)
         */
        public static final Integer CPOS = 7;
        
        /**
         * E1(8)
         */
        public static final Integer E1 = 8;
        
        /**
         * Serial(9)
         */
        public static final Integer SERIAL = 9;
        
      
    }
}
