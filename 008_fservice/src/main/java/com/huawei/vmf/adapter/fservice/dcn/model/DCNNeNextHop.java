/*
 * Describes one preconfigured next hop in a DCN topology as a VmfMO: the NE it belongs to, the
 * next-hop value, and the DCN and physical interface names, each a string with a plain getter and
 * setter. Beyond the superclass comparison, equality and hashing depend on dcnIfName alone, and
 * getFeatureName always answers FeatureName.DCN.
 */
package com.huawei.vmf.adapter.fservice.dcn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * DCN拓扑配置,预配置拓扑的下一跳信息
 * 
 */
public class DCNNeNextHop extends VmfMO
{
	private static final long serialVersionUID = 1L;
    /**
	 * neId
	 */
	public static final String NE_ID_FIELD = "neId";

	/**
	 * nextHop
	 */
	public static final String NEXT_HOP = "nextHop";

	/**
	 * dcnIfName
	 */
	public static final String DCN_IF_NAME_HOP = "dcnIfName";

	/**
	 * phyIfName
	 */
	public static final String PHY_IF_NAME_HOP = "phyIfName";
	
    /**
	 * (必选)网元ID
	 */
    private String neId;


	/**
	 * (必选)下一跳
	 */
    private String nextHop;

	/**
	 * (必选)DCN接口名称
	 */
    private String dcnIfName;
    
    /**
	 * (必选)物理接口名称
	 */
    private String phyIfName;
    
    public void setNeId(String neId)
	{
		this.neId = neId;
	}

	public String getNeId()
	{
		return neId;
	}
    
    public String getPhyIfName()
	{
		return phyIfName;
	}
	
    public void setPhyIfName(String phyIfName)
	{
		this.phyIfName = phyIfName;
	}
	
	public String getNextHop() {
		return nextHop;
	}

	public void setNextHop(String nextHop) {
		this.nextHop = nextHop;
	}

	public String getDcnIfName() {
		return dcnIfName;
	}

	public void setDcnIfName(String dcnIfName) {
		this.dcnIfName = dcnIfName;
	}

	/**
	 * Folds only dcnIfName into the superclass hash, matching equals; a null name adds 0, so the
	 * result is then 31 times the superclass hash.
	 */
	@Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((dcnIfName == null) ? 0 : dcnIfName.hashCode());
        return result;
    }
    
    /**
     * neId, nextHop and phyIfName play no part here, so two hops on different NEs that share a
     * dcnIfName compare equal once the superclass comparison passes.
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        DCNNeNextHop other = (DCNNeNextHop) obj;
        if (dcnIfName == null)
        {
            if (other.dcnIfName != null)
            {
                return false;
            }
        }
        else if (!dcnIfName.equals(other.dcnIfName))
        {
            return false;
        }
        return true;
    }

    @Override
    public FeatureName getFeatureName()
    {       
        return FeatureName.DCN;
    }
}
