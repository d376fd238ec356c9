/*
 * Translates Ethernet port settings between an ASN port-detail record and the interface model
 * objects Port, EthernetPort, EthernetIf, OpticalInfo and L2StackPort. decode reads the integer
 * attribute list and the string extension list, each gated by an operBit flag, fills existing or
 * newly built model objects, and adds a create, modify or delete change record to the context's
 * transaction for each object that changed. encode works the other way and rebuilds both attribute
 * lists from the objects the interface references. When an IPortTranslatorFunctionExtPoint service
 * is registered, work-mode numbers are converted in both directions and the service takes over the
 * Port-side attributes. Trunk and stacking VLAN lists go through BitMapUtil unless the device
 * supports YANG.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnIDAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_common.QAsnIVSList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.L2MappingPort;
import com.huawei.vmf.adapter.fservice.ifm.model.L2StackPort;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ConvertEnumUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 以太网接口的网元特性值转换
 */
public class EthPortTranslator implements IPortTranslator
{
    /**
     * LOGGER
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(EthPortTranslator.class);

    /**
     * 无效值标志
     */
    private static final String INVALID_STRING = "--";
    
    /**
     * Transaction task flag value. When the flag equals this value, decode passes the northbound
     * work-mode number on without converting it back.
     */
    public static final String SDN_TASK_FLAG = "NMLSDN";

    /**
     * isCeDefault value for a stacking entry that carries its own translated VLAN list.
     */
    private static final int NOT_CE_FEFAULT = 0;
    
    /**
     * isCeDefault value for a stacking entry with no translated VLAN list. Its transVlansToDb and
     * transVlansBitMap are then set to INVALID_STRING.
     */
    private static final int CE_FEFAULT = 1;

    /**
     * Link-type number from extension attribute 1306. Only with this link type does a PVID from
     * attribute 1307 get written to the EthernetIf.
     */
    private static final int QINQ_TYPE = 4;
    
    /**
     * Bitmap size passed to every BitMapUtil VLAN conversion in this class. It matches the 12-bit
     * VLAN ID space.
     */
    private static final int BITMAPVLAN_SIZE = 4096;
    
    /**
     * Longest trunk VLAN text kept in trunkVlansToDb. Longer text stores null there, and only the
     * bitmap fields keep the VLANs.
     */
    private static final int TRUNKVALNS_SIZE = 2049;

    /**
     * 北向工作模式取值常量数值
     */
    public static final class NBI_WORK_MODE
    {
        /**
         * 10G全双工
         */
        public static final int NBI_10_GFULL = 7;

        /**
         * 40G全双工
         */
        public static final int NBI_40_GFULL = 12;

        /**
         * 100G全双工
         */
        public static final int NBI_100_GFULL = 13;
        
        /**
         * 200G全双工
         */
        public static final int NBI_200_GFULL = 16;
    }

    /**
     * changeVlans 的操作类型
     */
    private static final int ADD_PASS_VLAN_IDS = 1;
    
    /**
     * Together with ADD_PASS_VLAN_IDS, this selects the branch in changeVlans. decodeTrunkVlan
     * passes ADD for attribute 70001 and DEL for attribute 70002.
     */
    private static final int DEL_PASS_VLAN_IDS = 2;
    
    /**
     * PVID text that, like an empty value, makes decodeSpecialExtAttr clear the pvid.
     * encodeEthernetIf sends this same text when there is no pvid.
     */
    private static final String INVALID_PVID = "-1";

    /**
     * {@inheritDoc}
     */
    @Override
    public void decode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // With neither attribute list present and a negative encapType there is nothing to decode,
        // so no model object is built or recorded.
        if (null == asn.poSpecialAttr && null == asn.poSpecialExtAttr && asn.encapType < 0) // NOSONAR
        {
            return;
        }

        // The Port already linked to the interface is reused. Otherwise a new one keyed by device,
        // VR and interface name is built, and it is registered only if some Port field changes
        // below.
        List<Port> lstPort = inf.getKeyRefMos(Port.class);
        Port port;
        if (lstPort.isEmpty())
        {
            port = new Port();
            port.setDevID(inf.getDevID());
            port.setVrID(inf.getVrID());
            port.setName(inf.getIfName());
        }
        else
        {
            port = lstPort.iterator().next();
        }
        
        // A Port missing chassis, slot or subslot is reloaded from the VMF database by devID and
        // name. If several rows come back, the last one wins. If the query fails, the error is
        // logged and the partial Port is kept.
        if(null == port.getChassisID() || null == port.getSlotID() || null == port.getSubSlotID())
        {
            Collection<Port> indexs = new ArrayList<Port>();
            indexs.add(port);
            Collection<Port> portInfos = null;
            try
            {
                InterfaceDao dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
                String[] fields = {"devID","name"};
                portInfos = dao.queryByFields(Port.class, fields, indexs, false);
            }
            catch (VMFException e)
            {
                LOGGER.error("decode failed, queryByFields error.",e);
                //ignore
            }
            if(null != portInfos)
            {
                for(Port p : portInfos)
                {
                    port = p;
                }
            }            
        }

        // When no EthernetPort is linked, a new one is built and its position is resolved by
        // setPosition. getOpticalInfos depends on that position, so this step must run before it.
        List<EthernetPort> lstEthPort = inf.getKeyRefMos(EthernetPort.class);
        EthernetPort ethPort;
        if (lstEthPort.isEmpty())
        {
            ethPort = new EthernetPort();
            ethPort.setDevID(inf.getDevID());
            ethPort.setVrID(inf.getVrID());
            setPosition(ethPort, inf, context);
        }
        else
        {
            ethPort = lstEthPort.iterator().next();
        }

        // The EthernetIf is resolved the same way: reuse the first linked one, or build one keyed
        // by device, VR and interface name.
        List<EthernetIf> lstEthIf = inf.getKeyRefMos(EthernetIf.class);
        EthernetIf ethIf;
        if (lstEthIf.isEmpty())
        {
            ethIf = new EthernetIf();
            ethIf.setDevID(inf.getDevID());
            ethIf.setVrID(inf.getVrID());
            ethIf.setIfName(inf.getIfName());
        }
        else
        {
            ethIf = lstEthIf.iterator().next();
        }
        
        // Optical info is looked up through the Port's references, not the interface's.
        // getOpticalInfos always returns an object, so the attribute decoding never sees null
        // here.
        List<OpticalInfo> opticalInfos = port.getKeyRefMos(OpticalInfo.class);
        OpticalInfo opticalInfo = getOpticalInfos(inf, ethPort, opticalInfos);
        
        // Each list collects the names of the fields changed on one object. Only a non-empty list
        // causes that object to be attached and recorded further down.
        List<String> lstPortChg = new ArrayList<String>();
        List<String> lstEthPortChg = new ArrayList<String>();
        List<String> lstEthIfChg = new ArrayList<String>();
        List<String> lstOpticalInfoChg = new ArrayList<String>();
        // This service is only tested for null. When it is registered, optical ALS state changes
        // are recorded and handle9800WorkMode applies its extra work-mode values.
        Object isV8Trans = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        
        int iOper = asn.operBit;
        // Bit 0x100000 of operBit enables the integer attribute list, and bit 0x800000 enables the
        // string extension list. For example, operBit 0x900000 decodes both lists, while 0x100000
        // decodes only the first.
        if (0 < (iOper & 0x100000))
        {
            decodeSpecialAttr(inf, asn, context, port, ethPort, ethIf, opticalInfo, lstPortChg, lstEthPortChg, lstEthIfChg, lstOpticalInfoChg, isV8Trans);
        }

        if (0 < (iOper & 0x800000))
        {
            decodeSpecialExtAttr(inf, asn, context, ethIf, lstEthIfChg);
        }
        
        //获取扩展点，存在时走独立的端口转换逻辑
        Object extPointService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
       
        // Port changes are recorded here only when no port-translator extension service exists.
        // With a service, the Port fields may still be set above, but the service's decodeForEth
        // call at the end handles the Port side instead.
        if (null == extPointService && !lstPortChg.isEmpty())
        {
            // Each changed object is registered in three steps: it is attached to the interface,
            // published in the context under its class name, and given a modify record that lists
            // its changed fields.
            inf.addKeyRefMo(port);
            context.addProperty(Port.class.getName(), port);
            IMOChangeRecord<Port> moChangeRecord = context.getTransactionContext().addChangeRecord(Port.class);
            moChangeRecord.addModify(port, lstPortChg);
        }

