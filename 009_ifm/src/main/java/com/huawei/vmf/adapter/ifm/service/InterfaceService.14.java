package com.huawei.vmf.adapter.ifm.service;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfg;
import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfgList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleMember;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Info;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnTPStatCfgTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
    
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);
    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
    /**
     * Get SAP from ATM bundle interface
     * @param oAtmBundleIf
     * @param ctx
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
	public QAsnSAPList getQAsnSAPByAtmBundle(Interface oAtmBundleIf, Object ctx) throws VMFException
    {
        //Input must be AtmBundle.
        IAsnTranslationContext asnTranslatorContext = (IAsnTranslationContext)ctx;
        QAsnSAPList sapList = new QAsnSAPList();
    
        Collection<BundleIf> bundleIfKeys = new ArrayList<BundleIf>();
        BundleIf bundleIfKey = new BundleIf();
        bundleIfKey.setDevID(oAtmBundleIf.getDevID());
        bundleIfKey.setVrID(oAtmBundleIf.getVrID());
        bundleIfKey.setIfName(oAtmBundleIf.getIfName());
        bundleIfKeys.add(bundleIfKey);
        @SuppressWarnings({"rawtypes"})
        
        Collection<BundleIf> bundleIfs = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(BundleIf.class, bundleIfKeys, true);
        // An unknown bundle, a bundle with no members, or a missing translator all return an empty
        // list, not null.
        if(CollectionUtils.isEmpty(bundleIfs))
        {
            return sapList;
        }
        
        Collection<Interface> serialIfKeys = new ArrayList<Interface>();
        Collection<AtmInterface> atmIfKeys = new ArrayList<AtmInterface>();
        
        for(BundleIf bundleIf : bundleIfs)
        {
            //No member, no SAP.
            if(null == bundleIf.getBundleMembers())
            {
                //Next BundleIf
                continue;
            }
            
            for(BundleMember bundleMember : bundleIf.getBundleMembers())
            {
                Interface serialSubIf = new Interface();
                serialSubIf.setDevID(bundleMember.getDevID());
                serialSubIf.setVrID(bundleMember.getVrID());
                serialSubIf.setIfName(bundleMember.getMemberIfName());
                serialIfKeys.add(serialSubIf);
                
                AtmInterface atmInterface = new AtmInterface();
                atmInterface.setDevID(bundleMember.getDevID());
                atmInterface.setVrID(bundleMember.getVrID());
                atmInterface.setIfName(bundleMember.getMemberIfName());
                
                atmIfKeys.add(atmInterface);
            }            
        }
        
        IAsnTranslator<QAsnSAP, Interface> ifTranslator = AbstractBundleActivator.getAsnTranslator(
                QAsnSAP.class, Interface.class);
        if(null == ifTranslator)
        {
            return sapList;
        }
        
        Collection<Interface> iInterfaces = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class, serialIfKeys, true);
        // A SAP is produced only for member interfaces found in the database. ATM data is
        // optional, so a missing ATM record still yields a SAP, just without the key reference.
        if(!CollectionUtils.isEmpty(iInterfaces))
        {
            Collection<AtmInterface> atmInterfaces = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(AtmInterface.class, atmIfKeys, true);
            if(!CollectionUtils.isEmpty(atmInterfaces))
            {
                //AtmInterface as KeyRef
                for(AtmInterface atmifm : atmInterfaces)
                {
                    for(Interface iInterface : iInterfaces)
                    {
                        // Members are paired by device ID and interface name; VR ID is not
                        // compared. Only the first match gets the ATM interface as a key
                        // reference, which the SAP translator can then read.
                        if(iInterface.getDevID().intValue() == atmifm.getDevID().intValue() && iInterface.getIfName().equals(atmifm.getIfName()))
                        {
                            iInterface.addKeyRefMo(atmifm);
                            break;
                        }
                    }
                }
            }
            
            for(Interface iInterface : iInterfaces)
            {
                // A member that fails to translate is logged and skipped, so the returned list may
                // be shorter than the member list.
                QAsnSAP sap = (QAsnSAP) ((IAsnTranslator) ifTranslator).encode(iInterface, asnTranslatorContext);
                if(null == sap)
                {
                    logger.error("No sap converted for mo " + iInterface.getIfName());
                    continue;
                }
                else
                {
                    sapList.add(sap);
                }    
            }
        }
        
        return sapList;
        
    }
    
    
    
    
    
    /**
     * Queries the given interfaces from the devices and returns what they report. Empty or null
     * input returns an empty list with no device access.
     */
    protected Collection<Interface> queryIfFromDev(Collection<Interface> ifs) throws VMFException
    {
        if(CollectionUtils.isEmpty(ifs))
        {
            return Collections.emptyList();
        }
        
        // The interfaces are grouped by device ID so that each device gets one query job. All jobs
        // are polled together, and the results are then read back per device.
        Map<Integer ,List<Interface>> ifMap = new HashMap<Integer, List<Interface>>();
        for(Interface iIf : ifs)
        {
            List<Interface> interfaces = ifMap.get(iIf.getDevID());
            if(null == interfaces)
            {
                interfaces = new ArrayList<Interface>();
                ifMap.put(iIf.getDevID(), interfaces);
            }
            interfaces.add(iIf);
        }
        IMOService moService = new DefaultMOService();
        for(Map.Entry<Integer, List<Interface>> entry : ifMap.entrySet())
        {
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry.getKey());
            for(Interface iInterface : entry.getValue())
            {
                queryContext.addQueryAttributes(FeatureName.IFM, iInterface, null);
            }
            moService.addQueryJob(queryContext);
        }
        
        moService.poll();
        List<Interface> resultList = new LinkedList<Interface>();
        for(Map.Entry<Integer, List<Interface>> entry : ifMap.entrySet())
        {
            QuerySchemaTranslatorContext queryContext = (QuerySchemaTranslatorContext)(moService.getQueryContext(entry.getKey()));
            resultList.addAll(queryContext.getQueryResult(Interface.class));
        }

        return resultList;
    }
    
    /**
     * sync 接口状态信息
     */
    public Collection<Interface> syncIfStatusFromDev(Collection<Interface> ifs) throws VMFException
    {
        Collection<Interface> resultList = queryIfFromDev(ifs);
        if(CollectionUtils.isEmpty(resultList))
        {
            return resultList;
        }
        Map<Integer ,List<Interface>> ifMap = new HashMap<Integer, List<Interface>>();
        for(Interface iIf : resultList)
        {
            List<Interface> interfaces = ifMap.get(iIf.getDevID());
            if(interfaces == null)
            {
                interfaces = new ArrayList<Interface>();
                ifMap.put(iIf.getDevID(), interfaces);
            }
        }
        //deploy
        IMOService deployService = new DefaultMOService();
        for(Map.Entry<Integer, List<Interface>> entry : ifMap.entrySet())
        {
            NestingContext context = new NestingContext(entry.getKey(),true);
            for(Interface iInterface : entry.getValue())
            {
                IMOChangeRecord<Interface> dbChangeRecord = context.addDBChangeRecord(Interface.class);
                if(iInterface.getIfAdminStatus() != null){
                    dbChangeRecord.addModify(iInterface,new PropertyChangeItem("ifAdminStatus"));
                }
                if(iInterface.getIfOperStatus() != null){
                    dbChangeRecord.addModify(iInterface,new PropertyChangeItem("ifOperStatus"));
                }
                if(iInterface.getIfIndex() != null){
                    dbChangeRecord.addModify(iInterface,new PropertyChangeItem("ifIndex"));
                }
            }
            context.addFeatureMoType(FeatureName.IFM,Interface.class);
            deployService.addDeployJob(context);
        }
        // Runs after all the per-device jobs have been queued, so the whole batch is deployed in
        // one call. The device results are returned as they are.
        deployService.deploy();
        return resultList;
    }
    
    /**
     * Creates the CPOS-Trunk, CPOS or E1 channel behind a CES serial interface
     * that is not yet in the database.
     */
    public void decodeAndCreateSerial(QAsnSAP sap, Object context) throws VMFException {
        if (null == sap || null == context) {
            logger.info("The sap or context is null.");
            return;
        }
        IAsnTranslationContext ctx = (IAsnTranslationContext) context;
        Context transcationContext = ctx.getTransactionContext();
        IMOChangeRecord<Interface> ifmRecord = transcationContext.getChangeRecord(Interface.class);
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        
        QAsnLinkProtocol linkProtocol = sap.poLinkProtocol;
        // Only link protocol type 4 carries a CES CTP; every other type returns without changing
        // anything.
        if (null == linkProtocol || linkProtocol.type != 4) {
            logger.info("Is not CES_TYPE link protocol.");
            return;
        }
        
        QAsnCesCtp cesCtp = sap.poLinkProtocol.poCesCtp;
        if (null == cesCtp || cesCtp.cesLbl == null) {
            logger.info("The cesCtp or cesCtp.cesLbl is null.");
            return;
        }
        
        QAsnCesLbl cesLbl = sap.poLinkProtocol.poCesCtp.cesLbl;
        QAsnUniResID ctpKey = sap.ctpKey;
        
        Interface ifMo = interfaceFdnParser.getIndexMo(ctpKey);
        // Only serial interfaces are handled here. Anything else, including an FDN that cannot be
        // parsed into an interface, is skipped silently.
        if(null != ifMo && null != ifMo.getIfName() && ifMo.getIfName().indexOf("Serial") > -1)
        {
            try
            {
                Collection<Interface> findIfList = dao.queryByKey(Interface.class, Collections.singleton(ifMo), false);
                
                // The parent objects are built only when the serial is not yet stored; an existing
                // serial is left untouched.
                if(CollectionUtils.isEmpty(findIfList))
                {
                    String ifName = ifMo.getIfName();
                    if (ifName.startsWith("Trunk-Serial")) {
                        
                        // The name must have the form "Trunk-Serial<trunk>/<e1>:<channel-set>";
                        // group 1 becomes the CPOS-Trunk number and group 2 the E1 number, so
                        // "Trunk-Serial 3/5:1" gives Cpos-Trunk3 with E1 number 5. A name that
                        // does not match is left unchanged by replaceFirst, parseInt then throws,
                        // and the catch below only logs it.
                        int cposTrunkId = Integer.parseInt(ifName.replaceFirst(
                                "Trunk-Serial\\s*(\\d{1,5})/(\\d{1,5}):(\\d{1,5})", "$1"));
                        int e1Number = Integer.parseInt(ifName.replaceFirst(
                                "Trunk-Serial\\s*(\\d{1,5})/(\\d{1,5}):(\\d{1,5})", "$2"));
                        
                        String cposTrunkIfName = "Cpos-Trunk" + cposTrunkId;
                        CposTrunkIf cposTrunkIf = new CposTrunkIf();
                        cposTrunkIf.setDevID(ifMo.getDevID());
                        cposTrunkIf.setVrID(ifMo.getVrID());
                        cposTrunkIf.setIfName(cposTrunkIfName);
                        
                        E1t1Info e1t1Info = new E1t1Info();
                        e1t1Info.setDevID(ifMo.getDevID());
                        e1t1Info.setVrID(ifMo.getVrID());
                        e1t1Info.setIfName(cposTrunkIfName);
                        e1t1Info.setE1t1Number(e1Number);
                        
                        CposTrunkChannelSet cposChannel = new CposTrunkChannelSet();
                        cposChannel.setDevID(ifMo.getDevID());
                        cposChannel.setVrID(ifMo.getVrID());
                        cposChannel.setIfName(cposTrunkIfName);
                        cposChannel.setE1t1Number(e1Number);
                        cposChannel.setSetNumber(cesLbl.channelSetID);
                        // A timeslot list that is not framed is replaced by the full range "0-31",
                        // and the work mode is then derived from the replaced string. It must be
                        // derived after the replacement, so the mode and the timeslots stored in
                        // the channel agree.
                        String timeslotList = InterfaceUtil.getStringFromSequenceOfInt(cesLbl.timeSlotList);
                        timeslotList = InterfaceUtil.isFrame(timeslotList) ? timeslotList
                                : "0-31";
                        
                        cposChannel.setTimeSlot(timeslotList);
                        Integer workMode = InterfaceUtil.isFrame(timeslotList) ? E1t1.WORK_MODE_ENUM.FRAMED
                                : E1t1.WORK_MODE_ENUM.UNFRAMED;
                        e1t1Info.setWorkMode(workMode);
                        e1t1Info.addCposTrunkChannelSets(Arrays.asList(cposChannel));
                        cposTrunkIf.addE1t1Infos(Arrays.asList(e1t1Info));
                        
                        // The parent object is deployed first. The serial interface derived from
                        // it is then dropped from the pending Interface create record, so the
                        // interface is not created a second time through the change record.
                        this.deployCopsTrunk(cposTrunkIf, EOperationType.CREATE);
                        
                        Interface ifm = InterfaceUtil.transCposOrE1ToSerial(cposTrunkIf);
                        ifmRecord.cancelCreate(ifm);
                    }
                    else if(ifName.startsWith("Serial") && ifName.contains(":"))
                    {
                        // This form carries a three-part CPOS position and an E1 number before the
                        // colon, so "Serial1/0/0/2:0" gives position "1/0/0" and E1 number 2. It
                        // is tested before the E1-port form, which expects the colon right after
                        // the position.
                        if(ifName.matches("Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5})/(\\d{1,5}):(\\d{1,5})"))
                        {
                            String cposId = ifName.replaceFirst("Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5})/(\\d{1,5}):(\\d{1,5})", "$1");
                            int e1Number = Integer.parseInt(ifName.replaceFirst("Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5})/(\\d{1,5}):(\\d{1,5})", "$2"));
                            
                            CposPort cpos = new CposPort();
                            cpos.setDevID(ifMo.getDevID());
                            cpos.setVrID(ifMo.getVrID());
                            cpos.setPosition(cposId);
                            
                            E1t1 e1t1 = new E1t1();
                            e1t1.setDevID(ifMo.getDevID());
                            e1t1.setVrID(ifMo.getVrID());
                            e1t1.setPosition(cposId);
                            e1t1.setE1t1Number((long)e1Number);
                            
                            CposChannel cposChannel = new CposChannel();
                            cposChannel.setDevID(ifMo.getDevID());
                            cposChannel.setVrID(ifMo.getVrID());
                            cposChannel.setPosition(cposId);
                            cposChannel.setE1t1Number(e1t1.getE1t1Number());
                            cposChannel.setSetNumber((long)cesLbl.channelSetID);
                            // The same framed or "0-31" rule as the trunk branch, applied to the
                            // CPOS channel.
                            String timeslotList = InterfaceUtil.getStringFromSequenceOfInt(cesLbl.timeSlotList);
                            timeslotList = InterfaceUtil.isFrame(timeslotList) ? timeslotList
                                    : "0-31";
                            
                            cposChannel.setTimeslotList(timeslotList);
                            Integer workMode = InterfaceUtil.isFrame(timeslotList) ? E1t1.WORK_MODE_ENUM.FRAMED
                                    : E1t1.WORK_MODE_ENUM.UNFRAMED;
                            e1t1.setWorkMode(workMode);
                            e1t1.addCposChannels(Arrays.asList(cposChannel));
                            
                            cpos.addE1t1s(Arrays.asList(e1t1));
                            
                            // The CPOS port is deployed with its E1 and channel nested inside it.
                            // Its derived serial is then removed from the pending creates.
                            this.deployCops(cpos, EOperationType.CREATE);
                            
                            Interface ifm = InterfaceUtil.transCposOrE1ToSerial(cpos);
                            ifmRecord.cancelCreate(ifm);
                        }
                        else if(ifName.matches("Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5}):(\\d{1,5})(.(\\d{1,5}))?"))
                        {
                            String cposId = ifName.replaceFirst("Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5}):(\\d{1,5})(.(\\d{1,5}))?", "$1");
                            
                            E1t1Port e1t1Port = new E1t1Port();
                            e1t1Port.setDevID(ifMo.getDevID());
                            e1t1Port.setVrID(ifMo.getVrID());
                            e1t1Port.setPosition(cposId);
                            
                            ChannelSet channelSet = new ChannelSet();
                            channelSet.setDevID(ifMo.getDevID());
                            channelSet.setVrID(ifMo.getVrID());
                            channelSet.setPosition(e1t1Port.getPosition());
                            channelSet.setSetNumber((long)cesLbl.channelSetID);
                            // The same framed or "0-31" rule, applied to the E1 port channel set.
                            String timeslotList = InterfaceUtil.getStringFromSequenceOfInt(cesLbl.timeSlotList);
                            timeslotList = InterfaceUtil.isFrame(timeslotList) ? timeslotList
                                    : "0-31";
                            
                            channelSet.setTimeslotList(timeslotList);
                            Integer workMode = InterfaceUtil.isFrame(timeslotList) ? E1t1Port.WORK_MODE_ENUM.FRAMED
                                    : E1t1Port.WORK_MODE_ENUM.UNFRAMED;
                            e1t1Port.setIntWorkMode(workMode);
                            e1t1Port.addChannelSets(Arrays.asList(channelSet));
                            
                            // The E1 port is deployed with its channel set. Its derived serial is
                            // then removed from the pending creates.
                            this.deployE1(e1t1Port, EOperationType.CREATE);
                            
                            Interface ifm = InterfaceUtil.transCposOrE1ToSerial(e1t1Port);
                            ifmRecord.cancelCreate(ifm);
                        }
                    }
                }
            } catch(Exception e)
            {
                logger.error("create pwe3 interface exception", e);
            }
        }
    }
    

	/**
	 * True when the interface type derived from the name is one of the three listed type codes.
	 */
	public boolean isCESPort(String interfaceName)
    {
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(interfaceName);
        if(2049 == type || 65543 == type
                || 128 == type)
        {
            return true;
            
        }
        return false;
    }


    @Override
    public Collection<QAsnTPStatisticCfg> getTPStatisticCfg(Collection<QAsnUniResID> qasnUniResIDs) throws VMFException
    {
        Collection<Interface> iflst = new ArrayList<Interface>();
        for(QAsnUniResID ifResID : qasnUniResIDs)
        {
            Interface ifMO = interfaceFdnParser.getIndexMo(StringUtil.globalString(ifResID.strFDN));
            if (null != ifMO)
            {
                iflst.add(ifMO);
            }
        }
        
        // The check covers the parsed interfaces, not the input IDs. Input made only of FDNs that
        // cannot be parsed also raises this error, while an empty input collection raises it too.
        if(0 == iflst.size())
        {
            logger.error("InterfaceService::getTPStatisticCfg: The numbers of ifs that TE send is zero!");
            throw new VMFException(1107498879);
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Only interfaces already stored get a config entry; unknown ones are dropped from the
        // result without an error.
        Collection<Interface> resultLst = dao.queryByKey(Interface.class, iflst, false);
        
        Collection<QAsnTPStatisticCfg> asnTPStatLst = new ArrayList<QAsnTPStatisticCfg>();
        if (null != resultLst)
        {
            for (Interface ifObj:resultLst)
            {
                if (null == ifObj)
                {
                    continue;
                }
                
                QAsnTPStatisticCfg qasnTPStatCfg = new QAsnTPStatisticCfg();
                // A missing enable flag is reported as 0, and a missing interval as -1.
                if(null == ifObj.getIfStatiEnable())
                {
                    qasnTPStatCfg.iStatisticStatus = 0;
                }
                else
                {
                    qasnTPStatCfg.iStatisticStatus = ifObj.getIfStatiEnable();
                }
                if(null == ifObj.getIfStatItvl())
                {
                    qasnTPStatCfg.iStatisticInterval = -1;
                }
                else
                {
                    qasnTPStatCfg.iStatisticInterval = ifObj.getIfStatItvl();
                }
                
                //if this is TNL interface, statistic status should be false
                if(ifObj.getIfName().matches("Tunnel[0-9/]+"))
                {
                    qasnTPStatCfg.iStatisticStatus = 0;
                }
                
                TranslatorUtil.encodePortUniResID(ifObj, qasnTPStatCfg.portIndex);
                qasnTPStatCfg.operResult.isSuccess = true;
                qasnTPStatCfg.operResult.retCode = 0;
                
                asnTPStatLst.add(qasnTPStatCfg);
            }
        }
        return asnTPStatLst;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Collection<Interface> setTPStatisticCfg(QAsnTPStatisticCfgList qasnTPStatLst, Object context)
                    throws VMFException
    {
        QAsnTPStatCfgTranslator asnTPStatCfg = new QAsnTPStatCfgTranslator();
        Collection<Interface> infs = ((AbstractAsnTranslator) asnTPStatCfg).decode(qasnTPStatLst,
                (IAsnTranslationContext) context);
        if (CollectionUtils.isEmpty(infs))
        {
            return Collections.emptyList();
        }
        // 这里需要判断该interface 是否已经创建了，没有创建的接口不应该更新，且告警
        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        Collection<Interface> existInfs = dao.queryByKey(Interface.class, infs, false);
        // The set difference relies on Interface equality and hashing matching the stored records
        // by key. Duplicate entries in the decoded list collapse to one error result each.
        Set<Interface> notExistInfs = new HashSet<Interface>(infs);
        // 得到不存在的interface
        notExistInfs.removeAll(existInfs);

        Context tmpContext = ((IAsnTranslationContext) context).getTransactionContext();
        // 记下不存在的的IFM 对应的位置返回给tecore错误码 不能设置不存在的Interface
        for (Interface notExistInf : notExistInfs)
        {
            tmpContext.addMoOperResult(notExistInf, 1107498867);
        }
        return infs;
    }
}
