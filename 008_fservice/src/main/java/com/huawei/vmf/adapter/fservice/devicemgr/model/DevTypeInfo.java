/*
 * Serializable record describing one device type at one version. It holds numeric type and version
 * ids, names and OID, equivalence and measure figures, flags for protocol, update and zone
 * support, and license fields, plus comp* fields for a matching component type and version. Two
 * records are equal exactly when their devTypeID and devVersionID match, and hashCode is built
 * from the same pair, so instances can act as keys in hash-based sets and maps. Every other field
 * is a plain property, except extent, whose getter turns null into zero.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import java.io.Serializable;

public class DevTypeInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each constant holds the exact name of one field of this class, so a rename of a field must
	 * be mirrored in its constant for lookups by name to keep working.
	 */
	public static final String EQUIVALENTNUM_FIELD = "devEquivalentNum";
	public static final String SYSOID_FEILD = "devSysOID";
	public static final String TYPEID_FEILD = "devTypeID";
	public static final String TYPENAME_FEILD = "devTypeName";
	public static final String VERSIONID_FEILD = "devVersionID";
	public static final String VERSIONNAME_FEILD = "devVersionName";
	public static final String COMP_TYPEID_FEILD = "compDevTypeID";
	public static final String COMP_VERID_FEILD = "compDevVersionID";
	public static final String COMP_SYSOID_FEILD = "compSysOID";
	 
	private Integer devSeriesID;
	
	private Integer devTypeID;
	
	private String devSysOID;
	
	private String devTypeName;
	
	private String devSeriesName;
	
	private String devTypeTreeName;
	
	private Integer devVersionID;
	
	private String devVersionName;
	
	private Double devMeasureNum;
	
	private Double devEquivalentNum;
	
	private Integer daemonProcID;
	
	private Integer protocol;
	
	private Integer extAttr;
	
	private Integer enableUpdate;
	
	private Integer userCreatable;
	
	private Integer supportZone;
	
	private String feature;
	
	private String item;
	
	private Integer supPortLic;
	
	private Double devSPNEquiNum;
	
	//与某devtypeid相同，但不同版本的部件型号id
	private Integer compDevTypeID;
	
	//与某devversionid相同，但不同版本的部件版本号id
	private Integer compDevVersionID;
	
	private String compSysOID;
	
	private String compDevTypeName;
	
	private String compProductVersion;
	
	private Double extent;
	
	
	
	
	/**
	 * Equality uses only devTypeID and devVersionID; names, counts and every other field are
	 * ignored. The getClass check means an instance of a subclass never equals a plain
	 * DevTypeInfo. Both ids on this object must be non-null because they are dereferenced
	 * directly, while a null id on the other object simply yields false.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		DevTypeInfo other = (DevTypeInfo)obj;
		// Integer.equals compares values, so two distinct boxed ids holding the same number match.
		if (!devTypeID.equals(other.devTypeID))
		{
			return false;
		}
		if (!devVersionID.equals(other.devVersionID))
		{
			return false;
		}
		return true;
	}

	public Integer getDaemonProcID()
	{
		return daemonProcID;
	}

	public Double getDevEquivalentNum()
	{
		return devEquivalentNum;
	}

	public Integer getDevSeriesID()
	{
		return devSeriesID;
	}

	public String getDevSeriesName()
	{
		return devSeriesName;
	}

	public String getDevSysOID()
	{
		return devSysOID;
	}

	public Integer getDevTypeID()
	{
		return devTypeID;
	}

	public String getDevTypeName()
	{
		return devTypeName;
	}

	public String getDevTypeTreeName()
	{
		return devTypeTreeName;
	}

	public Integer getDevVersionID()
	{
		return devVersionID;
	}

	public String getDevVersionName()
	{
		return devVersionName;
	}

	public Integer getEnableUpdate()
	{
		return enableUpdate;
	}

	public Integer getExtAttr()
	{
		return extAttr;
	}

	public Integer getProtocol()
	{
		return protocol;
	}

	public Integer getSupportZone()
	{
		return supportZone;
	}

	public Integer getUserCreatable()
	{
		return userCreatable;
	}

	/**
	 * Combines the same two ids as equals with the usual 31 multiplier, so equal objects hash
	 * alike. For devTypeID 5 and devVersionID 7 the result is 31*(31*1+5)+7 = 1123. Both ids must
	 * be set, since intValue() is called on them.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + devTypeID.intValue();
		result = prime * result + devVersionID.intValue();
		return result;
	}

	public void setDaemonProcID(Integer daemonProcID)
	{
		this.daemonProcID = daemonProcID;
	}

	public void setDevEquivalentNum(Double devEquivalentNum)
	{
		this.devEquivalentNum = devEquivalentNum;
	}

	public void setDevSeriesID(Integer devSeriesID)
	{
		this.devSeriesID = devSeriesID;
	}

	public void setDevSeriesName(String devSeriesName)
	{
		this.devSeriesName = devSeriesName;
	}

	public void setDevSysOID(String devSysOID)
	{
		this.devSysOID = devSysOID;
	}

	public void setDevTypeID(Integer devTypeID)
	{
		this.devTypeID = devTypeID;
	}

	public void setDevTypeName(String devTypeName)
	{
		this.devTypeName = devTypeName;
	}

	public void setDevTypeTreeName(String devTypeTreeName)
	{
		this.devTypeTreeName = devTypeTreeName;
	}

	public void setDevVersionID(Integer devVersionID)
	{
		this.devVersionID = devVersionID;
	}

	public void setDevVersionName(String devVersionName)
	{
		this.devVersionName = devVersionName;
	}

	public void setEnableUpdate(Integer enableUpdate)
	{
		this.enableUpdate = enableUpdate;
	}

	public void setExtAttr(Integer extAttr)
	{
		this.extAttr = extAttr;
	}

	public void setProtocol(Integer protocol)
	{
		this.protocol = protocol;
	}

	public void setSupportZone(Integer supportZone)
	{
		this.supportZone = supportZone;
	}

	public void setUserCreatable(Integer userCreatable)
	{
		this.userCreatable = userCreatable;
	}

	public String getFeature()
	{
		return feature;
	}

	public void setFeature(String feature)
	{
		this.feature = feature;
	}

	public String getItem()
	{
		return item;
	}

	public void setItem(String item)
	{
		this.item = item;
	}

	public Double getDevMeasureNum()
	{
		return devMeasureNum;
	}

	public void setDevMeasureNum(Double devMeasureNum)
	{
		this.devMeasureNum = devMeasureNum;
	}

	public Integer getSupPortLic()
	{
		return supPortLic;
	}

	public void setSupPortLic(Integer supPortLic)
	{
		this.supPortLic = supPortLic;
	}

	public Integer getCompDevTypeID() {
		return compDevTypeID;
	}

	public void setCompDevTypeID(Integer compDevTypeID) {
		this.compDevTypeID = compDevTypeID;
	}

	public Integer getCompDevVersionID() {
		return compDevVersionID;
	}

	public void setCompDevVersionID(Integer compDevVersionID) {
		this.compDevVersionID = compDevVersionID;
	}

	public String getCompSysOID() {
		return compSysOID;
	}

	public void setCompSysOID(String compSysOID) {
		this.compSysOID = compSysOID;
	}

	public String getCompDevTypeName() {
		return compDevTypeName;
	}

	public void setCompDevTypeName(String compDevTypeName) {
		this.compDevTypeName = compDevTypeName;
	}

	public String getCompProductVersion() {
		return compProductVersion;
	}

	public void setCompProductVersion(String compProductVersion) {
		this.compProductVersion = compProductVersion;
	}

	/**
	 * Never returns null: an unset extent reads as 0.0, while a set value such as 2.5 comes back
	 * unchanged.
	 */
	public Double getExtent() {
		return null == extent ? 0D : extent.doubleValue();
	}

	public void setExtent(Double extent) {
		this.extent = extent;
	}

	public Double getdevSPNEquiNum() {
		return devSPNEquiNum;
	}

	public void setdevSPNEquiNum(Double devSPNEquiNum) {
		this.devSPNEquiNum = devSPNEquiNum;
	}
	
	

}
