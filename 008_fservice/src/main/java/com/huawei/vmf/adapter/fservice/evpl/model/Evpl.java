/*
 * Holds one EVPL service's settings as a VmfMO tagged with the EVPL feature. Identity for equals
 * and hashCode is the inherited identity plus evplId and evplMode, so objects that differ only in
 * state, pipe modes, QoS or other settings compare equal. Each string constant gives the property
 * name of the field declared directly beneath it. The nested holder classes give the Integer codes
 * several of those fields take.
 */
package com.huawei.vmf.adapter.fservice.evpl.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class Evpl extends VmfMO {
	public static final String EVPL_ID = "evplId";
	private Integer evplId;
	public static final String EVPL_MODE = "evplMode";
	private Integer evplMode; // 1-mpls,2-vxlan,3-srv6
	public static final String EVPL_STATE = "evplState";
	/**
	 * evplState starts at -1 instead of null, so a freshly built object, such as one from
	 * EvplFdnParser.getIndexMo, reports -1 until a state is set; -1 lies outside the 0 and 1 codes
	 * of EvpnEvplBinding.EVPL_STATE_ENUM.
	 */
	private Integer evplState = -1;
	public static final String SPLITMODE = "splitMode";
	private Boolean splitMode;
	public static final String PIPEMODE = "pipeMode";
	private Integer pipeMode; // 0-PIPE, 1-SHORT PIPE, 2-Uniform
	public static final String INGPIPEMODE = "ingPipeMode";
	private Integer ingPipeMode; // 0-PIPE, 1-SHORT PIPE, 2-Uniform
	public static final String EGPIPEMODE = "egPipeMode";
	private Integer egPipeMode; // 0-PIPE, 1-SHORT PIPE, 2-Uniform
	public static final String SERVICE_CLASS = "serviceClass";
	private Integer serviceClass; // 0-AF1,1-AF2,2-AF3,3-AF4,4-BE,5-CS6, 6-CS7 7-EF
	public static final String COLOR = "color";
	private Integer color; // 0-green, 1-red, 2-yello
	public static final String DS_NAME = "dsName";
	private String dsName;
	/**
	 * From here on the fields have no property-name constant in this class; EvpnEvplBinding
	 * declares constants for the same names.
	 */
	private String locatorName;
	public static final String TRUST_TYPE = "trustType";
	private Integer trustType;  // 0 outpri,1 inpri,2ipdscp
	private Integer localServiceId;
	private Integer remoteServiceId;
	/**
	 * An Integer code rather than a Boolean; EvpnEvplBinding.IGNORE_MATCH_MTU_ENUM maps 1 to TRUE
	 * and 0 to FALSE.
	 */
	private Integer ignoreMatchMTU;
	

	public Integer getEvplId() {
		return evplId;
	}

	public void setEvplId(Integer evplId) {
		this.evplId = evplId;
	}

	public Integer getEvplMode() {
		return evplMode;
	}

	public void setEvplMode(Integer evplMode) {
		this.evplMode = evplMode;
	}

	public Integer getLocalServiceId() {
		return localServiceId;
	}

	public void setLocalServiceId(Integer localServiceId) {
		this.localServiceId = localServiceId;
	}

	public Integer getRemoteServiceId() {
		return remoteServiceId;
	}

	public void setRemoteServiceId(Integer remoteServiceId) {
		this.remoteServiceId = remoteServiceId;
	}

	public Integer getIgnoreMatchMTU() {
		return ignoreMatchMTU;
	}

	public void setIgnoreMatchMTU(Integer ignoreMatchMTU) {
		this.ignoreMatchMTU = ignoreMatchMTU;
	}

	public Integer getEvplState() {
		return evplState;
	}

	public void setEvplState(Integer evplState) {
		this.evplState = evplState;
	}

	public String getLocatorName() {
		return locatorName;
	}

	public void setLocatorName(String locatorName) {
		this.locatorName = locatorName;
	}

	public Boolean getSplitMode() {
		return splitMode;
	}

	public void setSplitMode(Boolean splitMode) {
		this.splitMode = splitMode;
	}

	public Integer getPipeMode() {
		return pipeMode;
	}

	public void setPipeMode(Integer pipeMode) {
		this.pipeMode = pipeMode;
	}

	public Integer getIngPipeMode() {
		return ingPipeMode;
	}

	public void setIngPipeMode(Integer ingPipeMode) {
		this.ingPipeMode = ingPipeMode;
	}

	public Integer getEgPipeMode() {
		return egPipeMode;
	}

	public void setEgPipeMode(Integer egPipeMode) {
		this.egPipeMode = egPipeMode;
	}

	public Integer getServiceClass() {
		return serviceClass;
	}

	public void setServiceClass(Integer serviceClass) {
		this.serviceClass = serviceClass;
	}

	public Integer getColor() {
		return color;
	}

	public void setColor(Integer color) {
		this.color = color;
	}

	public String getDsName() {
		return dsName;
	}

	public void setDsName(String dsName) {
		this.dsName = dsName;
	}

	public Integer getTrustType() {
		return trustType;
	}

	public void setTrustType(Integer trustType) {
		this.trustType = trustType;
	}

	/**
	 * Folds evplId, then evplMode, into the inherited hash with multiplier 31, a null counting as
	 * 0. These are the fields equals compares, so equal objects hash alike. Example: with
	 * inherited hash h, evplId 5 and evplMode 2, the result is 31*(31*h+5)+2.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((evplId == null) ? 0 : evplId.hashCode());
		result = prime * result + ((evplMode == null) ? 0 : evplMode.hashCode());
		return result;
	}

	/**
	 * Requires the inherited equality first, then the exact same runtime class, so an Evpl never
	 * equals a subclass instance. Finally evplId and evplMode must match, and ObjectUtils.equals
	 * treats two nulls as equal.
	 */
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
		Evpl other = (Evpl) obj;
		return (ObjectUtils.equals(evplId, other.evplId) && ObjectUtils.equals(evplMode, other.evplMode));
	}

	/**
	 * EvplIntf reports this same EVPL feature.
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.EVPL;
	}

	/**
	 * Values stored in evplMode; getIndexMo copies whatever code the FDN carries without checking
	 * it against these.
	 */
	public static final class EVPL_MODE_ENUM {
		public static final Integer MPLS_MODE = 1;
		public static final Integer VXLAN_MODE = 2;
		public static final Integer SRV6_MODE = 3;
	}

	/**
	 * Codes for pipeMode. ING_PIPE_MODE_ENUM and EG_PIPE_MODE_ENUM repeat the same 0 to 2 values
	 * for ingPipeMode and egPipeMode, so the three holders agree numerically.
	 */
	public static final class PIPE_MODE_ENUM {
		public static final Integer PIPE = 0;
		public static final Integer SHORT_PIPE = 1;
		public static final Integer UNIFORM = 2;
	}

	public static final class ING_PIPE_MODE_ENUM {
		public static final Integer PIPE = 0;
		public static final Integer SHORT_PIPE = 1;
		public static final Integer UNIFORM = 2;
	}

	public static final class EG_PIPE_MODE_ENUM {
		public static final Integer PIPE = 0;
		public static final Integer SHORT_PIPE = 1;
		public static final Integer UNIFORM = 2;
	}

	/**
	 * Like the other holders, these are plain Integer constants: the setters accept any Integer,
	 * including null or values outside 0 to 7.
	 */
	public static final class SERVICE_CLASS_ENUM {
		public static final Integer AF1 = 0;
		public static final Integer AF2 = 1;
		public static final Integer AF3 = 2;
		public static final Integer AF4 = 3;
		public static final Integer BE = 4;
		public static final Integer CS6 = 5;
		public static final Integer CS7 = 6;
		public static final Integer EF = 7;
	}

	public static final class COLOR_ENUM {
		public static final Integer GREEN = 0;
		public static final Integer RED = 1;
		public static final Integer YELLOW = 2;
	}

	public static final class TRUST_TYPE_ENUM {
		public static final Integer OUTPRI = 0;
		public static final Integer INPRI = 1;
		public static final Integer IPDSCP = 2;
	}
}
