/*
 * Describes one NQA reflector keyed by reflectorId, with its interface, age time, port-exchange
 * switch, matching type and the reflect flow IDs it serves. Equality and hashing use the inherited
 * comparison plus reflectorId alone, so all other fields can change without altering identity. The
 * flow-ID list is either replaced whole by setReflectFlowIds or extended by addReflectFlowIds.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * NQA反射器信息，由反射器ID唯一标识
 * 
 */
public class NqaReflector extends VmfMO
{
    private static final long serialVersionUID = 1L;
    public static final String REFLECTOR_ID = "reflectorId";
    public static final String IF_NAME = "ifName";
    public static final String AGE_TIME = "ageTime";
    public static final String EXCHANGE_PORT = "exchangePort";
    public static final String REFLECTOR_TYPE = "reflectorType";
    public static final String REFLECT_FLOW_IDS = "reflectFlowIds";
    
    /**
     * (NQA定义)反射器ID
     */
    private Long reflectorId;
    
    /**
     * (CE定义)接口名称
     */
    private String ifName;
    
    /**
     * (CE定义)反射器老化时间
     */
    private Long ageTime;
    
    /**
     * (CE定义)端口交换开关
     */
    private Boolean exchangePort;
    
    /**
     * (CE定义)反射器类型，取值见REFLECTOR_TYPE_ENUM
     */
    private Integer reflectorType;
    
    /**
     * 反射器对应的反射流ID列表
     */
    private Collection<ReflectFlowId> reflectFlowIds;
    
    public void setReflectorId( Long reflectorId )
    {
        // reflectorId is the only key field here, so changing it while the object is in a
        // hash-based collection strands it under its old hash.
        this.reflectorId = reflectorId;
    }
    
    public Long getReflectorId( )
    {
        return reflectorId;
    }
    
    public void setIfName( String ifName )
    {
        this.ifName = ifName;
    }
    
    public String getIfName( )
    {
        return ifName;
    }
    
    public void setExchangePort( Boolean exchangePort )
    {
        this.exchangePort = exchangePort;
    }
    
    public Boolean getExchangePort( )
    {
        return exchangePort;
    }
    
    public void setAgeTime( Long ageTime )
    {
        this.ageTime = ageTime;
    }
    
    public Long getAgeTime( )
    {
        return ageTime;
    }
    
    public void setReflectorType( Integer reflectorType )
    {
        // Codes are listed in REFLECTOR_TYPE_ENUM; the setter stores any value unchecked.
        this.reflectorType = reflectorType;
    }
    
    public Integer getReflectorType( )
    {
        return reflectorType;
    }
    
    public void setReflectFlowIds( Collection<ReflectFlowId> reflectFlowIds )
    {
        // Stores the caller's collection itself, so later calls to addReflectFlowIds append into
        // that same collection, and changes the caller makes are visible here.
        this.reflectFlowIds = reflectFlowIds;
    }
    
    public void addReflectFlowIds( Collection<ReflectFlowId> reflectFlowIds )
    {
        // Spring's isEmpty is true for both null and empty input, so either case leaves the
        // current list, even a null one, untouched.
        if ( CollectionUtils.isEmpty( reflectFlowIds ) )
        {
            return;
        }
        
        if ( null == this.reflectFlowIds )
        {
            // The list is created lazily, so the field stays null until there is something to add.
            this.reflectFlowIds = new ArrayList<ReflectFlowId>( );
        }
        
        // addAll keeps duplicates in a list created here: adding [a, b] and then [b] gives [a, b,
        // b]. If the field holds a collection passed to setReflectFlowIds, addAll follows that
        // collection's rules and throws if the collection cannot be modified.
        this.reflectFlowIds.addAll( reflectFlowIds );
    }
    
    public Collection<ReflectFlowId> getReflectFlowIds( )
    {
        return reflectFlowIds;
    }
    
    @Override
    public FeatureName getFeatureName( )
    {
        return FeatureName.NQA;
    }
    
    @Override
    public int hashCode( )
    {
        final int prime = 31;
        int result = super.hashCode( );
        // For example, a base hash of 4 and reflectorId 9L give 31*4+9 = 133; a null reflectorId
        // contributes 0.
        result = prime * result + ( null == reflectorId ? 0 : reflectorId.hashCode( ) );
        return result;
    }
    
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( !super.equals( obj ) )
        {
            return false;
        }
        if ( getClass( ) != obj.getClass( ) )
        {
            return false;
        }
        NqaReflector other = (NqaReflector)obj;
        // Objects.equals makes two null ids match and a null against a value a mismatch.
        return Objects.equals( reflectorId, other.reflectorId );
    }
    
    /**
     * (系统定义)反射器类型
     * 
     */
    public static final class REFLECTOR_TYPE_ENUM
    {
        /**
         * These are the codes for reflectorType, running from 0 to 3 as boxed Integers; compare
         * them with equals.
         */
        private static final long serialVersionUID = 1L;
        // 匹配接口及其全部流
        public static final Integer INTERFACE_ALL = 0;
        // 匹配接口下的一般流
        public static final Integer INTERFACE_GENERAL = 1;
        // 匹配一般流
        public static final Integer FLOW_GENERAL = 2;
        // 匹配一条流
        public static final Integer FLOW = 3;
    }
    
}
