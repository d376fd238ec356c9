/*
 * Groups int bit-flag constants into nested classes, one class per kind of configuration object,
 * so that several flags can be held in one int. Apart from one combined value, each constant is a
 * single power of two. Flags are joined with bitwise OR and tested with AND: SAP_ADD | SAP_MTU_CHG
 * = 0x1 | 0x400 = 0x401, and 0x401 & SAP_MTU_CHG = 0x400, which is non-zero. The classes hold only
 * static final values and share no state. Values repeat across classes (0x1 is SAP_ADD in one and
 * ADDRESS_ADDRLIST_CHG in another), so a mask has meaning only together with the class whose flags
 * built it.
 */
package com.huawei.vmf.adapter.ifm.common;

/**
 * Oper mask
 *
 */
public class OperMask {
  
    /**
     * Flags for a SAP object. The first fourteen take the consecutive bits 0x1 to 0x2000, so ADD,
     * DEL and the attribute flags can all be set in the same mask.
     */
    public static class QAsnSAPOperMask {
        
        public final static int SAP_ADD                             = 0x1;
        public final static int SAP_DEL                             = 0x2;
        public final static int SAP_LINKPROTOCOL_CHG                = 0x4;
        public final static int SAP_ADDRATTR_CHG                    = 0x8;
        public final static int SAP_DESCRIPTION_CHG                 = 0x10;
        public final static int SAP_QOS_CHG                         = 0x20;
        public final static int SAP_IPV6_CONFIGURE_CHG              = 0x40;
        public final static int SAP_DEPLOYSTATUS_CHG                = 0x80;
        public final static int SAP_ENABLESTATUS_CHG                = 0x100;
        public final static int SAP_RUNNINGSTATUS_CHG               = 0x200;
        public final static int SAP_MTU_CHG                         = 0x400;
        public final static int SAP_USERLABEL_CHG                   = 0x800;
        public final static int SAP_PICKSAPID_CHG                   = 0x1000;
        public final static int SAP_SUBPORTNAME_CHG                 = 0x2000;
        
        /**
         * The values jump here from 0x2000 to 0x100000 and then to 0x400000, so bits 0x4000 to
         * 0x80000 and 0x200000 have no name in this class; a new flag needs a value not already
         * listed to stay distinguishable.
         */
        public final static int SAP_STATISTIC_CHG                   = 0x100000;
        public final static int SAP_MAC_CHG                         = 0x400000;
        
        /**
         * 0x08000000 is bit 27 and 0x10000000 is bit 28. Both are positive as an int, while a flag
         * at 0x80000000 would make the mask negative.
         */
        public final static int SAP_SPEED_CHG                       = 0x08000000;
        public final static int SAP_IPSTATI_ENABLE                  = 0x10000000;
    }
    
    /**
     * Two flags; a mask of 0x3 means both the address list and the unnumbered setting are flagged.
     */
    public static class QAsnAddressOperMask {
        public final static int ADDRESS_ADDRLIST_CHG                = 0x1;
        public final static int ADDRESS_UNNUMBERED_CHG              = 0x2;
    }
    
    /**
     * Four consecutive bits, so the mask with every IP address attribute flagged is 0xF.
     */
    public static class QAsnAddrAttrOperMask {      
        public final static int IPADDR_ADDRESS_CHG                  = 0x1;
        public final static int IPADDR_MASK_CHG                     = 0x2;
        public final static int IPADDR_ISMASTER_CHG                 = 0x4;
        public final static int IPADDR_UNNUMBEREDCTP_CHG            = 0x8;
    }
    
    /**
     * Three consecutive bits; all three together give 0x7.
     */
    public static class QAsnIPV6ConfigMask {
        public final static int IPV6_ENABLE_CHG                     = 0x1;
        public final static int IPV6_ADDRESS_CHG                    = 0x2;
        public final static int IPV6_RUNNING_STATUS_CHG             = 0x4;

    }
    
    /**
     * Two flags for a VLAN group: the id and its statistic setting.
     */
    public static class QAsnVlanGroupOperMask {
        public final static int VLANGROUP_ID_CHG                    = 0x1;
        public final static int VLANGROUP_STATISTIC_CHG             = 0x2;
    }
    
