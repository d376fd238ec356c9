/*
 * Holds the constraint set for a TE tunnel path pre-calculation, reported under FeatureName.MPLS.
 * The fields cover bandwidth, destination, include and exclude affinity strings, explicit path
 * name, hop limit, setup priority, metric type, tie-breaking and an SRLG exclusion path. A
 * parallel set of hot-standby (hsb) constraints comes with switches for overlap and for whether
 * hot-standby is calculated. Each of the seventeen string constants equals the name of the field
 * it keys. Every field has a plain getter and setter with no validation, toString prints them all,
 * and equals and hashCode are inherited, so none of these fields affects equality.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * TE隧道的约束信息
 * 
 */
public class BaseCspfPreCal extends VmfMO {

    /**
     * 序列化UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 带宽(kbit/s)
     */
    public static final String CT0_BANDWIDTH = "ct0Bandwidth";

    /**
     * 目的路由器标识
     */
    public static final String DESTINATION = "destination";

    /**
     * 排除属性
     */
    public static final String EXCLUDE_ANY = "excludeAny";

    /**
     * 明确路径名称
     */
    public static final String EXPLICIT_PATH_NAME = "explicitPathName";

    /**
     * up隧道最大预置跳数
     */
    public static final String HOP_LIMIT = "hopLimit";

    /**
     * 热备隧道排除属性
     */
    public static final String HSB_EXCLUDE_ANY = "hsbExcludeAny";

    /**
     * 热备隧道的明确路径名称
     */
    public static final String HSB_EXPLICIT_PATH_NAME = "hsbExplicitPathName";

    /**
     * 热备隧道跳数限制
     */
    public static final String HSB_HOP_LIMIT = "hsbHopLimit";

    /**
     * 热备隧道包含属性
     */
    public static final String HSB_INCLUDE_ANY = "hsbIncludeAny";

    /**
     * 热备隧道计算模式
     */
    public static final String HSB_SRLG_PATH_CALC_MODE = "hsbSrlgPathCalcMode";

    /**
     * 包含属性
     */
    public static final String INCLUDE_ANY = "includeAny";

    /**
     * 热备是否允许与主路径共享链路
     */
    public static final String IS_HSB_OVERLAP = "isHsbOverlap";

    /**
     * 是否考虑热备
     */
    public static final String IS_HSB_PATH_CALC = "isHsbPathCalc";

    /**
     * 路径计算方式
     */
    public static final String PATH_METRIC_TYPE = "pathMetricType";

    /**
     * 建立优先级
     */
    public static final String PRIORITY = "priority";

    /**
     * 隧道不经过的SRLG明确路径
     */
    public static final String SRLG_STRICT_EXCLUDE_EXP_PATH_NAME = "srlgStrictExcludeExpPathName";

    /**
     * 负载分担策略
     */
    public static final String TIEBREAKING = "tiebreaking";

    /**
     * 带宽(kbit/s)
     */
    protected Long ct0Bandwidth;

    /**
     * 目的路由器标识
     */
    protected String destination;

    /**
     * 排除属性
     */
    protected String excludeAny;

    /**
     * 明确路径名称
     */
    protected String explicitPathName;

    /**
     * up隧道最大预置跳数
     */
    protected Long hopLimit;

    /**
     * 热备隧道排除属性
     */
    protected String hsbExcludeAny;

    /**
     * 热备隧道的明确路径名称
     */
    protected String hsbExplicitPathName;

    /**
     * 热备隧道最大跳数限制
     */
    protected Long hsbHopLimit;

    /**
     * 热备包含属性
     */
    protected String hsbIncludeAny;

    /**
     * 热备隧道SRLG路径计算模式
     */
    protected Integer hsbSrlgPathCalcMode;

    /**
     * 包含属性
     */
    protected String includeAny;

    /**
     * 热备是否允许与主路径共享链路
     */
    protected Boolean isHsbOverlap;

    /**
     * 是否考虑热备
     */
    protected Boolean isHsbPathCalc;

    /**
     * 路径计算方式
     */
    protected Integer pathMetricType;

    /**
     * 建立优先级
     */
    protected Integer priority;

    /**
     * 隧道不经过的SRLG明确路径
     */
    protected String srlgStrictExcludeExpPathName;

    /**
     * 负载分担策略
     */
    protected Integer tiebreaking;

    /**
     * 获取带宽(kbit/s)
     * 
     * @return ct0Bandwidth 带宽(kbit/s)
     */
    public Long getCt0Bandwidth() {
        // Bandwidth in kbit/s, returned as stored with no unit conversion; it is null until
        // setCt0Bandwidth is called with a value.
        return ct0Bandwidth;
    }

    /**
     * 获取目的路由器标识
     * 
     * @return destination 目的路由器标识
     */
    public String getDestination() {
        // The destination router identifier is kept as a string, and this class never checks its
        // format.
        return destination;
    }

    /**
     * 获取排除属性.
     * 
     * @return excludeAny 排除属性
     */
    public String getExcludeAny() {
        // The exclude-any affinity is held as an opaque string and is not parsed here; includeAny
        // and the hsb variants are handled the same way.
        return excludeAny;
    }

