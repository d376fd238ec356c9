/*
 * Holds one MPLS tunnel's configuration as a mutable bean: string keys named after its properties,
 * Integer code tables for the enumerated settings, and boxed fields with plain getters and
 * setters. Values go in through the setters or addBypassProtectIFs and come out through the
 * getters. No method checks ranges or ties one field to another. Identity rests on the superclass
 * state plus tunnelName alone, which equals and hashCode both use, so a change of name changes
 * which instances count as the same. toString prints getDevID and getVrID from the superclass,
 * then most of the tunnel fields.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * The class declares no constructor of its own, so every field starts null and each getter returns
 * null until its setter runs. No serialVersionUID is declared and the serial warning is silenced.
 * If instances are serialized, adding or renaming fields therefore changes their default stream
 * identity.
 */
@SuppressWarnings("serial")
public class RsvpTeTunnelAdv extends VmfMO {

    /**
     * Each string constant here equals the name of the field it labels. For example,
     * ABSOLUTE_IGP_METRIC_VALUE is "absoluteIgpMetricValue", matching the field and
     * getAbsoluteIgpMetricValue. Renaming a field without updating its constant breaks that
     * one-to-one match. Nothing in this class reads these constants itself.
     */
    public static final String ABSOLUTE_IGP_METRIC_VALUE = "absoluteIgpMetricValue";

    public static final String STAT_ENABLE = "statEnable";

    public static final String ADVERTISE_ENABLE = "advertiseEnable";
    
    public static final String ADVERTISE_HOLD_TIME = "advertiseHoldTime";
    
    public static final String AUTO_BW_FREQ = "autoBwFreq";
    
    public static final String AUTO_BW_MAX = "autoBwMax";
    
    public static final String AUTO_BW_MIN = "autoBwMin";
    
    public static final String AUTO_BW_MODE = "autoBwMode";
    
    public static final String BEST_EFFORT_ENABLE = "bestEffortEnable";
    
    public static final String BIND_BI_STATIC_LSP_NAME = "bindBiStaticLspName";
    
    public static final String BW_PROT_ENABLE = "bwProtEnable";
    
    public static final String BYPASS_ENABLE = "bypassEnable";
    
    /**
     * Unlike the other keys, this one labels a collection field: the list that addBypassProtectIFs
     * and setBypassProtectIFs fill.
     */
    public static final String BYPASS_PROTECT_IFS = "bypassProtectIFs";
    
    public static final String FRR_BANDWIDTH = "frrBandwidth";
    
    public static final String FRR_ENABLE = "frrEnable";
    
    public static final String FRR_HOLD_PRIORITY = "frrHoldPriority";
    
    public static final String FRR_SETUP_PRIORITY = "frrSetupPriority";
    
    public static final String HOLD_PRIORITY = "holdPriority";
    
    public static final String HOT_STANDBY_ENABLE = "hotStandbyEnable";
    
    public static final String HOT_STANDBY_WTR = "hotStandbyWtr";
    
    public static final String HSB_PATH_OVERLAP = "hsbPathOverlap";
    
    public static final String HSB_REVERTIVE_MODE = "hsbRevertiveMode";
    
    public static final String IGP_METRIC_TYPE = "igpMetricType";
    
    /**
     * The underscore is part of the value and matches the field lsp_tpEnable and its accessors
     * getLsp_tpEnable and setLsp_tpEnable exactly.
     */
    public static final String LSP_TP_ENABLE = "lsp_tpEnable";
    
    public static final String MPLS_TE_TUNNEL_SETUP_PRIORITY = "mplsTeTunnelSetupPriority";
    
    public static final String MPLS_TUNNEL_BANDWIDTH = "mplsTunnelBandwidth";
    
    public static final String MPLS_TUNNEL_RECORD_ROUTE = "mplsTunnelRecordRoute";
    
    public static final String ORDINARY_ENABLE = "ordinaryEnable";
    
    public static final String PATH_METRIC_TYPE = "pathMetricType";
    
    public static final String RELATIVE_IGP_METRIC_VALUE = "relativeIgpMetricValue";
    
    public static final String REOPTI_FREQUENCY = "reoptiFrequency";
    
    public static final String REOPTIMIZATION = "reoptimization";
    
    /**
     * Labels validRelative0, which carries no description in this class; toString prints it last.
     */
    public static final String VALID_RELATIVE0 = "validRelative0";

