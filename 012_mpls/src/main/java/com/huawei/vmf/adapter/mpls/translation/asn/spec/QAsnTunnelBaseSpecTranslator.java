package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_common.QAsnIPAddress;
import com.huawei.network.qasn.m_q_common.QAsnIPUnnumbered;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnTunnelBaseTranslator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: QAsnTunnelBaseSpecTranslator
 * </p>
 * <p>
 * Description: the QAsnTunnelBase to RsvpTeTunnel Spec Translator
 * </p>
 */
public class QAsnTunnelBaseSpecTranslator extends AbstractAsnSpecTranslator<QAsnTunnelBaseTranslator>
{
    private static final Logger logger = LoggerFactory.getLogger(QAsnTunnelBaseSpecTranslator.class);
    
    /**
     * <p>
     * IP address conflict
     * </p>
     */
    private static final int IP_ADDRESS_CONFLICT = 2;
    
    /**
     * <p>
     * IP address no changed
     * </p>
     */
    private static final int IP_ADDRESS_NO_CHANGE = 1;
    
    /**
     * <p>
     * IP address is not exist
     * </p>
     */
    private static final int IP_ADDRESS_NOT_EXIST = 0;
    
    /**
     * <p>
     * TUNNEL_DESCRIPTION_MASK
     * </p>
     */
    private static final int TUNNEL_DESCRIPTION_MASK = 1;
    
    /**
     * <p>
     * TUNNEL_MTU_MASK
     * </p>
     */
    private static final int TUNNEL_MTU_MASK = 131072;
    
    /**
     * <p>
     * BACKUP_STATUS_INUSED
     * </p>
     */
    private static final int BACKUP_STATUS_INUSED = 1;
    
    /**
     * <p>
     * BACKUP_STATUS_UNUSED
     * </p>
     */
    private static final int BACKUP_STATUS_UNUSED = 0;
    
    /**
     * <p>
     * TunnelFdn Parser
     * </p>
     */
    private final IFdnParser<RsvpTeTunnel> fdnParser = new RsvpTeTunnelFdnParser();
    
    /**
     * <p>
     * QAsnAddressTranslator
     * </p>
     */
    private IAsnTranslator<QAsnAddress, Interface> qasnAddressTranslator;
    
    /**
     * <p>
     * QAsnIPUnnumberedTranslator
     * </p>
     */
    private IAsnTranslator<QAsnIPUnnumbered, Interface> qasnIPUnnumberedTranslator;
    
    /**
     * <p>
     * decode iBackupStatus
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param context context
     * @throws VMFException if has errors
     */
    public void decodeIBackupStatus(QAsnTunnelBase asn, RsvpTeTunnel mo, final IAsnTranslationContext context)
            throws VMFException
    {
        // The masks table lets the framework decide whether this field counts as changed in the
        // record; a missing value is handled there, not here.
        mo.setTunnelState(AsnTranslatorUtil.integerValue(asn.iBackupStatus,
                "tunnelState",
                QAsnTunnelBaseTranslator.z_rsvpTeTunnelMasks,
                mo,
                context));
    }
    
    /**
     * <p>
     * decode iPolicyBinding
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param context context
     */
    public void decodeIPolicyBinding(QAsnTunnelBase asn, RsvpTeTunnel mo, final IAsnTranslationContext context)
    {
        // Same mask-driven conversion as the backup status, but the value is parsed into a Boolean
        // for resvForBinding.
        mo.setResvForBinding(AsnTranslatorUtil.parseBoolean(asn.iPolicyBinding,
                "resvForBinding",
                QAsnTunnelBaseTranslator.z_rsvpTeTunnelMasks,
                mo,
                context));
    }
    
