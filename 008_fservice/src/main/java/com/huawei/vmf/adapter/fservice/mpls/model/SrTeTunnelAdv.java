/*
 * Holds the settings of an SR-TE tunnel as an MPLS managed object. Each setting is a nullable
 * boxed field with a plain getter and setter, and a public string constant carries that field's
 * name. The nested classes hold integer codes for the enumerated settings. Identity is the
 * parent's comparison plus tunnelName: equals and hashCode both start from the VmfMO versions and
 * then add only the tunnel name. toString prints the parent's devID and vrID followed by a subset
 * of the fields.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * After the no-argument constructor every field starts null, and no setter validates its argument,
 * so range and code checks belong to callers.
 */
public class SrTeTunnelAdv extends VmfMO
{
    /**
     * Each key's value is the exact spelling of the field it names, so renaming a field means
     * changing its constant too.
     */
    public static final String ABSOLUTE_IGP_METRIC_VALUE = "absoluteIgpMetricValue";

    public static final String STAT_ENABLE = "statEnable";

    public static final String ADVERTISE_ENABLE = "advertiseEnable";

    public static final String ADVERTISE_HOLD_TIME = "advertiseHoldTime";

    public static final String BIND_BI_STATIC_LSP_NAME = "bindBiStaticLspName";

    public static final String HOLD_PRIORITY = "holdPriority";

    public static final String HOT_STANDBY_ENABLE = "hotStandbyEnable";

    public static final String HOT_STANDBY_WTR = "hotStandbyWtr";

    public static final String HSB_PATH_OVERLAP = "hsbPathOverlap";

    public static final String HSB_REVERTIVE_MODE = "hsbRevertiveMode";

    public static final String IGP_METRIC_TYPE = "igpMetricType";

    public static final String VALID_RELATIVE0 = "validRelative0";

    /**
     * This key keeps the underscore used by the field and by getLsp_tpEnable, unlike the
     * camel-case keys around it.
     */
    public static final String LSP_TP_ENABLE = "lsp_tpEnable";

    public static final String MPLS_TE_TUNNEL_SETUP_PRIORITY =
        "mplsTeTunnelSetupPriority";

    public static final String MPLS_TUNNEL_BANDWIDTH = "mplsTunnelBandwidth";

    public static final String PIR = "pir";

    public static final String RELATIVE_IGP_METRIC_VALUE =
        "relativeIgpMetricValue";

    public static final String SHORTCUT_TYPE = "shortcutType";

    public static final String TUNNEL_NAME = "tunnelName";

    /**
     * There is one flag per service class, and each has a key below; none of these nine flags
     * appears in toString.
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
	 * These are keys for the per-family default flags and DSCP values; the DSCP values are held as
	 * strings, so no number format is checked here.
	 */
	public static final String IPV4DEFAULT = "ipv4Default";
	public static final String IPV6DEFAULT = "ipv6Default";
	public static final String IPV4DSCPVAL = "ipv4DscpVal";
	public static final String IPV6DSCPVAL = "ipv6DscpVal";
	

    /**
     * These are codes for hsbRevertiveMode. They are Integer objects, so compare them with equals;
     * == on boxed values compares identity and only works by chance inside the Integer cache.
     */
    public static final class HSB_REVERTIVE_MODE_ENUM
    {
        public static final Integer REVERTIVE = 1;

        public static final Integer NON_REVERTIVE = 2;
    }

    /**
     * These are codes for igpMetricType, starting at 1. NONE is 3, not 0, so an igpMetricType of 0
     * matches none of them.
     */
    public static final class IGP_METRIC_TYPE_ENUM
    {
        public static final Integer ABSOLUTE = 1;

        public static final Integer RELATIVE = 2;

        public static final Integer NONE = 3;

    }

    /**
     * These codes start at 0, with DISABLE as 0.
     */
    public static final class MPLS_TUNNEL_RECORD_ROUTE_ENUM
    {
        public static final Integer DISABLE = 0;

        public static final Integer RECORD_ROUTE_ONLY = 1;

        public static final Integer RECORD_LABLE = 2;
    }

    /**
     * NONE is 0 here, while IGP_METRIC_TYPE_ENUM uses 3 for NONE, so a value must only be checked
     * against the class meant for its field.
     */
    public static final class PATH_METRIC_TYPE_ENUM
    {
        public static final Integer NONE = 0;

        public static final Integer TE = 1;

        public static final Integer IGP = 2;
    }

    /**
     * There are only two codes, 1 and 2, and nothing is named for 0.
     */
    public static final class RESV_STYLE_ENUM
    {
        public static final Integer FF = 1;

        public static final Integer SE = 2;
    }

    /**
     * 0 means DISABLE here; ADJUSTMENT and COLLECTBW take 1 and 2.
     */
    public static final class AUTO_BW_MODE_ENUM
    {
        public static final Integer DISABLE = 0;

        public static final Integer ADJUSTMENT = 1;

        public static final Integer COLLECTBW = 2;
    }

