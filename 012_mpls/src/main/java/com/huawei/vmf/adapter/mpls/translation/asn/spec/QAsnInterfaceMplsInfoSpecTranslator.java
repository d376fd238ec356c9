/*
 * Translates between the QAsnInterfaceMplsInfo message and the MplsInterface model. Decode methods
 * fill the model from the message and add create, modify or delete entries for TE link, RSVP, LDP,
 * affinity-name and SRLG objects to the transaction's change records. Encode methods fill the
 * message from the model and from stored data. Most decode choices combine an enable or delete
 * field, a bit of poOperMask and whether the object already exists in storage, checked through
 * MplsDao. Later decode methods read the device, VR and interface name that decodeKeyProperties
 * sets, and take the first RsvpInterface or TeLink key-ref that the key-ref methods attach, so
 * those must run first.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnInterfaceMplsInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnMplsBFDAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.mpls.translation.asn.IQAsnInterfaceMplsInfoSpecTranslator;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsInterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.AdministrativeNameGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.SrlgGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnInterfaceMplsInfoTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.util.JsonUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Mpls接口信息的转换类
 * 
 */
public class QAsnInterfaceMplsInfoSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnInterfaceMplsInfoTranslator> {
    /**
     * Bit flags tested against and set in poRSVPBFDAttr.poOperMask, one per BFD attribute; for
     * example a sub-mask of 9 (1 | 8) marks bfdDetectMultiplier and bfdAbility as changed, and the
     * encoder sets all four for a value of 15.
     */
    public static final int DETECTMULTIPIER_CHG = 1;
    
    public static final int MINRCVINTERVAL_CHG = 2;
    
    public static final int MINSENDINTERVAL_CHG = 4;
    
    public static final int ENABLETYPE_CHG = 8;
    /**
     * mtu字段
     **/
    public static final String MTU_VALUE = "mtuValue";
    /**
     * OperMask字段
     **/
    public static final String OPER_MASK = "OperMask";
    /**
     * createTeIfSrlgValue字段
     **/
    public static final String CREATE_TEIFSRLGVALUE = "createTeIfSrlgValue";
    /**
     * deleteTeIfSrlgValue字段
     **/
    public static final String DELETE_TEIFSRLGVALUE = "deleteTeIfSrlgValue";
    
    /** INVALID **/
    public static final int INVALID = -1;
    
    /** ADD **/
    public static final int ADD = 1;

    /** DELETE **/
    public static final int DELETE = 0;
    
    /**
     * Value of poRSVPTE that decodePoRSVPTE treats as enabled; encodePoRSVPTE writes the same
     * literal 1.
     */
    private static final class PORSVPTE_ENUM {
        private static final int ENABLE = 1;
    }

    /**
     * Stores the MPLS enable flag in the translation context under a key built from device ID, VR
     * ID and interface name, so that code sharing the context can read it by that key; the
     * operation mask is stored under the same key parts plus OPER_MASK.
     */
    public void decodeIInterfaceMpls(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {
        
        // When the extension point is registered, the flag is stored through processPtnMpls, whose
        // key is trimmed; otherwise the untrimmed key is used.
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnInterfaceMplsInfoSpecTranslator.class);
        if (null != extPoint) {
            processPtnMpls(asn, mo, context);
        } else {
            
            // 将Mpls使能接口信息保存到上下文
            String key = CommonUtil.composeTmpKey(mo.getDevID(), mo.getVrID(), mo.getInterfaceName());
            
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator   asn.iInterfaceMpls is :{}", asn.iInterfaceMpls);
            context.addProperty(key, asn.iInterfaceMpls);
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator   context.getProperty(key) is :{}",
                context.getProperty(key));
        }
        getLogger().info("QAsnInterfaceMplsInfoSpecTranslator   asn.poOperMask is :{}", asn.poOperMask);

