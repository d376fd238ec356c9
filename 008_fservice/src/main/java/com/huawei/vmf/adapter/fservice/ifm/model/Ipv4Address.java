/*
 * Models an IPv4 address on an interface, adding a subnet mask, a network address and a numeric
 * address type to the shared fields of AbstractIpAddress. The nested comparator orders addresses
 * by address type, and the nested constant holder names the type codes.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import java.util.Comparator;

import org.apache.commons.lang3.ObjectUtils;

/**
 * IPv4 address configured on an interface.
 *
 */
public class Ipv4Address extends AbstractIpAddress {

    private static final long serialVersionUID = -1764706041317468333L;

    /**
     * Plain int copies of ADDR_TYPE_ENUM.MAIN and ADDR_TYPE_ENUM.UNNUMBER, for use where an int is
     * wanted.
     */
    public static final int MAIN = 1;

    public static final int UNNUMBER = 5;

    public static final String SUBNET_MASK = "subnetMask";

    public static final String IP_ADDR = "ipAddr";

    public static final String ADDR_TYPE = "addrType";

    private String netAddr;

    private String subnetMask;

    private Integer addrType;

    public Integer getAddrType() {
        return addrType;
    }

    public String getNetAddr() {
        return netAddr;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setAddrType(Integer addrType) {
        this.addrType = addrType;
    }

    public void setNetAddr(String netAddr) {
        this.netAddr = netAddr;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    /**
     * Prints device, VR, interface, address, mask and type; netAddr is not included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Ipv4Address [getDevID()=");
        builder.append(getDevID());
        builder.append(", getVrID()=");
        builder.append(getVrID());
        builder.append(", getIfName()=");
        builder.append(getIfName());
        builder.append(", ipAddr=");
        builder.append(getIpAddr());
        builder.append(", subnetMask=");
        builder.append(subnetMask);
        builder.append(", addrType=");
        builder.append(addrType);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Raw Comparator: both arguments must be Ipv4Address instances, or the cast throws
     * ClassCastException.
     */
    public static class ComparatorToIpv4Addr implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Ipv4Address p = (Ipv4Address) o1;
            Ipv4Address p2 = (Ipv4Address) o2;

            // The comparison unboxes addrType, so a null type throws NullPointerException. A
            // larger type returns 1 (for example, type 2 against type 1), and a smaller type falls
            // through to -1.
            if (p.getAddrType() > p2.getAddrType()) {
                return 1;
            } else {
                if (p.getAddrType() == p2.getAddrType()) {
                    // With matching types, identical ipAddr and subnetMask (nulls compare equal)
                    // return 0, and any other pair returns 1.
                    if (ObjectUtils.equals(p.getIpAddr(), p2.getIpAddr())
                            && ObjectUtils.equals(p.getSubnetMask(), p2.getSubnetMask())) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * ADDR_TYPE_ENUM
     * 
     */
    public final static class ADDR_TYPE_ENUM {
        public static final Integer LEND = Integer.valueOf(3);
        public static final Integer MAIN = Integer.valueOf(1);
        public static final Integer NEG = Integer.valueOf(4);
        public static final Integer NEG_REMOTE = Integer.valueOf(-1);
        public static final Integer SUB = Integer.valueOf(2);
        public static final Integer UNNUMBER = Integer.valueOf(5);
        public static final Integer NAP = Integer.valueOf(6);
    }
}
