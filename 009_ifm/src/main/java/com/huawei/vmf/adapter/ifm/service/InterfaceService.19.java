package com.huawei.vmf.adapter.ifm.service;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmIPoA;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmMapIP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVC;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.qos.service.CEIQosService;
import com.huawei.vmf.adapter.extendpoint.qos.service.IQosService;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceExtCheckService;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.AddQosIntoInterfaceForEVPN;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.SetCTPInfoIfmTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
    
    /**
     * Runs the undeploy in a fresh best-effort context that copies the caller's task flag and
     * properties. Results are merged back into the caller's context afterwards. An empty or null
     * collection returns 0 without touching the context.
     */
    public int undeployInterfaces(Collection<Interface> interfaceMos, Object context)
    {
        if (CollectionUtils.isEmpty(interfaceMos))
        {
            return 0;
        }
        
        Context ctx = (Context)context;
        IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        
        asnTranslationContext.setOperType(EOperationType.UNDEPLOY);
        Context undeployCtx = new Context();
        undeployCtx.setBestEffort(true);
        undeployCtx.setTaskFlag(ctx.getTaskFlag());
        undeployCtx.setProperties(ctx.getProperties());
        asnTranslationContext.setTransactionContext(undeployCtx);
        
        IMOChangeRecord<Interface> undeployChangeRecord = undeployCtx.addChangeRecord(Interface.class);
        IMOChangeRecord<Interface> undeployDbChangeRecord = undeployCtx.addDBChangeRecord(Interface.class);
        
        undeployCtx.addProperty(EOperationType.class.getName(), EOperationType.UNDEPLOY);
        
        DefaultCompositeService servcie = new DefaultCompositeService(Interface.class);
        for (Interface ifm : interfaceMos)
        {
            // An interface is queued only if supportUndeploy accepts it and the caller's change
            // record already marks it deleted. Others in the input are skipped but still count
            // toward the result code.
            if (true == supportUndeploy(ifm))
            {
                logger.error("undeploy interfaces : {}.", ifm);
                
                IMOChangeRecord<Interface> tpMoDbChangeRecord = ctx.getDBChangeRecord(Interface.class);
                IMOChangeRecord<Interface> tpMoChangeRecord = ctx.getChangeRecord(Interface.class);
                
                if (null != tpMoChangeRecord && tpMoChangeRecord.isDeleted(ifm))
                {
                    undeployChangeRecord.addDelete(ifm);
                    
                    // Copies the caller's DB-level property changes for this interface into the
                    // undeploy DB record. This keeps the undeploy record in line with what the
                    // caller modified.
                    if (null != tpMoDbChangeRecord)
                    {
                        Collection<PropertyChangeItem> chgItems = tpMoDbChangeRecord.getModifyPropertyItems(ifm);
                        for (PropertyChangeItem chgItem : chgItems)
                        {
                            undeployDbChangeRecord.addModify(ifm, chgItem);
                        }
                    }
                }
            }
        }
        // Runs once for the whole batch, after every eligible interface has been queued.
        servcie.undeploy(undeployCtx);
        
        // Merges the per-MO results into the caller's result so the caller sees undeploy outcomes
        // as well.
        ctx.getOperResult().addMoOperResults(undeployCtx.getOperResult());
        
        return AsnTranslatorUtil.getMosResultCode(interfaceMos, undeployCtx.getOperResult());
    }
    
    /**
     * Accepts names with a dot after the first character, or names with one of the listed
     * prefixes. For example, "GigabitEthernet0/0/1.100" and "Tunnel1" are accepted, while ".5" and
     * "GigabitEthernet0/0/1" are not. A null name returns false.
     */
    public boolean supportUndeploy(Interface ifm)
    {
        if (null == ifm.getIfName())
        {
            return false;
        }
        
        int index = ifm.getIfName().indexOf(".");
        
        // index > 0 rather than >= 0, so a name that starts with a dot does not count.
        return ((index > 0) || (ifm.getIfName().startsWith("Tunnel"))
            || (ifm.getIfName().startsWith("VlanIf")) || (ifm.getIfName().startsWith("Virtual-Ethernet"))
            || (ifm.getIfName().startsWith("Atm-Bundle")));
    }
    
    /**
     * Names are gathered in two groups, and each group is resolved to ports separately. Only ports
     * that pass selectEthPortFrmPorts are returned. Duplicate names across sources are not
     * removed, so a port can appear more than once.
     */
    public Collection<Port> queryUsedEthPortNameByNEID(int devID)
    {
        Collection<Port> returnData = new ArrayList<Port>();
        Collection<Port> tmpUsedPorts = null;
        Collection<String> tmpPortsNames = null;
        Collection<String> portsNames = new ArrayList<String>();
        
        Collection<String> portsNameswithEth = new ArrayList<String>();
        
        tmpPortsNames = queryEthPortNameListOfDeployInPWByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryEthPortNameListOfDeployInVPLSByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryEthPortNameListOfDeployInTunnelByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryEthPortNameListInMPLSRingByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpUsedPorts = getPortInfosByNeIDAndNameList(devID, portsNames);
        selectEthPortFrmPorts(returnData, tmpUsedPorts);
        
        // Starts the second group. Its ports go through the same type filter and are appended
        // after the first group.
        tmpPortsNames = queryMainEthPortNameListInLAGByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNameswithEth.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryEthPortNameListOfDeployInL3VPNByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNameswithEth.addAll(tmpPortsNames);
        }
        
        tmpUsedPorts = getPortInfosByNeIDAndNameList(devID, portsNameswithEth);
        selectEthPortFrmPorts(returnData, tmpUsedPorts);
        
        return returnData;
    }
    
    /**
     * Unlike the Ethernet query, this keeps every resolved port with no type filter. The L3VPN
     * source already yields Port objects, which are appended as they are without name resolution.
     * Duplicates are not removed.
     */
    public Collection<Port> queryUsedcPosPortNameByNEID(int devID)
    {
        Collection<Port> allUsedPorts = new ArrayList<Port>();
        Collection<Port> tmpUsedPorts = null;
        Collection<String> tmpPortsNames = null;
        Collection<String> portsNames = new ArrayList<String>();
        Collection<Port> portsWithEth = null;
        
        tmpPortsNames = queryStmPortNameListOfDeployInTunnelByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryStmPortNameInfoWithSerialByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryStmPortNameListOfDeployInCESByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpUsedPorts = getPortInfosByNeIDAndNameList(devID, portsNames);
        if (null != tmpUsedPorts)
        {
            allUsedPorts.addAll(tmpUsedPorts);
        }
        
        portsWithEth = queryStmPortsOfDeployInL3VPNByNEID(devID);
        if (null != portsWithEth)
        {
            allUsedPorts.addAll(portsWithEth);
        }
        
        return allUsedPorts;
    }
    
    /**
     * Same two-group layout as queryUsedEthPortNameByNEID, but it reads configured ports instead
     * of deployed ones.
     */
    public Collection<Port> queryConfEthPortNameByNEID(int devID)
    {
        Collection<Port> returnData = new ArrayList<Port>();
        Collection<Port> tmpConfPorts = null;
        Collection<String> tmpPortsNames = null;
        Collection<String> portsNames = new ArrayList<String>();
        
        Collection<String> portsNameswithEth = new ArrayList<String>();
        
        tmpPortsNames = queryEthPortNameListInPWByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryEthPortNameListInVPLSByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryEthPortNameListInTunnelByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryEthPortNameListInMPLSRingByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpConfPorts = getPortInfosByNeIDAndNameList(devID, portsNames);
        selectEthPortFrmPorts(returnData, tmpConfPorts);
        
        tmpPortsNames = queryMainEthPortNameListInLAGByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNameswithEth.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryEthPortNameListInL3VPNByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNameswithEth.addAll(tmpPortsNames);
        }
        
        tmpConfPorts = getPortInfosByNeIDAndNameList(devID, portsNameswithEth);
        selectEthPortFrmPorts(returnData, tmpConfPorts);
        
        return returnData;
    }
    
    /**
     * Appends to returnData in place. A null or empty input adds nothing, and ports with a null
     * type are skipped.
     */
    private void selectEthPortFrmPorts(Collection<Port> returnData, Collection<Port> tmpConfPorts)
    {
        if (null != tmpConfPorts && (!CollectionUtils.isEmpty(tmpConfPorts)))
        {
            for (Port port : tmpConfPorts)
            {
                // keeps only ports of type 1025
                if ((null != port.getPortType())
                    && (1025 == port.getPortType().intValue()))
                {
                    returnData.add(port);
                }
            }
        }
    }
    
    /**
     * Configured counterpart of queryUsedcPosPortNameByNEID. It has the same unfiltered merge and
     * appends L3VPN ports directly.
     */
    public Collection<Port> queryConfcPosPortNameByNEID(int devID)
    {
        Collection<Port> allConfPorts = new ArrayList<Port>();
        Collection<Port> tmpConfPorts = null;
        Collection<String> tmpPortsNames = null;
        Collection<String> portsNames = new ArrayList<String>();
        Collection<Port> portsNameswith = null;
        tmpPortsNames = queryStmPortNameListInTunnelByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryStmPortNameInfoWithSerialByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpPortsNames = queryStmPortNameListInCESByNEID(devID);
        if (null != tmpPortsNames)
        {
            portsNames.addAll(tmpPortsNames);
        }
        
        tmpConfPorts = getPortInfosByNeIDAndNameList(devID, portsNames);
        if (null != tmpConfPorts)
        {
            allConfPorts.addAll(tmpConfPorts);
        }
        
        portsNameswith = queryStmPortsInL3VPNByNEID(devID);
        if (null != portsNameswith)
        {
            allConfPorts.addAll(portsNameswith);
        }
        
        return allConfPorts;
    }
    
    private List<IInterfaceExtCheckService> interfaceExtCheckServices;
    
    public List<IInterfaceExtCheckService> getInterfaceExtCheckServices()
    {
        return interfaceExtCheckServices;
    }
    
    public void setInterfaceExtCheckServices(List<IInterfaceExtCheckService> interfaceExtCheckServices)
    {
        this.interfaceExtCheckServices = interfaceExtCheckServices;
    }
    
    /**
     * Returns the name of the first interface that allocSubIf produces for the main port. Returns
     * null if a VMFException is thrown, so callers must handle null.
     */
    public String allocSubIf(UniResID mainPortFdn)
    {
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        Interface mainPort = fdnParser.getIndexMo(mainPortFdn.getStrFDN());
        IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        
        Context context = new Context();
        asnTranslationContext.setTransactionContext(context);
        
        try
        {
            Collection<Interface> tmpIfms =  allocSubIf(Arrays.asList(mainPort), asnTranslationContext);
            return tmpIfms.iterator().next().getIfName();
        }
        catch (VMFException e)
        {
            logger.error("exception,",e);
            return null;
        }
        
    }
    
    /**
     * Same as the UniResID overload, but it takes the FDN string directly.
     */
    public String allocSubIf(String mainFDN)
    {
        
        InterfaceFdnParser fdnParser = new InterfaceFdnParser();
        Interface mainPort = fdnParser.getIndexMo(mainFDN);
        IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
        
        Context context = new Context();
        asnTranslationContext.setTransactionContext(context);
        try
        {
            Collection<Interface> tmpIfms = allocSubIf(Arrays.asList(mainPort), asnTranslationContext);
            return tmpIfms.iterator().next().getIfName();
        }
        catch (VMFException e)
        {
            logger.error("exception,",e);
            return null;
        }
        
    }
    
    public Object supportEvcInterface(CTPInfo ctpInfo, VmfMO vmfMo, int operType)
        throws VMFException
    {
        logger.info("begin tran ctpInfo to vmfMO operType {}", operType);
        return supportEvc(ctpInfo, vmfMo, operType);
    }
    
    /**
     * operType 1 to 4 maps to create, delete, modify and get. Any other value, or a SAP that
     * cannot be built from ctpInfo, returns null. For create and delete, the SAP oper mask is set
     * to 1 or 2. For modify, a per-field mask is built by addMaskSAP. Get sets no mask.
     */
    public IAsnTranslationContext supportEvc(CTPInfo ctpInfo, VmfMO vmfMo, int operType)
        throws VMFException
    {
        QAsnSAP sap = new SetCTPInfoIfmTranslator().ctpINfo2QAsnSAP(ctpInfo);
        if (null == sap)
        {
            return null;
        }
        
        int operMask = 0;
        QAsnTranslator trans = new QAsnTranslator();
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());
        // Marks this context so later translation steps can tell the call came through the EVC
        // path.
        context.addProperty("isSupportEvcInterface", true);
        
        if (operType == 1)
        {
            sap.poOperMask = 1;// addmask
            context.setOperType(EOperationType.CREATE);
        }
        else if (operType == 2)
        {
            sap.poOperMask = 2;// delete mask
            context.setOperType(EOperationType.DELETE);
        }
        else if (operType == 3)
        {
            context.setOperType(EOperationType.MODIFY);
            addMaskSAP(sap);
        }
        else if (operType == 4)
        {
            context.setOperType(EOperationType.GET);
        }
        else
        {
            // not support
            return null;
        }
        
        if (operType == 1)
        {
            String mainFdn = new String(sap.mainPortFdn);
            // On an Eth-Trunk with auto-pick, a sub-interface is allocated now and its number is
            // written into the SAP. Clearing autopickSapID then makes decode use that fixed
            // number. For example, "Eth-Trunk1.23" gives subIFNo 23.
            if ((sap.autopickSapID == 1) && (mainFdn.contains("Eth-Trunk")))
            {
                String subIf = allocSubIf(mainFdn);
                String[] subifs = subIf.split("\\.");
                sap.subIFNo = Integer.parseInt(subifs[subifs.length - 1]);
                sap.autopickSapID = 0;
            }
            
            Interface mo = trans.decode(sap, context);
            
            context.addProperty("com.huawei.vmf.adapter.fservice.ifm.model.Interface", mo);
            IMOChangeRecord<Interface> changeRecord =
                context.getTransactionContext().getChangeRecord(Interface.class);
            Set<Interface> result = changeRecord.getAllChanges();
            // If the decode recorded no interface change, the CTP key falls back to the main port
            // FDN. Otherwise it takes the FDN of the first changed interface.
            if ((null == result) || (result.size() == 0))
            {
                logger.info("context's interface changes is empty");
                ctpInfo.ctpKey.strFDN = ctpInfo.mainPortFdn;
            }
            else
            {
                // A main interface that was only modified, not created, is switched to MODIFY so
                // that later steps do not treat it as a creation.
                if (InterfaceUtil.isMainInterface(mo.getIfName())
                    && CollectionUtils.isEmpty(changeRecord.getCreates())
                    && (!CollectionUtils.isEmpty(changeRecord.getModifies())))
                {
                    context.setOperType(EOperationType.MODIFY);
                }
                ctpInfo.ctpKey.strFDN = result.iterator().next().getFdn();
            }
        }
        else
        {
            Interface mo = trans.decode(sap, context);
            
            // 获取输出的变更记录
            if (null != context.getTransactionContext().addChangeRecord(Interface.class).getModifies())
            {
                if (!context.getTransactionContext().addChangeRecord(Interface.class).getModifies().isEmpty())
                {
                    context.getTransactionContext().addChangeRecord(Interface.class).clear();
                    Collection<String> modifyProperties = new ArrayList<String>();
                    context.getTransactionContext().addChangeRecord(Interface.class)
                        .addModify(mo, modifyProperties);
                }
                
            }
            context.addProperty("com.huawei.vmf.adapter.fservice.ifm.model.Interface", mo);
            logger.info("interface is :{}", mo);
        }
        
        // Without QoS data, the interface context is returned as it is and no QoS service is
        // looked up.
        if (null == ctpInfo.poQos)
        {
            logger.info("ctp info po qos is empty.");
            return context;
        }
        
        logger.info("begin decode qos service");
        IAsnTranslationContext qosContext = null;
        int devType = getDevType(ctpInfo.ctpKey.getNeID());
        logger.error("qos service selected devType={} and context opterType is {}",
            devType,
            context.getOperType());
        // device type 1356 uses the CE QoS service
        if (devType == 1356)
        {
            Object service =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(CEIQosService.class);
            if (null != service)
            {
                qosContext =
                    (IAsnTranslationContext)((CEIQosService)service).decodeCTPQos(ctpInfo, vmfMo, operType);
            }
        }
        else
        {
            Object service =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(IQosService.class);
            if (null != service)
            {
                qosContext =
                    (IAsnTranslationContext)((IQosService)service).decodeCTPQos(ctpInfo, vmfMo, operType);
            }
        }
        
        IMOChangeRecord<Interface> changeRecord =
            context.getTransactionContext().getChangeRecord(Interface.class);
        Set<Interface> resultInf = changeRecord.getAllChanges();
        IAsnTranslationContext l2ptContext = null;
        // The interface context is passed as l2ptContext only when it holds no interface changes.
        // Otherwise null is passed.
        if ((null == resultInf) || (resultInf.size() == 0))
        {
            l2ptContext = context;
        }
        
        new AddQosIntoInterfaceForEVPN().addQosIntoInterfaceKeyRef(context, qosContext, l2ptContext);
        
        return context;
    }
    
    /**
     * Sets no mask on the link protocol itself. It only fills the masks of whichever CTP children
     * are present.
     */
    private void addMaskLinkProtocol(QAsnLinkProtocol asn)
        throws VMFException
    {
        int operMask = 0;
        
        if (null != asn.poEthCtp)
        {
            addMaskEthCtp(asn.poEthCtp);
        }
        
        if (null != asn.poAtmCtp)
        {
            addMaskAtmCtp(asn.poAtmCtp);
        }
        
        if (null != asn.poCesCtp)
        {
            addMaskCesCtp(asn.poCesCtp);
        }
    }
    
    /**
     * Bit 0 is the label, bit 1 the TDM VCL type, bit 2 the source ONT and bit 3 the GEM index. -1
     * marks an int field as unset. For example, a label plus srcOntID gives 1 + 4 = 5. The label's
     * own mask is filled in as well.
     */
    private void addMaskCesCtp(QAsnCesCtp asn)
        throws VMFException
    {
        int operMask = 0;
        
        if (null != asn.cesLbl)
        {
            operMask = operMask + 1;
            addMaskCesLbl(asn.cesLbl);
        }
        
        if (-1 != asn.tdmVclType)
        {
            operMask = operMask + (1 << 1);
        }
        
        if (-1 != asn.srcOntID)
        {
            operMask = operMask + (1 << 2);
        }
        
        if (-1 != asn.srcGemIndex)
        {
            operMask = operMask + (1 << 3);
        }
        
        asn.poOperMask = operMask;
    }
    
    /**
     * Bit 0 is highPath, bit 1 lowPath, bit 2 channelSetID and bit 3 timeSlotList. For example,
     * highPath plus timeSlotList gives 1 + 8 = 9.
     */
    private void addMaskCesLbl(QAsnCesLbl asn)
        throws VMFException
    {
        int operMask = 0;
        
        if (-1 != asn.highPath)
        {
            operMask = operMask + 1;
        }
        
        if (-1 != asn.lowPath)
        {
            operMask = operMask + (1 << 1);
        }
        
        if (-1 != asn.channelSetID)
        {
            operMask = operMask + (1 << 2);
        }
        
        if (null != asn.timeSlotList)
        {
            operMask = operMask + (1 << 3);
        }
        
        asn.poOperMask = operMask;
    }
    
    /**
     * Bit 0 is type, bit 1 the PVC list and bit 2 the PVP list. Each bit is set only for a
     * non-empty list, and every element of that list gets its own mask.
     */
    private void addMaskAtmCtp(QAsnAtmCtp asn)
        throws VMFException
    {
        int operMask = 0;
        
        if (-1 != asn.type)
        {
            operMask = operMask + 1;
        }
        
        if (!CollectionUtils.isEmpty(asn.poPVCList))
        {
            operMask = operMask + (1 << 1);
            List<QAsnAtmPVC> pvcList = asn.poPVCList;
            
            for (QAsnAtmPVC atmPvc : pvcList)
            {
                addMaskAtmPVC(atmPvc);
            }
        }
        
        if (!CollectionUtils.isEmpty(asn.poPVPList))
        {
            operMask = operMask + (1 << 2);
            List<QAsnAtmPVP> pvcList = asn.poPVPList;
            
            for (QAsnAtmPVP atmPvp : pvcList)
            {
                addMaskAtmPVP(atmPvp);
            }
        }
        
        asn.poOperMask = operMask;
    }
    
    /**
     * Bit 0 is set when vpi is not -1, so the mask is either 0 or 1.
     */
    private void addMaskAtmPVP(QAsnAtmPVP asn)
        throws VMFException
    {
        int operMask = 0;
        
        if (-1 != asn.vpi)
        {
            operMask = operMask + 1;
        }
        
        asn.poOperMask = operMask;
    }
    
    /**
     * Bits 0 to 6 are name, vpi, vci, encapsulation, ingress QoS, egress QoS and IPoA. For
     * example, vpi, vci and IPoA give 2 + 4 + 64 = 70.
     */
    private void addMaskAtmPVC(QAsnAtmPVC asn)
        throws VMFException
    {
        int operMask = 0;
        
        if (null != asn.name)
        {
            operMask = operMask + 1;
        }
        
        if (-1 != asn.vpi)
        {
            operMask = operMask + (1 << 1);
        }
        
        if (-1 != asn.vci)
        {
            operMask = operMask + (1 << 2);
        }
        
        if (-1 != asn.encapsulation)
        {
            operMask = operMask + (1 << 3);
        }
        
        if (null != asn.poQosPolicyIngress)
        {
            operMask = operMask + (1 << 4);
        }
        
        if (null != asn.poQosPolicyEgress)
        {
            operMask = operMask + (1 << 5);
        }
        
        if (null != asn.poIpoA)
        {
            operMask = operMask + (1 << 6);
            addMaskAtmIPoA(asn.poIpoA);
        }
        
        asn.poOperMask = operMask;
    }
    
    /**
     * Bit 0 is inarp, bit 1 interval, bit 2 broadcast and bit 3 the map-IP list. The boolean flags
     * add a bit only when true, so a false value cannot be marked as changed. The interval is
     * unset at -1.
     */
    private void addMaskAtmIPoA(QAsnAtmIPoA asn)
        throws VMFException
    {
        int operMask = 0;
        
        if (false != asn.inarp)
        {
            operMask = operMask + 1;
        }
        
        if (-1 != asn.interval)
        {
            operMask = operMask + (1 << 1);
        }
        
        if (false != asn.broadcast)
        {
            operMask = operMask + (1 << 2);
        }
        
        if (!CollectionUtils.isEmpty(asn.mapIPList))
        {
            operMask = operMask + (1 << 3);
            List<QAsnAtmMapIP> mapIPList = asn.mapIPList;
            
            for (QAsnAtmMapIP atmMapIP : mapIPList)
            {
                addMaskAtmMapIP(atmMapIP);
            }
        }
        
        asn.poOperMask = operMask;
    }
    
}
