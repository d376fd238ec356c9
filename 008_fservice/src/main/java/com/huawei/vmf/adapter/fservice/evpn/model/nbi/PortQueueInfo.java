package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.vmf.adapter.fservice.model.VmfJsonObject;

/**
 * 端口队列信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PortQueueInfo extends VmfJsonObject {

	/**
	 * 网元ID
	 */
	@JsonProperty("iResID")
	public Integer iResID = null;

	/**
	 * 设备标识
	 */
	@JsonProperty("iDevID")
	public Integer iDevID = null;

	/**
	 * 端口名称
	 */
	@JsonProperty("strIFName")
	public String strIFName = null;

	/**
	 * 调度权重
	 */
	@JsonProperty("poiWeight")
	public Integer poiWeight = null;

	/**
	 * 保证带宽
	 */
	@JsonProperty("postrCir")
	public String postrCir = null;

	/**
	 * 保证带宽的比例
	 */
	@JsonProperty("poiCirPercentage")
	public Integer poiCirPercentage = null;

	/**
	 * 最大带宽
	 */
	@JsonProperty("postrPir")
	public String postrPir = null;

	/**
	 * 最大带宽的比例
	 */
	@JsonProperty("poiPirPercentage")
	public Integer poiPirPercentage = null;

	/**
	 * 队列的流量整形信息
	 */
	@JsonProperty("postrShaping")
	public String postrShaping = null;

	/**
	 * 队列流量整形的比例
	 */
	@JsonProperty("poiShapingPercentage")
	public Integer poiShapingPercentage = null;

	/**
	 * WRED类型
	 */
	@JsonProperty("postrWredName")
	public String postrWredName = null;

	/**
	 * 队列ID
	 */
	@JsonProperty("poiQueueIndex")
	public Integer poiQueueIndex = null;

	/**
	 * 队列长度
	 */
	@JsonProperty("poiLength")
	public Integer poiLength = null;

	/**
	 * 优先级
	 */
	@JsonProperty("poiPriValue")
	public Integer poiPriValue = null;

	/**
	 * 门限
	 */
	@JsonProperty("postrThreshold")
	public String postrThreshold = null;

	/**
	 * 整型队列
	 */
	@JsonProperty("postrPqShaping")
	public String postrPqShaping = null;

	/**
	 * CBS
	 */
	@JsonProperty("postrCbs")
	public String postrCbs = null;

	/**
	 * PBS
	 */
	@JsonProperty("postrPbs")
	public String postrPbs = null;

	/**
	 * 队列类型
	 */
	@JsonProperty("iQueueType")
	public Integer iQueueType = null;

	/**
	 * 服务等级
	 */
	@JsonProperty("poiServiceClass")
	public Integer poiServiceClass = null;

	/**
	 * 比特宽度模式
	 */
	@JsonProperty("poiQueueMode")
	public Integer poiQueueMode = null;

	/**
	 * all：boardSubType_xgei_6720 网元板卡类型
	 */
	@JsonProperty("poiBoardSubType")
	public Integer poiBoardSubType = null;

	/**
	 * 方向
	 */
	@JsonProperty("poiQosQueueDirection")
	public Integer poiQosQueueDirection = null;

	/**
	 * 通道排队方向
	 */
	@JsonProperty("poiPortQueueDirection")
	public Integer poiPortQueueDirection = null;

	/**
	 * 网元ID
	 * 
	 * @return iResID 网元ID
	 */
	@JsonProperty("iResID")
	public Integer getiResID() {
		// Every numeric field in this class defaults to null, so each getter can return null and
		// needs a check before unboxing.
		return this.iResID;
	}

	/**
	 * 网元ID
	 * 
	 * @param iResID 网元ID
	 */
	public void setiResID(Integer iResID) {
		this.iResID = iResID;
	}

	/**
	 * 设备标识
	 * 
	 * @return iDevID 设备标识
	 */
	@JsonProperty("iDevID")
	public Integer getiDevID() {
		return this.iDevID;
	}

	/**
	 * 设备标识
	 * 
	 * @param iDevID 设备标识
	 */
	public void setiDevID(Integer iDevID) {
		this.iDevID = iDevID;
	}

	/**
	 * 端口名称
	 * 
	 * @return strIFName 端口名称
	 */
	@JsonProperty("strIFName")
	public String getStrIFName() {
		return this.strIFName;
	}

	/**
	 * 端口名称
	 * 
	 * @param strIFName 端口名称
	 */
	public void setStrIFName(String strIFName) {
		this.strIFName = strIFName;
	}

	/**
	 * 调度权重
	 * 
	 * @return poiWeight 调度权重
	 */
	@JsonProperty("poiWeight")
	public Integer getPoiWeight() {
		return this.poiWeight;
	}

	/**
	 * 调度权重
	 * 
	 * @param poiWeight 调度权重
	 */
	public void setPoiWeight(Integer poiWeight) {
		this.poiWeight = poiWeight;
	}

	/**
	 * 保证带宽
	 * 
	 * @return postrCir 保证带宽
	 */
	@JsonProperty("postrCir")
	public String getPostrCir() {
		// Bandwidth is held as a string, so this class does no unit conversion or numeric check on
		// it.
		return this.postrCir;
	}

	/**
	 * 保证带宽
	 * 
	 * @param postrCir 保证带宽
	 */
	public void setPostrCir(String postrCir) {
		this.postrCir = postrCir;
	}

	/**
	 * 保证带宽的比例
	 * 
	 * @return poiCirPercentage 保证带宽的比例
	 */
	@JsonProperty("poiCirPercentage")
	public Integer getPoiCirPercentage() {
		// No 0 to 100 range is enforced here; whatever value the JSON holds is kept.
		return this.poiCirPercentage;
	}

	/**
	 * 保证带宽的比例
	 * 
	 * @param poiCirPercentage 保证带宽的比例
	 */
	public void setPoiCirPercentage(Integer poiCirPercentage) {
		this.poiCirPercentage = poiCirPercentage;
	}

	/**
	 * 最大带宽
	 * 
	 * @return postrPir 最大带宽
	 */
	@JsonProperty("postrPir")
	public String getPostrPir() {
		// Kept as a string like the CIR; nothing here checks that the PIR is at least the CIR.
		return this.postrPir;
	}

	/**
	 * 最大带宽
	 * 
	 * @param postrPir 最大带宽
	 */
	public void setPostrPir(String postrPir) {
		this.postrPir = postrPir;
	}

	/**
	 * 最大带宽的比例
	 * 
	 * @return poiPirPercentage 最大带宽的比例
	 */
	@JsonProperty("poiPirPercentage")
	public Integer getPoiPirPercentage() {
		// No range check is done, and nothing ties this value to the CIR percentage.
		return this.poiPirPercentage;
	}

	/**
	 * 最大带宽的比例
	 * 
	 * @param poiPirPercentage 最大带宽的比例
	 */
	public void setPoiPirPercentage(Integer poiPirPercentage) {
		this.poiPirPercentage = poiPirPercentage;
	}

	/**
	 * 队列的流量整形信息
	 * 
	 * @return postrShaping 队列的流量整形信息
	 */
	@JsonProperty("postrShaping")
	public String getPostrShaping() {
		// The shaping text is stored as received; its format is left to the consumer.
		return this.postrShaping;
	}

	/**
	 * 队列的流量整形信息
	 * 
	 * @param postrShaping 队列的流量整形信息
	 */
	public void setPostrShaping(String postrShaping) {
		this.postrShaping = postrShaping;
	}

	/**
	 * 队列流量整形的比例
	 * 
	 * @return poiShapingPercentage 队列流量整形的比例
	 */
	@JsonProperty("poiShapingPercentage")
	public Integer getPoiShapingPercentage() {
		// No range check is applied to this percentage.
		return this.poiShapingPercentage;
	}

	/**
	 * 队列流量整形的比例
	 * 
	 * @param poiShapingPercentage 队列流量整形的比例
	 */
	public void setPoiShapingPercentage(Integer poiShapingPercentage) {
		this.poiShapingPercentage = poiShapingPercentage;
	}

	/**
	 * WRED类型
	 * 
	 * @return postrWredName WRED类型
	 */
	@JsonProperty("postrWredName")
	public String getPostrWredName() {
		return this.postrWredName;
	}

	/**
	 * WRED类型
	 * 
	 * @param postrWredName WRED类型
	 */
	public void setPostrWredName(String postrWredName) {
		this.postrWredName = postrWredName;
	}

	/**
	 * 队列ID
	 * 
	 * @return poiQueueIndex 队列ID
	 */
	@JsonProperty("poiQueueIndex")
	public Integer getPoiQueueIndex() {
		// Nullable; nothing in this class makes queue indexes unique.
		return this.poiQueueIndex;
	}

	/**
	 * 队列ID
	 * 
	 * @param poiQueueIndex 队列ID
	 */
	public void setPoiQueueIndex(Integer poiQueueIndex) {
		this.poiQueueIndex = poiQueueIndex;
	}

	/**
	 * 队列长度
	 * 
	 * @return poiLength 队列长度
	 */
	@JsonProperty("poiLength")
	public Integer getPoiLength() {
		return this.poiLength;
	}

	/**
	 * 队列长度
	 * 
	 * @param poiLength 队列长度
	 */
	public void setPoiLength(Integer poiLength) {
		this.poiLength = poiLength;
	}

	/**
	 * 优先级
	 * 
	 * @return poiPriValue 优先级
	 */
	@JsonProperty("poiPriValue")
	public Integer getPoiPriValue() {
		return this.poiPriValue;
	}

	/**
	 * 优先级
	 * 
	 * @param poiPriValue 优先级
	 */
	public void setPoiPriValue(Integer poiPriValue) {
		this.poiPriValue = poiPriValue;
	}

	/**
	 * 门限
	 * 
	 * @return postrThreshold 门限
	 */
	@JsonProperty("postrThreshold")
	public String getPostrThreshold() {
		// The threshold is a string, so any parsing falls to the consumer.
		return this.postrThreshold;
	}

	/**
	 * 门限
	 * 
	 * @param postrThreshold 门限
	 */
	public void setPostrThreshold(String postrThreshold) {
		this.postrThreshold = postrThreshold;
	}

	/**
	 * 整型队列
	 * 
	 * @return postrPqShaping 整型队列
	 */
	@JsonProperty("postrPqShaping")
	public String getPostrPqShaping() {
		return this.postrPqShaping;
	}

	/**
	 * 整型队列
	 * 
	 * @param postrPqShaping 整型队列
	 */
	public void setPostrPqShaping(String postrPqShaping) {
		this.postrPqShaping = postrPqShaping;
	}

	/**
	 * CBS
	 * 
	 * @return postrCbs CBS
	 */
	@JsonProperty("postrCbs")
	public String getPostrCbs() {
		// CBS is stored as text, with no unit or numeric check.
		return this.postrCbs;
	}

	/**
	 * CBS
	 * 
	 * @param postrCbs CBS
	 */
	public void setPostrCbs(String postrCbs) {
		this.postrCbs = postrCbs;
	}

	/**
	 * PBS
	 * 
	 * @return postrPbs PBS
	 */
	@JsonProperty("postrPbs")
	public String getPostrPbs() {
		// PBS is stored as text, with no unit or numeric check.
		return this.postrPbs;
	}

	/**
	 * PBS
	 * 
	 * @param postrPbs PBS
	 */
	public void setPostrPbs(String postrPbs) {
		this.postrPbs = postrPbs;
	}

	/**
	 * 队列类型
	 * 
	 * @return iQueueType 队列类型
	 */
	@JsonProperty("iQueueType")
	public Integer getiQueueType() {
		return this.iQueueType;
	}

	/**
	 * 队列类型
	 * 
	 * @param iQueueType 队列类型
	 */
	public void setiQueueType(Integer iQueueType) {
		this.iQueueType = iQueueType;
	}

	/**
	 * 服务等级
	 * 
	 * @return poiServiceClass 服务等级
	 */
	@JsonProperty("poiServiceClass")
	public Integer getPoiServiceClass() {
		return this.poiServiceClass;
	}

	/**
	 * 服务等级
	 * 
	 * @param poiServiceClass 服务等级
	 */
	public void setPoiServiceClass(Integer poiServiceClass) {
		this.poiServiceClass = poiServiceClass;
	}

	/**
	 * 比特宽度模式
	 * 
	 * @return poiQueueMode 比特宽度模式
	 */
	@JsonProperty("poiQueueMode")
	public Integer getPoiQueueMode() {
		return this.poiQueueMode;
	}

	/**
	 * 比特宽度模式
	 * 
	 * @param poiQueueMode 比特宽度模式
	 */
	public void setPoiQueueMode(Integer poiQueueMode) {
		this.poiQueueMode = poiQueueMode;
	}

	/**
	 * all：boardSubType_xgei_6720 网元板卡类型
	 * 
	 * @return poiBoardSubType all：boardSubType_xgei_6720 网元板卡类型
	 */
	@JsonProperty("poiBoardSubType")
	public Integer getPoiBoardSubType() {
		// Nullable integer; the field comment names a board subtype, but this class does not check
		// the value.
		return this.poiBoardSubType;
	}

	/**
	 * all：boardSubType_xgei_6720 网元板卡类型
	 * 
	 * @param poiBoardSubType all：boardSubType_xgei_6720 网元板卡类型
	 */
	public void setPoiBoardSubType(Integer poiBoardSubType) {
		this.poiBoardSubType = poiBoardSubType;
	}

	/**
	 * 方向
	 * 
	 * @return poiQosQueueDirection 方向
	 */
	@JsonProperty("poiQosQueueDirection")
	public Integer getPoiQosQueueDirection() {
		// This direction and poiPortQueueDirection are separate fields and are never kept in step
		// here.
		return this.poiQosQueueDirection;
	}

	/**
	 * 方向
	 * 
	 * @param poiQosQueueDirection 方向
	 */
	public void setPoiQosQueueDirection(Integer poiQosQueueDirection) {
		this.poiQosQueueDirection = poiQosQueueDirection;
	}

	/**
	 * 通道排队方向
	 * 
	 * @return poiPortQueueDirection 通道排队方向
	 */
	@JsonProperty("poiPortQueueDirection")
	public Integer getPoiPortQueueDirection() {
		// Nullable; it is set on its own, apart from poiQosQueueDirection.
		return this.poiPortQueueDirection;
	}

	/**
	 * 通道排队方向
	 * 
	 * @param poiPortQueueDirection 通道排队方向
	 */
	public void setPoiPortQueueDirection(Integer poiPortQueueDirection) {
		this.poiPortQueueDirection = poiPortQueueDirection;
	}

}
