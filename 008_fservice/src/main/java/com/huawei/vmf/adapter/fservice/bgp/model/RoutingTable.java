/*
 * Holds one routing entry reported under the BGP feature as a VmfMO, kept as a mutable bean of
 * attributes with a string constant naming each field. Equality and hashing combine the inherited
 * identity with nine key fields: VRF, address family, prefix, mask, route type flag, table id, rd,
 * from and path id. Entries that differ only in attributes such as next hop, MED or communities
 * therefore count as the same entry. Bit tests on the route type flag and a marker check on the
 * flag string answer the best, select and effective queries.
 */
package com.huawei.vmf.adapter.fservice.bgp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Every field is a boxed or reference type with no default set, so an attribute left unset stays
 * null, and the hash, equals and flag tests below all treat null as absent rather than failing.
 */
public class RoutingTable extends VmfMO
{
    /**
     * A fixed serial version keeps serialized forms readable across rebuilds; it needs changing
     * only when the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each of these constants holds the exact name of its matching field, spelling included, such
     * as prefrence and pathID, so renaming a field without updating its constant leaves the two
     * out of step.
     */
    public static final String VRF_NAME = "vrfName";
    
    public static final String AF_TYPE = "afType";
    
    public static final String NETWORK_PREFIX = "networkPrefix";
    
    public static final String PREFIX_MASK = "prefixMask";
    
    public static final String ROUTE_TYPE_FLAG = "routeTypeFlag";
    
    public static final String IM_TABLE_ID = "imTableId";
    
    public static final String NEXTHOP = "nexthop";
    
    public static final String LOC_PRF = "locPrf";
    
    public static final String PREF_VAL = "prefVal";
    
    public static final String PREFRENCE = "prefrence";
    
    public static final String PATH_AS = "pathAs";
    
    public static final String ORIGIN = "origin";
    
    public static final String MED = "med";
    
    public static final String FLAG_STRING = "flagString";
    
    public static final String RD = "rd";
    
    public static final String RT_WORSE_RESON = "rtWorseReson";
    
    public static final String PEER_STRING = "peerString";
    
    public static final String TIME = "time";
    
    public static final String COMMUNITY = "community";
    
    public static final String EXT_COMMUNITY = "extCommunity";
    
    public static final String FROM = "from";
    
    public static final String IF_NAME = "ifName";
    
    public static final String ORIGINATOR = "originator";
    
    public static final String CLUSTER_LIST = "clusterList";
    
    public static final String REMOTE_ROUTE_ID = "remoteRouteId";
    
    public static final String RELAY_NEXTHOP = "relayNexthop";
    
    public static final String RELAYTNL_NAME = "relaytnlName";
    
    public static final String IS_ATOMIC_AGGRE = "isAtomicAggre";
    
    public static final String AGGREGATOR_AS = "aggregatorAs";
    
    public static final String AGGREGATOR_ID = "aggregatorId";
    
    public static final String IN_LABEL = "inLabel";
    
    public static final String OUT_LABEL = "outLabel";
    
    public static final String PATH_ID = "pathID";
    
    private String vrfName;
    
    /**
     * setAfType does no range check, so values outside the AF_TYPE_ENUM codes 0 to 6, or null, are
     * stored as given.
     */
    private Integer afType;
    
    private String networkPrefix;
    
    private Integer prefixMask;
    
    /**
     * Bit set read by isBest and isSelect; while it is null, both report false.
     */
    private Integer routeTypeFlag;
    
    private Long imTableId;
    
    private String nexthop;
    
    private Long locPrf;
    
    private Long prefVal;
    
    private Integer prefrence;
    
    private String pathAs;
    
    /**
     * setOrigin stores any Integer, including values outside ORIGIN_ENUM's 0 to 2, or null.
     */
    private Integer origin;
    
    private Long med;
    
    /**
     * Text whose '>' marker decides isEffective; null counts as not effective.
     */
    private String flagString;
    
