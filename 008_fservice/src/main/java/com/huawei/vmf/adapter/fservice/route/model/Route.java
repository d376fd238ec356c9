/*
 * Holds one routing-table entry as a managed object that reports the RM feature, with address
 * family, VRF, topology, prefix and mask, next hops, interface, protocol, flags, state and
 * optional label stacks. Identity covers only the superclass state plus afType, directNexthop,
 * ifName, maskLength, prefix, topologyName and vrfName, so equals and hashCode ignore next hop,
 * protocol, flags, state, activity, neighbour, process, FRR type and labels. The nested constant
 * classes give the integer codes for protocolId and flags, and integer codes for FRR types. Label
 * stacks can be replaced wholesale or appended to, with the list created on first append.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class Route extends VmfMO
{
    private static final long serialVersionUID = 1L;
    /**
     * Each string equals the name of the matching property below, spelled the same, including the
     * lowercase "h" in relayNexthop and directNexthop.
     */
    public static final String AF_TYPE = "afType";
    public static final String VRF_NAME = "vrfName";
    public static final String PREFIX_FIELD = "prefix";
    public static final String PROTOCOL_ID_FIELD = "protocolId";
    public static final String FLAGS_FIELD = "flags";
    public static final String IF_NAME_FIELD = "ifName";
    public static final String IS_ACTIVE_FIELD = "isActive";
    public static final String STATE_FIELD = "state";
    public static final String MASK_LENGTH_FIELD = "maskLength";
    public static final String NEXT_HOP_FIELD = "nextHop";
    public static final String RELAY_NEXT_HOP_FIELD = "relayNexthop";
    public static final String NEIGHBOUR_FIELD = "neighbour";
    public static final String DIRECT_NEXT_HOP_FIELD = "directNexthop";
    public static final String LABEL_STACK_INFOS = "labelStackInfos";
    public static final String TOPOLOGY_NAME = "topologyName";
    public static final String PROCESS_ID = "processId";
    public static final String FRRTYPE = "frrType";
    public static final int DEFLAUT_VRID = 0;
    
    private Integer afType;
    private String topologyName; 
    private String vrfName;
    private java.lang.String prefix;
    private Integer maskLength;
    private Integer protocolId;
    private Integer flags;
    private java.lang.String nextHop;
    private java.lang.String ifName;
    private java.lang.String relayNexthop;
    private Boolean isActive;
    private Integer state;
    private java.lang.String neighbour;
    private java.lang.String directNexthop;
    private Integer processId;
    private String frrType;
    /**
     * Stays null until setLabelStackInfos is called or addLabelStackInfos receives a non-empty
     * collection.
     */
    private Collection<LabelStackInfo> labelStackInfos;
	public Integer getAfType() {
		return afType;
	}
	
	public void setAfType(Integer afType) {
		this.afType = afType;
	}
	
	public String getVrfName() {
		return vrfName;
	}
	
	public void setVrfName(String vrfName) {
		this.vrfName = vrfName;
	}
	
	public String getTopologyName() {
		return topologyName;
	}
	
	public void setTopologyName(String topologyName) {
		this.topologyName = topologyName;
	}
	
	public java.lang.String getPrefix() {
		return prefix;
	}
	
	public void setPrefix(java.lang.String prefix) {
		this.prefix = prefix;
	}
	
	public Integer getProtocolId() {
		return protocolId;
	}
	
	public void setProtocolId(Integer protocolId) {
		this.protocolId = protocolId;
	}
	
	public Integer getProcessId() {
		return processId;
	}
	
	public void setProcessId(Integer processId) {
		this.processId = processId;
	}
	
	public Integer getFlags() {
		return flags;
	}
	
	public void setFlags(Integer flags) {
		this.flags = flags;
	}
	
	public java.lang.String getIfName() {
		return ifName;
	}
	
	public void setIfName(java.lang.String ifName) {
		this.ifName = ifName;
	}
	
	public Boolean getIsActive() {
		return isActive;
	}
	
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	public Integer getState() {
		return state;
	}
	
	public void setState(Integer state) {
		this.state = state;
	}
	
	public Integer getMaskLength() {
		return maskLength;
	}
	
	public void setMaskLength(Integer maskLength) {
		this.maskLength = maskLength;
	}
	
	public java.lang.String getNextHop() {
		return nextHop;
	}
	
	public void setNextHop(java.lang.String nextHop) {
		this.nextHop = nextHop;
	}
	
	public java.lang.String getRelayNexthop() {
		return relayNexthop;
	}
	
	public void setRelayNexthop(java.lang.String relayNexthop) {
		this.relayNexthop = relayNexthop;
	}
	
	public java.lang.String getNeighbour() {
		return neighbour;
	}
	
	public void setNeighbour(java.lang.String neighbour) {
		this.neighbour = neighbour;
	}
	
	public java.lang.String getDirectNexthop() {
		return directNexthop;
	}
	
	public void setDirectNexthop(java.lang.String directNexthop) {
		this.directNexthop = directNexthop;
	}
	
	public String getFrrType() {
		return frrType;
	}
	
	public void setFrrType(String frrType) {
		this.frrType = frrType;
	}

	/**
	 * Seeds with the superclass hash, then folds in the same seven fields equals compares, each
	 * step being 31 * result + fieldHash with 0 for a null field; for example a null afType turns
	 * a base hash h into 31h. Routes that differ only in nextHop or protocolId therefore share a
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((afType == null) ? 0 : afType.hashCode());
		
		result = prime * result + ((directNexthop == null) ? 0 : directNexthop.hashCode());
		
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
		
		result = prime * result + ((maskLength == null) ? 0 : maskLength.hashCode());
		
		result = prime * result + ((prefix == null) ? 0 : prefix.hashCode());
		
		result = prime * result + ((topologyName == null) ? 0 : topologyName.hashCode());
		
		result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
		
		return result;
	}
	
	/**
	 * Reads devID and vrID through the superclass getters, then prints the identity fields plus
	 * frrType; nextHop, protocolId, flags, state and labels do not appear, and null fields print
	 * as "null".
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append(this.getClass().getSimpleName());
		builder.append("[devID=");
		builder.append(this.getDevID());
		builder.append(", vrID=");
		builder.append(this.getVrID());
		builder.append(", afType=");
		builder.append(this.afType);
		
		builder.append(", directNexthop=");
		builder.append(this.directNexthop);
		
		builder.append(", ifName=");
		builder.append(this.ifName);
		
		builder.append(", maskLength=");
		builder.append(this.maskLength);
		
		builder.append(", prefix=");
		builder.append(this.prefix);
		
		builder.append(", topologyName=");
		builder.append(this.topologyName);
		
		builder.append(", vrfName=");
		builder.append(this.vrfName);
		
		builder.append(", frrType=");
		builder.append(this.frrType);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * The superclass comparison runs first, so routes must agree on the base state before any
	 * route field is checked. The exact-class test keeps a subclass instance from ever equalling a
	 * plain Route.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Route other = (Route) obj;
		
		// Each field check treats two nulls as equal and a null against a value as unequal,
		// matching the 0 that hashCode uses for null.
		if(afType == null){
			if(other.afType != null)
				return false;
		}else if(!afType.equals(other.afType)){
			return false;
		}
		
		if(directNexthop == null){
			if(other.directNexthop != null)
				return false;
		}else if(!directNexthop.equals(other.directNexthop)){
			return false;
		}
		
		if(ifName == null){
			if(other.ifName != null)
				return false;
		}else if(!ifName.equals(other.ifName)){
			return false;
		}
		
		if(maskLength == null){
			if(other.maskLength != null){
				return false;
			}
		}else if(!maskLength.equals(other.maskLength)){
			return false;
		}
		
		if(prefix == null){
			if(other.prefix != null){
				return false;
			}
		}else if(!prefix.equals(other.prefix)){
			return false;
		}
		
		if(topologyName == null){
			if(other.topologyName != null){
				return false;
			}
		}else if(!topologyName.equals(other.topologyName)){
			return false;
		}
		
		if(vrfName == null){
			if(other.vrfName != null){
				return false;
			}
		}else if(!vrfName.equals(other.vrfName)){
			return false;
		}
		
		return true;
	}
	
	/**
	 * Tags every route with the RM feature, whatever its protocol or address family.
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.RM;
	}
	
	/**
	 * Integer codes for protocolId, from 0 up to 10. They are boxed Integer constants, so compare
	 * them to a stored protocolId with equals rather than relying on reference identity.
	 */
	public static final class PROTOCOL_ID_ENUM{
		private static final long serialVersionUID = 1L;
		public static final Integer INIT = 0; /* 未知类型 */
	    public static final Integer DIRECT = 1; /* 直连路由 */
	    public static final Integer OSPF = 2; /* OSPF */
	    public static final Integer ISIS = 3; /* ISIS */
	    public static final Integer STATIC = 4; /* 静态路由 */
	    public static final Integer RIP = 5; /* RIP */
	    public static final Integer BGP = 6;
	    public static final Integer OSPFV3 = 7;
	    public static final Integer RIPNG = 8;
	    public static final Integer TOTAL = 9;
	    public static final Integer NET_STREAM = 10;
	}
	
	 /**
	  * Integer codes for the flags field, 0 to 2.
	  */
	 public static final class FLAGS_ENUM
	    {
	        private static final long serialVersionUID = 1L;
	        /** desc Direct 路由 */
	        public static final Integer D = 0;

	        /** desc Recursive Direct Route */
	        public static final Integer RD = 1;

	        /** desc Available Recursive Route */
	        public static final Integer R = 2;
	    }
	 
	 /**
	  * Integer FRR type codes; there is no code 0, and -1 marks an invalid type.
	  */
	 public static final class FRRTYPE_ENUM
	    {
	        private static final long serialVersionUID = 1L;
	        public static final Integer INVALID = -1;
	        public static final Integer PRIMARY = 1;
	        public static final Integer BACKUP = 2;
	    }
	 
	/**
	 * Returns the stored collection itself, not a copy, so changes made through it change this
	 * route; it can be null.
	 */
	public Collection<LabelStackInfo> getLabelStackInfos() {
		return labelStackInfos;
	}
	
	/**
	 * Appends to the current label stacks rather than replacing them. When the field holds a
	 * collection passed to setLabelStackInfos, the new items go into that same caller-owned
	 * collection.
	 */
	public void addLabelStackInfos(Collection<LabelStackInfo> labelStackInfos)
	{
    	// A null or empty argument returns at once, so a route with no labels keeps a null field
    	// instead of getting an empty list.
    	if(CollectionUtils.isEmpty(labelStackInfos)){
    		return;
    	}
    	if(null == this.labelStackInfos){
    		// The list is created only here, on the first non-empty append.
    		this.labelStackInfos = new ArrayList<LabelStackInfo>();
    	}
        // No duplicate check is made; appending the same two-element collection twice leaves four
        // entries, in insertion order.
        this.labelStackInfos.addAll(labelStackInfos);
    }
	
	/**
	 * Stores the given reference as is, with no copy; passing null clears the labels, and a later
	 * non-empty append starts a fresh ArrayList.
	 */
	public void setLabelStackInfos(Collection<LabelStackInfo> labelStackInfos) {
		this.labelStackInfos = labelStackInfos;
	}
}