    public static final String RESV_STYLE = "resvStyle";
    
    public static final String SHORTCUT_TYPE = "shortcutType";

    public static final String TUNNEL_NAME = "tunnelName";
    
    /**
     * Refer to it by this constant name; its value, "rerouteDisable", is what matches the field
     * and getRerouteDisable.
     */
    public static final String REREOUTE_DISABLE = "rerouteDisable";
    
    public static final String HSB_DYNAMIC_BANDWIDTH = "hsbDynamicBandwidth";
    
    /**
     * The service-class keys from here down to CS7 each label one independent Boolean flag. The
     * class enforces no relation among them, so any mix of true, false and null can be stored.
     */
    public static final String DEFAULT_SERVICE_CLASS_ENABLE = "defaultServiceClassEnable";
    
    public static final String BE_SERVICE_CLASS_ENABLE = "beServiceClassEnable";
    
    public static final String AF1_SERVICE_CLASS_ENABLE = "af1ServiceClassEnable";
    
    public static final String AF2_SERVICE_CLASS_ENABLE = "af2ServiceClassEnable";
    
    public static final String AF3_SERVICE_CLASS_ENABLE = "af3ServiceClassEnable";
    
    public static final String AF4_SERVICE_CLASS_ENABLE = "af4ServiceClassEnable";
    
    public static final String EF_SERVICE_CLASS_ENABLE = "efServiceClassEnable";
    
    public static final String CS6_SERVICE_CLASS_ENABLE = "cs6ServiceClassEnable";
    
    public static final String CS7_SERVICE_CLASS_ENABLE = "cs7ServiceClassEnable";

    /**
     * Codes stored in autoBwMode. Being boxed Integer constants, they match the Integer field
     * through equals. DISABLE is 0 here, while SHORTCUT_TYPE_ENUM.DISABLE is 1, so codes from one
     * table must not be used for another field.
     */
    public static final class AUTO_BW_MODE_ENUM {
        public static final Integer ADJUSTMENT = 1;//自动调整
        public static final Integer COLLECTBW = 2;//动态采集带宽
        public static final Integer DISABLE = 0;//关闭
    }
    
    /**
     * Codes for hsbRevertiveMode. The table has no 0 entry, so a stored 0 or null matches neither
     * constant.
     */
    public static final class HSB_REVERTIVE_MODE_ENUM {
        public static final Integer NON_REVERTIVE = 2;//非返回模式
        public static final Integer REVERTIVE = 1;//返回模式
    }
    
    /**
     * Codes for igpMetricType. Nothing here clears or checks absoluteIgpMetricValue or
     * relativeIgpMetricValue when the type is set. NONE is 3 here, not 0.
     */
    public static final class IGP_METRIC_TYPE_ENUM {
        public static final Integer ABSOLUTE = 1;//absolute
        public static final Integer RELATIVE = 2;//relative
        public static final Integer NONE = 3;//None
    }
    
    /**
     * Codes for mplsTunnelRecordRoute, running from 0 to 2. Constant names must be referenced
     * exactly as spelled, including RECORD_LABLE.
     */
    public static final class MPLS_TUNNEL_RECORD_ROUTE_ENUM {
        public static final Integer DISABLE = 0;//禁止
        public static final Integer RECORD_ROUTE_ONLY = 1;//仅记录IP地址
        public static final Integer RECORD_LABLE = 2;//记录IP地址和Label
    }
    
    /**
     * Codes for pathMetricType. Here NONE is 0, whereas IGP_METRIC_TYPE_ENUM.NONE is 3, so a 0
     * stored in igpMetricType matches no IGP metric constant.
     */
    public static final class PATH_METRIC_TYPE_ENUM {
        public static final Integer NONE = 0;//None
        public static final Integer TE = 1;//TE
        public static final Integer IGP = 2;//IGP
    }
    
    /**
     * Codes for resvStyle; only 1 and 2 are defined.
     */
    public static final class RESV_STYLE_ENUM {
        public static final Integer FF = 1;//FF
        public static final Integer SE = 2;//SE
    }
    
    /**
     * Codes for shortcutType, starting at 1. BOTH is its own code, 4, not a bit mask or sum of
     * ISIS 2 and OSPF 3: 2 | 3 would give 3 and 2 + 3 would give 5.
     */
    public static final class SHORTCUT_TYPE_ENUM {
        public static final Integer DISABLE = 1;//不允许
        public static final Integer ISIS = 2;//通过ISIS允许
        public static final Integer OSPF = 3;//通过OSPF允许
        public static final Integer BOTH = 4;//同时允许ISIS和OSPF
    }

