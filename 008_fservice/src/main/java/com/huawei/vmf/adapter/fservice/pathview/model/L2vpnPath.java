/*
 * Models one layer-2 VPN path record as a VmfMO. It carries pseudowire and attachment-circuit
 * attributes (indexes, interface names, labels, states, encapsulation, peer address) and a
 * collection of L2vpnRelayInfo hops, which can be replaced through its setter or grown through
 * addL2vpnRelayInfos. Nested constant holders list the int codes stored in acState, pwState,
 * encapType and ctrlWord. Two records are equal only when the VmfMO comparison passes, the runtime
 * classes match, and both pwIndex and outInterfaceNameL2vpn are equal; hashCode mixes the same two
 * fields, so that pair can key hash maps and sets. Every field is a wrapper or reference type that
 * starts as null, so null means not set.
 */
package com.huawei.vmf.adapter.fservice.pathview.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * L2vpn pathview，以pwIndex和outInterfaceNameL2vpn区分对象
 *<br>
 */
public class L2vpnPath extends VmfMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * pwIndex
     */
    public static final String PW_INDEX = "pwIndex";
    
    /**
     * acInterfaceName
     */
    public static final String AC_INTERFACE_NAME = "acInterfaceName";
    
    /**
     * label
     */
    public static final String LABEL = "label";
    
    /**
     * mac
     */
    public static final String MAC = "mac";
    
    /**
     * vsiName
     */
    public static final String VSI_NAME = "vsiName";
    
    /**
     * vcId
     */
    public static final String VC_ID = "vcId";
    
    /**
     * l2vpn中的输出接口
     */
    public static final String OUT_INTERFACE_NAME_L2VPN = "outInterfaceNameL2vpn";
    
    /**
     * acState
     */
    public static final String AC_STATE = "acState";
    
    /**
     * pwState
     */
    public static final String PW_STATE = "pwState";
    
    /**
     * encapType
     */
    public static final String ENCAP_TYPE = "encapType";
    
    /**
     * peerIP
     */
    public static final String PEER_IP = "peerIP";
    
    /**
     * localVcLabel
     */
    public static final String LOCAL_VC_LABEL = "localVcLabel";
    
    /**
     * remoteVcLabel
     */
    public static final String REMOTE_VC_LABEL = "remoteVcLabel";
    
    /**
     * isActive
     */
    public static final String IS_ACTIVE = "isActive";
    
    /**
     * tpId
     */
    public static final String TP_ID = "tpId";
    
    /**
     * ctrlWord
     */
    public static final String CTRL_WORD = "ctrlWord";
    
    /**
     * isMain
     */
    public static final String IS_MAIN = "isMain";
    
    /**
     * 该属性连接L2vpnRelayInfo，表示L2vpn经过的路由
     */
    public static final String RELAY_INFOS = "relayInfos";
    
    /*******************************************
     * pwIndex 
     ******************************************/
    private Long pwIndex;
    
    /*******************************************
     * acInterfaceName 
     ******************************************/
    private String acInterfaceName;
    
    /*******************************************
     * label 
     ******************************************/
    private Long label;
    
    /*******************************************
     * mac 
     ******************************************/
    private String mac;
    
    /*******************************************
     * vsiName 
     ******************************************/
    private String vsiName;
    
    /*******************************************
     * vcId 
     ******************************************/
    private Long vcId;
    
    /*******************************************
     * l2vpn中的输出接口 
     ******************************************/
    private String outInterfaceNameL2vpn;
    
    /*******************************************
     * acState 
     ******************************************/
    private Integer acState;
    
    /*******************************************
     * pwState 
     ******************************************/
    private Integer pwState;
    
    /*******************************************
     * encapType 
     ******************************************/
    private Integer encapType;
    
    /*******************************************
     * peerIP 
     ******************************************/
    private String peerIP;
    
    /*******************************************
     * localVcLabel 
     ******************************************/
    private Long localVcLabel;
    
    /*******************************************
     * remoteVcLabel 
     ******************************************/
    private Long remoteVcLabel;
    
    /*******************************************
     * isActive 
     ******************************************/
    private Boolean isActive;
    
    /*******************************************
     * tpId 
     ******************************************/
    private Long tpId;
    
    /*******************************************
     * ctrlWord 
     ******************************************/
    private Integer ctrlWord;
    
    /*******************************************
     * isMain 
     ******************************************/
    private Boolean isMain;
    
    /*******************************************
     * 该属性连接L2vpnRelayInfo，表示L2vpn经过的Tunnel 
     ******************************************/
    private Collection<L2vpnRelayInfo> l2vpnRelayInfos;
    /**======================================
     *  构造方法
     ====================================**/
    public L2vpnPath()
    {
    }
    
    /**========================
     * getter setter方法
     ===========================**/
    public Long getPwIndex()
    {
        // Returns null until setPwIndex is called; pwIndex is one half of the identity that equals
        // and hashCode use.
        return pwIndex;
    }
    
    /**
     * Changing pwIndex after the object has gone into a HashSet or become a HashMap key changes
     * its hash, and the entry can then no longer be found, so set it before inserting.
     */
    public void setPwIndex(Long pwIndex)
    {
        this.pwIndex = pwIndex;
    }
    
    public String getAcInterfaceName()
    {
        return acInterfaceName;
    }
    
    public void setAcInterfaceName(String acInterfaceName)
    {
        this.acInterfaceName = acInterfaceName;
    }
    
    /**
     * The label is a Long that can be null, kept apart from localVcLabel and remoteVcLabel; none
     * of the three affects equality.
     */
    public Long getLabel()
    {
        return label;
    }
    
    public void setLabel(Long label)
    {
        this.label = label;
    }
    
    public String getMac()
    {
        return mac;
    }
    
    public void setMac(String mac)
    {
        this.mac = mac;
    }
    
    public String getVsiName()
    {
        return vsiName;
    }
    
    public void setVsiName(String vsiName)
    {
        this.vsiName = vsiName;
    }
    
    public Long getVcId()
    {
        return vcId;
    }
    
    public void setVcId(Long vcId)
    {
        this.vcId = vcId;
    }
    
    /**
     * Returns the second identity field; null is a legal value and matches another null in equals.
     */
    public String getOutInterfaceNameL2vpn()
    {
        return outInterfaceNameL2vpn;
    }
    
    /**
     * The same hash-collection rule as for setPwIndex applies: update this field before the object
     * is stored in a set or used as a map key.
     */
    public void setOutInterfaceNameL2vpn(String outInterfaceNameL2vpn)
    {
        this.outInterfaceNameL2vpn = outInterfaceNameL2vpn;
    }
    
    /**
     * Holds one of the AC_STATE_ENUM codes, 0 to 5, or null when the state was never filled in.
     */
    public Integer getAcState()
    {
        return acState;
    }
    
    /**
     * No range check is made here, so any int, including codes outside AC_STATE_ENUM, is stored as
     * given.
     */
    public void setAcState(Integer acState)
    {
        this.acState = acState;
    }
    
    /**
     * Holds one of the PW_STATE_ENUM codes, 0 to 3, or null when unset.
     */
    public Integer getPwState()
    {
        return pwState;
    }
    
    public void setPwState(Integer pwState)
    {
        this.pwState = pwState;
    }
    
    /**
     * Holds one of the ENCAP_TYPE_ENUM codes, 0 to 27, or null when unset.
     */
    public Integer getEncapType()
    {
        return encapType;
    }
    
    public void setEncapType(Integer encapType)
    {
        this.encapType = encapType;
    }
    
    public String getPeerIP()
    {
        return peerIP;
    }
    
    public void setPeerIP(String peerIP)
    {
        this.peerIP = peerIP;
    }
    
    public Long getLocalVcLabel()
    {
        return localVcLabel;
    }
    
    public void setLocalVcLabel(Long localVcLabel)
    {
        this.localVcLabel = localVcLabel;
    }
    
    public Long getRemoteVcLabel()
    {
        return remoteVcLabel;
    }
    
    public void setRemoteVcLabel(Long remoteVcLabel)
    {
        this.remoteVcLabel = remoteVcLabel;
    }
    
    /**
     * Returns a Boolean that may be null; unboxing it into a boolean, as in if
     * (path.getIsActive()), throws NullPointerException when the value was never set.
     */
    public Boolean getIsActive()
    {
        return isActive;
    }
    
    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }
    
    public Long getTpId()
    {
        return tpId;
    }
    
    public void setTpId(Long tpId)
    {
        this.tpId = tpId;
    }
    
    /**
     * Holds one of the CTRL_WORD_ENUM codes, 0 to 4, or null when unset.
     */
    public Integer getCtrlWord()
    {
        return ctrlWord;
    }
    
    public void setCtrlWord(Integer ctrlWord)
    {
        this.ctrlWord = ctrlWord;
    }
    
    /**
     * Like getIsActive, this may return null, so check it before unboxing.
     */
    public Boolean getIsMain()
    {
        return isMain;
    }
    
    public void setIsMain(Boolean isMain)
    {
        this.isMain = isMain;
    }
    
    /**
     * Returns the collection held by this object itself, not a copy, and null when neither the
     * setter nor addL2vpnRelayInfos has stored anything; a caller that modifies the result changes
     * this path's hop list.
     */
    public Collection<L2vpnRelayInfo> getL2vpnRelayInfos()
    {
        return l2vpnRelayInfos;
    }
    
    /**
     * Stores the given reference as is, so later calls to addL2vpnRelayInfos append into the
     * caller's collection; passing null returns the list to the unset state.
     */
    public void setL2vpnRelayInfos(Collection<L2vpnRelayInfo> l2vpnRelayInfos)
    {
        this.l2vpnRelayInfos = l2vpnRelayInfos;
    }
    
    /**
     * Appends the given hops to the current list, creating an ArrayList on first use; for example,
     * adding two hops to a fresh path and then three more leaves five entries in insertion order,
     * with duplicates kept.
     */
    public void addL2vpnRelayInfos(Collection<L2vpnRelayInfo> l2vpnRelayInfos){
        // A null or empty argument returns at once, so a field that was null stays null instead of
        // becoming an empty list.
        if(CollectionUtils.isEmpty(l2vpnRelayInfos)){
            return;
        }
        // Creating the list lazily lets getL2vpnRelayInfos keep returning null for paths that
        // never received any hop.
        if(null == this.l2vpnRelayInfos){
            this.l2vpnRelayInfos = new ArrayList<L2vpnRelayInfo>();
        }
        // When the collection came from setL2vpnRelayInfos, it must accept additions; an
        // unmodifiable one makes addAll throw UnsupportedOperationException.
        this.l2vpnRelayInfos.addAll(l2vpnRelayInfos);
    }    
    
    /**
     * acState枚举类型
     *<br>
     */
    public static final class AC_STATE_ENUM
    {
        /**
         * The acState codes are plain ints rather than a Java enum, so compare them with
         * getAcState().intValue() after a null check; comparing a null Integer against an int
         * constant with == unboxes it and throws NullPointerException.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * INVALID
         */
        public static final int INVALID = 0;
        
        /**
         * DOWN
         */
        public static final int DOWN = 1;
        
        /**
         * UP
         */
        public static final int UP = 2;
        
        /**
         * IntferfaceState plugOut
         */
        public static final int PLUG_OUT = 3;
        
        /**
         * AC通知PW
         */
        public static final int NOTIFY_DOWN = 4;
        
        /**
         * PW通知AC
         */
        public static final int DOWN_NOTIFY = 5;
    }
    
    /**
     * pwState枚举类型
     *<br>
     */
    public static final class PW_STATE_ENUM
    {
        /**
         * The pwState codes run from 0 to 3; BACKUP, 3, is a code of its own, apart from DOWN, 1,
         * so checks for an unusable pseudowire must decide which of the two they cover.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * INVALID
         */
        public static final int INVALID = 0;
        
        /**
         * DOWN
         */
        public static final int DOWN = 1;
        
        /**
         * UP
         */
        public static final int UP = 2;
        
        /**
         * BACKUP
         */
        public static final int BACKUP = 3;
    }
    
    /**
     * encapType枚举类型
     *<br>
     */
    public static final class ENCAP_TYPE_ENUM
    {
        /**
         * The encapType codes run without gaps from 0 to 27, and 27 stands for every type not
         * listed; FR, 1, and FR_DLCI, 25, are distinct codes, as are IP_LAYER2, 11, and
         * IP_INTERWORKING, 26, even though their labels look alike.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * invalid
         */
        public static final int INVALID = 0;
        
        /**
         * FrameRelayDLCI
         */
        public static final int FR = 1;
        
        /**
         * ATMAAL5SDU
         */
        public static final int ATM_AAL5_SDU = 2;
        
        /**
         * ATMCELL
         */
        public static final int ATM_TRANS_CELL = 3;
        
        /**
         * VLAN
         */
        public static final int VLAN = 4;
        
        /**
         * Ethernet
         */
        public static final int ETHERNET = 5;
        
        /**
         * HDLC
         */
        public static final int HDLC = 6;
        
        /**
         * PPP
         */
        public static final int PPP = 7;
        
        /**
         * SATOPCEM
         */
        public static final int CEM = 8;
        
        /**
         * ATMN-to-1VCC
         */
        public static final int ATM_NTO1_VCC = 9;
        
        /**
         * ATMN-to-1VPC
         */
        public static final int ATM_NTO1_VPC = 10;
        
        /**
         * IPINTERWORKING
         */
        public static final int IP_LAYER2 = 11;
        
        /**
         * ATM1-to-1VCC
         */
        public static final int ATM_1TO1_VCC = 12;
        
        /**
         * ATM1-to-1VPC
         */
        public static final int ATM_1TO1_VPC = 13;
        
        /**
         * ATMAAL5PDU
         */
        public static final int ATM_AAL5_PDU = 14;
        
        /**
         * FrameRelayPortmode
         */
        public static final int FR_PORT_MODE = 15;
        
        /**
         * CanonicalEncapsulationProtocol
         */
        public static final int CEP = 16;
        
        /**
         * SATOPE1
         */
        public static final int SATOP_E1 = 17;
        
        /**
         * SATOPT1
         */
        public static final int SATOP_T1 = 18;
        
        /**
         * SATOPE3
         */
        public static final int SATOP_E3 = 19;
        
        /**
         * SATOPT3
         */
        public static final int SATOP_T3 = 20;
        
        /**
         * CESOPSNBasic
         */
        public static final int CESOPSN_BASIC = 21;
        
        /**
         * TDMoIPAAL1
         */
        public static final int TDMOIP_AAL1 = 22;
        
        /**
         * CESOPSNTDM
         */
        public static final int CESOPSN_TDM = 23;
        
        /**
         * TDMoIPAAL2
         */
        public static final int TDMOIP_AAL2 = 24;
        
        /**
         * FrameRelayDLCI
         */
        public static final int FR_DLCI = 25;
        
        /**
         * IPinterworking
         */
        public static final int IP_INTERWORKING = 26;
        
        /**
         * other
         */
        public static final int UNSUPPORT = 27;
    }
    
    /**
     * ctrlWord枚举类型
     *<br>
     */
    public static final class CTRL_WORD_ENUM
    {
        /**
         * The ctrlWord codes run from 0 to 4, with INVALID at 0 as in the other code holders of
         * this class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * INVALID
         */
        public static final int INVALID = 0;
        
        /**
         * DEFAULT
         */
        public static final int DEFAULT = 1;
        
        /**
         * DISABLE
         */
        public static final int DISABLE = 2;
        
        /**
         * ENABLE
         */
        public static final int ENABLE = 3;
        
        /**
         * PREFER
         */
        public static final int PREFER = 4;
    }
    
    /**
     * Runs three checks in order, same reference, the VmfMO comparison and the same runtime class,
     * and then compares pwIndex and outInterfaceNameL2vpn; all other attributes, including states,
     * labels and relay hops, are ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The parent comparison runs first, so two paths with the same pwIndex and interface still
        // differ when VmfMO reports them unequal.
        if (!super.equals(obj))
        {
        	return false;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals an
        // L2vpnPath; this keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        L2vpnPath other = (L2vpnPath) obj;
        // Objects.equals treats two nulls as equal, so two paths with unset pwIndex and equal
        // interface names match.
        return Objects.equals(this.pwIndex, other.pwIndex)
                && Objects.equals(this.outInterfaceNameL2vpn, other.outInterfaceNameL2vpn);
    }

    /**
     * Tags the record with the path-discovery feature; each path model here returns this same
     * constant.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.PATHDISCOVER;
    }

    /**
     * Built from the parent hash and the two fields that equals compares, so equal objects get
     * equal hashes; a null field adds 0.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Example: with super.hashCode() equal to 1 and pwIndex equal to 5L, Long.hashCode gives 5
        // and the result becomes 31 × 1 + 5 = 36.
        result = prime * result + ((pwIndex == null) ? 0 : pwIndex.hashCode());
        // Continuing the example, a null outInterfaceNameL2vpn gives 31 × 36 + 0 = 1116; with
        // large values the int multiplication wraps around, which hashing tolerates.
        result = prime * result
                + ((outInterfaceNameL2vpn == null) ? 0 : outInterfaceNameL2vpn.hashCode());
        return result;
    }
}
