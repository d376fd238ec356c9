/*
 * Models the settings of one EVPN instance as a VmfMO whose identity, beyond what the superclass
 * compares, is evpnName alone. Scalar settings sit in nullable wrapper fields with plain getters
 * and setters. Those kept as Integer codes take their values from the nested constant classes at
 * the bottom, though nothing here checks them. The collections evpnRTs, evpnEsiIfBindings,
 * evpnBdBindings, evpnEvplBindings and evpnTunnelInfos stay null until a setter stores one or an
 * add method creates an ArrayList and appends to it.
 */
package com.huawei.vmf.adapter.fservice.evpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

/**
 * EVPN Instance 配置数据结构
 */
public class EvpnInstance extends VmfMO {
    /**
     * Each of these string constants spells exactly the name of one field declared below; for
     * example EVPN_RTS is "evpnRTs" and COLOR_ENUM is "color". Renaming a field therefore means
     * changing its constant too if the two are to keep matching.
     */
    public static final String EVPN_NAME = "evpnName";

    public static final String EVPN_TYPE = "evpnType";

    public static final String TRUST_TYPE = "trustType";

    public static final String COLOR_ENUM = "color";

    public static final String SERVICE_CLASS = "serviceClass";

    public static final String EG_PIPE_MODE = "egPipeMode";

    public static final String ING_PIPE_MODE = "ingPipeMode";

    public static final String PIPE_MODE = "pipeMode";

    public static final String REMOTE_FRR_ENABLE = "remoteFrrEnable";

    public static final String LOCAL_REMOTE_FRR_ENABLE = "localRemoteFrrEnable";

    public static final String ISOLATE_SPOKEN = "isolateSpoken";

    public static final String EVPN_RD = "evpnRD";

    public static final String EVPN_RTS = "evpnRTs";

    public static final String EVPN_ESI_IF_BINDINGS = "evpnEsiIfBindings";

    public static final String EVPN_BD_BINDINGS = "evpnBdBindings";

    public static final String EVPN_EVPL_BINDINGS = "evpnEvplBindings";

    public static final String TNL_POLICY_NAME = "tnlPolicyName";

    public static final String EVPN_DESCRIPTION = "evpnDescription";

    public static final String EXPORT_ACL_NAME_OR_ID = "exportAclNameOrId";

    public static final String IMPORT_ACL_NAME_OR_ID = "importAclNameOrId";

    public static final String IM_POLICY_NAME = "imPolicyName";

    public static final String EX_POLICY_NAME = "exPolicyName";

    public static final String SPLIT_MODE = "splitMode";

    public static final String DS_NAME = "dsName";

    public static final String SR_IPV6_PLY_MODE = "srIpv6PlyMode";

    public static final String LOCATOR_NAME_1 = "locatorName1";

    public static final String LOCATOR_NAME_2 = "locatorName2";

    public static final String DOWN_SWITCH = "downSwitch";

    public static final String MAC_DUP_TIMES = "macDupTimes";

    public static final String MAC_DUP_CYCLE = "macDupCycle";

    public static final String MAC_DUP_RECYCLE = "macDupRecycle";

    public static final String MAC_DUP_BLACK_HOLE = "macDupBlackHole";

    public static final String MAC_DUP_SRC_BLOCK = "macDupSrcBlock";

    public static final String EVPN_TUNNEL_INFOS = "evpnTunnelInfos";

    /**
     * This is the only own field read by equals and hashCode. Changing it while the object sits in
     * a HashSet, or serves as a HashMap key, leaves the object filed under its old hash.
     */
    private String evpnName;

    private String evpnRD;

    /**
     * Holds an EVPN_TYPE_ENUM code, for example 2 for VPWSEVPN. The setter takes any Integer, null
     * included.
     */
    private Integer evpnType;

    private String exportAclNameOrId;

    private String importAclNameOrId;

    private String tnlPolicyName;

    private String imPolicyName;

    private String exPolicyName;

    /**
     * Holds a LOCAL_REMOTE_FRR_ENABLE_ENUM code, where 0 is ENABLE and 1 is DISABLE, the reverse
     * of reading 0/1 as false/true.
     */
    private Integer localRemoteFrrEnable;

    private Integer remoteFrrEnable;

    private String evpnDescription;

