/*
 * Models one tunnel inside a tunnel group and adds integer codes for its path type, traffic state
 * and defect state. Equality and hashing build on the inherited versions and add the working
 * tunnel name and path type. Because path type is part of equality, a work member and a protect
 * member with the same tunnel name are different objects.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import java.util.Objects;

/**
 * <p>
 * The Ptn Tunnel Group Tunnel
 * </p>
 * 
 * 
 */
public class PtnTunnelGroupTunnel extends BaseTunnelGroupTunnel {
    private static final long serialVersionUID = 1L;

    /**
     * <p>Path type of the tunnel in the group.</p>
     *
     */
    public static final class PATH_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * The Work path.
         */
        public static final Integer WORK_PATH = 0;
        /**
         * The protect path.
         */
        public static final Integer PROTECT_PATH = 1;
    }
    
    /**
     * 
     * <p>Traffic state of the tunnel.</p>
     *
     */
    public static final class TRAFFIC_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * InUse.
         */
        public static final Integer INUSE = 0;
        
        /**
         * standby.
         */
        public static final Integer STANDBY = 1;
    }
    
    /**
     * 
     * <p>Defect state of the tunnel.</p>
     *
     */
    public static final class TUNNEL_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Non_Defect.
         */
        public static final Integer NON_DEFECT = 0;
        
        /**
         * In_Defect.
         */
        public static final Integer IN_DEFECT = 1;
    }
    
   
  
    /**
     * 
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base-class check runs first, so any field it compares must also match; the checks
        // below can only narrow that result.
        if (!super.equals(obj)) {
            return false;
        }
        // Requiring the exact same class keeps equality symmetric with other subclasses.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PtnTunnelGroupTunnel other = (PtnTunnelGroupTunnel)obj;
        // For example, WORK_PATH (0) and PROTECT_PATH (1) under the same working tunnel name give
        // false.
        return Objects.equals(getDevID(), other.getDevID())
            && Objects.equals(getVrID(), other.getVrID())
            && Objects.equals(getWorkTnlName(), other.getWorkTnlName())
            && Objects.equals(getPathType(), other.getPathType());
    }

    /**
     * 
     * hashCode.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Each step multiplies the running hash by 31 and adds one field's hash, with a null field
        // adding 0. The device and virtual router IDs are left out of the hash, which is allowed
        // because equal objects already share them.
        result =
            prime * result
                + ((getWorkTnlName() == null) ? 0 : getWorkTnlName().hashCode());
        result =
            prime * result
                + ((getPathType() == null) ? 0 : getPathType().hashCode());
        return result;
    }
}
