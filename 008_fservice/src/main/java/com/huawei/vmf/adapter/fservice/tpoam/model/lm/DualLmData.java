/*
 * Holds one dual-ended loss-measurement result for a maintenance group, identified by megName plus
 * a measurement session index. Loss counts are Long, loss ratios are Strings, and errorInfo is an
 * Integer. hashCode and equals both build on super's versions and add megName and index, so
 * several results for one group stay distinct by their index.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model.lm;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DualLmData extends VmfMO {
    
    private static final long serialVersionUID = 1L;

    /**
     * The key for dlmLossRmt sits under the constant DLM_LOST_RMT, and EERROR holds errorInfo, so
     * look keys up by their string value rather than by the constant's name.
     */
    public static final String MEG_NAME = "megName"; // 隧道名
    public static final String INDEX = "index"; // 测量会话ID
    public static final String DLM_LOSS_LCL = "dlmLossLcl"; // 本地丢失
    public static final String DLM_LOSS_LCLRAT = "dlmLossLclRat"; // 本端丢包率
    public static final String DLM_LOST_RMT = "dlmLossRmt"; // 远端丢包
    public static final String DLM_LOSSRMTRAT = "dlmLossRmtRat"; // 远端丢包率
    public static final String EERROR = "errorInfo"; // 错包

    private String megName;
    private Long index;
    private Long dlmLossLcl;
    /**
     * Ratios are kept as Strings, so this class does no arithmetic or range check on them.
     */
    private String dlmLossLclRat;
    private Long dlmLossRmt;
    private String dlmLossRmtRat;
    private Integer errorInfo; 

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public String getMegName() {
        return megName;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public Long getDlmLossLcl() {
        return dlmLossLcl;
    }

    public void setDlmLossLcl(Long dlmLossLcl) {
        this.dlmLossLcl = dlmLossLcl;
    }

    public String getDlmLossLclRat() {
        return dlmLossLclRat;
    }

    public void setDlmLossLclRat(String dlmLossLclRat) {
        this.dlmLossLclRat = dlmLossLclRat;
    }

    public Long getDlmLossRmt() {
        return dlmLossRmt;
    }

    public void setDlmLossRmt(Long dlmLossRmt) {
        this.dlmLossRmt = dlmLossRmt;
    }

    public String getDlmLossRmtRat() {
        return dlmLossRmtRat;
    }

    public void setDlmLossRmtRat(String dlmLossRmtRat) {
        this.dlmLossRmtRat = dlmLossRmtRat;
    }

    public Integer getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(Integer errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Index is mixed in before megName; e.g. a super hash of 1, index 5L (hash 5) and a null
        // megName give 31 * (31 * 1 + 5) + 0 = 1116.
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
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
        DualLmData other = (DualLmData) obj;
        // Both keys must match, and two results with null index and the same megName compare
        // equal.
        return Objects.equals(megName, other.megName) && Objects.equals(index, other.index);
    }
}