    /**
     * 绝对的IGP路由度量值
     */
    private Integer absoluteIgpMetricValue;
    /**
     * 是否通告该Tunnel作为通向其他节点的LSP
     */
    private Boolean advertiseEnable;
    /**
     * Tunnel的IGP通告保持时间
     */
    private Long advertiseHoldTime;
    /**
     * 收集带宽的时间间隔
     */
    private Integer autoBwFreq;
    /**
     * 最大带宽值
     */
    private BigInteger autoBwMax;
    /**
     * 最小带宽值
     */
    private BigInteger autoBwMin;
    /**
     * 自动调整带宽的模式
     */
    private Integer autoBwMode;
    /**
     * 尽力转发
     */
    private Boolean bestEffortEnable;
    /**
     * 绑定双向静态LSP
     */
    private String bindBiStaticLspName;
    /**
     * CRLDP Tunnel带宽保护
     */
    private Boolean bwProtEnable;
    /**
     * Bypass保护使能
     */
    private Boolean bypassEnable;
    /**
     * 保护Tunnel的出接口列表集合
     */
    private Collection<BypassProtectIF> bypassProtectIFs;
    /**
     * FRR带宽
     */
    private Long frrBandwidth;
    /**
     * FRR使能
     */
    private Boolean frrEnable;
    /**
     * 保护Tunnel的保持优先级
     */
    private Long frrHoldPriority;
    /**
     * 保护Tunnel的建立优先级
     */
    private Long frrSetupPriority;
    /**
     * Tunnel的保持优先级
     */
    private Integer holdPriority;
    /**
     * Tunnel的热备份状态使能
     */
    private Boolean hotStandbyEnable;
    /**
     * HSB工作链路的恢复时间
     */
    private Integer hotStandbyWtr;
    /**
     * HSB主备路径是否允许重叠
     */
    private Boolean hsbPathOverlap;
    /**
     * HSB主备路由返回模式
     */
    private Integer hsbRevertiveMode;
    /**
     * 路由度量类型
     */
    private Integer igpMetricType;
    /**
     * 使用协议进行OAM管理
     */
    private Boolean lsp_tpEnable;
    /**
     * Tunnel的建立优先级
     */
    private Integer mplsTeTunnelSetupPriority;
    /**
     * Tunnel的带宽
     */
    private Long mplsTunnelBandwidth;
    /**
     * 在TE Tunnel上记录路由
     */
    private Integer mplsTunnelRecordRoute;
    /**
     * 是否保护Tunnel提供普通保护
     */
    private Boolean ordinaryEnable;
    /**
     * TE Tunnel的路径度量方法
     */
    private Integer pathMetricType;
    /**
     * Stored and printed whatever igpMetricType holds; nothing requires it to be set only for the
     * RELATIVE code.
     */
    private Integer relativeIgpMetricValue;//相对的IGP路由度量值
    private Integer reoptiFrequency;//再优化频度
    private Boolean reoptimization;//再优化参数
    private Integer resvStyle;//Tunnel上的资源分配类型
    private Integer shortcutType;//Tunnel的shortcut数据转发类型
    /**
     * The only tunnel field that takes part in equals and hashCode.
     */
    private String tunnelName;//隧道名称
    
    private Boolean rerouteDisable;//重路由去使能
    private Boolean hsbDynamicBandwidth;//HSB动态带宽
    private Boolean defaultServiceClassEnable;//default Service类型
    private Boolean beServiceClassEnable;//BE Service类型
    private Boolean af1ServiceClassEnable;//AF1 Service类型
    private Boolean af2ServiceClassEnable;//AF2 Service类型
    private Boolean af3ServiceClassEnable;//AF3 Service类型
    private Boolean af4ServiceClassEnable;//AF4 Service类型
    private Boolean efServiceClassEnable;//EF Service类型
    private Boolean cs6ServiceClassEnable;//CS6 Service类型
    private Boolean cs7ServiceClassEnable;//CS7 Service类型
    /**
     * Has a key constant and accessors, but toString does not include it.
     */
    private Boolean statEnable;
    
    /**
     * Printed as the last entry of toString; the class gives it no other meaning.
     */
    private Boolean validRelative0;
    