    private String rd;
    
    private String rtWorseReson;
    
    private String peerString;
    
    private Long time;
    
    private String community;
    
    private String extCommunity;
    
    private String from;
    
    private String ifName;
    
    private String originator;
    
    private String clusterList;
    
    private String remoteRouteId;
    
    private String relayNexthop;
    
    private String relaytnlName;
    
    /**
     * Has three states, true, false and null for unset; the getter returns it unchanged, so a
     * caller that unboxes it must handle null.
     */
    private Boolean isAtomicAggre;
    
    private String aggregatorAs;
    
    private String aggregatorId;
    
    private Long inLabel;
    
    private Long outLabel;
    
    /**
     * Together with rd and from, this keeps two entries with the same VRF, family and prefix
     * distinct in equals and hashCode when these values differ.
     */
    private String pathID;
    
    /**
     * Always reports the BGP feature, whatever values the entry holds.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.BGP;
    }
    
    /**
     * Uses the usual multiply-by-31 chain over nine identity fields, with each null field adding
     * 0; with every field null, the result is super.hashCode() times 31 to the ninth power,
     * wrapping on int overflow. The field list must stay identical to the one in equals.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Starting from the superclass hash carries the inherited identity into the result,
        // matching the super.equals call in equals.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((networkPrefix == null) ? 0 : networkPrefix.hashCode());
        result = prime * result + ((prefixMask == null) ? 0 : prefixMask.hashCode());
        result = prime * result + ((routeTypeFlag == null) ? 0 : routeTypeFlag.hashCode());
        result = prime * result + ((imTableId == null) ? 0 : imTableId.hashCode());
        
        // Nexthop, preferences, communities, labels and the other attributes are left out here and
        // in equals, so changing them never alters the hash. Changing any of the nine listed
        // fields while the object is a hash key makes it unreachable.
        result = prime * result + ((rd == null) ? 0 : rd.hashCode());
        result = prime * result + ((from == null) ? 0 : from.hashCode());
        result = prime * result + ((pathID == null) ? 0 : pathID.hashCode());
        return result;
    }
    
    /**
     * Returns true only if the inherited equality holds, the runtime classes are identical, and
     * all nine identity fields match; Objects.equals lets two nulls match.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The superclass check runs before the class test and the cast, so anything it rejects
        // never reaches the field comparisons.
        if (!super.equals(obj))
        {
            return false;
        }
        // Comparing the exact class rather than using instanceof means a subclass instance never
        // equals a plain RoutingTable, which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        // The cast cannot fail because the class check above has already matched.
        RoutingTable other = (RoutingTable)obj;
        if (!Objects.equals(vrfName, other.vrfName))
        {
            return false;
        }
        if (!Objects.equals(afType, other.afType))
        {
            return false;
        }
        if (!Objects.equals(networkPrefix, other.networkPrefix))
        {
            return false;
        }
        if (!Objects.equals(prefixMask, other.prefixMask))
        {
            return false;
        }
        if (!Objects.equals(routeTypeFlag, other.routeTypeFlag))
        {
            return false;
        }
        if (!Objects.equals(imTableId, other.imTableId))
        {
            return false;
        }
        if (!Objects.equals(rd, other.rd))
        {
            return false;
        }
        if (!Objects.equals(from, other.from))
        {
            return false;
        }
        if (!Objects.equals(pathID, other.pathID))
        {
            return false;
        }
        return true;
    }
    
    /**
     * Prints the inherited device and VR ids plus only the nine identity fields, so two entries
     * with identical text can still differ in nexthop, med and the other attributes; unset values
     * print as null.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // getSimpleName makes a subclass print its own name instead of RoutingTable.
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", networkPrefix=");
        builder.append(networkPrefix);
        builder.append(", prefixMask=");
        builder.append(prefixMask);
        builder.append(", routeTypeFlag=");
        builder.append(routeTypeFlag);
        builder.append(", imTableId=");
        builder.append(imTableId);
        builder.append(", rd=");
        builder.append(rd);
        builder.append(", from=");
        builder.append(from);
        builder.append(", pathID=");
        builder.append(pathID);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Boxed Integer codes 0 to 6 for the afType field; compare them with equals or Objects.equals,
     * because == on Integer compares references.
     */
    public final static class AF_TYPE_ENUM
    {
        public static final Integer IPV4UNI = 0;
        
