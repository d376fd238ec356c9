/*
 * Builds the device-side VPN FRR message from an AutoFrr model and reads interface and tunnel
 * names back out of FDNs. encode first gets the operation result from the base class and stops
 * early on two failure codes. Otherwise the spec translator writes the key fields, encodeAutoFrr
 * fills next hops, tunnel keys, states and FRR type, and the result is attached last. The FRR type
 * comes from whether the master and slave interface names start with "Tunnel". Tunnel keys are
 * looked up through IMplsService, trying a static tunnel first and then an SR-TE tunnel; other
 * names become interface resource IDs. decode leaves the model unchanged.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.InterfaceUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.AutoFrr;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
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

public class QAsnVpnAutoFrrTranslator extends AbstractAsnTranslator<QAsnVpnFrr, AutoFrr> {

    /**
     * 静态FRR新增
     */
    public static final int STATIC_RI_VPNFRR_ADD = 1;

    /**
     * 静态FRR删除
     */
    public static final int STATIC_RI_VPNFRR_DEL = 2;

    /**
     * 静态FRR下一跳消息变化
     */
    public static final int STATIC_RI_VPNFRR_NEXTHOP = 8;

    /**
     * 静态FRR Vpn wait time参数变化
     */
    public static final int STATIC_RI_VPNFRR_VPNWAITETIME_CHG = 16;

    /**
     * 静态FRR Track Event Type参数变化.
     */
    public static final int STATIC_RI_VPNFRR_TRACKEVENTTYPE_CHG = 32;

    /**
     * BFD索引变化
     */
    public static final int STATIC_RI_VPNFRR_BFDINDEX_CHG = 64;

    /**
     * VRRP索引变化
     */
    public static final int STATIC_RI_VPNFRR_VRRPKEY_CHG = 128;
    /**
     * These values, together with those above, are distinct powers of two (1, 2, 8, 16, 32, 64,
     * 128, 256, 512, 1024), so any of them can be OR-ed into one change mask without overlapping.
     */
    public static final int STATIC_RI_VPNFRR_MULTIHOPBFDNAME_CHG = 1024;
    public static final int STATIC_RI_VPNFRR_MASTER_NHP_ECMP_CHG = 256;
    public static final int STATIC_RI_VPNFRR_SLAVE_NHP_ECMP_CHG = 512;

    /**
     * NONE is the empty mask, meaning no change bits are set.
     */
    public static final int NONE = 0;

    /**
     * RI_* values are also single bits (4, 2, 1) and can be combined in the same way.
     */
    public static final int RI_VPNFRR_VPNWAITETIME_CHG = 4;

    public static final int RI_PTNFRR_IPFRRPARA_CHG = 2;

    public static final int RI_PTNFRR_VPNFRRPARA_CHG = 1;

    /**
     * 设备离线错误码
     */
    private static final int DEVICE_OFFLINE_ERRCODE = 805306311;

    /**
     * A spec translator created with each translator; encode uses it to write the key properties
     * before the FRR body.
     */
    private QAsnVpnFrrSpecTranslator qasnVpnFrrSpecTranslator = new QAsnVpnFrrSpecTranslator();

    private static final Logger logger = LoggerFactory.getLogger(QAsnVpnAutoFrrTranslator.class);

    /**
     * Returns on null input, and on valid input it also ends without writing to mo.
     */
    public void decode(QAsnVpnFrr asn, AutoFrr mo, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }
    }

    /**
     * 根据接口FDN解析接口名
     * @param fdn, String
     * @return 接口名，FDN为空时返回null
     */
    public String decodeInterface(String fdn) {
        String ifName=null;

        if(StringUtil.isEmpty(fdn)){
            return ifName;
        }
        // The parser builds an Interface model from the FDN and the name is read from it; a null
        // or empty FDN returns null before any parsing.
        InterfaceFdnParser parser = new InterfaceFdnParser();
        Interface ifMo = parser.getIndexMo(fdn);
        ifName = ifMo.getIfName();
        return ifName;
    }

    /**
     * LP类型的FDN返回IfName.
     * 其他类型返回null.
     * 
     * @param fdn, String
     * @return
     */
    public String decodeTunnel(String fdn) {
        String ifName=null;

        if(StringUtil.isEmpty(fdn)){
            return ifName;
        }
        // Only FDNs whose type is "LP" are deserialized for a name; every other type returns null.
        String moType = FDNUtil.getFdnType(fdn);
        if("LP".equals(moType)){
            InterfaceUniResIDParser parser=new InterfaceUniResIDParser();
            parser.deserialize(fdn);
            ifName=parser.getIfName();
        }
        return ifName;
    }

    public void encode(AutoFrr mo, QAsnVpnFrr asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

        // The result is fetched first because its failure code decides whether anything is encoded
        // at all.
        QAsnSingleReturn result = this.getQAsnSingleReturn(mo, context);

        // On failure with DEVICE_OFFLINE_ERRCODE or the other fixed code, asn is left untouched
        // and gets no poOperResult.
        if (!result.isSuccess
            && (result.retCode.intValue() == 1107495873 || result.retCode
                .intValue() == DEVICE_OFFLINE_ERRCODE)) {
            return;
        }

        this.qasnVpnFrrSpecTranslator.encodeKeyProperties(mo, asn, context);

        encodeAutoFrr(mo, asn, context);

        // Set last so the result is attached only when encoding went through.
        asn.poOperResult = result;
    }

    public void encodeAutoFrr(AutoFrr mo, QAsnVpnFrr asn, IAsnTranslationContext context) throws VMFException {
        // mask stays 0, so getOperMask receives the existing poOperMask together with a zero mask.
        int mask = 0;
        asn.nextHop = this.getBytes(mo.getMasterNhp());
        asn.poBackupNextHop = this.getBytes(mo.getSlaveNhp());
        // Each tunnel key is null when its interface name is empty or no tunnel or interface FDN
        // can be found.
        asn.poTnlKey = getTnlKey(mo, mo.getMasterIfName());
        asn.poBackupTnlKey = getTnlKey(mo, mo.getSlaveIfName());
        asn.poAutoFrrState = mo.getFrrState();
        asn.poMasterState = mo.getMasterState();
        asn.poSlaveState = mo.getSlaveState();
        asn.poDeployStatus = 1;
        asn.poOperMask = this.getOperMask(asn.poOperMask, mask);
        // Must run before the checks below, because they read the poType it sets.
        encodeFrrType(mo, asn);
        // Only IP_FRR and MIX_VUNI_VNNI_FRR, where the master is not a tunnel, set poMasterNhpEcmp
        // to -1. For example, master "GigabitEthernet0/1" with slave "Tunnel1" gives
        // MIX_VUNI_VNNI_FRR and therefore -1. Other types leave the field as it was.
        if ((null != asn.poType) && (StaticFrr.FRR_TYPE.IP_FRR == asn.poType)) {
            asn.poMasterNhpEcmp = -1;
        }
        else if ((null != asn.poType) && (StaticFrr.FRR_TYPE.MIX_VUNI_VNNI_FRR == asn.poType)) {
            asn.poMasterNhpEcmp = -1;
        }
        else if ((null != asn.poType) && (StaticFrr.FRR_TYPE.MIX_VNNI_VUNI_FRR == asn.poType)) {
            // do nothing
            this.getLogger().info("poSlaveNhpEcmp, null != asn.poType No processing");
        }
        else {
            // do nothing
            this.getLogger().info("encodeAutoFrr, No processing");
        }
    }

    public Class<QAsnVpnFrr> getAsnClass() {
        return QAsnVpnFrr.class;
    }

    public Class<AutoFrr> getMoClass() {
        return AutoFrr.class;
    }

    /**
     * Returns the name of the first tunnel found for the FDN. It returns "" when the query comes
     * back empty or throws VMFException.
     */
    public String getTunnelNameByFDN(String strFdn) {
        try {
            IMplsService mplsService = Activator.getService(IMplsService.class);
            // Tunnel type 7 is queried as an SR-TE tunnel, and any other type as a static tunnel.
            if (7 == mplsService.getMplsTunnelType(strFdn)) {
                Collection<SrTeTunnel> tunnelObjs = mplsService.querySrTeTunnelByFdn(Arrays.asList(strFdn), false);
                if (CollectionUtils.isEmpty(tunnelObjs)) {
                    return "";
                }
                SrTeTunnel tunnelObj = tunnelObjs.iterator().next();
                return tunnelObj.getTunnelName();
            }
            else {
                Collection<StaticTunnel> tunnelObjs = mplsService.queryStaticTunnelByFdn(Arrays.asList(strFdn), false);
                if (CollectionUtils.isEmpty(tunnelObjs)) {
                    return "";
                }
                StaticTunnel tunnelObj = tunnelObjs.iterator().next();
                return tunnelObj.getTunnelName();
            }
        }
        catch (VMFException e) {
            getLogger().info("getTunnelNameByFDN failed", e);
            return "";
        }
    }

    /**
     * The prefix test is case-sensitive, so "tunnel-group" is not a tunnel here; null gives false.
     */
    public boolean isTunnel(String ifName) {
        if (null != ifName) {
            return ifName.startsWith("Tunnel");
        }
        return false;
    }

    /**
     * 空或占位的主备接口名按Tunnel处理后确定FRR类型
     * @param mo, mo
     * @param asn, asn
     */
    private void encodeFrrType(AutoFrr mo, QAsnVpnFrr asn) {
        String masterIF = mo.getMasterIfName();
        String slaveIf = mo.getSlaveIfName();
        getLogger().info("encodeFrrType process masterIF={}, slaveIf= {}", masterIF, slaveIf);

        // Placeholder names (null, "nil", "--", "", " ", "tunnel-group") are replaced with
        // "Tunnel" only in these locals; mo is not changed. So two empty names give VPN_FRR.
        if ((masterIF == null) || masterIF.equals("nil") || masterIF.equals("--") || masterIF.equals("")
            || masterIF.equals(" ") || masterIF.equals("tunnel-group")) {
            masterIF = "Tunnel";
        }
        if ((slaveIf == null) || slaveIf.equals("nil") || slaveIf.equals("--") || slaveIf.equals("")
            || slaveIf.equals(" ") || slaveIf.equals("tunnel-group")) {
            slaveIf = "Tunnel";
        }

        processFrrType(asn, masterIF, slaveIf);
    }

    /**
     * 根据主备接口是否为Tunnel设置FRR类型
     * @param asn, asn
     * @param masterIF, 主接口名
     * @param slaveIf, 备接口名
     */
    private void processFrrType(QAsnVpnFrr asn, String masterIF, String slaveIf) {
        // The four combinations map as follows: both tunnels give VPN_FRR, neither gives IP_FRR,
        // master tunnel only gives MIX_VNNI_VUNI_FRR, and slave tunnel only gives
        // MIX_VUNI_VNNI_FRR.
        if (isTunnel(masterIF) && isTunnel(slaveIf)) {
            asn.poType = StaticFrr.FRR_TYPE.VPN_FRR;
        }
        else if (!isTunnel(masterIF) && !isTunnel(slaveIf)) {
            asn.poType = StaticFrr.FRR_TYPE.IP_FRR;
        }
        else if (isTunnel(masterIF) && !isTunnel(slaveIf)) {
            asn.poType = StaticFrr.FRR_TYPE.MIX_VNNI_VUNI_FRR;
        }
        else if (!isTunnel(masterIF) && isTunnel(slaveIf)) {
            asn.poType = StaticFrr.FRR_TYPE.MIX_VUNI_VNNI_FRR;
        }
        else {
            this.getLogger().info("encodeFrrType, No processing");
        }
    }

    /**
     * 1. Tunnel接口通过TunnelName查静态隧道或SR-TE隧道的FDN 2. 其他接口按接口名生成资源ID
     * 3. 找不到返回null
     * @param mo
     * @param ifName
     * @return
     */
    private QAsnUniResID getTnlKey(AutoFrr mo, String ifName) {
        // An empty name yields a null key and is logged as an error.
        if (StringUtils.isEmpty(ifName)) {
            this.getLogger()
                .error("ifName is null");
            return null;
        }
        if (isTunnel(ifName)) {
            // A probe StaticTunnel carrying only the device ID and name is passed to
            // loadStaticTunnelFdnByTnlName, which is expected to fill in its FDN.
            QAsnUniResID ifKey = new QAsnUniResID();
            StaticTunnel staticTunnel = new StaticTunnel();
            staticTunnel.setDevID(mo.getDevID());
            staticTunnel.setTunnelName(ifName);
            Collection<StaticTunnel> staticTunnels = new ArrayList<StaticTunnel>();
            staticTunnels.add(staticTunnel);
            try {
                IMplsService mplsService = Activator.getService(IMplsService.class);
                mplsService.loadStaticTunnelFdnByTnlName(staticTunnels);
                // The FDN is checked on the probe object itself. When it is set, the key is built
                // from the device ID, the FDN and the FDN's type.
                if (!CollectionUtils.isEmpty(staticTunnels) && null != staticTunnel.getFdn()) {
                    staticTunnel = staticTunnels.iterator()
                        .next();
                    ifKey.neID = mo.getDevID();
                    ifKey.strFDN = StringUtil.globalByte(staticTunnel.getFdn());
                    ifKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(staticTunnel.getFdn()));
                    return ifKey;
                }
                else {
                    // If no static tunnel FDN is found, the lookup is repeated as an SR-TE tunnel,
                    // which also carries the VR ID.
                    SrTeTunnel srTeTunnel = new SrTeTunnel();
                    srTeTunnel.setDevID(mo.getDevID());
                    srTeTunnel.setVrID(mo.getVrID());
                    srTeTunnel.setTunnelName(ifName);
                    Collection<SrTeTunnel> srTeTunnels = new ArrayList<SrTeTunnel>();
                    srTeTunnels.add(srTeTunnel);
                    mplsService.loadSrTETunnelFdnByTnlName(srTeTunnels);
                    if (!CollectionUtils.isEmpty(srTeTunnels)) {
                        srTeTunnel = srTeTunnels.iterator()
                            .next();
                        if(null != srTeTunnel.getFdn()) {
                            ifKey.neID = mo.getDevID();
                            ifKey.strFDN = StringUtil.globalByte(srTeTunnel.getFdn());
                            ifKey.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(srTeTunnel.getFdn()));
                            return ifKey;
                        }
                        else {
                            this.getLogger()
                            .info("get ifName FDN failed, return null :{} ", ifName);
                            return null;
                        }
                    }
                    else {
                        this.getLogger()
                            .info("get ifName FDN failed, return null :{} ", ifName);
                        return null;
                    }
                }
            }
            catch (VMFException e) {
                this.getLogger()
                    .info("get ifName FDN failed, return null", e);
                return null;
            }
        }
        else {
            // Non-tunnel names become an interface resource ID built from the name, VR ID and
            // device ID.
            InterfaceFdnParser parser = new InterfaceFdnParser();
            Interface ifMo = new Interface();
            ifMo.setIfName(ifName);
            ifMo.setVrID(mo.getVrID());
            ifMo.setDevID(mo.getDevID());
            return parser.getUniResID(ifMo);
        }
    }
}
