/*
 * Holds one row of a PWE3 trace result: ttl, dsIpAddr and rtt values keyed by testName and index.
 * Equality and hashing use only the superclass state plus those two key fields. Two rows with the
 * same test and index therefore compare equal even when their measurements differ.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

// PWE跟踪结果明细表
public class Pwe3TraceResultDetail extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string constant spells one field name exactly, so renaming a field means changing its
     * constant too.
     */
    public static final String TEST_NAME = "testName";

    public static final String INDEX = "index";

    public static final String DS_IP_ADDR = "dsIpAddr";

    public static final String RTT = "rtt";

    public static final String TTL = "ttl";

    // pk
    private String testName;

    // pk
    private Long index;

    // ttl
    private Integer ttl;

    // ds
    private String dsIpAddr;

    // 应答时间
    private Long rtt;

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getTestName() {
        return testName;
    }

    public Integer getTtl() {
        return ttl;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public Long getIndex() {
        return index;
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
        // Folds the key fields into the superclass hash with multiplier 31. For example, with
        // testName null and index 5 the result is 31 * (31 * h + 0) + 5, where h is
        // super.hashCode().
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass check runs first. The cast below happens only after the runtime classes
        // match exactly, so an instance of a subclass never equals an instance of this class.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Pwe3TraceResultDetail other = (Pwe3TraceResultDetail) obj;

        return Objects.equals(this.testName, other.testName) && Objects.equals(this.index, other.index);
    }

}