    /**
     * 获取明确路径名称
     * 
     * @return explicitPathName 明确路径名称
     */
    public String getExplicitPathName() {
        return explicitPathName;
    }

    @Override
    public FeatureName getFeatureName() {
        // Reports the same MPLS feature as the other model classes in this package.
        return FeatureName.MPLS;
    }

    /**
     * 返回 up隧道最大预置跳数.
     * 
     * @return up隧道最大预置跳数.
     */
    public Long getHopLimit() {
        // Returned boxed, so assigning a null result to a primitive long throws
        // NullPointerException; the same holds for hsbHopLimit.
        return hopLimit;
    }

    /**
     * 热备隧道排除属性
     * 
     * @return 热备隧道排除属性
     */
    public String getHsbExcludeAny() {
        return hsbExcludeAny;
    }

    /**
     * 获取热备隧道的明确路径名称
     * 
     * @return 热备隧道的明确路径名称
     */
    public String getHsbExplicitPathName() {
        // The hot-standby counterpart of explicitPathName, stored and returned independently;
        // nothing links or copies the two.
        return hsbExplicitPathName;
    }

    /**
     * 返回热备隧道跳数限制
     * 
     * @return 热备隧道跳数限制
     */
    public Long getHsbHopLimit() {
        return hsbHopLimit;
    }

    /**
     * getHsbIncludeAny
     * 
     * @return 返回热备包含属性
     */
    public String getHsbIncludeAny() {
        return hsbIncludeAny;
    }

    /**
     * 热备计算模式
     * 
     * @return 热备隧道SRLG路径计算模式
     */
    public Integer getHsbSrlgPathCalcMode() {
        // An Integer mode code with no enum or range check here, so any value set is returned
        // unchanged.
        return hsbSrlgPathCalcMode;
    }

    /**
     * 包含属性
     * 
     * @return 返回包含属性
     */
    public String getIncludeAny() {
        return includeAny;
    }

    /**
     * 热备是否允许与主路径重叠
     * 
     * @return true:允许；false：不允许
     */
    public Boolean getIsHsbOverlap() {
        // Returns a Boolean that can be null as well as true or false, so using it directly in a
        // condition throws NullPointerException when it is unset.
        return isHsbOverlap;
    }

    /**
     * 是否考虑热备隧道路由
     * 
     * @return false不考虑；true考虑
     */
    public Boolean getIsHsbPathCalc() {
        // Null is kept distinct from false here; callers that treat an unset value as false must
        // check for null themselves.
        return isHsbPathCalc;
    }

    /**
     * 获取路径计算方式
     * 
     * @return pathMetricType
     */
    public Integer getPathMetricType() {
        // The metric type code is returned as stored; no mapping from code to meaning exists in
        // this class.
        return pathMetricType;
    }

    /**
     * get priority
     * 
     * @return get Priority
     */
    public Integer getPriority() {
        // The setup priority is stored without any range check, so any Integer or null passes
        // through.
        return priority;
    }

    /**
     * 获取隧道的strict-SRLG-exclude路径
     * 
     * @return SRLGStrictExcludeExpPathName
     */
    public String getSrlgStrictExcludeExpPathName() {
        return srlgStrictExcludeExpPathName;
    }

    /**
     * 获取负载分担策略
     * 
     * @return tiebreaking
     */
    public Integer getTiebreaking() {
        // The tie-breaking (load-sharing) policy is an unchecked Integer code, returned exactly as
        // set.
        return tiebreaking;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // getClass().getSimpleName() prints the runtime class, so a subclass shows its own name
        // with these same fields.
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        // Constraint fields are printed with a space after '=', unlike devID and vrID; for
        // example, ct0Bandwidth= 1000, and unset fields show as null.
        builder.append(", ct0Bandwidth= ");
        builder.append(ct0Bandwidth);
        builder.append(", destination= ");
        builder.append(destination);
        builder.append(", excludeAny= ");
        builder.append(excludeAny);
        builder.append(", explicitPathName= ");
        builder.append(explicitPathName);
        builder.append(", hopLimit= ");
        builder.append(hopLimit);
        builder.append(", hsbExcludeAny= ");
        builder.append(hsbExcludeAny);
        builder.append(", hsbExplicitPathName= ");
        builder.append(hsbExplicitPathName);
        builder.append(", hsbHopLimit= ");
        builder.append(hsbHopLimit);
        builder.append(", hsbIncludeAny= ");
        builder.append(hsbIncludeAny);
        builder.append(", hsbSrlgPathCalcMode= ");
        builder.append(hsbSrlgPathCalcMode);
        builder.append(", includeAny= ");
        builder.append(includeAny);
        builder.append(", isHsbOverlap= ");
        builder.append(isHsbOverlap);
        builder.append(", isHsbPathCalc= ");
        builder.append(isHsbPathCalc);
        builder.append(", pathMetricType= ");
        builder.append(pathMetricType);
        builder.append(", priority= ");
        builder.append(priority);
        builder.append(", srlgStrictExcludeExpPathName= ");
        builder.append(srlgStrictExcludeExpPathName);
        builder.append(", tiebreaking= ");
        builder.append(tiebreaking);
        // The closing bracket follows tiebreaking with no trailing separator, and fields appear in
        // alphabetical order rather than declaration grouping.
        builder.append("]");
        return builder.toString();
    }