    /**
     * <p>
     * decode keyProperties
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param context context
     * @throws VMFException if has errors
     */
    public void decodeKeyProperties(QAsnTunnelBase asn, RsvpTeTunnel mo, final IAsnTranslationContext context)
            throws VMFException
    {
        // Every key field comes from the tunnel key, so the mo keeps the same identity that
        // encodeKeyProperties produces from getUniResID.
        RsvpTeTunnel indexMo = fdnParser.getIndexMo(asn.oTunnelKey);
        
        mo.setDevID(indexMo.getDevID());
        mo.setVrID(indexMo.getVrID());
        mo.setSerialNum(indexMo.getSerialNum());
        mo.setTunnelName(indexMo.getTunnelName());
        mo.setFdn(indexMo.getFdn());
        
        // an explicit vrID in the asn overrides the one from the tunnel key
        if (null != asn.poVrID)
        {
            mo.setVrID(asn.poVrID);
        }
    }
    
    /**
     * <p>
     * decode PoTnlIfIP OR create ipv4Address
     * </p>
     * 
     * @param ifm ifm
     * @param ifmDb ifmDb
     * @param context context
     */
    public void decodePoTnlIfIP(Interface ifm, final Interface ifmDb, final IAsnTranslationContext context)
    {
        
        // All change records below go into this transaction context, so the chosen branch decides
        // what gets created, modified or deleted.
        Context transactionContext = context.getTransactionContext();
        
        // ifm deployStatus from ifmDb rather than ifm from translator
        ifm.setDeployStatus(ifmDb.getDeployStatus());
        // ip rule
        if (StringUtil.isEmpty(ifmDb.getUnNumIfName()) && CollectionUtils.isEmpty(ifmDb.getIpv4Addresss()))
        {
            // Stored interface has no unnumbered name and no addresses, so the incoming values may
            // be created from scratch.
            decodeTnlIfNone2x(ifm, transactionContext);
        }
        else if (!CollectionUtils.isEmpty(ifmDb.getIpv4Addresss()) && StringUtil.isEmpty(ifmDb.getUnNumIfName()))
        {
            // Stored interface is numbered. The check on an empty unnumbered name keeps this
            // branch apart from the unnumbered one below.
            decodeTnlIfAddress2x(ifm, ifmDb, transactionContext);
        }
        // unNblbered decode tnlIf attr
        if (!StringUtil.isEmpty(ifmDb.getUnNumIfName()))
        {
            // This is an independent if, not an else. It handles a stored unnumbered interface
            // whether or not it also has addresses.
            decodeTnlIfUnnumbered2x(ifm, ifmDb, transactionContext);
        }
    }
    
    /**
     * <p>
     * decodeTnlIfUnnumbered2x
     * </p>
     * 
     * @param ifm ifm
     * @param ifmDb ifmDb
     * @param transactionContext transactionContext
     */
    private void decodeTnlIfUnnumbered2x(Interface ifm, final Interface ifmDb, Context transactionContext)
    {
        // The incoming interface has neither an unnumbered name nor addresses. Clearing both sides
        // means recording the name change and deleting the stored addresses.
        if (StringUtil.isEmpty(ifm.getUnNumIfName()) && CollectionUtils.isEmpty(ifm.getIpv4Addresss()))
        {
            // db is unnumbered ; input from the asn is none
            transactionContext.addChangeRecord(Interface.class)
                    .addModify(ifm, new PropertyChangeItem("unNumIfName"));
            // The stored addresses are deleted, not the incoming ones, because the incoming
            // collection is empty.
            transactionContext.addChangeRecord(Ipv4Address.class).addDelete(ifmDb.getIpv4Addresss());
        }
        else if (!CollectionUtils.isEmpty(ifm.getIpv4Addresss()) && StringUtil.isEmpty(ifm.getUnNumIfName()))
        {
            // db is unnumbered ; input from the asn is ipv4 address
            // first unnumbered ifName modified, then ipv4 addresses
            transactionContext.addChangeRecord(Interface.class)
                    .addModify(ifm, new PropertyChangeItem("unNumIfName"));
            // The change is recorded in two steps, first the unnumbered name and then the address
            // list, so that both properties show up as modified.
            transactionContext.addChangeRecord(Interface.class)
                    .addModify(ifm, new PropertyChangeItem("ipv4Addresss"));
        }
        else if (!StringUtil.isEmpty(ifm.getUnNumIfName()))
        {
            // asn input unnumbered ,db is unnumbered: both input asn ifname to db
            decodeUnnumbered(ifm, transactionContext);
        }
    }
    
