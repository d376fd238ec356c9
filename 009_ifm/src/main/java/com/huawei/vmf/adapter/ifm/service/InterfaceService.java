package com.huawei.vmf.adapter.ifm.service;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVC;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVCList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnSncNemgrAvailVlan;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnSncNemgrAvailVlanList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceExtCheckService;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.sap.QAsnGetSap;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceService implements IInterfaceService
{
    private Logger logger = LoggerFactory.getLogger(InterfaceService.class);

    private static final int DEFAULT_IFMNUM = 1;

    private static final String TRUNK_SERIAL_IF_REG = "Trunk-Serial\\s*(\\d{1,5})/(\\d{1,5}):(\\d{1,5})";
    
    private static final int MAX_SUBIF_NUM =           4096;

    private static final int GLOBAL_IMA_MAX_SUBIF =         2049;

    private static final int MAX_VLAN_ID = 4094;

    private static final int ERROR_INT = -1;

    private static final Integer CHASSIC = Integer.valueOf(1);

    private static final int CAPSULATE_TYPE_ENUM_ETH = 5;

    private static final String SERIAL_IF_REG = "Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5})/(\\d{1,5}):(\\d{1,5})";

    private static final String E1_SERIAL_IF_REG =  "Serial\\s*(\\d{1,5}/\\d{1,5}/\\d{1,5}):(\\d{1,5})(.(\\d{1,5}))?";

    private final QAsnGetSap sapQuery = new QAsnGetSap();

    private InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();

    private static final Integer MO_OK = 0;
    
    private static final String STR_TUNNEL = "Tunnel[0-9/]+";

    public static final int ADMIN_STATUS_DOWN = 0;
    
    public static final int ADMIN_STATUS_UP = 1;
    
    private static final int CES_TYPE = 4;
    
    private List<IInterfaceExtCheckService> interfaceExtCheckServices;

    public static final int CREAYE = 1;

    public static final int DEL = 2;

    public static final int MODIFY = 3;
    
    public static final int QUERY = 4;

    private static Map<Interface, Interface> allocInterfaces = new ConcurrentHashMap<Interface, Interface>();
    
    public static final String MATCH_TYPE_NONE = "none";
    
    public static final String MATCH_TYPE_DOT1Q = "dot1q";
    
    public static final String MATCH_TYPE_QINQ = "qinq";
    
    public static final String MATCH_TYPE_DEFAULT = "default";
    
    public static final String MATCH_TYPE_UNTAG = "untag";
    
    public static final String ACTION_TYPE_NOP = "noaction";
    
    public static final String ACTION_TYPE_POP_OUTER = "popOuter";
    
    public static final String ACTION_TYPE_POP_DOUBLE = "popDouble";
    
    public static final String ACTION_TYPE_PUSH1_LAYER = "push1Layer";
    
    public static final String ACTION_TYPE_PUSH2_LAYER = "push2Layer";
    
    public static final String ACTION_TYPE_SWAP = "swap";
    
    public static final String ACTION_TYPE_1_1_MAP = "map_1_to_1";
    
    public static final String ACTION_TYPE_1_2_MAP = "map_1_to_2";
    
    public static final String ACTION_TYPE_2_1_MAP = "map_2_to_1";
    
    public static final String ACTION_TYPE_2_2_MAP = "map_2_to_2";
    
    public static final String ACTION_TYPE_MAP_OFFSET_INCREASE = "map_offset_increase";
    
    public static final String ACTION_TYPE_MAP_OFFSET_DECREASE = "map_offset_decrease";

    public static final Integer NORMAL = 0;


    /**
     * For each main-interface key, builds an entry listing VLAN IDs 1..MAX_VLAN_ID not used by its
     * sub-interfaces. Keys with an empty FDN or another interface type get no entry at all, so the
     * result can be shorter than the input.
     */
    public QAsnSncNemgrAvailVlanList getAvailVlan(QAsnUniResIDList asnMainList)
    {
        QAsnSncNemgrAvailVlanList asnAvailVlan = new QAsnSncNemgrAvailVlanList();
        Enumeration e = asnMainList.elements();
        while(e.hasMoreElements()){
            QAsnUniResID asn = (QAsnUniResID)e.nextElement();
            QAsnSncNemgrAvailVlan asnVlan = new QAsnSncNemgrAvailVlan();
            asnVlan.oPortKey = asn;
            String fdn = StringUtil.globalString(asn.strFDN);
            if(StringUtil.isEmpty(fdn))
            {
                continue;
            }
            // A null result from the FDN parser is not guarded here; getIfName() would then throw.
            Interface mo = interfaceFdnParser.getIndexMo(fdn);
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            // Only these three interface type codes are answered; any other type is skipped
            // without an entry.
            if(1025 != type
                    && 65549 != type
                    && 65635 != type)
            {
                continue;
            }

            Collection<Interface> oMainIf = new ArrayList<Interface>(DEFAULT_IFMNUM);
            oMainIf.add(mo);
            // When the main interface is reported as PW-used, the entry is added with an empty
            // VLAN list, meaning no VLAN is available on it.
            if(MO_PW_UESED.equals(checkPWIfs(oMainIf)))
            {
                asnAvailVlan.add(asnVlan);
                continue;
            }

            Collection<Interface> subIfs = getSubIfsUnderOneMainIf(mo);
            if (CollectionUtils.isEmpty(subIfs))
            {
                // No sub-interfaces means every VLAN from 1 to 4094 is free, so all 4094 IDs are
                // listed.
                for (int i = 1; i <= MAX_VLAN_ID; i++)
                {
                    asnVlan.lstVlan.add(BigInteger.valueOf(i));
                }
                asnAvailVlan.add(asnVlan);
                continue;
            }
            else
            {
                // If this returns null the entry is still added below, but with an empty VLAN
                // list.
                Collection<EthSubIf> ethSubIf = getEthSubVlanSptn(subIfs);
                if(null != ethSubIf)
                {
                    // This scans 4094 IDs against every sub-interface and rebuilds each
                    // sub-interface's VLAN set on every pass, so the cost is 4094 × sub-interfaces
                    // × VLANs per sub-interface.
                    for (int i = 1; i <= MAX_VLAN_ID; i++)
                    {
                        Boolean ishave = false;
                        for(EthSubIf itIf:ethSubIf)
                        {
                            Set<Integer> vlans = new HashSet<Integer>();
                            // use the VLAN type VID when set, otherwise the dot1q bitmap
                            Integer vlanTypeVid = itIf.getVlanTypeVid();
                            // A VID of -1 counts as unset, so the dot1q bitmap is used instead.
                            if(null != vlanTypeVid && -1 != vlanTypeVid)
                            {
                                vlans.add(vlanTypeVid);
                            }
                            else
                            {
                                String dot1qBitmapToDb = itIf.getDot1qBitmapToDb();
                                if(null != dot1qBitmapToDb)
                                {
                                    List<Integer> dot1qBitmapToDbList = InterfaceUtil.parseSlot(dot1qBitmapToDb);
                                    vlans.addAll(dot1qBitmapToDbList);
                                }
                            }
                            for(Integer itvlan:vlans)
                            {
                                if(i == itvlan.intValue())
                                {
                                    ishave = true;
                                }
                            }
                        }
                        // An ID used by any sub-interface is left out. For example, sub-interfaces
                        // on VLANs 10 and 20 give 1..9, 11..19 and 21..4094.
                        if(!ishave)
                        {
                            asnVlan.lstVlan.add(BigInteger.valueOf(i));
                        }
                    }
                }
                asnAvailVlan.add(asnVlan);
            }
        }
        return asnAvailVlan;
    }

    /**
     * Returns a result code per pre-check SAP: MO_OK when nothing conflicts, otherwise the code
     * from checkSubIfVlan. SAPs that are skipped have no key in the map, so callers must treat a
     * missing key as not checked.
     */
    public Map<QAsnSAP, Integer> checkVLANForPTN(Collection<QAsnSAP> asnPreLists, Collection<QAsnSAP> asnMainLists)
    {
        Map<QAsnSAP, Integer> retrunMap = new HashMap<QAsnSAP, Integer>();
        IInterfaceUtilExtPoint interfaceUtilExtPoint = (IInterfaceUtilExtPoint)ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // only checked when the interface util extension point is present
        if(null == interfaceUtilExtPoint)
        {
            return retrunMap;
        }
        if(CollectionUtils.isEmpty(asnPreLists))
        {
            return retrunMap;
        }
        //创建时, 部分接口已经创建为PW互联 (已创成功)
        Collection<Interface> mainPwIfs = getMainPwIfs(asnMainLists);
        for (QAsnSAP asn : asnPreLists)
        {
            if (null == asn.ctpKey)
            {
                continue;
            }
            String fdn = StringUtil.globalString(asn.ctpKey.strFDN);
            if (StringUtil.isEmpty(fdn))
            {
                continue;
            }
            Interface mo = interfaceFdnParser.getIndexMo(fdn);
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            // only these interface types with a VLAN list are checked
            if((1025 != type && 65549 != type)
                    || null == asn.poLinkProtocol || null == asn.poLinkProtocol.poEthCtp
                    || null == asn.poLinkProtocol.poEthCtp.poEthVlan
                    || null == asn.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList)
            {
                continue;
            }

            Collection<Interface> subIfs = getSubIfsUnderOneMainIf(mo);
            if (CollectionUtils.isEmpty(subIfs))
            {
                retrunMap.put(asn, MO_OK);
                continue;
            }
            
            if (!CollectionUtils.isEmpty(mainPwIfs))
            {
                // removeAll relies on Interface equality matching the records read from the
                // database in getMainPwIfs.
                subIfs.removeAll(mainPwIfs);
                if (CollectionUtils.isEmpty(subIfs))
                {
                    retrunMap.put(asn, MO_OK);
                    continue;
                }
            }
            
            // Loads VLAN data onto the sub-interfaces before checkSubIfVlan reads it, so this call
            // must stay before that check.
            getEthSubVlan(subIfs);
            
            retrunMap.put(asn, checkSubIfVlan(subIfs, asn.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList));
        }
        return retrunMap;
    }
    
    /**
     * Looks up stored Interface records by (devID, fdn) for each main SAP. On a query failure it
     * logs at debug level and returns an empty list, so the later checks then run without any PW
     * exclusion.
     */
    private Collection<Interface> getMainPwIfs(Collection<QAsnSAP> asnMainLists)
    {
        Collection<Interface> retList = new ArrayList<Interface>();
        if (CollectionUtils.isEmpty(asnMainLists))
        {
            return retList;
        }
        
        Collection<Interface> indexList = new ArrayList<Interface>();
        for (QAsnSAP asn : asnMainLists)
        {
            if (null == asn.ctpKey)
            {
                continue;
            }
            String fdn = StringUtil.globalString(asn.ctpKey.strFDN);
            if (StringUtil.isEmpty(fdn))
            {
                continue;
            }
            Interface ifm = new Interface();
            ifm.setDevID(asn.ctpKey.neID);
            ifm.setFdn(fdn);
            indexList.add(ifm);
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames =
            {"devID", "fdn"};
        try
        {
            retList = dao.queryByFields(Interface.class, fieldNames, indexList, false);
        }
        catch(VMFException e)
        {
            logger.debug("query getMainPwIfs is fail: "+e);
        }
        
        return retList;
    }
    
    private static final Integer MO_PW_UESED = 603980288;
    private static final String CMD_VC12 = ",VC12="; 
    private static final String CMD_VC4 = ",VC4=";
    private static final String CMD_CHANNELSET = ",CHANNELSET="; 
    private static final int TE_ERR_VUNI_TAG_REPEAT = 1090598306;
    private static final int TE_ERR_VUNI_SUBIF_REPEAT = 570425493;
    private static final int VLAN_TYPE = 2;
    private static final String ETH_VLAN = "ETHCTP.VLANID";
    private static final String ETH_ID = "ETHCTP.ID";
    private static final int DEFAULT_FAIL = -1;
    private static final int INVALID_PATH = 0;

    /**
     * Sorts the SAPs by link-protocol type: 1 goes to the VLAN check, 4 to the PW check and 2 to
     * the ATM check. Other types, and SAPs with no key, FDN or link protocol, get no result entry.
     */
    public Map<QAsnSAP, Integer> checkSAPForPW(Collection<QAsnSAP> asnPreLists, Collection<QAsnSAP> asnMainLists)
    {
        Map<QAsnSAP, Integer> retrunMap = new HashMap<QAsnSAP, Integer>();
        // The main PW interfaces are queried once and shared by all three checks.
        Collection<Interface> mainPwIfs = getMainPwIfs(asnMainLists);
        
        Map<QAsnSAP, Interface> checkVlanMap = new HashMap<QAsnSAP, Interface>();
        Map<QAsnSAP, Interface> checkPwMap = new HashMap<QAsnSAP, Interface>();
        Map<QAsnSAP, Interface> checkAtmMap = new HashMap<QAsnSAP, Interface>();
        
        for (QAsnSAP asn : asnPreLists)
        {
            if (null == asn.ctpKey)
            {
                continue;
            }
            String fdn = StringUtil.globalString(asn.ctpKey.strFDN);
            if (StringUtil.isEmpty(fdn) || null == asn.poLinkProtocol)
            {
                continue;
            }
            Interface mo = interfaceFdnParser.getIndexMo(fdn);
            if( 1== asn.poLinkProtocol.type)
            {
                checkVlanMap.put(asn, mo);
            }
            else if(4 == asn.poLinkProtocol.type)
            {
                checkPwMap.put(asn, mo);
            }
            else if(2 == asn.poLinkProtocol.type)
            {
                checkAtmMap.put(asn, mo);
            }
            else
            {
                logger.debug("invalid condition");
            }
        }
        // All three checks write into the same result map. Each SAP falls into only one type
        // bucket, so they never overwrite each other.
        checkVlan(checkVlanMap, mainPwIfs, retrunMap);
        checkPWAc(checkPwMap, mainPwIfs, retrunMap);
        checkAtmSap(checkAtmMap, mainPwIfs, retrunMap);
        
        return retrunMap;
    }
    
    private void checkAtmSap(Map<QAsnSAP, Interface> checkAtmMap, Collection<Interface> mainPwIfs, Map<QAsnSAP, Integer> retrunMap)
    {
        if(CollectionUtils.isEmpty(checkAtmMap))
        {
            return;
        }
        
        IInterfaceUtilExtPoint interfaceUtilExtPoint = (IInterfaceUtilExtPoint)ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // 流量域接口已经统一处理
        if(null != interfaceUtilExtPoint){return;}
        Collection<Interface> subIfs = getSubIfsUnderMainIf(checkAtmMap.values());
        
        if(!CollectionUtils.isEmpty(mainPwIfs) && !CollectionUtils.isEmpty(subIfs))
        {
            // Sub-interfaces that are already part of this creation are removed so they do not
            // conflict with themselves.
            subIfs.removeAll(mainPwIfs);
        }
        
        // Loads PVC and PVP records onto each sub-interface as key-ref MOs, which checkAtmPvc then
        // reads.
        getAtmPvc(subIfs);
        getAtmPvp(subIfs);
        for (Map.Entry<QAsnSAP,Interface> entry : checkAtmMap.entrySet()) 
        {
            QAsnSAP asn = entry.getKey();
            Interface mo = entry.getValue();
            if (null == asn.poLinkProtocol || null == asn.poLinkProtocol.poAtmCtp 
                    || (asn.poLinkProtocol.poAtmCtp.poPVCList == null && asn.poLinkProtocol.poAtmCtp.poPVPList == null))
            {
                continue;
            }
            
            Collection<Interface> subifList = new ArrayList<Interface>();
            if (!CollectionUtils.isEmpty(subIfs))
            {
                for(Interface subIf : subIfs)
                {
                    // Only sub-interfaces under this SAP's own main interface are compared.
                    if(isSubIfEqualsMainIf(mo, subIf))
                    {
                        subifList.add(subIf);
                    }
                }
            }
            
            if(CollectionUtils.isEmpty(subifList))
            {
                retrunMap.put(asn, MO_OK);
                continue;
            }

            if(null != asn.poLinkProtocol.poAtmCtp.poPVCList && !asn.poLinkProtocol.poAtmCtp.poPVCList.isEmpty())
            {
                retrunMap.put(asn, checkAtmPvc(subifList, asn.poLinkProtocol.poAtmCtp.poPVCList));
            }
            // If both PVC and PVP lists are given, the PVP result replaces the PVC result, even
            // when the PVC check failed.
            if(null != asn.poLinkProtocol.poAtmCtp.poPVPList && !asn.poLinkProtocol.poAtmCtp.poPVPList.isEmpty())
            {
                retrunMap.put(asn, checkAtmPvp(subifList, asn.poLinkProtocol.poAtmCtp.poPVPList));
            }
        }
    }

    /**
     * Attaches the stored AtmPvc records to the matching sub-interface. The match key is
     * devID_ifName and does not include vrID, so if two sub-interfaces share a device and name
     * across VRs, the later one in the map receives all the records.
     */
    private void getAtmPvc(Collection<Interface> subIfs)
    {
        if(CollectionUtils.isEmpty(subIfs))
        {
            return;
        }
        
        Collection<AtmPvc> indexs = new ArrayList<AtmPvc>(subIfs.size());
        Map<String,Interface> ifmMap = new HashMap<String,Interface>();
        for(Interface ifm : subIfs)
        {
            AtmPvc pvc = new AtmPvc();
            pvc.setDevID(ifm.getDevID());
            pvc.setVrID(ifm.getVrID());
            pvc.setIfName(ifm.getIfName());
            indexs.add(pvc);
            ifmMap.put(ifm.getDevID()+"_"+ifm.getIfName(), ifm);
        }

        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        try
        {
            // One batched query for all sub-interfaces, using devID, vrID and ifName as the index
            // fields.
            Collection<AtmPvc> atmIfPvcs = dao.queryByFields(AtmPvc.class, new String[]{"devID", "vrID", "ifName"}, indexs, false);
            if(!CollectionUtils.isEmpty(atmIfPvcs))
            {
                for(AtmPvc atmIfPvc : atmIfPvcs)
                {
                    Interface ifm = ifmMap.get(atmIfPvc.getDevID()+"_"+atmIfPvc.getIfName());
                    if(null != ifm)
                    {
                        ifm.addKeyRefMo(atmIfPvc);
                    }
                }
            }
        }
        catch (VMFException e) 
        {
            logger.error("failed to getEthSubVlan!",e);
        }
    }
    
    /**
     * Same as getAtmPvc but for AtmPvp records. It uses the same devID_ifName key, with the same
     * vrID limitation.
     */
    private void getAtmPvp(Collection<Interface> subIfs)
    {
        if(CollectionUtils.isEmpty(subIfs))
        {
            return;
        }
        
        Collection<AtmPvp> indexs = new ArrayList<AtmPvp>(subIfs.size());
        Map<String,Interface> ifmMap = new HashMap<String,Interface>();
        for(Interface ifm : subIfs)
        {
            AtmPvp pvp = new AtmPvp();
            pvp.setDevID(ifm.getDevID());
            pvp.setVrID(ifm.getVrID());
            pvp.setIfName(ifm.getIfName());
            indexs.add(pvp);
            ifmMap.put(ifm.getDevID()+"_"+ifm.getIfName(), ifm);
        }

        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        try
        {
            Collection<AtmPvp> atmIfPvps = dao.queryByFields(AtmPvp.class, new String[]{"devID", "vrID", "ifName"}, indexs, false);
            if(!CollectionUtils.isEmpty(atmIfPvps))
            {
                for(AtmPvp atmIfPvp : atmIfPvps)
                {
                    Interface ifm = ifmMap.get(atmIfPvp.getDevID()+"_"+atmIfPvp.getIfName());
                    if(null != ifm)
                    {
                        ifm.addKeyRefMo(atmIfPvp);
                    }
                }
            }
        }
        catch (VMFException e) 
        {
            logger.error("failed to getEthSubVlan!",e);
        }
    }

    /**
     * Returns the PVC conflict code at the first requested PVC whose VPI_VCI pair is already used,
     * or whose VPI is already taken by an existing PVP. For example, an existing PVP with VPI 5
     * rejects a requested 5/100.
     */
    private Integer checkAtmPvc(Collection<Interface> subIfs, QAsnAtmPVCList checkPvcList)
    {
        Set<String> pvcs = new HashSet<String>();
        Set<String> vpis = new HashSet<String>();
        for(Interface iter : subIfs)
        {
            Map<Class<? extends VmfMO>,List<? extends VmfMO>> keyRef = iter.getKeyRefMos();
            if (!keyRef.containsKey(AtmPvc.class) && !keyRef.containsKey(AtmPvp.class))
            {
                continue;
            }

            List<? extends VmfMO> refMoPvcList = keyRef.get(AtmPvc.class);
            if (!CollectionUtils.isEmpty(refMoPvcList))
            {
                for (VmfMO vmfMO : refMoPvcList)
                {
                    AtmPvc atmPvc = (AtmPvc) vmfMO;
                    if(null != atmPvc.getVci() && null != atmPvc.getVpi())
                    {
                        // Keys are "vpi_vci", for example "1_32", and must match the format built
                        // at line 557.
                        pvcs.add(atmPvc.getVpi().toString() + "_" + atmPvc.getVci().toString());
                    }
                }
            }

            List<? extends VmfMO> refMoPvpList = keyRef.get(AtmPvp.class);
            if (!CollectionUtils.isEmpty(refMoPvpList))
            {
                for (VmfMO vmfMO : refMoPvpList)
                {
                    AtmPvp atmPvp = (AtmPvp) vmfMO;
                    if(null != atmPvp.getVpi())
                    {
                        vpis.add(atmPvp.getVpi().toString());
                    }
                }
            }
        }
        
        List<QAsnAtmPVC> pvcList = checkPvcList;
        for(QAsnAtmPVC atmPvc : pvcList)
        {
            // String concatenation of the ASN fields must give the same text as Integer.toString
            // on the stored values; otherwise no match is found.
            String pvc = atmPvc.vpi + "_" + atmPvc.vci;
            if(pvcs.contains(pvc))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_PVC_CONFLICT;
            }
            
            String vpi = String.valueOf(atmPvc.vpi);
            if(vpis.contains(vpi))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_PVC_CONFLICT;
            }
        }
        
        return MO_OK;
    }
    

}
