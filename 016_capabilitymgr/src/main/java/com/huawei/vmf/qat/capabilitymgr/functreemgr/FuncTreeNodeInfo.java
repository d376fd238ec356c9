/*
 * Holds one function-tree node: its name, parent name, node type, domain, visibility and selection
 * flags, unsupported-LR/VR markers and IDs. Names of non-feature nodes carry segments separated by
 * "]"; getFeatureName takes the next-to-last segment and getXpath takes the last. equals and
 * hashCode use the same eight fields and leave out id, helpID and strDomain, so nodes with the
 * same content match whatever their IDs. clone gives a shallow field-by-field copy.
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FuncTreeNodeInfo implements Cloneable {
	private static Logger logger = LoggerFactory.getLogger(FuncTreeNodeInfo.class);
	private String featureNameWithVersion; 
	private FuncTreeNodeType funcNodeType;
	private boolean isAppearOnce; 
	private boolean isVisiable;	
	private String name;
	private NodeDomain nodeDomain;	// vr, lr, both, 
	private String strDomain;
	private boolean nodeSelState;
	private String parentName;
	private String unSupportedLR;
	private String unSupportedVR;
	private String id;
	private String helpID;
	
	/**
	 * Starts visible, not selected and not single-appearance, with an empty
	 * featureNameWithVersion, so equals and hashCode see "" rather than null until it is set.
	 */
	public FuncTreeNodeInfo() {
		featureNameWithVersion = "";
		isAppearOnce = false;
		isVisiable = true;
		nodeSelState = false;
	}
	
	@Override
	public Object clone(){  
        FuncTreeNodeInfo functionTreeNodeInfo = null;  
        try{  
        	// super.clone already copies every field, including id, helpID and strDomain, and the
        	// assignments below copy the same references again. If CloneNotSupportedException were
        	// caught, the method would log it and return null.
        	functionTreeNodeInfo = (FuncTreeNodeInfo)super.clone(); 
        	functionTreeNodeInfo.featureNameWithVersion = this.featureNameWithVersion;
        	functionTreeNodeInfo.funcNodeType = this.funcNodeType;
        	functionTreeNodeInfo.isAppearOnce = this.isAppearOnce;
        	functionTreeNodeInfo.isVisiable = this.isVisiable;
        	functionTreeNodeInfo.name = this.name;
        	functionTreeNodeInfo.nodeDomain = this.nodeDomain;
        	functionTreeNodeInfo.nodeSelState = this.nodeSelState;
        	functionTreeNodeInfo.parentName = this.parentName;
        	functionTreeNodeInfo.unSupportedLR = this.unSupportedLR;
        	functionTreeNodeInfo.unSupportedVR = this.unSupportedVR;
        }catch(CloneNotSupportedException e) {  
        	logger.error( e.getMessage() );  
        }  
        return functionTreeNodeInfo;  
    } 
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison, so an instance of a subclass never equals a plain
		// FuncTreeNodeInfo.
		if (getClass() != obj.getClass()) {
			return false;
		}
		FuncTreeNodeInfo other = (FuncTreeNodeInfo) obj;
		
		// isVisiable and isAppearOnce are not compared here, nor hashed in hashCode, so a hidden
		// virtual copy equals the node it stands for; keep both methods in step when adding fields.
		return StringUtils.equals(this.name, other.name)
				&& StringUtils.equals(this.parentName, other.parentName)
				&& StringUtils.equals(this.featureNameWithVersion, other.featureNameWithVersion)
				&& ((this.funcNodeType == null)? other.funcNodeType == null : this.funcNodeType.equals(other.funcNodeType))
				&& StringUtils.equals(this.unSupportedLR, other.unSupportedLR)
				&& StringUtils.equals(this.unSupportedVR, other.unSupportedVR)
				&& ((this.nodeDomain == null )?other.nodeDomain == null : this.nodeDomain.equals(other.nodeDomain))
				&& Objects.equals(this.nodeSelState, other.nodeSelState);
			}
	/**
	 * A FEATURE node is itself the feature, so its whole name is returned. Otherwise the name is
	 * split on "]" and the next-to-last piece is taken: "a]b]c" gives "b". A name with no "]"
	 * yields one piece and so null. Because split drops trailing empty pieces, "a]b]" gives "a".
	 * The name must be non-null for non-FEATURE nodes.
	 */
	public String getFeatureName() {
		if ( FuncTreeNodeType.FEATURE.equals( this.funcNodeType ) ) {
			return name;
		}
		String[] names = name.split( "]" );
		if (names.length < 2) {
			return null;
		}
		return names[names.length - 2];
	}
	public String getFeatureNameWithVersion() {
		return featureNameWithVersion;
	}

	public FuncTreeNodeType getFuncNodeType() {
		return funcNodeType;
	}

	public String getName() {
		return name;
	}

	public NodeDomain getNodeDomain() {
		return nodeDomain;
	}
	
	public String getParentName() {
		return parentName;
	}	

	/**
	 * Only CONTENT nodes carry an XPath, as the last "]"-separated piece of the name: "a]b]/x/y"
	 * gives "/x/y". A CONTENT name with no "]" is returned whole, and every other node type gets
	 * the empty string.
	 */
	public String getXpath() {
		if ( FuncTreeNodeType.CONTENT.equals( this.funcNodeType ) ) {
			String[] names = name.split( "]" );
			return names[names.length - 1];
		} 	
		return "";
	}

	/**
	 * Combines the same eight fields that equals compares, using multiplier 31 and 0 for nulls, so
	 * equal nodes always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((featureNameWithVersion == null) ? 0 : featureNameWithVersion.hashCode());
		result = prime * result
				+ ((funcNodeType == null) ? 0 : funcNodeType.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result
				+ ((nodeDomain == null) ? 0 : nodeDomain.hashCode());
		result = prime * result
				+ ((parentName == null) ? 0 : parentName.hashCode());
		result = prime * result
				+ ((unSupportedLR == null) ? 0 : unSupportedLR.hashCode());
		result = prime * result
				+ ((unSupportedVR == null) ? 0 : unSupportedVR.hashCode());
		result = prime * result + Boolean.valueOf(nodeSelState).hashCode();
		return result;
	}
	
	public boolean isAppearOnce() {
		return isAppearOnce;
	}

	public boolean isNodeSelState() {
		return nodeSelState;
	}

	public boolean isVisiable() {
		return isVisiable;
	}

	public void setAppearOnce( boolean isAppearOnce ) {
		this.isAppearOnce = isAppearOnce;
	}

	public void setFeatureNameWithVersion( String featureNameWithVersion ) {
		this.featureNameWithVersion = featureNameWithVersion;
	}

	public void setFuncNodeType( FuncTreeNodeType funcNodeType ) {
		this.funcNodeType = funcNodeType;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public void setNodeDomain( NodeDomain nodeDomain ) {
		this.nodeDomain = nodeDomain;
	}


	public void setNodeSelState( boolean nodeSelState ) {
		this.nodeSelState = nodeSelState;
	}

	public void setParentName( String parentName ) {
		this.parentName = parentName;
	}

	public void setVisiable( boolean isVisiable ) {
		this.isVisiable = isVisiable;
	}

	public String getStrDomain() {
		return strDomain;
	}

	public void setStrDomain( String strDomain ) {
		this.strDomain = strDomain;
	}

	public String getUnSupportedVR() {
		return unSupportedVR;
	}
	
	public void setUnSupportedVR( String unSupportedVR ) {
		this.unSupportedVR = unSupportedVR;
	}

	public String getUnSupportedLR() {
		return unSupportedLR;
	}

	public void setUnSupportedLR( String unSupportedLR ) {
		this.unSupportedLR = unSupportedLR;
	}

	
	public String getId() {
		return id;
	}

	public void setId( String id ) {
		this.id = id;
	}
	
	public String getHelpID() {
		return helpID;
	}

	public void setHelpID( String helpID ) {
		this.helpID = helpID;
	}

	/**
	 * Prints only the fields that take part in equals; id, helpID, strDomain and the visibility
	 * and appear-once flags do not appear.
	 */
	@Override
	public String toString()
	{
	    String nodeInfos = "";
	    nodeInfos += "name = " + name;
	    nodeInfos += ",parentName = " + parentName;
	    nodeInfos += ",funcNodeType = " + funcNodeType;
	    nodeInfos += ",nodeDomain = " + nodeDomain;
	    nodeInfos += ",featureNameWithVersion = " + featureNameWithVersion;
	    nodeInfos += ",unSupportedLR = " + unSupportedLR;
	    nodeInfos += ",unSupportedVR = " + unSupportedVR;
	    nodeInfos += ",nodeSelState = " + nodeSelState;
	    
	    return nodeInfos;
	}
}
