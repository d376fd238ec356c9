/*
 * Models a constrained-shortest-path pre-calculation request. It adds two hop collections, a path
 * type and a serial string to the fields inherited from BaseCspfPreCal. Hops are either appended
 * through the add methods, which create the backing list on the first non-empty input, or replaced
 * wholesale through the setters. Equality and hashing depend on the superclass check plus the
 * inherited path-computation fields. toString prints only the device and VR identifiers, the hop
 * collections, pathType and strSn, so the printed fields and the compared fields differ. The
 * nested holder classes give named Integer codes for SRLG path mode, path metric type and
 * tie-breaking.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * 
 * <功能描述> CspfPreCalc
 */
public class CspfPreCalc extends BaseCspfPreCal {

    /**
     * Key string spelled exactly like the cspfPreCalchops field name, with a lowercase "h" in
     * "hops", unlike the HSB key below.
     */
    public static final String CSPF_PRE_CALCHOPS = "cspfPreCalchops";

    /**
     * Key string spelled exactly like the cspfPreCalcHsbHops field name.
     */
    public static final String CSPF_PRE_CALCHSBHOPS = "cspfPreCalcHsbHops";

    // WRITEONLY:array of Included Hop names; only Include Hops can be added or
    // replaced.
    private Collection<CspfPreCalchop> cspfPreCalchops;

    // WRITEONLY:does not exist if there are no Include HSB Hop names configured
    // for the given CSPF pre-calculation
    private Collection<CspfPreCalcHsbHop> cspfPreCalcHsbHops;

    /**
     * Not used by equals or hashCode; it appears only in toString and its accessors.
     */
    private String pathType;

    /**
     * Like pathType, excluded from equals and hashCode and shown only in toString.
     */
    private String strSn;

    /**
     * 
     * <一句话功能描述> HSB_SRLG_PATH_CALC_MODE_ENUM
     */
    public static final class HSB_SRLG_PATH_CALC_MODE_ENUM
    {
        // WRITEONLY:0, SHR RISC Default
        public static final Integer DEFAULT = 0;

        // WRITEONLY:1, SHR RISC Preferred
        public static final Integer PREFERRED = 1;

        // WRITEONLY:2, SHR RISC Strict
        public static final Integer STRICT = 2;
    }

    /**
     * 
     * <一句话功能描述> PATH_METRIC_TYPE_ENUM
     */
    public static final class PATH_METRIC_TYPE_ENUM
    {
        // WRITEONLY:0, Path IGP Metric
        public static final Integer IGP = 0;

        // WRITEONLY:1, Path TE Metric
        public static final Integer TE = 1;
    }

    /**
     * 
     * <一句话功能描述> TIEBREAKING_ENUM
     */
    public static final class TIEBREAKING_ENUM
    {
        // WRITEONLY:0, Least Fill
        public static final Integer LEASTFILL = 0;

        // WRITEONLY:1, Most Fill
        public static final Integer MOSTFILL = 1;

        // WRITEONLY:2, Random
        public static final Integer RANDOM = 2;
    }

    /**
     * Appends rather than replaces: a null or empty argument leaves the field as it was, still
     * null if it was null, and otherwise every element is added in iteration order, duplicates
     * included.
     */
    public void addCspfPreCalchops(Collection<CspfPreCalchop> cspfPreCalchops)
    {

        if (CollectionUtils.isEmpty(cspfPreCalchops))
        {
            return;
        }
        // The list is created only when real hops arrive, so callers of the getter must be ready
        // for null.
        if (null == this.cspfPreCalchops)
        {
            this.cspfPreCalchops = new ArrayList<>();
        }

        // If a setter stored a caller's collection earlier, this adds into that same collection
        // object rather than a copy.
        this.cspfPreCalchops.addAll(cspfPreCalchops);
    }

    /**
     * Same append rules as addCspfPreCalchops, applied to the HSB hop collection.
     */
    public void addCspfPreCalcHsbHops(Collection<CspfPreCalcHsbHop> cspfPreCalcHsbHops)
    {
        if (CollectionUtils.isEmpty(cspfPreCalcHsbHops))
        {
            return;
        }
        if (null == this.cspfPreCalcHsbHops)
        {
            this.cspfPreCalcHsbHops = new ArrayList<>();
        }

        this.cspfPreCalcHsbHops.addAll(cspfPreCalcHsbHops);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // Superclass fields must match first; a false result there ends the comparison before the
        // class check and the cast.
        if (!super.equals(obj))
        {
            return false;
        }

        // An exact runtime-class match rather than instanceof keeps equals symmetric when a
        // subclass instance is compared with a CspfPreCalc.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        CspfPreCalc other = (CspfPreCalc) obj;
        // Compares the 17 inherited path-computation fields with null-safe Objects.equals. The hop
        // collections, pathType and strSn are not compared, so two requests with different hops
        // are equal. Keep this field set identical to the one hashed in hashCode.
        return Objects.equals(destination, other.destination)
            && Objects.equals(explicitPathName, other.explicitPathName)
            && Objects.equals(ct0Bandwidth, other.ct0Bandwidth) && Objects.equals(priority, other.priority)
            && Objects.equals(hopLimit, other.hopLimit) && Objects.equals(includeAny, other.includeAny)
            && Objects.equals(excludeAny, other.excludeAny)
            && Objects.equals(srlgStrictExcludeExpPathName, other.srlgStrictExcludeExpPathName)
            && Objects.equals(tiebreaking, other.tiebreaking)
            && Objects.equals(pathMetricType, other.pathMetricType)
            && Objects.equals(isHsbPathCalc, other.isHsbPathCalc)
            && Objects.equals(hsbExplicitPathName, other.hsbExplicitPathName)
            && Objects.equals(isHsbOverlap, other.isHsbOverlap) && Objects.equals(hsbHopLimit, other.hsbHopLimit)
            && Objects.equals(hsbIncludeAny, other.hsbIncludeAny)
            && Objects.equals(hsbExcludeAny, other.hsbExcludeAny)
            && Objects.equals(hsbSrlgPathCalcMode, other.hsbSrlgPathCalcMode);
    }

