/*
 * Translates trunk port settings both ways between the interface model and ASN port details, for
 * the two interface type codes that getType reports. decode reads the integer attribute list and
 * the string extension list into a TrunkIf and an EthernetIf. Each is taken from the interface's
 * key-referenced objects or built new. decode then registers change records only for the objects
 * whose lists of changed property names are non-empty. encode rebuilds both attribute lists from
 * those key-referenced objects and picks the attribute IDs by interface type. Both methods end by
 * passing the same interface, ASN record and context to an optional extension-point service, which
 * therefore sees the translated state.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.factory;

import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnIDAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_common.QAsnIVSList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.L2MappingPort;
import com.huawei.vmf.adapter.fservice.ifm.model.L2StackPort;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ConvertEnumUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.tool.BitMapUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Translates trunk interface attributes between the interface model and ASN port details.
 * 
 */
public class TrunkPortTranslator implements IPortTranslator
{
    private final Logger logger = LoggerFactory.getLogger(TrunkPortTranslator.class);
    
    /**
     * Decodes the trunk and Ethernet attributes of the ASN port details into the interface model.
     *     
     * {@inheritDoc}
     */
    public void decode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // When both attribute lists are absent there is nothing to decode, so no TrunkIf,
        // EthernetIf or change record is created and the extension point is not called.
        if (null == asn.poSpecialAttr && null == asn.poSpecialExtAttr)
        {
            return;
        }
        
        // Reuses the first TrunkIf already attached to the interface, or builds one carrying the
        // interface's device, VR, name and type. A new object is attached to the interface only
        // later, and only if some trunk attribute changes.
        List<TrunkIf> lstTrunk = inf.getKeyRefMos(TrunkIf.class);
        TrunkIf trunk;
        if (lstTrunk.isEmpty())
        {
            trunk = new TrunkIf();
            trunk.setDevID(inf.getDevID());
            trunk.setVrID(inf.getVrID());
            trunk.setIfName(inf.getIfName());
            trunk.setTrunkType(inf.getiQIfType());
        }
        else
        {
            trunk = lstTrunk.iterator().next();
        }
        
        // Same pattern for the EthernetIf, except that no type is copied onto a new object.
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
        