        if (!lstEthPortChg.isEmpty())
        {
            inf.addKeyRefMo(ethPort);
            context.addProperty(EthernetPort.class.getName(), ethPort);
            IMOChangeRecord<EthernetPort> moChangeRecord = context.getTransactionContext().addChangeRecord(EthernetPort.class);
            moChangeRecord.addModify(ethPort, lstEthPortChg);
        }

        if (!lstEthIfChg.isEmpty())
        {
            inf.addKeyRefMo(ethIf);
            context.addProperty(EthernetIf.class.getName(), ethIf);
            IMOChangeRecord<EthernetIf> moChangeRecord = context.getTransactionContext().addChangeRecord(EthernetIf.class);
            moChangeRecord.addModify(ethIf, lstEthIfChg);
        }
        
        // Attribute 13999 sets the ALS state regardless of the service. Without the service,
        // though, the change is never attached or recorded.
        if (null != isV8Trans && !lstOpticalInfoChg.isEmpty())
        {
            inf.addKeyRefMo(opticalInfo);
            context.addProperty(OpticalInfo.class.getName(), opticalInfo);
            IMOChangeRecord<OpticalInfo> moChangeRecord = context.getTransactionContext().addChangeRecord(OpticalInfo.class);
            moChangeRecord.addModify(opticalInfo, lstOpticalInfoChg);
        }
        
