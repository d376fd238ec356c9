/*
 * Converts between the Interface model and the QAsnPortDetailInfo record in both directions.
 * decode takes the interface name from the record or from its port index and stops early for a
 * delete. Otherwise it fills description, MAC, work mode and IPv6, records the changes in the
 * transaction context, and decodes IPv4 and port-specific attributes only when their operBit bits
 * are set. encode builds the record from the model and the objects it references (board, subcard,
 * port, optical info, channel sets, sub-interfaces), each step adding its own operBit bits from
 * the two mask tables. Which steps run depends largely on which extension point services are
 * registered. Port levels come from a static name-pattern table that is built on first use.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnIPAddress;
import com.huawei.network.qasn.m_q_common.QAsnIPUnnumbered;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_common.QAsnIVSList;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnLgcSerialAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortConfigAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatus;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortSpendByteClass;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortSpendBytes;
import com.huawei.network.qasn.m_q_interface_model.QAsnPtnVEAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnRtrVEAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnVlanAggrIfAttr;
import com.huawei.network.qasn.m_q_interface_model.QAsnVlanIfAttr;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIPV6Config;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnSetPortDetailInfoTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.serial.IQAsnLgcSerialAttrTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmDetailArpExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc12;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc4;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.IPortTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.PortTransFactory;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnPortDetailInfoSpecTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ConvertEnumUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.tool.MacAddressUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 端口对象翻译器
 *
 */
