/*
 * Carries one record of the IPV4DAPSERVER feature, identified by poolName and subnetId. It also
 * holds a status flag, a client pool name, a service type, an address count and start and end
 * address strings. equals and hashCode use only the VmfMO parent's checks plus poolName and
 * subnetId, so the status and address fields can change while the object stays equal and keeps its
 * hash. STATUS_FLAG_ENUM supplies named Integer codes, and the string constants spell the field
 * names.
 */
package com.huawei.vmf.adapter.fservice.ipv4dapserver.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class DapAmSubStusNode
    extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant holds the exact name of one field below, so renaming a field without renaming
     * its constant breaks any lookup by that string.
     */
    public static final String POOL_NAME = "poolName";
    
    public static final String SUBNET_ID = "subnetId";
    
    public static final String STATUS_FLAG = "statusFlag";
    
    public static final String CLIENT_POOL_NAME = "clientPoolName";
    
    public static final String SERVICE_TYPE = "serviceType";
    
    public static final String TOTAL_ADDRESS_NUM = "totalAddressNum";
    
    public static final String START_ADDRESS = "startAddress";
    
    public static final String END_ADDRESS = "endAddress";
    
    private String poolName;
    
    private Integer subnetId;
    
    private Integer statusFlag;
    
    private String clientPoolName;
    
    private String serviceType;
    
    private Integer totalAddressNum;
    
    private String startAddress;
    
    private String endAddress;
    
    public String getPoolName()
    {
        return poolName;
    }
    
    public void setPoolName(String poolName)
    {
        this.poolName = poolName;
    }
    
    public Integer getSubnetId()
    {
        return subnetId;
    }
    
    public void setSubnetId(Integer subnetId)
    {
        this.subnetId = subnetId;
    }
    
    public Integer getStatusFlag()
    {
        return statusFlag;
    }
    
    public void setStatusFlag(Integer statusFlag)
    {
        this.statusFlag = statusFlag;
    }
    
    public String getClientPoolName()
    {
        return clientPoolName;
    }
    
    public void setClientPoolName(String clientPoolName)
    {
        this.clientPoolName = clientPoolName;
    }
    
    public String getServiceType()
    {
        return serviceType;
    }
    
    public void setServiceType(String serviceType)
    {
        this.serviceType = serviceType;
    }
    
    public Integer getTotalAddressNum()
    {
        return totalAddressNum;
    }
    
    public void setTotalAddressNum(Integer totalAddressNum)
    {
        this.totalAddressNum = totalAddressNum;
    }
    
    public String getStartAddress()
    {
        return startAddress;
    }
    
    public void setStartAddress(String startAddress)
    {
        this.startAddress = startAddress;
    }
    
    public String getEndAddress()
    {
        return endAddress;
    }
    
    public void setEndAddress(String endAddress)
    {
        this.endAddress = endAddress;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.IPV4DAPSERVER;
    }
    
    /**
     * Hashes only the identity fields, in the same order equals checks them. Example: a parent
     * hash of 5, a null poolName and subnetId 3 give (31*5+0)*31+3 = 4808.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
        result = prime * result + ((subnetId == null) ? 0 : subnetId.hashCode());
        return result;
    }
    
    /**
     * Entries with the same pool and subnet but different statusFlag or addresses compare equal.
     * In a HashSet, adding the newer one therefore leaves the older instance in place.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // An exact class match, so subclasses never equal this class and the relation stays
        // symmetric.
        if (getClass() != obj.getClass())
            return false;
        DapAmSubStusNode other = (DapAmSubStusNode)obj;
        
        return Objects.equals(poolName, other.poolName)
            && Objects.equals(subnetId, other.subnetId);
    }
    
    /**
     * Starts with devID and vrID read through the VmfMO getters, then lists every field of this
     * class in declaration order, with nulls printed as null.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("DapAmSubStusNode [devID=").append(this.getDevID());
        builder.append(", vrID=").append(this.getVrID());
        builder.append(", poolName=").append(poolName);
        builder.append(", subnetId=").append(subnetId);
        builder.append(", statusFlag=").append(statusFlag);
        builder.append(", clientPoolName=").append(clientPoolName);
        builder.append(", serviceType=").append(serviceType);
        builder.append(", totalAddressNum=").append(totalAddressNum);
        builder.append(", startAddress=").append(startAddress);
        builder.append(", endAddress=").append(endAddress);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Integer constants rather than a Java enum: USED is 0, IDLE is 1 and BLOCK is 2. Because they
     * are boxed, compare them with equals rather than ==.
     */
    public static final class STATUS_FLAG_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer USED = 0;
        
        public static final Integer IDLE = 1;
        
        public static final Integer BLOCK = 2;
    }
    
}