    /**
     * Fourteen consecutive bits from 0x1 to 0x2000. The object add and delete flags sit in the two
     * highest bits, beside the attribute flags, so one mask can report an addition together with
     * attribute changes.
     */
    public static class QAsnMappingSectionOperMask {
        public final static int QINQ_MAPPING_SECTION_PEVLANID_CHG           = 0x1;
        public final static int QINQ_MAPPING_SECTION_MAPPEVLANID_CHG        = 0x2;
        public final static int QINQ_MAPPING_SECTION_PEETHTYPE_CHG          = 0x4;
        public final static int QINQ_MAPPING_SECTION_CEVLANID_CHG           = 0x8;
        public final static int QINQ_MAPPING_SECTION_MAPCEVLANID_CHG        = 0x10;
        public final static int QINQ_MAPPING_SECTION_CEETHTYPE_CHG          = 0x20;
        public final static int QINQ_MAPPING_SECTION_VLANGROUP_CHG          = 0x40;
        public final static int QINQ_MAPPING_SECTION_HIGHVLANID_CHG         = 0x80;
        public final static int QINQ_MAPPING_SECTION_PEPROTOCOL_CHG         = 0x100;
        public final static int QINQ_MAPPING_SECTION_CEPROTOCOL_CHG         = 0x200;
        public final static int QINQ_MAPPING_SECTION_MODE_CHG               = 0x400;
        public final static int QINQ_MAPPING_SECTION_CETOPE_CHG             = 0x800;
        public final static int QINQ_MAPPING_SECTION_OBJECT_ADD             = 0x1000;
        public final static int QINQ_MAPPING_SECTION_OBJECT_DEL             = 0x2000;
    }
    
    /**
     * Here add and delete take 0x8 and 0x10, while in the mapping-section class 0x8 is the CE VLAN
     * id flag. A raw 0x8 must therefore be read with the class it came from.
     */
    public static class QAsnQinQSectionOperMask {
        public final static int QINQ_SECTION_VLANID_CHG                     = 0x1;
        public final static int QINQ_SECTION_VLANBOUND_CHG                  = 0x2;
        public final static int QINQ_SECTION_VLANGROUP_CHG                  = 0x4;
        public final static int QINQ_SECTION_OBJECT_ADD                     = 0x8;
        public final static int QINQ_SECTION_OBJECT_DEL                     = 0x10;
    }
    
    /**
     * These constants carry no class prefix in their names (ETH_PRI_CHG, OBJECT_ADD, OBJECT_DEL),
     * so they are best referenced through the class, as in QAsnVlanIDSectionOperMask.OBJECT_ADD.
     * Their add and delete values 0x8 and 0x10 match those of the QinQ section class.
     */
    public static class QAsnVlanIDSectionOperMask {
        public final static int VLAN_SECTION_VLANBOUND_CHG                  = 0x1;
        public final static int VLAN_SECTION_VLANGROUP_CHG                  = 0x2;
        public final static int ETH_PRI_CHG                                 = 0x4;
        public final static int OBJECT_ADD                                  = 0x8;
        public final static int OBJECT_DEL                                  = 0x10;
    }
    
    /**
     * Five consecutive bits, 0x1 to 0x10, for the VLAN part of an Ethernet CTP.
     */
    public static class QAsnEthVlanOperMask {
        public final static int CTP_ETH_VLAN_VLANIDLIST_CHG                     = 0x1;
        public final static int CTP_ETH_VLAN_SUPPRESSBC_CHG                     = 0x2;
        public final static int CTP_ETH_VLAN_SUPPRESSBCTHRESHOLD_CHG            = 0x4;
        public final static int CTP_ETH_VLAN_TYPE_CHG                           = 0x8;
        public final static int CTP_ETH_VLAN_PROPERTY_CHG                       = 0x10;
    }
    
    /**
     * The list-change flag (0x1) and the OVER flag (0x4) are separate bits, so both can be set at
     * once; 0x2 flags the priority.
     */
    public static class QAsnDot1qTerminationOperMask {
        public final static int DOT1Q_TERM_VLANIDSECTIONLIST_CHG                    = 0x1;
        public final static int DOT1Q_TERM_OPERPRI_CHG                              = 0x2;
        public final static int DOT1Q_TERM_VLANIDSECTIONLIST_OVER_CHG              = 0x4;
    }
    
