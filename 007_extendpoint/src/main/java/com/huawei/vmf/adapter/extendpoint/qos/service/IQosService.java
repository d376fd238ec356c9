/*
 * Declares the QoS contract that pairs service model objects with their QAsn counterparts: VPWS
 * instances and PWs, switch PWs, VPLS instances, ACs and LDP PWs, and L3VPN instances and
 * interfaces. Methods are grouped per service type into decode and encode families, plus
 * getXxxFromDB methods that take only collections of model objects and return nothing. Apart from
 * four default methods, every method is abstract, so an implementation must supply all the others.
 * Most methods end with a parameter typed only as Object, so nothing here fixes what callers pass
 * in it.
 */
package com.huawei.vmf.adapter.extendpoint.qos.service;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnPWQos;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwQos;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwSwitchInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3SapInfo;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3Service;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsPw;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsAc;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

import java.util.Collection;
import java.util.List;

public interface IQosService
{


	/**
	 * Unlike both encodePwe3UniQos overloads, this may throw the checked VMFException.
	 */
	public void decodePwe3UniQos(QAsnPwe3Service pwe3Service, VpwsInstance vpwsInstance, Object obj) throws VMFException;

	/**
	 * Does nothing by default, so a call has no effect unless an implementation overrides it. It
	 * works from a list of main interfaces rather than from a QAsn object.
	 */
	default void decodePwe3MainIfUniQos(List<Interface> mainInterfaceList,
                                            VpwsInstance vpwsInstance, Object obj) throws VMFException { }


	/**
	 * This is the single-instance form. It declares no checked exception, so implementations
	 * cannot throw VMFException from it.
	 */
	public void encodePwe3UniQos(VpwsInstance vpwsInstance,
                                 QAsnPwe3Service pwe3Service, Object obj);

	/**
	 * This is the collection form. Nothing here ties the order or size of the two collections
	 * together, so each implementation decides how entries are matched.
	 */
	public void encodePwe3UniQos(Collection<VpwsInstance> vpwsInstanceColl,
	                             Collection<QAsnPwe3Service> pwe3ServiceColl, Object obj);


	public void decodeModifyPwe3UniQos(QAsnSAP asnSap,
                                       VpwsInstance vpwsInstance, Object obj) throws VMFException;

	public void encodeModifyPwe3UniQos(VpwsInstance vpwsInstance,
                                       QAsnPwe3SapInfo qasnSapInfo, Object obj);

	/**
	 * Declares no checked exception, unlike the PWE3 UNI decode methods.
	 */
	public void decodePwe3PwQos(QAsnPWQos asnPWQos,
                                       VpwsInstance vpwsInstance, VpwsPw vpwsPw, Object obj);


	public void encodePwe3PwQos(VpwsInstance vpwsInstance,
                                       QAsnPwe3Service pwe3Service, Object obj);


	public void encodeModifyPwe3PwQos(VpwsInstance vpwsInstance,
                                             QAsnModifyPwQos qasnPwqos, Object obj);


	/**
	 * Takes the VpwsInstance first, the VpwsPw second and the QAsn service last, whatever the
	 * parameter names suggest.
	 */
	public void decodeDeployPwe3PwQos(VpwsInstance vpwsPw,
                                             VpwsPw instance,
                                             QAsnPwe3Service pwe3Service, Object obj);



	/**
	 * Returns nothing and takes no QAsn object, so any effect falls on the passed instances or on
	 * state outside this call.
	 */
	public void getPwe3QosFromDB(Collection<VpwsInstance> vpwsInstanceColl);





	/**
	 * Unlike every other VPLS decode method here, declares no checked exception.
	 */
	public void decodeDelVplsQos(VplsInstance vplsInstance, Object obj);

	public void decodeNewVplsUniQos(VplsInstance vplsInstance,
                                        QAsnSAP asnSap, Object obj) throws VMFException;


	
	/**
	 * Takes a VplsAc instead of a QAsn object.
	 */
	public void decodeDelVplsUniQos(VplsInstance vplsInstance, VplsAc subInterface, Object obj)
			throws VMFException;

	public void decodeModifyVplsUniQos(VplsInstance vplsInstance,
                                           QAsnSAP instance, Object obj) throws VMFException;

	/**
	 * The deploy variants take the whole QAsnVplsVsi rather than a single SAP.
	 */
	public void decodeDeployVplsUniQos(VplsInstance vplsInstance,
                                           QAsnVplsVsi objType, Object obj) throws VMFException;


	public void encodeVplsUniQos(VplsInstance vplsInstance,
                                     QAsnSAP asnSap, Object obj) throws VMFException;



    public void decodeNewVplsPwQos(VplsInstance vplsInstance,
                                       VplsLdpPw tLdpPw, QAsnVplsPw asnPWQos, Object obj)
			throws VMFException;


	public void decodeDelVplsPwQos(VplsInstance vplsInstance,
                                       VplsLdpPw tLdpPw, Object obj) throws VMFException;


