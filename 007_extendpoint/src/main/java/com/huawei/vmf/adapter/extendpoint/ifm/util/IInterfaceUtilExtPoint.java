package com.huawei.vmf.adapter.extendpoint.ifm.util;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndPortString;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortIndexAndString;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;

import java.util.Collection;
import java.util.Map;

/**
 * Extension point for interface-name and FDN conversion, PTN name adaptation, and IP and MTU
 * encoding. All methods are void and write their results into the structures or models passed in.
 */
public interface IInterfaceUtilExtPoint {


    /**
     * 根据接口名称封装FDN
     *
     * @param qAsnNEAndPort
     * @param qAsnPortI
     * @return
     */
    public void packFdnByIfName(QAsnNEAndPortString qAsnNEAndPort, QAsnPortIndexAndString qAsnPortI);
	
    /**
     * 根据FDN封装接口名称
     *
     * @param qAsnUniResID
     * @param qAsnPortI
     * @return
     */
    public void packIfNameByFdn(QAsnUniResID qAsnUniResID, QAsnPortIndexAndString qAsnPortI);

/**
     * 
     * @param qAsnNEAndPort
     * @param qAsnPortI
     * @return void
     */
    public void queryRealIfNameByPackName(QAsnNEAndPortString qAsnNEAndPort, QAsnPortIndexAndString qAsnPortI);
		
	
	/**
	 * 根据实际的接口名称与单个槽位的关系，处理接口名称
	 * @param intf
	 * @return
	 */
	public void packInterfaceNameForPTN(Interface intf);
	/**
	 * 适配单盘接口名称
	 * 
	 * @param intf
	 * @return
	 */
	public void packPortNameForPTN(Interface intf);
		
	/**
	 * Batch overload of packInterfaceNameForPTN. The same operation also exists as
	 * packInterfaceNameForPTN2 in IInterfaceUtilExtPointBatch.
	 */
	public void packInterfaceNameForPTN(Collection<Interface> collection);
	/**
	 * 根据实际的接口名称与多个槽位的关系，处理接口名称
	 * @param intf
	 * @param boardResponseIndexMap
	 */
	public void packInterfaceNameForPTNAndBoard(Interface intf,
			Map<String, String> boardResponseIndexMap);

    /**
     * 
     * @param ipv4Address
     * @param qAsnpdi
     * @return void
     */
    public void encodePortDetailInfoForIP(Ipv4Address ipv4Address,QAsnPortDetailInfo qAsnpdi);
	
	/**
	 * 封装MTU
	 * @param qAsnSAP
	 * @param intf
	 * @param ctx
	 * @return
	 */
	public void encodeMtu(QAsnSAP qAsnSAP, Interface intf, IAsnTranslationContext ctx);
}