        // Stored in both branches, so the mask is always available next to the enable flag.
        String keyAddOperMask = CommonUtil.composeTmpKey(mo.getDevID(), mo.getVrID(), mo.getInterfaceName(), OPER_MASK);
        context.addProperty(keyAddOperMask, asn.poOperMask);		
    }
    
    /**
     * Same storage as the default branch of decodeIInterfaceMpls except that the key is trimmed
     * before use, so a lookup must build its key the same way to find the value.
     */
    private void processPtnMpls(QAsnInterfaceMplsInfo asn, MplsInterface mo, IAsnTranslationContext context) {
        String key = CommonUtil.composeTmpKey(mo.getDevID(), mo.getVrID(), mo.getInterfaceName());
        key = key.trim();
        
        getLogger().info("QAsnInterfaceMplsInfoSpecTranslatorPTN  asn.iInterfaceMpls : {}, asn :{}, mo : {}", asn.iInterfaceMpls, asn, mo);
        getLogger().info("QAsnInterfaceMplsInfoSpecTranslatorPTN key is : {}", key);
        context.addProperty(key, asn.iInterfaceMpls);
    }

    /**
     * Decides whether the interface's TeLink is created or deleted. It takes the first TeLink
     * key-ref, which decodeKeyRefMoTeLink attaches, and returns without a change when there is
     * none. Creation needs iInterfaceMplsTe equal to ADD, mask bit 2 and no stored link. Deletion
     * needs a TE delete (bit 2) or an MPLS delete (bit 1) and a stored link.
     */
    public void decodeIInterfaceMplsTe(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnInterfaceMplsInfoSpecTranslator.class);
        if (null != extPoint) {
            // The extension-point variant applies the same add and delete rules, with added
            // logging.
            processPtnMplsTe(asn, mo, context);
        } else {
            IMOChangeRecord<TeLink> record = context.getTransactionContext().addChangeRecord(TeLink.class);
            List<TeLink> teLinks = mo.getKeyRefMos(TeLink.class);
            if (CollectionUtils.isEmpty(teLinks)){
                return;
            }
            TeLink ifm = teLinks.iterator().next();
            // The stored lookup decides the action: an existing link is never created twice and a
            // missing one is never deleted.
            Collection<TeLink> ifms = MplsDao.newInstance().queryByKey(TeLink.class, Arrays.asList(ifm), false);
            if (ADD == asn.iInterfaceMplsTe
                && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 2)) {
                // add
                if (CollectionUtils.isEmpty(ifms)) {
                    record.addCreate(ifm);
                }
            } else if ((deleteMplsTe(asn) || deleteMpls(asn)) && !CollectionUtils.isEmpty(ifms)) {
                //delete
                record.addDelete(ifm);
            }
        }
    }
    
    /**
     * Example: iInterfaceMplsTe 0 with bit 2 unset but iInterfaceMpls 0 with bit 1 set still takes
     * the delete branch, because turning MPLS off also removes the TE link.
     */
    private void processPtnMplsTe(QAsnInterfaceMplsInfo asn, MplsInterface mo, IAsnTranslationContext context) throws VMFException {
        
        getLogger().info("Decode Interface Mpls te QAsnInterfaceMplsInfoSpecTranslatorPTN  asn.iInterfaceMplsTe : {}, asn :{}, mo : {}", asn.iInterfaceMplsTe, asn, mo);
        
        getLogger().info("Decode Interface before record context. {}", context);
        IMOChangeRecord<TeLink> record = context.getTransactionContext().addChangeRecord(TeLink.class);
        getLogger().info("Decode Interface after record context. {}", context);
        getLogger().info("Decode Interface record. {}", JsonUtil.toJson(record));
        List<TeLink> teLinks = mo.getKeyRefMos(TeLink.class);
        getLogger().info("Decode Interface teLinks. {}", JsonUtil.toJson(teLinks));
        if (CollectionUtils.isEmpty(teLinks)){
            getLogger().info("Decode Interface teLinks null");
            return;
        }
        TeLink ifm = teLinks.iterator().next();
        getLogger().info("Decode Interface ifm. {}", JsonUtil.toJson(ifm));
        Collection<TeLink> ifms = MplsDao.newInstance().queryByKey(TeLink.class, Arrays.asList(ifm), false);
        getLogger().info("Decode Interface ifms. {}", JsonUtil.toJson(ifms));
        if (ADD == asn.iInterfaceMplsTe
                && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 2)) {
            getLogger().info("add");
            // add
            if (CollectionUtils.isEmpty(ifms)) {
                getLogger().info("record add");
                record.addCreate(ifm);
            }
            
        } else if ((DELETE == asn.iInterfaceMplsTe
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 2))
            || (DELETE == asn.iInterfaceMpls
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 1))) {
            getLogger().info("delete");
            if (!CollectionUtils.isEmpty(ifms)) {
                getLogger().info("record delete");
                record.addDelete(ifm);
            }
        }
    }

    /**
     * Parses iInterfaceKey into an Interface and copies its device ID, VR ID, name and FDN onto
     * the model; the key-ref and LDP methods build their objects from these values.
     */
    public void decodeKeyProperties(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {

        IFdnParser<Interface> fdnParser = new InterfaceFdnParser();
        Interface temp = fdnParser.getIndexMo(asn.iInterfaceKey);
        AsnTranslatorUtil.copyDevAndVrId(temp, mo);
        mo.setInterfaceName(temp.getIfName());
        mo.setFdn(temp.getFdn());
    }

    /**
     * Attaches an RsvpInterface keyed like the model; decodePoRSVPTE, decodePoRSVPTEHello and
     * decodepoRSVPBFDAttr work on this object.
     */
    public void decodeKeyRefMoRsvpInterface(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {

        RsvpInterface rsvpInterface = new RsvpInterface();
        rsvpInterface.setDevID(mo.getDevID());
        rsvpInterface.setVrID(mo.getVrID());
        rsvpInterface.setInterfaceName(mo.getInterfaceName());
        mo.addKeyRefMo(rsvpInterface);
    }

    /**
     * Attaches a TeLink keyed like the model, which the TE enable, affinity-name and SRLG decode
     * methods take as their first key-ref.
     */
    public void decodeKeyRefMoTeLink(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {

        TeLink teLink = new TeLink();
        teLink.setDevID(mo.getDevID());
        teLink.setVrID(mo.getVrID());
        teLink.setInterfaceName(mo.getInterfaceName());
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
            IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
        // Only when the port-detail extension point is registered are both dynamic bandwidth
        // percentages preset to 100.
        if (extPoint != null) {
            teLink.setTeIfDynBc0BwPercent(100);
            teLink.setTeIfDynMaxBwPercent(100);
        }
        mo.addKeyRefMo(teLink);
    }

    /**
     * Adds or removes the interface's LDP entry in the public VRF instance. A null LDP flag means
     * nothing to decode. The LdpInstance is attached as a key-ref either way, and both objects are
     * checked against storage before any change is recorded.
     */
    public void decodePoiInterfaceLDP(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {

        if (asn.poiInterfaceLDP == null) {
            return;
        }
        
        LdpInterface ldpInterface = new LdpInterface();
        ldpInterface.setDevID(mo.getDevID());
        ldpInterface.setVrID(mo.getVrID());
        // The interface and the instance use the same VRF name, so the interface is listed under
        // that instance.
        ldpInterface.setVrfName("_public_");
        ldpInterface.setIfName(mo.getInterfaceName());
        
        LdpInstance ldpInstance = new LdpInstance();
        ldpInstance.setDevID(mo.getDevID());
        ldpInstance.setVrID(mo.getVrID());
        ldpInstance.setVrfName("_public_");
        ldpInstance.addLdpInterfaces(CommonUtil.genList(ldpInterface));
        
        mo.addKeyRefMo(ldpInstance);
        
        IMOChangeRecord<LdpInstance> instanceRecord =
            context.getTransactionContext().addChangeRecord(LdpInstance.class);
        IMOChangeRecord<LdpInterface> ifmRecord =
            context.getTransactionContext().addChangeRecord(LdpInterface.class);
        MplsDao dao = MplsDao.newInstance();
        Collection<LdpInterface> ifms = dao.queryByKey(LdpInterface.class, Arrays.asList(ldpInterface), false);
        Collection<LdpInstance> instances = dao.queryByKey(LdpInstance.class, Arrays.asList(ldpInstance), 
            false);
        // Add path, taken when the LDP flag is ADD and mask bit 8 is set. An interface already
        // stored ends the method. Otherwise the instance is created when missing, or modified on
        // its ldpInterfaces property, and the interface itself is created.
        if (ADD == asn.poiInterfaceLDP
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 8)) {
            if (!CollectionUtils.isEmpty(ifms)) {
                return;
            } else if (CollectionUtils.isEmpty(instances)) {
                instanceRecord.addCreate(ldpInstance);
            } else {
                instanceRecord.addModify(ldpInstance, new PropertyChangeItem("ldpInterfaces"));
            }
            ifmRecord.addCreate(ldpInterface);
        } else if (((null != asn.poRSVPTE && DELETE == asn.poRSVPTE)
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 512))
            || (DELETE == asn.poiInterfaceLDP
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 8))) {
            if (CollectionUtils.isEmpty(ifms) || CollectionUtils.isEmpty(instances)) {
                return;
            }
            instanceRecord.addModify(ldpInstance, new PropertyChangeItem(LdpInstance.class.getName()));
            ifmRecord.addDelete(ldpInterface);
        }
    }

    public void decodePoiLabelAdvertiseMode(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {
        // No Need.
    }

    /**
     * Creates, deletes or modifies the RsvpInterface key-ref attached by
     * decodeKeyRefMoRsvpInterface, based on poRSVPTE, poOperMask and whether it is already stored.
     */
    public void decodePoRSVPTE(QAsnInterfaceMplsInfo asn, MplsInterface mo, IAsnTranslationContext context)
        throws VMFException {

        // A null poRSVPTE is replaced by INVALID so that the int comparisons below and in
        // deleteRsvpTe do not unbox null; -1 matches neither ENABLE nor DELETE.
        if (null==asn.poRSVPTE) {
            asn.poRSVPTE=-1;
        }

        IMOChangeRecord<RsvpInterface> record =
            context.getTransactionContext().addChangeRecord(RsvpInterface.class);

        getLogger()
            .info(
                "QAsnInterfaceMplsInfoSpecTranslator decodePoRSVPTE record is :{},  context is :{}, asn  is :{},  mo is : {}",
                JsonUtil.toJson(record), JsonUtil.toJson(context), JsonUtil.toJson(asn), JsonUtil.toJson(mo));

        RsvpInterface rsvpInterface = mo.getKeyRefMos(RsvpInterface.class).iterator().next();
        getLogger().info("QAsnInterfaceMplsInfoSpecTranslator decodePoRSVPTE ifm is : {}",
            JsonUtil.toJson(rsvpInterface));
        Collection<RsvpInterface> ifms = MplsDao.newInstance().queryByKey(RsvpInterface.class,
            Arrays.asList(rsvpInterface), false);
        // Create requires ENABLE, mask bit 512 and no stored interface. If the interface is
        // already stored, control falls through to the delete and hello checks.
        if (PORSVPTE_ENUM.ENABLE == asn.poRSVPTE
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 512)
            && CollectionUtils.isEmpty(ifms)) {
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator decodePoRSVPTE record Create");
            record.addCreate(rsvpInterface);
        } else if (((deleteRsvpTe(asn)) || (deleteMpls(asn)))) {
            if (CollectionUtils.isEmpty(ifms)) 
                {
                return;
            } 
                getLogger().info("QAsnInterfaceMplsInfoSpecTranslator decodePoRSVPTE record delete");
                record.addDelete(rsvpInterface);
                
        } else if (!CollectionUtils.isEmpty(ifms)
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 256)) {
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator decodePoRSVPTE record modifyHello");
            
            
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator   decodePoRSVPTE asn is :{},   mo is :{},  context is :{}", JsonUtil.toJson(asn), JsonUtil.toJson(mo), JsonUtil.toJson(context));
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator decodePoRSVPTE  asn.poRSVPTEHello is :{}", asn.poRSVPTEHello);
            
            record.addModify(rsvpInterface, Arrays.asList("helloEnable"));
        }
        

    }


    /**
     * True when TE is switched off, that is iInterfaceMplsTe is DELETE and mask bit 2 is set.
     */
    private boolean deleteMplsTe(QAsnInterfaceMplsInfo asn) {
        return DELETE == asn.iInterfaceMplsTe
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 2);
    }

    /**
     * True when MPLS is switched off, that is iInterfaceMpls is DELETE and mask bit 1 is set;
     * callers treat this as removing dependent TE and RSVP objects as well.
     */
    private boolean deleteMpls(QAsnInterfaceMplsInfo asn) {
        return DELETE == asn.iInterfaceMpls
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 1);
    }

    /**
     * True when poRSVPTE is DELETE and mask bit 512 is set; poRSVPTE must be non-null, which
     * decodePoRSVPTE ensures before calling.
     */
    private boolean deleteRsvpTe(QAsnInterfaceMplsInfo asn) {
        return DELETE == asn.poRSVPTE
            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 512);
    }



    public void decodePoRSVPTEAuthMode(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {
        // No Need.
    }

    /**
     * Sets helloEnable on the first RsvpInterface key-ref from poRSVPTEHello, parsed through
     * AsnTranslatorUtil.parseBoolean with the generated RSVP interface masks; without a key-ref
     * nothing is set.
     */
    public void decodePoRSVPTEHello(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {
        
        getLogger().info("QAsnInterfaceMplsInfoSpecTranslator   decodePoRSVPTEHello asn is :{},   mo is :{},  context is :{}", JsonUtil.toJson(asn), JsonUtil.toJson(mo), JsonUtil.toJson(context));
        getLogger().info("QAsnInterfaceMplsInfoSpecTranslator   asn.poRSVPTEHello is :{}", asn.poRSVPTEHello);

        
        List<RsvpInterface> rsvpIfms = mo.getKeyRefMos(RsvpInterface.class);
        getLogger().info("QAsnInterfaceMplsInfoSpecTranslator   rsvpIfms is :{}", JsonUtil.toJson(rsvpIfms));
        if (!CollectionUtils.isEmpty(rsvpIfms)) {
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator   rsvpIfms not empty");
            RsvpInterface rsvpInterface = rsvpIfms.iterator().next();
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator  rsvpInterface : {}", JsonUtil.toJson(rsvpInterface));
            
            rsvpInterface.setHelloEnable(AsnTranslatorUtil.parseBoolean(asn.poRSVPTEHello, "helloEnable",
                QAsnInterfaceMplsInfoTranslator.z_rsvpInterfaceMasks, mo, context));
            
            getLogger().info("QAsnInterfaceMplsInfoSpecTranslator  rsvpInterface : {}", JsonUtil.toJson(rsvpInterface));
        }
    }

    /**
     * Sets only the interface name, parsed from iInterfaceKey with the MPLS interface parser
     * rather than the generic interface parser used by decodeKeyProperties.
     */
    public void decodeQAsnInterfaceMplsInfoSpecKeys(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {

        IFdnParser<MplsInterface> fdnParser = new MplsInterfaceFdnParser();
        MplsInterface temp = fdnParser.getIndexMo(asn.iInterfaceKey);
        mo.setInterfaceName(temp.getInterfaceName());
    }
    
    /**
     * For each affinity name in the message, builds an AdministrativeNameGroup, adds it to the
     * first TeLink key-ref, and records creation or deletion depending on what is stored. Unlike
     * the other decoders, the decision reads only iInterfaceMplsTe and iInterfaceMpls, not
     * poOperMask.
     */
    public void decodeAdministrativeNameGroup(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) throws VMFException {
        if (asn.iInterfaceKey == null) {
            return;
        }
        
        List<TeLink> teLinks = mo.getKeyRefMos(TeLink.class);
        if (CollectionUtils.isEmpty(teLinks)){
            return;
        }
        TeLink teLink = teLinks.iterator().next();
        String affinityName;
        if (asn.poAdministrativeNameGroup != null) {
            for (Object name : asn.poAdministrativeNameGroup) {
                AdministrativeNameGroup administrativeNameGroup = new AdministrativeNameGroup();
                
                // Each list entry is cast to byte[] and turned into a string with the platform
                // default charset.
                affinityName = new String((byte[]) name);
                
                administrativeNameGroup.setDevID(mo.getDevID());
                administrativeNameGroup.setVrID(mo.getVrID());
                administrativeNameGroup.setInterfaceName(mo.getInterfaceName());
                administrativeNameGroup.setAffinityName(affinityName);
                teLink.addAdministrativeNameGroups(Arrays.asList(administrativeNameGroup));
                
                IMOChangeRecord<TeLink> telinkRecord = 
                    context.getTransactionContext().addChangeRecord(TeLink.class);
                IMOChangeRecord<AdministrativeNameGroup> namegroupRecord =
                    context.getTransactionContext().addChangeRecord(AdministrativeNameGroup.class);
                MplsDao dao = MplsDao.newInstance();
                Collection<TeLink> telinks = dao.queryByKey(TeLink.class, Arrays.asList(teLink), true);
                Collection<AdministrativeNameGroup> namegroups = dao.queryByKey(AdministrativeNameGroup.class, 
                    Arrays.asList(administrativeNameGroup),false);
                // On ADD, a name group already stored returns from the whole method, so later
                // names in the list are not examined. A missing TeLink is created with the groups
                // added so far. Otherwise the group is created and the TeLink is modified.
                if (ADD == asn.iInterfaceMplsTe) {
                    if (!CollectionUtils.isEmpty(namegroups)) {
                        return;
                    } else if (CollectionUtils.isEmpty(telinks)) {
                        telinkRecord.addCreate(teLink);
                    } else {
                        namegroupRecord.addCreate(administrativeNameGroup);
                        telinkRecord.addModify(teLink, new PropertyChangeItem("AdministrativeNameGroups"));
                    }
                } else if ((DELETE == asn.iInterfaceMplsTe) || (DELETE == asn.iInterfaceMpls)) {
                    if (CollectionUtils.isEmpty(namegroups) || CollectionUtils.isEmpty(telinks)) {
                        return;
                    }
                    telinkRecord.addModify(teLink, new PropertyChangeItem(TeLink.class.getName()));
                    namegroupRecord.addDelete(administrativeNameGroup);
                }
            }
        }
        
    }

    /**
     * Reads the stored TeLink for this interface, not the key-ref, and copies every non-null
     * affinity name into poAdministrativeNameGroup as bytes.
     */
    public void encodeAdministrativeNameGroup(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {
        TeLink link = new TeLink();
        AsnTranslatorUtil.copyDevAndVrId(mo, link);
        link.setInterfaceName(mo.getInterfaceName());
        Collection<TeLink> telinks = DaoFactory.getInstance().<TeLink>getDefaultVmfDao(null)
            .queryByKey(TeLink.class, Arrays.asList(link),true);
        if (CollectionUtils.isEmpty(telinks)) {
            return;
        }
        TeLink telink = telinks.iterator().next();
        
        if (CollectionUtils.isEmpty(telink.getAdministrativeNameGroups())) {
            return;
        }

        for (AdministrativeNameGroup administrativeNameGroup : telink.getAdministrativeNameGroups()) {
            if (null == administrativeNameGroup.getAffinityName()) {
                continue;
            }
            // The list is created lazily, so it stays null when the link has no named groups.
            if (null == asn.poAdministrativeNameGroup) {
                asn.poAdministrativeNameGroup = new QAsnStrList();
            }

            asn.poAdministrativeNameGroup.add(StringUtil.globalByte(administrativeNameGroup.getAffinityName()));
            
        }
    }

    public void encodeIInterfaceMpls(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {

    }
        
    
    public void encodeIInterfaceMplsTe(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {

        // Converts the model's TE enable value to the integer form the message uses.
        asn.iInterfaceMplsTe = AsnUtil.intValue(mo.getMplsTEEnable());
    }

    public void encodeKeyProperties(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {

        // Inverse of decodeKeyProperties: the model is turned into an Interface and its unique
        // resource ID becomes the message key.
        IFdnParser<Interface> fdnParser = new InterfaceFdnParser();
        asn.iInterfaceKey = fdnParser.getUniResID(MplsUtil.translate2Interface(mo));
    }

    public void encodeKeyRefMoRsvpInterface(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {

    }

    public void encodeKeyRefMoTeLink(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {

    }

    public void encodePoiInterfaceLDP(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {

        // Converts the model's LDP enable value to the integer form the message uses.
        asn.poiInterfaceLDP = AsnUtil.intValue(mo.getLdpEnable());
    }

    public void encodePoiLabelAdvertiseMode(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {
        // No Need.
    }

    public void encodePoRSVPTE(MplsInterface mo, QAsnInterfaceMplsInfo asn, IAsnTranslationContext context)
        throws VMFException {
        
        // Always reports RSVP-TE as enabled, with the same value as PORSVPTE_ENUM.ENABLE, whatever
        // the model holds.
        asn.poRSVPTE=1;
    }

    public void encodePoRSVPTEAuthMode(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {
        // No Need.
    }

    public void encodePoRSVPTEHello(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) throws VMFException {

        // Reads the first RsvpInterface key-ref, so the model must carry one when this is encoded.
        RsvpInterface rsvpInterface = mo.getKeyRefMos(RsvpInterface.class).iterator().next();
        asn.poRSVPTEHello = AsnUtil.intValue(rsvpInterface.getHelloEnable());
    }

    public void encodeITunnelStatus(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) {

        // Tunnel status is handled only by the extension point; when none is registered the
        // message is left unchanged.
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnInterfaceMplsInfoSpecTranslator.class);
        if (null != extPoint) {
            ((IQAsnInterfaceMplsInfoSpecTranslator) extPoint).encodeITunnelStatus(mo, asn, context);
        }
    }

    public void decodeITunnelStatus(QAsnInterfaceMplsInfo asn, MplsInterface mo, IAsnTranslationContext context)
        throws VMFException {

        // Decoding of tunnel status likewise happens only through the extension point.
        Object extPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(
                IQAsnInterfaceMplsInfoSpecTranslator.class);
        if (null != extPoint) {
            ((IQAsnInterfaceMplsInfoSpecTranslator) extPoint).decodeITunnelStatus(asn, mo, context);
        }
    }

    /**
     * Copies a non-null MPLS MTU onto the model, and records a modify of mtuValue only when mask
     * bit 8192 is set, so an unchanged MTU sets the value without marking it dirty.
     */
    public void decodeMtuValue(QAsnInterfaceMplsInfo asn, MplsInterface mo, IAsnTranslationContext context) {

        if (null != asn.poMplsMtu) {
            mo.setMtuValue(asn.poMplsMtu);
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 8192)) {
                IMOChangeRecord<MplsInterface> record = context.getTransactionContext().addChangeRecord(
                    MplsInterface.class);
                record.addModify(mo, new PropertyChangeItem(MTU_VALUE));
            }
        }
    }

    public void encodeMtuValue(MplsInterface mo, QAsnInterfaceMplsInfo asn, IAsnTranslationContext context) {
        // A null model MTU leaves the message field as it was.
        if (null != mo.getMtuValue()) {
            asn.poMplsMtu = mo.getMtuValue();
        }
    }

    /**
     * Scans the extra attribute list for name/value pairs named createTeIfSrlgValue or
     * deleteTeIfSrlgValue and turns each non-null value into an SrlgGroup on the first TeLink
     * key-ref. Pairs with other names are ignored, and a pair whose TeLink is missing is skipped.
     */
    public void decodeSrlgValue(QAsnInterfaceMplsInfo asn, MplsInterface mo, IAsnTranslationContext context) {
        if (null != asn.poExAttrList) {
            for (Object asnAttr : asn.poExAttrList) {
                QAsnNameAndValueString nameAndValueAttr = (QAsnNameAndValueString) asnAttr;
                if (Objects.equals(AsnUtil.strValue(nameAndValueAttr.name), CREATE_TEIFSRLGVALUE)) {
                    if (null != nameAndValueAttr.value) {
                        Collection<TeLink> links = mo.getKeyRefMos(TeLink.class);
                        if (links.isEmpty()) { continue; }
                        TeLink tel = links.iterator().next();
                        SrlgGroup srlg = new SrlgGroup();
                        AsnTranslatorUtil.copyDevAndVrId(tel, srlg);
                        srlg.setInterfaceName(tel.getInterfaceName());
                        // The value bytes are read as a string and parsed as a decimal long, so a
                        // value such as "100" gives SRLG 100, while a non-numeric value throws
                        // NumberFormatException.
                        srlg.setTeIfSrlgValue(Long.valueOf(StringUtil.globalString(nameAndValueAttr.value)));
                        tel.addSrlgGroups(Arrays.asList(srlg));
                        IMOChangeRecord recTe = context.getTransactionContext().addChangeRecord(TeLink.class);
                        // The TeLink's srlgGroups modify is recorded only when the link is not
                        // being created in this transaction and mask bit 4096 is set; a newly
                        // created link already carries its groups.
                        if (!recTe.isCreated(tel)
                            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 4096)) {
                            recTe.addModify(tel, new PropertyChangeItem("srlgGroups"));
                        }
                        IMOChangeRecord recSrlg =
                            context.getTransactionContext().addChangeRecord(SrlgGroup.class);
                        // Each create pair records its own SrlgGroup create, so two pairs give two
                        // groups.
                        recSrlg.addCreate(srlg);
                    }
                } else if (Objects.equals(AsnUtil.strValue(nameAndValueAttr.name), DELETE_TEIFSRLGVALUE)) {
                    if (null != nameAndValueAttr.value) {
                        Collection<TeLink> links = mo.getKeyRefMos(TeLink.class);
                        if (links.isEmpty()) { continue; }
                        TeLink tel = links.iterator().next();
                        SrlgGroup srlg = new SrlgGroup();
                        AsnTranslatorUtil.copyDevAndVrId(tel, srlg);
                        srlg.setInterfaceName(tel.getInterfaceName());
                        // The delete path builds the group the same way, so it matches the stored
                        // one by device, VR, interface name and SRLG value.
                        srlg.setTeIfSrlgValue(Long.valueOf(StringUtil.globalString(nameAndValueAttr.value)));
                        tel.addSrlgGroups(Arrays.asList(srlg));
                        IMOChangeRecord recTe = context.getTransactionContext().addChangeRecord(TeLink.class);
                        if (!recTe.isCreated(tel)
                            && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 4096)) {
                            recTe.addModify(tel, new PropertyChangeItem("srlgGroups"));
                        }
                        IMOChangeRecord recSrlg =
                            context.getTransactionContext().addChangeRecord(SrlgGroup.class);
                        // The group is still added to the TeLink key-ref before its delete is
                        // recorded, as in the create path.
                        recSrlg.addDelete(srlg);
                    }
                }

            }
        }
    }

    public void encodeSrlgValue(MplsInterface mo, QAsnInterfaceMplsInfo asn, IAsnTranslationContext context) {
        
    }
    
    /** 
     * <pre>下发RSVPBFDAttr</pre>
     *
     * @param asn QAsn对象
     * @param mo MO对象
     * @param context 上下文
     */
    public void decodepoRSVPBFDAttr(QAsnInterfaceMplsInfo asn, MplsInterface mo,
        IAsnTranslationContext context) {
        // Nothing is decoded without a BFD attribute or a model.
        if (null != asn.poRSVPBFDAttr && null != mo) {
            //查找Mo中是否存在此对象
            Collection<RsvpInterface> rsvpInterfaces = mo.getKeyRefMos(RsvpInterface.class);
            //若集合为空
            if (null == rsvpInterfaces) {
                return;
            }
            // Each attached RsvpInterface receives the same BFD values.
            for (RsvpInterface rsvpInterface : rsvpInterfaces) {
                //enableType无效时不设置MO的值
                if (INVALID == asn.poRSVPBFDAttr.enableType) {
                    // An enableType of INVALID means the attribute is absent, so none of the BFD
                    // fields are set for that interface.
                    continue;
                }
                
                //若存在，设置MO的值
                rsvpInterface.setBfdAbility(asn.poRSVPBFDAttr.enableType);
                // Each remaining field is copied only when it is not INVALID; a field of -1 keeps
                // the model's existing value.
                if (INVALID != asn.poRSVPBFDAttr.detectMultiplier) {
                    rsvpInterface.setBfdDetectMultiplier(asn.poRSVPBFDAttr.detectMultiplier);
                }
                if (INVALID != asn.poRSVPBFDAttr.minReceiveInterval) {
                    rsvpInterface.setBfdMinRxInterval(asn.poRSVPBFDAttr.minReceiveInterval);
                }
                if (INVALID != asn.poRSVPBFDAttr.minSendInterval) {
                    rsvpInterface.setBfdMinTxInterval(asn.poRSVPBFDAttr.minSendInterval);
                }
                
                //设置脏记录
                if ((context.getOperType() == EOperationType.MODIFY) 
                    && (null != asn.poRSVPBFDAttr.poOperMask) 
                    && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 1024)) {
                    IMOChangeRecord<RsvpInterface> rsvpBfdAttrRecord = context.getTransactionContext()
                        .addChangeRecord(RsvpInterface.class);
                    
                    if (((asn.poRSVPBFDAttr.poOperMask) & ENABLETYPE_CHG) > 0) {
                        rsvpBfdAttrRecord.addModify(rsvpInterface, new PropertyChangeItem("bfdAbility"));
                    }
                    if (((asn.poRSVPBFDAttr.poOperMask) & DETECTMULTIPIER_CHG) > 0) {
                        rsvpBfdAttrRecord.addModify(rsvpInterface, new PropertyChangeItem("bfdDetectMultiplier"));
                    }
                    if (((asn.poRSVPBFDAttr.poOperMask) & MINRCVINTERVAL_CHG) > 0) {
                        rsvpBfdAttrRecord.addModify(rsvpInterface, new PropertyChangeItem("bfdMinRxInterval"));
                    }
                    if (((asn.poRSVPBFDAttr.poOperMask) & MINSENDINTERVAL_CHG) > 0) {
                        rsvpBfdAttrRecord.addModify(rsvpInterface, new PropertyChangeItem("bfdMinTxInterval"));
                    }
                }                
            }

        }
    }
    
    /**
     * Fills the BFD attribute from the RSVP interfaces and marks all four fields as changed,
     * creating a default attribute first if the message has none.
     */
    public void encodepoRSVPBFDAttr(MplsInterface mo, QAsnInterfaceMplsInfo asn,
        IAsnTranslationContext context) {
        if (null == asn.poRSVPBFDAttr) {
            asn.poRSVPBFDAttr = new QAsnMplsBFDAttr();
            AsnUtil.setDefaultAsnValue(asn.poRSVPBFDAttr);
        }
        // Reset to 0 so that flags from a previous value do not carry over; with no RSVP
        // interfaces it stays 0 and the outer mask is not touched.
        asn.poRSVPBFDAttr.poOperMask = 0;
        Collection<RsvpInterface> rsvpInterfaces = mo.getKeyRefMos(RsvpInterface.class);
        if (!CollectionUtils.isEmpty(rsvpInterfaces)) {
            for (RsvpInterface rsvpInterface : rsvpInterfaces) {
                // With several RsvpInterface key-refs the loop overwrites the fields each time, so
                // the last interface's values are the ones encoded.
                asn.poRSVPBFDAttr.enableType = rsvpInterface.getBfdAbility();
                asn.poRSVPBFDAttr.detectMultiplier = rsvpInterface.getBfdDetectMultiplier();
                asn.poRSVPBFDAttr.minReceiveInterval = rsvpInterface.getBfdMinRxInterval();
                asn.poRSVPBFDAttr.minSendInterval = rsvpInterface.getBfdMinTxInterval();
                // 置位BFD属性掩码
                asn.poRSVPBFDAttr.poOperMask = asn.poRSVPBFDAttr.poOperMask
                    | ENABLETYPE_CHG | DETECTMULTIPIER_CHG | MINRCVINTERVAL_CHG | MINSENDINTERVAL_CHG;
                // 0x400 equals 1024, the outer mask bit that decodepoRSVPBFDAttr tests before
                // reading the sub-mask.
                asn.poOperMask = AsnTranslatorUtil.getOperMask(asn.poOperMask, 0x400);
            }
        }
    }
}
