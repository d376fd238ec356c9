package com.huawei.vmf.adapter.fservice.lldp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Data holder for one detected link between a local port and its peer. The tx fields describe the
 * peer end and the rx fields the local end, as the field comments mark them. Identity in equals
 * and hashCode is only the device ID, slot and ifName, so two objects with different peer data
 * still compare equal.
 */
public class LinkdetectNeighbor extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * These name constants match the property names of the fields below. Renaming a field without
     * changing its constant splits the two apart.
     */
    public static final String SLOT_ID = "slotId";
    
    public static final String IF_NAME = "ifName";
    
    public static final String TX_NE_ID = "txNeId";
    
    public static final String TX_IF_NAME = "txIfName";
    
    public static final String TX_VLAN_OR_VC12_ID = "txVlanOrVc12Id";
    
    public static final String TX_VC4_ID = "txVc4Id";
    
    public static final String RX_NE_ID = "rxNeId";
    
    public static final String RX_IF_NAME = "rxIfName";
    
    public static final String RX_VLAN_OR_VC12_ID = "rxVlanOrVc12Id";
    
    public static final String RX_VC4_ID = "rxVc4Id";
    
    public static final String RX_SLOT_ID = "rxSlotId";
    
    public static final String RX_CARD_ID = "rxCardId";
    
    public static final String RX_PORT_ID = "rxPortId";
    
    public static final String RX_PORT_TYPE = "rxPortType";
    
    public static final String TX_PORT_TYPE = "txPortType";
    
    
    /**
     * Part of the identity key together with getDevID() and ifName. A null slot is allowed and
     * counts as equal to another null slot.
     */
    private Integer slotId;
    
    // 本端链路名
    private String ifName;
    
    // 对端IP
    private String txNeId;
    
    // 对端链路名
    private String txIfName;
    
    // 对端vlan
    private Integer txVlanOrVc12Id;
    
    // 对端Vc4ID
    private Integer txVc4Id;
    
    // 本端IP
    private String rxNeId;
    
    // 本端链路名
    private String rxIfName;
    
    // 本端Vlan
    private Integer rxVlanOrVc12Id;
    
    // 本端Vc4ID
    private Integer rxVc4Id;
    
    // 对端逻辑ID号
    private Long txLogicNeId;
    
    // 本端逻辑ID号
    private Long rxLogicNeId;

    // 对端物理网元ID标识
    private Long txPhyNeId;

    // 本端物理网元ID标识
    private Long rxPhyNeId;

    // 本端slotID的number值
    private Long rxSlotId;

    // 本端cardID的number值
    private Long rxCardId;

    // 本端portID的number值
    private Long rxPortId;

    // 本端端口类型
    private Long rxPortType;

    // 对端端口类型
    private Long txPortType;

    /**
     *  功能描述 接口rxSlotId属性的访问方法
     *      *
     * @return rxSlotId rxSlotId属性的值
     * @see    Long rxSlotId
     * */
    public Long getRxSlotId() {
        return rxSlotId;
    }
    /**
     *  功能描述 接口rxSlotId属性的设置方法
     *      *
     * @param  rxSlotId  rxSlotId属性的新值
     * @see    Long rxSlotId
     * */
    public void setRxSlotId(Long rxSlotId) {
        this.rxSlotId = rxSlotId;
    }
    /**
     *  功能描述 接口rxCardId属性的访问方法
     *      *
     * @return rxCardId rxCardId属性的值
     * @see    Long rxCardId
     * */
    public Long getRxCardId() {
        return rxCardId;
    }
    /**
     *  功能描述 接口rxCardId属性的设置方法
     *      *
     * @param  rxCardId  rxCardId属性的新值
     * @see    Long rxCardId
     * */
    public void setRxCardId(Long rxCardId) {
        this.rxCardId = rxCardId;
    }
    /**
     *  功能描述 接口rxPortId属性的访问方法
     *      *
     * @return rxPortId rxPortId属性的值
     * @see    Long rxPortId
     * */
    public Long getRxPortId() {
        return rxPortId;
    }
    /**
     *  功能描述 接口rxPortId属性的设置方法
     *      *
     * @param  rxPortId  rxPortId属性的新值
     * @see    Long rxPortId
     * */
    public void setRxPortId(Long rxPortId) {
        this.rxPortId = rxPortId;
    }
    /**
     *  功能描述 接口rxPortType属性的访问方法
     *      *
     * @return rxPortType rxPortType属性的值
     * @see    Long rxPortType
     * */
    public Long getRxPortType() {
        return rxPortType;
    }
    /**
     *  功能描述 接口rxPortType属性的设置方法
     *      *
     * @param  rxPortType  rxPortType属性的新值
     * @see    Long rxPortType
     * */
    public void setRxPortType(Long rxPortType) {
        this.rxPortType = rxPortType;
    }
    /**
     *  功能描述 接口txPortType属性的访问方法
     *      *
     * @return txPortType txPortType属性的值
     * @see    Long txPortType
     * */
    public Long getTxPortType() {
        return txPortType;
    }
    /**
     *  功能描述 接口txPortType属性的设置方法
     *      *
     * @param  txPortType  txPortType属性的新值
     * @see    Long txPortType
     * */
    public void setTxPortType(Long txPortType) {
        this.txPortType = txPortType;
    }

	/**
	* 功能描述  接口txLogicNeId属性的访问方法
	 *      *
	 * @return txLogicNeId  txLogicNeId属性的值
	 * @see    Long  txLogicNeId
	* */
	public Long getTxLogicNeId() {
		return txLogicNeId;
	}
	/**
	 * 功能描述  接口txLogicNeId属性的设置方法
	 *
	 * @param txLogicNeId  txLogicNeId属性的新值
	 * @see    Long  txLogicNeId
	 * */
	public void setTxLogicNeId(Long txLogicNeId) {
		this.txLogicNeId = txLogicNeId;
	}
	/**
	 * 功能描述  接口rxLogicNeId属性的访问方法
	 *      *
	 * @return rxLogicNeId  rxLogicNeId属性的值
	 * @see    Long  rxLogicNeId
	 * */
	public Long getRxLogicNeId() {
		return rxLogicNeId;
	}
	/**
	 * 功能描述  接口rxLogicNeId属性的设置方法
	 *
	 * @param rxLogicNeId  rxLogicNeId属性的新值
	 * @see    Long  rxLogicNeId
	 * */
	public void setRxLogicNeId(Long rxLogicNeId) {
		this.rxLogicNeId = rxLogicNeId;
	}

	/**
     * 
     * 功能描述 接口slotId属性的设置方法
     *      *
     * @param  slotId  slotId属性的新值
     * @see    Integer  slotId
     * */
    public void setSlotId(Integer slotId)
    {
        this.slotId = slotId;
    }
    
    /**
     * 
     * 功能描述 接口slotId属性的访问方法
     *      *
     * @return slotId 单板ID
     * @see    Integer  slotId
     * */
    public Integer getSlotId()
    {
        return slotId;
    }
    
    /**
     * 
     * 功能描述 接口ifName属性的设置方法
     *      *
     * @param  ifName  ifName属性的新值
     * @see    String  ifName
     * */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    /**
     * 
     * 功能描述 接口ifName属性的访问方法
     *      *
     * @return ifName 本端端口名称
     * @see    String  ifName
     * */
    public String getIfName()
    {
        return ifName;
    }
    
    /**
     * 
     * 功能描述 接口txNeId属性的设置方法
     *      *
     * @param  txNeId  txNeId属性的新值
     * @see    String  txNeId
     * */
    public void setTxNeId(String txNeId)
    {
        this.txNeId = txNeId;
    }
    
    /**
     * 
     * 功能描述 接口txNeId属性的访问方法
     *      *
     * @return txNeId  对端网元IP
     * @see    String  txNeId
     * */
    public String getTxNeId()
    {
        return txNeId;
    }
    
    
    
    /**
     * 
     * 功能描述 接口txIfName属性的设置方法
     *      *
     * @param  txIfName  txIfName属性的新值
     * @see    String  txIfName
     * */
    public void setTxIfName(String txIfName)
    {
        this.txIfName = txIfName;
    }
    
    /**
     * 
     * 功能描述 接口txIfName属性的访问方法
     *      *
     * @return txIfName 对端网元链路名
     * @see    String  txIfName
     * */
    public String getTxIfName()
    {
        return txIfName;
    }
    
    
    
    
    /**
     * 
     * 功能描述 接口txVlanOrVc12Id属性的设置方法
     *      *
     * @param  txVlanOrVc12Id  txVlanOrVc12Id属性的新值
     * @see    Integer  txVlanOrVc12Id
     * */
    public void setTxVlanOrVc12Id(Integer txVlanOrVc12Id)
    {
        this.txVlanOrVc12Id = txVlanOrVc12Id;
    }
    
    /**
     * 
     * 功能描述 接口txVlanOrVc12Id属性的访问方法
     *      *
     * @return txVlanOrVc12Id  对端第一层VLANID
     * @see    Integer  txVlanOrVc12Id
     * */
    public Integer getTxVlanOrVc12Id()
    {
        return txVlanOrVc12Id;
    }
    
    
    
    
    
    /**
     * 
     * 功能描述 接口txVc4Id属性的设置方法
     *      *
     * @param  txVc4Id  txVc4Id属性的新值
     * @see    Integer  txVc4Id
     * */
    public void setTxVc4Id(Integer txVc4Id)
    {
        this.txVc4Id = txVc4Id;
    }
    
    /**
     * 
     * 功能描述 接口txVc4Id属性的访问方法
     *      *
     * @return txVc4Id 对端第二层VLANID
     * @see    Integer  txVc4Id
     * */
    public Integer getTxVc4Id()
    {
        return txVc4Id;
    }
    
    /**
     * 
     * 功能描述 接口rxNeId属性的设置方法
     *      *
     * @param  rxNeId  rxNeId属性的新值
     * @see    String  rxNeId
     * */
    public void setRxNeId(String rxNeId)
    {
        this.rxNeId = rxNeId;
    }
    
    /**
     * 
     * 功能描述 接口rxNeId属性的访问方法
     *      *
     * @return rxNeId 本端网元IP
     * @see    String  rxNeId
     * */
    public String getRxNeId()
    {
        return rxNeId;
    }
    
    /**
     * 
     * 功能描述 接口rxIfName属性的设置方法
     *      *
     * @param  rxIfName  rxIfName属性的新值
     * @see    String  rxIfName
     * */
    public void setRxIfName(String rxIfName)
    {
        this.rxIfName = rxIfName;
    }
    
    /**
     * 
     * 功能描述 接口rxIfName属性的访问方法
     *      *
     * @return rxIfName 本端链路名
     * @see    String  rxIfName
     * */
    public String getRxIfName()
    {
        return rxIfName;
    }
    
    
    
    /**
     * 
     * 功能描述 接口rxVlanOrVc12Id属性的设置方法
     *      *
     * @param  rxVlanOrVc12Id  rxVlanOrVc12Id属性的新值
     * @see    Integer  rxVlanOrVc12Id
     * */
    public void setRxVlanOrVc12Id(Integer rxVlanOrVc12Id)
    {
        this.rxVlanOrVc12Id = rxVlanOrVc12Id;
    }
    
    /**
     * 
     * 功能描述 接口rxVlanOrVc12Id属性的访问方法
     *      *
     * @return rxVlanOrVc12Id 本端第一层VLANID
     * @see    Integer  rxVlanOrVc12Id
     * */
    public Integer getRxVlanOrVc12Id()
    {
        return rxVlanOrVc12Id;
    }
    
    
    /**
     * 
     * 功能描述 接口rxVc4Id属性的设置方法
     *      *
     * @param  rxVc4Id  rxVc4Id属性的新值
     * @see    Integer  rxVc4Id
     * */
    public void setRxVc4Id(Integer rxVc4Id)
    {
        this.rxVc4Id = rxVc4Id;
    }
    
    /**
     * 
     * 功能描述 接口rxVc4Id属性的访问方法
     *      *
     * @return rxVc4Id 本端第二层VLANID
     * @see    Integer  rxVc4Id
     * */
    public Integer getRxVc4Id()
    {
        return rxVc4Id;
    }
    
    /**
     * 功能描述 返回领域名称
     *
     * @return 领域名称枚举值
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.LLDP;
    }
    
    /**
     * Must use the same fields as equals: device ID, ifName and slotId, mixed in on top of the
     * parent hash. A field added to one method and not the other breaks hashed collections.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // A null device ID adds 0, so objects with a null device ID still hash consistently.
        result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((slotId == null) ? 0 : slotId.hashCode());
        return result;
    }
    
    /**
     * Order matters here. The identity check is first, then the parent's equality, then the exact
     * class check, and only after that the cast. A subclass instance is never equal to this class.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // This runs before the class check, so the parent equals must handle null and foreign
        // types itself. The cast on the next check is safe only after both checks pass.
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        LinkdetectNeighbor other = (LinkdetectNeighbor) obj;
        // Only device, slot and interface name decide equality. Peer IDs, VLANs and port types are
        // ignored.
        return Objects.equals(getDevID(), other.getDevID()) && Objects.equals(slotId, other.slotId)
               && Objects.equals(ifName, other.ifName);
    }
    
    public void setTxPhyNeId(Long txPhyNeId) {
        this.txPhyNeId = txPhyNeId;
    }

    public Long getTxPhyNeId() {
        return txPhyNeId;
    }

    public void setRxPhyNeId(Long rxPhyNeId) {
        this.rxPhyNeId = rxPhyNeId;
    }

    public Long getRxPhyNeId() {
        return rxPhyNeId;
    }


    /**
     * Maps a neighbor port type code (1 to 5) to the port type value returned by
     * convertToNMPortType. The mapped values are fixed per constant and are not derived from the
     * code.
     */
    public enum PortTypeEnum {
        LAD_NEIGHBOR_TYPE_ETH(1) {@Override public int convertToNMPortType(){return 1025;}},
        LAD_NEIGHBOR_TYPE_VLAN(2) {@Override public int convertToNMPortType(){return 65544;}},
        LAD_NEIGHBOR_TYPE_POS(3) {@Override public int convertToNMPortType(){return 2049;}},
        LAD_NEIGHBOR_TYPE_CPOS(4) {@Override public int convertToNMPortType(){return 65564;}},
        /**
         * E1 maps to 0, so callers cannot tell it apart from a zero result by the value alone.
         */
        LAD_NEIGHBOR_TYPE_E1(5) {@Override public int convertToNMPortType(){return 0;}};

        private final int portType;
        /**
         * Filled once in the static block from values(). Each code must be unique, or a later
         * constant replaces an earlier one in the map.
         */
        private static Map<Integer,PortTypeEnum> pMap = new HashMap<>();
        PortTypeEnum(int portType) {
            this.portType = portType;
        }

        public int getValue() {
            return portType;
        }
        abstract int convertToNMPortType();
        static {
            for (PortTypeEnum portTypeEnum : PortTypeEnum.values()){
                pMap.put(portTypeEnum.getValue(),portTypeEnum);
            }
        }
        /**
         * Example: getNMPortType(1) returns 1025. A code with no constant, such as 6, makes get
         * return null and the call throws NullPointerException.
         */
        public static int getNMPortType(int portType){
            return pMap.get(portType).convertToNMPortType();
        }

    }

   
    
    
}
