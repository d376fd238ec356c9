package com.huawei.vmf.adapter.fservice.pwe3.model;

/**
 * VpwsLdpSwitchPwInfo
 * 
 */
public class VpwsLdpSwitchPwInfo extends BaseVpwsLdpPwInfo
{
    private static final long serialVersionUID = 1L;
    
    /** LOCAL_VCCV */
    public static final String LOCAL_VCCV = "localVCCV";
    
    /**
     * Stored as a String, while the other settings in these models are numeric or Boolean.
     */
    private String localVCCV;

    /**
     * @return the localVCCV
     */
    public String getLocalVCCV()
    {
        return localVCCV;
    }
    
    /**
     * @param localVCCV
     *            set localVCCV
     */
    public void setLocalVCCV(String localVCCV)
    {
        this.localVCCV = localVCCV;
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
        
        /** TDM SATOP E1 */
        public static final Integer SATOP_E1 = 17;
        
        /** TDM SATOP T1  */
        public static final Integer SATOP_T1 = 18;
        
        /** TDM SATOP E3  */
        public static final Integer SATOP_E3 = 19;
        
        /** TDM SATOP T3  */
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
    }
    
    /** primary or secondary */
    public static final class PRI_OR_SEC_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /** PRIMARY */
        public static final Integer PRIMARY = 0;
        
        /** SECONDARY */
        public static final Integer SECONDARY = 1;
        
        /** BYPASS */
        public static final Integer BYPASS = 2;
    }
    
    /** pwState */
    public static final class PW_STATE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        /** Down */
        public static final Integer DOWN = 0;
        
        /** UP */
        public static final Integer UP = 1;
        
        /** Backup */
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
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // The output matches VpwsLdpPwInfo apart from the class name prefix, which is the only way
        // to tell the two apart in logs.
        StringBuilder builder = new StringBuilder();
        builder.append("VpwsLdpSwitchPwInfo [devID=");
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
}