        // The extension service runs last, after this class has added all of its change records.
        if(null != extPointService){
            IPortTranslatorFunctionExtPoint extPoint = (IPortTranslatorFunctionExtPoint)extPointService;
            extPoint.decodeForEth(inf, asn, context);
        }
    } 
    
    
    /**
     * Walks the integer attribute list. Each recognised id updates one field and appends that
     * field's name to the change list of the object it belongs to. Unknown ids are ignored, and if
     * the list is null nothing happens.
     */
    private void decodeSpecialAttr(Interface ifm, QAsnPortDetailInfo asn, IAsnTranslationContext context, Port port, EthernetPort ethPort,
                                 EthernetIf ethIf, OpticalInfo opticalInfo, List<String> lstPortChg, List<String> lstEthPortChg, 
                                 List<String> lstEthIfChg, List<String> lstOpticalInfoChg, Object isV8Trans)
    {
        if (null != asn.poSpecialAttr)
        {
            for (Object obj : asn.poSpecialAttr)
            {
                QAsnIDAndValueInt ivi = (QAsnIDAndValueInt) obj;

                // 如果值为-1 (用于指定字段不存在)
                if (-1 == ivi.value)
                {
                    continue;
                }

                switch (ivi.id)
                {
                    case 1301:
                        //工作模式，存在扩展点时先做取值转换
                        Object extPointService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
                        // Without the service, the raw device value goes straight to
                        // ConvertEnumUtil.setEthWorkMode, which receives the null service.
                        if(null == extPointService){
                            ConvertEnumUtil.setEthWorkMode(ethPort, port, ivi.value, lstEthPortChg,extPointService);
                        }else{
                            // The work-mode value is converted back from northbound form unless
                            // this is an NMLSDN task. The conversion changes ivi.value in place,
                            // so the later calls see the converted number, while
                            // setPtnEthWorkMode gets the original northbound value.
                            int nbiWorkMode = ivi.value;
                            // A missing transaction context or a missing task flag counts as a
                            // non-SDN task, so the conversion still runs. For example, northbound
                            // 13 reaches setEthWorkMode as 12, while setPtnEthWorkMode maps the
                            // original 13.
                            if (context.getTransactionContext() == null
                                    || null == context.getTransactionContext().getTaskFlag()
                                    || !SDN_TASK_FLAG.equals(context.getTransactionContext().getTaskFlag()))
                            {
                                patchWorkMode(ivi);
                            }
                            
                            setPtnEthWorkMode(ethPort, nbiWorkMode, lstEthPortChg);
                            ConvertEnumUtil.setEthWorkMode(ethPort, port, ivi.value, lstEthPortChg,extPointService);
                            // This step sees the converted value. When the v8 service exists and
                            // the value is in its set, it overwrites the work mode set just above.
                            handle9800WorkMode(ethPort, lstEthPortChg, isV8Trans, ivi);
                        }
                        break;
                        
                    case 1305:
                        // Stored as lowercase hex with a 0x prefix. For example, 33024 becomes
                        // "0x8100". encodeEthernetIf parses this form back.
                        String peEthTypeTemp = "0x" + Integer.toHexString(ivi.value);
                        ethIf.setPeEthType(peEthTypeTemp);
                        lstEthIfChg.add("peEthType");
                        break;
                        
                    case 1306:
                        ConvertEnumUtil.setLinkType(ethIf, ivi.value, lstEthIfChg);
                        break;
                        
                    // The loopback mode changes only when the Port already has one and its Q-form
                    // number differs from the device value. When the Port's value is null, the
                    // attribute is ignored.
                    case 1310:
                        if (null != port.getLoopbackMode()
                                && ConvertEnumUtil.getQLoopbackMode(port.getLoopbackMode()).intValue() != ivi.value)
                        {
                            port.setLoopbackMode(ConvertEnumUtil.getFLoopbackMode(ivi.value));
                            lstPortChg.add("loopbackMode");
                        }
                        break;
                        
                    // The MTU goes straight onto the Interface and is recorded as its own
                    // Interface modify record rather than through the change lists. The change
                    // item carries only the field name.
                    case 1316:
                        ifm.setIfMtu(ivi.value);
                        IMOChangeRecord<Interface> moChangeRecord = context.getTransactionContext().addChangeRecord(Interface.class);
                        moChangeRecord.addModify(ifm, new PropertyChangeItem("ifMtu", null, null));
                        break;
                        
                    case 1320:
                        ConvertEnumUtil.setPortMode(ethPort, port, ivi.value, lstEthPortChg);
                        break;

                    case 1321:
                        // The value is scaled by 1,000,000 in long arithmetic, so large values do
                        // not overflow int. For example, 10000 becomes 10,000,000,000, and encode
                        // divides by the same factor. No change record is added for it.
                        ifm.setIfOperSpeed(BigInteger.valueOf(ivi.value * 1000000L));
                        break;
                        
                    case 1351:
                        // This follows the same rule as loopbackMode: only an existing non-null
                        // value that differs from the device value is replaced. The two hold times
                        // below work the same way.
                        if (null != port.getPortTxEnDelay()
                                && port.getPortTxEnDelay().intValue() != ivi.value)
                        {
                            port.setPortTxEnDelay(Integer.valueOf(ivi.value));
                            lstPortChg.add("portTxEnDelay");
                        }
                        break;
                        
                    case 1376:
                        if (null != port.getUpHoldTime() && port.getUpHoldTime().intValue() != ivi.value)
                        {
                            port.setUpHoldTime(Integer.valueOf(ivi.value));
                            lstPortChg.add("upHoldTime");
                        }
                        break;
                        
                    case 1377:
                        if (null != port.getDownHoldTime() && port.getDownHoldTime().intValue() != ivi.value)
                        {
                            port.setDownHoldTime(Integer.valueOf(ivi.value));
                            lstPortChg.add("downHoldTime");
                        }
                        break;
                        
                    case 1398:
                        // The negotiation mode changes only when the Port already has a differing
                        // value, and either the application name is not that literal or the Port's
                        // medium type is copper.
                        if (null != port.getNegoMode()
                                && port.getNegoMode().intValue() != ivi.value
                                && (!"nemgr_vmf".equals(DefaultConstants.getAppName())
                                    || Port.MEDIUM_TYPE_ENUM.COPPER.equals(port.getMediumType())))
                        {
                            port.setNegoMode(Integer.valueOf(ivi.value));
                            lstPortChg.add("negoMode");
                        }
                        break;
                        
                    // The ALS state is set on every pass without comparing old and new values.
                    // decode records it only when the v8 service exists.
                    case 13999:
                        opticalInfo.setOptAlsState(ivi.value);
                        lstOpticalInfoChg.add("optAlsState");
                        break;
                        
                    default:
                        break;
                }
            }
        }
    }
    
    /**
     * Walks the string extension list. It first collects flags and values, and only acts on them
     * after the loop, so the order of attributes within the list does not matter. Trunk VLAN ids
     * update the EthernetIf directly. Stacking ids either add or delete a single L2StackPort, or
     * give full parallel lists that decodeStatck reconciles against the stored stacking entries.
     */
    private void decodeSpecialExtAttr(Interface ifm, QAsnPortDetailInfo asn, IAsnTranslationContext context, EthernetIf ethIf, List<String> lstEthIfChg)
    {
        boolean needAddStackBefore = false;
        boolean needDelStackBefore = false;
        boolean needAddStackAfter = false;
        boolean needDelStackAfter = false;
        boolean needChangeStack = false;
        boolean isQinQType = false;
        boolean getVlanID4QinQ = false;
        int defaultVlanId2QinQ = 0;
        boolean deleteDefaultVlan = false;
        
        L2StackPort l2StackPort = new L2StackPort();
        String transVlanValue = null;
        String vlanBefore = null;
        String vlanAfter = null;
        // Parsing and stacking handling share one try block. A bad value, such as a non-numeric
        // stacking VID, is logged and skips the rest of the list and the stacking work. The pvid
        // steps below still run with whatever flags were set before the failure.
        if (null != asn.poSpecialExtAttr)
        {
            // The stored EthernetIf is loaded only when a trunk or stacking attribute is present.
            boolean needQuery = isNeedQueryEthIf(asn);
            
            EthernetIf ethIfDB = queryEthIfFromDB(ethIf, needQuery);
            
            try
            {

                for (Object obj : asn.poSpecialExtAttr)
                {
                    QAsnIDAndValueString ivi = (QAsnIDAndValueString) obj;
                    switch (ivi.id)
                    {
                        case 1306:
                            isQinQType = decodeLinkType(ethIf, lstEthIfChg, ivi);
                            break;

                        case 1307:
                            String vlanIdStr = new String(ivi.value);
                            
                            // An empty value or INVALID_PVID clears the pvid. Any other value is
                            // parsed as an integer, and non-numeric text throws into the catch
                            // below.
                            if (vlanIdStr.isEmpty() || INVALID_PVID.equals(vlanIdStr))
                            {
                                deleteDefaultVlan = true;
                            }
                            else
                            {
                                getVlanID4QinQ = true;
                                // The parsed PVID is applied only together with the QinQ link
                                // type. For example, 1306 "4" with 1307 "100" sets pvid 100, while
                                // 1306 "2" with the same 1307 leaves the pvid alone.
                                defaultVlanId2QinQ = Integer.parseInt(vlanIdStr);
                            }
                            
                            break;

                        case 7000:
                            // All three trunk ids go through decodeTrunkVlan, which branches on
                            // the id: 7000 replaces the list, 70001 adds VLANs and 70002 removes
                            // them.
                            decodeTrunkVlan(ethIf, lstEthIfChg, needQuery, ethIfDB, ivi);
                            break;
                            
                        case 70001:
                            decodeTrunkVlan(ethIf, lstEthIfChg, needQuery, ethIfDB, ivi);
                            break;
                            
                        case 70002:
                            decodeTrunkVlan(ethIf, lstEthIfChg, needQuery, ethIfDB, ivi);
                            break;

                        case 70071:
                            needAddStackBefore = true;
                            // Attribute 70071 supplies the translated VLAN text for the stacking
                            // entry added by 70081. Attribute 70072 only sets a flag that picks
                            // isCeDefault for a deletion.
                            transVlanValue = new String(ivi.value);
                            break;

                        case 70072:
                            needDelStackBefore = true;
                            break;

                        case 70081:
                            needAddStackAfter = true;
                            // Attributes 70081 and 70082 fill the same shared L2StackPort with key
                            // fields and a stacking VID. If both are present, the later one's VID
                            // is the one kept.
                            l2StackPort.setDevID(ethIf.getDevID());
                            l2StackPort.setVrID(ethIf.getVrID());
                            l2StackPort.setIfName(ethIf.getIfName());
                            l2StackPort.setStackingVid(Integer.parseInt(new String(ivi.value)));
                            break;

                        case 70082:
                            needDelStackAfter = true;

                            l2StackPort.setDevID(ethIf.getDevID());
                            l2StackPort.setVrID(ethIf.getVrID());
                            l2StackPort.setIfName(ethIf.getIfName());
                            l2StackPort.setStackingVid(Integer.parseInt(new String(ivi.value)));
                            break;

                        case 7007:
                            // Attributes 7007 and 7008 carry parallel comma-separated lists of
                            // translated VLANs and stacking VIDs, in the format that
                            // encodeEthernetIf writes. Either one alone triggers decodeStatck.
                            needChangeStack = true;
                            vlanBefore = new String(ivi.value);
                            break;

                        case 7008:
                            needChangeStack = true;
                            vlanAfter = new String(ivi.value);
                            break;

                        default:
                            break;

                    }

                }
                // Single-entry add and delete are handled before the full-list reconciliation, so
                // any stacking entries they add to ethIf are already there when decodeStatck
                // merges its results.
                decodeL2StackPort(ifm, context, ethIf, needAddStackBefore, needDelStackBefore, needAddStackAfter, needDelStackAfter, l2StackPort,
                        transVlanValue, ethIfDB);
                if (needChangeStack)
                {
                    decodeStatck(ethIf, vlanBefore, vlanAfter, ethIfDB, context);
                }

            }
            catch (Exception e)
            {
                LOGGER.error("decode poSpecialExtAttr error", e);
            }
            
        }
        
        if(isQinQType && getVlanID4QinQ)
        {
            ethIf.setPvid(defaultVlanId2QinQ);
            lstEthIfChg.add("pvid");
        }
        
        // The pvid is cleared and recorded whatever the link type is.
        if(deleteDefaultVlan)
        {
            ethIf.setPvid(null);
            lstEthIfChg.add("pvid");
        }
    }

    /**
     * Returns true at the first trunk id (7000, 70001, 70002) or stacking id (70071, 70072, 70081,
     * 70082, 7007, 7008). A list holding only 1306 or 1307 needs no database read.
     */
    private boolean isNeedQueryEthIf(QAsnPortDetailInfo asn)
    {
        boolean needQuery = false;

        for (Object objTemp : asn.poSpecialExtAttr)
        {
            QAsnIDAndValueString iviTP = (QAsnIDAndValueString) objTemp;

            if(7000 == iviTP.id
                    ||70071 == iviTP.id
                    ||70072 == iviTP.id
                    ||70081 == iviTP.id
                    ||70082 == iviTP.id
                    ||70001 == iviTP.id
                    ||70002 == iviTP.id
                    ||7008 == iviTP.id
                    ||7007 == iviTP.id)
            {
                needQuery = true;
                break;
            }
        }
        return needQuery;
    }

    /**
     * Loads the stored EthernetIf using ethIf as the key template. It returns null when no load
     * was asked for, when no row exists, or when the query fails, in which case the error is
     * logged. Callers treat null as having no stored trunk or stacking state.
     */
    private EthernetIf queryEthIfFromDB(EthernetIf ethIf, boolean needQuery)
    {
        EthernetIf ethIfDB = null;
        if (needQuery)
        {
            List<EthernetIf> ethernetifIndexs = new ArrayList<EthernetIf>();
            ethernetifIndexs.add(ethIf);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            try
            {
                Collection<EthernetIf> queryEthernetIfs = dao.queryByKey(EthernetIf.class, ethernetifIndexs, true);

                if (CollectionUtils.isEmpty(queryEthernetIfs))
                {
                    // brand new EthernetIf
                }
                else
                {
                    ethIfDB = queryEthernetIfs.iterator().next();
                }
            }
            catch (Exception e)
            {
                LOGGER.error("query EthernetIf error by key at decode poSpecialExtAttr", e);
            }
        }

        return ethIfDB;

    }

    /**
     * Parses the link type, applies it through ConvertEnumUtil, and returns true only for
     * QINQ_TYPE. Non-numeric text is logged, leaves the link type unchanged and returns false.
     */
    private boolean decodeLinkType(EthernetIf ethIf, List<String> lstEthIfChg, QAsnIDAndValueString ivi)
    {
        boolean isQinQType = false;
        try
        {
            int linkType = Integer.parseInt(new String(ivi.value));
            ConvertEnumUtil.setLinkType(ethIf, linkType, lstEthIfChg);
            
            if(QINQ_TYPE == linkType)
            {
                isQinQType = true;
            }
        }
        catch (NumberFormatException e)
        {
            LOGGER.error("poSpecialExtAttr Integer.parseInt error :", e);
        }
        return isQinQType;
    }

    /**
     * Sets the three trunk VLAN fields from one trunk attribute. The old value used for diffing
     * starts as ethIf's trunkVlansToDb, is forced empty for 70001 and 70002, and is replaced by
     * the stored bitmap value whenever a stored EthernetIf was found. The caller always asks for
     * that lookup when these ids occur.
     */
    private void decodeTrunkVlan(EthernetIf ethIf, List<String> lstEthIfChg, boolean needQuery, EthernetIf ethIfDB, QAsnIDAndValueString ivi)
    {
        boolean isSupportYang = false;
        
        Integer devID = ethIf.getDevID();
        
        if(null != devID)
        {
            // With no devID the device is treated as not supporting YANG, so the value goes
            // through BitMapUtil.
            isSupportYang =InterfaceUtil.isSupportYang(devID, null); 
        }
        
        String oldTransVlaue = ethIf.getTrunkVlansToDb();
        
        if(70001 == ivi.id
                || 70002 == ivi.id)
        {
            oldTransVlaue = ""; 
        }
        
        if (needQuery && null != ethIfDB)
        {
            oldTransVlaue = ethIfDB.getTrunkVlansBitMapValue();
        }
        
        String trunkVlanID = new String(ivi.value);
        
        // For example, a 3000-character VLAN list stores null in trunkVlansToDb, while trunkVlans
        // and trunkVlansBitMap still get the full value.
        if (null != trunkVlanID && trunkVlanID.length() > TRUNKVALNS_SIZE)
        {
            LOGGER.info("trunkVlanID length exceeds limits for interface: {}, length={}. only save bitmap value.", ethIf.getIfName(),
                        TRUNKVALNS_SIZE);
            ethIf.setTrunkVlansToDb(null);
        }
        else
        {
            ethIf.setTrunkVlansToDb(trunkVlanID);
        }

        String trunkVlanIDBitMap = null;
        
        // For add and delete, the merged list from changeVlans overwrites the raw text stored just
        // above, under the same length limit. It also becomes the input to the bitmap conversion.
        if(70001 == ivi.id
                || 70002 == ivi.id)
        {
            int operTyep = ADD_PASS_VLAN_IDS;
            
            if(70002 == ivi.id)
            {
                operTyep = DEL_PASS_VLAN_IDS;
            }
            
            String newVlansValue = changeVlans(operTyep, oldTransVlaue, trunkVlanID);
            
            if (null != newVlansValue && newVlansValue.length() > TRUNKVALNS_SIZE)
            {
                LOGGER.info("newVlansValue length exceeds limits for interface: {}, length={}. only save bitmap value.", ethIf.getIfName(),
                            TRUNKVALNS_SIZE);
                ethIf.setTrunkVlansToDb(null);
            }
            else
            {
                ethIf.setTrunkVlansToDb(newVlansValue);
            }
            
            
            if(isSupportYang)
            {
                trunkVlanIDBitMap = newVlansValue;
            }
            else
            {
                // For devices without YANG, the new list is converted against the old value with
                // BitMapUtil.convertToNeValue. Its output form is whatever that utility produces.
                trunkVlanIDBitMap = BitMapUtil.convertToNeValue(newVlansValue, oldTransVlaue,
                                                   BITMAPVLAN_SIZE);
            }
        }
        else
        {
            if(isSupportYang)
            {
                trunkVlanIDBitMap = trunkVlanID;
            }
            else
            {
                trunkVlanIDBitMap = BitMapUtil.convertToNeValue(trunkVlanID, oldTransVlaue,
                                                   BITMAPVLAN_SIZE);
            }
        }
         
        // trunkVlans and trunkVlansBitMap get the same value. All three field names are recorded
        // even when the text did not change.
        ethIf.setTrunkVlansBitMap(trunkVlanIDBitMap);
        ethIf.setTrunkVlans(trunkVlanIDBitMap);

        lstEthIfChg.add("trunkVlans");
        lstEthIfChg.add("trunkVlansBitMap");
        lstEthIfChg.add("trunkVlansToDb");
    }

    /**
     * Handles one stacking entry added by 70081 or deleted by 70082. Before the EthernetIf modify
     * record is added, the stored stacking entries from the database are merged into ethIf, so its
     * l2StackPorts collection holds the stored entries as well as this one. addL2StackPorts skips
     * entries that are already present.
     */
    private void decodeL2StackPort(Interface ifm, IAsnTranslationContext context, EthernetIf ethIf, boolean needAddStackBefore,
                                  boolean needDelStackBefore, boolean needAddStackAfter, boolean needDelStackAfter, L2StackPort l2StackPort,
                                  String transVlanValue, EthernetIf ethIfDB)
    {
        Collection<L2StackPort> l2StackPorts = new ArrayList<L2StackPort>();
        if (needAddStackAfter)
        {
            if (needAddStackBefore)
            {
                // With 70071, the entry keeps its translated VLANs. The raw text goes to
                // transVlansToDb, and either the same text or its BitMapUtil form goes to both
                // bitmap fields, depending on YANG support.
                l2StackPort.setIsCeDefault(NOT_CE_FEFAULT);
                l2StackPort.setTransVlansToDb(transVlanValue);
                
                boolean isSupportYang =false;
                
                Integer devID = l2StackPort.getDevID();
                
                if (null != devID)
                {
                    isSupportYang = InterfaceUtil.isSupportYang(devID, null);
                }
                
                if (isSupportYang)
                {
                    l2StackPort.setTransVlansBitMap(transVlanValue);
                    l2StackPort.setTransVlans(transVlanValue);
                }
                else
                {
                    // An empty old value makes the whole VLAN list count as new in the conversion.
                    String vlansBitMap = BitMapUtil.convertToNeValue(transVlanValue, "".toString(),
                                                                        BITMAPVLAN_SIZE);
                    l2StackPort.setTransVlansBitMap(vlansBitMap);
                    l2StackPort.setTransVlans(vlansBitMap);
                }
                
                
            }
            else
            {
                // Without 70071 the entry is marked CE default. Only transVlansToDb and
                // transVlansBitMap get INVALID_STRING.
                l2StackPort.setIsCeDefault(CE_FEFAULT);
                l2StackPort.setTransVlansToDb(INVALID_STRING);
                l2StackPort.setTransVlansBitMap(INVALID_STRING);
            }
            // A new entry gets deploy status 1 before its create record is added.
            l2StackPort.setDeployStatus(1);
            ifm.addKeyRefMo(ethIf);
            context.getTransactionContext().addChangeRecord(L2StackPort.class).addCreate(l2StackPort);
            l2StackPorts.add(l2StackPort);
            if (null != ethIfDB)
            {
                ethIf.addL2StackPorts(ethIfDB.getL2StackPorts());
            }
            addL2StackPorts(ethIf, l2StackPorts);
            context.getTransactionContext().addChangeRecord(EthernetIf.class)
                    .addModify(ethIf, new PropertyChangeItem("l2StackPorts"));
        }

        if (needDelStackAfter)
        {

            // Whether 70072 was present decides the isCeDefault value set on the entry to delete.
            if (needDelStackBefore)
            {
                l2StackPort.setIsCeDefault(NOT_CE_FEFAULT);
            }
            else
            {
                l2StackPort.setIsCeDefault(CE_FEFAULT);
            }

            // The entry being deleted is also merged into ethIf's l2StackPorts, as decodeStatck
            // does, and both a delete record and an EthernetIf modify record are added.
            ifm.addKeyRefMo(ethIf);
            l2StackPorts.add(l2StackPort);
            if (null != ethIfDB)
            {
                ethIf.addL2StackPorts(ethIfDB.getL2StackPorts());
            }
            addL2StackPorts(ethIf, l2StackPorts);
            context.getTransactionContext().addChangeRecord(L2StackPort.class).addDelete(l2StackPort);
            context.getTransactionContext().addChangeRecord(EthernetIf.class).addModify(ethIf, new PropertyChangeItem("l2StackPorts"));

        }
    }

    /**
     * Reconciles the full stacking list from 7007/7008 with the stored entries. It builds a map
     * from stacking VID to translated VLAN text, builds one L2StackPort per map entry, and sorts
     * the results into adds, modifies and deletes by comparing them with the stored ethIfDB
     * entries through L2StackPort equality.
     */
    private void decodeStatck(EthernetIf ethIf, String vlanBefore, String vlanAfter, EthernetIf ethIfDB, IAsnTranslationContext context)
    {
        boolean isSupportYang = false;
        
        Integer devID = null;
        Map<Integer, String> vlanMap = new HashMap<Integer, String>();

        String[] vlanAfters = null;
        String[] vlanBefores = null;

        // The 7007 list is parsed only when 7008 is non-empty. An empty 7008 leaves the map empty,
        // which deletes every stored entry below.
        if (!StringUtil.isEmpty(vlanAfter))
        {
            vlanAfters = vlanAfter.split(",");
            if (!StringUtil.isEmpty(vlanBefore))
            {
                vlanBefores = vlanBefore.split(",");
            }

        }

        if (null != vlanAfters)
        {
            for (int i = 0; i < vlanAfters.length; i++)
            {

                String vlan = null;
                if (null != vlanBefores)
                {
                    vlan = vlanBefores[i];

                }

                // For example, 7008 "100,200" with 7007 "10-20,30" maps 100 to "10-20" and 200 to
                // "30". Without 7007, every VID maps to null. A repeated VID keeps the later
                // value, and a non-numeric VID throws to the caller's catch.
                vlanMap.put(Integer.valueOf(vlanAfters[i]), vlan);
            }
        }

        Collection<L2StackPort> stackPorts = Collections.EMPTY_LIST;
        if (null != ethIfDB)
        {
            stackPorts = ethIfDB.getL2StackPorts();
        }
        Collection<L2StackPort> stackPortAdds = new HashSet<L2StackPort>();
        Collection<L2StackPort> stackPortAlls = new HashSet<L2StackPort>();
        Collection<L2StackPort> stackPortDels = new HashSet<L2StackPort>();
        Collection<L2StackPort> stackPortMods = new HashSet<L2StackPort>();

        Collection<String> lstStackChg = new HashSet<String>();
        
        lstStackChg.add("transVlans");
        lstStackChg.add("transVlansToDb");
        lstStackChg.add("transVlansBitMap");
        
        // YANG support is taken from the stored EthernetIf's devID. When nothing is stored, the
        // device is treated as not supporting YANG.
        if(null != ethIfDB)
        {
            devID = ethIfDB.getDevID();
        }

        if(null != devID)
        {
            isSupportYang =InterfaceUtil.isSupportYang(devID, null); 
        }
        
        if (!CollectionUtils.isEmpty(vlanMap))
        {
            for (Map.Entry<Integer, String> entry : vlanMap.entrySet())
            {
                L2StackPort stackPort = new L2StackPort();
                stackPort.setDevID(ethIf.getDevID());
                stackPort.setVrID(ethIf.getVrID());
                stackPort.setIfName(ethIf.getIfName());
                stackPort.setStackingVid(entry.getKey());
                // An entry with a VLAN list is not CE default and keeps the raw text plus its
                // bitmap form, converted with an empty old value. A null list makes it CE default
                // with INVALID_STRING placeholders.
                if (null != entry.getValue())
                {
                    String vlansBitMap = "";
                    
                    if(isSupportYang)
                    {
                        vlansBitMap = entry.getValue();
                    }
                    else
                    {
                        vlansBitMap = BitMapUtil.convertToNeValue(entry.getValue(), "".toString(),
                                                              BITMAPVLAN_SIZE);                        
                    }
                    
                    stackPort.setIsCeDefault(NOT_CE_FEFAULT);
                    stackPort.setTransVlansToDb(entry.getValue());
                    stackPort.setTransVlansBitMap(vlansBitMap);
                    stackPort.setTransVlans(vlansBitMap);

                }
                else
                {
                    stackPort.setIsCeDefault(CE_FEFAULT);
                    stackPort.setTransVlansToDb(INVALID_STRING);
                    stackPort.setTransVlansBitMap(INVALID_STRING);
                }

                stackPortAlls.add(stackPort);
                // When nothing is stored, every map entry becomes an add. Otherwise an entry that
                // equals a stored one is only checked for a change in its translated VLANs.
                if (!CollectionUtils.isEmpty(stackPorts))
                {
                    if (!stackPorts.contains(stackPort))
                    {
                        stackPortAdds.add(stackPort);

                    }
                    else
                    {
                        for (L2StackPort port : stackPorts)
                        {
                            if (port.equals(stackPort))
                            {
                                // A matching entry counts as modified only when its transVlansToDb
                                // text differs. Its bitmap is then recomputed against the stored
                                // text as the old value and copied onto the stored object too. The
                                // modify record lists the three transVlans field names.
                                if (!port.getTransVlansToDb().equals(stackPort.getTransVlansToDb()))
                                {
                                    IMOChangeRecord<L2StackPort> changeRecord = context.getTransactionContext()
                                            .addChangeRecord(L2StackPort.class);
                                    
                                    changeRecord.addModify(stackPort, lstStackChg);
                                    
                                    String vlansBitMap = "";
                                    
                                    if (isSupportYang)
                                    {
                                        vlansBitMap = entry.getValue();
                                    }
                                    else
                                    {
                                        vlansBitMap = BitMapUtil.convertToNeValue(entry.getValue(), port.getTransVlansToDb(),
                                                                                  BITMAPVLAN_SIZE);
                                    }
                                    
                                    stackPort.setTransVlansBitMap(vlansBitMap);
                                    stackPort.setTransVlans(vlansBitMap);
                                    
                                    port.setTransVlans(stackPort.getTransVlans());
                                    port.setTransVlansBitMap(stackPort.getTransVlansBitMap());
                                    port.setTransVlansToDb(stackPort.getTransVlansToDb());
                                    
                                    stackPortMods.add(stackPort);
                                }
                                break;
                            }
                        }

                    }
                }
                else
                {
                    stackPortAdds.add(stackPort);
                }
            }

        }
        else
        {
            // An empty map means the incoming list has no entries, so every stored entry is
            // deleted.
            if(!CollectionUtils.isEmpty(stackPorts))
            {
                stackPortDels.addAll(stackPorts);
            }
        }

        // Any stored entry not among the new entries is deleted. For example, stored {100, 300}
        // against new {100, 200} gives add 200 and delete 300, and 100 is modified only if its
        // text changed.
        if (!CollectionUtils.isEmpty(stackPorts))
        {
            for (L2StackPort stackPort : stackPorts)
            {
                if (!stackPortAlls.contains(stackPort))
                {
                    stackPortDels.add(stackPort);
                }
            }
        }

        // Adds, deletes and modifies are each merged into ethIf's l2StackPorts and followed by an
        // EthernetIf modify record. Adds get a create record and deletes a delete record. Modifies
        // already received their records in the loop above.
        if (!CollectionUtils.isEmpty(stackPortAdds))
        {
            addL2StackPorts(ethIf, stackPortAdds);
            context.getTransactionContext().addChangeRecord(L2StackPort.class).addCreate(stackPortAdds);
            context.getTransactionContext().addChangeRecord(EthernetIf.class).addModify(ethIf, new PropertyChangeItem("l2StackPorts"));
        }

        if (!CollectionUtils.isEmpty(stackPortDels))
        {
            addL2StackPorts(ethIf, stackPortDels);
            context.getTransactionContext().addChangeRecord(L2StackPort.class).addDelete(stackPortDels);
            context.getTransactionContext().addChangeRecord(EthernetIf.class).addModify(ethIf, new PropertyChangeItem("l2StackPorts"));
        }
        if (!CollectionUtils.isEmpty(stackPortMods))
        {
            addL2StackPorts(ethIf, stackPortMods);
            context.getTransactionContext().addChangeRecord(EthernetIf.class).addModify(ethIf, new PropertyChangeItem("l2StackPorts"));
        }
    }

    /**
     * Appends only the entries that ethIf's collection does not already contain, judged by
     * equality. When the collection is null or empty, the whole input is added.
     */
    private void addL2StackPorts(EthernetIf ethIf, Collection<L2StackPort> stackPortAdds)
    {
        Collection<L2StackPort> ports = ethIf.getL2StackPorts();
        if (CollectionUtils.isEmpty(ports))
        {
            ethIf.addL2StackPorts(stackPortAdds);
        }
        else
        {
            Collection<L2StackPort> vlanStacks = new HashSet<L2StackPort>();
            for (L2StackPort stackPort : stackPortAdds)
            {
                if (!ports.contains(stackPort))
                {
                    vlanStacks.add(stackPort);
                }
            }
            ethIf.addL2StackPorts(vlanStacks);
        }

    }

    /**
     * Runs only when the v8 service is registered. For values 4, 6, 9, 10, 11 and 12, the possibly
     * converted device value is stored directly as the work mode and recorded. Other values leave
     * the work mode as set before.
     */
    private void handle9800WorkMode(EthernetPort ethPort, List<String> lstEthPortChg, Object isV8Trans, QAsnIDAndValueInt ivi)
    {
        if (null != isV8Trans)
        {
            switch (ivi.value)
            {
            case 4:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
                ethPort.setWorkMode(ivi.value);
                lstEthPortChg.add("workMode");
                break;

            default:
                break;
            }
        }
    }

    /**
     * Returns the first optical info linked to the Port. Otherwise it builds one keyed by devID,
     * VR and the EthernetPort's position, then looks for a stored match by entPosition and devID.
     * When no match is found or the query fails, the new unsaved object is returned, so the result
     * is never null.
     */
    private OpticalInfo getOpticalInfos(Interface inf, EthernetPort ethPort, List<OpticalInfo> opticalInfos)
    {
        OpticalInfo opticalInfo;
        if (opticalInfos.isEmpty())
        {
            opticalInfo = new OpticalInfo();
            opticalInfo.setDevID(inf.getDevID());
            opticalInfo.setVrID(inf.getVrID());
            opticalInfo.setEntPosition(ethPort.getPosition());
            IDao dao = DaoFactory.getInstance().getDefaultDao(null);

            Collection<OpticalInfo> indexs = new ArrayList<OpticalInfo>();
            indexs.add(opticalInfo);
            try
            {
                String[] fields = { "entPosition", "devID" };
                Collection<OpticalInfo> opticalInfos1 = dao.queryByFields(OpticalInfo.class, fields, indexs, false);
                if (!CollectionUtils.isEmpty(opticalInfos1))
                {
                    opticalInfo = opticalInfos1.iterator().next();
                }
            }
            catch (VMFException e)
            {
                LOGGER.error("decode failed, queryByFields error.", e.getMessage());
                //ignore
            }

        }
        else
        {
            opticalInfo = opticalInfos.iterator().next();
        }
        
        return opticalInfo;
        
    }

    /**
     * Maps a northbound work-mode number onto the EthernetPort work-mode enum and records the
     * change. Both 7 and 8 map to 10G full duplex. Unlisted values and a null port change nothing.
     */
    private void setPtnEthWorkMode(EthernetPort port, int iWorkMode, List<String> lstEthPortChg)
    {
        if (null == port)
        {
            return;
        }
        
        switch (iWorkMode)
        {
            case NBI_WORK_MODE.NBI_100_GFULL:
                port.setWorkMode(EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_100_GFULL);
                lstEthPortChg.add("workMode");
                break;

            case NBI_WORK_MODE.NBI_10_GFULL:
            case 8:
                port.setWorkMode(EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_10_GFULL);
                lstEthPortChg.add("workMode");
                break;

            case 4:
                port.setWorkMode(EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_100MFULL);
                lstEthPortChg.add("workMode");
                break;

            case 9:
                port.setWorkMode(EthernetPort.WORK_MODE_ENUM.AUTO);
                lstEthPortChg.add("workMode");
                break;

            case 6:
                port.setWorkMode(EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_1000MFULL);
                lstEthPortChg.add("workMode");
                break;
                
            case NBI_WORK_MODE.NBI_40_GFULL:
                port.setWorkMode(EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_40_GFULL);
                lstEthPortChg.add("workMode");
                break;
                
            case NBI_WORK_MODE.NBI_200_GFULL:
                port.setWorkMode(EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_200_GFULL);
                lstEthPortChg.add("workMode");
                break;      
        default:
            break;
        }
    }

    /**
     * Takes the position from the interface. When that is null, it falls back to the
     * "InterfaceInfo" context map keyed by the Interface itself. If the map or the entry is
     * missing, the position stays null.
     */
    private void setPosition(EthernetPort ethPort, Interface inf, IAsnTranslationContext context)
    {
        ethPort.setPosition(inf.getIfPosition());

        if (null != ethPort.getPosition())
        {
            return;
        }
        @SuppressWarnings("unchecked")
        Map<Interface, Interface> infFullInfos = (Map<Interface, Interface>) context.getProperty("InterfaceInfo");

        if (null != infFullInfos)
        {
            Interface tmpInfFullInfo = infFullInfos.get(inf);
            if (null != tmpInfFullInfo)
            {
                ethPort.setPosition(tmpInfFullInfo.getIfPosition());
            }
        }
    }
    
    @Override
    public void encode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // The integer list is always replaced, so encode never appends to values left from an
        // earlier call.
        asn.poSpecialAttr = new QAsnIVIList();
        
        TranslatorUtil.encodePoSpecialAttr(1316, inf.getIfMtu(), asn.poSpecialAttr);
        
        // A null speed is encoded as -1, the same marker decode skips. Otherwise the value is
        // divided by 1,000,000; for example, 10,000,000,000 encodes as 10000.
        long portSpeed = null == inf.getIfOperSpeed() ? -1 : inf.getIfOperSpeed().longValue()/1000000;
        
        TranslatorUtil.encodePoSpecialAttr(1321,
                                           portSpeed, asn.poSpecialAttr);
        
        if (!CollectionUtils.isEmpty(inf.getKeyRefMos(EthernetPort.class)))
        {
            EthernetPort ethPort = inf.getKeyRefMos(EthernetPort.class).iterator().next();
            
            // This rewrites the work mode on the model object for encoding; the original value is
            // restored afterwards.
            Integer oriWorkMode = ethPort.getWorkMode();
            patchWorkMode(ethPort);
            
            Object extPointService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
            // With the extension service, the converted work mode is sent as is, along with the
            // port mode as 1320. Without it, ConvertEnumUtil maps the work mode. patchWorkMode
            // changes nothing in that case.
            if(null != extPointService){
                TranslatorUtil.encodePoSpecialAttr(1301, ethPort.getWorkMode(), asn.poSpecialAttr);
                TranslatorUtil.encodePoSpecialAttr(1320, ConvertEnumUtil.getPortMode(ethPort), asn.poSpecialAttr);
            }else{
                TranslatorUtil.encodePoSpecialAttr(1301, ConvertEnumUtil.getEthWorkMode(ethPort), asn.poSpecialAttr);
            }
            if (null != oriWorkMode)
            {
                ethPort.setWorkMode(oriWorkMode);
            }
        }
        
        Object isV8Trans = ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        // The ALS state is sent only when the v8 service exists and the interface has a Port. The
        // OpticalInfo is taken from the interface's references, not the Port's as in decode.
        if(null != isV8Trans
                && !CollectionUtils.isEmpty(inf.getKeyRefMos(Port.class)))
        {
            List<OpticalInfo> opticalInfos = inf.getKeyRefMos(OpticalInfo.class);
            if(!CollectionUtils.isEmpty(opticalInfos))
            {
                OpticalInfo opticalInfo = opticalInfos.iterator().next();

                TranslatorUtil.encodePoSpecialAttr(13999, opticalInfo.getOptAlsState(), asn.poSpecialAttr);
            }
        }
        
        //获取扩展点，存在时走独立的端口转换逻辑
        Object extPointService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        // With the extension service, the service encodes everything that remains. Otherwise this
        // class writes the Port attributes and, when an EthernetIf exists, the extension list.
        if(null != extPointService){
            IPortTranslatorFunctionExtPoint extPoint = (IPortTranslatorFunctionExtPoint)extPointService;
            extPoint.encodeForEth(inf, asn, context);
        }else{
            if (!CollectionUtils.isEmpty(inf.getKeyRefMos(Port.class)))
            {
                Port port = inf.getKeyRefMos(Port.class).iterator().next();
                TranslatorUtil.encodePoSpecialAttr(1310,
                                                   ConvertEnumUtil.getQLoopbackMode(port.getLoopbackMode()), asn.poSpecialAttr);
                
                TranslatorUtil.encodePoSpecialAttr(1351, port.getPortTxEnDelay(), asn.poSpecialAttr);
                
                TranslatorUtil.encodePoSpecialAttr(1398,
                        port.getNegoMode(), asn.poSpecialAttr);
                // Attribute 1314 carries the flow-control setting. decode in this class does not
                // read it back.
                TranslatorUtil.encodePoSpecialAttr(1314,
                                                   port.getFlowctl(), asn.poSpecialAttr);
                
                TranslatorUtil.encodePoSpecialAttr(1376,
                                                   port.getUpHoldTime(), asn.poSpecialAttr);
                TranslatorUtil.encodePoSpecialAttr(1377,
                                                   port.getDownHoldTime(), asn.poSpecialAttr);
                
                // Port mode 1320 is sent only when negotiation is set. Duplex "full" becomes 2,
                // "half" becomes 1, and any other value, including null, becomes 5. The comparison
                // is case-sensitive.
                if (null != port.getNegotiation())
                {
                    if ("full".equals(port.getDuplex()))
                    {
                        TranslatorUtil.encodePoSpecialAttr(1320,
                                                           Integer.valueOf(2), asn.poSpecialAttr);
                    }
                    else if ("half".equals(port.getDuplex()))
                    {
                        TranslatorUtil.encodePoSpecialAttr(1320,
                                                            Integer.valueOf(1), asn.poSpecialAttr);
                    }
                    else
                    {
                        TranslatorUtil.encodePoSpecialAttr(1320,
                                                            Integer.valueOf(5), asn.poSpecialAttr);
                    }
                }
            }
            
            if (!CollectionUtils.isEmpty(inf.getKeyRefMos(EthernetIf.class)))
            {
                encodeEthernetIf(inf, asn);
            }
            
        }
    }

    /**
     * Fills the string extension list from the first linked EthernetIf: link type, PVID, trunk
     * VLANs, and the VLAN mapping and stacking tables, each table sent as a count plus two
     * parallel comma-separated lists. It also writes the peEthType into the integer list.
     */
    private void encodeEthernetIf(Interface inf, QAsnPortDetailInfo asn)
    {
        EthernetIf ethIf = null;
        if (!CollectionUtils.isEmpty(inf.getKeyRefMos(EthernetIf.class)))
        {
            ethIf = inf.getKeyRefMos(EthernetIf.class).iterator().next();
        }

        if (null == ethIf)
        {
            LOGGER.error("null == ethIf");
            return;
        }
        
        // The extension list is created before the L2 switch check, so a null isL2SwitchPort
        // leaves an empty extension list behind.
        asn.poSpecialExtAttr = new QAsnIVSList();
        
        if (null == inf.getIsL2SwitchPort())
        {
            LOGGER.error("isL2SwitchPort is null.");
            return;
        }
        
        if (inf.getIsL2SwitchPort())
        {
            // A null link type is sent as "-1".
            TranslatorUtil.encodePoSpecialExtAttr(1306, String.valueOf(null == ConvertEnumUtil.getEthLinkType(ethIf)
                    ? -1
                    : ConvertEnumUtil.getEthLinkType(ethIf).intValue()), asn.poSpecialExtAttr);
        }
        if (null != ethIf.getPeEthType() && (ethIf.getPeEthType().startsWith("0x") || ethIf.getPeEthType().startsWith("0X")))
        {
            // This reverses decode's hex form and goes into the integer list. For example,
            // "0x8100" becomes 33024. Text that is not hex throws NumberFormatException, which is
            // not caught here.
            int peEthTypeTemp = Integer.parseInt(ethIf.getPeEthType().substring(2), 16);
            TranslatorUtil.encodePoSpecialAttr(1305, Integer.valueOf(peEthTypeTemp),
                    asn.poSpecialAttr);
        }
        
        // A null pvid or -1 is sent as "-1", which decode reads as clearing the pvid.
        Integer pvid = (null != ethIf.getPvid() && ethIf.getPvid().intValue() != -1)
                ? ethIf.getPvid()
                : Integer.valueOf(-1);
        TranslatorUtil.encodePoSpecialExtAttr(1307, String.valueOf(pvid), asn.poSpecialExtAttr);
        String strVlanIDLists = ethIf.getTrunkVlansBitMapValue();
        // A null trunk bitmap or INVALID_STRING is sent as an empty string.
        if (null == strVlanIDLists || INVALID_STRING.equals(strVlanIDLists))
        {
            strVlanIDLists = "";
        }
        TranslatorUtil.encodePoSpecialExtAttr(7000, strVlanIDLists, asn.poSpecialExtAttr);

        // ==== L2SwitchMappingTable info
        if (! CollectionUtils.isEmpty(ethIf.getL2MappingPorts()))
        {
            // Commas inside each entry become semicolons, so a comma can separate entries. For
            // example, mappings with VID 10 and VLANs "1,2" and VID 20 with VLANs "5" give 7002
            // "2", 7003 "1;2,5" and 7004 "10,20".
            Integer num = Integer.valueOf(0);
            StringBuffer mappingInternalTemp = new StringBuffer();
            StringBuffer mappingExternalTemp = new StringBuffer();
            Collection<L2MappingPort> mappings = ethIf.getL2MappingPorts();

            for (L2MappingPort mapping : mappings)
            {
                String strkTemp = mapping.getTransVlansBitMapValue();

                if (null != strkTemp)
                {
                    // 条目内的逗号替换为分号，逗号用作条目分隔符
                    strkTemp = strkTemp.replace(',', ';');
                }

                mappingInternalTemp.append(strkTemp).append(",");

                mappingExternalTemp.append(mapping.getMappingVid().toString()).append(",");
                num++;
            }

            String mappingInternal = mappingInternalTemp.toString();
            String mappingExternal = mappingExternalTemp.toString();

            // The loop runs only over a non-empty collection, so both strings end with one
            // separator comma, which is trimmed here.
            if (!mappingExternal.isEmpty() && !mappingInternal.isEmpty())
            {
                // 去掉末尾的分隔符
                mappingExternal = mappingExternal.substring(0, mappingExternal.length() - 1);
                mappingInternal = mappingInternal.substring(0, mappingInternal.length() - 1);

                TranslatorUtil.encodePoSpecialExtAttr(7002, num.toString(), asn.poSpecialExtAttr);
                TranslatorUtil.encodePoSpecialExtAttr(7003, mappingInternal,
                        asn.poSpecialExtAttr);
                TranslatorUtil.encodePoSpecialExtAttr(7004, mappingExternal,
                        asn.poSpecialExtAttr);
            }
        }
        else
        {
            // With no mappings, the count is 0 and both lists are empty.
            TranslatorUtil.encodePoSpecialExtAttr(7002, "0", asn.poSpecialExtAttr);
            TranslatorUtil.encodePoSpecialExtAttr(7003, "", asn.poSpecialExtAttr);
            TranslatorUtil.encodePoSpecialExtAttr(7004, "", asn.poSpecialExtAttr);
        }

        // ==== L2Stacking info
        if (! CollectionUtils.isEmpty(ethIf.getL2StackPorts()))
        {
            // Stacking entries use the same format: 7006 is the count, 7007 the translated VLAN
            // lists and 7008 the stacking VIDs. decodeStatck reads 7007 and 7008 back in this
            // shape.
            Integer num = Integer.valueOf(0);

            StringBuilder stackInternalTemp = new StringBuilder();
            StringBuilder stackExternalTemp = new StringBuilder();
            Collection<L2StackPort> stacks = ethIf.getL2StackPorts();
            for (L2StackPort stack : stacks)
            {
                String strkTemp = stack.getTransVlansBitMapValue();
                if (null != strkTemp)
                {
                    // 条目内的逗号替换为分号，逗号用作条目分隔符
                    strkTemp = strkTemp.replace(',', ';');
                }

                stackInternalTemp.append(strkTemp);
                stackExternalTemp.append(stack.getStackingVid().toString());
                stackInternalTemp.append(",");
                stackExternalTemp.append(",");
                num++;
            }

            String stackInternal = stackInternalTemp.toString();
            String stackExternal = stackExternalTemp.toString();

            if (!stackInternal.isEmpty() && !stackExternal.isEmpty())
            {
                stackExternal = stackExternal.substring(0, stackExternal.length() - 1);
                stackInternal = stackInternal.substring(0, stackInternal.length() - 1);

                TranslatorUtil.encodePoSpecialExtAttr(7006, num.toString(), asn.poSpecialExtAttr);
                TranslatorUtil.encodePoSpecialExtAttr(7007, stackInternal,
                        asn.poSpecialExtAttr);
                TranslatorUtil.encodePoSpecialExtAttr(7008, stackExternal,
                        asn.poSpecialExtAttr);
            }

        }
        else
        {
            // Empty stacking lists on the way back make decodeStatck delete every stored stacking
            // entry.
            TranslatorUtil.encodePoSpecialExtAttr(7006, "0", asn.poSpecialExtAttr);
            TranslatorUtil.encodePoSpecialExtAttr(7007, "", asn.poSpecialExtAttr);
            TranslatorUtil.encodePoSpecialExtAttr(7008, "", asn.poSpecialExtAttr);
        }

    }
    
    /**
     * Changes the EthernetPort's work mode in place to its northbound number, and only when the
     * extension service exists and a work mode is set. The 40G and 100G enums are raised by one,
     * 10G maps to NBI_10_GFULL and 200G to NBI_200_GFULL. Other values stay as they are. encode
     * restores the original afterwards.
     */
    private void patchWorkMode(EthernetPort ethPort)
    {
        Object extPointService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        
        // 存在扩展点时，将工作模式转换为北向取值
        if(null != extPointService && null != ethPort.getWorkMode())
        {
            int workMode = ethPort.getWorkMode();
            
            if (workMode == EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_40_GFULL
                    || workMode == EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_100_GFULL)
            {
                workMode += 1;    
                ethPort.setWorkMode(workMode);
            }
            else if (workMode == EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_10_GFULL)
            {
                ethPort.setWorkMode(NBI_WORK_MODE.NBI_10_GFULL);
            }
            else if (workMode == EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_200_GFULL)
            {
                ethPort.setWorkMode(NBI_WORK_MODE.NBI_200_GFULL);
            }
        }
    }
    
    private void patchWorkMode(QAsnIDAndValueInt ivi)
    {
        Object extPointService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
        
        if(null != extPointService)
        {
            // 北向取值转换回工作模式取值：40G和100G减一，10G单独映射
            int workMode = ivi.value;
            
            // The 10G test below uses the already adjusted number. For example, 13 becomes 12 and
            // stays 12, while 7 becomes the 10G enum value. NBI_200_GFULL is not mapped back here.
            if (workMode == NBI_WORK_MODE.NBI_40_GFULL || workMode == NBI_WORK_MODE.NBI_100_GFULL)
            {
                workMode -= 1;
                ivi.value = workMode;
            }
            
            if(workMode == NBI_WORK_MODE.NBI_10_GFULL)
            {
                ivi.value = EthernetPort.WORK_MODE_ENUM.WORK_MODE_ENUM_10_GFULL;
            }
        }
    }

    /**
     * Returns the two interface type codes this translator handles, in a new Vector on each call.
     */
    @Override
    public Vector<Integer> getType()
    {
        Vector<Integer> types = new Vector<Integer>();
        types.add(Integer.valueOf(1025));
        types.add(Integer.valueOf(65635));
        return types;
    }
    
    /**
     * Merges a change into the stored trunk VLAN list. Add takes the union, keeping the stored
     * order and appending new ids. Delete removes the listed ids. Both rebuild range text through
     * BitMapUtil. An empty or INVALID_STRING stored list gives the added list for add and "" for
     * delete. For example, stored "1-3" plus "3,5" becomes [1,2,3,5] before the BitMapUtil
     * conversion.
     */
    private String changeVlans(int operType, String vlansInDB, String changedVlans)
    {
        String vlansAfterModify = null;
        // The stored list chosen here stays the result only for an operation type other than add
        // or delete, because both switch branches overwrite it.
        if (null == changedVlans || changedVlans.isEmpty())
        {
            vlansAfterModify = vlansInDB;
        }
        
        switch (operType)
        {
            case EthPortTranslator.ADD_PASS_VLAN_IDS:
                if (null == vlansInDB || vlansInDB.isEmpty()
                        || INVALID_STRING.equals(vlansInDB))
                {
                    vlansAfterModify = changedVlans;
                }
                else
                {
                    String[] vlansOri = vlanFormat(vlansInDB).split(",");
                    String[] vlansAdd = vlanFormat(changedVlans).split(",");
                    List<Integer> oriVlans = new LinkedList<Integer>();
                    // A stored entry that cannot be parsed stops the parse of the remaining stored
                    // entries and is logged. Added entries are parsed one at a time, so a bad one
                    // is logged and skipped.
                    try
                    {
                        for (String o : vlansOri)
                        {
                            oriVlans.add(Integer.parseInt(o));
                        }
                    }
                    catch (Exception e)
                    {
                        LOGGER.error("invoke changeVlans Exception1: ", e);
                    }
                    
                    for (int i = 0; i < vlansAdd.length; i++)
                    {
                        try
                        {
                            if (oriVlans.indexOf(Integer.parseInt(vlansAdd[i])) < 0)
                            {
                                oriVlans.add(Integer.parseInt(vlansAdd[i]));
                            }
                        }
                        catch (Exception e)
                        {
                            LOGGER.error("invoke changeVlans Exception2: ", e);
                        }
                        
                    }
                    
                    vlansAfterModify = BitMapUtil.bitMapVlan2NmVlan(BitMapUtil.digitVlan2BitMapVlan(BITMAPVLAN_SIZE,
                                                                                                     oriVlans));
                }
                break;
                
            case EthPortTranslator.DEL_PASS_VLAN_IDS:
                if (null == vlansInDB || vlansInDB.isEmpty()
                        || INVALID_STRING.equals(vlansInDB))
                {
                    vlansAfterModify = "";
                }
                else
                {
                    // Parse errors here are not caught, so they reach decodeSpecialExtAttr's catch
                    // through decodeTrunkVlan.
                    String[] vlansOri = vlanFormat(vlansInDB).split(",");
                    String[] vlansDel = vlanFormat(changedVlans).split(",");
                    List<Integer> oriVlans = new LinkedList<Integer>();
                    for (String o : vlansOri)
                    {
                        oriVlans.add(Integer.parseInt(o));
                    }
                    int postion;
                    for (int i = 0; i < vlansDel.length; i++)
                    {
                        postion = oriVlans.indexOf(Integer.parseInt(vlansDel[i]));
                        if (postion >= 0)
                        {
                            oriVlans.remove(postion);
                        }
                        
                    }
    
                    vlansAfterModify = BitMapUtil.bitMapVlan2NmVlan(BitMapUtil.digitVlan2BitMapVlan(BITMAPVLAN_SIZE,
                                                                                                 oriVlans));
                }
                break;
            default:
                break;
        }

        return vlansAfterModify;
    }
    
    /**
     * Expands a comma list with ranges into single ids. For example, "1-3,7" becomes "1,2,3,7". An
     * entry of the form "a-" or "-b" keeps only the number that is present, and a bare "-" ends
     * the scan. Null or empty input returns "".
     */
    private String vlanFormat(String  input)
    {
        String output = "";
        
        int j;
        
        if (null == input || input.isEmpty())
        {
            return output;
        }
        else
        {
            StringBuilder outputStrs = new StringBuilder();
            String[] inputStrs = input.split(",");
            
            for (int i = 0; i < inputStrs.length; i++ )
            {
                if (inputStrs[i].indexOf("-") >= 0)
                {
                    String vlanIDBegin1  = inputStrs[i].substring(0, inputStrs[i].indexOf("-"));
                    String vlanIDEnd1 = inputStrs[i].substring(inputStrs[i].indexOf("-") + 1);
                    
                    if (vlanIDBegin1.isEmpty())
                    {
                        if (vlanIDEnd1.isEmpty())
                        {
                            break;
                        }
                        else
                        {
                            outputStrs.append(vlanIDEnd1).append(",");
                        }
                    }
                    else
                    {
                        if (vlanIDEnd1.isEmpty())
                        {
                            outputStrs.append(vlanIDBegin1).append(",");
                        }
                        else
                        {
                            for (j = Integer.parseInt(vlanIDBegin1); j <= Integer.parseInt(vlanIDEnd1); j++)
                            {
                                outputStrs.append(j).append(",");
                            }
                        }
                    }
                }
                else
                {
                    outputStrs.append(inputStrs[i]).append(",");
                }
            }
            // Every appended id is followed by a comma, so the builder ends with one. Cutting at
            // the last comma removes that trailing separator.
            if (outputStrs.substring(outputStrs.lastIndexOf(",") + 1).isEmpty()) 
            {
                output = outputStrs.substring(0, outputStrs.lastIndexOf(","));
            }
            
            return output;
        }
    }    
}
