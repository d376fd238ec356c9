/*
 * Translates between the RSVP-TE tunnel managed object and the tunnel-base ASN record, and keeps
 * the tunnel's companion interface in step. decode hands key fields to a spec translator and
 * applies add or delete handling. It then copies the tunnel properties, each setter tagged with a
 * property name and a mask table, and updates the same-key Interface through the transaction
 * context when the tunnel is created or its description, IP, MTU or admin status change. encode
 * fills the ASN record in a fixed order: key fields first, then the tunnel properties and change
 * mask, then a series of spec-translator encoders, and the operation result last. Change bits come
 * from single-bit RI_ constants gathered in two mask tables.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnAddress;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.common.MplsUtil;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnTunnelBaseSpecTranslator;

import java.util.Collection;
import java.util.Collections;

import org.apache.commons.collections4.CollectionUtils;

/**
 * QAsnTunnelBase和TunnelFdn相关属性转换
 */
public class QAsnTunnelBaseTranslator extends AbstractAsnTranslator<QAsnTunnelBase, RsvpTeTunnel>
{

    /**
     * All the RI_ values below are distinct single bits. RI_POMTU appears in neither mask table
     * and is tested directly only in the interface handling.
     */
    public static final int RI_STRDESCRIPTION_CHG = 1;

    public static final int RI_IENABLESTATUS_CHG = 2;

    public static final int RI_IRUNSTATUS_CHG = 4;

    public static final int RI_ICOMMIT_CHG = 8;

    public static final int RI_IDEPLOYSTATUS_CHG = 16;

    public static final int RI_IFRRSTATUS_CHG = 32;

    public static final int RI_IPOLICYBINDING_CHG = 64;

    public static final int RI_IBACKUPSTATUS_CHG = 128;

    public static final int RI_STRUSERLABEL_CHG = 256;

    public static final int RI_TUNNELID_CHG = 512;

    public static final int RI_DESTINATION_IP_CHG = 1024;

    public static final int RI_CONTROL_MODE = 16384;

    public static final int RI_SPLITTUNNEL_CHG = 32768;

    public static final int RI_TNLLOCKED_CHG = 65536;

    public static final int RI_POMTU = 131072;

    public static final int RI_POTNLIFIP_CHG = 2048;
    
    public static final int RI_POTUNNEL_ALIAS_NAME_CHG = 262144;

    /**
     * These are the values of the ASN poLock field: 1 means locked and 2 means unlocked.
     */
    public static final Integer tnlLock = 1;

    public static final Integer tnlUnlock = 2;

    /**
     * QAsnTunnelBase的所有关注属性
     */
    public static final Object[][] z_qasnTunnelBaseMasks = new Object[][] {
    					{"strDescription", RI_STRDESCRIPTION_CHG},
                        {"iEnableStatus", RI_IENABLESTATUS_CHG}, {"iRunStatus", RI_IRUNSTATUS_CHG},
                        {"iCommit", RI_ICOMMIT_CHG}, {"iDeployStatus", RI_IDEPLOYSTATUS_CHG},
                        {"iFRRStatus", RI_IFRRSTATUS_CHG}, {"iPolicyBinding", RI_IPOLICYBINDING_CHG},
                        {"iBackupStatus", RI_IBACKUPSTATUS_CHG}, {"userLabel", RI_STRUSERLABEL_CHG},
                        {"poTnlIfIp", RI_POTNLIFIP_CHG}, {"poControlMode", RI_CONTROL_MODE}};

    /**
     * TunnelFdn的所有关注属性，不含key
     */
    public static final Object[][] z_rsvpTeTunnelMasks = new Object[][] {
    					{"tnlDescription", RI_STRDESCRIPTION_CHG}, {"strDescription", RI_STRDESCRIPTION_CHG},
                        {"adminStatus", RI_IENABLESTATUS_CHG}, {"operStatus", RI_IRUNSTATUS_CHG},
                        {"resvForBinding", RI_IPOLICYBINDING_CHG}, {"tunnelState", RI_IBACKUPSTATUS_CHG},
                        {"mplsTunnelIndex", RI_TUNNELID_CHG}, {"mplsTunnelEgressLSRId", RI_DESTINATION_IP_CHG},
                        {"pceDelegation", RI_CONTROL_MODE}, {"isSplitTunnel", RI_SPLITTUNNEL_CHG},
                        {"userLabel", RI_STRUSERLABEL_CHG}, {"userDefinedName", RI_POTUNNEL_ALIAS_NAME_CHG},
                        {"isTnlLocked", RI_TNLLOCKED_CHG}};