    /**
     * <p>
     * decodeTnlIfAddress2x
     * </p>
     * 
     * @param ifm ifm
     * @param ifmDb ifmDb
     * @param transactionContext transactionContext
     */
    private void decodeTnlIfAddress2x(Interface ifm, final Interface ifmDb, Context transactionContext)
    {
        // The incoming values clear the addresses. The modify is recorded first, then the stored
        // addresses are copied onto ifm so the modify and the delete both point at the addresses
        // that really exist.
        if (StringUtil.isEmpty(ifm.getUnNumIfName()) && CollectionUtils.isEmpty(ifm.getIpv4Addresss()))
        {
            transactionContext.addChangeRecord(Interface.class)
                    .addModify(ifm, new PropertyChangeItem("ipv4Addresss"));
            ifm.setIpv4Addresss(ifmDb.getIpv4Addresss());
            transactionContext.addChangeRecord(Ipv4Address.class).addDelete(ifmDb.getIpv4Addresss());
        }
        else if (!CollectionUtils.isEmpty(ifm.getIpv4Addresss()) && StringUtil.isEmpty(ifm.getUnNumIfName()))
        {
            // Numbered to numbered: only the address list is marked modified, and nothing is
            // created or deleted here.
            transactionContext.addChangeRecord(Interface.class)
                    .addModify(ifm, new PropertyChangeItem("ipv4Addresss"));
        }
        else if (!StringUtil.isEmpty(ifm.getUnNumIfName()))
        {
            // Switching from numbered to unnumbered deletes the stored addresses rather than the
            // incoming ones.
            decodeUnnumbered(ifm, ifmDb.getIpv4Addresss(), transactionContext);
            Collection<Ipv4Address> ipv4Addresss = ifm.getIpv4Addresss();
            if (CollectionUtils.isNotEmpty(ipv4Addresss))
            {
                // Any address creates queued earlier for this interface are cancelled. The get
                // assumes an Ipv4Address record is already in the context; if there is none, this
                // throws NullPointerException.
                for (Ipv4Address address : ipv4Addresss)
                {
                    ((IMOChangeRecord) transactionContext.getAllChanges()
                            .get(Ipv4Address.class))
                            .cancelCreate(address);
                }
            }
            // The stored addresses are kept as key references so the deletes recorded above can
            // resolve back to this interface.
            ifm.addKeyRefMos(ifmDb.getIpv4Addresss());
        }
    }
    
    /**
     * <p>
     * decodeTnlIfNone2x
     * </p>
     * 
     * @param ifm ifm
     * @param transactionContext transactionContext
     */
    private void decodeTnlIfNone2x(Interface ifm, Context transactionContext)
    {
        // An unnumbered name wins over addresses when both are supplied.
        if (!StringUtil.isEmpty(ifm.getUnNumIfName()))
        {
            decodeUnnumbered(ifm, transactionContext);
        }
        else if (!CollectionUtils.isEmpty(ifm.getIpv4Addresss()))
        {
            transactionContext.addChangeRecord(Interface.class)
                    .addModify(ifm, new PropertyChangeItem("ipv4Addresss"));
            // Nothing exists yet, so the incoming addresses are queued for creation along with the
            // interface modify.
            transactionContext.addChangeRecord(Ipv4Address.class).addCreate(ifm.getIpv4Addresss());
        }
    }
    
    /**
     * <p>
     * decodeUnnumbered
     * </p>
     * 
     * @param ifm ifm
     * @param ipv4Addresss ipv4Addresss
     * @param transactionContext transactionContext
     */
    private void decodeUnnumbered(Interface ifm, Collection<Ipv4Address> ipv4Addresss, Context transactionContext)
    {
        // The unnumbered name is always recorded as modified, and the given addresses are always
        // queued for deletion, even when the collection is empty.
        transactionContext.addChangeRecord(Interface.class).addModify(ifm, new PropertyChangeItem("unNumIfName"));
        transactionContext.addChangeRecord(Ipv4Address.class).addDelete(ipv4Addresss);
    }
    