    public Boolean getValidRelative0() {
        return validRelative0;
    }

    public void setValidRelative0(Boolean validRelative0) {
        this.validRelative0 = validRelative0;
    }

    public Boolean getStatEnable() {
        return statEnable;
    }

    public void setStatEnable(Boolean statEnable) {
        this.statEnable = statEnable;
    }

    /**
     * Appends rather than replaces. A null or empty argument, as CollectionUtils.isEmpty reports,
     * leaves the field untouched, even when the field is null. Otherwise a missing list is created
     * as an ArrayList on first use, and the given entries are added in the argument's iteration
     * order. Duplicates are kept, so adding [a, b] and then [b] yields [a, b, b].
     */
    public void addBypassProtectIFs(Collection<BypassProtectIF> ifInfos) {
    	if(CollectionUtils.isEmpty(ifInfos)){
    		return;
    	}
    	// If setBypassProtectIFs stored a caller's collection, the new entries go into that same
    	// object. That collection must therefore support addAll, and its owner sees the additions.
    	if(null == this.bypassProtectIFs){
    		this.bypassProtectIFs = new ArrayList<BypassProtectIF>();
    	}
        this.bypassProtectIFs.addAll(ifInfos);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        // Returns early for the same reference, before any field is compared.
        if (this == obj) {
            return true;
        }
        // Superclass fields are compared first. The class check and the cast below run only when
        // super.equals returned true for obj.
        if (!super.equals(obj)) {
            return false;
        }
        // Compares the exact runtime class rather than using instanceof. A subclass instance is
        // therefore never equal to a plain RsvpTeTunnelAdv, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RsvpTeTunnelAdv other = (RsvpTeTunnelAdv) obj;
        // Among objects of the same class, only tunnelName decides. Two tunnels with the same name
        // but different bandwidths or priorities are equal, and two null names count as equal
        // through Objects.equals.
        return Objects.equals(tunnelName, other.tunnelName);
    }

    public Integer getAbsoluteIgpMetricValue() {
        return absoluteIgpMetricValue;
    }

    public Boolean getAdvertiseEnable() {
        return advertiseEnable;
    }

    public Long getAdvertiseHoldTime() {
        return advertiseHoldTime;
    }

    public Integer getAutoBwFreq() {
        return autoBwFreq;
    }

    public BigInteger getAutoBwMax() {
        return autoBwMax;
    }

    public BigInteger getAutoBwMin() {
        return autoBwMin;
    }

    public Integer getAutoBwMode() {
        return autoBwMode;
    }

    public Boolean getBestEffortEnable() {
        return bestEffortEnable;
    }

    public String getBindBiStaticLspName() {
        return bindBiStaticLspName;
    }

    public Boolean getBwProtEnable() {
        return bwProtEnable;
    }

    public Boolean getBypassEnable() {
        return bypassEnable;
    }

    /**
     * Returns the stored collection itself, not a copy, so changes made through it alter this
     * object's list. The result stays null until a setter runs or a non-empty add creates the
     * list.
     */
    public Collection<BypassProtectIF> getBypassProtectIFs() {
        return bypassProtectIFs;
    }

