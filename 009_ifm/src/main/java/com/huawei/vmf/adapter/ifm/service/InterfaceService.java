package com.huawei.vmf.adapter.ifm.service;
import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfg;
import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfgList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIPV6Config;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAPInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmIPoA;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmMapIP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVC;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVCList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDot1qTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthPri;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnEthVlan;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingSectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingTerministation;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQSectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnStacking;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnTermination;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanGroup;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanIDSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanIDSectionList;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyCTPInfoRpt;
import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnSAPCheck;
import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnSAPCheckList;
import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnSinglePropertyReturn;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnSncNemgrAvailVlan;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnSncNemgrAvailVlanList;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.sap.IInterfaceRtnSAPProcessExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.service.IInterfaceServiceExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.qos.service.CEIQosService;
import com.huawei.vmf.adapter.extendpoint.qos.service.IQosService;
import com.huawei.vmf.adapter.extendpoint.vpls.translation.asn.IQAsnSAPL2MultiCastLimitTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.ICallBackHandler;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.CTPInfo;
import com.huawei.vmf.adapter.fservice.evpn.model.nbi.UniResID;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AbstractIpAddress;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleIf;
import com.huawei.vmf.adapter.fservice.ifm.model.BundleMember;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Info;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Lag;
import com.huawei.vmf.adapter.fservice.ifm.model.LagMemberIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Policy;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqMapping;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqTerminate;
import com.huawei.vmf.adapter.fservice.ifm.model.ServicePoint;
import com.huawei.vmf.adapter.fservice.ifm.model.StmChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc12;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceExtCheckService;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.ifm.view.InterfaceAndIpAddress;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.vcluster.model.RemoteApIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VBridgeMemberIf;
import com.huawei.vmf.adapter.fservice.vcluster.model.VbridgeIf;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsAc;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.common.SerialId;
import com.huawei.vmf.adapter.ifm.common.TrunkSerialId;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.notify.QAsnModifyCTPInfoAndQoSRptNotify;
import com.huawei.vmf.adapter.ifm.sap.DelCTPInfo;
import com.huawei.vmf.adapter.ifm.sap.GetCTPInfo;
import com.huawei.vmf.adapter.ifm.sap.QAsnGetSap;
import com.huawei.vmf.adapter.ifm.service.atmbundle.AtmBundleServer;
import com.huawei.vmf.adapter.ifm.translation.asn.AddQosIntoInterfaceForEVPN;
import com.huawei.vmf.adapter.ifm.translation.asn.QAsnTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.QAsnAtmSapTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.QAsnSmartTerminationTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnIPV6ConfigTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnTPStatCfgTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.SetCTPInfoIfmTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnSAPSpecTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.util.StringZipUtils;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 接口模块Service.
 * 接口管理业务功能实现类
 * Interface and IP address handling: querying and merging interface data, binding
 * interfaces to VRF contexts, and removing unnumbered interface IPv4 entries.
 * Queries for Ethernet ports and port names used by PW, tunnel, VPLS and L3VPN instances
 * on a network element, for deployed and undeployed instances.
 */
@SuppressWarnings("unchecked")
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

    /**
     * Returns the PVP conflict code when any VPI in checkPvpList is already used by a PVC or PVP
     * referenced by one of subIfs, otherwise MO_OK. VPIs are compared as decimal strings, so a VPI
     * of 5 on either side matches "5".
     */
    private Integer checkAtmPvp(Collection<Interface> subIfs, QAsnAtmPVPList checkPvpList)
    {
        Set<String> vpis = new HashSet<String>();
        for (Interface iter : subIfs)
        {
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = iter.getKeyRefMos();
            // Sub-interfaces that reference neither a PVC nor a PVP add no VPIs; an empty subIfs
            // leaves the set empty and every form VPI passes.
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
                    if (null != atmPvc.getVpi())
                    {
                        vpis.add(atmPvc.getVpi().toString());
                    }
                }
            }

            List<? extends VmfMO> refMoPvpList = keyRef.get(AtmPvp.class);
            if (!CollectionUtils.isEmpty(refMoPvpList))
            {
                for (VmfMO vmfMO : refMoPvpList)
                {
                    AtmPvp atmPvp = (AtmPvp) vmfMO;
                    if (null != atmPvp.getVpi())
                    {
                        vpis.add(atmPvp.getVpi().toString());
                    }
                }
            }
        }

        // 把form中的vpi跟mib查询的对比，如果mib中的vpi已经存在，则Verify错误
        List<QAsnAtmPVP> pvpList = checkPvpList;
        for (QAsnAtmPVP atmPvp : pvpList)
        {
            // check vpi
            String vpi = String.valueOf(atmPvp.vpi);
            if (vpis.contains(vpi))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_PVP_CONFLICT;
            }
        }

        return MO_OK;
    }

    /**
     * Fills retrunMap with one status per SAP in checkPwMap. Entries settled in the first pass are
     * removed from checkPwMap, so the caller's map is changed. Does nothing when checkPwMap is
     * null or empty.
     */
    private void checkPWAc(Map<QAsnSAP, Interface> checkPwMap, Collection<Interface> mainPwIfs,
            Map<QAsnSAP, Integer> retrunMap)
    {
        if (CollectionUtils.isEmpty(checkPwMap))
        {
            return;
        }

        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IInterfaceUtilExtPoint.class);

        // A registered IInterfaceUtilExtPoint selects the PTN checks, which match interfaces by
        // FDN; without one, the router checks match by device ID and interface name.
        if (null != interfaceUtilExtPoint)
        {
            checkCesSapForPTN(checkPwMap, retrunMap, mainPwIfs);
        }
        else
        {
            checkCesSapForRouter(checkPwMap, retrunMap, mainPwIfs);
        }
    }

    /**
     * Two passes. The first gives each SAP either a timeslot result or MO_OK and removes it from
     * checkPwMap. The second re-examines only the SAPs still left that carry a CES label, and
     * overwrites their status with MO_PW_UESED or MO_OK.
     */
    private void checkCesSapForPTN(Map<QAsnSAP, Interface> checkPwMap, Map<QAsnSAP, Integer> retrunMap,
            Collection<Interface> mainPwIfs)
    {
        Collection<Interface> stomIfs = getCesIfmsForPTN(checkPwMap.keySet());
        if (!CollectionUtils.isEmpty(mainPwIfs) && !CollectionUtils.isEmpty(stomIfs))
        {
            // The interfaces already held by the main PW are dropped, so they are neither timeslot
            // conflicts nor PW users.
            stomIfs.removeAll(mainPwIfs);
        }

        Iterator<Map.Entry<QAsnSAP, Interface>> iterator = checkPwMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<QAsnSAP, Interface> entrytmp = iterator.next();
            QAsnSAP asn = entrytmp.getKey();
            Interface parentMo = entrytmp.getValue();

            // 先检查STROM口是否有CES配置，若有先对比父口名称是否相同（非父口不做PW利用率检查）
            boolean flag = false;
            Interface mo = getCesIfmForPTN(asn); // STROM对应的接口
            if (null != mo && !CollectionUtils.isEmpty(stomIfs)) // 子口不为空
            {
                for (Interface subIf : stomIfs)
                {
                    if (mo.getFdn().equals(subIf.getFdn()))
                    {
                        flag = true;
                        // The SAP's interface is already used for CES, and here it is not under
                        // the same parent as the one being configured. That is reported as a
                        // timeslot conflict and no further checks are made for this SAP.
                        if (!subIf.getIfName().equals(parentMo.getIfName()))
                        {
                            retrunMap.put(asn, ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT);
                            iterator.remove();
                        }
                        break;
                    }
                }
            }

            // 有效子口为空
            if (CollectionUtils.isEmpty(stomIfs))
            {
                flag = true;
                retrunMap.put(asn, MO_OK);
                iterator.remove();
            }

            // Only in the PTN path, a SAP whose CES interface cannot be resolved stays in
            // checkPwMap and goes on to the PW-usage pass.
            if (mo != null && !flag)
            {
                retrunMap.put(asn, checkTimeSlotForPTN(asn, mainPwIfs, mo));
                iterator.remove();
            }

        }
        // The second pass looks only at SAPs that are still in checkPwMap and carry a full CES
        // label; those without one keep whatever status they already have, if any.
        Collection<L2vpnAc> l2vpnAcs = getPWIfs(stomIfs);
        for (QAsnSAP asn : checkPwMap.keySet())
        {
            if (null == asn.poLinkProtocol || null == asn.poLinkProtocol.poCesCtp
                    || null == asn.poLinkProtocol.poCesCtp.cesLbl)
            {
                continue;
            }

            Interface mo = getCesIfmForPTN(asn);
            boolean flag = false;
            if (null != mo && null != l2vpnAcs) // 该子口已被PW利用
            {
                for (L2vpnAc subIf : l2vpnAcs)
                {
                    // An FDN is built from each AC's device, VR and interface name, so it can be
                    // compared in the same form as the CES interface's FDN.
                    Interface parentMo = new Interface();
                    parentMo.setDevID(subIf.getDevID());
                    parentMo.setVrID(subIf.getVrID());
                    parentMo.setIfName(subIf.getInterfaceName());
                    String fdn = interfaceFdnParser.getFdn(parentMo);
                    if (fdn.equals(mo.getFdn()))
                    {
                        retrunMap.put(asn, MO_PW_UESED);
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag)
            {
                retrunMap.put(asn, MO_OK);
            }
        }
    }

    private void checkCesSapForRouter(Map<QAsnSAP, Interface> checkPwMap, Map<QAsnSAP, Integer> retrunMap,
            Collection<Interface> mainPwIfs)
    {
        Collection<Interface> stomIfs = getCesIfmsForRouter(checkPwMap.keySet());
        if (!CollectionUtils.isEmpty(mainPwIfs) && !CollectionUtils.isEmpty(stomIfs))
        {
            stomIfs.removeAll(mainPwIfs);
        }

        Iterator<Map.Entry<QAsnSAP, Interface>> iterator = checkPwMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<QAsnSAP, Interface> entrytmp = iterator.next();
            QAsnSAP asn = entrytmp.getKey();
            Interface parentMo = entrytmp.getValue();

            // 先检查STROM口是否有CES配置，若有先对比父口名称是否相同（非父口不做PW利用率检查）
            boolean flag = false;
            Interface mo = getCesIfmForRouter(asn); // STROM对应的接口
            if (null != mo && !CollectionUtils.isEmpty(stomIfs)) // 子口不为空
            {
                for (Interface subIf : stomIfs)
                {
                    if (mo.getDevID().equals(subIf.getDevID()) && mo.getIfName().equals(subIf.getIfName()))
                    {
                        flag = true;
                        if (!subIf.getIfName().equals(parentMo.getIfName()))
                        {
                            retrunMap.put(asn, ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT);
                            iterator.remove();
                        }
                        break;
                    }
                }
            }

            // 有效子口为空
            if (CollectionUtils.isEmpty(stomIfs))
            {
                flag = true;
                retrunMap.put(asn, MO_OK);
                iterator.remove();
            }

            // Unlike the PTN variant, this runs even when mo is null, so checkTimeSlot must cope
            // with a null interface.
            if (!flag)
            {
                retrunMap.put(asn, checkTimeSlot(asn, mainPwIfs, mo));
                iterator.remove();
            }

        }
        Collection<L2vpnAc> l2vpnAcs = getPWIfs(stomIfs);
        for (QAsnSAP asn : checkPwMap.keySet())
        {
            if (null == asn.poLinkProtocol || null == asn.poLinkProtocol.poCesCtp
                    || null == asn.poLinkProtocol.poCesCtp.cesLbl)
            {
                continue;
            }

            Interface mo = getCesIfmForRouter(asn);
            boolean flag = false;
            if (null != mo && null != l2vpnAcs) // 该子口已被PW利用
            {
                for (L2vpnAc subIf : l2vpnAcs)
                {
                    if (subIf.getDevID().equals(mo.getDevID()) && mo.getVrID().equals(subIf.getVrID())
                            && mo.getIfName().equals(subIf.getInterfaceName()))
                    {
                        retrunMap.put(asn, MO_PW_UESED);
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag)
            {
                retrunMap.put(asn, MO_OK);
            }
        }
    }

    /**
     * Returns a conflict when the SAP's timeslots overlap slots already used by other channels on
     * the same physical interface. Assumes the SAP has a full CES label, because
     * poLinkProtocol.poCesCtp.cesLbl is read without any null check.
     */
    private Integer checkTimeSlotForPTN(QAsnSAP asn, Collection<Interface> mainPwIfs, Interface mo)
    {
        Set<Integer> usedTimeSlots = getUsedTimeSlotForPTN(asn, mainPwIfs, mo);
        if (CollectionUtils.isEmpty(usedTimeSlots)) // 子channel为空时，符合规范
        {
            return MO_OK;
        }

        // SetID为0且未指定时隙时，视为与已用时隙冲突
        if (0 == asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID
                && asn.poLinkProtocol.poCesCtp.cesLbl.timeSlotList.isEmpty())
        {
            return ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT;
        }

        QAsnTinyIntList timeSlotList = asn.poLinkProtocol.poCesCtp.cesLbl.timeSlotList;
        for (int index = 0; index < timeSlotList.size(); index++)
        {
            // Each entry is parsed through its string form; for example, slots 3 and 4 against
            // used slots {4, 7} give a conflict on 4.
            int timeslot = Integer.parseInt(timeSlotList.get(index).toString());
            if (usedTimeSlots.contains(timeslot)) // 时隙冲突
            {
                return ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT;
            }
        }

        return MO_OK;
    }

    private Integer checkTimeSlot(QAsnSAP asn, Collection<Interface> mainPwIfs, Interface mo)
    {
        Set<Integer> usedTimeSlots = getUsedTimeSlot(asn, mainPwIfs, mo);
        if (CollectionUtils.isEmpty(usedTimeSlots)) // 子channel为空时，符合规范
        {
            return MO_OK;
        }

        // SetID为0且未指定时隙时，视为与已用时隙冲突
        if (0 == asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID
                && asn.poLinkProtocol.poCesCtp.cesLbl.timeSlotList.isEmpty())
        {
            return ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT;
        }

        QAsnTinyIntList timeSlotList = asn.poLinkProtocol.poCesCtp.cesLbl.timeSlotList;
        for (int index = 0; index < timeSlotList.size(); index++)
        {
            int timeslot = Integer.parseInt(timeSlotList.get(index).toString());
            if (usedTimeSlots.contains(timeslot)) // 时隙冲突
            {
                return ErrorCode.EML_NEIF_ERROR_TIMESLOT_CONFLICT;
            }
        }

        return MO_OK;
    }

    /**
     * Gathers every timeslot used by channels on mo's physical port, leaving out channels that
     * belong to the main PW interfaces, which are matched by FDN. The interface type picks the
     * table and key that are queried. A failed DAO query is logged and yields whatever had been
     * collected up to that point, so it can look like no conflict.
     */
    private Set<Integer> getUsedTimeSlotForPTN(QAsnSAP asn, Collection<Interface> mainPwIfs, Interface mo)
    {
        List<String> lstMainPwIfFdns = new ArrayList<String>(mainPwIfs.size());
        for (Interface mainIf : mainPwIfs)
        {
            lstMainPwIfFdns.add(mainIf.getFdn());
        }

        Set<Integer> usedTimeSlots = new HashSet<Integer>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            // 基于SAP的接口名称获取对应的接口对象，再根据接口类型查询不同的Channel获取子口
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            int highPath = asn.poLinkProtocol.poCesCtp.cesLbl.highPath;
            int lowPath = asn.poLinkProtocol.poCesCtp.cesLbl.lowPath;
            int channelSetID = asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID;

            if (type == 128) // E1接口
            {
                if (-1 < channelSetID)
                {
                    E1t1Port index = new E1t1Port();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    // The port key is the interface name with its "E1 " prefix removed, for
                    // example "E1 1/0/1" becomes "1/0/1".
                    String postion = mo.getIfName().replace("E1 ", ""); // 获得位置
                    index.setPosition(postion);

                    List<E1t1Port> indexs = new ArrayList<E1t1Port>();
                    indexs.add(index);
                    Collection<E1t1Port> e1List = dao.queryByKey(E1t1Port.class, indexs, true);
                    if (CollectionUtils.isEmpty(e1List)
                            || CollectionUtils.isEmpty((e1List.iterator().next()).getChannelSets()))
                    {
                        return usedTimeSlots;
                    }

                    for (ChannelSet e1Channel : e1List.iterator().next().getChannelSets())
                    {
                        // 根据E1通道查询PW配置的时隙
                        String strIfName = "Serial" + e1Channel.getPosition() + ":"
                                + e1Channel.getSetNumber().toString();
                        Interface serial = new Interface();
                        serial.setDevID(mo.getDevID());
                        serial.setVrID(mo.getVrID());
                        serial.setIfName(strIfName);
                        String strFdn = interfaceFdnParser.getFdn(serial);
                        if (lstMainPwIfFdns.contains(strFdn))
                        {
                            continue;
                        }

                        List<Integer> timeslotList = InterfaceUtil.parseSlot(e1Channel.getTimeslotList());
                        for (Integer timeslot : timeslotList)
                        {
                            usedTimeSlots.add(timeslot);
                        }
                    }
                }
            }
            else if (type == 2049) // Cpos接口
            {
                // A Cpos SAP needs both a VC4 (high path) and a VC12 (low path) number; when
                // either is 0 or negative, no slots are collected.
                if (0 < highPath && 0 < lowPath && -1 < channelSetID)
                {
                    Vc12 index = new Vc12();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    String postion = mo.getIfName().replace("Cpos", "");
                    index.setPosition(postion);
                    index.setVc4Number(Integer.valueOf(String.valueOf(highPath)));
                    index.setVc12Number(Integer.valueOf(String.valueOf(lowPath)));
                    getUsedTimeSlotForPTNStm(index, dao, lstMainPwIfFdns, mo, usedTimeSlots);
                }
            }
            else if (type == 2051) // VC4接口
            {
                if (0 < lowPath && -1 < channelSetID)
                {
                    Vc12 index = new Vc12();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    String postion = mo.getIfName().replace("VC4 ", "");
                    // A VC4 name is expected to split into position:vc4, for example "VC4 1/0/1:1"
                    // gives "1/0/1" and 1; any other form is skipped.
                    String[] strTmps = postion.split(":");
                    if (strTmps.length == 2)
                    {
                        index.setPosition(strTmps[0]);
                        index.setVc4Number(Integer.valueOf(String.valueOf(strTmps[1])));
                        index.setVc12Number(Integer.valueOf(String.valueOf(lowPath)));
                        getUsedTimeSlotForPTNStm(index, dao, lstMainPwIfFdns, mo, usedTimeSlots);
                    }
                }
            }
            else if (type == 2050) // VC12接口
            {
                if (-1 < channelSetID)
                {
                    Vc12 index = new Vc12();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    String postion = mo.getIfName().replace("VC12 ", "");
                    // A VC12 name is expected to carry position:vc4:vc12 in full, so the SAP's
                    // path numbers are not used here.
                    String[] strTmps = postion.split(":");
                    if (strTmps.length == 3)
                    {
                        index.setPosition(strTmps[0]);
                        index.setVc4Number(Integer.valueOf(String.valueOf(strTmps[1])));
                        index.setVc12Number(Integer.valueOf(String.valueOf(strTmps[2])));
                        getUsedTimeSlotForPTNStm(index, dao, lstMainPwIfFdns, mo, usedTimeSlots);
                    }
                }
            }
            else
            {
                logger.debug("invalid condition");
            }
        }
        catch (VMFException e)
        {
            logger.error("failed to getUsedTimeSlot!", e);
        }

        return usedTimeSlots;
    }

    /**
     * Adds into usedTimeSlots the slots of every STM channel under the VC12 identified by index,
     * except channels that belong to the main PW. Only the first row the query returns is used.
     * Null arguments and DAO failures are logged, and the set is left as it is.
     */
    private void getUsedTimeSlotForPTNStm(Vc12 index, IDao dao, List<String> lstMainPwIfFdns, Interface mo,
            Set<Integer> usedTimeSlots)
    {
        if (null == usedTimeSlots || null == index || null == dao || null == lstMainPwIfFdns || null == mo)
        {
            logger.error("failed to getUsedTimeSlotForPTNStm! error null input");
            return;
        }
        try
        {
            List<Vc12> indexs = new ArrayList<Vc12>();
            indexs.add(index);
            Collection<Vc12> cposList = dao.queryByKey(Vc12.class, indexs, true);
            if (CollectionUtils.isEmpty(cposList) // 无VC12
                    || CollectionUtils.isEmpty(cposList.iterator().next().getStmChannels())) // 无Stm通道
            {
                return;
            }

            for (StmChannel stmChannnel : cposList.iterator().next().getStmChannels())
            {
                // 根据通道查询PW配置的时隙
                String strIfName = "Serial" + stmChannnel.getPosition() + ":" + stmChannnel.getVc4Number()
                        + ":" + stmChannnel.getVc12Number() + ":" + stmChannnel.getSetNumber().toString();
                Interface serial = new Interface();
                serial.setDevID(mo.getDevID());
                serial.setVrID(mo.getVrID());
                serial.setIfName(strIfName);
                String strFdn = interfaceFdnParser.getFdn(serial);
                if (lstMainPwIfFdns.contains(strFdn))
                {
                    continue;
                }

                List<Integer> timeslotList = InterfaceUtil.parseSlot(stmChannnel.getTimeslotlist());
                for (Integer timeslot : timeslotList)
                {
                    usedTimeSlots.add(timeslot);
                }
            }
        }
        catch (VMFException e)
        {
            logger.error("failed to getUsedTimeSlotForPTNStm!", e);
        }
    }

    /**
     * Collects the time slots already taken by serial channels under the parent of mo, leaving out
     * channels whose FDN is in mainPwIfs, so the caller can tell which slots are still free.
     * Returns an empty set when the type, lowPath or channelSetID do not qualify, when nothing is
     * found, or when the query fails.
     */
    private Set<Integer> getUsedTimeSlot(QAsnSAP asn, Collection<Interface> mainPwIfs, Interface mo)
    {
        // FDNs are gathered first so each channel can be matched by FDN string; equality of
        // Interface objects is not used here.
        List<String> lstMainPwIfFdns = new ArrayList<String>(mainPwIfs.size());
        for (Interface mainIf : mainPwIfs)
        {
            lstMainPwIfFdns.add(mainIf.getFdn());
        }
        Set<Integer> usedTimeSlots = new HashSet<Integer>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            int lowPath = asn.poLinkProtocol.poCesCtp.cesLbl.lowPath;
            int channelSetID = asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID;
            // 查找时先找父接口
            // Cpos
            if (type == 2049)
            {
                // lowPath must be at least 1 and channelSetID at least 0; otherwise no parent is
                // looked up and the empty set is returned.
                if (0 < lowPath && -1 < channelSetID)
                {

                    E1t1 index = new E1t1();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());

                    // The parent key is the interface name without the "Cpos" prefix, for example
                    // "Cpos1/0/0" gives position "1/0/0".
                    String postion = mo.getIfName().replace("Cpos", "");
                    index.setPosition(postion);

                    // lowPath goes through String into Long to match the Long type that
                    // setE1t1Number takes here.
                    index.setE1t1Number(Long.valueOf(String.valueOf(lowPath)));

                    List<E1t1> indexs = new ArrayList<E1t1>();
                    indexs.add(index);
                    Collection<E1t1> cposList = dao.queryByKey(E1t1.class, indexs, true);
                    if (!CollectionUtils.isEmpty(cposList))
                    {
                        // Only the first row of the query result is used; the key is expected to
                        // match a single record.
                        if (!CollectionUtils.isEmpty(cposList.iterator().next().getCposChannels()))
                        {
                            for (CposChannel cposChannel : cposList.iterator().next().getCposChannels())
                            {
                                // Builds the serial channel name, for example position "1/0/0",
                                // number 3 and set 2 give "Serial1/0/0/3:2", so its FDN can be
                                // compared with the excluded interfaces.
                                String strIfName = "Serial" + cposChannel.getPosition() + "/"
                                        + cposChannel.getE1t1Number() + ":" + cposChannel.getSetNumber().toString();
                                Interface serial = new Interface();
                                serial.setDevID(mo.getDevID());
                                serial.setVrID(mo.getVrID());
                                serial.setIfName(strIfName);
                                String strFdn = interfaceFdnParser.getFdn(serial);
                                // Channels that are themselves in mainPwIfs are skipped so their
                                // own slots do not count as used.
                                if (lstMainPwIfFdns.contains(strFdn))
                                {
                                    continue;
                                }
                                // Slots from several channels go into one set, so a slot listed
                                // twice is counted once.
                                List<Integer> timeslotList = InterfaceUtil.parseSlot(cposChannel.getTimeslotList());
                                for (Integer timeslot : timeslotList)
                                {
                                    usedTimeSlots.add(timeslot);
                                }
                            }
                        }
                        // Returns as soon as a parent record exists, even when it has no channels.
                        return usedTimeSlots;
                    }
                }
            }
            else if (type == 128)
            {
                // E1
                if (-1 < channelSetID)
                {
                    E1t1Port index = new E1t1Port();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());
                    // The position is the name without the "E1 " prefix, trailing space included,
                    // for example "E1 1/0/0" gives "1/0/0".
                    String postion = mo.getIfName().replace("E1 ", "");
                    index.setPosition(postion);

                    List<E1t1Port> indexs = new ArrayList<E1t1Port>();
                    indexs.add(index);
                    Collection<E1t1Port> e1List = dao.queryByKey(E1t1Port.class, indexs, true);
                    if (!CollectionUtils.isEmpty(e1List))
                    {
                        if (!CollectionUtils.isEmpty(e1List.iterator().next().getChannelSets()))
                        {
                            for (ChannelSet e1Channel : e1List.iterator().next().getChannelSets())
                            {
                                // E1 channel names have no E1/T1 number, for example position
                                // "1/0/0" and set 2 give "Serial1/0/0:2".
                                String strIfName = "Serial" + e1Channel.getPosition() + ":"
                                        + e1Channel.getSetNumber().toString();
                                Interface serial = new Interface();
                                serial.setDevID(mo.getDevID());
                                serial.setVrID(mo.getVrID());
                                serial.setIfName(strIfName);
                                String strFdn = interfaceFdnParser.getFdn(serial);
                                if (lstMainPwIfFdns.contains(strFdn))
                                {
                                    continue;
                                }

                                List<Integer> timeslotList = InterfaceUtil.parseSlot(e1Channel.getTimeslotList());
                                for (Integer timeslot : timeslotList)
                                {
                                    usedTimeSlots.add(timeslot);
                                }
                            }
                        }
                        return usedTimeSlots;
                    }
                }
            }
            else if (type == 65564)
            {// CPOS TRUNK
                if (0 < lowPath && -1 < channelSetID)
                {
                    E1t1Info index = new E1t1Info();
                    index.setDevID(mo.getDevID());
                    index.setVrID(mo.getVrID());

                    index.setIfName(mo.getIfName());
                    // E1T1包括CPOS TRUNK
                    index.setE1t1Number(lowPath);

                    List<E1t1Info> indexs = new ArrayList<E1t1Info>();
                    indexs.add(index);
                    // 查询CPOS-Trunk对应的child 信息
                    Collection<E1t1Info> cposTrunkList = dao.queryByKey(E1t1Info.class, indexs, true);
                    if (CollectionUtils.isEmpty(cposTrunkList))
                    {
                        return usedTimeSlots;
                    }

                    E1t1Info cposTrunkSet = cposTrunkList.iterator().next();
                    if (!CollectionUtils.isEmpty(cposTrunkSet.getCposTrunkChannelSets()))
                    {
                        for (CposTrunkChannelSet cposTrunkChannel : cposTrunkSet.getCposTrunkChannelSets())
                        {
                            // For example "Cpos-Trunk1/0/0" with number 5 and set 1 becomes
                            // "Trunk-Serial1/0/0/5:1".
                            String strIfName = cposTrunkChannel.getIfName().replace("Cpos-Trunk",
                                    "Trunk-Serial")
                                    + "/"
                                    + cposTrunkChannel.getE1t1Number()
                                    + ":"
                                    + cposTrunkChannel.getSetNumber().toString();
                            Interface serial = new Interface();
                            serial.setDevID(mo.getDevID());
                            serial.setVrID(mo.getVrID());
                            serial.setIfName(strIfName);
                            String strFdn = interfaceFdnParser.getFdn(serial);
                            if (lstMainPwIfFdns.contains(strFdn))
                            {
                                continue;
                            }
                            List<Integer> timeslotList = InterfaceUtil.parseSlot(cposTrunkChannel.getTimeSlot());
                            for (Integer timeslot : timeslotList)
                            {
                                usedTimeSlots.add(timeslot);
                            }
                        }
                        return usedTimeSlots;
                    }
                    else
                    {
                        // With no channel sets, a trunk in frame mode has no used slots.
                        if (cposTrunkSet.isFrameMode())
                        {
                            return usedTimeSlots;
                        }
                        else
                        {
                            // Otherwise the whole E1/T1 counts as one serial channel with set
                            // number 0.
                            String strIfName = cposTrunkSet.getIfName().replace("Cpos-Trunk",
                                    "Trunk-Serial")
                                    + "/" + cposTrunkSet.getE1t1Number() + ":" + 0;
                            Interface serial = new Interface();
                            serial.setDevID(mo.getDevID());
                            serial.setVrID(mo.getVrID());

                            serial.setIfName(strIfName);
                            String strFdn = interfaceFdnParser.getFdn(serial);
                            // If that channel is in mainPwIfs, none of its slots count as used.
                            if (lstMainPwIfFdns.contains(strFdn))
                            {
                                return usedTimeSlots;
                            }
                            // Every slot from 0 to 31 is marked used, because the unchannelized
                            // link takes the whole frame.
                            List<Integer> timeslotList = InterfaceUtil.parseSlot(String.valueOf("0-31"));
                            for (Integer timeslot : timeslotList)
                            {
                                usedTimeSlots.add(timeslot);
                            }
                            return usedTimeSlots;
                        }
                    }
                }
            }
            else
            {
                logger.debug("invalid condition");
            }

        }
        catch (VMFException e)
        {
            // A failed query is only logged; whatever slots were gathered so far are still
            // returned.
            logger.error("failed to getUsedTimeSlot!", e);
        }
        return usedTimeSlots;
    }

    /**
     * Returns MO_PW_UESED when any of the given interfaces already appears as an L2VPN AC, matched
     * on devID, vrID and interface name. Returns MO_OK on empty input and also when the query
     * fails.
     */
    private Integer checkPWIfs(Collection<Interface> stomIfs)
    {
        if (CollectionUtils.isEmpty(stomIfs))
        {
            return MO_OK;
        }

        Collection<L2vpnAc> indexs = new ArrayList<L2vpnAc>(stomIfs.size());
        for (Interface ifm : stomIfs)
        {
            L2vpnAc sub = new L2vpnAc();
            sub.setDevID(ifm.getDevID());
            sub.setVrID(ifm.getVrID());
            sub.setInterfaceName(ifm.getIfName());
            indexs.add(sub);
        }

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB,
                null,
                InterfaceDao.class);
        // These field names must match the setters used on the index objects above, or the query
        // matches on the wrong columns.
        String[] fieldNames =
        { "devID", "vrID", "interfaceName" };
        try
        {
            Collection<L2vpnAc> ethSubIfs = dao.queryByFields(L2vpnAc.class, fieldNames, indexs, false);
            if (!CollectionUtils.isEmpty(ethSubIfs))
            {
                logger.error("failed to checkPWIfs  ifm is used by other pw !" + ethSubIfs.iterator().next());
                return MO_PW_UESED;
            }
        }
        catch (VMFException e)
        {
            logger.error("failed to getEthSubVlan!", e);
        }
        return MO_OK;
    }

    /**
     * Same lookup as checkPWIfs, but returns the matching ACs. Returns null, never an empty
     * collection, when the input is empty, nothing matches or the query fails.
     */
    private Collection<L2vpnAc> getPWIfs(Collection<Interface> stomIfs)
    {
        if (CollectionUtils.isEmpty(stomIfs))
        {
            return null;
        }

        Collection<L2vpnAc> indexs = new ArrayList<L2vpnAc>(stomIfs.size());
        for (Interface ifm : stomIfs)
        {
            L2vpnAc sub = new L2vpnAc();
            sub.setDevID(ifm.getDevID());
            sub.setVrID(ifm.getVrID());
            sub.setInterfaceName(ifm.getIfName());
            indexs.add(sub);
        }

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB,
                null,
                InterfaceDao.class);
        String[] fieldNames =
        { "devID", "vrID", "interfaceName" };
        try
        {
            Collection<L2vpnAc> ethSubIfs = dao.queryByFields(L2vpnAc.class, fieldNames, indexs, false);
            if (CollectionUtils.isEmpty(ethSubIfs))
            {
                return null;
            }
            else
            {
                return ethSubIfs;
            }

        }
        catch (VMFException e)
        {
            logger.error("failed to getEthSubVlan!", e);
            return null;
        }
    }

    /**
     * Resolves a CES CTP into the PTN interface it refers to by adding VC4, VC12 and CHANNELSET
     * parts to the parent FDN. Returns null when the key, FDN or link protocol is missing, or when
     * the interface type is not handled. A serial interface is returned with its FDN unchanged.
     */
    private Interface getCesIfmForPTN(QAsnSAP qasn)
    {
        if (null == qasn.ctpKey)
        {
            return null;
        }
        String fdn = StringUtil.globalString(qasn.ctpKey.strFDN);
        if (StringUtil.isEmpty(fdn))
        {
            return null;
        }
        if (null == qasn.poLinkProtocol)
        {
            return null;
        }
        Interface mo = interfaceFdnParser.getIndexMo(fdn);
        if (null == mo)
        {
            return null;
        }
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        // poCesCtp is dereferenced without a null check; only poLinkProtocol is checked above.
        int highPath = qasn.poLinkProtocol.poCesCtp.cesLbl.highPath;
        int lowPath = qasn.poLinkProtocol.poCesCtp.cesLbl.lowPath;
        int channelSetID = qasn.poLinkProtocol.poCesCtp.cesLbl.channelSetID;
        fdn = mo.getFdn();
        // AUGX-VGY-TUZ/STM-1 optical Interface：
        if (type == 2049)
        {
            // When the labels are out of range, mo is returned with its plain parent FDN and no
            // suffix.
            if (0 < highPath && 0 < lowPath && -1 < channelSetID)
            {
                // For example highPath 1, lowPath 3 and channelSetID 0 add
                // ",VC4=1,VC12=3,CHANNELSET=0".
                fdn = fdn + ",VC4=" + highPath + ",VC12=" + lowPath + ",CHANNELSET=" + channelSetID;
                mo.setFdn(fdn);
            }
        }
        // AUGX-VGY-TU12/CPOS
        else if (type == 2051)
        {
            if (0 < lowPath && -1 < channelSetID)
            {
                fdn = fdn + ",VC12=" + lowPath + ",CHANNELSET=" + channelSetID;
                mo.setFdn(fdn);
            }
        }

        // AUGX-VGY-TUZ/CPOS
        else if (type == 2050)
        {
            if (-1 < channelSetID)
            {
                fdn = fdn + ",CHANNELSET=" + channelSetID;
                mo.setFdn(fdn);
            }
        }

        // E1
        else if (type == 128)
        {
            if (-1 < channelSetID)
            {
                fdn = fdn + ",CHANNELSET=" + channelSetID;
                mo.setFdn(fdn);
            }
        }
        // Serial
        else if (type == 65543)
        {
            logger.debug("getCesIfms  serial is Ok. ifname:" + mo.getIfName());
        }
        else
        {
            logger.debug("getCesIfms  serial is failed. ifname:" + mo.getIfName());
            return null;
        }

        return mo;
    }

    /**
     * Resolves all CES CTPs and looks up the real interfaces by devID and FDN. Unresolvable CTPs
     * are dropped. On a failed query the result is an empty set.
     */
    private Collection<Interface> getCesIfmsForPTN(Collection<QAsnSAP> checkPwQAsn)
    {
        // Both are HashSets, so duplicate targets from several CTPs are queried once.
        Collection<Interface> indexs = new HashSet<Interface>();
        Collection<Interface> retList = new HashSet<Interface>();
        for (QAsnSAP asn : checkPwQAsn)
        {

            Interface mo = getCesIfmForPTN(asn);
            if (null != mo)
            {
                indexs.add(mo);
            }
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames =
        { "devID", "fdn" };
        try
        {
            retList = dao.queryByFields(Interface.class, fieldNames, indexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("query getCesIfms is fail: " + e);
        }
        return retList;
    }

    /**
     * Builds a lookup key holding only devID and the serial interface name that the CES CTP maps
     * to on a router. Returns null when input is missing, the type is not handled, or the labels
     * leave no name set.
     */
    private Interface getCesIfmForRouter(QAsnSAP asn)
    {

        if (null == asn.ctpKey)
        {
            return null;
        }
        String fdn = StringUtil.globalString(asn.ctpKey.strFDN);
        if (StringUtil.isEmpty(fdn))
        {
            return null;
        }
        if (null == asn.poLinkProtocol)
        {
            return null;
        }
        Interface mo = interfaceFdnParser.getIndexMo(fdn);
        if (null == mo)
        {
            return null;
        }
        Interface index = new Interface();
        index.setDevID(mo.getDevID());
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        int lowPath = asn.poLinkProtocol.poCesCtp.cesLbl.lowPath;
        int channelSetID = asn.poLinkProtocol.poCesCtp.cesLbl.channelSetID;
        String postion = "";

        // Cpos
        if (type == 2049)
        {
            if (0 < lowPath && -1 < channelSetID)
            {
                // For example "Cpos1/0/0" with lowPath 3 and channelSetID 2 gives
                // "Serial1/0/0/3:2", the same form getUsedTimeSlot builds.
                postion = mo.getIfName().replace("Cpos", "") + "/" + lowPath + ":" + channelSetID;
                index.setIfName("Serial" + postion);
            }
        }
        // E1
        else if (type == 128)
        {
            if (-1 < channelSetID)
            {
                // For example "E1 1/0/0" with channelSetID 2 gives "Serial1/0/0:2".
                postion = mo.getIfName().replace("E1 ", "") + ":" + channelSetID;
                index.setIfName("Serial" + postion);
            }
        }
        // TRUNK
        else if (type == 65564)
        {
            if (0 < lowPath && -1 < channelSetID)
            {
                // For example "Cpos-Trunk1/0/0" with lowPath 5 and channelSetID 1 gives
                // "Trunk-Serial1/0/0/5:1".
                postion = mo.getIfName().replace("Cpos-Trunk", "") + "/" + lowPath + ":" + channelSetID;
                index.setIfName("Trunk-Serial" + postion);
            }
        }
        // Serial
        else if (type == 65543)
        {
            logger.debug("getCesIfms  serial is Ok. ifname:" + mo.getIfName());
            index.setIfName(mo.getIfName());
        }
        else
        {
            logger.debug("getCesIfms  serial failed, ces ctp:" + asn.poLinkProtocol.poCesCtp);
            return null;
        }

        // A name is still unset when the range checks above failed; such keys must not reach the
        // query.
        if (null == index.getIfName())
        {
            logger.debug("getCesIfms  serial failed, ces ctp:" + asn.poLinkProtocol.poCesCtp);
            return null;
        }
        return index;
    }

    /**
     * Router form of getCesIfmsForPTN; it matches on devID and ifName instead of FDN.
     */
    private Collection<Interface> getCesIfmsForRouter(Collection<QAsnSAP> checkPwQAsn)
    {
        Collection<Interface> indexs = new HashSet<Interface>();
        Collection<Interface> retList = new HashSet<Interface>();
        for (QAsnSAP asn : checkPwQAsn)
        {
            Interface index = getCesIfmForRouter(asn);
            if (null != index)
            {
                indexs.add(index);
            }
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames =
        { "devID", "ifName" };
        try
        {
            retList = dao.queryByFields(Interface.class, fieldNames, indexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("query getCesIfms is fail: " + e);
        }
        return retList;
    }

    /**
     * Stores a VLAN check result for asn in retrunMap. An asn with no Ethernet CTP gets no entry.
     * An empty subIfs gives MO_OK. The extension point's presence picks the PTN check or the
     * router check.
     */
    public void checkVlan(QAsnSAP asn, Map<QAsnSAP, Integer> retrunMap, Collection<Interface> subIfs)
    {
        if (null == asn.poLinkProtocol || null == asn.poLinkProtocol.poEthCtp)
        {
            return;
        }
        if (CollectionUtils.isEmpty(subIfs))
        {
            retrunMap.put(asn, MO_OK);
            return;
        }

        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        if (null != interfaceUtilExtPoint)
        {
            // On the PTN path a missing VLAN list leaves asn without an entry instead of setting
            // MO_OK.
            if (null == asn.poLinkProtocol.poEthCtp.poEthVlan
                    || null == asn.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList)
            {
                return;
            }
            retrunMap.put(asn, checkSubIfVlan(subIfs, asn.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList));
        }
        // for router
        else
        {
            retrunMap.put(asn, checkSubIfVlanForRouter(subIfs, asn.poLinkProtocol.poEthCtp));
        }
    }

    /**
     * True when subIf is mainIf itself or a dot sub-interface of it on the same device, for
     * example "GE1/0/1.100" under "GE1/0/1". The split guards against prefix matches such as
     * "GE1/0/10.5" under "GE1/0/1".
     */
    private boolean isSubIfEqualsMainIf(Interface mainIf, Interface subIf)
    {
        // getDevID is compared with equals, so mainIf must have a non-null devID.
        if (!mainIf.getDevID().equals(subIf.getDevID()))
        {
            return false;
        }

        String parentIfName = subIf.getIfName();
        if (subIf.getIfName().startsWith(mainIf.getIfName()) && subIf.getIfName().contains("."))
        {
            parentIfName = subIf.getIfName().split("\\.")[0];
        }
        if (parentIfName.equals(mainIf.getIfName()))
        {
            return true;
        }
        return false;
    }

    /**
     * Checks each requested main interface against the VLANs of its sub-interfaces, leaving out
     * sub-interfaces that are already L2VPN access interfaces.
     */
    private void checkVlan(Map<QAsnSAP, Interface> checkVlanMap, Collection<Interface> mainPwIfs,
            Map<QAsnSAP, Integer> retrunMap)
    {

        if (CollectionUtils.isEmpty(checkVlanMap))
        {
            return;
        }
        Collection<Interface> subIfs = getSubIfsUnderMainIf(checkVlanMap.values());

        // 去除主接口下用作L2VPN接入口的子接口
        if (!CollectionUtils.isEmpty(mainPwIfs) && !CollectionUtils.isEmpty(subIfs))
        {
            // This must happen before the VLAN load so excluded sub-interfaces are neither loaded
            // nor compared; it relies on Interface equality.
            subIfs.removeAll(mainPwIfs);
        }
        // Attaches the EthSubIf VLAN records to the sub-interfaces before checkVlan reads them.
        getEthSubVlan(subIfs);
        for (Map.Entry<QAsnSAP, Interface> entry : checkVlanMap.entrySet())
        {
            QAsnSAP asn = entry.getKey();
            Interface mo = entry.getValue();
            Collection<Interface> subifList = new ArrayList<Interface>();
            // When no sub-interface remains at all, every entry is MO_OK.
            if (CollectionUtils.isEmpty(subIfs))
            {
                retrunMap.put(asn, MO_OK);
                continue;
            }
            for (Interface subIf : subIfs)
            {
                if (isSubIfEqualsMainIf(mo, subIf))
                {
                    subifList.add(subIf);
                }
            }
            checkVlan(asn, retrunMap, subifList);

        }
    }

    /**
     * Returns the EthSubIf rows for the given sub-interfaces, or null when the input is empty or
     * the query fails.
     */
    private Collection<EthSubIf> getEthSubVlanSptn(Collection<Interface> subIfs)
    {
        if (CollectionUtils.isEmpty(subIfs))
        {
            return null;
        }

        Collection<EthSubIf> indexs = new ArrayList<EthSubIf>(subIfs.size());
        Map<String, Interface> ifmMap = new HashMap<String, Interface>();
        for (Interface ifm : subIfs)
        {
            EthSubIf sub = new EthSubIf();
            sub.setDevID(ifm.getDevID());
            sub.setVrID(ifm.getVrID());
            sub.setIfName(ifm.getIfName());
            indexs.add(sub);
            ifmMap.put(ifm.getDevID() + "_" + ifm.getIfName(), ifm);
        }

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB,
                null,
                InterfaceDao.class);

        try
        {
            return dao.queryByKey(EthSubIf.class, indexs, true);
        }
        catch (VMFException e)
        {
            logger.error("failed to getEthSubVlan!", e);
            return null;
        }
    }

    /**
     * Loads EthSubIf rows for subIfs and attaches each to its matching Interface as a key
     * reference, matched by "devID_ifName". Rows without a match are ignored; a failed query
     * leaves the interfaces as they were.
     */
    public void getEthSubVlan(Collection<Interface> subIfs)
    {
        if (CollectionUtils.isEmpty(subIfs))
        {
            return;
        }

        Collection<EthSubIf> indexs = new ArrayList<EthSubIf>(subIfs.size());
        Map<String, Interface> ifmMap = new HashMap<String, Interface>();
        for (Interface ifm : subIfs)
        {
            EthSubIf sub = new EthSubIf();
            sub.setDevID(ifm.getDevID());
            sub.setVrID(ifm.getVrID());
            sub.setIfName(ifm.getIfName());
            indexs.add(sub);
            // With two interfaces of the same device and name, only the last one is kept here, so
            // only that one gets the record.
            ifmMap.put(ifm.getDevID() + "_" + ifm.getIfName(), ifm);
        }

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                DaoFactory.VMF_DB,
                null,
                InterfaceDao.class);

        try
        {
            Collection<EthSubIf> ethSubIfs = dao.queryByKey(EthSubIf.class, indexs, true);
            if (!CollectionUtils.isEmpty(ethSubIfs))
            {
                for (EthSubIf subif : ethSubIfs)
                {
                    Interface ifm = ifmMap.get(subif.getDevID() + "_" + subif.getIfName());
                    if (null != ifm)
                    {
                        ifm.addKeyRefMo(subif);
                    }
                }
            }
        }
        catch (VMFException e)
        {
            logger.error("failed to getEthSubVlan!", e);
        }
    }

    private Integer checkVlanIDList(Set<Integer> vlans, QAsnTinyIntList checkVlanList)
    {
        for (int index = 0; index < checkVlanList.size(); index++)
        {
            Integer vlan = Integer.valueOf(checkVlanList.get(index).toString());
            if (vlans.contains(vlan))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_VLANID_CONFLICT;
            }
        }

        return MO_OK;
    }

    private Integer checkVlanSectionList(Set<Integer> vlans, QAsnVlanIDSectionList checkVlanList)
    {
        if (null == checkVlanList || checkVlanList.isEmpty())
        {
            return MO_OK;
        }

        List<QAsnVlanIDSection> vlanSections = checkVlanList;
        for (QAsnVlanIDSection vlanSection : vlanSections)
        {
            if (null != vlanSection.vlanBound && !vlanSection.vlanBound.isEmpty())
            {
                Integer result = checkVlanIDList(vlans, vlanSection.vlanBound);
                if (!MO_OK.equals(result))
                {
                    return result;
                }
            }
        }

        return MO_OK;
    }

    private Integer checkVlanMappingList(Set<Integer> vlans, QAsnMappingSectionList checkVlanList)
    {
        if (null == checkVlanList || checkVlanList.isEmpty())
        {
            return MO_OK;
        }

        List<QAsnMappingSection> vlanSections = checkVlanList;
        for (QAsnMappingSection vlanSection : vlanSections)
        {
            if (null != vlanSection.poicVlanID)
            {
                Integer vlan = vlanSection.poicVlanID.intValue();
                if (vlans.contains(vlan))
                {
                    return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_VLANID_CONFLICT;
                }
            }
        }

        return MO_OK;
    }

    private Integer checkVlanQinqSectionList(Set<String> vlans, QAsnQinQSectionList checkVlanList)
    {
        if (null == checkVlanList || checkVlanList.isEmpty())
        {
            return MO_OK;
        }

        List<QAsnQinQSection> vlanSections = checkVlanList;
        for (QAsnQinQSection vlanSection : vlanSections)
        {
            if (null != vlanSection.cVlanBound && !vlanSection.cVlanBound.isEmpty()
                && null != vlanSection.sVlanID && !vlanSection.sVlanID.isEmpty())
            {
                for (int svlan = 0; svlan < vlanSection.sVlanID.size(); svlan++)
                {
                    for (int cvlan = 0; cvlan < vlanSection.cVlanBound.size(); cvlan++)
                    {
                        String scvlan = vlanSection.sVlanID.get(svlan).toString() + "_"
                            + vlanSection.cVlanBound.get(cvlan).toString();
                        if (vlans.contains(scvlan))
                        {
                            return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_QINQCVLANID_CONFLICT;
                        }
                    }
                }
            }
        }

        return MO_OK;
    }

    private Integer checkSubIfVlanForRouter(Collection<Interface> subIfs, QAsnEthCtp ethCtp)
    {
        if (CollectionUtils.isEmpty(subIfs))
        {
            return MO_OK;
        }

        Set<Integer> vlans = new HashSet<Integer>();
        Set<String> scVlans = new HashSet<String>();
        for (Interface iter : subIfs)
        {
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = iter.getKeyRefMos();
            if (!keyRef.containsKey(EthSubIf.class))
            {
                continue;
            }

            List<? extends VmfMO> refMoList = keyRef.get(EthSubIf.class);
            if (CollectionUtils.isEmpty(refMoList))
            {
                continue;
            }

            for (VmfMO vmfMO : refMoList)
            {
                // The cast assumes every MO stored under the EthSubIf key really is an EthSubIf;
                // anything else throws ClassCastException.
                EthSubIf ethSubIf = (EthSubIf)vmfMO;
                Integer flowType = ethSubIf.getFlowType();

                // Each flow type contributes its VLANs differently; a sub-interface whose flow
                // type matches none of the branches adds nothing and so can never cause a
                // conflict.
                if (EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE.equals(flowType)
                    || EthSubIf.FLOW_TYPE_ENUM.VLAN_TYPE_POLICY.equals(flowType))
                {
                    if (null != ethSubIf.getVlanTypeVid())
                    {
                        vlans.add(ethSubIf.getVlanTypeVid());
                    }
                }
                else if (EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM.equals(flowType)
                    || EthSubIf.FLOW_TYPE_ENUM.STACKING.equals(flowType))
                {
                    convertFlowDot1q(ethSubIf.getFlowDot1qs(), vlans);
                }
                else if (EthSubIf.FLOW_TYPE_ENUM.DOT1Q_TERM_POLICY.equals(flowType)
                    || EthSubIf.FLOW_TYPE_ENUM.STACKING_POLICY.equals(flowType))
                {
                    convertPolicy(ethSubIf.getPolicys(), vlans);
                }
                else if (EthSubIf.FLOW_TYPE_ENUM.MAPPING1TO1.equals(flowType))
                {
                    convertMapping(ethSubIf.getQinqMappings(), vlans);
                }
                else if (EthSubIf.FLOW_TYPE_ENUM.QIN_QTERM.equals(ethSubIf.getFlowType()))
                {
                    convertTerminate(ethSubIf.getQinqTerminates(), scVlans);
                }
            }
        }

        // ethCtpType 1 checks a plain VLAN list and type 2 dispatches on poTerm.type; any other
        // type, or a missing sub-structure, falls through and reports no conflict.
        if (1 == ethCtp.ethCtpType && null != ethCtp.poEthVlan && null != ethCtp.poEthVlan.vlanIDList)
        {
            return checkVlanIDList(vlans, ethCtp.poEthVlan.vlanIDList);
        }
        else if (2 == ethCtp.ethCtpType && null != ethCtp.poTerm)
        {
            if (1 == ethCtp.poTerm.type && null != ethCtp.poTerm.poDot1qTermination)
            {
                // A conflict found in the section list is reported with the dot1q-specific error
                // code rather than the generic VLAN conflict code returned by
                // checkVlanSectionList.
                return MO_OK.equals(checkVlanSectionList(vlans, ethCtp.poTerm.poDot1qTermination.vlanIDList))
                    ? MO_OK : ErrorCode.EML_NEIF_ERROR_SAPVERIFY_DOT1QVLANID_CONFLICT;
            }
            else if (3 == ethCtp.poTerm.type && null != ethCtp.poTerm.poQinQStacking)
            {
                // The same check as dot1q termination, but a conflict maps to the
                // stacking-specific error code.
                return MO_OK.equals(checkVlanSectionList(vlans, ethCtp.poTerm.poQinQStacking.vlanIDList))
                    ? MO_OK : ErrorCode.EML_NEIF_ERROR_SAPVERIFY_STACKVLANID_CONFLICT;
            }
            else if (4 == ethCtp.poTerm.type && null != ethCtp.poTerm.poMappingTermination)
            {
                return checkVlanMappingList(vlans, ethCtp.poTerm.poMappingTermination.mappingList);
            }
            else if (2 == ethCtp.poTerm.type && null != ethCtp.poTerm.poQinQTermination)
            {
                // QinQ termination is compared against the S/C pair keys in scVlans, not against
                // the single VLAN set, so a clash needs both the outer and inner VLAN to match.
                return checkVlanQinqSectionList(scVlans, ethCtp.poTerm.poQinQTermination.qinqSectionList);
            }
        }
        else
        {
            logger.debug("invalid condition");
        }

        return MO_OK;
    }

    private void convertFlowDot1q(Collection<FlowDot1q> flows, Set<Integer> vlans)
    {
        if (CollectionUtils.isEmpty(flows))
        {
            logger.info("convertFlowDot1q: flows is empty!");
            return;
        }
        for (FlowDot1q flow : flows)
        {
            // Unboxing the bounds throws NullPointerException if a flow has no begin or end VLAN.
            int vlanIdBgn = flow.getVlanIdBgn().intValue();
            int vlanIdEnd = flow.getVlanIdEnd();

            // The range is inclusive at both ends, e.g. begin 10 and end 12 adds 10, 11 and 12; if
            // begin is greater than end, nothing is added.
            for (int i = vlanIdBgn; i <= vlanIdEnd; i++)
            {
                vlans.add(i);
            }
        }
    }

    private void convertPolicy(Collection<Policy> policys, Set<Integer> vlans)
    {
        if (CollectionUtils.isEmpty(policys))
        {
            logger.info("convertPolicy: vlans is null!");
            return;
        }
        for (Policy policy : policys)
        {
            int vlanIdBgn = policy.getVlanIdBgn();
            int vlanIdEnd = policy.getVlanIdEnd();

            for (int i = vlanIdBgn; i <= vlanIdEnd; i++)
            {
                vlans.add(i);
            }
        }
    }

    private void convertMapping(Collection<QinqMapping> mappings, Set<Integer> vlans)
    {
        if (CollectionUtils.isEmpty(mappings))
        {
            logger.info("convertMapping: mappings is null!");
            return;
        }
        for (QinqMapping mapping : mappings)
        {
            vlans.add(mapping.getVlanId());
        }
    }

    private void convertTerminate(Collection<QinqTerminate> qinqterms, Set<String> scVlans)
    {
        if (CollectionUtils.isEmpty(qinqterms))
        {
            logger.info("convertTerminate: qinqterms is null!");
            return;
        }
        for (QinqTerminate qinqterm : qinqterms)
        {
            if (null == qinqterm.getCeVlanIdBgn() || null == qinqterm.getCeVlanIdEnd()
                || null == qinqterm.getPeVlanIdBgn())
            {
                continue;
            }

            int ceVlanIdBgn = qinqterm.getCeVlanIdBgn().intValue();
            int ceVlanIdEnd = qinqterm.getCeVlanIdEnd();
            int peVlanIdBgn = qinqterm.getPeVlanIdBgn();
            // peVlanIdEnd is unboxed without the null check the other three bounds get, so a
            // terminate with a null PE end throws NullPointerException here.
            int peVlanIdEnd = qinqterm.getPeVlanIdEnd().intValue();

            // Both loops also stop below Integer.MAX_VALUE, so a range ending at Integer.MAX_VALUE
            // cannot overflow the counter and loop forever.
            for (int sVlan = peVlanIdBgn; sVlan <= peVlanIdEnd && sVlan < Integer.MAX_VALUE; sVlan++)
            {
                for (int cVlan = ceVlanIdBgn; cVlan <= ceVlanIdEnd && cVlan < Integer.MAX_VALUE; cVlan++)
                {
                    // Each S-VLAN/C-VLAN pair is keyed as "s_c", e.g. S-VLAN 100 with C-VLAN 5
                    // gives "100_5"; checkVlanQinqSectionList builds its lookup keys the same way,
                    // so both formats must change together.
                    String scVlan = sVlan + "_" + cVlan;
                    scVlans.add(scVlan);
                }
            }
        }
    }

    private Integer checkSubIfVlan(Collection<Interface> subIfs, QAsnTinyIntList checkVlanList)
    {
        if (CollectionUtils.isEmpty(subIfs))
        {
            logger.info("checkSubIfVlan: subIfs is null!");
            return MO_OK;
        }

        Set<Integer> vlans = new HashSet<Integer>();
        for (Interface iter : subIfs)
        {
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = iter.getKeyRefMos();
            if (!keyRef.containsKey(EthSubIf.class))
            {
                continue;
            }

            List<? extends VmfMO> refMoList = keyRef.get(EthSubIf.class);
            if (CollectionUtils.isEmpty(refMoList))
            {
                continue;
            }

            for (VmfMO vmfMO : refMoList)
            {
                EthSubIf ethSubIf = (EthSubIf)vmfMO;

                Integer iDot1q = ethSubIf.getVlanTypeVid();
                if (null != iDot1q)
                {
                    vlans.add(iDot1q);
                }

                String dot1qBitmapToDb = ethSubIf.getDot1qBitMapValue();
                if (null != dot1qBitmapToDb)
                {
                    // The bitmap string is expanded by InterfaceUtil.parseSlot into individual
                    // VLAN IDs, which are then checked together with the single VLAN type ID.
                    List<Integer> dot1qBitmapToDbList = InterfaceUtil.parseSlot(dot1qBitmapToDb);
                    vlans.addAll(dot1qBitmapToDbList);
                }

            }
        }

        for (int index = 0; index < checkVlanList.size(); index++)
        {
            // Each entry is converted through its string form, so an element whose toString is not
            // a decimal integer throws NumberFormatException.
            Integer vlan = Integer.valueOf(checkVlanList.get(index).toString());
            if (vlans.contains(vlan))
            {
                return ErrorCode.EML_NEIF_ERROR_SAPVERIFY_VLANID_CONFLICT;
            }
        }

        return MO_OK;
    }

    private Collection<Interface> getSubIfsUnderOneMainIf(Interface mo)
    {
        // Only device, VR and interface name are copied, so the DAO lookup is keyed on exactly
        // these three fields.
        Interface parentMo = new Interface();
        parentMo.setDevID(mo.getDevID());
        parentMo.setVrID(mo.getVrID());
        parentMo.setIfName(mo.getIfName());

        List<Interface> index = new ArrayList<Interface>();
        index.add(parentMo);
        Collection<Interface> subIfs = new ArrayList<Interface>();

        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance()
            .getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        try
        {
            subIfs = dao.querySubIfByMainIf(index);
        }
        catch (VMFException e)
        {
            logger.error("failed to querySubIfByMainIf!", e);
        }

        return subIfs;
    }

    private Collection<Interface> querySubIfByMainIf(Collection<Interface> index)
    {
        // 批量查询接口时候,要限制一次性查询接口的个数
        int i = 0;
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance()
            .getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        Collection<Interface> subIfs = new ArrayList<Interface>();
        List<Interface> queryInterface = new ArrayList<Interface>(index.size());
        try
        {

            for (Interface inteface : index)
            {
                queryInterface.add(inteface);

                // Main interfaces are sent to the DAO in batches of 50; the counter resets and the
                // batch list is cleared after each query.
                if (++i >= 50)
                {
                    i = 0;
                    subIfs.addAll(dao.querySubIfByMainIf(queryInterface));
                    queryInterface.clear();
                }
            }

            // This final call sends the remaining partial batch; when the count is an exact
            // multiple of 50 the list is empty but is still queried.
            subIfs.addAll(dao.querySubIfByMainIf(queryInterface));
        }
        catch (VMFException e)
        {
            logger.error("failed to querySubIfByMainIf!", e);
        }
        return subIfs;
    }

    private Collection<Interface> getSubIfsUnderMainIf(Collection<Interface> moes)
    {
        List<Interface> index = new ArrayList<Interface>(moes.size());
        for (Interface mo : moes)
        {
            Interface parentMo = new Interface();
            parentMo.setDevID(mo.getDevID());
            parentMo.setVrID(mo.getVrID());
            parentMo.setIfName(mo.getIfName());
            index.add(parentMo);
        }

        return querySubIfByMainIf(index);
    }

    @Override
    public Collection<Interface> allocSubIf(Collection<Interface> mainIfMos, Object context) throws VMFException
    {
        // Numbers already used by the extension services are gathered once, before the loop, for
        // all the main interfaces together.
        Map<String, Map<Interface, Set<Integer>>> unAvailIdMap = getAlreadyUsedId(context, mainIfMos);

        Collection<Interface> subIfMos = new ArrayList<Interface>();
        IAsnTranslationContext ctx = (IAsnTranslationContext)context;

        for (Interface mainIfMo : mainIfMos)
        {
            // A name that is already a sub-interface is returned unchanged instead of getting a
            // new sub-interface allocated.
            if (null != mainIfMo.getIfName() && !InterfaceUtil.isMainInterface(mainIfMo.getIfName()))
            {
                subIfMos.add(mainIfMo);
                continue;
            }

            // 对于那些不能分配上联子接口的主接口类型，把它做为子接口返回
            String matcher =
                "^Atm-Bundle.*|^Serial.*|^Trunk-Serial.*|^Cpos-Trunk.*|^E1.*|^T1.*|^Cpos.*|"
                    + "^Pos.*|^Remote-Ap.*|^Virtual-Serial.*|^Virtual-Template.*";
            // Pattern.matches must match the whole name, so each alternative is written with a
            // trailing ".*" to accept any suffix after the type prefix.
            if (null != mainIfMo.getIfName() && Pattern.matches(matcher, mainIfMo.getIfName()))
            {
                subIfMos.add(mainIfMo);
                continue;
            }

            Integer ifNumber = queryFirstConvenientSubIfByMainIf(ctx, mainIfMo, unAvailIdMap);
            // -1 means no free number was found; equals is used because ifNumber is a boxed
            // Integer.
            if (ifNumber.equals(-1))
            {
                // 找到合适的子接口，如果是找遍也没有，就报错。
                throw new VMFException(ErrorCode.EML_NEIF_ERROR_SUBIFID_REACH_LIMIT,
                    "auto Allot SubIf failed. if number is beyond MAX_SUBIF_NUM. MAX_SUBIF_NUM : 4096");
            }

            Interface subIf = new Interface();
            subIf.setDevID(mainIfMo.getDevID());
            subIf.setVrID(mainIfMo.getVrID());
            // The sub-interface name is the main name plus "." plus the number, e.g. main
            // "GE0/0/1" with number 7 gives "GE0/0/1.7".
            subIf.setIfName(mainIfMo.getIfName() + "." + ifNumber);
            subIf.setIfParentIfName(mainIfMo.getIfName());
            subIf.setIfNumber(String.valueOf(ifNumber));
            subIf.setIfPhyType(mainIfMo.getIfPhyType());
            subIf.setiQIfType(mainIfMo.getiQIfType());
            subIfMos.add(subIf);

        }

        // 增加回滚时的处理
        ctx.getTransactionContext().addCallBacks(new ICallBackHandler()
        {

            @Override
            public void handler(IAsnTranslationContext ctx)
            {
                removeAllocInterfaces(subIfMos);
            }

        });

        return subIfMos;
    }

    private Map<String, Map<Interface, Set<Integer>>> getAlreadyUsedId(Object context, Collection<Interface> ifms)
    {
        Map<String, Map<Interface, Set<Integer>>> result = new HashMap<String, Map<Interface, Set<Integer>>>();
        // With no extension services or no interfaces, an empty map is returned so later lookups
        // find no used numbers.
        if (CollectionUtils.isEmpty(interfaceExtCheckServices) || CollectionUtils.isEmpty(ifms))
        {
            return result;
        }
        // 将已分配的接口编号得到
        for (IInterfaceExtCheckService service : interfaceExtCheckServices)
        {
            Map<Interface, Set<Integer>> tmp = service.getUsedSubInterfaceId(context, ifms);
            if (null == tmp)
            {
                continue;
            }
            String serviceName = service.getServiceName();
            // Results are keyed by service name, so two services with the same name overwrite each
            // other and only the last one is kept.
            result.put(serviceName, tmp);
        }

        return result;
    }

    /**
     * remove alloc interfaces
     */
    private void removeAllocInterfaces(Collection<Interface> subIfs)
    {
        // Removal is synchronized on the shared static map so that a batch of removals does not
        // interleave with other code that locks the same map.
        synchronized (allocInterfaces)
        {
            for (Interface ifm : subIfs)
            {
                logger.error("removeAllocInterfaces() subIf[" + ifm.getIfName()+ "]' remove in allocInterfaces");
                allocInterfaces.remove(ifm);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void addAutoSapMap(IAsnTranslationContext context, Interface inf, Integer ifNumber)
    {
        // The key is devID_vrID_ifName, so the same interface name on another device or VR keeps a
        // separate set of numbers.
        String strMainIf = inf.getDevID() + "_" + inf.getVrID() + "_" + inf.getIfName();
        // 首先取以主接口名为key，子接口序列的set为value的Map,即已分配的Map
        Map<String, Set<Integer>> autoSapMap = getAutoSapMap(context);
        // The map is created on first use and stored in the context, so later calls in the same
        // translation add to the same map.
        if (autoSapMap == null)
        {
            autoSapMap = new HashMap<String, Set<Integer>>();
            setAutoSapMap(context, autoSapMap);
        }

        Set<Integer> ifNumbersSet = autoSapMap.get(strMainIf);
        if (ifNumbersSet == null)
        {
            ifNumbersSet = new HashSet<Integer>();
            autoSapMap.put(strMainIf, ifNumbersSet);
        }

        // The set ignores duplicates, so recording the same number twice has no effect.
        ifNumbersSet.add(ifNumber);
    }

    private void setAutoSapMap(IAsnTranslationContext context, Map<String, Set<Integer>> autoSapMap)
    {
        context.addProperty("autoAllocSubIfMap", autoSapMap);
    }

    public void checkIpAddressForL3vpn(List<Interface> interfaces, Object context) throws VMFException
    {
        if (CollectionUtils.isEmpty(interfaces))
        {
            return;
        }

        Object interfaceUtilExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // The whole check is skipped when no IInterfaceUtilExtPoint service is registered.
        if (null != interfaceUtilExtPoint)
        {
            List<Ipv4Address> ipv4AddressList = new ArrayList<Ipv4Address>(interfaces.size());
            for (Interface inf : interfaces)
            {
                Ipv4Address ipv4Addresss = new Ipv4Address();
                ipv4Addresss.setDevID(inf.getDevID());
                ipv4Addresss.setVrID(inf.getVrID());
                ipv4Addresss.setIfName(inf.getIfName());
                ipv4AddressList.add(ipv4Addresss);
            }

            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            String[] fieldNames =
            { "devID", "vrID", "ifName" };

            try
            {
                // Addresses are looked up by devID, vrID and ifName; any address found marks its
                // interface with an IP address conflict in the operation result instead of
                // throwing.
                Collection<Ipv4Address> ipAddrMos = dao.queryByFields(Ipv4Address.class, fieldNames, ipv4AddressList, false);
                if (!CollectionUtils.isEmpty(ipAddrMos))
                {
                    for (Ipv4Address ipv4Address : ipAddrMos)
                    {
                        Interface inf = getInterfaceByIpv4(ipv4Address, interfaces);
                        if (null != inf)
                        {
                            ((Context)context).getOperResult().addMoOperResult(inf, ErrorCode.VMF_ADP_IFM_IP_ADDRESS_CONFLICT.intValue());
                        }
                    }
                }

            }
            catch (VMFException e)
            {
                // A query failure is only logged, so no conflict is reported for any of the
                // interfaces.
                logger.error("InterfaceConflictChecker checkIPv4Exist is fail: " + e);
            }
        }
    }

	public void checkIfIPAddreExists(List<Interface> interfaces, Object context) throws VMFException
	{
		// A missing extension point (null) does not skip the check; only an extension point that
		// reports no sub-interface delete support returns early.
		IApplyDifference appDiff = (IApplyDifference) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
	            IApplyDifference.class);

		// 如果不需要执行差量，直接返回
	    if (null != appDiff && !appDiff.isEthSubIfSupportDelete())
	    {
	        return;
	    }

		// A null or empty input list returns without touching the context, so nothing below has to
		// guard against that.
		if(CollectionUtils.isEmpty(interfaces))
		{
			// 目前只支持主接口和逻辑接口中主接口存在性检查
			return;
		}

		//合并接口变化
		IMOChangeRecord<Interface> ifmChangeRecord = ((Context)context).getChangeRecord(Interface.class);
		Set<Interface> interfaceCreates =  ifmChangeRecord.getCreates();				
		Set<Interface> interfaceModifys = ifmChangeRecord.getModifies();				
		// Merges the context's created and modified interfaces with the caller's list, so IP
		// addresses can be matched against any interface changed in this transaction.
		Set<Interface> interfaceSets = new HashSet<>();								
		interfaceSets.addAll(interfaceModifys);
		interfaceSets.addAll(interfaceCreates);
		interfaceSets.addAll(interfaces);	
		Map<Interface,Interface > interfaceMap = new HashMap<>();
		
		//合并IP变化		
		IMOChangeRecord<Ipv4Address> ipv4ChangeRecord = ((Context)context).getChangeRecord(Ipv4Address.class);
		Set<Ipv4Address> ipv4Creates = ipv4ChangeRecord.getCreates();
		Set<Ipv4Address> ipv4Modifys = ipv4ChangeRecord.getModifies();
		Set<Ipv4Address> ipv4Sets = new HashSet<Ipv4Address>();
		ipv4Sets.addAll(ipv4Modifys);
		ipv4Sets.addAll(ipv4Creates);
		IMOChangeRecord<Ipv6Address> ipv6ChangeRecord = ((Context) context).getChangeRecord(Ipv6Address.class);
		Set<Ipv6Address> ipv6Sets = new HashSet<Ipv6Address>();
		ipv6Sets.addAll(ipv6ChangeRecord.getModifies());
		ipv6Sets.addAll(ipv6ChangeRecord.getCreates());

		// 补充带IP信息的接口到接口集合中
		Interface ifm = new Interface();
		// A single probe object is reused for every address. Its devID, vrID and ifName are
		// overwritten each pass before the contains lookup.
		for(Ipv4Address ipv4 : ipv4Sets)
		{
			ifm.setDevID(ipv4.getDevID());
			ifm.setVrID(ipv4.getVrID());
			ifm.setIfName(ipv4.getIfName());
			if (interfaceSets.contains(ifm))
			{
				// Each matching address replaces the probe's whole address list with that one
				// address rather than adding to it.
				ifm.setIpv4Addresss(Arrays.asList(ipv4));
				interfaceMap.put(ifm, ifm);
			}
		}
		for(Ipv6Address ipv6 : ipv6Sets)
		{
			ifm.setDevID(ipv6.getDevID());
			ifm.setVrID(ipv6.getVrID());
			ifm.setIfName(ipv6.getIfName());
			if (interfaceSets.contains(ifm))
			{
				ifm.setIpv6Addresss(Arrays.asList(ipv6));
				interfaceMap.put(ifm, ifm);
			}
		}
		// Interfaces that already got an IP-bearing entry above keep it. All the others go into
		// the map unchanged, so every interface in the caller's list has a value.
		for(Interface iInterface :interfaceSets)
		{
			if (interfaceMap.containsKey(iInterface))
			{
				continue;
			}
			interfaceMap.put(iInterface, iInterface);
		}
		//端口关联ip转换之后的接口
		List<Interface> interfaceWithIps = new ArrayList<Interface>(interfaces.size());
		// Rebuilds the list in the caller's order, using the map value for each interface in place
		// of the caller's object.
		for(Interface iInterface :interfaces)
		{
			interfaceWithIps.add(interfaceMap.get(iInterface));
		}		
		if(CollectionUtils.isEmpty(interfaceWithIps))
		{
			return; 
		}
		Iterator<Interface> iter = interfaceWithIps.iterator();
		
		List<Ipv4Address> ipv4AddrFromClient = new ArrayList<Ipv4Address>();
		List<Ipv6Address> ipv6AddrFromClient = new ArrayList<Ipv6Address>();

		List<Ipv4Address> ipv4Mos = new ArrayList<Ipv4Address>();
		List<Ipv6Address> ipv6Mos = new ArrayList<Ipv6Address>();
		
		List<Interface> mainIfm = new ArrayList<Interface>();
		while(iter.hasNext())
		{
			ifm = iter.next();
			// -1 stands for "no address type found". It passes the type-5 filter below, so
			// interfaces with no context addresses are still checked.
			Integer addrType = -1;
			@SuppressWarnings("unchecked")
			Map<Interface,Collection<Ipv4Address>> interfaceIpv4Map = (Map<Interface,Collection<Ipv4Address>>)((Context)context).getProperty("Interface_Ipv4");
			if(null != interfaceIpv4Map && interfaceIpv4Map.containsKey(ifm))
			{
				Collection<Ipv4Address> ipv4Addr = interfaceIpv4Map.get(ifm);
				if(null != ipv4Addr && !ipv4Addr.isEmpty())
				{
					addrType = ipv4Addr.iterator().next().getAddrType();
				}
			}
			// 只处理地址类型不为5的主接口
			if (null != ifm && InterfaceUtil.isMainInterface(ifm.getIfName())&& 5 != AsnUtil.intValue(addrType))
			{
				Ipv4Address ipv4 = new Ipv4Address();
				ipv4.setDevID(ifm.getDevID());
				ipv4.setVrID(ifm.getVrID());
				ipv4.setIfName(ifm.getIfName());

				Ipv6Address ipv6 = new Ipv6Address();
				ipv6.setDevID(ifm.getDevID());
				ipv6.setVrID(ifm.getVrID());
				ipv6.setIfName(ifm.getIfName());

				// ipv4Mos, ipv6Mos and mainIfm grow together, one entry per main interface
				// checked. They serve as query keys and as the lookup list for reporting.
				ipv4Mos.add(ipv4);

				ipv6Mos.add(ipv6);

				mainIfm.add(ifm);
				
				Collection<Ipv4Address> ipv4Addrs = ifm.getIpv4Addresss();
				
				if(!CollectionUtils.isEmpty(ipv4Addrs))
				{
					ipv4AddrFromClient.addAll(ipv4Addrs);
				}
				
				Collection<Ipv6Address> ipv6Addrs = ifm.getIpv6Addresss();
				
				if(!CollectionUtils.isEmpty(ipv6Addrs))
				{
					ipv6AddrFromClient.addAll(ipv6Addrs);
				}
			}
		}
		
		// No main interface qualified, so the database is not queried.
		if (CollectionUtils.isEmpty(ipv4Mos))
		{
		    return;
		}
		
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);	
		String[] fieldNames = { "devID", "vrID", "ifName" };
		String[] fieldNamesIpv6 = { "devID", "vrID", "ifName" };

		try
		{
			// Stored addresses are looked up by devID, vrID and ifName only. The same three fields
			// are used for IPv6.
			Collection<Ipv4Address> ipv4Addresses = dao.queryByFields(Ipv4Address.class, fieldNames, ipv4Mos, false);

			Collection<Ipv6Address> ipv6Addresses = dao.queryByFields(Ipv6Address.class, fieldNamesIpv6, ipv6Mos, false);

			// Addresses sent by the client are merged with the stored ones before matching, so an
			// address carried in this request counts as present.
			ipv4Addresses.addAll(ipv4AddrFromClient);
			ipv6Addresses.addAll(ipv6AddrFromClient);
			
			if(!CollectionUtils.isEmpty(ipv4Addresses)|| !CollectionUtils.isEmpty(ipv6Addresses))
			{
				// 去掉属于主接口的IPv4地址
				Iterator<Ipv4Address> iterator = ipv4Addresses.iterator();
				// Drops every address that belongs to one of the main interfaces being checked.
				while (iterator.hasNext())
				{
					Ipv4Address ipv4 = iterator.next();
					Interface inf = getInterfaceByIpv4(ipv4, mainIfm);
					if(null != inf)
					{
						iterator.remove();
					}
				}

				// 去掉属于主接口的IPv6地址
				Iterator<Ipv6Address> iteratorV6 = ipv6Addresses.iterator();
				while (iteratorV6.hasNext())
				{
					Ipv6Address ipv6 = iteratorV6.next();
					Interface inf = getInterfaceByIpv6(ipv6, mainIfm);
					if(null != inf)
					{
						iteratorV6.remove();
					}
				}
				// 剩余的IPv4地址对应的主接口返回错误
				setIfIpv4ExistsOperaResult(context, ipv4Addresses, mainIfm);
			}
			else
			{
				// 接口上的IP地址都不存在，所有主接口返回错误
				setIfIpv4ExistsOperaResult(context, ipv4Mos, mainIfm);				
			}
		}
		catch (VMFException e)
		{
			// A query failure is only logged at debug level. No operation result is recorded and
			// the caller sees no exception.
			logger.debug("InterfaceConflictChecker checkIfIPAddreExists is fail: " + e);
		}
	}
	/** 
	    * 设置接口上是否有IP的操作结果
	    * @param context
	    *            数据上下文
	    */
	private void setIfIpv4ExistsOperaResult(Object context, Collection<Ipv4Address> ipv4Mos, List<Interface> mainIfm)
	{
		// Only main interfaces matched by an address in this collection get the error code.
		if(CollectionUtils.isEmpty(ipv4Mos))
		{
			return; 
		}
		for(Ipv4Address ipv4 : ipv4Mos)
		{
			Interface inf = getInterfaceByIpv4(ipv4, mainIfm);
			if(null != inf)
			{
				((Context)context).getOperResult().addMoOperResult(inf, ErrorCode.IFM_IP_ADDRESS_CONFLICT_NOT_EXIST.intValue());
			}
		}
	}
	@Override
	public Interface createAtmBundle(Collection<Interface> memberIfmOfAtmBundle, Object asnTranslatorContext) throws VMFException {
		
		AtmBundleServer atmBundleServer = new AtmBundleServer();
		return atmBundleServer.createAtmBundle(memberIfmOfAtmBundle, asnTranslatorContext);
		
	}
	@Override
	public Collection<Interface> decodeAtm(QAsnSAPList asn, Object context) throws VMFException {
		
		Collection<Interface> mos = new ArrayList<Interface>(asn.size());
	    for (Object obj : asn) 
	    {
	        QAsnSAP sap = (QAsnSAP)obj;
	        QAsnAtmSapTranslator translator = new QAsnAtmSapTranslator();
	        Interface mo = translator.decode((IAsnTranslationContext)context, sap);
	        mos.add(mo);
	    }
		return mos;
	}

	@Override
	public Collection<Interface> getBundleMemberInterfaces(Collection<Interface> iIterfaces, Object context) throws VMFException 
	{
		//BundleIf keyMos
		Collection<BundleIf> bundleIfKeys = new ArrayList<BundleIf>(iIterfaces.size());
		Collection<Interface> subIfKeys = new ArrayList<Interface>();
		
		for(Interface ifm: iIterfaces)
		{
			BundleIf bundleIf = new BundleIf();
			bundleIf.setDevID(ifm.getDevID());
			bundleIf.setVrID(ifm.getVrID());
			bundleIf.setIfName(ifm.getIfName());
			
			bundleIfKeys.add(bundleIf);
		}
		
		Collection<BundleIf> bundleIfs = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(BundleIf.class, bundleIfKeys, true);
		
		if (!CollectionUtils.isEmpty(bundleIfs))
		{
			for (BundleIf BundleIf : bundleIfs)
			{
				for(BundleMember bundleMember : BundleIf.getBundleMembers())
				{
					Interface subIf = new Interface();
					subIf.setDevID(bundleMember.getDevID());
					subIf.setVrID(bundleMember.getVrID());
					subIf.setIfName(bundleMember.getMemberIfName());
					
					subIfKeys.add(subIf);
				}
				
			}
			
		}
		
		// If no bundles or members were found, this query runs with an empty key list.
		Collection<Interface> memberIfs = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class, subIfKeys, true);
		
		return memberIfs;
	}

	@Override
	public Collection<InterfaceAndIpAddress> getInterfaceInfo(Collection<InterfaceAndIpAddress> addresses)throws VMFException 
	{
		
		InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
				InterfaceDao.class);
		return dao.queryInterfaceByIp(addresses);
	}

	@Override
	public Collection<Interface> getNeIfUniResIDList(Collection<QAsnUniResID> qasnUniResIDs)throws VMFException 
	{
		InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
				InterfaceDao.class);
		return dao.queryInterfaceByFdn(qasnUniResIDs);
	}

	@Override
	public boolean isDeleteableIf(Interface mo) 
	{
		// A null interface is never deletable.
		if(null == mo)
			return false;
		
		//如果接口名称中包含.则是子接口，可删除
		if(null != mo.getIfName() && mo.getIfName().contains("."))
		{
			return true;
		}
		//逻辑接口中除不可删除的类型外可删
		Integer iType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
		// A logical type is deletable unless it is listed as undeletable. Every other type is not
		// deletable.
		if(U2KInterfaceTypeMapping.getLogicalInterfaceType().contains(iType) 
				&& !U2KInterfaceTypeMapping.getUndeleteableLogicIf().contains(iType))
		{
			return true;
		}
		
		return false;
	}

	@Override
	public Collection<Interface> enableSAP(Collection<QAsnUniResID> qasnUniResIDs) throws VMFException {
		return null;
	}

	@Override
	public void deployInterfaceForL3vpn(Collection<Interface> mos, Object ctx) throws VMFException
	{
		if(CollectionUtils.isEmpty(mos))
			return;
		
		// Only the first interface's type decides whether the whole batch is deployed. Mixed
		// batches follow the first element.
		Interface interfce = mos.iterator().next();
		int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(interfce.getIfName());
		if(65570 != ifType)
			return;
		
		List<EthSubIf> createEthSubIfs = new ArrayList<EthSubIf>();
		//依次下发
		IMOService deployService = new DefaultMOService();
		try
		{
			for(Interface mo : mos)
			{
				//查询inf下的所有子接口
				List<EthSubIf> ethSubIfs = mo.getKeyRefMos(EthSubIf.class);
				// Each interface gets its own nesting context keyed by its device and is deployed
				// right away, one device at a time.
				NestingContext context = new NestingContext(mo.getDevID(), true);
				//上下文中新建的子接口
				Collection<EthSubIf> ctxEthSubInfos = ((Context)ctx).getChangeRecord(EthSubIf.class).getCreates();				
				for(EthSubIf ethSubIf:ethSubIfs)
				{
					// With no sub-interface creates in the outer context, existing sub-interfaces
					// are sent as a dot1qBitmap modification only. Otherwise all of them are sent
					// as creates.
					if(CollectionUtils.isEmpty(ctxEthSubInfos))
					{
						context.addChangeRecord(EthSubIf.class).addModify(ethSubIf, Arrays.asList("dot1qBitmap"));
					}
					else
					{
						context.addChangeRecord(EthSubIf.class).addCreate(ethSubIf);
						// Sub-interfaces sent as creates are remembered so that the finally block
						// can withdraw them from the outer context.
						createEthSubIfs.add(ethSubIf);
					}
				}    	
				context.addFeatureMoType(FeatureName.ETHERNET, EthSubIf.class);
				deployService.addDeployJob(context);
				deployService.deploy();
			}
		}
		catch (Exception e)
	    {
	        logger.error("deployInterfaceForL3vpn error.", e);
	    }	
		finally
		{
			// Runs even when deployment threw, so the creates are always removed from the outer
			// change record and are not applied a second time.
			for(EthSubIf ethSubIf:createEthSubIfs)
			{
				((Context)ctx).getChangeRecord(EthSubIf.class).cancelCreate(ethSubIf);
			} 
		}
		// Exceptions were already logged and swallowed above, so deployment errors reach the
		// caller only through these collected error infos.
		Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
		
		if(!CollectionUtils.isEmpty(errorInfos))
		{
			// Only the first collected error is thrown. Any others are dropped.
			Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();
			throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo.getValue().getErrorMessage());
		}

		return;
	}
	private void shutdownSerial(VmfMO e1Mo,NestingContext context){

		Interface serialMo = InterfaceUtil.transCposOrE1ToSerial(e1Mo);
		
		// The port could not be mapped to a serial interface, so nothing is added to the
		// transaction.
		if(null == serialMo){
			logger.error("shutdownSerial serialMo is null , port is {}",e1Mo.toString());
			return;
		}
		
		try {
			
			//查询数据库
			IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
			Interface serialindex = new Interface();
			serialindex.setDevID(serialMo.getDevID());
		    serialindex.setVrID(serialMo.getVrID());
		    serialindex.setIfName(serialMo.getIfName());

			// The stored serial interface is read only to avoid queuing a shutdown for an
			// interface that is already down.
			Collection<Interface> infs = dao.queryByKey(Interface.class,Arrays.asList(serialindex),false);
			
			//如果存在serial口，且状态为down，直接返回
			if(!CollectionUtils.isEmpty(infs)){
				Interface serialfromDB = infs.iterator().next();
				if(serialfromDB.getIfAdminStatus().equals(Interface.IF_ADMIN_STATUS_ENUM.DOWN)){
					return ;
				}
			}
			
			// Only ifAdminStatus is sent as modified, so other fields of the serial interface are
			// not overwritten.
			serialMo.setIfAdminStatus(Interface.IF_ADMIN_STATUS_ENUM.DOWN);
			//加入事务
			context.addChangeRecord(Interface.class).addModify(serialMo,Arrays.asList("ifAdminStatus"));
			context.addFeatureMoType(FeatureName.IFM, Interface.class);
			
		} catch (VMFException e) {
			logger.error("shutdownSerial error."+e);
		}
		

		
	}
	@Override
	public Collection<Interface> deployInterfaces(Collection<Interface> mos,
			Object ctx) throws VMFException 
	{
		// When the STM port extension point is present, it handles the whole batch and the
		// per-interface path below is skipped.
		if(InterfaceUtil.isHasStmPortExtPoint())
		{
			IInterfaceServiceExtPoint interfaceService = (IInterfaceServiceExtPoint) ExtendPointServiceMgr
				.getInstance().getExtendPoitService(IInterfaceServiceExtPoint.class);
			return interfaceService.deployInterfaces(mos, ctx);
		}
		
		//返回mo用于构造返回消息
		Collection<Interface> serialMos = new ArrayList<Interface>(mos.size());
		for (Interface mo : mos) 
		{
			Interface serialMo = deployInterfaces(mo, ctx);
			// The request's serial number is copied onto each returned interface so that the
			// response can be matched to the request.
			serialMo.setSerialNum(mo.getSerialNum());
			serialMos.add(serialMo);
		}
		
		return serialMos;
	}
	
	@Override
	public void getIfNameAndDevIDFromSAP(QAsnSAP asnSAP, int iDevID, String strIfName) throws VMFException 
	{
	}

    /**
     * Attaches to each interface the Board that holds its port, as a key reference. The lookup
     * runs in two bulk steps: interface name to port position, then position to port, then port to
     * board. An empty input, a failed query or an empty result at either step ends the method
     * quietly and leaves the interfaces unchanged.
     */
    public void loadInterfaceWithBoard(Collection<Interface> ifms) {
        logger.error("query loadInterfaceWithBoard begin");

        if (null == ifms || ifms.isEmpty()) {
            logger.debug("query loadInterfaceWithBoard :ifms is no data ");
            return;
        }

        List<Port> portMos = new ArrayList<Port>();
        HashMap<String, List<Interface>> mapPorttoIfmList = new HashMap<String, List<Interface>>();
        for (Interface ifm : ifms) {

            // Interfaces whose name gives no position cannot be linked to a port and get no board.
            String entPosition = InterfaceUtil.getPositionFromInterfaceName(ifm.getIfName());
            if (StringUtil.isEmpty(entPosition)) {
                continue;
            }

            Port portInfo = new Port();
            portInfo.setDevID(ifm.getDevID());
            portInfo.setEntPosition(entPosition);
            portMos.add(portInfo);

            // Several interfaces can share one device and position, for example subinterfaces of
            // one port, so each key holds a list. Every one of them receives the same board.
            String key = CommonUtil.composeTmpKey(ifm.getDevID(), entPosition);
            if (!CollectionUtils.isEmpty(mapPorttoIfmList.get(key))) {
                mapPorttoIfmList.get(key).add(ifm);
            } else {
                List<Interface> ifmList = new ArrayList<Interface>();
                ifmList.add(ifm);
                mapPorttoIfmList.put(key, ifmList);
            }
        }
        //查询port
        Collection<Port> resPorts = null;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Class<Port> clazz = null;

        if (!CollectionUtils.isEmpty(portMos)) {
            // The class is taken from an element, so it is only known when at least one port index
            // was built.
            clazz = (Class<Port>) portMos.iterator().next().getClass();
        }
        try {
            if (null != clazz) {
                resPorts = dao.queryByFields(clazz, new String[] {"devID", "entPosition"}, portMos, false);
            }
        } catch (VMFException e) {
            //没有接口单板数据，直接退出
            logger.debug("query loadInterfaceWithBoard query port fail: " + e);
            return;
        }
        logger.error("query loadInterfaceWithBoard :query port end");

        if (null == resPorts || resPorts.isEmpty()) {
            //没有接口单板数据，直接退出
            logger.debug("query loadInterfaceWithBoard :donot query port data ");
            return;
        }

        // One board index is made per port found. Ports on the same slot therefore give duplicate
        // board keys.
        List<Board> boardMos = new ArrayList<Board>(resPorts.size());
        for (Port queryPort : resPorts) {
            Board queryBoard = new Board();
            queryBoard.setDevID(queryPort.getDevID());
            queryBoard.setChassisID(queryPort.getChassisID());
            queryBoard.setSlotID(queryPort.getSlotID());
            boardMos.add(queryBoard);

        }

        //查询board
        logger.error("query loadInterfaceWithBoard :query board begin");
        Class<Board> boardClazz = null;
        if (!CollectionUtils.isEmpty(boardMos)) {
            boardClazz = (Class<Board>) boardMos.iterator().next().getClass();
        }

        Collection<Board> resBoards = null;
        try {
            if (null != boardClazz) {
                resBoards = dao.queryByKey(boardClazz, boardMos, false);
            }
        } catch (VMFException e) {
            //没有接口单板数据，直接退出
            logger.debug("query loadInterfaceWithBoard query board fail: " + e);
            return;
        }

        if (null == resBoards || resBoards.isEmpty()) {
            //没有接口单板数据，直接退出
            logger.debug("query loadInterfaceWithBoard :donot query board data ");
            return;
        }
        logger.error("query loadInterfaceWithBoard :query board end");

        for (Port resPort : resPorts) {
            int devID = resPort.getDevID();
            int chassisID = resPort.getChassisID();
            int slotID = resPort.getSlotID();
            String key = CommonUtil.composeTmpKey(resPort.getDevID(), resPort.getEntPosition());
            List<Interface> tempIfmList = mapPorttoIfmList.get(key);
            Board board = null;
            // This is a linear search over the boards for each port, so the cost grows with ports
            // times boards.
            for (Board resBoard : resBoards) {
                if (devID == resBoard.getDevID() && chassisID == resBoard.getChassisID()
                    && slotID == resBoard.getSlotID().intValue()) {
                    board = resBoard;
                    break;
                }
            }

            // If a port key has no interfaces, or the port's slot has no board row, it is skipped
            // and not treated as an error.
            if (CollectionUtils.isEmpty(tempIfmList) || board == null) {
                continue;
            }

            for (Interface tempIfm : tempIfmList) {
                tempIfm.addKeyRefMo(board);
            }
        }
        logger.error("query loadInterfaceWithBoard end");

    }

    /**
     * 按照实现提供的接口数据，查询出满足查询条件的接口信息
     */
    @Override
    public Collection<Interface> processSAP(Collection<Interface> interfaceKeys, Object context)
        throws VMFException {
        logger.info("processSAP in, interfaceKeys imf data: {}", StringZipUtils.compress(StringUtils.join(interfaceKeys,
            System.getProperty("line.separator"))));
        IAsnTranslationContext asnTranslationContext = (IAsnTranslationContext) context;
        Collection<Interface> ifs = sapQuery.queryByInterface(interfaceKeys, asnTranslationContext);
        logger.info("query from db: data: {}", StringZipUtils.compress
                (org.apache.commons.lang3.StringUtils.join(ifs,System.getProperty("line.separator"))));

        Object l2McVsiLimit =
                ExtendPointServiceMgr.getInstance().getExtendPoitService(
                        IQAsnSAPL2MultiCastLimitTranslatorExtPoint.class);
        if(null != l2McVsiLimit){
            logger.info("l2McVsiLimit != null.");
            ((IQAsnSAPL2MultiCastLimitTranslatorExtPoint)l2McVsiLimit).processSAP(ifs, context);
        }

        Object rtnSAPProcessExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceRtnSAPProcessExtPoint.class);
        if (null != rtnSAPProcessExtPoint) {
            logger.info("rtnSAPProcessExtPoint != null.");
            return ((IInterfaceRtnSAPProcessExtPoint) rtnSAPProcessExtPoint).processSAP(ifs, context);
        }

        // 把从数据库获取到的对象及其关联对象记录到Context中
        if (asnTranslationContext == null) {
            logger.warn("asnTranslationContext is null.");
            return ifs;
        }
        logger.info("addMo2Context recorders before. OperType= {}", asnTranslationContext.getOperType());
        printContextContent(asnTranslationContext.getTransactionContext());
        // Records each interface, then its key references, then their key references, in that
        // order. This covers exactly two levels, for example Interface, then Board, then whatever
        // the Board references. Anything deeper is not recorded.
        for (Interface ifinfo : ifs) {
            logger.debug("1 addMo2Context, isKeyRef = false, mo={}", StringZipUtils.compress(String.valueOf(ifinfo)));
            addMo2Context(asnTranslationContext.getTransactionContext(), asnTranslationContext.getOperType(),
                ifinfo, false);
            for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry : ifinfo.getKeyRefMos().entrySet()) {
                logger.debug("2 addMo2Context, isKeyRef = true, type={}, mo={}", entry.getKey(), entry.getValue());
                for (VmfMO keyRefMO : entry.getValue()) {
                    logger.debug("3 addMo2Context, isKeyRef = true, mo={}", keyRefMO);
                    addMo2Context(asnTranslationContext.getTransactionContext(), asnTranslationContext.getOperType(),
                        keyRefMO, true);
                    for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry2 : keyRefMO.getKeyRefMos()
                        .entrySet()) {
                        logger.debug("4 addMo2Context, isKeyRef = true, type={}, mo={}", entry2.getKey(),
                            entry2.getValue());
                        for (VmfMO keyRefMO2 : entry2.getValue()) {
                            logger.debug("5 addMo2Context, isKeyRef = true, mo={}", keyRefMO2);
                            addMo2Context(asnTranslationContext.getTransactionContext(),
                                asnTranslationContext.getOperType(), keyRefMO2, true);
                        }
                    }
                }
            }
        }
        logger.info("addMo2Context recorders after.");
        printContextContent(asnTranslationContext.getTransactionContext());

        // 拓展点
        Collection<Object> funSet =
            ExtendPointServiceMgr.getInstance().getExtendIfmFunction(IIfmAssociateFunctionExtPoint.class);
        if (!CollectionUtils.isEmpty(funSet)) {
            for (Object obj : funSet) {
                if (obj instanceof IIfmAssociateFunctionExtPoint) {
                    ((IIfmAssociateFunctionExtPoint) obj).processSAP(ifs, (IAsnTranslationContext) context);
                }
            }
        }

        logger.info("processSAP out. processSAP result data: {}", StringZipUtils.compress(StringUtils.join(ifs,
            System.getProperty("line.separator"))));
        return ifs;

    }

    /**
     * Logs only the count of changes per MO class, for both the pending and the DB change records.
     * Classes with no changes are left out.
     */
    private void printContextContent(Context context) {

        if (null == context) {
            logger.info("context == null");
            return;
        }
        Map<Class<?>, IMOChangeRecord> changeRecordMap = context.getAllChanges();

        if (changeRecordMap != null) {
            changeRecordMap.forEach((k, v) -> {
                if (!CollectionUtils.isEmpty(v.getAllChanges())) {
                    logger.info("dev class type: {}, data size is : {}", k.getName(), v.getAllChanges().size());
                }

            });
        }
        changeRecordMap = context.getAllDBChanges();
        if (changeRecordMap != null) {
            changeRecordMap.forEach((k, v) -> {
                if (!CollectionUtils.isEmpty(v.getAllChanges())) {
                    logger.info("dev class type: {}, data size is : {}", k.getName(), v.getAllChanges().size());
                }
            });
        }
    }

    /**
     * Turns one SAP record into vcluster changes. For type 65580 it creates, modifies or deletes
     * the VbridgeIf together with its RemoteApIf neighbours. For type 65574 it only deletes the
     * RemoteApIf on a delete mask.
     */
    public void processVclusterIf(Interface interfaceKey, QAsnSAP sapAsn, Object context)
        throws VMFException {
        // Starts as CREATE. The mask and whether the bridge already exists can later change this
        // to DELETE or MODIFY.
        EOperationType operationType = EOperationType.CREATE;
        Integer key = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(interfaceKey.getIfName());
        // Only the two interface types 65580 and 65574 are handled here; every other type returns
        // with nothing done. The comparison unboxes key, so a null type from the name mapping
        // throws NullPointerException.
        if (65580 != key && 65574 != key) {
            return;
        }
        if (null == sapAsn.poOperMask) {
            return;
        }

        // Masks 1 and 3 both go the create/modify way, but only when the link protocol carries an
        // AP list and its type is 6; any other shape leaves the interface alone. Mask 2 means
        // delete, and every other mask is ignored.
        if (1 == sapAsn.poOperMask || 3 == sapAsn.poOperMask) {
            if (null != sapAsn.poLinkProtocol && null != sapAsn.poLinkProtocol.poAPList) {
                if (6 != sapAsn.poLinkProtocol.type) {
                    return;
                }
            } else {
                return;
            }
        } else if (2 == sapAsn.poOperMask) {
            operationType = EOperationType.DELETE;
        } else {
            return;
        }

        if (65580 == key) {
            VbridgeIf oVbridgeIf = new VbridgeIf();
            Collection<VbridgeIf> oBridgeIfs = queryVBridgeInfos(interfaceKey);
            // An existing bridge record turns the create into a modify. Each remote AP is still
            // deployed as CREATE in the loop below, whatever the bridge operation is.
            if (1 == sapAsn.poOperMask || 3 == sapAsn.poOperMask) {
                if (null != oBridgeIfs && 0 < oBridgeIfs.size()) {
                    // 已存在则修改
                    operationType = EOperationType.MODIFY;
                }
                Collection<VBridgeMemberIf> memberInterfaces = new ArrayList<VBridgeMemberIf>();
                for (Object asnInfo : sapAsn.poLinkProtocol.poAPList) {
                    QAsnAPInfo apIfInfo = (QAsnAPInfo) asnInfo;

                    // An entry without a master interface name yields neither a member nor a
                    // neighbour, so the member list can end up shorter than the AP list, or empty.
                    if (null == apIfInfo.poMasterInfName) {
                        logger.error("processVclusterIf apIfInfo.poMasterInfName is null. remoteAPName is. ");
                        continue;
                    }

                    // 成员接口信息
                    VBridgeMemberIf oVbridgeMemberIf = new VBridgeMemberIf();
                    oVbridgeMemberIf.setDevID(interfaceKey.getDevID());
                    oVbridgeMemberIf.setMemberIfName(new String(apIfInfo.poMasterInfName));
                    oVbridgeMemberIf.setVbridgeIfName(interfaceKey.getIfName());
                    memberInterfaces.add(oVbridgeMemberIf);

                    // 邻居信息
                    RemoteApIf oRemoteApIf = new RemoteApIf();
                    oRemoteApIf.setDevID(interfaceKey.getDevID());
                    oRemoteApIf.setApIpAddr(new String(apIfInfo.remoteAPName));
                    oRemoteApIf.setApIfName(new String(apIfInfo.remoteAPInfName));
                    oRemoteApIf.setIfName(new String(apIfInfo.poMasterInfName));

                    deployRemoteApIf(oRemoteApIf, EOperationType.CREATE);

                }

                oVbridgeIf.setDevID(interfaceKey.getDevID());
                oVbridgeIf.setVbridgeIfName(interfaceKey.getIfName());
                oVbridgeIf.addVBridgeMemberIfs(memberInterfaces);
                deployVbridgeIf(oVbridgeIf, operationType);
            } else if (2 == sapAsn.poOperMask) {
                // 下发删除
                if (null == oBridgeIfs || 0 == oBridgeIfs.size()) {
                    return;
                }
                // Only the first stored bridge for this interface is deleted. Its neighbours are
                // deleted before the bridge itself.
                oVbridgeIf = oBridgeIfs.iterator().next();
                Collection<RemoteApIf> oRemoteApIfs = queryRemoteApInfos(oVbridgeIf);
                if (null != oRemoteApIfs) {
                    for (RemoteApIf oRemoteApIf : oRemoteApIfs) {
                        deployRemoteApIf(oRemoteApIf, operationType);
                    }
                }
                deployVbridgeIf(oVbridgeIf, operationType);
            }
        } else {
            if (2 == sapAsn.poOperMask) {
                Collection<RemoteApIf> oRemoteApIfs = queryRemoteApInfos(interfaceKey);
                if (null != oRemoteApIfs && 0 < oRemoteApIfs.size()) {
                    // Only the first neighbour found is deleted, even if the query returns
                    // several.
                    RemoteApIf oRemoteApIf = oRemoteApIfs.iterator().next();
                    deployRemoteApIf(oRemoteApIf, operationType);
                }
            }
        }

    }

    /**
     * Only ports of type 1025 are looked up. Any other type, a null port, no match or a query
     * failure all give null.
     */
    public EthernetPort queryEthernetPortInfoByPort(Port port) {
        if (null != port && 1025 == port.getPortType()) {
            Collection<EthernetPort> indexs = new ArrayList<EthernetPort>();
            EthernetPort index = new EthernetPort();
            index.setDevID(port.getDevID());
            index.setVrID(port.getVrID());
            index.setPosition(port.getEntPosition());
            indexs.add(index);
            try {
                InterfaceDao dao =
                        (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                            DaoFactory.VMF_DB,
                            null,
                            InterfaceDao.class);
                Collection<EthernetPort> ethList = dao.queryByKey(EthernetPort.class, indexs, false);
                if (CollectionUtils.isEmpty(ethList)) {
                    return null;
                }
                return ethList.iterator().next();
            } catch (VMFException e) {
                logger.debug("InterfaceService queryEthernetPortInfoByPort is failed!" + e);
                return null;
            }
        }
        return null;
    }

    // 生成以太网信息索引
    public Collection<EthernetPort> queryEthernetPortInfoByPorts(Collection<Port> ports) {
        if (null != ports && !ports.isEmpty()) {
            Collection<EthernetPort> indexs = new ArrayList<EthernetPort>();
            for (Port port : ports) {
                if (null != port && 1025 == port.getPortType()) {
                    EthernetPort index = new EthernetPort();
                    index.setDevID(port.getDevID());
                    index.setVrID(port.getVrID());
                    index.setPosition(port.getEntPosition());
                    indexs.add(index);
                }
            }
            try {
                InterfaceDao dao =
                        (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                            DaoFactory.VMF_DB,
                            null,
                            InterfaceDao.class);

                Collection<EthernetPort> ethList = dao.queryByKey(EthernetPort.class, indexs, false);
                if (CollectionUtils.isEmpty(ethList)) {
                    return null;
                }
                return ethList;

            } catch (VMFException e) {
                logger.debug("InterfaceService queryEthernetPortInfoByPort is failed!" + e);
                return null;
            }
        }
        return null;
    }

    /*
     * 接口需求: 根据网元ID和 槽位ID、接口类型获取 实例的接口信息
     */
    public Collection<Port> queryEthInfoListBySlot(int devID, Collection<Integer> slotList, Collection<Integer> typeList)
        throws VMFException {

        // 去重的类型集合
        HashSet<Integer> tpyeSet = new HashSet<Integer>();
        // A null type inside the list defaults to 1025, and an absent or empty type list means
        // 1025 alone. For example, [null, 1025, 2] becomes {1025, 2}.
        if (!CollectionUtils.isEmpty(typeList)) {
            for (Integer type : typeList) {
                int portType = (null == type) ? 1025 : type.intValue();
                tpyeSet.add(portType);
            }
        } else {
            tpyeSet.add(1025);
        }
        // 构造查询对象列表
        Collection<Port> portMos = new ArrayList<Port>();
        // With no slots given, a single index with only device and VR 0 selects the ports of every
        // slot. With slots given, chassis 1 is assumed.
        if (!CollectionUtils.isEmpty(slotList)) {
            for (Integer slot : slotList) {
                Port portMo = new Port();
                portMo.setDevID(devID);
                portMo.setVrID(0);
                portMo.setChassisID(CHASSIC);// 机框默认为单机框
                portMo.setSlotID(slot);
                portMos.add(portMo);
            }
        } else {
            // 未指定槽位号查询网路下所有单板
            Port portMo = new Port();
            portMo.setDevID(devID);
            portMo.setVrID(0);
            portMos.add(portMo);
        }
        InterfaceDao dao =
                (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB,
                    null,
                    InterfaceDao.class);
        Class<Port> portclazz = null;
        Collection<Port> portList = null;
        if (!CollectionUtils.isEmpty(portMos)) {
            portclazz = (Class<Port>) portMos.iterator().next().getClass();
            if (null != portclazz) {
                portList = dao.queryByKeyNoCheck(portclazz, portMos, false);
            }
        }

        // 查询网元下的接口
        Interface ifMainMo = new Interface();
        ifMainMo.setDevID(devID);
        ifMainMo.setVrID(0);
        Collection<Interface> ifMos = new ArrayList<Interface>();
        ifMos.add(ifMainMo);
        Class<Interface> ifClazz = (Class<Interface>) ifMos.iterator().next().getClass();
        // All interfaces of the device with VR 0 are loaded once. They are used both for matching
        // ports and for finding subinterfaces.
        Collection<Interface> ifList = dao.queryByKey(ifClazz, ifMos, false);

        // 关联查询结果
        Collection<Port> resList = null;
        // A port is returned once for every interface whose name equals the port name and whose
        // type is in the set. It can therefore appear more than once. Null is returned, not an
        // empty list, when either query finds nothing or nothing matches.
        if (!CollectionUtils.isEmpty(portList) && !CollectionUtils.isEmpty(ifList)) {
            // 多对多关联
            resList = new ArrayList<Port>();
            for (Port portInfo : portList) {
                for (Interface ifInfo : ifList) {
                    if (portInfo.getName().equals(ifInfo.getIfName()) && tpyeSet.contains(ifInfo.getiQIfType())) {
                        // 返回查询结果
                        resList.add(portInfo);
                        // 补全子对象
                        portInfo.addKeyRefMo(ifInfo);
                        // 补全子接口
                        Collection<Interface> ifSubs = getSubIfInfo(ifInfo, ifList);
                        ifInfo.addKeyRefMos(ifSubs);
                    }
                }
            }
        }
        return resList;
    }

    /*
     * 接口需求: 根据网元ID和 槽位ID、接口类型获取 实例的接口信息
     */
    public Collection<Port> queryEthInfoListBySlot(int devID, Integer slotID, Integer type) throws VMFException {
        // Arrays.asList keeps null elements, so a null slot ID becomes a port index with a null
        // slot. A null type still falls back to 1025.
        return queryEthInfoListBySlot(devID, Arrays.asList(slotID), Arrays.asList(type));
    }

    /**
     * Filters the undeployed L3VPN ports of the device down to type 1025. This method never
     * returns null.
     */
    public Collection<Port> queryEthPortListInL3VPNByNEID(int devID) {
        // 仅处理以太网物理端口
        Collection<Port> portList = queryPortInfosInL3VPNByNeIDAndDeployStatus(devID, false);
        Collection<Port> returnData = new ArrayList<Port>();
        if (CollectionUtils.isEmpty(portList)) {
            return returnData;
        }

        for (Port port : portList) {
            if (1025 == port.getPortType()) {
                returnData.add(port);
            }
        }
        return returnData;
    }

    public Collection<String> queryEthPortNameListInL3VPNByNEID(int devID) {
        return getL3vpnIfNames(devID, false);
    }

    /**
     * Ports are looked up only for AC interface names on VPWS instances with encapsulation type 5.
     * If the instance query fails or finds nothing, this returns null rather than an empty
     * collection.
     */
    @Override
    public Collection<Port> queryEthPortListInPWByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        index.setEncapsulateType(5);
        indexes.add(index);
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VpwsInstance.class,
                    new String[] { "devID", "encapsulateType" }, indexes, true);
        } catch (VMFException e) {
            // A failed query is logged and handled like an empty result, so callers cannot tell a
            // database error from a device with no instances.
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        // Names are not deduplicated here, so an interface used by several ACs is passed to the
        // port lookup more than once.
        for (VpwsInstance ins : list) {
            // This reads ACs already attached to each loaded instance. The name-only methods fetch
            // ACs with a second query instead.
            Collection<L2vpnAc> aclist = ins.getL2vpnAcs();
            if (!CollectionUtils.isEmpty(aclist)) {
                for (L2vpnAc ac : aclist) {
                    ethNameList.add(ac.getInterfaceName());
                }
            }
        }
        return getPortInfosByNeIDAndNameList(devID, ethNameList);
    }
    
    @Override
    public Collection<String> queryEthPortNameListInPWByNEID(int devID) {
        // The undeployed variant still filters on encapsulation type 5. It returns an empty list,
        // never null, when nothing is found.
        Collection<VpwsInstance> list = getVpwsInstancesByDevID(devID, false);
        return getL2AcIfNames(list);
    }
    
    @Override
    public Collection<Port> queryEthPortListInTunnelByNEID(int devID) {
        List<StaticTunnel> indexes = new ArrayList<StaticTunnel>();
        Collection<StaticTunnel> list = null;
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            // Tunnels are selected by devID alone, so deployed and undeployed tunnels are both
            // included.
            list = dao.queryByKeyNoCheck(StaticTunnel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInTunnelByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // interface types 1025 and 65635 are taken as Ethernet ports; at most one name per tunnel
            if ((1025 == inIfType || 65635 == inIfType)
                    && !ethNameList.contains(ins.getIncomingIfName())) {
                // Because of the else-if, an outgoing name is considered only when the incoming
                // side fails the type test or is already listed.
                ethNameList.add(ins.getIncomingIfName());
            } else if ((1025 == outIfType || 65635 == outIfType)
                    && !ethNameList.contains(ins.getOutgoingIfName())) {
                ethNameList.add(ins.getOutgoingIfName());
            }
        }
        // Only names that passed the interface type test reach the port lookup.
        return getPortInfosByNeIDAndNameList(devID, ethNameList);
    }
    /**
     * Same selection as queryEthPortListInTunnelByNEID, but this returns names without the port
     * lookup. It returns null when there are no tunnels and an empty list when none match.
     */
    @Override
    public Collection<String> queryEthPortNameListInTunnelByNEID(int devID) {
        List<StaticTunnel> indexes = new ArrayList<StaticTunnel>();
        Collection<StaticTunnel> list = null;
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByKeyNoCheck(StaticTunnel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInTunnelByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // Like the port variant, this keeps at most one new name per tunnel. The deployed
            // variant keeps both ends.
            if ((1025 == inIfType || 65635 == inIfType)
                    && !ethNameList.contains(ins.getIncomingIfName())) {
                ethNameList.add(ins.getIncomingIfName());
            } else if ((1025 == outIfType || 65635 == outIfType)
                    && !ethNameList.contains(ins.getOutgoingIfName())) {
                ethNameList.add(ins.getOutgoingIfName());
            }
        }
        return ethNameList;
    }
    
    /**
     * VPLS instances are selected by devID only, with no deploy filter. AC names are collected
     * without removing duplicates.
     */
    @Override
    public Collection<Port> queryEthPortListInVPLSByNEID(int devID) {
        List<VplsInstance> indexes = new ArrayList<VplsInstance>();
        Collection<VplsInstance> list = null;
        VplsInstance index = new VplsInstance();
        index.setDevID(devID);
        indexes.add(index);
        
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VplsInstance.class,
                    new String[] { "devID" }, indexes, true);
            
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (VplsInstance ins : list) {
            Collection<VplsAc> aclist = ins.getVplsAcs();
            if (!CollectionUtils.isEmpty(aclist)) {
                for (VplsAc ac : aclist) {
                    ethNameList.add(ac.getInterfaceName());
                }
            }
            
        }
        return getPortInfosByNeIDAndNameList(devID, ethNameList);
    }
    /**
     * ACs are fetched in a second query, matched to instances by devID, vrID and instanceName.
     */
    @Override
    public Collection<String> queryEthPortNameListInVPLSByNEID(int devID) {
        List<VplsInstance> indexes = new ArrayList<VplsInstance>();
        Collection<VplsInstance> list = null;
        VplsInstance index = new VplsInstance();
        index.setDevID(devID);
        indexes.add(index);
        
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VplsInstance.class,
                    new String[] { "devID" }, indexes, false);
            
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // One AC key is built per instance, so the AC query covers every instance on the device in
        // one call.
        List<VplsAc> vplsAcIndexes = new ArrayList<VplsAc>(list.size());
        for(VplsInstance ins : list){
            VplsAc vplsAc = new VplsAc();
            vplsAc.setDevID(devID);
            vplsAc.setVrID(ins.getVrID());
            vplsAc.setInstanceName(ins.getInstanceName());
            vplsAcIndexes.add(vplsAc);
        }
        Collection<VplsAc> vplsAcList = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            vplsAcList = dao.queryByFields(VplsAc.class,
                    new String[] { "devID", "vrID","instanceName" }, vplsAcIndexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        // If the AC query fails or finds nothing, this returns an empty list, while a missing
        // instance list gives null.
        Collection<String> ethNameList = new ArrayList<String>();
        if(!CollectionUtils.isEmpty(vplsAcList)){
            for (VplsAc ac : vplsAcList) {
                ethNameList.add(ac.getInterfaceName());
            }
        }
        return ethNameList;
    }
    
    @Override
    public Collection<Port> queryEthPortListOfDeployInL3VPNByNEID(int devID) {
        Collection<Port> portList = queryPortInfosInL3VPNByNeIDAndDeployStatus(devID, true);
        // Only ports with type 1025 are kept here. The tunnel methods also accept 65635.
        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(portList)) {
            for (Port port : portList) {
                if (1025 == port.getPortType()) {
                    returnData.add(port);
                }
            }
        }
        
        return returnData;
    }
    @Override
    public Collection<String> queryEthPortNameListOfDeployInL3VPNByNEID(int devID) {
        // Returns an empty list, never null, when no deployed instance or interface is found.
        return getL3vpnIfNames(devID, true);
    }
    
    /**
     * getL3vpnIfNames(查询L3VPN实例，deploy为true时只查部署完成的实例，再通过VRF查出L3vpnIf的接口名称，去重后返回)
     * @param devID 网元ID
     * @param deploy 是否已经部署
     * @return 接口名称集合
     */
    private Collection<String> getL3vpnIfNames(int devID, boolean deploy){
        L3vpnInstance index = new L3vpnInstance();
        index.setDevID(devID);
        // This initial value is replaced in both branches below.
        String[] fields = new String[]{ "devID", "deployStatus" };
        //部署完成的L3vpnInstance
        if(deploy){
            // Status 1 marks a deployed instance. deployStatus is added to the match fields only
            // in the deployed case, so the undeployed case returns every instance on the device.
            index.setDeployStatus(1);
            fields = new String[]{ "devID", "deployStatus" };
        } else {
            fields = new String[]{ "devID" };
        }
        
        Collection<L3vpnInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(L3vpnInstance.class, fields, Arrays.asList(index), false);
        } catch (VMFException e) {
            logger.error("getL3vpnIfNames Query L3vpnInstance is failed!", e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        
        // Interfaces are tied to instances through devID, vrID and vrfName, so each instance
        // contributes one key.
        List<L3vpnIf> l3vpnIfIndexs = new ArrayList<L3vpnIf>(list.size());
        for(L3vpnInstance l3vpnInstance : list){
            L3vpnIf l3vpnIf = new L3vpnIf();
            l3vpnIf.setDevID(devID);
            l3vpnIf.setVrID(l3vpnInstance.getVrID());
            l3vpnIf.setVrfName(l3vpnInstance.getVrfName());
            l3vpnIfIndexs.add(l3vpnIf);
        }
        Collection<L3vpnIf> l3vpnIfs = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            l3vpnIfs = dao.queryByFields(L3vpnIf.class, 
                    new String[]{"devID", "vrID", "vrfName"}, 
                    l3vpnIfIndexs, false);
        } catch (VMFException e) {
            logger.error("getL3vpnIfNames Query L3vpnIf is failed!", e);
        }
        if(!CollectionUtils.isEmpty(l3vpnIfs)){
            Collection<String> nameList = new ArrayList<String>(l3vpnIfs.size());
            for(L3vpnIf vpn : l3vpnIfs){
                // Duplicate interface names are dropped and first-seen order is kept.
                if(!nameList.contains(vpn.getIfName())){
                    nameList.add(vpn.getIfName());
                }
            }
            return nameList;
        }
        return Collections.emptyList();
    }

    @Override
    public Collection<Port> queryEthPortListOfDeployInPWByNEID(int devID) {
        // A null instance list from a failed query becomes an empty name list in getL2AcIfNames.
        // The port lookup is then called with no names.
        Collection<VpwsInstance> list = getVpwsInstancesByDevID(devID, true);
        Collection<String> ethNameList = getL2AcIfNames(list);
        return getPortInfosByNeIDAndNameList(devID, ethNameList);
    }
    @Override
    public Collection<String> queryEthPortNameListOfDeployInPWByNEID(int devID) {
        Collection<VpwsInstance> list = getVpwsInstancesByDevID(devID, true);
        return getL2AcIfNames(list);
    }
    
    /**
     * Returns null when the query fails, so callers must go through getL2AcIfNames or check for
     * null.
     */
    private Collection<VpwsInstance> getVpwsInstancesByDevID(int devID, boolean deploy){
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        // Both branches filter on encapsulation type 5, the same value used by
        // queryEthPortListInPWByNEID.
        index.setEncapsulateType(5);
        String[] fieldNames;
        // 部署完成的VpwsInstance
        if (deploy) {
            index.setDeployStatus(1);
            fieldNames = new String[] { "devID", "encapsulateType", "deployStatus" };
        } else {
            fieldNames = new String[] { "devID", "encapsulateType" };
        }
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VpwsInstance.class, fieldNames, Arrays.asList(index), false);
        } catch (VMFException e) {
            logger.error("Query getVpwsInstancesByDevID is failed!", e);
        }
        return list;
    }
    
    /**
     * 根据VpwsInstance查询AC接口名称集合(查询出L2vpnAc，并取出接口名字)
     * @param list VpwsInstance集合
     * @return 接口名称集合
     */
    private Collection<String> getL2AcIfNames(Collection<VpwsInstance> list){
        if(CollectionUtils.isEmpty(list)){
            return Collections.emptyList();
        }
        // The AC key copies devID, vrID, instanceName and instanceType from each instance. All
        // four must match for an AC to be returned.
        List<L2vpnAc> l2vpnAcs = new ArrayList<L2vpnAc>(list.size());
        for(VpwsInstance vpwsInstance : list){
            L2vpnAc l2vpnAc = new L2vpnAc();
            l2vpnAc.setDevID(vpwsInstance.getDevID());
            l2vpnAc.setVrID(vpwsInstance.getVrID());
            l2vpnAc.setInstanceName(vpwsInstance.getInstanceName());
            l2vpnAc.setInstanceType(vpwsInstance.getInstanceType());
            l2vpnAcs.add(l2vpnAc);
        }
        Collection<L2vpnAc> listL2vpnAc = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            listL2vpnAc = dao.queryByFields(L2vpnAc.class,
                    new String[] { "devID", "vrID","instanceName","instanceType" }, l2vpnAcs, false);
        } catch (VMFException e) {
            logger.error("Query getL2AcIfNames is failed!", e);
        }
        // AC interface names are returned as found, duplicates included.
        if(!CollectionUtils.isEmpty(listL2vpnAc)){
            Collection<String> ethNameList = new ArrayList<String>(listL2vpnAc.size());
            for (L2vpnAc ac : listL2vpnAc) {
                ethNameList.add(ac.getInterfaceName());
            }
            return ethNameList;
        }
        return Collections.emptyList();
    }
    
    @Override
    public Collection<Port> queryEthPortListOfDeployInTunnelByNEID(int devID) {
        List<StaticTunnel> indexes = new ArrayList<StaticTunnel>();
        Collection<StaticTunnel> list = null;
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByKeyNoCheck(StaticTunnel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInTunnelByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            // Tunnels with status 0 are skipped, and any other value counts as deployed. The VPLS
            // methods accept only status 1.
            if(0 == ins.getDeployStatus().intValue()){
                continue;
            }
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // The else-if keeps at most one new name per tunnel, which the name-only deployed
            // method does not do.
            if ((1025 == inIfType || 65635 == inIfType)
                    && !ethNameList.contains(ins.getIncomingIfName())) {
                ethNameList.add(ins.getIncomingIfName());
            } else if ((1025 == outIfType || 65635 == outIfType)
                    && !ethNameList.contains(ins.getOutgoingIfName())) {
                ethNameList.add(ins.getOutgoingIfName());
            }
        }
        return getPortInfosByNeIDAndNameList(devID, ethNameList);
    }
    
    /**
     * Unlike the other tunnel methods, this one tests incoming and outgoing names separately. A
     * tunnel can therefore add both ends.
     */
    @Override
    public Collection<String> queryEthPortNameListOfDeployInTunnelByNEID(int devID) {
        List<StaticTunnel> indexes = new ArrayList<StaticTunnel>();
        Collection<StaticTunnel> list = null;
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByKeyNoCheck(StaticTunnel.class, indexes, false);
        } catch (VMFException e) {
            logger.error("Query queryEthPortListInTunnelByNEID is failed!", e);
        }
        if (CollectionUtils.isEmpty(list)) {
            // Returns null when there are no tunnels, but an empty list when every tunnel is
            // undeployed or no name passes the type test.
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            // Deploy status is filtered here in code, not in the query, because the query matches
            // devID only.
            if(0 == ins.getDeployStatus().intValue()){
                continue;
            }
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // Each side is added once across all tunnels. The contains check keeps the list free
            // of duplicates.
            if (1025 == inIfType || 65635 == inIfType) {
                if (!ethNameList.contains(ins.getIncomingIfName())) {
                    ethNameList.add(ins.getIncomingIfName());
                }
            }
            if (1025 == outIfType || 65635 == outIfType) {
                if (!ethNameList.contains(ins.getOutgoingIfName())) {
                    ethNameList.add(ins.getOutgoingIfName());
                }
            }
        }
        return ethNameList;
    }
    
    @Override
    public Collection<Port> queryEthPortListOfDeployInVPLSByNEID(int devID) {
        List<VplsInstance> indexes = new ArrayList<VplsInstance>();
        Collection<VplsInstance> list = null;
        VplsInstance index = new VplsInstance();
        index.setDevID(devID);
        indexes.add(index);
        
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            // The deploy check happens in the loop below, because the query matches devID only.
            list = dao.queryByFields(VplsInstance.class,
                    new String[] { "devID" }, indexes, true);
            
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        Collection<String> ethNameList = new ArrayList<String>();
        for (VplsInstance ins : list) {
            // Only status 1 counts as deployed here. Any other value skips the instance.
            if (1 != ins.getDeployStatus()) {
                continue;
            }
            
            Collection<VplsAc> aclist = ins.getVplsAcs();
            if (!CollectionUtils.isEmpty(aclist)) {
                for (VplsAc ac : aclist) {
                    ethNameList.add(ac.getInterfaceName());
                }
            }
        }
        // If no instance is deployed, the port lookup gets an empty name list.
        return getPortInfosByNeIDAndNameList(devID, ethNameList);
    }

    
    @Override
    public Collection<String> queryEthPortNameListOfDeployInVPLSByNEID(int devID) {
        List<VplsInstance> indexes = new ArrayList<VplsInstance>();
        Collection<VplsInstance> list = null;
        VplsInstance index = new VplsInstance();
        index.setDevID(devID);
        indexes.add(index);
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            list = dao.queryByFields(VplsInstance.class,
                    new String[] { "devID" }, indexes, false);
            
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // Only deployed instances get an AC key. If none are deployed, the AC query runs with an
        // empty key list.
        List<VplsAc> vplsAcs = new ArrayList<VplsAc>();
        for (VplsInstance vplsInstance : list) {
            // Same deploy rule as queryEthPortListOfDeployInVPLSByNEID: only status 1 passes.
            if (1 != vplsInstance.getDeployStatus()) {
                continue;
            }
            
            VplsAc vplsAc = new VplsAc();
            vplsAc.setDevID(devID);
            vplsAc.setVrID(vplsInstance.getVrID());
            vplsAc.setInstanceName(vplsInstance.getInstanceName());
            vplsAcs.add(vplsAc);
        }
        Collection<VplsAc> listvplsAc = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(
                    DaoFactory.VMF_DB, null, InterfaceDao.class);
            listvplsAc = dao.queryByFields(VplsAc.class,
                    new String[] { "devID", "vrID","instanceName" }, vplsAcs, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortNameListInPWByNEID is failed!" + e);
        }
        // Returns an empty list when the AC query fails or finds nothing, while a missing instance
        // list gives null.
        Collection<String> ethNameList = new ArrayList<String>();
        if (!CollectionUtils.isEmpty(listvplsAc)) {
            for (VplsAc ac : listvplsAc) {
                ethNameList.add(ac.getInterfaceName());
            }
        }
        return ethNameList;
    }

    public Collection<String> queryEthPortNameListInMPLSRingByNEID(int devID) {
        List<MplsRing> indexes = new ArrayList<MplsRing>();
        MplsRing index = new MplsRing();
        index.setDevID(devID);
        indexes.add(index);
        
        
        // Stays null when the query throws, so a database error and no matching ring both lead to
        // null.
        Collection<MplsRing> list=null;
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            
            list = dao.queryByFields(MplsRing.class, 
                                            new String[]{"devID"}, 
                                            indexes,
                                            false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortNameListOfDeployInMPLSRingByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }
        
        // 提取接口名
        Collection<String> ethNameList = new ArrayList<String>(list.size()*2);
        
        // Each ring contributes up to two interface names, east and west, which matches the
        // initial capacity of twice the ring count.
        for (MplsRing mplsringInstance : list) {
        	addInter2EthNameList(ethNameList, mplsringInstance.getEastOutIf());
        	addInter2EthNameList(ethNameList, mplsringInstance.getWestOutIf());
		}
        
        // 查询接口名对应的端口
        Collection<String> ethPortList = getPortNameByInterfaceName(devID, ethNameList);
        
        return ethPortList;
    }
    
    /**
     * Null names are dropped so the later port lookup gets only real interface names; duplicates
     * are kept.
     */
    public void addInter2EthNameList(Collection<String> ethNameList, String ifName) {
    	if(ifName != null) {
    		ethNameList.add(ifName);
		} 
    }

    public Map<String, EthSubIf> queryEthSubIfInfoByFdn(Collection<String> fdnList) 
    {

        // Null or empty input returns null, not an empty map.
        if(CollectionUtils.isEmpty(fdnList))
        {
            return null;
        }
        
        Map<String,EthSubIf> fdnMap = new HashMap();
        //先解析接口FDN获取接口名称
        Collection<EthSubIf> indexs = new ArrayList <EthSubIf> ();
        for (String fdn : fdnList)
        {
            // The parser result is used without a null check; an FDN it cannot parse makes the
            // later getter calls fail.
            Interface ifMo = interfaceFdnParser.getIndexMo(fdn);
            
            EthSubIf subIf =new EthSubIf();
            subIf.setDevID(ifMo.getDevID());
            subIf.setVrID(ifMo.getVrID());
            
            // FDNs that yield no interface name are skipped, so they are absent from the returned
            // map and are not queried.
            if(null==ifMo.getIfName() || ifMo.getIfName().isEmpty())
            {
                continue;
            }
            
            subIf.setIfName(ifMo.getIfName());
            fdnMap.put(fdn, subIf);
            indexs.add(subIf);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<EthSubIf> moDbs = null;
        try
        {
            moDbs = dao.queryByKey(EthSubIf.class, indexs,false);
        }
        catch (VMFException e)
        {
            logger.debug("InterfaceService queryEthSubIfInfoByFdn is failed!" + e);
        } 
        if(CollectionUtils.isEmpty(moDbs))
        {
            return null;
        }
        
        Iterator<Map.Entry<String, EthSubIf>> iterator = fdnMap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, EthSubIf> entry = iterator.next();
            EthSubIf subIf = entry.getValue();
            for (EthSubIf mo : moDbs)
            {
                // Matching relies on EthSubIf.equals over the key fields set above (devID, vrID,
                // ifName); the first equal database row replaces the index object in place, and
                // entries with no match keep the bare index object.
                if (mo.equals(subIf))
                {
                    // Setting the value through the entry while iterating is allowed; it does not
                    // change the map structure, so no ConcurrentModificationException occurs.
                    entry.setValue(mo);
                    break;
                }
            }
        }
        
        return fdnMap;
    }

    /**
     * 查询接口ifindex对应的接口名
     * 
     * @param mapIfName 入参为devID和ifindex，出参为接口名
     */
    @Override
    public void queryIfNameByIfIndex(Map<Pair<Integer,Integer>, String> mapIfName) throws VMFException 
    {
        // The map is both input and output; null or empty means nothing to resolve, and the map is
        // left unchanged.
        if (mapIfName == null || 0 == mapIfName.size())
        {
            return;
        }
        
        // Each map key gives devID (the pair key) and ifIndex (the pair value, widened to long)
        // for a devID plus ifIndex field query.
        List<Interface> ifindexes = new ArrayList <Interface> (mapIfName.size());
        
        Iterator<Map.Entry<Pair<Integer, Integer>, String>> iterator = mapIfName.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<Pair<Integer, Integer>, String> entry = iterator.next();
            Interface ifindex = new Interface();
            ifindex.setDevID(entry.getKey().getKey());
            ifindex.setIfIndex(entry.getKey().getValue().longValue());
            ifindexes.add(ifindex);
        }
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        Collection<Interface> iflist = dao.queryByFields(Interface.class,
                                                        new String[]{"devID", "ifIndex"},
                                                        ifindexes,
                                                        false);
        // The DAO is expected to return a non-null collection here; a null result throws
        // NullPointerException, unlike the other methods that use CollectionUtils.isEmpty.
        if (iflist.isEmpty())
        {
        	return;
        }
        for (Interface ifInfo : iflist) {
        	// The ifIndex is read as a long but narrowed to int for the key, so an ifIndex above
        	// Integer.MAX_VALUE produces a key different from the caller's and is added as a new
        	// entry instead of filling the existing one.
        	Pair<Integer, Integer> pairifindex = new Pair(ifInfo.getDevID(), ifInfo.getIfIndex().intValue());
        	// Results are written back into the caller's map; requested keys with no matching row
        	// keep their original value.
        	mapIfName.put(pairifindex, ifInfo.getIfName());
		}
    }
    
    /**
     * 通过IP地址查询对应的接口
     * 
     * @param ipList
     * @return
     */
    @Override
    public Map<String, Collection<Interface>> queryInterfaceInfoListByIP(Collection<String> ipList)
    {
        if (CollectionUtils.isEmpty(ipList))
        {
            return null;
        }
        
        // Every input string is queried as both an IPv4 and an IPv6 address, because the address
        // family is not checked; a string matches in at most the table it belongs to.
        Collection<Ipv4Address> ipv4Mos  = new ArrayList<Ipv4Address>(ipList.size());
        for (String ipAddr : ipList)
        {
            Ipv4Address index = new Ipv4Address();
            index.setIpAddr(ipAddr);
            ipv4Mos.add(index);
        }
        
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, 
                                                                               null,
                                                                               InterfaceDao.class);
        // The class is taken from the first element; the list is never empty here because ipList
        // is non-empty, so the null check never skips the query.
        Class<Ipv4Address> clazz = null;
        if (!CollectionUtils.isEmpty(ipv4Mos))
        {
            clazz = (Class<Ipv4Address>) ipv4Mos.iterator().next().getClass();
        }
        String[] fieldNames = new String[]{"ipAddr"};
        Collection<Ipv4Address> ipv4Infos = null;
        try
        {
            if(null != clazz)
            {
                ipv4Infos = dao.queryByFields(clazz, fieldNames, ipv4Mos,false);
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByIP is fail: "+e);
            return null;
        }
        
        Collection<Ipv6Address> ipv6Mos = new ArrayList<Ipv6Address>(ipList.size());
        for (String ipAddr : ipList)
        {
            Ipv6Address index = new Ipv6Address();
            index.setIpAddr(ipAddr);
            ipv6Mos.add(index);
        }
        Class<Ipv6Address> v6clazz = null;
        if (!CollectionUtils.isEmpty(ipv6Mos))
        {
            v6clazz = (Class<Ipv6Address>) ipv6Mos.iterator().next().getClass();
        }
        Collection<Ipv6Address>ipv6Infos = null;
        try
        {
            if(null != v6clazz)
            {
                ipv6Infos = dao.queryByFields(v6clazz, fieldNames, ipv6Mos,false);
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByIP is fail: "+e);
            return null;
        }
        
        // Null is returned when neither family finds a match, and also when any of the three
        // queries throws, so callers cannot tell a failure from no data.
        if(CollectionUtils.isEmpty(ipv4Infos) && CollectionUtils.isEmpty(ipv6Infos))
        {
            return null;
        }
        Collection<Interface> ifMos = new ArrayList<Interface>();
        Collection<AbstractIpAddress> ipAddrList = new ArrayList< AbstractIpAddress>();
        if(!CollectionUtils.isEmpty(ipv4Infos))
        {
            for (Ipv4Address ipAddr : ipv4Infos)
            {
                Interface index = new Interface();
                index.setDevID(ipAddr.getDevID());
                index.setVrID(ipAddr.getVrID());
                index.setIfName(ipAddr.getIfName());
                ifMos.add(index);
                ipAddrList.add(ipAddr);
            }
        }
        if(!CollectionUtils.isEmpty(ipv6Infos))
        {
            for (Ipv6Address ipAddr : ipv6Infos)
            {
                Interface index = new Interface();
                index.setDevID(ipAddr.getDevID());
                index.setVrID(ipAddr.getVrID());
                index.setIfName(ipAddr.getIfName());
                ifMos.add(index);
                ipAddrList.add(ipAddr);
            }
        }
        
        Class<Interface> ifClazz = null;
        if (!CollectionUtils.isEmpty(ifMos))
        {
            ifClazz = (Class<Interface>) ifMos.iterator().next().getClass();
        }
        Collection<Interface>iFInfos = null;
        try
        {
            if(null != ifClazz)
            {
                iFInfos = dao.queryByKey(ifClazz,ifMos,false);
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByIP is fail: "+e);
            return null;
        }
        if (CollectionUtils.isEmpty(iFInfos))
        {
            return null;
        }
        
        Map<String, Collection<Interface>> result = new HashMap<String, Collection<Interface>>();
        for(AbstractIpAddress ipAddr : ipAddrList)
        {
            Collection<Interface> ifList = new ArrayList<Interface>();
            for (Interface ifInfo : iFInfos)
            {
                if(ifInfo.getDevID().equals(ipAddr.getDevID())&&
                    ifInfo.getVrID().equals(ipAddr.getVrID())&&
                    ifInfo.getIfName().equals(ipAddr.getIfName()))
                {
                    ifList.add(ifInfo);
                    // Only the first interface matching devID, vrID and ifName is kept, so each
                    // list holds zero or one element.
                    break;
                }
            }
            // The key is the address stored in the database row, so an address found on several
            // interfaces keeps only the last one put; inputs with no match are absent.
            result.put(ipAddr.getIpAddr(), ifList);
        }
        return result;
    }
    
    /**
     * 通过LSR ID查询对应的网元设备
     * 
     * @param ipList
     * @return
     */
    @Override
    public Map<String, Collection<DevSysInfo>> queryInterfaceInfoListByLSRID(Collection<String> ipList)
    {
        if (CollectionUtils.isEmpty(ipList))
        {
            return null;
        }
        
        // One index per LSR ID is used to find MPLS configurations, whose devIDs then drive a
        // second query for device information.
        Collection<MplsCommonCfg> indexMos  = new ArrayList<MplsCommonCfg>(ipList.size());
        for (String mplsLsrID : ipList)
        {
            MplsCommonCfg index = new MplsCommonCfg();
            index.setMplsLsrID(mplsLsrID);
            indexMos.add(index);
        }
        
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, 
                                                                               null,
                                                                               InterfaceDao.class);
        Class<MplsCommonCfg> clazz = null;
        if (!CollectionUtils.isEmpty(indexMos))
        {
            clazz = (Class<MplsCommonCfg>) indexMos.iterator().next().getClass();
        }
        
        String[] fieldNames = new String[]{"mplsLsrID"};
        Collection<MplsCommonCfg> mplsInfos = null;
        try
        {
            if(null != clazz)
            {
                mplsInfos = dao.queryByFields(clazz, fieldNames, indexMos,false);
            }

            // This return inside the try means a null or empty result is reported the same way as
            // a query failure.
            if(CollectionUtils.isEmpty(mplsInfos))
            {
                return null;
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByLSRID is fail: "+e);
            return null;
        }
        
        Collection<DevSysInfo> devMos = new ArrayList<DevSysInfo>(mplsInfos.size());
        for (MplsCommonCfg mplsCfg : mplsInfos)
        {
            DevSysInfo index = new DevSysInfo();
            index.setDevID(mplsCfg.getDevID());
            devMos.add(index);
        }

        Class<DevSysInfo> devClazz = null;
        if (!CollectionUtils.isEmpty(devMos))
        {
            devClazz = (Class<DevSysInfo>)devMos.iterator().next().getClass();
        }
        
        fieldNames = new String[]{"devID"};
        Collection<DevSysInfo>devInfos = null;
        try
        {
            if(null != devClazz)
            {
                devInfos = dao.queryByFields(devClazz, fieldNames, devMos,false);
            }
            if(CollectionUtils.isEmpty(devInfos))
            {
                return null;
            }
        }
        catch (VMFException e)
        {
            logger.debug("query queryInterfaceInfoListByLSRID is fail: "+e);
            return null;
        }
        
        
        Map<String, Collection<DevSysInfo>> result = new HashMap<String, Collection<DevSysInfo>>();
        for(MplsCommonCfg mplsCfg : mplsInfos)
        {
            Collection<DevSysInfo> list = new ArrayList<DevSysInfo>();
            for (DevSysInfo devInfo : devInfos)
            {
                // A null devID in the MPLS configuration yields an empty list for that LSR ID
                // instead of a failure.
                if(null != mplsCfg.getDevID() && mplsCfg.getDevID().equals(devInfo.getDevID()))
                {
                    list.add(devInfo);
                    break;
                }
            }
            // If several configurations share one LSR ID, the last one processed decides that map
            // entry.
            result.put(mplsCfg.getMplsLsrID(), list);
        }
        return result;
    }

    /**
     * 查询链路聚合信息
     * @param lstIf
     * @return
     * @throws VMFException 
     */
    @Override
    public Collection<Lag> queryLagByMember(Collection<Interface> lstIf) 
        throws VMFException
    {
        if (CollectionUtils.isEmpty(lstIf))
        {
            return null;
        }
        
        Collection<LagMemberIf> memberMos = new ArrayList<LagMemberIf>(lstIf.size());
        for (Interface ifMo : lstIf)
        {
            //先根据接口查询聚合mo
            LagMemberIf memberMo = new LagMemberIf();
            memberMo.setDevID(ifMo.getDevID());
            memberMo.setVrID(ifMo.getVrID());
            memberMo.setIfName(ifMo.getIfName());
            memberMos.add(memberMo);
        }
        
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, 
                                                                               null, 
                                                                               InterfaceDao.class);
        Class<LagMemberIf> memberClazz = null;
        Collection<LagMemberIf> lagMemberList = null;
        if (!CollectionUtils.isEmpty(memberMos))
        {
            memberClazz = (Class<LagMemberIf>)memberMos.iterator().next().getClass();
            if (null != memberClazz)
                {
                // Members are matched by primary key (devID, vrID, ifName); interfaces that are
                // not LAG members return no row and are dropped.
                lagMemberList = dao.queryByKey(memberClazz, memberMos, false);
                }
        }
        if (CollectionUtils.isEmpty(lagMemberList))
        {
            return null;
        }
        
        Collection<Lag> lagMos = new ArrayList<Lag>();
        for (LagMemberIf lagMemberMo : lagMemberList)
        {
            Lag lagMo = new Lag();
            lagMo.setDevID(lagMemberMo.getDevID());
            lagMo.setVrID(lagMemberMo.getVrID());
            lagMo.setLagID(lagMemberMo.getLagID());

            // Many member interfaces can belong to the same LAG; contains depends on Lag.equals so
            // each devID, vrID and lagID is queried only once.
            if (!lagMos.contains(lagMo))
            {
                lagMos.add(lagMo);
            }
        }
        
        if (CollectionUtils.isEmpty(lagMos))
        {
            return null;
        }
        Class<Lag> lagClazz = 
            (Class<Lag>)lagMos.iterator().next().getClass();
        // A VMFException from either key query goes to the caller, unlike the query methods above
        // that log it and return null.
        Collection<Lag> lagList = dao.queryByKey(lagClazz, lagMos, false);
        if (CollectionUtils.isEmpty(lagList))
        {
            return null;
        }
        return lagList;
    }
    
    /**
    * 根据设备id查询聚合主光口
    * @param devID
    * @return
    */
    @Override
    public Collection<Port> queryMainEthPortListInLAGByNEID(int devID)
    {
        Collection<Port> portList =queryEthPortListInLAGByNEID(devID, true);
        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(portList))
        {
            for (Port port: portList)
            {
                // 1025为以太网端口类型
                if (1025 == port.getPortType().intValue())
                {
                    returnData.add(port);
                }
            }
        }
        
        // Returns an empty collection, never null, even when the LAG query finds nothing.
        return returnData;
    }
    
public Collection<String> queryMainEthPortNameListInLAGByNEID1(int devID) {
        
        List<LagMemberIf> indexes = new ArrayList<LagMemberIf>();
        LagMemberIf index = new LagMemberIf();
        index.setDevID(devID);
        indexes.add(index);
        
        String[] fields = {"devID"};
        Collection<LagMemberIf> list=null;
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            list = dao.queryByFields(LagMemberIf.class, 
                                            fields, 
                                            indexes,
                                            false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }
        
        // 提取接口名
        Collection<Interface> ifmIndexs = new ArrayList<Interface>(list.size());
        
        for (LagMemberIf lagMem : list) {
        	Interface ifm = new Interface();
        	ifm.setDevID(devID);
        	ifm.setIfName(lagMem.getIfName());
        	ifm.setIsActorBearSrv(true);
        	ifmIndexs.add(ifm);
		}
        
        Collection<Interface> ifmlist = null ;
        // Only devID and isActorBearSrv are matched here, so the ifName set on each index does not
        // narrow the result: every interface on the device with isActorBearSrv true is returned,
        // whether or not it is a LAG member.
        String[] ifmFields = new String[]{"devID","isActorBearSrv"};
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            //只有isActorBearSrv为true时为主用光口
            ifmlist = dao.queryByFields(Interface.class, 
            									ifmFields, 
            									ifmIndexs,
                                            	false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(ifmlist))
        {
            return null;
        }
        Collection<String> nameList = new ArrayList<String>();
        for (Interface member : ifmlist) {
        	// Member names are made unique with a linear contains check, so the cost grows with
        	// the square of the list size.
        	if(!nameList.contains(member.getIfName())){
        		nameList.add(member.getIfName());
        	}
		}
        return nameList;
    }
    
    public Collection<String> queryMainEthPortNameListInLAGByNEID(int devID) 
    {
        
        List<LagMemberIf> indexes = new ArrayList<LagMemberIf>();
        LagMemberIf index = new LagMemberIf();
        index.setDevID(devID);
        indexes.add(index);
        
        String[] fields = {"devID"};
        Collection<LagMemberIf> list=null;
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            list = dao.queryByFields(LagMemberIf.class, 
                                            fields, 
                                            indexes,
                                            false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }
        
        // 提取接口名
        Collection<Interface> ifmIndexs = new ArrayList<Interface>(list.size());
        
        for (LagMemberIf lagMem : list) {
        	Interface ifm = new Interface();
        	ifm.setDevID(devID);
        	ifm.setIfName(lagMem.getIfName());
        	ifm.setIsActorBearSrv(true);
        	ifmIndexs.add(ifm);
		}
        
        Collection<Interface> ifmlist = null ;
        // Unlike queryMainEthPortNameListInLAGByNEID1, ifName is part of the match fields, so only
        // the LAG member interfaces themselves are matched, not every active interface on the
        // device.
        String[] ifmFields = new String[]{"devID","ifName","isActorBearSrv"};
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            //只有isActorBearSrv为true时为主用光口
            ifmlist = dao.queryByFields(Interface.class, 
            									ifmFields, 
            									ifmIndexs,
                                            	false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(ifmlist))
        {
            return null;
        }
        Collection<String> nameList = new ArrayList<String>();
        for (Interface member : ifmlist) {
        	if(!nameList.contains(member.getIfName())){
        		nameList.add(member.getIfName());
        	}
		}
        return nameList;
    }
    
    
    /**
     * 根据业务fdn解析出sap
     * @param lstkey
     * @return
     */
    @Override
    public Collection<Interface> querySAP(List<QAsnUniResID> lstkey)
        throws VMFException
    {
        return sapQuery.query(lstkey);
    } 
    
    /**
     * 根据fdn解析出sap
     * @param lstkey
     * @return
     */
    @Override
    public Collection<Interface> querySAPStatus(List<QAsnUniResID> lstkey)
        throws VMFException
    {
       
       InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, 
                                                                              null, 
                                                                              InterfaceDao.class);
       return dao.querySapByFdn(lstkey);
    } 
   
    /**
     * 查询sap业务类型，固定返回0
     * @param lstkey
     * @return
     */
    @Override
    public int querySAPServiceType(List<QAsnUniResID> lstkey)
        throws VMFException
    {
    	// The service type is always 0, whatever keys are given.
    	return 0;
    } 
    
    //获取链路聚合从用以太网端口
    @Override
    public Collection<Port> querySlaveEthPortListInLAGByNEID(int devID)
    {
        
        List<LagMemberIf> indexes = new ArrayList<LagMemberIf>();
        LagMemberIf index = new LagMemberIf();
        index.setDevID(devID);
        indexes.add(index);
        
        String[] fields = {"devID"};
        Collection<LagMemberIf> list=null;  
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            list = dao.queryByFields(LagMemberIf.class, 
                                            fields, 
                                            indexes,
                                            false);
            
        }
        catch (VMFException e )
        {
            // Query errors are only logged at debug level; the method then returns null as if no
            // LAG existed.
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }
        
        // 提取接口名
        Collection<Interface> ifmIndexs = new ArrayList<Interface>(list.size());
        
        for (LagMemberIf lagMem : list) {
        	Interface ifm = new Interface();
        	ifm.setDevID(devID);
        	ifm.setIfName(lagMem.getIfName());
        	ifm.setIsActorBearSrv(false);
        	ifmIndexs.add(ifm);
		}
        
        Collection<Interface> ifmlist = null ;
        // Matching on ifName plus isActorBearSrv false keeps only LAG member interfaces that are
        // not actor bearers, which this method treats as standby ports.
        String[] ifmFields = new String[]{"devID","ifName","isActorBearSrv"};
        
        try
        {
            InterfaceDao dao = 
                (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
                                                                    null,
                                                                    InterfaceDao.class);
            //只有isActorBearSrv为false时为从用光口
            ifmlist = dao.queryByFields(Interface.class, 
            									ifmFields, 
            									ifmIndexs,
                                            	false);
            
        }
        catch (VMFException e )
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        
        if (CollectionUtils.isEmpty(ifmlist))
        {
            return null;
        }
        Collection<String> nameList = new ArrayList<String>();
        for (Interface member : ifmlist) {
        	if(!nameList.contains(member.getIfName())){
        		nameList.add(member.getIfName());
        	}
		}
        // Resolves the standby interface names to ports, and selectEthPortFrmPorts fills
        // returnData from them; an empty result gives an empty collection, but earlier failures
        // return null.
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID,nameList);
        Collection<Port> returnData = new ArrayList<Port>();
        selectEthPortFrmPorts(returnData, ethList);
        return returnData;
    }

    /**
     * Only ports whose type is 2049 are looked up. Any other type, or a null port, returns null
     * without querying.
     */
    public StmPort queryStmPortInfoByPort(Port port) {
        if (null == port || 2049 != port.getPortType()) {
            return null;
        }

        Collection<StmPort> indexs = new ArrayList<StmPort>();
        StmPort index = new StmPort();
        index.setDevID(port.getDevID());
        index.setVrID(port.getVrID());
        index.setPosition(port.getEntPosition());
        indexs.add(index);
        Collection<StmPort> stmList = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            // The last argument here is true, while the batch variant passes false; a hit returns
            // only the first StmPort found.
            stmList = (Collection<StmPort>) dao.queryByKey(StmPort.class, indexs, true);
            if (CollectionUtils.isEmpty(stmList)) {
                return null;
            }
        } catch (VMFException e) {
            logger.debug("InterfaceService queryStmPortInfoByPort is failed!" + e);
            return null;
        }
        return stmList.iterator().next();
    }

    /**
     * Ports that are null or not of type 2049 are skipped. If every port is skipped, the query
     * still runs with an empty index list.
     */
    public Collection<StmPort> queryStmPortInfoByPorts(Collection<Port> ports) {
        if (null == ports || ports.isEmpty()) {
            return null;
        }

        Collection<StmPort> indexs = new ArrayList<StmPort>();
        for (Port port : ports) {
            if (null == port || 2049 != port.getPortType()) {
                continue;
            }
            StmPort index = new StmPort();
            index.setDevID(port.getDevID());
            index.setVrID(port.getVrID());
            index.setPosition(port.getEntPosition());
            indexs.add(index);
        }

        Collection<StmPort> stmList = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            stmList = (Collection<StmPort>) dao.queryByKey(StmPort.class, indexs, false);
            if (CollectionUtils.isEmpty(stmList)) {
                return null;
            }
        } catch (VMFException e) {
            logger.debug("InterfaceService queryStmPortInfoByPort is failed!" + e);
            return null;
        }
        return stmList;
    }

    /**
     * Finds the distinct positions of channels whose interface name maps to type 65543, then
     * resolves them to ports on the same device.
     */
    public Collection<Port> queryStmPortInfoWithSerialByNEID(int devID) {
        List<StmChannel> indexes = new ArrayList<StmChannel>();
        StmChannel index = new StmChannel();
        index.setDevID(devID);
        indexes.add(index);

        // collect the positions of the ports that carry serial channels
        Collection<String> positionList = null;
        Collection<StmChannel> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            // A query failure is only logged; list stays null and the method returns null, the
            // same as having no channels.
            list = (Collection<StmChannel>) dao.queryByKeyNoCheck(StmChannel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortInfoWithSerialByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        positionList = new ArrayList<String>();
        for (StmChannel serial : list) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(serial.getChannelIfName());
            // Each position is added once. contains on a list makes this quadratic in the number
            // of channels.
            if (65543 == inIfType && !positionList.contains(serial.getPosition())) {
                positionList.add(serial.getPosition());
            }
        }

        Collection<Port> ethList = getPortInfosByNeIDAndPositionList(devID, positionList);

        return ethList;
    }

    /**
     * Same position collection as queryStmPortInfoWithSerialByNEID, but the positions themselves
     * are returned instead of the ports.
     */
    public Collection<String> queryStmPortNameInfoWithSerialByNEID(int devID) {
        List<StmChannel> indexes = new ArrayList<StmChannel>();
        StmChannel index = new StmChannel();
        index.setDevID(devID);
        indexes.add(index);

        // collect the positions of the ports that carry serial channels
        Collection<String> positionList = null;
        Collection<StmChannel> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<StmChannel>) dao.queryByKeyNoCheck(StmChannel.class, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortInfoWithSerialByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        positionList = new ArrayList<String>();
        for (StmChannel serial : list) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(serial.getChannelIfName());
            if (65543 == inIfType && !positionList.contains(serial.getPosition())) {
                positionList.add(serial.getPosition());
            }
        }


        return positionList;
    }

    /**
     * Here the attachment circuits come from each instance's getL2vpnAcs, loaded with the last
     * query argument true. The sibling name method instead queries L2vpnAc separately. SDH names
     * are not deduplicated.
     */
    public Collection<Port> queryStmPortListInCESByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        indexes.add(index);

        // collect the names of the SDH ports involved in vpws
        Collection<String> nameList = null;
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<VpwsInstance>) dao.queryByFields(VpwsInstance.class, new String[]{"devID"}, indexes,
                    true);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        nameList = new ArrayList<String>();
        for (VpwsInstance ins : list) {
            Collection<L2vpnAc> aclist = ins.getL2vpnAcs();
            if (CollectionUtils.isEmpty(aclist)) {
                continue;
            }
            for (L2vpnAc ac : aclist) {
                int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ac.getInterfaceName());
                if (isSDHPort(inIfType)) {
                    nameList.add(ac.getInterfaceName());
                }
            }
        }

        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        return ethList;
    }

    public Collection<String> queryStmPortNameListInCESByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        indexes.add(index);

        // collect the l2vpn information involved in vpws
        Collection<String> nameList = null;
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<VpwsInstance>) dao.queryByFields(VpwsInstance.class, new String[]{"devID"}, indexes,
                    false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        // Builds one L2vpnAc key per instance so that a single batch query fetches the attachment
        // circuits of every instance.
        List<L2vpnAc> l2Indexes = new ArrayList<L2vpnAc>(list.size());
        for (VpwsInstance vins : list) {
            L2vpnAc l2vpnAc = new L2vpnAc();
            l2vpnAc.setDevID(devID);
            l2vpnAc.setVrID(vins.getVrID());
            l2vpnAc.setInstanceName(vins.getInstanceName());
            l2vpnAc.setInstanceType(vins.getInstanceType());
            l2Indexes.add(l2vpnAc);
        }

        // query the l2vpnac involved in vpws
        Collection<L2vpnAc> aclist = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            aclist = (Collection<L2vpnAc>) dao.queryByFields(L2vpnAc.class, new String[]{"devID", "vrID",
                    "instanceName", "instanceType"}, l2Indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListInCESByNEID is failed!" + e);
        }
        // Only null returns early, giving an empty list; a failed query therefore yields an empty
        // result, not null.
        if (null == aclist) {
            return Collections.emptyList();
        }

        nameList = new ArrayList<String>(aclist.size());
        // pick up the SDH port names from the l2vpnac
        for (L2vpnAc ac : aclist) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ac.getInterfaceName());
            if (isSDHPort(inIfType)) {
                nameList.add(ac.getInterfaceName());
            }
        }

        return nameList;
    }

    public Collection<Port> queryStmPortListInL3VPNByNEID(int devID) {
        Collection<Port> portList = queryPortInfosInL3VPNByNeIDAndDeployStatus(devID, false);

        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(portList)) {
            for (Port port : portList) {
                // Of the L3VPN ports, only types 2049 and 65564 are kept; the result is an empty
                // list, never null.
                if (2049 != port.getPortType()
                        && 65564 != port.getPortType()) {
                    continue;
                }
                returnData.add(port);
            }
        }

        return returnData;
    }

    /**
     * Two-step lookup: L3VPN instances on the device, then their interfaces keyed by devID, vrID
     * and vrfName. Interface names are deduplicated before resolving ports.
     */
    public Collection<Port> queryStmPortsInL3VPNByNEID(int devID) {
        List<L3vpnInstance> indexes = new ArrayList<L3vpnInstance>();
        L3vpnInstance index = new L3vpnInstance();
        index.setDevID(devID);
        indexes.add(index);

        Collection<L3vpnInstance> list = null;
        String[] fields = new String[]{"devID"};
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<L3vpnInstance>) dao.queryByFields(L3vpnInstance.class, fields, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }
        // With no instance the method returns null, unlike the type filter below, which returns an
        // empty list.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        List<L3vpnIf> l3Indexes = new ArrayList<L3vpnIf>(list.size());
        for (L3vpnInstance ins : list) {
            L3vpnIf l3vpnIf = new L3vpnIf();
            l3vpnIf.setDevID(devID);
            l3vpnIf.setVrID(ins.getVrID());
            l3vpnIf.setVrfName(ins.getVrfName());
            l3Indexes.add(l3vpnIf);
        }

        Collection<L3vpnIf> l3List = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            l3List = (Collection<L3vpnIf>) dao.queryByFields(L3vpnIf.class,
                    new String[]{"devID", "vrID", "vrfName"}, l3Indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryEthPortListInPWByNEID is failed!" + e);
        }

        Collection<String> nameList = new ArrayList<String>();
        if (!CollectionUtils.isEmpty(l3List)) {
            for (L3vpnIf vpn : l3List) {
                if (!nameList.contains(vpn.getIfName())) {
                    nameList.add(vpn.getIfName());
                }
            }
        }
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(ethList)) {
            for (Port port : ethList) {
                if (2049 != port.getPortType()
                        && 65564 != port.getPortType()) {
                    continue;
                }
                returnData.add(port);
            }
        }

        return returnData;
    }

    public Collection<Port> queryStmPortListInTunnelByNEID(int devID) {
        // collect the SDH port information involved in static tunnels
        Collection<String> ethNameList = queryStmPortNamesInTunnel(devID, false);
        Collection<Port> stmList = getPortInfosByNeIDAndNameList(devID, ethNameList);

        return stmList;
    }

    public Collection<String> queryStmPortNameListInTunnelByNEID(int devID) {
        return queryStmPortNamesInTunnel(devID, false);
    }

    /**
     * Returns the distinct SDH interface names of the static tunnels on devID, or null when the
     * lookup fails or finds no tunnel, so callers passing the result on must accept a null name
     * list.
     */
    private Collection<String> queryStmPortNamesInTunnel(int devID, boolean checkDeploy) {
        StaticTunnel index = new StaticTunnel();
        index.setDevID(devID);
        Collection<StaticTunnel> list = null;

        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            // The index sets only devID, and queryByKeyNoCheck is used so the partial key matches
            // every tunnel on the device.
            list = (Collection<StaticTunnel>) dao.queryByKeyNoCheck(StaticTunnel.class, Arrays.asList(new StaticTunnel[]{index}), false);
        } catch (VMFException e) {
            logger.error("Query queryStmPortNamesInTunnel is failed!", e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        Collection<String> ethNameList = new ArrayList<String>();
        for (StaticTunnel ins : list) {
            // A deploy status of 0 skips the tunnel only when checkDeploy is true; with false
            // every tunnel on the device is kept.
            if (checkDeploy && 0 == ins.getDeployStatus()) {
                continue;
            }

            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getIncomingIfName());
            int outIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ins.getOutgoingIfName());
            // The check is else-if, so each tunnel contributes at most one name: when the incoming
            // interface is SDH the outgoing one is not examined, even if it is SDH too.
            if (isSDHPort(inIfType) && !ethNameList.contains(ins.getIncomingIfName())) {
                ethNameList.add(ins.getIncomingIfName());
            } else if (isSDHPort(outIfType) && !ethNameList.contains(ins.getOutgoingIfName())) {
                ethNameList.add(ins.getOutgoingIfName());
            }
        }

        return ethNameList;
    }

    /**
     * Same as queryStmPortListInCESByNEID, but only instances with deployStatus 1 are matched.
     */
    public Collection<Port> queryStmPortListOfDeployInCESByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        index.setDeployStatus(1);
        indexes.add(index);

        // collect the names of the SDH ports involved in vpws
        Collection<String> nameList = null;
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<VpwsInstance>) dao.queryByFields(VpwsInstance.class,
                    new String[]{"devID", "deployStatus"}, indexes, true);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListOfDeployInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        nameList = new ArrayList<String>();
        for (VpwsInstance ins : list) {
            Collection<L2vpnAc> aclist = ins.getL2vpnAcs();
            if (CollectionUtils.isEmpty(aclist)) {
                continue;
            }
            for (L2vpnAc ac : aclist) {
                int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ac.getInterfaceName());
                if (isSDHPort(inIfType)) {
                    nameList.add(ac.getInterfaceName());
                }
            }
        }

        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        return ethList;
    }

    public Collection<String> queryStmPortNameListOfDeployInCESByNEID(int devID) {
        List<VpwsInstance> indexes = new ArrayList<VpwsInstance>();
        VpwsInstance index = new VpwsInstance();
        index.setDevID(devID);
        index.setDeployStatus(1);
        indexes.add(index);

        // collect the names of the SDH ports involved in vpws
        Collection<String> nameList = null;
        Collection<VpwsInstance> list = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            list = (Collection<VpwsInstance>) dao.queryByFields(VpwsInstance.class,
                    new String[]{"devID", "deployStatus"}, indexes, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListOfDeployInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        Collection<L2vpnAc> aclist = new ArrayList<L2vpnAc>(list.size());
        for (VpwsInstance vins : list) {
            L2vpnAc l2vpnAc = new L2vpnAc();
            l2vpnAc.setDevID(devID);
            l2vpnAc.setVrID(vins.getVrID());
            l2vpnAc.setInstanceName(vins.getInstanceName());
            l2vpnAc.setInstanceType(vins.getInstanceType());
            aclist.add(l2vpnAc);
        }

        // query the l2vpnac involved in vpws
        Collection<L2vpnAc> l2List = null;
        // nameList is created before the query so that a failed or empty attachment-circuit lookup
        // returns an empty list rather than null.
        nameList = new ArrayList<String>();
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            l2List = (Collection<L2vpnAc>) dao.queryByFields(L2vpnAc.class, new String[]{"devID", "vrID",
                    "instanceName", "instanceType"}, aclist, false);
        } catch (VMFException e) {
            logger.debug("Query queryStmPortListOfDeployInCESByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(l2List)) {
            return nameList;
        }

        for (L2vpnAc ac : l2List) {
            int inIfType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ac.getInterfaceName());
            if (isSDHPort(inIfType)) {
                nameList.add(ac.getInterfaceName());
            }
        }

        return nameList;
    }

    public Collection<Port> queryStmPortListOfDeployInL3VPNByNEID(int devID) {
        Collection<Port> portList = queryPortInfosInL3VPNByNeIDAndDeployStatus(devID, true);

        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(portList)) {
            for (Port port : portList) {
                if (2049 != port.getPortType()
                        && 65564 != port.getPortType()) {
                    continue;
                }
                returnData.add(port);
            }
        }

        return returnData;
    }

    public Collection<Port> queryStmPortsOfDeployInL3VPNByNEID(int devID) {
        // Names come from getL3vpnIfNames with true, so only deployed L3VPN interfaces are
        // resolved, then filtered to types 2049 and 65564.
        Collection<String> nameList = getL3vpnIfNames(devID, true);
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        Collection<Port> returnData = new ArrayList<Port>();
        if (!CollectionUtils.isEmpty(ethList)) {
            for (Port port : ethList) {
                if (2049 != port.getPortType()
                        && 65564 != port.getPortType()) {
                    continue;
                }
                returnData.add(port);
            }
        }

        return returnData;
    }

    /**
     * Only tunnels whose deploy status is not 0 contribute names.
     */
    public Collection<Port> queryStmPortListOfDeployInTunnelByNEID(int devID) {
        Collection<String> ethNameList = queryStmPortNamesInTunnel(devID, true);
        Collection<Port> stmList = getPortInfosByNeIDAndNameList(devID, ethNameList);

        return stmList;
    }

    public Collection<String> queryStmPortNameListOfDeployInTunnelByNEID(int devID) {
        return queryStmPortNamesInTunnel(devID, true);
    }

    /**
     * Maps each main interface FDN to the sub-interfaces whose parent name equals its ifName. FDNs
     * whose parsed ifName is null or empty are dropped, and the method returns null when the input
     * is empty or no sub-interface is found.
     */
    public Map<String, Collection<Interface>> querySubInfoListByMainIf(Collection<String> fdnList) throws VMFException {
        if (CollectionUtils.isEmpty(fdnList)) {
            return null;
        }
        Collection<Interface> indexMos = new ArrayList<Interface>();
        Set<Interface> mainInMos = new HashSet<Interface>();
        for (String fdn : fdnList) {
            Interface mainIfMo = interfaceFdnParser.getIndexMo(fdn);
            if (null == mainIfMo.getIfName() || mainIfMo.getIfName().isEmpty()) {
                continue;
            }
            mainInMos.add(mainIfMo);
            Interface subIfMo = new Interface();
            subIfMo.setDevID(mainIfMo.getDevID());
            subIfMo.setVrID(mainIfMo.getVrID());
            subIfMo.setIfParentIfName(mainIfMo.getIfName());
            indexMos.add(subIfMo);
        }

        Class<Interface> clazz = null;
        if (!CollectionUtils.isEmpty(indexMos)) {
            // The query class is taken from the first index object rather than written as
            // Interface.class. When every FDN was skipped, clazz stays null, no query runs, and
            // the method returns null.
            clazz = (Class<Interface>) indexMos.iterator().next().getClass();
        }
        String[] fieldNames = new String[]{"devID", "vrID", "ifParentIfName"};
        Collection<Interface> resIfms = null;
        try {
            InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                    InterfaceDao.class);
            if (null != clazz) {
                resIfms = (Collection<Interface>) dao.queryByFields(clazz, fieldNames, indexMos, false);
            }
            if (CollectionUtils.isEmpty(resIfms)) {
                return null;
            }
        } catch (VMFException e) {
            logger.debug("query querySubInfoListByMainIf is fail: " + e);
            return null;
        }

        Map<String, Collection<Interface>> resMap = new HashMap<String, Collection<Interface>>();
        // A main interface that has no sub-interfaces still gets an entry, mapped to an empty
        // collection. Main interfaces are deduplicated by the HashSet, so the same FDN given twice
        // yields one entry.
        for (Interface mainIf : mainInMos) {
            Collection<Interface> subIfs = new ArrayList<Interface>();
            for (Interface subIf : resIfms) {
                if (mainIf.getIfName().equals(subIf.getIfParentIfName())) {
                    subIfs.add(subIf);
                }
            }
            // The map is keyed by the FDN held on the parsed index object, which need not be the
            // input string itself.
            resMap.put(mainIf.getFdn(), subIfs);
        }
        return resMap;
    }

    @Override
    public void reloadTerminationData(Object context) {
        // The context must be an IAsnTranslationContext; any other type fails here with a
        // ClassCastException before either table is reloaded.
        IAsnTranslationContext asnTranslationContext = (IAsnTranslationContext) context;
        // QinqTerminate is reloaded before FlowDot1q, both with the same transaction context.
        reloadTerminationData(QinqTerminate.class,asnTranslationContext.getTransactionContext());
        reloadTerminationData(FlowDot1q.class,asnTranslationContext.getTransactionContext());
    }

	// 更改ifm的ip地址
	@Override
	public Boolean setIpAddressByIfmMo(Interface mo) throws VMFException
	{
		// An empty address list is refused: there is nothing to send, and false is returned
		// instead of an exception.
		if(null == mo || CollectionUtils.isEmpty(mo.getIpv4Addresss()))
		{
			logger.debug("InterfaceService setIpAddressByIfmMo fail! mo or ipaddr is null");
			return false;
		}
		Collection<Ipv4Address> ipv4s = mo.getIpv4Addresss();

		IAsnTranslationContext asnTranslationContext = new AsnTranslationContext();
		asnTranslationContext.setOperType(EOperationType.MODIFY);
		Context context = new Context();
		asnTranslationContext.setTransactionContext(context);

		// Best effort lets the remaining changes run when one fails; the outcome is read from
		// getOperResult afterwards.
		context.setBestEffort(true);
		IMOChangeRecord<Ipv4Address> ipRecorder = context.addChangeRecord(Ipv4Address.class);
		//将IP按照添加处理
		ipRecorder.addCreate(ipv4s);

		IMOChangeRecord recorder = asnTranslationContext.getTransactionContext().addChangeRecord(mo.getClass());
		recorder.addModify(mo, new PropertyChangeItem("ipv4Addresss"));

		// Every Interface change is pre-registered in the result with this fixed code, so
		// hasFailed reflects per-MO outcomes of the composite service.
		context.getOperResult().addMoOperResults(context.getChangeRecord(Interface.class).getAllChanges(), 
				1107499884);

		executeService(context, new DefaultCompositeService(Interface.class), asnTranslationContext);

		if(context.getOperResult().hasFailed())
		{
			return false;
		}

		return true;
	}

	public Collection<Interface> deleteInterfaces(Collection<Interface> mos,Object ctx) throws VMFException
	{
		// When the STM-port extension point is present it handles the whole batch and the
		// per-interface path below is skipped.
		if(InterfaceUtil.isHasStmPortExtPoint())
		{
			IInterfaceServiceExtPoint interfaceService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceServiceExtPoint.class);
			return interfaceService.deleteInterfaces(mos,ctx);
		}

		Collection<Interface> resultMos = new ArrayList<Interface>(mos.size());
		Interface reslutMo = null;
		for(Interface mo : mos)
		{
			reslutMo = deleteInterfaces(mo);
			resultMos.add(reslutMo);
		}	
		return resultMos;
	}

	public Boolean verifySAP(Collection<QAsnSAP> asnPriserviceSAPList,
			Collection<QAsnSAP> asnSAPList, Collection<QAsnSrvLink> asnSrvLinkList)
	{
		return false;
	}

	/**
	 * Links mo to mainMo and marks mainMo modified on the property named after mo's class, once
	 * only: a main MO already created on DEPLOY or deleted on UNDEPLOY is left alone because that
	 * record already covers it.
	 */
	private void addKeyRef2MainMo(VmfMO mainMo,VmfMO mo,
			EOperationType operType, Context cxt)
	{
		if(mainMo == null)
			return;

		//主 MO 中添加仅保留关联关系MO引用的对象
		mainMo.addKeyRefMo(mo);
		IMOChangeRecord<VmfMO> rcd=cxt.addChangeRecord((Class<VmfMO>) mainMo.getClass());
		switch (operType) {
		case DEPLOY:
			if(!rcd.isCreated(mainMo) && !rcd.isModified(mainMo, mo.getClass().getName())){
				rcd.addModify(mainMo,Arrays.asList(mo.getClass().getName()));
			}
			break;
		case UNDEPLOY:
			if(!rcd.isDeleted(mainMo) && !rcd.isModified(mainMo, mo.getClass().getName())){
				rcd.addModify(mainMo,Arrays.asList(mo.getClass().getName()));
			}
			break;

		default:
			break;
		}
	}

	/** 向Context中的IMORecord添加操作MO
	 * @param cxt 事务上下文
	 * @param operType 修改类型
	 * @param mo 修改MO
	 * @param isKeyRef 是否是关联关系的MO
	 */
	private void addMo2Context(Context cxt, EOperationType operType,
			VmfMO mo, boolean isKeyRef)
	{
		if ( null == mo )
		{
			logger.error("VmfMO mo is null.");
			return;
		}

		Class clazz = mo.getClass();
		if ( null != clazz )
		{
			switch ( operType )
			{
			case DEPLOY:
				// 配置操作
				deployProc(cxt, mo, clazz);
				break;
			case UNDEPLOY:
				// 去配置操作
				unDeployProc(cxt, mo, isKeyRef, clazz);
				break;
			case DELETE:
				// 删除操作
				deleteProc(cxt, mo, isKeyRef, clazz);
				break;
			case CREATE:
			case PREDEPLOY:
				logger.info("do addChangeRecord for CREATE and PREDEPLOY. {}, {}", clazz, mo);
				cxt.addChangeRecord(clazz).addCreate(mo);
				break;
			case GET:
				break;
			case MODIFY:
				// 修改操作
				modifyProc(cxt, mo, clazz);
				break;
			default :
				break;
			}
		} 

	}

	private void deleteProc(Context cxt, VmfMO mo, boolean isKeyRef, Class clazz)
	{
		// A referenced non-Interface MO is removed only from the database; Interfaces and direct
		// deletions go to the device as well.
		if (isKeyRef && ! (mo instanceof Interface) )	{   // 如果是主MO引用，且不是Interface，只修改数据库
			cxt.addDBChangeRecord(clazz).addDelete(mo);
		} else  {
			// Vlanif 接口不允许删除
			if (mo instanceof Interface) {
				Interface ifm = (Interface)mo;
				// Names starting "Vlanif" are never deleted here; note that unDeployProc also
				// checks "VlanIf".
				if (null != ifm && ifm.getIfName().startsWith("Vlanif")) {
					logger.info("deleteProc The interface cannot be deleted");
					return;
				}
			}
			cxt.addChangeRecord(clazz).addDelete(mo);
		}
	}

	private void modifyProc(Context cxt, VmfMO mo, Class clazz)
	{
		// A sub-interface absent from the database is created instead of modified; a failed query
		// leaves ethSubIfs null, which is also treated as absent.
		if (mo instanceof EthSubIf) {
			Collection<EthSubIf> ethSubIfs = null;
			try {
				ethSubIfs = DaoFactory.getInstance().
						getDefaultVmfDao(null).queryByKey(EthSubIf.class, Arrays.asList((EthSubIf)mo), false);
			} catch (VMFException e) {
				logger.error("addMo2Context failed, InstantiationException error. ", e);
			}

			if (CollectionUtils.isEmpty(ethSubIfs)) {
				cxt.addChangeRecord(clazz).addCreate(mo);
			}
		}
		if (mo instanceof Interface) {
			// [下发修改接口]处理非编号接口的配置
			processUnnumberedIf(mo, cxt);
		}
	}

	private void unDeployProc(Context cxt, VmfMO mo, boolean isKeyRef, Class clazz)
	{
		if (mo instanceof BundleIf) {
			unDeployIfBundle(mo, cxt);
		}

		if (mo instanceof DeployableMO) {
			// Only MOs with deployStatus 1 are undeployed; anything else returns before the device
			// delete is recorded.
			if (! ((DeployableMO)mo).getDeployStatus().equals(1)) {
				return;
			}

			// 针对非 VLANIF 类型接口
			boolean flag = true;
			if ( mo instanceof Interface )  {
				Interface ifm = (Interface) mo;
				if ( null != ifm 
						&& (ifm.getIfName().startsWith("Vlanif") 
								|| ifm.getIfName().startsWith("VlanIf"))) {
					flag = false;
				}

				int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifm.getIfName());
				// This interface type keeps deployStatus 1 after undeploy, like VLANIF interfaces,
				// yet is still deleted on the device below.
				if ( 65634 == ifType )  {
					flag = false;
				}
			}

			// 处理 deployStatus
			if (flag) {
				((DeployableMO)mo).setDeployStatus(0);
				cxt.addDBChangeRecord(clazz).addModify(mo, new PropertyChangeItem("deployStatus", Integer.valueOf(0), Integer.valueOf(1)));
			}

			// 处理 ifAdminStatus
			if ( mo instanceof Interface )
			{
				Interface ifMo = (Interface) mo;
				Integer moIfAdminStatus = ifMo.getIfAdminStatus();
				// An admin status of 0 is reset to 1 in the database as part of undeploy.
				if ( null != moIfAdminStatus && 0 == moIfAdminStatus.intValue()) 
				{
					ifMo.setIfAdminStatus(1);
					cxt.addDBChangeRecord(clazz).addModify(mo, 
							new PropertyChangeItem("ifAdminStatus", Integer.valueOf(1), Integer.valueOf(0)));
				}
			}
		}

		// Referenced non-Interface MOs only get the database changes above and are not deleted on
		// the device.
		if (isKeyRef && !(mo instanceof Interface)) {   // 如果是主MO引用，且不是Interface，只需要修改属性即可，不需要下发网元
			return;
		}

		cxt.addChangeRecord(clazz).addDelete(mo);
	}

	private void deployProc(Context cxt, VmfMO mo, Class clazz)
	{
		logger.info("do something for DEPLOY. TaskFlag={}, clazz={}, mo={}", cxt.getTaskFlag(), clazz, mo);

		if ( mo instanceof ServicePoint )
		{
			cxt.addChangeRecord(clazz).addModify(mo, QAsnSmartTerminationTranslator.getModifyProperties((ServicePoint) mo));
			return;
		}
		if (mo instanceof BundleIf) {
			deployIfBundle(mo, cxt);
			return;
		}

		if (mo instanceof AtmInterface) {
			deployAtmCellTrans(mo, cxt);
		}



		if (mo instanceof Interface) {
			// [下发创建接口]处理非编号接口的配置
			processUnnumberedIf(mo, cxt);

			Integer ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(((Interface)mo).getIfName());
			logger.info("Interface, InterfaceType = {}, IfDescr={}, DeployStatus={}", ifType, ((Interface) mo).getIfDescr(), ((DeployableMO)mo).getDeployStatus() );
			// For these types a non-empty description is sent as a separate modify, as a create
			// alone may not carry it.
			if ((1025 == ifType.intValue() 
					|| 65539 == ifType.intValue()
					|| 65544 == ifType.intValue() 
					|| 65640 == ifType.intValue())
					&& ((Interface)mo).getIfDescr() != null && !"".equals(((Interface)mo).getIfDescr())) {
				cxt.addChangeRecord(clazz).addModify(mo, new PropertyChangeItem("ifDescr"));
			}
			
			//修改接口状态
			if(Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()) && InterfaceUtil.isV8Router()
					&& ("U2020".equals(cxt.getTaskFlag()) || isSupportModify(ifType))){//V8
				//修改mtu和admin状态
				cxt.addChangeRecord(clazz).addModify(mo, Arrays.asList( new String[]{"ifMtu","ifAdminStatus"}));
		        if ( null != ((Interface)mo).getIfIpStatiEnable())  {
		        	cxt.addChangeRecord(clazz).addModify(mo, new PropertyChangeItem("ifIpStatiEnable"));
		        }
			}
		}

		if((mo instanceof EthSubIf) && Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()) && "U2020".equals(cxt.getTaskFlag()))
		{
			logger.info("EthSubIf, addModify FLOW_TYPE and VLAN_TYPE_VID");
			cxt.addChangeRecord(clazz).addModify(mo, Arrays.asList(new String[]{"flowType","vlanTypeVid"}));
		}

		// TDM interfaces stop here: no deployStatus update and no create record.
		if (mo instanceof TdmIf) {
			return;
		}

		if ( mo instanceof DeployableMO )
		{
			logger.info("DeployableMO, DeployStatus={}", ((DeployableMO)mo).getDeployStatus());
			// An MO already deployed returns here, so it is not created again on the device.
			if ( Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()) )
			{
				return;
			}

			((DeployableMO)mo).setDeployStatus(1);
			// The status is set to 1 in memory and in the database before the create is recorded,
			// so a repeated deploy takes the early return above.
			cxt.addDBChangeRecord(clazz).addModify(mo, new PropertyChangeItem("deployStatus", Integer.valueOf(1), Integer.valueOf(0)));
		}

		// 解析路由器类型
		decodeRouterType(mo,cxt);
		// 内部Mo特殊处理
		processDeployMo(mo);
		cxt.addChangeRecord(clazz).addCreate(mo);
	}
	
	// 判断该接口类型是否支持修改mtu和admin状态
	private boolean isSupportModify(Integer ifType) {
		// Whitelist of interface types whose MTU and admin status may be modified; any other type
		// returns false.
		if(1025 != ifType.intValue()
				&& 65539 != ifType.intValue()
				&& 65544 != ifType.intValue()
				&& 65559 != ifType.intValue()
				&& 65547 != ifType.intValue()
				&& 65549 != ifType.intValue()
				&& 17 != ifType.intValue()){
			logger.info("isSupportModify some config doesnot support.");
			return false;
		}
		
		return  true;
	}

	/** 处理非编号接口的配置
	 * @param mo 接口MO
	 * @param context 内部事务上下文
	 */
	private void processUnnumberedIf(VmfMO mo, Context context)
	{
		Interface ifm = (Interface) mo;
		logger.info("Interface, processUnnumberedIf, UnNumIfName={}", ifm.getUnNumIfName());
		// With an unnumbered interface the IPv4 addresses and unNumIfName are both cleared on the
		// MO, so neither is sent in this operation.
		if ( null == ifm.getUnNumIfName() )
		{
			return;
		}

		// 存在非编号接口配置, 将 ipv4Addresss 和 unNumIfName 设置为 null
		logger.warn("Interface, processUnnumberedIf, set Ipv4Addresss null");
		ifm.setIpv4Addresss(null);
		ifm.setUnNumIfName(null);
	}

	/**
	 * 将IFM接口的从属关系配置到ATM接口上
	 * 
	 * @param mo
	 *            接口对象
	 * @param context
	 *            上下文
	 * @throws VMFException
	 */
	@Override
	public void deployAtmInterface(Interface mo,
			Object context) throws VMFException
			{
		Context ctx = (Context) context;

		AtmInterface atmInterfaceMo = getAtmInterfaceMo(mo);
		if(null != atmInterfaceMo)
		{
			// Only links the existing PVCs and PVPs to the ATM interface and adds them to the
			// database; the ATM interface itself is not created here, unlike deployAtmInterface2.
			if(!CollectionUtils.isEmpty(atmInterfaceMo.getAtmPvcs())){
				//创建关联关系
				ctx.addDBChangeRecord(AtmInterface.class).addModify(atmInterfaceMo,new PropertyChangeItem("atmPvcs" ,atmInterfaceMo.getAtmPvcs(),null));
				for(Iterator<AtmPvc> iterator = atmInterfaceMo.getAtmPvcs().iterator();iterator.hasNext();){
					AtmPvc atmPvc = iterator.next();
					ctx.addDBChangeRecord(AtmPvc.class).addCreate(atmPvc);
				}
			}

			if(!CollectionUtils.isEmpty(atmInterfaceMo.getAtmPvps())){
				//创建关联关系
				ctx.addDBChangeRecord(AtmInterface.class).addModify(atmInterfaceMo,new PropertyChangeItem("atmPvps" ,atmInterfaceMo.getAtmPvps(),null));
				for(Iterator<AtmPvp> iterator = atmInterfaceMo.getAtmPvps().iterator();iterator.hasNext();){
					AtmPvp atmPvp = iterator.next();
					ctx.addDBChangeRecord(AtmPvp.class).addCreate(atmPvp);
				}
			}

		}
			}

	/**
	 * 创建ATM逻辑接口MO及其PVC、PVP
	 * 
	 * @param mo
	 *            接口MO
	 * @param context
	 *            上下文
	 * @throws VMFException
	 */
	@Override
	public void deployAtmInterface2(Interface mo,
			Object context) throws VMFException
			{
		Context ctx = (Context) context;

		AtmInterface atmInterfaceMo = getAtmInterfaceMo(mo);
		if(null != atmInterfaceMo)
		{
			ctx.addDBChangeRecord(AtmInterface.class).addCreate(atmInterfaceMo);

			if(!CollectionUtils.isEmpty(atmInterfaceMo.getAtmPvcs()))
			{
				for(Iterator<AtmPvc> iterator = atmInterfaceMo.getAtmPvcs().iterator();iterator.hasNext();){
					AtmPvc atmPvc = iterator.next();
					ctx.addDBChangeRecord(AtmPvc.class).addCreate(atmPvc);
				}
			}

			if(!CollectionUtils.isEmpty(atmInterfaceMo.getAtmPvps()))
			{
				for(Iterator<AtmPvp> iterator = atmInterfaceMo.getAtmPvps().iterator();iterator.hasNext();){
					AtmPvp atmPvp = iterator.next();
					ctx.addDBChangeRecord(AtmPvp.class).addCreate(atmPvp);
				}
			}
		}
			}

	/**
	 * Deploys or removes the serial interface derived from a CPOS port or E1 in one nested
	 * best-effort job, then syncs the database; a null conversion result is logged and ignored.
	 */
	private void deployCops(VmfMO cposMo,EOperationType operationType) throws VMFException {
		IMOService deployService = new DefaultMOService();
		Collection<VmfMO> ifm2Create = new HashSet<VmfMO>();
		Collection<VmfMO> ifm2Del = new HashSet<VmfMO>();

		//1. 转成serial ifm
		Interface ifm = InterfaceUtil.transCposOrE1ToSerial(cposMo);
		if(null == ifm){
			logger.error("deployCops serialMo is null, port is {}",cposMo.toString());
			return;
		}
		//2. 判断是否绑定e1
		if(ifm.getIfName().endsWith("/0:0")){
			//2.1 未绑定e1 create操作需要设置hpMappingMode
			if(operationType == EOperationType.CREATE){
				NestingContext context = new NestingContext(cposMo.getDevID(), true);
				CposPort cpos = (CposPort)cposMo;
				cpos.setHpMappingMode(CposPort.HP_MAPPING_MODE_ENUM.VC4);
				//3. 设置hpMappingMode属性
				context.addChangeRecord(CposPort.class).addModify(cpos, new PropertyChangeItem("hpMappingMode"));
				//执行更新业务
				context.addFeatureMoType(FeatureName.DEVM, CposPort.class);
				deployService.addDeployJob(context);
	
				try {
					deployService.deploy();
				} catch (VMFException e) {
					logger.error("deploy CposPort HpMappingMode service error. ", e);
					throw new VMFException(e.getErrorCode(),e.getErrorMessage());
				}
				
			}
			return;
		}else{
			try {
				NestingContext context = new NestingContext(cposMo.getDevID(), true);
				//2.2 绑定e1 分两种情况，1）framed 2）非framed
				//获取e1
				E1t1 e1t1= null;
				if(!CollectionUtils.isEmpty(((CposPort)cposMo).getE1t1s())){
					e1t1 = ((CposPort)cposMo).getE1t1s().iterator().next();
				}
				// The first E1t1 of the port decides the path: FRAMED keeps the work mode,
				// anything else is switched to FRAMED on delete and has workMode re-sent on
				// create.
				if(null != e1t1 && E1t1.WORK_MODE_ENUM.FRAMED.equals(e1t1.getWorkMode())){
						//3. framed情况
					//获取channel
					CposChannel cposChannel = null;
					if(!CollectionUtils.isEmpty(e1t1.getCposChannels())){
						cposChannel = e1t1.getCposChannels().iterator().next();
						//3.1  modify
						context.addChangeRecord(CposPort.class).addModify((CposPort)cposMo, new PropertyChangeItem("position"));
						context.addChangeRecord(E1t1.class).addModify(e1t1, new PropertyChangeItem("e1t1Number"));
						//3.2 CREATE->deal with CposChannel  /  DELETE->delete cpos channel
						if(operationType == EOperationType.CREATE){
							context.addChangeRecord(CposChannel.class).addCreate(cposChannel);
							ifm2Create.add(ifm);
						}else{
							// The serial interface is shut down in the same job before its channel
							// is deleted.
							shutdownSerial(cposMo, context);
							context.addChangeRecord(CposChannel.class).addDelete(cposChannel);
							// The TdmIf is queued before the serial interface itself, giving
							// delete order TDM first when ifm2Del keeps insertion order.
							addTdmIftoifm2Del(ifm, ifm2Del);
							ifm2Del.add(ifm);
						}
					}
				}else{
					//4. 非framed情况下
					//获取chnnel
					CposChannel cposChannel = null;
					// This branch is also reached when the port has no E1t1 at all, since only a
					// non-framed or absent e1t1 leads here; e1t1 is then dereferenced without a
					// null check.
					if(!CollectionUtils.isEmpty(e1t1.getCposChannels())){
						cposChannel = e1t1.getCposChannels().iterator().next();

						//4.1 modify cpos
						context.addChangeRecord(CposPort.class).addModify((CposPort)cposMo, new PropertyChangeItem("position"));
						context.addChangeRecord(E1t1.class).addModify(e1t1, new PropertyChangeItem("e1t1Number"));
						//4.2 CREATE-> create cpos channel ,modify cpos ,modify e1,create serial
						// DELETE-> delete cpos channel ,modify cpos ,modify e1,delete serial
						if(operationType == EOperationType.CREATE){
							context.getChangeRecord(E1t1.class).addModify(e1t1, new PropertyChangeItem("workMode"));
							//create cpos channel
							context.addChangeRecord(CposChannel.class).addCreate(cposChannel);
							ifm2Create.add(ifm); // create serial ifm
						}else{
							shutdownSerial(cposMo, context);	
							e1t1.setWorkMode(E1t1.WORK_MODE_ENUM.FRAMED);
							context.getChangeRecord(E1t1.class).addModify(e1t1, new PropertyChangeItem("workMode"));
							context.addChangeRecord(CposChannel.class).addDelete(cposChannel);
							addTdmIftoifm2Del(ifm, ifm2Del);
							ifm2Del.add(ifm);	
						}
					}
				}
				//执行业务
				context.addFeatureMoType(FeatureName.DEVM, CposPort.class);
				context.addFeatureMoType(FeatureName.IFMTDM, TdmIf.class);
				deployService.addDeployJob(context);
				deployService.deploy();
				
			} catch (VMFException e) {
				logger.error("deploy service error. ", e);
				throw new VMFException(e.getErrorCode(),e.getErrorMessage());
			}
		}
		// 异常处理
		Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
		if(CollectionUtils.isEmpty(errorInfos) || CollectionUtils.isEmpty(errorInfos.entrySet())){
		} else{
			Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();
			throw new VMFException(errorInfo.getValue().getErrorCode(),errorInfo.getValue().getErrorMessage());	
		}
		// Created serial interfaces are refreshed from the device before both sets are merged, so
		// the merge sees device-assigned values; this order must stay.
		updateInterfaceFromNE(ifm2Create);
		mergeMos2DB(ifm2Create, ifm2Del);
	}

	/**
	 * Adds a TdmIf with the same devID, vrID and ifName only for serial names on devices that
	 * support IFMTDM; otherwise ifm2Del is unchanged.
	 */
	private void addTdmIftoifm2Del(Interface ifm,Collection<VmfMO> ifm2Del){
		//判断是否需要联动删除tdmif
		if(InterfaceUtil.isSerialIfType(ifm.getIfName())){
			if(InterfaceUtil.checkDevSupportIfmTdm(ifm.getDevID())){
				TdmIf tdmif = new TdmIf();
				tdmif.setDevID(ifm.getDevID());
				tdmif.setVrID(ifm.getVrID());
				tdmif.setIfName(ifm.getIfName());
				ifm2Del.add(tdmif);
			}	
		}
	}

    /**
     * deploy CPOS Trunk
     * @param cposMo CPOS Trunk
     * @param operationType operation type
     * @throws VMFException
     */
    private void deployCopsTrunk(VmfMO cposMo, EOperationType operationType) throws VMFException
    {
        IMOService deployService = new DefaultMOService();

        Collection<VmfMO> ifm2Create = new HashSet<VmfMO>();

        Collection<VmfMO> ifm2Del = new HashSet<VmfMO>();

        Interface ifm = InterfaceUtil.transCposOrE1ToSerial(cposMo);
        if (null == ifm)
        {
            logger.error("deployCopsTrunk serialMo is null or VC4 serial, port is {}", cposMo.toString());
            return ;
        }

        // A serial name ending in "/0:0" marks the whole-VC4 trunk. It has no E1/T1 channel, so on
        // CREATE only the trunk's channel mode is pushed, and DELETE does nothing on the device.
        if (ifm.getIfName().endsWith("/0:0"))
        {
            if (operationType == EOperationType.CREATE)
            {
                NestingContext context = new NestingContext(cposMo.getDevID(), true);
                CposTrunkIf cpos = (CposTrunkIf)cposMo;
                cpos.setChannelMode(CposTrunkIf.CHANNEL_MODE_ENUM.VC4);
                context.addChangeRecord(CposTrunkIf.class).addModify(cpos, new PropertyChangeItem("channelMode"));

                context.addFeatureMoType(FeatureName.IFMCPOSTRUNK, CposTrunkIf.class);
                deployService.addDeployJob(context);

                try
                {
                    deployService.deploy();
                }
                catch (VMFException e)
                {
                    logger.error("deploy CposTrunkIf ChannelMode service error. ", e);
                    throw new VMFException(e.getErrorCode(), e.getErrorMessage());
                }
            }

            // The VC4 case never adds to ifm2Create or ifm2Del, so this early return also skips
            // the interface refresh and the database merge below.
            return ;
        }


        // Non-VC4 path: the trunk's first E1/T1 entry decides the work. Framed mode with a channel
        // set adds or removes that channel set. Anything else switches the E1/T1 between unframed
        // and framed.
        try
        {
            NestingContext context = new NestingContext(cposMo.getDevID(), true);
            E1t1Info e1t1 = null;
            if (!CollectionUtils.isEmpty(((CposTrunkIf)cposMo).getE1t1Infos()))
            {
                e1t1 = ((CposTrunkIf)cposMo).getE1t1Infos().iterator().next();
            }

            if (null != e1t1 && e1t1.isFrameMode())
            {
                CposTrunkChannelSet cposChannel = null;
                if (!CollectionUtils.isEmpty(e1t1.getCposTrunkChannelSets()))
                {
                    cposChannel = e1t1.getCposTrunkChannelSets().iterator().next();
                    context.addChangeRecord(CposTrunkIf.class).addModify((CposTrunkIf)cposMo, new PropertyChangeItem("ifName"));
                    context.addChangeRecord(E1t1Info.class).addModify(e1t1, new PropertyChangeItem("e1t1Number"));
                    if (operationType == EOperationType.CREATE)
                    {
                        context.addChangeRecord(CposTrunkChannelSet.class).addCreate(cposChannel);
                        ifm2Create.add(ifm);
                    }
                    else
                    {
                        // The serial is shut down in the same context before its channel set or
                        // mode is removed, so its record comes first in the deploy job.
                        shutdownSerial(cposMo, context);
                        context.addChangeRecord(CposTrunkChannelSet.class).addDelete(cposChannel);
                        ifm2Del.add(ifm);
                    }
                }
            }
            else
            {
                // This branch also runs when the trunk has no E1/T1 entries. Then e1t1 is null and
                // is passed on, or dereferenced on the CREATE and delete paths.
                context.addChangeRecord(CposTrunkIf.class).addModify((CposTrunkIf)cposMo, new PropertyChangeItem("ifName"));
                context.addChangeRecord(E1t1Info.class).addModify(e1t1, new PropertyChangeItem("e1t1Number"));
                if (operationType == EOperationType.CREATE)
                {
                    //do not process related channelsets.
                    Collection<CposTrunkChannelSet> cposTrunkChannelSets = e1t1.getCposTrunkChannelSets();
                    if (null != cposTrunkChannelSets)
                    {
                        cposTrunkChannelSets.clear();
                    }

                    context.getChangeRecord(E1t1Info.class).addModify(e1t1, new PropertyChangeItem("workMode"));
                    ifm2Create.add(ifm);
                }
                else
                {
                    shutdownSerial(cposMo, context);

                    // Removing the serial returns the E1/T1 to framed mode, reversing the unframed
                    // switch made on create.
                    e1t1.setWorkMode(E1t1.WORK_MODE_ENUM.FRAMED);
                    context.getChangeRecord(E1t1Info.class).addModify(e1t1, new PropertyChangeItem("workMode"));
                    ifm2Del.add(ifm);
                }

            }
            context.addFeatureMoType(FeatureName.IFMCPOSTRUNK, CposTrunkIf.class);
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }

        // The deploy can finish without throwing and still leave per-MO failures. The first
        // recorded error is raised, and the serial list is neither refreshed nor merged.
        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();

        if (!CollectionUtils.isEmpty(errorInfos) && !CollectionUtils.isEmpty(errorInfos.entrySet()))
        {
            Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();

            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo
                    .getValue()
                    .getErrorMessage());
        }

        // Only created serials are read back from the network element before both sets are merged
        // into the database.
        updateInterfaceFromNE(ifm2Create);

        mergeMos2DB(ifm2Create, ifm2Del);
    }
    /**
     * deploy Cpos/E1t1
     * @param cposOrE1Mo
     * @param operationType
     */
    private void deployCopsOrE1(VmfMO cposOrE1Mo, EOperationType operationType) throws VMFException
    {
        if (null == cposOrE1Mo)
        {
            return ;
        }

        if (cposOrE1Mo.getClass().equals(CposPort.class))
        {
            deployCops(cposOrE1Mo, operationType);
        }
        else if (cposOrE1Mo.getClass().equals(CposTrunkIf.class))
        {
            deployCopsTrunk(cposOrE1Mo, operationType);
        }
        else//E1t1Port
        {
            deployE1(cposOrE1Mo, operationType);
        }
    }

    private void deployE1(VmfMO e1Mo, EOperationType operationType) throws VMFException
    {
        IMOService deployService = new DefaultMOService();

        Collection<VmfMO> ifm2Create = new HashSet<VmfMO>();

        Collection<VmfMO> ifm2Del = new HashSet<VmfMO>();

        // Unlike the trunk path, a null result is not checked here, so a null may be added to the
        // create or delete set.
        Interface ifm = InterfaceUtil.transCposOrE1ToSerial(e1Mo);

        try
        {
            NestingContext context = new NestingContext(e1Mo.getDevID(), true);
            E1t1Port e1t1Port = (E1t1Port)e1Mo;
            Collection<ChannelSet> channelSets = e1t1Port.getChannelSets();
            ChannelSet channelSet = null;
            if (!CollectionUtils.isEmpty(channelSets))
            {
                channelSet = e1t1Port.getChannelSets().iterator().next();
            }

            // This value is read before any change. On create, the port is switched only if it is
            // already unframed.
            Integer workMode = e1t1Port.getIntWorkMode();

            context.addChangeRecord(E1t1Port.class).addModify(e1t1Port, new PropertyChangeItem("position"));
            if (operationType == EOperationType.CREATE)
            {
                if (null != channelSet)
                {
                    context.addChangeRecord(ChannelSet.class).addCreate(channelSet);
                }

                if (E1t1.WORK_MODE_ENUM.UNFRAMED.equals(workMode))
                {
                    context.getChangeRecord(E1t1Port.class).addModify(e1t1Port, new PropertyChangeItem("workMode"));
                }
                ifm2Create.add(ifm);
            }
            else
            {
                //first shutdown if.
                shutdownSerial(e1Mo, context);

                if (null != channelSet)
                {
                    context.addChangeRecord(ChannelSet.class).addDelete(channelSet);
                }

                // A missing work mode is treated as unframed, so delete always leaves the port in
                // framed mode.
                if (null == e1t1Port.getWorkMode() || e1t1Port.getIntWorkMode().equals(E1t1.WORK_MODE_ENUM.UNFRAMED))
                {
                    e1t1Port.setIntWorkMode(E1t1.WORK_MODE_ENUM.FRAMED);
                    context.getChangeRecord(E1t1Port.class).addModify(e1t1Port, new PropertyChangeItem("workMode"));
                }


                ifm2Del.add(ifm);
            }

            // Ports are deployed under the DEVM feature, not the interface feature used for
            // trunks.
            context.addFeatureMoType(FeatureName.DEVM, E1t1Port.class);
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }

        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();

        if (!CollectionUtils.isEmpty(errorInfos))
        {
            Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();

            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo
                    .getValue()
                    .getErrorMessage());
        }

        updateInterfaceFromNE(ifm2Create);

        mergeMos2DB(ifm2Create, ifm2Del);
    }


    /**
     * Marks the bundle and its members as deployed and records the member creations.
     * 
     * @param mo IfBundle
     * @param ctx
     */
    private void deployIfBundle(VmfMO mo, Context ctx)
    {
        BundleIf bundleIf = (BundleIf)mo;
        if (CollectionUtils.isEmpty(bundleIf.getBundleMembers()))
        {
            logger.info("bundleIf, BundleMembers == null");
            return ;
        }

        logger.info("bundleIf, DeployStatus={}", ((DeployableMO)mo).getDeployStatus());
        if (Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()))
        {
            return ;
        }

        Class clazz = mo.getClass();
        bundleIf.setDeployStatus(1);

        // The database record stores deployStatus going from 0 to 1. The device record pushes the
        // bundle's member list.
        ctx.addDBChangeRecord(clazz).addModify(mo, new PropertyChangeItem("deployStatus", 1, 0));
        ctx.addChangeRecord(BundleIf.class).addModify(bundleIf, Arrays.asList("bundleMembers"));

        IMOChangeRecord<BundleMember> memberChangeRecord = ctx.addChangeRecord(BundleMember.class);
        for (BundleMember member : bundleIf.getBundleMembers())
        {
            // Every member is sent as a create, even one already marked deployed. Only the
            // database status update is skipped for those.
            memberChangeRecord.addCreate(member);

            logger.info("bundleIf.BundleMember, DeployStatus={}, {}", member.getDeployStatus(), member);
            if (Integer.valueOf(1).equals(member.getDeployStatus()))
            {
                continue ;
            }

            clazz = member.getClass();
            member.setDeployStatus(1);
            ctx.addDBChangeRecord(clazz).addModify(member, new PropertyChangeItem("deployStatus", 1, 0));
        }
    }

    private void deployAtmCellTrans(VmfMO mo, Context ctx)
    {
        AtmInterface atmIf = (AtmInterface)mo;

        // A '.' after the first character marks a sub-interface, for example "Atm1/0/0.1".
        // Sub-interfaces carry no cell-transport value, so it is cleared.
        if (atmIf.getIfName().indexOf('.') > 0)
        {
            logger.info("AtmInterface, sub ifm no support.");
            atmIf.setAtmCellTrans(null);
            return ;
        }

        // The context property is expected to hold AtmInterface entries. The entry with the same
        // device ID and interface name supplies the new value.
        Object oAtmCellInfos = ctx.getProperty("atmCellTrans");
        if (null == oAtmCellInfos)
        {
            logger.error("deployAtmCellTrans get AtmCellTrans is null.");
            return ;
        }

        if (!(oAtmCellInfos instanceof Collection))
        {
            logger.error("deployAtmCellTrans get AtmCellTrans obj is not Collection.");
            return ;
        }

        Integer oldAtmCellTrans = atmIf.getAtmCellTrans();
        for (Object obj : (Collection)oAtmCellInfos)
        {
            if (!(obj instanceof AtmInterface))
            {
                logger.error("deployAtmCellTrans get AtmCellTran obj is not AtmInterface.");
                continue ;
            }

            AtmInterface oAtmCellInfo = (AtmInterface)obj;

            if (null != oAtmCellInfo.getDevID() && null != oAtmCellInfo.getIfName()
                    && atmIf.getDevID().intValue() == oAtmCellInfo.getDevID().intValue() && atmIf
                    .getIfName()
                    .equals(oAtmCellInfo.getIfName()))
            {
                Class clazz = atmIf.getClass();
                atmIf.setAtmCellTrans(oAtmCellInfo.getAtmCellTrans());

                logger.info("AtmInterface, DeployStatus={}", ((DeployableMO)mo).getDeployStatus());
                // A deployed interface pushes a change to the device only when a previous value
                // existed and differs from the new one. An undeployed interface only updates the
                // database, even when the value is unchanged.
                if (1 == ((DeployableMO)mo).getDeployStatus())
                {
                    if (null != oldAtmCellTrans && !oldAtmCellTrans.equals(atmIf.getAtmCellTrans()))
                    {
                        ctx
                                .addChangeRecord(clazz)
                                .addModify(
                                        atmIf,
                                        new PropertyChangeItem("atmCellTrans", atmIf.getAtmCellTrans(), oldAtmCellTrans));
                    }
                    else
                    {
                        logger.error("deployAtmCellTrans AtmCellTran is same.");
                    }
                }
                else
                {
                    ctx.addDBChangeRecord(clazz).addModify(
                            atmIf,
                            new PropertyChangeItem("atmCellTrans", atmIf.getAtmCellTrans(), oldAtmCellTrans));
                }


                // Only the first matching entry is applied.
                return ;
            }

            logger.info("AtmInterface, same, {}, {}", atmIf, oAtmCellInfo);
        }
    }

    private void unDeployIfBundle(VmfMO mo, Context ctx)
    {
        BundleIf bundleIf = (BundleIf)mo;
        if (CollectionUtils.isEmpty(bundleIf.getBundleMembers()))
        {
            return ;
        }

        ctx.addChangeRecord(BundleIf.class).addModify(bundleIf, Arrays.asList("bundleMembers"));

        IMOChangeRecord<BundleMember> memberChangeRecord = ctx.addChangeRecord(BundleMember.class);
        for (BundleMember member : bundleIf.getBundleMembers())
        {
            memberChangeRecord.addDelete(member);
            // Only members currently marked deployed (1) get their database status reset to 0.
            // Every member is still sent as a delete.
            if (!((DeployableMO)member).getDeployStatus().equals(1))
            {
                continue ;
            }

            ((DeployableMO)member).setDeployStatus(0);
            ctx.addDBChangeRecord(BundleMember.class).addModify(member, new PropertyChangeItem("deployStatus", 0, 1));
        }
    }


    private Interface deployInterfaces(Interface mo, Object ctx) throws VMFException
    {
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());

        // These interface types are handled as serials directly. Type 65633 is returned unchanged.
        // Other types may be a CPOS or E1 channel that needs its serial.
        if (65543 == ifType || 3841 == ifType)
        {
            return deploySerial(mo, ctx);
        }


        if (65633 == ifType)
        {
            return mo;
        }

        VmfMO cposOrE1Mo = getCposOrE1Mo(mo);
        if (null == cposOrE1Mo)
        {
            return mo;
        }

        ((Context)ctx).getChangeRecord(Interface.class).clear();

        Interface serialMoIndex = InterfaceUtil.transCposOrE1ToSerial(cposOrE1Mo);
        if (null == serialMoIndex)
        {
            logger.error("deployCopsTrunk serialMo is null, port is {}", cposOrE1Mo.toString());
            return mo;
        }

        Collection<Interface> serialMoDevs = querySerialMos(serialMoIndex);
        // If the serial already exists on the device, it is reused and only its TDM settings and
        // description are updated. It is rejected when its PW interfaces are in use.
        if (!CollectionUtils.isEmpty(serialMoDevs))
        {
            Interface serialMoDev = serialMoDevs.iterator().next();
            if (!MO_OK.equals(checkPWIfs(serialMoDevs)))
            {
                ((Context)ctx).addMoOperResult(serialMoDev, MO_PW_UESED.intValue());
            }
            else
            {
                serialMoDev.setIfDescr(mo.getIfDescr());
                serialKeyRefTdm(serialMoDev, mo);
                deploySerialTdm(serialMoDev, serialMoDev);
                updateSerialMo(serialMoDev, EOperationType.CREATE);
            }

            return serialMoDev;
        }


        // Otherwise the channel is created first, and the serial that creation produces is read
        // back. If it is still missing, the call fails.
        deployCopsOrE1(cposOrE1Mo, EOperationType.CREATE);

        serialMoDevs = querySerialMos(serialMoIndex);
        if (CollectionUtils.isEmpty(serialMoDevs))
        {
            throw new VMFException(ErrorCode.EML_NEIF_ERROR_SERIAL_NOT_EXIST.intValue(), "serial is not exist in the device.");
        }

        Interface serialMoDev = serialMoDevs.iterator().next();
        serialMoDev.setIfDescr(mo.getIfDescr());
        serialKeyRefTdm(serialMoDev, mo);
        deploySerialTdm(serialMoDev, serialMoDev);
        // Only a newly created serial gets an FDN computed here.
        serialMoDev.setFdn(interfaceFdnParser.getFdn(serialMoDev));
        updateSerialMo(serialMoDev, EOperationType.CREATE);
        return serialMoDev;
    }

    private void serialKeyRefTdm(Interface serialMoDev, Interface mo)
    {
        if (InterfaceUtil.isSerialIfType(serialMoDev.getIfName()) && InterfaceUtil.checkDevSupportIfmTdm(serialMoDev.getDevID()))
        {
            List<TdmIf> keyReftdmifs = mo.getKeyRefMos(TdmIf.class);
            if (null != keyReftdmifs && !keyReftdmifs.isEmpty())
            {
                TdmIf keyReftdmif = keyReftdmifs.iterator().next();
                keyReftdmif.setIfName(serialMoDev.getIfName());
            }
            serialMoDev.addKeyRefMos(keyReftdmifs);
        }
    }


    private void deployRemoteApIf(RemoteApIf oRemoteApIf, EOperationType operationType) throws VMFException
    {
        // Operations other than CREATE and DELETE deploy an empty change set.
        logger.error("deployRemoteApIf enter, oRemoteApIf is " + oRemoteApIf.getIfName() + " operationType is"
                + operationType);
        IMOService deployService = new DefaultMOService();
        try
        {
            NestingContext context = new NestingContext(oRemoteApIf.getDevID(), true);
            if (operationType == EOperationType.CREATE)
            {
                context.addChangeRecord(RemoteApIf.class).addCreate(oRemoteApIf);
            }
            else if (operationType == EOperationType.DELETE)
            {
                context.addChangeRecord(RemoteApIf.class).addDelete(oRemoteApIf);
            }

            context.addFeatureMoType(FeatureName.VCLUSTER, RemoteApIf.class);
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }

        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();

        if (!CollectionUtils.isEmpty(errorInfos) && !CollectionUtils.isEmpty(errorInfos.entrySet()))
        {
            Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();

            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo
                    .getValue()
                    .getErrorMessage());
        }
    }

    private Interface deploySerial(Interface serialMo, Object context) throws VMFException
    {
        Interface serialMoIndex = new Interface();
        serialMoIndex.setDevID(serialMo.getDevID());
        serialMoIndex.setVrID(serialMo.getVrID());

        // For a sub-interface such as "Serial1/0/0.1", the parent "Serial1/0/0" is read from the
        // database. If the parent uses the ATM link protocol, the input is returned unchanged and
        // nothing is deployed.
        int indexOf = serialMo.getIfName().indexOf(".");
        if (indexOf > 0)
        {
            serialMoIndex.setIfName(serialMo.getIfName().substring(0, indexOf));

            Collection<Interface> serialIfKeys = new ArrayList<Interface>();
            serialIfKeys.add(serialMoIndex);
            Collection<Interface> serialIfs = DaoFactory
                    .getInstance()
                    .getDefaultVmfDao(null)
                    .queryByKey(Interface.class, serialIfKeys, true);

            for (Interface dbIfMo : serialIfs)
            {
                Integer ifLinkProtocol = dbIfMo.getIfLinkProtocol();
                if (null != ifLinkProtocol && Interface.IF_LINK_PROTOCOL_ENUM.ATM.equals(ifLinkProtocol))
                {
                    return serialMo;
                }
            }
        }

        serialMoIndex.setIfName(serialMo.getIfName());
        Collection<Interface> serialMoDevs = querySerialMos(serialMoIndex);
        if (CollectionUtils.isEmpty(serialMoDevs))
        {
            throw new VMFException(ErrorCode.EML_NEIF_ERROR_SERIAL_NOT_EXIST.intValue(), "serial is not exist in the device.");
        }

        Interface serialMoDev = serialMoDevs.iterator().next();

        // TDM settings are taken from the requested MO and applied to the device copy. The TDM key
        // reference is then renamed to the device serial's name.
        deploySerialTdm(serialMoDev, serialMo);
        serialKeyRefTdm(serialMoDev, serialMo);

        updateSerialMo(serialMoDev, EOperationType.MODIFY);
        // The requested FDN is copied only when the device copy has none and both name the same
        // interface.
        if (null == serialMoDev.getFdn() && serialMo.getIfName().equals(serialMoDev.getIfName()))
        {
            serialMoDev.setFdn(serialMo.getFdn());
        }

        return serialMoDev;
    }

    private void deploySerialTdm(Interface serialDev,
                                 Interface serialMofromE2E) throws VMFException
    {
        IMOService deployService = new DefaultMOService();
        try
        {
            NestingContext context = new NestingContext(serialDev.getDevID(), false);
            serialDev.setIfLinkProtocol(Interface.IF_LINK_PROTOCOL_ENUM.TDM);
            String ifDesc = serialDev.getIfDescr();
            // ifDescr is sent to the device only when it has visible text. A blank description is
            // left out of the change record so that it does not overwrite the description on the
            // device.
            if (null == ifDesc || ifDesc.trim().isEmpty())
            {
                context.addChangeRecord(Interface.class)
                    .addModify(serialDev, Arrays.asList("ifLinkProtocol"));
            }
            else
            {
                context.addChangeRecord(Interface.class)
                    .addModify(serialDev, Arrays.asList("ifLinkProtocol", "ifDescr"));
            }
            context.addFeatureMoType(FeatureName.IFM, Interface.class);

            Collection<TdmIf> keyRefTdmIfs = null;
            if (null != serialMofromE2E)
            {
                keyRefTdmIfs = serialMofromE2E.getKeyRefMos(TdmIf.class);
                // Only the first TdmIf that references the E2E MO gets its fastAlarmFlag deployed.
                // Any others are ignored.
                if (null != keyRefTdmIfs && !keyRefTdmIfs.isEmpty())
                {
                    TdmIf tdmif = keyRefTdmIfs.iterator().next();
                    context.addChangeRecord(TdmIf.class)
                        .addModify(tdmif, Arrays.asList("fastAlarmFlag"));
                    context.addFeatureMoType(FeatureName.IFMTDM, TdmIf.class);
                }
            }
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy serial error. ", e);
            // The VMFException is rethrown with the same code and message, but the original stack
            // trace is not chained.
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }
        // Failures per MO are reported through getAllErrorInfos rather than thrown, so this check
        // is needed to surface them. Only the first entry is turned into the exception.
        Map<VmfMO,ErrorInfo> errorInfos = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errorInfos) && !CollectionUtils.isEmpty(errorInfos.entrySet()))
        {
            Map.Entry<VmfMO,ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();
            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo.getValue()
                .getErrorMessage());
        }
    }

    private void deployVbridgeIf(VbridgeIf oVbridgeIf, EOperationType operationType) throws VMFException
    {
        logger.error("deployVbridgeIf enter, oVbridgeIf is " + oVbridgeIf.getVbridgeIfName() + " operationType is"+ operationType);
        // When there are no member interfaces, nothing is deployed for any operation type and no
        // error is raised.
        if (CollectionUtils.isEmpty(oVbridgeIf.getVBridgeMemberIfs()))
        {
            logger.error("deployVbridgeIf failed, error.oVbridgeIf.getVBridgeMemberIfs() is null");
            return;
        }
        
        IMOService deployService = new DefaultMOService();
        try
        {
            NestingContext context = new NestingContext(oVbridgeIf.getDevID(), true);
            // Member interfaces are recorded separately from the VbridgeIf itself
            if(operationType == EOperationType.CREATE)
            {
                context.addChangeRecord(VbridgeIf.class).addCreate(oVbridgeIf);
                for (VBridgeMemberIf oVBridgeMemberIf : oVbridgeIf.getVBridgeMemberIfs())
                {
                    context.addChangeRecord(VBridgeMemberIf.class).addCreate(oVBridgeMemberIf);
                }
            }
            else if (operationType == EOperationType.DELETE)
            {
                // On DELETE, the members are deleted and the parent is only modified on
                // vBridgeMemberIfs. The VbridgeIf itself is not deleted here.
                for (VBridgeMemberIf oVBridgeMemberIf : oVbridgeIf.getVBridgeMemberIfs())
                {
                    context.addChangeRecord(VBridgeMemberIf.class).addDelete(oVBridgeMemberIf);
                }
                context.addChangeRecord(VbridgeIf.class).addModify(oVbridgeIf,
                    new PropertyChangeItem("vBridgeMemberIfs"));
            }
            else if (operationType == EOperationType.MODIFY)
            {
                // On MODIFY, the current member list is sent as creates, so it must contain only
                // the members being added. Any other operation type deploys the feature with no
                // change records.
                for (VBridgeMemberIf oVBridgeMemberIf : oVbridgeIf.getVBridgeMemberIfs())
                {
                    context.addChangeRecord(VBridgeMemberIf.class).addCreate(oVBridgeMemberIf);
                }
                context.addChangeRecord(VbridgeIf.class).addModify(oVbridgeIf,
                    new PropertyChangeItem("vBridgeMemberIfs"));
            }
            context.addFeatureMoType(FeatureName.VCLUSTER, VbridgeIf.class);
            deployService.addDeployJob(context);
            deployService.deploy();
        }
        catch (VMFException e)
        {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }

        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errorInfos))
        {
            Map.Entry<VmfMO, ErrorInfo> errorInfo = errorInfos.entrySet().iterator().next();
            throw new VMFException(errorInfo.getValue().getErrorCode(), errorInfo.getValue()
                .getErrorMessage());
        }
    }
   
    
    private void executeService(Context context, ICompositeService compositeService,
                                IAsnTranslationContext asnTranslationContext)
    {
        // The operation type is stored in the context before dispatch, so the composite service
        // can read it back under the EOperationType class name.
        context.addProperty(EOperationType.class.getName(),asnTranslationContext.getOperType());
        switch (asnTranslationContext.getOperType())
        {
            case DEPLOY:
                compositeService.deploy(context);
                break;
            case UNDEPLOY:
                compositeService.undeploy(context);
                break;
            case DELETE:
                compositeService.delete(context);
                break;
            case CREATE:
                compositeService.create(context);
                break;
            case PREDEPLOY:
                compositeService.predeploy(context);
                break;
            case MODIFY:
                compositeService.modify(context);
                break;
            default:
                logger.info("InterfaceService setIpAddressByIfmMo fail :OperType is invalidate. operType="
                    + asnTranslationContext.getOperType());
                break;
        }
    }

    // Returns the first AtmInterface referencing the given interface, or null
    private AtmInterface getAtmInterfaceMo(Interface mo)
    {
        List<AtmInterface> keyRefMos = null;
        if (null == mo)
        {
            return null;
        }
        keyRefMos = mo.getKeyRefMos(AtmInterface.class);
        if (CollectionUtils.isEmpty(keyRefMos))
        {
            return null;
        }

        return keyRefMos.iterator().next();
    }

    // Returns the first CES MO (CPOS/E1) referencing the given interface, or null
    private VmfMO getCposOrE1Mo(Interface mo)
    {
        List<? extends VmfMO> keyRefMos = null;
        if (null == mo)
        {
            return null;
        }
        Class clazz = InterfaceUtil.getCesClass(mo);
        keyRefMos = mo.getKeyRefMos(clazz);
        if (CollectionUtils.isEmpty(keyRefMos))
        {
            return null;
        }

        return keyRefMos.iterator().next();
    }

    /**
     * Queries ports by device ID and interface names.
     * @param devID devID
     * @param names names
     * @return Collection<Port>
     */
    private Collection<Port> getPortInfosByNeIDAndNameList(int devID, Collection<String> names)
    {
        if (CollectionUtils.isEmpty(names))
        {
            return null;
        }

        Collection<String> nameList = getPortNameByInterfaceName(devID, names);
        // Port lookup is by name. An interface name that maps to no port simply yields no match.
        // When the query fails, null is returned, the same as for empty input.
        Collection<Port> indexs = new ArrayList<Port>(nameList.size());
        for (String ifName : nameList)
        {
            Port port = new Port();
            port.setDevID(devID);
            port.setName(ifName);

            indexs.add(port);
        }

        Collection<Port> portInfos = null;
        try
        {
            InterfaceDao dao =
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            // The final false argument differs from the LagMemberIf query, which passes true.
            portInfos = dao.queryByFields(Port.class, new String[] {"devID", "name"}, indexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("Query getEthPortInfosByNeIDAndNameList is failed!" + e);
        }
        return portInfos;
    }

    /**
     * getPortInfosByNeIDAndPositionList
     * @param devID devID
     * @param positionList positionList
     * @return Collection<Port>
     */
    private Collection<Port> getPortInfosByNeIDAndPositionList(int devID,
                                                               Collection<String> positionList)
    {
        if (CollectionUtils.isEmpty(positionList))
        {
            return null;
        }
        Collection<Port> indexs = new ArrayList<Port>(positionList.size());
        for (String position : positionList)
        {
            Port port = new Port();
            port.setDevID(devID);
            port.setEntPosition(position);

            indexs.add(port);
        }

        Collection<Port> portInfos = null;
        try
        {
            InterfaceDao dao =
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            portInfos =
                dao.queryByFields(Port.class, new String[] {"devID", "entPosition"}, indexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("Query getPortInfosByNeIDAndPositionList is failed!" + e);
        }
        return portInfos;
    }

    private Interface getSerialMo(Interface mo)
    {
        if (null == mo)
        {
            return null;
        }
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());

        // Only interfaces whose name maps to type 65543 are treated as serial. Anything else
        // yields null.
        if (65543 == ifType)
        {
            return mo;
        }

        return null;
    }

    private Collection<Interface> getSubIfInfo(Interface ifInfo, Collection<Interface> ifList)
    {
        Collection<Interface> subIfs = new ArrayList<Interface>();
        for (Interface subIfInfo : ifList)
        {
            // The match is on the parent name only, so ifInfo must have a non-null name. Entries
            // with a null parent name are skipped.
            if (ifInfo.getIfName().equals(subIfInfo.getIfParentIfName()))
            {
                subIfs.add(subIfInfo);
            }
        }

        return subIfs;
    }

    private boolean isSDHPort(int type)
    {
        // Only interface types 2049 and 65564 count as SDH ports
        if (2049 != type && 65564 != type)
        {
            return false;
        }

        return true;
    }

    private void decodeRouterType(VmfMO mo, Context cxt)
    {
        if (mo instanceof Interface)
        {
            Interface ifMo = (Interface) mo;
            // The router type is cleared first and set only for ATM 1-to-1 VCC/VPC, so stale
            // values never survive a redeploy.
            ifMo.setIfRouterType(null);
            boolean isAtm1to1Vcc = isAtm1to1(mo, cxt, "atm1to1vcc");
            boolean isAtm1to1Vpc = isAtm1to1(mo, cxt, "atm1to1vpc");
            logger.info("decodeRouterType, isAtm1to1Vcc={}, isAtm1to1Vpc={}",
                isAtm1to1Vcc,
                isAtm1to1Vpc);
            if (isAtm1to1Vcc || isAtm1to1Vpc)
            {
                ifMo.setIfRouterType(Interface.IF_ROUTER_TYPE_ENUM.PTO_P);
                // This change record goes to the DB and is not deployed, so the cached MO stores
                // PTO_P.
                cxt.addDBChangeRecord(Interface.class).addModify(ifMo,
                    new PropertyChangeItem("ifRouterType",
                        ifMo.getIfRouterType(),
                        null));
            }
        }
    }

    private Boolean isAtm1to1(VmfMO mo, Context cxt, String atmSrvType)
    {
        // The context property maps interfaces to their ATM 1-to-1 flag
        if (null != mo && mo instanceof Interface)
        {
            Interface ifMo = (Interface) mo;
            Object isAtm1To1 = cxt.getProperty(atmSrvType);
            if (null != isAtm1To1)
            {
                // The property is assumed to map each Interface to a Boolean. A missing or null
                // entry counts as false.
                Map<Interface, Boolean> ifm2EncapType = (Map<Interface, Boolean>) isAtm1To1;
                if (!CollectionUtils.isEmpty(ifm2EncapType)
                    && null != ifm2EncapType.get(ifMo)
                    && ifm2EncapType.get(ifMo))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private void processDeployMo(VmfMO mo)
    {
        if (mo instanceof Interface)
        {
            logger.info("processDeployMo, interface mo, do some adaper logic with Router.");
            Interface ifMo = (Interface) mo;
            // Attributes that are not deployed are cleared
            ifMo.setIfLinkProtocol(null);
            ifMo.setIfPhyType(null);
            ifMo.setAutoLinkLocal(null);

            // IPv6 is enabled when requested or when IPv6 addresses exist
            if ((null != ifMo.getIpv6Enable() && ifMo.getIpv6Enable()) || !CollectionUtils.isEmpty(ifMo.getIpv6Addresss()))
            {
                ifMo.setIpv6Enable(true);
            }
            else
            {
                ifMo.setIpv6Enable(null);
            }
            ifMo.setIpv6Mtu(null);

            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifMo.getIfName());
            // MTU is dropped for types 65617 and 65537, for dotted type 65543 names, and for type
            // 65559 under the nemgr_v8ptn application. Because && binds before ||, the dot test
            // applies only to 65543.
            if (65617 == type
                || 65537 == type
                || 65543 == type && ifMo.getIfName().contains(".")
                || isPTNV8SubIfm(type))
            {
                ifMo.setIfMtu(null);
            }
            // The MAC address is kept only for type 65634 and cleared for every other type.
            if (65634 != type)
            {
                ifMo.setIfMac(null);
            }
        }
        if (mo instanceof AtmInterface)
        {
            AtmInterface ifMo = (AtmInterface) mo;
            if (null != ifMo.getAtmPvcs())
            {
                for (AtmPvc ifAtmPvc : ifMo.getAtmPvcs())
                {
                    // The PVC and PVP state fields are cleared on each child so that they are not
                    // pushed during deployment.
                    ifAtmPvc.setIfState(null);
                    ifAtmPvc.setAtmPvcState(null);
                }
            }
            if (null != ifMo.getAtmPvps())
            {
                for (AtmPvp ifAtmPvp : ifMo.getAtmPvps())
                {
                    ifAtmPvp.setIfState(null);
                    ifAtmPvp.setAtmPvcState(null);
                }
            }
        }

    }

    private boolean isPTNV8SubIfm(int type)
    {
        return "nemgr_v8ptn".equals(DefaultConstants.getAppName()) && 65559 == type;
    }

    private Collection<Port> queryEthPortListInLAGByNEID(int devID, boolean isActorBearService)
    {
        List<LagMemberIf> indexes = new ArrayList<LagMemberIf>();

        LagMemberIf index = new LagMemberIf();
        index.setDevID(devID);

        indexes.add(index);

        String[] fields = {"devID"};
        Collection<LagMemberIf> list = null;
        try
        {
            InterfaceDao dao =
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            // This first query finds all LAG member names on the device. Its result is then
            // narrowed by the isActorBearSrv flag.
            list = dao.queryByFields(LagMemberIf.class, fields, indexes, true);
        }
        catch (VMFException e)
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }
        if (CollectionUtils.isEmpty(list))
        {
            return null;
        }

        Collection<Interface> ifmIndexs = new ArrayList<Interface>(list.size());

        for (LagMemberIf lagMem : list)
        {
            Interface ifm = new Interface();

            ifm.setDevID(devID);
            ifm.setIfName(lagMem.getIfName());
            ifm.setIsActorBearSrv(isActorBearService);

            ifmIndexs.add(ifm);
        }

        Collection<Interface> ifmlist = null;
        // The name set on each index is not among the query fields. The match uses devID and
        // isActorBearSrv only, so the LAG membership is not applied as a filter.
        String[] ifmFields = {"devID", "isActorBearSrv"};
        try
        {
            InterfaceDao dao =
                DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
            ifmlist = dao.queryByFields(Interface.class, ifmFields, ifmIndexs, false);
        }
        catch (VMFException e)
        {
            logger.debug("Query queryEthPortListInLAGByNEID is failed!" + e);
        }

        if (CollectionUtils.isEmpty(ifmlist))
        {
            return null;
        }
        Collection<String> nameList = new ArrayList<String>();

        // Duplicate names are dropped before the port lookup.
        for (Interface member : ifmlist)
        {
            if (!nameList.contains(member.getIfName()))
            {
                nameList.add(member.getIfName());
            }
        }

        Collection<Port> ethList = this.getPortInfosByNeIDAndNameList(devID, nameList);

        return ethList;
    }

    private int queryFirstNotSeqSubIfByMainIf(Interface mainIfMo)
        throws VMFException
    {
        if (null == mainIfMo)
        {
            return 1;
        }
        InterfaceDao dao =
            DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);

        Collection<Interface> indexs = new ArrayList<Interface>();

        indexs.add(mainIfMo);

        Map<Integer, Interface> subIfMap = new HashMap<Integer, Interface>();
        Collection<Interface> subIfMos = dao.querySubIfByMainIf((List<Interface>) indexs);
        if (!CollectionUtils.isEmpty(subIfMos))
        {
            String name;
            String num;
            for (Interface subIf : subIfMos)
            {
                name = subIf.getIfName();
                // The number is taken as the text after the first dot of the name. A name with no
                // dot yields the whole name, and non-digit text makes Integer.valueOf throw
                // NumberFormatException.
                num = name.substring(name.indexOf(".") + 1, name.length());
                subIfMap.put(Integer.valueOf(num), subIf);
            }

            // The candidates are 1 to 4096. For example, if sub interfaces .1 and .2 exist, the
            // result is 3.
            List<Integer> subIfNums = new ArrayList<Integer>(4096);
            for (int index = 0; index < 4096; index++ )
            {
                subIfNums.add(index + 1);
            }

            subIfNums.removeAll(subIfMap.keySet());

            Collections.sort(subIfNums);
            if (CollectionUtils.isEmpty(subIfNums))
            {
                // When all 4096 numbers are in use, 4097 is returned, a number outside the range,
                // and no exception is thrown.
                return 4096 + 1;
            }
            else
            {
                return subIfNums.iterator().next();
            }
        }

        // This is also returned when the main interface has no sub interfaces at all.
        return 1;
    }

    private String getSubIfNumber(String ifName)
    {
        if (null == ifName)
        {
            return "";
        }
        String ifNameTrim = ifName.trim();
        // The pattern accepts at most 9 digits, so Integer.valueOf on the result cannot overflow.
        // The empty string means "no numeric suffix".
        if (!ifNameTrim.matches(".*\\.(\\d{1,9})$"))
        {
            return "";
        }
        return ifNameTrim.replaceFirst(".*\\.(\\d{1,9})$", "$1");
    }

    private Integer queryFirstConvenientSubIfByMainIf(IAsnTranslationContext context,
                                                      Interface mainIfMo,
                                                      Map<String, Map<Interface, Set<Integer>>> unAvailIdMap)
        throws VMFException
    {
        if (null == mainIfMo)
        {
            return null;
        }
        String mainIfName = mainIfMo.getIfName();
        if (StringUtil.isEmpty(mainIfName))
        {
            logger.error("The main interface is empty.");
            throw new VMFException(ErrorCode.VMF_COMMON_INVALID_PARA,
                "AutoAllocAubIfByMainIf:The main interface is empty.!");
        }
        InterfaceDao dao =
            DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);

        // Collect the sub interface numbers already in use
        Collection<Interface> indexs = new ArrayList<Interface>();

        indexs.add(mainIfMo);
        Map<Integer, Interface> subIfMap = new HashMap<Integer, Interface>();
        Collection<Interface> subIfMos = dao.queryBriefSubIfByMainIf((List<Interface>) indexs);
        if (!CollectionUtils.isEmpty(subIfMos))
        {
            for (Interface subIf : subIfMos)
            {
                // A stored ifNumber that is all digits wins over the name. A number too large for
                // int makes Integer.valueOf throw NumberFormatException.
                String ifNum = subIf.getIfNumber();
                if (ifNum != null && ifNum.matches("\\d+"))
                {
                    subIfMap.put(Integer.valueOf(subIf.getIfNumber()), subIf);
                    continue;
                }
                // Fall back to the number after the last dot of the name
                String ifNumber = getSubIfNumber(subIf.getIfName());
                if (ifNumber == null || ifNumber.isEmpty())
                {
                    logger.error("The interface[" + subIf.getIfName() + "]' subIfNumber is invalid.");
                }
                else
                {
                    // The parsed number is written back onto the queried MO so that ifNumber is
                    // filled in afterwards.
                    subIf.setIfNumber(ifNumber);
                    subIfMap.put(Integer.valueOf(ifNumber), subIf);
                }
            }
        }

        // Pick the first free number that conflicts with nothing
        int maxSubIfNum = 4096;
        // Main interfaces whose name contains "Global-Ima-Group" search only numbers 1 to 2048.
        // All others search 1 to 4095, because the loop bound is exclusive.
        if (mainIfName.indexOf("Global-Ima-Group") > -1)
        {
            maxSubIfNum = 2049;
        }
        // The lookup in allocInterfaces and the later put happen under one lock, so two concurrent
        // allocations cannot hand out the same sub interface number.
        synchronized (allocInterfaces)
        {
            // The loop starts at 1, so sub interface number 0 is never handed out. It returns the
            // lowest number that is not in the DB query result, not flagged by
            // checkIfConflictWithService and not already reserved.
            for (int i = 1; i < maxSubIfNum; i++ )
            {
                if (subIfMap.get(i) == null)
                {
                    if (checkIfConflictWithService(mainIfMo, i, unAvailIdMap))
                    {
                        continue;
                    }
                    Interface subIf = new Interface();
                    subIf.setDevID(mainIfMo.getDevID());
                    subIf.setVrID(mainIfMo.getVrID());
                    subIf.setIfName(mainIfMo.getIfName() + "." + i);

                    // A candidate is rejected if an earlier call already handed it out (it is held
                    // in allocInterfaces) or if a row with this name already exists in the DB.
                    // Without the allocInterfaces check, two callers could both pick a number that
                    // is not yet stored.
                    if (null == allocInterfaces.get(subIf) && !checkSubIfExistInDB(subIf))
                    {
                        logger.error("queryFirstConvenientSubIfByMainIf() subIf[" + subIf.getIfName()
                            + "]' is valid");
                        // The number is reserved in allocInterfaces only when the context flag
                        // AbstractConfigQTask is TRUE. Other callers get the number back without
                        // any reservation.
                        if (null != context.getProperty("AbstractConfigQTask")
                            && Boolean.TRUE.equals(context.getProperty("AbstractConfigQTask")))
                        {
                            logger.error("queryFirstConvenientSubIfByMainIf() subIf[" + subIf.getIfName()
                                + "]' put in allocInterfaces");
                            allocInterfaces.put(subIf, subIf);
                        }
                        return i;
                    }
                }
            }
        }

        // This is reached only when every number in the range is taken, in conflict or reserved.
        throw new VMFException(ErrorCode.EML_NEIF_ERROR_SUBIFID_REACH_LIMIT,
            "The sub interface resource shortage, unable to carry on the assignment.");
    }

    /**
     * The index sets only devID and ifName, although vrID is also listed as a query field. Returns
     * true when any stored interface matches.
     */
    private boolean checkSubIfExistInDB(Interface subIf) throws VMFException {
        List<Interface> subIfIndexes = new ArrayList<Interface>();
        Interface subIfIndex = new Interface();
        subIfIndex.setDevID(subIf.getDevID());
        subIfIndex.setIfName(subIf.getIfName());
        subIfIndexes.add(subIfIndex);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vrID", "ifName" };
        Collection<Interface> lstIfm = dao.queryByFields(Interface.class, fieldNames, subIfIndexes, false);
        if (!lstIfm.isEmpty()) {
            logger.error("checkSubIfExistInDB() subIf[" + subIf.getIfName() + "]' in db");
            return true;// 存在于db
        } else {
            return false;// 数据库中不存在相同的子接口
        }

    }

    /**
     * Returns true when any service in unAvailIdMap has already reserved sub-interface number i
     * under mainIfMo. Services with no entry for mainIfMo are skipped.
     */
    private boolean checkIfConflictWithService(Interface mainIfMo, int i,
                                               Map<String, Map<Interface, Set<Integer>>> unAvailIdMap) {
        for (Map.Entry<String, Map<Interface, Set<Integer>>> entry : unAvailIdMap.entrySet()) {
            String serviceName = entry.getKey();
            Set<Integer> unAvailIds = entry.getValue().get(mainIfMo);
            if (CollectionUtils.isEmpty(unAvailIds)) {
                continue;// 这个服务里面的主接口对应没有不可用的子接口
            }
            if (unAvailIds.contains(i)) {
                logger.info("sub interface number [{}] has been used by {} for main interface {}.",
                    new Object[] { i, serviceName, mainIfMo });
                return true;
            }
        }

        return false;
    }

    private Map<String, Set<Integer>> getAutoSapMap(IAsnTranslationContext context) {
        return (Map<String, Set<Integer>>)context.getProperty("autoAllocSubIfMap");
    }

    /**
     * 根据网元ID查询L3VPN关联的接口信息
     */
    private Collection<Port> queryPortInfosInL3VPNByNeIDAndDeployStatus(int devID, boolean isDeploy) {
        // 根据网元ID查询L3VPN关联的配置接口名称集合
        Collection<String> nameList = getL3vpnIfNames(devID, isDeploy);
        // 根据网元ID和接口名称集合获取物理接口和主子接口的完整信息
        Collection<Port> ethList = getPortInfosByNeIDAndNameList(devID, nameList);

        return ethList;
    }

    /**
     * Returns null when the query fails, so callers must check for null as well as for an empty
     * result.
     */
    private Collection<RemoteApIf> queryRemoteApInfos(Interface mo) {
        List<RemoteApIf> remoteApIndexes = new ArrayList<RemoteApIf>();
        RemoteApIf oRemoteApIf = new RemoteApIf();
        oRemoteApIf.setDevID(mo.getDevID());
        oRemoteApIf.setIfName(mo.getIfName());
        remoteApIndexes.add(oRemoteApIf);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        try {
            return dao.queryByFields(RemoteApIf.class, fieldNames, remoteApIndexes, false);
        }
        catch (VMFException e) {
            logger.error("queryRemoteApInfos failed, queryByFields error.", e);
        }
        return null;
    }

    /**
     * Builds one query index for each member of the bridge. Returns null when there are no members
     * or when the query fails.
     */
    private Collection<RemoteApIf> queryRemoteApInfos(VbridgeIf oVbridgeIf) {
        if (CollectionUtils.isEmpty(oVbridgeIf.getVBridgeMemberIfs())) {
            logger.error("queryRemoteApInfos failed, queryByFields error."
                    + "oVbridgeIf.getVBridgeMemberIfs() is null");
            return null;
        }
        List<RemoteApIf> remoteApIndexes = new ArrayList<RemoteApIf>(oVbridgeIf.getVBridgeMemberIfs().size());
        for (VBridgeMemberIf oVBridgeMemberIf : oVbridgeIf.getVBridgeMemberIfs()) {
            RemoteApIf oRemoteApIf = new RemoteApIf();
            oRemoteApIf.setDevID(oVbridgeIf.getDevID());
            oRemoteApIf.setIfName(oVBridgeMemberIf.getMemberIfName());
            remoteApIndexes.add(oRemoteApIf);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "ifName" };
        try {
            return dao.queryByFields(RemoteApIf.class, fieldNames, remoteApIndexes, false);
        }
        catch (VMFException e) {
            logger.error("queryRemoteApInfos failed, queryByFields error.", e);
        }
        return null;
    }

    /**
     * Polls the device directly instead of reading the database. Query errors are logged and
     * rethrown.
     */
    private Collection<Interface> querySerialMos(Interface serialMoIndex) throws VMFException {
        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(serialMoIndex.getDevID());
        queryContext.addQueryAttributes(FeatureName.IFM, serialMoIndex, null);
        pollService.addQueryJob(queryContext);
        Collection<Interface> serialMos = null;
        try {
            pollService.poll();
            serialMos = pollService.getQueryContext(serialMoIndex.getDevID())
                    .getQueryResult(Interface.class);
        }
        catch (VMFException e) {
            logger.error("querySerialMos error. ", e);
            throw e;
        }
        return serialMos;

    }

    /**
     * Only the first bridge found gets its members attached. Returns null when the query fails.
     */
    private Collection<VbridgeIf> queryVBridgeInfos(Interface mo) {
        Collection<VbridgeIf> oVbridgeIfs = null;

        List<VbridgeIf> bridgeIndexes = new ArrayList<VbridgeIf>();
        VbridgeIf oVbridgeIf = new VbridgeIf();
        oVbridgeIf.setDevID(mo.getDevID());
        oVbridgeIf.setVbridgeIfName(mo.getIfName());
        bridgeIndexes.add(oVbridgeIf);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vbridgeIfName" };
        try {
            oVbridgeIfs = dao.queryByFields(VbridgeIf.class, fieldNames, bridgeIndexes, false);
            if (oVbridgeIfs.size() > 0) {
                oVbridgeIf = oVbridgeIfs.iterator().next();
                Collection<VBridgeMemberIf> oVBridgeMemberIfs = queryVBridgeMemberInfos(oVbridgeIf);
                oVbridgeIf.addVBridgeMemberIfs(oVBridgeMemberIfs);
            }
        }
        catch (VMFException e) {
            logger.error("queryVBridgeInfos failed, queryByFields error.", e);
        }
        return oVbridgeIfs;
    }

    private Collection<VBridgeMemberIf> queryVBridgeMemberInfos(VbridgeIf mo) {
        List<VBridgeMemberIf> bridgeMemberIndexes = new ArrayList<VBridgeMemberIf>();
        VBridgeMemberIf oBridgeMemberIf = new VBridgeMemberIf();
        oBridgeMemberIf.setDevID(mo.getDevID());
        oBridgeMemberIf.setVbridgeIfName(mo.getVbridgeIfName());
        bridgeMemberIndexes.add(oBridgeMemberIf);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vbridgeIfName" };
        try {
            return dao.queryByFields(VBridgeMemberIf.class, fieldNames, bridgeMemberIndexes, false);
        }
        catch (VMFException e) {
            logger.error("queryVBridgeInfos failed, queryByFields error.", e);
        }
        return null;
    }

    /**
     * Rebuilds the stored QinqTerminate or FlowDot1q rows for every parent interface touched in
     * the given context. Stored rows are deleted first, then the device is polled and the rows
     * under those parents are recreated. Failures are only logged, so a failed poll after the
     * delete merge leaves the rows removed.
     */
    private void reloadTerminationData(Class clazz, Context context) {

        Set<String> parentIndex = new HashSet<String>();
        Set<Integer> devIDs = new HashSet<Integer>();
        // Only QinqTerminate and FlowDot1q are handled; any other class fails the casts below.
        Set<VmfMO> changeMos = context.getChangeRecord(clazz).getAllChanges();
        if (CollectionUtils.isEmpty(changeMos)) {
            return;
        }

        try {
            Context ctx = new Context();
            IMOChangeRecord<VmfMO> changeRecord = ctx.addChangeRecord(clazz);
            IMOService pollService = new DefaultMOService();

            for (VmfMO changemMo : changeMos) {
                int devID = changemMo.getDevID();
                int vrID = changemMo.getVrID();
                String ifName = clazz.equals(QinqTerminate.class) ? ((QinqTerminate)changemMo).getIfName()
                        : ((FlowDot1q)changemMo).getIfName();

                // The key is built as devID + vrID + ifName, so the two ints are added numerically
                // before the name is appended; devID 1, vrID 2 and devID 3, vrID 0 both give "3"
                // plus the name. The same expression is used at line 282, so both places must be
                // changed together or the lookup will stop matching.
                String key = devID + vrID + ifName;

                // 同一个主接口，因为flow dot1q或者qinq termination对应多个子接口，因此需要去重
                if (parentIndex.contains(key)) {
                    continue;
                }
                // 构造条件查询内容
                VmfMO condition = (VmfMO)clazz.newInstance();
                condition.setDevID(devID);
                condition.setVrID(vrID);
                // 构造condition
                if (clazz.equals(QinqTerminate.class)) {
                    ((QinqTerminate)condition).setIfName(ifName);
                }
                else {
                    ((FlowDot1q)condition).setIfName(ifName);
                }

                // 若未部署该接口，则不需要更新
                if (isUnDeploy(devID, vrID, ifName)) {
                    continue;
                }

                // Only devices that have at least one deployed parent are read back after the
                // poll.
                devIDs.add(devID);
                // 把原有的改变内容记录到删除集合
                changeRecord.addDelete(condition);

                // 主接口底下有子接口
                EthSubIf subIf = new EthSubIf();
                subIf.setDevID(devID);
                subIf.setVrID(vrID);
                subIf.setIfName(ifName);

                // 加入批量查询列表
                QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(devID);
                queryContext.addQueryAttributes(FeatureName.ETHERNET, subIf, null);
                pollService.addQueryJob(queryContext);
                // The key is recorded only after the delete and the query job have been queued, so
                // parents that were skipped never have their polled rows recreated.
                parentIndex.add(key);
            }

            // 删除相关的数据库内容
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            // The deletes are merged before the poll, so the old rows are gone even if the poll
            // throws.
            dao.merge(clazz, false);

            // 删除相关内容，选择关联主接口的子接口重新查询后加入内容，需要重新设置context
            pollService.poll();
            // A new Context is required because the first one still holds the delete records, and
            // merging with it would apply them again.
            ctx = new Context();
            changeRecord = ctx.addChangeRecord(clazz);
            for (int devID : devIDs) {
                Collection<VmfMO> moFromDevs = pollService.getQueryContext(devID).getQueryResult(clazz);
                for (VmfMO moFromDev : moFromDevs) {
                    // 获取主码
                    String ifName = clazz.equals(QinqTerminate.class) ? ((QinqTerminate)moFromDev).getIfName()
                            : ((FlowDot1q)moFromDev).getIfName();
                    // 查询出来的子接口是否关联当前主接口
                    if (parentIndex.contains(moFromDev.getDevID() + moFromDev.getVrID() + ifName)) {
                        changeRecord.addCreate(moFromDev);
                    }
                }
            }

            // 添加flow dot1q或qinq termination内容
            dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
            dao.merge(clazz, false);

        }
        catch (InstantiationException e) {
            logger.error("updateQinqOrDot1q failed, InstantiationException error. clazz : " + clazz, e);
        }
        catch (IllegalAccessException e) {
            logger.error("updateQinqOrDot1q failed, IllegalAccessException error. clazz : " + clazz, e);
        }
        catch (VMFException e) {
            logger.error("updateQinqOrDot1q failed, VMFException error. clazz : " + clazz, e);
        }
    }

    /**
     * Returns true for an empty name or a stored interface with deploy status 0. An interface not
     * found in the database counts as deployed.
     */
    private boolean isUnDeploy(int devID, int vrID, String ifName) throws VMFException {
        if (StringUtil.isEmpty(ifName)) {
            return true;
        }
        Collection<Interface> indexs = new ArrayList<Interface>();
        Interface ifm = new Interface();
        ifm.setDevID(devID);
        ifm.setVrID(vrID);
        ifm.setIfName(ifName);
        indexs.add(ifm);
        String[] fieldNames = new String[] { "devID", "vrID", "ifName" };
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<Interface> res = dao.queryByFields(Interface.class, fieldNames, indexs, false);
        if (!CollectionUtils.isEmpty(res)) {
            // When several rows match, only the first one returned is checked.
            return 0 == res.iterator().next().getDeployStatus();
        }
        return false;
    }

    /**
     * When a Serial interface is found for mo, the CPOS or E1 delete command is sent to the device
     * before the Serial row is removed from the database. The given mo is returned unchanged in
     * both cases.
     */
    private Interface deleteInterfaces(Interface mo) throws VMFException {
        Interface serialMo = getSerialMo(mo);
        if (null == serialMo) {
            return mo;
        }
        VmfMO cposOrE1Mo = InterfaceUtil.transSerialToCposOrE1(serialMo);

        // 下发删除CPOS或E1接口命令
        deployCopsOrE1(cposOrE1Mo, EOperationType.DELETE);

        // 删除数据库中的Serial接口
        updateSerialMo(serialMo, EOperationType.DELETE);

        return mo;
    }

    /**
     * Writes the Serial interface and its TdmIf to the database for CREATE, DELETE or any other
     * operation type. Errors are logged and rethrown as a new VMFException that keeps only the
     * code and message.
     */
    private void updateSerialMo(Interface mo, EOperationType operationType) throws VMFException {
        try {
            Context ctx = new Context();
            IMOChangeRecord<Interface> changeRecord = ctx.addChangeRecord((Class<Interface>) mo.getClass());
            Collection<Interface> mos = new ArrayList<Interface>();
            mos.add(mo);

            List<TdmIf> kertdmifs = mo.getKeyRefMos(TdmIf.class);

            // 判断是新增、删除还是修改操作
            if (operationType == EOperationType.CREATE) {
                InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                        InterfaceDao.class);
                // When the interface already exists, a CREATE becomes a modify of the link
                // protocol, and of the description only when it is not blank, so a blank
                // description does not overwrite the stored one.
                Collection<Interface> moDbs = dao.queryByKey(Interface.class, Arrays.asList(mo), false);
                if (CollectionUtils.isEmpty(moDbs)) {
                    changeRecord.addCreate(mos);
                }
                else {
                    String ifDesc = mo.getIfDescr();
                    if (ifDesc != null && !ifDesc.trim().isEmpty()) {
                        changeRecord.addModify(mo, Arrays.asList("ifLinkProtocol", "ifDescr"));
                    }
                    else {
                        changeRecord.addModify(mo, Arrays.asList("ifLinkProtocol"));
                    }
                }

                // Only the first referenced TdmIf is written; any others are ignored.
                if (null != kertdmifs && !kertdmifs.isEmpty()) {
                    TdmIf tdmIf = kertdmifs.iterator().next();

                    // 重新生成一条TdmIf
                    ctx.addChangeRecord(TdmIf.class).addCreate(tdmIf);
                }
                else {
                    // 没有携带tdm信息时，为Serial接口补充一条TdmIf
                    if (InterfaceUtil.isSerialIfType(mo.getIfName())
                            && InterfaceUtil.checkDevSupportIfmTdm(mo.getDevID())) {
                        TdmIf tdm = new TdmIf();
                        tdm.setDevID(mo.getDevID());
                        tdm.setVrID(mo.getVrID());
                        tdm.setIfName(mo.getIfName());
                        tdm.setFastAlarmFlag(TdmIf.FAST_ALARM_FLAG_ENUM.DISABLE);
                        mo.addKeyRefMo(tdm);
                        ctx.addChangeRecord(TdmIf.class).addCreate(tdm);
                    }
                }
            }
            else if (operationType == EOperationType.DELETE) {
                // 接口名以/0:0结尾时不删除
                if (mo.getIfName().endsWith("/0:0")) {
                    return;
                }
                changeRecord.addDelete(mos);
                if (null != kertdmifs && !kertdmifs.isEmpty()) {
                    TdmIf tdmIf = kertdmifs.iterator().next();

                    ctx.addChangeRecord(TdmIf.class).addDelete(tdmIf);
                }
            }
            else {
                String ifDesc = mo.getIfDescr();
                if (ifDesc != null && !ifDesc.trim().isEmpty()) {
                    changeRecord.addModify(mo, Arrays.asList("ifLinkProtocol", "ifDescr"));
                }
                else {
                    changeRecord.addModify(mo, Arrays.asList("ifLinkProtocol"));
                }
                // 设置为已部署接口
                ((DeployableMO)mo).setDeployStatus(1);
                // 记录deployStatus属性的变更
                changeRecord.addModify(mo, new PropertyChangeItem("deployStatus", 1, 0));

                if (null != kertdmifs && !kertdmifs.isEmpty()) {
                    TdmIf tdmIf = kertdmifs.iterator().next();

                    ctx.addChangeRecord(TdmIf.class).addModify(tdmIf, Arrays.asList("fastAlarmFlag"));
                }
            }

            // 添加mo内容
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);

            dao.merge(mo.getClass(), false);

            // The TdmIf merge depends only on mo carrying a TdmIf reference.
            if (!CollectionUtils.isEmpty(mo.getKeyRefMos(TdmIf.class))) {
                dao.merge(TdmIf.class, false);
            }
        }
        catch (VMFException e) {
            logger.error("deploy service error. ", e);
            throw new VMFException(e.getErrorCode(), e.getErrorMessage());
        }
    }

    /**
     * Returns an empty list for null or empty input, but null when the query fails. Only members
     * whose devID, vrID and ifName match are returned.
     */
    public Collection<LagMemberIf> queryLagByMemberIf(Collection<Interface> ifms) {
        Collection<LagMemberIf> resMap = new ArrayList<LagMemberIf>();
        if (CollectionUtils.isEmpty(ifms)) {
            return resMap;
        }
        Collection<LagMemberIf> lagMems = new ArrayList<LagMemberIf>(ifms.size());
        for (Interface ifm : ifms) {
            LagMemberIf memIf = new LagMemberIf();
            memIf.setDevID(ifm.getDevID());
            memIf.setVrID(ifm.getVrID());
            memIf.setIfName(ifm.getIfName());
            lagMems.add(memIf);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] { "devID", "vrID", "ifName" };
        Collection<LagMemberIf> lagRes = null;
        try {
            lagRes = dao.queryByFields(LagMemberIf.class, fieldNames, lagMems, false);
        }
        catch (VMFException e) {
            logger.error("deploy service error. ", e);
        }

        return lagRes;
    }

    /**
     * Matches on devID, vrID and ifName through equals, so a null devID or vrID on the address
     * throws. Returns null when nothing matches.
     */
    private Interface getInterfaceByIpv4(Ipv4Address ipv4Address, Collection<Interface> mos) {
        for (Interface inf : mos) {
            if (ipv4Address.getDevID().equals(inf.getDevID())
                    && ipv4Address.getVrID().equals(inf.getVrID())
                    && ipv4Address.getIfName().equals(inf.getIfName())) {
                return inf;
            }
        }
        return null;
    }

    /**
     * Same matching rule as the IPv4 lookup above.
     */
    private Interface getInterfaceByIpv6(Ipv6Address ipv6Address, Collection<Interface> mos) {
        for (Interface inf : mos) {
            if (ipv6Address.getDevID().equals(inf.getDevID())
                    && ipv6Address.getVrID().equals(inf.getVrID())
                    && ipv6Address.getIfName().equals(inf.getIfName())) {
                return inf;
            }
        }
        return null;
    }


    /**
     * Returns false for a null interface or an empty name. When no extension service is
     * registered, every interface is supported. Otherwise only physical interface types, taken
     * from the name, are supported.
     */
    @Override
    public boolean isSupportShutDown(Interface mo) {
        if (null == mo || StringUtil.isEmpty(mo.getIfName())) {
            logger.error("InterfaceService isSupportShutDown is fail. the ifName is null");
            return false;
        }

        Object interfaceService = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IInterfaceServiceExtPoint.class);
        if (null != interfaceService) {
            int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());

            if (!U2KInterfaceTypeMapping.getPhysicalInterfaceType().contains(ifType)) {
                return false;
            }
            return true;
        }

        return true;
    }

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

    /**
     * 解码接口Key属性
     * 
     * @param asn     ASN对象
     * @param mo      接口MO
     * @param context 上下文
     */
    public void decodeIfMoKey(QAsnSAP asn, Interface mo, Object context) {
        // Key decoding needs an ASN translation context; any other context is silently ignored,
        // and decoding failures are only logged.
        if (context instanceof IAsnTranslationContext) {
            try {
                new QAsnSAPSpecTranslator().decodeKeyProperties(asn, mo, (IAsnTranslationContext) context);
            } catch (VMFException e) {
                logger.error("decodeIfMoKey interface exception", e);
            }
        }
    }

    /**
     * 检查SAP下配置的子接口VLAN及子接口号是否与已有子接口冲突
     * 
     * @param devID       设备ID
     * @param polstSap    协议承载sap
     * @param checkResult 检查结果
     * @return 存在冲突时返回true
     */
    @SuppressWarnings("unchecked")
    public boolean checkSAPForVLAN(int devID, QAsnSAPList polstSap, QAsnSAPCheckList checkResult) {
        if (null == polstSap || 0 == polstSap.size()) {
            return false;
        }
        Collection<Interface> ifmIndexes = new ArrayList<Interface>();
        Interface ifm;
        Map<String, QAsnSAP> fdnSapMap = new HashMap<String, QAsnSAP>();
        // 准备待查询接口模块的MO信息
        for (int index = 0; index < polstSap.size(); index++) {
            QAsnSAP sap = (QAsnSAP) polstSap.get(index);
            String fdn = StringUtil.globalString(sap.mainPortFdn);

            // A SAP is only checked when it names a main port FDN, a real device (neID is not -1)
            // and a VLAN list; SAPs failing any of these are ignored without error.
            if (!StringUtil.isEmpty(fdn) && -1 != sap.ctpKey.neID && null != sap.poLinkProtocol
                    && null != sap.poLinkProtocol.poEthCtp && null != sap.poLinkProtocol.poEthCtp.poEthVlan
                    && null != sap.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList) {
                ifm = new Interface();
                ifm.setDevID(sap.ctpKey.neID);
                ifm.setFdn(fdn);
                ifmIndexes.add(ifm);
                // Keyed by FDN, so a later SAP on the same main port replaces an earlier one and
                // only the last is checked against that port.
                fdnSapMap.put(ifm.getFdn(), sap);
            }
        }
        if (CollectionUtils.isEmpty(ifmIndexes)) {
            return false;
        }
        String[] fieldNames = new String[2];
        // 设备ID
        fieldNames[0] = "devID";
        fieldNames[1] = "fdn";
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            // The query matches existing main interfaces by both devID and fdn, built from the
            // index MOs above.
            Collection<Interface> mainIfs = dao.queryByFields(Interface.class, fieldNames, ifmIndexes, false);
            if (CollectionUtils.isEmpty(mainIfs)) {
                return false;
            }
            // 准备查询子接口
            Collection<Interface> ifs = null;

            Collection<Interface> allSubIfs = new HashSet<Interface>();
            Collection<Interface> mainIfWithSubIfs = new HashSet<Interface>();
            for (Interface mo : mainIfs) {
                ifs = getSubIfsUnderOneMainIf(mo);
                if (CollectionUtils.isEmpty(ifs)) {
                    continue;
                }

                allSubIfs.addAll(ifs);
                // The sub-interfaces are attached to the main interface as key references;
                // checkVLANClash reads them back through getKeyRefMos.
                mo.addKeyRefMos(ifs);
                mainIfWithSubIfs.add(mo);
            }
            // VLAN data for all collected sub-interfaces is loaded in one pass before the clash
            // check reads the EthSubIf references.
            getEthSubVlan(allSubIfs);

            if (CollectionUtils.isEmpty(mainIfWithSubIfs)) {
                return false;
            }
            checkVLANClash(mainIfWithSubIfs, fdnSapMap, checkResult);
            // checkResult may already hold entries from the caller, in which case this returns
            // true even when this call added nothing.
            if (CollectionUtils.isEmpty(checkResult)) {
                // 不冲突
                return false;
            }
            return true;
        } catch (VMFException e) {
            // A query failure is logged and reported as no conflict rather than propagated.
            logger.error("checkSAPForVLAN querySAP is fail. " + e);
        }

        return false;
    }

    /**
     * Function Description:根据主接口下的子接口，检查SAP规划的子接口号和vlanId是否已被占用
     * Input param:mainIfWithSubIfs:带子接口的主接口列表
     * 冲突项添加到checkResult中
     */
    private void checkVLANClash(Collection<Interface> mainIfWithSubIfs, Map<String, QAsnSAP> fdnSapMap,
            QAsnSAPCheckList checkResult) {
        for (Interface mainIf : mainIfWithSubIfs) {
            QAsnSAP sapMainIf = fdnSapMap.get(mainIf.getFdn());
            Set<Integer> vlans = new HashSet<Integer>();
            Set<Integer> subIfNumSet = new HashSet<Integer>();

            Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRef = mainIf.getKeyRefMos();

            if (!keyRef.containsKey(Interface.class)) {
                continue;
            }
            List<? extends VmfMO> ifmMoList = keyRef.get(Interface.class);
            if (CollectionUtils.isEmpty(ifmMoList)) {
                continue;
            }
            for (VmfMO mo : ifmMoList) {
                Map<Class<? extends VmfMO>, List<? extends VmfMO>> mokeyRef = mo.getKeyRefMos();
                // Sub-interface numbers are only collected when the SAP plans a sub-interface; a
                // subIFNo of -1 leaves subIfNumSet empty, so only VLAN clashes can be reported. A
                // null subIFNo would throw here on intValue().
                if (-1 != sapMainIf.subIFNo.intValue() && mo instanceof Interface) {
                    logger.info("mo is interface.ifname is:" + ((Interface) mo).getIfName());

                    String ifNum = ((Interface) mo).getIfNumber();
                    // A purely numeric ifNumber is used as is; otherwise the number is taken from
                    // the interface name. Names yielding nothing are logged and skipped rather
                    // than failing the whole check.
                    if (ifNum != null && ifNum.matches("\\d+")) {
                        subIfNumSet.add(Integer.valueOf(((Interface) mo).getIfNumber()));
                    } else {
                        String ifNumber = this.getSubIfNumber(((Interface) mo).getIfName());

                        if (ifNumber != null && !ifNumber.isEmpty()) {
                            subIfNumSet.add(Integer.valueOf(ifNumber));
                        } else {
                            logger.error(
                                    "The interface[" + ((Interface) mo).getIfName() + "]' subIfNumber is invalid.");
                        }
                    }
                }
                if (!mokeyRef.containsKey(EthSubIf.class)) {
                    continue;
                }
                List<? extends VmfMO> refMoList = mokeyRef.get(EthSubIf.class);
                if (CollectionUtils.isEmpty(refMoList)) {
                    continue;
                }
                // 收集子接口上已配置的vlan
                for (VmfMO vmfMO : refMoList) {
                    EthSubIf ethSubIf = (EthSubIf) vmfMO;
                    Integer iDot1q = ethSubIf.getVlanTypeVid();
                    if (null != iDot1q) {
                        vlans.add(iDot1q);
                    }

                    String dot1qBitmapToDb = ethSubIf.getDot1qBitMapValue();
                    if (null != dot1qBitmapToDb) {
                        // The bitmap string is expanded into individual VLAN ids, so a
                        // sub-interface carrying a VLAN range blocks every VLAN in it, not only
                        // the single vlan-type id.
                        List<Integer> dot1qBitmapToDbList = InterfaceUtil.parseSlot(dot1qBitmapToDb);
                        vlans.addAll(dot1qBitmapToDbList);
                    }
                }
            }
            QAsnSAP sap = fdnSapMap.get(mainIf.getFdn());
            QAsnSAPCheck sapCheck = new QAsnSAPCheck();
            sapCheck.ctpKey = sap.ctpKey;

            // The loop walks the requested VLAN list of this SAP; checkSAPForVLAN only mapped SAPs
            // whose poLinkProtocol.poEthCtp.poEthVlan.vlanIDList is non-null, so these
            // dereferences hold for every main interface reached here.
            for (int index = 0; index < sap.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList.size(); index++) {
                Integer vlan = Integer.valueOf(sap.poLinkProtocol.poEthCtp.poEthVlan.vlanIDList.get(index).toString());
                // The sub-interface number test is made per VLAN, so when the number clashes every
                // requested VLAN is reported under ETHCTP.ID and the VLAN clash check is never
                // reached for that SAP.
                if (!CollectionUtils.isEmpty(subIfNumSet) && null != sap.subIFNo && subIfNumSet.contains(sap.subIFNo)) {
                    QAsnSinglePropertyReturn proRe = new QAsnSinglePropertyReturn();
                    proRe.checkValue.valueType = 2;
                    proRe.checkValue.poIntValue = vlan;
                    proRe.propertyName = StringUtil.globalByte("ETHCTP.ID");
                    // 子接口号已存在
                    proRe.retCode = ErrorCode.EML_NEIF_ERROR_SAPVERIFY_INTERFACE_EXIST;
                    sapCheck.lstCheckCtpProperty.add(proRe);
                } else if (vlans.contains(vlan)) {
                    QAsnSinglePropertyReturn proRe = new QAsnSinglePropertyReturn();
                    proRe.checkValue.valueType = 2;
                    proRe.checkValue.poIntValue = vlan;
                    proRe.propertyName = StringUtil.globalByte("ETHCTP.VLANID");
                    // Vlan已被其他子接口配置
                    proRe.retCode = 1090598306;
                    sapCheck.lstCheckCtpProperty.add(proRe);
                } else {
                    logger.info("no crash");
                }
            }

            // Only SAPs with at least one clash are added, so an empty checkResult after the loop
            // means no conflict.
            if (!sapCheck.lstCheckCtpProperty.isEmpty()) {
                checkResult.add(sapCheck);
            }
        }
    }

    /**
     * 校验接口是否已存在或本次创建了对应的子接口VLAN，否则记录VLAN不匹配错误。
     * 存在接口扩展点时不做校验。
     */
    public void verifyIfmVlan(List<Interface> interfaces, Object context) throws VMFException {
        // 扩展点逻辑
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IInterfaceUtilExtPoint.class);
        // When an interface extension point is registered, VLAN verification is left to it and
        // nothing is checked here.
        if (null != interfaceUtilExtPoint) {
            // 若扩展点存在，跳出
            return;
        }

        IApplyDifference appDiff = (IApplyDifference) FrameExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IApplyDifference.class);
        // Verification is skipped when the apply-difference extension exists but does not allow
        // deleting Ethernet sub-interfaces.
        if (null != appDiff && !appDiff.isEthSubIfSupportDelete()) {
            return;
        }

        // 1、组装查询参数
        if (CollectionUtils.isEmpty(interfaces)) {
            return;
        }
        List<EthSubIf> ethSubIfs = new ArrayList<EthSubIf>();
        // key:devId_vrId_ifName
        Map<String, Interface> ifNameMap = new HashMap<String, Interface>();

        for (Interface ifm : interfaces) {
            if (null != ifm && null != ifm.getIfName() && !ifm.getIfName().isEmpty()) {
                int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifm.getIfName());
                // Only interfaces of these three type codes, derived from the interface name, are
                // verified.
                if (65559 != ifType && 65636 != ifType && 65570 != ifType) {
                    // 只校验特定类型的接口
                    continue;
                }

                // 已关联EthSubIf的接口跳过
                List<EthSubIf> keyRefMos = ifm.getKeyRefMos(EthSubIf.class);
                // An interface already carrying an EthSubIf reference has its VLAN in hand and
                // needs no lookup.
                if (!CollectionUtils.isEmpty(keyRefMos)) {
                    continue;
                }

                // The key joins devID, vrID and ifName with underscores; the same format is built
                // for context creates and database rows so the three sets can be compared.
                String ifNameKey = ifm.getDevID() + "_" + ifm.getVrID() + "_" + ifm.getIfName();
                ifNameMap.put(ifNameKey, ifm);

                EthSubIf ethSubIf = new EthSubIf();
                ethSubIf.setDevID(ifm.getDevID());
                ethSubIf.setVrID(ifm.getVrID());
                ethSubIf.setIfName(ifm.getIfName());
                ethSubIfs.add(ethSubIf);
            }
        }
        if (ifNameMap.isEmpty() || CollectionUtils.isEmpty(ethSubIfs)) {
            return;
        }

        // 2、获取本次事务中的子接口
        IMOChangeRecord<EthSubIf> ethSubIfChangeRecord = (((Context) context).getChangeRecord(EthSubIf.class));
        Set<EthSubIf> ethSubIfCreates = ethSubIfChangeRecord.getCreates();
        Set<String> createEthSubIfFromContext = new HashSet<String>();

        for (EthSubIf ethSubIfTemp : ethSubIfCreates) {
            // Creates missing any key part cannot form a comparable key and are skipped.
            if (null == ethSubIfTemp || null == ethSubIfTemp.getDevID() || null == ethSubIfTemp.getVrID()
                    || null == ethSubIfTemp.getIfName()) {
                continue;
            }
            String ethSubIfKey = ethSubIfTemp.getDevID() + "_" + ethSubIfTemp.getVrID() + "_"
                    + ethSubIfTemp.getIfName();
            createEthSubIfFromContext.add(ethSubIfKey);
        }

        // 3.查询接口下已存在的vlan
        String[] fieldNames = new String[2];
        fieldNames[0] = "devID";
        fieldNames[1] = "ifName";
        Set<String> ifVlanExist = new HashSet<String>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // The query matches only devID and ifName, but the resulting key also includes vrID, so a
        // row under another VR does not count as existing.
        Collection<EthSubIf> ifVlans = dao.queryByFields(EthSubIf.class, fieldNames, ethSubIfs, true);
        if (!CollectionUtils.isEmpty(ifVlans)) {
            for (EthSubIf ifVlan : ifVlans) {
                String ifVlanKey = ifVlan.getDevID() + "_" + ifVlan.getVrID() + "_" + ifVlan.getIfName();
                ifVlanExist.add(ifVlanKey);
            }
        }
        Iterator<Map.Entry<String, Interface>> iter = ifNameMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Interface> entry = iter.next();
            // An interface is flagged with a VLAN mismatch only when its sub-interface VLAN exists
            // neither in the database nor among this transaction's creates.
            if (!ifVlanExist.contains(entry.getKey()) && !createEthSubIfFromContext.contains(entry.getKey())
                    && context instanceof Context) {
                ((Context) context).addMoOperResult(entry.getValue(),
                        ErrorCode.EML_NEIF_ERROR_VLAN_MISMATCH.intValue());
            }
        }
    }

    /**
     * 解析Sap的vlan对主接口的关系
     *
     */
    private Map<String, Set<VlanSapEntry>> parseSapVlan(QAsnSAPList sapList) {
        Map<String, Set<VlanSapEntry>> fdnVlanMap = new HashMap<String, Set<VlanSapEntry>>();
        QAsnSAP sap;
        QAsnLinkProtocol asnLinkProtocol;
        QAsnEthCtp asnEthCtp;
        QAsnTermination asnTermination;
        QAsnEthVlan asnEthVlan;
        int type;
        int termType;

        for (Object sapObj : sapList) {
            sap = (QAsnSAP) sapObj;
            String fdn = StringUtil.globalString(sap.mainPortFdn);

            // Only SAPs planning a positive sub-interface number on a known main port and device
            // are mapped.
            if (null == sap.subIFNo || sap.subIFNo <= 0 || StringUtil.isEmpty(fdn) || -1 == sap.ctpKey.neID) {
                continue;
            }

            asnLinkProtocol = sap.poLinkProtocol;
            // Only link protocol type 1 carries an Ethernet CTP that is parsed below.
            if (null == asnLinkProtocol || 1 != asnLinkProtocol.type) {
                continue;
            }

            asnEthCtp = asnLinkProtocol.poEthCtp;
            if (null == asnEthCtp) {
                continue;
            }

            Interface mainIf = interfaceFdnParser.getIndexMo(fdn);

            // The FDN must resolve to a main interface, since the sub-interface name is built from
            // it; for example main name GE0/0/1 with subIFNo 5 gives GE0/0/1.5.
            if (mainIf == null || !InterfaceUtil.isMainInterface(mainIf.getIfName())) {
                continue;
            }

            String subIfName = mainIf.getIfName() + "." + sap.subIFNo;
            if (!fdnVlanMap.containsKey(fdn)) {
                fdnVlanMap.put(fdn, new HashSet<VlanSapEntry>());
            }
            Set<VlanSapEntry> vlanIdSet = fdnVlanMap.get(fdn);

            type = asnEthCtp.ethCtpType;
            // Type 1 carries a plain VLAN list; type 2 carries a termination whose dot1q (1) or
            // QinQ stacking (3) sections each list VLAN bounds. Other types add no VLANs but still
            // leave an empty set for the FDN.
            if (1 == type) {
                // VLAN-type类型
                asnEthVlan = asnEthCtp.poEthVlan;
                QAsnTinyIntList asnVlanList = asnEthVlan.vlanIDList;
                for (Object vlanObj : asnVlanList) {
                    Integer vlan = (Integer) vlanObj;
                    // VlanSapEntry does not override equals or hashCode, so the set keeps
                    // duplicate VLAN ids as separate entries.
                    vlanIdSet.add(new VlanSapEntry(vlan, subIfName, sap));
                }
            } else if (2 == type) {
                // Termination-type类型
                asnTermination = asnEthCtp.poTerm;
                termType = asnTermination.type;
                if (1 == termType) {
                    // Dot1q-type
                    QAsnDot1qTermination asnDot1qTerm = asnTermination.poDot1qTermination;
                    QAsnVlanIDSectionList asnVlanIdSetionList = asnDot1qTerm.vlanIDList;
                    for (Object asnObj : asnVlanIdSetionList) {
                        QAsnVlanIDSection asnVlanIdSection = (QAsnVlanIDSection) asnObj;
                        QAsnTinyIntList asnVlanList = asnVlanIdSection.vlanBound;
                        for (Object vlanObj : asnVlanList) {
                            Integer vlan = (Integer) vlanObj;
                            vlanIdSet.add(new VlanSapEntry(vlan, subIfName, sap));
                        }
                    }
                }

                if (3 == termType) {
                    // Stacking-Type
                    QAsnStacking asnStacking = asnTermination.poQinQStacking;
                    QAsnVlanIDSectionList asnVlanIdSetionList = asnStacking.vlanIDList;
                    for (Object asnObj : asnVlanIdSetionList) {
                        QAsnVlanIDSection asnVlanIdSection = (QAsnVlanIDSection) asnObj;
                        QAsnTinyIntList asnVlanList = asnVlanIdSection.vlanBound;
                        for (Object vlanObj : asnVlanList) {
                            Integer vlan = (Integer) vlanObj;
                            vlanIdSet.add(new VlanSapEntry(vlan, subIfName, sap));
                        }
                    }
                }
            }
        }

        return fdnVlanMap;
    }

    /**
     * 获取主接口的所有子接口的vlan信息
     *
     * @param ifMo 主接口Mo
     * @return vlan和子接口的对应关系 key:vlanId value:子接口
     */
    private Map<Integer, EthSubIf> getVlanByMainIf(Interface ifMo) {
        if (null == ifMo) {
            return Collections.emptyMap();
        }

        Interface mainIfMo = new Interface();
        mainIfMo.setDevID(ifMo.getDevID());
        mainIfMo.setVrID(ifMo.getVrID());
        mainIfMo.setIfName(ifMo.getIfName());

        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null,
                InterfaceDao.class);
        Map<Integer, EthSubIf> vlanSubIfMap = new HashMap<Integer, EthSubIf>();
        Collection<Interface> ethSubIfMos;
        try {
            ethSubIfMos = dao.querySubIfByMainIf(Collections.singletonList(mainIfMo));
            List<EthSubIf> ethSubIfIndexList = new LinkedList<EthSubIf>();
            for (Interface ethSubIfMo : ethSubIfMos) {
                EthSubIf ethSubIf = new EthSubIf();
                ethSubIf.setDevID(ethSubIfMo.getDevID());
                ethSubIf.setVrID(ethSubIfMo.getVrID());
                ethSubIf.setIfName(ethSubIfMo.getIfName());
                ethSubIfIndexList.add(ethSubIf);
            }
            Collection<EthSubIf> ethSubIfs = dao.queryByKey(EthSubIf.class, ethSubIfIndexList, true);

            // 此接口下的所有vlan及子接口的对应关系
            for (EthSubIf ethSubIf : ethSubIfs) {
                Integer vlanId = ethSubIf.getVlanTypeVid();
                // A positive vlan-type id wins; only sub-interfaces without one fall back to their
                // flow dot1q ranges.
                if (null != vlanId && vlanId > 0) {
                    vlanSubIfMap.put(vlanId, ethSubIf);
                } else {
                    // 支持flow_dot1q中的vlan
                    Collection<FlowDot1q> flowDot1qs = ethSubIf.getFlowDot1qs();
                    if (CollectionUtils.isEmpty(flowDot1qs)) {
                        continue;
                    }

                    for (FlowDot1q flowDot1q : flowDot1qs) {
                        int vlanIdBegin = flowDot1q.getVlanIdBgn().intValue();
                        int vlanIdEnd = flowDot1q.getVlanIdEnd();
                        // Each range is expanded inclusively, e.g. begin 10 and end 12 map VLANs
                        // 10, 11 and 12; non-positive ids are dropped. When two sub-interfaces
                        // claim one VLAN, the later one replaces the earlier in the map.
                        for (int i = vlanIdBegin; i <= vlanIdEnd; i++) {
                            if (i > 0) {
                                vlanSubIfMap.put(i, ethSubIf);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Exception check vlan", e);
        }
        return vlanSubIfMap;
    }

    private static class VlanSapEntry {
        private int vlanId;
        private String subIfName;
        private QAsnSAP asnSap;

        /**
         * constructor
         * @param vlanId vlan id
         * @param subIfName sub if name
         * @param asnSap asn sap
         */
        public VlanSapEntry(int vlanId, String subIfName, QAsnSAP asnSap) {
            this.vlanId = vlanId;
            this.subIfName = subIfName;
            this.asnSap = asnSap;
        }

        /**
         * get vlan id
         * @return int
         */
        public int getVlanId() {
            return vlanId;
        }

        /**
         * get sub if name
         * @return string
         */
        public String getSubIfName() {
            return subIfName;
        }

        /**
         * get asn sap
         * @return asn sap
         */
        public QAsnSAP getAsnSap() {
            return asnSap;
        }
    }

    /**
     * Returns the SAPs whose VLAN is already used by a different sub-interface of the same main
     * interface. It returns an empty collection for an empty list, and only conflicting SAPs are
     * returned.
     */
    public Collection<QAsnSAP> checkSubIfVlanConflict(QAsnSAPList sapList, Object context) {
        if (CollectionUtils.isEmpty(sapList)) {
            return Collections.emptyList();
        }

        /*
         * 入参sap中的vlan按接口fdn分组，与该接口下已有子接口的vlan(vlanId----EthSubIf)逐个比较：
         * vlan不存在则认为一致；vlan存在但子接口名称不一致，则该sap冲突
         */

        Map<String, Set<VlanSapEntry>> fdnVlanMap = parseSapVlan(sapList);

        // A set is used so a SAP is reported only once.
        Set<QAsnSAP> errorSap = new HashSet<>();
        for (Map.Entry<String, Set<VlanSapEntry>> entry : fdnVlanMap.entrySet()) {
            String ifFdn = entry.getKey();
            Set<VlanSapEntry> vlanSapSet = entry.getValue();

            // A main interface with no VLANs parsed from the SAPs cannot conflict, so it is
            // skipped.
            if (CollectionUtils.isEmpty(vlanSapSet)) {
                continue;
            }

            Interface ifMo = interfaceFdnParser.getIndexMo(ifFdn);
            // If the FDN does not resolve to an interface, no stored VLANs can be compared and
            // none of its SAPs are flagged.
            if (null == ifMo) {
                continue;
            }
            Map<Integer, EthSubIf> nmVlanSubIfMap = this.getVlanByMainIf(ifMo);
            for (VlanSapEntry vlanSapEntry : vlanSapSet) {
                int vlanId = vlanSapEntry.getVlanId();
                if (nmVlanSubIfMap.containsKey(vlanId)) {
                    EthSubIf ethSubIf = nmVlanSubIfMap.get(vlanId);
                    String ethSubIfName = ethSubIf.getIfName();
                    // The same VLAN on the sub-interface with the same name is the existing
                    // configuration and not a conflict; a stored sub-interface with an empty name
                    // always counts as a conflict.
                    if (!org.springframework.util.StringUtils.isEmpty(ethSubIfName)
                        && ethSubIfName.equals(vlanSapEntry.getSubIfName())) {
                        continue;
                    }

                    QAsnSAP errSap = vlanSapEntry.getAsnSap();
                    errorSap.add(errSap);
                }
            }
        }

        return errorSap;
    }

    /**
     * Keeps the stored main IPv4 addresses in step with the creates, modifies and deletes of L3VPN
     * interfaces during an incremental sync. It does nothing unless it is given a Context.
     */
    public void l3vpnIfIncrSyncPreProcess(Object contextObj) {
        if (!(contextObj instanceof Context)) {
            return;
        }
        Context context = (Context) contextObj;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        // The IPv4 address changes are gathered as DB change records next to the L3VPN interface
        // changes of the same context.
        IMOChangeRecord<Ipv4Address> ipv4Changed = context.addDBChangeRecord(Ipv4Address.class);
        IMOChangeRecord<L3vpnIf> l3vpnIfChanged = context.getChangeRecord(L3vpnIf.class);
        Set<L3vpnIf> modifiedL3vpnIfSet = l3vpnIfChanged.getModifies();
        Set<L3vpnIf> newL3vpnIfSet = l3vpnIfChanged.getCreates();
        Set<L3vpnIf> deletedL3vpnIfSet = l3vpnIfChanged.getDeletes();
        Interface ifMoIndex = new Interface();
        // 新增的情况
        if (!CollectionUtils.isEmpty(newL3vpnIfSet)) {
            for (L3vpnIf l3vpnIf : newL3vpnIfSet) {
                ifMoIndex.setDevID(l3vpnIf.getDevID());
                ifMoIndex.setVrID(l3vpnIf.getVrID());
                ifMoIndex.setIfName(l3vpnIf.getIfName());
                String ipv4Addr = l3vpnIf.getVrfIfIpv4Addr();
                Ipv4Address ipAddr = new Ipv4Address();
                ipAddr.setDevID(l3vpnIf.getDevID());
                ipAddr.setVrID(l3vpnIf.getVrID());
                ipAddr.setIfName(l3vpnIf.getIfName());
                ipAddr.setIpAddr(l3vpnIf.getVrfIfIpv4Addr());
                ipAddr.setSubnetMask(l3vpnIf.getVrfIfSubnetMask());
                ipAddr.setNetAddr(
                    IpAddressUtil.getNetAddress(l3vpnIf.getVrfIfIpv4Addr(), l3vpnIf.getVrfIfSubnetMask()));
                ipAddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);
                // If the query throws, the failure is only logged and the list stays null, so this
                // interface is handled as if nothing were stored.
                Collection<Ipv4Address> ipv4Addrs = null;
                try {
                    ipv4Addrs = dao.queryByFields(Ipv4Address.class, new String[] {"devID", "vrID",
                        "ifName", "addrType"}, Collections.singleton(ipAddr), false);
                } catch (VMFException e) {
                    logger.error("query the ipv4Address fail", e);
                }

                // An empty address on a new L3VPN interface is taken to mean that no main address
                // should exist, so any stored one is deleted and no create is recorded.
                if (org.springframework.util.StringUtils.isEmpty(ipv4Addr)) {
                    if (!CollectionUtils.isEmpty(ipv4Addrs)) {
                        ipv4Changed.addDelete(ipv4Addrs);
                    }
                    continue;
                }

                // A create is recorded only when no main address is stored yet, so an existing
                // entry is never duplicated or overwritten by a new L3VPN interface.
                if (CollectionUtils.isEmpty(ipv4Addrs)) {
                    ipv4Changed.addCreate(ipAddr);
                }
            }
        }

        // 修改的情况
        IApplyDifference appDiff = FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
            IApplyDifference.class);
        if (!CollectionUtils.isEmpty(modifiedL3vpnIfSet)) {
            // The modify branch runs only when no difference extension point is registered, or
            // when the registered one reports that deleting Ethernet sub-interfaces is supported.
            if ((appDiff == null) || (true == appDiff.isEthSubIfSupportDelete())) {
                for (L3vpnIf l3vpnIf : modifiedL3vpnIfSet) {
                    ifMoIndex.setDevID(l3vpnIf.getDevID());
                    ifMoIndex.setVrID(l3vpnIf.getVrID());
                    ifMoIndex.setIfName(l3vpnIf.getIfName());
                    String ipv4Addr = l3vpnIf.getVrfIfIpv4Addr();
                    Ipv4Address ipAddr = new Ipv4Address();
                    ipAddr.setDevID(l3vpnIf.getDevID());
                    ipAddr.setVrID(l3vpnIf.getVrID());
                    ipAddr.setIfName(l3vpnIf.getIfName());
                    ipAddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);
                    Collection<Ipv4Address> ipv4Addrs = null;
                    try {
                        ipv4Addrs = dao.queryByFields(Ipv4Address.class, new String[] {"devID", "vrID",
                            "ifName", "addrType"}, Collections.singleton(ipAddr), false);
                    } catch (VMFException e) {
                        logger.error("query the ipv4Address fail", e);
                    }
                    // The stored main addresses are always queued for deletion here, even when the
                    // new address is empty, so a modified interface with no address ends up with
                    // no main IPv4 entry; a non-empty address is then recreated below.
                    ipv4Changed.addDelete(ipv4Addrs);
                    if (!org.springframework.util.StringUtils.isEmpty(ipv4Addr)) {
                        ipAddr.setIpAddr(ipv4Addr);
                        if (!org.springframework.util.StringUtils.isEmpty(l3vpnIf.getVrfIfSubnetMask())) {
                            ipAddr.setSubnetMask(l3vpnIf.getVrfIfSubnetMask());
                        } else {
                            if (!CollectionUtils.isEmpty(ipv4Addrs)) {
                                // When the modification carries an address but no mask, the mask
                                // of the first stored main address is reused, so the net address
                                // can still be derived from the old mask.
                                String oldNetMask = ipv4Addrs.stream().findFirst().map(Ipv4Address::getSubnetMask)
                                    .orElse(null);
                                ipAddr.setSubnetMask(oldNetMask);
                            }
                        }
                        // The net address is computed from the address and mask chosen above, so
                        // it always matches the mask actually stored in the create record.
                        ipAddr.setNetAddr(
                            IpAddressUtil.getNetAddress(ipAddr.getIpAddr(), ipAddr.getSubnetMask()));
                        ipv4Changed.addCreate(ipAddr);
                    }
                }
            }
        }
        if (!CollectionUtils.isEmpty(deletedL3vpnIfSet)) {
            for (L3vpnIf l3vpnIf : deletedL3vpnIfSet) {
                ifMoIndex.setDevID(l3vpnIf.getDevID());
                ifMoIndex.setVrID(l3vpnIf.getVrID());
                ifMoIndex.setIfName(l3vpnIf.getIfName());
                Ipv4Address ipAddr = new Ipv4Address();
                ipAddr.setDevID(l3vpnIf.getDevID());
                ipAddr.setVrID(l3vpnIf.getVrID());
                ipAddr.setIfName(l3vpnIf.getIfName());
                ipAddr.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);

                Collection<Ipv4Address> ipv4Addrs = null;
                try {
                    ipv4Addrs = dao.queryByFields(Ipv4Address.class, new String[] {"devID", "vrID",
                        "ifName", "addrType"}, Collections.singleton(ipAddr), false);
                } catch (VMFException e) {
                    logger.error("query the ipv4Address fail", e);
                }
                if (!CollectionUtils.isEmpty(ipv4Addrs)) {
                    ipv4Changed.addDelete(ipv4Addrs);
                }
            }
        }

        // The merge and the "ipv4Addresss" property are placed in one try block, so the property
        // is set only when the merge succeeds; a failure is only logged and the sync goes on.
        try {
            dao.merge(Ipv4Address.class, false);
            context.addProperty("ipv4Addresss", ipv4Changed);
        } catch (Exception e) {
            logger.error("update the ipv4Address fail", e);
        }
    }

    public void checkIfmDeployStatus(Collection<Interface> interfaces,
        QAsnSAPList sapInfoList, Object context) {

    }

    /**
     * 将服务激活的处理结果填写到入参sapList中；<br/>
     *
     * @param interfaces ifms to be done
     * @param sapInfoList saplist info
     * @param context context info
     */
    public void encodeIfmResult(Collection<Interface> interfaces, QAsnSAPList sapInfoList,
        Object context) {
        // Nothing is written when either input is empty; sapInfoList must not be null here.
        if (CollectionUtils.isEmpty(interfaces) || sapInfoList.isEmpty()) {
            return;
        }

        // 根据ifm的FDN，获取对应的结果
        Map<String, Interface> mapFdnandInterface = new HashMap<String, Interface>();

        for (Interface mo : interfaces) {
            // If two interfaces share an FDN, the later one wins.
            mapFdnandInterface.put(mo.getFdn(), mo);
        }

        Iterator<QAsnSAP> sapIt = sapInfoList.iterator();
        Interface mo;
        while (sapIt.hasNext()) {
            QAsnSAP sapInfo = sapIt.next();
            String strFdn = StringUtil.globalString(sapInfo.ctpKey.strFDN);
            mo = mapFdnandInterface.get(strFdn);
            if (null == mo) {
                continue;
            }
            sapInfo.poOperResult =
                AsnTranslatorUtil.getQAsnSingleReturn(mo, (IAsnTranslationContext) context);
            // Results of referenced MOs are checked only when the interface itself succeeded, so a
            // failed interface keeps its own result.
            if ((null == sapInfo.poOperResult) || !sapInfo.poOperResult.isSuccess) {
                continue;
            }

            // 引用关系变更的MO失败时，将其结果填写到sap中
            Map<Class<? extends VmfMO>, List<? extends VmfMO>> mapRefMo = mo.getKeyRefMos();
            for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> enty : mapRefMo.entrySet()) {
                List<? extends VmfMO> refMos = enty.getValue();
                for (VmfMO refMo : refMos) {
                    ErrorInfo errorInfo =
                        AsnTranslatorUtil.getMoWithRefOperResult(refMo, ((IAsnTranslationContext) context)
                            .getTransactionContext().getOperResult());

                    // The first failing referenced MO in each list replaces the SAP result; the
                    // break leaves only that inner list, so a failure found in a later class
                    // overwrites an earlier one.
                    if (null != errorInfo) {
                        sapInfo.poOperResult =
                            AsnTranslatorUtil.getQAsnSingleReturn(refMo,
                                (IAsnTranslationContext) context);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Deploys unnumbered-interface changes through a separate nesting context bound to the device
     * of the first interface; all interfaces are assumed to be on that device.
     */
    public void processUnNumIf(Collection<Interface> ifms, Object asnTranslatorContext) {
        if (CollectionUtils.isEmpty(ifms)) {
            return;
        }
        EOperationType operType = ((IAsnTranslationContext) asnTranslatorContext).getOperType();
        NestingContext context = new NestingContext(ifms.iterator().next().getDevID(), true);
        IMOService deployService = new DefaultMOService();
        context.addFeatureMoType(FeatureName.IFM, Interface.class);
        context.addFeatureMoType(FeatureName.IFM, Ipv4Address.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        // On deploy, only the stored copies are used, and only those with an unnumbered name are
        // marked as changed.
        if (operType.equals(EOperationType.DEPLOY)) {
            Collection<Interface> ifmsDB = null;
            try {
                ifmsDB = dao.queryByKey(Interface.class, ifms, false);
            } catch (VMFException e) {
                logger.info("Query interface from DB error.", e);
            }
            if (CollectionUtils.isEmpty(ifmsDB)) {
                return;
            }
            for (Interface ifm : ifmsDB) {
                if (null != ifm.getUnNumIfName()) {
                    context.addChangeRecord(Interface.class).addModify(ifm,
                        new PropertyChangeItem("unNumIfName", null, null));
                }
            }
        } else if (operType.equals(EOperationType.MODIFY)) {
            Ipv4Address ipv4 = new Ipv4Address();
            for (Interface inf : ifms) {
                Collection<Ipv4Address> ipv4InDB = null;
                // An unnumbered interface drops its own IPv4 list and its stored addresses are
                // deleted, so only the unnumbered addresses recorded just before remain.
                if (null != inf.getUnNumIfName()) {
                    addCreateIpv4AccordUnNumberIf(context, inf);
                    inf.setIpv4Addresss(null);
                    context.addChangeRecord(Interface.class).addModify(inf,
                        new PropertyChangeItem("unNumIfName", null, null));
                    // One probe object is reused for every query, so each loop sets all of its key
                    // fields again.
                    ipv4.setDevID(inf.getDevID());
                    ipv4.setVrID(inf.getVrID());
                    ipv4.setIfName(inf.getIfName());
                    try {
                        ipv4InDB = dao.queryByKeyNoCheck(Ipv4Address.class, CommonUtil.genList(ipv4), false);
                    } catch (VMFException e) {
                        logger.info("Query ipv4 address from DB error.", e);
                    }
                    if (!CollectionUtils.isEmpty(ipv4InDB)) {
                        context.addDBChangeRecord(Ipv4Address.class).addDelete(ipv4InDB);
                    }
                } else {
                    addCreateIpv4AccordUnNumberIf(context, inf);
                    context.addDBChangeRecord(Interface.class).addModify(inf,
                        new PropertyChangeItem("unNumIfName", null, null));
                }
            }
        }
        // The job is deployed even when the records are empty or the operation type is neither
        // deploy nor modify; a deploy failure is only logged.
        deployService.addDeployJob(context);
        try {
            deployService.deploy();
        } catch (VMFException e) {
            logger.error("deploy unnumberedIf error.", e);
        }
    }

    /**
     * Adds the unnumbered IPv4 addresses of the interface as DB creates.
     * @param context nesting context
     * @param inf interface
     */
    public void addCreateIpv4AccordUnNumberIf(NestingContext context, Interface inf) {
        // Only UNNUMBER addresses become creates; main addresses of the interface are ignored
        // here.
        Collection<Ipv4Address> ipv4s = inf.getIpv4Addresss();

        if (CollectionUtils.isEmpty(ipv4s)) {
            return;
        }
        for (Ipv4Address ip : ipv4s) {
            if (ip.getAddrType().intValue() == Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER.intValue()) {
                context.addDBChangeRecord(Ipv4Address.class).addCreate(ip);
            }
        }
    }

    public boolean isInvalidDeployStatus(Interface iInterface) {
        String subIfSplit = ".";
        // A name without "." counts as invalid at once, before the type is checked.
        int index = iInterface.getIfName().indexOf(subIfSplit);

        if (index < 0) {
            return true;
        }

        // interface type codes treated as having no valid deploy status
        if ((1025 == iInterface.getiQIfType().intValue())
            || (128 == iInterface.getiQIfType().intValue())
            || (2049 == iInterface.getiQIfType().intValue())
            || 3841 == iInterface.getiQIfType().intValue()
            || 65635 == iInterface.getiQIfType().intValue()
            || 2051 == iInterface.getiQIfType().intValue()
            || 2050 == iInterface.getiQIfType().intValue()) {

            return true;
        }

        return false;
    }

    public String setLoopbackForSerial(int devID, String ifName, int loopMode, Object context) {

        // Returns the CPOS or E1 port name that owns the serial interface, or null when the name
        // cannot be parsed or maps to neither class.
        SerialId oSerialId = SerialId.parse(ifName);
        if (null == oSerialId) {
            logger.error("The type of interface is not serial, ifname = " + ifName);
            return null;
        }

        // 获得到E1的编号
        int e1t1Number = oSerialId.getE1Number();
        Interface serialMo = new Interface();
        serialMo.setDevID(devID);
        serialMo.setIfName(ifName);

        String strIfName = "";
        Class clazz = InterfaceUtil.getCposOrE1ClassBySerial(serialMo);
        // Only the CPOS case records the loopback change; the E1 case just returns the port name.
        if (clazz.equals(CposPort.class)) {
            // CPOS
            strIfName = oSerialId.getCpos();
            setE1t1LoopbackforCpos(devID, strIfName, e1t1Number, loopMode, (IAsnTranslationContext) context);
            return strIfName;
        } else if (clazz.equals(E1t1Port.class)) {
            // E1
            strIfName = oSerialId.getE1();
            return strIfName;
        } else {
            logger.error("Invalid interface name, ifName = {}", ifName);
            return null;
        }
    }

    public List<String> setLoopbackForTrunkSerial(int devID, String ifName, int loopMode, Object context) {

        List<String> lstIfName = new ArrayList<String>();

        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
        // The name must map to this interface type code before it is parsed as a trunk serial.
        if (65543 != ifType) {
            logger.error("The type of interface is not trunk-serial, ifname = " + ifName);
            return lstIfName;
        }

        TrunkSerialId trunkSerialId = TrunkSerialId.parse(ifName);
        String cposTrunkName = trunkSerialId.getCposTrunk();

        // 解析出来E1的编号
        int e1t1Number = trunkSerialId.getE1Number();

        List<CposTrunkIf> lstCposTrunk = new ArrayList<CposTrunkIf>();

        CposTrunkIf cposTrunk = new CposTrunkIf();
        cposTrunk.setDevID(devID);
        cposTrunk.setIfName(cposTrunkName);
        lstCposTrunk.add(cposTrunk);

        Collection<CposTrunkIf> lstCposTrunkMember = getCposByCposTrunk(lstCposTrunk);
        if (CollectionUtils.isEmpty(lstCposTrunkMember)) {
            logger.debug("The member of cpos-trunk is empty, cposTrunkName = {}", cposTrunkName);
            return lstIfName;
        }

        for (CposTrunkIf member : lstCposTrunkMember) {
            // If any trunk has no members, the method returns straight away with the names
            // collected so far, and later trunks are not handled.
            if (CollectionUtils.isEmpty(member.getCposTrunkMemberIfs())) {
                logger.debug("The member of cpos-trunk is empty, cposTrunkName = {}", cposTrunkName);
                return lstIfName;
            }

            for (CposTrunkMemberIf cposTrunkMember : member.getCposTrunkMemberIfs()) {
                // Each member name is returned and gets the loopback record with the same E1
                // number.
                lstIfName.add(cposTrunkMember.getMemberIfName());
                setE1t1LoopbackforCpos(devID, cposTrunkMember.getMemberIfName(), e1t1Number, loopMode,
                    (IAsnTranslationContext) context);
            }
        }
        
        return lstIfName;
    }

    /**
     * 设置回环模式的时候，CPOS下所有的E1端口要一起下发
     *
     */
    public void setE1t1LoopbackforCpos(int devID, String ifName, int e1t1Number, int loopMode,
        IAsnTranslationContext context) {

        E1t1 e1t1 = new E1t1();
        e1t1.setDevID(devID);
        e1t1.setVrID(0);
        // The position is the port name with "Cpos" removed, so this relies on CPOS port names
        // having that form.
        e1t1.setPosition(ifName.replace("Cpos", ""));
        e1t1.setE1t1Number((long) e1t1Number);
        e1t1.setLoopBack(loopMode);

        // The E1 and its parent CPOS port are both recorded as modified, so they are sent together
        // in the same transaction.
        IMOChangeRecord<E1t1> recorder = context.getTransactionContext().addChangeRecord(E1t1.class);
        recorder.addModify(e1t1, new PropertyChangeItem("e1t1Number"));
        recorder.addModify(e1t1, new PropertyChangeItem("loopback"));

        CposPort cpos = new CposPort();
        cpos.setDevID(devID);
        cpos.setVrID(0);
        cpos.setPosition(e1t1.getPosition());
        Collection<E1t1> e1t1s = new ArrayList<E1t1>();
        e1t1s.add(e1t1);
        cpos.setE1t1s(e1t1s);

        IMOChangeRecord<CposPort> cposReCorder = context.getTransactionContext().addChangeRecord(CposPort.class);
        cposReCorder.addModify(cpos, new PropertyChangeItem("e1t1s"));
        cposReCorder.addModify(cpos, new PropertyChangeItem("position"));
    }

    private Collection<CposTrunkIf> getCposByCposTrunk(List<CposTrunkIf> lstTransSerial)
    {
        Collection<CposTrunkIf> mos = null;
        if (CollectionUtils.isEmpty(lstTransSerial))
        {
            return mos;
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            mos = dao.queryByFields(CposTrunkIf.class,
                    new String[] { "devID",
                    "ifName" },
                    lstTransSerial,
                    true);
        }
        catch (VMFException e)
        {
            logger.error("getCposByCposTrunk exception:" + e);
        }
        return mos;
    }
    
    public void checkDeleteInterface(Object contextObj) {
        IAsnTranslationContext asnTranslatorContext = (IAsnTranslationContext)contextObj;
        asnTranslatorContext.getTransactionContext().addProperty("checkDeleteInterface", true);
    }
    
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void updateInterfaceFromNE(Collection<VmfMO> mos) {
        if(CollectionUtils.isEmpty(mos))
        {
            return ;
        }
        IMOService pollService=new DefaultMOService();
        QuerySchemaTranslatorContext queryContext=null;
        for (VmfMO ifm : mos) 
        {
            // One query context is created lazily from the first element and reused for all
            // others, which ties the whole batch to that first device ID.
            if(null==queryContext)
            {
                queryContext = new QuerySchemaTranslatorContext(ifm.getDevID());
                pollService.addQueryJob(queryContext);
            }         
            queryContext.addQueryAttributes(ifm.getFeatureName(), ifm, null);
        }
        try {
            pollService.poll();
        } catch (VMFException e) {
            logger.error("InterfaceService: query dev interface failed! Exception Occurs! errorCode is {}",
                    e.getErrorCode());
        }   
                
        // Only the first element's device ID is used to fetch results, so every element of mos is
        // assumed to share one device; a single query context was registered for that device
        // above. If poll failed, the result is still read here.
        Collection<Interface> mosFromNE = (Collection)pollService.getQueryContext(mos.iterator().next().getDevID()).getQueryResult(Interface.class);
        for(Interface ifm : mosFromNE)
        {
            ifm.setFdn(interfaceFdnParser.getFdn(ifm));
        }
        // The caller's collection is replaced in place with the device-side interfaces, so it must
        // be mutable; the caller sees the polled data, not the input objects.
        mos.clear();
        mos.addAll(mosFromNE);
    }
    
    @Override
    public void mergeMos2DB(Collection<VmfMO> addMos, Collection<VmfMO> delMos) {
        if(CollectionUtils.isEmpty(addMos)&&CollectionUtils.isEmpty(delMos))
        {
            return;
        }
        Context context=new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        List<Class<? extends VmfMO>> clazzs = new ArrayList<Class<? extends VmfMO>>() ;
        if(!CollectionUtils.isEmpty(delMos))
        {
            Iterator itor = delMos.iterator();
            if (null != itor)
            {
                while (itor.hasNext()) 
                {
                    VmfMO vmfMO = (VmfMO)itor.next();
                    Class clzz = vmfMO.getClass();
                    clazzs.add(clzz);
                    IMOChangeRecord<VmfMO> record = context.addDBChangeRecord(clzz);
                    record.addDelete(vmfMO);
                }
            }
        }
        // Deletes are recorded before creates, so an object present in both collections gets a
        // delete record and then a create record in the same change record.
        if(!CollectionUtils.isEmpty(addMos))
        {
            Iterator itor = addMos.iterator();
            if (null != itor)
            {
                while (itor.hasNext()) 
                {
                    VmfMO vmfMOAdd = (VmfMO)itor.next();
                    Class clzz = (Class)vmfMOAdd.getClass();
                    clazzs.add(clzz);
                    IMOChangeRecord<VmfMO> record = context.addDBChangeRecord(clzz);
                    record.addCreate(vmfMOAdd);
                }
            }
        }
        try
        {
            // The class list may hold the same class many times, once per object; merge runs once
            // over all recorded classes, and a failure is only logged, leaving the change
            // unapplied.
            dao.merge(true, clazzs.toArray(new Class[clazzs.size()]));
        }
        catch (VMFException e)
        {
            logger.error("InterfaceService: dao.merge {} to DB fail. ",  clazzs.toString(),e);
        }
    }

    /************ interface 与vrf的绑定 ***********/
    /**
     * 向当前事务中添加interface的更新
     * @param oContext
     * @param ifMo
     */
    @SuppressWarnings("unchecked")
    public void addInterfaceToTempContext4Modify(Object oContext, Interface ifMo) 
    {
        if(!(oContext instanceof Context))
        {
            logger.error("context failed");
            return ;
        }
        Context context = (Context) oContext;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        
        Collection<Interface> tempIfMos;
        try{
            tempIfMos = dao.queryByKey(Interface.class, Arrays.asList(ifMo), true);
        }catch (VMFException e) {
            logger.error("queryByKey failed", e);
            return;
        }
        
        if (CollectionUtils.isEmpty(tempIfMos)) {
            return;
        }
        
        Interface target = tempIfMos.iterator().next();
        
        // An interface with no IPv4 addresses, no unnumbered interface name and no IPv6 addresses
        // has nothing to re-deploy on the VRF binding, so nothing is recorded.
        if(CollectionUtils.isEmpty(target.getIpv4Addresss()) && StringUtil.isEmpty(target.getUnNumIfName()) && CollectionUtils.isEmpty(target.getIpv6Addresss())) {
            return;
        }
        target.setDeployStatus(1);
        
        IMOChangeRecord<Interface> ifChangeRecord = context.getChangeRecord(Interface.class);
        // If the interface already has a change in the current transaction, that change takes
        // precedence and no binding update is added; a modify at this point is only logged.
        if((null!=ifChangeRecord) && ifChangeRecord.isChanged(ifMo)) {
            //单个属性不应该存在change其他delete
            if(ifChangeRecord.isModified(ifMo)){
                logger.error("interface {} is modified when bound to vrf", target);
            }
            return ;
        }

        // All binding changes go into one shared sub-context held as a property of the outer
        // context, not into the outer context itself.
        Context targetContext = getIfBandToVrfContext(context);
        if(!CollectionUtils.isEmpty(target.getIpv4Addresss())) {
            // The main address is moved to the front before the create is recorded, so it is
            // handled ahead of any secondary addresses.
            sortIPV4Address(target.getIpv4Addresss());
            targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
            targetContext.addChangeRecord(Ipv4Address.class).addCreate(target.getIpv4Addresss());
        }
        if(!CollectionUtils.isEmpty(target.getIpv6Addresss())){
            targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv6Addresss"));
            targetContext.addChangeRecord(Ipv6Address.class).addCreate(target.getIpv6Addresss());
        }
    }

    /**
     * 管控VPN绑定接口时，接口已存在，向当前事务中添加interface的更新
     * @param oContext
     * @param ifMo
     * @param toCreateVrfIfs
     */
    @SuppressWarnings("unchecked")
    public void addInterfaceToTempContext4Modify(Object oContext, Interface ifMo, Collection<L3vpnIf> toCreateVrfIfs) 
    {
        if(!(oContext instanceof Context))
        {
            logger.error("context failed");
            return ;
        }
        Context context = (Context) oContext;
        for(L3vpnIf vrfIf : toCreateVrfIfs){
            Interface tempIfMo = new Interface();
            tempIfMo.setDevID(vrfIf.getDevID());
            tempIfMo.setVrID(vrfIf.getVrID());
            tempIfMo.setIfName(vrfIf.getIfName());
            // Only the VRF interface whose device ID, VR ID and interface name equal ifMo is
            // processed; the comparison relies on Interface.equals over these key fields.
            if(!tempIfMo.equals(ifMo)) {
                continue;
            }
            Interface target = cloneInterfaceKeysAndIP(ifMo);
            Collection<Ipv4Address> ips = target.getIpv4Addresss();
            // The clone's address list is emptied and then refilled only with addresses that
            // actually change, so the modify carries just those addresses.
            target.setIpv4Addresss(new ArrayList<Ipv4Address>());
            target.setDeployStatus(1);
            Context targetContext = getIfBandToVrfContext(context);
            // A newly created interface brings all of its addresses as creates; otherwise each
            // address is checked against its own change state in the outer context.
            if(context.getChangeRecord(Interface.class).isCreated(ifMo)) {
                targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
                targetContext.addChangeRecord(Ipv4Address.class).addCreate(ips);
                target.getIpv4Addresss().addAll(ips);
            }else {
                for(Ipv4Address ip : ips){
                    if(context.getChangeRecord(Ipv4Address.class).isCreated(ip)){
                        targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
                        targetContext.addChangeRecord(Ipv4Address.class).addCreate(ip);
                        target.getIpv4Addresss().add(ip);
                    }
                    // A modified address is re-created only when addressing type, subnet mask and
                    // network address all equal the stored row, meaning the modify did not change
                    // the address itself.
                    if(context.getChangeRecord(Ipv4Address.class).isModified(ip) && compareIpAddress(context, ip)) {
                        logger.info("Ipv4Address is same in addInterfaceToTempContext4Modify");
                        targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv4Addresss"));
                        targetContext.addChangeRecord(Ipv4Address.class).addCreate(ip);
                        target.getIpv4Addresss().add(ip);
                    }
                    // Deleted addresses are still added to the target's list so the modify carries
                    // them together with the delete record.
                    if(context.getChangeRecord(Ipv4Address.class).isDeleted(ip)){
                        targetContext.addChangeRecord(Ipv4Address.class).addDelete(ip);
                        target.getIpv4Addresss().add(ip);
                    }
                }
            }
        }
    }

     /**
      * Returns false when the query fails or finds no stored row, so an address without a stored
      * counterpart is never treated as unchanged.
      */
     private boolean compareIpAddress(Context context,Ipv4Address ip) {
         IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        
         Ipv4Address ipFromDB  = new Ipv4Address();
         ipFromDB.setDevID(ip.getDevID());
         ipFromDB.setIfName(ip.getIfName());
         ipFromDB.setVrID(ip.getVrID());
         ipFromDB.setIpAddr(ip.getIpAddr());
         Collection<Ipv4Address> ipFromDBs = null;
         try
         {
             ipFromDBs = dao.queryByKey(Ipv4Address.class, Arrays.asList(ipFromDB), true);
         }
         catch (VMFException e)
         {
             logger.error("queryByKey failed", e);
             return false;
         }
         if (CollectionUtils.isEmpty(ipFromDBs))
         {
             return false;
         }
         ipFromDB = ipFromDBs.iterator().next();
         if (Objects.equals(ip.getAddrType(), ipFromDB.getAddrType())
                 && Objects.equals(ip.getSubnetMask(), ipFromDB.getSubnetMask())
                 && Objects.equals(ip.getNetAddr(), ipFromDB.getNetAddr()))
         {
             return true;
         }
         return false;
     }

    public void addInterfaceToTempContext4ModifyForIpv6(Object oContext, Interface ifMo, Collection<L3vpnIf> toCreateVrfIfs) 
    {
        if(!(oContext instanceof Context))
        {
            logger.error("context failed");
            return ;
        }
        Context context = (Context) oContext;
        for(L3vpnIf vrfIf : toCreateVrfIfs){
            Interface tempIfMo = new Interface();
            tempIfMo.setDevID(vrfIf.getDevID());
            tempIfMo.setVrID(vrfIf.getVrID());
            tempIfMo.setIfName(vrfIf.getIfName());
            if(!tempIfMo.equals(ifMo)) {
                continue;
            }
            Interface target = cloneInterfaceKeysAndIPv6(ifMo);
            Collection<Ipv6Address> ips = target.getIpv6Addresss();
            target.setIpv6Addresss(new ArrayList<Ipv6Address>());
            target.setDeployStatus(1);

            Context targetContext = getIfBandToVrfContext(context);
            // An interface modify already queued in the binding context, for example from the IPv4
            // pass, gets these IPv6 addresses merged in, so both address families end up on one
            // modify entry.
            Set<Interface> ifms = targetContext.getChangeRecord(Interface.class).getModifies();
            for(Interface ifm : ifms){
               if(ifm.equals(target)) {
                   if(CollectionUtils.isEmpty(ifm.getIpv6Addresss())){
                       ifm.setIpv6Addresss(ips);
                   }else {
                       ifm.getIpv6Addresss().addAll(ips);
                   }
               }
            }
            // The modify is recorded before the address list is refilled below, and the list is
            // shared with target.
            targetContext.addChangeRecord(Interface.class).addModify(target, Arrays.asList("ipv6Addresss"));
            
            if(context.getChangeRecord(Interface.class).isCreated(ifMo)) {
                targetContext.addChangeRecord(Ipv6Address.class).addCreate(ips);
                target.getIpv6Addresss().addAll(ips);
            }else {
                for(Ipv6Address ip : ips){
                    if(context.getChangeRecord(Ipv6Address.class).isCreated(ip)){
                        targetContext.addChangeRecord(Ipv6Address.class).addCreate(ip);
                        target.getIpv6Addresss().add(ip);
                    }
                    if(context.getChangeRecord(Ipv6Address.class).isDeleted(ip)){
                        targetContext.addChangeRecord(Ipv6Address.class).addDelete(ip);
                        target.getIpv6Addresss().add(ip);
                    }
                }
            }
        }
    }
    
    
    private Context getIfBandToVrfContext(Context totalContext){
        // The property key is fixed, so every call on the same outer context returns the same
        // binding sub-context, created on first use.
        final String BandContextName = "__IfBandToVrfContext__";
        Object tmp = totalContext.getProperty(BandContextName);
        Context ret;
        if(null == tmp){
            ret = new Context();
            totalContext.addProperty(BandContextName, ret);
        }else{
            ret = (Context)tmp;
        }
        return ret;
    }
    
    /**
     * Only the first address with the MAIN type is moved to the front; the order of the rest is
     * kept, and nothing changes if no MAIN address exists. Example: [S1, M, S2] becomes [M, S1,
     * S2].
     */
    private void sortIPV4Address(Collection<Ipv4Address> ipv4Addresss){
        Iterator<Ipv4Address> it = ipv4Addresss.iterator();
        while(it.hasNext()){
            Ipv4Address addr = it.next();
            if(Ipv4Address.ADDR_TYPE_ENUM.MAIN.equals(addr.getAddrType())){
                // The element is removed through the iterator before the collection is rebuilt,
                // and the method returns at once so the iterator is not used after the rebuild.
                it.remove();
                Collection<Ipv4Address> tmp = new ArrayList<Ipv4Address>();
                tmp.add(addr);
                tmp.addAll(ipv4Addresss);
                ipv4Addresss.clear();
                ipv4Addresss.addAll(tmp);
                return;
            }
        }
    }

    private Interface cloneInterfaceKeysAndIP(Interface ifMo) {
        Interface ret = new Interface();
        ret.setDevID(ifMo.getDevID());
        ret.setVrID(ifMo.getVrID());
        ret.setIfName(ifMo.getIfName());
        ret.setDeployStatus(ifMo.getDeployStatus());
        // A fresh list is set before adding, so the clone's address list is separate from ifMo's
        // list and can be changed without touching it.
        ret.setIpv4Addresss(new ArrayList<Ipv4Address>());
        ret.addIpv4Addresss(ifMo.getIpv4Addresss());
        return ret;
    }

    private Interface cloneInterfaceKeysAndIPv6(Interface ifMo) {
        Interface ret = new Interface();
        ret.setDevID(ifMo.getDevID());
        ret.setVrID(ifMo.getVrID());
        ret.setIfName(ifMo.getIfName());
        ret.setDeployStatus(ifMo.getDeployStatus());
        ret.setIpv6Addresss(new ArrayList<Ipv6Address>());
        ret.addIpv6Addresss(ifMo.getIpv6Addresss());        
        return ret;
    }
    
    // 解绑L3VpnIf与unnumberInf相关联的interface和Ipv4Address
    @Override
    @SuppressWarnings("unchecked")
    public void unBoundUnNumberIfFromVrf(Object oContext, Set<Interface> ifms, Interface ifm) {
        if (!(oContext instanceof Context))
        {
            logger.error("context failed");
            return;
        }
        Context ctx = (Context) oContext;
        Set<L3vpnIf> unBoundIf = ctx.getChangeRecord(L3vpnIf.class).getDeletes();
        if (CollectionUtils.isEmpty(unBoundIf))
        {
            return;
        }
        
        // Only the first deleted VRF interface sets the device, VR ID and VRF name used for the
        // lookup below, so all deletes are assumed to belong to one VRF.
        L3vpnIf unboundVpnIf = unBoundIf.iterator().next();
        L3vpnIf l3vpnIf = new L3vpnIf();
        l3vpnIf.setDevID(unboundVpnIf.getDevID());
        l3vpnIf.setVrID(unboundVpnIf.getVrID());
        l3vpnIf.setVrfName(unboundVpnIf.getVrfName());
        
        Context context = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(context);
        
        // IPv4 deletes for the unbound interfaces are recorded first, in the same local context
        // that the final merge writes.
        deleteIpv4ForUnboundIf(dao, ifms, unBoundIf, context);
        
        Collection<L3vpnIf> l3vpnIfDB = null;
        try
        {
            l3vpnIfDB = dao.queryByKeyNoCheck(L3vpnIf.class, CommonUtil.genList(l3vpnIf), false);
        }
        catch (VMFException e)
        {
            logger.error("Query DB error.",e);
        }
        // When no VRF interfaces remain in the database, the method returns before merging, so the
        // IPv4 deletes recorded above are never written.
        if(CollectionUtils.isEmpty(l3vpnIfDB))
        {
            return;
        } 
        
        Collection<Interface> ifmBound2VrfKey = new HashSet<>();       
        for (L3vpnIf l3If : l3vpnIfDB)
        {
            Interface inf = new Interface();
            inf.setDevID(l3If.getDevID());
            inf.setVrID(l3If.getVrID());
            inf.setIfName(l3If.getIfName());
            ifmBound2VrfKey.add(inf);           
        }
        
        Collection<Interface> ifmsDB = null;
        try
        {
            ifmsDB = dao.queryByKey(Interface.class, ifmBound2VrfKey, false);
        }
        catch (VMFException e)
        {
            logger.info("Query interface from DB error.",e);
        }
        if(CollectionUtils.isEmpty(ifmsDB))
        {
            return ;
        }
        
        
        Iterator<Interface> infIter = ifmsDB.iterator();
        Interface interf = null;
        while(infIter.hasNext())
        {
            interf = infIter.next();
            // Only interfaces borrowing their address from the unbound interface are kept, and
            // their unnumbered interface name is cleared; every other interface is dropped from
            // the collection.
            if (null != interf.getUnNumIfName()
                    && interf.getUnNumIfName().equals(unboundVpnIf.getIfName()))
            {
                interf.setUnNumIfName(null);
            }
            else
            {
                infIter.remove();
            }
        }
        
        if(!CollectionUtils.isEmpty(ifmsDB))
        {
            Collection<Ipv4Address> unNumberIfIpv4Key = new HashSet<>();
            for(Interface inf :ifmsDB)
            {
                context.addChangeRecord(Interface.class).addModify(inf, new PropertyChangeItem("unNumIfName", null, null));
                Ipv4Address ip = new Ipv4Address();
                ip.setDevID(inf.getDevID());
                ip.setVrID(inf.getVrID());
                ip.setIfName(inf.getIfName());
                ip.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER);
                unNumberIfIpv4Key.add(ip);
            }
            
            Collection<Ipv4Address> ipv4sDB = null;
            try
            {
                ipv4sDB = dao.queryByKeyNoCheck(Ipv4Address.class, unNumberIfIpv4Key, false);
            }
            catch (VMFException e)
            {
                logger.info("Query ipv4 from DB error.", e);
            }
            // Returning here also skips the merge, so the unnumbered interface name changes
            // recorded just above are discarded too.
            if(CollectionUtils.isEmpty(ipv4sDB))
            {
                return ;
            }
            context.addChangeRecord(Ipv4Address.class).addDelete(ipv4sDB);
        }
        
        try
        {
            // Interfaces are merged before IPv4 addresses.
            dao.merge(true, Interface.class);
            dao.merge(true, Ipv4Address.class);
        }catch (VMFException e)
        {
            logger.error("merge unnumberedIf to DB error.", e);
        }
    }

    private void deleteIpv4ForUnboundIf(IDao dao, Set<Interface> ifms, Set<L3vpnIf> unBoundIf, Context context)
    {
        Collection<Ipv4Address> ip2DeleteKey = new ArrayList<>();
        for (L3vpnIf l3If : unBoundIf)
        {
            Interface ifm = new Interface();
            ifm.setDevID(l3If.getDevID());
            ifm.setVrID(l3If.getVrID());
            ifm.setIfName(l3If.getIfName());
            
            // Addresses are removed only for unbound VRF interfaces that appear in ifms; this
            // check relies on Interface equality over device ID, VR ID and interface name.
            if (!ifms.contains(ifm))
            {
                continue;
            }
            
            Ipv4Address ipv4 = new Ipv4Address();
            ipv4.setDevID(l3If.getDevID());
            ipv4.setVrID(l3If.getVrID());
            ipv4.setIfName(l3If.getIfName());
            ip2DeleteKey.add(ipv4);
        }
        if (CollectionUtils.isEmpty(ip2DeleteKey))
        {
            return;
        }
        Collection<Ipv4Address> ipv4FromDB = null;
        try
        {
            ipv4FromDB = dao.queryByKeyNoCheck(Ipv4Address.class, ip2DeleteKey, false);
        }
        catch (VMFException e)
        {
            logger.error("Query ipv4 from DB error.",e);
        }
        if(CollectionUtils.isEmpty(ipv4FromDB))
        {
            return ;
        }
        
        // keep only unnumbered addresses for deletion
        Iterator<Ipv4Address> iter = ipv4FromDB.iterator();
        Ipv4Address ip = null;
        while(iter.hasNext())
        {
            ip = iter.next();
            // The intValue comparison throws if a stored address has no addressing type set.
            if(ip.getAddrType().intValue()!=Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER.intValue())
            {
                iter.remove();
            }
        }
        context.addChangeRecord(Ipv4Address.class).addDelete(ipv4FromDB);
    }

    /**
     * get the context.put interface ipv4 and ipv6 address to notConfigDevIpAddress and notConfigDevIpv6Address
     */
    @Override
    public void markIpAddressConfiguration(Object oContext, Collection<Interface> ifms,
            Map<Interface, L3vpnIf> ifm2vrfIfMap, Map<Interface, com.huawei.vmf.adapter.fservice.ifm.model.Interface> ifm2ifmMap) throws VMFException
    {
        if (!(oContext instanceof Context))
        {
            logger.error("context failed");
            return;
        }
        Context context = (Context) oContext;
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Interface> ifChangeRecord = context.getChangeRecord(com.huawei.vmf.adapter.fservice.ifm.model.Interface.class);
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address> ipv4AddressChangeRecord = context.getChangeRecord(com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address.class);
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address> ipv6AddressChangeRecord = context.getChangeRecord(com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address.class);
        Collection<com.huawei.vmf.adapter.fservice.ifm.model.Interface> dbIfms = DaoFactory.getInstance()
                .getDefaultDao(null).queryByKey(com.huawei.vmf.adapter.fservice.ifm.model.Interface.class, ifms, false);
        // One set per address family is shared across every interface, so the context property
        // ends up holding the addresses accumulated from all matching interfaces.
        Set<Ipv4Address> ipv4Addresses = new HashSet<Ipv4Address>();
        Set<Ipv6Address> ipv6Addresses = new HashSet<Ipv6Address>();
        for (com.huawei.vmf.adapter.fservice.ifm.model.Interface dbIfm : dbIfms)
        {
            L3vpnIf vrfIf = ifm2vrfIfMap.get(dbIfm);
            com.huawei.vmf.adapter.fservice.ifm.model.Interface ifMo = ifm2ifmMap
                    .get(dbIfm);
            // Addresses are marked only when the VRF binding is undeployed, the interface is
            // already deployed, it has addresses, and its address list changed in this
            // transaction. The IPv4 and IPv6 checks are independent.
            if (null != vrfIf && !vrfIf.isDeployed() && null != ifMo && null != ifMo.getIpv4Addresss()
                    && !CollectionUtils.isEmpty(ifMo.getIpv4Addresss())
                    && dbIfm.isDeployed()
                    && ifChangeRecord.isModified(dbIfm, "ipv4Addresss"))
            {
                markIpv4AddressConfiguration(context, ipv4AddressChangeRecord, ifMo,
                        ipv4Addresses);
            }
            if (null != vrfIf && !vrfIf.isDeployed() && null != ifMo && null != ifMo.getIpv6Addresss()
                    && !CollectionUtils.isEmpty(ifMo.getIpv6Addresss())
                    && dbIfm.isDeployed()
                    && ifChangeRecord.isModified(dbIfm, "ipv6Addresss"))
            {
                markIpv6AddressConfiguration(context, ipv6AddressChangeRecord, ifMo,
                        ipv6Addresses);
            }
        }
    }

    private void markIpv4AddressConfiguration(Context context,
            IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address> ipv4AddressChangeRecord,
            Interface ifMo, Set<Ipv4Address> ipv4Addresses)
    {
        for (Ipv4Address ipv4Address : ifMo.getIpv4Addresss())
        {
            if (ipv4AddressChangeRecord.isChanged(ipv4Address))
            {
                logger.info("notConfigDevIpAddress, interface is: {}", ipv4Address.getIfName());
                ipv4Addresses.add(ipv4Address);
            }
        }
        // The property is set again after each interface with the same growing set, so the last
        // write holds every address collected so far.
        context.addProperty("notConfigDevIpAddress", ipv4Addresses);
    }

    private void markIpv6AddressConfiguration(Context context,
            IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address> ipv6AddressChangeRecord,
            Interface ifMo, Set<Ipv6Address> ipv6Addresses)
    {
        for (Ipv6Address ipv6Address : ifMo.getIpv6Addresss())
        {
            if (ipv6AddressChangeRecord.isChanged(ipv6Address))
            {
                logger.info("notConfigDevIpv6Address, interface is: {}", ipv6Address.getIfName());
                ipv6Addresses.add(ipv6Address);
            }
        }
        context.addProperty("notConfigDevIpv6Address", ipv6Addresses);
    }

	/**
	 * Marks an undeployed interface as deployed and records the resulting
	 * database and device changes in the context.
	 */
	@Override
	public void setDeployTunnelKeyrefIfmContext(Interface ifm, Object oContext) {
		if (!(oContext instanceof Context)) {
			logger.error("context failed");
			return;
		}
		Context context = (Context) oContext;

		// Nothing happens for a null or already-deployed interface. Only the first deploy writes
		// deployStatus 1 to the database and pushes the properties to the device.
		if ((ifm != null) && (!ifm.isDeployed())) {
			IMOChangeRecord<Interface> ifmDbRecorder = context
					.addDBChangeRecord(Interface.class);
			ifm.setDeployStatus(1);
			// An unnumbered interface borrows its address from another interface, so its own IPv4
			// list is cleared. The property filter below then drops "ipv4Addresss".
			if (null != ifm.getUnNumIfName()) {
				ifm.setIpv4Addresss(null);
			}
			ifmDbRecorder.addModify(ifm, new PropertyChangeItem("deployStatus"));

			IMOChangeRecord<Interface> ifmDevRecorder = context
					.addChangeRecord(Interface.class);
			Collection<String> propertyNames = CommonUtil
					.genList(new String[] { "ifAdminStatus", "ifDescr",
							"ifMtu", "unNumIfName", "ipv4Addresss",
							"ipv6Addresss" });
			Iterator<String> iter = propertyNames.iterator();
			while (iter.hasNext()) {
				String propertyName = iter.next();
				Object propertyValue = ReflectHelper.getInstance()
						.getPropertyValue(ifm, propertyName);
				boolean isCollection = propertyValue instanceof Collection;
				// Properties that are null or empty collections are removed from the device change
				// set. ifAdminStatus is dropped when shutdown is not supported, and ifMtu is
				// dropped when isPtn() is true.
				if (isCollection
						&& CollectionUtils.isEmpty((Collection<?>) propertyValue)
						|| (propertyValue == null)) {
					iter.remove();
				} else {
					if (propertyName.equals("ifAdminStatus") && !isSupportShutDown(ifm)) {
						iter.remove();
					} else if (propertyName.equals("ifMtu") && isPtn()) {
						iter.remove();
					} else {
						logger.debug("setDeployTunnelKeyrefIfmContext isnot do nothing");
					}
				}
			}
			// If every property was filtered out, no device modify is recorded at all, although
			// the database deployStatus change is still kept.
			if (!CollectionUtils.isEmpty(propertyNames)) {
				ifmDevRecorder.addModify(ifm, propertyNames);
				if (propertyNames.contains("ipv4Addresss")
						&& !CollectionUtils.isEmpty(ifm.getIpv4Addresss())) {
					IMOChangeRecord<Ipv4Address> ipAddrDevRecorder = context
							.addChangeRecord(Ipv4Address.class);
					IMOChangeRecord<Ipv4Address> ipV4AddrDbRecorder = context
							.addDBChangeRecord(Ipv4Address.class);
					ipAddrDevRecorder.addCreate(ifm.getIpv4Addresss());
					try {
						Collection<Ipv4Address> ipv4FromDB = DaoFactory
								.getInstance()
								.getDefaultDao(DaoFactory.VMF_DB, null)
								.queryByKey(Ipv4Address.class,
										ifm.getIpv4Addresss(), true);
						// Every device-side IPv4 address is sent as a create. Only addresses not
						// already in the database get a database create, so existing rows are not
						// inserted twice.
						for (Ipv4Address ipv4 : ifm.getIpv4Addresss()) {
							if (!ipv4FromDB.contains(ipv4)) {
								ipV4AddrDbRecorder.addCreate(ipv4);
							}
						}
					} catch (VMFException e) {
						logger.error("query ipv4 address from DB error", e);
					}
				}
			}
		}
	}

	/**
	 * This is true whenever an IInterfaceUtilExtPoint service is registered, whatever that service
	 * contains.
	 */
	public static boolean isPtn() {
        Object interfaceUtilExtPoint = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
		if (interfaceUtilExtPoint != null) {
			return true;
		}
		return false;
	}
	
	@Override
	/**
     * @param newIfm             IFM from device 
     * @param dbIfm              IFM from database 
     * @param oAddressRecord     a property ChangeRecord
     */
    public void compareIfmIpAddress(
            com.huawei.vmf.adapter.fservice.ifm.model.Interface newIfm,
            com.huawei.vmf.adapter.fservice.ifm.model.Interface dbIfm,
            Object oAddressRecord)
    {
        if (!(oAddressRecord instanceof IMOChangeRecord<?>))
        {
            logger.error("AddressRecord failed");
            return;
        }
        
        @SuppressWarnings("unchecked")
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address> addressRecord = (IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address>) oAddressRecord;
        Collection<Ipv4Address> newIpv4Addresss = newIfm.getIpv4Addresss();
        Collection<Ipv4Address> dbIpv4Addresss = dbIfm.getIpv4Addresss();

        // The record is cleared first, so it holds only this comparison's result. The method can
        // reuse one record across calls.
        addressRecord.clear();
        if (CollectionUtils.isEmpty(newIpv4Addresss) && CollectionUtils.isEmpty(dbIpv4Addresss))
        {
            return;
        } 
        else if (CollectionUtils.isEmpty(newIpv4Addresss))
        {
            // set newIfm ipv4Addresss to dbIfm ipv4Addresss
            newIfm.setIpv4Addresss(dbIpv4Addresss);
            addressRecord.addDelete(dbIpv4Addresss);
        } 
        else if (CollectionUtils.isEmpty(dbIpv4Addresss))
        {
            addressRecord.addCreate(newIpv4Addresss);
        } 
        else
        {
            // Addresses present on both sides are recorded as modifications of addrType and
            // subnetMask only. For example, device {A,B} against database {B,C} gives create A,
            // modify B and delete C.
            List<String> propertyNames = CommonUtil.genList("addrType","subnetMask");
            for (Ipv4Address ipv4Address : newIpv4Addresss)
            {
                if (dbIpv4Addresss.contains(ipv4Address))
                {
                    addressRecord.addModify(ipv4Address, propertyNames);
                } 
                else
                {
                    addressRecord.addCreate(ipv4Address);
                }
            }
            
            for (Ipv4Address dbIpv4Address : dbIpv4Addresss)
            {
                if (!newIpv4Addresss.contains(dbIpv4Address))
                {
                    // Addresses that exist only in the database are appended to newIfm's own
                    // collection, so newIfm ends up holding the union of both sides. Each of them
                    // is also recorded as a delete.
                    newIfm.getIpv4Addresss().add(dbIpv4Address);
                    addressRecord.addDelete(dbIpv4Address);
                }
            }
        }
        
    }
	
	@Override
	public void checkIfmDeployStatus(Collection<Interface> interfaces,
			Collection<Interface> interfaceDeploys, QAsnSAPList sapInfoList,
			Object oAsnTranslatorContext) {
		if (!(oAsnTranslatorContext instanceof IAsnTranslationContext)) {
			logger.error("context failed");
			return;
		}
		IAsnTranslationContext asnTranslatorContext = (IAsnTranslationContext) oAsnTranslatorContext;
		if (CollectionUtils.isEmpty(interfaces)
				|| CollectionUtils.isEmpty(sapInfoList)) {
			return;
		}
		for (Interface iinterface : interfaces) {
			for (Object asn : sapInfoList) {
				QAsnSAP sap = (QAsnSAP) asn;
				// A SAP with deployStatus -1 is skipped. A match needs the interface FDN to equal
				// the SAP's converted FDN string, and each match adds a new copy, so an interface
				// matched by several SAPs is added once per SAP.
				if ((sap.deployStatus != -1)
						&& Objects.equals(iinterface.getFdn(),
								StringUtil.globalString(sap.ctpKey.strFDN))) {
					Interface iInterfaceCopy = new Interface();
					AsnTranslatorUtil.copyDevAndVrId(iinterface,
							iInterfaceCopy);
					iInterfaceCopy.setIfName(iinterface.getIfName());
					iInterfaceCopy.setDeployStatus(sap.deployStatus);
					interfaceDeploys.add(iInterfaceCopy);
					asnTranslatorContext
							.getTransactionContext()
							.addChangeRecord(Interface.class)
							.addModify(
									iInterfaceCopy,
									Arrays.asList(Interface.class
											.getName()));
				}
			}
		}
	}
	
	@Override
    public void syncIfmState(Set<Interface> ifms, boolean updateDb) throws VMFException {
        if (CollectionUtils.isEmpty(ifms)) {
            return;
        }
        Map<Integer, List<Interface>> ifmDevMap = groupVmfMOByDevId(ifms);

        // query interface states from device
        IMOService pollService = new DefaultMOService();
        // These three fields are the ones queried, copied back onto the callers' objects, and
        // written to the database.
        Collection<String> fieldNames = Arrays.asList(new String[] { "ifAdminStatus",
                "ifIndex", "ifOperStatus" });
        for (Map.Entry<Integer, List<Interface>> entry : ifmDevMap.entrySet()) {
            QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(entry
                    .getKey());
            for (Interface ifm : entry.getValue()) {
                Interface newIfm = new Interface();
                AsnTranslatorUtil.copyDevAndVrId(ifm,newIfm);
                newIfm.setIfName(ifm.getIfName());
                queryContext.addQueryAttributes(FeatureName.IFM, newIfm, fieldNames);
            }
            pollService.addQueryJob(queryContext);
        }
        pollService.poll();

        // sync
        Map<String, Interface> ifmMap = new HashMap<String, Interface>();
        for (Interface ifm : ifms) {
            // Device results are matched back to the caller's objects by the key built from
            // device, VR and interface name. A result with no matching key is logged and ignored.
            String key = CommonUtil.composeTmpKey(ifm.getDevID(), ifm.getVrID(),ifm.getIfName());
            ifmMap.put(key, ifm);
        }

        for (Map.Entry<Integer, List<Interface>> entry : ifmDevMap.entrySet()) {
            QuerySchemaTranslatorContext queryContext = pollService
                    .getQueryContext(entry.getKey());
            Collection<Interface> ifmResults = queryContext.getQueryResult(Interface.class);
            if (CollectionUtils.isEmpty(ifmResults)) {
                continue;
            }
            for (Interface ifm : ifmResults) {
                String key = CommonUtil.composeTmpKey(ifm.getDevID(), ifm.getVrID(),ifm.getIfName());
                Interface srcIfm = ifmMap.get(key);
                if (null == srcIfm) {
                    logger.error("database query ifm is empty. ifName is {}", key);
                    continue;
                }
                srcIfm.setIfAdminStatus(ifm.getIfAdminStatus());
                srcIfm.setIfIndex(ifm.getIfIndex());
                srcIfm.setIfOperStatus(ifm.getIfOperStatus());
            }
        }

        // Callers' objects are always updated in place. The database is written only when updateDb
        // is set.
        if (!updateDb) {
            return;
        }
        
        
        Context ctx = new Context();
        IMOChangeRecord<Interface> record = ctx.addChangeRecord(Interface.class);
        for (Interface ifm : ifms) {
            record.addModify(ifm,  fieldNames);
        }
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        dao.merge(false, Interface.class);

   }
	
	
    /**
     * Input order is kept within each device's list. Empty input returns an immutable empty map.
     */
    private <T extends VmfMO> Map<Integer, List<T>> groupVmfMOByDevId(Collection<T> mos) {
        if (CollectionUtils.isEmpty(mos)) {
            return Collections.emptyMap();
        }
        Map<Integer, List<T>> moMap = new HashMap<Integer, List<T>>();
        for (T mo : mos) {
            List<T> list = moMap.get(mo.getDevID());
            if (list == null) {
                list = new ArrayList<T>();
                moMap.put(mo.getDevID(), list);
            }
            list.add(mo);
        }
        return moMap;
    }
    

    @Override
    public int syncIfIPAddr(Collection<Interface> interfaceMos) {
        if (CollectionUtils.isEmpty(interfaceMos)) {
            return 0;
        }
        
        // filter sub_interface
        Collection<Interface> ifMosFilter = new ArrayList<Interface>();  
        for (Interface ifm : interfaceMos) {
            if (null == ifm.getIfName()) {
                continue;
            }

            // A name containing "." is taken as a sub-interface and is neither queried nor synced.
            // An interface with a null name is skipped the same way.
            if (!ifm.getIfName().contains(".")) {
                ifMosFilter.add(ifm);
            }
        }
        
        // get interfaces from DB.
        Context context = new Context();
 
        IDao dao = DaoFactory.getInstance()
                .getDefaultVmfDao(context);
        Collection<Interface> ifMosFromDb = new ArrayList<Interface>();
        try {
            ifMosFromDb = dao.queryByFields(Interface.class,
                    new String[] { "devID", "ifName" }, ifMosFilter, true); 
        } catch (VMFException e) {
            logger.error("InterfaceService::syncIfIPAddr queryByFields failed! Exception Occurs!",e);
        }

        // This covers both a failed query and a query that matched nothing. In either case nothing
        // is polled and 0 is returned, so an empty result looks the same as success to the caller.
        if (CollectionUtils.isEmpty(ifMosFromDb)) {
            logger.error("InterfaceService::syncIfIPAddr queryByFields failed, if is empty.");
            return 0;
        }

        // Get IFIPAddr From device 
        Collection<Interface> ifMosFromNe;        

        IMOService pollService = new DefaultMOService();
        QuerySchemaTranslatorContext queryContext = null;
             
        Map<Integer, ArrayList<Interface>> mapInfMos = new HashMap<Integer, ArrayList<Interface>>(); 
        // Only deployed database interfaces are polled. An undeployed interface is never paired
        // with a device result below, so its addresses stay as they are.
        for (Interface ifm : ifMosFromDb) {
            if (!ifm.isDeployed()) {
                 continue;
            }
            ArrayList<Interface> ifms = mapInfMos.get(ifm.getDevID());
            if (CollectionUtils.isEmpty(ifms)) {
                ifms = new ArrayList<>();
                mapInfMos.put(ifm.getDevID(), ifms);
            }
            ifms.add(ifm);
        }
        
        for (Map.Entry<Integer, ArrayList<Interface>> ifeny : mapInfMos.entrySet()) {
            queryContext = new QuerySchemaTranslatorContext(ifeny.getKey());

            pollService.addQueryJob(queryContext);

            for (Interface ifm : ifeny.getValue()) { 
                Interface ifN = new Interface();
                ifN.setDevID(ifm.getDevID());
                ifN.setVrID(ifm.getVrID());
                ifN.setIfName(ifm.getIfName());
                // Passing null as the attribute list fetches the interface under its own feature
                // name, which brings back its address collections as well as the scalar fields.
                queryContext.addQueryAttributes(ifm.getFeatureName(), ifN, null);
            }
        }

        // A poll failure is only logged. The per-interface errors and whatever results were
        // collected are still processed below.
        try {
            pollService.poll();
        } catch (VMFException e) {
            logger.error("InterfaceService::syncIfIPAddr poll failed! Exception Occurs! errorCode is : " + e.getErrorCode());
        }
        
        for (Interface ifm : ifMosFromDb) {
            if (null == pollService.getErrorInfo(ifm)) {
                continue;
            }
            int errorCode = pollService.getErrorInfo(ifm).getErrorCode();
            String errMsg = pollService.getErrorInfo(ifm).getErrorMessage();
            if (0 != errorCode) {
                logger.error("InterfaceService::syncIfIPAddr poll failed, errorCode = {}, errMsg = {}, if = {}.", errorCode, errMsg, ifm);
            }
        }
        
        ifMosFromNe = new ArrayList<Interface>();
        for (Map.Entry<Integer, ArrayList<Interface>> ifeny : mapInfMos.entrySet()) {
            ifMosFromNe.addAll(pollService.getQueryContext(ifeny.getKey()).getQueryResult(Interface.class));
        }

        // update ip address to DB
        IMOChangeRecord<Interface> ifRecord = context
                .addChangeRecord(Interface.class);
        IMOChangeRecord<Ipv4Address> ipv4Record = context
                .addChangeRecord(Ipv4Address.class);
        IMOChangeRecord<Ipv6Address> ipv6Record = context
                .addChangeRecord(Ipv6Address.class);
        
        for (Interface ifN : ifMosFromNe) {
            // Interfaces from the device and the database are paired by equals, so only an
            // interface present on both sides is reconciled. An interface that only the device
            // reports is ignored here.
            for (Interface ifD : ifMosFromDb) {
                if (!ifN.equals(ifD)) {
                    continue;
                }
                
                // 如果网元上未配其他地址，并且数据库中存在，需要将数据库中的地址删除 
                if (null != ifD.getUnNumIfName() && (!"--".equals(ifD.getUnNumIfName())) &&
                        null == ifN.getUnNumIfName()) {  
                    List<String> lstChg = new ArrayList<>();
                    lstChg.add("unNumIfName");
                    ifN.setUnNumIfName("--");
                    ifRecord.addModify(ifN, lstChg);
                    
                    // delete ipv4Addr from DB 
                    ipv4Record.addDelete(ifD.getIpv4Addresss());
                } else {
                    // Stored IPv4 addresses are deleted only when the device returns none.
                    // Addresses present on both sides, or only on the device, add no record here.
                    if (CollectionUtils.isEmpty(ifN.getIpv4Addresss())
                            && !CollectionUtils.isEmpty(ifD.getIpv4Addresss())) {
                        ipv4Record.addDelete(ifD.getIpv4Addresss());
                    }
                }
                
                if (CollectionUtils.isEmpty(ifN.getIpv6Addresss())
                        && !CollectionUtils.isEmpty(ifD.getIpv6Addresss())) {
                    ipv6Record.addDelete(ifD.getIpv6Addresss());
                }
            }
        }
        
        // Merges run IPv6, then IPv4, then Interface, and listeners are notified only after all
        // three succeed. On failure the method returns the exception's error code instead of 0.
        try {
            dao.merge(Ipv6Address.class, false);
            dao.merge(Ipv4Address.class, false);
            dao.merge(Interface.class, false);

            MOChangePublisher.getInstance().notifyChanges(context);
            
        } catch (VMFException e) {
            logger.error("InterfaceService::syncIfIPAddr merge failed! Exception Occurs! ",e);
            return e.getErrorCode();
        }
        
        return 0;
    }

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

    private void addMaskAtmMapIP(QAsnAtmMapIP inputQAsnAtmMapIP)
            throws VMFException
    {
        // The bit values follow the same rule as the other mask builders: a non-null object or a
        // true flag adds its power of two. Address alone gives 1, and address plus broadcast gives
        // 3.
        int operMask = 0;

        if (null != inputQAsnAtmMapIP.address) {
            operMask = operMask + 1;
        }
        if (false != inputQAsnAtmMapIP.broadcast) {
            operMask = operMask + 2;
        }

        inputQAsnAtmMapIP.poOperMask = operMask;
    }

    private void addMaskEthCtp(QAsnEthCtp inputQAsnEthCtp) throws VMFException
    {
        // ethCtpType of -1 means "not set". A non-null VLAN or termination sets its bit and also
        // computes that child's own mask. poSmartTermination uses 16384 (2^14), not the next free
        // bit.
        int operMask = 0;
        if (-1 != inputQAsnEthCtp.ethCtpType) {
            operMask = operMask + 1;
        }

        if (null != inputQAsnEthCtp.poEthVlan) {
            operMask = operMask + 2;
            addMaskEthVlan(inputQAsnEthCtp.poEthVlan);
        }

        if (null != inputQAsnEthCtp.poTerm) {
            operMask = operMask + 4;
            addMaskQAsnTermination(inputQAsnEthCtp.poTerm);
        }
        if (null != inputQAsnEthCtp.poLocalCe) {
            operMask = operMask + 8;
        }
        if (null != inputQAsnEthCtp.poTransport) {
            operMask = operMask + 16;
        }
        if (null != inputQAsnEthCtp.poSmartTermination) {
            operMask = operMask + 16384;
        }
        inputQAsnEthCtp.poOperMask = operMask;
    }

    private void addMaskQAsnQinQSection(QAsnQinQSection inputQAsnQinQSection) throws VMFException {
        int operMask = 0;

        if (null != inputQAsnQinQSection.sVlanID) {
            operMask = operMask + 1;
        }

        if (null != inputQAsnQinQSection.cVlanBound) {
            operMask = operMask + 2;
        }

        if (null != inputQAsnQinQSection.vlanGroup) {
            operMask = operMask + 4;
            addMaskVlanGroup(inputQAsnQinQSection.vlanGroup);
        }
        inputQAsnQinQSection.poOperMask = operMask;
    }


    private void addMaskVlanIDSection(QAsnVlanIDSection inputQAsnVlanIDSection)throws VMFException
    {
        int operMask = 0;

        if (null != inputQAsnVlanIDSection.vlanBound) {
            operMask = operMask + 1;
        }

        if (null != inputQAsnVlanIDSection.vlanGroup) {
            operMask = operMask + 2;
            addMaskVlanGroup(inputQAsnVlanIDSection.vlanGroup);
        }

        if (null != inputQAsnVlanIDSection.poOperPri) {
            operMask = operMask + 4;
            addMaskQAsnEthPri(inputQAsnVlanIDSection.poOperPri);
        }

        inputQAsnVlanIDSection.poOperMask = operMask;
    }

    private void addMaskEthVlan(QAsnEthVlan inputQAsnEthVlan) throws VMFException
    {
        int operMask = 0;

        if (null != inputQAsnEthVlan.vlanIDList) {
            operMask = operMask + 1;
        }

        // 虽然是简单基本类型，还是当做对象一样处理
        if (false != inputQAsnEthVlan.suppressBroadcast) {
            operMask = operMask + 2;
        }
        if (null != inputQAsnEthVlan.posuppressBroadcastThreshold) {
            operMask = operMask + 4;
        }

        if (null != inputQAsnEthVlan.poVlanType) {
            operMask = operMask + 8;
        }

        if (null != inputQAsnEthVlan.poVlanProperty) {
            operMask = operMask + 16;
        }
        inputQAsnEthVlan.poOperMask = operMask;
    }

    private void addMaskQAsnQinQTermination(
            QAsnQinQTermination inputQAsnQinQTermination) throws VMFException
    {
        int operMask = 0;

        if (false != inputQAsnQinQTermination.l2term) {
            operMask = operMask + 1;
        }
        if (-1 != inputQAsnQinQTermination.symmetry) {
            operMask = operMask + 2;
        }
        if (-1 != inputQAsnQinQTermination.map8021pMode) {
            operMask = operMask + 4;
        }
        if (-1 != inputQAsnQinQTermination.manual8021pPre) {
            operMask = operMask + 8;
        }
        if (-1 != inputQAsnQinQTermination.ctrlVlanFlag) {
            operMask = operMask + 16;
        }
        // An empty list is treated the same as null, so no 32 bit is set. Each section gets its
        // own mask before the parent mask is stored.
        if (!CollectionUtils.isEmpty(inputQAsnQinQTermination.qinqSectionList)) {
            operMask = operMask + 32;
            List<QAsnQinQSection> qinqSectionList = inputQAsnQinQTermination.qinqSectionList;
            for (QAsnQinQSection qinQSection : qinqSectionList) {
                addMaskQAsnQinQSection(qinQSection);
            }
        }

        if (null != inputQAsnQinQTermination.poUserModeState) {
            operMask = operMask + 64;
        }
        inputQAsnQinQTermination.poOperMask = operMask;
    }

    private void addMaskQAsnTermination(QAsnTermination inputQAsnTermination)
            throws VMFException
    {
        int operMask = 0;

        if (-1 != inputQAsnTermination.controlVlanID) {
            operMask = operMask + 1;
        }

        if (-1 != inputQAsnTermination.type) {
            operMask = operMask + 2;
        }

        if (null != inputQAsnTermination.poDot1qTermination) {
            operMask = operMask + 4;
            addMaskDot1qTermination(inputQAsnTermination.poDot1qTermination);
        }

        if (null != inputQAsnTermination.poQinQTermination) {
            operMask = operMask + 8;
            addMaskQAsnQinQTermination(inputQAsnTermination.poQinQTermination);
        }

        if (null != inputQAsnTermination.poQinQStacking) {
            operMask = operMask + 16;
            addMaskStackingTermination(inputQAsnTermination.poQinQStacking);
        }

        if (null != inputQAsnTermination.poMappingTermination) {
            // The mapping termination only sets bit 32 here. Its own poCompOperMask is not
            // computed from this path.
            operMask = operMask + 32;
        }

        if (null != inputQAsnTermination.poTermBlock) {
            operMask = operMask + 64;
        }

        if (null != inputQAsnTermination.poiVlanswap) {
            operMask = operMask + 128;
        }
        if (null != inputQAsnTermination.poArpBroadcastState) {
            operMask = operMask + 256;
        }
        inputQAsnTermination.poOperMask = operMask;
    }

    private void addMaskQAsnMappingTermination(
            QAsnMappingTerministation inputQAsnMappingTermination) throws VMFException
    {
        int poCompOperMask = 0;
        // The bit is set only for null versus non-null, so an empty mappingList still sets it.
        if (null != inputQAsnMappingTermination.mappingList) {
            poCompOperMask = poCompOperMask + 1;
        }
        inputQAsnMappingTermination.poCompOperMask = poCompOperMask;
    }

    private void addMaskStackingTermination(
            QAsnStacking inputQAsnStacking) throws VMFException
    {

        int poCompOperMask = 0;

        // Empty or null lists set no bit. Each VLAN ID section is masked recursively, which
        // includes its VLAN group and priority.
        if (!CollectionUtils.isEmpty(inputQAsnStacking.vlanIDList)) {
            poCompOperMask = poCompOperMask + 1;
            List<QAsnVlanIDSection> vlanIDList = inputQAsnStacking.vlanIDList;
            for (QAsnVlanIDSection vlanIDSection : vlanIDList) {
                addMaskVlanIDSection(vlanIDSection);
            }
        }

        inputQAsnStacking.poCompOperMask = poCompOperMask;
    }

    private void addMaskQAsnEthPri(QAsnEthPri inputQAsnEthPri)throws VMFException
    {
        int operMask = 0;

        if (-1 != inputQAsnEthPri.priType) {
            operMask = operMask + 1;
        }

        if (null != inputQAsnEthPri.priIDList) {
            operMask = operMask + 2;
        }

        if (null != inputQAsnEthPri.poPriEthType) {
            operMask = operMask + 4;
        }
        inputQAsnEthPri.poOperMask = operMask;
    }

    private void addMaskDot1qTermination(
            QAsnDot1qTermination inputQAsnDot1qTermination)throws VMFException
    {

        int operMask = 0;


        // As in the stacking case, an empty VLAN list sets no bit and skips the recursion.
        if (!CollectionUtils.isEmpty(inputQAsnDot1qTermination.vlanIDList)) {
            operMask = operMask + 1;
            List<QAsnVlanIDSection> vlanIDList = inputQAsnDot1qTermination.vlanIDList;
            for (QAsnVlanIDSection vlanIDSection : vlanIDList) {
                addMaskVlanIDSection(vlanIDSection);
            }
        }

        if (null != inputQAsnDot1qTermination.poOperPri) {
            operMask = operMask + 2;
            addMaskQAsnEthPri(inputQAsnDot1qTermination.poOperPri);
        }
        inputQAsnDot1qTermination.poOperMask = operMask;
    }

    private void addMaskMappingSection(QAsnMappingSection inputQAsnMappingSection)throws VMFException
    {

        int operMask = 0;

        // sVlanID and iMapSVlanID use -1 for "not set". Every other field here is checked for null
        // instead.
        if (-1 != inputQAsnMappingSection.sVlanID) {
            operMask = operMask + 1;
        }

        if (-1 != inputQAsnMappingSection.iMapSVlanID) {
            operMask = operMask + 2;
        }

        if (null != inputQAsnMappingSection.poStrPEEthType) {
            operMask = operMask + 4;
        }

        if (null != inputQAsnMappingSection.poicVlanID) {
            operMask = operMask + 8;
        }

        if (null != inputQAsnMappingSection.poiMapCVlanID) {
            operMask = operMask + 16;
        }
        if (null != inputQAsnMappingSection.poStrCEEthType) {
            operMask = operMask + 32;
        }

        if (null != inputQAsnMappingSection.poVlanGroup) {
            operMask = operMask + 64;
        }

        if (null != inputQAsnMappingSection.poiHighCVlanID) {
            operMask = operMask + 128;
        }

        if (null != inputQAsnMappingSection.poiPEProtocol) {
            operMask = operMask + 256;
        }

        if (null != inputQAsnMappingSection.poiCEProtocol) {
            operMask = operMask + 512;
        }
        if (null != inputQAsnMappingSection.poiModeValue) {
            operMask = operMask + 1024;
        }
        if (null != inputQAsnMappingSection.poiCeToPeFlag) {
            operMask = operMask + 2048;
        }
        inputQAsnMappingSection.poOperMask = operMask;
    }

    private void addMaskVlanGroup(QAsnVlanGroup inputQAsnVlanGroup)throws VMFException
    {

        int operMask = 0;

        if (-1 != inputQAsnVlanGroup.vlanGrpID) {
            operMask = operMask + 1;
        }

        if (-1 != inputQAsnVlanGroup.statistic) {
            operMask = operMask + 2;
        }
        inputQAsnVlanGroup.poOperMask = operMask;
    }

    private void addMaskIPV6Config(QAsnIPV6Config inputQAsnIPV6Config)
            throws VMFException
    {

        int operMask = 0;

        if (-1 != inputQAsnIPV6Config.ipv6Enable) {
            operMask = operMask + 1;
        }
        // An empty address list sets no bit, just like a null one.
        if (!CollectionUtils.isEmpty(inputQAsnIPV6Config.ipv6AddrestList)) {
            operMask = operMask + 2;
        }

        if (-1 != inputQAsnIPV6Config.ipv6RunningStatus) {
            operMask = operMask + 4;
        }

        inputQAsnIPV6Config.poOperMask = operMask;
    }

    private void addMaskAddress(QAsnAddress inputQAsnAddress) throws VMFException
    {
        // Unlike the other mask builders, this one assigns rather than adds, so the result is
        // exactly 0, 1 or 2 and never 3.
        int operMask = 0;

        if (!CollectionUtils.isEmpty(inputQAsnAddress.addrList)) {
            operMask = 1;
        }
        // unnumbered 优先于地址列表
        if (null != inputQAsnAddress.poUnnumbered) {
            // This runs after the address-list check, so a set poUnnumbered overwrites 1 with 2
            // even when addrList is non-empty. Swapping the two checks would reverse which one
            // wins.
            operMask = 2;
        }
        inputQAsnAddress.poOperMask = operMask;
    }

    /**
     * 根据已设置的字段计算SAP的操作掩码
     *
     * @param sap
     * @throws VMFException
     */
    private void addMaskSAP(QAsnSAP sap) throws VMFException {
        // Builds the SAP operation mask: each field that is set adds its own power-of-two bit, for
        // example 8 for address, 16 for description and 64 for IPv6. Bits 1 and 2 are never set
        // here. A SAP with only an address and an MTU gets 8 + 1024 = 1032.
        int operMask = 0;

        // Setting a bit for a nested structure also fills in that structure's own mask. Sub-masks
        // and the parent mask must be computed together, or the nested object goes out with a mask
        // of 0.
        if (null != sap.poLinkProtocol) {
            operMask = operMask + 4;
            addMaskLinkProtocol(sap.poLinkProtocol);
        }
        if (null != sap.address) {
            operMask = operMask + 8;
            addMaskAddress(sap.address);
        }
        if (null != sap.description) {
            operMask = operMask + 16;
        }
        if (null != sap.poQos) {
            operMask = operMask + 32;
        }

        if (null != sap.poIpv6) {
            operMask = operMask + 64;
            addMaskIPV6Config(sap.poIpv6);
        }

        // For int fields, -1 means "not set". Any other value, including 0, counts as set and adds
        // the bit.
        if (-1 != sap.deployStatus) {
            operMask = operMask + 128;
        }

        if (-1 != sap.enableStatus) {
            operMask = operMask + 256;
        }

        if (-1 != sap.runningStatus) {
            operMask = operMask + 512;
        }

        if (-1 != sap.mtu) {
            operMask = operMask + 1024;
        }
        if (null != sap.poUserLabel) {
            operMask = operMask + 2048;
        }

        if (-1 != sap.autopickSapID) {
            operMask = operMask + 4096;
        }

        if (null != sap.subPortName) {
            operMask = operMask + 8192;
        }

        if (null != sap.poPerformanceStatistic) {
            // The high bits skip several powers of two. 1048576 is 2^20, 4194304 is 2^22,
            // 134217728 is 2^27 and 268435456 is 2^28. A new field needs its own distinct power of
            // two so the sum still decodes bit by bit.
            operMask += 1048576;
        }

        if (null != sap.poMac) {
            operMask += 4194304;
        }
        if (null != sap.poSpeed) {
            operMask += 134217728;
        }
        if (null != sap.poIfIPStatistic) {
            operMask += 268435456;
        }
        sap.poOperMask = operMask;
    }

    private byte[] string2Byte(String srcString)
    {
        // A null input yields an empty array in the platform default charset. Any other input is
        // encoded as UTF-8. If the encoding is unsupported, the error is logged and null is
        // returned.
        if (null == srcString) {
            return "".getBytes();
        }
        byte[] arrKey = null;
        try {
            arrKey = srcString.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            logger.error("String2Byte failed", e);
        }
        return arrKey;
    }

    /**
     * 根据接口名称查询接口并转换为CTP信息
     *
     * @param iDevID
     * @param lstIfName
     * @return Collection<CTPInfo>
     */
    public Collection<CTPInfo> queryCTPInfo(Integer iDevID, List<String> lstIfName) throws VMFException {
        // 根据INTERFACE的devid,ifname批量查询所有INTERFACE对象
        // 逐个将接口对象进行转换
        logger.info("begin transform interface to ctpInfo");
        // Always returns a non-null collection. An empty or null name list returns an empty result
        // without touching the database.
        Collection<CTPInfo> ctpInfoList = new ArrayList<CTPInfo>();

        // 若接口名称列表为空，直接返回结果集
        if (CollectionUtils.isEmpty(lstIfName)) {
            return ctpInfoList;
        }
        Collection<Interface> interfaceList = new ArrayList<Interface>(lstIfName.size());

        // 整理入参接口名称
        for (String ifName : lstIfName) {
            Interface interfaceMO = new Interface();
            interfaceMO.setIfName(ifName);
            interfaceMO.setDevID(iDevID);
            // Every lookup key uses VR 0, so only interfaces in that VR are queried.
            interfaceMO.setVrID(0);
            interfaceList.add(interfaceMO);
        }
        InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance()
                .getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
        interfaceList = dao.queryWithKeyRefMOByDevIdAndIfName(interfaceList);
        queryCTPInfoLog(interfaceList);
        // 转换一下
        GetCTPInfo getCtpInfo = new GetCTPInfo();
        // The interfaces must be loaded with their key-referenced objects, because they are logged
        // and converted using those objects.
        getCtpInfo.fillCtpInfo(interfaceList, ctpInfoList, true);
        return ctpInfoList;
    }

    private void queryCTPInfoLog(Collection<Interface> interfaceList) {
        logger.info("query CTP Info interfaces:");
        for (Interface ifMo : interfaceList) {
            logger.info("ifm {}", ifMo);
            // Lists the service points and Ethernet sub-interfaces attached to each interface, so
            // the related objects used in the conversion show up in the log.
            Collection<ServicePoint> spMos = ifMo.getKeyRefMos(ServicePoint.class);
            Collection<EthSubIf> ethSubIfs = ifMo.getKeyRefMos(EthSubIf.class);
            if (!CollectionUtils.isEmpty(spMos)) {
                logger.info("key ref Service Point mo is: ");
                for (ServicePoint sp : spMos) {
                    logger.info("devID:{}, ifname:{}", sp.getDevID(), sp.getIfName());
                }
            }
            if (!CollectionUtils.isEmpty(ethSubIfs)) {
                logger.info("key ref ethSub interface is:");
                for (EthSubIf ethsubif : ethSubIfs) {
                    logger.info("devID:{}, ifname:{}", ethsubif.getDevID(), ethsubif.getIfName());
                }
            }

        }

    }

    /**
     * 按接口名称删除接口及其关联配置
     *
     * @param iDevID
     * @param ifName
     * @throws VMFException
     */
    public void delInterfaceForEVPN(Integer iDevID, List<String> ifName,
                                    Collection<Interface> ifMoList,
                                    Collection<EthSubIf> ethSubIfList,
                                    Collection<ServicePoint> spList,
                                    Collection<L2ptIfConfig> l2ptList)
            throws VMFException
    {
        logger.info("begin delete interface by ifName");
        DelCTPInfo delCTPInfo = new DelCTPInfo();
        // The interface and related records are deleted first, then the L2PT configuration, for
        // the same device and names.
        delCTPInfo.deleteByIfName(iDevID, ifName, ifMoList, ethSubIfList, spList);
        delCTPInfo.deleteL2ptByIfName(iDevID, ifName, l2ptList);
        logger.info("end delete interface by ifName");

    }

    @Override
    public int getVeGroupIDFromDB(int devID, GveGroupInstance mo) {

        // Loads every interface on the device whose iQIfType is 65549, then derives a new VE group
        // ID and two free VE port numbers from them.
        Collection<Interface> indexList = new ArrayList<Interface>();
        Interface index = new Interface();
        index.setDevID(devID);
        index.setiQIfType(65549);
        indexList.add(index);
        String[] fieldNames = new String[]{"devID", "iQIfType"};
        Collection<Integer> resIDList = new ArrayList<Integer>();
        List<Integer> veList = new ArrayList<Integer>();
        Collection<Interface> resList = null;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        int maxGroupID = 0;

        try {
            resList = dao.queryByFields(Interface.class, fieldNames, indexList, false);
            if (!CollectionUtils.isEmpty(resList)) {
                for (Interface ifm : resList) {
                    // A VE group ID that is null or -1 means "no group", so that interface counts
                    // toward neither the maximum nor the used port numbers.
                    if (null == ifm.getVeGroupId() || -1 == ifm.getVeGroupId()) {
                        continue;
                    } else {
                        if (ifm.getVeGroupId() > maxGroupID) {
                            maxGroupID = ifm.getVeGroupId();
                        }

                        if (Interface.VE_TYPE_ENUM.L2_VE.intValue() == ifm.getVeType().intValue()
                                || Interface.VE_TYPE_ENUM.L3_VE.intValue() == ifm.getVeType().intValue()) {
                            // Only L2 and L3 VE interfaces mark their port number as used. A
                            // non-numeric ifNumber throws NumberFormatException, which the catch
                            // below does not handle. getVeType is assumed to be non-null here.
                            resIDList.add(Integer.parseInt(ifm.getIfNumber()));

                        }
                    }
                }

            }
        } catch (VMFException e) {
            logger.error("getVeGroupIDFromDB queryMoInfo error.", e);
        }

        // The new group ID is one greater than the largest existing ID. For existing IDs 3 and 7,
        // the new ID is 8. The ID is set on mo even when the call later fails because the ports
        // are full.
        mo.setVeGroupId(maxGroupID + 1);
        // Ports are searched in the range 0 to 23, taking the two lowest that are unused. For
        // example, if 0 and 2 are in use, the L2 VE gets port 1 and the L3 VE gets port 3.
        for (int i = 0; i <= 23; i++) {
            if (!resIDList.contains(i)) {
                veList.add(i);
            }
            if (veList.size() >= 2) {
                break;
            }
        }

        // If fewer than two free ports remain, an error code is returned instead of 0, and the
        // port fields of mo are not filled.
        if (veList.size() < 2) {
            logger.error("Device vePort is full , cannot create new error.");
            return ErrorCode.EML_INTERFACE_IS_FULL;
        }
        mo.setL2vePortNum(veList.get(0));
        mo.setL3vePortNum(veList.get(1));

        // The interface name and interface ID use the same "Global-VE" plus port number string.
        mo.setL2veIfName("Global-VE" + mo.getL2vePortNum());
        mo.setL3veIfName("Global-VE" + mo.getL3vePortNum());

        mo.setL2veIfId("Global-VE" + mo.getL2vePortNum());
        mo.setL3veIfId("Global-VE" + mo.getL3vePortNum());
        return 0;


    }

    public void getQAsnModifyCTPInfoRpt(Object context,
                                        QAsnModifyCTPInfoRpt aSNModifyCTPInforpt) throws VMFException {

        // Requires the exact Context class: a subclass fails the equals check and is only logged,
        // not processed. A null context throws NullPointerException.
        if (context.getClass().equals(Context.class)) {
            QAsnModifyCTPInfoAndQoSRptNotify asnModifyCTPInfoRptNotify = new QAsnModifyCTPInfoAndQoSRptNotify();
            asnModifyCTPInfoRptNotify.getQAsnModifyCTPInfoRpt((Context) context, aSNModifyCTPInforpt);
        } else {
            logger.error("context type is not context.class");
        }

    }

    // 由接口名称得到其所属端口名称
    private Collection<String> getPortNameByInterfaceName(int devId,
                                                          Collection<String> interfaceNames) {
        // Falls back to returning the input names unchanged when the DAO is missing or nothing is
        // found.
        if (CollectionUtils.isEmpty(interfaceNames)) {
            return Collections.emptyList();
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        if (dao == null) {
            logger.error("getPortNameByInterfaceName dao == null!");
            return interfaceNames;
        }

        List<String> findNames = new ArrayList<String>();
        Collection<Interface> indexs = new ArrayList<Interface>(interfaceNames.size());
        for (String ifName : interfaceNames) {
            Interface inter = new Interface();
            inter.setDevID(devId);
            inter.setIfName(ifName);
            indexs.add(inter);
        }
        Collection<Interface> interfaces = null;
        Set<String> results = new HashSet<String>();
        try {
            interfaces = dao.querySpecFieldsByConditionFileds(Interface.class,
                    new String[]{"devID", "ifName"}, indexs, new String[]{"ifName", "ifParentIfName"}, false);

            if (!CollectionUtils.isEmpty(interfaces)) {
                for (Interface intface : interfaces) {
                    // A sub-interface is reported by its parent port name. An interface with no
                    // parent is reported by its own name. The set removes duplicates, so two
                    // sub-interfaces of one port give one entry.
                    if (!StringUtils.isEmpty(intface.getIfParentIfName())) {
                        results.add(intface.getIfParentIfName());
                    } else {
                        results.add(intface.getIfName());
                    }
                    findNames.add(intface.getIfName());
                }
            }
        } catch (VMFException e) {
            logger.error("getPortNameByInterfaceName failed!" + e);
        }

        if (results.isEmpty()) {
            logger.info("getPortNameByInterfaceName empty!");
            return interfaceNames;
        }
        // Names that are not found in the database are added as they are. The count comparison
        // assumes the input has no duplicate names. The result order is not preserved.
        if (findNames.size() != interfaceNames.size()) {
            logger.info("getPortNameByInterfaceName find interface less!");
            for (String name : interfaceNames) {
                if (!findNames.contains(name)) {
                    results.add(name);
                }
            }
        }
        return new ArrayList<String>(results);
    }

    /**
     * 逐个解析ipv6的地址信息
     *
     * @param context
     * @throws VMFException
     */
    public void decodeIpv6(QAsnSAP sapAsn, Interface mo, Object context) throws VMFException {
        if (sapAsn == null) {
            return;
        }

        if (mo == null) {
            return;
        }

        if (context == null) {
            return;
        }

        // Decoding runs only when there is at least one IPv6 address. The SAP mask and the target
        // interface are passed through the translation context for the translator to read. The
        // context must be an IAsnTranslationContext, or the cast throws.
        if (null != sapAsn.poIpv6 && !CollectionUtils.isEmpty(sapAsn.poIpv6.ipv6AddrestList)) {
            ((IAsnTranslationContext) context).addProperty("QAsnSAP_IPV6_poOperMask", sapAsn.poOperMask);
            ((IAsnTranslationContext) context).addProperty(Interface.class.getName(), mo);

            QAsnIPV6ConfigTranslator composeTranslator = new QAsnIPV6ConfigTranslator();
            composeTranslator.decode(sapAsn.poIpv6, mo, (IAsnTranslationContext) context);
        }
    }

    private int getDevType(Integer devID) {
        Collection<DevSysInfo> mos = new ArrayList<DevSysInfo>(1);
        DevSysInfo mo = new DevSysInfo();
        mo.setDevID(devID);
        mos.add(mo);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            Collection<DevSysInfo> devices = dao.queryByFields(DevSysInfo.class,
                    new String[]{"devID"}, mos, false);
            // Returns -1 when the device is not found or the query fails. Otherwise it returns the
            // type of the first matching row.
            if (CollectionUtils.isEmpty(devices)) {
                logger.error("dao.queryByFields devices is null .");
                return -1;
            }
            return devices.iterator().next().getDevTypeID();
        } catch (VMFException e) {
            logger.error("dao.queryByFields Exception:");
            return -1;
        }
    }
}