    /**
     * <p>
     * decodeUnnumbered
     * </p>
     * 
     * @param ifm ifm
     * @param transactionContext transactionContext
     */
    private void decodeUnnumbered(Interface ifm, Context transactionContext)
    {
        // This overload deletes the incoming interface's own addresses.
        decodeUnnumbered(ifm, ifm.getIpv4Addresss(), transactionContext);
    }
    
    /**
     * <p>
     * decode ifm mtu [asn mask]
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param ifmRecord ifmRecord
     */
    private void decodeMtu(QAsnTunnelBase asn, Interface mo, IMOChangeRecord<Interface> ifmRecord)
    {
        // The MTU is set on the mo even when the mask is unchanged; only the change record depends
        // on the mask.
        logger.info("asn.poMTU is :" + asn.poMTU);
        mo.setIfMtu(asn.poMTU);
        if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, TUNNEL_MTU_MASK) && ifmRecord != null)
        {
            ifmRecord.addModify(mo, Arrays.asList("ifMtu"));
        }
    }
    
    /**
     * <p>
     * change integer mask to dotted decimal mask
     * </p>
     * 
     * @param asnIPAddresses asnIPAddresses
     */
    public void int2IpMask(Collection<QAsnIPAddress> asnIPAddresses)
    {
        // Null or empty input leaves everything untouched.
        if (CollectionUtils.isEmpty(asnIPAddresses))
        {
            return;
        }
        for (QAsnIPAddress qAsnIPAddress : asnIPAddresses)
        {
            String strValue = AsnUtil.strValue(qAsnIPAddress.mask);
            if (null == strValue)
            {
                continue;
            }
            // A mask that is not numeric, for example one already in dotted form, is logged and
            // left as it is. For example, "24" becomes the dotted form of a 24-bit mask.
            if (!StringUtils.isNumeric(strValue))
            {
                getLogger().error("qAsnIPAddress.mask is not number, mask={}", strValue);
                continue;
            }
            qAsnIPAddress.mask = AsnUtil.getBytes(IpAddressUtil.intMask2DotMask(Integer.valueOf(strValue)));
        }
    }
    
    /**
     * <p>
     * qasn.strDescription to rsvpte.description
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param context context
     * @throws VMFException if has errors
     */
    public void decodeStrDescription(QAsnTunnelBase asn, RsvpTeTunnel mo, final IAsnTranslationContext context)
            throws VMFException
    {
        mo.setStrDescription(AsnTranslatorUtil.strValue(asn.strDescription,
                "strDescription",
                QAsnTunnelBaseTranslator.z_rsvpTeTunnelMasks,
                mo,
                context));
    }
    
    /**
     * <p>
     * qasn.Strdestinationip to rsvpte.MplsTunnelEgressLSRId [device ID]
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param context context
     * @throws VMFException if has errors
     */
    public void decodeStrDestinationIP(QAsnTunnelBase asn, RsvpTeTunnel mo, final IAsnTranslationContext context)
            throws VMFException
    {
        // The value is taken unconditionally, with no mask check, unlike the other decoded fields.
        mo.setMplsTunnelEgressLSRId(StringUtil.globalString(asn.strDestinationIP));
    }
    
    /**
     * <p>
     * Encode iBackupStatus
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeIBackupStatus(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        // Only BACKUP_IN_USE_PRI_SETTING maps to in-use. Every other state, including null,
        // encodes as unused.
        if (RsvpTeTunnel.TUNNEL_STATE_ENUM.BACKUP_IN_USE_PRI_SETTING.equals(mo.getTunnelState()))
        {
            asn.iBackupStatus = BACKUP_STATUS_INUSED;
        }
        else
        {
            asn.iBackupStatus = BACKUP_STATUS_UNUSED;
        }
    }
    
    /**
     * <p>
     * Encode iBindingTnlIf
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeIBindingTnlIf(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        // This field is always encoded as the constant 1, whatever the mo holds.
        asn.iBindingTnlIf = 1;
    }
    
    /**
     * <p>
     * Encode iFRRStatus
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeIFRRStatus(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        // This field is always encoded as 0.
        asn.iFRRStatus = 0;
    }
    
    /**
     * <p>
     * Encode iPolicyBinding
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     */
    public void encodeIPolicyBinding(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
    {
        asn.iPolicyBinding = AsnUtil.intValue(mo.getResvForBinding());
    }
    
    /**
     * <p>
     * Encode iPosition
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeIPosition(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        // This field is always encoded as the constant 1.
        asn.iPosition = 1;
    }
    
    /**
     * <p>
     * Encode iSignalType
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeISignalType(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        // This field is always encoded as the constant 4.
        asn.iSignalType = 4;
    }
    
    /**
     * <p>
     * Encode iTransportType
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeITransportType(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        // This field is always encoded as the constant 1.
        asn.iTransportType = 1;
    }
    
    /**
     * <p>
     * encode mo oTunnelKey and QAsnTunnelBase [poVrID]
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeKeyProperties(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        // This is the inverse of decodeKeyProperties. poVrID is written explicitly so that on
        // decode it overrides the vrID taken from the key.
        asn.oTunnelKey = fdnParser.getUniResID(mo);
        asn.poVrID = mo.getVrID();
    }
    
    /**
     * <p>
     * encodePoDirection
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodePoDirection(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        asn.poDirection = 0;// NA
    }
    
    /**
     * <p>
     * encodePoTnlIfIP
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodePoTnlIfIP(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        // Only the first referenced interface is encoded. With none, the description, MTU and
        // address fields stay unset.
        List<Interface> infs = mo.getKeyRefMos(Interface.class);
        if (CollectionUtils.isEmpty(infs))
        {
            return;
        }
        
        Interface inf = infs.iterator().next();
        // The tunnel description is taken from the interface here. If encodeStrDescription runs
        // afterwards it will overwrite this value, so the order of the two matters.
        asn.strDescription = StringUtil.globalByte(inf.getIfDescr());
        asn.poMTU = inf.getIfMtu();
        // No addresses means the interface is treated as unnumbered; if it has no unnumbered name
        // either, poTnlIfIP is left alone.
        if (CollectionUtils.isEmpty(inf.getIpv4Addresss()))
        {
            processEncodeUnnumberedIf(asn, inf);
        }
        else
        {
            // poTnlIfIP is created with default values only when absent, so any existing content
            // is reused.
            if (null == asn.poTnlIfIP)
            {
                asn.poTnlIfIP = new QAsnAddress();
                AsnUtil.setDefaultAsnValue(asn.poTnlIfIP);
            }
            // Without an address translator, addresses are not encoded, but the description and
            // MTU are already set.
            if (getQasnAddressTranslator() == null)
            {
                getLogger().error("Get QAsnAddress AsnTranslator failed.");
                return;
            }
            getQasnAddressTranslator().encode(inf, asn.poTnlIfIP, context);
        }
    }
    
    /**
     * <p>
     * processEncodeUnnumberedIf
     * </p>
     * 
     * @param asn asn
     * @param inf inf
     */
    public void processEncodeUnnumberedIf(QAsnTunnelBase asn, Interface inf)
    {
        if (!StringUtil.isEmpty(inf.getUnNumIfName()))
        {
            if (null == asn.poTnlIfIP)
            {
                asn.poTnlIfIP = new QAsnAddress();
                AsnUtil.setDefaultAsnValue(asn.poTnlIfIP);
            }
            if (null == asn.poTnlIfIP.poUnnumbered)
            {
                asn.poTnlIfIP.poUnnumbered = new QAsnIPUnnumbered();
            }
            encodeUnnumberedIf(asn.poTnlIfIP.poUnnumbered, inf);
        }
    }
    
    /**
     * <p>
     * rsvpte.description to qasn.strDescription
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeStrDescription(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        asn.strDescription = AsnUtil.getBytes(mo.getStrDescription());
    }
    
    /**
     * <p>
     * rsvpte.MplsTunnelEgressLSRId to strEgressLsrID
     * </p>
     * 
     * @param mo mo
     * @param asn asn
     * @param context context
     * @throws VMFException if has errors
     */
    public void encodeStrEgressLsrID(RsvpTeTunnel mo, QAsnTunnelBase asn, final IAsnTranslationContext context)
            throws VMFException
    {
        asn.strEgressLsrID = AsnUtil.getBytes(mo.getMplsTunnelEgressLSRId());
    }
    
    /**
     * <p>
     * checkIPAddressConflict
     * </p>
     * 
     * @param newIf newIf
     * @param oldIf oldIf
     * @return int
     */
    private int checkIPAddressConflict(Interface newIf, Interface oldIf)
    {
        // Returns only NO_CHANGE or NOT_EXIST. IP_ADDRESS_CONFLICT is never produced here.
        if (StringUtils.isEmpty(newIf.getUnNumIfName()) && CollectionUtils.isEmpty(newIf.getIpv4Addresss()))
        {
            // 入参既没有非numbered接口也没有Ip地址
            if (StringUtil.isEmpty(oldIf.getUnNumIfName()) && CollectionUtils.isEmpty(oldIf.getIpv4Addresss()))
            {
                // 历史既没有非numbered接口也没有Ip地址
                return IP_ADDRESS_NO_CHANGE;
            }
            // The incoming interface is empty but the stored one is not, so this counts as a
            // change.
            return IP_ADDRESS_NOT_EXIST;
        }
        
        if (!StringUtil.isEmpty(newIf.getUnNumIfName()))
        {
            // Only the names are compared; any stored addresses are ignored in this case.
            if (Objects.equals(newIf.getUnNumIfName(), oldIf.getUnNumIfName()))
            {
                return IP_ADDRESS_NO_CHANGE;
            }
            return IP_ADDRESS_NOT_EXIST;
        }
        
        if (!CollectionUtils.isEmpty(newIf.getIpv4Addresss()))
        {
            if (CollectionUtils.isEmpty(oldIf.getIpv4Addresss()))
            {
                return IP_ADDRESS_NOT_EXIST;
            }
            // The new addresses only need to be a subset of the stored ones, so removing an
            // address still counts as no change.
            return isAllIpAddrExist(oldIf.getIpv4Addresss(), newIf.getIpv4Addresss())
                    ? IP_ADDRESS_NO_CHANGE
                    : IP_ADDRESS_NOT_EXIST;
        }
        return IP_ADDRESS_NO_CHANGE;
    }
    
    /**
     * <p>
     * decodeIfDesc
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param ifmRecord ifmRecord
     */
    private void decodeIfDesc(QAsnTunnelBase asn, Interface mo, IMOChangeRecord<Interface> ifmRecord)
    {
        mo.setIfDescr(AsnUtil.strValue(asn.strDescription));
        // The field is always copied, but it is recorded as modified only when the description is
        // non-empty and its mask bit is set.
        if (asn.strDescription != null && asn.strDescription.length > 0
                && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, TUNNEL_DESCRIPTION_MASK) && ifmRecord != null)
        {
            ifmRecord.addModify(mo, Arrays.asList("ifDescr"));
        }
    }
    
    /**
     * <p>
     * decodeIfMtu
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     * @param ifmRecord ifmRecord
     */
    private void decodeIfMtu(QAsnTunnelBase asn, Interface mo, IMOChangeRecord<Interface> ifmRecord)
    {
        // -1 means no MTU was supplied, so the current MTU is left unchanged.
        if (null != asn.poMTU && -1 != asn.poMTU.intValue())
        {
            mo.setIfMtu(asn.poMTU);
        }
    }
    
    /**
     * <p>
     * getQasnAddressTranslator
     * </p>
     * 
     * @return IAsnTranslator<QAsnAddress, Interface>
     */
    public IAsnTranslator<QAsnAddress, Interface> getQasnAddressTranslator()
    {
        // The translator is looked up lazily and cached. A null lookup is retried on the next
        // call.
        if (null == qasnAddressTranslator)
        {
            qasnAddressTranslator =
                    Activator.getAsnTranslator(QAsnAddress.class, Interface.class);
        }
        return qasnAddressTranslator;
    }
    
    /**
     * <p>
     * getAsnIPUnnumberedTranslator
     * </p>
     * 
     * @return IAsnTranslator<QAsnIPUnnumbered, Interface>
     */
    public IAsnTranslator<QAsnIPUnnumbered, Interface> getAsnIPUnnumberedTranslator()
    {
        if (null == qasnIPUnnumberedTranslator)
        {
            qasnIPUnnumberedTranslator =
                    Activator.getAsnTranslator(QAsnIPUnnumbered.class, Interface.class);
        }
        return qasnIPUnnumberedTranslator;
    }
    
    /**
     * <p>
     * hasIfArrt
     * </p>
     * 
     * @param asn asn
     * @return boolean
     */
    private boolean hasIfArrt(QAsnTunnelBase asn)
    {
        // A non-empty description, or any unnumbered or address data, means interface attributes
        // are present.
        if (asn.strDescription != null && asn.strDescription.length > 0)
        {
            return true;
        }
        if (asn.poTnlIfIP != null)
        {
            if (null != asn.poTnlIfIP.poUnnumbered || !CollectionUtils.isEmpty(asn.poTnlIfIP.addrList))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * <p>
     * isAllIpExist
     * </p>
     * 
     * @param existIpAddress existIpAddress
     * @param newIpAddress newIpAddress
     * @return boolean
     */
    private boolean isAllIpAddrExist(Collection<Ipv4Address> existIpAddress, Collection<Ipv4Address> newIpAddress)
    {
        boolean isEqual;
        // Matching requires the address, the mask and the type to all be equal. This is O(n*m),
        // and an empty new collection returns true.
        for (Ipv4Address newIp : newIpAddress)
        {
            isEqual = false;
            for (Ipv4Address oldIp : existIpAddress)
            {
                if (Objects.equals(oldIp.getIpAddr(), newIp.getIpAddr()) && Objects.equals(oldIp.getSubnetMask(),
                        newIp.getSubnetMask()) && Objects.equals(oldIp.getAddrType(), newIp.getAddrType()))
                {
                    isEqual = true;
                    break;
                }
            }
            if (!isEqual)
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * <p>
     * 编码非Numbered接口
     * </p>
     * 
     * @param asn asn
     * @param mo mo
     */
    private void encodeUnnumberedIf(QAsnIPUnnumbered asn, Interface mo)
    {
        // With no unnumbered name, nothing is written, so unnumberedIf and unnumberedAddr keep
        // their earlier values.
        if (null == asn || null == mo || null == mo.getUnNumIfName())
        {
            return;
        }
        // The key of the referenced interface is built from the tunnel interface's device, its
        // vrID and the unnumbered name.
        Interface unnumberIf = new Interface();
        unnumberIf.setDevID(mo.getDevID());
        unnumberIf.setVrID(mo.getVrID());
        unnumberIf.setIfName(mo.getUnNumIfName());
        InterfaceFdnParser interfaceFdnFarser = new InterfaceFdnParser();
        asn.unnumberedIf = interfaceFdnFarser.getUniResID(unnumberIf);
        QAsnIPAddress qAsnIPAddress = new QAsnIPAddress();
        // The unnumbered address is always a default placeholder, because unnumbered interfaces
        // carry no address of their own.
        AsnUtil.setDefaultAsnValue(qAsnIPAddress);
        
        asn.unnumberedAddr = qAsnIPAddress;
    }
    
}
