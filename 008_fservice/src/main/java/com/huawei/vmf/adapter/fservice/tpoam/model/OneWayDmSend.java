/*
 * Holds the one-way send settings tied to one MEG name. These are an enable flag plus Integer
 * codes for interval, exp, packet size and pad value, and each accessor pair stores and returns
 * its value unchanged. Each string constant equals its field's name letter for letter. Equality
 * rests on the inherited VmfMO comparison plus megName alone, so the five settings never affect
 * equals or hashCode. The object reports FeatureName.MPLSTPOAM.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class OneWayDmSend extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /** 域名称*/
    public static final String MEG_NAME = "megName";

    public static final String ONE_DM_SEND_ENABLE = "oneDmSendEnable";
    public static final String ONE_DM_INTERVAL = "oneDmInterval";
    public static final String ONE_DM_EXP = "oneDmExp";
    public static final String ONE_DM_PACKET_SIZE = "oneDmPacketSize";
    public static final String ONE_DM_PAD_VALUE = "oneDmPadValue";


    /** 域名称*/
    private String megName;
    private Boolean oneDmSendEnable;
    private Integer oneDmInterval;
    private Integer oneDmExp;
    private Integer oneDmPacketSize;
    private Integer oneDmPadValue;

    public String getMegName()
    {
        return megName;
    }
    public void setMegName(String megName)
    {
        this.megName = megName;
    }

    public Boolean getOneDmSendEnable()
    {
        return oneDmSendEnable;
    }
    public void setOneDmSendEnable(Boolean oneDmSendEnable)
    {
        this.oneDmSendEnable = oneDmSendEnable;
    }

    public Integer getOneDmInterval()
    {
        return oneDmInterval;
    }
    /**
     * No check is made here: null, or any Integer outside the nested ENUM classes, is stored as
     * given.
     */
    public void setOneDmInterval(Integer oneDmInterval)
    {
        this.oneDmInterval = oneDmInterval;
    }

    public Integer getOneDmExp()
    {
        return oneDmExp;
    }
    public void setOneDmExp(Integer oneDmExp)
    {
        this.oneDmExp = oneDmExp;
    }

    public Integer getOneDmPacketSize()
    {
        return oneDmPacketSize;
    }
    public void setOneDmPacketSize(Integer oneDmPacketSize)
    {
        this.oneDmPacketSize = oneDmPacketSize;
    }

    public Integer getOneDmPadValue()
    {
        return oneDmPadValue;
    }
    public void setOneDmPadValue(Integer oneDmPadValue)
    {
        this.oneDmPadValue = oneDmPadValue;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Start from the parent's hash and fold in megName with multiplier 31, a null name adding
        // 0. For example, parent hash 7 and megName "a" (hash 97) give 31*7+97 = 314.
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // OneWayDmSend, even with the same megName.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OneWayDmSend other = (OneWayDmSend) obj;
        // Two null names count as equal, and a null name never equals a set one, which matches the
        // null case in hashCode.
        if (megName == null) {
            if (other.megName != null) {
                return false;
            }
        } else if (!megName.equals(other.megName)) {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName(){
        return FeatureName.MPLSTPOAM;
    }


    /**
     * The stored codes are 4 and 5, not the millisecond counts the comments mention, so a value
     * must come from these constants rather than from a duration.
     */
    public static final class ONE_DM_INTERVAL_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** 1000ms*/
        public static final Integer INTERVAL1000MS = 4;
        /** 10000ms*/
        public static final Integer INTERVAL10000MS = 5;
    }

    /**
     * Boxed constants, so compare a field against them with equals; a null field matches neither.
     */
    public static final class ONE_DM_PAD_VALUE_ENUM
    {
        private static final long serialVersionUID = 1L;
        /** 0*/
        public static final Integer PADDINGVALUE0 = 0;

        /** 1*/
        public static final Integer PADDINGVALUE1 = 1;
    }

}
