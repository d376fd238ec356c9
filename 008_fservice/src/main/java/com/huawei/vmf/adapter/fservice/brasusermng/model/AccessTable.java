package com.huawei.vmf.adapter.fservice.brasusermng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**AccessTable.
 */
public class AccessTable extends VmfMO {

    /**
     * Fixed at 1 so serialized AccessTable instances stay readable while the field layout is
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
    * accessIndex
    */
    public static final String ACCESS_INDEX = "accessIndex";

    /**
     * propItem USERNAME
     */
    public static final String USERNAME = "accessUserName";
    
    private Integer accessIndex;

    private String accessUserName;


    /**the method is Get accessIndex
     * @return Integer
     */
    public Integer getAccessIndex() {
        return accessIndex;
    }

    /**the method is Set accessIndex
     * @param accessIndex the object
     */
    public void setAccessIndex(Integer accessIndex) {
        this.accessIndex = accessIndex;
    }

    /**the method is Get accessUserName
     * @return String
     */
    public String getAccessUserName() {
        return accessUserName;
    }

    /**the method is Set accessUserName
     * @param accessUserName object
     */
    public void setAccessUserName(String accessUserName) {
        this.accessUserName = accessUserName;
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
        // Only accessIndex, on top of the base-class hash, identifies an entry. A null index adds
        // 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (accessIndex == null ? 0 : accessIndex.hashCode());
        return result;
    }

    /*(non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Entries with the same accessIndex are equal even when their accessUserName differs.
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AccessTable other = (AccessTable) obj;
        return Objects.equals(accessIndex, other.accessIndex);
    }
}