    /**
     * Returns FeatureName.MPLS whatever the field values are.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    public Long getFrrBandwidth() {
        return frrBandwidth;
    }

    public Boolean getFrrEnable() {
        return frrEnable;
    }

    public Long getFrrHoldPriority() {
        return frrHoldPriority;
    }

    public Long getFrrSetupPriority() {
        return frrSetupPriority;
    }

    public Integer getHoldPriority() {
        return holdPriority;
    }

    public Boolean getHotStandbyEnable() {
        return hotStandbyEnable;
    }

    public Integer getHotStandbyWtr() {
        return hotStandbyWtr;
    }

    public Boolean getHsbPathOverlap() {
        return hsbPathOverlap;
    }

    public Integer getHsbRevertiveMode() {
        return hsbRevertiveMode;
    }

    public Integer getIgpMetricType() {
        return igpMetricType;
    }

    public Boolean getLsp_tpEnable() {
        return lsp_tpEnable;
    }

    public Integer getMplsTeTunnelSetupPriority() {
        return mplsTeTunnelSetupPriority;
    }

    public Long getMplsTunnelBandwidth() {
        return mplsTunnelBandwidth;
    }

    public Integer getMplsTunnelRecordRoute() {
        return mplsTunnelRecordRoute;
    }

    public Boolean getOrdinaryEnable() {
        return ordinaryEnable;
    }

    public Integer getPathMetricType() {
        return pathMetricType;
    }

    public Integer getRelativeIgpMetricValue() {
        return relativeIgpMetricValue;
    }

    public Integer getReoptiFrequency() {
        return reoptiFrequency;
    }

    public Boolean getReoptimization() {
        return reoptimization;
    }

    public Integer getResvStyle() {
        return resvStyle;
    }

    public Integer getShortcutType() {
        return shortcutType;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Output begins with the runtime simple class name, so a subclass prints its own name,
        // followed by getDevID and getVrID. Null fields appear as the text null because
        // StringBuilder.append(Object) writes them that way; for example, an unset name shows as
        // ", tunnelName=null".
        final StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", bindBiStaticLspName=");
        builder.append(bindBiStaticLspName);
        builder.append(", tunnelName=");
        builder.append(tunnelName);
        builder.append(", absoluteIgpMetricValue=");
        builder.append(absoluteIgpMetricValue);
        builder.append(", advertiseEnable=");
        builder.append(advertiseEnable);
        builder.append(", advertiseHoldTime=");
        builder.append(advertiseHoldTime);
        builder.append(", autoBwFreq=");
        builder.append(autoBwFreq);
        builder.append(", autoBwMax=");
        builder.append(autoBwMax);
        builder.append(", autoBwMin=");
        builder.append(autoBwMin);
        builder.append(", autoBwMode=");
        builder.append(autoBwMode);
        builder.append(", bestEffortEnable=");
        builder.append(bestEffortEnable);
        builder.append(", bwProtEnable=");
        builder.append(bwProtEnable);
        builder.append(", bypassEnable=");
        builder.append(bypassEnable);
        builder.append(", bypassProtectIFs=");
        // Appends the collection through its own toString, so each BypassProtectIF prints as that
        // class renders itself; a null list prints as null.
        builder.append(bypassProtectIFs);
        builder.append(", frrBandwidth=");
        builder.append(frrBandwidth);
        builder.append(", frrEnable=");
        builder.append(frrEnable);
        builder.append(", frrHoldPriority=");
        builder.append(frrHoldPriority);
        builder.append(", frrSetupPriority=");
        builder.append(frrSetupPriority);
        builder.append(", holdPriority=");
        builder.append(holdPriority);
        builder.append(", hotStandbyEnable=");
        builder.append(hotStandbyEnable);
        builder.append(", hotStandbyWtr=");
        builder.append(hotStandbyWtr);
        builder.append(", hsbPathOverlap=");
        builder.append(hsbPathOverlap);
        builder.append(", hsbRevertiveMode=");
        builder.append(hsbRevertiveMode);
        builder.append(", hsbDynamicBandwidth=");
        builder.append(hsbDynamicBandwidth);
        builder.append(", igpMetricType=");
        builder.append(igpMetricType);
        builder.append(", lsp_tpEnable=");
        builder.append(lsp_tpEnable);
        builder.append(", mplsTeTunnelSetupPriority=");
        builder.append(mplsTeTunnelSetupPriority);
        builder.append(", mplsTunnelBandwidth=");
        builder.append(mplsTunnelBandwidth);
        builder.append(", mplsTunnelRecordRoute=");
        builder.append(mplsTunnelRecordRoute);
        builder.append(", ordinaryEnable=");
        builder.append(ordinaryEnable);
        builder.append(", pathMetricType=");
        builder.append(pathMetricType);
        builder.append(", relativeIgpMetricValue=");
        builder.append(relativeIgpMetricValue);
        builder.append(", mplsTunnelBandwidth=");
        builder.append(mplsTunnelBandwidth);
        builder.append(", mplsTunnelRecordRoute=");
        builder.append(mplsTunnelRecordRoute);
        builder.append(", ordinaryEnable=");
        builder.append(ordinaryEnable);
        // Fields not appended in this method, such as reoptiFrequency, statEnable and the
        // service-class flags, never appear in the output.
        builder.append(", validRelative0=");
        builder.append(validRelative0);
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Mixes the superclass hash with tunnelName's hash using the multiplier 31, so objects
        // that are equal under equals hash alike. With a superclass hash of 7 and a null name, the
        // result is 31 * 7 + 0 = 217. Overflow wraps silently in int arithmetic.
        final int prime = 31;
        int result = super.hashCode();
        result = (prime * result) + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }

    public void setAbsoluteIgpMetricValue(final Integer absoluteIgpMetricValue) {
        this.absoluteIgpMetricValue = absoluteIgpMetricValue;
    }

    public void setAdvertiseEnable(final Boolean advertiseEnable) {
        this.advertiseEnable = advertiseEnable;
    }

    public void setAdvertiseHoldTime(final Long advertiseHoldTime) {
        this.advertiseHoldTime = advertiseHoldTime;
    }

    public void setAutoBwFreq(final Integer autoBwFreq) {
        this.autoBwFreq = autoBwFreq;
    }

    /**
     * Stored as given. No method here checks that autoBwMin does not exceed autoBwMax, or that
     * either value is non-negative.
     */
    public void setAutoBwMax(final BigInteger autoBwMax) {
        this.autoBwMax = autoBwMax;
    }

