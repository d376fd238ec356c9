/*
 * Gives the PW tunnel model a readable text form and a table of integer codes for tunnel types.
 * toString reads devID and vrID through inherited getters, and reads instanceName, instanceType,
 * pwRole and tunnelKey straight from fields of BaseVpwsPwTunnelInfo. It prints a null value as
 * "null".
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

public class VpwsPwTunnelInfo extends BaseVpwsPwTunnelInfo {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VpwsPwTunnelInfo [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", instanceName=");
        builder.append(this.instanceName);
        builder.append(", instanceType=");
        builder.append(this.instanceType);
        builder.append(", pwRole=");
        builder.append(this.pwRole);
        builder.append(", tunnelKey=");
        builder.append(this.tunnelKey);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Integer codes for tunnel kinds, numbered 0 to 14 with no gaps in declaration order. They are
     * boxed Integer objects, so compare them with equals rather than ==.
     */
    public static final class TUNNEL_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer INVALID = 0;
        public static final Integer LDP = 1;
        public static final Integer BGP = 2;
        public static final Integer TE = 3;
        public static final Integer STATIC_LSP = 4;
        public static final Integer GRE = 5;
        public static final Integer UNI = 6;
        public static final Integer TNL_GROUP = 7;
        public static final Integer SUB_TE = 8;
        public static final Integer SUB_GROUP = 9;
        public static final Integer TUNNEL_TYPE_ENUM_6OVER4 = 10;
        public static final Integer TUNNEL_TYPE_ENUM_6TO4 = 11;
        public static final Integer BGP_LOCAL_IFNET = 12;
        public static final Integer LDP6 = 13;
        public static final Integer SRBE_LSP = 14;
    }

}