public class QAsnPortDetailInfoTranslator extends AbstractAsnTranslator<QAsnPortDetailInfo, Interface> {
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnPortDetailInfoTranslator.class);

    /**
     * 6401
     */
    public final static int STM_1_PORT = 6401;

    /**
     * 6404
     */
    public final static int STM_4_PORT = 6404;

    /**
     * "InterfaceInfo"
     */
    public static final String INTERFACE_FULL_INFO = "InterfaceInfo";

    /**
     * 0
     */
    public static final int INVALID_IF_TYPE = 0;

    /**
     * -1
     */
    public static final int INVALID_INV = -1;

    /**
     * Port level that encodePortLevel writes as special attribute 1220 when the physical type is
     * VC4, or when a Cpos position has VC4 rows but no VC12 rows.
     */
    private static final int PROT_LEVEL_VC4 = 11;

    /**
     * Port level that encodePortLevel chooses when a Cpos position has VC12 rows; the VC12 lookup
     * is checked before the VC4 one, so it takes precedence.
     */
    private static final int PROT_LEVEL_VC12 = 2;

    /**
     * Boxed so that equals can compare it with the Integer the port's optical-equipped getter
     * returns; only a port whose value equals 1 gets the detailed optical attributes.
     */
    private static final Integer OPT_EQUIPED = 1;

    /**
     * Special extended attribute id for the optical ALS enable state, written only when the
     * IQAsnGetPortDetailInfoFor98VRPTaskExtPoint service is registered.
     */
    private static final int NBI_OPT_ALS_ENABLE_STATE = 1873;

    /**
     * Placeholder that is treated as "no value" for the interface position and for the unnumbered
     * interface name.
     */
    private static final String INVALID_STR_VALUE = "--";

    /**
     * VLAN_IF
     */
    public static final String VLAN_IF = "Vlanif";

    //VC4
    private static final String VC4 = "VC4";

    //netconf端口名称和层次对应
    private static Map<Pattern, Integer> ifnamePorttypeMapping = null;

    /**
     * Pairs of model property name and operBit bit, passed to the inherited setChangeMask helpers.
     * ifPhyType appears twice, with two different bits. The ipv4Addresss and ipv6Addresss bits
     * (0x8000 and 0x10000000) are the same bits as poIpAddress and poIpv6 in the table below.
     */
    private static final Object[][] INTERFACE_MASKS =
        {{"ifName", 0x0008},
         {"ifDescr", 0x0010},
         {"ifPhyType", 0x0020},
         {"ifLinkProtocol", 0x0400},
         {"ifPhyType", 0x1000},
         {"ifMac", 0x40000},
         {"ifOperSpeed", 0x8000000},
         {"isL2SwitchPort", 0x100},//vlan类型
         {"ipv4Addresss", 0x8000},
         {"ipv6Addresss", 0x10000000}};

    /**
     * Pairs of ASN field name and operBit bit. decode tests some of these bits as raw numbers:
     * 0x0008 name, 0x0010 description, 0x400 encapType, 0x8000 poIpAddress, 0x40000 poMacAddress,
     * 0x100000 poSpecialAttr, 0x800000 poSpecialExtAttr. A bit changed here must also change
     * there.
     */
    private static final Object[][] Z_QASN_PORT_DETAIL_INFO_MASKS =
        {{"userLabel", 0x02},
         {"owner", 0x04},
         {"name", 0x08},
         {"description", 0x10},
         {"type", 0x20},
         {"level", 0x40},
         {"direction", 0x80},
         {"workMode", 0x100},
         {"channelizedType", 0x200},
         {"encapType", 0x400},
         {"configAttr", 0x0800},
         {"portTypeName", 0x01000},
         {"boardName", 0x02000},
         {"subCardName", 0x04000},
         {"poIpAddress", 0x08000},
         {"poIpv6", 0x10000000},
         {"poOamStatus", 0x10000},
         {"poUserTermMode", 0x020000},
         {"poMacAddress", 0x40000},
         {"poSpendBytes", 0x080000},
        {"poSpecialAttr", 0x100000},
        {"poSpecialExtAttr", 0x800000},
        {"poFrameID", 0x1000000},
        {"poSlotID", 0x2000000},
        {"poSubSlotID", 0x4000000},
        {"poSpeed", 0x8000000}};

    /**
     * IQAsnAddressTranslator
     */
    private IAsnTranslator<QAsnAddress, Interface> qasnAddressTranslator = new QAsnAddressTranslator();

    /**
     * IQAsnIPV6ConfigTranslator
     */
    private IAsnTranslator<QAsnIPV6Config, Interface> qasnIPV6ConfigTranslator = new QAsnIPV6ConfigTranslator();

    /**
     * QAsnPortDetailInfoSpecTranslator
     */
    private QAsnPortDetailInfoSpecTranslator qasnPortDetailInfoSpecTranslator = new QAsnPortDetailInfoSpecTranslator();

    /**
     * IQAsnPortOAMStatusTranslator
     */
    private IAsnTranslator<QAsnPortOAMStatus, Interface> qasnPortOAMStatusTranslator =
        new QAsnPortOAMStatusTranslator();

    /**
     * 根据端口名称和速率获取端口层次
     *
     * @param ifName       端口名称
     * @param ifOperSpeed  端口速率
     * @return int
     */
    public static int getPortLevelFromIfName(String ifName, long ifOperSpeed) {
        // Reads ifnamePorttypeMapping but never builds it, so getPTNPortLevel must have filled it
        // before any call with a non-null name. A null name returns 0 before the map is touched.
        if (ifName == null) {
            return 0;
        }
        int ret = 0; //初始化为未指定

        // Entries are visited in HashMap iteration order and the first pattern found in the name
        // wins. If no pattern matches, the level stays 0.
        Iterator<Map.Entry<Pattern, Integer>> iter = ifnamePorttypeMapping.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Pattern, Integer> entry = iter.next();
            //查询匹配 不能是全匹配
            if (entry.getKey().matcher(ifName).find()) {
                ret = entry.getValue();
                break;
            }
        }

        // For names starting with GigabitEthernet, a positive speed overrides the table by
        // comparing ifOperSpeed / 1000 with 1,000,000 and 5,000,000. For example, 100,000,000
        // gives 100,000 and so 16387. 1,000,000,000 gives 1,000,000, which is not below the first
        // limit, and so 16388. 10,000,000,000 gives 16389. A speed of 0 or less keeps the table
        // result.
        if (ifName.startsWith("GigabitEthernet")) {
            if (ifOperSpeed > 0){
                if (1000 * 1000l > ifOperSpeed / 1000 ) {
                    ret = 16387;
                } else if (1000 * 5000l > ifOperSpeed / 1000) {
                    ret = 16388;
                } else {
                    ret = 16389;
                }
            }
        }
        
       // Names with the literal prefix 50|100GE and a positive speed pick their level by speed.
       // 50,000,000,000 divides to 50,000,000, which is not above the limit, so 16394;
       // 100,000,000,000 gives 16392. This comparison is inclusive, unlike the GigabitEthernet
       // ones.
       if (ifName.startsWith("50|100GE") && ifOperSpeed > 0) {
            if (1000 * 50000l >= ifOperSpeed / 1000) {
                ret = 16394;
            } else {
                ret = 16392;
            }
        }
        
        return ret;
    }

    /**
     * 将Netconf对象翻译成实际对象
     *
     * @param asn asnBean
     * @param mo mo
     * @param context context
     * @throws VMFException exception
     */
    @Override
    public void decode(QAsnPortDetailInfo asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        //当前对象名称
        qasnPortDetailInfoSpecTranslator.decodePortIndex(asn, mo, context);
        // Only whether these two extension point services are registered matters here; that
        // decides where the interface name comes from below.
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        Object extPnt = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnSetPortDetailInfoTaskExtPoint.class);
        String strIfName = StringUtil.globalString(asn.name);
        // With neither service registered, any non-empty asn.name is used. With the VRP service
        // registered, the name is used only if U2KInterfaceTypeMapping gives it a positive type.
        // Every other case, including an empty name or only the set-task service being registered,
        // parses asn.portIndex for device ID, VR ID and name.
        if (null != strIfName && ! strIfName.equals("") && null == getPortDetailInfoTaskForVRP && null == extPnt) {
            mo.setIfName(strIfName); //包含设备lsmId和vrId +ifName
        } else if (null != strIfName && ! strIfName.equals("") && null != getPortDetailInfoTaskForVRP
                && U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(strIfName) > 0) {
            mo.setIfName(strIfName);
        } else {
            InterfaceFdnParser ifmFdnParser = new InterfaceFdnParser();
            Interface inf = ifmFdnParser.getIndexMo(asn.portIndex);
            mo.setDevID(inf.getDevID());
            mo.setVrID(inf.getVrID()); //包含设备lsmId和vrId +ifName
            mo.setIfName(inf.getIfName());
            // The FDN from the parsed index is copied only when that parse yields no name, so the
            // mo still has an identity.
            if (null == inf.getIfName() || inf.getIfName().isEmpty()) {
                mo.setFdn(inf.getFdn());
            }
        }

        // When setAddOrDeleted returns DELETE, only the identity fields resolved above are needed.
        // The mo is published in the context under the Interface class name and no attribute
        // decoding runs.
        EOperationType operType = setAddOrDeleted(mo,0,0,context);
        if (operType.equals(EOperationType.DELETE)) {
            context.addProperty(Interface.class.getName(), mo);
            return;
        }
        //解码公共信息
        decodeInterface(asn, mo, context);

        //IP地址信息
        int iOper = asn.operBit;
        // operBit tells which optional parts of the record are filled. IPv4 is decoded only when
        // the poIpAddress bit 0x8000 is set.
        if (0 < (iOper & 0x8000)) {
            decodeIpv4Address(asn, mo, context);
        }

        // 端口特有属性
        if (0 < (iOper & 0x00100000) || 0 < (iOper & 0x00800000) || 0 < (iOper & 0x400)) {
            // Port-specific decoding starts when any of poSpecialAttr, poSpecialExtAttr or
            // encapType is flagged; decodePoSpecialAttr then checks the fields themselves.
            decodePoSpecialAttr(asn, mo, context);
        }


    }

    /**
     * 解码公共信息
     *
     * @param asn     asnBean
     * @param mo      IFM对象
     * @param context 上下文
     * @throws VMFException 异常
     */
    public void decodeInterface(QAsnPortDetailInfo asn, Interface mo, IAsnTranslationContext context)
        throws VMFException {
        //变化字段记录
        List<String> lstChg = new ArrayList<String>();

        // The bit and field that carry the description depend on the VRP extension point. With the
        // service, the description travels in asn.name under bit 0x0008; without it, in
        // asn.description under 0x0010.
        int iOper = (int) asn.operBit;
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        if (null != getPortDetailInfoTaskForVRP) {
            if (0 < (iOper & 0x0008)) {
                String strDesc = StringUtil.globalString(asn.name);
                if (null != strDesc && ! strDesc.equals("")) {
                    mo.setIfDescr(strDesc);
                }
                // ifDescr is recorded as changed whenever its bit is set, even if the string was
                // empty and the mo kept its old description.
                lstChg.add("ifDescr");// ifDescr
            }
        } else {
            if (0 < (iOper & 0x0010)) { //description
                String strDesc = StringUtil.globalString(asn.description);
                if (null != strDesc && ! strDesc.equals("")) {
                    mo.setIfDescr(strDesc);
                }
                lstChg.add("ifDescr");// ifDescr
            }
        }

        //mac
        String strMac = StringUtil.globalString(asn.poMacAddress);
        // The MAC is converted whenever it is present, regardless of operBit; only the ifMac
        // change entry depends on bit 0x40000.
        if (null != strMac && ! strMac.equals("")) {
            mo.setIfMac(MacAddressUtil.convertToNeMac(strMac));
        }
        if (0 < (iOper & 0x40000)) {
            lstChg.add("ifMac");
        }

        // The change record is registered before the work mode and IPv6 decoders run, so the
        // modify entry lists only ifDescr and ifMac. The mo is also stored in the context under
        // the Interface class name.
        IMOChangeRecord<Interface> moChangeRecord = context.getTransactionContext().addChangeRecord(Interface.class);
        context.addProperty(Interface.class.getName(), mo);
        moChangeRecord.addModify(mo, lstChg);

        // The spec translator decodes the work mode straight from the record, with no operBit test
        // in this method.
        qasnPortDetailInfoSpecTranslator.decodeWorkMode(asn, mo, context);

        //IPV6地址
        decodePoIpv6(asn, mo, context);

    }

    /**
     * decodeIpv4Address
     *
     * @param asn     asnBean
     * @param mo      mo
     * @param context context
     * @throws VMFException exception
     */
    public void decodeIpv4Address(QAsnPortDetailInfo asn, Interface mo, IAsnTranslationContext context)
        throws VMFException {
        // A set 0x8000 bit with a null poIpAddress is tolerated and leaves the mo's addresses as
        // they were.
        if (null == asn.poIpAddress) {
            return;
        }

        //加入属性
        context.addProperty("asnPort", asn);
        // The whole port record is placed in the context under asnPort before the address
        // translator is called.
        qasnAddressTranslator.decode(asn.poIpAddress, mo, context);
    }

    /**
     * 将实际对象解码成Netconf对象
     *
     * @param mo      ifm/pe接口对象
     * @param asn     asn/pe模型接口对象
     * @param context context
     * @throws VMFException
     *             vmf异常
     */
    @Override
    public void encode(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context) throws VMFException {
        // A null mo or null record makes encode do nothing, and the record keeps whatever it held.
        if (null == mo || null == asn) {
            return;
        }

        // The property is set to the string false on every encode, replacing any earlier value in
        // the same context.
        context.addProperty("isIPUnNeedQueryIf", "false");

        //当前对象名称
        qasnPortDetailInfoSpecTranslator.encodePortIndex(asn, mo, context);

        //公共信息编解码
        encodeInterface(mo, asn, context);

        //IP地址信息
        encodeIpAddress(mo, asn, context);

        // By this point operBit holds the bits from encodeInterface, which assigns it outright,
        // plus the address bits that encodeIpAddress ORs in. Every later encoder also ORs into
        // operBit, so encodeInterface must stay first or it would wipe their bits.
        Object portTranslatorExtPoint = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IPortTranslatorFunctionExtPoint.class);

        // A SAP-list query stops after the name, common and address encoding. With the port
        // extension point it still adds board, subcard, PTN VE, VLAN and logical serial
        // attributes. When present, the property must be a Boolean.
        Object onlyQuerySapLsit = context.getProperty("OnlyQuerySapList");
        if (null != onlyQuerySapLsit && (Boolean) onlyQuerySapLsit) {
            if (null != portTranslatorExtPoint) {
                encodeBoardName(mo, asn, context);
                encodeSubcardName(mo, asn, context);
                encodeQAsnPtnVEAttr(mo, asn, context);
                encodeVlanID(mo, asn, context);
                encodeLgcSerialAttr(mo, asn, context);
            }
            return;
        }

        // Routing serial attributes are built from channel sets only for the Serial physical type
        // with link protocol 20, and only when the port extension point is absent.
        String portType = mo.getIfPhyType();
        if (null != portType && portType.equals("Serial")) {
            if (mo.getIfLinkProtocol() != null
                    && mo.getIfLinkProtocol().intValue() == 20) {
                if (null == portTranslatorExtPoint) {
                    encodeLgcSerialAttrForRoute(mo, asn, context);
                }
            }
        }

        //处理端口PST byte属性
        encodePoSpendBytes(mo, asn, context);

        //端口特有属性编码
        encodePoSpecialAttr(mo, asn, context);

        // Optical module details go into poSpecialExtAttr after encodePoSpecialAttr, which may
        // already have set the poSpecialExtAttr bit from the port translator's output.
        encodePoSpecialExtAttr(mo, asn, context);

        //QAsnPtnVEAttr
        encodeVeGroup(mo, asn, context);

        // This is the same group as in the SAP-list branch and runs only with the port extension
        // point. encodeLgcSerialAttr writes mo's ifName from the backup or index name, and
        // encodePoVlanIfAttr reads that name later.
        if (null != portTranslatorExtPoint) {
            encodeBoardName(mo, asn, context);
            encodeSubcardName(mo, asn, context);
            encodeQAsnPtnVEAttr(mo, asn, context);
            encodeVlanID(mo, asn, context);
            encodeLgcSerialAttr(mo, asn, context);
        }

        // ARP attributes come only from the IIfmDetailArpExtPoint service when it is registered.
        // The VLAN interface ID and slice IDs follow on every encode that is not a SAP-list query.
        encodeArpAttr(mo, asn, context);
        encodePoVlanIfAttr(mo, asn, context);
        encodeIntefaceSliceInstanceIds(mo, asn, context);
    }

    private void encodePoVlanIfAttr(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context)
        throws VMFException {
        // The VLAN ID comes purely from a name such as Vlanif100. The prefix is removed once, the
        // rest is trimmed and must be 1 to 9 digits, so "Vlanif 100" gives 100, while Vlanif100.1
        // or a bare Vlanif is skipped. At most nine digits keeps parseInt within int range.
        String ifName = mo.getIfName();
        if (null == ifName || ifName.isEmpty()) {
            return;
        }
        if (!ifName.startsWith(VLAN_IF)) {
            return;
        }
        String vlanStr = ifName.replaceFirst(VLAN_IF, "");
        vlanStr = vlanStr.trim();
        if (!vlanStr.matches("\\d{1,9}")) {
            return;
        }
        // configAttr and poVlanIfAttr are created only when missing, so attributes that earlier
        // encoders placed there are kept and only vlanID is overwritten.
        QAsnPortConfigAttr portConfigAttr = asn.configAttr;
        if (portConfigAttr == null) {
            portConfigAttr = new QAsnPortConfigAttr();
            asn.configAttr = portConfigAttr;
        }
        QAsnVlanIfAttr poVlanIfAttr = portConfigAttr.poVlanIfAttr;
        if (null == poVlanIfAttr) {
            poVlanIfAttr = new QAsnVlanIfAttr();
            portConfigAttr.poVlanIfAttr = poVlanIfAttr;
        }
        poVlanIfAttr.vlanID = Integer.parseInt(vlanStr);
    }

    /**
     * 路由链路协议的Serial接口，按通道集编码逻辑Serial属性
     *
     * @param mo      接口模型
     * @param asn     asn接口模型
     * @param context 上下文
     * @throws VMFException 异常
     */
    public void encodeLgcSerialAttrForRoute(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context)
        throws VMFException {
        if (null == mo) {
            LOGGER.error("Interface mo is null.");
            return;
        }
        int cPosFlag = 3;
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // The slash count picks the lookup used below, and lastSplitPosion keeps the index of the
        // last slash in the whole position string.
        String ifPosion = mo.getIfPosition();
        int cposPortCount = 0;
        int lastSplitPosion = 0;
        if (ifPosion != null) {
            for (int i = 0; i < ifPosion.length(); i++) {
                if (String.valueOf(ifPosion.charAt(i)).equals("/")) {
                    cposPortCount++;
                    lastSplitPosion = i;
                }
            }

            // Without a colon there is no channel-set number and nothing is encoded. The text
            // after the last colon must parse as a long, or Long.valueOf throws
            // NumberFormatException.
            if (!ifPosion.contains(":")){
                return;
            }
            String[] posionArray = ifPosion.split(":");
            Long setNumber = Long.valueOf(posionArray[posionArray.length - 1]);
            // Three slashes mean the position ends in an e1t1Number and is looked up as a
            // CposChannel. For example, with 1/0/0/5:2 the slashes are at 1, 3 and 5, so
            // e1t1Number is 5, the position is the text before index 5, 1/0/0, and setNumber is 2.
            if (cposPortCount == 3) {
                long e1t1Number = 0;
                String[] e1t1Num = posionArray[0].split("/");
                e1t1Number = Long.parseLong(e1t1Num[e1t1Num.length - 1]);
                String posion = posionArray[0].substring(0, lastSplitPosion);
                CposChannel cposChannel = new CposChannel();
                cposChannel.setDevID(mo.getDevID());
                cposChannel.setVrID(mo.getVrID());
                cposChannel.setPosition(posion);
                cposChannel.setE1t1Number(e1t1Number);
                cposChannel.setSetNumber(setNumber);
                String[] fieldNames = new String[]{"devID", "vrID", "position", "e1t1Number", "setNumber"};
                // Only the first matching channel is used. asn.configAttr is dereferenced here
                // without being created, so it must already exist on this path.
                Collection<CposChannel> cposChannels = dao.queryByFields(CposChannel.class, fieldNames,
                        Arrays.asList(cposChannel), true);
                if (!CollectionUtils.isEmpty(cposChannels)) {
                    Iterator<CposChannel> cposIter = cposChannels.iterator();
                    cposChannel = cposIter.next();
                    String timeslot = cposChannel.getTimeslotList();
                    // A fresh QAsnLgcSerialAttr replaces any existing one and gets default ASN
                    // values before parentPortID and chnSetID are set. chnSetID goes through a
                    // string, so a set number outside int range throws NumberFormatException.
                    asn.configAttr.poLgcSerialAttr = new QAsnLgcSerialAttr();
                    AsnUtil.setDefaultAsnValue(asn.configAttr.poLgcSerialAttr);
                    TranslatorUtil.encodePortUniResID(mo, asn.configAttr.poLgcSerialAttr.parentPortID);
                    asn.configAttr.poLgcSerialAttr.chnSetID = Integer.parseInt(String.valueOf(setNumber));
                    List<Integer> timeslotList = InterfaceUtil.parseSlot(timeslot);
                    QAsnTinyIntList chnList = asn.configAttr.poLgcSerialAttr.chnList;
                    // Channels are copied from the parsed timeslot list only into a chnList that
                    // is still empty, and only when InterfaceUtil.isFrame accepts the timeslot
                    // text.
                    if (chnList.isEmpty() && InterfaceUtil.isFrame(cposChannel.getTimeslotList())) {
                        for (Integer timeSlot : timeslotList) {
                            chnList.add(timeSlot);
                        }
                    }
                }
            } else {
                // Any other slash count looks up a ChannelSet by its key. For example, 1/0/0:3
                // gives position 1/0/0 and set number 3.
                ChannelSet channelSet = new ChannelSet();
                channelSet.setDevID(mo.getDevID());
                channelSet.setVrID(mo.getVrID());
                channelSet.setPosition(posionArray[0]);
                channelSet.setSetNumber(setNumber);
                Collection<ChannelSet> channelSets = dao.queryByKey(ChannelSet.class, Arrays.asList(channelSet), true);
                if (!CollectionUtils.isEmpty(channelSets)) {
                    Iterator<ChannelSet> channelSetIter = channelSets.iterator();
                    channelSet = channelSetIter.next();
                    String timeslot = channelSet.getTimeslotList();
                    // The attribute is filled the same way as in the CposChannel branch, using the
                    // channel set's timeslot list.
                    asn.configAttr.poLgcSerialAttr = new QAsnLgcSerialAttr();
                    AsnUtil.setDefaultAsnValue(asn.configAttr.poLgcSerialAttr);
                    TranslatorUtil.encodePortUniResID(mo, asn.configAttr.poLgcSerialAttr.parentPortID);
                    asn.configAttr.poLgcSerialAttr.chnSetID = Integer.parseInt(String.valueOf(setNumber));
                    List<Integer> timeslotList = InterfaceUtil.parseSlot(timeslot);
                    QAsnTinyIntList chnList = asn.configAttr.poLgcSerialAttr.chnList;
                    if (chnList.isEmpty() && InterfaceUtil.isFrame(channelSet.getTimeslotList())) {
                        for (Integer timeSlot : timeslotList) {
                            chnList.add(timeSlot);
                        }
                    }
                }
            }
        } else {
            LOGGER.error("the var ifPosion is null.");
        }
    }

    private void encodeArpAttr(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context)
            throws VMFException {

        // All ARP encoding is delegated; without the IIfmDetailArpExtPoint service this step adds
        // nothing to the record.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IIfmDetailArpExtPoint.class);
        if (null != interfaceUtilExtPoint) {
            ((IIfmDetailArpExtPoint) interfaceUtilExtPoint).encode(mo, asn, context);
        }
    }

    private void encodeQAsnPtnVEAttr(Interface mo, QAsnPortDetailInfo asn,
            IAsnTranslationContext context) {
        // Only the first referenced Interface counts, and only when its ifName equals mo's parent
        // interface name; otherwise the PTN VE attribute is left alone.
        List<Interface> lstIfm = mo.getKeyRefMos(Interface.class);
        if (CollectionUtils.isEmpty(lstIfm)) {
            return;
        }
        Interface pareIf = lstIfm.iterator().next();
        if (StringUtil.isEmpty(mo.getIfParentIfName())
                || !mo.getIfParentIfName().equals(pareIf.getIfName())) {
            return;
        }
        if (null == asn.configAttr) {
            asn.configAttr = new QAsnPortConfigAttr();
        }
        if (null == asn.configAttr.poPtnVEAttr) {
            asn.configAttr.poPtnVEAttr = new QAsnPtnVEAttr();
        }
        if (null == asn.configAttr.poPtnVEAttr.poRelativePort) {
            asn.configAttr.poPtnVEAttr.poRelativePort = new QAsnUniResID();
        }
        InterfaceFdnParser ifmFdnParser = new InterfaceFdnParser();
        // poRelativePort is set to the UniResID that the FDN parser builds for the parent
        // interface.
        asn.configAttr.poPtnVEAttr.poRelativePort = ifmFdnParser.getUniResID(pareIf);
    }

    private void encodeVlanID(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context) {

        // Only the first referenced EthSubIf is used. IDs are appended to lstVlanID, so any
        // entries already in the list stay.
        List<EthSubIf> lstSub = mo.getKeyRefMos(EthSubIf.class);

        if (CollectionUtils.isEmpty(lstSub)) {
            return;
        }
        EthSubIf subIf = lstSub.iterator().next();
        if (null == asn.configAttr) {
            asn.configAttr = new QAsnPortConfigAttr();
        }
        if (null == asn.configAttr.poVlanAggrIfAttr) {
            asn.configAttr.poVlanAggrIfAttr = new QAsnVlanAggrIfAttr();
        }
        if (null == asn.configAttr.poVlanAggrIfAttr.lstVlanID) {
            asn.configAttr.poVlanAggrIfAttr.lstVlanID = new QAsnTinyIntList();
        }
        // A dot1q bitmap that has text takes precedence and is expanded by
        // InterfaceUtil.parseSlot. Otherwise the single vlanTypeVid is added only when it is above
        // 0, so 0 or null adds nothing.
        String dot1qBitmapToDb = subIf.getDot1qBitMapValue();
        if (!StringUtils.hasText(dot1qBitmapToDb)) {
            Integer vlanId = subIf.getVlanTypeVid();
            if (null != vlanId && vlanId >0) {
                asn.configAttr.poVlanAggrIfAttr.lstVlanID.add(vlanId);
            }
        } else {
            List<Integer> dot1qBitmapToDbListList = InterfaceUtil.parseSlot(dot1qBitmapToDb);
            asn.configAttr.poVlanAggrIfAttr.lstVlanID.addAll(dot1qBitmapToDbListList);
        }
    }

    private void encodeIntefaceSliceInstanceIds(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context) {
        // Each non-null slice instance id is appended to poSliceList in the order getNetSlices
        // returns them. The list is created on the first such id, so it stays null when every id
        // is null.
        if (CollectionUtils.isEmpty(mo.getNetSlices())) {
            return;
        }
        for (NetSlice sliceInstanceId : mo.getNetSlices()) {
            if (sliceInstanceId.getSliceInstanceId() == null) {
                continue;
            }
            if (null == asn.poSliceList) {
                asn.poSliceList = new QAsnTinyIntList();
            }
            Integer sliceId = sliceInstanceId.getSliceInstanceId();
            asn.poSliceList.add(sliceId);
        }
    }

    private void encodeLgcSerialAttr(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context)
        throws VMFException {

        // The name is taken from ifNameBackUp first, then from the name parsed from asn.portIndex,
        // then from mo's current ifName. The result is written back into mo even when it is empty,
        // and later encode steps see it.
        String ifName = mo.getIfNameBackUp();
        if (StringUtil.isEmpty(ifName)) {
            InterfaceFdnParser ifmFdnParser = new InterfaceFdnParser();
            Interface inf = ifmFdnParser.getIndexMo(asn.portIndex);
            ifName = inf.getIfName();
            if (StringUtil.isEmpty(ifName) && !StringUtil.isEmpty(mo.getIfName())) {
                ifName = mo.getIfName();
            }

        }
        mo.setIfName(ifName);
        //将模型字段ifName转成DB的iNTERFACETYPE字段
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
        // Only names that U2KInterfaceTypeMapping maps to type 65543 get a logical serial
        // attribute.
        if (65543 != ifType) {
            return;
        }

        if (null == asn.configAttr) {
            asn.configAttr = new QAsnPortConfigAttr();
        }
        // An existing poLgcSerialAttr is kept and passed on; only a missing one is created with
        // default ASN values. Filling it is left to the IQAsnLgcSerialAttrTranslatorExtPoint
        // service when that service is registered.
        if (null == asn.configAttr.poLgcSerialAttr) {
            asn.configAttr.poLgcSerialAttr = new QAsnLgcSerialAttr();
            AsnUtil.setDefaultAsnValue(asn.configAttr.poLgcSerialAttr);
        }
        Object lgcSerialAttrTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IQAsnLgcSerialAttrTranslatorExtPoint.class);
        if (null != lgcSerialAttrTranslatorExtPoint) {
            ((IQAsnLgcSerialAttrTranslatorExtPoint) lgcSerialAttrTranslatorExtPoint).encode(mo,
                asn.configAttr.poLgcSerialAttr, context);
        }

    }

    /**
     * 对公共信息进行编码
     *
     * @param mo      ifm/pe接口对象
     * @param asn     asn/pe模型接口对象
     * @param context 上下文
     * @throws VMFException vmf异常
     */
    public void encodeInterface(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context)
        throws VMFException {
        // mask gathers change bits locally and is assigned to asn.operBit at the end, which
        // discards any bits set before this call.
        if (null == mo) {
            LOGGER.error("Interface mo is null.");
            return;
        }

        int mask = 0;

        // 端口名称
        asn.name = getBytes(mo.getIfName());

        // 端口描述
        asn.description = getBytes(mo.getIfDescr());

        qasnPortDetailInfoSpecTranslator.encodeWorkMode(asn, mo, context);

        // 端口封装协议
        int ifLinkProtocol = intValue(mo.getIfLinkProtocol(), INVALID_INV);
        // The link protocol is read through intValue with INVALID_INV as fallback. A value equal
        // to IF_LINK_PROTOCOL_ENUM.INVALID is sent as -1; any other value is copied.
        asn.encapType =
            (Interface.IF_LINK_PROTOCOL_ENUM.INVALID == ifLinkProtocol) ? INVALID_INV : ifLinkProtocol;

        // 端口类型 Interface_Mandatory_Base
        int typeId = mo.getiQIfType();
        // The numeric interface type is sent as it is, but the VRP branches below may replace it
        // with 65571.
        asn.type = typeId; //INTERFACETYPE字段数字
        Object portTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IPortTranslatorFunctionExtPoint.class);

        // With the port extension point, types 1025 and 65559 are reported with the type name
        // Ethernet whatever their physical type. Without it, the physical type is sent and poVrID
        // carries the VR ID, with null or -1 sent as 0.
        if (null != portTranslatorExtPoint) {
            // 端口类型名称
            String portTypeName = mo.getIfPhyType();
            if (1025 == typeId || 65559 == typeId) {
                portTypeName = "Ethernet";
            }
            asn.portTypeName = getBytes(portTypeName);
        } else {
            asn.portTypeName = getBytes(mo.getIfPhyType());
            if ("Trunk-Serial".equals(mo.getIfPhyType())) {
                asn.portTypeName = "Trunk-Serial".getBytes();
            }
            if (null != mo.getVrID() && INVALID_INV != mo.getVrID()) {
                asn.poVrID = mo.getVrID();
            } else {
                asn.poVrID = 0;
            }
        }

        // 端口MAC地址
        String strIfMac = MacAddressUtil.convertToNmsMac(mo.getIfMac());
        //需要格式化成00:11:22:33:44:55格式，切换格式：
        if (null != strIfMac) {

            strIfMac = strIfMac.replace('-', ':');

            asn.poMacAddress = strIfMac.getBytes();
        }

        // 是否为带内OSN的单盘光纤板
        asn.isSupFiber = 0;

        // 带内OSN光纤支持类型列表
        asn.supportFBList = new QAsnTinyIntList();

        // 带宽
        if (mo.getIfBandwidth() == null) {
            // Bandwidth wins over operating speed. A bandwidth of 10 is multiplied by 1,000,000
            // and sent as the text 10000000. ifOperSpeed is sent only when there is no bandwidth,
            // and with neither value poSpeed keeps what it held.
            if (mo.getIfOperSpeed() != null) {
                asn.poSpeed = String.valueOf(mo.getIfOperSpeed()).getBytes();
            }
        } else {
            asn.poSpeed = String.valueOf(mo.getIfBandwidth() * 1000000L).getBytes();
        }

        // The physical type is also appended to poExAttrList as an ifPhyType name/value pair; the
        // list is added to, not replaced.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(mo.getIfPhyType())) {
            if (asn.poExAttrList == null) {
                asn.poExAttrList = new QAsnNVSList();
            }
            QAsnNameAndValueString nv = new QAsnNameAndValueString();
            nv.name = "ifPhyType".getBytes();
            nv.value = mo.getIfPhyType().getBytes();
            asn.poExAttrList.add(nv);
        }

        // Under the VRP service, Vp ports (by physical type or name prefix) get level and speed
        // from the service and type 65571. Interface type 66666 gets an empty speed, level -1, and
        // its description as name when it has one. All other cases, including no service at all,
        // take the level from getPTNPortLevel.
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);

        if (null != getPortDetailInfoTaskForVRP && null != mo.getIfPhyType()
            && (mo.getIfPhyType().equals("Vp") || mo.getIfName().startsWith("Vp"))) {
            ((IQAsnGetPortDetailInfoFor98VRPTaskExtPoint) getPortDetailInfoTaskForVRP)
                .encodePortLevelAndSpeedForOSN98VpMppingPort(mo, asn);
            asn.type = 65571;
        } else if (null != getPortDetailInfoTaskForVRP && 66666 == mo.getiQIfType()) {
            asn.poSpeed = getBytes("");
            asn.level = -1;
            asn.name = (null != mo.getIfDescr()) ? getBytes(mo.getIfDescr()) : asn.name;
        } else {
            asn.level = getPTNPortLevel(mo);
        }
        if (null != getPortDetailInfoTaskForVRP) {
            if (asn.poExAttrList == null) {
                asn.poExAttrList = new QAsnNVSList();
            }
            // DefaultPortNameForNBI is PORT- plus the text after the last slash of the position.
            // For example, 1/0/3 gives PORT-3, and a position without a slash is used whole. The
            // -- placeholder adds nothing.
            String tmp = mo.getIfPosition();
            if (null != tmp && ! INVALID_STR_VALUE.equals(tmp)) {
                String portID = tmp.substring(tmp.lastIndexOf('/') + 1);
                QAsnNameAndValueString portDefaultNameAndValue = new QAsnNameAndValueString();
                portDefaultNameAndValue.name = "DefaultPortNameForNBI".getBytes();
                portDefaultNameAndValue.value = StringUtil.globalByte("PORT-" + portID);
                asn.poExAttrList.add(portDefaultNameAndValue);
            }
            // Type 1025 ports that are not Vp also get a fixed workingModeList value.
            if (null != mo.getiQIfType() && 1025 == mo.getiQIfType()
                    && null != mo.getIfPhyType() && ! mo.getIfPhyType().equalsIgnoreCase("Vp")) {
                QAsnNameAndValueString ethernetPortWorkModeEnum = new QAsnNameAndValueString();
                ethernetPortWorkModeEnum.name = "workingModeList".getBytes();
                ethernetPortWorkModeEnum.value = "4,6,7,9,12,13".getBytes();
                asn.poExAttrList.add(ethernetPortWorkModeEnum);
            }

        }
        // 端口描述
        if (null != getPortDetailInfoTaskForVRP) {
            // When the description changed but the name did not, the description is sent in
            // asn.name and the ifName bit is set, so the change travels as a rename. A Vp port
            // without a description gets PORT- plus the text after the last slash of its name,
            // e.g. Vp0/0/7 gives PORT-7; Vp ports are also typed 65571.
            if (0 >= InterfaceUtil.isPropertyChanged(mo, Arrays.asList("ifName"), context)) {
                int descChg = InterfaceUtil.isPropertyChanged(mo, Arrays.asList("ifDescr"), context);
                if (0 < descChg) {
                    String tempIfName = mo.getIfName();
                    boolean isVpPort = tempIfName.startsWith("Vp");
                    if (isVpPort && null == mo.getIfDescr()) {
                        String vpPortID = tempIfName.substring(tempIfName.lastIndexOf('/') + 1);
                        asn.name = StringUtil.globalByte("PORT-" + vpPortID);
                    } else {
                        asn.name = (null != mo.getIfDescr()) ? getBytes(mo.getIfDescr()) : asn.name;
                    }
                    asn.type = isVpPort ? 65571 : asn.type;
                    mask |= setChangeMask(1, INTERFACE_MASKS, "ifName");
                }
            }
        }
        // Adds whatever bits the inherited setChangeMask derives from INTERFACE_MASKS for this mo
        // and context.
        mask |= setChangeMask(mo, context, INTERFACE_MASKS);

        //查询端口时不编码poOamStatus
        Object onlyQuerySapLsit = context.getProperty("OnlyQuerySapList");
        // The OAM status is encoded only when the OnlyQuerySapList property is missing. Any value,
        // even false, skips it, whereas encode tests the property for true.
        if (onlyQuerySapLsit == null) {
            encodePoOamStatus(mo, asn, context);
        }

        int oamStatusChge = 0;
        // The poOamStatus bit follows changes to ifAdminStatus or ifOperStatus, and is computed
        // even when the status itself was not encoded above.
        oamStatusChge = InterfaceUtil.isPropertyChanged(mo, Arrays.asList("ifAdminStatus", "ifOperStatus"), context);

        mask |= setChangeMask(oamStatusChge, Z_QASN_PORT_DETAIL_INFO_MASKS, "poOamStatus");
        asn.operBit = mask;
    }

    /**
     * 获取Asn类型
     *
     * @return Class<QAsnPortDetailInfo>
     */
    public Class<QAsnPortDetailInfo> getAsnClass() {
        return QAsnPortDetailInfo.class;
    }

    /**
     * 获取Mo类型
     *
     * @return Class<Interface>
     */
    public Class<Interface> getMoClass() {
        return Interface.class;
    }

    // ==================================指针类型字段解码============================================

    /**
     * 对IPV6编解码。
     *
     * @param asn     asn/pe模型接口对象
     * @param mo      ifm/pe接口对象
     * @param context 上下文
     * @throws VMFException
     *                  vmf异常
     */
    private void decodePoIpv6(QAsnPortDetailInfo asn, Interface mo, IAsnTranslationContext context)
        throws VMFException {
        // Only presence is checked: no operBit bit gates IPv6 decoding, so a non-null poIpv6 is
        // always applied to the mo.
        if (null == asn.poIpv6) {
            return;
        }
        // 将IPV6编解码
        qasnIPV6ConfigTranslator.decode(asn.poIpv6, mo, context);
    }

    /**
     * 对端口OAM状态。
     *
     * @param asn     asn/pe模型接口对象
     * @param mo      ifm/pe接口对象
     * @param context 上下文
     * @throws VMFException vmf异常
     */

    private void decodePoOamStatus(QAsnPortDetailInfo asn, Interface mo, IAsnTranslationContext context)
        throws VMFException {
        if (null == asn.poOamStatus) {
            return;
        }
        // 将端口OAM状态解码
        qasnPortOAMStatusTranslator.decode(asn.poOamStatus, mo, context);
    }

    /**
     * 处理端口特有信息编解码
     *
     * @param asn     asn/pe模型接口对象
     * @param mo      ifm/pe接口对象
     * @param context 上下文
     * @throws VMFException
     *                  vmf异常
     */
    private void decodePoSpecialAttr(QAsnPortDetailInfo asn, Interface mo, IAsnTranslationContext context)
        throws VMFException {
        // Returns early only when both attribute lists are null and encapType is negative; encode
        // sends -1 for an invalid link protocol. Otherwise PortTransFactory picks the per-port
        // translator, and an mo with no translator is skipped.
        if (null == asn.poSpecialAttr && null == asn.poSpecialExtAttr && asn.encapType < 0) {
            return;
        }

        IPortTranslator trans = PortTransFactory.getInstance().getTranslator(mo);
        if (null != trans) {
            trans.decode(mo, asn, context);
        }
    }

    /**
     * 单板名称翻译
     *
     * @param inf     接口模型
     * @param asn     asn接口模型
     * @param context 上下文
     * @throws VMFException 异常
     */
    private void encodeBoardName(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
        throws VMFException {
        // 单板名称
        List<Board> lstBoard = inf.getKeyRefMos(Board.class);
        // Only the first referenced Board is used; a null vendor type leaves boardName as it was.
        if (CollectionUtils.isEmpty(lstBoard)) {
            return;
        }
        Board board = lstBoard.iterator().next();
        if (null != board.getVendorType()) {
            asn.boardName = getBytes(board.getVendorType());
        }
    }

    /**
     * 子卡名称翻译
     *
     * @param inf     接口模型
     * @param asn     asn接口模型
     * @param context 上下文
     * @throws VMFException 异常
     */
    private void encodeSubcardName(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
        throws VMFException {
        // 子卡名称
        List<SubCard> lstSubCard = inf.getKeyRefMos(SubCard.class);
        // Only the first referenced SubCard is used; a null vendor type leaves subCardName as it
        // was.
        if (CollectionUtils.isEmpty(lstSubCard)) {
            return;
        }
        SubCard subCard = lstSubCard.iterator().next();
        if (null != subCard.getVendorType()) {
            asn.subCardName = getBytes(subCard.getVendorType());
        }
    }

    /**
     * 将IFM的IP地址翻译成ASN地址。
     *
     * @param inf     接口模型
     * @param asn     asn接口模型
     * @param context 上下文
     * @throws VMFException 异常
     */
    private void encodeIpAddress(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
        throws VMFException {
        // 能够获取ipv4地址则翻译为asn的ip地址，并设置标记
        Collection<Ipv4Address> addresses = inf.getIpv4Addresss();
        // IPv4 addresses and an unnumbered interface are alternatives. Present addresses are
        // encoded by the address translator, and the ipv4Addresss bit is set only if they changed.
        // The unnumbered branch runs only when there are no addresses.
        if (!CollectionUtils.isEmpty(addresses)) {
            if (asn.poIpAddress == null) {
                asn.poIpAddress = new QAsnAddress();
            }
            qasnAddressTranslator.encode(inf, asn.poIpAddress, context);
            asn.operBit |= setChangeMask(InterfaceUtil.isPropertyChanged(inf, Arrays.asList("ipv4Addresss"), context),
                INTERFACE_MASKS, "ipv4Addresss");
        } else if (null != inf.getUnNumIfName() && ! INVALID_STR_VALUE.equals(inf.getUnNumIfName())) {
            if (null == asn.poIpAddress) {
                asn.poIpAddress = new QAsnAddress();
            }
            if (null == asn.poIpAddress.poUnnumbered) {
                asn.poIpAddress.poUnnumbered = new QAsnIPUnnumbered();
            }
            // poUnnumbered is passed to setDefaultAsnValue even when it already existed, before
            // its address and interface are filled in.
            AsnUtil.setDefaultAsnValue(asn.poIpAddress.poUnnumbered);
            if (null == asn.poIpAddress.poUnnumbered.unnumberedAddr) {
                asn.poIpAddress.poUnnumbered.unnumberedAddr = new QAsnIPAddress();
            }
            asn.poIpAddress.poUnnumbered.unnumberedAddr.address = "0.0.0.0".getBytes();
            asn.poIpAddress.poUnnumbered.unnumberedAddr.isMaster = 1;

            Interface ifUnnumbered = new Interface();
            ifUnnumbered.setDevID(inf.getDevID());
            ifUnnumbered.setVrID(inf.getVrID());
            ifUnnumbered.setIfName(inf.getUnNumIfName());
            InterfaceFdnParser ifFdnFarser = new InterfaceFdnParser();
            asn.poIpAddress.poUnnumbered.unnumberedIf = ifFdnFarser.getUniResID(ifUnnumbered);
        }

        // 能够获取ipv6地址则翻译为asn的ipv6地址，并设置标记
        Collection<Ipv6Address> v6s = inf.getIpv6Addresss();
        // IPv6 is handled separately from both IPv4 branches, so a port can carry IPv6 together
        // with either.
        if (!CollectionUtils.isEmpty(v6s)) {
            if (asn.poIpv6 == null) {
                asn.poIpv6 = new QAsnIPV6Config();
            }
            qasnIPV6ConfigTranslator.encode(inf, asn.poIpv6, context);
            asn.operBit |= setChangeMask(InterfaceUtil.isPropertyChanged(inf, Arrays.asList("ipv6Addresss"), context),
                INTERFACE_MASKS, "ipv6Addresss");
        }
    }

    /**
     * 将端口OAM状态翻译为ASN对应数据。
     *
     * @param mo      接口模型
     * @param asn     asn接口模型
     * @param context 上下文
     * @throws VMFException 异常
     */

    private void encodePoOamStatus(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context)
        throws VMFException {

        // An existing poOamStatus is reused, and the OAM status translator fills it from the mo.
        if (null == asn.poOamStatus) {
            asn.poOamStatus = new QAsnPortOAMStatus();
        }
        qasnPortOAMStatusTranslator.encode(mo, asn.poOamStatus, context);
    }

    /**
     * 对端口层次编解码。
     *
     * @param inf    接口模型
     * @param asn    asn接口模型
     */

    private void encodePortLevel(Interface inf, QAsnPortDetailInfo asn) {
        if (null == inf) {
            return;
        }
        if (null == inf.getIfPhyType() || inf.getIfPhyType().isEmpty()) {
            return;
        }

        // The level starts at -1, and a VC4 physical type gives 11. With the
        // IInterfaceUtilExtPoint service, a type containing Cpos looks up its position: VC12 rows
        // give 2, otherwise VC4 rows give 11, otherwise the earlier value stays.
        int portLevel = -1;

        if (VC4.equals(inf.getIfPhyType())) {
            portLevel = PROT_LEVEL_VC4;
        }

        Object interfaceUtilExtPoint =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        if (null != interfaceUtilExtPoint && null != inf.getIfPhyType()) {
            if (inf.getIfPhyType().indexOf("Cpos") >= 0) {
                try {
                    IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                    List<Vc12> moIndexs = new ArrayList<Vc12>();
                    Vc12 index = new Vc12();
                    index.setDevID(inf.getDevID());
                    index.setVrID(inf.getVrID());
                    index.setPosition(inf.getIfPosition());
                    moIndexs.add(index);
                    // Both lookups match on device ID, VR ID and position. VC12 is checked first,
                    // so a position with both kinds of rows reports 2.
                    Collection<Vc12> vc12s = dao.queryByFields(Vc12.class, new String[]{"devID", "vrID", "position"},
                            moIndexs, false);
                    if (!CollectionUtils.isEmpty(vc12s)) {
                        portLevel = PROT_LEVEL_VC12;
                    } else {
                        List<Vc4> vc4Indexs = new ArrayList<Vc4>();
                        Vc4 vc4Index = new Vc4();
                        vc4Index.setDevID(inf.getDevID());
                        vc4Index.setVrID(inf.getVrID());
                        vc4Index.setPosition(inf.getIfPosition());
                        vc4Indexs.add(vc4Index);
                        Collection<Vc4> vc4s = dao.queryByFields(Vc4.class,
                                new String[]{"devID", "vrID", "position"},
                                vc4Indexs, false);
                        if (!CollectionUtils.isEmpty(vc4s)) {
                            portLevel = PROT_LEVEL_VC4;
                        }
                    }
                } catch (VMFException e) {
                    // A DAO failure is logged, and the level found so far is still encoded.
                    LOGGER.error("encodePortLevel query VC4/VC12 field error", e);
                }
            }
        }

        // Attribute 1220 is written even when the level is still -1, as for a Cpos port with
        // neither VC12 nor VC4 rows.
        if (null == asn.poSpecialAttr) {
            asn.poSpecialAttr = new QAsnIVIList();
        }
        TranslatorUtil.encodePoSpecialAttr(1220,
                portLevel, asn.poSpecialAttr);
    }

    /**
     * 端口决定传输介质类型
     *
     * @param inf    接口模型
     * @param asn    asn接口模型
     */
    private void encodePortMediumType(Interface inf, QAsnPortDetailInfo asn) {
        // Only the first referenced Port is used; with no Port, poSpecialAttr is not touched.
        if (null == inf || inf.getKeyRefMos(Port.class) == null
                || CollectionUtils.isEmpty(inf.getKeyRefMos(Port.class))) {
            return;
        }
        Port port = inf.getKeyRefMos(Port.class).iterator().next();
        //添加获取的A标志光模块类型，B标识光模块是否插入
        if (null == asn.poSpecialAttr) {
            asn.poSpecialAttr = new QAsnIVIList();
        }
        if (null != port) {
            TranslatorUtil.encodePoSpecialAttr(2901,
                    ConvertEnumUtil.getMediumType(port.getMediumType()), asn.poSpecialAttr);
            TranslatorUtil.encodePoSpecialAttr(2902,
                    port.getOpticalIsEquipped(), asn.poSpecialAttr);
        }
    }

    /**
     * 处理端口特有属性编码
     *
     * @param mo      接口模型
     * @param asn     asn接口模型
     * @param context 上下文
     */
    private void encodePoSpecialAttr(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context) {
        // 端口类型
        IPortTranslator trans = PortTransFactory.getInstance().getTranslator(mo);
        Object portTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IPortTranslatorFunctionExtPoint.class);
        // With no translator for this mo, nothing is encoded here except the port level when the
        // extension point is present.
        if (null != trans) {
            trans.encode(mo, asn, context);
            // Without the extension point, the change bits follow the port translator's output:
            // each non-empty list sets its own bit. With it, the medium type is added, and
            // poSpecialAttr is flagged whenever the mo references a Port, EthernetIf, EthernetPort
            // or TeLink, whether or not anything changed.
            if (null == portTranslatorExtPoint) {
                if (! CollectionUtils.isEmpty(asn.poSpecialAttr)) {
                    asn.operBit |=
                        setChangeMask(1, Z_QASN_PORT_DETAIL_INFO_MASKS, "poSpecialAttr");
                }
                if (! CollectionUtils.isEmpty(asn.poSpecialExtAttr)) {
                    asn.operBit |=
                        setChangeMask(1, Z_QASN_PORT_DETAIL_INFO_MASKS, "poSpecialExtAttr");
                }
            }
            else {
                encodePortMediumType(mo, asn);
                if (!CollectionUtils.isEmpty(mo.getKeyRefMos(Port.class))
                        || !CollectionUtils.isEmpty(mo.getKeyRefMos(EthernetIf.class))
                        || !CollectionUtils.isEmpty(mo.getKeyRefMos(EthernetPort.class))
                        || !CollectionUtils.isEmpty(mo.getKeyRefMos(TeLink.class))) {
                    asn.operBit |= setChangeMask(1, Z_QASN_PORT_DETAIL_INFO_MASKS, "poSpecialAttr");
                }
            }
        }

        // The port level runs after the port translator and the medium type and writes into the
        // same poSpecialAttr list.
        if (null != portTranslatorExtPoint) {
            encodePortLevel(mo, asn);
        }

    }

    /**
     * 处理端口特有扩展属性（光模块信息）编码
     *
     * @param mo      接口模型
     * @param asn     asn接口模型
     * @param context 上下文
     */
    private void encodePoSpecialExtAttr(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context) {
        // Nothing is encoded without a referenced OpticalInfo. Only the first one is used, and
        // each call builds a new OpticalInfoToNBI for the code conversions.
        List<Port> portLst = mo.getKeyRefMos(Port.class);
        List<OpticalInfo> opticlst = mo.getKeyRefMos(OpticalInfo.class);
        if (CollectionUtils.isEmpty(opticlst)) {
            LOGGER.error("[QAsnPortDetailInfoTranslator] no data has been found.");
            return;
        }
        OpticalInfoToNBI optToNBI = new OpticalInfoToNBI();
        OpticalInfo opticalInfo = opticlst.iterator().next();
        Object getPortDetailInfoTaskForVRP = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        // Under the VRP service the ALS enable state (attribute 1873) is added even when the
        // module is not marked equipped; a null state is sent as an empty string.
        if (getPortDetailInfoTaskForVRP != null) {
            Integer OpticalAlsEnableState = opticalInfo.getOptAlsEnableState();
            if (null == asn.poSpecialExtAttr) {
                asn.poSpecialExtAttr = new QAsnIVSList();
            }
            if (null == OpticalAlsEnableState) {
                TranslatorUtil.encodePoSpecialExtAttr(NBI_OPT_ALS_ENABLE_STATE, "",
                    asn.poSpecialExtAttr);
            } else {
                TranslatorUtil.encodePoSpecialExtAttr(NBI_OPT_ALS_ENABLE_STATE, String.valueOf(OpticalAlsEnableState),
                    asn.poSpecialExtAttr);
            }
        }

        // The remaining attributes need a referenced Port whose optical-equipped value equals 1;
        // null or any other value stops here.
        if (CollectionUtils.isEmpty(portLst) || CollectionUtils.isEmpty(opticlst)
            || ! OPT_EQUIPED.equals(portLst.iterator().next().getOpticalIsEquipped())) {
            return;
        }
        String serialNum = opticalInfo.getSerialNum();
        Integer opticalFiberType = opticalInfo.getOpticalFiberType();
        Integer opticalTransBW = opticalInfo.getTransBW();
        Integer opticalWaveLength = opticalInfo.getWaveLength();
        Integer opticalTransDistance = opticalInfo.getTransDistance();
        Integer opticalType = opticalInfo.getOpticalType();
        Integer OpticalTransMode = opticalInfo.getOptTransMode();
        Integer OpticalTunableType = opticalInfo.getOpticalTunableType();
        Integer WaveLengthChannelNum = opticalInfo.getWaveLengthChannelNum();

        // For an equipped port, attributes 1372, 1373, 1399, 1400, 1341, 1342, 1343, 1344 and 1345
        // are each written, with an empty string for a null source value.
        if (null == asn.poSpecialExtAttr) {
            asn.poSpecialExtAttr = new QAsnIVSList();
        }
        if(OpticalTunableType == null) {
            TranslatorUtil.encodePoSpecialExtAttr(1372, "", asn.poSpecialExtAttr);
        } else {
            TranslatorUtil.encodePoSpecialExtAttr(1372, String.valueOf(OpticalTunableType), asn.poSpecialExtAttr);
        }
        if(WaveLengthChannelNum == null) {
            TranslatorUtil.encodePoSpecialExtAttr(1373, "", asn.poSpecialExtAttr);
        } else {
            TranslatorUtil.encodePoSpecialExtAttr(1373, String.valueOf(WaveLengthChannelNum), asn.poSpecialExtAttr);
        }
        if (null == serialNum) {
            TranslatorUtil.encodePoSpecialExtAttr(1399, "",
                asn.poSpecialExtAttr);
        } else {
            TranslatorUtil.encodePoSpecialExtAttr(1399, serialNum,
                asn.poSpecialExtAttr);
        }
        if (null == opticalFiberType) {
            TranslatorUtil
                .encodePoSpecialExtAttr(1400, "", asn.poSpecialExtAttr);
        } else {
            // Fiber type, optical type and transmission mode are converted through
            // OpticalInfoToNBI. A code missing from its map converts to null, which String.valueOf
            // sends as the text null.
            opticalFiberType = optToNBI.opticalFiberTypeToNBIMap.get(opticalFiberType);
            TranslatorUtil.encodePoSpecialExtAttr(1400,
                String.valueOf(opticalFiberType), asn.poSpecialExtAttr);
        }
        if (null == opticalTransBW) {
            TranslatorUtil
                .encodePoSpecialExtAttr(1341, "", asn.poSpecialExtAttr);
        } else {
            TranslatorUtil.encodePoSpecialExtAttr(1341,
                String.valueOf(opticalTransBW), asn.poSpecialExtAttr);
        }
        if (null == opticalWaveLength) {
            TranslatorUtil.encodePoSpecialExtAttr(1342, "",
                asn.poSpecialExtAttr);
        } else {
            TranslatorUtil.encodePoSpecialExtAttr(1342,
                String.valueOf(opticalWaveLength), asn.poSpecialExtAttr);
        }
        if (null == opticalTransDistance) {
            TranslatorUtil.encodePoSpecialExtAttr(1343, "",
                asn.poSpecialExtAttr);
        } else {
            TranslatorUtil.encodePoSpecialExtAttr(1343,
                String.valueOf(opticalTransDistance), asn.poSpecialExtAttr);
        }
        if (null == opticalType) {
            TranslatorUtil.encodePoSpecialExtAttr(1344, "",
                asn.poSpecialExtAttr);
        } else {
            opticalType = optToNBI.opticalTypeToNBIMap.get(opticalType);
            TranslatorUtil.encodePoSpecialExtAttr(1344,
                String.valueOf(opticalType), asn.poSpecialExtAttr);
        }
        if (null == OpticalTransMode) {
            TranslatorUtil.encodePoSpecialExtAttr(1345, "",
                asn.poSpecialExtAttr);
        } else {
            OpticalTransMode = optToNBI.opticalTransModeToNBIMap.get(OpticalTransMode);
            TranslatorUtil.encodePoSpecialExtAttr(1345,
                String.valueOf(OpticalTransMode), asn.poSpecialExtAttr);
        }
    }

    /**
     * 处理端口PST byte属性
     *
     * @param inf     接口模型
     * @param asn     asn接口模型
     * @param context 上下文
     */
    private void encodePoSpendBytes(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context) {
        if (inf.getKeyRefMos(Port.class) == null || CollectionUtils.isEmpty(inf.getKeyRefMos(Port.class))) {
            return;
        }

        Port port = inf.getKeyRefMos(Port.class).iterator().next();
        // Returns only when neither the J0 nor the J1 mode is valid. Once one of them is, both
        // classes are filled, including the invalid one, and poSpendBytes replaces any earlier
        // value.
        if (!InterfaceUtil.isValid(port.getJ0Mode()) && !InterfaceUtil.isValid(port.getJ1Mode())) {
            return;
        }

        asn.poSpendBytes = new QAsnPortSpendBytes();
        QAsnPortSpendByteClass j0SpendByte = new QAsnPortSpendByteClass();
        j0SpendByte.iFlagMode = intValue(port.getJ0Mode());
        j0SpendByte.iFlagValue = intValue(port.getJ0Value());
        j0SpendByte.strFlagTrace = getBytes(port.getJ0Trace());
        asn.poSpendBytes.poJ0SpendByte = j0SpendByte;

        QAsnPortSpendByteClass j1SpendByte = new QAsnPortSpendByteClass();
        j1SpendByte.iFlagMode = intValue(port.getJ1Mode());
        j1SpendByte.iFlagValue = intValue(port.getJ1Value());
        j1SpendByte.strFlagTrace = getBytes(port.getJ1Trace());
        asn.poSpendBytes.poJ1SpendByte = j1SpendByte;

        // The poSpendBytes bit is set whenever the structure is built, without checking whether
        // the port's J0 or J1 values changed.
        asn.operBit |= setChangeMask(1, Z_QASN_PORT_DETAIL_INFO_MASKS, "poSpendBytes");
    }

    /**
     * encodeVeGroup
     *
     * @param mo      mo
     * @param asn     asn
     * @param context context
     */
    private void encodeVeGroup(Interface mo, QAsnPortDetailInfo asn, IAsnTranslationContext context) {
        // 指针类型
        if (null == asn.configAttr) {
            // Runs on every full encode and always replaces poRtrVEAttr, even for interfaces with
            // no VE settings.
            asn.configAttr = new QAsnPortConfigAttr();
        }
        QAsnRtrVEAttr poRtrVEAttr = new QAsnRtrVEAttr();
        poRtrVEAttr.veGroupID = intValue(mo.getVeGroupId());
        Integer veType = mo.getVeType();
        int intVeType = intValue(veType);
        // A work mode of -1 from intValue is sent as 0 (-1 + 1); any other value, e.g. 2, is sent
        // unchanged.
        poRtrVEAttr.veWorkMode = (-1 != intVeType) ? intVeType : intVeType + 1;
        asn.configAttr.poRtrVEAttr = poRtrVEAttr;
        // The configAttr bit is set only when the transaction's change record shows veGroupId or
        // veType changed. Without a transaction context the attribute is still filled but not
        // flagged.
        Context transactionContext = context.getTransactionContext();
        if (null != transactionContext) {
            IMOChangeRecord<Interface> record = transactionContext.getChangeRecord(Interface.class);
            if (record.containsPropertyChanged(mo, Arrays.asList("veGroupId", "veType"))) {
                asn.operBit |= setChangeMask(1, Z_QASN_PORT_DETAIL_INFO_MASKS, "configAttr");
            }
        }

    }

    /**
     * 获取PTN对应的端口层次值
     *
     * @param ifm ifm
     * @return int 端口层次值
     */
    private int getPTNPortLevel(Interface ifm) {
        if (null == ifm) {
            return 0;
        }
        // The name comes from ifNameBackUp when it is set. Otherwise a non-empty FDN is required,
        // and the current ifName is preferred over the name parsed from the FDN. Any path that
        // ends without a name returns 0.
        String ifName = ifm.getIfNameBackUp();

        if (StringUtil.isEmpty(ifName)) {
            if (StringUtil.isEmpty((ifm.getFdn()))) {
                return 0;
            } else {
                InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
                Interface inf;
                if (StringUtil.isEmpty(ifm.getIfName())) {
                    inf = interfaceFdnParser.getIndexMo(ifm.getFdn());
                    ifName = inf.getIfName();
                } else {
                    ifName = ifm.getIfName();
                }

                if (StringUtil.isEmpty(ifName)) { //ifname为空
                    return 0;
                }
            }
        }

        //netconf接口名和层次对应关系
        int level = 0; //初始化为未指定
        // The shared static table is built on first use and then reused by getPortLevelFromIfName
        // for every interface. A new entry changes the level of every port whose name it matches,
        // subject to the map's iteration order.
        if (null == ifnamePorttypeMapping) {
            ifnamePorttypeMapping = new HashMap<Pattern, Integer>();
            //接口名称和端口层次对应关系，带+的接口名称为非精确匹配
            ifnamePorttypeMapping.put(Pattern.compile("^Cpos+|^Pos+"), STM_1_PORT);
            ifnamePorttypeMapping.put(Pattern.compile("^VC4+"), 4865);
            ifnamePorttypeMapping.put(Pattern.compile("^VC12+"), 4097);
            // Patterns ending in $ must match the whole name: a slot/port path, optionally
            // followed by a colon and sub-number, e.g. 100GE1/0/1 or 100GE1/0/1:2. The Cpos, Pos,
            // VC4 and VC12 patterns anchor only the start of the name.
            ifnamePorttypeMapping.put(Pattern.compile("^(FlexE-200GE)([0-9/]+)$"
                   +"|^(FlexE-200GE)([0-9/]+):([0-9/]+)$"), 65535100);
            ifnamePorttypeMapping.put(Pattern.compile("^(FlexE-100G)([0-9/]+)$"
                   +"|^(FlexE-100GE)([0-9/]+):([0-9/]+)$"), 65535101);
            ifnamePorttypeMapping.put(Pattern.compile("^(FlexE-50G)([0-9/]+)$"
                   +"|^(FlexE-50G)([0-9/]+):([0-9/]+)$"), 65535102);
            ifnamePorttypeMapping.put(Pattern.compile("^(FlexE-50\\|100G)([0-9/]+)$"),
                65535102);
            ifnamePorttypeMapping.put(Pattern.compile("^(FlexE-400G)([0-9/]+)$"+"|^(FlexE-400GE)([0-9/]+):([0-9/]+)$"),
                    65535103);
            ifnamePorttypeMapping.put(Pattern.compile("^(400GE)([0-9/]+)$" + "|^(400GE)([0-9/]+):([0-9/]+)$"),
                16396);
            ifnamePorttypeMapping.put(Pattern.compile("^(25GE)([0-9/]+)$" + "|^(25GE)([0-9/]+):([0-9/]+)$"),
                16397);
            ifnamePorttypeMapping.put(Pattern.compile("^(50GE)([0-9/]+)$" + "|^(50GE)([0-9/]+):([0-9/]+)$"),
                16394);
            //50GE和100GE复用端口
            ifnamePorttypeMapping.put(Pattern.compile("^(50\\|100GE)([0-9/]+)$"
                    + "|^(50\\|100GE)([0-9/]+):([0-9/]+)$"), 16394);
            ifnamePorttypeMapping.put(Pattern.compile("^(200GE)([0-9/]+)$" + "|^(200GE)([0-9/]+):([0-9/]+)$"),
                16393);
            ifnamePorttypeMapping.put(Pattern.compile("^(100GE)([0-9/]+)$" + "|^(100GE)([0-9/]+):([0-9/]+)$"),
                16392);
            ifnamePorttypeMapping.put(Pattern.compile("^(40GE)([0-9/]+)$" + "|^(40GE)([0-9/]+):([0-9/]+)$"),
                16391);
            ifnamePorttypeMapping.put(Pattern.compile("^(XGigabitEthernet|10GE)([0-9/]+)$"
                   +"|^(XGigabitEthernet|10GE)([0-9/]+):([0-9/]+)$"), 16389);
            ifnamePorttypeMapping.put(Pattern.compile("^(GE|GigabitEthernet)([0-9/]+)$"
                   +"|^(GE|GigabitEthernet)([0-9/]+):([0-9/]+)$"), 16388);
            ifnamePorttypeMapping.put(Pattern.compile("^(Ethernet)([0-9/]+)$" + "|^(Ethernet)([0-9/]+):([0-9/]+)$"),
                16387);
            //对于E1t1端口，端口层次同VC12
            ifnamePorttypeMapping.put(Pattern.compile("^(E1 )([0-9/]+)$"), 4097);

        }

        // 如果ifName存在，进行端口层次值转换
        long ifOperSpeed = 0;
        // A null operating speed counts as 0, so for GigabitEthernet and 50|100GE names only the
        // name table decides the level.
        if (null != ifm.getIfOperSpeed()) {
            ifOperSpeed = ifm.getIfOperSpeed().longValue();
        }
        level = getPortLevelFromIfName(ifName, ifOperSpeed);
        // CPOS端口速率翻译
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
        // For type 2049 names containing Cpos, the first referenced StmPort overrides the level:
        // rate 1 gives STM_4_PORT (6404) and any other rate gives STM_1_PORT (6401). With no
        // StmPort, the table level stays.
        if (2049 == type && ifName.indexOf("Cpos") > -1) {
            LOGGER.info("QAsnPortDetailInfoTranslator_CPOS start");
            List<StmPort> stmPorts = ifm.getKeyRefMos(StmPort.class);
            if (! CollectionUtils.isEmpty(stmPorts)) {
                level = (stmPorts.iterator().next().getStmportRate() == 1) ? STM_4_PORT : STM_1_PORT;
            }
        }
        return level;
    }

    /**
     * Lookup tables from the model's optical enum values to the numbers sent in poSpecialExtAttr;
     * they are rebuilt for each encodePoSpecialExtAttr call.
     */
    private class OpticalInfoToNBI {
        public Map<Integer, Integer> opticalTypeToNBIMap;

        public Map<Integer, Integer> opticalFiberTypeToNBIMap;

        public Map<Integer, Integer> opticalTransModeToNBIMap;

        public OpticalInfoToNBI() {
            opticalTypeToNBIMap = new HashMap<Integer, Integer>();
            opticalFiberTypeToNBIMap = new HashMap<Integer, Integer>();
            opticalTransModeToNBIMap = new HashMap<Integer, Integer>();
            initMap();
        }

        public final void initMap() {
            // Optical type numbers run from 0 for UNKNOWN to 25 for CLOCKSFP, one per enum value,
            // in the order listed.
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.UNKNOWN, 0);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.SC, 1);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.GBIC, 2);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.SFP, 3);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.ESFP, 4);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.COPPER, 5);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.XFP, 6);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.XENPAK, 7);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.TRANSPONDER,
                8);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.CFP, 9);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.SMB, 10);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.SFPPLUS, 11);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.CXP, 12);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.QSFP, 13);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.QSFPPLUS, 14);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.CFP2, 15);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.DWDMSFP, 16);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.TSFPPLUS, 17);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.MSA100G1H, 18);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.CFP4, 19);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.QSFP28, 20);
            opticalTypeToNBIMap.put(OpticalInfo.OPTICAL_TYPE_ENUM.CSFP, 21);
            opticalTypeToNBIMap
                .put(OpticalInfo.OPTICAL_TYPE_ENUM.SFP_SFPPLUS, 22);
            opticalTypeToNBIMap
                .put(OpticalInfo.OPTICAL_TYPE_ENUM.GPONSFP, 23);
            opticalTypeToNBIMap
                .put(OpticalInfo.OPTICAL_TYPE_ENUM.CFP8, 24);
            opticalTypeToNBIMap
                .put(OpticalInfo.OPTICAL_TYPE_ENUM.CLOCKSFP, 25);

            // Fiber type numbers skip 13 to 19, going from MPO at 12 straight to HSSDC_II at 20.
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.UNKNOWN,
                0);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.SC,
                1);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.STYLE_1_COPPER_CONNECTOR,
                2);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.STYLE_2_COPPER_CONNECTOR,
                3);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.BNC_TNC,
                4);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.COAXIAL_HEADERS,
                5);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.FIBER_JACK,
                6);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.LC,
                7);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.MT_RJ,
                8);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.MU,
                9);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.SG,
                10);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.OPTICAL_PIGTAIL,
                11);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.MPO,
                12);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.HSSDC_II,
                20);
            opticalFiberTypeToNBIMap.put(OpticalInfo.OPTICAL_FIBER_TYPE_ENUM.COPPER_PIGTAIL,
                21);

            // Transmission mode numbers start at 1 for UNKNOWN and jump from MULTI_MODE at 3 to
            // COPPER_MODE at 6; in the other two tables UNKNOWN is 0.
            opticalTransModeToNBIMap.put(OpticalInfo.OPT_TRANS_MODE_ENUM.UNKNOWN,
                1);
            opticalTransModeToNBIMap.put(OpticalInfo.OPT_TRANS_MODE_ENUM.SINGLE_MODE,
                2);
            opticalTransModeToNBIMap.put(OpticalInfo.OPT_TRANS_MODE_ENUM.MULTI_MODE,
                3);
            opticalTransModeToNBIMap.put(OpticalInfo.OPT_TRANS_MODE_ENUM.COPPER_MODE,
                6);
        }
    }
}