    public void setAutoBwMin(final BigInteger autoBwMin) {
        this.autoBwMin = autoBwMin;
    }

    /**
     * Accepts any Integer, not only the AUTO_BW_MODE_ENUM codes 0, 1 and 2.
     */
    public void setAutoBwMode(final Integer autoBwMode) {
        this.autoBwMode = autoBwMode;
    }

    public void setBestEffortEnable(final Boolean bestEffortEnable) {
        this.bestEffortEnable = bestEffortEnable;
    }

    public void setBindBiStaticLspName(final String bindBiStaticLspName) {
        this.bindBiStaticLspName = bindBiStaticLspName;
    }

    public void setBwProtEnable(final Boolean bwProtEnable) {
        this.bwProtEnable = bwProtEnable;
    }

    public void setBypassEnable(final Boolean bypassEnable) {
        this.bypassEnable = bypassEnable;
    }

    /**
     * Keeps the caller's reference without copying it and discards any list built by
     * addBypassProtectIFs. Passing null makes the next non-empty add start a new ArrayList.
     */
    public void setBypassProtectIFs(final Collection<BypassProtectIF> bypassProtectIF) {//NOSONAR
    	this.bypassProtectIFs = bypassProtectIF;
    }

    public void setFrrBandwidth(final Long frrBandwidth) {
        this.frrBandwidth = frrBandwidth;
    }

    public void setFrrEnable(final Boolean frrEnable) {
        this.frrEnable = frrEnable;
    }

    /**
     * Takes a Long, whereas setHoldPriority takes an Integer, so copying between the tunnel and
     * protection priorities needs an explicit conversion.
     */
    public void setFrrHoldPriority(final Long frrHoldPriority) {
        this.frrHoldPriority = frrHoldPriority;
    }

    public void setFrrSetupPriority(final Long frrSetupPriority) {
        this.frrSetupPriority = frrSetupPriority;
    }

    public void setHoldPriority(final Integer holdPriority) {
        this.holdPriority = holdPriority;
    }

    public void setHotStandbyEnable(final Boolean hotStandbyEnable) {
        this.hotStandbyEnable = hotStandbyEnable;
    }

    public void setHotStandbyWtr(final Integer hotStandbyWtr) {
        this.hotStandbyWtr = hotStandbyWtr;
    }

    public void setHsbPathOverlap(final Boolean hsbPathOverlap) {
        this.hsbPathOverlap = hsbPathOverlap;
    }

    public void setHsbRevertiveMode(final Integer hsbRevertiveMode) {
        this.hsbRevertiveMode = hsbRevertiveMode;
    }

    public void setIgpMetricType(final Integer igpMetricType) {
        this.igpMetricType = igpMetricType;
    }

    public void setLsp_tpEnable(final Boolean lsp_tpEnable) {
        this.lsp_tpEnable = lsp_tpEnable;
    }

    public void setMplsTeTunnelSetupPriority(final Integer mplsTeTunnelSetupPriority) {
        this.mplsTeTunnelSetupPriority = mplsTeTunnelSetupPriority;
    }

    public void setMplsTunnelBandwidth(final Long mplsTunnelBandwidth) {
        this.mplsTunnelBandwidth = mplsTunnelBandwidth;
    }

    public void setMplsTunnelRecordRoute(final Integer mplsTunnelRecordRoute) {
        this.mplsTunnelRecordRoute = mplsTunnelRecordRoute;
    }

    public void setOrdinaryEnable(final Boolean ordinaryEnable) {
        this.ordinaryEnable = ordinaryEnable;
    }

