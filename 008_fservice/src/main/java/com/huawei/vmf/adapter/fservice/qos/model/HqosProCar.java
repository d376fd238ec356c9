/*
 * Holds one committed-access-rate entry of a QoS profile as a plain data object under VmfMO, which
 * always reports itself as the QOS feature. Nested holder classes list the Integer codes that the
 * carType and direction fields take, and the codes for the action, service class and colour of
 * each of the three colours. The string constants spell each field's name. Setters store values as
 * given, with no range or code check, so a caller can store a code that no holder class lists.
 * Identity rests on the superclass state plus profileName, carType and direction; the rate, burst,
 * colour and adjustment fields never affect equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class HqosProCar extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    /**
     * Codes for carType. These are Integer constants in a final class, not a Java enum, so nothing
     * ties a stored carType to this list.
     */
    public static final class CAR_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer CAR = 0;
        
        public static final Integer BROADCAST = 1;
        
        public static final Integer MULTICAST = 2;
    
        /**
         * UNKNOW_MULTICAST takes 4, so that MULTICAST (2) and UNKNOW_UNICAST (3) keep the codes
         * QosIfCar.CAR_TYPE_ENUM gives them.
         */
        public static final Integer UNKNOW_MULTICAST = 4;
        
        public static final Integer UNKNOW_UNICAST = 3;
    }
    
    /**
     * Direction codes for this entry. Unlike HqosProfileApply.DIRECTION_ENUM, this list adds ALL
     * as 2 next to INBOUND 0 and OUTBOUND 1.
     */
    public static final class DIRECTION_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer INBOUND = 0;
        
        public static final Integer OUTBOUND = 1;        
        
        public static final Integer ALL = 2;    
    }
    
    /**
     * Action codes for green traffic. YELLOW_ACTION_ENUM and RED_ACTION_ENUM repeat the same two
     * codes: PASS 0 and DISCARD 1.
     */
    public static final class GREEN_ACTION_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer PASS = 0;
        
        public static final Integer DISCARD = 1;        
        
    }
    
    /**
     * Service-class codes for green traffic. Codes 0 to 7 run BE through CS7 in the same order as
     * HqosQueue.SERVICE_CLASS_ENUM, and 8 marks a class that is not configured.
     */
    public static final class GREEN_SERVICE_CLASS_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer BE = 0;
        
        public static final Integer AF1 = 1; 

        public static final Integer AF2 = 2; 
        
        public static final Integer AF3 = 3; 
        
        public static final Integer AF4 = 4; 

        public static final Integer EF = 5;

        public static final Integer CS6 = 6;
        
        public static final Integer CS7 = 7;
        
        public static final Integer NOT_CONFIG = 8;            
        
    }
    
    /**
     * Colour codes for green traffic. The yellow and red colour holders use the same values: GREEN
     * 0, YELLOW 1, RED 2.
     */
    public static final class GREEN_COLOR_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer GREEN = 0;
        
        public static final Integer YELLOW = 1;
        
        public static final Integer RED = 2;    
    }
    
    
    public static final class YELLOW_ACTION_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer PASS = 0;
        
        public static final Integer DISCARD = 1;            
    }
    
    /**
     * The same nine codes as GREEN_SERVICE_CLASS_ENUM, used for yellowServiceClass.
     */
    public static final class YELLOW_SERVICE_CLASS_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer BE = 0;
        
        public static final Integer AF1 = 1; 

        public static final Integer AF2 = 2; 
        
        public static final Integer AF3 = 3; 
        
        public static final Integer AF4 = 4; 

        public static final Integer EF = 5;

        public static final Integer CS6 = 6;
        
        public static final Integer CS7 = 7;        
        
        public static final Integer NOT_CONFIG = 8;        
    }
    
    public static final class YELLOW_COLOR_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer GREEN = 0;
        
        public static final Integer YELLOW = 1;
        
        public static final Integer RED = 2;     
    }
    
    
    public static final class RED_ACTION_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer PASS = 0;
        
        public static final Integer DISCARD = 1;        
    }
    
    /**
     * The same nine codes again, used for redServiceClass.
     */
    public static final class RED_SERVICE_CLASS_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer BE = 0;
        
        public static final Integer AF1 = 1; 

        public static final Integer AF2 = 2; 
        
        public static final Integer AF3 = 3; 
        
        public static final Integer AF4 = 4; 

        public static final Integer EF = 5;

        public static final Integer CS6 = 6;
        
        public static final Integer CS7 = 7;    
        
        public static final Integer NOT_CONFIG = 8;            
    }
    
    public static final class RED_COLOR_ENUM {
        private static final long serialVersionUID = 1L;
    
        public static final Integer GREEN = 0;
        
        public static final Integer YELLOW = 1;
        
        public static final Integer RED = 2; 
    }
    
    /**
     * Each key is the exact name of the field it stands for, so renaming a field without its key
     * leaves the two out of step.
     */
    public static final String PROFILE_NAME = "profileName";

    public static final String CAR_TYPE = "carType";

    public static final String DIRECTION = "direction";

    public static final String CIR = "cir";

    public static final String PIR = "pir";

    public static final String CBS = "cbs";

    public static final String PBS = "pbs";

    public static final String ADJUST_VALUE = "adjustValue";

    public static final String GREEN_ACTION = "greenAction";

    public static final String GREEN_SERVICE_CLASS = "greenServiceClass";

    public static final String GREEN_COLOR = "greenColor";
    
    public static final String YELLOW_ACTION = "yellowAction";

    public static final String YELLOW_SERVICE_CLASS = "yellowServiceClass";

    public static final String YELLOW_COLOR = "yellowColor";
    
    public static final String RED_ACTION = "redAction";

    public static final String RED_SERVICE_CLASS = "redServiceClass";

    public static final String RED_COLOR = "redColor";
    
    public static final String COLOR_AWARE = "colorAware";
       
    /**
     * profileName Char Required
     */
    private String profileName;

    /**
     * carType Int Required obtain from class: CAR_TYPE_ENUM
     */
    private Integer carType;

    /**
     * direction Int Required obtain from class: DIRECTION_ENUM
     */
    private Integer direction;
    
    /**
     * cir Long Optional
     */
    private Long cir;

    /**
     * pir Long Optional
     */
    private Long pir;

    /**
     * cbs Long Optional
     */
    private Long cbs;

    /**
     * pbs Long Optional
     */
    private Long pbs;
    
    /**
     * adjustValue
     */
    private Integer adjustValue;

    /**
     * greenAction Optional
     */
    private Integer greenAction;

    /**
     * greenServiceClass Optional
     */
    private Integer greenServiceClass;

    /**
     * greenColor Optional
     */
    private Integer greenColor;
    
    /**
     * yellowAction Optional
     */
    private Integer yellowAction;

    /**
     *  yellowServiceClass Optional
     */
    private Integer yellowServiceClass;

    /**
     * yellowColor Optional
     */
    private Integer yellowColor;
    
    /**
     * redAction Optional
     */
    private Integer redAction;

    /**
     *  redServiceClass Optional
     */
    private Integer redServiceClass;

    /**
     * redColor Optional
     */
    private Integer redColor;
    
    /**
     * colorAware Optional
     */
    private Boolean colorAware;    
    
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileName() {
        return this.profileName;
    }

    /**
     * Accepts any Integer, including null or a value outside CAR_TYPE_ENUM. carType is an identity
     * field, so changing it on an object already held in a hash-based collection changes its hash
     * code while it sits there.
     */
    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    public Integer getCarType() {
        return this.carType;
    }

    /**
     * direction is also an identity field, so the same warning applies.
     */
    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Integer getDirection() {
        return this.direction;
    }
    
    /**
     * cir, pir, cbs and pbs are boxed Long values, so null means unset. None of them affects
     * equals or hashCode.
     */
    public void setCir(Long cir) {
        this.cir = cir;
    }

    public Long getCir() {
        return this.cir;
    }

    public void setPir(Long pir) {
        this.pir = pir;
    }

    public Long getPir() {
        return this.pir;
    }

    public void setCbs(Long cbs) {
        this.cbs = cbs;
    }

    public Long getCbs() {
        return this.cbs;
    }

    public void setPbs(Long pbs) {
        this.pbs = pbs;
    }

    public Long getPbs() {
        return this.pbs;
    }

    /**
     * The action, service-class and colour setters for all three colours store plain Integer
     * codes. Matching each one to its *_ENUM holder is up to the caller.
     */
    public void setGreenAction(Integer greenAction) {
        this.greenAction = greenAction;
    }

    public Integer getGreenAction() {
        return this.greenAction;
    }

    public void setGreenServiceClass(Integer greenServiceClass) {
        this.greenServiceClass = greenServiceClass;
    }

    public Integer getGreenServiceClass() {
        return this.greenServiceClass;
    }

    public void setGreenColor(Integer greenColor) {
        this.greenColor = greenColor;
    }

    public Integer getGreenColor() {
        return this.greenColor;
    }

    public void setYellowAction(Integer yellowAction) {
        this.yellowAction = yellowAction;
    }

    public Integer getYellowAction() {
        return this.yellowAction;
    }

    public void setYellowServiceClass(Integer yellowServiceClass) {
        this.yellowServiceClass = yellowServiceClass;
    }

    public Integer getYellowServiceClass() {
        return this.yellowServiceClass;
    }

    public void setYellowColor(Integer yellowColor) {
        this.yellowColor = yellowColor;
    }

    public Integer getYellowColor() {
        return this.yellowColor;
    }
    
    public void setRedAction(Integer redAction) {
        this.redAction = redAction;
    }

    public Integer getRedAction() {
        return this.redAction;
    }

    public void setRedServiceClass(Integer redServiceClass) {
        this.redServiceClass = redServiceClass;
    }

    public Integer getRedServiceClass() {
        return this.redServiceClass;
    }

    public void setRedColor(Integer redColor) {
        this.redColor = redColor;
    }

    public Integer getRedColor() {
        return this.redColor;
    }

    
    /**
     * The field is a Boolean, not a boolean, so colorAware has three states: true, false, and null
     * for unset.
     */
    public void setColorAware(Boolean colorAware) {
        this.colorAware = colorAware;
    }

    public Boolean getColorAware() {
        return this.colorAware;
    }
    
    /**
     * adjustValue is stored unchecked and, like the rate fields, stays outside equals and
     * hashCode.
     */
    public void setAdjustValue(Integer adjustValue) {
        this.adjustValue = adjustValue;
    }

    public Integer getAdjustValue() {
        return this.adjustValue;
    }
    
    /**
     * Returns FeatureName.QOS whatever the field values are.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    /**
     * Folds the superclass hash with the three fields that equals compares, so equal objects hash
     * alike as long as VmfMO keeps its own pair consistent. A null field adds 0. Example: with
     * super hash s, profileName null, carType 0 and direction 1, the result is
     * ((s*31+0)*31+0)*31+1 = 29791*s+1. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((profileName == null) ? 0 : profileName.hashCode());
        result = prime * result + ((carType == null) ? 0 : carType.hashCode());
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        return result;
    }

    /**
     * Checks VmfMO equality first, then requires the exact same runtime class, so a subclass
     * instance never equals an HqosProCar. Last, it compares profileName, carType and direction
     * null-safely through Objects.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!super.equals(obj)) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above has already passed.
        HqosProCar other = (HqosProCar)obj;
        return Objects.equals(this.profileName, other.profileName)
        && Objects.equals(this.carType, other.carType)
        && Objects.equals(this.direction, other.direction);        
    }
}
