/*
 * Translates between QAsnRsvpTunnelBackUpStatusInfo and RsvpTeTunnel, with the field work done by
 * a spec helper. Decoding sets the key properties and spec keys, then stores the tunnel in the
 * context under RsvpTeTunnel's class name. It then classifies the operation and decodes the backup
 * status only when that is not a delete. Encoding writes only the keys and the backup status.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRsvpTunnelBackUpStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnRsvpTunnelBackUpStatusInfoSpecTranslator;

/**
 * vpmt与q65映射说明：
 * A. ASN模型QAsnRsvpTunnelBackUpStatusInfo与MO模型RsvpTeTunnel的转换器
 */
public class QAsnRsvpTunnelBackUpStatusInfoTranslator
        extends AbstractAsnTranslator<QAsnRsvpTunnelBackUpStatusInfo, RsvpTeTunnel> {
    /**
     * QAsnRsvpTunnelBackUpStatusInfo的标识位掩码映射表
     */
    public static final Object[][] z_qasnRsvpTunnelBackUpStatusInfoMasks = new Object[][] {
            { "oNotifyTnlKey", 1 },
            { "iBackUpStatus", 2 } };

    /**
     * rsvpTeTunnel的标识位掩码映射表
     */
    public static final Object[][] z_rsvpTeTunnelMasks = new Object[][] { { "tunnelState", 2 } };

    public static final int RI_ONOTIFYTNLKEY_CHG = 1;

    /**
     * Bit 2 is shared by iBackUpStatus in the ASN mask table and tunnelState in the MO table,
     * which links the two fields.
     */
    public static final int RI_IBACKUPSTATUS_CHG = 2;

    private QAsnRsvpTunnelBackUpStatusInfoSpecTranslator qasnRsvpTunnelBackUpStatusInfoSpecTranslator = new QAsnRsvpTunnelBackUpStatusInfoSpecTranslator();

    @Override
    public void decode(QAsnRsvpTunnelBackUpStatusInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        if (asn == null || mo == null) {
            return;
        }

        // 1、解码key(perfKey) --- 属性
        qasnRsvpTunnelBackUpStatusInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        // 2、decodeQAsnRsvpTunnelBackUpStatusInfoSpec --- 自关联类
        qasnRsvpTunnelBackUpStatusInfoSpecTranslator.decodeQAsnRsvpTunnelBackUpStatusInfoSpecKeys(asn, mo, context);

        // mo名称属性值和Fdn作为key，存放在context中，编码时fdn的关联属性需要
        context.addProperty(RsvpTeTunnel.class.getName(), mo);

        // This overload takes no poOperMask, so the decision rests on mo, the two zero arguments
        // and the context. A DELETE skips the backup-status decode.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // 4、解码属性 --- 属性
        qasnRsvpTunnelBackUpStatusInfoSpecTranslator.decodeIBackUpStatus(asn, mo, context);
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnRsvpTunnelBackUpStatusInfo asn, IAsnTranslationContext context)
            throws VMFException {
        // A null asn or mo makes encode a no-op.
        if (asn == null || mo == null) {
            return;
        }

        // 1、编码key(perfKey) --- 属性
        qasnRsvpTunnelBackUpStatusInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        // 2、编码属性 --- 属性
        qasnRsvpTunnelBackUpStatusInfoSpecTranslator.encodeIBackUpStatus(mo, asn, context);
    }

    public Class<QAsnRsvpTunnelBackUpStatusInfo> getAsnClass() {
        return QAsnRsvpTunnelBackUpStatusInfo.class;
    }

    public Class<RsvpTeTunnel> getMoClass() {
        return RsvpTeTunnel.class;
    }
}
