/*
 * Turns one transaction's interface and IP address change records into a port detail change report
 * and sends it. handleChanges gathers modified and created interfaces, plus stubs for interfaces
 * that lost IPv4 or IPv6 addresses, and reloads them from the DAO when addresses changed.
 * processModifyAndCreateIfs merges the created and deleted addresses into each interface and
 * encodes it with operBit flags, while deleted interfaces are encoded with empty address sets.
 * send then tags the first port with a random serialNO, caches the interfaces under it and sends
 * the report. The fields neids, rptAsn and isIPChg carry state between these steps, so
 * processModifyAndCreateIfs must run before send.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortDetailInfoChgRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IPortTranslatorFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.ehcache.manager.impl.InterfaceCacheManager;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.tool.MacAddressUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnPortDetailInfoChgRptNotify extends
        AbstractQAsnRptNotify
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnPortDetailInfoChgRptNotify.class);
    
    /**
     * Builds the FDN that is set on each interface before it is encoded.
     */
    private final InterfaceFdnParser ifmFdnParser = new InterfaceFdnParser();
    
    private static final String LOOPBACK_DEFAULT = "LoopBack0";
    
    /**
     * Bit ORed into a port's operBit when the port's addresses were added or removed in this
     * transaction.
     */
    private static final int PORT_IPADDR_CHANGE = 0x8000;
    
    private static final String LOOPBACK_PREFIX = "LoopBack";
    
    /**
     * Written by processModifyAndCreateIfs and processIPV6s, and read by
     * sendNoReliableEventForCrossDomain to decide whether the extra event is sent.
     */
    private boolean isIPChg = false;
    
    /**
     * One context is shared by every encode and isPropertyChanged call in this instance.
     */
    private final IAsnTranslationContext translationContext = new AsnTranslationContext();
    
    public QAsnPortDetailInfoChgRptNotify()
    {
        // Hands the base class the model class, an empty report object and the port translator,
        // together with the values 65670 and true as given.
        super(Interface.class ,
                new QAsnPortDetailInfoChgRpt(),
                new QAsnPortDetailInfoTranslator(),
                InterfaceType.MAIN_IF,
                65670 , true);
    }
    
    @Override
    public void handleChanges(Context context)
            throws VMFException
    {
        // neids starts empty on every call and ends up holding the distinct device IDs of all
        // ports added to the report.
        neids = new ArrayList<>();
        // The context is bound to this transaction before any encode or isPropertyChanged call
        // reads it.
        translationContext.setTransactionContext(context);
        IMOChangeRecord<Interface> ifChangeRecord = context.getChangeRecord(Interface.class);
        IMOChangeRecord<Ipv4Address> ipv4ChangeRecord = context.getChangeRecord(Ipv4Address.class);
        IMOChangeRecord<Ipv6Address> ipv6ChangeRecord = context.getChangeRecord(Ipv6Address.class);
        Set<Ipv4Address> createdIpv4s = ipv4ChangeRecord.getCreates();
        Set<Ipv4Address> deletedIpv4s = ipv4ChangeRecord.getDeletes();
        Set<Ipv6Address> createdIpv6s = ipv6ChangeRecord.getCreates();
        Set<Ipv6Address> deletedIpv6s = ipv6ChangeRecord.getDeletes();
        Set<Interface> modifyIfs = ifChangeRecord.getModifies();
        Set<Interface> createdIfs = ifChangeRecord.getCreates();
        Collection<Interface> modifyAndCreateIfs = new HashSet<Interface>();
        // Each stub carries only devID, vrID and ifName, which are the same fields the DAO query
        // below uses as keys.
        for(Ipv4Address ipv4 : deletedIpv4s)
        {
             Interface ifm = new Interface();
             ifm.setDevID(ipv4.getDevID());
             ifm.setVrID(ipv4.getVrID());
             ifm.setIfName(ipv4.getIfName());
             modifyAndCreateIfs.add(ifm);
        }
        for(Ipv6Address ipv6 : deletedIpv6s)
        {
             Interface ifm = new Interface();
             ifm.setDevID(ipv6.getDevID());
             ifm.setVrID(ipv6.getVrID());
             ifm.setIfName(ipv6.getIfName());
             modifyAndCreateIfs.add(ifm);
        }   
        if(! CollectionUtils.isEmpty(modifyIfs))
        {
            modifyAndCreateIfs.addAll(modifyIfs);
        }
        if(! CollectionUtils.isEmpty(createdIfs))
        {
            modifyAndCreateIfs.addAll(createdIfs);
        }
        // The result of filteMos replaces the collection, so only the interfaces it keeps are
        // processed and sent.
        modifyAndCreateIfs = (Collection<Interface>) (Collection) filteMos((Collection) modifyAndCreateIfs);
        // The reload runs only when some address was created or deleted; otherwise the interfaces
        // from the change record are used as they are.
        if(!CollectionUtils.isEmpty(createdIpv4s) || !CollectionUtils.isEmpty(deletedIpv4s) || 
                !CollectionUtils.isEmpty(createdIpv6s) || !CollectionUtils.isEmpty(deletedIpv6s))
        {
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            String[] fieldNames = {"devID", "vrID", "ifName"};
            try{
               // Each collected interface is matched on devID, vrID and ifName, and the stored
               // rows replace the collection, so the stubs gain their stored attributes and
               // addresses. If a VMFException occurs, it is logged and the collection from before
               // the query is kept.
               modifyAndCreateIfs = dao.queryByFields(Interface.class,
                                              fieldNames, modifyAndCreateIfs, true);
            }
            catch(VMFException e)
            {
                LOGGER.error("QAsnPortDetailInfoChgRpt getIfmInfo is fail: ", e);
            }            
        }
        LOGGER.info("QAsnPortDetailInfoChgRpt 65670 modify ifm num :{}",modifyIfs.size());
        // Runs before the deletes are handled, so the modified and created ports come first in the
        // shared port list.
        processModifyAndCreateIfs(modifyAndCreateIfs,createdIpv4s,deletedIpv4s,
                createdIpv6s,deletedIpv6s);
        
        // Interface deletions are encoded after the modifications and appended to the same report
        // list.
        Collection<VmfMO> deletedIfs = new HashSet<VmfMO>();
        if(!CollectionUtils.isEmpty(ifChangeRecord.getDeletes()))
        {
            deletedIfs.addAll(ifChangeRecord.getDeletes());
        }
        deletedIfs = filteMos(deletedIfs);
        LOGGER.info("QAsnPortDetailInfoChgRpt 65670 deleted ifm num :{}",deletedIfs.size());
        for (VmfMO mo : deletedIfs)
        {
            Interface ifm = (Interface)mo;
            LOGGER.info("QAsnPortDetailInfoChgRpt 65670 deleted ifm is :{}",ifm.toString());
            // LoopBack interfaces are skipped, as is LoopBack0 while it still has IPv4 addresses
            if((StringUtil.isEmpty(ifm.getIfName()) ||  
            		(!LOOPBACK_DEFAULT.equals(ifm.getIfName())) ||
            		(CollectionUtils.isEmpty(ifm.getIpv4Addresss()))) && (! ifm.getIfName().startsWith(LOOPBACK_PREFIX)))
            {
                // The address sets are emptied so the deleted port is encoded with no IPv4 or IPv6
                // addresses.
                ifm.setFdn(ifmFdnParser.getFdn(ifm));
                ifm.setIpv4Addresss(Collections.<Ipv4Address>emptySet());
                ifm.setIpv6Addresss(Collections.<Ipv6Address>emptySet());
                QAsnPortDetailInfo asnPort = new QAsnPortDetailInfo();
                ((QAsnPortDetailInfoTranslator) translator).encode(ifm, asnPort, translationContext);
                // The encoded port is marked as an IP address change and added to the result
                // list; the device ID is recorded in neids.
                asnPort.operBit = PORT_IPADDR_CHANGE;
                ((QAsnPortDetailInfoList) getResultAsn()).add(asnPort);
                // Each device ID is added only once, no matter how many of its ports change.
                if (!neids.contains(mo.getDevID()))
                {
                    neids.add(mo.getDevID());
                }
            }
        }
        
        send(modifyAndCreateIfs);
    }
    
    @Override
    protected Collection<VmfMO> getChangeRecords(Context context)
    {
        // Returns no records because handleChanges reads its own change records from the context.
        return Collections.emptySet();
    }
    
    @Override
    protected FStruct getResultAsn()
    {
        AsnUtil.toString(rptAsn, AsnUtil.getRequestAsnPrintTruncateSize());
        // Both handleChanges and processModifyAndCreateIfs append ports to this list inside the
        // shared rptAsn.
        return ((QAsnPortDetailInfoChgRpt) rptAsn).portInfoList;
    }

    private void saveIfMac2DB(Interface ifm) throws VMFException
    {
        // Only names containing "Global-VE" that also have a configured MAC are saved; other
        // interfaces pass through unchanged.
        String ifName = ifm.getIfName();
        if (null != ifName
            && ifName.contains("Global-VE")
            && ifm.getIfCfgMac() != null)
        {
            ifm.setIfMac(ifm.getIfCfgMac());
            // The configured MAC is copied into ifMac, and ifVMTMac holds the same address
            // converted by MacAddressUtil.convertToNmsMac.
            ifm.setIfVMTMac(MacAddressUtil.convertToNmsMac(ifm.getIfMac()));
            
            // A separate Context is used, so the merge writes only this modify record and leaves
            // the report's transaction untouched.
            Context ifmContext = new Context();
            IDao ifmDao = DaoFactory.getInstance().getDefaultVmfDao(ifmContext);
            IMOChangeRecord<Interface> ifmRecord = ifmContext.addChangeRecord(Interface.class);
            LOGGER.info("QAsnPortDetailInfoChgRpt ifCfgMac is {}", ifm.getIfCfgMac());
            List<String> lstChg = new ArrayList<String>();
            lstChg.add("ifMac");
            lstChg.add("ifVMTMac");
            
            // Only the two MAC fields are listed as changed, so the merge records just those
            // columns.
            ifmRecord.addModify(ifm, lstChg);
            ifmDao.merge(Interface.class, false);
        }
    }
    /**
     * When the speed changed but neither bandwidth nor oper speed is set on the mo, reloads the oper speed
     * from the database and sets it to the mo.
     */
    private void processSpeedChanged(boolean isChange, Interface mo)
    {
        if(isChange && mo.getIfBandwidth() == null && mo.getIfOperSpeed() == null){
            IDao ifmDao = DaoFactory.getInstance().getDefaultVmfDao(null);
            // The stored row is found by devID, vrID and ifName, and only ifOperSpeed is fetched.
            String[] conditionFields = {"devID", "vrID", "ifName"};
            if(ifmDao != null)
            {
                String[] specFields = {"ifOperSpeed"};
                try
                {
                    Collection<Interface> results = ifmDao.querySpecFieldsByConditionFileds(Interface.class,
                            conditionFields, Arrays.asList(mo), specFields, false);
                    if(!CollectionUtils.isEmpty(results))
                    {
                        // The first matching row supplies the speed. If there is no match or the
                        // query fails, the mo keeps a null speed.
                        mo.setIfOperSpeed(results.iterator().next().getIfOperSpeed());
                    }
                }
                catch (VMFException e)
                {
                    logger.warn("processSpeedChanged fail:", e);
                }
            }
        }
    }

    private void send(Collection<Interface> modifyAndCreateIfs)
    {
        QAsnPortDetailInfoChgRpt asn = (QAsnPortDetailInfoChgRpt)rptAsn;
        // Nothing is sent unless some interfaces were collected or the port list already has
        // entries.
        if(!modifyAndCreateIfs.isEmpty() || (asn != null && !CollectionUtils.isEmpty(asn.portInfoList))){
        	// The serial number is attached only when both interfaces and ports exist, because it
        	// is written on the first port entry.
        	if(!modifyAndCreateIfs.isEmpty() && asn != null && !CollectionUtils.isEmpty(asn.portInfoList)){
        		QAsnNVSList list=  ((QAsnPortDetailInfo) asn.portInfoList.get(0)).poExAttrList;
        		// The first port's extended attribute list is created if it is absent, so the
        		// serialNO pair can be added to it.
        		if(list == null){
        			list = new QAsnNVSList();
        			((QAsnPortDetailInfo) asn.portInfoList.get(0)).poExAttrList=list;
        		}
        		QAsnNameAndValueString keyValue = new QAsnNameAndValueString();
        		keyValue.name = "serialNO".getBytes(StandardCharsets.UTF_8);
        		String serilNo = UUID.randomUUID().toString();
        		keyValue.value=serilNo.getBytes(StandardCharsets.UTF_8);
        		list.add(keyValue);
                // All collected interfaces are cached under the device ID of the first one,
                // together with the serial number sent in the report.
                new InterfaceCacheManager().put(modifyAndCreateIfs.iterator().next().getDevID().toString(),
                        modifyAndCreateIfs,Boolean.TRUE,serilNo);
        	}
            // The report is sent even when asn or its port list is empty, as long as some
            // interfaces were collected; deleted interfaces alone are sent without the cache.
            sendReport();
            // Passes the same report object that was just sent.
            sendNoReliableEventForCrossDomain(asn);
        }
    }
    
    private void processIPV6s( Interface ifm, Collection<Ipv6Address> oldIpv6Addrs,
            Set<Ipv6Address> ipv6Addrs, Set<Ipv6Address> createdIpv6s,
             Set<Ipv6Address> deletedIpv6s)
    {
    	// The new set starts from the interface's current IPv6 addresses and then applies this
    	// transaction's changes to them.
    	if(!CollectionUtils.isEmpty(oldIpv6Addrs))
        {
            ipv6Addrs.addAll(oldIpv6Addrs);
        }
    	// Addresses are matched on devID and ifName only, with vrID not compared. Deletions are
    	// applied before creations, so an address that is both deleted and created ends up
    	// present.
    	for(Ipv6Address ipv6:deletedIpv6s)
    	{
    		if(ifm.getDevID().equals(ipv6.getDevID())
                        && ifm.getIfName().equals(ipv6.getIfName()))
            {
                ipv6Addrs.remove(ipv6);
                isIPChg = true;
                LOGGER.info("The delete ipv6Address is [{}",ipv6);
            }
    	}
    	for(Ipv6Address ipv6:createdIpv6s)
        {
            if(ifm.getDevID().equals(ipv6.getDevID())
                    && ifm.getIfName().equals(ipv6.getIfName()))
            {
                ipv6Addrs.add(ipv6);
                isIPChg = true;
                LOGGER.info("The new ipv6Address is [{}",ipv6);
            }
        }
    }
    private void processModifyAndCreateIfs(Collection<Interface> modifyAndCreateIfs, Set<Ipv4Address> createdIpv4s,
            Set<Ipv4Address> deletedIpv4s, Set<Ipv6Address> createdIpv6s, Set<Ipv6Address> deletedIpv6s)
            throws VMFException
    {
        // The ports encoded here go into the report's list inside rptAsn.
        QAsnPortDetailInfoList resultAsnList = (QAsnPortDetailInfoList) getResultAsn();
        // Collects across all interfaces the flag that isIPChg holds for only one interface at a
        // time.
        boolean hasIPChg = false;
        for (Interface ifm : modifyAndCreateIfs)
        {
            // isIPChg is a field that is reset for each interface. After the loop it holds whether
            // any interface had an IP change, which sendNoReliableEventForCrossDomain reads.
            isIPChg = false;
            LOGGER.info("QAsnPortDetailInfoChgRpt 65670 modify ifm is :{}",ifm.toString());
            String ifName = ifm.getIfName();
            // The MAC is saved before the LoopBack0 check, so a LoopBack0 interface that is
            // skipped still gets its MAC saved.
            saveIfMac2DB(ifm);
            
            // Only LoopBack0 is skipped, and only when its addresses from before the merge include
            // IPv4 ones; other LoopBack interfaces are processed, unlike in the delete path.
            if(! ( LOOPBACK_DEFAULT.equals(ifm.getIfName())) ||
                (CollectionUtils.isEmpty(ifm.getIpv4Addresss())))
            {
                ifm.setFdn(ifmFdnParser.getFdn(ifm));

                // Example: interface GE1/0/1 on device 1 holds {a}, with a deleted and b created;
                // the set ends as {b} and isIPChg becomes true.
                Set<Ipv4Address> ipv4Addrs = new HashSet<Ipv4Address>();
                Collection<Ipv4Address> oldIpv4Addrs = ifm.getIpv4Addresss();
                if(! CollectionUtils.isEmpty(oldIpv4Addrs))
                {
                    ipv4Addrs.addAll(oldIpv4Addrs);
                }
                // Matches on devID and ifName, with vrID ignored, which is the same rule
                // processIPV6s applies.
                for (Ipv4Address ipv4 : deletedIpv4s)
                {
                    if(ifm.getDevID().equals(ipv4.getDevID())
                            && ifName.equals(ipv4.getIfName()))
                    {
                        ipv4Addrs.remove(ipv4);
                        isIPChg = true;
                        LOGGER.info("The delete ipAddress is [{}",ipv4);
                    }
                }
                for (Ipv4Address ipv4 : createdIpv4s)
                {
                    if (ifm.getDevID().equals(ipv4.getDevID()) && ifName.equals(ipv4.getIfName()))
                    {
                        ipv4Addrs.add(ipv4);
                        isIPChg = true;
                        LOGGER.info("The new ipAddress is [{}",ipv4);
                    }
                }
                ifm.setIpv4Addresss(ipv4Addrs);
                Set<Ipv6Address> ipv6Addrs = new HashSet<Ipv6Address>();
                Collection<Ipv6Address> oldIpv6Addrs = ifm.getIpv6Addresss();
                processIPV6s(ifm,oldIpv6Addrs,ipv6Addrs,createdIpv6s,deletedIpv6s);
                ifm.setIpv6Addresss(ipv6Addrs);
                QAsnPortDetailInfo asnPort = new QAsnPortDetailInfo();
                // The speed counts as changed when isPropertyChanged reports a change to either
                // ifOperSpeed or ifBandwidth.
                boolean isSpeedChange = ((InterfaceUtil.isPropertyChanged(ifm,
                        Arrays.asList(new String[] { "ifOperSpeed" }),translationContext) > 0)
                        || (InterfaceUtil.isPropertyChanged(ifm,
                                Arrays.asList(new String[] { "ifBandwidth" }),translationContext) > 0));

                // Runs before encode so that any oper speed reloaded from the DAO is included in
                // the encoded port.
                processSpeedChanged(isSpeedChange, ifm);
                ((QAsnPortDetailInfoTranslator) translator).encode(ifm, asnPort, translationContext);
                if (isIPChg)
                {
                    asnPort.operBit = asnPort.operBit | PORT_IPADDR_CHANGE;
                    hasIPChg = true;
                }
                // Matches names made of one listed prefix followed only by digits and slashes.
                // Example: "100GE1/0/1" matches, but "100GE1/0/1.5" does not because of the dot;
                // "50\\|100GE" matches a literal "50|100GE".
                Pattern pattern = Pattern.compile("^(FlexE-400G|FlexE-200GE|FlexE-50\\|100G|FlexE-100G|FlexE-50G|200GE|400GE|HPGE|100GE|50\\|100GE|50GE)([0-9/]+)$");            
                Matcher matcher = pattern.matcher(ifm.getIfName());
                if(matcher.find())
                {
                    // The last slash segment becomes the fallback name. Example: "100GE1/0/1"
                    // gives "PORT-1".
                    String tempString[] = ifm.getIfName().split("/"); 
                    Object portTranslatorExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IPortTranslatorFunctionExtPoint.class);
                    // The port name is overridden only when the extension point is registered, and
                    // the interface description wins when it is not empty.
                    if (null != portTranslatorExtPoint) 
                    {
                        try {
                            if(!StringUtil.isEmpty(ifm.getIfDescr()))
                            {
                                asnPort.name = ifm.getIfDescr().getBytes("UTF-8");
                            }
                            else
                            {
                                asnPort.name = ("PORT-"+tempString[tempString.length-1]).getBytes("UTF-8");
                            }
                        } catch (UnsupportedEncodingException e) {
                            LOGGER.info("asnPort name get failed:{1}", e);
                        }
                    }
                    // These two bits are set for every matching name, whether or not the extension
                    // point is present.
                    asnPort.operBit =  asnPort.operBit | 0x40;
                    asnPort.operBit =  asnPort.operBit | 8;
                }
                if(isSpeedChange)
                {
                    int operTmpbit = asnPort.operBit;
                    // The speed-change bit is ORed in, so any bits set earlier are kept.
                    operTmpbit = operTmpbit | 0x8000000;
                    asnPort.operBit = operTmpbit;
                }
                
                resultAsnList.add(asnPort);
                if (!neids.contains(ifm.getDevID()))
                {
                    neids.add(ifm.getDevID());
                }
            }
        }
        // isIPChg is left true if any interface had an address change, which is the value send
        // later reads.
        isIPChg = hasIPChg;
    }


    /**
     * The parameter hides the rptAsn field; send passes that same object cast to the report type.
     */
    private void sendNoReliableEventForCrossDomain(QAsnPortDetailInfoChgRpt rptAsn) {
        // The event is sent only on V8 routers, and only when some processed interface had an IP
        // change.
        if (isIPChg && InterfaceUtil.isV8Router()) {
            IMessageSession session = MessageSessionFactory.getSession();
            try {
                // Sends the report under event 69818; this event is not reliably delivered.
                session.sendNoReliableEvent(69818, rptAsn);
                logger.info("sendNoReliableEvent:{}", rptAsn.getClass().getName());
            } catch (VMFException e) {
                // A failure is only logged, so the report that has already been sent still stands.
                logger.error("sendNoReliableEvent error. rpt={} ", rptAsn, e);
            }
        }
    }


}