        public static final Integer IPV4MULTI = 1;
        
        public static final Integer IPV4VPN = 2;
        
        public static final Integer IPV6UNI = 3;
        
        public static final Integer IPV6VPN = 4;
        
        public static final Integer IPV4FLOW = 5;
        
        public static final Integer L2VPNAD = 6;
    }
    
    /**
     * Codes 0, 1 and 2 for the origin field, boxed like the address family codes and compared the
     * same way.
     */
    public final static class ORIGIN_ENUM
    {
        public static final Integer IGP = 0;
        
        public static final Integer EGP = 1;
        
        public static final Integer INCOMPLETE = 2;
    }
    
    /**
     * 
     * @return vrfName <br>
     */
    public String getVrfName()
    {
        return vrfName;
    }
    
    /**
     * 
     * @param vrfName <br>
     */
    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    
    /**
     * 
     * @return afType <br>
     */
    public Integer getAfType()
    {
        return afType;
    }
    
    /**
     * 
     * @param afType <br>
     */
    public void setAfType(Integer afType)
    {
        this.afType = afType;
    }
    
    /**
     * 
     * @return networkPrefix <br>
     */
    public String getNetworkPrefix()
    {
        return networkPrefix;
    }
    
    /**
     * 
     * @param networkPrefix <br>
     */
    public void setNetworkPrefix(String networkPrefix)
    {
        this.networkPrefix = networkPrefix;
    }
    
    /**
     * 
     * @return prefixMask <br>
     */
    public Integer getPrefixMask()
    {
        return prefixMask;
    }
    
    /**
     * 
     * @param prefixMask <br>
     */
    public void setPrefixMask(Integer prefixMask)
    {
        this.prefixMask = prefixMask;
    }
    
    /**
     * 
     * @return routeTypeFlag <br>
     */
    public Integer getRouteTypeFlag()
    {
        return routeTypeFlag;
    }
    
    /**
     * 
     * @param routeTypeFlag <br>
     */
    public void setRouteTypeFlag(Integer routeTypeFlag)
    {
        this.routeTypeFlag = routeTypeFlag;
    }
    
    /**
     * 
     * @return imTableId <br>
     */
    public Long getImTableId()
    {
        return imTableId;
    }
    
    /**
     * 
     * @param imTableId <br>
     */
    public void setImTableId(Long imTableId)
    {
        this.imTableId = imTableId;
    }
    
    /**
     * 
     * @return nexthop <br>
     */
    public String getNexthop()
    {
        return nexthop;
    }
    
    /**
     * 
     * @param nexthop <br>
     */
    public void setNexthop(String nexthop)
    {
        this.nexthop = nexthop;
    }
    
    /**
     * 
     * @return locPrf <br>
     */
    public Long getLocPrf()
    {
        return locPrf;
    }
    
    /**
     * 
     * @param locPrf <br>
     */
    public void setLocPrf(Long locPrf)
    {
        this.locPrf = locPrf;
    }
    
    /**
     * 
     * @return prefVal <br>
     */
    public Long getPrefVal()
    {
        return prefVal;
    }
    
    /**
     * 
     * @param prefVal <br>
     */
    public void setPrefVal(Long prefVal)
    {
        this.prefVal = prefVal;
    }
    
    /**
     * 
     * @return prefrence <br>
     */
    public Integer getPrefrence()
    {
        return prefrence;
    }
    
    /**
     * 
     * @param prefrence <br>
     */
    public void setPrefrence(Integer prefrence)
    {
        this.prefrence = prefrence;
    }
    
