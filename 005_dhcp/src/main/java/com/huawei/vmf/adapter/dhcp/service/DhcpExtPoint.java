/*
 * Translates DHCP relay, DHCP snooping, option-82 and IPv6 ND multicast settings between QAsnSAP
 * messages and interface managed objects, acting as an interface extension point. On decode it
 * reads existing rows through DhcpDao and queues creates, modifies and deletes in the transaction
 * context. Change records are used for changes that go to the device, and DB change records for
 * changes that only touch the database. Each resulting object is attached to the interface with
 * addKeyRefMo. processSAP and processSAPForDhcpSnp first load database rows into the transaction
 * context for each interface; encode then reads the objects attached to the interface and fills
 * the QAsnSAP response. The L3vpnInstance context property decides whether decode does anything
 * and which defaults encode writes.
 */
package com.huawei.vmf.adapter.dhcp.service;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddress;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpSnooping;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnOption82Conf;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnOption82ConfList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.dhcp.dao.DhcpDao;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpInterfaceTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpSnpIfStaticBindTblTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnDhcpSnpInterfaceTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnOption82ConfTranslator;
import com.huawei.vmf.adapter.dhcp.translation.asn.QAsnOption82InsTranslator;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayGiaddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayServerAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelaySourceOptAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Qasn对象和Mo对象转换切面类
 *
 */
public class DhcpExtPoint implements IIfmAssociateFunctionExtPoint {
    private static final Logger LOGGER = LoggerFactory.getLogger(DhcpExtPoint.class);
    /**
     * 层析添加server ip mask值: 0x101
     */
    public static final int ADD_SERVER_IP_MASK = 0x000101;

