package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * <p>Defines the data model for the P2MP TE template</p>
 * 
 * 
 */
public class P2mpTeTemplate extends DeployableMO {

    /**
     * MO Property: template name
     */
    public static final String TEMPLATE_NAME = "templateName";

    /**
     * MO Property: Leaf List Name
     */
    public static final String LEAF_LIST_NAME = "leafListName";

    /**
     * MO Property: Bandwidth
     */
    public static final String BANDWIDTH = "bandwidth";

    /**
     * MO Property: Record route Mode
     */
    public static final String RECORD_ROUTE_MODE = "recordRouteMode";

    /**
     * MO: MplsTeP2mpTemplateFrr
     */
    public static final String MPLS_TE_P2MP_TEMPLATE_FRR = "mplsTeP2mpTemplateFrr";

    /**
     * Template name of P2MP TE Tunnel, the key field.
     */
    private String templateName;
    
    /**
     * Specifies the leaf list name of a P2MP TE tunnel.
     */
    private String leafListName;
    
    /**
     * The bandwidth.
     */
    private String bandwidth;
    
    /**
     * Specifies which information is recorded with the attributes of the P2MP tunnel.
     */
    private Integer recordRouteMode;
    
    /**
     * Set tunnel fast reroute.
     */
    private MplsTeP2mpTemplateFrr mplsTeP2mpTemplateFrr;
    
    /**
     * Get templateName.
     * @return the templateName
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * Set templateName.
     * @param templateName the templateName to set
     */
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
    
    /**
     * Get leafListName.
     * @return the leafListName
     */
    public String getLeafListName() {
        return leafListName;
    }

    /**
     * Set leafListName.
     * @param leafListName the leafListName to set
     */
    public void setLeafListName(String leafListName) {
        this.leafListName = leafListName;
    }
    
    /**
     * Get bandwidth.
     * @return the bandwidth
     */
    public String getBandwidth() {
        return bandwidth;
    }

    /**
     * Set bandwidth.
     * @param bandwidth the bandwidth to set
     */
    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }
    
    /**
     * Get recordRouteMode.
     * @return the recordRouteMode
     */
    public Integer getRecordRouteMode() {
        return recordRouteMode;
    }

    /**
     * Set recordRouteMode.
     * @param recordRouteMode the recordRouteMode to set
     */
    public void setRecordRouteMode(Integer recordRouteMode) {
        this.recordRouteMode = recordRouteMode;
    }
    
    /**
     * Get mplsTeP2mpTemplateFrr.
     * @return the mplsTeP2mpTemplateFrr
     */
    public MplsTeP2mpTemplateFrr getMplsTeP2mpTemplateFrr() {
        return mplsTeP2mpTemplateFrr;
    }
    
    /**
     * Set mplsTeP2mpTemplateFrr.
     * @param mplsTeP2mpTemplateFrr the mplsTeP2mpTemplateFrr to set
     */
    public void setMplsTeP2mpTemplateFrr(MplsTeP2mpTemplateFrr mplsTeP2mpTemplateFrr) {
        this.mplsTeP2mpTemplateFrr = mplsTeP2mpTemplateFrr;
    }

    /**
     * Every MPLS model here reports the same feature, which is how callers route it to the MPLS
     * service.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    /**
     * Only the template name, leaf list and bandwidth are printed. Device and VR identifiers,
     * record route mode and the FRR settings do not appear in the output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("P2mpTeTemplate [templateName=");
        builder.append(getTemplateName());
        builder.append(",leafListName=");
        builder.append(getLeafListName());
        builder.append(",bandwidth=");
        builder.append(getBandwidth());
        builder.append("]");
        return builder.toString();
    }

    /**
     * Only templateName is mixed into the base hash, which matches equals. Adding a field to one
     * of the two methods without the other breaks hash-based sets and maps.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (templateName == null ? 0 : templateName.hashCode());
        return result;
    }

    /**
     * Identity is templateName plus the base class comparison. Leaf list, bandwidth, record route
     * mode and FRR settings never affect equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class comparison, so a subclass instance never equals a P2mpTeTemplate.
        if (getClass() != obj.getClass()) {
            return false;
        }
        P2mpTeTemplate other = (P2mpTeTemplate)obj;
        // ObjectUtils.equals treats two nulls as equal, so two unnamed templates compare equal
        // when their base fields match.
        return ObjectUtils.equals(templateName, other.templateName);
    }

    /**
     * <p>Values of the record route mode.</p>
     *
     */
    public static final class RECORD_ROUTE_MODE_ENUM {
        public static final Integer DISABLE = 0;
        public static final Integer RECORD_LABLE = 1;
        public static final Integer RECORD_ROUTE_ONLY = 2;
    }

}
