/*
 * Converts DHCP relay, option 82 and DHCP snooping data between ASN message structures and the
 * adapter's model objects, and records the resulting creates, modifies and deletes in transaction
 * change records. The decode methods build a fresh translator for each call, turn an ASN element
 * into model objects, then use the bit masks below and a database existence check to choose
 * create, modify or delete. They also link each object to its owning interface as a key-reference
 * object. addMo2Context maps an operation type onto change records and then lets addKeyRef2MainMo
 * mark the main object modified. deployMo, unDeployMo and deleteBeforeCreate each open their own
 * Context and merge it through the DAO at once.
 */
package com.huawei.vmf.adapter.dhcp.common;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpSnooping;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnOption82Conf;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.dhcp.Activator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpInterfaceTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpRelayTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpSnpIfStaticBindTblTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpSnpInterfaceTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnOption82ConfTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnOption82InsTranslator;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call state besides the logger; every translator and Context is created inside the
 * method that uses it, and callers reach instance methods through INSTANCE because the constructor
 * is private.
 */
public class Utility {

    /*************************** dhcpRelay masks ***************************/

    public static final int DHCPRELAY_ENABLE_CHG = 0x1;
    /**
     * Each mask is a single bit tested with AsnTranslatorUtil.isMaskChanged. Values repeat across
     * groups (0x4 and 0x8 occur among relay, option 82 code/value and snooping masks), so a bit
     * only has meaning against the field it is read from.
     */
    public static final int DHCPRELAY_SERVERADDRLIST_CHG = 0x2;
    public static final int DHCPRELAY_BOUNDLIMIT_CHG = 0x4;
    public static final int DHCPRELAY_SELECTPOLICY_CHG = 0x8;
    public static final int DHCPRELAY_TOS_CHG = 0x10;
    public static final int DHCPRELAY_IPRELAYGIADDRLIST_CHG = 0x20;
    public static final int OPTION82_MODE_CHG = 0x40;
    public static final int DHCPINTERFACE_IPTTL_CHG = 0x200;
    public static final int OPTION82_CONF_CHG = 0x80;
    public static final int OPTION82_CONF_CODE_CHG = 0x4;
    public static final int OPTION82_CONF_VALUE_CHG = 0x8;
    public static final int SOURCEIP_CONF_CHG = 0x100;

    /**
     * IF_ADD_CHG, IF_DEL_CHG and DHCP_SNP_CHG are tested against the interface-level mask passed
     * into the snooping decode methods, while the DHCP_SNP_* low bits below are tested against
     * asn.poOperMask.
     */
    public static final int IF_ADD_CHG = 0x1;
    public static final int IF_DEL_CHG = 0x2;
    public static final int DHCP_CHG = 0x2000;
    public static final int DHCP_ADDRLIST_OVER_CHG = 0x400;
    public static final int DHCP_SNP_CHG = 0x8000000;
    public static final int DHCP_SNP_ENABLE_CHG = 0x1;
    public static final int DHCP_SNP_CHECK_ARP_ENABLE_CHG = 0x2;
    public static final int DHCP_SNP_CHECK_IP_ENABLE_CHG = 0x4;
    /**
     * The add and delete bits for static bind entries are checked independently, so one message
     * can carry both.
     */
    public static final int DHCP_SNP_IS_STATIC_BIND_TBL_ADD = 0x8;
    public static final int DHCP_SNP_IS_STATIC_BIND_TBL_DEL = 0x10;
    public static final String V8VMF_APP = "nemgr_vmf";
    public static final int VLAN_BROADCAST_FLAG = 0x800;

    public static final Object[][] z_qasnDhcpRelayMasks = { };

    /**
     * Pairs a property name with the mask bit that signals its change, in the same shape as the
     * snooping table that doModifyDhcpSnpIf hands to AsnTranslatorUtil.setChanged.
     */
    public static final Object[][] z_dhcpRelayVpnCfgMasks = {
        { "isEnable", DHCPRELAY_ENABLE_CHG },
        { "hopLimit", DHCPRELAY_BOUNDLIMIT_CHG },
        { "serverPolicy", DHCPRELAY_SELECTPOLICY_CHG },
        { "serverAddrs", DHCPRELAY_SERVERADDRLIST_CHG }
    };

