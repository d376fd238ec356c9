/*
 * Model object describing one NVO3 tunnel: its numeric ID, endpoint addresses, status, type, mode,
 * up time and VRF name. Only the inherited fields and tunnelId take part in equals and hashCode,
 * so two records with the same tunnel ID compare equal even when their status or addresses differ.
 * The nested classes list the integer codes used by the status, tunnelType and tunnelMode fields.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

@SuppressWarnings("unused")
public class Nvo3TunnelInfo extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Property key strings, each spelled the same as the field it names.
     */
    public static final String TUNNEL_ID = "tunnelId";
    
    public static final String SOURCE_IP = "sourceIp";

    public static final String DESTINATION_IP = "destinationIp";

    public static final String STATUS = "status";

    public static final String TUNNEL_TYPE = "tunnelType";

    public static final String UP_TIME = "upTime";

    public static final String VRF_NAME = "vrfName";

    public static final String TUNNEL_MODE = "tunnelMode";

    private Long tunnelId;
    
    private String sourceIp;

    private String destinationIp;

    /**
     * Holds a STATUS_ENUM code, 0 for down or 1 for up; as a boxed Integer it is null until set.
     */
    private Integer status;

    /**
     * Holds a TUNNEL_TYPE_ENUM code: 0 invalid, 1 dynamic, 2 static.
     */
    private Integer tunnelType;

    /**
     * Kept as a string rather than a time type, so no parsing or format check happens here.
     */
    private String upTime;

    private String vrfName;

    /**
     * Holds a TUNNEL_MODE_ENUM code: 0 default mode, 1 CU mode.
     */
    private Integer tunnelMode;

    public Long getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(Long tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getSourceIp() {
        return sourceIp;
    }

    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    public String getDestinationIp() {
        return destinationIp;
    }

    public void setDestinationIp(String destinationIp) {
        this.destinationIp = destinationIp;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTunnelType() {
        return tunnelType;
    }

    public void setTunnelType(Integer tunnelType) {
        this.tunnelType = tunnelType;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getTunnelMode() {
        return tunnelMode;
    }

    public void setTunnelMode(Integer tunnelMode) {
        this.tunnelMode = tunnelMode;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NVO3;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // tunnelId is a Long, whose hashCode folds its high and low 32 bits together before it is
        // mixed in.
        result = prime * result + ((tunnelId == null) ? 0 : tunnelId.hashCode());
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
        Nvo3TunnelInfo other = (Nvo3TunnelInfo) obj;
        return Objects.equals(tunnelId, other.tunnelId);
    }

    /**
     * Constant holders rather than Java enums, so the Integer fields accept any value and nothing
     * checks that a stored code is one of these.
     */
    public static final class STATUS_ENUM {
        private static final long serialVersionUID = 1L;
        
        public static final Integer DOWN = 0;

        public static final Integer UP = 1;
    }

    public static final class TUNNEL_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        
        public static final Integer INVALID = 0;

        public static final Integer DYNAMIC = 1;

        public static final Integer STATIC = 2;
    }

    public static final class TUNNEL_MODE_ENUM {
        private static final long serialVersionUID = 1L;
        
        public static final Integer DEFAULT_MODE = 0;

        public static final Integer CU_MODE = 1;
    }
}
