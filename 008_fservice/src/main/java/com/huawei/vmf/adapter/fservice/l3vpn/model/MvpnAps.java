package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * MVPN APS pair of master and slave interfaces for a VRF; equality uses only the two interface
 * names and vrfName, so wtrTime and state changes do not alter identity.
 */
public class MvpnAps extends DeployableMO {
    /**
     * State codes start at 0 for MASTER, unlike the 1-based enums in the other models.
     */
    public static final class STATE_ENUM {
        public final static Integer MASTER = 0;
        
        public final static Integer SLAVE = 1;
        
        public final static Integer WTR = 2;
        
        public final static Integer FORCE_BACKUP = 3;
        
        public final static Integer UNKNOWN = 4;
    }
    
    public static final String IF_NAME_MASTER = "ifNameMaster";
    
    public static final String IF_NAME_SLAVE = "ifNameSlave";

    public static final String WTR_TIME = "wtrTime";

    public static final String VRF_NAME = "vrfName";
    
    public static final String STATE = "state";
    
    private String vrfName;
    
    private String ifNameMaster;
    
    private String ifNameSlave;
    
    private Integer wtrTime;
    
    private Integer state;
            
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }
    
    /**
     * get the value of wtrTime.
     * @return the wtrTime's value.
     */
    public Integer getWtrTime() {
        return wtrTime;
    }

    /**
     * set the value of wtrTime.
     * @param wtrTime the wtrTime's new value.
     */
    public void setWtrTime(Integer wtrTime) {
        this.wtrTime = wtrTime;
    }
     
    /**
     * get the value of ifNameMaster.
     * @return the ifNameMaster's value.
     */
    public String getIfNameMaster() {
        return ifNameMaster;
    }

    /**
     * set the value of ifNameMaster.
     * @param ifNameMaster the ifNameMaster's new value.
     */
    public void setIfNameMaster(String ifNameMaster) {
        this.ifNameMaster = ifNameMaster;
    }
    
    /**
     * get the value of ifNameSlave.
     * @return the ifNameSlave's value
     */
    public String getIfNameSlave() {
        return ifNameSlave;
    }

    /**
     * set the value of ifNameSlave.
     * @param ifNameSlave the ifNameSlave's new value.
     */
    public void setIfNameSlave(String ifNameSlave) {
        this.ifNameSlave = ifNameSlave;
    }


    /**
     * get the value of vrfName.
     * @return the vrfName's value.
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * set the value of vrfName.
     * @param vrfName the vrfName's new value.
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * get the value of state.
     * @return the state's value.
     */
    public Integer getState() {
        return state;
    }

    /**
     * set the value of state.
     * @param state the state's new value.
     */
    public void setState(Integer state) {
        this.state = state;
    }

  
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Uses the same three fields that equals compares; wtrTime and state are left out of both.
        result = prime * result + ((ifNameMaster == null) ? 0 : ifNameMaster.hashCode());
        result = prime * result + ((ifNameSlave == null) ? 0 : ifNameSlave.hashCode());      
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MvpnAps other = (MvpnAps) obj;
        // Null-safe comparison, written out by hand: two null names count as equal.
        if (ifNameMaster == null) {
            if (other.ifNameMaster != null) {
                return false;
            }
        } 
        else if (!ifNameMaster.equals(other.ifNameMaster)) {
            return false;
        }
        
        if (ifNameSlave == null) {
            if (other.ifNameSlave != null) {
                return false;
            }
        } 
        else if (!ifNameSlave.equals(other.ifNameSlave)) {
            return false;
        }
        

       
        if (vrfName == null) {
            if (other.vrfName != null) {
                return false;
            }
        } else if (!vrfName.equals(other.vrfName)) {
            return false;
        }          
        return true;
        
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MvpnAps [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", ifNameMaster=");
        builder.append(ifNameMaster);
        builder.append(", ifNameSlave=");
        builder.append(ifNameSlave);
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", wtrTime=");
        builder.append(wtrTime);
        builder.append(", state=");
        builder.append(state);
        builder.append("]");
        return builder.toString();
    }
}
