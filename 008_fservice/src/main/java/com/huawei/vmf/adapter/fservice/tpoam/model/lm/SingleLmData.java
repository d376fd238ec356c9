/*
 * Holds one loss-measurement result row for a maintenance group, where compositeType tells whether
 * the row carries single-ended or dual-ended data. hashCode and equals both add device id,
 * megName, index and compositeType to super's checks. A single-ended row and a dual-ended row with
 * the same session index therefore stay distinct. Loss counts are Long, ratios are Strings, and
 * errorInfo takes the ERROR_INFO_ENUM codes.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model.lm;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class SingleLmData extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String MEG_NAME = "megName"; // 隧道名
    public static final String INDEX = "index"; // 测量会话ID
    /**
     * The attribute strings carry an slm prefix that the Java field names lack; for example,
     * LOSS_LCL is slmLossLcl while the field is lossLcl.
     */
    public static final String LOSS_LCL = "slmLossLcl"; // 本地丢失
    public static final String LOSS_LCL_RAT = "slmLossLclRat"; // 本端丢包率
    public static final String LOSS_RMT = "slmLossRmt"; // 远端丢包
    public static final String LOSS_RMT_RAT = "slmLossRmtRat"; // 远端丢包率
    public static final String ERROR_INFO = "errorInfo"; // 错包
    public static final String COMPOSITE_TYPE = "compositeType"; // 0：单端丢包数据 1：双端丢包数据

    private String megName;
    /**
     * Index is a BigInteger here, unlike the Long index in DualLmData, so it can exceed the long
     * range.
     */
    private BigInteger index;
    private Long lossLcl;
    private String lossLclRat;
    private Long lossRmt;
    private String lossRmtRat;
    private Integer errorInfo;
    /**
     * Meant to be 0 or 1 per COMPOSITE_TYPE_ENUM, but the setter does not enforce that.
     */
    private Integer compositeType;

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

    public void setErrorInfo(Integer errorInfo) {
        this.errorInfo = errorInfo;
    }

    public Integer getErrorInfo() {
        return errorInfo;
    }

    public void setCompositeType(Integer compositeType) {
        this.compositeType = compositeType;
    }

    public Integer getCompositeType() {
        return compositeType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The four keys are folded in the order device id, megName, index, compositeType. Example:
        // with a super hash of 0 and all keys null except compositeType 1, the result stays 0
        // until the last step gives 31 * 0 + 1 = 1.
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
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
        SingleLmData other = (SingleLmData) obj;
        // All four keys must match, and a null in the same slot on both sides counts as a match.
        return Objects.equals(getDevID(), other.getDevID()) && Objects.equals(megName, other.megName)
                && Objects.equals(index, other.index) && Objects.equals(compositeType, other.compositeType);
    }

    /**
     * Codes for errorInfo; setErrorInfo does not check values against them.
     */
    public static final class ERROR_INFO_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * 有效 ERROR_INFO_ENUM.VALID
         */
        public static final Integer VALID = 0;

        /**
         * error packet ERROR_INFO_ENUM.INVALID_LOSS
         */
        public static final Integer INVALID_LOSS = 1;

        /**
         * 乱序/重复 ERROR_INFO_ENUM.INVALID_DELAY
         */
        public static final Integer INVALID_DELAY = 2;

    }

    /**
     * Codes for compositeType, matching the 0/1 note on COMPOSITE_TYPE.
     */
    public static final class COMPOSITE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * singleLmData COMPOSITE_TYPE_ENUM.SINGLE_LM_DATA
         */
        public static final Integer SINGLE_LM_DATA = 0;

        /**
         * dualLmData COMPOSITE_TYPE_ENUM.DUAL_LM_DATA
         */
        public static final Integer DUAL_LM_DATA = 1;

    }

}