    /**
     * These are codes for shortcutType. DISABLE is 1, so testing shortcutType against 0 would not
     * detect a disabled shortcut, and a value of 0 or null matches no constant here.
     */
    public static final class SHORTCUT_TYPE_ENUM
    {
        public static final Integer DISABLE = 1;

        public static final Integer ISIS = 2;

        public static final Integer OSPF = 3;

        public static final Integer BOTH = 4;
    }

    /**
     * Boxed types let each field stay null, distinct from false or zero, until its setter runs.
     */
    private Integer absoluteIgpMetricValue;
	private Boolean advertiseEnable;
	private Long advertiseHoldTime;
	private String bindBiStaticLspName;
	private Integer holdPriority;
	private Boolean hotStandbyEnable;
	private Integer hotStandbyWtr;
	private Boolean hsbPathOverlap;
	private Integer hsbRevertiveMode;
	private Integer igpMetricType;
	private Boolean validRelative0;
    private Boolean lsp_tpEnable;
	private Integer mplsTeTunnelSetupPriority;
	private Long mplsTunnelBandwidth;
	private Long pir;
	private Integer relativeIgpMetricValue;
	private Integer shortcutType;
	private String tunnelName;
	/**
	 * statEnable has no getter or setter pair near the other fields' accessors, and it is not
	 * printed by toString.
	 */
	private Boolean statEnable;
    private Boolean defaultServiceClassEnable;
    private Boolean beServiceClassEnable;
    private Boolean af1ServiceClassEnable;
    private Boolean af2ServiceClassEnable;
    private Boolean af3ServiceClassEnable;
    private Boolean af4ServiceClassEnable;
    private Boolean efServiceClassEnable;
    private Boolean cs6ServiceClassEnable;
    private Boolean cs7ServiceClassEnable;
    
	private Boolean ipv4Default;
	private Boolean ipv6Default;
	/**
	 * The DSCP values are kept as strings and passed through unparsed.
	 */
	private String ipv4DscpVal;
	private String ipv6DscpVal;	 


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

    public Boolean getValidRelative0() {
        return validRelative0;
    }

