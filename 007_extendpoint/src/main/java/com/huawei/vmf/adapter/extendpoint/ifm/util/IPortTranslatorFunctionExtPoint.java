package com.huawei.vmf.adapter.extendpoint.ifm.util;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

/**
 * Extension point for translating port details per port family: Ethernet, POS, serial, and
 * channelized trunk. Each family has its own decode and encode.
 */
public interface IPortTranslatorFunctionExtPoint {
	
	/**
	 * 解析ETH端口
	 * 
	 * @param ifmPort
	 * @param qAsnPortDetailInfo
	 * @return void
	 */
	public void decodeForEth(Interface ifmPort,QAsnPortDetailInfo qAsnPortDetailInfo,IAsnTranslationContext qc);
	
	/**
	 * 解析POS端口
	 * 
	 * @param ifmPort
	 * @param qAsnPortDetailInfo
	 * @return void
	 */
	public void decodeForPos(Interface ifmPort,QAsnPortDetailInfo qAsnPortDetailInfo,IAsnTranslationContext qc);
	
	/**
	 * 解析串口
	 * 
	 * @param ifmPort
	 * @param qAsnPortDetailInfo
	 * @return void
	 */
	public void decodeForSerial(Interface ifmPort,QAsnPortDetailInfo qAsnPortDetailInfo,IAsnTranslationContext qc);
	
	/**
	 * 解析通道化
	 * 
	 * @param ifmPort
	 * @param qAsnPortDetailInfo
	 * @return void
	 */
	public void decodeForTrunk(Interface ifmPort,QAsnPortDetailInfo qAsnPortDetailInfo,IAsnTranslationContext qc);
	
	/**
	 * 封装子端口信息到修改端口设备结构目
	 * 
	 * @param ifmPort
	 * @param qAsnPortDetailInfo
	 * @param qc 
	 * @return void
	 */
	public void encodeForEth(Interface ifmPort,QAsnPortDetailInfo qAsnPortDetailInfo, IAsnTranslationContext qc);
	
	/**
	 * 封装子端口信息到修改端口设备结构目
	 * 
	 * @param ifmPort
	 * @param qAsnPortDetailInfo
	 * @param qc 
	 * @return void
	 */
	public void encodeForPos(Interface ifmPort,QAsnPortDetailInfo qAsnPortDetailInfo, IAsnTranslationContext qc);
	
	/**
	 * 封装子端口信息到修改端口设备结构目
	 * 
	 * @param ifmPort
	 * @param qAsnPortDetailInfo
	 * @param qc 
	 * @return void
	 */
	public void encodeForSerial(Interface ifmPort,QAsnPortDetailInfo qAsnPortDetailInfo, IAsnTranslationContext qc);
	
	/**
	 * 封装子端口信息到修改端口设备结构目
	 * 
	 * @param ifmPort
	 * @param qAsnPortDetailInfo
	 * @param qc 
	 * @return void
	 */
	public void encodeForTrunk(Interface ifmPort,QAsnPortDetailInfo qAsnPortDetailInfo, IAsnTranslationContext qc);
	
}