    /**
     * Boolean rather than boolean, so a fresh object holds null here, a third state apart from
     * true and false. The same holds for downSwitch, macDupBlackHole and macDupSrcBlock.
     */
    private Boolean splitMode;

    private Integer pipeMode;

    private Integer ingPipeMode;

    private Integer egPipeMode;

    private Integer serviceClass;

    private Integer color;

    private String dsName;

    private Integer trustType;

    /**
     * Holds an SR_IPV6_PLY_MODE_ENUM code. That class's NULL constant is the number 0, which is
     * not the same as leaving this field as Java null.
     */
    private Integer srIpv6PlyMode;

    private String locatorName1;

    private String locatorName2;

    private Integer isolateSpoken;

    private Boolean downSwitch;

    private Integer macDupTimes;

    private Integer macDupCycle;

    private Integer macDupRecycle;

    private Boolean macDupBlackHole;

    private Boolean macDupSrcBlock;

    /**
     * Null until setEvpnRTs stores a collection or addEvpnRTs receives a non-empty one, so callers
     * of getEvpnRTs must handle null. The four collection fields below follow the same rule.
     */
    private Collection<EvpnRT> evpnRTs;

    private Collection<EvpnEsiIfBinding> evpnEsiIfBindings;

    private Collection<EvpnBdBinding> evpnBdBindings;

    private Collection<EvpnEvplBinding> evpnEvplBindings;

    private Collection<EvpnTunnelInfo> evpnTunnelInfos;

    /**
     * Returns true for the same object. Otherwise it needs the superclass equals to agree, the
     * runtime classes to match exactly, and the evpnName values to be equal; ObjectUtils.equals
     * treats two nulls as equal. RD, type, collections and every other setting are ignored.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass's part of identity is checked first, and the class and evpnName checks
        // run only when it agrees.
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class match rather than instanceof, so an instance of a subclass never
        // equals a plain EvpnInstance, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EvpnInstance other = (EvpnInstance)obj;
        return ObjectUtils.equals(evpnName, other.evpnName);
    }

    /**
     * EvpnRT and EvpnTunnelInfo return the same constant.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.EVPN;
    }

    public String getEvpnName() {
        return this.evpnName;
    }

    public String getEvpnRD() {
        return this.evpnRD;
    }

    /**
     * Folds evpnName into the superclass hash with the usual multiplier 31, which matches equals
     * so that equal objects hash alike. For example, a superclass hash of 1 and evpnName "a" (hash
     * 97) give 31*1+97 = 128, while a null name adds 0 and gives 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (evpnName == null ? 0 : evpnName.hashCode());
        return result;
    }

    /**
     * Renders only the class name, devID, vrID, evpnName and evpnRD, as in EvpnInstance[devID=...,
     * vrID=..., evpnName=e1, evpnRD=null]. Null values print as the text null, and collections and
     * other settings never appear.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", evpnName=");
        builder.append(this.evpnName);
        builder.append(", evpnRD=");
        builder.append(this.evpnRD);
        builder.append("]");
        return builder.toString();
    }

    public void setEvpnName(final String evpnName) {
        this.evpnName = evpnName;
    }

    public void setEvpnRD(final String evpnRD) {
        this.evpnRD = evpnRD;
    }

    /**
     * Appends to the stored collection rather than replacing it, and creates an ArrayList on first
     * use.
     */
    public void addEvpnRTs(final Collection<EvpnRT> evpnRTs) {
        // CollectionUtils.isEmpty is true for null as well as for empty input, so either one
        // leaves the field untouched, possibly still null.
        if (CollectionUtils.isEmpty(evpnRTs)) {
            return;
        }
        // Creating the list lazily keeps the field null until something is actually added.
        if (null == this.evpnRTs) {
            this.evpnRTs = new ArrayList<EvpnRT>();
        }
        // addAll keeps duplicates: adding the same RT twice stores it twice, whatever equals says.
        // If a setter stored a caller's collection, that caller-owned collection is the one that
        // grows.
        this.evpnRTs.addAll(evpnRTs);
    }

    /**
     * Returns the stored collection itself rather than a copy, so changes made through it show up
     * in this object. It returns null when nothing was set or added.
     */
    public Collection<EvpnRT> getEvpnRTs() {
        return this.evpnRTs;
    }

    /**
     * Stores the given reference as it is, null included, and drops anything added earlier. Later
     * add calls append to this same collection.
     */
    public void setEvpnRTs(final Collection<EvpnRT> evpnRTs) {
        this.evpnRTs = evpnRTs;
    }

