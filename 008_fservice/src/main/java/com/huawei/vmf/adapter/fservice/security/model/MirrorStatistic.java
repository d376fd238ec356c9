/*
 * A per-interface mirror statistics record for the NETMONITOR feature. It holds a direction
 * string, a mirror type and inbound and outbound packet, byte, PPS and BPS counters, all as
 * nullable Integers. The string constants give the key name for each field. Equality and hashing
 * use only the superclass state plus ifName, so the direction and every counter are ignored when
 * records are compared.
 */
package com.huawei.vmf.adapter.fservice.security.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class MirrorStatistic extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String DIRECTION_ = "direction";

    /**
     * The value keeps the field's spelling "inBoundPackes", not the constant's spelling; the same
     * holds for OUTBOUND_PACKETS.
     */
    public static final String INBOUND_PACKETS = "inBoundPackes";

    public static final String INBOUND_BYTES = "inBoundBytes";

    public static final String OUTBOUND_PACKETS = "outBoundPackes";

    public static final String OUTBOUND_BYTES = "outBoundBytes";
    
    public static final String MIRROR_TYPE = "mirrorType";
    
    public static final String INBOUND_PPS = "inBoundPPS";
    
    public static final String OUTBOUND_PPS ="outBoundPPS";
    
    public static final String INBOUND_BPS = "inBoundBPS";
    
    public static final String OUTBOUND_BPS = "outBoundBPS";

    private String  ifName;

    private String  direction;

    /**
     * Every counter is a 32-bit Integer, null when unset, so values above Integer.MAX_VALUE cannot
     * be held.
     */
    private Integer inBoundPackes;

    private Integer inBoundBytes;

    private Integer outBoundPackes;

    private Integer outBoundBytes;

    private Integer mirrorType;

    private Integer inBoundPPS;

    private Integer outBoundPPS;

    private Integer inBoundBPS;

    private Integer outBoundBPS;

    public String getIfName() {

        return ifName;
    }

    public String getDirection() {

        return direction;
    }

    public Integer getInBoundPackes() {

        return inBoundPackes;
    }

    public Integer getInBoundBytes() {

        return inBoundBytes;
    }

    public Integer getOutBoundPackes() {

        return outBoundPackes;
    }

    public Integer getOutBoundBytes() {

        return outBoundBytes;
    }

    public Integer getMirrorType() {

        return mirrorType;
    }

    public Integer getInBoundPPS() {

        return inBoundPPS;
    }

    public Integer getOutBoundPPS() {

        return outBoundPPS;
    }

    public Integer getInBoundBPS() {

        return inBoundBPS;
    }

    public Integer getOutBoundBPS() {

        return outBoundBPS;
    }

    public void setIfName(String ifName) {

        this.ifName = ifName;
    }

    public void setDirection(String direction) {

        this.direction = direction;
    }

    public void setInBoundPackes(Integer inBoundPackes) {

        this.inBoundPackes = inBoundPackes;
    }

    public void setInBoundBytes(Integer inBoundBytes) {

        this.inBoundBytes = inBoundBytes;
    }

    public void setOutBoundPackes(Integer outBoundPackes) {

        this.outBoundPackes = outBoundPackes;
    }

    public void setOutBoundBytes(Integer outBoundBytes) {

        this.outBoundBytes = outBoundBytes;
    }

    public void setMirrorType(Integer type) {

        this.mirrorType = type;
    }

    public void setInBoundPPS(Integer pps) {

        this.inBoundPPS = pps;
    }

    public void setOutBoundPPS(Integer packets) {

        // Whatever the parameter is called, the value lands in outBoundPPS; the BPS setters below
        // likewise store into their BPS fields.
        this.outBoundPPS = packets;
    }

    public void setInBoundBPS(Integer packets) {

        this.inBoundBPS = packets;
    }

    public void setOutBoundBPS(Integer packets) {

        this.outBoundBPS = packets;
    }

    public FeatureName getFeatureName() {

        // Reports NETMONITOR, the same feature as the port mirror classes.
        return FeatureName.NETMONITOR;
    }

    /**
     * The hash covers ifName only, the one field equals compares, so records that differ only in
     * counters share a hash.
     */
    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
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

        if (getClass() != obj.getClass()) {
            return false;
        }

        MirrorStatistic other = (MirrorStatistic) obj;
        // Direction is not compared. So with equal superclass state, an inbound and an outbound
        // record for interface "ge0" are equal, and adding both to a HashSet keeps only the first.
        return Objects.equals(ifName, other.ifName);
    }
}
