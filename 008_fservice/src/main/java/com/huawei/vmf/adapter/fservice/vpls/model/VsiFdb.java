/*
 * Represents one forwarding-database entry of a VSI: a MAC address in a named VSI together with
 * the outgoing interface it resolves to. That interface can be an AC or a PW, and the entry also
 * carries peer IP, PW ID, encapsulation, VLAN and slot data. Unlike the L2VPN records in this
 * package, it extends DeployableMO, reports the MAC feature and includes the inherited deploy
 * status in toString. equals and hashCode use the VSI name, MAC address, slot and VLAN as the key
 * on top of the inherited state; the outgoing-interface, PW and MAC-type fields are payload only.
 * The getters for slot and VLAN map null to 0, and nested constant classes list the codes for MAC
 * type, outgoing interface type and PW encapsulation.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 *      VSI FDB信息
 * 
 * <p>
 * 功能：VSI FDB信息,对应表格VPLS出口信息表
 * 
 */
public class VsiFdb extends DeployableMO
{

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's string matches a field name exactly, which means the VLAN and CE VLAN
     * constants map to the all-lowercase "vlanid" and "cevid".
     */
    public static final String CEVID = "cevid";

    public static final String MAC_ADDRESS = "macAddress";

    public static final String MAC_TYPE = "macType";

    public static final String OUT_IF_NAME = "outIfName";

    public static final String OUT_IF_TYPE = "outIfType";

    public static final String PEER_IP = "peerIp";

    public static final String PEVID = "pevid";

    public static final String PW_ENCAP = "pwEncap";

    public static final String PW_ID = "pwId";

    public static final String SLOT_ID = "slotId";

    public static final String VLANID = "vlanid";

    public static final String VSI_NAME = "vsiName";

    /**
     * CEVID
     */
    private Integer cevid;

    /**
     * MAC地址
     */
    private String macAddress;

    /**
     * MAC类型 0：静态MAC 1：动态MAC 2：黑洞MAC
     */
    private Integer macType;

    /**
     * 出接口名称
     */
    private String outIfName;

    /**
     * 出接口类型 0：AC 1：PW
     */
    private Integer outIfType;

    /**
     * 对端IP地址
     */
    private String peerIp;

    /**
     * 出接口网络侧VLAN ID
     */
    private Integer pevid;

    /**
     * PW封装类型
     */
    private Integer pwEncap;

    /**
     * PW ID
     */
    private Long pwId;

    /**
     * 槽位号
     */
    private Integer slotId;

    /**
     * VLAN ID
     */
    private Integer vlanid;

    /**
     * VSI名称
     */
    private String vsiName;

    /**
     * <默认构造函数>
     */
    public VsiFdb()
    {
    }

    /**
     * equals
     * @param obj : obj
     * @return 返回boolean类型值
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // DeployableMO's equals decides first; the key fields below are checked only when it
        // reports equal.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match means a subclass of VsiFdb never equals a plain VsiFdb, in either
        // direction.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VsiFdb other = (VsiFdb)obj;
        // The key is vsiName, macAddress, slotId and VLAN, so the same MAC in two VSIs, on two
        // slots or in two VLANs gives distinct entries. Entries that differ only in outgoing
        // interface, PW data or MAC type compare equal.
        if (!Objects.equals(vsiName, other.vsiName))
        {
            return false;
        }
        if (!Objects.equals(macAddress, other.macAddress))
        {
            return false;
        }
        // slotId is compared as the raw field, so an entry with slotId null does not equal one
        // with slotId 0, even though getSlotId returns 0 for both.
        if (!Objects.equals(slotId, other.slotId))
        {
            return false;
        }
        // The VLAN goes through getVlanid, which maps null to 0, so an unset VLAN and VLAN 0 count
        // as the same here, unlike the slot check above.
        if (!Objects.equals(getVlanid(), other.getVlanid()))
        {
            return false;
        }
        return true;
    }

    /**
     * 获取CEVID
     * 
     * @return cevid
     */
    public Integer getCevid()
    {
        return cevid;
    }

    /**
     * getFeatureName
     * @return 返回FeatureName
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        // Returns MAC rather than the L2VPN that the other models in this package return.
        return FeatureName.MAC;
    }

    /**
     * 获取MAC地址
     * 
     * @return macAddress
     */
    public String getMacAddress()
    {
        return macAddress;
    }

