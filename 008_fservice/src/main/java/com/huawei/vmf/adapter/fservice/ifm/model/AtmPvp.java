/*
 * Models one ATM PVP on an interface as a deployable object under the IFM ATM feature. Unlike
 * AtmPvc it has no VCI: identity is the inherited key plus interface name and VPI, which equals
 * and hashCode share, and the FDN adds only the VPI as its FLOWPARA suffix. The remaining fields
 * hold states, direction, the VPI mapping flag, service names and shutdown state as plain data.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AtmPvp extends DeployableMO{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Codes for ifState, the state of the associated main interface: 0 up, 1 down.
	 */
	public static final class IF_STATE_ENUM {
        private static final long serialVersionUID = 1L;

		/** 0：Up */
        public static final Integer UP = Integer.valueOf(0);
        /** 1：Down */
        public static final Integer DOWN = Integer.valueOf(1);
    }
	
	/**
	 * 激活/去激活状态。 枚举 可选   
	 * 0：Up
	 * 1：Down
	 */
    public static final class ATM_PVC_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Used for atmPvcState on this PVP; the name is shared with AtmPvc and the codes are the
         * same, 0 up and 1 down.
         */
        public static final Integer UP = Integer.valueOf(0);
        public static final Integer DOWN = Integer.valueOf(1);        
    }
    
    /**
     * PVC方向性。 枚举 可选   
     * 0：none
     * 1：directional
     * 2：bidirectional
     */
    public static final class ATM_BIDIRECTIONAL_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NONE = Integer.valueOf(0);
        public static final Integer DIRECTIONAL = Integer.valueOf(1);
        public static final Integer BIDIRECTIONAL = Integer.valueOf(2);
    }
    
    // 以下为AtmPvp表的属性名
	
	/**接口名称 MUST 枚举 ：A 槽道A */
	public static final String IF_NAME = "ifName";
	/**VPI - 可选 [主键] 合法 PVC/PVP连接值 [0-255] */
	public static final String VPI = "vpi";
	
	/**关联主接口状态。 枚举 可选   
     * 0：Up
     * 1：Down*/
	public static final String IF_STATE = "ifState";
	
	/**激活/去激活状态。 枚举 可选   
     * 0：Up
     * 1：Down*/
	public static final String ATM_PVC_STATE = "atmPvcState";
	
	/**方向性。 枚举 可选   
     * 0：none
     * 1：directional
     * 2：bidirectional*/
	public static final String ATM_BIDIRECTIONAL = "atmBidirectional";
	
	/**vpi映射设置管理指示。 枚举 可选   
     * 0：disable
     * 1：enable*/
	public static final String ATM_MAP_PVP = "atmMapPvp";
	
	/**两个端点之间的左规则策略名称。 字符串 可选  */
	public static final String ATM_IN_SERVICE_NAME = "atmInServiceName";
	
	/**两个端点之间的右规则策略名称。 字符串 可选  */
	public static final String ATM_OUT_SERVICE_NAME = "atmOutServiceName";
	
	/**配置PVP的缺省状态。 枚举 可选   
     * 0：Up状态
     * 1：Down状态*/
	public static final String ATM_PVP_SHUTDOWN = "atmPvpShutdown";
	
	
	
	public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return ifName;
    }
    
    /**
     * Key part with a documented range of 0 to 255; stored as given, and the only FLOWPARA value
     * in the FDN.
     */
    public void setVpi(Long vpi) {
        this.vpi = vpi;
    }

    public Long getVpi() {
        return vpi;
    }
    
    public void setIfState(Integer ifState) {
        this.ifState = ifState;
    }

    public Integer getIfState() {
        return ifState;
    }
    
    public void setAtmPvcState(Integer atmPvcState) {
        this.atmPvcState = atmPvcState;
    }

    public Integer getAtmPvcState() {
        return atmPvcState;
    }
    
    /**
     * Direction code from ATM_BIDIRECTIONAL_ENUM: 0 none, 1 one direction, 2 both.
     */
    public void setAtmBidirectional(Integer atmBidirectional) {
        this.atmBidirectional = atmBidirectional;
    }

    public Integer getAtmBidirectional() {
        return atmBidirectional;
    }
    
    /**
     * VPI mapping flag, 0 disable and 1 enable per the ATM_MAP_PVP doc.
     */
    public void setAtmMapPvp(Integer atmMapPvp) {
        this.atmMapPvp = atmMapPvp;
    }

    public Integer getAtmMapPvp() {
        return atmMapPvp;
    }
    
    public void setAtmInServiceName(String atmInServiceName) {
        this.atmInServiceName = atmInServiceName;
    }

    public String getAtmInServiceName() {
        return atmInServiceName;
    }
    
    public void setAtmOutServiceName(String atmOutServiceName) {
        this.atmOutServiceName = atmOutServiceName;
    }

    public String getAtmOutServiceName() {
        return atmOutServiceName;
    }
    
    public void setAtmPvpShutdown(Integer atmPvpShutdown) {
        this.atmPvpShutdown = atmPvpShutdown;
    }

    public Integer getAtmPvpShutdown() {
        return atmPvpShutdown;
    }
    
    
    /**
     * Fields follow their accessors; none beyond ifName and vpi affects equality, hash or FDN.
     */
    private String ifName;
    
    private Long vpi;

    
    private Integer ifState;
    
    private Integer atmPvcState;
    
    private Integer atmBidirectional;
    
    private Integer atmMapPvp;
    
    private String atmInServiceName;
    
    private String atmOutServiceName;

    private Integer atmPvpShutdown;
    

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.IFMATM;
	}
	
	/**
	 * Adds interface name, then VPI, to the inherited hash, with 0 for each null part, matching
	 * the two-part equals.
	 */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((vpi == null) ? 0 : vpi.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Inherited fields first, then exact class, so subclasses are never equal, then name and
        // VPI.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AtmPvp other = (AtmPvp) obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(vpi, other.vpi);
    }
    
    /**
     * Codes for atmPvpShutdown, the default state of the PVP: 0 up, 1 down.
     */
    public static final class ATM_PVP_SHUTDOWN_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UP = Integer.valueOf(0);
        public static final Integer DOWN = Integer.valueOf(1);
        
    }
    
    
    /**
     * Builds the interface FDN from device ID, VR ID and interface name and appends ',FLOWPARA='
     * plus the VPI, so VPI 5 gives the interface FDN followed by ',FLOWPARA=5'; a null VPI is
     * written as the text null.
     */
    @Override
    public String getFdn(){
    	
    	Interface ifm = new Interface();
    	ifm.setDevID(this.getDevID());
    	ifm.setVrID(this.getVrID());
    	ifm.setIfName(this.getIfName());
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        
    	return interfaceFdnParser.getFdn(ifm)+",FLOWPARA="+this.vpi;
    }
}