    /**
     * decode 模型
     * @param req
     * @param mo
     * @param context
     */
    @Override
    public void decode(FStruct req, Interface mo, IAsnTranslationContext context) {
        // Only VPN interfaces are decoded. Without an L3vpnInstance in the context the method
        // returns early, so no relay, IPv6 or snooping change is queued for a plain L3 interface.
        L3vpnInstance vpninstance = (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        if (null == vpninstance) {
            // 非vpn接口不处理
            return;
        }

        // Registers the interface in the context under its class name before any of the decode
        // steps below run.
        context.addProperty(Interface.class.getName(), mo);
        // The request must be a QAsnSAP; any other FStruct raises a ClassCastException, which
        // nothing in this method catches.
        QAsnSAP asn = (QAsnSAP) req;
        // Service decoding (IPv6 and relay) runs before snooping. Each step catches its own
        // VMFException, so a failure in one still lets the other run.
        decodeService(asn, mo, context);
        decodeDhcpSnp(asn, mo, context);
    }

    /**
     * Picks the relay and IPv6 path by operation type. A modify only touches what the SAP mask
     * marks as changed, while every other operation type decodes the whole relay block.
     */
    private void decodeService(QAsnSAP asn, Interface mo, IAsnTranslationContext context) {
        try {
            // 修改
            if (EOperationType.MODIFY.equals(context.getOperType())) {
                // V9区分IPv4和IPv6状态使能
                if ((AsnTranslatorUtil.isMaskChanged(asn.poOperMask, Utility.NDNS_MULTICAST_ENABLE_CHG) || AsnTranslatorUtil
                    .isMaskChanged(asn.poOperMask, 1) || AsnTranslatorUtil
                    .isMaskChanged(asn.poOperMask, 2))
                    && (null != asn.ctpKey)
                    && !Utility.isPTNDev()) {
                    // On modify, IPv6 is decoded only when the ND multicast bit or mask bit 1 or 2
                    // is set, a ctp key is present, and the device is not PTN.
                    decodeIpv6(asn, mo, context);

                }
                if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, Utility.DHCP_CHG)
                    || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 1)
                    || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 2)) {
                    // The relay is decoded only when the DHCP change bit or mask bit 1 or 2 is
                    // set; otherwise existing relay rows are left untouched.
                    decodeDhcpForModifyService(asn, mo, context);
                }
            } else {
                // PTN不支持IPv6相关特性
                if (!Utility.isPTNDev()) {
                    // Outside modify, IPv6 is decoded whatever the mask says, except on PTN, and
                    // the relay decode below always runs.
                    decodeIpv6(asn, mo, context);
                }
                decodeDhcpForNotModifyService(asn, mo, context);
            }
        } catch (VMFException e) {
            // The error is logged and swallowed, so decode returns normally; any records queued
            // before the exception stay in the transaction.
            LOGGER.error("DhcpExtPoint.decode error", e);
        }
    }

    private void decodeDhcpSnp(QAsnSAP asn, Interface mo, IAsnTranslationContext context) {
        // Snooping is handled only when Utility.isVmf() is true, and the same check guards the
        // encode and preload paths.
        if (!Utility.isVmf()) {
            return;
        }
        try {
            // A modify passes the real SAP mask down, while a predeploy passes a fixed mask of 1.
            // Any other operation type is only logged and queues nothing.
            if (EOperationType.MODIFY.equals(context.getOperType())) {
                if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask,
                    Utility.DHCP_SNP_CHG)
                    || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 1)
                    || AsnTranslatorUtil
                    .isMaskChanged(asn.poOperMask, 2)) {
                    decodeDhcpSnp(asn.poDhcpSnooping, mo, context, asn.poOperMask);
                }
            } else if (EOperationType.PREDEPLOY.equals(context.getOperType())) {
                // 预部署场景
                decodeDhcpSnp(asn.poDhcpSnooping, mo, context, 1);
            } else {
                LOGGER.warn("decodeDhcpSnp unsupported operation type {}", context.getOperType());
            }
        } catch (VMFException e) {
            LOGGER.error("decodeDhcpSnp error", e);
        }
    }

    /**
     * A null snooping block means there is nothing to decode. Otherwise the snooping interface is
     * decoded first and then the static binding table, both with the same mask.
     */
    private void decodeDhcpSnp(QAsnDhcpSnooping asn, Interface mo, IAsnTranslationContext context,
        Integer mask) throws VMFException {
        if (asn == null) {
            return;
        }
        Utility.INSTANCE.decodeDhcpSnpInterface(asn, mo, context, mask);
        Utility.INSTANCE.decodeDhcpSnpIfStaticBindTbl(asn, mo, context, mask);
    }

    /**
     * Handles a relay change. If a relay row is already stored it is updated or deleted; if none
     * is stored it is created from the request. Option-82 formats are processed last in both
     * cases.
     */
    private void decodeDhcpForModifyService(QAsnSAP asn, Interface mo,
        IAsnTranslationContext context) throws VMFException {
        // 下层不关心的信息，无需下发
        if (asn.poOperMask == null || asn.poOperMask == 0) {
            return;
        }

        // The DAO is taken from the factory on every call rather than kept in a field.
        DhcpDao dao = (DhcpDao) (DaoFactory.getInstance())
            .getExtendDao(DaoFactory.VMF_DB, null, DhcpDao.class);

        // 查询接口级配置
        DhcpRelayIfCfg dhcpRelayResult = dao.queryDhcpRelayIfCfg(mo);
        // A false result means a non-delete request arrived without a relay block. In that case
        // option-82 format handling is skipped as well.
        if (dhcpRelayResult != null) {
            boolean isSuccess = docodeDhcpRelay(asn, mo, dhcpRelayResult, dao, context);
            if (!isSuccess) {
                return;
            }
        } else {
            // 未查询到Record，只可能是新建数据导致
            if (asn.poDhcpRelay == null) {
                return;
            }
            // A delete (mask 2) with no stored relay row has nothing to remove, so the method
            // returns before touching option-82 formats.
            if (asn.poOperMask == 2) {
                return;
            }

            // 新建一条或者多条
            DhcpRelayIfCfg delayMo = Utility.INSTANCE.decodeSap(asn.poDhcpRelay, context);
            // cancelModify is called for the decoded relay object before it is queued as a create
            // below.
            context.getTransactionContext().addChangeRecord(DhcpRelayIfCfg.class)
                .cancelModify(delayMo);
            // A source address entry is built only when the request carries non-empty bytes. It is
            // keyed by the relay's device, VR and interface name, marked non-vendor, with option
            // code 0 and vendor class "-".
            if (asn.poDhcpRelay.postrIPRelaySourceIPAddr != null
                && asn.poDhcpRelay.postrIPRelaySourceIPAddr.length != 0) {
                DhcpRelaySourceOptAddr sourceAddr = new DhcpRelaySourceOptAddr();
                sourceAddr.setDevID(delayMo.getDevID());
                sourceAddr.setVrID(delayMo.getVrID());
                sourceAddr.setInterfaceName(delayMo.getInterfaceName());
                sourceAddr.setIsVendor(false);
                sourceAddr.setOptionCode(0);
                sourceAddr.setVendorClass("-");
                // The bytes are turned into a String with the platform default charset.
                sourceAddr.setSourceAddr(new String(asn.poDhcpRelay.postrIPRelaySourceIPAddr));
                List<DhcpRelaySourceOptAddr> dhcpRelaySourceOptAddrs = new ArrayList<>();
                dhcpRelaySourceOptAddrs.add(sourceAddr);
                delayMo.addDhcpRelaySourceOptAddrs(dhcpRelaySourceOptAddrs);
            }
            // The create is queued after the source address is attached, so the created relay
            // object already holds its source entry.
            context.getTransactionContext().addChangeRecord(DhcpRelayIfCfg.class).addCreate(delayMo);
            mo.addKeyRefMo(delayMo);

            // 单独处理opt82 mode
            if (asn.poDhcpRelay.poOption82Mode != null
                && asn.poDhcpRelay.poOption82Mode != -1) {
                DhcpOpt82Intf decodeOpt82Intf =
                    Utility.INSTANCE.decodeOpt82Intf(asn.poDhcpRelay, context);
                if (decodeOpt82Intf != null) {
                    // An existing option-82 row is modified and a missing one is created. For a
                    // modify, the property list names only rebuildEnable when the mode is 1, and
                    // only insertEnable for any other mode.
                    DhcpOpt82Intf dhcpOpt82Intf = dao.queryDhcpOption82Intf(mo);
                    if (null == dhcpOpt82Intf) {
                        context.getTransactionContext().addChangeRecord(DhcpOpt82Intf.class)
                            .addCreate(decodeOpt82Intf);
                    } else {
                        ArrayList<String> dhcpOpt82IntfParlist = new ArrayList<String>();
                        if (1 == asn.poDhcpRelay.poOption82Mode) {
                            dhcpOpt82IntfParlist.add("rebuildEnable");
                        } else {
                            dhcpOpt82IntfParlist.add("insertEnable");
                        }
                        context.getTransactionContext().addChangeRecord(DhcpOpt82Intf.class)
                            .addModify(decodeOpt82Intf, dhcpOpt82IntfParlist);
                    }
                    mo.addKeyRefMo(decodeOpt82Intf);
                }
            }

            // 新建DhcpInterface
            if (asn.poDhcpRelay.poIpttlValue != null && asn.poDhcpRelay.poIpttlValue > 0
                && asn.poDhcpRelay.poIpttlValue <= 255) {
                DhcpInterface decodeDhcpInterface =
                    Utility.INSTANCE.decodeDhcpInterface(asn.poDhcpRelay, context);
                if (decodeDhcpInterface != null) {
                    context.getTransactionContext().addChangeRecord(DhcpInterface.class)
                        .addCreate(decodeDhcpInterface);
                    mo.addKeyRefMo(decodeDhcpInterface);
                }
            }
        }

        // Option-82 formats are reconciled whether the relay was newly created or already existed.
        docodeDhcpOption82Formates(asn, mo, dao, context);
    }

    /**
     * Updates or deletes an existing relay config. It returns false only when the request is not a
     * delete (mask 2) and has no relay block; otherwise it returns true.
     */
    private boolean docodeDhcpRelay(QAsnSAP asn, Interface mo, DhcpRelayIfCfg dhcpRelayResult,
        DhcpDao dao, IAsnTranslationContext context) throws VMFException {
        // 处理Giaddr
        Collection<DhcpRelayGiaddr> giadd = dao.queryDhcpRelayGiaddr(mo);
        // The stored config is filled with its giaddr, server and source-address rows. A delete
        // record then carries them, and the modify path can compare the request against them.
        dhcpRelayResult.addDhcpRelayGiaddrs(giadd);

        // 处理ServerAddr
        Collection<DhcpRelayServerAddr> serverAddr = dao.queryDhcpRelayServerAddr(mo);
        dhcpRelayResult.addDhcpRelayServerAddrs(serverAddr);

        // 处理sourceaddr
        Collection<DhcpRelaySourceOptAddr> relaySourceAddr = dao.queryRelaySourceOptAddr(mo);
        dhcpRelayResult.addDhcpRelaySourceOptAddrs(relaySourceAddr);

        // 处理 DHCPInterface
        DhcpInterface dhcpInterfaceResult = dao.queryDhcpInterface(mo);

        DhcpRelayIfCfg delayMo = null;
        // Mask 2 is treated as deletion of the relay feature on this interface.
        if (asn.poOperMask == 2) {
            // 判断V9 下发的vpn删除是级联导致的，还是用户删除导致
            L3vpnInstance vpninstance =
                (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
            // 查询V5流水中的vrf状态
            L3vpnIf l3vpnIf = new L3vpnIf();
            // Builds the lookup key from device, VRF and interface name. Deploy status 0 is the
            // value used when no stored row is found.
            l3vpnIf.setDevID(mo.getDevID());
            l3vpnIf.setVrfName(vpninstance.getVrfName());
            l3vpnIf.setIfName(mo.getIfName());
            l3vpnIf.setDeployStatus(0); // 查询不到时的默认下发状态
            // When the query returns nothing, the key object itself is used, and its deploy status
            // 0 sends the deletes to the DB-only branch.
            L3vpnIf dbL3If =
                dao.queryByKey(L3vpnIf.class, Arrays.asList(l3vpnIf), false).stream().findFirst()
                    .orElse(l3vpnIf);

            // 删除操作
            if (null != dhcpRelayResult) {
                LOGGER.info("docodeDhcpRelay mo.getiQIfType() : {}", mo.getiQIfType());
                // 在特性未下发到底层，在vpn子接口(包含bd和vlanif)删除时，需要同步删除数据库中的数据
                if (dbL3If.getDeployStatus() == 0) {
                    // V9 未成功下发,处理V6数据库表，上层V5模型自己处理
                    context.getTransactionContext().addDBChangeRecord(DhcpRelayIfCfg.class)
                        .addDelete(dhcpRelayResult);
                } else {
                    // 表示已经下发的数据，触发V9的删除
                    context.getTransactionContext().addChangeRecord(DhcpRelayIfCfg.class)
                        .addDelete(dhcpRelayResult);
                }
                // The stored relay is attached to the interface in both branches so that encode
                // and later steps can see it.
                mo.addKeyRefMo(dhcpRelayResult);
            }

            if (dhcpInterfaceResult != null) {
                // Deploy status 0 deletes the DhcpInterface row only from the database; any other
                // status queues a delete that goes down as well.
                if (dbL3If.getDeployStatus() == 0) {
                    // V9 未成功下发,处理V6数据库表，上层V5模型自己处理
                    context.getTransactionContext().addDBChangeRecord(DhcpInterface.class)
                        .addDelete(dhcpInterfaceResult);
                } else {
                    context.getTransactionContext().addChangeRecord(DhcpInterface.class)
                        .addDelete(dhcpInterfaceResult);
                }
                mo.addKeyRefMo(dhcpInterfaceResult);
            }
        } else {
            // 修改操作
            if (asn.poDhcpRelay == null) {
                // A modify without a relay block ends here with false, and the caller then also
                // skips option-82 formats.
                return false;
            }
            delayMo = Utility.INSTANCE.decodeSap(asn.poDhcpRelay, context);
            // 修改原DHCPRelay
            if (null != delayMo) {
                decodeDhcpRelayForModify(asn, mo, dhcpInterfaceResult, delayMo, giadd, serverAddr,
                    relaySourceAddr, context);
            }
        }

        // 处理 Option82
        DhcpOpt82Intf opt82Intf = dao.queryDhcpOption82Intf(mo);
        // On delete, the stored option-82 interface row is always removed through a DB-only
        // record, whatever the deploy status is.
        if (asn.poOperMask == 2) {
            if (opt82Intf != null) {
                // 删除Opt82 关联格式，是这个特性相关的
                context.getTransactionContext().addDBChangeRecord(DhcpOpt82Intf.class)
                    .addDelete(opt82Intf);
                mo.addKeyRefMo(opt82Intf);
            }
        } else {
            // 修改操作
            if (asn.poDhcpRelay == null) {
                return false;
            }
            Integer dhcpOperMask = asn.poDhcpRelay.poOperMask;
            delayMo = Utility.INSTANCE.decodeSap(asn.poDhcpRelay, context);
            // Option-82 mode is updated only when the relay-level mask has the OPTION82_MODE_CHG
            // bit set.
            if (null != dhcpOperMask && (dhcpOperMask & Utility.OPTION82_MODE_CHG) > 0) {
                DhcpOpt82Intf decodeOpt82Intf =
                    Utility.INSTANCE.decodeOpt82Intf(asn.poDhcpRelay, context);
                IMOChangeRecord<DhcpOpt82Intf> changedReocrd =
                    context.getTransactionContext().addChangeRecord(DhcpOpt82Intf.class);
                if (null == opt82Intf) {
                    changedReocrd.addCreate(decodeOpt82Intf);
                } else {
                    // Two property items are queued on the same object, one for insertEnable and
                    // one for rebuildEnable. Each pairs the decoded value with the stored one.
                    changedReocrd.addModify(decodeOpt82Intf, new PropertyChangeItem("insertEnable",
                        decodeOpt82Intf.getInsertEnable(), opt82Intf.getInsertEnable()));
                    changedReocrd.addModify(decodeOpt82Intf, new PropertyChangeItem("rebuildEnable",
                        decodeOpt82Intf.getRebuildEnable(), opt82Intf.getRebuildEnable()));
                }
                mo.addKeyRefMo(decodeOpt82Intf);
            }
        }
        // Reaching this point means either a delete was queued or a modify was processed, so the
        // caller goes on to option-82 formats.
        return true;
    }

    private void decodeDhcpRelayForModify(QAsnSAP asn, Interface mo,
        DhcpInterface dhcpInterfaceResult, DhcpRelayIfCfg delayMo,
        Collection<DhcpRelayGiaddr> giadd, Collection<DhcpRelayServerAddr> serverAddr,
        Collection<DhcpRelaySourceOptAddr> relaySourceAddr, IAsnTranslationContext context)
        throws VMFException {

        // All branches below test bits in the relay-level mask, not in the SAP-level mask used by
        // the callers.
        Integer dhcpOperMask = asn.poDhcpRelay.poOperMask;
        // 中继源地址
        if (null != dhcpOperMask
            && (dhcpOperMask & Utility.SOURCEIP_CONF_CHG) > 0) {
            // A source address change replaces the list. One new entry is created and every stored
            // entry is deleted, with both sets added to the relay object.
            DhcpRelaySourceOptAddr sourceAddr = new DhcpRelaySourceOptAddr();
            sourceAddr.setDevID(delayMo.getDevID());
            sourceAddr.setVrID(delayMo.getVrID());
            sourceAddr.setInterfaceName(delayMo.getInterfaceName());
            sourceAddr.setIsVendor(false);
            sourceAddr.setOptionCode(0);
            sourceAddr.setVendorClass("-");
            // When the source address bytes are missing or empty, the new entry is still created,
            // just without a source address.
            if (asn.poDhcpRelay.postrIPRelaySourceIPAddr != null
                && asn.poDhcpRelay.postrIPRelaySourceIPAddr.length > 0) {
                sourceAddr.setSourceAddr(new String(asn.poDhcpRelay.postrIPRelaySourceIPAddr));
            }
            List<DhcpRelaySourceOptAddr> dhcpRelaySourceOptAddrs = new ArrayList<>();
            dhcpRelaySourceOptAddrs.add(sourceAddr);
            delayMo.addDhcpRelaySourceOptAddrs(dhcpRelaySourceOptAddrs);
            // The new entry is added first and the stored entries after it, so it comes first in
            // the relay object's list.
            delayMo.addDhcpRelaySourceOptAddrs(relaySourceAddr);
            context.getTransactionContext().addChangeRecord(DhcpRelaySourceOptAddr.class)
                .addCreate(sourceAddr);
            context.getTransactionContext().addChangeRecord(DhcpRelaySourceOptAddr.class)
                .addDelete(relaySourceAddr);
        }

        // 处理serverAddr 以及 Giaddr
        boolean isServerAddrsOverConf = false;
        // These flags decide whether the server and giaddr lists are reconciled as full
        // replacements against the stored rows.
        boolean isGiaddrAddrsOverConf = false;
        // The list-override bit turns on full reconciliation for both lists without looking at any
        // per-address masks.
        if (AsnTranslatorUtil.isMaskChanged(dhcpOperMask, Utility.DHCP_ADDRLIST_OVER_CHG)) {
            isServerAddrsOverConf = true;
            isGiaddrAddrsOverConf = true;
        } else {
            // 处理获取到的server 地址
            if (AsnTranslatorUtil.isMaskChanged(dhcpOperMask, Utility.DHCPRELAY_SERVERADDRLIST_CHG)
                || (dhcpOperMask != null && dhcpOperMask == ADD_SERVER_IP_MASK)) {
                // A server list counts as a full replacement only if no address carries its own
                // non-zero mask. For example, masks [0, 0] reconcile the list, while [0, 1] stops
                // at the second entry and skips reconciliation.
                isServerAddrsOverConf = true;
                QAsnDhcpAddress address = null;
                // When the server change bit or the exact value 0x101 is present, serverAddrList
                // must not be null, because it is iterated without a check.
                for (int i = 0; i < asn.poDhcpRelay.serverAddrList.size(); i++) {
                    address = (QAsnDhcpAddress) asn.poDhcpRelay.serverAddrList.get(i);
                    if (null != address.poOperMask && 0 != address.poOperMask) {
                        isServerAddrsOverConf = false;
                        break;
                    }
                }
            }

            // 处理获取到的giaddr 地址
            if (AsnTranslatorUtil.isMaskChanged(dhcpOperMask, Utility.DHCPRELAY_IPRELAYGIADDRLIST_CHG)) {
                // Giaddr addresses follow the same rule as servers: any address with a non-zero
                // mask turns full reconciliation off.
                isGiaddrAddrsOverConf = true;
                for (int i = 0; i < asn.poDhcpRelay.ipRelayGiaddrList.size(); i++) {
                    QAsnDhcpAddress address =
                        (QAsnDhcpAddress) asn.poDhcpRelay.ipRelayGiaddrList.get(i);
                    if (null != address.poOperMask && 0 != address.poOperMask) {
                        isGiaddrAddrsOverConf = false;
                        break;
                    }
                }
            }
        }

        if (isServerAddrsOverConf) {
            decodeDhcpRelayServerAddr(delayMo, serverAddr, context);
        }

        if (isGiaddrAddrsOverConf) {
            decodeDhcpRelayGiaddr(delayMo, giadd, context);
        }
        // The decoded relay is attached to the interface even when neither list was reconciled.
        mo.addKeyRefMo(delayMo);

        // 处理 dhcpInterface
        decodeDhcpInterface(asn, mo, dhcpInterfaceResult, context);
    }

    /**
     * Updates the relay's DhcpInterface only when the relay mask has the IP TTL change bit. An
     * existing row gets modify items for interfaceName and ipTTL, and a missing one is created.
     */
    private void decodeDhcpInterface(QAsnSAP asn, Interface mo,
        DhcpInterface dhcpInterfaceResult, IAsnTranslationContext context) throws VMFException {
        if (null != asn.poDhcpRelay.poOperMask
            && (asn.poDhcpRelay.poOperMask & Utility.DHCPINTERFACE_IPTTL_CHG) > 0) {
            // 处理 dhcpInterface
            DhcpInterface decodeDhcpInterface =
                Utility.INSTANCE.decodeDhcpInterface(asn.poDhcpRelay, context);
            if (dhcpInterfaceResult != null) {
                context.getTransactionContext().addChangeRecord(DhcpInterface.class)
                    .addModify(
                        decodeDhcpInterface,
                        new PropertyChangeItem("interfaceName", decodeDhcpInterface
                            .getInterfaceName(), dhcpInterfaceResult.getInterfaceName()));
                context.getTransactionContext().addChangeRecord(DhcpInterface.class)
                    .addModify(
                        decodeDhcpInterface,
                        new PropertyChangeItem("ipTTL",
                            decodeDhcpInterface.getIpTTL(), dhcpInterfaceResult.getIpTTL()));
                mo.addKeyRefMo(decodeDhcpInterface);
            } else {
                context.getTransactionContext().addChangeRecord(DhcpInterface.class)
                    .addCreate(decodeDhcpInterface);
                mo.addKeyRefMo(decodeDhcpInterface);
            }
        }
    }

    /**
     * Reconciles giaddr rows by key. Stored null rows are skipped, and keys repeated in one list
     * keep the last entry. Example: stored {A, B} and decoded {B, C} create C, delete A and leave
     * B as it is.
     */
    private void decodeDhcpRelayGiaddr(DhcpRelayIfCfg delayMo, Collection<DhcpRelayGiaddr> giadd,
        IAsnTranslationContext context) {
        Map<String, DhcpRelayGiaddr> existRecord = new HashMap<String, DhcpRelayGiaddr>();
        Map<String, DhcpRelayGiaddr> newRecord = new HashMap<String, DhcpRelayGiaddr>();

        if (!CollectionUtils.isEmpty(giadd)) {
            for (DhcpRelayGiaddr server : giadd) {
                if (null != server) {
                    existRecord.put(server.getKey(), server);
                }
            }
        }

        // Decoded giaddrs come from the relay object that decodeSap built, and any key not found
        // among the stored rows is queued as a create.
        if (!CollectionUtils.isEmpty(delayMo.getDhcpRelayGiaddrs())) {
            for (DhcpRelayGiaddr server : delayMo.getDhcpRelayGiaddrs()) {
                newRecord.put(server.getKey(), server);
                // 新增地址
                if (existRecord.get(server.getKey()) == null) {
                    context.getTransactionContext().addChangeRecord(DhcpRelayGiaddr.class)
                        .addCreate(server);
                }
            }
        }

        // 收集不再存在的地址
        Collection<DhcpRelayGiaddr> deleteServerList = new ArrayList<DhcpRelayGiaddr>();
        // A stored row whose key is missing from the decoded set is collected for deletion.
        if (!CollectionUtils.isEmpty(giadd)) {
            for (DhcpRelayGiaddr server : giadd) {
                if (null != server) {
                    if (newRecord.get(server.getKey()) == null) {
                        deleteServerList.add(server);
                    }
                }
            }
        }

        // A delete is queued even when the list is empty.
        context.getTransactionContext().addChangeRecord(DhcpRelayGiaddr.class)
            .addDelete(deleteServerList);
        // The rows being deleted are also added to the relay object's giaddr list.
        delayMo.addDhcpRelayGiaddrs(deleteServerList);
    }

    /**
     * Reconciles server address rows by key in the same way as giaddrs. For example, stored {S1}
     * and decoded {S1, S2} create S2 and delete nothing.
     */
    private void decodeDhcpRelayServerAddr(DhcpRelayIfCfg delayMo,
        Collection<DhcpRelayServerAddr> serverAddr, IAsnTranslationContext context) {
        Map<String, DhcpRelayServerAddr> existRecord = new HashMap<String, DhcpRelayServerAddr>();
        Map<String, DhcpRelayServerAddr> newRecord = new HashMap<String, DhcpRelayServerAddr>();

        if (!CollectionUtils.isEmpty(serverAddr)) {
            for (DhcpRelayServerAddr server : serverAddr) {
                if (null != server) {
                    existRecord.put(server.getKey(), server);
                }

            }
        }

        if (!CollectionUtils.isEmpty(delayMo.getDhcpRelayServerAddrs())) {
            for (DhcpRelayServerAddr server : delayMo.getDhcpRelayServerAddrs()) {
                newRecord.put(server.getKey(), server);
                // 新增地址
                if (existRecord.get(server.getKey()) == null) {
                    context.getTransactionContext().addChangeRecord(DhcpRelayServerAddr.class)
                        .addCreate(server);
                }
            }
        }

        // 收集不再存在的地址
        Collection<DhcpRelayServerAddr> deleteServerList = new ArrayList<DhcpRelayServerAddr>();
        if (!CollectionUtils.isEmpty(serverAddr)) {
            for (DhcpRelayServerAddr server : serverAddr) {
                if (null != server) {
                    if (newRecord.get(server.getKey()) == null) {
                        deleteServerList.add(server);
                    }
                }

            }
        }

        // A delete is always queued, even when it is empty, and the deleted rows are then added to
        // the relay object's server list.
        context.getTransactionContext().addChangeRecord(DhcpRelayServerAddr.class)
            .addDelete(deleteServerList);
        delayMo.addDhcpRelayServerAddrs(deleteServerList);
    }

    private void docodeDhcpOption82Formates(QAsnSAP asn, Interface mo, DhcpDao dao,
        IAsnTranslationContext context) throws VMFException {
        // On a delete (mask 2) with stored formats, all of them are removed through a DB-only
        // record. If that query returns null, the method falls through to the modify branch, which
        // returns when no relay block is present.
        Collection<DhcpIntfOpt82Formate> opt82Formates = dao.queryDhcpOption82Formates(mo);
        if (asn.poOperMask == 2 && null != opt82Formates) {
            context.getTransactionContext().addDBChangeRecord(DhcpIntfOpt82Formate.class)
                .addDelete(opt82Formates);
            mo.addKeyRefMos(opt82Formates);
        } else {
            // 修改操作
            if (asn.poDhcpRelay == null) {
                return;
            }
            Integer dhcpOperMask = asn.poDhcpRelay.poOperMask;
            // Formats are processed only when the relay-level mask has the OPTION82_CONF_CHG bit,
            // and lstOption82Conf must then be non-null.
            if (null != dhcpOperMask
                && (dhcpOperMask & Utility.OPTION82_CONF_CHG) > 0) {
                boolean isOpt82Del = false;
                for (Object asnopt82 : asn.poDhcpRelay.lstOption82Conf) {
                    QAsnOption82Conf qAsnOpt82 = (QAsnOption82Conf) asnopt82;
                    // If any single entry has its own mask 2, the whole list goes to
                    // decodeModifyOption82Conf and nothing else is done.
                    if (qAsnOpt82.poOperMask == 2) {
                        isOpt82Del = true;
                        break;
                    }
                }
                if (isOpt82Del) {
                    // 删除指定接口的option82Conf
                    Collection<DhcpIntfOpt82Formate> opt82sFormate =
                        Utility.INSTANCE.decodeModifyOption82Conf(asn.poDhcpRelay, context);
                    mo.addKeyRefMos(opt82sFormate);
                    return;
                }
                Collection<DhcpIntfOpt82Formate> opt82s =
                    Utility.INSTANCE.decodeOption82Conf(asn.poDhcpRelay, context);
                // 根据devID，ifName，vlanId，optType查数据
                IDao idao = DaoFactory.getInstance().getDefaultVmfDao(null);
                // Existing formats are matched on these four fields, so two entries that differ
                // only in format text count as the same row.
                String fields[] = new String[]{"devID", "ifName", "vlanId", "optType"};
                for (DhcpIntfOpt82Formate opt82 : opt82s) {
                    Collection<DhcpIntfOpt82Formate> conditions =
                        new ArrayList<DhcpIntfOpt82Formate>();
                    conditions.add(opt82);
                    Collection<DhcpIntfOpt82Formate> opt82Forms = idao.queryByFields(
                        DhcpIntfOpt82Formate.class, fields, conditions, true);
                    // A match queues a modify of optFormat and userDefineText, and no match queues
                    // a create.
                    if (!CollectionUtils.isEmpty(opt82Forms)) {
                        ArrayList<String> opt82Parlist = new ArrayList<String>();
                        opt82Parlist.add("optFormat");
                        opt82Parlist.add("userDefineText");
                        context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class)
                            .addModify(opt82, opt82Parlist);
                        mo.addKeyRefMo(opt82);
                        LOGGER.info("DhcpIntfOpt82Formate is changed!");
                    } else {
                        // The create gets the one-element condition list, and cancelModify is then
                        // called for the same object.
                        context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class)
                            .addCreate(conditions);
                        context.getTransactionContext().addChangeRecord(DhcpIntfOpt82Formate.class)
                            .cancelModify(opt82);
                        mo.addKeyRefMos(conditions);
                    }
                }
            }
        }
    }

    /**
     * Handles non-modify relay decoding. The relay itself is attached without a change record,
     * while the DhcpInterface is queued as a create only when the SAP-level mask is exactly 0.
     */
    private void decodeDhcpForNotModifyService(QAsnSAP asn, Interface mo,
        IAsnTranslationContext context) throws VMFException {
        if (asn.poDhcpRelay == null) {
            return;
        }
        decodeDhcp(context, asn, mo);

        // 解码IPTTL
        if (asn.poDhcpRelay.poIpttlValue != null && asn.poDhcpRelay.poIpttlValue > 0
            && asn.poDhcpRelay.poIpttlValue <= 255) {
            DhcpInterface interFaceMo =
                Utility.INSTANCE.decodeDhcpInterface(asn.poDhcpRelay, context);
            // For any non-zero SAP mask the decoded DhcpInterface is thrown away, even when the
            // TTL is valid.
            if (interFaceMo != null && asn.poOperMask == 0) {
                mo.addKeyRefMo(interFaceMo);
                context.getTransactionContext().addChangeRecord(DhcpInterface.class)
                    .addCreate(interFaceMo);
            }
        }
        // With a mode set, the option-82 interface and its formats are attached to the interface,
        // but no change records are queued for them here.
        if (asn.poDhcpRelay.poOption82Mode != null
            && asn.poDhcpRelay.poOption82Mode != -1) {
            DhcpOpt82Intf decodeOpt82Intf =
                Utility.INSTANCE.decodeOpt82Intf(asn.poDhcpRelay, context);
            if (decodeOpt82Intf != null) {
                mo.addKeyRefMo(decodeOpt82Intf);
                // 解码option82Conf
                Collection<DhcpIntfOpt82Formate> opt82s =
                    Utility.INSTANCE.decodeOption82Conf(asn.poDhcpRelay, context);
                mo.addKeyRefMos(opt82s);
            }
        }
    }

    /**
     * Decodes the relay and attaches it without queuing a change record. A predeploy with a relay
     * row already in the database skips this entirely and keeps the stored data.
     */
    private void decodeDhcp(IAsnTranslationContext context, QAsnSAP asn, Interface mo)
        throws VMFException {
        DhcpDao dao = (DhcpDao) (DaoFactory.getInstance()).getExtendDao(DaoFactory.VMF_DB, null,
            DhcpDao.class);
        DhcpRelayIfCfg delayMo = dao.queryDhcpRelayIfCfg(mo);
        // 如果是预部署类型，并且底层已经有数据，则不设置了
        if (EOperationType.PREDEPLOY != context.getOperType() || null == delayMo) {
            // 解码
            DhcpRelayIfCfg tmpDelayMo = Utility.INSTANCE.decodeSap(asn.poDhcpRelay, context);
            // The source address entry is built the same way as on the create path in the modify
            // service.
            if (asn.poDhcpRelay.postrIPRelaySourceIPAddr != null
                && asn.poDhcpRelay.postrIPRelaySourceIPAddr.length != 0) {
                DhcpRelaySourceOptAddr sourceAddr = new DhcpRelaySourceOptAddr();
                sourceAddr.setDevID(tmpDelayMo.getDevID());
                sourceAddr.setVrID(tmpDelayMo.getVrID());
                sourceAddr.setInterfaceName(tmpDelayMo.getInterfaceName());
                sourceAddr.setIsVendor(false);
                sourceAddr.setOptionCode(0);
                sourceAddr.setVendorClass("-");
                sourceAddr.setSourceAddr(new String(asn.poDhcpRelay.postrIPRelaySourceIPAddr));
                List<DhcpRelaySourceOptAddr> dhcpRelaySourceOptAddrs = new ArrayList<>();
                dhcpRelaySourceOptAddrs.add(sourceAddr);
                tmpDelayMo.addDhcpRelaySourceOptAddrs(dhcpRelaySourceOptAddrs);
            }
            mo.addKeyRefMo(tmpDelayMo);
        }
    }

    /**
     * decodeModify 模型
     * @param mo
     * @param context
     * @param asn
     */
    public void decodeModify(Interface mo, IAsnTranslationContext context, QAsnSAP asn)
        throws VMFException {
        // Unlike decode, this entry point neither checks for a VPN instance nor registers the
        // interface in the context, and it runs no snooping decode.
        decodeService(asn, mo, context);
    }

    /**
     * encode 模型
     * @param mo
     * @param rsp
     * @param context
     */
    @Override
    public void encode(Interface mo, FStruct rsp, IAsnTranslationContext context) {
        // With a null interface or a null response nothing is written.
        if (mo == null || rsp == null) {
            return;
        }
        try {
            QAsnSAP qasn = (QAsnSAP) rsp;
            // IPv6 and snooping are encoded before the relay, so they are filled even when one of
            // the early returns below is taken.
            encodeIpv6(mo, qasn, context);

            encodeDhcpSnp(qasn, mo, context);
            // 判断是否是VPN接口
            boolean isVpnIf = false;
            // The presence of an L3vpnInstance in the context marks a VPN interface, which changes
            // the defaults written when data is missing.
            L3vpnInstance vpninstance =
                (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
            if (null != vpninstance) {
                isVpnIf = true;
            }

            Collection<DhcpRelayIfCfg> dhcpRelayIfCfgs = mo.getKeyRefMos(DhcpRelayIfCfg.class);
            // True only for the interface types listed in bSupportDhcpRelayReturnDefault; these
            // get a default relay block just as VPN interfaces do.
            boolean bsupportdhcprelayreturndefault = bSupportDhcpRelayReturnDefault(mo);
            // Without relay config, other L3 interfaces leave poDhcpRelay untouched. VPN
            // interfaces and the listed types instead get a relay block with enableState 0.
            if (CollectionUtils.isEmpty(dhcpRelayIfCfgs)) {
                // l3接口上未配置relayIfConfig,则不封装relayIfConfig;vpn接口上未配置relayIfConfig,也需返回enableState=0
                if (!isVpnIf && !bsupportdhcprelayreturndefault) {
                    return;
                } else {
                    qasn.poDhcpRelay = new QAsnDhcpRelay();
                    qasn.poDhcpRelay.enableState = 0;
                    return;
                }
            }

            // 还原接口级 dhcp relay配置
            DhcpRelayIfCfg dhcpRelayResult = dhcpRelayIfCfgs.iterator().next();
            // Only the first relay config is used, and a null first element is treated the same as
            // an empty collection.
            if (dhcpRelayResult == null) {
                if (!isVpnIf && !bsupportdhcprelayreturndefault) {
                    return;
                } else {
                    qasn.poDhcpRelay = new QAsnDhcpRelay();
                    qasn.poDhcpRelay.enableState = 0;
                    return;
                }
            }
            // encodeSap builds a new relay block, which replaces whatever poDhcpRelay held before.
            qasn.poDhcpRelay = Utility.INSTANCE.encodeSap(dhcpRelayResult, context);
            Collection<DhcpRelaySourceOptAddr> sourceOptAddrs =
                dhcpRelayResult.getDhcpRelaySourceOptAddrs();
            // Only the first source address is encoded. A null or empty address leaves the field
            // unset, and getBytes uses the default charset.
            if (!CollectionUtils.isEmpty(sourceOptAddrs)) {
                DhcpRelaySourceOptAddr sourceOptAddr = sourceOptAddrs.iterator().next();
                String ip = sourceOptAddr.getSourceAddr();
                if (ip != null && !ip.isEmpty()) {
                    qasn.poDhcpRelay.postrIPRelaySourceIPAddr = ip.getBytes();
                }
            }

            // V6 DhcpInterface 还原V9的IPTTL
            Collection<DhcpInterface> dhcpInterFaces = mo.getKeyRefMos(DhcpInterface.class);
            // The TTL comes from the first attached DhcpInterface and is written into the relay
            // block by the translator.
            if (!CollectionUtils.isEmpty(dhcpInterFaces)) {
                DhcpInterface dhcpinterface = dhcpInterFaces.iterator().next();
                if (dhcpinterface != null) {
                    new QAsnDhcpInterfaceTranslator().encode(dhcpinterface, qasn.poDhcpRelay,
                        context);
                }
            }

            // 还原V9的opt82模式
            Collection<DhcpOpt82Intf> opt82Intfs = mo.getKeyRefMos(DhcpOpt82Intf.class);
            // Without an option-82 row the method returns here, so option-82 formats are never
            // encoded for such an interface. VPN interfaces get mode -1 first.
            if (CollectionUtils.isEmpty(opt82Intfs)) {
                // l3接口上未配置报文插入，则不封装Opt82Mode;vpn接口上未配置报文插入，也需返回Opt82Mode=-1
                if (isVpnIf) {
                    qasn.poDhcpRelay.poOption82Mode = -1;
                }
                return;
            }

            // Only the first option-82 row is used, and a null element gives VPN interfaces mode
            // -1.
            DhcpOpt82Intf opt82 = opt82Intfs.iterator().next();
            if (opt82 != null) {
                new QAsnOption82InsTranslator().encode(opt82, qasn.poDhcpRelay, context);
            } else {
                // 转换opt82Mode
                if (isVpnIf) {
                    qasn.poDhcpRelay.poOption82Mode = -1;
                }
            }

            // 还原dhcp Relay的option82Conf值
            Collection<DhcpIntfOpt82Formate> opt82Formates =
                mo.getKeyRefMos(DhcpIntfOpt82Formate.class);
            if (CollectionUtils.isEmpty(opt82Formates)) {
                return;
            }
            // The list is created only when needed; existing entries are kept and new ones
            // appended after them.
            if (qasn.poDhcpRelay.lstOption82Conf == null) {
                qasn.poDhcpRelay.lstOption82Conf = new QAsnOption82ConfList();
            }
            // Each format gets a new list entry that is appended first, set to ASN defaults, and
            // then overwritten by the translator.
            for (Iterator<DhcpIntfOpt82Formate> it = opt82Formates.iterator(); it.hasNext();) {
                QAsnOption82Conf qasnDhcpAddress = new QAsnOption82Conf();
                qasn.poDhcpRelay.lstOption82Conf.add(qasnDhcpAddress);
                AsnUtil.setDefaultAsnValue(qasnDhcpAddress);
                new QAsnOption82ConfTranslator().encode(it.next(), qasnDhcpAddress, context);
            }

        } catch (VMFException e) {
            // Encode errors are logged and swallowed, so the response may be only partly filled.
            LOGGER.error("DhcpExtPoint.encode error", e);
        }

    }

    /**
     * 查询实例级relay模型
     * @param l3vpns 实例模型
     * @param context 上下文
     * @param operType 操作类型
     * @return 实例模型
     */
    public Collection<L3vpnInstance> processDhcpRelayVpn(Collection<L3vpnInstance> l3vpns,
        Context context, EOperationType operType) {
        // Loads the VPN-level relay config and its server addresses for each instance into the
        // context. Instances without config are skipped, and the same collection is returned.
        try {
            DhcpDao dao = (DhcpDao) (DaoFactory.getInstance()).getExtendDao(DaoFactory.VMF_DB, null,
                DhcpDao.class);
            for (L3vpnInstance l3vpn : l3vpns) {
                DhcpRelayVpnCfg dhcpRelayResult = dao.queryDhcpRelayVpnCfg(l3vpn);
                if (dhcpRelayResult != null) {
                    dhcpRelayResult.setServerAddrs(dao.queryDhcpRelayServerVpnAddr(l3vpn));
                    Utility.INSTANCE.addMo2Context(context, operType, DhcpRelayVpnCfg.class,
                        dhcpRelayResult, l3vpn);
                }
            }
        } catch (VMFException e) {
            // A DAO failure stops the loop part way through, but instances already added stay in
            // the context.
            LOGGER.error("DhcpExtPoint.processDhcpRelayVpn error", e);
        }
        return l3vpns;
    }

    /**
     * 从DB中查询l3vpns映射RelayCfg的map
     *
     * @param l3vpns 保存l3vpn实例对象的集合
     * @return map l3vpns, 每一个实例对象L3vpnInstance 与relayvpn配置DhcpRelayVpnCfg一一对应
     */
    public Map<L3vpnInstance, DhcpRelayVpnCfg> processDhcpRelayVpnFromDb(
        Collection<L3vpnInstance> l3vpns) {
        // Every instance gets a map entry, with a null value where no relay config is stored. The
        // keys depend on how L3vpnInstance implements equals and hashCode.
        Map<L3vpnInstance, DhcpRelayVpnCfg> vrfRelayVpns = new HashMap<>();
        try {
            DhcpDao dao = (DhcpDao) (DaoFactory.getInstance()).getExtendDao(DaoFactory.VMF_DB, null,
                DhcpDao.class);
            // 遍历保存所有实例对象的集合,从数据库中取relayvpn配置
            for (L3vpnInstance l3vpn : l3vpns) {
                DhcpRelayVpnCfg dhcpRelayResult = dao.queryDhcpRelayVpnCfg(l3vpn);
                if (dhcpRelayResult != null) {
                    dhcpRelayResult.setServerAddrs(dao.queryDhcpRelayServerVpnAddr(l3vpn));
                }
                // The instance is put in the map even when the query found nothing.
                vrfRelayVpns.put(l3vpn, dhcpRelayResult);
            }
        } catch (VMFException e) {
            // On failure the map built so far is returned, with any remaining instances missing.
            LOGGER.error("DhcpExtPoint.processDhcpRelayVpnFromDb error", e);
        }
        return vrfRelayVpns;
    }

    /**
     * 查询接口级relay模型，sap预处理
     * @param interfaceKeys 端口IFM模型
     * @param context 上下文
     * @return 端口IFM模型
     */
    @Override
    public Collection<Interface> processSAP(Collection<Interface> interfaceKeys,
        IAsnTranslationContext context) {
        // Snooping preload runs first and handles its own errors, so relay preload runs even if it
        // fails.
        processSAPForDhcpSnp(interfaceKeys, context);
        try {
            DhcpDao dao = (DhcpDao) (DaoFactory.getInstance()).getExtendDao(DaoFactory.VMF_DB, null,
                DhcpDao.class);
            // DhcpRelayIfCfg
            Collection<DhcpRelayIfCfg> dhcpRelayResults = dao.queryDhcpRelayIfCfg(interfaceKeys);
            // With no relay rows the method returns before option-82 data is queried. Option-82
            // rows are therefore only preloaded for interfaces that have relay config.
            if (CollectionUtils.isEmpty(dhcpRelayResults)) {
                return interfaceKeys;
            }
            // Matches relay rows to interfaces by device ID and interface name.
            Map<Interface, DhcpRelayIfCfg> mapIfDhcpRelayIfCfg =
                getDhcpRelayIfCfgMap(interfaceKeys, dhcpRelayResults);

            Collection<DhcpOpt82Intf> opt82Intfs = dao.queryDhcpOption82Intf(interfaceKeys);
            Collection<DhcpIntfOpt82Formate> opt82Formates =
                dao.queryDhcpOption82Formates(interfaceKeys);
            // 将查询结果按接口处理成Map
            Map<Interface, DhcpOpt82Intf> opt82IntfMap =
                getDhcpOpt82IntfMap(interfaceKeys, opt82Intfs);
            Map<Interface, Collection<DhcpIntfOpt82Formate>> opt82FormateMap =
                getDhcpIntfOpt82FormateMap(interfaceKeys, opt82Formates);
            for (Interface interfaceKey : interfaceKeys) {
                DhcpRelayIfCfg dhcpRelayResult = mapIfDhcpRelayIfCfg.get(interfaceKey);
                if (dhcpRelayResult != null) {
                    // Giaddr and server addresses are queried once per interface with relay
                    // config; source addresses are not loaded here.
                    dhcpRelayResult.setDhcpRelayGiaddrs(dao.queryDhcpRelayGiaddr(interfaceKey));
                    dhcpRelayResult.setDhcpRelayServerAddrs(dao.queryDhcpRelayServerAddr(interfaceKey));
                    // 将查询dhcp接口级relay配置结果加入上下文
                    Utility.INSTANCE.addMo2Context(context.getTransactionContext(),
                        context.getOperType(), DhcpRelayIfCfg.class, dhcpRelayResult, interfaceKey);

                    // 查询opt82接口套餐模式
                    DhcpOpt82Intf opt82Intf = opt82IntfMap.get(interfaceKey);
                    // 将查询dhcp接口级配置结果加入上下文
                    Utility.INSTANCE.addMo2Context(context.getTransactionContext(),
                        context.getOperType(), DhcpOpt82Intf.class, opt82Intf, interfaceKey);

                    // 查询option82Conf值
                    Collection<DhcpIntfOpt82Formate> opt82Formate = opt82FormateMap.get(interfaceKey);
                    // Format rows are added to the context one at a time under the same interface.
                    if (!CollectionUtils.isEmpty(opt82Formate)) {
                        for (DhcpIntfOpt82Formate dhcpIntfOpt82Formate : opt82Formate) {
                            // 将查询dhcp接口级配置结果加入上下文
                            Utility.INSTANCE.addMo2Context(context.getTransactionContext(),
                                context.getOperType(), DhcpIntfOpt82Formate.class, dhcpIntfOpt82Formate,
                                interfaceKey);
                        }
                    }
                }
            }

        } catch (VMFException e) {
            // Only the exception message is passed to the logger, and the input collection is
            // still returned.
            LOGGER.error("DhcpService.processSAP error.", e.getLocalizedMessage());
        }
        return interfaceKeys;
    }

    /**
     * Snooping encoding is skipped entirely unless Utility.isVmf() is true.
     */
    private void encodeDhcpSnp(QAsnSAP qasn, Interface mo, IAsnTranslationContext context)
        throws VMFException {
        if (!Utility.isVmf()) {
            return;
        }
        encodeDhcpSnpInterface(mo, qasn, context);
        encodeDhcpSnpIfStaticBindTbl(mo, qasn);
    }

    private void encodeDhcpSnpInterface(Interface mo, QAsnSAP qasn,
        IAsnTranslationContext context) throws VMFException {
        Collection<DhcpSnpInterface> dhcpSnpIfs = mo.getKeyRefMos(DhcpSnpInterface.class);
        // With no snooping interface attached, an existing snooping block gets enableState -1 and
        // no new block is created.
        if (dhcpSnpIfs.isEmpty()) {
            if (qasn.poDhcpSnooping != null) {
                qasn.poDhcpSnooping.enableState = -1;
            }
            return;
        }

        // mo下挂interface,表明下发成功
        if (qasn.poDhcpSnooping == null) {
            // The block is created only when a snooping interface is attached, and only the first
            // one is encoded.
            qasn.poDhcpSnooping = new QAsnDhcpSnooping();
        }
        DhcpSnpInterface dhcpSnpIf = dhcpSnpIfs.iterator().next();
        new QAsnDhcpSnpInterfaceTranslator().encode(dhcpSnpIf, qasn.poDhcpSnooping, context);
    }

    /**
     * The whole static binding table collection is encoded into the snooping block, which is
     * created if it does not exist yet.
     */
    private void encodeDhcpSnpIfStaticBindTbl(Interface mo, QAsnSAP qasn) {
        Collection<DhcpSnpIfStaticBindTbl> bindTbls =
            mo.getKeyRefMos(DhcpSnpIfStaticBindTbl.class);
        if (bindTbls.isEmpty()) {
            return;
        }

        if (qasn.poDhcpSnooping == null) {
            qasn.poDhcpSnooping = new QAsnDhcpSnooping();
        }
        new QAsnDhcpSnpIfStaticBindTblTranslator().encode(bindTbls, qasn.poDhcpSnooping);
    }

    /**
     * Runs two bulk queries, one for snooping interfaces and one for binding tables, and then adds
     * each interface's results to the transaction context.
     */
    private void processSAPForDhcpSnp(Collection<Interface> ifms,
        IAsnTranslationContext context) {
        if (!Utility.isVmf()) {
            return;
        }
        try {
            DhcpDao dao = (DhcpDao) (DaoFactory.getInstance()).getExtendDao(DaoFactory.VMF_DB, null,
                DhcpDao.class);
            Map<Interface, DhcpSnpInterface> dhcpSnpIfMap = dao.queryDhcpSnpInterfaces(ifms);

            Map<Interface, Collection<DhcpSnpIfStaticBindTbl>> bindTblMap =
                dao.queryDhcpSnpIfStaticBindTbls(ifms);

            ifms.forEach(ifm -> {
                processDhcpSnpIfm(context, dhcpSnpIfMap, ifm);
                processDhcpSnpIfStaticBindTbl(context, bindTblMap, ifm);
            });
        } catch (VMFException e) {
            LOGGER.error("processSAPForDhcpSnp error", e);
        }
    }

    private void processDhcpSnpIfm(IAsnTranslationContext context,
        Map<Interface, DhcpSnpInterface> dhcpSnpIfMap, Interface ifm) {
        // An interface with no snooping row is logged and skipped.
        DhcpSnpInterface dhcpSnpIfm = dhcpSnpIfMap.get(ifm);
        if (dhcpSnpIfm == null) {
            LOGGER.info("processDhcpSnpIfm dhcpSnpIfm is null");
            return;
        }
        Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
            DhcpSnpInterface.class, dhcpSnpIfm, ifm);
    }

    private void processDhcpSnpIfStaticBindTbl(IAsnTranslationContext context,
        Map<Interface, Collection<DhcpSnpIfStaticBindTbl>> bindTblMap,
        Interface ifm) {
        // A missing map entry is logged and skipped; each binding row found is added to the
        // context separately.
        Collection<DhcpSnpIfStaticBindTbl> bindTbls = bindTblMap.get(ifm);
        if (bindTbls == null) {
            LOGGER.info("processDhcpSnpIfStaticBindTbl bindTbls is null");
            return;
        }
        bindTbls.forEach(bindTbl -> {
            Utility.INSTANCE.addMo2Context(context.getTransactionContext(), context.getOperType(),
                DhcpSnpIfStaticBindTbl.class, bindTbl, ifm);
        });
    }

    private Map<Interface, Collection<DhcpIntfOpt82Formate>> getDhcpIntfOpt82FormateMap(
        Collection<Interface> interfaceKeys, Collection<DhcpIntfOpt82Formate> opt82Formates) {
        // Every interface gets an entry, an empty list when nothing matches. Rows are matched by
        // device ID and interface name, scanning all rows for each interface.
        HashMap<Interface, Collection<DhcpIntfOpt82Formate>> map = new HashMap<>();
        for (Interface ifm : interfaceKeys) {
            map.put(ifm, opt82Formates.stream().filter(
                dhcp -> Objects.equals(dhcp.getDevID(), ifm.getDevID())
                    && Objects.equals(dhcp.getIfName(), ifm.getIfName()))
                .collect(Collectors.toList()));
        }
        return map;
    }

    private Map<Interface, DhcpOpt82Intf> getDhcpOpt82IntfMap(
        Collection<Interface> interfaceKeys, Collection<DhcpOpt82Intf> opt82Intfs) {
        // Only interfaces with a match get an entry. If several rows match, findAny takes one of
        // them.
        HashMap<Interface, DhcpOpt82Intf> map = new HashMap<>();
        for (Interface ifm : interfaceKeys) {
            opt82Intfs.stream().filter(dhcp -> Objects.equals(dhcp.getDevID(),
                ifm.getDevID()) && Objects.equals(dhcp.getIfName(), ifm.getIfName())).findAny()
                .ifPresent(dhcp -> map.put(ifm, dhcp));
        }
        return map;
    }

    private Map<Interface, DhcpRelayIfCfg> getDhcpRelayIfCfgMap(
        Collection<Interface> interfaceKeys, Collection<DhcpRelayIfCfg> dhcpRelayResults) {
        // The relay row's interfaceName is compared with the interface's ifName; interfaces with
        // no match are left out.
        HashMap<Interface, DhcpRelayIfCfg> map = new HashMap<>();
        for (Interface ifm : interfaceKeys) {
            dhcpRelayResults.stream().filter(dhcp -> Objects.equals(dhcp.getDevID(),
                ifm.getDevID()) && Objects.equals(dhcp.getInterfaceName(), ifm.getIfName()))
                .findAny().ifPresent(dhcp -> map.put(ifm, dhcp));
        }
        return map;
    }

    private void decodeIpv6(QAsnSAP asn, Interface mo, IAsnTranslationContext context)
        throws VMFException {
        // A null or zero SAP mask means nothing to do for IPv6.
        if (asn.poOperMask == null || asn.poOperMask == 0) {
            return;
        }
        // V9区分IPv4和IPv6状态使能
        DhcpDao dao = (DhcpDao) (DaoFactory.getInstance()).getExtendDao(DaoFactory.VMF_DB, null,
            DhcpDao.class);
        NdIfTable ndIfTable = dao.queryNdIfTable(mo);

        // 删除操作
        if (asn.poOperMask == 0x2) {
            if (ndIfTable != null) {
                context.getTransactionContext().addDBChangeRecord(NdIfTable.class)
                    .addDelete(ndIfTable);
                mo.addKeyRefMo(ndIfTable);
            }
        } else if (asn.poOperMask == 0x1) {
            // 新增
            if (asn.poNdnsMulticastEnable != null) {
                NdIfTable ndIfTableTmp = forCreateNsMcastFlag(asn, mo);
                context.getTransactionContext().addChangeRecord(NdIfTable.class).addModify(
                    ndIfTableTmp, new PropertyChangeItem("nsMcastFlag",
                        ndIfTableTmp.getNsMcastFlag(), NdIfTable.NS_MCAST_FLAG_ENUM.FALSE));
                context.getTransactionContext().addDBChangeRecord(NdIfTable.class)
                    .addCreate(ndIfTableTmp);
                mo.addKeyRefMo(ndIfTableTmp);
            }
        } else {
            if (asn.poNdnsMulticastEnable != null) {
                NdIfTable ndIfTableTmp = forCreateNsMcastFlag(asn, mo);
                // For other masks, a missing row is created with a change record. An existing row
                // gets the same nsMcastFlag modify in both the change record and the DB record.
                if (ndIfTable == null) {
                    context.getTransactionContext().addChangeRecord(NdIfTable.class)
                        .addCreate(ndIfTableTmp);
                } else {
                    context.getTransactionContext().addChangeRecord(NdIfTable.class).addModify(
                        ndIfTableTmp,
                        new PropertyChangeItem("nsMcastFlag", ndIfTableTmp.getNsMcastFlag(),
                            ndIfTable.getNsMcastFlag()));
                    context.getTransactionContext().addDBChangeRecord(NdIfTable.class).addModify(
                        ndIfTableTmp,
                        new PropertyChangeItem("nsMcastFlag", ndIfTableTmp.getNsMcastFlag(),
                            ndIfTable.getNsMcastFlag()));
                }
                mo.addKeyRefMo(ndIfTableTmp);
            }
        }
    }

    /**
     * Builds an ND row keyed by the interface's device, VR and name, taking the deploy status and
     * multicast flag from the request.
     */
    private NdIfTable forCreateNsMcastFlag(QAsnSAP asn, Interface mo) {
        NdIfTable ndIfTableTmp = new NdIfTable();
        ndIfTableTmp.setDevID(mo.getDevID());
        ndIfTableTmp.setVrID(mo.getVrID());
        ndIfTableTmp.setIfName(mo.getIfName());
        ndIfTableTmp.setDeployStatus(asn.deployStatus);
        ndIfTableTmp.setNsMcastFlag(asn.poNdnsMulticastEnable);
        return ndIfTableTmp;
    }

    /**
     * Copies the multicast flag of the first attached ND row into the response; it does nothing
     * when no row exists or the first one is null.
     */
    private void encodeIpv6(Interface mo, QAsnSAP qasn, IAsnTranslationContext context) {
        Collection<NdIfTable> ndIfTables = mo.getKeyRefMos(NdIfTable.class);
        if (CollectionUtils.isEmpty(ndIfTables)) {
            return;
        }
        NdIfTable ndIfTable = ndIfTables.iterator().next();
        if (ndIfTable == null) {
            return;
        }
        qasn.poNdnsMulticastEnable = ndIfTable.getNsMcastFlag();
    }

    /**
     * Maps the interface name to a type code and returns true only for the five codes listed.
     * encode uses the result to decide whether a non-VPN interface still gets a default relay
     * block.
     */
    private boolean bSupportDhcpRelayReturnDefault(Interface ifm) {
        // vlanif bdif loopback ve ve子接口
        int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifm.getIfName());
        if (1025 == type || 65539 == type || 65559 == type ||
            65635 == type || 65636 == type) {
            return true;
        } else {
            return false;
        }
    }
}