    /**
     * 获取MAC类型
     * 
     * @return macType
     */
    public Integer getMacType()
    {
        return macType;
    }

    /**
     * 获取出接口名称
     * 
     * @return outIfName
     */
    public String getOutIfName()
    {
        return outIfName;
    }

    /**
     * 获取出接口类型
     * 
     * @return outIfType
     */
    public Integer getOutIfType()
    {
        return outIfType;
    }

    /**
     * 获取对端IP地址
     * 
     * @return peerIp
     */
    public String getPeerIp()
    {
        return peerIp;
    }

    /**
     * 获取出接口网络侧VLAN ID
     * 
     * @return pevid
     */
    public Integer getPevid()
    {
        return pevid;
    }

    /**
     * 获取PW封装类型
     * 
     * @return pwEncap
     */
    public Integer getPwEncap()
    {
        return pwEncap;
    }

    /**
     * 获取PW ID
     * 
     * @return pwId
     */
    public Long getPwId()
    {
        return pwId;
    }

    /**
     * 获取slotId，未设置时为0
     * 
     * @return slotId
     */
    public Integer getSlotId()
    {
        // An unset slot reads as 0 so that callers can unbox safely; setSlotId(null) also reads
        // back as 0.
        if (slotId == null)
        {
            return 0;
        }
        return slotId;
    }

    /**
     * 获取VLAN ID，未设置时为0
     * 
     * @return vlanid
     */
    public Integer getVlanid()
    {
        // An unset VLAN reads as 0. equals relies on this getter, so changing the default changes
        // which entries compare equal.
        if (vlanid == null)
        {
            return 0;
        }
        return vlanid;
    }

    /**
     * 获取VSI名称
     * 
     * @return vsiName
     */
    public String getVsiName()
    {
        return vsiName;
    }

    /**
     * hashCode
     * @return 返回int类型值
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Folds the four key fields into DeployableMO's hash with multiplier 31 and 0 for null.
        int result = super.hashCode();
        result = prime * result + (vsiName == null ? 0 : vsiName.hashCode());
        result = prime * result + (macAddress == null ? 0 : macAddress.hashCode());
        result = prime * result + (slotId == null ? 0 : slotId.hashCode());
        // vlanid is hashed as the raw field, yet equals stays consistent: a null contributes 0 and
        // Integer.valueOf(0).hashCode() is also 0, so the null and 0 VLANs that equals treats as
        // equal always hash alike.
        result = prime * result + (vlanid == null ? 0 : vlanid.hashCode());
        return result;
    }

    /**
     * 设置CEVID
     * 
     * @param cevid CEVID
     */
    public void setCevid(Integer cevid)
    {
        this.cevid = cevid;
    }

    /**
     * 设置MAC地址
     * 
     * @param macAddress MAC地址
     */
    public void setMacAddress(String macAddress)
    {
        this.macAddress = macAddress;
    }

    /**
     * 设置MAC类型
     * 
     * @param macType MAC类型
     */
    public void setMacType(Integer macType)
    {
        this.macType = macType;
    }

    /**
     * 设置出接口名称
     * 
     * @param outIfName 出接口名称
     */
    public void setOutIfName(String outIfName)
    {
        this.outIfName = outIfName;
    }

    /**
     * 设置出接口类型
     * 
     * @param outIfType 出接口类型
     */
    public void setOutIfType(Integer outIfType)
    {
        this.outIfType = outIfType;
    }

    /**
     * 设置对端IP地址
     * 
     * @param peerIp 对端IP地址
     */
    public void setPeerIp(String peerIp)
    {
        this.peerIp = peerIp;
    }

    /**
     * 设置出接口网络侧VLAN ID
     * 
     * @param pevid 出接口网络侧VLAN ID
     */
    public void setPevid(Integer pevid)
    {
        this.pevid = pevid;
    }

    /**
     * 设置PW封装类型
     * 
     * @param pwEncap PW封装类型
     */
    public void setPwEncap(Integer pwEncap)
    {
        this.pwEncap = pwEncap;
    }

    /**
     * 设置PW ID
     * 
     * @param pwId PW ID
     */
    public void setPwId(Long pwId)
    {
        this.pwId = pwId;
    }

