/*
 * Translates between the ASN service-access-point structure QAsnSAP and the Interface model in
 * both directions. Each decode method copies one ASN field into the Interface, and depending on
 * the context operation type, the deploy state and bits of poOperMask, it may also add a
 * PropertyChangeItem to the transaction's change record for Interface. Each encode method fills
 * the matching ASN field from the Interface. Decoding the key builds the interface name and FDN
 * either from the main-port FDN plus a sub-interface number, which may be allocated through
 * InterfaceService, or from the ctpKey FDN alone. Several methods change behaviour when an
 * extension point is registered with ExtendPointServiceMgr, and -1 marks an unset ASN field
 * throughout.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnIfIPStatistic;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMac;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPerformanceStatistic;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.SerialResIDParser;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet.IQAsnMappingTerministationTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.ethernet.IQAsnStackingTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.InterfaceSapInfoExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.IInterfaceFdnParserExtPoit;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.service.InterfaceService;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnSapTranslator;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.tool.MacAddressUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnSAPSpecTranslator extends AbstractAsnSpecTranslator<QAsnSapTranslator>
{
    /**
     * The autopickSapID value 1, which is the same literal getSubIF checks before it allocates a
     * sub-interface without the interface extension point.
     */
    public static final int NESERVICE_AUTOPICKSAPID = 1;
    
    /**
     * The statistics-enable value used on the ASN side for disabled. decodeStatiEnable accepts it
     * alongside the model's FALSE value, and encodeStatiEnable writes it in place of FALSE.
     */
    private final static int CLIENT_IF_STATI_DISABLE = 2;
    
    private static final int INVALID_VALUE = -1;
    
    /**
     * Obtained from Activator when the translator is constructed. Within this class it is used
     * only by encodeEnableStatus to ask whether the interface supports shutdown.
     */
    private final IInterfaceService interfaceService = Activator.getService(IInterfaceService.class);
    
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnSAPSpecTranslator.class);
    
    /**
     * 解释QAsnSAPSpecTranslator.autopickSapID
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeAutopickSapID(QAsnSAP asn, Interface mo, IAsnTranslationContext context) 
    {
        // A value of -1 means the field was not sent, so the model keeps whatever autopickSapID it
        // already had.
        if (-1 != asn.autopickSapID)
        {
            mo.setAutopickSapID(asn.autopickSapID);
        }
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.deployStatus
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeDeployStatus(QAsnSAP asn, Interface mo, IAsnTranslationContext context) 
    {
        // Only a predeploy operation resets the deploy status, here to 0; every other operation
        // type leaves the model value unchanged.
        if (EOperationType.PREDEPLOY.equals(context.getOperType()))
        {
        	mo.setDeployStatus(0);
        }
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.poPerformanceStatistic  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeStatiEnable(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// If there is no statistic block, or statisticEnable is -1, there is nothing to decode and
    	// the model stays untouched.
    	if (null == asn.poPerformanceStatistic || -1 == asn.poPerformanceStatistic.statisticEnable)
        {
            return;
        }
    	
        if (Interface.IF_STATI_ENABLE_ENUM.TRUE.intValue() == asn.poPerformanceStatistic.statisticEnable)
        {
            if (InterfaceUtil.isMainInterface(mo.getIfName()))
            {
                // The change is recorded only for main interfaces and before the setter below.
                // This way the record holds the new ASN value paired with the model's previous
                // value.
                context.getTransactionContext().addChangeRecord(Interface.class).addModify(
                        mo,
                        new PropertyChangeItem("ifStatiEnable",
                                asn.poPerformanceStatistic.statisticEnable,
                                mo.getIfStatiEnable()));
            }
            
            mo.setIfStatiEnable(Interface.IF_STATI_ENABLE_ENUM.TRUE.intValue());
            // A null or -1 statisticMode keeps the model's current mode, so the mode is only
            // updated when the ASN carries a real value.
            if (null != asn.poPerformanceStatistic.statisticMode 
            		&& -1 != asn.poPerformanceStatistic.statisticMode)
            {
            	mo.setStatMode(asn.poPerformanceStatistic.statisticMode);
            }
        }
        else if(CLIENT_IF_STATI_DISABLE == asn.poPerformanceStatistic.statisticEnable
        		|| Interface.IF_STATI_ENABLE_ENUM.FALSE.intValue() == asn.poPerformanceStatistic.statisticEnable)
        {
        	// Both the client-side disable value 2 and the model's own FALSE value are stored as
        	// FALSE. For example, statisticEnable 2 yields ifStatiEnable FALSE.
        	mo.setIfStatiEnable(Interface.IF_STATI_ENABLE_ENUM.FALSE);
        	if (null != asn.poPerformanceStatistic.statisticMode 
        			&& -1 != asn.poPerformanceStatistic.statisticMode)
        	{
        		mo.setStatMode(asn.poPerformanceStatistic.statisticMode);
        	}
        }
        else
        {
        	// Any other enable value is only logged, and both the enable flag and the mode stay as
        	// they were.
        	getLogger().warn("QAsnSAPSpecTranslator decodeStatiEnable failed : {}" , asn.poPerformanceStatistic.statisticEnable);
        }
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.poIfIPStatistic  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeIpStatiEnable(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	if(asn.poIfIPStatistic == null){
    		LOGGER.info("decodeIpStatiEnable. asn.poIfIPStatistic == null.");
    		return;
    	}
    	
    	// A null mask, or a mask whose integer value is at most 1, is handled as an add. In that
    	// case the ASN values are copied and recorded without comparing them to the model.
    	if (null == asn.poOperMask || 1 >= AsnUtil.intValue(asn.poOperMask))
    	{
    		LOGGER.info("decodeIpStatiEnable add.");
    		
    		// The enable flag is taken only for main interfaces and only when it is not -1;
    		// sub-interfaces never receive it on this path.
    		if (InterfaceUtil.isMainInterface(mo.getIfName()) && -1 != asn.poIfIPStatistic.ifIpStatiEnable)
    		{
    			context.getTransactionContext().addChangeRecord(Interface.class).addModify(
    					mo,
    					new PropertyChangeItem("ifIpStatiEnable",
    							asn.poIfIPStatistic.ifIpStatiEnable,
    							mo.getIfIpStatiEnable()));
    			
    			mo.setIfIpStatiEnable(asn.poIfIPStatistic.ifIpStatiEnable);
    		}
    		
    		// The mode is copied for any interface whenever it is present, independent of the
    		// main-interface check above.
    		if (null != asn.poIfIPStatistic.ifIpStatiMode)
    		{
    			context.getTransactionContext().addChangeRecord(Interface.class).addModify(
    					mo,
    					new PropertyChangeItem("ifIpStatiMode",
    							asn.poIfIPStatistic.ifIpStatiMode,
    							mo.getIfIpStatiMode()));
    			
    			mo.setIfIpStatiMode(asn.poIfIPStatistic.ifIpStatiMode);
    		}
    	}
    	else
    	{
    		// Otherwise only a modify operation on an already deployed interface whose mask has
    		// bit 0x10000000 set is processed. Any other mask leaves both fields unchanged.
    		if (context.isModifyOper() && mo.isDeployed() 
    				&& null != asn.poOperMask && (asn.poOperMask & 0x10000000) > 0) 
    		{
    			LOGGER.info("decodeIpStatiEnable modify.");
    			
    			// A change is recorded only when the ASN value differs from the model value, with
    			// AsnUtil.intValue turning the model's Integer into an int for the comparison.
    			if (InterfaceUtil.isMainInterface(mo.getIfName()) 
    					&& asn.poIfIPStatistic.ifIpStatiEnable != AsnUtil.intValue(mo.getIfIpStatiEnable()))
    			{
    				// An ASN value of -1 becomes null. For example, a model value of 1 and an ASN
    				// value of -1 record a change from 1 to null and clear the field.
    				Integer ifIpStatiEnable = (asn.poIfIPStatistic.ifIpStatiEnable == -1) ? null : asn.poIfIPStatistic.ifIpStatiEnable;
    				context.getTransactionContext().addChangeRecord(Interface.class).addModify(
    						mo,
    						new PropertyChangeItem("ifIpStatiEnable",
    								ifIpStatiEnable,
    								mo.getIfIpStatiEnable()));
    				
    				mo.setIfIpStatiEnable(ifIpStatiEnable);
    			}
    			
    			if (null != asn.poIfIPStatistic.ifIpStatiMode)
    			{
    				// The mode is replaced and recorded only when the ASN mode and the model mode
    				// are not considered equal by this comparison.
    				if (asn.poIfIPStatistic.ifIpStatiMode != mo.getIfIpStatiMode())
    				{
    					context.getTransactionContext().addChangeRecord(Interface.class).addModify(
    							mo,
    							new PropertyChangeItem("ifIpStatiMode",
    									asn.poIfIPStatistic.ifIpStatiMode,
    									mo.getIfIpStatiMode()));
    					
    					mo.setIfIpStatiMode(asn.poIfIPStatistic.ifIpStatiMode);
    				}
    			}
    			else 
				{
    				// In a modify, an absent ASN mode means the mode was removed. A non-null model
    				// mode is recorded as changing to null and then cleared.
    				if (mo.getIfIpStatiMode() != null) 
    				{
    					context.getTransactionContext().addChangeRecord(Interface.class).addModify(
    							mo,
    							new PropertyChangeItem("ifIpStatiMode",
    									null,
    									mo.getIfIpStatiMode()));
    					
    					mo.setIfIpStatiMode(null);
					}
				}
    		}
    	}
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.mac  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeIfMac(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// Without the MAC block or its interface MAC there is nothing to copy.
    	if (null == asn.poMac || null == asn.poMac.poIfMac)
    	{
    		return;
    	}
    	
    	// The MAC is taken only when the interface type code derived from the name is 65634 and
    	// the string is non-empty. It is converted with MacAddressUtil.convertToNeMac, the
    	// counterpart of the convertToNmsMac call in encodeIfMac.
    	int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
    	String ifMac = AsnUtil.strValue(asn.poMac.poIfMac);
    	if (65634 == ifType && StringUtils.isNotEmpty(ifMac))
    	{
    		mo.setIfMac(MacAddressUtil.convertToNeMac(ifMac));
    	}
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.description  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeDescription(QAsnSAP asn, Interface mo, IAsnTranslationContext context, EOperationType interfaceOperationType)
    {
    	// oldValue is captured before any setter runs, so every change record below pairs the
    	// decoded description with the description the model had on entry.
    	String strDesc = StringUtil.globalString(asn.description);
        String oldValue = mo.getIfDescr();
        // For a predeploy whose interface operation is CREATE, a non-empty description is stored
        // and recorded straight away; an empty one is skipped here.
        if (context.getOperType() == EOperationType.PREDEPLOY && interfaceOperationType == EOperationType.CREATE)
        {
        	if(!StringUtils.isEmpty(strDesc)){
        		mo.setIfDescr(strDesc);
        		context.getTransactionContext().addChangeRecord(Interface.class).addModify(mo,
        				new PropertyChangeItem("ifDescr",strDesc,oldValue));
                
        	}
        }
        
		// Mask bit 0x10 (description modified) or bit 0x1 (SAP added) copies the description, and
		// a null decoded string is stored as an empty string.
		if (isModifyDescriptionOperation(asn.poOperMask) || isAddSapOperation(asn.poOperMask))
        {
            // 如果为空串，则透传下去
            mo.setIfDescr(strDesc == null ? "" : strDesc);
        }
        
		/**
		 * 无论新增，修改都只记录描述修改
		 */
		if(mo.isDeployed() && (context.isModifyOper() ||
				EOperationType.PREDEPLOY == context.getOperType())){
			// For any interface operation other than CREATE, the change is recorded and the method
			// returns, so the evpn check at the end is not reached.
			if( EOperationType.CREATE != interfaceOperationType) {
				LOGGER.info("decodeDescription Oper is Deployed {}, isModifyOper {}, is predeploy {}, interfaceOperation Type is {}", mo.isDeployed(), context.isModifyOper(), EOperationType.PREDEPLOY == context.getOperType(), interfaceOperationType);
                context.getTransactionContext().addChangeRecord(Interface.class)
                .addModify(mo, new PropertyChangeItem("ifDescr", strDesc, oldValue));
				return;
			}
            // For CREATE, only main interfaces are recorded here; a CREATE on a sub-interface
            // falls through to the evpn check.
            if (InterfaceUtil.isMainInterface(mo.getIfName())){
    			LOGGER.info("decodeDescription Oper is Deployed {}, isModifyOper {}, is predeploy {}, interfaceOperation Type is {}", mo.isDeployed(), context.isModifyOper(), EOperationType.PREDEPLOY == context.getOperType(), interfaceOperationType);
                context.getTransactionContext().addChangeRecord(Interface.class)
                .addModify(mo, new PropertyChangeItem("ifDescr", strDesc, oldValue));
				return;
            }
		}
		 
		// The evpn path needs the context property isSupportEvcInterface to be present and the
		// context operation type, rather than interfaceOperationType, to be CREATE.
		boolean isSupportEvcInterface = context.getProperty(
				"isSupportEvcInterface") != null
				&& EOperationType.CREATE.equals(context.getOperType());
		if (isSupportEvcInterface) {// 针对evpn同步主接口，在evc正常流程后
			// 同步evc运维属性
			LOGGER.info("decodeDescription for evpn. interface is {}", mo.getIfName());
			context.getTransactionContext().addChangeRecord(Interface.class)
					.addModify(mo,
							new PropertyChangeItem("ifDescr", strDesc,
									oldValue));
		}
    }
    
    private boolean isModifyDescriptionOperation(Integer mask)
    {
        // Tests bit 0x10 of the operation mask; a null mask gives false.
        return (mask != null) && (mask & 0x00000010) > 0;
    }
    
    private boolean isAddSapOperation(Integer mask)
    {
        // Tests bit 0x1 of the operation mask; a null mask gives false.
        return (mask != null) && (mask & 0x00000001) > 0;
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.enableStatus 
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeEnableStatus(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// A value of -1 means the admin status was not sent; the model value and the change record
    	// stay untouched.
    	if (-1 == asn.enableStatus)
    	{
    		return;
    	}
    	// The old status is read before the setter so the change records below can carry both
    	// values.
    	Integer oldStatus = mo.getIfAdminStatus();
    	mo.setIfAdminStatus(asn.enableStatus);
    	
    	//部分场景需要同步shutDown参数
    	if(mo.isDeployed() && (context.isModifyOper() || EOperationType.PREDEPLOY == context.getOperType())){
			LOGGER.info("Modify admin status. interface is {}",mo.getIfName());
			// Within this deployed modify or predeploy branch, any context operation type other
			// than CREATE records the admin-status change and returns. For CREATE, only main
			// interfaces are recorded.
			if(EOperationType.CREATE != context.getOperType()){
				LOGGER.info("deploy status: {}, isModifyOper: {}, is predeploy: {}, interfaceOperation Type is {}",
						mo.isDeployed(), context.isModifyOper(), (EOperationType.PREDEPLOY == context.getOperType()), context.getOperType());
                context.getTransactionContext().addChangeRecord(Interface.class)
                .addModify(mo, new PropertyChangeItem("ifAdminStatus", asn.enableStatus, oldStatus));
				return;
			}
            if (InterfaceUtil.isMainInterface(mo.getIfName())){
    			LOGGER.info("deploy status: {}, isModifyOper: {}, is predeploy: {}, interfaceOperation Type is {}",
						mo.isDeployed(), context.isModifyOper(), (EOperationType.PREDEPLOY == context.getOperType()), context.getOperType());
                context.getTransactionContext().addChangeRecord(Interface.class)
                .addModify(mo, new PropertyChangeItem("ifAdminStatus", asn.enableStatus, oldStatus));
				return;
            }
		}
    	
		// As in decodeDescription, the evpn path needs the isSupportEvcInterface property and a
		// CREATE context operation. It is reached only when no record was added above.
		boolean isSupportEvcInterface = context.getProperty(
				"isSupportEvcInterface") != null
				&& EOperationType.CREATE.equals(context.getOperType());
		if (isSupportEvcInterface) {// 针对evpn同步主接口，在evc正常流程后
			// 同步evc运维属性
			LOGGER.info("Modify admin status for evpn. interface is {}", mo.getIfName());
			context.getTransactionContext().addChangeRecord(Interface.class)
					.addModify(mo,
							new PropertyChangeItem(
									"ifAdminStatus",
									asn.enableStatus,
									oldStatus));
		}
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.ctpKey 
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     * @throws VMFException 异常
     */
    public void decodeKeyProperties(QAsnSAP asn, Interface mo, IAsnTranslationContext context) throws VMFException
    {
    	InterfaceFdnParser fdnParser = new InterfaceFdnParser();
    	// asn.ctpKey is dereferenced here without a null check, so the ASN must carry a key.
    	mo.setSerialNum(StringUtil.globalString(asn.ctpKey.poSerialNum));
    	
    	// Both FDNs are parsed up front. The ctpKey result is used only when the main-port FDN
    	// does not resolve to an object whose name is a main interface.
    	Interface moIndex = fdnParser.getIndexMo(StringUtil.globalString(asn.ctpKey.strFDN));
    	Interface moMainPort = fdnParser.getIndexMo(StringUtil.globalString(asn.mainPortFdn));

    	if (null != moMainPort && null != moMainPort.getIfName()
    			&& InterfaceUtil.isMainInterface(moMainPort.getIfName()))    	    			
    	{
    		// A resolved main port means the SAP is a sub-interface of it, so the name is built
    		// from the main port plus a sub-interface number.
    		decodeKeyPro4Main(asn, mo, context, fdnParser, moMainPort);
    	}
    	else
    	{
    	    decodKey4Other(asn, mo, moIndex);
    	}
    }  
    
    private void decodKey4Other(QAsnSAP asn, Interface mo, Interface moIndex)
    {
        // The key fields come straight from the object parsed from the ctpKey FDN; a later decode,
        // such as decodePhysicalType, reads the name set here.
        mo.setDevID(moIndex.getDevID());
        mo.setVrID(moIndex.getVrID());
        mo.setIfName(moIndex.getIfName());
        mo.setIfPhyType(moIndex.getIfPhyType());
        mo.setiQIfType(moIndex.getiQIfType());
        mo.setIfParentIfName(moIndex.getIfParentIfName());
        mo.setIfNumber(moIndex.getIfNumber());
        mo.setFdn(moIndex.getFdn());
        
        // The serial-name and V8 adjustments run only when IInterfaceUtilExtPoint is registered;
        // without it, the parsed values stay as they are.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class); 
        if(null != interfaceUtilExtPoint){
            String fdn = StringUtil.globalString(asn.ctpKey.strFDN);
            // A Serial name is built only when the FDN is non-empty, the parser produced no
            // interface name, and CHANNELSET appears after the first character of the FDN (indexOf
            // greater than 0).
            if (!StringUtil.isEmpty(fdn) && StringUtil.isEmpty(mo.getIfName()) && (fdn.indexOf("CHANNELSET")>0)){
                SerialResIDParser serialParser = new SerialResIDParser();
                serialParser.deserialize(fdn);
                // The name layout is Serial<slot>/0/<port>:<vc4>:<vc12>:<channelSet>. For example,
                // slot 3, port 1, vc4 2, vc12 5 and channel set 1 give Serial3/0/1:2:5:1.
                String serialIfname = new StringBuilder()
                        .append("Serial")
                        .append(serialParser.getPpUniResParser().getSlotID())
                        .append("/")
                        .append(0) 
                        .append("/")
                        .append(serialParser.getPpUniResParser().getPortID())
                        .append(":")
                        .append(serialParser.getiVc4())
                        .append(":")
                        .append(serialParser.getiVc12())
                        .append(":")
                        .append(serialParser.getiChannelSet())
                        .toString();
                getLogger().info("QAsnSAPSpecTranslator decodeKeyProperties ifName serial ="
                        + serialIfname);
                mo.setIfName(serialIfname);
            }else{
                setValue4V8Router(asn, mo);
            }
        }
    }
    
    /**
     * 
     * 为V8路由器设置IfName,IfType
     * 
     */
    private void setValue4V8Router(QAsnSAP asn, Interface mo)
    {
        // Only the interface type codes 2049 and 65564, derived from the current name, are
        // re-keyed; any other type returns unchanged.
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        if ((2049 != type) &&
                (65564 != type))
        {
            return;
        }
        // Re-keying happens only when a CES label with lowPath 0 is present. The highPath then
        // picks a VC4 below the current interface.
        if (null != asn.poLinkProtocol
                && null != asn.poLinkProtocol.poCesCtp
                && (null != asn.poLinkProtocol.poCesCtp.cesLbl)
                && (0 == asn.poLinkProtocol.poCesCtp.cesLbl.lowPath))
        {
            // Every occurrence of Cpos is removed from the name. For example, Cpos2/0/1 with
            // highPath 3 gives position 2/0/1:3, name VC4 2/0/1:3, type 2051 and FDN <old
            // FDN>,VC4=3.
            String postion = (mo.getIfName().replace("Cpos", "") + ":"
                    + asn.poLinkProtocol.poCesCtp.cesLbl.highPath);
            String cposFdn = mo.getFdn();
            mo.setIfName("VC4 " + postion);
            mo.setiQIfType(2051);
            mo.setIfPosition(postion);
            mo.setIfNumber(postion);
            mo.setFdn(cposFdn
                      + ",VC4="
                      + asn.poLinkProtocol.poCesCtp.cesLbl.highPath);
            mo.setIfPhyType("VC4");
        }
    }
    
    private void decodeKeyPro4Main(QAsnSAP asn, Interface mo,IAsnTranslationContext context
    		, InterfaceFdnParser fdnParser, Interface moMainPort) throws VMFException
    {
    	// This holds the object returned by getSubIF, when getSubIF is called; it stays null when
    	// the ASN already carried a positive subIFNo.
    	Interface newSubIf = null;
    	String ifName = moMainPort.getIfName();
    	Object interfaceUtilExtPoint = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // A positive subIFNo is appended to the main name. For example, Eth1/0/1 with subIFNo 100
        // gives Eth1/0/1.100, and no allocation takes place.
        if (null != asn.subIFNo && asn.subIFNo > 0)
        {
        	String subIfNum = String.valueOf(asn.subIFNo);
        	ifName = ifName + "." + subIfNum;
        }
        else
        {
            try
            {
            	// getSubIF returns either an allocated sub-interface or moMainPort itself, so
            	// without allocation the main port becomes newSubIf and its own name is used.
            	Interface subIf = getSubIF(asn, moMainPort,interfaceUtilExtPoint, context);
            	newSubIf = subIf;
            	if (null != subIf)
            	{
            		ifName = subIf.getIfName();
            	} 	
            } catch (VMFException e)
            {
                // The failure is logged at debug level and rethrown, so the key is not decoded.
                getLogger().debug("QAsnSAPSpecTranslator decodeKeyProperties getSubIfNo failed : " + e);
                throw e;
            }
        }
        
        // This is a key-only object so the FDN parser can build the FDN from device, VR and the
        // chosen name.
        Interface tmpMo = new Interface();
        tmpMo.setDevID(moMainPort.getDevID());
        tmpMo.setVrID(moMainPort.getVrID());
        tmpMo.setIfName(ifName);
        
        // When getSubIF ran, its result replaces the parsed object and receives the computed FDN.
        // The parsed object is used only when subIFNo was positive.
        String fdn = fdnParser.getFdn(tmpMo);
        Interface subIfMo = fdnParser.getIndexMo(fdn);
        if (null != newSubIf)
        {
        	newSubIf.setFdn(fdn);
        	subIfMo = newSubIf;
        }
        
        mo.setDevID(subIfMo.getDevID());
        mo.setVrID(subIfMo.getVrID());
        mo.setIfName(subIfMo.getIfName());
        mo.setIfPhyType(subIfMo.getIfPhyType());
        mo.setiQIfType(subIfMo.getiQIfType());
        mo.setIfParentIfName(subIfMo.getIfParentIfName());
        mo.setIfNumber(subIfMo.getIfNumber());
        mo.setFdn(subIfMo.getFdn());
        
        // As in decodKey4Other, the V8 re-keying runs only with the interface extension point
        // registered.
        if(null != interfaceUtilExtPoint){
            setValue4V8Router(asn, mo);
        }
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.mtu 
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeMtu(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// A value of -1 clears the model MTU and records no change.
    	if (-1 == asn.mtu)
    	{
    		mo.setIfMtu(null);
    		return;
    	}

    	// Any other negative value is logged and ignored, leaving the model MTU unchanged.
    	if (asn.mtu < 0){
    		LOGGER.info("QAsnSAPSpecTranslator decodeMtu mut is invalid ");
    		return;
    	}
    	
    	// The old MTU is kept so each change record and the comparisons below use the value the
    	// model had on entry.
    	Integer oldIfMtu = mo.getIfMtu();
    	mo.setIfMtu(asn.mtu);
    	// This case applies when the context carries a property keyed by the L3vpnInstance class
    	// name and the operation is predeploy or modify.
    	boolean isMggpL3vpn = context.getProperty("com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance") != null
                && (context.getOperType().equals(EOperationType.PREDEPLOY) ||
                context.getOperType().equals(EOperationType.MODIFY));
        if (isMggpL3vpn) {
            // Here a change is recorded when the mask is null, the mask equals 1, or mask bit
            // 0x400 is set.
            if (null == asn.poOperMask || 1 == asn.poOperMask || (asn.poOperMask & 0x00000400) > 0) {
                context.getTransactionContext().addChangeRecord(Interface.class)
                        .addModify(mo, new PropertyChangeItem("ifMtu", mo.getIfMtu(), oldIfMtu));
            }
        }
        else if (context.isModifyOper() && mo.isDeployed() 
    			&& null != asn.poOperMask && (asn.poOperMask & 0x00000400) > 0) 
    	{
            // Outside that case, only a modify on a deployed interface with mask bit 0x400 set
            // records the change.
            context.getTransactionContext().addChangeRecord(Interface.class)
            	.addModify(mo, new PropertyChangeItem("ifMtu", mo.getIfMtu(), oldIfMtu));
    	}
		boolean isSupportEvcInterface = context.getProperty(
				"isSupportEvcInterface") != null
				&& EOperationType.CREATE.equals(context.getOperType());
		// On the evpn path, a changed MTU is recorded and the method returns, so the
		// main-interface check below is skipped. An unchanged MTU continues to that check.
		if (isSupportEvcInterface) {// 针对evpn同步主接口，在evc正常流程后
			// 同步evc mtu
			if (asn.mtu != AsnUtil.intValue(oldIfMtu)) {
	            context.getTransactionContext().addChangeRecord(Interface.class)
	            	.addModify(mo, new PropertyChangeItem("ifMtu", mo.getIfMtu(), oldIfMtu));
	            return;
			}
		}
    	
    	//部分场景需要同步mtu
    	if( mo.isDeployed() && (context.isModifyOper() || 
    			EOperationType.PREDEPLOY == context.getOperType())){
    		LOGGER.info("decodeMtu. interface is {}",mo.getIfName());
            // For a deployed interface in a modify or predeploy, only main interfaces whose MTU
            // actually changed are recorded.
            if (InterfaceUtil.isMainInterface(mo.getIfName()) && asn.mtu != AsnUtil.intValue(oldIfMtu)){
    			LOGGER.info("deploy status: {}, isModifyOper: {}, is predeploy: {}, interfaceOperation Type is {}",
						mo.isDeployed(), context.isModifyOper(), (EOperationType.PREDEPLOY == context.getOperType()), context.getOperType());
                context.getTransactionContext().addChangeRecord(Interface.class)
                .addModify(mo, new PropertyChangeItem("ifMtu", mo.getIfMtu(), oldIfMtu));
            }
    	}
    }
    
	/**
     * 从接口名解析出接口类型和物理类型
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodePhysicalType(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// The type code is recomputed from the name on every call and overwrites the model value,
    	// so the name must already be decoded.
    	int iType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
    	mo.setiQIfType(iType);
    	
    	String oldIfPhyType = mo.getIfPhyType();
    	// The physical type is filled from the type code only when it is still null or empty, so a
    	// value set during key decoding, such as VC4, is kept.
    	if(null == oldIfPhyType || "".equals(oldIfPhyType))
    	{
    		String ifPhyType = U2KInterfaceTypeMapping.getPortTypeName(iType);
    		mo.setIfPhyType(ifPhyType);
    	}
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.poSpeed 
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodePoSpeed(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// poSpeed holds a number as bytes. A parse result of null, or one equal to the parse of
    	// the bytes of "-1", is treated as unset.
    	if (null == asn.poSpeed || null == AsnUtil.parseLong(asn.poSpeed) || (AsnUtil.parseLong(asn.poSpeed) == AsnUtil.parseLong("-1".getBytes())))
    	{
    		return;
    	}
    	// The parsed long is stored as a BigInteger, for example bytes of 1000000000 giving an
    	// oper speed of 1000000000.
    	mo.setIfOperSpeed(BigInteger.valueOf(AsnUtil.parseLong(asn.poSpeed)));
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.runningStatus 
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeRunningStatus(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// A value of -1 means the running status was not sent, so the model keeps its current
    	// value.
    	if (-1 == asn.runningStatus)
    	{
    		return;
    	}
        mo.setIfOperStatus(asn.runningStatus);
    }
    
    /**
     * 解释QAsnSAPSpecTranslator.subIFNo 
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodeSubIFNo(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// A null or -1 sub-interface number leaves the model number unchanged.
    	if (null == asn.subIFNo || asn.subIFNo.equals(-1))
    	{
    		return;
    	}
    	// The number is stored as a decimal string, for example 100 becomes "100", which is the
    	// form encodeSubIFNo parses back with Integer.valueOf.
    	mo.setIfNumber(String.valueOf(asn.subIFNo.longValue()));
    }
    
    
    
    /**
     * 对QAsnSAPSpecTranslator.autopickSapID 进行编码 
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeAutopickSapID(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	asn.autopickSapID = mo.getAutopickSapID();
    }
    
    /**
     * 对QAsnSAPSpecTranslator.deployStatus 进行编码 
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeDeployStatus(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
        asn.deployStatus = mo.getDeployStatus();
    }
    
    /**
     * 对QAsnSAPSpecTranslator.poPerformanceStatistic 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeStatiEnable(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// A new statistics block replaces any existing one, so each field whose model value is
    	// null is left at the new object's initial value.
    	asn.poPerformanceStatistic = new QAsnPerformanceStatistic();
		/* 未开启统计时编码为客户端的去使能值，其余值原样编码 */
		if (null != mo.getIfStatiEnable())
		{
			// The model's FALSE is written as the client disable value 2, and every other value is
			// written as is. For example, FALSE gives 2 and TRUE gives TRUE's integer value.
			int statisticEnable = (Interface.IF_STATI_ENABLE_ENUM.FALSE
					.intValue() == mo.getIfStatiEnable().intValue()) ? CLIENT_IF_STATI_DISABLE
					: mo.getIfStatiEnable().intValue();
			asn.poPerformanceStatistic.statisticEnable = statisticEnable;
		}
		if (null != mo.getStatMode())
		{
			asn.poPerformanceStatistic.statisticMode = mo.getStatMode();
		}
    }
    
    /**
     * 对QAsnSAPSpecTranslator.poIfIPStatistic 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeIpStatiEnable(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// A new block replaces any existing one, and only non-null model values are written into
    	// it.
    	asn.poIfIPStatistic = new QAsnIfIPStatistic();
    	if (null != mo.getIfIpStatiEnable())
    	{
    		asn.poIfIPStatistic.ifIpStatiEnable = mo.getIfIpStatiEnable();
    	}
    	
    	if (null != mo.getIfIpStatiMode())
    	{
    		asn.poIfIPStatistic.ifIpStatiMode = mo.getIfIpStatiMode();
    	}
    }
    
    /**
     * 对QAsnSAPSpecTranslator.mac 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeIfMac(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// An existing MAC block is reused; otherwise an empty one is created even when no MAC is
    	// written below.
    	if (null == asn.poMac)
    	{
    		asn.poMac = new QAsnMac();
    	}
    	int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
    	
    	// The MAC is written only for type code 65634 and a non-empty converted string, mirroring
    	// the check in decodeIfMac.
    	String strIfMac = MacAddressUtil.convertToNmsMac(mo.getIfMac());
    	
    	if(65634 == ifType && StringUtils.isNotEmpty(strIfMac))
    	{
    		asn.poMac.poIfMac = AsnUtil.getBytes(strIfMac);
    	}
    }
    
    /**
     * 对QAsnSAPSpecTranslator.description 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeDescription(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// A null or empty description leaves asn.description as it was, so an empty description is
    	// never sent from here.
    	if (null == mo.getIfDescr() || mo.getIfDescr().isEmpty())
    	{
    		return;
    	}
    	asn.description = mo.getIfDescr().getBytes();
    }
    
    /**
     * 对QAsnSAPSpecTranslator.enableStatus 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeEnableStatus(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// Without an admin status, enableStatus keeps its existing value.
    	if (null == mo.getIfAdminStatus())
    		return;
		Object interfaceSapExtPoint = ExtendPointServiceMgr
				.getInstance().getExtendPoitService(
						InterfaceSapInfoExtPoint.class);
		// An InterfaceSapInfoExtPoint that reports no support for the enable status forces the
		// field to -1, the unset marker.
		if (interfaceSapExtPoint != null
				&& !((InterfaceSapInfoExtPoint) interfaceSapExtPoint)
						.isSupportIfmEnableStatus()) {
			asn.enableStatus = -1;
			return;
		}
    	// When the service reports that this interface does not support shutdown, the field is
    	// left unchanged.
    	if (!interfaceService.isSupportShutDown(mo))
    		return;
    	asn.enableStatus = mo.getIfAdminStatus();
    }
    
    /**
     * 对QAsnSAPSpecTranslator.ctpKey 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeKeyProperties(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	InterfaceFdnParser fdnParser = new InterfaceFdnParser();
    	// The FDN is computed from the model key, the MOC is the type taken from that FDN, and
    	// neID is the device ID. asn.ctpKey must already exist.
    	String strFdn = fdnParser.getFdn(mo);
    	
    	asn.ctpKey.strFDN = StringUtil.globalByte(strFdn);
    	asn.ctpKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(strFdn));
    	asn.ctpKey.neID = mo.getDevID();
    	
    	asn.ctpKey.poSerialNum = AsnUtil.getBytes(mo.getSerialNum());
    }
    
    /**
     * 对QAsnSAPSpecTranslator.mainPortFdn 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeMainPortFdn(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// Main interfaces, and interfaces without a parent name, get no mainPortFdn.
    	// decodeKeyProperties then falls back to the ctpKey FDN for them.
    	if (InterfaceUtil.isMainInterface(mo.getIfName()) || null == mo.getIfParentIfName())
    	{
    		return;
    	}
 
    	// The parent's FDN is built from a key-only object with the same device and VR and the
    	// parent's name.
    	Interface parentMo = new Interface();
    	parentMo.setDevID(mo.getDevID());
    	parentMo.setVrID(mo.getVrID());
    	parentMo.setIfName(mo.getIfParentIfName());
    	
    	InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
    	String fdn = interfaceFdnParser.getFdn(parentMo);
    	
    	asn.mainPortFdn = AsnUtil.getBytes(fdn);
    }
    
    /**
     * 对QAsnSAPSpecTranslator.mtu 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeMtu(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
        Object interfaceUtilExtPoint = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        
        // With IInterfaceUtilExtPoint registered, the extension point encodes the MTU itself and
        // the model value is not copied here.
        if(interfaceUtilExtPoint != null){
        	// 存在扩展点时由扩展点负责编码
			((IInterfaceUtilExtPoint) interfaceUtilExtPoint).encodeMtu(asn,
					mo, context);
		} else {
			// A null model MTU leaves asn.mtu unchanged.
			if (null == mo.getIfMtu()) {
				return;
			}

			asn.mtu = mo.getIfMtu();
		}
    }
    
	/**
	 * 对QAsnSAPSpecTranslator.poVrID 进行编码
	 * 
	 * @param asn
	 *            ASN对象
	 * @param mo
	 *            MO对象
	 * @param context
	 *            上下文
	 */
    public void encodeVrID(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
        Object interfaceUtilExtPoint = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class); 
        
        // With IInterfaceUtilExtPoint registered, nothing is written here and poVrID keeps its
        // existing value.
        if (null == interfaceUtilExtPoint)
        {
        	// A null or -1 VR ID is sent as 0, and any other value is sent unchanged.
        	if (null != mo.getVrID() && -1 != mo.getVrID())
        	{
        		asn.poVrID = mo.getVrID();
        	}
        	else
        	{
        		asn.poVrID = 0; 
        	}
        }
    }
    
    /**
     * 对QAsnSAPSpecTranslator.poSpeed 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodePoSpeed(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	if (null == asn.poSpeed)
    	{
    		// An empty byte array is the default when neither bandwidth nor oper speed is set.
    		asn.poSpeed = new byte[0];
    	}
    	if(mo.getIfBandwidth() == null)
        {
            if(mo.getIfOperSpeed() != null)
            {
                asn.poSpeed = String.valueOf(mo.getIfOperSpeed()).getBytes();
            }
        }
        else
        {
            // The bandwidth takes priority and is multiplied by 1000000 as a long, so bandwidth 10
            // is sent as the bytes of "10000000".
            asn.poSpeed = String.valueOf(mo.getIfBandwidth().intValue() * 1000000L).getBytes();
        }
    }
    
    /**
     * 对QAsnSAPSpecTranslator.runningStatus 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeRunningStatus(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// Without an oper status, runningStatus keeps its existing value.
    	if ( mo.getIfOperStatus() == null)
    	{
    		return;
    	}
        Object interfaceFdnParserExtPoit = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceFdnParserExtPoit.class);
        
        // When IInterfaceFdnParserExtPoit is registered, the model's oper status is set to -1 and
        // runningStatus is not written.
        if (null != interfaceFdnParserExtPoit)
        {
            mo.setIfOperStatus(-1);
            return;
        }
        // An undeploy sends -1 instead of the model's oper status.
        if (context.getOperType() == EOperationType.UNDEPLOY)
    	{
    		asn.runningStatus = -1;
    	}
    	else
    	{
    		asn.runningStatus = mo.getIfOperStatus();
    	}
    }
    
    /**
     * 对QAsnSAPSpecTranslator.subIFNo 进行编码  
     * 
     * @param asn ASN对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void encodeSubIFNo(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// Main interfaces and interfaces without a number get neither subIFNo nor the portType
    	// attribute.
    	if (null == mo.getIfNumber() || InterfaceUtil.isMainInterface(mo.getIfName()))
    	{
    		return;
    	}
    
    	// The number string must be a decimal integer, because Integer.valueOf throws
    	// NumberFormatException otherwise.
    	asn.subIFNo = Integer.valueOf(mo.getIfNumber());
    	
    	// A portType attribute carrying the interface type code as a UTF-8 string is appended to
    	// the name-value list, which is created when absent.
    	QAsnNameAndValueString nvAsn = new QAsnNameAndValueString();
    	String name = "portType";
    	String value = AsnUtil.strValue(mo.getiQIfType());
    	nvAsn.name = name.getBytes(StandardCharsets.UTF_8);
    	nvAsn.value = value.getBytes(StandardCharsets.UTF_8);
    	
    	if (null == asn.poAttrNVSList)
    	{
    		asn.poAttrNVSList = new QAsnNVSList();
    	}
    	asn.poAttrNVSList.add(nvAsn);
    }
    
	/**
	 * 将接口名称编码为QAsnSAPSpecTranslator的subPortName属性.
	 * 
	 * @param asn
	 *            ASN对象
	 * @param mo
	 *            MO对象
	 * @param context
	 *            上下文
	 */
    public void encodeSubPortName(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
    {
    	// The method works on a clone so that the renaming by packInterfaceNameForPTN below is
    	// applied to the copy rather than to mo.
    	Interface tempIfMo = (Interface)mo.clone();
    	if (null == tempIfMo.getIfName())
    	{
    		return;
    	}
    	// Main interfaces send a mainInterfaceName attribute instead of subPortName and return.
    	if (InterfaceUtil.isMainInterface(tempIfMo.getIfName()))
    	{
    		QAsnNameAndValueString nvAsn = new QAsnNameAndValueString();
        	String name = "mainInterfaceName";
        	String value = tempIfMo.getIfName();
        	nvAsn.name = name.getBytes(StandardCharsets.UTF_8);
        	nvAsn.value = value.getBytes(StandardCharsets.UTF_8);
        	
        	if (null == asn.poAttrNVSList)
        	{
        		asn.poAttrNVSList = new QAsnNVSList();
        	}
        	asn.poAttrNVSList.add(nvAsn);
    		return;
    	}
    	@SuppressWarnings("unchecked")
        Map<String , Interface> fdn2Interface = (Map<String, Interface>) context.getTransactionContext().getProperty("packInterfaceNameForPTN");
    	Object interfaceUtilExtPoint = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class); 
    	// The name is repacked when the extension point exists and either the map is absent or the
    	// application name contains v8trans or v8ptn.
    	if(null != interfaceUtilExtPoint && (null == fdn2Interface || DefaultConstants.getAppName().contains("v8trans")||DefaultConstants.getAppName().contains("v8ptn"))){
    	    //非网管批量部署PTNC时，仍然需要对接口名称按照T口规则进行重新拼装
    	    ((IInterfaceUtilExtPoint)interfaceUtilExtPoint).packInterfaceNameForPTN(tempIfMo);
    	}
    	// The possibly repacked name of the copy is sent as subPortName.
    	asn.subPortName = tempIfMo.getIfName().getBytes();
    }
    
    private Interface getSubIF(QAsnSAP asn, Interface moMainPort, Object interfaceUtilExtPoint, IAsnTranslationContext context) throws VMFException
    {
    	InterfaceService ifService = new InterfaceService();
    	Collection<Interface> mainMos = new ArrayList<Interface>();
    	// allocSubIf takes a collection, so the single main port is wrapped in a one-element list.
    	mainMos.add(moMainPort);
        
    	// The first allocation path needs the interface extension point plus either a VLAN or a
    	// smart-termination CTP; only the first allocated interface is used.
    	if (null != interfaceUtilExtPoint && (isHasVlanID(asn) || isSmartTermination(asn)))
        {
            Collection<Interface> subMos = ifService.allocSubIf(mainMos, context);
            if (null != subMos && !subMos.isEmpty())
            {
                Interface subIf = getSubIfInfoForVlanID(subMos.iterator().next(), asn);
                Integer iIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(subIf.getIfName());
                subIf.setiQIfType(iIfType);
                // The allocated number is written back into the ASN, so later steps that read
                // asn.subIFNo see it.
                asn.subIFNo = Integer.valueOf(subIf.getIfNumber());
                return subIf;
            }
        }
        
        // 由网元业务自动拾取子接口
        if(null==interfaceUtilExtPoint && 1 == asn.autopickSapID)
        {   
            // Without the extension point, allocation happens only when autopickSapID is 1 and the
            // main port's type code is one of 1025, 65549, 65539 or 65635.
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(moMainPort.getIfName());
            if((1025 == type) 
                    || (65549 == type)
                    || (65539 == type)
                    || (65635 == type))
            {
                Collection<Interface> subMos = ifService.allocSubIf(mainMos, context);
                if (null != subMos && !subMos.isEmpty())
                {
                    Interface subIf = subMos.iterator().next();
                    Integer iIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(subIf.getIfName());
                    subIf.setiQIfType(iIfType);
                    asn.subIFNo = Integer.valueOf(subIf.getIfNumber());
                    return subIf;
                }
            }    
        }
        // If nothing was allocated, the main port itself is returned, and decodeKeyPro4Main then
        // uses its name unchanged.
        return moMainPort;
    }
    
    private Interface getSubIfInfoForVlanID(Interface subIf, QAsnSAP asn)
    {
    	Integer vlanID = getVlanID(asn);
    	// Without a VLAN ID, the allocated sub-interface is kept as allocated.
    	if (null == vlanID)
    	{
    		return subIf;
    	}
    	Interface mo = new Interface();
    	mo.setDevID(subIf.getDevID());
    	mo.setVrID(subIf.getVrID());
    	// The candidate name is the parent name plus the VLAN. For example, parent Eth1/0/1 with
    	// VLAN 200 gives Eth1/0/1.200.
    	String ifName = subIf.getIfParentIfName() + "." + vlanID;
    	mo.setIfName(ifName);
    	
    	Collection<Interface> ifMos = new ArrayList<Interface>();
    	ifMos.add(mo);
    	IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
    	@SuppressWarnings("unchecked")
    	Class<Interface> ifClazz = (Class<Interface>) ifMos.iterator()
    			.next().getClass();
    	Collection<Interface> resIfs = null;
		try
		{
			// A failed query is logged at debug level and leaves resIfs null, which the check
			// below treats as no match.
			resIfs = dao.queryByKey(ifClazz, ifMos,
					false);
		} catch (VMFException e)
		{
			getLogger().debug(
					"QAsnSAPSpecTranslator getSubIfInfoForVlanID query subIf fail: " + e);
		}
		// Only when no interface with the candidate name exists is the allocated sub-interface
		// renamed to it and numbered with the VLAN. Otherwise it keeps its allocated name and
		// number.
		if (CollectionUtils.isEmpty(resIfs))
		{
			subIf.setIfName(ifName);
			subIf.setIfNumber(vlanID.toString());
		}
    	return subIf;
    }
    
    private Integer getVlanID(QAsnSAP asn)
    {
    	Integer vlanID = null;

    	if (null != asn.poLinkProtocol && null != asn.poLinkProtocol.poEthCtp)
    	{
    		QAsnEthCtp ethCtp = asn.poLinkProtocol.poEthCtp;
    		if (null != ethCtp.poEthVlan && null != ethCtp.poEthVlan.vlanIDList 
    				&& !ethCtp.poEthVlan.vlanIDList.isEmpty())
    		{
    			// Only the first VLAN in the list is used, parsed from its string form.
    			vlanID = Integer.valueOf(ethCtp.poEthVlan.vlanIDList.iterator().next().toString());
    		}
    	}
    	
    	return vlanID;
    }
    
    private boolean isHasVlanID(QAsnSAP asn)
    {
        boolean result = false;
        
        if (null != asn.poLinkProtocol && null != asn.poLinkProtocol.poEthCtp)
        {
            QAsnEthCtp ethCtp = asn.poLinkProtocol.poEthCtp;
            if (null != ethCtp.poEthVlan && null != ethCtp.poEthVlan.vlanIDList 
                    && !ethCtp.poEthVlan.vlanIDList.isEmpty())
            {
                result = true;
            }
            // The stacking and mapping checks run only when an Ethernet CTP exists, and each
            // depends on its own extension point being registered.
            result = result || isHasVlanID4OsnStacking(asn) || isHasVlanID4OsnMapping(asn);
        }
        
        return result;
    }
    private boolean isHasVlanID4OsnMapping(QAsnSAP asn)
    {
        Object qAsnMappingTerministationTranslator = 
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnMappingTerministationTranslatorExtPoint.class);
        
        // A non-empty mapping list counts as having a VLAN, but only with
        // IQAsnMappingTerministationTranslatorExtPoint registered.
        if (null != qAsnMappingTerministationTranslator)
        {
            QAsnEthCtp ethCtpQAsn = asn.poLinkProtocol.poEthCtp;
            if (null != ethCtpQAsn.poTerm
                && null != ethCtpQAsn.poTerm.poMappingTermination 
                && null != ethCtpQAsn.poTerm.poMappingTermination.mappingList
                && !ethCtpQAsn.poTerm.poMappingTermination.mappingList.isEmpty())
            {
                getLogger().info("QAsnSAPSpecTranslator.isHasVlanID for IQAsnMappingTerministationTranslatorExtPoint poMappingTermination");
                return true;
            }
        }
        return false;
    }
    private boolean isHasVlanID4OsnStacking(QAsnSAP asn)
    {
        Object qAsnStackingTranslator = 
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnStackingTranslatorExtPoint.class);
        
        // A QinQ PE VLAN that is present and not -1 counts as having a VLAN, but only with
        // IQAsnStackingTranslatorExtPoint registered.
        if (null != qAsnStackingTranslator)
        {
            QAsnEthCtp ethCtpAsn = asn.poLinkProtocol.poEthCtp;
            if (null != ethCtpAsn.poTerm
                && null != ethCtpAsn.poTerm.poQinQStacking 
                && null != ethCtpAsn.poTerm.poQinQStacking.poPevid
                && -1 != ethCtpAsn.poTerm.poQinQStacking.poPevid)
            {
                getLogger().info("QAsnSAPSpecTranslator.isHasVlanID for IQAsnStackingTranslatorExtPoint poQinQStacking");
                return true;
            }
        }
        return false; 
    }

    private boolean isSmartTermination(QAsnSAP asn)
    {
        // True only when an Ethernet CTP is present and its ethCtpType is 6.
        return null != asn.poLinkProtocol && null != asn.poLinkProtocol.poEthCtp 
                && asn.poLinkProtocol.poEthCtp.ethCtpType == 6;
    }
}
