/*
 * Holds area settings keyed by processId and areaId, as a VmfMO whose getFeatureName reports
 * FeatureName.OSPFV2. Besides scalar settings, it holds three child collections of AreaMT,
 * AreaInterface and Network objects. These can be replaced whole through setters or grown through
 * the add methods, which create an ArrayList on first use. version is fixed at construction from
 * OspfSite.VERSION_ENUM.VERSION_ENUM_2, and its setter does nothing. equals, hashCode and toString
 * use processId, version and areaId on top of the base class, and no other field affects identity.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Area extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * These string constants spell the field names exactly, one for each field from processId to
     * networks; the four ldp fields further down have none.
     */
    public static final String PROCESS_ID = "processId";

    public static final String AREA_ID = "areaId";

    public static final String AREA_TYPE = "areaType";

    public static final String AUTHENTICATION_MODE = "authenticationMode";

    public static final String AUTH_TEXT_SIMPLE = "authTextSimple";

    public static final String AUTH_TEXT_MD5 = "authTextMd5";

    public static final String DESCRIPTION_AREA = "descriptionArea";

    public static final String KEY_ID = "keyId";

    public static final String STUB_NO_SUMMARY = "stubNoSummary";

    public static final String NSSA_DEFAULT_ROUTE_ADVERTISE = "nssaDefaultRouteAdvertise";

    public static final String DEFAULT_COST = "defaultCost";

    public static final String VERSION = "version";

    public static final String AREA_MTS = "areaMTs";

    public static final String AREA_INTERFACES = "areaInterfaces";

    public static final String NETWORKS = "networks";

    private Long processId;

    private String areaId;

    /**
     * AREA_TYPE_ENUM lists 0, 1 and 2 for this field. stubNoSummary and nssaDefaultRouteAdvertise
     * are kept whatever type is set here.
     */
    private Integer areaType;

    /**
     * AUTHENTICATION_MODE_ENUM lists codes 0 to 5. The class does not check authTextSimple,
     * authTextMd5 or keyId against the chosen mode; each is stored on its own.
     */
    private Integer authenticationMode;

    private String authTextSimple;

    private String authTextMd5;

    private Long keyId;

    private String descriptionArea;

    private Boolean stubNoSummary;
    
    private Boolean nssaDefaultRouteAdvertise;

    private Integer defaultCost;

    /**
     * Final and set once from OspfSite.VERSION_ENUM.VERSION_ENUM_2, so every Area carries the same
     * version. The version term in equals and hashCode is therefore identical for all instances.
     */
    private final Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    /**
     * The three collections start as null, and their getters return null until a setter or an add
     * method supplies one.
     */
    private Collection<AreaMT> areaMTs;

    private Collection<AreaInterface> areaInterfaces;

    private Collection<Network> networks;
    
    /**
     * The four ldp fields are plain boxed values outside equals, hashCode and toString, so they
     * change neither identity nor the printed form.
     */
    private Boolean ldpSyncFlag;
    
    private Boolean ldpMaxCostConfigFlag;
    
    private Boolean ldpInfiniteFlag;
    
    private Long ldpMaxCostInterval;

    public Long getLdpMaxCostInterval() {
		return ldpMaxCostInterval;
	}

	public void setLdpMaxCostInterval(Long ldpMaxCostInterval) {
		this.ldpMaxCostInterval = ldpMaxCostInterval;
	}

	public Boolean getLdpSyncFlag() {
		return ldpSyncFlag;
	}

	public void setLdpSyncFlag(Boolean ldpSyncFlag) {
		this.ldpSyncFlag = ldpSyncFlag;
	}

	public Boolean getLdpMaxCostConfigFlag() {
		return ldpMaxCostConfigFlag;
	}

	public void setLdpMaxCostConfigFlag(Boolean ldpMaxCostConfigFlag) {
		this.ldpMaxCostConfigFlag = ldpMaxCostConfigFlag;
	}

	public Boolean getLdpInfiniteFlag() {
		return ldpInfiniteFlag;
	}

	public void setLdpInfiniteFlag(Boolean ldpInfiniteFlag) {
		this.ldpInfiniteFlag = ldpInfiniteFlag;
	}

	/**
	 * Leaves every field except version null; the child collections are created only when an add
	 * method first needs one.
	 */
	public Area() {
        super();
    }

    /**
     * A null or empty argument returns early without creating a list, so a null field stays null.
     * Otherwise the items are appended in order and duplicates are kept. If setAreaInterfaces
     * stored a caller's collection, that same collection is changed here.
     */
    public void addAreaInterfaces(Collection<AreaInterface> areaInterfaces) {
        if (CollectionUtils.isEmpty(areaInterfaces)) {
            return;
        }

        if (null == this.areaInterfaces) {
            this.areaInterfaces = new ArrayList<AreaInterface>();
        }

        this.areaInterfaces.addAll(areaInterfaces);
    }

    /**
     * Follows the same pattern for areaMTs: it skips null or empty input, creates an ArrayList on
     * first use, then appends every given item.
     */
    public void addAreaMTs(Collection<AreaMT> areaMTs) {
        if (CollectionUtils.isEmpty(areaMTs)) {
            return;
        }

        if (null == this.areaMTs) {
            this.areaMTs = new ArrayList<AreaMT>();
        }

        this.areaMTs.addAll(areaMTs);
    }
    
    /**
     * Follows the same pattern for networks: adding lists of 2 and then 3 networks to a fresh Area
     * leaves one ArrayList holding 5.
     */
    public void addNetworks(Collection<Network> networks) {
        if(CollectionUtils.isEmpty(networks)){
            return;
        }
        
        if(null == this.networks) {
            this.networks = new ArrayList<Network>();
        }
        
        this.networks.addAll(networks);
    }

    /**
     * Requires a passing base check, the exact same runtime class, and equal processId, version
     * and areaId. Since version is the same constant everywhere, only processId and areaId can
     * vary among these three.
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
        Area other = (Area) obj;
        return Objects.equals(processId, other.processId) && Objects.equals(version, other.version)
                && Objects.equals(areaId, other.areaId);
    }

    public String getAreaId() {
        return areaId;
    }

    /**
     * Returns the stored collection itself, not a copy, so changes made through it show up in this
     * Area.
     */
    public Collection<AreaInterface> getAreaInterfaces() {
        return areaInterfaces;
    }

    public Collection<AreaMT> getAreaMTs() {
        return areaMTs;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public Integer getAuthenticationMode() {
        return authenticationMode;
    }

    public String getAuthTextMd5() {
        return authTextMd5;
    }

    public String getAuthTextSimple() {
        return authTextSimple;
    }

    public Integer getDefaultCost() {
        return defaultCost;
    }

    public String getDescriptionArea() {
        return descriptionArea;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.OSPFV2;
    }

    public Long getKeyId() {
        return keyId;
    }

    public Collection<Network> getNetworks() {
        return networks;
    }

    public Long getProcessId() {
        return processId;
    }

    public Boolean getStubNoSummary() {
        return stubNoSummary;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Example: with base hash s, processId 1 (hash 1), version hash v and areaId null, the result
     * is ((31*s+1)*31+v)*31+0 = 29791*s+961+31*v.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        result = prime * result + ((areaId == null) ? 0 : areaId.hashCode());
        return result;
    }

    /**
     * Prints devID, vrID, processId, version and areaId. Authentication settings, child
     * collections and all other fields are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", processId=");
        builder.append(processId);
        builder.append(", version=");
        builder.append(version);
        builder.append(", areaId=");
        builder.append(areaId);
        builder.append("]");
        return builder.toString();
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * Stores the given reference as is, so later addAreaInterfaces calls append to it. Passing
     * null resets the field, and the next add then starts a new ArrayList.
     */
    public void setAreaInterfaces(Collection<AreaInterface> areaInterfaces) {
        this.areaInterfaces = areaInterfaces;
    }

    public void setAreaMTs(Collection<AreaMT> areaMTs) {
        this.areaMTs = areaMTs;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public void setAuthenticationMode(Integer authenticationMode) {
        this.authenticationMode = authenticationMode;
    }

    public void setAuthTextMd5(String authTextMd5) {
        this.authTextMd5 = authTextMd5;
    }

    public void setAuthTextSimple(String authTextSimple) {
        this.authTextSimple = authTextSimple;
    }

    public void setDefaultCost(Integer defaultCost) {
        this.defaultCost = defaultCost;
    }

    public void setDescriptionArea(String descriptionArea) {
        this.descriptionArea = descriptionArea;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public void setNetworks(Collection<Network> networks) {
        this.networks = networks;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    public void setStubNoSummary(Boolean stubNoSummary) {
        this.stubNoSummary = stubNoSummary;
    }

    // The version is fixed to OSPFv2, so the value passed in is ignored.
    public void setVersion(Integer version) {
    }

    public Boolean getNssaDefaultRouteAdvertise() {
        return nssaDefaultRouteAdvertise;
    }

    public void setNssaDefaultRouteAdvertise(Boolean nssaDefaultRouteAdvertise) {
        this.nssaDefaultRouteAdvertise = nssaDefaultRouteAdvertise;
    }

    /**
     * Codes for areaType; the class stores the Integer without comparing it against these values.
     */
    public static final class AREA_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NORMAL = 0;

        public static final Integer STUB = 1;

        public static final Integer NSSA = 2;
    }

    /**
     * Six codes, 0 to 5, for authenticationMode; nothing here limits the field to them.
     */
    public static final class AUTHENTICATION_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NONE = 0;

        public static final Integer SIMPLE = 1;

        public static final Integer MD5 = 2;

        public static final Integer HMAC_MD5 = 3;

        public static final Integer KEYCHAIN = 4;
        
        public static final Integer HMAC_SHA256 = 5;
    }

}
