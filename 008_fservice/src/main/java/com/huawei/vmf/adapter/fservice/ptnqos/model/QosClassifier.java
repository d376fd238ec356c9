/*
 * Holds one flow classifier entry of the QoS feature, keyed by a policy name and a class id. It
 * also carries an operator, a config index, a permit-or-deny action, a service class and a car
 * name. Equality and hashing use the superclass comparison plus policyName and classId only, so
 * the other five fields can differ between equal objects.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosClassifier extends VmfMO {

	public static final String POLICY_NAME = "policyName";
	/**
	 * The Java name is lower-case class_ID, but its text is "classId", the field name, like the
	 * other constants here.
	 */
	public static final String class_ID = "classId";
	public static final String OPERATOR = "operator";
	public static final String CONFIG_INDEX = "configIndex";
	public static final String QOS_ACL_PERMIT_OR_DENY = "qosAclPermitOrDeny";
	public static final String QOS_SERVICE_CLASS = "qosServiceClass";
	public static final String CAR_NAME = "carName";
	public static final String QOS_RULES = "qosRules";

	/**
	 * Fields are protected, so subclasses can assign them directly without the setters.
	 */
	protected String policyName; // 流分类模板名称
	protected Integer classId; // 流分类ID
	protected Integer operator; // 逻辑与或
	protected Integer configIndex; // 逻辑与或时，其他流分类对应的配置索引.
	protected Integer qosAclPermitOrDeny; // 动作
	protected Integer qosServiceClass; // 指定服务类型
	protected String carName; // 引用的CAR名称

	public QosClassifier() {
		super();
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setClassId(Integer classId) {
		this.classId = classId;
	}

	public Integer getClassId() {
		return classId;
	}

	public void setOperator(Integer operator) {
		this.operator = operator;
	}

	public Integer getOperator() {
		return operator;
	}

	public void setConfigIndex(Integer configIndex) {
		this.configIndex = configIndex;
	}

	public Integer getConfigIndex() {
		return configIndex;
	}

	public void setQosAclPermitOrDeny(Integer qosAclPermitOrDeny) {
		this.qosAclPermitOrDeny = qosAclPermitOrDeny;
	}

	public Integer getQosAclPermitOrDeny() {
		return qosAclPermitOrDeny;
	}

	public void setQosServiceClass(Integer qosServiceClass) {
		this.qosServiceClass = qosServiceClass;
	}

	public Integer getQosServiceClass() {
		return qosServiceClass;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public String getCarName() {
		return carName;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.QOS;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Example: a superclass hash of 0 with a null policyName and classId 5 gives 31 * (31 * 0
		// + 0) + 5 = 5.
		int result = super.hashCode();
		result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
		result = prime * result + ((classId == null) ? 0 : classId.hashCode());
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
		QosClassifier other = (QosClassifier) obj;
		// Both keys are compared with Objects.equals, so null matches null and the boxed classId
		// is compared by value.
		return Objects.equals(policyName, other.policyName) && Objects.equals(classId, other.classId);
	}
}
