/*
 * Holds the outcome of one link trace test for the Y1731 feature: a test name, a status code, an
 * error code, a remote MEP MAC address and the per-hop LtResultDetail rows. Identity comes from
 * the parent's fields plus the test name only, so hashCode and equals ignore the status, error,
 * MAC and detail values. Details are either replaced whole through the setter or appended through
 * addLtResultDetails, which creates the list on first use.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CFM Tracepath Result table, stores traceroute test result list.
 */
public class LtResult extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each key string equals the name of the field it stands for, so keep the two in step when
     * renaming a field.
     */
    public static final String TEST_NAME = "testName";

    public static final String STATUS = "status";

    public static final String ERROR_TYPE = "errorType";

    public static final String LT_RESULT_DETAILS = "ltResultDetails";

    /**
     * Table key corresponding to test name of CFM.
     */
    private String testName;

    /**
     * Test status:
     *              0:testing
     *              1:finished
     *              2:stopped
     */
    private Integer status;

    /**
     * Timeout etc.
     */
    private Integer errorType;

    /**
     * Remote MEP MAC address.
     */
    private String rmepMAC;

    /**
     * LT Result Details.
     */
    private Collection<LtResultDetail> ltResultDetails;

    /**
     * Set testName.
     * @param testName testName.
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }

    /**
     * Get testName.
     * @return testName.
     */
    public String getTestName() {
        return testName;
    }

    /**
     * status Enum.
     */
    public static final class STATUS_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * These codes match the status values listed on the status field: 0 testing, 1 finished, 2
         * stopped.
         */
        public static final Integer TESTING = 0;

        public static final Integer FINISHED = 1;

        public static final Integer STOPPED = 2;
    }

    /**
     * Get Status.
     * @return Status.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Set Status.
     * @param status status.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * errorType Enum.
     */
    public static final class ERROR_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer SUCCESS = 0;

        public static final Integer TIMEOUT = 1;

        public static final Integer FAILED = 2;

        public static final Integer LOCALMAC = 3;

        public static final Integer NOMACFORRMEP = 4;

        public static final Integer NOMDORMA = 5;

        public static final Integer MACOUTIFERR = 6;

        /**
         * OK is an alias of SUCCESS; both are 0, so a stored 0 compares equal to either constant.
         */
        public static final Integer OK = 0;
    }

    /**
     * Set errorType.
     * @param errorType errorType.
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    /**
     * getErrorType.
     * @return errorType.
     */
    public Integer getErrorType() {
        return errorType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.Y1731;
    }

    /**
     * get rmepMAC.
     * @return rmepMAC.
     */
    public String getRmepMAC() {
        return rmepMAC;
    }

    /**
     * set rmepMAC.
     * @param rmepMAC rmepMAC.
     */
    public void setRmepMAC(String rmepMAC) {
        this.rmepMAC = rmepMAC;
    }

    /**
     * Set ltResultDetails.
     * @param ltResultDetails ltResultDetails.
     */
    public void setLtResultDetails(Collection<LtResultDetail> ltResultDetails) {
        // The caller's collection is kept as it is, and later calls to addLtResultDetails append
        // into it, so it must accept additions.
        this.ltResultDetails = ltResultDetails;
    }

    /**
     * Get ltResultDetails.
     * @return ltResultDetails.
     */
    public Collection<LtResultDetail> getLtResultDetails() {
        return ltResultDetails;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The parent hash is mixed with testName alone, matching equals, so equal objects always
        // share a hash code.
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals an LtResult.
        if (getClass() != obj.getClass()) {
            return false;
        }
        LtResult other = (LtResult) obj;
        return Objects.equals(testName, other.testName);
    }

    /**
     * Add LtResultDetails.
     * @param ltResultDetails ltResultDetails.
     */
    public void addLtResultDetails(Collection<LtResultDetail> ltResultDetails) {
        // A null or empty argument returns at once, leaving the field untouched, even if it is
        // still null.
        if (CollectionUtils.isEmpty(ltResultDetails)) {
            return;
        }
        // The list is created only on the first non-empty add, so a result with no details keeps a
        // null collection.
        if (null == this.ltResultDetails) {
            this.ltResultDetails = new ArrayList<>();
        }
        // Entries are appended as given with no duplicate check; adding the same two hops twice
        // leaves four entries.
        this.ltResultDetails.addAll(ltResultDetails);
    }
}