    /**
     * Each translator instance holds its own spec translator. All key handling and several
     * single-field conversions are delegated to it.
     */
    private QAsnTunnelBaseSpecTranslator qasnTunnelBaseSpecTranslator = new QAsnTunnelBaseSpecTranslator();

    @Override
    public void decode(QAsnTunnelBase asn, RsvpTeTunnel mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        // Keys are decoded first, so that decodeRsvpTeTunnel and the delete check work on a keyed
        // object.
        qasnTunnelBaseSpecTranslator.decodeKeyProperties(asn, mo, context);
        decodeRsvpTeTunnel(asn, mo, context);
        // For a delete, the destination IP and backup status are not decoded.
        if (isDelete(0, asn.poOperMask, context))
        {
            return;
        }
        qasnTunnelBaseSpecTranslator.decodeStrDestinationIP(asn, mo, context);
        qasnTunnelBaseSpecTranslator.decodeIBackupStatus(asn, mo, context);
    }

    public void decodeRsvpTeTunnel(QAsnTunnelBase asn, RsvpTeTunnel mo,
        IAsnTranslationContext context) throws VMFException
    {
        // 对key赋值
        if (mo.getTunnelName() == null)
        {
            // An existing tunnel name is kept. The ASN name only fills in a missing key.
            mo.setTunnelName(strValue(asn.strTunnelName));
        }
        // The object is stored in the context under the RsvpTeTunnel class name before the add or
        // delete decision, so the entry exists even when decode stops on DELETE.
        context.addProperty(RsvpTeTunnel.class.getName(), mo);

        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);
        // A delete stops here, before any property or interface is touched.
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

        // 其他属性
        mo.setMplsTunnelIngressLSRId(strValue(asn.strIngressLsrID, "mplsTunnelIngressLSRId",
            z_rsvpTeTunnelMasks, mo, context));
        mo.setMplsTunnelIndex(integerValue(asn.iTunnelID, "mplsTunnelIndex", z_rsvpTeTunnelMasks,
            mo, context));
        mo.setAdminStatus(integerValue(asn.iEnableStatus, "adminStatus", z_rsvpTeTunnelMasks, mo,
            context));
        mo.setOperStatus(integerValue(asn.iRunStatus, "operStatus", z_rsvpTeTunnelMasks, mo,
            context));
        mo.setResvForBinding(parseBoolean(Integer.valueOf(asn.iPolicyBinding), "resvForBinding",
            z_rsvpTeTunnelMasks, mo, context));
        mo.setUserDefinedName(strValue(asn.poTunnelAliasName, "userDefinedName",
            z_rsvpTeTunnelMasks, mo, context));

        // PCE delegation is copied as is, with no property name or mask table attached.
        mo.setPceDelegation(asn.poControlMode);
        mo.setStrDescription(strValue(asn.strDescription, "strDescription", z_qasnTunnelBaseMasks,
            mo, context));

        decodeIfm(asn, mo, context, operType);

        mo.setIsSplitTunnel(parseBoolean(asn.poSplitTunnel, "isSplitTunnel", z_rsvpTeTunnelMasks,
            mo, context));

        // This call gets a null mask table, unlike most of the setters above.
        mo.setDeployStatus(integerValue(asn.iDeployStatus, "iDeployStatus", (Object[][]) null, mo, context));

        // Example: during PREDEPLOY, a device iDeployStatus of 2 leaves deployStatus 0. In any
        // other operation it stays 2, and only 1 survives a PREDEPLOY.
        if (EOperationType.PREDEPLOY.equals(context.getOperType()) && 1 != asn.iDeployStatus) // 预部署如果返回值为不成功，下发0
        {
            mo.setDeployStatus(0);
        }

