/*
 * Holds a deployable PW APS record for the L2VPN feature. It stores the APS id, the client
 * interface bound to the protect group, the bound instance's name, the bind type, the
 * encapsulation type and a description. Each string constant equals the name of the field it
 * labels. Two nested classes hold the integer codes for the bind and encapsulation types. equals,
 * hashCode and toString use the inherited device and VR data plus the client interface and APS id
 * only. Records that differ just in instance name, bind type, encapsulation type or description
 * therefore compare equal.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class ApsVpwsInstanceInfo extends DeployableMO
{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant's text matches its field name exactly, so renaming a field means changing its
     * constant as well.
     */
    public static final String PW_APS_ID = "pwApsId";
    
    public static final String CLIENT_INTERFACE = "clientInterface";
    
    public static final String INSTANCE_NAME = "instanceName";
    
    public static final String BIND_TYPE = "bindType";
    
    public static final String ENCAPSULATE_TYPE = "encapsulateType";
    
    public static final String DESCRIPTION = "description";
    
    /***
     * pw aps id
     */
    private Long pwApsId;
    
    /***
     * The ethernet sub-interface bound to the protect group.
     */
    private String clientInterface;
    
    /***
     * The name of the instance bound to the APS group.
     */
    private String instanceName;
    
    /***
     * Methods of binding interface and instance
     */
    private Integer bindType;
    
    /***
     * The encapsulation type
     */
    private Integer encapsulateType;

    /*** 
     * description
     */
    private String description;
    
    /**
     * Codes for bindType, 1 for ADMIN and 2 for REFERENCE. The field is a plain Integer, so
     * nothing here stops other values from being stored.
     */
    public static final class BIND_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer ADMIN = 1;
        
        public static final Integer REFERENCE = 2;
    }
    
    /**
     * Codes for encapsulateType. Every value from 1 to 25 is used, -1 marks an undefined type and
     * 64 stands apart.
     */
    public static final class ENCAPSULATE_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        // 未定义
        public static final Integer UNSUPPORT = -1;
        
        public static final Integer FR = 1;
        
        public static final Integer ATM_AAL5_SDU = 2;
        
        public static final Integer ATM_TRANS_CELL = 3;
        
        public static final Integer ETHERNET = 5;
        
        public static final Integer HDLC = 6;
        
        public static final Integer PPP = 7;
        
        public static final Integer CEM = 8;
        
        /**
         * VLAN is 4 although it is listed after CEM (8). The values are explicit, so the listing
         * order has no effect.
         */
        public static final Integer VLAN = 4;
        
        public static final Integer ATM_NTO1_VCC = 9;
        
        public static final Integer ATM_NTO1_VPC = 10;
        
        public static final Integer IP_LAYER2 = 11;
        
        public static final Integer ATM_1TO1_VCC = 12;
        
        public static final Integer ATM_1TO1_VPC = 13;
        
        public static final Integer ATM_AAL5_PDU = 14;

        public static final Integer FR_PORT_MODE = 15;

        public static final Integer CEP = 16;
        
        public static final Integer SATOP_E1 = 17;
        
        public static final Integer SATOP_T1 = 18;
    
        public static final Integer SATOP_E3 = 19;
    
        public static final Integer SATOP_T3 = 20;
    
        public static final Integer CESOPSN_BASIC = 21;
    
        public static final Integer TDMOIP_AAL1 = 22;
    
        public static final Integer CESOPSN_TDM = 23;
    
        public static final Integer TDMOIP_AAL2 = 24;
    
        public static final Integer FR_DLCI = 25;

        /**
         * The only code above 25; 26 to 63 are not defined here.
         */
        public static final Integer IP_INTERWORKING = 64;
    }
    
    public String getClientInterface()
    {
        return clientInterface;
    }
    
    public void setClientInterface(String clientInterface)
    {
        this.clientInterface = clientInterface;
    }
    
    public String getInstanceName()
    {
        return instanceName;
    }
    
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }
    
    public Integer getBindType()
    {
        return bindType;
    }
    
    public void setBindType(Integer bindType)
    {
        this.bindType = bindType;
    }
    
    public Integer getEncapsulateType()
    {
        return encapsulateType;
    }
    
    public void setEncapsulateType(Integer encapsulateType)
    {
        this.encapsulateType = encapsulateType;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    /**
     * @return the pwApsId
     */
    public Long getPwApsId()
    {
        return pwApsId;
    }
    
    /**
     * @param pwApsId
     *            the pwApsId to set
     */
    public void setPwApsId(Long pwApsId)
    {
        this.pwApsId = pwApsId;
    }
    
    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        // The hash folds the client interface and then the APS id into the inherited hash, with
        // null counting as 0. For an inherited hash h and both fields null, the result is 31 ×
        // (31h + 0) + 0 = 961h.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((clientInterface == null) ? 0
                : clientInterface.hashCode());
        result = prime * result
                + ((pwApsId == null) ? 0 : pwApsId.hashCode());
        return result;
    }
    
    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // The simple class name is used, so a subclass prints its own name.
        builder.append(getClass().getSimpleName());
        builder.append("[");
        builder.append("devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", clientInterface=");
        builder.append(clientInterface);
        builder.append(", pwApsId=");
        builder.append(pwApsId);
        builder.append("]");
        return builder.toString();
    }
    
    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.adapter.fservice.model.DeployableMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // The inherited comparison runs first; the class and the two key fields are compared only
        // when it passes.
        if (!super.equals(obj))
            return false;
        // An exact class match is required, so an instance of a subclass never equals an instance
        // of this class.
        if (getClass() != obj.getClass())
            return false;
        ApsVpwsInstanceInfo other = (ApsVpwsInstanceInfo) obj;
        if (clientInterface == null)
        {
            if (other.clientInterface != null)
                return false;
        }
        else if (!clientInterface.equals(other.clientInterface))
            return false;
        if (pwApsId == null)
        {
            if (other.pwApsId != null)
                return false;
        }
        else if (!pwApsId.equals(other.pwApsId))
            return false;
        return true;
    }

    @Override
    public FeatureName getFeatureName()
    {
        // Assigns this record to the L2VPN feature.
        return FeatureName.L2VPN;
    }
}
