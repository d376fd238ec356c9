/*
 * Holds one IS-IS hello-authentication setting per interface as a mutable VmfMO bean. Identity is
 * the inherited identity plus levelType, passwordType, ifName and instanceId. The two password
 * strings, keyId and serviceType are payload that equals and hashCode ignore. Nested classes give
 * password-type codes 1 to 3, service-type codes 1 and 2, and level codes 1 to 3; unlike the other
 * level tables in this document, the level codes have no 0.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class IsHelloAuthtication extends VmfMO {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 实例ID
	 */
	public static final String INSTANCE_ID = "instanceId";

	/**
	 * 接口名称
	 */
	public static final String IF_NAME = "ifName";

	/**
	 * ISIS邻居建立时的级别
	 */
	public static final String LEVEL_TYPE = "levelType";

	/**
	 * 密钥类型
	 */
	public static final String PASSWORD_TYPE = "passwordType";

	/**
	 * 密钥
	 */
	public static final String SIMPLE_PASSWORD = "simplePassword";

	/**
	 * 密钥
	 */
	public static final String MD5_PASSWORD = "md5Password";

	/**
	 * 密钥ID
	 */
	public static final String KEY_ID = "keyId";

	/**
	 * 密钥方式
	 */
	public static final String SERVICE_TYPE = "serviceType";

	/**
	 * 接口名称
	 */
	private String ifName;

	/**
	 * 实例ID
	 */
	private Long instanceId;

	/**
	 * ISIS邻居建立时的级别
	 */
	private Integer levelType;

	/**
	 * 密钥类型
	 */
	private Integer passwordType;

	/**
	 * 密钥
	 */
	private String simplePassword;

	/**
	 * 密钥
	 */
	private String md5Password;

	/**
	 * 密钥ID
	 */
	private Long keyId;

	/**
	 * 密钥方式
	 */
	private Integer serviceType;

	public Integer getLevelType() {
		return levelType;
	}

	public void setLevelType(Integer levelType) {
		this.levelType = levelType;
	}

	public Integer getPasswordType() {
		return passwordType;
	}

	public void setPasswordType(Integer passwordType) {
		// passwordType is part of the key, so entries for the same interface with different
		// password types stay distinct; changing it on an instance held in a hash-based collection
		// strands the instance under its old hash.
		this.passwordType = passwordType;
	}

	public String getMd5Password() {
		return md5Password;
	}

	public void setMd5Password(String md5Password) {
		// Neither password string takes part in equality or hashing, so updating a key keeps the
		// object equal to its previous state.
		this.md5Password = md5Password;
	}

	public String getSimplePassword() {
		return simplePassword;
	}

	public void setSimplePassword(String simplePassword) {
		this.simplePassword = simplePassword;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public Long getKeyId() {
		return keyId;
	}

	public void setKeyId(Long keyId) {
		// Stored unchecked and ignored by equals and hashCode.
		this.keyId = keyId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Exact runtime-class match after the inherited comparison, so a subclass never equals
		// this type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		IsHelloAuthtication other = (IsHelloAuthtication) obj;
		// Compares the four key fields null-safely, in a different order from hashCode; the order
		// does not change the boolean result, and both methods cover the same set of fields.
		return Objects.equals(levelType, other.levelType) && Objects.equals(passwordType, other.passwordType)
				&& Objects.equals(ifName, other.ifName) && Objects.equals(instanceId, other.instanceId);
	}

	public String getIfName() {
		return ifName;
	}

	public void setIfName(String ifName) {
		this.ifName = ifName;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	@Override
	public FeatureName getFeatureName() {
		// Returns ISISCOMM, the feature shared by all classes in this document.
		return FeatureName.ISISCOMM;
	}

	/**
	 * Hashes levelType, passwordType, instanceId and ifName, each null adding 0.
	 * Field order changes the result, since each step multiplies the running value by 31 first.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Example: with inherited hash h, levelType 1, passwordType 2 and the other fields null,
		// the steps give 31h+1, then 961h+33, 29791h+1023 and 923521h+31713.
		result = prime * result + ((levelType == null) ? 0 : levelType.hashCode());
		result = prime * result + ((passwordType == null) ? 0 : passwordType.hashCode());
		result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
		result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
		return result;
	}

	/**
	 * PASSWORD_TYPE_ENUM的定义。<br>
	 */
	public static final class PASSWORD_TYPE_ENUM {
		/**
		 * serialVersionUID
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * 简单密码
		 */
		public static final Integer SIMPLE = 1;

		/**
		 * MD5加密
		 */
		public static final Integer MD5 = 2;

		/**
		 * HMAC_SHA256加密验证
		 */
		public static final Integer HMAC_SHA256 = 3;
	}

	/**
	 * SERVICE_TYPE_ENUM的定义。<br>
	 */
	public static final class SERVICE_TYPE_ENUM {
		/**
		 * serialVersionUID
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * IP
		 */
		public static final Integer IP = 1;

		/**
		 * OSI
		 */
		public static final Integer OSI = 2;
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
}