        mo.setUserLabel(strValue(asn.userLabel, "userLabel", (Object[][]) null, mo, context));

        // A null poLock leaves isTnlLocked untouched. A value equal to tnlLock (1) becomes 1, and
        // any other value, such as 2, becomes 0.
        if (null != asn.poLock)
        {
            mo.setIsTnlLocked(parseBoolean(Integer.valueOf(tnlLock.equals(asn.poLock) ? 1 : 0), "isTnlLocked",
                z_rsvpTeTunnelMasks, mo, context));
        }

        // The change flags are set last, once every property has been assigned.
        setChanged(mo, z_rsvpTeTunnelMasks, asn.poOperMask, context);
    }

    /**
     * Updates the Interface that shares the tunnel's key. It acts only when the tunnel is being
     * created or its interface-related mask bits are flagged.
     */
    private void decodeIfm(QAsnTunnelBase asn, RsvpTeTunnel mo, IAsnTranslationContext context,
        EOperationType operType) throws VMFException
    {
        // 创建、描述、或者IP更新时会有接口变更
        if (!ifmUpdated(asn, operType))
        {
            return;
        }
        Context transactionContext = context.getTransactionContext();
        Interface ifm = MplsUtil.translate2Interface(mo);
        // If no Interface can be built from the tunnel, the failure is logged and the tunnel
        // decode goes on without interface changes.
        if (ifm == null)
        {
            getLogger().error("tunnel ifm is null: {}", AsnUtil.toStringAntiEmpty(asn.strTunnelName));
            return;
        }

        if (null != asn.poTnlIfIP)
        {
            try
            {
                IAsnTranslator<QAsnAddress, Interface> asnAddresTranslator = qasnTunnelBaseSpecTranslator.getQasnAddressTranslator();
                // The Interface is stored in the context and the address list passes through
                // int2IpMask before the address translator decodes poTnlIfIP into it.
                context.addProperty(Interface.class.getName(), ifm);
                qasnTunnelBaseSpecTranslator.int2IpMask(asn.poTnlIfIP.addrList);
                asnAddresTranslator.decode(asn.poTnlIfIP, ifm, context);
            }
            catch (VMFException e)
            {
                // The error is logged and recorded against the Interface with its error code, not
                // rethrown. Interface handling ends here, but the tunnel decode continues.
                getLogger().error("query interface error. ifm=" + ifm, e);
                transactionContext.addMoOperResult(ifm, e.getErrorCode());
                return;
            }
        }

        Collection<Interface> ifmDbs = MplsDao.newInstance().queryByKey(Interface.class,
            Collections.singletonList(ifm), true);
        // A new Interface is created only when the operation is CREATE and none with this key
        // exists. A CREATE that finds an existing Interface falls into the modify branch below.
        if (operType.equals(EOperationType.CREATE) && CollectionUtils.isEmpty(ifmDbs))
        {
            // 创建Tunnel网元时增加同key接口
            IMOChangeRecord<Interface> ifmRecord = transactionContext
                .addChangeRecord(Interface.class);
            // 虚拟接口的部署状态为永久未部署
            ifm.setDeployStatus(0);
            // The new Interface takes its description, MTU and admin status from the ASN record,
            // and is added both to the change record and to the DB change record.
            ifm.setIfDescr(AsnUtil.strValue(asn.strDescription));
            ifm.setIfMtu(asn.poMTU);
            ifm.setIfAdminStatus(asn.iEnableStatus);
            mo.addKeyRefMo(ifm);
            ifmRecord.addCreate(ifm);

            transactionContext.addDBChangeRecord(Interface.class).addCreate(ifm);
        }
        else if (!CollectionUtils.isEmpty(ifmDbs))
        {
            // 描述变更
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_STRDESCRIPTION_CHG))
            {
                ifm.setIfDescr(strValue(asn.strDescription));
                mo.addKeyRefMo(ifm);
                transactionContext.addChangeRecord(Interface.class).addModify(ifm,
                    new PropertyChangeItem("ifDescr"));
            }
            // MTU变更
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_POMTU))
            {
                ifm.setIfMtu(asn.poMTU);
                mo.addKeyRefMo(ifm);
                transactionContext.addChangeRecord(Interface.class).addModify(ifm,
                    new PropertyChangeItem("ifMtu"));
            }
            // 管理状态变更
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_IENABLESTATUS_CHG))
            {
                ifm.setIfAdminStatus(asn.iEnableStatus);
                mo.addKeyRefMo(ifm);
                transactionContext.addChangeRecord(Interface.class).addModify(ifm,
                    new PropertyChangeItem("ifAdminStatus"));
            }
            // IP变更
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_POTNLIFIP_CHG))
            {
                mo.addKeyRefMo(ifm);
                // When the key query returns several Interfaces, only the first one is used as the
                // stored state for the IP change.
                Interface ifmDb = ifmDbs.iterator().next();
                qasnTunnelBaseSpecTranslator.decodePoTnlIfIP(ifm, ifmDb, context);
            }
        }
        else
        {
            // 没有同名接口存在
            getLogger().info("tunnel nothing to do : {}", AsnUtil.toStringAntiEmpty(asn.strTunnelName));
        }
    }

    /**
     * Returns true for every CREATE, and otherwise when isMaskChanged reports the description,
     * tunnel-interface IP, MTU or enable-status bit in poOperMask.
     */
    private boolean ifmUpdated(QAsnTunnelBase asn, EOperationType operType)
    {
        return operType.equals(EOperationType.CREATE)
            || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_STRDESCRIPTION_CHG)
            || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_POTNLIFIP_CHG)
            || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_POMTU)
            || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_IENABLESTATUS_CHG);
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }
        // The spec encoders run after encodeRsvpTeTunnel, so any field that both of them write
        // ends up with the spec encoder's value. The operation result is set last.
        qasnTunnelBaseSpecTranslator.encodeKeyProperties(mo, asn, context);
        encodeRsvpTeTunnel(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodeITransportType(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodeISignalType(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodeStrEgressLsrID(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodeIPosition(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodeIBindingTnlIf(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodeStrDescription(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodeIFRRStatus(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodeIBackupStatus(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodePoDirection(mo, asn, context);
        qasnTunnelBaseSpecTranslator.encodePoTnlIfIP(mo, asn, context);
        asn.poOperResult = getAsnOperResult(mo, context);
    }

    public void encodeRsvpTeTunnel(RsvpTeTunnel mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        // 获取key值
        int mask = 0;
        asn.strTunnelName = getBytes(mo.getTunnelName());
        asn.strIngressLsrID = getBytes(mo.getMplsTunnelIngressLSRId());
        asn.iTunnelID = intValue(mo.getMplsTunnelIndex());
        asn.strDestinationIP = getBytes(mo.getMplsTunnelEgressLSRId());
        asn.iEnableStatus = intValue(mo.getAdminStatus());
        asn.iRunStatus = intValue(mo.getOperStatus());
        asn.iPolicyBinding = intValue(mo.getResvForBinding());
        asn.poTunnelAliasName = getBytes(mo.getUserDefinedName());
        asn.poControlMode = mo.getPceDelegation();

        // 分段属性
        asn.poSplitTunnel = intValue(mo.getIsSplitTunnel());
        // A null lock flag leaves poLock as it was. TRUE writes tnlLock (1) and FALSE writes
        // tnlUnlock (2).
        if (null != mo.getIsTnlLocked())
        {
            asn.poLock = Boolean.TRUE.equals(mo.getIsTnlLocked()) ? tnlLock : tnlUnlock;
        }

        // The change bits from the RsvpTeTunnel mask table are combined into the record's existing
        // operation mask. The deploy status and user label assigned afterwards add no bits.
        mask |= setChangeMask(mo, context, z_rsvpTeTunnelMasks, 0, 0);
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
        asn.iDeployStatus = mo.getDeployStatus();
        
        asn.userLabel = getBytes(mo.getUserLabel());
    }

    public Class<QAsnTunnelBase> getAsnClass()
    {
        return QAsnTunnelBase.class;
    }

    public Class<RsvpTeTunnel> getMoClass()
    {
        return RsvpTeTunnel.class;
    }

}
