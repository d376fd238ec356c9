/*
 * Translates between the device-side QAsnVpnFrr record and the StaticFrr model in both directions.
 * decode runs decodeStaticFrr, which copies keys and next hops, resolves interface or tunnel names
 * from FDNs through decodeTnlKey, and records add or delete plus per-field change flags from
 * poOperMask. decode then stops early on delete; otherwise it adds track-event, BFD and VRRP
 * fields. encode builds the record from the model: it turns names back into resource IDs through
 * getTnlKey, picks poType by whether each side's name starts with "Tunnel", and builds the
 * operation mask from recorded changes. decodeStaticFrr needs an L3vpnInstance already stored in
 * the translation context, and it stores the StaticFrr there for later steps.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.InterfaceUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.l3vpn.Activator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnVpnFrrSpecTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnVpnFrrTranslator extends AbstractAsnTranslator<QAsnVpnFrr, StaticFrr> {
    
    /**
     * 无变化
     */
    public static final int NONE = 0;
    /**
     * 字段POFRRPARA变
     */
    public static final int RI_PTNFRR_VPNFRRPARA_CHG = (1 << 0);
    /**
     * 字段IPFRRPARA变
     */
    public static final int RI_PTNFRR_IPFRRPARA_CHG = (1 << 1);
    /**
     * 字段RI_VPNFRR_VPNWAITETIME变
     */
    public static final int RI_VPNFRR_VPNWAITETIME_CHG = (1 << 2);
    
    /**
     * static FRR 字段 BFDName
     */
    public static final int STATIC_RI_VPNFRR_BFDINDEX_CHG = (1 << 6);
    
    /**
     * static FRR 字段 主路由VRRP索引值ID
     */
    public static final int STATIC_RI_VPNFRR_VRRPKEY_CHG = (1 << 7);
    
    
    /**
     * static 字段RI_VPNFRR_VPNWAITETIME变化
     */
    public static final int STATIC_RI_VPNFRR_VPNWAITETIME_CHG = (1 << 4);
    
    /**
     * static 字段STATIC_RI_VPNFRR_TRACKEVENTTYPE_CHG变化
     */
    public static final int STATIC_RI_VPNFRR_TRACKEVENTTYPE_CHG = (1 << 5);
    
    /**
     * static 字段MultiHopBFDName变化
     */
    public static final int STATIC_RI_VPNFRR_MULTIHOPBFDNAME_CHG = (1 << 10);
    
    /**
     * STATIC_RI_VPNFRR_MASTER_NHP_ECMP_CHG主路由ECMP表项
     */
    public static final int STATIC_RI_VPNFRR_MASTER_NHP_ECMP_CHG = (1 << 8);
    /**
     * STATIC_RI_VPNFRR_SLAVE_NHP_ECMP_CHG备路由ECMP表项
     */
    public static final int STATIC_RI_VPNFRR_SLAVE_NHP_ECMP_CHG = (1 << 9);
    /**
     * static，表示这个是新增的
     */
    public static final int STATIC_RI_VPNFRR_ADD = 1;
    /**
     * static，表示这个是删除的。
     */
    public static final int STATIC_RI_VPNFRR_DEL = (1 << 1);
    /**
     * static。表示地址变化
     */
    public static final int STATIC_RI_VPNFRR_NEXTHOP = (1 << 3);
    
    /**
     * static mask定义
     */
    public static final Object[][] z_qasnVpnFrrMasks = new Object[][] {
        { StaticFrr.class.getName(), RI_PTNFRR_IPFRRPARA_CHG } };
    /**
     * static mask定义
     */
    public static final Object[][] z_staticFrrMasks;

    static {
        // Maps StaticFrr field names to the change bits used in both directions. vrrpId and
        // vrrpIfName share one bit, so a change to either sets bit 7 (value 128).
        z_staticFrrMasks = new Object[][] { { "wtrTime", STATIC_RI_VPNFRR_VPNWAITETIME_CHG },
            { "nextHopMaster", STATIC_RI_VPNFRR_NEXTHOP }, { "trackEventType", STATIC_RI_VPNFRR_TRACKEVENTTYPE_CHG },
            { "bfdSessionName", STATIC_RI_VPNFRR_BFDINDEX_CHG }, { "vrrpId", STATIC_RI_VPNFRR_VRRPKEY_CHG },
            { "vrrpIfName", STATIC_RI_VPNFRR_VRRPKEY_CHG }, { "nhpTypeMaster", STATIC_RI_VPNFRR_MASTER_NHP_ECMP_CHG },
            { "nhpTypeSlave", STATIC_RI_VPNFRR_SLAVE_NHP_ECMP_CHG },
            { "multiHopBFD", STATIC_RI_VPNFRR_MULTIHOPBFDNAME_CHG } };
    }

    public static final Object[][] z_trackBfdMasks = new Object[][] {};

    /**
     * Delegate that handles key properties, the BFD name and the VRRP key for both decode and
     * encode.
     */
    private QAsnVpnFrrSpecTranslator qasnVpnFrrSpecTranslator = new QAsnVpnFrrSpecTranslator();

    private static final Logger logger = LoggerFactory.getLogger(QAsnVpnFrrTranslator.class);

    /**
     * @param in
     *            入参 QAsnVpnFrr
     * @param out
     *            出参 StaticFrr
     * @param transCtx
     *            翻译上下文
     * @throws VMFException
     *             VMFException
     */
    @Override
    public void decode(QAsnVpnFrr in, StaticFrr out, IAsnTranslationContext transCtx)
        throws VMFException {
        // A null input or output makes decode do nothing.
        if (in == null || out == null) {
            return;
        }
        // Keys are decoded first; decodeStaticFrr then fills device, VRF, next-hop and tunnel
        // fields and registers out in the context.
        qasnVpnFrrSpecTranslator.decodeKeyProperties(in, out, transCtx);

        decodeStaticFrr(in, out, transCtx);

        // 同步过来的在主控上删除仅是移除配置即可，不需要对后续资源进行处理。
        if (this.isDelete(0, in.poOperMask, transCtx)) {
            return;
        }

        // -1 is treated like null here: either value leaves the model's trackEventType untouched.
        if (null != in.poTrackEventType && -1 != in.poTrackEventType) {
            out.setTrackEventType(AsnUtil.intValue(in.poTrackEventType));
        }
        
        qasnVpnFrrSpecTranslator.decodePoBFDName(in, out, transCtx);
        qasnVpnFrrSpecTranslator.decodePoVRRPKey(in, out, transCtx);
        
        // setChanged runs again here because decodeStaticFrr applied the masks before the BFD and
        // VRRP fields were filled.
        this.setChanged(out, z_staticFrrMasks, in.poOperMask, transCtx);
        // A change bit may be set in poOperMask even though the field decoded to null; such a
        // recorded modification is cancelled, so no empty change is reported.
        decodeBfdAndVrrp(out.getBfdSessionName(), "bfdSessionName", out, transCtx);
        decodeBfdAndVrrp(out.getVrrpId(), "vrrpId", out, transCtx);
        decodeBfdAndVrrp(out.getVrrpIfName(), "vrrpIfName", out, transCtx);
        
    }

    /**
     * Fetches the StaticFrr change record from the transaction context and drops the modification
     * for fieldName only when value is null and the field is marked modified; other cases are left
     * as they are.
     */
    private void decodeBfdAndVrrp(Object value, String fieldName, StaticFrr out, IAsnTranslationContext transCtx) {
        IMOChangeRecord<StaticFrr> cr = transCtx.getTransactionContext().getChangeRecord(StaticFrr.class);
        if (null == value && cr.isModified(out, fieldName)) {
            cr.cancelModify(out, fieldName);
        }
    }
    
    /**
     * @param fdn
     *            fdn
     * @return 接口名称
     */
    public String decodeInterface(String fdn) {

        String ifName = null;
        // A null or empty FDN returns null without building a parser.
        if (StringUtil.isEmpty(fdn)) {
            return ifName;
        }

        InterfaceFdnParser parser = new InterfaceFdnParser();
        Interface ifMo = parser.getIndexMo(fdn);
        ifName = ifMo.getIfName();
        
        return ifName;
    }

    /**
     *  处理staticFrr字段
     * @param in
     *            QAsnVpnFrr
     * @param out
     *            StaticFrr
     * @param transCtx
     *            IAsnTranslationContext
     * @throws VMFException
     *             VMFException异常
     */
    public void decodeStaticFrr(QAsnVpnFrr in, StaticFrr out, IAsnTranslationContext transCtx)
        throws VMFException {

        // Precondition: an L3vpnInstance must be stored under its class name; if it is absent the
        // cast yields null and the next line throws NullPointerException.
        L3vpnInstance l3vpnInstance = (L3vpnInstance) transCtx.getProperty(L3vpnInstance.class.getName());
        out.setDevID(l3vpnInstance.getDevID());
        out.setVrID(l3vpnInstance.getVrID());
        out.setVrfName(l3vpnInstance.getVrfName());
        
        qasnVpnFrrSpecTranslator.decodeQAsnVpnFrrSpecKeys(in, out, transCtx);

        // Master and backup next hops map to nextHopMaster and nextHopSlave.
        out.setNextHopMaster(StringUtil.globalString(in.nextHop));
        out.setNextHopSlave(StringUtil.globalString(in.poBackupNextHop));

        // Tunnel names are resolved before the ECMP fields are zeroed below, so decodeTnlKey sees
        // the device's original poMasterNhpEcmp and poSlaveNhpEcmp.
        this.decodeTnlKey(in, out);
        
        // static FRR CONTEXT 增加操作
        transCtx.addProperty(StaticFrr.class.getName(), out);

        // The returned operation type decides below whether decoding stops after deploy status.
        EOperationType operType = 
            setAddOrDeleted(out, STATIC_RI_VPNFRR_ADD, STATIC_RI_VPNFRR_DEL, in.poOperMask, transCtx);

        // 按FRR类型将poSlaveNhpEcmp，poMasterNhpEcmp临时置为0，解析完成后恢复原值
        Integer oldSlaveNhpEcmp = in.poSlaveNhpEcmp;
        Integer oldMasterNhpEcmp = in.poMasterNhpEcmp;
        
        // ECMP is zeroed on the interface sides: both sides for IP_FRR, the master for
        // MIX_VUNI_VNNI_FRR and the slave for MIX_VNNI_VUNI_FRR. VPN_FRR and unknown types keep
        // both values.
        if (null != in.poType && StaticFrr.FRR_TYPE.IP_FRR.equals(in.poType)) {
            in.poSlaveNhpEcmp = 0;
            in.poMasterNhpEcmp = 0;
        } else if (null != in.poType && StaticFrr.FRR_TYPE.MIX_VUNI_VNNI_FRR.equals(in.poType)) {
            in.poMasterNhpEcmp = 0;
        } else if (null != in.poType && StaticFrr.FRR_TYPE.MIX_VNNI_VUNI_FRR.equals(in.poType)) {
            in.poSlaveNhpEcmp = 0;
        } else {
            getLogger().info("decodeStaticFrr, No processing");
        }
        out.setNhpTypeMaster(integerValue(in.poMasterNhpEcmp, "nhpTypeMaster", z_staticFrrMasks, out, transCtx));
        out.setNhpTypeSlave(integerValue(in.poSlaveNhpEcmp, "nhpTypeSlave", z_staticFrrMasks, out, transCtx));
        
        // Deploy status is decoded for every operation, including delete, and no mask table is
        // passed for it.
        out.setDeployStatus(integerValue(in.poDeployStatus, "poDeployStatus", (Object[][]) null, out, transCtx));
        
        //删除,直接返回。
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        
        //update
        out.setWtrTime(integerValue(in.poWtr, "wtrTime", z_staticFrrMasks, out, transCtx));
        out.setMultiHopBFD(StringUtil.globalString(in.poMultiHopBFDName));

        // 设置新老字段的变更
        this.setChanged(out, z_staticFrrMasks, in.poOperMask, transCtx);

        // The saved ECMP values are written back, so the caller's record keeps its device values
        // after decoding.
        in.poSlaveNhpEcmp = oldSlaveNhpEcmp;
        in.poMasterNhpEcmp = oldMasterNhpEcmp;
        
    }

    /**
     * 设置静态FRR 通道
     * @param in  QAsnVpnFrr
     * @param out StaticFrr
     */
    public void decodeTnlKey(QAsnVpnFrr in, StaticFrr out) {

        // static FRR 接口名默认为 "nil"
        out.setIfNameMaster("nil");
        // Both sides default to "nil", so an unknown poType, or a tunnel side whose ECMP value is
        // 1, keeps "nil".
        out.setIfNameSlave("nil");

        // IP_FRR: both sides are plain interfaces, and their names are parsed from the FDNs.
        if (null != in.poType && StaticFrr.FRR_TYPE.IP_FRR.equals(in.poType)) {

            out.setIfNameMaster(decodeInterface(StringUtil.globalString(in.poTnlKey.strFDN)));
            out.setIfNameSlave(decodeInterface(StringUtil.globalString(in.poBackupTnlKey.strFDN)));

        } else if (null != in.poType && StaticFrr.FRR_TYPE.VPN_FRR.equals(in.poType)) {

            // ECMP为1时不解析隧道名称
            if (in.poMasterNhpEcmp != 1) {
                // The tunnel name comes from the MPLS service; the lookup returns "" when no
                // tunnel is found.
                out.setIfNameMaster(getTunnelNameByFDN(StringUtil.globalString(in.poTnlKey.strFDN)));
            }

            if (in.poSlaveNhpEcmp != 1) {
                out.setIfNameSlave(getTunnelNameByFDN(StringUtil.globalString(in.poBackupTnlKey.strFDN)));
            }

        } else if (null != in.poType && StaticFrr.FRR_TYPE.MIX_VUNI_VNNI_FRR.equals(in.poType)) {
            // MIX_VUNI_VNNI_FRR: the master is an interface, and the slave is a tunnel unless its
            // ECMP value is 1.
            out.setIfNameMaster(decodeInterface(StringUtil.globalString(in.poTnlKey.strFDN)));

            if (in.poSlaveNhpEcmp != 1) {
                out.setIfNameSlave(getTunnelNameByFDN(StringUtil.globalString(in.poBackupTnlKey.strFDN)));
            }
        } else if (null != in.poType && StaticFrr.FRR_TYPE.MIX_VNNI_VUNI_FRR.equals(in.poType)) {
            // MIX_VNNI_VUNI_FRR mirrors the previous case: the master is a tunnel unless its ECMP
            // value is 1, and the slave is an interface.
            if (in.poMasterNhpEcmp != 1) {
                out.setIfNameMaster(getTunnelNameByFDN(StringUtil.globalString(in.poTnlKey.strFDN)));
            }

            out.setIfNameSlave(decodeInterface(StringUtil.globalString(in.poBackupTnlKey.strFDN)));
        } else {
            getLogger().info("decodeTnlKey, No processing");
        }
    }

    /**
     * @param fdn
     *            FND
     * @return 接口名称
     */
    public String decodeTunnel(String fdn) {
        // 根据fdn截取出接口名称
        String ifName = null;

        // A null or empty FDN returns null.
        if (StringUtil.isEmpty(fdn)) {
            return ifName;
        }
        String moType = FDNUtil.getFdnType(fdn);
        // Only FDNs of type "LP" are parsed into an interface name; any other type returns null.
        if ("LP".equals(moType)) {
            InterfaceUniResIDParser parser = new InterfaceUniResIDParser();
            parser.deserialize(fdn);

            ifName = parser.getIfName();
        }
        return ifName;
    }

    /**
     * @param in
     *            入参 StaticFrr
     * @param out
     *            出参 QAsnVpnFrr
     * @param transCtx
     *            翻译上下文
     * @throws VMFException
     *             VMFException异常
     */
    @Override
    public void encode(StaticFrr in, QAsnVpnFrr out, IAsnTranslationContext transCtx)
        throws VMFException {
        // A null input or output makes encode do nothing.
        if (in == null || out == null) {
            return;
        }
        
        qasnVpnFrrSpecTranslator.encodeKeyProperties(in, out, transCtx);
        
        this.encodeStaticFrr(in, out, transCtx);

        Integer trackEventType = in.getTrackEventType();
        // The BFD name is written only when the track type is TRACK_BFD and a session name exists;
        // otherwise poBFDName keeps its current value.
        if (null != trackEventType && trackEventType.equals(StaticFrr.TRACK_EVENT_TYPE_ENUM.TRACK_BFD)
            && null != in.getBfdSessionName()) {
            out.poBFDName = getBytes(in.getBfdSessionName());
        }

        // A trackEventType of null is written with 0 passed as the fallback.
        out.poTrackEventType = intValue(trackEventType, 0);
        
        qasnVpnFrrSpecTranslator.encodePoVRRPKey(in, out, transCtx);
        
        // The per-object operation result is taken from the translation context.
        out.poOperResult = getQAsnSingleReturn(in, transCtx);
    }

    /**
     * 处理业务MO
     * @param in
     *            StaticFrr
     * @param out
     *            QAsnVpnFrr
     * @param transCtx
     *            IAsnTranslationContext
     * @throws VMFException
     *             VMFException异常
     */
    public void encodeStaticFrr(StaticFrr in, QAsnVpnFrr out, IAsnTranslationContext transCtx)
        throws VMFException {
        // Collects the add, delete and field-change bits that setChangeMask reports for this
        // StaticFrr.
        int mask = 0;
        out.nextHop = getBytes(in.getNextHopMaster());
        out.poBackupNextHop = getBytes(in.getNextHopSlave());
        out.poWtr = intValue(in.getWtrTime());
        out.poMasterNhpEcmp = intValue(in.getNhpTypeMaster());
        out.poSlaveNhpEcmp = intValue(in.getNhpTypeSlave());

        // getTnlKey returns null for an empty name or a tunnel whose FDN cannot be found, so
        // poTnlKey may be null.
        out.poTnlKey = this.getTnlKey(in, in.getIfNameMaster());

        out.poBackupTnlKey = this.getTnlKey(in, in.getIfNameSlave());
        
        // multiHopBFD 处理
        out.poMultiHopBFDName = StringUtil.globalByte(in.getMultiHopBFD());
        
        // 设置变更掩码
        mask |= this.setChangeMask(in, transCtx, z_staticFrrMasks, STATIC_RI_VPNFRR_ADD, STATIC_RI_VPNFRR_DEL);
        
        out.poDeployStatus = in.getDeployStatus();
        
        // The collected bits are merged with whatever operation mask the record already carries.
        out.poOperMask = getOperMask(out.poOperMask, mask);
        // poType must be set before the checks below, which reset the master ECMP value by type.
        encodeFrrType(in, out);
        
        // IP_FRR and MIX_VUNI_VNNI_FRR overwrite the master ECMP value copied earlier with -1,
        // because the master side is a plain interface; the other types send both values
        // unchanged.
        if (null != out.poType && StaticFrr.FRR_TYPE.IP_FRR.equals(out.poType)) {
            out.poMasterNhpEcmp = -1;

        } else if (null != out.poType && StaticFrr.FRR_TYPE.MIX_VUNI_VNNI_FRR.equals(out.poType)) {
            out.poMasterNhpEcmp = -1;

        } else if (null != out.poType && StaticFrr.FRR_TYPE.MIX_VNNI_VUNI_FRR.equals(out.poType)) {
            getLogger().info("poSlaveNhpEcmp, No processing");
        } else {
            getLogger().info("encodeStaticFrr, No processing");
        }
    }

    public Class<QAsnVpnFrr> getAsnClass() {
        return QAsnVpnFrr.class;
    }

    public Class<StaticFrr> getMoClass() {
        return StaticFrr.class;
    }

    /**
     * A tunnel type of 7 sends the lookup to the SR-TE tunnel query; any other type uses the
     * static tunnel query. The first match's name is returned, and no match or a VMFException
     * gives "".
     */
    public String getTunnelNameByFDN(String strFdn) {
        try {
            IMplsService mplsService = Activator.getService(IMplsService.class);
            if (7 == mplsService.getMplsTunnelType(strFdn)) {
            Collection<SrTeTunnel> tunnelObjs =
                mplsService.querySrTeTunnelByFdn(Arrays.asList(strFdn), false);
            if (CollectionUtils.isEmpty(tunnelObjs)) {
                return "";
            }
            SrTeTunnel tunnelObj = tunnelObjs.iterator().next();
            return tunnelObj.getTunnelName();
            }
            Collection<StaticTunnel> tunnelObjs =
                mplsService.queryStaticTunnelByFdn(Arrays.asList(strFdn), false);
            if (CollectionUtils.isEmpty(tunnelObjs)) {
                return "";
            }
            StaticTunnel tunnelObj = tunnelObjs.iterator().next();
            return tunnelObj.getTunnelName();
        } catch (VMFException e) {
           getLogger().info("getTunnelNameByFDN failed", e);
        }
        return "";
    }

    /**
     * Prefix check is case-sensitive: "Tunnel10" is a tunnel, "tunnel10" is not, and null is not.
     */
    public boolean isTunnel(String ifName) {
        if (null != ifName) {
            return ifName.startsWith("Tunnel");
        }
        return false;
    }

    /**
     * 处理FRR类型
     * @param in StaticFrr
     * @param out QAsnVpnFrr
     */
    private void encodeFrrType(StaticFrr in, QAsnVpnFrr out) {
        // null, "nil", "--", "" and " " count as "Tunnel", so an unset side is classed as a
        // tunnel. Example: master "GigabitEthernet0/0/1" with slave "nil" gives one interface and
        // one tunnel, which selects MIX_VUNI_VNNI_FRR.
        String masterIF = in.getIfNameMaster();
        String slaveIf = in.getIfNameSlave();
        
        logger.info("encodeFrrType process masterIF=" + masterIF + " slaveIf=" + slaveIf);

        if (masterIF == null || masterIF.equals("nil") || masterIF.equals("--") || masterIF.equals("")
            || masterIF.equals(" ")) {
            masterIF = "Tunnel";
        }
        if (slaveIf == null || slaveIf.equals("nil") || slaveIf.equals("--") || slaveIf.equals("")
            || slaveIf.equals(" ")) {
            slaveIf = "Tunnel";
        }

        if (isTunnel(masterIF) && isTunnel(slaveIf)) {
            out.poType = StaticFrr.FRR_TYPE.VPN_FRR;
        } else if (!isTunnel(masterIF) && !isTunnel(slaveIf)) {
            out.poType = StaticFrr.FRR_TYPE.IP_FRR;
        } else if (isTunnel(masterIF) && !isTunnel(slaveIf)) {
            out.poType = StaticFrr.FRR_TYPE.MIX_VNNI_VUNI_FRR;
        } else if (!isTunnel(masterIF) && isTunnel(slaveIf)) {
            out.poType = StaticFrr.FRR_TYPE.MIX_VUNI_VNNI_FRR;
        } else {
            getLogger().info("encodeFrrType, No processing");
        }

    }

    /**
     * 下传获取接口FDN
     * @param mo StaticFrr
     * @param ifName String
     * @return QAsnUniResID
     */
    private QAsnUniResID getTnlKey(StaticFrr mo, String ifName) {
        // An empty or null name logs an error and yields null.
        if (StringUtils.isEmpty(ifName)) {
            getLogger().error("ifName is null");
            return null;
        }

        // Tunnel 类型的接口，需要通过MPLS服务按隧道名查询出FDN
        if (isTunnel(ifName)) {
            // The static tunnel is looked up first, by device ID and name; the SR-TE tunnel is
            // tried only if no FDN comes back.
            QAsnUniResID ifKey = new QAsnUniResID();
            StaticTunnel staticTunnel = new StaticTunnel();
            staticTunnel.setDevID(mo.getDevID());
            staticTunnel.setTunnelName(ifName);

            Collection<StaticTunnel> staticTunnels = new ArrayList<>();
            staticTunnels.add(staticTunnel);

            try {
                IMplsService mplsService = Activator.getService(IMplsService.class);
                mplsService.loadStaticTunnelFdnByTnlName(staticTunnels);

                // The check reads the FDN from the original staticTunnel object after the service
                // call.
                if (CollectionUtils.isEmpty(staticTunnels) || null == staticTunnel.getFdn()) {
                    // The SR-TE lookup also passes the VR ID, which the static lookup does not.
                    SrTeTunnel srTeTunnel = new SrTeTunnel();
                    srTeTunnel.setDevID(mo.getDevID());
                    srTeTunnel.setVrID(mo.getVrID());
                    srTeTunnel.setTunnelName(ifName);

                    Collection<SrTeTunnel> srTeTunnels = new ArrayList<>();
                    srTeTunnels.add(srTeTunnel);
                    mplsService.loadSrTETunnelFdnByTnlName(srTeTunnels);
                    if (!CollectionUtils.isEmpty(srTeTunnels)) {
                        srTeTunnel = srTeTunnels.iterator().next();
                        // An SR-TE entry without an FDN yields null, as does an empty result
                        // below.
                        if (null == srTeTunnel.getFdn()) {
                            getLogger().info("get ifName FDN failed, return null :{} ", ifName);
                            return null;
                        }
                        // The resource ID holds the device ID, the FDN and the managed-object
                        // class derived from that FDN.
                        ifKey.neID = mo.getDevID();
                        ifKey.strFDN = StringUtil.globalByte(srTeTunnel.getFdn());
                        ifKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(srTeTunnel.getFdn()));
                        return ifKey;
                    } else {
                        getLogger().info("get ifName FDN failed, return null :{} ", ifName);
                        return null;
                    }
                }

                // The FDN is read back from the first element of the collection passed to the
                // service.
                staticTunnel = staticTunnels.iterator().next();

                ifKey.neID = mo.getDevID();
                ifKey.strFDN = StringUtil.globalByte(staticTunnel.getFdn());
                ifKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(staticTunnel.getFdn()));

                return ifKey;
            } catch (VMFException e) {
                // A VMFException from either tunnel lookup is logged and yields null.
                getLogger().info("get ifName FDN failed, return null", e);
                return null;
            }
        }

        // 非Tunnel的接口，直接调用接口的方法解析
        InterfaceFdnParser parser = new InterfaceFdnParser();
        // For a non-tunnel name, an Interface with name, VR ID and device ID is built, and the
        // parser returns its resource ID.
        Interface ifMo = new Interface();
        ifMo.setIfName(ifName);
        ifMo.setVrID(mo.getVrID());
        ifMo.setDevID(mo.getDevID());
        return parser.getUniResID(ifMo);
    }

}