	public void decodeModifyVplsPwQos(VplsInstance vplsInstance,
                                          VplsLdpPw tLdpPw, QAsnVplsPw asnPWQos, Object obj)
			throws VMFException;


	public void decodeDeployVplsPwQos(VplsInstance vplsInstance,
                                          VplsLdpPw tLdpPw, QAsnVplsVsi objType, Object obj)
			throws VMFException;


	/**
	 * Receives a VplsLdpPw and no VplsInstance, whereas the VPLS PW decode methods take both.
	 */
	public void encodeVplsPwQos(VplsLdpPw vplsInstance, QAsnVplsPw objType, Object obj) throws VMFException;

	
	public void getVplsQosFromDB(Collection<VplsInstance> vplsInstanceColl);






    /**
     * Declares no checked exception, unlike the other L3VPN decode methods.
     */
    public void decodeDelL3vpnQos(L3vpnInstance l3vpnInstance, Object fservVMFObj);

	public void decodeNewL3vpnUniQos(L3vpnInstance l3vpnInstance,
                                         Interface qosObject, QAsnSAP asnSap, Object fservVMFObj)
			throws VMFException;

	/**
	 * Takes an L3vpnIf, while the new and modify forms take an Interface plus a QAsnSAP.
	 */
	public void decodeDelL3vpnUniQos(L3vpnInstance l3vpnInstance,
                                         L3vpnIf qosObject, Object fservVMFObj) throws VMFException;


	public void decodeModifyL3vpnUniQos(L3vpnInstance l3vpnInstance,
                                            Interface qosObject, QAsnSAP asnSap, Object fservVMFObj)
			throws VMFException;

	/**
	 * Takes the whole QAsnRoutingInstance instead of an interface and SAP pair.
	 */
	public void decodeDeployL3vpnUniQos(L3vpnInstance l3vpnInstance, QAsnRoutingInstance asnSap, Object obj) throws VMFException;


	public void encodeL3vpnUniQos(L3vpnInstance l3vpnInstance,
                                      Interface qosObject, QAsnSAP asnSap, Object fservVMFObj)
			throws VMFException;


	public void getL3vpnQosFromDB(Collection<L3vpnInstance> l3vpnInstanceColl);





	/**
	 * None of the switch PW methods declare checked exceptions, so implementations must handle
	 * failures internally.
	 */
	public void decodePwe3SwitchPwQos(QAsnPWQos qAsnPwQos,
                                          VpwsSwitchInstance switchInstance, VpwsSwitchPw vpwsSwitchPw,
                                          Object obj);


	public void encodeSwitchPwQos(VpwsSwitchInstance switchInstance,
                                      QAsnPwSwitchInfo switchPw, Object obj);


  public void decodeDeploySwitchPwQos(QAsnPwSwitchInfo switchPw,
                                VpwsSwitchInstance switchInstance, Object obj);


	public void getSwitchPwQosFromDB(
			Collection<VpwsSwitchInstance> vpwsSwitchInstanceColl);


	/**
	 * Works on PWs directly rather than on VPWS instances.
	 */
	public void getPwQosFromDB(Collection<VpwsPw> vpwsPwColl);


	/**
	 * Collection form for PWs, pairing VpwsPw entries with QAsnPwInfo entries. Nothing here fixes
	 * how the two collections line up.
	 */
	public void encodePwQos(Collection<VpwsPw> vpwsPwColl,
                                Collection<QAsnPwInfo> pwInfoColl, Object obj);


	/**
	 * The create form takes a QAsnPWQos, while the delete form below takes none.
	 */
	public void decodeCreatePwe3ProtectPwQos(QAsnPWQos asnPWQos,
                                                 VpwsInstance vpwsInstance, VpwsPw vpwsPw, Object obj);


	public void decodeDeletePwe3ProtectPwQos(VpwsInstance vpwsInstance,
                                                 VpwsPw vpwsPw, Object obj);





    /**
     * Returns a bare Object, so callers must check the runtime type of whatever an implementation
     * produces.
     */
    public Object decodeCTPQos(CTPInfo ctpQas, VmfMO ctpMo, int isFserviceOper)
        throws VMFException;


	/**
	 * Does nothing by default.
	 */
	default
	public void encodeSapCTPQos(Interface interfaceMo,
                                      QAsnSAP qosAsnSap, Object obj) throws VMFException { }


	/**
	 * Returns null by default, not the input or an empty collection, so callers must check for
	 * null before iterating.
	 */
	default Collection<CTPInfo> encodeEVPNUniQos(
        Collection<CTPInfo> ctpDeviceInfoMap) throws VMFException
    {
        return null;
    }


	/**
	 * Returns null by default. It overloads the void three-argument form in CEIQosService, which
	 * also takes a collection of QosPolicyApplyCE.
	 */
	default Collection<VmfMO> delEVPNUniQos(Integer gatewayDevId,
                                             List<String> ctpNameList)
			throws VMFException {
		return null;
	}

	/**
	 * Returns nothing and declares no checked exception, so any effect lands on the passed PWs or
	 * elsewhere.
	 */
	public void processQosBw(Collection<VpwsPw> vpwsPwColl);
}
