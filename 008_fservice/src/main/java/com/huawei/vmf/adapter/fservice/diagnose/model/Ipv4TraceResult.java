/*
 * Holds the outcome of one IPv4 trace test: its testName, processing status, error type and a
 * collection of per-hop detail records. Unlike the ping results it has no summary counts, so the
 * per-hop data lives only in ipv4TraceResultDetails. addIpv4TraceResultDetails appends hops and
 * creates the collection on first use, while the setter replaces it. equals and hashCode rest on
 * the parent's checks plus testName. STATUS_ENUM and ERROR_TYPE_ENUM give the codes for status and
 * errorType.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Ipv4TraceResult
 */
public class Ipv4TraceResult extends VmfMO {
    /*
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ipv4TraceResult属性：testName
     */
    public static final String TEST_NAME = "testName";

    /**
     * Ipv4TraceResult属性：status
     */
    public static final String STATUS = "status";

    /**
     * Ipv4TraceResult属性：errorType
     */
    public static final String ERROR_TYPE = "errorType";

    /**
     * Ipv4TraceResult属性：ipv4TraceResultDetails
     */
    public static final String IPV4_TRACE_RESULT_DETAILS = "ipv4TraceResultDetails";

    /**
     * The only field of this class used in equals and hashCode, so the details never affect
     * equality.
     */
    private String testName;

    /**
     * Null until set; nothing checks the value against STATUS_ENUM.
     */
    private Integer status;

    private Integer errorType;

    /**
     * Stays null until the setter or the first non-empty add; the setter stores the caller's
     * collection, which later adds then modify.
     */
    private Collection<Ipv4TraceResultDetail> ipv4TraceResultDetails;


    /**
     * set测试名
     *
     * @param testName 测试名
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }


    /**
     * get测试名
     *
     * @return 测试名
     */
    public String getTestName() {
        return testName;
    }


    /**
     * set状态，范围：0（处理中）1（完成）
     *
     * @param status 状态
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * get状态，范围：0（处理中）1（完成）
     *
     * @return 状态
     */
    public Integer getStatus() {
        return status;
    }


    /**
     * set错误类型，范围：0（成功）1（失败）2（错误）
     *
     * @param errorType 错误类型
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }


    /**
     * get错误类型，范围：0（成功）1（失败）2（错误）
     *
     * @return 错误类型
     */
    public Integer getErrorType() {
        return errorType;
    }


    /**
     * set结果详情
     *
     * @param ipv4TraceResultDetails 结果详情
     */
    public void setIpv4TraceResultDetails(Collection<Ipv4TraceResultDetail> ipv4TraceResultDetails) {
        this.ipv4TraceResultDetails = ipv4TraceResultDetails;
    }


    /**
     * get结果详情
     *
     * @return 结果详情
     */
    public Collection<Ipv4TraceResultDetail> getIpv4TraceResultDetails() {
        return ipv4TraceResultDetails;
    }


    /**
     * 获取fs名字
     *
     * @return fs名字
     */
    @Override
    public FeatureName getFeatureName() {
        // Returns the fixed DGNTL constant, whatever the field values are.
        return FeatureName.DGNTL;
    }


    /**
     * hashCode
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Adds testName's hash to 31 times the parent's hash, or adds 0 if the name is null; for
        // example, parent hash 4 and testName "a" give 124+97 = 221.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }


    /**
     * equals
     *
     * @param obj results
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            // The same instance is equal without any further checks.
            return true;
        }
        if (!super.equals(obj)) {
            // The parent's equality must hold before anything of this class is compared.
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact same class, so a subclass instance is never equal.
            return false;
        }
        Ipv4TraceResult other = (Ipv4TraceResult) obj;
        // Null-safe testName comparison; status, errorType and the hop list are ignored.
        return Objects.equals(testName, other.testName);
    }


    /**
     * add结果详情
     *
     * @param ipv4TraceResultDetails 结果详情
     */
    public void addIpv4TraceResultDetails(Collection<Ipv4TraceResultDetail> ipv4TraceResultDetails) {
        // A null or empty argument returns without any change.
        if (CollectionUtils.isEmpty(ipv4TraceResultDetails)) {
            return;
        }
        if (null == this.ipv4TraceResultDetails) {
            // Created lazily as an ArrayList, so hops keep the order in which they were added.
            this.ipv4TraceResultDetails = new ArrayList<Ipv4TraceResultDetail>();
        }
        // Appends without sorting by hopIndex and without removing duplicates.
        this.ipv4TraceResultDetails.addAll(ipv4TraceResultDetails);
    }

    /**
     * ERROR_TYPE_ENUM
     */
    public static final class ERROR_TYPE_ENUM {
        /*
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Three codes, 0, 1 and 2; they are boxed, so compare them with equals against
         * getErrorType().
         */
        public static final Integer SUCCESS = 0;

        public static final Integer FAILED = 1;

        public static final Integer ERROR = 2;
    }

    /**
     * STATUS_ENUM
     */
    public static final class STATUS_ENUM {
        /*
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Boxed Integer codes for status; compare them with equals, since the field may be null.
         */
        public static final Integer PROCESSING = 0;

        public static final Integer FINISHED = 1;
    }
}