    public void setValidRelative0(Boolean validRelative0) {
        this.validRelative0 = validRelative0;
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

    public void setCs7ServiceClassEnable(Boolean cs7ServiceClassEnable) {
        this.cs7ServiceClassEnable = cs7ServiceClassEnable;
    }

    public Boolean getStatEnable() {
        return statEnable;
    }

    public void setStatEnable(Boolean statEnable) {
        this.statEnable = statEnable;
    }

    /**
     * Leaves every field of this class null; the parent's state is whatever its own no-argument
     * constructor sets.
     */
    public SrTeTunnelAdv()
    {

    }

    /**
     * Two objects are equal only when the parent's equals accepts them, their runtime classes
     * match exactly and their tunnel names match. Bandwidth, priorities and every other field are
     * ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // obj is not checked for null here, so the parent's equals must return false for null
        // before obj.getClass() is reached.
        if (!super.equals(obj))
        {
            return false;
        }
        // This is an exact class comparison, so a subclass instance never equals a SrTeTunnelAdv,
        // even with the same tunnel name.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final SrTeTunnelAdv other = (SrTeTunnelAdv) obj;
        // ObjectUtils.equals treats two null names as equal and a null name against a non-null
        // name as different.
        return ObjectUtils.equals(tunnelName,
            other.tunnelName);
    }

    public Integer getAbsoluteIgpMetricValue()
    {
        return absoluteIgpMetricValue;
    }

    public Boolean getAdvertiseEnable()
    {
        return advertiseEnable;
    }

    public Long getAdvertiseHoldTime()
    {
        return advertiseHoldTime;
    }

    public String getBindBiStaticLspName()
    {
        return bindBiStaticLspName;
    }

    /**
     * Every instance reports MPLS, whatever its field values.
     */
    @Override
    public com.huawei.vmf.adapter.fservice.service.FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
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


	public Long getPir() {
		return pir;
	}


	public Integer getRelativeIgpMetricValue() {
		return relativeIgpMetricValue;
	}


	public Integer getShortcutType() {
		return shortcutType;
	}


	public String getTunnelName() {
		return tunnelName;
	}

	   /**
	    * Output starts with the runtime class's simple name, then devID and vrID from the parent,
	    * then a subset of fields. statEnable, pir, shortcutType and the service-class flags are
	    * not printed, and null fields print as the text null. For example, a tunnel name of t1
	    * appears as ", tunnelName=t1".
	    */
	   @Override
	    public String toString()
	    {
	        StringBuilder builder = new StringBuilder();
	        builder.append(this.getClass().getSimpleName());
	        builder.append(" [");
	        builder.append("devID=");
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
	        builder.append(", igpMetricType=");
	        builder.append(igpMetricType);
	        builder.append(", validRelative0=");
            builder.append(validRelative0);
	        builder.append(", lsp_tpEnable=");
	        builder.append(lsp_tpEnable);
	        builder.append(", mplsTeTunnelSetupPriority=");
	        builder.append(mplsTeTunnelSetupPriority);
	        builder.append(", mplsTunnelBandwidth=");
	        builder.append(mplsTunnelBandwidth);
	        builder.append(", relativeIgpMetricValue=");
	        builder.append(relativeIgpMetricValue);
	        

	        builder.append(", mplsTunnelBandwidth=");
	        builder.append(mplsTunnelBandwidth);
	        
	        builder.append(", ipv4Default=");
	        builder.append(ipv4Default);
	        builder.append(", ipv6Default=");
	        builder.append(ipv6Default);        
	        builder.append(", ipv4DscpVal=");
	        builder.append(ipv4DscpVal);
	        builder.append(", ipv6DscpVal=");
	        builder.append(ipv6DscpVal);        
	        builder.append("]");
	        return builder.toString();
	    }

    /**
     * Mirrors equals by starting from the parent's hash and folding in only tunnelName, so objects
     * that equals accepts get the same value as long as the parent's pair agrees. For example, a
     * parent hash of 5 with a null name gives 31*5+0 = 155.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The multiplication wraps silently on overflow, as Java int arithmetic does.
        result = prime * result
            + ((tunnelName == null) ? 0 : tunnelName.hashCode());
        return result;
    }

    /**
     * Setters store the value as given, including null, with no range or code check.
     */
    public void setAbsoluteIgpMetricValue(Integer absoluteIgpMetricValue)
    {
        this.absoluteIgpMetricValue = absoluteIgpMetricValue;
    }

    public void setAdvertiseEnable(Boolean advertiseEnable)
    {
        this.advertiseEnable = advertiseEnable;
    }

    public void setAdvertiseHoldTime(Long advertiseHoldTime)
    {
        this.advertiseHoldTime = advertiseHoldTime;
    }

    public void setBindBiStaticLspName(String bindBiStaticLspName)
    {
        this.bindBiStaticLspName = bindBiStaticLspName;
    }
    public void setHoldPriority(Integer holdPriority) {
		this.holdPriority = holdPriority;
	}


	public void setHotStandbyEnable(Boolean hotStandbyEnable) {
		this.hotStandbyEnable = hotStandbyEnable;
	}


	public void setHotStandbyWtr(Integer hotStandbyWtr) {
		this.hotStandbyWtr = hotStandbyWtr;
	}


	public void setHsbPathOverlap(Boolean hsbPathOverlap) {
		this.hsbPathOverlap = hsbPathOverlap;
	}


	/**
	 * Any Integer is accepted; HSB_REVERTIVE_MODE_ENUM names only 1 and 2.
	 */
	public void setHsbRevertiveMode(Integer hsbRevertiveMode) {
		this.hsbRevertiveMode = hsbRevertiveMode;
	}


	/**
	 * Any Integer is accepted; IGP_METRIC_TYPE_ENUM names only 1 to 3.
	 */
	public void setIgpMetricType(Integer igpMetricType) {
		this.igpMetricType = igpMetricType;
	}


	public void setLsp_tpEnable(Boolean lsp_tpEnable) {
		this.lsp_tpEnable = lsp_tpEnable;
	}


	public void setMplsTeTunnelSetupPriority(Integer mplsTeTunnelSetupPriority) {
		this.mplsTeTunnelSetupPriority = mplsTeTunnelSetupPriority;
	}


	public void setMplsTunnelBandwidth(Long mplsTunnelBandwidth) {
		this.mplsTunnelBandwidth = mplsTunnelBandwidth;
	}


	public void setPir(Long pir) {
		this.pir = pir;
	}


	public void setRelativeIgpMetricValue(Integer relativeIgpMetricValue) {
		this.relativeIgpMetricValue = relativeIgpMetricValue;
	}


	/**
	 * Any Integer is accepted; SHORTCUT_TYPE_ENUM names only 1 to 4.
	 */
	public void setShortcutType(Integer shortcutType) {
		this.shortcutType = shortcutType;
	}


	/**
	 * Changing the tunnel name changes equals and hashCode. An instance held in a HashSet or used
	 * as a HashMap key must be removed before this call and reinserted after it.
	 */
	public void setTunnelName(String tunnelName) {
		this.tunnelName = tunnelName;
	}

    public Boolean getIpv4Default() {
        return ipv4Default;
    }

    public void setIpv4Default(Boolean ipv4Default) {
        this.ipv4Default = ipv4Default;
    }

    public Boolean getIpv6Default() {
        return ipv6Default;
    }

    public void setIpv6Default(Boolean ipv6Default) {
        this.ipv6Default = ipv6Default;
    }

    public String getIpv4DscpVal() {
        return ipv4DscpVal;
    }

    /**
     * Stored unparsed, with no DSCP range check; the same holds for the IPv6 setter below.
     */
    public void setIpv4DscpVal(String ipv4DscpVal) {
        this.ipv4DscpVal = ipv4DscpVal;
    }

    public String getIpv6DscpVal() {
        return ipv6DscpVal;
    }

    public void setIpv6DscpVal(String ipv6DscpVal) {
        this.ipv6DscpVal = ipv6DscpVal;
    }
}
