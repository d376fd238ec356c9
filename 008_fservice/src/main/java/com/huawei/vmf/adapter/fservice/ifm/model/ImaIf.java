/*
 * Holds one IMA interface record as a VmfMO under the IFMIMA feature. It stores a name, a minimum
 * active count, a frame length code, a differential delay, a clock mode code and a collection of
 * ImaMember entries. setImaMembers replaces the members, while addImaMembers appends to them and
 * creates the list on first use. Identity adds only ifName to the parent's.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class ImaIf extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String MIN_ACTIVE = "minActive";
    
    public static final String FRAME_LEN = "frameLen";
    
    public static final String IMA_DIFF_DELAY = "imaDiffDelay";
    
    public static final String IMA_CLOCK_MODE = "imaClockMode";
    
    public static final String IMA_MEMBERS = "imaMembers";

    private String ifName;

    private Integer minActive;
    
    private Integer frameLen;
    
    private Integer imaDiffDelay;
    
    private Integer imaClockMode;
    
    /**
     * Stays null until it is set, or until addImaMembers receives a non-empty collection.
     */
    private Collection<ImaMember> imaMembers;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getMinActive() {
        return minActive;
    }

    public void setMinActive(Integer minActive) {
        this.minActive = minActive;
    }

    public Integer getFrameLen() {
        return frameLen;
    }

    public void setFrameLen(Integer frameLen) {
        this.frameLen = frameLen;
    }

    public Integer getImaDiffDelay() {
        return imaDiffDelay;
    }

    public void setImaDiffDelay(Integer imaDiffDelay) {
        this.imaDiffDelay = imaDiffDelay;
    }

    public Integer getImaClockMode() {
        return imaClockMode;
    }

    public void setImaClockMode(Integer imaClockMode) {
        this.imaClockMode = imaClockMode;
    }

    public Collection<ImaMember> getImaMembers() {
        return imaMembers;
    }

    /**
     * Stores the caller's collection as is, so later addImaMembers calls append into that same
     * object.
     */
    public void setImaMembers(Collection<ImaMember> imaMembers) {
        this.imaMembers = imaMembers;
    }

    /**
     * Spring CollectionUtils.isEmpty is true for null as well as empty input, so either leaves the
     * field untouched, even when it is still null.
     */
    public void addImaMembers(Collection<ImaMember> imaMembers) {
        if (CollectionUtils.isEmpty(imaMembers)) {
            return;
        } else {
            // Lazy creation: the first non-empty call builds an ArrayList, so adding three members
            // to a null field gives a list of three.
            if (null == this.imaMembers) {
                this.imaMembers = new ArrayList<ImaMember>();
            }
            // Duplicates are not filtered, so adding the same member twice keeps both copies.
            this.imaMembers.addAll(imaMembers);
        }
    }

    @Override
    public FeatureName getFeatureName(){
        return FeatureName.IFMIMA;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        return result;
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ImaIf other = (ImaIf) obj;

        // Spring ObjectUtils.nullSafeEquals treats two null names as equal.
        return ObjectUtils.nullSafeEquals(this.ifName, other.ifName);
    }
    
    /**
     * Frame length codes start at 1, running from 1 for FRAME_LENGTH32 to 4 for FRAME_LENGTH256,
     * with each step doubling the length in the name.
     */
    public static final class FRAME_LEN_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer FRAME_LENGTH32 = 1;

        public static final Integer FRAME_LENGTH64 = 2;

        public static final Integer FRAME_LENGTH128 = 3;

        public static final Integer FRAME_LENGTH256 = 4;
    }
    
    /**
     * Boxed Integer codes: 0 for CTC and 1 for ITC.
     */
    public static final class IMA_CLOCK_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer CTC = 0;

        public static final Integer ITC = 1;
    }

}