        // Names of changed TrunkIf and EthernetIf properties. Further down they decide which
        // objects are attached to the interface and reported as modified.
        List<String> lstChg = new ArrayList<String>();
        List<String> lstEthIfChg = new ArrayList<String>();
        if (null != asn.poSpecialAttr)
        {
            for (Object obj : asn.poSpecialAttr)
            {
                QAsnIDAndValueInt ivi = (QAsnIDAndValueInt)obj;
                
                // A value of -1 marks an attribute without a value, so the model keeps its current
                // setting.
                if (-1 == ivi.value)
                {
                    continue;
                }
                
                switch (ivi.id)
                {
                    // Attribute 1306 is the link type. ConvertEnumUtil adds the names of the
                    // properties it changes to the Ethernet list itself.
                    case 1306:
                        ConvertEnumUtil.setLinkType(ethIf, ivi.value, lstEthIfChg);
                        break;
                    case 2101:
                        trunk.setWorkMode(ConvertEnumUtil.getTrunkWorkMode(ivi.value));
                        lstChg.add("workMode");
                        break;
                    // In each ID pair here (2103/2201, 2104/2202, 2113/2203) both IDs map to one
                    // property. encode writes the first ID of a pair for type 65539 and the second
                    // for type 65540, so decode accepts either.
                    case 2103:
                    case 2201:
                        trunk.setHashType(ConvertEnumUtil.getHashType(ivi.value));
                        lstChg.add("hashType");
                        break;
                    case 2104:
                    case 2202:
                        trunk.setMinUpNum(ivi.value);
                        lstChg.add("minUpNum");
                        break;
                    case 2105:
                        trunk.setMaxUpNum(ivi.value);
                        lstChg.add("maxUpNum");
                        break;
                    case 2108:
                        trunk.setSupportPrmpt(ConvertEnumUtil.getFSupportPrmpt(ivi.value));
                        lstChg.add("supportPrmpt");
                        break;
                    case 2109:
                        trunk.setPromptDelay((long)ivi.value);
                        lstChg.add("promptDelay");
                        break;
                    case 2110:
                        trunk.setRcvTimeoutType(ConvertEnumUtil.getRcvTimeoutType(ivi.value));
                        lstChg.add("rcvTimeoutType");
                        break;
                    case 2111:
                        trunk.setMaxActiveNum(ivi.value);
                        lstChg.add("maxActiveNum");
                        break;
                    case 2116:
                        trunk.setSelectPortStd(ConvertEnumUtil.getSelectPortSTD(ivi.value));
                        lstChg.add("selectPortStd");
                        break;
                    case 2113:
                    case 2203:
                        inf.setIfMtu(ivi.value);
                        // The MTU belongs to the Interface itself. Its change is therefore
                        // recorded straight away on an Interface change record, and it never
                        // enters the trunk list.
                        IMOChangeRecord<Interface> moChangeRecord = context.getTransactionContext().addChangeRecord(Interface.class);
                        moChangeRecord.addModify(inf, new PropertyChangeItem("ifMtu", null, null));
                        break;
                    default:
                        break;
                }
            }
        }
        if (null != asn.poSpecialExtAttr)
        {
            // The stored trunk VLANs are only needed when the trunk VLAN attribute (7000) is present
            boolean needQuery = false;
            for (Object obj : asn.poSpecialExtAttr) {
                QAsnIDAndValueString ivi = (QAsnIDAndValueString)obj;
                if(7000 == ivi.id){
                    needQuery = true;
                    break;
                }
            }
            // Stays null if no query was needed, if the query returned nothing, or if it failed.
            // Attribute 7000 then falls back to the in-memory value.
            EthernetIf ethIfDB = null;
            if(needQuery){
                List<EthernetIf> ethernetifIndexs = new ArrayList<EthernetIf>();
                ethernetifIndexs.add(ethIf);
                // The EthernetIf built or found above serves as the lookup key, so the query
                // targets the stored row for the same device, VR and interface name.
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                try
                {
                    Collection<EthernetIf> queryEthernetIfs = dao.queryByKey(EthernetIf.class,ethernetifIndexs, true);
                    if(!CollectionUtils.isEmpty(queryEthernetIfs)){
                    ethIfDB = queryEthernetIfs.iterator().next();
                    }
                }
                catch (Exception e)
                {
                    // A failed lookup is only logged, so decoding of the extension attributes
                    // still goes ahead.
                    logger.error("query EthernetIf error by key at decode poSpecialExtAttr", e);
                }
            }
            // An unexpected error stops processing of the remaining extension attributes. Changes
            // already collected are still registered below.
            try{
                for (Object obj : asn.poSpecialExtAttr)
    			{
    				QAsnIDAndValueString ivi = (QAsnIDAndValueString)obj;
    				switch(ivi.id)
    				{
    				case 1306:
    				{
                        try
                        {
                            // The string form must be a decimal integer. Text that is not numeric
                            // is logged and skipped without changing the link type.
                            int linkType = Integer.parseInt(new String(ivi.value));
                            ConvertEnumUtil.setLinkType(ethIf, linkType, lstEthIfChg);
                        }
                        catch (NumberFormatException e)
                        {
                            logger.error("poSpecialExtAttr Integer.parseInt error :", e);
                        }
    					break;
    				}
    				case 7000:
    				{
                        // The previous value that the new VLAN list is merged against comes from
                        // the stored database bitmap when one was found. Otherwise it is the
                        // in-memory raw value.
                        String oldNmsValue = ethIf.getTrunkVlansToDb();
                        if(needQuery && null != ethIfDB){
                        	oldNmsValue = ethIfDB.getTrunkVlansBitMapValue();
                        }
    				    String trunkVlanID = new String(ivi.value);
    					ethIf.setTrunkVlansToDb(trunkVlanID);
    					boolean isSupportYang = false;
    					Integer devID = ethIf.getDevID();
    					String trunkVlanIDBitMap = "";
    					// Without a device ID the device is treated as not supporting YANG, so the
    					// bitmap merge path is taken.
    					if(null != devID){
    					    isSupportYang = InterfaceUtil.isSupportYang(devID,null);
    					}
    					// For YANG-capable devices the received string is used unchanged.
    					// Otherwise BitMapUtil combines it with the previous value, with 4096
    					// passed as the size argument.
    					if(isSupportYang){
    					    trunkVlanIDBitMap = trunkVlanID;
    					}else{
    					    trunkVlanIDBitMap = BitMapUtil.convertToNeValue(trunkVlanID, oldNmsValue,4096);
    					}
    					// The bitmap and the plain VLAN property both get the resulting value,
    					// while trunkVlansToDb keeps the raw received string.
    					ethIf.setTrunkVlansBitMap(trunkVlanIDBitMap);
    					ethIf.setTrunkVlans(trunkVlanIDBitMap);
    					
    					lstEthIfChg.add("trunkVlans");
    					lstEthIfChg.add("trunkVlansBitMap");
    					lstEthIfChg.add("trunkVlansToDb");
    					break;
    				}
    				}
    			}
            }catch(Exception e){
                logger.error("decode poSpecialExtAttr error", e);
            }
            
        }
        // Trunk changes attach the TrunkIf to the interface, expose it to later steps through the
        // context under its class name, and record a modify with the collected property names.
        if (!lstChg.isEmpty())
        {
            inf.addKeyRefMo(trunk);
            context.addProperty(TrunkIf.class.getName(), trunk);
            IMOChangeRecord<TrunkIf> moChangeRecord = context.getTransactionContext()
                .addChangeRecord(TrunkIf.class);
            moChangeRecord.addModify(trunk, lstChg);
            //add data to db
            if (EOperationType.CREATE == context.getOperType())
            {
                // Only on create operations is the trunk also queued for a database insert, and
                // the interface name split into a physical type and a number.
                IMOChangeRecord<TrunkIf> mochangerecord2DB = context.getTransactionContext()
                    .addDBChangeRecord(TrunkIf.class);
                mochangerecord2DB.addCreate(trunk);

                String ifname = inf.getIfName();
                // For type 65539 the first nine characters become the physical type and the rest
                // the number; other types split after eight. For example, a 12-character name of
                // type 65539 gives a 9-character type and a 3-character number. The name must be
                // at least as long as the split point, or substring throws.
                if(65539 == inf.getiQIfType())
                {
                    inf.setIfPhyType(ifname.substring(0, 9));
                    inf.setIfNumber(ifname.substring(9));
                }
                else
                {
                    inf.setIfPhyType(ifname.substring(0, 8));
                    inf.setIfNumber(ifname.substring(8));
                }
            }
        }
        // Ethernet changes are registered the same way as trunk changes, but without a database
        // record.
        if (!lstEthIfChg.isEmpty())
        {
            inf.addKeyRefMo(ethIf);
            context.addProperty(EthernetIf.class.getName(), ethIf);
            IMOChangeRecord<EthernetIf> moChangeRecord = context.getTransactionContext()
                .addChangeRecord(EthernetIf.class);
            moChangeRecord.addModify(ethIf, lstEthIfChg);
        }
        // The extension point runs after all built-in decoding, whether or not anything changed.
        Object extPointService = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IPortTranslatorFunctionExtPoint.class);
        if (null != extPointService)
        {
            IPortTranslatorFunctionExtPoint extPoint = (IPortTranslatorFunctionExtPoint)extPointService;
            extPoint.decodeForTrunk(inf, asn, context);
        }
    }
    
    /**
     * Encodes the trunk and Ethernet attributes of the interface model into the ASN port details.
     * {@inheritDoc}
     */
    public void encode(Interface inf, QAsnPortDetailInfo asn, IAsnTranslationContext context)
    {
        // Without an attached TrunkIf nothing is encoded: the ASN lists keep whatever they held
        // and the extension point is not called.
        if(inf.getKeyRefMos(TrunkIf.class)==null||CollectionUtils.isEmpty(inf.getKeyRefMos(TrunkIf.class))){
            return;
        }
        TrunkIf trunk = inf.getKeyRefMos(TrunkIf.class).iterator().next();
        // The integer list is replaced, not added to. For an unhandled type it stays empty.
        asn.poSpecialAttr = new QAsnIVIList();
        Integer ifTypeId = inf.getiQIfType();
        // Switching on the boxed type unboxes it, so a null type throws.
        switch (ifTypeId)
        {
            case 65539: {
                if (null != trunk)
                {
                    // Enum-valued properties are turned into ASN codes by ConvertEnumUtil, while
                    // counts and delays are written directly.
                    TranslatorUtil.encodePoSpecialAttr(2101,
                                                       ConvertEnumUtil.getAutoLAGType(trunk.getWorkMode()),
                                                       asn.poSpecialAttr);
                    TranslatorUtil.encodePoSpecialAttr(2103,
                                                       ConvertEnumUtil.getLoadBalanceMode(trunk.getHashType()),
                                                       asn.poSpecialAttr);
                    TranslatorUtil.encodePoSpecialAttr(2104, trunk.getMinUpNum(),
                                                       asn.poSpecialAttr);
                    TranslatorUtil.encodePoSpecialAttr(2105, trunk.getMaxUpNum(),
                                                       asn.poSpecialAttr);
                    TranslatorUtil.encodePoSpecialAttr(2108,
                                                       ConvertEnumUtil.getQSupportPrmpt(trunk.getSupportPrmpt()),
                                                       asn.poSpecialAttr);
                    TranslatorUtil.encodePoSpecialAttr(2109, trunk.getPromptDelay(),
                                                       asn.poSpecialAttr);
                    TranslatorUtil.encodePoSpecialAttr(2110,
                                                       ConvertEnumUtil.getLacpTimeout(trunk.getRcvTimeoutType()),
                                                       asn.poSpecialAttr);
                    TranslatorUtil.encodePoSpecialAttr(2111, trunk.getMaxActiveNum(),
                                                       asn.poSpecialAttr);
                    // selectPortStd is optional: attribute 2116 is left out when it is unset.
                    if (null != trunk.getSelectPortStd())
                    {
                        TranslatorUtil.encodePoSpecialAttr(2116,
                                                           ConvertEnumUtil.getSelectPortSTD4NBI(trunk.getSelectPortStd()),
                                                           asn.poSpecialAttr);
                    }
                }
                // The MTU is sent whether or not a trunk object is present.
                TranslatorUtil.encodePoSpecialAttr(2113, inf.getIfMtu(), asn.poSpecialAttr);
                
                // Without an EthernetIf the extension list is left as it was and only the integer
                // attributes are sent.
                if (CollectionUtils.isEmpty(inf.getKeyRefMos(EthernetIf.class)))
                {
                    break;
                }
                
                EthernetIf ethIf = inf.getKeyRefMos(EthernetIf.class).iterator().next();
                asn.poSpecialExtAttr = new QAsnIVSList();
                // A missing L2-switch flag ends encoding after the extension list has already been
                // reset, and the extension point is not called.
                if (null == inf.getIsL2SwitchPort())
                {
                    logger.error("isL2SwitchPort is null\u3002");
                    return;
                }
                // The link type is only sent for layer-2 switch ports
                if (inf.getIsL2SwitchPort())
                {
                    // The link type is sent only for layer-2 switch ports, as -1 when
                    // ConvertEnumUtil yields no value.
                    TranslatorUtil.encodePoSpecialExtAttr(1306,
                                                          String.valueOf(ConvertEnumUtil.getEthLinkType(ethIf) == null ? -1:ConvertEnumUtil.getEthLinkType(ethIf)), asn.poSpecialExtAttr);
                }
                
                // A missing PVID or one equal to -1 is sent as "-1"; a PVID of 10 is sent as "10".
                Integer pvid = null != ethIf.getPvid() && ethIf.getPvid() != -1 ? ethIf.getPvid() : -1;
                TranslatorUtil.encodePoSpecialExtAttr(1307, String.valueOf(pvid), asn.poSpecialExtAttr);
                
                String strVlanIDLists = ethIf.getTrunkVlansBitMapValue();
                // A missing list, or the "--" placeholder, is sent as a single space.
                if (null == strVlanIDLists || "--".equals(strVlanIDLists))
                {
                    strVlanIDLists = " ";
                }
                TranslatorUtil.encodePoSpecialExtAttr(7000, strVlanIDLists,
                                                      asn.poSpecialExtAttr);
                
                // L2 mapping
                if (CollectionUtils.isEmpty(ethIf.getL2MappingPorts()))
                {
                    // With no mappings a zero count and two empty strings are still sent, so all
                    // three attributes always reach the device.
                    TranslatorUtil.encodePoSpecialExtAttr(7002, "0", asn.poSpecialExtAttr);
                    TranslatorUtil.encodePoSpecialExtAttr(7003, "", asn.poSpecialExtAttr);
                    TranslatorUtil.encodePoSpecialExtAttr(7004, "", asn.poSpecialExtAttr);
                }
                else
                {
                    Integer num = 0;
                    StringBuffer mappingInternalBuf = new StringBuffer();
                    StringBuffer mappingExternalBuf = new StringBuffer();
                    Collection<L2MappingPort> mappings = ethIf.getL2MappingPorts();
                    for (L2MappingPort mapping : mappings)
                    {
                        // Each mapping's VLAN value has its commas turned into semicolons, so that
                        // commas can separate mappings. For example, values "1,2" and "3" with
                        // VIDs 100 and 200 give the internal string "1;2,3", the external string
                        // "100,200" and a count of 2.
                        String strkTemp = mapping.getTransVlansBitMapValue();
                        strkTemp = strkTemp.replace(',', ';');
                        mappingInternalBuf.append(strkTemp);
                        mappingExternalBuf.append(mapping.getMappingVid().toString());
                        mappingExternalBuf.append(",");
                        mappingInternalBuf.append(",");
                        num++;
                    }
                    String mappingInternal = mappingInternalBuf.toString();
                    String mappingExternal = mappingExternalBuf.toString();
                    // Every pass of the loop leaves a trailing comma, which is removed before the
                    // strings are sent.
                    if (!mappingExternal.isEmpty() && !mappingInternal.isEmpty())
                    {
                        mappingExternal = mappingExternal.substring(0, mappingExternal.length() - 1);
                        mappingInternal = mappingInternal.substring(0, mappingInternal.length() - 1);
                        
                        TranslatorUtil.encodePoSpecialExtAttr(7002, num.toString(),
                                                              asn.poSpecialExtAttr);
                        TranslatorUtil.encodePoSpecialExtAttr(7003, mappingInternal,
                                                              asn.poSpecialExtAttr);
                        TranslatorUtil.encodePoSpecialExtAttr(7004, mappingExternal,
                                                              asn.poSpecialExtAttr);
                    }
                }
                // L2Stack
                if (CollectionUtils.isEmpty(ethIf.getL2StackPorts()))
                {
                    TranslatorUtil.encodePoSpecialExtAttr(7006, "0", asn.poSpecialExtAttr);
                    TranslatorUtil.encodePoSpecialExtAttr(7007, "", asn.poSpecialExtAttr);
                    TranslatorUtil.encodePoSpecialExtAttr(7008, "", asn.poSpecialExtAttr);
                }
                else
                {
                    Integer num = 0;
                    StringBuffer stackInternalBuf = new StringBuffer();
                    StringBuffer stackExternalBuf = new StringBuffer();
                    Collection<L2StackPort> stacks = ethIf.getL2StackPorts();
                    for (L2StackPort stack : stacks)
                    {
                        // A null VLAN value leaves an empty slot. For example, stacks with values
                        // null and "5" give the internal string ",5".
                        String strkTemp = stack.getTransVlansBitMapValue();
                        if (null != strkTemp)
                        {
                            strkTemp = strkTemp.replace(',', ';');
                            stackInternalBuf.append(strkTemp);
                        }
                        stackExternalBuf.append(stack.getStackingVid());
                        stackInternalBuf.append(",");
                        stackExternalBuf.append(",");
                        num++;
                    }
                    String stackInternal = stackInternalBuf.toString();
                    String stackExternal = stackExternalBuf.toString();
                    // This break leaves the whole switch, so attributes 7006 to 7008 are skipped
                    // but the extension point still runs.
                    if (stackInternal.isEmpty() || stackExternal.isEmpty())
                    {
                        break;
                    }
                    stackExternal = stackExternal.substring(0, stackExternal.length() - 1);
                    stackInternal = stackInternal.substring(0, stackInternal.length() - 1);
                    
                    TranslatorUtil.encodePoSpecialExtAttr(7006, num.toString(),
                                                          asn.poSpecialExtAttr);
                    TranslatorUtil.encodePoSpecialExtAttr(7007, stackInternal,
                                                          asn.poSpecialExtAttr);
                    TranslatorUtil.encodePoSpecialExtAttr(7008, stackExternal,
                                                          asn.poSpecialExtAttr);
                }
                break;
            }
            // Type 65540 sends only the hash type, the minimum-up count and the MTU, under its own
            // IDs, and no extension attributes.
            case 65540: {
                if (null != trunk)
                {
                    TranslatorUtil.encodePoSpecialAttr(2201,
                                                       ConvertEnumUtil.getLoadBalanceMode(trunk.getHashType()),
                                                       asn.poSpecialAttr);
                    TranslatorUtil.encodePoSpecialAttr(2202, trunk.getMinUpNum(),
                                                       asn.poSpecialAttr);
                }
                TranslatorUtil.encodePoSpecialAttr(2203, inf.getIfMtu(), asn.poSpecialAttr);
                break;
            }
            default: {
                // Other types only log, leaving the integer list empty.
                logger.info("interface type is invalidate, ifTypeId=" + ifTypeId);
                break;
            }
        }
        // The extension point receives the lists after they are encoded, so it can add to them or
        // change them.
        Object extPointService = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IPortTranslatorFunctionExtPoint.class);
        if (null != extPointService)
        {
            IPortTranslatorFunctionExtPoint extPoint = (IPortTranslatorFunctionExtPoint)extPointService;
            extPoint.encodeForTrunk(inf, asn, context);
        }
    }
    
    /**
     * Interface type codes this translator handles; encode branches on the same two codes.
     */
    public Vector<Integer> getType()
    {
        Vector<Integer> types = new Vector<Integer>();
        types.add(65539);
        types.add(65540);
        return types;
    }
}
