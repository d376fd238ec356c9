/*
 * Holds one code-signing switch setting as a deployable object under the CODESIGN feature, with
 * the mode stored as a string. Two nested constant holders give the mode in numeric and in text
 * form, and the class reads neither of them, so any conversion between the two is done by callers.
 */
package com.huawei.vmf.adapter.fservice.codesign.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class CodeSignSwitch extends DeployableMO {
	
    private static final long serialVersionUID = 1L;
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CODESIGN;
    }
    
    /**
     * Key string that spells the field name below exactly.
     */
    public static final String SWITCH_MODE = "switchMode";
    
    private String switchMode;
    
    /**
     * @return the switchMode
     */
    public String getSwitchMode() {
        return switchMode;
    }
    
    /**
     * @param switchMode
     *            the switchMode to set
     */
    public void setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
    }
    
    /**
     * Enumeration which define switch mode
     */
    public static final class SWITCH_MODE_ENUM {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * The numeric codes share their names with the text ones below: -1 with "default", 1 with
         * "on" and 0 with "off".
         */
        public static final Integer DEFAULT = -1;
        public static final Integer ON = 1;
        public static final Integer OFF = 0;
    }
    
    /**
     * Enumeration which define str switch mode
     */
    public static final class SWITCH_MODE_STR_ENUM {
        
        private static final long serialVersionUID = 1L;
        
        public static final String DEFAULT = "default";
        public static final String ON = "on";
        public static final String OFF = "off";
    }
}
