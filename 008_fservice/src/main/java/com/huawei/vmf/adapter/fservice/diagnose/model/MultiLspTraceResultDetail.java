/*
 * Holds one hop of a MultiLspTrace test: hop index, address, round-trip time and TTL. These
 * records are gathered in MultiLspTraceResult's detail collection. Beyond VmfMO's own check,
 * equals and hashCode use testName, pathIndex and hopIndex, so two hops that differ only in rtt,
 * ttl or dsIpAddr compare equal. Every instance reports the DGNTL feature.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MultiLspTrace诊断结果详情
 */
public class MultiLspTraceResultDetail extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 测试实例名
     */
    public static final String TEST_NAME = "testName";

    public static final String PATH_INDEX = "pathIndex";
    
    public static final String HOP_INDEX = "hopIndex";
    
    public static final String DS_IP_ADDR = "dsIpAddr";
    
    public static final String RTT = "rtt";
    
    public static final String TTL = "ttl";
    
    /**
     * testName, pathIndex and hopIndex form the key used by equals and hashCode; dsIpAddr, rtt and
     * ttl do not affect equality.
     */
    private String testName;
    private Long pathIndex;
    
    private Long hopIndex;
    
    private String dsIpAddr;
    
    private Long rtt;
    
    private Integer ttl;
    
    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return testName;
    }

    public Long getPathIndex() {
        return pathIndex;
    }

    public void setPathIndex(Long pathIndex) {
        this.pathIndex = pathIndex;
    }

    public Integer getTtl() {
        return ttl;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    
    public void setHopIndex(Long hopIndex) {
        this.hopIndex = hopIndex;
    }

    public Long getHopIndex() {
        return hopIndex;
    }

    public void setDsIpAddr(String dsIpAddr) {
        this.dsIpAddr = dsIpAddr;
    }


    public String getDsIpAddr() {
        return dsIpAddr;
    }

    public void setRtt(Long rtt) {
        this.rtt = rtt;
    }

    public Long getRtt() {
        return rtt;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The key fields are mixed in the order testName, pathIndex, hopIndex, each null adding 0.
        // Example: superclass hash 0, testName null, pathIndex 1 and hopIndex 3 give 0, then 1,
        // then 31 * 1 + 3 = 34.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((pathIndex == null) ? 0 : pathIndex.hashCode());
        result = prime * result + ((hopIndex == null) ? 0 : hopIndex.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut, then the superclass and exact class checks, then the three keys
        // hashCode uses, keeping equal hops hashed alike.
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        MultiLspTraceResultDetail other = (MultiLspTraceResultDetail) obj;
        // Objects.equals lets a null key match only another null key.
        return Objects.equals(testName, other.testName) && Objects.equals(hopIndex, other.hopIndex)
            && Objects.equals(pathIndex, other.pathIndex);
    }

}
