/*
 * Holds one NQA test result, identified by the admin name, test name and running index together.
 * It also carries counters and begin and end times reported after the test, plus a list of hops.
 * Equality and hashing combine the inherited comparison with those three key fields, so two
 * results of the same test with different running indexes stay distinct. The name constants mirror
 * the fields, and COMPLETIONS_ENUM gives the integer codes for the completions field.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.Objects;

/**
 * 
 * 记录参与NQA测试的每个端口的测试结果
 * 
 */
public class NqaResult extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    // 主键部分
    /**
     * (实例定义)管理用实例名称
     */
    public static final String ADMIN_NAME = "adminName";
    
    /**
     * (实例定义)NQA测试实例名称
     */
    public static final String TEST_NAME = "testName";
    
    /**
     * (NQA定义)运行时序号
     */
    public static final String RUNNING_INDEX = "runningIndex";
    
    // 普通属性
    /**
     * (统计信息列)测试停止之后的全局完成信息
     */
    public static final String COMPLETIONS = "completions";
    
    /**
     * (统计信息列)实例测试的开始时间
     */
    public static final String TEST_BEGIN_TIME = "testBeginTime";
    
    /**
     * (统计信息列)实例测试的结束时间
     */
    public static final String TEST_END_TIME = "testEndTime";
    
    /**
     * (统计信息列)测试的总次数
     */
    public static final String TEST_ATTEMPTS = "testAttempts";
    
    /**
     * (统计信息列)丢包的总个数
     */
    public static final String DROPS = "drops";
    
    /**
     * (统计信息列)测试过程中断链的总次数
     */
    public static final String DISCONNECTS = "disconnects";
    
    /**
     * (统计信息列)测试过程中超时的总次数
     */
    public static final String TIMEOUTS = "timeouts";
    
    /**
     * (统计信息列)测试过程中遇到忙的总次数
     */
    public static final String BUSIES = "busies";
    
    /**
     * (统计信息列)测试过程中连接失败的总次数
     */
    public static final String NO_CONNECTIONS = "noConnections";
    
    /**
     * (统计信息列)探测包序号错误的总次数
     */
    public static final String SEQUENCE_ERRORS = "sequenceErrors";
    
    /**
     * (统计信息列)rtt统计错误的总次数
     */
    public static final String RTT_STATS_ERRORS = "rttStatsErrors";
    
    /**
     * (实例定义)跳信息列表
     */
    public static final String NQA_HOPS = "nqaHops";
    
    // 主键部分
    /**
     * (实例定义)管理用实例名称
     */
    private String adminName;
    
    /**
     * (实例定义)NQA测试实例名称
     */
    private String testName;
    
    /**
     * (NQA定义)运行时序号
     */
    private Long runningIndex;
    
    // 普通属性
    /**
     * (统计信息列)测试停止之后的全局完成信息
     */
    private Integer completions;
    
    /**
     * (统计信息列)实例测试的开始时间
     */
    private String testBeginTime;
    
    /**
     * (统计信息列)实例测试的结束时间
     */
    private String testEndTime;
    
    /**
     * (统计信息列)测试的总次数
     */
    private Long testAttempts;
    
    /**
     * (统计信息列)丢包的总个数
     */
    private Long drops;
    
    /**
     * (统计信息列)测试过程中断链的总次数
     */
    private Long disconnects;
    
    /**
     * (统计信息列)测试过程中超时的总次数
     */
    private Long timeouts;
    
    /**
     * (统计信息列)测试过程中遇到忙的总次数
     */
    private Long busies;
    
    /**
     * (统计信息列)测试过程中连接失败的总次数
     */
    private Long noConnections;
    
    /**
     * (统计信息列)探测包序号错误的总次数
     */
    private Long sequenceErrors;
    
    /**
     * (统计信息列)rtt统计错误的总次数
     */
    private Long rttStatsErrors;
    
    /**
     * (实例定义)跳信息列表
     */
    private Collection<NqaHop> nqaHops;
    
    public String getAdminName( )
    {
        return adminName;
    }
    
    public void setAdminName( String adminName )
    {
        // adminName, testName and runningIndex together form the equality key. Changing any of
        // them while the object is in a HashSet, or is a HashMap key, leaves it filed under the
        // old hash, and lookups then miss it.
        this.adminName = adminName;
    }
    
    public String getTestName( )
    {
        return testName;
    }
    
    public void setTestName( String testName )
    {
        this.testName = testName;
    }
    
    public Long getRunningIndex( )
    {
        return runningIndex;
    }
    
    public void setRunningIndex( Long runningIndex )
    {
        // runningIndex is part of the key, so two runs of the same named test produce separate
        // results.
        this.runningIndex = runningIndex;
    }
    
    public Integer getCompletions( )
    {
        return completions;
    }
    
    public void setCompletions( Integer completions )
    {
        // Codes come from COMPLETIONS_ENUM, for example 1 for a successful test. The value is
        // stored unchecked, so out-of-range numbers pass through.
        this.completions = completions;
    }
    
    public String getTestBeginTime( )
    {
        return testBeginTime;
    }
    
    public void setTestBeginTime( String testBeginTime )
    {
        // Begin and end times are kept as strings exactly as supplied; nothing here parses them or
        // checks their order.
        this.testBeginTime = testBeginTime;
    }
    
    public String getTestEndTime( )
    {
        return testEndTime;
    }
    
    public void setTestEndTime( String testEndTime )
    {
        this.testEndTime = testEndTime;
    }
    
    public Long getTestAttempts( )
    {
        return testAttempts;
    }
    
    public void setTestAttempts( Long testAttempts )
    {
        // The counters are nullable Longs, and null and 0 are distinct values here because nothing
        // converts one into the other.
        this.testAttempts = testAttempts;
    }
    
    public Long getDrops( )
    {
        return drops;
    }
    
    public void setDrops( Long drops )
    {
        this.drops = drops;
    }
    
    public Long getDisconnects( )
    {
        return disconnects;
    }
    
    public void setDisconnects( Long disconnects )
    {
        this.disconnects = disconnects;
    }
    
    public Long getTimeouts( )
    {
        return timeouts;
    }
    
    public void setTimeouts( Long timeouts )
    {
        this.timeouts = timeouts;
    }
    
    public Long getBusies( )
    {
        return busies;
    }
    
    public void setBusies( Long busies )
    {
        this.busies = busies;
    }
    
    public Long getNoConnections( )
    {
        return noConnections;
    }
    
    public void setNoConnections( Long noConnections )
    {
        this.noConnections = noConnections;
    }
    
    public Long getSequenceErrors( )
    {
        return sequenceErrors;
    }
    
    public void setSequenceErrors( Long sequenceErrors )
    {
        this.sequenceErrors = sequenceErrors;
    }
    
    public Long getRttStatsErrors( )
    {
        return rttStatsErrors;
    }
    
    public void setRttStatsErrors( Long rttStatsErrors )
    {
        this.rttStatsErrors = rttStatsErrors;
    }
    
    public Collection<NqaHop> getNqaHops( )
    {
        // Returns the stored collection itself, so changes made through it affect this object.
        return nqaHops;
    }
    
    public void addNqaHops( Collection<NqaHop> nqaHops )
    {
        // Assigns the given collection and replaces any earlier hop list rather than merging into
        // it. Passing null leaves the object with no hop list.
        this.nqaHops = nqaHops;
    }
    
    /**
     * (系统定义)测试完成状态
     * 
     */
    public static final class COMPLETIONS_ENUM
    {
        /**
         * These are the codes for completions, 0 to 5 as boxed Integers. Compare with equals, e.g.
         * SUCCESS.equals(getCompletions()), which tolerates a null completions value.
         */
        private static final long serialVersionUID = 1L;
        
        // 无探测包结果
        public static final Integer NORESULT = 0;
        
        // 测试成功
        public static final Integer SUCCESS = 1;
        
        // 测试失败
        public static final Integer FAILED = 2;
        
        // 协商失败
        public static final Integer NEGOTIATE_FAILED = 3;
        
        // 结束
        public static final Integer FINISH = 4;
        
        // 异常
        public static final Integer ABNORMAL = 5;
    }
    
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
            return true;
        if ( !super.equals( obj ) )
            return false;
        // Matching the exact class rather than using instanceof keeps subclass instances unequal
        // to this type and guarantees the cast below succeeds.
        if ( getClass( ) != obj.getClass( ) )
            return false;
        NqaResult other = (NqaResult)obj;
        // All three key fields must match, null-safely. For example, two results for test "t" with
        // admin "a" but running indexes 1 and 2 are not equal.
        return Objects.equals( testName, other.testName ) && Objects.equals( adminName, other.adminName )
            && Objects.equals( runningIndex, other.runningIndex );
    }
    
    @Override
    public int hashCode( )
    {
        final int prime = 31;
        int result = super.hashCode( );
        // The mixing order is test name, admin name, then running index. For example, a base hash
        // of 1, null names and runningIndex 2L give 31*(31*(31*1+0)+0)+2 = 29793.
        result = prime * result + ( null == testName ? 0 : testName.hashCode( ) );
        result = prime * result + ( null == adminName ? 0 : adminName.hashCode( ) );
        result = prime * result + ( null == runningIndex ? 0 : runningIndex.hashCode( ) );
        return result;
    }
    
    @Override
    public FeatureName getFeatureName( )
    {
        // The value is fixed for the type, so every instance reports NQA.
        return FeatureName.NQA;
    }
}
