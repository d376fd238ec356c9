/*
 * Holds one OSPF interface's configuration and state on top of VmfMO, keyed by processId, version,
 * areaId and ifName. The nested classes give the Integer codes stored in authenticationMode,
 * interfaceState, networkType and peerIpIgnore. Each String constant repeats the name of a field.
 * equals, hashCode and toString all work from the same four key fields plus what VmfMO
 * contributes; every other attribute is plain get/set state with no checks. getFeatureName returns
 * OSPFV2 for every instance, and version is final, so each instance carries VERSION_ENUM_2.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * OSPF area interface
 *
 */
public class AreaInterface extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * Codes 0 through 6 for authenticationMode; setAuthenticationMode stores any Integer without
     * checking it against these.
     */
    public static final class AUTHENTICATION_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer NONE = 0;

        public static final Integer NULL = 1;

        public static final Integer MD5 = 2;

        public static final Integer HMAC_MD5 = 3;

        public static final Integer SIMPLE = 4;

        public static final Integer KEYCHAIN = 5;

        public static final Integer HMAC_SHA256 = 6;
    }

    /**
     * Codes 0 through 6 for interfaceState; setInterfaceState stores any Integer unchecked.
     */
    public static final class INTERFACE_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer DOWN = 0;

        public static final Integer WAITING = 1;

        public static final Integer P_2_P = 2;

        public static final Integer DR = 3;

        public static final Integer BDR = 4;

        public static final Integer DROTHER = 5;

        public static final Integer LOOPBACK = 6;
    }

    /**
     * Codes 0 through 3 for networkType, stored unchecked by setNetworkType.
     */
    public static final class NETWORK_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer BROADCAST = 0;

        public static final Integer NBMA = 1;

        public static final Integer P2MP = 2;

        public static final Integer P2P = 3;
    }

    /**
     * Codes for peerIpIgnore start at 1, so 0 has no name here; null means the value was never
     * set.
     */
    public static final class PEER_IP_IGNORE_ENUM
    {
        public static final Integer ENABLE = 1;

        public static final Integer DISABLE = 2;
    }
    /**
     * Sits among the constants but is an ordinary instance field with a getter and setter; it
     * takes no part in equals, hashCode or toString.
     */
    private Boolean bfdblock;
    /**
     * Each String constant equals the name of the field it labels, for example PEER_IP_IGNORE and
     * the field peerIpIgnore, so keep the two in step when renaming a field.
     */
    public static final String PEER_IP_IGNORE = "peerIpIgnore";

    public static final String PROCESS_ID = "processId";

    public static final String VERSION = "version";

    public static final String AREA_ID = "areaId";

    public static final String IF_NAME = "ifName";

    public static final String AUTHENTICATION_MODE = "authenticationMode";

    public static final String AUTH_TEXT_SIMPLE = "authTextSimple";
    public static final String KEYID = "keyId";

    public static final String BACKUP_DESIGNATED_ROUTER = "backupDesignatedRouter";

    public static final String CONFIG_COST = "configCost";

    public static final String DEAD_INTERVAL = "deadInterval";

    public static final String DESIGNATED_ROUTER = "designatedRouter";

    public static final String DR_PRIORITY = "drPriority";

    public static final String HELLO_INTERVAL = "helloInterval";

    public static final String INTERFACE_STATE = "interfaceState";

    public static final String MTU = "mtu";

    public static final String NETWORK_TYPE = "networkType";

    public static final String RETRANSMIT_INTERVAL = "retransmitInterval";

    public static final String SILENT_ENABLE = "silentEnable";

    public static final String TRANS_DELAY_INTERVAL = "transDelayInterval";

    /**
     * One of the four identity fields, together with processId, version and ifName.
     */
    private String areaId;

    private Integer authenticationMode;

    private String authTextSimple;

    private String backupDesignatedRouter;

    private Long configCost;

    private Integer deadInterval;

    private String designatedRouter;

    private Integer drPriority;

    private Integer helloInterval;

    private String ifName;

    private Integer interfaceState;

    private Long mtu;

    private Integer networkType;

    private Long processId;

    private Integer retransmitInterval;

    private Boolean silentEnable;

    private Integer transDelayInterval;

    /**
     * Final and fixed to VERSION_ENUM_2, so it is the same in every instance and its term in
     * equals and hashCode never tells two AreaInterface objects apart.
     */
    private final Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    /**
     * The fields from here through peerIpIgnore are reached only through their getters and
     * setters; none of them feeds equals, hashCode or toString.
     */
    private Boolean smartDiscover;
    private Boolean bfdEnable;
    private Integer bfdDetectMultiplierValue;
    private Long bfdMinTxInterval;
    private Long bfdMinRxInterval;
    private Long keyId;
    private String authTextMd5;
    private Boolean ldpSyncBlock;
    private Boolean ldpSynchronicEnable;
    private Boolean maxCostFlag;
    private Boolean infiniteFlag;
    private Long maxCostInterval;
    private Integer peerIpIgnore;
    
    
    
    public Long getMaxCostInterval() {
		return maxCostInterval;
	}

	public void setMaxCostInterval(Long maxCostInterval) {
		this.maxCostInterval = maxCostInterval;
	}

	public Boolean getSmartDiscover() {
        return smartDiscover;
    }

    public void setSmartDiscover(Boolean smartDiscover) {
        this.smartDiscover = smartDiscover;
    }

    public Boolean getBfdblock() {
        return bfdblock;
    }

    public void setBfdblock(Boolean bfdblock) {
        this.bfdblock = bfdblock;
    }

    public Boolean getBfdEnable() {
        return bfdEnable;
    }

    public void setBfdEnable(Boolean bfdEnable) {
        this.bfdEnable = bfdEnable;
    }

    public Integer getBfdDetectMultiplierValue() {
        return bfdDetectMultiplierValue;
    }

    public void setBfdDetectMultiplierValue(Integer bfdDetectMultiplierValue) {
        this.bfdDetectMultiplierValue = bfdDetectMultiplierValue;
    }

    public Long getBfdMinTxInterval() {
        return bfdMinTxInterval;
    }

    public void setBfdMinTxInterval(Long bfdMinTxInterval) {
        this.bfdMinTxInterval = bfdMinTxInterval;
    }

    public Long getBfdMinRxInterval() {
        return bfdMinRxInterval;
    }

    public void setBfdMinRxInterval(Long bfdMinRxInterval) {
        this.bfdMinRxInterval = bfdMinRxInterval;
    }

    public Long getKeyId() {
        return keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public String getAuthTextMd5() {
        return authTextMd5;
    }

    public void setAuthTextMd5(String authTextMd5) {
        this.authTextMd5 = authTextMd5;
    }

    public Boolean getLdpSyncBlock() {
        return ldpSyncBlock;
    }

    public void setLdpSyncBlock(Boolean ldpSyncBlock) {
        this.ldpSyncBlock = ldpSyncBlock;
    }

    public Boolean getLdpSynchronicEnable() {
        return ldpSynchronicEnable;
    }

    public void setLdpSynchronicEnable(Boolean ldpSynchronicEnable) {
        this.ldpSynchronicEnable = ldpSynchronicEnable;
    }

    public Boolean getMaxCostFlag() {
        return maxCostFlag;
    }

    public void setMaxCostFlag(Boolean maxCostFlag) {
        this.maxCostFlag = maxCostFlag;
    }

    public Boolean getInfiniteFlag() {
        return infiniteFlag;
    }

    public void setInfiniteFlag(Boolean infiniteFlag) {
        this.infiniteFlag = infiniteFlag;
    }

    /**
     * Two AreaInterface objects are equal when VmfMO.equals holds and processId, version, areaId
     * and ifName match, with null matching null through Objects.equals; cost, timers,
     * authentication, DR and BFD settings are ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Exact class comparison, so an instance of a subclass is never equal to a plain
        // AreaInterface even with the same key fields.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        AreaInterface other = (AreaInterface)obj;
        return Objects.equals(processId, other.processId)
            && Objects.equals(version, other.version) && Objects.equals(areaId, other.areaId)
            && Objects.equals(ifName, other.ifName);
    }

    public String getAreaId()
    {
        return areaId;
    }

    public Integer getAuthenticationMode()
    {
        return authenticationMode;
    }

    public String getAuthTextSimple()
    {
        return authTextSimple;
    }

    public String getBackupDesignatedRouter()
    {
        return backupDesignatedRouter;
    }

    public Long getConfigCost()
    {
        return configCost;
    }

    public Integer getDeadInterval()
    {
        return deadInterval;
    }

    public String getDesignatedRouter()
    {
        return designatedRouter;
    }

    public Integer getDrPriority()
    {
        return drPriority;
    }

    /**
     * Fixed result: every instance reports OSPFV2 regardless of its fields.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.OSPFV2;
    }

    public Integer getHelloInterval()
    {
        return helloInterval;
    }

    public String getIfName()
    {
        return ifName;
    }

    public Integer getInterfaceState()
    {
        return interfaceState;
    }

    public Long getMtu()
    {
        return mtu;
    }

    public Integer getNetworkType()
    {
        return networkType;
    }

    public Long getProcessId()
    {
        return processId;
    }

    public Integer getRetransmitInterval()
    {
        return retransmitInterval;
    }

    public Boolean getSilentEnable()
    {
        return silentEnable;
    }

    public Integer getTransDelayInterval()
    {
        return transDelayInterval;
    }

    public Integer getVersion()
    {
        return version;
    }

    /**
     * Folds the same four fields as equals into VmfMO's hash, so equal objects hash alike; each
     * step multiplies by 31 and adds the field hash, or 0 for null. With VmfMO hash h, processId
     * 1L, version hash v and null areaId and ifName, the result is 31*31*(31*(31*h+1)+v).
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (processId == null ? 0 : processId.hashCode());
        result = prime * result + (version == null ? 0 : version.hashCode());
        result = prime * result + (areaId == null ? 0 : areaId.hashCode());
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * Prints the simple class name, devID, vrID and the four key fields only; all other attributes
     * are left out.
     */
    @Override
    public String toString()
    {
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
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append("]");
        return builder.toString();
    }

    public void setAreaId(String areaId)
    {
        this.areaId = areaId;
    }

    public void setAuthenticationMode(Integer authenticationMode)
    {
        this.authenticationMode = authenticationMode;
    }

    public void setAuthTextSimple(String authTextSimple)
    {
        this.authTextSimple = authTextSimple;
    }

    public void setBackupDesignatedRouter(String backupDesignatedRouter)
    {
        this.backupDesignatedRouter = backupDesignatedRouter;
    }

    public void setConfigCost(Long configCost)
    {
        this.configCost = configCost;
    }

    public void setDeadInterval(Integer deadInterval)
    {
        this.deadInterval = deadInterval;
    }

    public void setDesignatedRouter(String designatedRouter)
    {
        this.designatedRouter = designatedRouter;
    }

    public void setDrPriority(Integer drPriority)
    {
        this.drPriority = drPriority;
    }

    public void setHelloInterval(Integer helloInterval)
    {
        this.helloInterval = helloInterval;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public void setInterfaceState(Integer interfaceState)
    {
        this.interfaceState = interfaceState;
    }

    public void setMtu(Long mtu)
    {
        this.mtu = mtu;
    }

    public void setNetworkType(Integer networkType)
    {
        this.networkType = networkType;
    }

    public void setProcessId(Long processId)
    {
        this.processId = processId;
    }

    public void setRetransmitInterval(Integer retransmitInterval)
    {
        this.retransmitInterval = retransmitInterval;
    }

    public void setSilentEnable(Boolean silentEnable)
    {
        this.silentEnable = silentEnable;
    }

    public void setTransDelayInterval(Integer transDelayInterval)
    {
        this.transDelayInterval = transDelayInterval;
    }

    /**
     * Ignores its argument: version is final, so every instance keeps VERSION_ENUM_2.
     */
    public void setVersion(Integer version)
    {
    }
    /**
     * Holds a PEER_IP_IGNORE_ENUM code or null.
     */
    public Integer getPeerIpIgnore() {
		return peerIpIgnore;
	}

	public void setPeerIpIgnore(Integer peerIpIgnore) {
		this.peerIpIgnore = peerIpIgnore;
	}


}