    /**
     * 
     * @return pathAs <br>
     */
    public String getPathAs()
    {
        return pathAs;
    }
    
    /**
     * 
     * @param pathAs <br>
     */
    public void setPathAs(String pathAs)
    {
        this.pathAs = pathAs;
    }
    
    /**
     * 
     * @return origin <br>
     */
    public Integer getOrigin()
    {
        return origin;
    }
    
    /**
     * 
     * @param origin <br>
     */
    public void setOrigin(Integer origin)
    {
        this.origin = origin;
    }
    
    /**
     * 
     * @return med <br>
     */
    public Long getMed()
    {
        return med;
    }
    
    /**
     * 
     * @param med <br>
     */
    public void setMed(Long med)
    {
        this.med = med;
    }
    
    /**
     * 
     * @return flagString <br>
     */
    public String getFlagString()
    {
        return flagString;
    }
    
    /**
     * 
     * @param flagString <br>
     */
    public void setFlagString(String flagString)
    {
        this.flagString = flagString;
    }
    
    /**
     * 
     * @return rd <br>
     */
    public String getRd()
    {
        return rd;
    }
    
    /**
     * 
     * @param rd <br>
     */
    public void setRd(String rd)
    {
        this.rd = rd;
    }
    
    /**
     * 
     * @return rtWorseReson <br>
     */
    public String getRtWorseReson()
    {
        return rtWorseReson;
    }
    
    /**
     * 
     * @param rtWorseReson <br>
     */
    public void setRtWorseReson(String rtWorseReson)
    {
        this.rtWorseReson = rtWorseReson;
    }
    
    /**
     * 
     * @return peerString <br>
     */
    public String getPeerString()
    {
        return peerString;
    }
    
    /**
     * 
     * @param peerString <br>
     */
    public void setPeerString(String peerString)
    {
        this.peerString = peerString;
    }
    
    /**
     * 
     * @return time <br>
     */
    public Long getTime()
    {
        return time;
    }
    
    /**
     * 
     * @param time <br>
     */
    public void setTime(Long time)
    {
        this.time = time;
    }
    
    /**
     * 
     * @return community <br>
     */
    public String getCommunity()
    {
        return community;
    }
    
    /**
     * 
     * @param community <br>
     */
    public void setCommunity(String community)
    {
        this.community = community;
    }
    
    /**
     * 
     * @return extCommunity <br>
     */
    public String getExtCommunity()
    {
        return extCommunity;
    }
    
    /**
     * 
     * @param extCommunity <br>
     */
    public void setExtCommunity(String extCommunity)
    {
        this.extCommunity = extCommunity;
    }
    
    /**
     * 
     * @return from <br>
     */
    public String getFrom()
    {
        return from;
    }
    
    /**
     * 
     * @param from <br>
     */
    public void setFrom(String from)
    {
        this.from = from;
    }
    
    /**
     * 
     * @return ifName <br>
     */
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * 
     * @param ifName <br>
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    /**
     * 
     * @return originator <br>
     */
    public String getOriginator()
    {
        return originator;
    }
    
    /**
     * 
     * @param originator <br>
     */
    public void setOriginator(String originator)
    {
        this.originator = originator;
    }
    
    /**
     * 
     * @return clusterList <br>
     */
    public String getClusterList()
    {
        return clusterList;
    }
    
    /**
     * 
     * @param clusterList <br>
     */
    public void setClusterList(String clusterList)
    {
        this.clusterList = clusterList;
    }
    
    /**
     * 
     * @return remoteRouteId <br>
     */
    public String getRemoteRouteId()
    {
        return remoteRouteId;
    }
    
    /**
     * 
     * @param remoteRouteId <br>
     */
    public void setRemoteRouteId(String remoteRouteId)
    {
        this.remoteRouteId = remoteRouteId;
    }
    