    /**
     * Same name-to-bit layout for interface relay settings; vlanBroadcastFlag maps to 0x800.
     */
    public static final Object[][] z_dhcpRelayIfCfgMasks = {
        { "isEnable", DHCPRELAY_ENABLE_CHG },
        { "dhcpRelayServerAddrs", DHCPRELAY_SERVERADDRLIST_CHG },
        { "dhcpRelayGiaddrs", DHCPRELAY_IPRELAYGIADDRLIST_CHG },
        { "dhcpRelaySourceOptAddrs", SOURCEIP_CONF_CHG },
        { "vlanBroadcastFlag", VLAN_BROADCAST_FLAG }
    };

    /**
     * Compared with the running process ID in isPTNDev.
     */
    private static final int V8ROUTER_MGRID = 622;
    /**
     * Option 82 entries whose code equals this value are skipped by decodeOption82Conf.
     */
    public static final int OPT_FORMAT_CN_HUAWEI = 6;
    /**
     * Created during class initialization; the private constructor keeps this the only instance.
     */
    public static final Utility INSTANCE = new Utility();
    
    /**
     * Kept private and handed out only through getDhcpSnpIfCfgMasks.
     */
    private static final Object[][] Z_DHCP_SNOOPING_IF_CFG_MASKS = { 
            { "dhcpSnpEnable", DHCP_SNP_ENABLE_CHG }, 
            { "checkArpEnable", DHCP_SNP_CHECK_ARP_ENABLE_CHG }, 
            { "checkIpEnable", DHCP_SNP_CHECK_IP_ENABLE_CHG } 
        };

    public static Object[][] getDhcpSnpIfCfgMasks() {
        // ArrayUtils.clone copies only the outer array, so a caller can replace rows in its copy
        // without touching this table, but the row arrays themselves are shared.
        return ArrayUtils.clone(Z_DHCP_SNOOPING_IF_CFG_MASKS);
    }

    public static final int NDNS_MULTICAST_ENABLE_CHG = 0x4000000;

    @SuppressWarnings("unchecked")
    public <T extends IAsnTranslator<QAsnDhcpRelay, DhcpRelayIfCfg>> T getDhcpTranslator() {
        // Looks up the registered translator rather than building one; the unchecked cast means a
        // mismatched T fails with ClassCastException where the caller uses the result.
        return (T)Activator.getAsnTranslator(QAsnDhcpRelay.class, DhcpRelayIfCfg.class);
    }

    public DhcpRelayIfCfg decodeSap(QAsnDhcpRelay asn, IAsnTranslationContext context) throws VMFException {

        // Unlike getDhcpTranslator, builds a new relay translator on every call.
        IAsnTranslator<QAsnDhcpRelay, DhcpRelayIfCfg> translator = new QAsnDhcpRelayTranslator();
        return translator.decode(asn, context);

    }

    /**
     * DhcpRelay common attribute translate
     * 
     * @param asn
     * @param context
     * @return
     * @throws VMFException
     */
    public DhcpInterface decodeDhcpInterface(QAsnDhcpRelay asn, IAsnTranslationContext context) throws VMFException {
        QAsnDhcpInterfaceTranslator interfaceTranslator = new QAsnDhcpInterfaceTranslator();
        DhcpInterface mo = new DhcpInterface();
        // This decode overload fills the supplied DhcpInterface instead of returning a new object.
        interfaceTranslator.decode(asn, mo, context);
        return mo;
    }

    public DhcpOpt82Intf decodeOpt82Intf(QAsnDhcpRelay asn, IAsnTranslationContext context) throws VMFException {
        IAsnTranslator<QAsnDhcpRelay, DhcpOpt82Intf> translator = new QAsnOption82InsTranslator();
        return translator.decode(asn, context);
    }