    /**
     * Eight consecutive bits, 0x1 to 0x80, so a full QinQ termination mask is 0xFF. The
     * list-change bit (0x20) and its OVER bit (0x80) are independent.
     */
    public static class QAsnQinQTerminationOperMask {
        public final static int QINQ_TERM_L2_CHG                            = 0x1;
        public final static int QINQ_TERM_SYMMETRY_CHG                      = 0x2;
        public final static int QINQ_TERM_8021PMODE_CHG                     = 0x4;
        public final static int QINQ_TERM_PRECEDENCE_CHG                    = 0x8;
        public final static int QINQ_TERM_CTRLVLAN_CHG                      = 0x10;
        public final static int QINQ_TERM_QINQSECTIONLIST_CHG               = 0x20;
        public final static int QINQ_TERM_USERMODE_CHG                      = 0x40;
        public final static int QINQ_TERM_QINQSECTIONLIST_OVER_CHG         = 0x80;
    }
    
    /**
     * Nine consecutive bits, 0x1 to 0x100. The highest, ARP broadcast, does not fit in 8 bits, so
     * the mask must be kept in a wider type than a byte.
     */
    public static class QAsnTerminationOperMask {
        public final static int CTP_ETH_TERM_CONTROLVLANID_CHG              = 0x1;
        public final static int CTP_ETH_TERM_CONTROLTYPE_CHG                = 0x2;
        public final static int CTP_ETH_TERM_DOT1QTERMINATION_CHG           = 0x4;
        public final static int CTP_ETH_TERM_QINQTERMINATION_CHG            = 0x8;
        public final static int CTP_ETH_TERM_QINQSTACKING_CHG               = 0x10;
        public final static int CTP_ETH_TERM_MAPPING_CHG                    = 0x20;
        public final static int CTP_ETH_TERM_BLOCK_CHG                      = 0x40;
        public final static int CTP_ETH_TERM_VLANSWAP_CHG                   = 0x80;
        public final static int CTP_ETH_TERM_ARPBROADCAST_CHG               = 0x100;
    }
 
    /**
     * Bits 0x1 to 0x10 are consecutive, then the values skip to 0x4000 for smart QinQ, leaving
     * 0x20 to 0x2000 without a name in this class.
     */
    public static class QAsnEthCtpOperMask {
        public final static int CTP_ETH_TYPE_CHG                            = 0x1;
        public final static int CTP_ETH_VLAN_CHG                            = 0x2;
        public final static int CTP_ETH_TERM_CHG                            = 0x4;
        public final static int CTP_ETH_LOCALCE_CHG                         = 0x8;
        public final static int CTP_ETH_TRANSPORT_CHG                       = 0x10;
        
        public final static int CTP_ETH_SMART_QINQ_CHG                      = 0x4000;
    }
    
    /**
     * Two flags for an ATM IP mapping: the address and the broadcast setting.
     */
    public static class QAsnAtmMapIPOperMask {
        public final static int MAPIP_ADDRESS_CHG                           = 0x1;
        public final static int MAPIP_BROADCAST_CHG                         = 0x2;
    }
    
    /**
     * Four consecutive bits; the flag for the list of IP mappings is 0x8.
     */
    public static class QAsnAtmIPoAOperMask {
        public final static int IPOA_INARP_CHG                              = 0x1;
        public final static int IPOA_INTERVAL_CHG                           = 0x2;
        public final static int IPOA_BROADCAST_CHG                          = 0x4;
        public final static int IPOA_MAPIPLIST_CHG                          = 0x8;
    }
    
    /**
     * Seven consecutive bits, 0x1 to 0x40, covering the PVC name, VPI, VCI, encapsulation, both
     * QoS directions and IPoA.
     */
    public static class QAsnAtmPVCOperMask {
        public final static int ATM_PVC_NAME_CHG                            = 0x1;
        public final static int ATM_PVC_VPI_CHG                             = 0x2;
        public final static int ATM_PVC_VCI_CHG                             = 0x4;
        public final static int ATM_PVC_ENCAPSULATION_CHG                   = 0x8;
        public final static int ATM_PVC_QOSINGRESS_CHG                      = 0x10;
        public final static int ATM_PVC_QOSEGRESS_CHG                       = 0x20;
        public final static int ATM_PVC_IPOA_CHG                            = 0x40;
    }
    
    /**
     * A single flag at 0x1.
     */
    public static class QAsnAtmPVPOperMask {
        public final static int ATM_PVP_VPI_CHG                             = 0x1;
    }
    
