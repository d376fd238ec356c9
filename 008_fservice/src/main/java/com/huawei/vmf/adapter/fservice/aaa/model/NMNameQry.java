package com.huawei.vmf.adapter.fservice.aaa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 网管服务器配置表查询条件.
 * 
 */
public class NMNameQry extends VmfMO
{

	/**
	 * 序列号ID.
	 */
	private static final long serialVersionUID = 8600899586815495660L;

	/**
	 * pID字段.
	 */
	public static final String PID_FIELD = "pID";
	/**
	 * cID字段.
	 */
	public static final String CID_FIELD = "cID";
	/**
	 * cIPAddress字段.
	 */
	public static final String CIPADDRESS_FIELD = "cIPAddress";
	/**
	 * cIsLocalNM字段.
	 */
	public static final String CISLOCALNM_FIELD = "cIsLocalNM";
	/**
	 * cMemo字段.
	 */
	public static final String CMEMO_FIELD = "cMemo";
	/**
	 * cNMID字段.
	 */
	public static final String CNMID_FIELD = "cNMID";
	/**
	 * cName字段.
	 */
	public static final String CNAME_FIELD = "cName";
	/**
	 * cOwner字段.
	 */
	public static final String COWNER_FIELD = "cOwner";
	/**
	 * cType字段.
	 */
	public static final String CTYPE_FIELD = "cType";
	/**
	 * cUserLabel字段.
	 */
	public static final String CUSERLABEL_FIELD = "cUserLabel";

	/**
	 * 父结点.
	 */
	private Integer pID;

	/**
	 * 本表主键.
	 */
	private Integer cID;

	/**
	 * 网元管理器的IP地址.
	 */
	private Long cIPAddress;

	/**
	 * 是否为本机NM.
	 */
	private Integer cIsLocalNM;

	/**
	 * 网元管理器描述信息.
	 */
	private String cMemo;

	/**
	 * 网元管理器编号.
	 */
	private Long cNMID;

	/**
	 * 网元管理器名称.
	 */
	private String cName;

	/**
	 * 网元管理器拥有者.
	 */
	private String cOwner;

	/**
	 * 网元管理器类型.
	 */
	private Long cType;

	/**
	 * 网元管理器标记.
	 */
	private String cUserLabel;

	/**
	 * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Only cID is hashed besides the base hash, matching equals; a null cID adds 0.
		result = prime * result + ((cID == null) ? 0 : cID.hashCode());
		return result;
	}

	/**
	 * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		// The base class must accept the object first; only then are the exact class and cast
		// checked.
		if(!super.equals(obj))
		{
			return false;
		}
		// Exact class match, so subclasses never compare equal.
		if(getClass() != obj.getClass())
		{
			return false;
		}
		else
		{
			NMNameQry other = (NMNameQry) obj;
			// Two null cIDs are treated as equal, so rows without a key and with equal base state
			// collapse in a set.
			if(cID == null)
			{
				if(other.cID != null)
				{
					return false;
				}
			}
			else if(!cID.equals(other.cID))
			{
				return false;
			}
			// Every field other than cID, including name, address and owner, is ignored for
			// equality.
			return true;
		}
	}

	/**
	 * 获取Pid.
	 * 
	 * @return pid.
	 */
	public Integer getpID()
	{
		return pID;
	}

	/**
	 * 设置Pid.
	 * 
	 * @param pID
	 *            PID.
	 */
	public void setpID(Integer pID)
	{
		this.pID = pID;
	}

	/**
	 * 获取Cid.
	 * 
	 * @return cid.
	 */
	public Integer getcID()
	{
		return cID;
	}

	/**
	 * 设置Cid.
	 * 
	 * @param cID
	 *            cid.
	 */
	public void setcID(Integer cID)
	{
		// cID is the equality key; changing it while the object is in a hash-based collection
		// strands the entry.
		this.cID = cID;
	}

	/**
	 * 获取CIPAddress.
	 * 
	 * @return CIPAddress.
	 */
	public Long getcIPAddress()
	{
		return cIPAddress;
	}

	/**
	 * 设置CIPAddress.
	 * 
	 * @param cIPAddress
	 *            CIPAddress.
	 */
	public void setcIPAddress(Long cIPAddress)
	{
		// The address is held as a Long, not a String; no conversion or check is done here.
		this.cIPAddress = cIPAddress;
	}

	/**
	 * 获取CIsLocalNM.
	 * 
	 * @return CIsLocalNM.
	 */
	public Integer getcIsLocalNM()
	{
		return cIsLocalNM;
	}

	/**
	 * 设置CIsLocalNM.
	 * 
	 * @param cIsLocalNM
	 *            CIsLocalNM.
	 */
	public void setcIsLocalNM(Integer cIsLocalNM)
	{
		this.cIsLocalNM = cIsLocalNM;
	}

	/**
	 * 获取CMemo.
	 * 
	 * @return cMemo.
	 */
	public String getcMemo()
	{
		return cMemo;
	}

	/**
	 * 设置CMemo.
	 * 
	 * @param cMemo
	 *            cMemo.
	 */
	public void setcMemo(String cMemo)
	{
		this.cMemo = cMemo;
	}

	/**
	 * 获取CNMID.
	 * 
	 * @return cNmid.
	 */
	public Long getcNMID()
	{
		return cNMID;
	}

	/**
	 * 设置CNMID.
	 * 
	 * @param cNMID
	 *            cNmid.
	 */
	public void setcNMID(Long cNMID)
	{
		this.cNMID = cNMID;
	}

	/**
	 * 获取CName.
	 * 
	 * @return cName.
	 */
	public String getcName()
	{
		return cName;
	}

	/**
	 * 设置CName.
	 * 
	 * @param cName
	 *            cName.
	 */
	public void setcName(String cName)
	{
		this.cName = cName;
	}

	/**
	 * 获取COwner.
	 * 
	 * @return cOwner.
	 */
	public String getcOwner()
	{
		return cOwner;
	}

	/**
	 * 设置COwner.
	 * 
	 * @param cOwner
	 *            cOwner.
	 */
	public void setcOwner(String cOwner)
	{
		this.cOwner = cOwner;
	}

	/**
	 * 获取CType.
	 * 
	 * @return cType.
	 */
	public Long getcType()
	{
		return cType;
	}

	/**
	 * 设置CType.
	 * 
	 * @param cType
	 *            cType.
	 */
	public void setcType(Long cType)
	{
		this.cType = cType;
	}

	/**
	 * 获取CUserLabel.
	 * 
	 * @return cUserLabel.
	 */
	public String getcUserLabel()
	{
		return cUserLabel;
	}

	/**
	 * 设置CUserLabel.
	 * 
	 * @param cUserLabel
	 *            cUserLabel.
	 */
	public void setcUserLabel(String cUserLabel)
	{
		this.cUserLabel = cUserLabel;
	}

	/**
	 * 获取特性名.
	 * 
	 * @return 特性名.
	 */
	@Override
	public FeatureName getFeatureName()
	{
		return FeatureName.AAA;
	}

}
