package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * qos的PHB
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PHBDisable {

	/**
	 * PHB对象的类型1: DSCP 2: 802dot1p
	 */
	@JsonProperty("phbType")
	public Integer phbType = 0;

	/**
	 * PHB对象的行为 0: 接口不生效 1: 接口生效 设置PHB对象的行为
	 */
	@JsonProperty("qosPHBDisable")
	public Integer qosPHBDisable = 0;

	/**
	 * 操作标识符
	 */
	@JsonProperty("poOperMask")
	public Integer poOperMask = 0;

	/**
	 * PHB对象的名称
	 */
	@JsonProperty("postrDsName")
	public String postrDsName = null;

	/**
	 * PHB对象的名称
	 * 
	 * @return postrDsName PHB对象的名称
	 */
	@JsonProperty("postrDsName")
	public String getPostrDsName() {
		return this.postrDsName;
	}

	/**
	 * PHB对象的名称
	 * 
	 * @param postrDsName PHB对象的名称
	 */
	public void setPostrDsName(String postrDsName) {
		this.postrDsName = postrDsName;
	}

	/**
	 * PHB对象的类型1: DSCP 2: 802dot1p
	 * 
	 * @return phbType PHB对象的类型1: DSCP 2: 802dot1p
	 */
	@JsonProperty("phbType")
	public Integer getPhbType() {
		// Per the field comment, 1 means DSCP and 2 means 802dot1p; the default 0 is neither of
		// these and is not rejected.
		return this.phbType;
	}

	/**
	 * PHB对象的类型1: DSCP 2: 802dot1p
	 * 
	 * @param phbType PHB对象的类型1: DSCP 2: 802dot1p
	 */
	public void setPhbType(Integer phbType) {
		this.phbType = phbType;
	}

	/**
	 * PHB对象的行为 0: 接口不生效 1: 接口生效 设置PHB对象的行为
	 * 
	 * @return qosPHBDisable PHB对象的行为 0: 接口不生效 1: 接口生效 设置PHB对象的行为
	 */
	@JsonProperty("qosPHBDisable")
	public Integer getQosPHBDisable() {
		// Per the field comment, 0 means the PHB does not take effect on the interface and 1 means
		// it does; the default is 0.
		return this.qosPHBDisable;
	}

	/**
	 * PHB对象的行为 0: 接口不生效 1: 接口生效 设置PHB对象的行为
	 * 
	 * @param qosPHBDisable PHB对象的行为 0: 接口不生效 1: 接口生效 设置PHB对象的行为
	 */
	public void setQosPHBDisable(Integer qosPHBDisable) {
		this.qosPHBDisable = qosPHBDisable;
	}

	/**
	 * 操作标识符
	 * 
	 * @return poOperMask 操作标识符
	 */
	@JsonProperty("poOperMask")
	public Integer getPoOperMask() {
		return this.poOperMask;
	}

	/**
	 * 操作标识符
	 * 
	 * @param poOperMask 操作标识符
	 */
	public void setPoOperMask(Integer poOperMask) {
		// Stores the value with no range check; the mask meaning is not defined in this class.
		this.poOperMask = poOperMask;
	}

}
