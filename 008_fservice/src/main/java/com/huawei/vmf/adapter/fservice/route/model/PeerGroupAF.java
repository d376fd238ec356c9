/*
 * Carries one set of peer-group options as a mutable bean extending VmfMO, tagged with the BGP
 * feature and keyed by VRF name, address-family type, group name and group type. Options include
 * import and export filters and policies, route limits, add-path settings and various flags.
 * equals and hashCode both build on the parent's result and use exactly those four key fields, so
 * the option fields ride along without affecting identity. Setters store whatever they are given,
 * null included, with no checks, and getters hand it back unchanged. Nested holder classes supply
 * named Integer codes for several of the coded fields.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PeerGroupAF extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each of these string constants is spelled exactly like the field it names, from afType
     * through importAsPathNameOrNum, so renaming a field without its constant, or the reverse,
     * leaves the two out of step.
     */
    public static final String AF_TYPE = "afType";

    public static final String ALLOW_AS_LOOP_ENABLE = "allowAsLoopEnable";

    public static final String ALLOW_AS_LOOP_LIMIT = "allowAsLoopLimit";

    public static final String EXPORT_ACL_NAME_OR_NUM = "exportAclNameOrNum";

    public static final String EXPORT_ACL6_NAME_OR_NUM = "exportAcl6NameOrNum";
    
    public static final String EXPORT_AS_PATH_FILTER = "exportAsPathFilter";
    
    public static final String EXPORT_AS_PATH_NAME_OR_NUM = "exportAsPathNameOrNum";
    
    public static final String EXPORT_PREF_FILT_NAME = "exportPrefFiltName";
    
    public static final String EXPORT_PREF6_FILT_NAME = "exportPref6FiltName";
    
    public static final String EXPORT_RT_POLICY_NAME = "exportRtPolicyName";

    public static final String GROUP_NAME = "groupName";

    public static final String GROUP_TYPE = "groupType";

    public static final String IMPORT_ACL_NAME_OR_NUM = "importAclNameOrNum";

    public static final String IMPORT_ACL6_NAME_OR_NUM = "importAcl6NameOrNum";
    
    public static final String IMPORT_AS_PATH_FILTER = "importAsPathFilter";
    
    public static final String IMPORT_AS_PATH_NAME_OR_NUM = "importAsPathNameOrNum";
    
    public static final String IMPORT_PREF_FILT_NAME = "importPrefFiltName";
    
    public static final String IMPORT_PREF6_FILT_NAME = "importPref6FiltName";
    
    public static final String IMPORT_RT_POLICY_NAME = "importRtPolicyName";
    
    public static final String NEXT_HOP_CONFIGURE = "nextHopConfigure";
    
    public static final String PREFERRED_VALUE = "preferredValue";
    
    public static final String PUBLIC_AS_ONLY = "publicAsOnly";

    public static final String REFLECT_CLIENT = "reflectClient";

    public static final String ROUTE_LIMIT = "routeLimit";

    public static final String ROUTE_LIMIT_IDLE_TIMEOUT = "routeLimitIdleTimeout";

    public static final String ROUTE_LIMIT_PERCENT = "routeLimitPercent";

    public static final String ROUTE_LIMIT_TYPE = "routeLimitType";
    
    public static final String SUBSTITUTE_AS_ENABLE = "substituteAsEnable";
    
    public static final String UPE_ENABLE = "upeEnable";

    public static final String VRF_NAME = "vrfName";

    public static final String ADVERTISE_COMMUNITY="advertiseCommunity";
    
    public static final String DEFAULT_ROUTE_ADVERTISE="defaultRouteAdvertise";

    public static final String LABEL_ROUTE_CAPABILITY = "labelRouteCapability";
    
    public static final String ADD_PATH_MODE = "addPathMode";
    
    public static final String ADV_ADD_PATH_NUM = "advAddPathNum";
    
    public static final String MAC_IP_RT_ENABLE = "macIpRtEnable";
    
    public static final String MAC_RT_ENABLE = "macRtEnable";
    
    public static final String REORIGINATED_RT_ENABLE = "reoriginatedRtEnable";
    
    public static final String ADVERTISE_IRB = "advertiseIrb";
    
    public static final String ADVERTISE_ARP = "advertiseArp";
    
    public static final String ESAD_COMPATIBLE = "esadCompatible";
    
    public static final String ADVERTISE_ENCAP_TYPE = "advertiseEncapType";
    
    public static final String KEEP_ALL_ROUTES = "keepAllRoutes";
    
    /**
     * Every field is a boxed type and starts null: a getter returns null until its setter has run,
     * and unboxing such a result into a primitive boolean, int or long throws
     * NullPointerException.
     */
    private Boolean advertiseCommunity;
    
    private Boolean defaultRouteAdvertise;

    /**
     * One of the four identity fields compared by equals and folded into hashCode, together with
     * vrfName, groupName and groupType.
     */
    private Integer afType;

    private Boolean allowAsLoopEnable;

    private Long allowAsLoopLimit;

    private String exportAcl6NameOrNum;

    private String exportAclNameOrNum;
    
    /**
     * Held as a Long, while the similarly named exportAsPathNameOrNum further down is a String;
     * the two are stored independently, and nothing in this class keeps them consistent.
     */
    private Long exportAsPathFilter;

    private String exportPref6FiltName;
    
    private String exportPrefFiltName;
    
    private String exportRtPolicyName;
    
    /**
     * Identity field: changing it while the object sits in a HashSet or serves as a HashMap key
     * leaves the entry filed under its old hash, where lookups no longer find it.
     */
    private String groupName;

    /**
     * Identity field, meant to hold one of the GROUP_TYPE_ENUM codes, although the setter accepts
     * any Integer or null.
     */
    private Integer groupType;

    private String importAcl6NameOrNum;
    
    private String importAclNameOrNum;

    private Long importAsPathFilter;

    private String importPref6FiltName;
    
    private String importPrefFiltName;

    private String importRtPolicyName;
    
    private Integer nextHopConfigure;
    
    private Long preferredValue;
    
    private Boolean publicAsOnly;

    private Boolean reflectClient;

    /**
     * routeLimit, routeLimitIdleTimeout, routeLimitPercent and routeLimitType are independent
     * boxed values; setting one neither clears nor checks the others.
     */
    private Long routeLimit;

    private Integer routeLimitIdleTimeout;

    private Integer routeLimitPercent;
    
    private Integer routeLimitType;
    
    private Boolean substituteAsEnable;
    
    private Boolean upeEnable;

    /**
     * Identity field like afType, groupName and groupType; the same rule about hash-based
     * collections applies.
     */
    private String vrfName;

    private Boolean labelRouteCapability;
    
    private Integer addPathMode;
    
    private Integer advAddPathNum;
    
    private Boolean macIpRtEnable;
    
    private Boolean macRtEnable;
    
    private Boolean reoriginatedRtEnable;
    
    private Boolean advertiseIrb;
    
    private Boolean advertiseArp;
    
    private Boolean esadCompatible;
    
    /**
     * Integer code, with ADVERTISE_ENCAP_TYPE_ENUM naming the values 0 and 1; any other Integer is
     * stored unchanged.
     */
    private Integer advertiseEncapType;
    
    private Boolean keepAllRoutes;
    
    private String exportAsPathNameOrNum;
    
    private String importAsPathNameOrNum;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent comparison runs before the class check and the cast, so whatever VmfMO
        // compares must agree as well, and its false result ends the test early.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class comparison rather than instanceof: an instance of a subclass never equals
        // a PeerGroupAF, which keeps equals symmetric in both directions.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PeerGroupAF other = (PeerGroupAF)obj;
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(afType, other.afType)
            && Objects.equals(groupName, other.groupName) && Objects.equals(groupType, other.groupType);
    }

    public Integer getAfType() {
        return afType;
    }

    public Boolean getAllowAsLoopEnable() {
        return allowAsLoopEnable;
    }

    public Long getAllowAsLoopLimit() {
        return allowAsLoopLimit;
    }

    public String getExportAcl6NameOrNum() {
        return exportAcl6NameOrNum;
    }

    public String getExportAclNameOrNum() {
        return exportAclNameOrNum;
    }

    public Long getExportAsPathFilter() {
        return exportAsPathFilter;
    }

    public String getExportPref6FiltName() {
        return exportPref6FiltName;
    }
    
    public String getExportPrefFiltName() {
        return exportPrefFiltName;
    }

    public String getExportRtPolicyName() {
        return exportRtPolicyName;
    }

    @Override
    public FeatureName getFeatureName() {
        // A fixed constant, returned whatever the fields hold.
        return FeatureName.BGP;
    }

    public String getGroupName() {
        return groupName;
    }
    
    public String getImportAcl6NameOrNum() {
        return importAcl6NameOrNum;
    }

    public String getImportAclNameOrNum() {
        return importAclNameOrNum;
    }

    public Long getImportAsPathFilter() {
        return importAsPathFilter;
    }

    public String getImportPref6FiltName() {
        return importPref6FiltName;
    }

    public String getImportPrefFiltName() {
        return importPrefFiltName;
    }

    public String getImportRtPolicyName() {
        return importRtPolicyName;
    }

    public Integer getNextHopConfigure() {
        return nextHopConfigure;
    }
    
    public Long getPreferredValue() {
        return preferredValue;
    }

    public Boolean getPublicAsOnly() {
        return publicAsOnly;
    }
    
    public Boolean getReflectClient() {
        return reflectClient;
    }

    public Long getRouteLimit() {
        return routeLimit;
    }

    public Integer getRouteLimitIdleTimeout() {
        return routeLimitIdleTimeout;
    }
    public Integer getRouteLimitPercent() {
        return routeLimitPercent;
    }

    public Integer getRouteLimitType() {
        return routeLimitType;
    }

    public Boolean getSubstituteAsEnable() {
        return substituteAsEnable;
    }

    public Boolean getUpeEnable() {
        return upeEnable;
    }

    public String getVrfName() {
        return vrfName;
    }

    @Override
    public int hashCode() {
        // Folds the same four identity fields into the parent hash in the order vrfName, afType,
        // groupName, groupType, so objects that are equal also hash alike, and a null field adds
        // 0. With all four null and a parent hash h, each of the four steps multiplies by 31,
        // giving 923521*h, which wraps silently on int overflow.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        result = prime * result + ((groupType == null) ? 0 : groupType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the runtime class's simple name, the inherited device and VR ids, and vrfName,
        // afType and groupName, each null showing as "null". For vrfName "v1", afType 1 and
        // groupName "g1", the tail reads ", vrfName=v1, afType=1, groupName=g1]". groupType and
        // the option fields are not printed, so two unequal objects can print the same text.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", groupName=");
        builder.append(groupName);
        builder.append("]");
        return builder.toString();
    }

    /**
     * This and every other setter assigns its argument directly, null included, with no range,
     * format or cross-field check, so a caller can store values outside the nested code sets.
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    public void setAllowAsLoopEnable(Boolean allowAsLoopEnable) {
        this.allowAsLoopEnable = allowAsLoopEnable;
    }

    public void setAllowAsLoopLimit(Long allowAsLoopLimit) {
        this.allowAsLoopLimit = allowAsLoopLimit;
    }
    
    public void setExportAcl6NameOrNum(String exportAcl6NameOrNum) {
        this.exportAcl6NameOrNum = exportAcl6NameOrNum;
    }
    
    public void setExportAclNameOrNum(String exportAclNameOrNum) {
        this.exportAclNameOrNum = exportAclNameOrNum;
    }

    public void setExportAsPathFilter(Long exportAsPathFilter) {
        this.exportAsPathFilter = exportAsPathFilter;
    }

    public void setExportPref6FiltName(String exportPref6FiltName) {
        this.exportPref6FiltName = exportPref6FiltName;
    }

    public void setExportPrefFiltName(String exportPrefFiltName) {
        this.exportPrefFiltName = exportPrefFiltName;
    }
    
    public void setExportRtPolicyName(String exportRtPolicyName) {
        this.exportRtPolicyName = exportRtPolicyName;
    }

    /**
     * Changing groupName, vrfName, afType or groupType changes what equals and hashCode return for
     * this object.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    
    public void setImportAcl6NameOrNum(String importAcl6NameOrNum) {
        this.importAcl6NameOrNum = importAcl6NameOrNum;
    }

    public void setImportAclNameOrNum(String importAclNameOrNum) {
        this.importAclNameOrNum = importAclNameOrNum;
    }
    
    public void setImportAsPathFilter(Long importAsPathFilter) {
        this.importAsPathFilter = importAsPathFilter;
    }

    public void setImportPref6FiltName(String importPref6FiltName) {
        this.importPref6FiltName = importPref6FiltName;
    }

    public void setImportPrefFiltName(String importPrefFiltName) {
        this.importPrefFiltName = importPrefFiltName;
    }
    public void setImportRtPolicyName(String importRtPolicyName) {
        this.importRtPolicyName = importRtPolicyName;
    }

    public void setNextHopConfigure(Integer nextHopConfigure) {
        this.nextHopConfigure = nextHopConfigure;
    }

    public void setPreferredValue(Long preferredValue) {
        this.preferredValue = preferredValue;
    }

    public void setPublicAsOnly(Boolean publicAsOnly) {
        this.publicAsOnly = publicAsOnly;
    }

    public void setReflectClient(Boolean reflectClient) {
        this.reflectClient = reflectClient;
    }

    public void setRouteLimit(Long routeLimit) {
        this.routeLimit = routeLimit;
    }

    public void setRouteLimitIdleTimeout(Integer routeLimitIdleTimeout) {
        this.routeLimitIdleTimeout = routeLimitIdleTimeout;
    }

    public void setRouteLimitPercent(Integer routeLimitPercent) {
        this.routeLimitPercent = routeLimitPercent;
    }

    public void setRouteLimitType(Integer routeLimitType) {
        this.routeLimitType = routeLimitType;
    }

    public void setSubstituteAsEnable(Boolean substituteAsEnable) {
        this.substituteAsEnable = substituteAsEnable;
    }

    public void setUpeEnable(Boolean upeEnable) {
        this.upeEnable = upeEnable;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Boolean getLabelRouteCapability() {
        return labelRouteCapability;
    }

    public void setLabelRouteCapability(Boolean labelRouteCapability) {
        this.labelRouteCapability = labelRouteCapability;
    }
    
    /**
     * A plain holder of Integer constants rather than a Java enum. Compare its values with equals,
     * for example GROUP_TYPE_ENUM.IBGP.equals(getGroupType()), which simply yields false when the
     * field is null, instead of relying on == between boxed Integers.
     */
    public static final class GROUP_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer EBGP = 0;

        public static final Integer IBGP = 1;
    }
    
    public Boolean getAdvertiseCommunity() {
        return advertiseCommunity;
    }

    public Boolean getDefaultRouteAdvertise() {
        return defaultRouteAdvertise;
    }
    
    /**
     * set the advertiseCommunity
     * @param advertiseCommunity advertiseCommunity
     */
    public void setAdvertiseCommunity(Boolean advertiseCommunity) {
        this.advertiseCommunity = advertiseCommunity;
    }

    /**
     * set the defaultRouteAdvertise
     * @param defaultRouteAdvertise defaultRouteAdvertise
     */
    public void setDefaultRouteAdvertise(Boolean defaultRouteAdvertise) {
        this.defaultRouteAdvertise = defaultRouteAdvertise;
    }
    
    public Integer getGroupType() {
        return groupType;
    }
    
    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public Integer getAddPathMode() {
        return addPathMode;
    }

    public void setAddPathMode(Integer addPathMode) {
        this.addPathMode = addPathMode;
    }

    public Integer getAdvAddPathNum() {
        return advAddPathNum;
    }

    public void setAdvAddPathNum(Integer advAddPathNum) {
        this.advAddPathNum = advAddPathNum;
    }

    public Boolean getMacIpRtEnable() {
        return macIpRtEnable;
    }

    public void setMacIpRtEnable(Boolean macIpRtEnable) {
        this.macIpRtEnable = macIpRtEnable;
    }

    public Boolean getMacRtEnable() {
        return macRtEnable;
    }

    public void setMacRtEnable(Boolean macRtEnable) {
        this.macRtEnable = macRtEnable;
    }

    public Boolean getReoriginatedRtEnable() {
        return reoriginatedRtEnable;
    }

    public void setReoriginatedRtEnable(Boolean reoriginatedRtEnable) {
        this.reoriginatedRtEnable = reoriginatedRtEnable;
    }
    
    public Boolean getKeepAllRoutes() {
        return keepAllRoutes;
    }

    public void setKeepAllRoutes(Boolean keepAllRoutes) {
        this.keepAllRoutes = keepAllRoutes;
    }

    /**
     * Codes 0 to 2, where NULL is the Integer 0 and not a Java null: an unset field holds null and
     * matches none of these constants under equals.
     */
    public static final class NEXT_HOP_CONFIGURE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer INVARIABLE = 2;

        public static final Integer LOCAL = 1;
        
        public static final Integer NULL = 0;
    }
    
    /**
     * Declared as 1, 2 and 3, then 0 for NOPARAMETER; all four are Integer objects, to be compared
     * with equals like the other holders.
     */
    public static final class ROUTE_LIMIT_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer ALERT_ONLY = 1;

        public static final Integer IDLE_FOREVER = 2;
        
        public static final Integer IDLE_TIMEOUT = 3;
        
        public static final Integer NOPARAMETER = 0;
    }
    
    /**
     * NULL is again the code 0, which is distinct from a field that was never set and therefore
     * holds a Java null.
     */
    public static final class ADD_PATH_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer BOTH = 1;

        public static final Integer RECEIVE = 2;

        public static final Integer SEND = 3;
        
        public static final Integer NULL = 0;
    }
    
    /**
     * MPLS is 0 and VXLAN is 1; like the other holders, these constants are boxed Integers.
     */
    public static final class ADVERTISE_ENCAP_TYPE_ENUM {

        public static final Integer MPLS = 0;

        public static final Integer VXLAN = 1;
        
    }
    
    /**
     * The remaining getter and setter pairs are plain accessors; none of these fields takes part
     * in equals, hashCode or toString.
     */
    public Boolean getAdvertiseIrb() {
        return advertiseIrb;
    }

    public void setAdvertiseIrb(Boolean advertiseIrb) {
        this.advertiseIrb = advertiseIrb;
    }

    public Boolean getAdvertiseArp() {
        return advertiseArp;
    }

    public void setAdvertiseArp(Boolean advertiseArp) {
        this.advertiseArp = advertiseArp;
    }

    public Boolean getEsadCompatible() {
        return esadCompatible;
    }

    public void setEsadCompatible(Boolean esadCompatible) {
        this.esadCompatible = esadCompatible;
    }

    public Integer getAdvertiseEncapType() {
        return advertiseEncapType;
    }

    public void setAdvertiseEncapType(Integer advertiseEncapType) {
        this.advertiseEncapType = advertiseEncapType;
    }

    /**
     * A String, separate from the Long exportAsPathFilter; the import side has the same pairing,
     * with importAsPathNameOrNum and importAsPathFilter.
     */
    public String getExportAsPathNameOrNum() {
        return exportAsPathNameOrNum;
    }

    public void setExportAsPathNameOrNum(String exportAsPathNameOrNum) {
        this.exportAsPathNameOrNum = exportAsPathNameOrNum;
    }

    public String getImportAsPathNameOrNum() {
        return importAsPathNameOrNum;
    }

    public void setImportAsPathNameOrNum(String importAsPathNameOrNum) {
        this.importAsPathNameOrNum = importAsPathNameOrNum;
    }
}
