/*
 * Summarizes one tunnel LTE test identified by megName, with only a status, an error flag and the
 * per-node LteltData records; unlike LteResult it carries no packet counts, loss ratio or delays.
 * Records arrive only through addLteltDatas, and equality and hashing use megName alone on top of
 * VmfMO's own comparison.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class LteltResult extends VmfMO{
    private static final long serialVersionUID = 1L;

    public static final String MEG_NAME = "megName";
    public static final String STATUS = "status";
    public static final String ERROR_TYPE = "errorType";
    /**
     * Its value equals the collection field's name, lteltDatas.
     */
    public static final String LTE_LT_DATAS = "lteltDatas";
    
    public static final class STATUS_ENUM {
        public static final Integer TESTING = 0;
        public static final Integer FINISHED = 1;
        public static final Integer STOPPED = 2;
        private static final long serialVersionUID = 1L;

    }

    public static final class ERROR_TYPE_ENUM {
        public static final Integer OK = 0;
        private static final long serialVersionUID = 1L;
    }
    
    // megName
    private String megName;

    // 测试完成标识 正在测试：0；测试完成：1；测试中断：2。
    private Integer status;

    // 故障标识 故障: 1,无故障:0
    private Integer errorType;

    /**
     * Null until the first non-empty addLteltDatas call.
     */
    private Collection<LteltData> lteltDatas;
    
    /**
     * Null or empty input returns early without creating the list; otherwise references are
     * appended in iteration order, keeping duplicates and earlier records.
     */
    public void addLteltDatas(Collection<LteltData> lteltDatas) {
        if (CollectionUtils.isEmpty(lteltDatas)) {
            return;
        }
        if(null == this.lteltDatas){
            this.lteltDatas = new ArrayList<LteltData>();
        }
        this.lteltDatas.addAll(lteltDatas);
    }
    
    /**
     * Returns the live internal collection, or null if nothing was ever added.
     */
    public Collection<LteltData> getLteltDatas(){
        return this.lteltDatas;
    }

    public void setMegName(String megName) {
        this.megName = megName;
    }

    public String getMegName() {
        return megName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public Integer getErrorType() {
        return errorType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Yields 31 times the base hash plus megName's hash, counting null as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    /**
     * getClass comparison keeps subclasses unequal; records, status and errorType play no part in
     * the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        LteltResult other = (LteltResult) obj;
        return Objects.equals(megName, other.megName);
    }
}