    /**
     * Returns only entries to keep or add; the result is an empty list, never null, when asn is
     * null or has no option 82 entries.
     */
    public Collection<DhcpIntfOpt82Formate> decodeOption82Conf(QAsnDhcpRelay asn, IAsnTranslationContext context)
            throws VMFException {

        Collection<DhcpIntfOpt82Formate> opt82s = new ArrayList<DhcpIntfOpt82Formate>();

        if (asn == null || CollectionUtils.isEmpty(asn.lstOption82Conf)) {
            return opt82s;
        }

        IAsnTranslator<QAsnOption82Conf, DhcpIntfOpt82Formate> decoder = new QAsnOption82ConfTranslator();

        for (Object asnopt82 : asn.lstOption82Conf) {
            // List elements are raw Objects; anything other than QAsnOption82Conf throws
            // ClassCastException here.
            QAsnOption82Conf qAsnOpt82 = (QAsnOption82Conf)asnopt82;
            // A mask of 2 is the value decodeModifyOption82Conf treats as a delete, so deleted
            // entries are left out; a null mask is kept.
            if (qAsnOpt82.poOperMask != null && qAsnOpt82.poOperMask == 2) {
                continue;
            }
            // 此格式的配置此处跳过
            if (qAsnOpt82.code == OPT_FORMAT_CN_HUAWEI) {
                continue;
            }
            // A fresh target object per entry keeps results from sharing state.
            DhcpIntfOpt82Formate opt82 = new DhcpIntfOpt82Formate();
            decoder.decode(qAsnOpt82, opt82, context);
            opt82s.add(opt82);
        }
        return opt82s;
    }

