/*
 * Model object for one delay-measurement result entry, one-way or two-way, reported under
 * FeatureName.MPLSTPOAM. Its identity is the instance name, the index and the one-way/two-way
 * flag. The measured delay and jitter are carried values only and take no part in equals or
 * hashCode.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

/**
 * The class of D1、D2Way delay measurement result data.
 */
public class DmResultData extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each string constant equals the name of one field below and must change with it if that
     * field is renamed.
     */
    public static final String MEG_NAME = "megName";

    public static final String INDEX = "index";

    public static final String DELAY = "delay";

    public static final String DELAY_VAR = "delayVar";

    public static final String COMPOSITE_TYPE = "compositeType";

    /**
     * description : 时延性能测量实例名称 type : String
     */
    private String megName;

    /**
     * description : [0,2147483647] type : Unsigned32
     */
    private BigInteger index;

    /**
     * description : 时延 type : Unsigned32 nats : ns
     */
    private Long delay;

    /**
     * description : 时延抖动，在双向丢包及时延性能测量下生效 type : Unsigned32 nats : ns
     */
    private Long delayVar;

    /**
     * description : 单/双双向标识 type : integer
     * Enumeration:{0:oneWayDMData,1:twoWayDMData}
     */
    private Integer compositeType;

    public void setMegName(String megName) {
        this.megName = megName;
    }

    /**
     * description : 时延性能测量实例名称 type : String
     */
    public String getMegName() {
        return megName;
    }

    public void setIndex(BigInteger index) {
        this.index = index;
    }

    /**
     * description : [0,2147483647] type : Unsigned32
     */
    public BigInteger getIndex() {
        return index;
    }

    public void setDelay(Long delay) {
        this.delay = delay;
    }

    /**
     * description : 时延 type : Unsigned32 nats : ns
     */
    public Long getDelay() {
        return delay;
    }

    public void setDelayVar(Long delayVar) {
        this.delayVar = delayVar;
    }

    /**
     * description : 时延抖动，在双向丢包及时延性能测量下生效 type : Unsigned32 nats : ns
     */
    public Long getDelayVar() {
        return delayVar;
    }

    public void setCompositeType(Integer compositeType) {
        this.compositeType = compositeType;
    }

    /**
     * description : 单/双双向标识 type : integer
     * Enumeration:{0:oneWayDMData,1:twoWayDMData}
     */
    public Integer getCompositeType() {
        return compositeType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * Names for the two values compositeType takes: 0 for one-way data and 1 for two-way data.
     */
    public static final class COMPOSITE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * descri ption : 单 type : integer
         */
        public static final Integer ONE_WAY_DM_DATA = 0;

        /**
         * descri ption : 双 type : integer
         */
        public static final Integer TWO_WAY_DM_DATA = 1;

    }

    /**
     * Mixes the parent's hash with megName, index and compositeType in that order, with a null
     * field counting as 0. For example, with all three null the result is 31*31*31 times the
     * parent hash. A change to delay or delayVar never changes the hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (null == megName ? 0 : megName.hashCode());
        result = prime * result + (null == index ? 0 : index.hashCode());
        result = prime * result + (null == compositeType ? 0 : compositeType.hashCode());
        return result;
    }

    /**
     * Equal only if the parent's equals agrees, the classes match exactly (so a subclass is never
     * equal), and megName, index and compositeType are all equal, nulls matching nulls. Delay
     * values are ignored, so two readings of the same entry compare equal, in line with hashCode.
     */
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
        DmResultData other = (DmResultData) obj;
        return Objects.equals(megName, other.megName) && Objects.equals(index, other.index)
            && Objects.equals(compositeType, other.compositeType);
    }
}
