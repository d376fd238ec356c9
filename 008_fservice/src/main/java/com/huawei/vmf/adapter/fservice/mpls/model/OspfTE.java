package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * <p>MO mapping of OSPF enable TE (Traffic Engineering)</p>
 * 
 * 
 */
public class OspfTE extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * MO Property: Area
     */
    public static final String AREA = "area";

    /**
     * MO Property: Enable
     */
    public static final String ENABLE = "enable";

    /**
     * MO Property: Process ID
     */
    public static final String PROCESS_ID = "processID";

    /**
     * OSPF area ID.
     */
    private String area;

    /**
     * Specifies whether the OSPF TE is enabled or disabled.
     */
    private Boolean enable;

    /**
     * Specifies the process ID of the OSPF process.
     */
    private Long processID;

    /**
     * Identity is processID plus area, on top of the base class comparison. The enable flag is
     * left out, so two objects that differ only in enable compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs first, so any object reaching the class check below has already
        // matched on the base fields.
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class match rather than instanceof, so an instance of a subclass never
        // equals an OspfTE.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OspfTE other = (OspfTE)obj;
        return Objects.equals(processID, other.processID)
            && Objects.equals(area, other.area);
    }

    /**
     * @return the area
     */
    public String getArea() {
        return area;
    }

    /**
     * @return the enable
     */
    public Boolean getEnable() {
        return enable;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     * @return the processID
     */
    public Long getProcessID() {
        return processID;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", area=");
        builder.append(area);
        builder.append(", enable=");
        builder.append(enable);
        builder.append(", processID=");
        builder.append(processID);
        builder.append("]");
        return builder.toString();
    }

    /**
     * This hashes the same two fields that equals compares, so equal objects get equal hash codes.
     * If enable is ever added to equals, it must be added here too.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((processID == null) ? 0 : processID.hashCode());
        result = prime * result + ((area == null) ? 0 : area.hashCode());
        return result;
    }

    /**
     * @param area the area to set
     */
    public void setArea(String area) {
        this.area = area;
    }

    /**
     * @param enable the enable to set
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * @param processID the processID to set
     */
    public void setProcessID(Long processID) {
        this.processID = processID;
    }
}