    /**
     * 设置slotId
     * 
     * @param slotId slotId
     */
    public void setSlotId(Integer slotId)
    {
        this.slotId = slotId;
    }

    /**
     * 设置VLAN ID
     * 
     * @param vlanid VLAN ID
     */
    public void setVlanid(Integer vlanid)
    {
        this.vlanid = vlanid;
    }

    /**
     * 设置VSI名称
     * 
     * @param vsiName VSI名称
     */
    public void setVsiName(String vsiName)
    {
        this.vsiName = vsiName;
    }

    /**
     * toString
     * @return 返回String类型值
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("VsiFdb [devID=");
        // Prints the inherited device and VR identifiers, the VSI name, the MAC address and the
        // inherited deploy status. Slot, VLAN and outgoing-interface fields are not shown, so two
        // entries with different keys can print identically.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vsiName=");
        builder.append(vsiName);
        builder.append(", macAddress=");
        builder.append(macAddress);

        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    /**
     * MAC类型取值
     * 
     */
    public static final class MAC_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * 黑洞
         */
        public static final Integer BLACK_HOLE = 2;

        /**
         * 动态
         */
        public static final Integer DYNAMIC = 1;

        /**
         * 静态
         */
        public static final Integer STATIC = 0;
    }

    /**
     * 出接口类型取值
     * 
     */
    public static final class OUT_IF_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * These are the codes stored in outIfType, matching the 0 AC and 1 PW values in that
         * field's comment.
         */
        public static final Integer AC = 0;

        public static final Integer PW = 1;
    }

    /**
     * PW封装类型取值
     * 
     */
    public static final class PW_ENCAP_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * ATM 1对1的VC模式
         */
        public static final Integer ATM_1TO1_VCC = 11;

        /**
         * ATM 1对1的VP模式
         */
        public static final Integer ATM_1TO1_VPC = 12;

        /**
         * 13 fills the gap between ATM_1TO1_VPC 12 and FR_PORT_MODE 14.
         */
        public static final Integer ATM_AAL5_PDU = 13;

        /**
         * ATM AAL5 SDU类型
         */
        public static final Integer ATM_AAL5_SDU = 1;

        /**
         * ATM N对1的VC模式
         */
        public static final Integer ATM_NTO1_VCC = 8;

        /**
         * ATM N对1的VP模式
         */
        public static final Integer ATM_NTO1_VPC = 9;

        /**
         * ATM透传
         */
        public static final Integer ATM_TRANS_CELL = 2;

        public static final Integer CEM = 7;

        public static final Integer CESOPSN_TDM = 22;

        /**
         * 0xf is 15, directly after FR_PORT_MODE 14. Reading every hex literal as decimal, the
         * codes in this class cover each integer from 0 to 25 exactly once, though they are
         * declared out of numeric order.
         */
        public static final Integer CESOP = 0xf;

        public static final Integer CESOPSN_BASIC = 20;

        /**
         * 以太网类型
         */
        public static final Integer ETHERNET = 5;

        /**
         * Frame relay类型
         */
        public static final Integer FR = 0;

        public static final Integer FR_DLCI = 24;

        public static final Integer FR_PORT_MODE = 14;

        /**
         * 高级数据链路控制类型
         */
        public static final Integer HDLC = 3;

        /**
         * 点对点协议类型
         */
        public static final Integer PPP = 6;

        /**
         * 0x19 is 25, the highest code here and one above FR_DLCI 24.
         */
        public static final Integer IP_INTERWORKING = 0x19;

        public static final Integer IP_LAYER2 = 10;

        /**
         * 0x10 to 0x13 are 16 to 19, with E1 16, T1 17, E3 18 and T3 19, even though they are
         * declared in the order E1, E3, T1, T3.
         */
        public static final Integer SATOP_E1 = 0x10;

        public static final Integer SATOP_E3 = 0x12;

        public static final Integer SATOP_T1 = 0x11;

        public static final Integer SATOP_T3 = 0x13;

        /**
         * 21 and 23 are the two TDMoIP codes, with the CESoPSN TDM code 22 between them.
         */
        public static final Integer TDMOIP_AAL1 = 21;

        public static final Integer TDMOIP_AAL2 = 23;

        /**
         * VLAN类型
         */
        public static final Integer VLAN = 4;
    }
}