    /**
     * Same steps as addEvpnRTs, applied to evpnEsiIfBindings: null or empty input is ignored, an
     * ArrayList is made on first use, and items are appended with duplicates kept.
     */
    public void addEvpnEsiIfBindings(final Collection<EvpnEsiIfBinding> evpnEsiIfBindings) {
        if (CollectionUtils.isEmpty(evpnEsiIfBindings)) {
            return;
        }
        if (null == this.evpnEsiIfBindings) {
            this.evpnEsiIfBindings = new ArrayList<EvpnEsiIfBinding>();
        }
        this.evpnEsiIfBindings.addAll(evpnEsiIfBindings);
    }

    public Collection<EvpnEsiIfBinding> getEvpnEsiIfBindings() {
        return this.evpnEsiIfBindings;
    }

    public void setEvpnEsiIfBindings(final Collection<EvpnEsiIfBinding> evpnEsiIfBindings) {
        this.evpnEsiIfBindings = evpnEsiIfBindings;
    }

    /**
     * Same lazy-create-and-append steps as addEvpnRTs, applied to evpnBdBindings.
     */
    public void addEvpnBdBindings(final Collection<EvpnBdBinding> evpnBdBindings) {
        if (CollectionUtils.isEmpty(evpnBdBindings)) {
            return;
        }
        if (null == this.evpnBdBindings) {
            this.evpnBdBindings = new ArrayList<EvpnBdBinding>();
        }
        this.evpnBdBindings.addAll(evpnBdBindings);
    }

    public Collection<EvpnBdBinding> getEvpnBdBindings() {
        return this.evpnBdBindings;
    }

    public void setEvpnBdBindings(final Collection<EvpnBdBinding> evpnBdBindings) {
        this.evpnBdBindings = evpnBdBindings;
    }

    /**
     * Same lazy-create-and-append steps as addEvpnRTs, applied to evpnEvplBindings.
     */
    public void addEvpnEvplBindings(final Collection<EvpnEvplBinding> evpnEvplBindings) {
        if (CollectionUtils.isEmpty(evpnEvplBindings)) {
            return;
        }
        if (null == this.evpnEvplBindings) {
            this.evpnEvplBindings = new ArrayList<EvpnEvplBinding>();
        }
        this.evpnEvplBindings.addAll(evpnEvplBindings);
    }

    public Collection<EvpnEvplBinding> getEvpnEvplBindings() {
        return this.evpnEvplBindings;
    }

    public void setEvpnEvplBindings(final Collection<EvpnEvplBinding> evpnEvplBindings) {
        this.evpnEvplBindings = evpnEvplBindings;
    }

    public Integer getEvpnType() {
        return this.evpnType;
    }

    public void setEvpnType(final Integer evpnType) {
        this.evpnType = evpnType;
    }

    public String getExportAclNameOrId() {
        return this.exportAclNameOrId;
    }

    public void setExportAclNameOrId(final String exportAclNameOrId) {
        this.exportAclNameOrId = exportAclNameOrId;
    }

    public String getImportAclNameOrId() {
        return this.importAclNameOrId;
    }

    public void setImportAclNameOrId(final String importAclNameOrId) {
        this.importAclNameOrId = importAclNameOrId;
    }

    public String getTnlPolicyName() {
        return this.tnlPolicyName;
    }

    public void setTnlPolicyName(final String tnlPolicyName) {
        this.tnlPolicyName = tnlPolicyName;
    }

    public String getImPolicyName() {
        return this.imPolicyName;
    }

    public void setImPolicyName(final String imPolicyName) {
        this.imPolicyName = imPolicyName;
    }

    public String getExPolicyName() {
        return this.exPolicyName;
    }

    public void setExPolicyName(final String exPolicyName) {
        this.exPolicyName = exPolicyName;
    }

    public Integer getLocalRemoteFrrEnable() {
        return localRemoteFrrEnable;
    }

    public void setLocalRemoteFrrEnable(Integer localRemoteFrrEnable) {
        this.localRemoteFrrEnable = localRemoteFrrEnable;
    }

    public Integer getRemoteFrrEnable() {
        return remoteFrrEnable;
    }

    public void setRemoteFrrEnable(Integer remoteFrrEnable) {
        this.remoteFrrEnable = remoteFrrEnable;
    }

