/*
 * A receive-side setting for one megName: a nullable enable flag. Equality and hash code are based
 * on the superclass state plus megName, and FeatureName.MPLSTPOAM is its feature.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 测试接收单元
 * 
 */
public class TestRcv extends VmfMO {
    
    public static final String MEG_NAME = "megName";
    
    public static final String TEST_RCV_ENABLE = "testRcvEnable";
    
    private static final long serialVersionUID = 1L;
    
    private String megName;
    
    /**
     * Boxed: null means not set, and unboxing null throws NullPointerException.
     */
    private Boolean testRcvEnable;

    /**
     * Getter method
     * @return  the megName
     */
    public String getMegName() {
        return megName;
    }

    /**
     * Setter method
     * @param   megName   the megName to set
     */
    public void setMegName(String megName) {
        this.megName = megName;
    }

    /**
     * Getter method
     * @return  the testRcvEnable
     */
    public Boolean getTestRcvEnable() {
        return testRcvEnable;
    }

    /**
     * Setter method
     * @param   testRcvEnable   the testRcvEnable to set
     */
    public void setTestRcvEnable(Boolean testRcvEnable) {
        this.testRcvEnable = testRcvEnable;
    }
    
    /**
     * Same fields as equals: 31 times the superclass hash plus the megName hash, with null counted
     * as 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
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
        // Requires an exact class match, so a subclass instance is never equal to a TestRcv.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TestRcv other = (TestRcv) obj;
        // Null-safe megName comparison: two nulls are equal, a null and a non-null are not, and
        // otherwise String.equals decides.
        if (megName == null) {
            if (other.megName != null) {
                return false;
            }
        }
        else if (!megName.equals(other.megName)) {
            return false;
        }
        return true;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLSTPOAM;
    }
    
}