    /**
     * 获取 cspfPreCalchops
     * 
     * @return 返回 cspfPreCalchops
     */
    public Collection<CspfPreCalchop> getCspfPreCalchops()
    {
        return cspfPreCalchops;
    }

    /**
     * 获取 cspfPreCalcHsbHops
     * 
     * @return 返回 cspfPreCalcHsbHops
     */
    public Collection<CspfPreCalcHsbHop> getCspfPreCalcHsbHops()
    {
        return cspfPreCalcHsbHops;
    }

    /**
     * 获取 pathType
     * 
     * @return 返回 pathType
     */
    public String getPathType()
    {
        return pathType;
    }

    /**
     * 获取 strSn
     * 
     * @return 返回 strSn
     */
    public String getStrSn()
    {
        return strSn;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Folds the same 17 fields that equals compares, in a different order, which does no harm
        // since only the set has to match; a null field contributes 0.
        final int prime = 31;
        // Seeding with super.hashCode ties the result to the superclass state that super.equals
        // compares.
        int result = super.hashCode();
        // Each step computes result = 31 * result + fieldHash; for example, result 5 and a field
        // hash of 2 give 157. Int overflow wraps silently.
        result = prime * result + (destination == null ? 0 : destination.hashCode());
        result = prime * result + (explicitPathName == null ? 0 : explicitPathName.hashCode());
        result = prime * result + (ct0Bandwidth == null ? 0 : ct0Bandwidth.hashCode());
        result = prime * result + (hopLimit == null ? 0 : hopLimit.hashCode());
        result = prime * result + (includeAny == null ? 0 : includeAny.hashCode());
        result = prime * result + (excludeAny == null ? 0 : excludeAny.hashCode());
        result = prime * result + (srlgStrictExcludeExpPathName == null ? 0 : srlgStrictExcludeExpPathName.hashCode());
        result = prime * result + (tiebreaking == null ? 0 : tiebreaking.hashCode());
        result = prime * result + (pathMetricType == null ? 0 : pathMetricType.hashCode());
        result = prime * result + (isHsbPathCalc == null ? 0 : isHsbPathCalc.hashCode());
        result = prime * result + (priority == null ? 0 : priority.hashCode());
        result = prime * result + (hsbExplicitPathName == null ? 0 : hsbExplicitPathName.hashCode());
        result = prime * result + (isHsbOverlap == null ? 0 : isHsbOverlap.hashCode());
        result = prime * result + (hsbHopLimit == null ? 0 : hsbHopLimit.hashCode());
        result = prime * result + (hsbIncludeAny == null ? 0 : hsbIncludeAny.hashCode());
        result = prime * result + (hsbExcludeAny == null ? 0 : hsbExcludeAny.hashCode());
        result = prime * result + (hsbSrlgPathCalcMode == null ? 0 : hsbSrlgPathCalcMode.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Prints identity and hop payload rather than the fields used for equality, so two unequal
        // objects can print alike.
        StringBuilder builder = new StringBuilder();
        // Uses the runtime simple name, so a subclass prints its own name.
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", cspfPreCalchops=");
        builder.append(cspfPreCalchops);
        builder.append(", cspfPreCalcHsbHops=");
        builder.append(cspfPreCalcHsbHops);
        builder.append(", pathType=");
        builder.append(pathType);
        builder.append(", strSn=");
        builder.append(strSn);
        builder.append("]");
        return builder.toString();
    }

    /**
     * 设置 cspfPreCalchops
     * 
     * @param cspfPreCalchops 设置 cspfPreCalchops
     */
    public void setCspfPreCalchops(Collection<CspfPreCalchop> cspfPreCalchops)
    {
        // Stores the given reference as is: null clears the hops, and later add calls append into
        // this same collection.
        this.cspfPreCalchops = cspfPreCalchops;
    }

    /**
     * 设置 cspfPreCalcHsbHops
     * 
     * @param cspfPreCalcHsbHops 设置 cspfPreCalcHsbHops
     */
    public void setCspfPreCalcHsbHops(Collection<CspfPreCalcHsbHop> cspfPreCalcHsbHops)
    {
        // Stores the reference as setCspfPreCalcHsbHops receives it, with the same effect on later
        // addCspfPreCalcHsbHops calls.
        this.cspfPreCalcHsbHops = cspfPreCalcHsbHops;
    }

    /**
     * 设置 pathType
     * 
     * @param pathType 设置 pathType
     */
    public void setPathType(String pathType)
    {
        this.pathType = pathType;
    }

    /**
     * 设置 strSn
     * 
     * @param strSn 设置 strSn
     */
    public void setStrSn(String strSn)
    {
        this.strSn = strSn;
    }

}
