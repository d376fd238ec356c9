/*
 * Translates between the southbound QAsnAddress message and the IPv4 address collection of the
 * northbound Interface model. decode builds Ipv4Address objects from addrList and poUnnumbered and
 * records the interface's addresses under the "Interface_Ipv4" transaction property. It then marks
 * changes using an operation mask taken from asn.poOperMask, the port operBit or the SAP-level
 * mask in the context, and finally reconciles recorded deletions of unnumbered and main addresses.
 * encode stores the Interface in the context and fills either addrList or poUnnumbered, chosen by
 * the first address's type, then sets poOperMask from the create and delete change records. Apart
 * from the method arguments, all state shared between calls lives in the translation context's
 * properties and the transaction context's change records.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnIPAddress;
import com.huawei.network.qasn.m_q_common.QAsnIPAddressList;
import com.huawei.network.qasn.m_q_common.QAsnIPUnnumbered;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.ITaskSpecialAction;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ItemChangedUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Holds no instance fields; everything a call needs comes from its arguments, the translation
 * context and the static constants and translators below.
 */
public class QAsnAddressTranslator extends AbstractAsnTranslator<QAsnAddress, Interface>
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnAddressTranslator.class);
    
    private static final Collection<String> IP_ITEMS = new HashSet<String>();
    
    /**
     * Each row pairs an Interface property name with a bit value; decode passes these rows to
     * setChanged together with an operation mask.
     */
    private static final Object[][] IPV4ADDRESSMASKS = new Object[][] {{"unNumIfName", 2},
        {"ipv4Addresss", 1}};
    
    /**
     * 32768 is bit 0x8000, the same bit decodeAddrList tests on asnPort.operBit.
     */
    private static final Object[][] PORT_IPV4ADDRESSMASKS = new Object[][] {{"ipv4Addresss", 32768}};
    
    /**
     * Shared by every call; decodes and encodes each single entry of addrList.
     */
    private static final IAsnTranslator<QAsnIPAddress, Ipv4Address> QASN_IPADDRESS_TRANSLATOR =
        new QAsnIPAddressTranslator();
    
    /**
     * Shared by every call; handles the one poUnnumbered block of a message.
     */
    private static final IAsnTranslator<QAsnIPUnnumbered, Ipv4Address> QASN_IPUNNUMBERED_TRANSLATOR =
        new QAsnIPUnnumberedTranslator();
    
    // 新增操作掩码值为1,删除操作掩码值为2
    // bit代表含义 0 - 正常类型 1 - 创建 2 - 删除
    private static final int OPERMASK_CREAT = 1;
    
    /**
     * encodeIpv4Address ORs the two bits together, so the mask becomes 3 when all of the
     * interface's addresses appear in both the create and the delete record.
     */
    private static final int OPERMASK_DELETE = 2;
    
    /**
     * The value under this context key is read through toString and parsed as an int, so a
     * non-numeric value throws NumberFormatException.
     */
    private static final String DESC_QASNSAP_OPERMASK = "QAsnSAP_poOperMask";
	
    //非法IP地址值
    private static final String INVALID_IP_ADDRESS = "0.0.0.0";
    static
    {
        IP_ITEMS.add("subnetMask");
        IP_ITEMS.add("addrType");
    }
    
    @Override
    public void decode(QAsnAddress asn, Interface mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Without an ifName nothing is decoded, because every new Ipv4Address copies ifName, and
        // decodeAddrList later queries the database by devID, vrID and ifName.
        if (null == asn || null == mo || null == mo.getIfName())
        {
            return;
        }
        
        // Runs before decodePoUnnumbered, so the unnumbered address is added to the collection
        // that decodeAddrList has already stored on mo.
        decodeAddrList(asn, mo, context);
        
        decodePoUnnumbered(asn, mo, context);
        // One map per transaction, keyed by Interface; each decode call puts the current address
        // collection, replacing any earlier entry for an equal Interface.
        Map<Interface, Collection<Ipv4Address>> ipList = (Map<Interface, Collection<Ipv4Address>>)context.getTransactionContext()  
            .getProperty("Interface_Ipv4");
        if( null == ipList)
        {
            ipList = new HashMap<Interface, Collection<Ipv4Address>>();
            ipList.put(mo ,mo.getIpv4Addresss());
            context.getTransactionContext().addProperty("Interface_Ipv4",ipList); 
        }
        else
        {
            ipList.put(mo ,mo.getIpv4Addresss());
        }
        
        // A port detail in the context selects the port path; otherwise the SAP-level mask
        // decides.
        QAsnPortDetailInfo asnPort = (QAsnPortDetailInfo)context.getProperty("asnPort");
        if (null != asnPort)
        {
            // 非统一方法，单独列出处理。
            if (null != asn.poOperMask && 0 < asn.poOperMask)
            {
                //修改IFM的基本属性，触发通知。
                setChanged(mo, IPV4ADDRESSMASKS, asn.poOperMask, context);
            }
            else
            {
                //修改IFM的基本属性，触发通知。
                setChanged(mo, PORT_IPV4ADDRESSMASKS, asnPort.operBit, context);
            }
        }
        else
        {
           //查询SAP级QAsnSAP_poOperMask的值
            int intSapPoOperMask = -1;
            Object sapPoOperMask = context.getProperty(DESC_QASNSAP_OPERMASK);
            if (null != sapPoOperMask)
            {
                intSapPoOperMask = Integer.parseInt(sapPoOperMask.toString());
                // Only the create bit survives: "3" gives 1 and "2" gives 0.
                intSapPoOperMask = intSapPoOperMask & 1;
                if( 1 == intSapPoOperMask && null != asn.addrList && !asn.addrList.isEmpty())
                {
                    // Checks whether the interface and its addresses are already stored, to tell a
                    // real create from a repeated one.
                    IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                    Collection<Interface> ifms =
                        dao.queryByKey(Interface.class, CommonUtil.genList(mo), false);
                    //查询确认下IFM是否己开通
                    Collection<Ipv4Address> ipv4s =
                        dao.queryByKey(Ipv4Address.class, mo.getIpv4Addresss(), false);
                    //创建且IP己存在于VMF和数据库则置0,表明是重复创建
                    if( !CollectionUtils.isEmpty(ifms) && 1 == intSapPoOperMask
                            && !CollectionUtils.isEmpty(ipv4s))
                    {
                        // Because the mask is now 0, the check below also skips asn.poOperMask, so
                        // a repeated create marks nothing.
                        intSapPoOperMask = 0;
                    }
                    
                    //修改IFM的基本属性，触发通知。
                    setChanged(mo, IPV4ADDRESSMASKS, intSapPoOperMask, context);
                }
            }
        	// Example: with no SAP property (-1) and poOperMask 1, the change is marked. With SAP
        	// mask 1 that was not a repeat, setChanged runs twice, first with 1 and then with
        	// poOperMask.
        	if (null != asn.poOperMask && asn.poOperMask > 0 && intSapPoOperMask != 0)
            {
                //修改IFM的基本属性，触发通知。
                setChanged(mo, IPV4ADDRESSMASKS, asn.poOperMask, context);
            }
        }
        
        // Runs last so that it sees every Ipv4Address deletion recorded in this transaction.
        processUnNumIf(mo, context);
    }
    
    /**
     * 处理借用地址规则。 1）当前协议：使用借用地址的接口，其unNumIfName指向该借用地址接口名（ifName）。
     * 2）添加IPV4依赖联动：当某IP被删除， 若该IP对应类型为‘unnumber’ ，则unNumIfName=null，清除数据库，Ipv4Addresss填入数据库；
     * 若该IP的类型为‘main’，unNumIfName非空且ifName与该IP的ifName相同，则unNumIfName=null， 清除数据库；
     * @param mo
     * @param context
     */
    private void processUnNumIf(Interface mo, IAsnTranslationContext context)
    {
        // Deletions come from the record returned by getChangeRecord, whereas DB-side changes are
        // added to records obtained with addDBChangeRecord.
        IMOChangeRecord<Ipv4Address> ipv4RecorderDb =
            context.getTransactionContext().getChangeRecord(Ipv4Address.class);
        
        Set<Ipv4Address> ip2Delete = ipv4RecorderDb.getDeletes();
        if (CollectionUtils.isEmpty(ip2Delete))
        {
            return;
        }
        
        // Collects the unNumIfName reset for an unnumbered address.
        IMOChangeRecord<Interface> ifmRecorderSgw =
            context.getTransactionContext().addChangeRecord(Interface.class);
        
        IMOChangeRecord<Interface> ifmRecorderDb = null;
        IMOChangeRecord<Ipv4Address> ipv4RecorderSgw = null;
        
        Iterator<Ipv4Address> ip2DeleteIt = ip2Delete.iterator();
        Ipv4Address delDevIpv4 = null;
        Collection<Ipv4Address> lstAsnReqIpv4 = null;
        while (ip2DeleteIt.hasNext())
        {
            delDevIpv4 = ip2DeleteIt.next();
            
            // Only deletions on the same device are handled; mo's devID must not be null here.
            if (false == mo.getDevID().equals(delDevIpv4.getDevID()))
            {
                continue;
            }
            
            boolean bUnnumberChg = false;
            
            lstAsnReqIpv4 = mo.getIpv4Addresss();
            
            // addrType is unboxed, so a deleted address must carry a non-null type.
            if (delDevIpv4.getAddrType()
                .intValue() == Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER.intValue())
            {
                bUnnumberChg = true;
                ifmRecorderSgw.addModify(mo, new PropertyChangeItem("unNumIfName", null, null));
            }
            else if (delDevIpv4.getAddrType()
                .intValue() == Ipv4Address.ADDR_TYPE_ENUM.MAIN.intValue())
            {
                // A main address counts only when the interface currently borrows an address and
                // the deleted address belongs to this interface's name.
                if (null != mo.getUnNumIfName() && mo.getIfName().equals(delDevIpv4.getIfName()))
                {
                    // Created only when needed, on the first matching main address.
                    ifmRecorderDb =
                        context.getTransactionContext().addDBChangeRecord(Interface.class);
                    
                    bUnnumberChg = true;
                    ifmRecorderDb.addModify(mo, new PropertyChangeItem("unNumIfName", null, null));
                }
            }
            // Deletions of other types, or main addresses that don't match, stay in the original
            // record untouched.
            if (false == bUnnumberChg)
            {
                continue;
            }
            
            // The delete is moved out of the first record and into the DB change record, and every
            // other requested address is queued there as a create. Example: deleting A with
            // requested {A, B} leaves DB delete A and DB create B.
            ipv4RecorderSgw =
                context.getTransactionContext().addDBChangeRecord(Ipv4Address.class);
            
            ipv4RecorderDb.cancelDelete(delDevIpv4);
            ipv4RecorderSgw.addDelete(delDevIpv4);
            if (!CollectionUtils.isEmpty(lstAsnReqIpv4))
            {
                for (Ipv4Address ip : lstAsnReqIpv4)
                {
                    // Uses Ipv4Address.equals, so only the deleted address itself is left out of
                    // the re-creates.
                    if (!ip.equals(delDevIpv4))
                    {
                        ipv4RecorderSgw.addCreate(ip);
                    }
                }
            }
        }
        
    }
    
    @Override
    public void encode(Interface mo, QAsnAddress asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Stores mo under the fully qualified Interface class name before encoding, so anything
        // that reads that key during this encode sees it.
        context.addProperty(Interface.class.getName(), mo);
        
        encodeIpv4Address(mo, asn, context);
    }
    
    /**
     * 因IFM编码入口即可传POOPERMASK,但是IFM的addrList和poUnnumbered不一定都存在。
     * 
     * @param mo
     * @param asn
     * @param context
     */
    public void encodeIpv4Address(Interface mo, QAsnAddress asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Starts at 0, so poOperMask is 0 unless a matching create or delete record is found.
        int mask = 0;
        Collection<Ipv4Address> addrs = mo.getIpv4Addresss();
        if (null != addrs)
        {
            // Both encoders inspect the first address's type. For a non-empty collection exactly
            // one of them writes: a null or non-unnumbered type goes to addrList, an unnumbered
            // type goes to poUnnumbered.
            encodeAddrList(addrs, asn, context);
            encodePoUnnumbered(addrs, asn, context);
            if (null != context && null != context.getTransactionContext())
            {
                Context transactionContext = context.getTransactionContext();
                if (null != transactionContext)
                {
                    IMOChangeRecord<Ipv4Address> record =
                        transactionContext.getChangeRecord(Ipv4Address.class);
                    Collection<Ipv4Address> createIPs = record.getCreates();
                    // The create bit is set only when every address is being created. Example:
                    // addrs {A, B} with creates {A} sets no bit.
                    if (!CollectionUtils.isEmpty(createIPs) && createIPs.containsAll(addrs))
                    {
                        
                        mask |= OPERMASK_CREAT;
                    }
                    Collection<Ipv4Address> dekIPs = record.getDeletes();
                    if (!CollectionUtils.isEmpty(dekIPs) && dekIPs.containsAll(addrs))
                    {
                        mask |= OPERMASK_DELETE;
                    }
                }
                // Assigned on both branches, so poOperMask is always overwritten, even with 0.
                asn.poOperMask = mask;
            }
            else
            {
                asn.poOperMask = mask;
            }
        }
        else
        {
            // With no addresses, any recorded Ipv4Address delete sets the delete bit; context must
            // not be null on this branch.
            Context transactionContext = context.getTransactionContext();
            if (null != transactionContext)
            {
                IMOChangeRecord<Ipv4Address> record =
                    transactionContext.getChangeRecord(Ipv4Address.class);
                Collection<Ipv4Address> dekIPs = record.getDeletes();
                if (!CollectionUtils.isEmpty(dekIPs))
                {
                    
                    mask |= OPERMASK_DELETE;
                }
            }
            asn.poOperMask = mask;
        }
    }
    
    public Class<QAsnAddress> getAsnClass()
    {
        return QAsnAddress.class;
    }
    
    public Class<Interface> getMoClass()
    {
        return Interface.class;
    }
    
    /**
     * 南向模型转IFM北向模型，IdList转IpAddr
     * 
     * @param asn
     * @param mo
     * @param context
     */
    private void decodeAddrList(QAsnAddress asn, Interface mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A missing list leaves mo's addresses unchanged and marks no changes.
        if (null == asn.addrList)
        {
            return;
        }
        
        Collection<Ipv4Address> ipv4s = mo.getIpv4Addresss();
        if (null == ipv4s)
        {
            // A new set deduplicates and orders entries by the Ipv4Address comparator rather than
            // by equals.
            ipv4s = new TreeSet<Ipv4Address>(new Ipv4Address.ComparatorToIpv4Addr());
        }
        
        // Set when any entry carries poOperType 1 or 2; this suppresses the create marking in the
        // final branch.
        Boolean isNbiFlag = false;
        for (QAsnIPAddress addr : asn.addrList)
        {
            Ipv4Address ipv4 = new Ipv4Address();
            ipv4.setDevID(mo.getDevID());
            ipv4.setVrID(mo.getVrID());
            ipv4.setIfName(mo.getIfName());
            QASN_IPADDRESS_TRANSLATOR.decode(addr, ipv4, context);
            ipv4s.add(ipv4);
            // Each entry is still decoded and added; the flag only affects later change marking.
            if (null != addr.poOperType && (1 == addr.poOperType || 2 == addr.poOperType))
            {
                isNbiFlag = true;
            }
        }
        
        // Three exclusive strategies are chosen by which extension service is registered: the
        // interface utility first, then the task special action, and otherwise the port, IFM and
        // SAP masks.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IInterfaceUtilExtPoint.class);
        
        Object itaskSpecialAction =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(ITaskSpecialAction.class);
        
        if (null != interfaceUtilExtPoint)
        {
            //查询SAP级QAsnSAP_poOperMask的值
            Object sapPoOperMask = context.getProperty(DESC_QASNSAP_OPERMASK);
            int intSapPoOperMask = -1;
            if (null != sapPoOperMask)
            {
                intSapPoOperMask = Integer.parseInt(sapPoOperMask.toString());
                //取最低位（创建标志）
                intSapPoOperMask = intSapPoOperMask & 1;
            }
            
            // Only a SAP mask present with its create bit clear triggers the lookup; an absent
            // property stays -1 and skips the database.
            if (0 == intSapPoOperMask)
            {
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                Collection<Ipv4Address> dbIpv4s = dao.queryByFields(Ipv4Address.class,
                    new String[] {"devID", "vrID", "ifName"},
                    ipv4s,
                    false);
                //DB不存在，则为创建操作
                if (CollectionUtils.isEmpty(dbIpv4s))
                {
                    // No stored address with this device, VR and interface name means the
                    // addresses are treated as new.
                    intSapPoOperMask = 1;
                }
            }
            
            Object setPortDetailOperBit = context.getProperty("QAsnSetPortDetailInfoTask");
            // Changes are marked when the set-port-detail task property exists, or when poOperMask
            // is present and either its create bit is set or the SAP mask resolved to 1.
            if (null != mo.getIfName() && (null != setPortDetailOperBit || (null != asn.poOperMask
                && (((1 & asn.poOperMask) > 0) || intSapPoOperMask == 1
                    || intSapPoOperMask == 2))))
            {
                
                ItemChangedUtil.setItemChangedInList(ipv4s,
                    Ipv4Address.class,
                    Interface.class,
                    mo,
                    context);
                // An ipv4Addresss modification is added to the Interface only when the Ipv4Address
                // record holds some change, so unchanged addresses raise no interface
                // notification.
                IMOChangeRecord<Ipv4Address> dbRecode = context.getTransactionContext()
                    .getChangeRecord(Ipv4Address.class);
                // ip没有变化时，不要添加ipv4Addresss的变化
                if (null != dbRecode && !CollectionUtils.isEmpty(dbRecode.getAllChanges()))
                {
                    IMOChangeRecord recorder =
                        context.getTransactionContext().addChangeRecord(mo.getClass());
                    recorder.addModify(mo, new PropertyChangeItem("ipv4Addresss"));
                }
            }
        }
        else if (null != itaskSpecialAction)
        {
            // Here the IFM create bit alone is enough, and no Interface modification is added.
            if (null != asn.poOperMask && ((1 & asn.poOperMask) > 0))
            {
                ItemChangedUtil.setItemChangedInList(ipv4s,
                    Ipv4Address.class,
                    Interface.class,
                    mo,
                    context);
            }
            else
            {
                //查询SAP级QAsnSAP_poOperMask的值
                Object sapPoOperMask = context.getProperty(DESC_QASNSAP_OPERMASK);
                int intSapPoOperMask = -1;
                if (null != sapPoOperMask)
                {
                    // Integer.valueOf is unboxed here, and it throws on a non-numeric value just
                    // like parseInt.
                    intSapPoOperMask = Integer.valueOf(sapPoOperMask.toString());
                    //取最低位（创建标志）
                    intSapPoOperMask = intSapPoOperMask & 1;
                }
                
                // PREDEPLOY and CREATE always count as creation, whatever the SAP mask says;
                // getOperType must not return null.
                if (context.getOperType().equals(EOperationType.PREDEPLOY)
                    || context.getOperType().equals(EOperationType.CREATE))
                {
                    intSapPoOperMask = 1;
                }
                
                // Unlike the first branch, asn.poOperMask must be present even when the SAP mask
                // is 1.
                if (null != mo.getIfName() && null != asn.poOperMask
                    && (((1 & asn.poOperMask) > 0) || intSapPoOperMask == 1 || intSapPoOperMask == 2))
                {
                    
                    ItemChangedUtil.setItemChangedInList(ipv4s,
                        Ipv4Address.class,
                        Interface.class,
                        mo,
                        context);
                    IMOChangeRecord<Ipv4Address> dbRecode = context.getTransactionContext()
                        .getChangeRecord(Ipv4Address.class);
                    // ip没有变化时，不要添加ipv4Addresss的变化
                    if (null != dbRecode && !CollectionUtils.isEmpty(dbRecode.getAllChanges()))
                    {
                        IMOChangeRecord recorder =
                            context.getTransactionContext().addChangeRecord(mo.getClass());
                        recorder.addModify(mo, new PropertyChangeItem("ipv4Addresss"));
                    }
                }
                
            }
            
        }
        else
        {
            // Port path: only the port's 0x8000 bit decides, and IFM and SAP masks are ignored.
            QAsnPortDetailInfo asnPort = (QAsnPortDetailInfo)context.getProperty("asnPort");
            if (null != asnPort)
            {
                //查看端口级的掩码值
                if (0x8000 == (0x8000 & asnPort.operBit))
                {
                    ItemChangedUtil.setItemChangedInList(ipv4s,
                        Ipv4Address.class,
                        Interface.class,
                        mo,
                        context);
                }
            }
            else
            {
                //查询IFM级的掩码值 针对新增生效
                if (null != asn.poOperMask && (((1 & asn.poOperMask) > 0) && !isNbiFlag))
                {
                    
                    ItemChangedUtil.setItemChangedInList(ipv4s,
                        Ipv4Address.class,
                        Interface.class,
                        mo,
                        context);
                }
                
                //查询SAP级QAsnSAP_poOperMask的值
                Object sapPoOperMask = context.getProperty(DESC_QASNSAP_OPERMASK);
                int intSapPoOperMask = -1;
                if (null != sapPoOperMask)
                {
                    intSapPoOperMask = Integer.valueOf(sapPoOperMask.toString());
                    //取最低位（创建标志）
                    intSapPoOperMask = intSapPoOperMask & 1;
                }
                
                // Can run a second time for the same list when the IFM bit check above also
                // matched.
                if (intSapPoOperMask == 1 && !isNbiFlag)
                {
                    ItemChangedUtil.setItemChangedInList(ipv4s,
                        Ipv4Address.class,
                        Interface.class,
                        mo,
                        context);
                }
            }
        }
        
        // The whole collection is added back to mo, including when it was newly created above.
        mo.addIpv4Addresss(ipv4s);
    }
    
    /**
     * 南向借用地址转换为北向IPV4地址
     * 
     * @param asn
     * @param mo
     * @param context
     * @throws VMFException
     */
    private void decodePoUnnumbered(QAsnAddress asn, Interface mo, IAsnTranslationContext context)
    throws VMFException
    {
        // Without an FDN for the unnumbered interface there is nothing to borrow from, so no
        // address is added.
        if (null == asn.poUnnumbered || null == asn.poUnnumbered.unnumberedIf
            || null == asn.poUnnumbered.unnumberedIf.strFDN)
        {
            return;
        }
        
        Ipv4Address ipv4 = new Ipv4Address();
        ipv4.setDevID(mo.getDevID());
        ipv4.setVrID(mo.getVrID());
        ipv4.setIfName(mo.getIfName());
        
        QASN_IPUNNUMBERED_TRANSLATOR.decode(asn.poUnnumbered, ipv4, context);
        
        LOGGER.info("decodePoUnnumbered, {}, {}", asn.poUnnumbered, ipv4);
        
        // A null type after decoding means the translator recognized nothing, and the address is
        // dropped.
        if (null == ipv4.getAddrType())
        {
            return;
        }
        
        Collection<Ipv4Address> ipv4s = mo.getIpv4Addresss();
        // A null or empty collection is replaced by a new set rather than being filled in place.
        if (CollectionUtils.isEmpty(ipv4s))
        {
            ipv4s = new HashSet<Ipv4Address>();
        }
        ipv4s.add(ipv4);
        // 部署或创建时不回填接口的IPV4地址
        if (EOperationType.DEPLOY != context.getOperType()
            && EOperationType.CREATE != context.getOperType())
        {
            mo.setIpv4Addresss(ipv4s);
        }
    }
    
    /**
     * IFM北向模型转南向模型时，将IpAddr转成IdList
     * 
     * @param addrs
     * @param asn
     * @param context
     * @throws VMFException
     */
    private void encodeAddrList(Collection<Ipv4Address> addrs, QAsnAddress asn,
        IAsnTranslationContext context)
        throws VMFException
    {
        // An empty collection leaves addrList untouched, even when it is null.
        if (addrs.isEmpty())
        {
            return;
        }
        
        // The first element's type stands for the whole collection; which element comes first
        // depends on the collection's iteration order.
        Integer ipType = addrs.iterator().next().getAddrType();
        if(null != ipType && Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER.equals(ipType))
        {
            return;
        }
        
        if (null == asn.addrList)
        {
            asn.addrList = new QAsnIPAddressList();
        }
        
        // Deduplicates by equals and hashCode, which may differ from the comparator that ordered a
        // TreeSet source.
        Collection<Ipv4Address> checkList=new HashSet<Ipv4Address>();
        
        for (Ipv4Address ipv4 : addrs)
        {
            QAsnIPAddress qasnip = new QAsnIPAddress();
	        if(checkList.contains(ipv4))
            {
                continue;
            }
            //伪IP地址不下发数据关联
            
            if("nemgr_v8trans".equalsIgnoreCase(System.getProperty("appName")) 
                && ipv4.getIpAddr().equals(INVALID_IP_ADDRESS))
            {
                continue;
            }
            
            QASN_IPADDRESS_TRANSLATOR.encode(ipv4, qasnip, context);
            asn.addrList.add(qasnip);
            // Recorded only after a successful encode, so skipped addresses never enter checkList.
            checkList.add(ipv4);
        }
    }
    
    /**
     *IFM北向模型转南向模型时，将借用IPV4地址信息在IfName节点保存
     * 
     * @param addrs
     * @param asn
     * @param context
     * @throws VMFException
     */
    private void encodePoUnnumbered(Collection<Ipv4Address> addrs, QAsnAddress asn,
        IAsnTranslationContext context)
        throws VMFException
    {
        if (addrs.isEmpty())
        {
            return;
        }
        
        // A null type here returns early, matching encodeAddrList, which handles that case.
        if (false == Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER.equals(addrs.iterator()
            .next()
            .getAddrType()))
        {
            return;
        }
        
        if (null == asn.poUnnumbered)
        {
            asn.poUnnumbered = new QAsnIPUnnumbered();
        }
        
        // Runs before the nested encode, so the translator writes over whatever setDefaultAsnValue
        // filled in.
        AsnUtil.setDefaultAsnValue(asn.poUnnumbered);
        
        // Only the first address is encoded; any further unnumbered entries are not sent.
        QASN_IPUNNUMBERED_TRANSLATOR.encode(addrs.iterator().next(), asn.poUnnumbered, context);
    }
    
    
}