    public void setPathMetricType(final Integer pathMetricType) {
        this.pathMetricType = pathMetricType;
    }

    public void setRelativeIgpMetricValue(final Integer relativeIgpMetricValue) {
        this.relativeIgpMetricValue = relativeIgpMetricValue;
    }

    public void setReoptiFrequency(final Integer reoptiFrequency) {
        this.reoptiFrequency = reoptiFrequency;
    }

    public void setReoptimization(final Boolean reoptimization) {
        this.reoptimization = reoptimization;
    }

    public void setResvStyle(final Integer resvStyle) {
        this.resvStyle = resvStyle;
    }

    /**
     * Any Integer is accepted; only 1 to 4 match SHORTCUT_TYPE_ENUM.
     */
    public void setShortcutType(final Integer shortcutType) {
        this.shortcutType = shortcutType;
    }

    /**
     * Renaming changes equals and hashCode. An instance already held as a HashMap key or HashSet
     * element must be removed before this call and reinserted after it, or lookups will miss it.
     */
    public void setTunnelName(final String tunnelName) {
        this.tunnelName = tunnelName;
    }

	/**
	 * The remaining accessors, from rerouteDisable through the service-class flags, store and
	 * return the boxed value without checks, so null, true and false are all kept as given.
	 */
	public Boolean getRerouteDisable() {
		return rerouteDisable;
	}

	public void setRerouteDisable(Boolean rerouteDisable) {
		this.rerouteDisable = rerouteDisable;
	}

	public Boolean getHsbDynamicBandwidth() {
		return hsbDynamicBandwidth;
	}

	public void setHsbDynamicBandwidth(Boolean hsbDynamicBandwidth) {
		this.hsbDynamicBandwidth = hsbDynamicBandwidth;
	}

	/**
	 * Each service-class getter and setter pair reads or writes one independent flag; enabling one
	 * clears no other.
	 */
	public Boolean getDefaultServiceClassEnable() {
		return defaultServiceClassEnable;
	}

	public void setDefaultServiceClassEnable(Boolean defaultServiceClassEnable) {
		this.defaultServiceClassEnable = defaultServiceClassEnable;
	}

	public Boolean getBeServiceClassEnable() {
		return beServiceClassEnable;
	}

	public void setBeServiceClassEnable(Boolean beServiceClassEnable) {
		this.beServiceClassEnable = beServiceClassEnable;
	}

	public Boolean getAf1ServiceClassEnable() {
		return af1ServiceClassEnable;
	}

	public void setAf1ServiceClassEnable(Boolean af1ServiceClassEnable) {
		this.af1ServiceClassEnable = af1ServiceClassEnable;
	}

	public Boolean getAf2ServiceClassEnable() {
		return af2ServiceClassEnable;
	}

	public void setAf2ServiceClassEnable(Boolean af2ServiceClassEnable) {
		this.af2ServiceClassEnable = af2ServiceClassEnable;
	}

	public Boolean getAf3ServiceClassEnable() {
		return af3ServiceClassEnable;
	}

	public void setAf3ServiceClassEnable(Boolean af3ServiceClassEnable) {
		this.af3ServiceClassEnable = af3ServiceClassEnable;
	}

	public Boolean getAf4ServiceClassEnable() {
		return af4ServiceClassEnable;
	}

	public void setAf4ServiceClassEnable(Boolean af4ServiceClassEnable) {
		this.af4ServiceClassEnable = af4ServiceClassEnable;
	}

	public Boolean getEfServiceClassEnable() {
		return efServiceClassEnable;
	}

	public void setEfServiceClassEnable(Boolean efServiceClassEnable) {
		this.efServiceClassEnable = efServiceClassEnable;
	}

	public Boolean getCs6ServiceClassEnable() {
		return cs6ServiceClassEnable;
	}

	public void setCs6ServiceClassEnable(Boolean cs6ServiceClassEnable) {
		this.cs6ServiceClassEnable = cs6ServiceClassEnable;
	}

	public Boolean getCs7ServiceClassEnable() {
		return cs7ServiceClassEnable;
	}

	/**
	 * Like the other service-class setters, this one leaves equals, hashCode and toString
	 * unaffected, since none of them reads these flags.
	 */
	public void setCs7ServiceClassEnable(Boolean cs7ServiceClassEnable) {
		this.cs7ServiceClassEnable = cs7ServiceClassEnable;
	}

}