    /**
     * 设置带宽(kbit/s)
     * 
     * @param ct0Bandwidth 带宽(kbit/s)
     */
    public void setCt0Bandwidth(Long ct0Bandwidth) {
        // Stores the value as given with no unit check; passing 1000 means 1000 kbit/s, and null
        // or negative values are accepted.
        this.ct0Bandwidth = ct0Bandwidth;
    }

    /**
     * 设置目的路由器标识
     * 
     * @param destination 目的路由器标识
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * 设置排除属性
     * 
     * @param excludeAny 排除属性
     */
    public void setExcludeAny(String excludeAny) {
        this.excludeAny = excludeAny;
    }

    /**
     * set explicitPathName
     * 
     * @param explicitPathName 明确路径名称
     */
    public void setExplicitPathName(String explicitPathName) {
        this.explicitPathName = explicitPathName;
    }

    /**
     * 设置 up隧道最大预置跳数
     * 
     * @param hopLimit up隧道最大预置跳数
     */
    public void setHopLimit(Long hopLimit) {
        // Accepts any Long, including null, zero or negative values; no limit is enforced here.
        this.hopLimit = hopLimit;
    }

    /**
     * 设置热备隧道排除属性
     * 
     * @param hsbExcludeAny 热备隧道排除属性
     */
    public void setHsbExcludeAny(String hsbExcludeAny) {
        this.hsbExcludeAny = hsbExcludeAny;
    }

    /**
     * 设置热备隧道的明确路径名称
     * 
     * @param hsbExplicitPathName 热备隧道的明确路径名称
     */
    public void setHsbExplicitPathName(String hsbExplicitPathName) {
        this.hsbExplicitPathName = hsbExplicitPathName;
    }

    /**
     * 设置热备隧道最大跳数限制
     * 
     * @param hsbHopLimit 热备隧道最大跳数限制
     */
    public void setHsbHopLimit(Long hsbHopLimit) {
        // Independent of hopLimit, so the primary and hot-standby hop limits can differ or be left
        // unset separately.
        this.hsbHopLimit = hsbHopLimit;
    }

    /**
     * 设置热备隧道包含属性
     * 
     * @param hsbIncludeAny 热备隧道包含属性
     */
    public void setHsbIncludeAny(String hsbIncludeAny) {
        this.hsbIncludeAny = hsbIncludeAny;
    }

    /**
     * 设置热备隧道SRLG路径计算模式
     * 
     * @param hsbSrlgPathCalcMode 热备隧道SRLG路径计算模式
     */
    public void setHsbSrlgPathCalcMode(Integer hsbSrlgPathCalcMode) {
        this.hsbSrlgPathCalcMode = hsbSrlgPathCalcMode;
    }

    /**
     * set IncludeAny
     * 
     * @param includeAny 包含属性
     */
    public void setIncludeAny(String includeAny) {
        this.includeAny = includeAny;
    }

    /**
     * 设置热备是否允许与主路径共享链路
     * 
     * @param isHsbOverlap 是否允许重叠
     */
    public void setIsHsbOverlap(Boolean isHsbOverlap) {
        // Stores null, true or false as given, and nothing ties this to isHsbPathCalc being set.
        this.isHsbOverlap = isHsbOverlap;
    }

    /**
     * 设置计算中是否带上热备隧道
     * 
     * @param isHsbPathCalc 是否考虑热备
     */
    public void setIsHsbPathCalc(Boolean isHsbPathCalc) {
        // Stores the switch as given; the hsb fields remain settable whatever its value.
        this.isHsbPathCalc = isHsbPathCalc;
    }

    /**
     * 设置路径计算方式
     * 
     * @param pathMetricType 路径计算方式
     */
    public void setPathMetricType(Integer pathMetricType) {
        this.pathMetricType = pathMetricType;
    }

    /**
     * set priority
     * 
     * @param priority 建立优先级
     */
    public void setPriority(Integer priority) {
        // Priority is not validated, so out-of-range values are stored unchanged.
        this.priority = priority;
    }

    /**
     * 设置隧道的strict-SRLG-exclude路径
     * 
     * @param srlgStrictExcludeExpPathName
     */
    public void setSrlgStrictExcludeExpPathName(String srlgStrictExcludeExpPathName) {
        // The SRLG exclusion path name is stored as an opaque string; it is separate from
        // explicitPathName and hsbExplicitPathName.
        this.srlgStrictExcludeExpPathName = srlgStrictExcludeExpPathName;
    }

    /**
     * 设置负载分担策略
     * 
     * @param tiebreaking
     */
    public void setTiebreaking(Integer tiebreaking) {
        // The tie-breaking code is stored unchecked and printed last by toString.
        this.tiebreaking = tiebreaking;
    }
}