    /**
     * 
     * @return relayNexthop <br>
     */
    public String getRelayNexthop()
    {
        return relayNexthop;
    }
    
    /**
     * 
     * @param relayNexthop <br>
     */
    public void setRelayNexthop(String relayNexthop)
    {
        this.relayNexthop = relayNexthop;
    }
    
    /**
     * 
     * @return relaytnlName <br>
     */
    public String getRelaytnlName()
    {
        return relaytnlName;
    }
    
    /**
     * 
     * @param relaytnlName <br>
     */
    public void setRelaytnlName(String relaytnlName)
    {
        this.relaytnlName = relaytnlName;
    }
    
    /**
     * 
     * @return isAtomicAggre <br>
     */
    public Boolean getIsAtomicAggre()
    {
        return isAtomicAggre;
    }
    
    /**
     * 
     * @param isAtomicAggre <br>
     */
    public void setIsAtomicAggre(Boolean isAtomicAggre)
    {
        this.isAtomicAggre = isAtomicAggre;
    }
    
    /**
     * 
     * @return aggregatorAs <br>
     */
    public String getAggregatorAs()
    {
        return aggregatorAs;
    }
    
    /**
     * 
     * @param aggregatorAs <br>
     */
    public void setAggregatorAs(String aggregatorAs)
    {
        this.aggregatorAs = aggregatorAs;
    }
    
    /**
     * 
     * @return aggregatorId <br>
     */
    public String getAggregatorId()
    {
        return aggregatorId;
    }
    
    /**
     * 
     * @param aggregatorId <br>
     */
    public void setAggregatorId(String aggregatorId)
    {
        this.aggregatorId = aggregatorId;
    }
    
    /**
     * 
     * @return inLabel <br>
     */
    public Long getInLabel()
    {
        return inLabel;
    }
    
    /**
     * 
     * @param inLabel <br>
     */
    public void setInLabel(Long inLabel)
    {
        this.inLabel = inLabel;
    }
    
    /**
     * 
     * @return outLabel <br>
     */
    public Long getOutLabel()
    {
        return outLabel;
    }
    
    /**
     * 
     * @param outLabel <br>
     */
    public void setOutLabel(Long outLabel)
    {
        this.outLabel = outLabel;
    }
    
    /**
     * 
     * @return pathID <br>
     */
    public String getPathID()
    {
        return pathID;
    }
    
    /**
     * 
     * @param pathID <br>
     */
    public void setPathID(String pathID)
    {
        this.pathID = pathID;
    }
    
    /**
     * 
     * @return true if has RouteType_Best,else false<br>
     */
    public boolean isBest()
    {
        // Returns false for an unset flag instead of unboxing null, which would throw
        // NullPointerException.
        if (routeTypeFlag == null)
        {
            return false;
        }
        
        // Unboxes once, then tests bit 21 (0x200000); for example, 0x300000 gives true here and in
        // isSelect, while 0x100000 gives false here.
        int iRouteTypeFlag = this.routeTypeFlag;
        return (iRouteTypeFlag & 0x200000) != 0;
    }
    
    /**
     * 
     * @return true if has RouteType_Select,else false<br>
     */
    public boolean isSelect()
    {
        // A null flag returns false, for the same unboxing reason as in isBest.
        if (routeTypeFlag == null)
        {
            return false;
        }
        
        int iRouteTypeFlag = this.routeTypeFlag;
        // Tests bit 20 (0x100000) independently of the best bit, so 0x100000 and 0x300000 return
        // true while 0x200000 returns false.
        return (iRouteTypeFlag & 0x100000) != 0;
    }
    
    /**
     * 
     * @return true if flag string is effective.else false<br>
     */
    public boolean isEffective()
    {
        // A null flag string counts as not effective rather than throwing.
        if (flagString == null)
        {
            return false;
        }
        
        // A '>' anywhere in the string is enough and no other character is examined; for example,
        // "*>" returns true and "*" returns false.
        return flagString.contains(">");
    }
}
