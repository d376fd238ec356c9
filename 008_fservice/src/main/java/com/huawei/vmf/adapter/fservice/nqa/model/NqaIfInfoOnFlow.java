/*
 * Maps one NQA test flow onto the interface it runs on. Each record holds the flow's identity, the
 * interface role, the reported start time and status, reflector statistics and the configuration
 * sent for the flow, all as nullable wrapper fields. Equality and hashing use the inherited
 * comparison plus testFlowId and testName, so two records for the same flow and test compare equal
 * even when their statistics differ. getAllProperties passes a fixed list of property names to
 * CommonUtil.genList. The nested constant classes hold the integer codes for the interface role
 * and the port-exchange setting, and getFeatureName tags every instance with FeatureName.NQA.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;

/**
 * NQA接口连续测试中测试流与接口的映射信息，每条测试流对应一条映射信息
 * 
 */
public class NqaIfInfoOnFlow extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    /**
     * Each name constant's string is exactly the name of the field it matches. Renaming a field
     * without its constant, or the reverse, breaks any lookup by name, including the list built in
     * getAllProperties.
     */
    public static final String TEST_FLOW_ID = "testFlowId";
    public static final String IF_NAME = "ifName";
    public static final String SAP_ROLE = "sapRole";
    public static final String TEST_NAME = "testName";
    public static final String FLOW_SERIAL_NUM = "flowSerialNum";
    public static final String START_TIME = "startTime";
    public static final String STATUS = "status";
    public static final String REFLECTOR_ID = "reflectorId";
    public static final String AGE_TIME = "ageTime";
    public static final String CONFIG_DURATION = "configDuration";
    public static final String PERF_DURATION = "perfDuration";
    public static final String PACKET_SIZES = "packetSizes";
    public static final String EXCHANGE_PORT = "exchangePort";
    public static final String RUNNING_INDEX = "runningIndex";
    
    /**
     * 测试流ID
     */
    private Long testFlowId;
    
    /**
     * 接口名称
     */
    private String ifName;
    
    /**
     * 测试流的接口角色，取值见FLOW_ROLE_ENUM
     */
    private Integer sapRole;
    
    /**
     * NQA测试实例名称
     */
    private String testName;
    
    /**
     * 流编号:测试流在测试实例中的流编号
     */
    private Long flowSerialNum;
    
    /**
     * (上报信息列)流的开始时间
     */
    private Long startTime;
    
    /**
     * (上报信息列)流的运行状态
     */
    private Integer status;
    
    /**
     * (统计信息列)NQA当前选中的反射器ID
     */
    private Long reflectorId;
    
    /**
     * (统计信息列)反射器老化时间
     */
    private Long ageTime;
    
    /**
     * (下发配置列)流配置的测试时长
     */
    private Long configDuration;
    
    /**
     * (统计信息列)流实际的测试时长
     */
    private Long perfDuration;
    
    /**
     * (下发配置列)测试流发送数据报文的大小
     */
    private String packetSizes;
    
    /**
     * (下发配置列)端口交换开关:<br/>
     * true:开启端口交换<br/>
     * false:关闭端口交换
     */
    private Boolean exchangePort;
    
    /**
     * 运行时序号
     */
    private Long runningIndex;
    
    /**
     * The run index is neither compared by equals nor mixed into hashCode.
     */
    public Long getRunningIndex( )
    {
        return runningIndex;
    }
    
    public void setRunningIndex( Long runningIndex )
    {
        // runningIndex can change freely without moving the object in a hash-based collection.
        this.runningIndex = runningIndex;
    } 
    
    public void setTestFlowId( Long testFlowId )
    {
        // testFlowId is half of the equality key. Changing it while the object is in a HashSet, or
        // is a HashMap key, leaves it filed under its old hash, where lookups no longer find it.
        this.testFlowId = testFlowId;
    }
    
    public Long getTestFlowId( )
    {
        return testFlowId;
    }
    
    public void setIfName( String ifName )
    {
        this.ifName = ifName;
    }
    
    public String getIfName( )
    {
        return ifName;
    }
    
    public void setTestName( String testName )
    {
        // testName is the other half of the equality key, so the warning on setTestFlowId applies
        // here too.
        this.testName = testName;
    }
    
    public String getTestName( )
    {
        return testName;
    }
    
    public void setStartTime( Long startTime )
    {
        this.startTime = startTime;
    }
    
    public Long getStartTime( )
    {
        return startTime;
    }
    
    @Override
    public FeatureName getFeatureName( )
    {
        // The value is fixed for the type, so every instance reports NQA whatever its field
        // values.
        return FeatureName.NQA;
    }
    
    public void setSapRole( Integer sapRole )
    {
        // The value is stored as given with no range check; the codes it is compared against are
        // in FLOW_ROLE_ENUM below.
        this.sapRole = sapRole;
    }
    
    public Integer getSapRole( )
    {
        return sapRole;
    }
    
    public void setReflectorId( Long reflectorId )
    {
        this.reflectorId = reflectorId;
    }
    
    public Long getReflectorId( )
    {
        return reflectorId;
    }
    
    public void setStatus( Integer status )
    {
        this.status = status;
    }
    
    public Integer getStatus( )
    {
        return status;
    }
    
    public void setConfigDuration( Long configDuration )
    {
        this.configDuration = configDuration;
    }
    
    public Long getConfigDuration( )
    {
        return configDuration;
    }
    
    public void setPerfDuration( Long perfDuration )
    {
        this.perfDuration = perfDuration;
    }
    
    public Long getPerfDuration( )
    {
        return perfDuration;
    }
    
    public void setPacketSizes( String packetSizes )
    {
        this.packetSizes = packetSizes;
    }
    
    public String getPacketSizes( )
    {
        return packetSizes;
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
    
    /**
     * (系统定义)测试流的接口角色类型
     * 
     */
    public static final class FLOW_ROLE_ENUM
    {
        /**
         * The codes below are boxed Integers meant for sapRole. Compare with equals, e.g.
         * NQA_INSTANCE.equals(getSapRole()), which returns false rather than throwing when sapRole
         * is null.
         */
        private static final long serialVersionUID = 1L;
        // 作为测试流的发起端
        public static final Integer NQA_INSTANCE = 1;
        // 作为反射器端
        public static final Integer NQA_REFLECTOR = 2;
    }
    
    /**
     * (系统定义)端口交换类型
     * 
     */
    public static final class EXCHANGE_PORT_ENUM
    {
        /**
         * Codes 0 and 1 are boxed Integers. Calling equals on the constant stays null-tolerant
         * when the value being tested is missing.
         */
        private static final long serialVersionUID = 1L;
        // 关闭端口交换
        public static final Integer NOT_EXCHANGE_PORT = 0;
        // 开启端口交换
        public static final Integer EXCHANGE_PORT = 1;
    }
    
    /**
     * 获得需要的返回的字段，并且过滤掉多列
     * 
     * @return Collection<String>
     */
    public static Collection<String> getAllProperties( )
    {
        // Lists 12 of the 14 name constants, leaving out FLOW_SERIAL_NUM and RUNNING_INDEX, so
        // those two fields are not among the returned names. A new field must be added here to be
        // returned.
        String[] properties = new String[] {TEST_FLOW_ID, IF_NAME, SAP_ROLE, TEST_NAME, START_TIME, STATUS,
            REFLECTOR_ID, AGE_TIME, CONFIG_DURATION, PERF_DURATION, PACKET_SIZES, EXCHANGE_PORT};
        return CommonUtil.genList(properties);
    }
    
    public Long getFlowSerialNum( )
    {
        return flowSerialNum;
    }
    
    public void setFlowSerialNum( Long flowSerialNum )
    {
        this.flowSerialNum = flowSerialNum;
    }
    
    /**
     * hashCode方法
     */
    @Override
    public int hashCode( )
    {
        // Order of mixing: the base hash, then testFlowId and testName, with a null field counting
        // as 0.
        final int prime = 31;
        // Starting from super.hashCode keeps the hash consistent with equals, which also requires
        // super.equals to hold. For example, a base hash of 10, testFlowId 5L (Long hash 5) and a
        // null testName give 31*(31*10+5)+0 = 9765.
        int result = super.hashCode( );
        result = prime * result + ( null == testFlowId ? 0 : testFlowId.hashCode( ) );
        result = prime * result + ( null == testName ? 0 : testName.hashCode( ) );
        return result;
    }
    
    /**
     * equals方法
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        // The inherited comparison must succeed first; only after that are this class's key fields
        // compared.
        if ( !super.equals( obj ) )
        {
            return false;
        }
        // Matching the exact class rather than using instanceof means a subclass instance never
        // equals this type, even with identical fields. It also guarantees the cast below
        // succeeds.
        if ( getClass( ) != obj.getClass( ) )
        {
            return false;
        }
        NqaIfInfoOnFlow other = (NqaIfInfoOnFlow)obj;
        // This is a null-aware comparison: two null ids match, while null against a value is a
        // mismatch, and testName follows the same pattern. For example, ids 7 and 7 with names "a"
        // and "a" are equal even if ifName or status differ.
        if ( null == testFlowId )
        {
            if ( null != other.testFlowId )
            {
                return false;
            }
        }
        else if ( !testFlowId.equals( other.testFlowId ) )
        {
            return false;
        }
        if ( null == testName )
        {
            if ( null != other.testName )
            {
                return false;
            }
        }
        else if ( !testName.equals( other.testName ) )
        {
            return false;
        }
        return true;
    }
    
}
