/*
 * Carries one IS-IS neighbour entry as a mutable VmfMO bean. Identity is the inherited identity
 * plus instanceId, hostName, levelType and circuitId. The status and interfaceName fields are
 * carried along, but equals, hashCode and toString ignore them. Nested classes hold the integer
 * codes for the level (0 to 3) and the status (0 and 1).
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IS-IS邻居信息
 */

public class IsDispPeer extends VmfMO {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 实例ID
	 */
	public static final String INSTANCE_ID = "instanceId";

	/**
	 * 邻居的主机名
	 */
	public static final String HOST_NAME = "hostName";

	/**
	 * 邻居的请求级别
	 */
	public static final String LEVEL_TYPE = "levelType";

	/**
	 * 链路绑定标识
	 */
	public static final String CIRCUIT_ID = "circuitId";

	/**
	 * 邻居错误状态
	 */
	public static final String STATUS = "status";

	/**
	 * 接口名称  Interfacename
	 */
	public static final String INTERFACE_NAME = "interfaceName";

	/**
	 * 实例ID
	 */
	private Long instanceId;

	/**
	 * 邻居的主机名
	 */
	private String hostName;

	/**
	 * 邻居的请求级别
	 */
	private Integer levelType;

	/**
	 * 链路绑定标识
	 */
	private String circuitId;

	/**
	 * 邻居错误状态
	 */
	private Integer status;

	/**
	 * 接口名称
	 */
	private String interfaceName;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Exact runtime-class match, so subclasses never equal this type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		IsDispPeer other = (IsDispPeer) obj;
		// Compares the four key fields null-safely; two peers that differ only in status or
		// interfaceName count as equal, so a status change alone does not make an entry distinct.
		return Objects.equals(instanceId, other.instanceId) && Objects.equals(hostName, other.hostName)
				&& Objects.equals(levelType, other.levelType) && Objects.equals(circuitId, other.circuitId);
	}

	public String getCircuitId() {
		return circuitId;
	}

	@Override
	public FeatureName getFeatureName() {
		// Returns ISISCOMM, as every model class in this document does.
		return FeatureName.ISISCOMM;
	}

	public String getHostName() {
		return hostName;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public Integer getLevelType() {
		return levelType;
	}

	public Integer getStatus() {
		return status;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Hashes the same four fields that equals compares, in the order instanceId, hostName,
		// levelType, circuitId, so equal peers get equal hashes; a null field contributes 0. With
		// all four null the result is 31^4 times the inherited hash, that is 923521h, wrapping on
		// overflow.
		result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
		result = prime * result + ((hostName == null) ? 0 : hostName.hashCode());
		result = prime * result + ((levelType == null) ? 0 : levelType.hashCode());
		result = prime * result + ((circuitId == null) ? 0 : circuitId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists the inherited device and virtual-router ids and the four key fields; status and
		// interfaceName are left out of the text.
		StringBuilder builder = new StringBuilder();
		builder.append(getClass().getSimpleName());
		builder.append("[devID=");
		builder.append(this.getDevID());
		builder.append(", vrID=");
		builder.append(this.getVrID());
		builder.append(", instanceId=");
		builder.append(instanceId);
		builder.append(", hostName=");
		builder.append(hostName);
		builder.append(", levelType=");
		builder.append(levelType);
		builder.append(", circuitId=");
		builder.append(circuitId);
		builder.append(']');
		return builder.toString();
	}

	public void setCircuitId(String circuitId) {
		this.circuitId = circuitId;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public void setLevelType(Integer levelType) {
		this.levelType = levelType;
	}

	/**
	 * Stored unchecked; STATUS_ENUM defines only 0 and 1, but any Integer or null is accepted.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * LEVEL_TYPE_ENUM的定义。<br>
	 */
	public static final class LEVEL_TYPE_ENUM {
		/**
		 * serialVersionUID
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * 不设置
		 */
		public static final Integer NO_SET = 0;

		/**
		 * level1
		 */
		public static final Integer LEVEL_1 = 1;

		/**
		 * level2
		 */
		public static final Integer LEVEL_2 = 2;

		/**
		 * level1and2
		 */
		public static final Integer LEVEL_1_2 = 3;
	}

	/**
	 * STATUS_ENUM的定义。<br>
	 */
	public static final class STATUS_ENUM {
		/**
		 * serialVersionUID
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * 未知状态
		 */
		public static final Integer INIT = 0;

		/**
		 * 正常连接
		 */
		public static final Integer UP = 1;
	}
}
