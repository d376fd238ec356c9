/*
 * Translates multicast VPN APS settings between the model object and its ASN record in both
 * directions. Decoding takes VRF key fields from a parent instance held in the context, then
 * overlays keys parsed from the APS key FDN. It resolves master and slave names from the protect
 * type and publishes the object to the context. On deletion it stops before reading the WTR time.
 * Encoding fills the key and chooses tunnel or interface protection by the master name. It then
 * builds the operation mask and sets the result.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnMultiCastVpnAps;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnMvpnApssFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.common.Utility;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnMultiCastVpnApsTranslator extends AbstractAsnTranslator<QAsnMultiCastVpnAps, MvpnAps>

{

	private static final Logger logger = LoggerFactory.getLogger(QAsnMultiCastVpnApsTranslator.class);



	/**
	 * Marks an unset protect type; decodeTnlKey checks it before matching a protection kind.
	 */
	public static final Integer INVALID_VALUE = -1;

	/**
	 * Protect type written by encode when the master is an interface, and read back by
	 * decodeTnlKey.
	 */
	public static final Integer TUNNEL_PROTECTION_IFM = 1;



	public static final Integer TUNNEL_PROTECTION_TUNNEL = 2;

	/**
	 * Add and delete bits passed to setAddOrDeleted and setChangeMask; the WTR change bit below is
	 * 4, keeping all three flags distinct.
	 */
	public static final int STATIC_RI_MVPNAPS_ADD = 0x00000001;

	public static final int STATIC_RI_MVPNAPS_DEL = 0x00000002;

	public static final int STATIC_RI_MVPNAPS_WTRTIME_CHG = 0x00000004;
	
	



	//wtrTime

	public static final Object[][] z_staticMvpnApsMasks = { { "wtrTime",STATIC_RI_MVPNAPS_WTRTIME_CHG}};







	public static final Object[][] z_qasnMultiCastVpnApsMasks = { };

						





	@Override

	public void decode(QAsnMultiCastVpnAps asn, MvpnAps mo, IAsnTranslationContext context) throws VMFException

	{

		// Null input on either side is a silent no-op.
		if(asn==null || mo==null){

			return ;

		}

		this.decodeKeyProperties(asn, mo, context);

		this.decodeMvpnAps(asn, mo, context);

	}

	

	private void decodeMvpnAps(QAsnMultiCastVpnAps asn, MvpnAps mo, IAsnTranslationContext context)

	{

		// The caller must have stored the parent L3vpnInstance in the context under its class name
		// before decoding, because its fields are read straight away.
		L3vpnInstance l3vpnInstance = (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());



		mo.setDevID(l3vpnInstance.getDevID());

		mo.setVrID(l3vpnInstance.getVrID());

		mo.setVrfName(l3vpnInstance.getVrfName());

		// Keys from the FDN overwrite the context VRF keys. decodeTnlKey then resets both names to
		// "nil" and refills them, so the final names come from the protect type fields.
		decodeQAsnMvpnApsSpecKeys(asn, mo, context);

		// set name master and slave

		this.decodeTnlKey(asn, mo);

		mo.setDeployStatus(integerValue(asn.iDeployStatus, "deployStatus", (Object[][])null, mo, context));

		// Published before the delete check, so the object is in the context even for deletions.
		context.addProperty(MvpnAps.class.getName(), mo);

		// The add and delete bits of poOperMask decide the operation; a DELETE skips the WTR time
		// and change tracking.
		EOperationType operType = setAddOrDeleted(mo, STATIC_RI_MVPNAPS_ADD, STATIC_RI_MVPNAPS_DEL, asn.poOperMask,context);

		if(operType.equals(EOperationType.DELETE)){

			return;

		}

		mo.setWtrTime(integerValue(asn.rvtTime, "wtrTime", z_staticMvpnApsMasks, mo, context));

		// set field if it is changed

		setChanged(mo, z_staticMvpnApsMasks, asn.poOperMask,context);

	}

	private void decodeTnlKey(QAsnMultiCastVpnAps asn, MvpnAps mo)

	{

		// 默认置为nil

		mo.setIfNameMaster("nil");

		mo.setIfNameSlave("nil");

		// Type 1 takes the master from an interface FDN and the slave from a tunnel FDN. Type 2
		// takes both from tunnel FDNs. Any other value, including -1, leaves both names as "nil".
		if (INVALID_VALUE.intValue() != asn.iProctectType
				&& TUNNEL_PROTECTION_IFM.intValue() == asn.iProctectType)

		{
			
			mo.setIfNameMaster(decodeInterface(StringUtil.globalString(asn.poWorkCtpKey.strFDN)));
			
			mo.setIfNameSlave(Utility.INSTANCE.getTunnelNameByFDN(StringUtil.globalString(asn.poProtectTnlKey.strFDN)));
		

		} else if (INVALID_VALUE.intValue() != asn.iProctectType
				&& TUNNEL_PROTECTION_TUNNEL.intValue() == asn.iProctectType)

		{
		
			mo.setIfNameMaster(Utility.INSTANCE.getTunnelNameByFDN(StringUtil.globalString(asn.poWorkTnlKey.strFDN)));

			mo.setIfNameSlave(Utility.INSTANCE.getTunnelNameByFDN(StringUtil.globalString(asn.poProtectTnlKey.strFDN)));

		}
		

		

	}

	/**
	 * Returns null for an empty FDN, otherwise the interface name from the parsed index object.
	 */
	public String decodeInterface(String fdn){

		String ifName = null;

		if(StringUtil.isEmpty(fdn)){

			return ifName;

		}

		InterfaceFdnParser parser = new InterfaceFdnParser();

		Interface ifMo = parser.getIndexMo(fdn);

		ifName = ifMo.getIfName();

		

		return ifName;

	}

	private void decodeQAsnMvpnApsSpecKeys(QAsnMultiCastVpnAps asn, MvpnAps mo, IAsnTranslationContext context)

	{

		// Without a key nothing is set, not even the serial number.
		if(null==asn.mVpnApsKey){

			return;

		}

		if(!StringUtil.isEmpty(StringUtil.globalString(asn.mVpnApsKey.strFDN))){

			L3vpnMvpnApssFdnParser parser = new L3vpnMvpnApssFdnParser();

			MvpnAps moIndex = parser.getIndexMo(asn.mVpnApsKey);

			if(moIndex!=null){

				mo.setDevID(moIndex.getDevID());

				mo.setVrID(moIndex.getVrID());

				mo.setVrfName(moIndex.getVrfName());

				mo.setIfNameMaster(moIndex.getIfNameMaster());

				mo.setIfNameSlave(moIndex.getIfNameSlave());

			}



		}

		// The serial number is set whenever a key exists, even if its FDN is empty or could not be
		// parsed.
		mo.setSerialNum(StringUtil.globalString(asn.mVpnApsKey.poSerialNum));



	}

	/**
	 * A null mask stays null; otherwise BigInteger.intValue keeps only the low 32 bits.
	 */
	private Integer parseInteger(BigInteger poOperMask) {
		
		if (null==poOperMask) {
			
			
			return null;
		}

		return poOperMask.intValue(); 

	}



	// 没有用到

	public void decodeKeyProperties(QAsnMultiCastVpnAps asn, MvpnAps mo,

			IAsnTranslationContext context)

	{
		
	}

	@Override
	public void encode(MvpnAps mo, QAsnMultiCastVpnAps asn, IAsnTranslationContext context) throws VMFException

	{

		if(asn==null || mo==null){

			return ;

		}

		// Defaults are applied first so every write below overrides them.
		AsnUtil.setDefaultAsnValue(asn);



		this.encodeKeyProperties(mo, asn, context);



		this.encodeMvpnAps(mo, asn, context);

		

		if (null==asn.poResult) {
			
			asn.poResult = new QAsnSingleReturn();

		}

		asn.poResult = this.getQAsnSingleReturn(mo, context);

		return;



	}

	

	private void encodeMvpnAps(MvpnAps mo, QAsnMultiCastVpnAps asn, IAsnTranslationContext context)

	{

		int mask = 0;



		asn.rvtTime = intValue(mo.getWtrTime());

		// 主接口为隧道时使用隧道保护，否则使用接口保护

		if (Utility.INSTANCE.isTunnel(mo.getIfNameMaster())) {

			// A tunnel master fills the work tunnel key and type 2; otherwise the work CTP key and
			// type 1, matching what decodeTnlKey expects.
			asn.poWorkTnlKey = Utility.INSTANCE.getKeyUniResID(mo.getIfNameMaster(),mo);

			asn.iProctectType =TUNNEL_PROTECTION_TUNNEL ;

		} else {

			asn.poWorkCtpKey = Utility.INSTANCE.getKeyUniResID(mo.getIfNameMaster(),mo);

			asn.iProctectType =TUNNEL_PROTECTION_IFM ;

		}

		
		// The protect key always comes from the slave name, whatever the protection kind.
		asn.poProtectTnlKey = Utility.INSTANCE.getKeyUniResID(mo.getIfNameSlave(),mo);

		Utility.INSTANCE.getKeyUniResID(mo.getIfNameSlave(),mo);

		
		mask |= this.setChangeMask(mo, context, z_staticMvpnApsMasks, STATIC_RI_MVPNAPS_ADD, STATIC_RI_MVPNAPS_DEL);

		asn.iDeployStatus = intValue(mo.getDeployStatus());

		// The existing poOperMask and the new bits go to getOperMask. The result is stored as a
		// BigInteger through its decimal text, so 5 becomes BigInteger 5.
		Integer operMask = getOperMask(asn.poOperMask,mask);

		asn.poOperMask = new BigInteger(operMask.toString());



	}



	private void encodeKeyProperties(MvpnAps mo, QAsnMultiCastVpnAps asn, IAsnTranslationContext context)

	{

		// 设置公共的Key

		L3vpnMvpnApssFdnParser parser = new L3vpnMvpnApssFdnParser();

		// The APS key comes from the FDN parser, so it is built from the model's key fields and
		// not from the decoded context.
		asn.mVpnApsKey = parser.getUniResID(mo);



	}

	//	获取抽象类型中的ASN类型

	public Class<QAsnMultiCastVpnAps> getAsnClass()

	{

		return QAsnMultiCastVpnAps.class;

	}

	

	//	获取抽象类型的MO类型

	public Class<MvpnAps> getMoClass()

	{

		return MvpnAps.class;

	}



}