    /**
     * Starts at 0x4 rather than 0x1, so 0x1 and 0x2 have no name in this class.
     */
    public static class QAsnAesLinkMask {
        public final static int ATM_SNK_VPI                                 = 0x4;
        public final static int ATM_SNK_VCI                                 = 0x8;
        /**
         * The one value here that is not a single bit: 0xC = ATM_SNK_VPI | ATM_SNK_VCI (0x4 |
         * 0x8). (mask & ATM_SNK_DEFAULT) != 0 is true when either bit is set, while (mask &
         * ATM_SNK_DEFAULT) == ATM_SNK_DEFAULT needs both.
         */
        public final static int ATM_SNK_DEFAULT                             = 0xC;
    }
    
    public static class QAsnAtmCtpOperMask {
        public final static int CTP_ATM_TYPE_CHG                            = 0x1;
        public final static int CTP_ATM_PVCLIST_CHG                         = 0x2;
        public final static int CTP_ATM_PVPLIST_CHG                         = 0x4;
    }
    
    /**
     * Four consecutive bits, 0x1 to 0x8, for CES label fields.
     */
    public static class QAsnCesLblOperMask {
        public final static int CESLBL_HIGH_CHG                             = 0x1;
        public final static int CESLBL_LOW_CHG                              = 0x2;
        public final static int CESLBL_CHANNELSETID_CHG                     = 0x4;
        public final static int CESLBL_TIMESLOT_CHG                         = 0x8;
    }
    
    /**
     * Bits 0x1 to 0x8 are consecutive and the last flag jumps to 0x40, so 0x10 and 0x20 carry no
     * name in this class.
     */
    public static class QAsnCesCtpOperMask {
        public final static int CTP_CES_CESLBL_CHG                          = 0x1;
        public final static int CTP_CES_VCLTYPE_CHG                         = 0x2;
        public final static int CTP_CES_ONTID_CHG                           = 0x4;
        public final static int CTP_CES_GEMINDEX                            = 0x8;
        public final static int CTP_CES_FAST_ALM_DETECT_ENABLE              = 0x40;
    }
  
    /**
     * Nine consecutive bits, 0x1 to 0x100, covering endpoint names, link name, mode, sub-links,
     * key and both QoS policy directions.
     */
    public static class QAsnSrvLinkOperMask {
        public final static int SRVLINK_SRCINTNAME_CHG                      = 0x1;
        public final static int SRVLINK_SNKINTNAME_CHG                      = 0x2;
        public final static int SRVLINK_LINKNAME_CHG                        = 0x4;
        public final static int SRVLINK_MODE_CHG                            = 0x8;
        public final static int SRVLINK_AESLINK_CHG                         = 0x10;
        public final static int SRVLINK_IWFLINK_CHG                         = 0x20;
        public final static int SRVLINK_PWKEY_CHG                           = 0x40;
        public final static int SRVLINK_ING_QOSPOLICYCHG                    = 0x80;
        public final static int SRVLINK_EGR_QOSPOLICY_CHG                   = 0x100;
    }   
  
    /**
     * Twenty-nine flags fill every bit from 0x1 to 0x10000000 exactly once, so the mask with every
     * flag set is 0x1FFFFFFF.
     */
    public static class QAsnPortDetial {
        public final static int RI_INTERFACE_INFO_KEY_CHG                     = 0x1;
        public final static int RI_INTERFACE_INFO_USERLABEL_CHG               = 0x2;
        public final static int RI_INTERFACE_INFO_OWNER_CHG                   = 0x4;
        public final static int RI_INTERFACE_INFO_NAME_CHG                    = 0x8;
        public final static int RI_INTERFACE_INFO_DESCRIPTION_CHG             = 0x10;
        public final static int RI_INTERFACE_INFO_TYPE_CHG                    = 0x20;
        public final static int RI_INTERFACE_INFO_LEVEL_CHG                   = 0x40;      
        public final static int RI_INTERFACE_INFO_DIRECTION_CHG               = 0x80;
        public final static int RI_INTERFACE_INFO_WORKMODE_CHG                = 0x100;
        public final static int RI_INTERFACE_INFO_CHANNELIZEDTYPE_CHG         = 0x200;
        public final static int RI_INTERFACE_INFO_ENCAPTYPE_CHG               = 0x400;
        public final static int RI_INTERFACE_INFO_CONFIGATTR_CHG              = 0x800;
        public final static int RI_INTERFACE_INFO_PORTTYPENAME_CHG            = 0x1000;
        public final static int RI_INTERFACE_INFO_BOARDNAME_CHG               = 0x2000;
        public final static int RI_INTERFACE_INFO_SUBCARDNAME_CHG             = 0x4000;
        public final static int RI_INTERFACE_INFO_IPADDRESS_CHG               = 0x8000;
        /**
         * Listed out of order. At 0x10000000 (bit 28) this is the highest bit in the class, above
         * PORT_SPEED at 0x8000000, even though it appears between 0x8000 and 0x10000.
         */
        public final static int RI_INTERFACE_INFO_IPV6_CHG                    = 0x10000000;
        public final static int RI_INTERFACE_INFO_OAMSTATUS_CHG               = 0x10000;
        public final static int RI_INTERFACE_INFO_USERTERMMODE_CHG            = 0x20000;
        public final static int RI_INTERFACE_INFO_MACADDRESS_CHG              = 0x40000;
        public final static int RI_INTERFACE_INFO_SPENDBYTES_CHG              = 0x80000;
        public final static int RI_INTERFACE_INFO_SPECIALATTR_CHG             = 0x100000;
        public final static int RI_INTERFACE_INFO_CREATELINK_CHG              = 0x200000;
        public final static int RI_INTERFACE_INFO_FUNC_CHG                    = 0x400000;
        public final static int RI_INTERFACE_INFO_SPECIAATTREX_CHG            = 0x800000;
        public final static int RI_INTERFACE_INFO_FRAME_CHG                   = 0x1000000;
        public final static int RI_INTERFACE_INFO_SLOT_CHG                    = 0x2000000;
        public final static int RI_INTERFACE_INFO_SUBSLOT_CHG                 = 0x4000000;
        public final static int RI_INTERFACE_INFO_PORT_SPEED_CHG              = 0x8000000;
    }
    
