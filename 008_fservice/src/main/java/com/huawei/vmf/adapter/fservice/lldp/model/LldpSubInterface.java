/*
 * Models one LLDP sub-interface: its name, LLDP admin status, port identity and the sub-neighbors
 * found on it, all reported under the LLDP feature. Equality and hashing both use ifName together
 * with the superclass comparison, so the two stay consistent when instances are used as map keys
 * or set members. The neighbor collection starts null, and addLldpSubNeighbors creates it on the
 * first non-empty add.
 */
package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class LldpSubInterface extends VmfMO 
{

    public static final String IF_NAME = "ifName";

    public static final String LLDP_ADMIN_STATUS = "lldpAdminStatus";

    public static final String LLDP_SUB_NEIGHBORS = "lldpSubNeighbors";

    public static final String PORT_DESCRIPTION = "portDescription";

    public static final String PORT_ID = "portId";

    public static final String PORT_ID_SUBTYPE = "portIdSubtype";

    private String ifName;

    private Integer lldpAdminStatus;

    /**
     * Stays null until either the setter runs or addLldpSubNeighbors receives a non-empty
     * collection.
     */
    private java.util.Collection<LldpSubNeighbor> lldpSubNeighbors;

    private String portDescription;

    private String portId;

    private Integer portIdSubtype;

    
    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public Integer getLldpAdminStatus() {
        return lldpAdminStatus;
    }

    public void setLldpAdminStatus(Integer lldpAdminStatus) {
        this.lldpAdminStatus = lldpAdminStatus;
    }
    
    public java.util.Collection<LldpSubNeighbor> getLldpSubNeighbors()
    {
        return lldpSubNeighbors;
    }

    /** 功能描述 接口lldpSubNeighbors属性的设置方法 */
    public void setLldpSubNeighbors(java.util.Collection<LldpSubNeighbor> lldpSubNeighbors)
    {
        // Keeps the caller's collection reference as it is, so later addLldpSubNeighbors calls
        // append into that same collection; an unmodifiable one would make addAll throw
        // UnsupportedOperationException.
        this.lldpSubNeighbors = lldpSubNeighbors;
    }
    
    public String getPortDescription() {
        return portDescription;
    }

    public void setPortDescription(String portDescription) {
        this.portDescription = portDescription;
    }
    
    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }
    
    public Integer getPortIdSubtype() {
        return portIdSubtype;
    }

    public void setPortIdSubtype(Integer portIdSubtype) {
        this.portIdSubtype = portIdSubtype;
    }

    /**
     * 功能描述 添加 LldpSubNeighbors 关联对象
     *
     * @param lldpSubNeighbors
     *            关联对象
     */
    public void addLldpSubNeighbors(java.util.Collection<LldpSubNeighbor> lldpSubNeighbors) {
        // A null or empty argument returns before any list is created, so the field can still be
        // null after this call.
        if (CollectionUtils.isEmpty(lldpSubNeighbors)) {
            return;
        }
        if (null == this.lldpSubNeighbors) {
            this.lldpSubNeighbors = new java.util.ArrayList<LldpSubNeighbor>();
        }

        // When the list was created here, duplicates are kept, because ArrayList does no
        // de-duplication.
        this.lldpSubNeighbors.addAll(lldpSubNeighbors);
    }
    
    /*===== 内部枚举类定义START =====*/
    /**  LLDP端口状态<br>:0:disabled;1:txAndRx;2:rxOnly;3:txOnly  */
    public static final class LLDP_ADMIN_STATUS_ENUM {
        /**
         * These admin status codes match the values documented for lldpAdminStatus.
         */
        public static final Integer DISABLED = 0; //禁用
        public static final Integer TX_AND_RX = 1; //收发
        public static final Integer RX_ONLY = 2; //仅收
        public static final Integer TX_ONLY = 3; //仅发
    }

    /**  取值：0(other),1(interface-alias)：接口别名,2(port-component)：端口组件,3(mac-address)：MAC地址,4(network-address)：网络地址,5(interface-name)：接口名称3com,6(agent-circuit-id)：agent-circuit-id,7(local)：自定义的本地标识  */
    public static final class PORT_ID_SUBTYPE_ENUM {
        /**
         * This numbering differs from the chassis-ID subtypes in LldpNeighbor: MAC address is 3
         * here but 4 there, so the two code sets must not be mixed.
         */
        public static final Integer OTHER = 0;
        public static final Integer INTERFACE_ALIAS = 1; //接口别名
        public static final Integer PORT_COMPONENT = 2; //端口组件
        public static final Integer MAC_ADDRESS = 3; //MAC地址
        public static final Integer NETWORK_ADDRESS = 4; //网络地址
        public static final Integer INTERFACE_NAME = 5; //接口名称3com
        public static final Integer AGENT_CIRCUIT_ID = 6;
        public static final Integer LOCAL = 7; //自定义的本地标识
    }
    /*===== 内部枚举类定义END =====*/
	
    /**
     * 功能描述 返回领域名称
     *
     * @return 领域名称枚举值
     */
    @Override
    public FeatureName getFeatureName() {
        // The feature is fixed, so every instance reports LLDP whatever its field values.
        return FeatureName.LLDP;
    }
    
    
    /**
     * 功能描述
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
	@Override
	public boolean equals(Object obj)
	{
	    // A same-instance check lets identical references skip the superclass and field
	    // comparisons.
	    if (this == obj)
	    {
	        return true;
	    }
	    if (!super.equals(obj))
	    {
	        return false;
	    }
	    // The exact class check makes subclass instances unequal to this class, which keeps equals
	    // symmetric.
	    if (getClass() != obj.getClass())
	    {
	        return false;
	    }
	    LldpSubInterface other = (LldpSubInterface) obj;
	    // Objects.equals treats two null ifNames as equal.
	    return Objects.equals(ifName, other.ifName);
	}
	   

    /**
     * 功能描述
     *
     * @see java.lang.Object#hashCode()
     */
	@Override
	public int hashCode()
	{
	    final int prime = 31;
	    int result = super.hashCode();
	    // A null ifName adds 0, giving 31 times the super hash, so null names hash alike and still
	    // agree with equals.
	    result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
	    return result;
	}

	  
}
