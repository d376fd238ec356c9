/*
 * Holds the result of one EVPN VPWS trace test: its testName, localCeId and remoteCeId, a
 * processing status, an error type and a collection of per-hop detail records. Getters and setters
 * store and return fields exactly as given, with no range checks. addEvpnVpwsTraceResultDetails
 * grows the detail collection instead of replacing it, creating the collection on first use.
 * equals and hashCode rest on the parent's checks plus testName alone, so two results for the same
 * test compare equal whatever their status, CE ids or details. STATUS_ENUM and ERROR_TYPE_ENUM
 * hold the Integer codes meant for status and errorType.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

/**
 * EvpnVpwsTraceResult
 */
public class EvpnVpwsTraceResult extends VmfMO {
    /**
     * EvpnVpwsTraceResult属性：testName
     */
    public static final String TEST_NAME = "testName";

    /**
     * EvpnVpwsTraceResult属性：localCeId
     */
    public static final String LOCAL_CE_ID = "localCeId";

    /**
     * EvpnVpwsTraceResult属性：remoteCeId
     */
    public static final String REMOTE_CE_ID = "remoteCeId";

    /**
     * EvpnVpwsTraceResult属性：status
     */
    public static final String STATUS = "status";

    /**
     * EvpnVpwsTraceResult属性：errorType
     */
    public static final String ERROR_TYPE = "errorType";

    /**
     * EvpnVpwsTraceResult属性：evpnVpwsTraceResultDetails
     */
    public static final String EVPN_VPWS_TRACE_RESULT_DETAILS = "evpnVpwsTraceResultDetails";

    /**
     * Besides whatever the parent compares, this is the only field in equals and hashCode, so
     * changing it while the object sits in a HashSet or is a HashMap key makes it unreachable
     * there.
     */
    private String testName;

    private Integer localCeId;

    private Integer remoteCeId;

    /**
     * Null until set; nothing here checks the value against STATUS_ENUM.
     */
    private Integer status;

    private Integer errorType;

    /**
     * Stays null until the setter or the first non-empty add call; the setter keeps the caller's
     * own collection, so later adds write into that same collection.
     */
    private Collection<EvpnVpwsTraceResultDetail> evpnVpwsTraceResultDetails;

    /**
     * 获取fs名字
     *
     * @return fs名字
     */
    @Override
    public FeatureName getFeatureName() {
        // Always returns the fixed DGNTL constant, the same one the detail class returns, whatever
        // the field values are.
        return FeatureName.DGNTL;
    }


    /**
     * Get测试名
     *
     * @return 测试名
     */
    public String getTestName() {
        return testName;
    }


    /**
     * Set测试名
     *
     * @param testName 测试名
     */
    public void setTestName(String testName) {
        this.testName = testName;
    }


    /**
     * Get本地ce-id
     *
     * @return 本地ce-id
     */
    public Integer getLocalCeId() {
        return localCeId;
    }


    /**
     * Set本地ce-id
     *
     * @param localCeId 本地ce-id
     */
    public void setLocalCeId(Integer localCeId) {
        this.localCeId = localCeId;
    }


    /**
     * Get远端ce-id
     *
     * @return 远端ce-id
     */
    public Integer getRemoteCeId() {
        return remoteCeId;
    }


    /**
     * Set远端ce-id
     *
     * @param remoteCeId 远端ce-id
     */
    public void setRemoteCeId(Integer remoteCeId) {
        this.remoteCeId = remoteCeId;
    }


    /**
     * Get结果状态，取值范围：0（处理中） 1（完成）
     *
     * @return 结果状态
     */
    public Integer getStatus() {
        return status;
    }


    /**
     * Set结果状态，取值范围：0（处理中） 1（完成）
     *
     * @param status 结果状态
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * Get错误类型，取值范围：0（成功） 1（失败）
     *
     * @return 错误类型
     */
    public Integer getErrorType() {
        return errorType;
    }


    /**
     * Set错误类型，取值范围：0（成功） 1（失败）
     *
     * @param errorType 错误类型
     */
    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }


    /**
     * Get结果详情
     *
     * @return 结果详情
     */
    public Collection<EvpnVpwsTraceResultDetail> getEvpnVpwsTraceResultDetails() {
        return evpnVpwsTraceResultDetails;
    }


    /**
     * Set结果详情
     *
     * @param evpnVpwsTraceResultDetails 结果详情
     */
    public void setEvpnVpwsTraceResultDetails(Collection<EvpnVpwsTraceResultDetail> evpnVpwsTraceResultDetails) {
        this.evpnVpwsTraceResultDetails = evpnVpwsTraceResultDetails;
    }


    /**
     * Add结果详情
     *
     * @param evpnVpwsTraceResultDetails 结果详情
     */
    public void addEvpnVpwsTraceResultDetails(Collection<EvpnVpwsTraceResultDetail> evpnVpwsTraceResultDetails) {
        // A null or empty argument returns at once, so the field stays null rather than becoming
        // an empty list.
        if (CollectionUtils.isEmpty(evpnVpwsTraceResultDetails)) {
            return;
        }

        if (null == this.evpnVpwsTraceResultDetails) {
            // Created lazily; an ArrayList keeps insertion order and allows duplicates.
            this.evpnVpwsTraceResultDetails = new ArrayList<EvpnVpwsTraceResultDetail>();
        }

        // Appends to the existing entries; a detail passed in twice is stored twice.
        this.evpnVpwsTraceResultDetails.addAll(evpnVpwsTraceResultDetails);
    }


    /**
     * hashCode
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the parent's hash and mixes in testName, a null name adding 0; for example,
        // parent hash 7 and testName "a" (hash 97) give 31*7+97 = 314.
        int result = super.hashCode();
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
            // The parent's equality must hold first; only after that are the class and testName
            // compared.
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires the exact same class, so a subclass instance never equals an
            // EvpnVpwsTraceResult even with the same testName.
            return false;
        }
        EvpnVpwsTraceResult other = (EvpnVpwsTraceResult) obj;
        // Null-safe: two null names count as equal; status, errorType, CE ids and details are
        // ignored, which keeps equals consistent with hashCode.
        return ObjectUtils.equals(testName, other.getTestName());
    }

    /**
     * STATUS_ENUM
     */
    public static final class STATUS_ENUM {
        /**
         * These are boxed Integers, so compare them with equals against getStatus(), which may
         * also return null.
         */
        public static final Integer PROCESSING = 0;

        public static final Integer FINISHED = 1;
    }


    /**
     * ERROR_TYPE_ENUM
     */
    public static final class ERROR_TYPE_ENUM {
        /**
         * Only 0 and 1 are defined here, unlike the IPv4 and IPv6 result classes, whose
         * ERROR_TYPE_ENUM also has ERROR = 2.
         */
        public static final Integer SUCCESS = 0;

        public static final Integer FAILED = 1;
    }
}
