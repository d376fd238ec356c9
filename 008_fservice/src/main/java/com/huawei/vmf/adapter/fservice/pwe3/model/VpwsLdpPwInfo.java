package com.huawei.vmf.adapter.fservice.pwe3.model;

/**
 * VpwsLdpPwInfo
 * 
 */
public class VpwsLdpPwInfo extends BaseVpwsLdpPwInfo
{
    /**
     * Version is fixed by hand, so a serialized form stays readable only while the field names and
     * types are unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /** IS_ACTIVE */
    public static final String IS_ACTIVE = "isActive";
    
    /** REMOTE_GROUP_ID */
    public static final String REMOTE_GROUP_ID = "remoteGroupId";
    
    /**
     * Boolean wrapper, so a value that was never set reads as null rather than false.
     */
    private Boolean isActive;
    
    private Long remoteGroupId;
    
    /**
     * @return the isActive
     */
    public Boolean getIsActive()
    {
        return isActive;
    }
    
    /**
     * @return the remoteGroupId
     */
    public Long getRemoteGroupId()
    {
        return remoteGroupId;
    }
    
    /**
     * @param isActive
     *            set isActive
     */
    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }
    
    /**
     * @param remoteGroupId
     *            set remoteGroupId
     */
    public void setRemoteGroupId(Long remoteGroupId)
    {
        this.remoteGroupId = remoteGroupId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // instanceName, instanceType and pwRole are inherited fields that this class reads
        // directly, so they must stay visible to subclasses.
        StringBuilder builder = new StringBuilder();
        builder.append("VpwsLdpPwInfo [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", instanceName=");
        builder.append(instanceName);
        builder.append(", instanceType=");
        builder.append(instanceType);
        builder.append(", pwRole=");
        builder.append(pwRole);
        builder.append("]");
        return builder.toString();
    }
    
    /** Encapsulate Type */
    public static final class ENCAP_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /** FR(OVER LDP) */
        public static final Integer FR = 1;
        
        /** ATM AAL5 SDU */
        public static final Integer ATM_AAL5_SDU = 2;
        
        /** ATM CELL */
        public static final Integer ATM_TRANS_CELL = 3;
        
        /** ETHERNET TAGGED */
        public static final Integer VLAN = 4;
        
        /** ETHERNET RAW */
        public static final Integer ETHERNET = 5;
        
        /** TDM HDLC MODE */
        public static final Integer HDLC = 6;
        
        /** TDM PPP MODE */
        public static final Integer PPP = 7;
        
        /** TDM/CES BYTE/BIT MODE */
        public static final Integer CEM = 8;
        
        /** ATM N TO ONE VCC */
        public static final Integer ATM_NTO1_VCC = 9;
        
        /** ATM N TO ONE VP mode */
        public static final Integer ATM_NTO1_VPC = 10;
        
        /** IP LAYER2 */
        public static final Integer IP_LAYER2 = 11;
        
        /** ATM ONE to One VCC */
        public static final Integer ATM_1TO1_VCC = 12;
        
        /** ATM one to One VPC */
        public static final Integer ATM_1TO1_VPC = 13;
        
        /** ATM AAL5 pdu */
        public static final Integer ATM_AAL5_PDU = 14;
        
        /** FR PORT MODE */
        public static final Integer FR_PORT_MODE = 15;
        
        /** CEP */
        public static final Integer CEP = 16;
        
        /** SATOP E1 MODE */
        public static final Integer SATOP_E1 = 17;
        
        /** SATOP T1 MODE  */
        public static final Integer SATOP_T1 = 18;
        
        /** SATOP E3 MODE  */
        public static final Integer SATOP_E3 = 19;
        
        /** SATOP T3 MODE  */
        public static final Integer SATOP_T3 = 20;
        
        /** TDM CESOPSN MODE  */
        public static final Integer CESOPSN_BASIC = 21;
        
        /** TDMOIP AAL1  */
        public static final Integer TDMOIP_AAL1 = 22;
        
        /** TDM CESOPSN MODE  */
        public static final Integer CESOPSN_TDM = 23;
        
        /** TDMOIP AAL2  */
        public static final Integer TDMOIP_AAL2 = 24;
        
        /** FR DLCI */
        public static final Integer FR_DLCI = 25;
        
        /** IP INTERWORKING */
        public static final Integer IP_INTERWORKING = 64;

        /** UNSUPPORT */
        public static final Integer UNSUPPORT = -1;
    }
    
    /** primary or secondary */
    public static final class PRI_OR_SEC_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /** MAIN */
        public static final Integer PRIMARY = 0;
        
        /** BACK */
        public static final Integer SECONDARY = 1;

        /** BYPASS */
        public static final Integer BYPASS = 2;
        
        /** AC BYPASS*/
        public static final Integer AC_BYPASS = 3;
        
        /** PW BYPASS*/
        public static final Integer PW_BYPASS = 4;
    }
    
    /** pwState */
    public static final class PW_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /** Down */
        public static final Integer DOWN = 0;
        
        /** UP */
        public static final Integer UP = 1;
        
        /** backup */
        public static final Integer BACKUP = 2;
    }
    
    /** LOCAL_CTRL_WORD_ENUM */
    public static final class LOCAL_CTRL_WORD_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /** DEFAULT */
        public static final Integer DEFAULT = 0;
        
        /** DISABLED */
        public static final Integer DISABLE = 1;
        
        /** ENABLED */
        public static final Integer ENABLE = 2;
    }
}