    /**
     * Three consecutive bits for interface statistic settings: enable, interval and the enabled
     * VLANs.
     */
    public static class QAsnTPStatCfMask {
        public final static int IF_STATISTIC_ENABLE_CHG                     = 0x1;
        public final static int IF_STATISTIC_INTERVAL_CHG                   = 0x2;
        public final static int IF_STATISTIC_ENABLE_VLANS_CHG               = 0x4;
    }
    
    /**
     * Three consecutive bits; PRI_ETHTYPE has no _CHG suffix but is used in the same way, as the
     * single bit 0x4.
     */
    public static class QAsnEthPriMask {
        public final static int PRI_TYPE_CHG                                = 0x1;
        public final static int PRI_IDLIST_CHG                              = 0x2;
        public final static int PRI_ETHTYPE                                 = 0x4;
    }
    
    /**
     * The list-change bit and its OVER bit are separate, the same layout as the Dot1q and stacking
     * classes.
     */
    public static class QAsnMappingTerminationOperMask {
        public final static int MAPPING_TERM_MAPPINGSECTIONLIST_CHG                    = 0x1;
        public final static int MAPPING_TERM_MAPPINGSECTIONLIST_OVER_CHG               = 0x2;
    }
    
    /**
     * Same two-bit layout as the mapping-termination class: 0x1 for the list and 0x2 for its OVER
     * flag.
     */
    public static class QAsnStackingTerminationOperMask {
        public final static int STACKING_TERM_VLANIDLIST_CHG                    = 0x1;
        public final static int STACKING_TERM_VLANIDLIST_OVER_CHG               = 0x2;
    }
    
    /**
     * Two consecutive bits: 0x1 for the match VLAN and 0x2 for the VLAN mapping list.
     */
    public static class QAsnSmartTerminationOperMask {
        public final static int SMART_TERMINATION_MATCHVLAN                     = 0x1;
        public final static int SMART_TERMINATION_VLANMAPPINGLIST               = 0x2;
    }
    
    /**
     * Three consecutive bits, 0x1 to 0x4.
     */
    public static class QAsnVlanMappingOperMask {
        public final static int VLAN_MAPPING_MATCH_VLAN                         = 0x1;
        public final static int VLAN_MAPPING_ACTION_TYPE                        = 0x2;
        public final static int VLAN_MAPPING_POREWRITEVLAN                      = 0x4;
    }
    
    /**
     * The only flag here is 0x4; 0x1 and 0x2 have no name in this class.
     */
    public static class QAsnLinkProtocolMask {
        public final static int LINKPROTOCOL_ETHCTP                             = 0x4;      
    }
    
    /**
     * Starts at 0x4, so a mask built from this class has its lowest two bits clear.
     */
    public static class QAsnMacOperMask {
        public final static int MAC_LIMIT_LIST_CHG                              = 0x4;
        public final static int IF_MAC_CHG                                      = 0x8;
    } 
}
