/*
 * Holds the settings of one Ma as a model object whose getFeatureName always reports Y1731. String
 * constants give the key name of each field. The nested holder classes give Integer codes for the
 * CCM interval, the map type, the L2VC type and the AIS interval. Mep and Rmep children sit in two
 * collections that addMeps and addRmeps create on first use and grow, and that setMeps and
 * setRmeps replace outright. Identity is the superclass check plus the mdName and maName pair, and
 * equals and hashCode use that same pair, so they stay consistent for hash-based collections.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Ma extends VmfMO
{
    /**
     * Each String constant spells exactly the name of one field below; for example,
     * MA_CCM_INTERVAL is "maCcmInterval". Renaming a field without its constant breaks that match.
     * Field maMapBdId has no constant.
     */
    public static final String ACTIVE_TIME = "activeTime";
    
    public static final String AIS_ENABLE = "aisEnable";
    
    public static final String AIS_INTERVAL = "aisInterval";
    
    public static final String AIS_LEVEL = "aisLevel";
    
    public static final String ALARM_FINISH_TIME = "alarmFinishTime";
    
    public static final String ALARM_OCCUR_TIME = "alarmOccurTime";
    
    public static final String MA_CCM_INTERVAL = "maCcmInterval";
    
    public static final String MA_MAP_PEER_IP = "maMapPeerIp";
    
    public static final String MA_MAP_L2VC_ID = "maMapL2vcId";
    
    public static final String MA_MAP_L2VC_TYPE = "maMapL2vcType";
    
    public static final String MA_MAP_TYPE = "maMapType";
    
    public static final String MA_MAP_VLAN_ID = "maMapVlanId";
    
    public static final String MA_MAP_VSI_NAME = "maMapVsiName";
    
    public static final String MA_MAP_CCC_NAME = "maMapCCCName";
    
    public static final String MA_NAME = "maName";
    
    public static final String MA_PKT_PRIORITY = "maPktPriority";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MEPS = "meps";
    
    public static final String ONE_WAY_THRESHOLD_VAL = "oneWayThresholdVal";
    
    public static final String RMEPS = "rmeps";
    
    public static final String SUPPRESS_ALARM_ENABLE = "suppressAlarmEnable";
    
    public static final String TWO_WAY_THRESHOLD_VAL = "twoWayThresholdVal";
    
    public static final String AIS="ais";
    
    public static final String INTERFACE_TLV="interfaceTLV";
    
    public static final String SENDERID_TLV="senderIdTLV";
    
    public static final String PORT_STATUS_TLV="portStatusTLV";
    
    public static final String MA_MAP_EVPN_NAME="maMapEvpnName";
    
    /**
     * CCM interval
     *
     */
    public static final class MA_CCM_INTERVAL_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * The codes do not follow duration order. 0 is 3.3 ms, 1 to 6 rise from 10 ms to 10 min,
         * and 7 to 9 add 20, 30 and 50 ms. So comparing codes numerically does not compare
         * intervals: 7 (20 ms) is greater than 5 (1 min).
         */
        public static final Integer INTERVAL10MS = 1;
        
        public static final Integer INTERVAL100MS = 2;
        
        public static final Integer INTERVAL1S = 3;
        
        public static final Integer INTERVAL10S = 4;
        
        public static final Integer INTERVAL1MIN = 5;
        
        public static final Integer INTERVAL10MIN = 6;
        
        public static final Integer INTERVAL3_3MS = 0;
        
        public static final Integer INTERVAL20MS = 7;
        
        public static final Integer INTERVAL30MS = 8;
        
        public static final Integer INTERVAL50MS = 9;
        
        
    }
    
    /**
     * BIND_VLAN is 1, BIND_L2VC 2, BIND_VSI 3, BIND_CCC 4, BIND_EVPN 5 and BIND_BD 6, with 0 for
     * no binding. The setters store any Integer and any binding field without checking them
     * against each other, so the caller must keep maMapType and the maMapVlanId, maMapL2vcId,
     * maMapVsiName, maMapCCCName, maMapEvpnName and maMapBdId fields consistent.
     */
    public static final class MA_MAP_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer BIND_L2VC = 2;
        
        public static final Integer BIND_VLAN = 1;
        
        public static final Integer BIND_VSI = 3;
        
        public static final Integer BIND_CCC = 4;
        
        public static final Integer NO_BIND = 0;
        
        public static final Integer BIND_EVPN = 5;
        
        public static final Integer BIND_BD = 6;
        
    }
    
    /**
     * ETHERNET and L2VC_RAW share the value 1, and VLAN and L2VC_TAGGED share 0. A stored
     * maMapL2vcType therefore cannot tell which name of a pair was used to set it.
     */
    public static final class MA_MAP_L2VC_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer ETHERNET = 1;
        
        public static final Integer VLAN = 0;
        
        public static final Integer L2VC_RAW = 1;
        
        public static final Integer L2VC_TAGGED = 0;
        
    }
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Every field is a boxed type with no initializer, so each starts as null. Null stays distinct
     * from 0 or false, which lets a caller tell an unset value from an explicit zero or false.
     */
    private Integer activeTime;
    
    private Boolean aisEnable;
    
    private Integer aisInterval;
    
    private Integer aisLevel;
    
    private Integer alarmFinishTime;
    
    private Integer alarmOccurTime;
    
    private Integer maCcmInterval;
    
    private String maMapPeerIp;
    
    /**
     * maMapL2vcId is a Long, unlike the Integer maMapVlanId, so it can hold values above
     * Integer.MAX_VALUE.
     */
    private Long maMapL2vcId;
    
    private Integer maMapL2vcType;
    
    private Integer maMapType;
    
    private Integer maMapVlanId;
    
    private String maMapVsiName;
    
    private String maMapCCCName;
    
    private String maName;
    
    private Integer maPktPriority;
    
    private String mdName;
    
    /**
     * meps stays null until setMeps runs or addMeps gets a non-empty collection. getMeps returns
     * the stored collection itself rather than a copy, so a caller that changes it changes this
     * object.
     */
    private Collection<Mep> meps;
    
    /**
     * oneWayThresholdVal and twoWayThresholdVal are Long while most other numeric settings are
     * Integer, so they can go beyond the int range.
     */
    private Long oneWayThresholdVal;
    
    /**
     * rmeps follows the same rules as meps: null until set or added to, and returned as the same
     * collection instead of a copy.
     */
    private Collection<Rmep> rmeps;
    
    private Boolean suppressAlarmEnable;
    
    private Long twoWayThresholdVal;
    
    /**
     * AIS配置
     */
    private Ais ais;
    
    /**
     * EVPN绑定实例名
     */
    private String maMapEvpnName;
    
    /**
     * 绑定的BD实例ID
     */
    private Integer maMapBdId;
    
    /**
     * 接口状态TLV下发
     */
    private Boolean interfaceTLV;
    
    /**
     * 发送者ID TLV下发
     */
    private Boolean senderIdTLV;
    
    /**
     * 端口状态TLV下发
     */
    private Boolean portStatusTLV;
    
    /**
     * Returns at once for null or empty input, so a null field stays null. Otherwise it creates an
     * ArrayList on first use and appends every element in iteration order. If setMeps stored a
     * caller's collection, the elements go into that same collection, and duplicates are kept
     * whenever it is a list.
     */
    public void addMeps(Collection<Mep> meps)
    {
        if (CollectionUtils.isEmpty(meps))
        {
            return;
        }
        
        if (null == this.meps)
        {
            this.meps = new ArrayList<Mep>();
        }
        
        this.meps.addAll(meps);
    }
    
    /**
     * Works the same way as addMeps, for rmeps. On a new object, a call with two Rmep elements
     * creates a list of size 2, and a second call with one element brings it to 3; a call with an
     * empty collection leaves it at 3.
     */
    public void addRmeps(Collection<Rmep> rmeps)
    {
        if (CollectionUtils.isEmpty(rmeps))
        {
            return;
        }
        
        if (null == this.rmeps)
        {
            this.rmeps = new ArrayList<Rmep>();
        }
        
        this.rmeps.addAll(rmeps);
    }
    
    /**
     * Two Ma objects are equal when the superclass check passes, both have exactly the same
     * runtime class, and mdName and maName match, with null equal to null. Every other setting is
     * ignored: an Ma with maCcmInterval 3 equals one with 5 when the names and the superclass
     * agree.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The superclass decides first, so whatever it compares also takes part in this identity.
        if (!super.equals(obj))
        {
            return false;
        }
        // The exact class check means an instance of a subclass of Ma is never equal to a plain
        // Ma, even with the same names.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        Ma other = (Ma) obj;
        return Objects.equals(mdName, other.mdName)
                && Objects.equals(maName, other.maName);
    }
    
    public Integer getActiveTime()
    {
        return activeTime;
    }
    
    public Boolean getAisEnable()
    {
        return aisEnable;
    }
    
    public Integer getAisInterval()
    {
        return aisInterval;
    }
    
    public Integer getAisLevel()
    {
        return aisLevel;
    }
    
    public Integer getAlarmFinishTime()
    {
        return alarmFinishTime;
    }
    
    public Integer getAlarmOccurTime()
    {
        return alarmOccurTime;
    }
    
    /**
     * The answer is fixed and does not depend on any field value.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    public Integer getMaCcmInterval()
    {
        return maCcmInterval;
    }
    
    public String getMaMapPeerIp()
    {
        return maMapPeerIp;
    }
    
    public void setMaMapPeerIp(String maMapPeerIp)
    {
        this.maMapPeerIp = maMapPeerIp;
    }
    
    public Long getMaMapL2vcId()
    {
        return maMapL2vcId;
    }
    
    public Integer getMaMapL2vcType()
    {
        return maMapL2vcType;
    }
    
    public Integer getMaMapType()
    {
        return maMapType;
    }
    
    public Integer getMaMapVlanId()
    {
        return maMapVlanId;
    }
    
    public String getMaMapVsiName()
    {
        return maMapVsiName;
    }
    
    public String getMaMapCCCName()
    {
        return maMapCCCName;
    }
    
    public String getMaName()
    {
        return maName;
    }
    
    public Integer getMaPktPriority()
    {
        return maPktPriority;
    }
    
    public String getMdName()
    {
        return mdName;
    }
    
    public Collection<Mep> getMeps()
    {
        return meps;
    }
    
    public Long getOneWayThresholdVal()
    {
        return oneWayThresholdVal;
    }
    
    public Collection<Rmep> getRmeps()
    {
        return rmeps;
    }
    
    public Boolean getSuppressAlarmEnable()
    {
        return suppressAlarmEnable;
    }
    
    public Long getTwoWayThresholdVal()
    {
        return twoWayThresholdVal;
    }
    
    public String getMaMapEvpnName() {
        return maMapEvpnName;
    }
    
    public Integer getMaMapBdId() {
        return maMapBdId;
    }
    
    public Boolean getInterfaceTLV()
    {
        return interfaceTLV;
    }
    
    public Boolean getSenderIdTLV()
    {
        return senderIdTLV;
    }
    
    public Boolean getPortStatusTLV()
    {
        return portStatusTLV;
    }
    
    /**
     * Mixes the same two names as equals on top of super.hashCode, with a null name counting as 0,
     * so equal objects get equal hashes. With super hash h, mdName hash a and maName hash b, the
     * result is 31 * (31 * h + a) + b in int arithmetic, which wraps on overflow.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
        result = prime * result + ((maName == null) ? 0 : maName.hashCode());
        return result;
    }
    
    public void setActiveTime(Integer activeTime)
    {
        this.activeTime = activeTime;
    }
    
    public void setAisEnable(Boolean aisEnable)
    {
        this.aisEnable = aisEnable;
    }
    
    public void setAisInterval(Integer aisInterval)
    {
        this.aisInterval = aisInterval;
    }
    
    public void setAisLevel(Integer aisLevel)
    {
        this.aisLevel = aisLevel;
    }
    
    public void setAlarmFinishTime(Integer alarmFinishTime)
    {
        this.alarmFinishTime = alarmFinishTime;
    }
    
    public void setAlarmOccurTime(Integer alarmOccurTime)
    {
        this.alarmOccurTime = alarmOccurTime;
    }
    
    public void setMaCcmInterval(Integer maCcmInterval)
    {
        this.maCcmInterval = maCcmInterval;
    }
    
    public void setMaMapL2vcId(Long maMapL2vcId)
    {
        this.maMapL2vcId = maMapL2vcId;
    }
    
    public void setMaMapL2vcType(Integer maMapL2vcType)
    {
        this.maMapL2vcType = maMapL2vcType;
    }
    
    public void setMaMapType(Integer maMapType)
    {
        this.maMapType = maMapType;
    }
    
    public void setMaMapVlanId(Integer maMapVlanId)
    {
        this.maMapVlanId = maMapVlanId;
    }
    
    public void setMaMapVsiName(String maMapVsiName)
    {
        this.maMapVsiName = maMapVsiName;
    }
    
    public void setMaMapCCCName(String maMapCCCName)
    {
        this.maMapCCCName = maMapCCCName;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public void setMaPktPriority(Integer maPktPriority)
    {
        this.maPktPriority = maPktPriority;
    }
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    /**
     * Stores the given reference as is, null included, and replaces any list that addMeps built
     * earlier.
     */
    public void setMeps(Collection<Mep> meps)
    {
        this.meps = meps;
    }
    
    public void setOneWayThresholdVal(Long oneWayThresholdVal)
    {
        this.oneWayThresholdVal = oneWayThresholdVal;
    }
    
    /**
     * Stores the reference as is, the same way as setMeps, and drops any list that addRmeps built
     * earlier.
     */
    public void setRmeps(Collection<Rmep> rmeps)
    {
        this.rmeps = rmeps;
    }
    
    public void setSuppressAlarmEnable(Boolean suppressAlarmEnable)
    {
        this.suppressAlarmEnable = suppressAlarmEnable;
    }
    
    public void setTwoWayThresholdVal(Long twoWayThresholdVal)
    {
        this.twoWayThresholdVal = twoWayThresholdVal;
    }
    
    public void setMaMapEvpnName(String maMapEvpnName) {
        this.maMapEvpnName = maMapEvpnName;
    }
    
    public void setMaMapBdId(Integer maMapBdId) {
        this.maMapBdId = maMapBdId;
    }
    
    public void setInterfaceTLV(Boolean interfaceTLV)
    {
        this.interfaceTLV = interfaceTLV;
    }
    
    public void setSenderIdTLV(Boolean senderIdTLV)
    {
        this.senderIdTLV = senderIdTLV;
    }
    
    public void setPortStatusTLV(Boolean portStatusTLV)
    {
        this.portStatusTLV = portStatusTLV;
    }

    /**
     * AIS发送间隔
     *
     */
    public static final class AIS_INTERVAL_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * 0 stands for the 1 s interval and 1 for 60 s.
         */
        public static final Integer INTERVAL1S = 0;
        
        public static final Integer INTERVAL60S = 1;
        
    }

    /**
     * Stores the whole Ais object. It leaves the separate aisEnable, aisInterval and aisLevel
     * fields unchanged, so both sets of values can exist at once.
     */
    public void setAis(Ais ais) {
        this.ais = ais;
    }

    public Ais getAis() {
        return ais;
    }
}