    /**
     * Pairs deletes with creates so that a remove-and-readd of the same entry becomes one modify.
     * Example: A marked 2 and an equal A' marked 1 become a modify of userDefineText and
     * optFormat; an unmatched B marked 2 stays a delete; an unmatched C marked 1 stays a create.
     * The result holds unmatched deletes plus every create.
     */
    public Collection<DhcpIntfOpt82Formate> decodeModifyOption82Conf(QAsnDhcpRelay asn,
        IAsnTranslationContext context) throws VMFException {
        Collection<DhcpIntfOpt82Formate> opt82s = new ArrayList<DhcpIntfOpt82Formate>();
        if (asn == null || CollectionUtils.isEmpty(asn.lstOption82Conf)) {
            return opt82s;
        }
        Collection<DhcpIntfOpt82Formate> deletes = new ArrayList<>();
        Collection<DhcpIntfOpt82Formate> creates = new ArrayList<>();
        IAsnTranslator<QAsnOption82Conf, DhcpIntfOpt82Formate> decoder = new QAsnOption82ConfTranslator();
        for (Object asnopt82 : asn.lstOption82Conf) {
            // A null or zero mask means the entry is unchanged, so it is neither decoded nor
            // recorded.
            if (((QAsnOption82Conf)asnopt82).poOperMask == null || ((QAsnOption82Conf)asnopt82).poOperMask == 0) {
                continue;
            }
            DhcpIntfOpt82Formate opt82 = new DhcpIntfOpt82Formate();
            decoder.decode((QAsnOption82Conf)asnopt82, opt82, context);
            // Only 2 means delete; any other nonzero mask is handled as a create.
            if (((QAsnOption82Conf)asnopt82).poOperMask == 2) {
                deletes.add(opt82);
                // 手动删除
                context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class).addDelete(opt82);
            } else {
                creates.add(opt82);
                // 手动新增
                context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class).addCreate(opt82);
            }
        }
        // Matching relies on DhcpIntfOpt82Formate.equals; each delete is compared with every
        // create, so the cost grows with the product of the two counts.
        for (DhcpIntfOpt82Formate delete : deletes) {
            boolean modify = false;
            for (DhcpIntfOpt82Formate create : creates) {
                if (delete.equals(create)) {
                    modify = true;
                    break;
                }
            }
            if (!modify) {
                // 没有对应的新增，保留删除
                context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class).addDelete(delete);
                // Unmatched deletes are returned so the caller sees them alongside the creates.
                opt82s.add(delete);
            } else {
                // 操作转为修改，取消删除
                context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class).cancelDelete(delete);
            }
        }
        // Runs after the delete pass, so the delete of a matched pair has already been cancelled
        // before its create is turned into a modify.
        for (DhcpIntfOpt82Formate create : creates) {
            boolean modify = false;
            for (DhcpIntfOpt82Formate delete : deletes) {
                if (delete.equals(create)) {
                    modify = true;
                    // 实际为修改操作，取消新增
                    context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class).cancelCreate(create);
                    // 标记为修改
                    context.getTransactionContext()
                        .addChangeRecord(DhcpIntfOpt82Formate.class)
                        .addModify(create, Arrays.asList("userDefineText", "optFormat"));
                    break;
                }
            }
            if (!modify) {
                context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class).addCreate(create);
            }
            // Every create is returned, including those now recorded as modifies.
            opt82s.add(create);
        }
        return opt82s;
    }

    public void decodeDhcpSnpInterface(QAsnDhcpSnooping asn, Interface mo, IAsnTranslationContext context,
        Integer mask) throws VMFException {
        // An enableState of -1 or lower stops decoding before anything is recorded or linked to
        // mo.
        if (asn.enableState <= -1) {
            logger.warn("decodeDhcpSnpInterface dhcp snp enableState is invalid, enableState={}", asn.enableState);
            return;
        }
        // Device, VR ID and interface name are copied from mo so that the existence check and
        // change records identify the same row.
        DhcpSnpInterface dhcpSnpIfm = new QAsnDhcpSnpInterfaceTranslator().decode(asn, context);
        AsnTranslatorUtil.copyDevAndVrId(mo, dhcpSnpIfm);
        dhcpSnpIfm.setIfName(mo.getIfName());
        // The database check runs once, before the branch, and decides between create and modify
        // in both helper paths.
        boolean exist = exist(DhcpSnpInterface.class, Collections.singletonList(dhcpSnpIfm));
        // Order sets precedence: an add bit wins over a delete bit, which wins over a property
        // change; with none set nothing is recorded, though the key-reference check below still
        // runs.
        if (AsnTranslatorUtil.isMaskChanged(mask, IF_ADD_CHG)) {
            // 接口添加
            doCreateDhcpSnpIf(context, dhcpSnpIfm, exist);
        } else if (AsnTranslatorUtil.isMaskChanged(mask, IF_DEL_CHG)) {
            // Interfaces whose name contains a dot have the delete placed in the DB change record;
            // all others use the ordinary change record.
            if (isSubIf(mo.getIfName())) {
                context.getTransactionContext().addDBChangeRecord(DhcpSnpInterface.class).addDelete(dhcpSnpIfm);
            } else {
                context.getTransactionContext().addChangeRecord(DhcpSnpInterface.class).addDelete(dhcpSnpIfm);
            }
        } else if (AsnTranslatorUtil.isMaskChanged(mask, DHCP_SNP_CHG)) {
            // 接口属性变更
            doModifyDhcpSnpIf(context, dhcpSnpIfm, asn.poOperMask, exist);
        }
        /*
         * 这里判断是否DhcpSnpInterface存在修改和新增，如有，就添加到mo的keyRefMo中
         */
        IMOChangeRecord<DhcpSnpInterface> dbChangeRecord =
            context.getTransactionContext().getDBChangeRecord(DhcpSnpInterface.class);
        // hasChanges looks at the whole record for the class, so changes recorded earlier in the
        // same transaction also cause the link; the DB record is fetched with get rather than add
        // and can be null, hence the null check.
        if (context.getTransactionContext().getChangeRecord(DhcpSnpInterface.class).hasChanges()
            || dbChangeRecord != null && dbChangeRecord.hasChanges()) {
            mo.addKeyRefMo(dhcpSnpIfm);
        }
    }

    public void decodeDhcpSnpIfStaticBindTbl(QAsnDhcpSnooping asn, Interface mo, IAsnTranslationContext context,
        Integer mask) throws VMFException {
        // The string argument names the ASN table the translator reads: the full table when the
        // interface is added or removed, otherwise the separate add and delete lists, which may
        // both be processed in one call.
        if (AsnTranslatorUtil.isMaskChanged(mask, IF_ADD_CHG)) {
            doCreateDhcpSnpIfStaticBingTbl("poIfStaticBindTbl", asn, mo, context);
        } else if (AsnTranslatorUtil.isMaskChanged(mask, IF_DEL_CHG)) {
            doDeleteDhcpSnpIfStaticBindTbl("poIfStaticBindTbl", asn, mo, context);
        } else {
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, DHCP_SNP_IS_STATIC_BIND_TBL_ADD)) {
                doCreateDhcpSnpIfStaticBingTbl("poIfStaticBindTblAdd", asn, mo, context);
            }
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, DHCP_SNP_IS_STATIC_BIND_TBL_DEL)) {
                doDeleteDhcpSnpIfStaticBindTbl("poIfStaticBindTblDel", asn, mo, context);
            }
        }
    }

    /**
     * Builds a new relay translator per call, as decodeSap does, and returns the encoded ASN.
     */
    public QAsnDhcpRelay encodeSap(DhcpRelayIfCfg mo, IAsnTranslationContext context) throws VMFException {

        IAsnTranslator<QAsnDhcpRelay, DhcpRelayIfCfg> translator = new QAsnDhcpRelayTranslator();
        return translator.encode(mo, context);

    }

    /**
     * Instance field, initialized when INSTANCE is constructed; the static methods do not log.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private Utility() {
    }

    /**
     * When the row already exists, an interface add becomes a modify of the three snooping flags
     * instead of a second create.
     */
    private void doCreateDhcpSnpIf(IAsnTranslationContext context, DhcpSnpInterface dhcpSnpIfm, boolean exist) {
        if (exist) {
            Collection<String> modifies = Arrays.asList("dhcpSnpEnable", "checkArpEnable", "checkIpEnable");
            context.getTransactionContext().addChangeRecord(DhcpSnpInterface.class).addModify(dhcpSnpIfm, modifies);
        } else {
            context.getTransactionContext().addChangeRecord(DhcpSnpInterface.class).addCreate(dhcpSnpIfm);
        }
    }

    private void doModifyDhcpSnpIf(IAsnTranslationContext context, DhcpSnpInterface dhcpSnpIfm,
        Integer dhcpSnoopingMask, boolean exist) {
        // Passes the name-to-bit table with poOperMask; with a mask of 0x5 the matching rows are
        // dhcpSnpEnable (0x1) and checkIpEnable (0x4).
        AsnTranslatorUtil.setChanged(dhcpSnpIfm, Utility.getDhcpSnpIfCfgMasks(), dhcpSnoopingMask, context);
        // For a row already in the database the recorded modifies are left as they are.
        if (exist) {
            logger.info("doModifyDhcpSnpIf dhcpSnpIfm is exist");
            return;
        }
        // For a row not yet in the database, a change to dhcpSnpEnable turns the pending modify
        // into a create; changes to only the check flags stay modifies.
        PropertyChangeItem item = context.getTransactionContext()
            .getChangeRecord(DhcpSnpInterface.class)
            .getPropertyChangeItem(dhcpSnpIfm, "dhcpSnpEnable");
        if (item != null) {
            // The create is added before the modify is cancelled, so the object always keeps a
            // pending record.
            context.getTransactionContext().addChangeRecord(DhcpSnpInterface.class).addCreate(dhcpSnpIfm);
            context.getTransactionContext().addChangeRecord(DhcpSnpInterface.class).cancelModify(dhcpSnpIfm);
        }
    }

    private void doCreateDhcpSnpIfStaticBingTbl(String dhcpSnpIfBindType, QAsnDhcpSnooping asn, Interface mo,
        IAsnTranslationContext context) {
        Collection<DhcpSnpIfStaticBindTbl> dhcpSnpIfBindTbls =
            new QAsnDhcpSnpIfStaticBindTblTranslator().decode(dhcpSnpIfBindType, asn, mo, context);
        // An empty decode result returns without recording anything or linking to mo.
        if (dhcpSnpIfBindTbls.isEmpty()) {
            logger.info("doCreateDhcpSnpIfStaticBingTbl dhcpSnpIfBindTbls is null");
            return;
        }
        context.getTransactionContext().addChangeRecord(DhcpSnpIfStaticBindTbl.class).addCreate(dhcpSnpIfBindTbls);
        // Created entries are linked to the interface as key-reference objects.
        mo.addKeyRefMos(dhcpSnpIfBindTbls);
    }

    private void doDeleteDhcpSnpIfStaticBindTbl(String dhcpSnpIfBindType, QAsnDhcpSnooping asn, Interface mo,
        IAsnTranslationContext context) {
        Collection<DhcpSnpIfStaticBindTbl> dhcpSnpIfBindTbls =
            new QAsnDhcpSnpIfStaticBindTblTranslator().decode(dhcpSnpIfBindType, asn, mo, context);
        if (dhcpSnpIfBindTbls.isEmpty()) {
            logger.info("doDeleteDhcpSnpIfStaticBindTbl dhcpSnpIfBindTbls is null");
            return;
        }
        dhcpSnpIfBindTbls.forEach(bindTbl -> {
            // Deletes from the full table, on interface removal, go only to the DB change record;
            // deletes from the delete list use the ordinary change record.
            if ("poIfStaticBindTbl".equals(dhcpSnpIfBindType)) {
                context.getTransactionContext().addDBChangeRecord(DhcpSnpIfStaticBindTbl.class).addDelete(bindTbl);
            } else {
                context.getTransactionContext().addChangeRecord(DhcpSnpIfStaticBindTbl.class).addDelete(bindTbl);
            }
        });
        // Deleted entries are still linked to the interface.
        mo.addKeyRefMos(dhcpSnpIfBindTbls);
    }

    /************************* dhcpInterface option82 Translator *************************/

    @SuppressWarnings("unchecked")
    public <T extends IAsnTranslator<QAsnDhcpRelay, DhcpIntfOpt82Formate>> T getOption82Translator() {
        // Registry lookup with an unchecked cast, as in getDhcpTranslator.
        return (T)Activator.getAsnTranslator(QAsnDhcpRelay.class, DhcpIntfOpt82Formate.class);
    }

    /**
     * Translate ASN11 to DhcpIntfOpt82Formate.
     *
     * @param asn ASN11.
     * @param context IAsnTranslationContext.
     * @return DhcpIntfOpt82Formate.
     */
    public DhcpIntfOpt82Formate decodeSapOption82(QAsnOption82Conf asn, IAsnTranslationContext context)
        throws VMFException {
        // Builds a new option 82 translator per call and returns a new model object.
        IAsnTranslator<QAsnOption82Conf, DhcpIntfOpt82Formate> translator = new QAsnOption82ConfTranslator();
        return translator.decode(asn, context);
    }

    /**
     * Translate DhcpIntfOpt82Formate to ASN11.
     *
     * @param mo DhcpIntfOpt82Formate.
     * @param asn ASN11 to fill.
     * @param context IAsnTranslationContext.
     */
    public void encodeSapOption82(DhcpIntfOpt82Formate mo, QAsnOption82Conf asn, IAsnTranslationContext context)
        throws VMFException {
        IAsnTranslator<QAsnOption82Conf, DhcpIntfOpt82Formate> translator = new QAsnOption82ConfTranslator();
        // Fills the caller's asn rather than returning a new one.
        translator.encode(mo, asn, context);
    }

    public <T extends VmfMO> void addMo2Context(Context cxt, EOperationType operType, Class<T> clazz, T mo,
        VmfMO mainMo) {
        // CREATE and PREDEPLOY record a create, DELETE a delete, and GET nothing; each of these,
        // as well as DEPLOY and UNDEPLOY, then continues to addKeyRef2MainMo.
        switch (operType) {
            case CREATE:
            case PREDEPLOY:
                cxt.addChangeRecord(clazz).addCreate(mo);
                break;
            case DEPLOY:
                if (mo instanceof DeployableMO) {
                    // break leaves only the switch, so an object already deployed records nothing,
                    // but is still linked to mainMo.
                    if (Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus())) {
                        break;
                    }
                    ((DeployableMO)mo).setDeployStatus(1);
                    // The status change is stored in the DB change record, separately from the
                    // create recorded below.
                    cxt.addDBChangeRecord(clazz).addModify(mo,
                        new PropertyChangeItem("deployStatus", 1, 0));
                }
                // Objects that are not DeployableMO reach this line directly, so DEPLOY always
                // records a create for them.
                cxt.addChangeRecord(clazz).addCreate(mo);
                break;
            case UNDEPLOY:
                if (mo instanceof DeployableMO) {
                    // An object whose status is not 1 is left unrecorded but still linked to
                    // mainMo.
                    if (!((DeployableMO)mo).getDeployStatus().equals(1)) {
                        break;
                    }
                    ((DeployableMO)mo).setDeployStatus(0);
                    cxt.addDBChangeRecord(clazz).addModify(mo,
                        new PropertyChangeItem("deployStatus", 0, 1));
                }
                // The interface is read from a context property keyed by the Interface class name
                // and may be absent.
                Interface interfaceInstance = (Interface)cxt.getProperty(Interface.class.getName());
                IInterfaceUtilExtPoint iInterFace = (IInterfaceUtilExtPoint)ExtendPointServiceMgr.getInstance()
                    .getExtendPoitService(IInterfaceUtilExtPoint.class);
                // A delete is recorded only when all four checks pass: the interface property is
                // set, its name has no dot, no IInterfaceUtilExtPoint service is registered, and
                // mo is not a static bind entry. Otherwise UNDEPLOY only updates deployStatus.
                if (null != interfaceInstance && !interfaceInstance.getIfName().contains(".") && null == iInterFace
                    && !(mo instanceof DhcpSnpIfStaticBindTbl)) {
                    cxt.addChangeRecord(clazz).addDelete(mo);
                }
                break;
            case DELETE:
                cxt.addChangeRecord(clazz).addDelete(mo);
                break;
            case GET:
                break;
            default:
                logger.error("unsupported oper-type={}", operType.name());
                // Unlike the other cases this returns, so an unsupported type is never linked to
                // mainMo.
                return;
        }
        addKeyRef2MainMo(mainMo, mo, operType, cxt);
    }

    @SuppressWarnings("unchecked")
    private void addKeyRef2MainMo(VmfMO mainMo, VmfMO mo, EOperationType operType, Context cxt) {
        // Any null argument skips both the link and the modify mark.
        if (mainMo == null || cxt == null || mo == null) {
            return;
        }
        mainMo.addKeyRefMo(mo);
        // The change record is chosen by mainMo's runtime class.
        IMOChangeRecord<VmfMO> rcd = cxt.addChangeRecord((Class<VmfMO>)mainMo.getClass());
        switch (operType) {
            case DEPLOY:
                // Marks mainMo modified under the child's class name unless it is already being
                // created or already carries that mark, so repeated children add no duplicate
                // modify entries.
                if (!rcd.isCreated(mainMo) && !rcd.isModified(mainMo, mo.getClass().getName())) {
                    rcd.addModify(mainMo, Arrays.asList(mo.getClass().getName()));
                }
                break;
            case UNDEPLOY:
                if (!rcd.isDeleted(mainMo) && !rcd.isModified(mainMo, mo.getClass().getName())) {
                    rcd.addModify(mainMo, Arrays.asList(mo.getClass().getName()));
                }
                // Other operation types only add the link without marking mainMo.
                break;
            default:
                break;
        }
    }

    /**
     * Only DEPLOY removes the links of the given class; every other type leaves mainMo unchanged.
     */
    public <T extends VmfMO> void removeKeyRef2MainMo(VmfMO mainMo, Class<T> clazz, EOperationType operType) {
        if (mainMo == null) {
            return;
        }
        switch (operType) {
            case DEPLOY:
                mainMo.removeKeyRefMos(clazz);
                break;
            default:
                break;
        }
    }

    /**
     * Writes in its own Context and returns early if any element is already in the database, so
     * with three objects and one stored, none are deployed.
     */
    public <T extends VmfMO> void deployMo(Collection<T> mos, Class<T> clazz, boolean deployDev) throws VMFException {
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Context cxt = new Context();
        IMOChangeRecord<T> rcd = cxt.addChangeRecord(clazz);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
        Collection<T> moInDbs = dao.exists(clazz, mos);
        if (!moInDbs.isEmpty()) {
            return;
        }
        rcd.addCreate(mos);
        if (deployDev) {
            // The feature and device ID of the first element are used for the whole collection.
            T mo = mos.iterator().next();
            Map<FeatureName, Collection<Class<? extends VmfMO>>> features =
                new HashMap<FeatureName, Collection<Class<? extends VmfMO>>>();
            features.put(mo.getFeatureName(), Arrays.asList((Class<? extends VmfMO>)clazz));
            DeviceAccessorFactory.getDefaultNetconfDeployer(mo.getDevID(), cxt).merge(features);
        }
        // Persists the pending creates right away.
        dao.merge(clazz, true);
        // Creates are cancelled after the merge so the Context no longer holds them.
        for (T mo : mos) {
            cxt.addChangeRecord(clazz).cancelCreate(mo);
        }
    }

    /**
     * Unlike deployMo there is no existence check; the deletes are merged unconditionally.
     */
    public <T extends VmfMO> void unDeployMo(Collection<T> mos, Class<T> clazz, boolean deployDev) throws VMFException {
        if (mos == null || mos.isEmpty()) {
            return;
        }
        Context cxt = new Context();
        IMOChangeRecord<T> rcd = cxt.addChangeRecord(clazz);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
        rcd.addDelete(mos);
        if (deployDev) {
            T mo = mos.iterator().next();
            Map<FeatureName, Collection<Class<? extends VmfMO>>> features =
                new HashMap<FeatureName, Collection<Class<? extends VmfMO>>>();
            features.put(mo.getFeatureName(), Arrays.asList((Class<? extends VmfMO>)clazz));
            DeviceAccessorFactory.getDefaultNetconfDeployer(mo.getDevID(), cxt).merge(features);
        }
        dao.merge(clazz, true);
    }

    /**
     * Only CREATE triggers an immediate delete of the stored row with the same key, in a separate
     * Context, so the later create starts from an empty slot.
     */
    @SuppressWarnings("unchecked")
    public static <T extends VmfMO> void deleteBeforeCreate(T mo, EOperationType operType) throws VMFException {
        if (mo == null) {
            return;
        }
        if (EOperationType.CREATE.equals(operType)) {
            Context delContext = new Context(false);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(delContext);
            IMOChangeRecord<T> chr = delContext.addDBChangeRecord((Class<T>)mo.getClass());
            chr.addDelete(mo);
            dao.merge(mo.getClass(), true);
        }
    }

    /**
     * Returns true for any process whose ID differs from V8ROUTER_MGRID; the result is boxed.
     */
    public static Boolean isPTNDev() {
        return ProcessInfoHelper.getRuntimeProcessInfo().getProcID() != V8ROUTER_MGRID;
    }

    /**
     * Compares the application name constant with V8VMF_APP.
     */
    public static boolean isVmf() {
        return V8VMF_APP.equals(VmfCommonContants.APP_NAME);
    }

    /**
     * @return
     *         true-子接口
     *         false-非子接口
     */
    public static boolean isSubIf(String ifName) {
        // A dot anywhere in the name counts; a null name throws NullPointerException.
        return ifName.contains(".");
    }

    public void addPoExAttrList(QAsnDhcpSnooping asn, String name, String value) {
        // The extra attribute list is created on first use; later calls append without checking
        // for a repeated name.
        if (asn.poExAttrList == null) {
            logger.info("addPoExAttrList init QAsnNVSList");
            asn.poExAttrList = new QAsnNVSList();
        }
        QAsnNameAndValueString nameAndValue = new QAsnNameAndValueString();
        nameAndValue.name = StringUtil.globalByte(name);
        nameAndValue.value = StringUtil.globalByte(value);
        asn.poExAttrList.add(nameAndValue);
    }

    /**
     * Queries the default DAO outside any transaction; returns true if at least one element is
     * stored, and returns false after logging a query error, which sends callers down the create
     * path.
     */
    public <T> boolean exist(Class<T> clazz, Collection<T> mos) {
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        try {
            Collection<T> moInDbs = dao.exists(clazz, mos);
            return !moInDbs.isEmpty();
        } catch (VMFException e) {
            logger.error("exist class {} error.", clazz, e);
            return false;
        }
    }
}
