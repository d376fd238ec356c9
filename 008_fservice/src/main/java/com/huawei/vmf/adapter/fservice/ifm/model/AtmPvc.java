/*
 * Models one ATM PVC on an interface as a deployable object under the IFM ATM feature. A circuit
 * is identified by the inherited key plus interface name, VPI and VCI, which equals and hashCode
 * both use. The other fields (name, states, direction, mapped VPI and VCI, service names,
 * description, shutdown state) are plain data. Its FDN comes from handing device ID, VR ID and
 * interface name to InterfaceFdnParser and appending the VCI and VPI as a FLOWPARA suffix.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AtmPvc extends DeployableMO{
	
    /**
	 * PVC的激活/去激活状态。 枚举 可选   
	 * 0：Up
	 * 1：Down
	 */
	private Integer atmPvcState;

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
	 * PVC的激活/去激活状态。 枚举 可选   
	 * 0：Up
	 * 1：Down
	 */
    public static final class ATM_PVC_STATE_ENUM {
        private static final long serialVersionUID = 1L;

        /**
         * Same 0/1 coding as IF_STATE_ENUM, used for atmPvcState.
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
    
    // 以下为AtmPvc表的属性名
	/** ATM_PVC表，主键，属性名 */
	
	/**接口名称 MUST 枚举 ：A 槽道A */
	public static final String IF_NAME = "ifName";
	/**VPI - 可选 [主键] 合法 PVC/PVP连接值 [0-255] */
	public static final String VPI = "vpi";
	/**VCI - 可选 [主键] 合法 PVC连接值 [0-65535] */
	public static final String VCI = "vci";
	
	/** ATM_PVC表普通属性名 */
	/**PVC名称。 字符串 可选   */
	public static final String ATM_PVC_NAME = "atmPvcName";
	
	/**关联主接口状态。 枚举 可选   
     * 0：Up
     * 1：Down*/
	public static final String IF_STATE = "ifState";
	
	/**PVC的激活/去激活状态。 枚举 可选   
     * 0：Up
     * 1：Down*/
	public static final String ATM_PVC_STATE = "atmPvcState";
	
	/**PVC方向性。 枚举 可选   
     * 0：none
     * 1：directional
     * 2：bidirectional*/
	public static final String ATM_BIDIRECTIONAL = "atmBidirectional";
	
	/**映射的VPI值。 可选  */
	public static final String MAP_VPI = "mapVpi";
	
	/**映射的VCI值。 可选  */
	public static final String MAP_VCI = "mapVci";
	
	/**两个端点之间的左规则策略名称。 字符串 可选  */
	public static final String ATM_IN_SERVICE_NAME = "atmInServiceName";
	
	/**两个端点之间的右规则策略名称。 字符串 可选  */
	public static final String ATM_OUT_SERVICE_NAME = "atmOutServiceName";
	
	/**配置PVC的描述信息。 字符串 可选   */
	public static final String DESCRIPTION = "description";
	
	/**配置PVC的缺省状态。 枚举 可选   
     * 0：Up状态
     * 1：Down状态*/
	public static final String ATM_PVC_SHUTDOWN = "atmPvcShutdown";
	
	
	
	public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return ifName;
    }
    
    /**
     * Key part with a documented range of 0 to 255; the setter stores the value as given.
     */
    public void setVpi(Long vpi) {
        this.vpi = vpi;
    }

    public Long getVpi() {
        return vpi;
    }

    /**
     * Key part with a documented range of 0 to 65535; stored as given.
     */
    public void setVci(Long vci) {
        this.vci = vci;
    }

    public Long getVci() {
        return vci;
    }
    
    public void setAtmPvcName(String atmPvcName) {
        this.atmPvcName = atmPvcName;
    }

    public String getAtmPvcName() {
        return atmPvcName;
    }
    
    /**
     * State of the associated main interface; not part of identity.
     */
    public void setIfState(Integer ifState) {
        this.ifState = ifState;
    }

    public Integer getIfState() {
        return ifState;
    }
    
    /**
     * PVC activation state, coded by ATM_PVC_STATE_ENUM; not part of identity.
     */
    public void setAtmPvcState(Integer atmPvcState) {
        this.atmPvcState = atmPvcState;
    }

    public Integer getAtmPvcState() {
        return atmPvcState;
    }
    
    public void setAtmBidirectional(Integer atmBidirectional) {
        this.atmBidirectional = atmBidirectional;
    }

    public Integer getAtmBidirectional() {
        return atmBidirectional;
    }
    
    /**
     * Mapped VPI, separate from the key vpi; changing it alters neither equality, hash nor FDN.
     */
    public void setMapVpi(Long mapVpi) {
        this.mapVpi = mapVpi;
    }

    public Long getMapVpi() {
        return mapVpi;
    }
    
    public void setMapVci(Long mapVci) {
        this.mapVci = mapVci;
    }

    public Long getMapVci() {
        return mapVci;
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
    
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
    
    public void setAtmPvcShutdown(Integer atmPvcShutdown) {
        this.atmPvcShutdown = atmPvcShutdown;
    }

    public Integer getAtmPvcShutdown() {
        return atmPvcShutdown;
    }
    
    
    /**
     * The fields below are declared after their accessors, while atmPvcState is declared at the
     * top of the class.
     */
    private String ifName;
    
    private Long vpi;
    
    private Long vci;
    
    private String atmPvcName;
    
    private Integer ifState;
    
    private Integer atmBidirectional;
    
    private Long mapVpi;
    
    private Long mapVci;
    
    private String atmInServiceName;
    
    private String atmOutServiceName;
    
    private String description;
    
    private Integer atmPvcShutdown;
    

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.IFMATM;
	}
	
	/**
	 * Chains interface name, VPI and VCI onto the inherited hash, each null part adding 0, so it
	 * matches the three-part equals.
	 */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((vpi == null) ? 0 : vpi.hashCode());
        result = prime * result + ((vci == null) ? 0 : vci.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Inherited fields are compared first, then exact class, then the three key parts.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AtmPvc other = (AtmPvc) obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(vpi, other.vpi) && Objects.equals(vci, other.vci);
    }
    
    /**
     * Codes for atmPvcShutdown, the default state of the PVC: 0 up, 1 down.
     */
    public static final class ATM_PVC_SHUTDOWN_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UP = Integer.valueOf(0);
        public static final Integer DOWN = Integer.valueOf(1);
        
    }
    
    
    /**
     * Builds the interface FDN from device ID, VR ID and interface name, then adds ',FLOWPARA='
     * with VCI before VPI, separated by '|'. For example, VCI 32 and VPI 1 give the interface FDN
     * followed by ',FLOWPARA=32|1'; a null VPI or VCI is written as the text null by string
     * concatenation.
     */
    @Override
    public String getFdn(){
    	
    	Interface ifm = new Interface();
    	ifm.setDevID(this.getDevID());
    	ifm.setVrID(this.getVrID());
    	ifm.setIfName(this.getIfName());
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        
    	return interfaceFdnParser.getFdn(ifm)+",FLOWPARA="+this.vci+"|"+this.vpi;
    }
}