    public String getEvpnDescription() {
        return evpnDescription;
    }

    public void setEvpnDescription(String evpnDescription) {
        this.evpnDescription = evpnDescription;
    }

    public Boolean getSplitMode() {
        return splitMode;
    }

    public void setSplitMode(Boolean splitMode) {
        this.splitMode = splitMode;
    }

    public Integer getPipeMode() {
        return pipeMode;
    }

    public void setPipeMode(Integer pipeMode) {
        this.pipeMode = pipeMode;
    }

    public Integer getIngPipeMode() {
        return ingPipeMode;
    }

    public void setIngPipeMode(Integer ingPipeMode) {
        this.ingPipeMode = ingPipeMode;
    }

    public Integer getEgPipeMode() {
        return egPipeMode;
    }

    public void setEgPipeMode(Integer egPipeMode) {
        this.egPipeMode = egPipeMode;
    }

    public Integer getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(Integer serviceClass) {
        this.serviceClass = serviceClass;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getDsName() {
        return dsName;
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public Integer getTrustType() {
        return trustType;
    }

    public void setTrustType(Integer trustType) {
        this.trustType = trustType;
    }

    public Integer getIsolateSpoken() {
        return isolateSpoken;
    }

    public void setIsolateSpoken(Integer isolateSpoken) {
        this.isolateSpoken = isolateSpoken;
    }

    public Integer getSrIpv6PlyMode() {
        return srIpv6PlyMode;
    }

    public void setSrIpv6PlyMode(Integer srIpv6PlyMode) {
        this.srIpv6PlyMode = srIpv6PlyMode;
    }

    public String getLocatorName1() {
        return locatorName1;
    }

    public void setLocatorName1(String locatorName1) {
        this.locatorName1 = locatorName1;
    }

    public String getLocatorName2() {
        return locatorName2;
    }

    public void setLocatorName2(String locatorName2) {
        this.locatorName2 = locatorName2;
    }

    public Boolean getDownSwitch() {
        return downSwitch;
    }

    public void setDownSwitch(Boolean downSwitch) {
        this.downSwitch = downSwitch;
    }

    public Integer getMacDupTimes() {
        return macDupTimes;
    }

    public void setMacDupTimes(Integer macDupTimes) {
        this.macDupTimes = macDupTimes;
    }

    public Integer getMacDupCycle() {
        return macDupCycle;
    }

    public void setMacDupCycle(Integer macDupCycle) {
        this.macDupCycle = macDupCycle;
    }

    public Integer getMacDupRecycle() {
        return macDupRecycle;
    }

    public void setMacDupRecycle(Integer macDupRecycle) {
        this.macDupRecycle = macDupRecycle;
    }

    public Boolean getMacDupBlackHole() {
        return macDupBlackHole;
    }

    public void setMacDupBlackHole(Boolean macDupBlackHole) {
        this.macDupBlackHole = macDupBlackHole;
    }

    public Boolean getMacDupSrcBlock() {
        return macDupSrcBlock;
    }

    public void setMacDupSrcBlock(Boolean macDupSrcBlock) {
        this.macDupSrcBlock = macDupSrcBlock;
    }

    public Collection<EvpnTunnelInfo> getEvpnTunnelInfos() {
        return evpnTunnelInfos;
    }

    public void setEvpnTunnelInfos(Collection<EvpnTunnelInfo> evpnTunnelInfos) {
        this.evpnTunnelInfos = evpnTunnelInfos;
    }

    /**
     * Appends to evpnTunnelInfos like the other add methods. A later setEvpnTunnelInfos call
     * discards everything appended here.
     */
    public void addEvpnTunnelInfos(final Collection<EvpnTunnelInfo> evpnTunnelInfos) {
        if (CollectionUtils.isEmpty(evpnTunnelInfos)) {
            return;
        }
        if (null == this.evpnTunnelInfos) {
            this.evpnTunnelInfos = new ArrayList<EvpnTunnelInfo>();
        }
        this.evpnTunnelInfos.addAll(evpnTunnelInfos);
    }


    /**
     * Codes for evpnType, numbered 0 to 4 with NORMAL as 0. The values are boxed Integers, so
     * compare them with equals; == between Integer objects compares references and only happens to
     * work for the cached values from -128 to 127.
     */
    public static final class EVPN_TYPE_ENUM {
        public static final Integer NORMAL = Integer.valueOf(0);

        public static final Integer BDEVPN = Integer.valueOf(1);

        public static final Integer VPWSEVPN = Integer.valueOf(2);

        public static final Integer IEVPN = Integer.valueOf(3);

        public static final Integer BEVPN = Integer.valueOf(4);

    }

    /**
     * Codes for localRemoteFrrEnable: 0 ENABLE, 1 DISABLE, 2 DEFAULT.
     */
    public static final class LOCAL_REMOTE_FRR_ENABLE_ENUM {
        public static final Integer ENABLE = Integer.valueOf(0);

        public static final Integer DISABLE = Integer.valueOf(1);

        public static final Integer DEFAULT = Integer.valueOf(2);
    }

    /**
     * Codes for remoteFrrEnable, with the same numbers as LOCAL_REMOTE_FRR_ENABLE_ENUM, so a
     * constant from either class equals the same code.
     */
    public static final class REMOTE_FRR_ENABLE_ENUM {
        public static final Integer ENABLE = Integer.valueOf(0);

        public static final Integer DISABLE = Integer.valueOf(1);

        public static final Integer DEFAULT = Integer.valueOf(2);
    }

    /**
     * Codes for pipeMode. ING_PIPE_MODE_ENUM and EG_PIPE_MODE_ENUM below use the same 0, 1, 2
     * numbering for ingPipeMode and egPipeMode.
     */
    public static final class PIPE_MODE_ENUM {
        public static final Integer PIPE = Integer.valueOf(0);

        public static final Integer SHORT_PIPE = Integer.valueOf(1);

        public static final Integer UNIFORM = Integer.valueOf(2);
    }

    public static final class ING_PIPE_MODE_ENUM {
        public static final Integer PIPE = Integer.valueOf(0);

        public static final Integer SHORT_PIPE = Integer.valueOf(1);

        public static final Integer UNIFORM = Integer.valueOf(2);
    }

    public static final class EG_PIPE_MODE_ENUM {
        public static final Integer PIPE = Integer.valueOf(0);

        public static final Integer SHORT_PIPE = Integer.valueOf(1);

        public static final Integer UNIFORM = Integer.valueOf(2);
    }

    /**
     * Codes for serviceClass, numbered 0 to 7 in the order listed, so BE is 4 and EF is 7.
     */
    public static final class SERVICE_CLASS_ENUM {
        public static final Integer AF1 = Integer.valueOf(0);

        public static final Integer AF2 = Integer.valueOf(1);

        public static final Integer AF3 = Integer.valueOf(2);

        public static final Integer AF4 = Integer.valueOf(3);

        public static final Integer BE = Integer.valueOf(4);

        public static final Integer CS6 = Integer.valueOf(5);

        public static final Integer CS7 = Integer.valueOf(6);

        public static final Integer EF = Integer.valueOf(7);
    }

    /**
     * Codes for the color field. The class shares its name with the String constant COLOR_ENUM
     * above, which holds "color" rather than a code.
     */
    public static final class COLOR_ENUM {
        public static final Integer GREEN = Integer.valueOf(0);

        public static final Integer RED = Integer.valueOf(1);

        public static final Integer YELLOW = Integer.valueOf(2);
    }

    /**
     * Codes for trustType, numbered 0 to 2 in the order listed.
     */
    public static final class TRUST_TYPE_ENUM {
        public static final Integer OUTPRI = Integer.valueOf(0);

        public static final Integer INPRI = Integer.valueOf(1);

        public static final Integer IPDSCP = Integer.valueOf(2);
    }

    /**
     * Codes for isolateSpoken: 0 DEFAULT, 1 ISOLATE_FLAG.
     */
    public static final class ISOLATE_SPOKEN_ENUM {
        public static final Integer DEFAULT = Integer.valueOf(0);

        public static final Integer ISOLATE_FLAG = Integer.valueOf(1);
    }

    /**
     * Codes for srIpv6PlyMode. BE and TE here are 1 and 2, unrelated to SERVICE_CLASS_ENUM.BE,
     * which is 4.
     */
    public static final class SR_IPV6_PLY_MODE_ENUM {
        public static final Integer NULL = Integer.valueOf(0);

        public static final Integer BE = Integer.valueOf(1);

        public static final Integer TE = Integer.valueOf(2);
    }
}
