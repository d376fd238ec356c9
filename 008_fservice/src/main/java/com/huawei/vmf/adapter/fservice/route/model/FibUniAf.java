package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Model of one unicast FIB view, keyed by VRF name, address family and position on top of the
 * identity fields the base class compares.
 */
public class FibUniAf extends VmfMO {
    
    /**
     * define VRF_NAME
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * define AF_TYPE
     */
    public static final String AF_TYPE = "afType";

    /**
     * define POSITION
     */
    public static final String POSITION = "position";

    /**
     * define FIB_ROUTES
     */
    public static final String FIB_ROUTES = "fibRoutes";

    private static final long serialVersionUID = 1L;

    /**
     * VRF名称
     */

    private String vrfName;

    /**
     * 地址族类型
     */

    private Integer afType;

    /**
     * FIB单播转发表单播视图
     */

    private Collection<FibRoute> fibRoutes;

    /**
     * 位置信息
     */

    private String position;

    /**
     * @return the vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * @fn void addFibRoutes(Collection<FibRoute> fibRoutes)
     * @brief 添加FIB单播转发表单播视图
     * @param [in] fibRoutes
     */
    public void addFibRoutes(Collection<FibRoute> fibRoutes) {
        // A null or empty input is a no-op, so no empty list is created just to hold nothing.
        if (CollectionUtils.isEmpty(fibRoutes)) {
            return;
        }
        // The list is created lazily on the first non-empty add; until then the getter returns
        // null, not an empty collection.
        if (null == this.fibRoutes) {
            this.fibRoutes = new ArrayList<FibRoute>();
        }
        // Routes are appended, not merged, so adding the same route twice keeps both copies.
        this.fibRoutes.addAll(fibRoutes);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base class decides equality first, so two views with the same VRF but different base
        // identity fields are never equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        FibUniAf other = (FibUniAf)obj;
        // The route list is left out of equality, so two views with different routes but the same
        // VRF, family and position count as the same object.
        return Objects.equals(this.vrfName, other.vrfName) && Objects.equals(this.afType, other.afType)
            && Objects.equals(this.position, other.position);
    }

    /**
     * method to get AfType parameter.
     * 
     * @return the afType
     */
    public Integer getAfType() {
        return afType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FIB;
    }

    /**
     * method to get FibRoutes parameter.
     * 
     * @return the fibRoutes
     */
    public Collection<FibRoute> getFibRoutes() {
        return fibRoutes;
    }

    /**
     * method to get Position parameter.
     * 
     * @return the position
     */
    public String getPosition() {
        return position;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same three fields that equals compares, keeping equal objects on equal hash
        // codes; the route list stays out for the same reason.
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        result = prime * result + ((position == null) ? 0 : position.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Routes are left out of the text, so a log line stays short however many routes the view
        // holds.
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(super.getDevID());
        builder.append(", vrID=");
        builder.append(super.getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", afType=");
        builder.append(afType);
        builder.append(", position=");
        builder.append(position);
        builder.append("]");
        return builder.toString();
    }

    /**
     * method to set AfType parameter.
     * 
     * @param afType the afType to set
     */
    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    /**
     * method to set FibRoutes parameter.
     * 
     * @param fibRoutes the fibRoutes to set
     */
    public void setFibRoutes(Collection<FibRoute> fibRoutes) {
        this.fibRoutes = fibRoutes;
    }

    /**
     * method to set Position parameter.
     * 
     * @param position the position to set
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * method to set VrfName parameter.
     * 
     * @param vrfName the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * define AF_TYPE_ENUM
     */
    public static final class AF_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * The address family code stored in afType: 0 is IPv4 unicast and 1 is IPv6 unicast.
         */
        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;
    }

}
