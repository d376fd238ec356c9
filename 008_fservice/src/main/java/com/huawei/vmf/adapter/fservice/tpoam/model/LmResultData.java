/*
 * Carries one loss-measurement record reported under FeatureName.MPLSTPOAM: local and remote loss
 * counts, their ratio strings, an error code and a composite type code. The string constants spell
 * the field names, and the nested classes hold the integer codes meant for errorInfo and
 * compositeType. hashCode and equals rely on what VmfMO compares plus megName, index and
 * compositeType, so the loss values and errorInfo are not part of identity.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;

import org.apache.commons.lang.ObjectUtils;

public class LmResultData extends VmfMO {

    /**
     * Each constant's text is identical to the name of the matching private field below.
     */
    public static final String MEG_NAME = "megName";
    public static final String INDEX = "index";
    public static final String LOSS_LCL = "lossLcl";
    public static final String LOSS_LCL_RAT = "lossLclRat";
    public static final String LOSS_RMT = "lossRmt";
    public static final String LOSS_RMT_RAT = "lossRmtRat";
    public static final String ERROR_INFO = "errorInfo";
    public static final String COMPOSITE_TYPE = "compositeType";

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public String getMegName() {
        return megName;
    }

    public void setIndex(BigInteger index) {
        this.index = index;
    }

    public BigInteger getIndex() {
        return index;
    }

    public void setLossLcl(Long lossLcl) {
        this.lossLcl = lossLcl;
    }

    public Long getLossLcl() {
        return lossLcl;
    }

    /**
     * Ratios are held as plain strings, unlike the Long counts, so no numeric parsing or format
     * check happens in this class.
     */
    public void setLossLclRat(String lossLclRat) {
        this.lossLclRat = lossLclRat;
    }

    public String getLossLclRat() {
        return lossLclRat;
    }

    public void setLossRmt(Long lossRmt) {
        this.lossRmt = lossRmt;
    }

    public Long getLossRmt() {
        return lossRmt;
    }

    public void setLossRmtRat(String lossRmtRat) {
        this.lossRmtRat = lossRmtRat;
    }

    public String getLossRmtRat() {
        return lossRmtRat;
    }

    /**
     * Codes for errorInfo; because the field is an Integer that starts as null, compare it against
     * these with equals rather than ==.
     */
    public static final class ERROR_INFO_ENUM {
        public static final Integer VALID = 0;
        public static final Integer INVALID_LOSS = 1;
        public static final Integer INVALID_DELAY = 2;
    }

    public void setErrorInfo(Integer errorInfo) {
        this.errorInfo = errorInfo;
    }

    public Integer getErrorInfo() {
        return errorInfo;
    }

    /**
     * Codes for compositeType; since compositeType takes part in equals, a single and a dual
     * record with the same megName and index are distinct objects.
     */
    public static final class COMPOSITE_TYPE_ENUM {
        public static final Integer SINGLE_LM_DATA = 0;
        public static final Integer DUAL_LM_DATA = 1;
    }

    public void setCompositeType(Integer compositeType) {
        this.compositeType = compositeType;
    }

    public Integer getCompositeType() {
        return compositeType;
    }

    private String megName;
    private BigInteger index;
    private Long lossLcl;
    private String lossLclRat;
    private Long lossRmt;
    private String lossRmtRat;
    private Integer errorInfo;
    private Integer compositeType;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Folds the three key fields into super.hashCode(), a null field adding 0; with super hash h
     * and all three null the result is 31*31*31*h = 29791*h, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        result = prime * result + ((compositeType == null) ? 0 : compositeType.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        // ObjectUtils.equals treats two nulls as equal; the loss fields and errorInfo are skipped
        // here just as in hashCode, keeping the two methods consistent.
        LmResultData other = (LmResultData) obj;
        return ObjectUtils.equals(megName, other.megName) && ObjectUtils.equals(index, other.index)
                && ObjectUtils.equals(compositeType, other.compositeType);
    }
}
