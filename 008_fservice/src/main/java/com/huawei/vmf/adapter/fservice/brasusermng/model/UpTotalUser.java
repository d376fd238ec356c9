/*
 * Holds a total user count for one up identifier under the BRASUSERMNG feature. upId is the only
 * field that equals and hashCode add to VmfMO's comparison; totalUserNum is carried but never
 * compared.
 */
package com.huawei.vmf.adapter.fservice.brasusermng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * UpTotalUser
 *
 */
public class UpTotalUser extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * propItem UP_ID
     */
    public static final String UP_ID = "upId";

    /**
     * propItem TOTAL_USER_NUM
     */
    public static final String TOTAL_USER_NUM = "totalUserNum";

    
    private Integer upId;
    
    private Integer totalUserNum;

    
    
    /**
     * getUpId
     * @return Integer
     */
    public Integer getUpId() {
        return upId;
    }

    /**
     * setUpId
     * @param upId Integer
     */
    public void setUpId(Integer upId) {
        this.upId = upId;
    }

    /**
     * getTotalUserNum
     * @return Integer
     */
    public Integer getTotalUserNum() {
        return totalUserNum;
    }

    /**
     * setTotalUserNum
     * @param totalUserNum Integer
     */
    public void setTotalUserNum(Integer totalUserNum) {
        // Stored without range checks, so null, zero and negative totals are all accepted.
        this.totalUserNum = totalUserNum;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASUSERMNG;
    }
    
    /*(non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null upId adds 0. With a superclass hash of 0 and upId 5, the result is 31*0+5 = 5,
        // since an Integer hashes to its own value.
        result = prime * result + (upId == null ? 0 : upId.hashCode());
        return result;
    }

    /*(non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
        UpTotalUser other = (UpTotalUser) obj;
        // Two counts for the same upId are equal whatever their totalUserNum, given equal
        // superclass state.
        return Objects.equals(upId, other.upId);
    }
}
