/*
 * Carries the outcome of one VPLS trace test: a status code, an error type code and a collection
 * of detail rows. It mirrors VplsPingResult without the packet and round-trip summary values, and
 * has the same kind of append method, which builds the list lazily. Equality and hashing depend
 * only on the superclass state and the test name.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * VPLS Trace结果。
 *
 */
public class VplsTraceResult extends VmfMO {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key strings equal to the names of the fields they label.
     */
    public static final String TEST_NAME = "testName";

    public static final String STATUS = "status";

    public static final String ERROR_TYPE = "errorType";

    public static final String VPLS_TRACE_RESULT_DETAILS = "vplsTraceResultDetails";

    // 测试实例名称
    private String testName;

    // 检测状态
    private Integer status;

    // 错误类型
    private Integer errorType;

    // VPLS Trace详细结果
    private Collection<VplsTraceResultDetail> vplsTraceResultDetails;

    /**
     * status holds STATUS_ENUM codes, 0 while the trace runs and 1 once it has finished; it is
     * null until set.
     */
    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Getter
     *
     * @return 测试实例名称
     */
    public String getTestName() {
        return this.testName;
    }

    /**
     * setter
     *
     * @param errorType {错误类型} 取值范围 0:成功 1:失败 2:错误
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * getter
     *
     * @return {错误类型}
     */
    public Integer getErrorType() {
        return this.errorType;
    }

    /**
     * setter
     *
     * @param vplsTraceResultDetails {VPLS Trace详细结果}
     */
    public void setVplsTraceResultDetails(Collection<VplsTraceResultDetail> vplsTraceResultDetails) {
        // Keeps the given reference, so later appends through addVplsTraceResultDetails write into
        // that same collection, which must therefore accept addAll.
        this.vplsTraceResultDetails = vplsTraceResultDetails;
    }

    /**
     * getter
     *
     * @return {VPLS Trace详细结果}
     */
    public Collection<VplsTraceResultDetail> getVplsTraceResultDetails() {
        return this.vplsTraceResultDetails;
    }

    @Override
    public FeatureName getFeatureName() {

        return FeatureName.DGNTL;
    }

    /**
     * Hashes only the superclass value and testName. With super hash h and testName null, the
     * result is 31*h.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.testName == null ? 0 : this.testName.hashCode());
        return result;
    }

    /**
     * Runs the reference, superclass and exact-class checks first; after those, testName alone
     * decides.
     */
    @Override
    public boolean equals(final Object obj) {
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (!super.equals(obj)) {
            result = false;
        } else if (this.getClass() != obj.getClass()) {
            result = false;
        } else {
            VplsTraceResult other = (VplsTraceResult) obj;
            result = Objects.equals(this.testName, other.testName);
        }
        return result;
    }

    /**
     * Ignores a null or empty argument. Otherwise it creates an ArrayList if the field is null and
     * appends every given row. Starting from null, adding 4 rows and then an empty list leaves
     * exactly 4.
     */
    public void addVplsTraceResultDetails(Collection<VplsTraceResultDetail> vplsTraceResultDetails) {
        if (CollectionUtils.isEmpty(vplsTraceResultDetails)) {
            return;
        }
        if (null == this.vplsTraceResultDetails) {
            this.vplsTraceResultDetails = new ArrayList<VplsTraceResultDetail>();
        }
        this.vplsTraceResultDetails.addAll(vplsTraceResultDetails);
    }

    /**
     * Status codes as boxed Integers; compare them with equals.
     */
    public static final class STATUS_ENUM {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        // 检测中
        public static final Integer PROCESSING = 0;

        // 检测完成
        public static final Integer FINISHED = 1;
    }

    /**
     * Error type codes 0, 1 and 2 for the errorType field, also compared with equals.
     */
    public static final class ERROR_TYPE_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        // 成功
        public static final Integer SUCCESS = 0;

        // 失败
        public static final Integer FAILED = 1;

        // 错误
        public static final Integer ERROR = 2;

    }

}
