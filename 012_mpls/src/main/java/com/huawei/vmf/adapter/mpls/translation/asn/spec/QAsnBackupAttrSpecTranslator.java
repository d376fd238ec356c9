/*
 * Maps the ASN backup attribute onto RsvpTeTunnelAdv: one backup-type code on the ASN side becomes
 * two booleans, hotStandbyEnable and ordinaryEnable, alongside overlap-path and revertive-mode
 * settings. Decoded values go through AsnTranslatorUtil with a field name and
 * QAsnBackupAttrTranslator's masks. QAsnAffinityAttrSpecTranslator reads these two booleans when
 * placing secondary-path affinity, and encodePoRevertiveMode sends a real mode only while hot
 * standby is on.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBackupAttr;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnBackupAttrTranslator;

public class QAsnBackupAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnBackupAttrTranslator> {
    // 备份类型

    public void decodeIBackupType(QAsnBackupAttr asn,
                                  com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo,
                                  com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) {
        // A null attribute or type -1 leaves both flags untouched rather than clearing them.
        if ((null == asn) || (asn.iBackupType == -1)) {
            return;
        }

        // 1代表热备份、2代表普通备份，其余值两者均关闭
        mo.setHotStandbyEnable(AsnTranslatorUtil.parseBoolean(
            ASN_BACKUPTYPE.HOTSTANDBY.intValue() == asn.iBackupType, "hotStandbyEnable",
            QAsnBackupAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context
        ));
        // Example: iBackupType 2 passes false for hot standby and true for ordinary, while 0 or 5
        // passes false for both.
        mo.setOrdinaryEnable(AsnTranslatorUtil.parseBoolean(
            ASN_BACKUPTYPE.ORDINARY.intValue() == asn.iBackupType, "ordinaryEnable",
            QAsnBackupAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context
        ));
    }

    public void decodePoEnableOverlapPath(QAsnBackupAttr asn,
                                          com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo,
                                          com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) {
        mo.setHsbPathOverlap(AsnTranslatorUtil.parseBoolean(
            asn.poEnableOverlapPath, "hsbPathOverlap",
            QAsnBackupAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context
        ));
    }

    public void decodePoRevertiveMode(QAsnBackupAttr asn, com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo,
                                      com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) {
        mo.setHsbRevertiveMode(AsnTranslatorUtil.integerValue(
                asn.poRevertiveMode, "hsbRevertiveMode",
                QAsnBackupAttrTranslator.z_rsvpTeTunnelAdvMasks, mo, context
        ));
    }

    public void encodeIBackupType(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo,
                                  com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBackupAttr asn,
                                  com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) {
        Boolean hotStandbyEnable = mo.getHotStandbyEnable();
        Boolean ordinaryEnable = mo.getOrdinaryEnable();
        // 任一未设置时不下发
        if ((null == hotStandbyEnable) || (null == ordinaryEnable)) {
            return;
        }
        // When both flags are true, hot standby wins and HOTSTANDBY (1) is sent; the null check
        // above guards the unboxing here.
        if (!hotStandbyEnable && !ordinaryEnable) {
            asn.iBackupType = ASN_BACKUPTYPE.DISABLE;
        } else if (hotStandbyEnable) {
            asn.iBackupType = ASN_BACKUPTYPE.HOTSTANDBY;
        } else if (ordinaryEnable) {
            asn.iBackupType = ASN_BACKUPTYPE.ORDINARY;
        }
    }

    public void encodePoEnableOverlapPath(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo,
                                          com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBackupAttr asn,
                                          com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) {
        // Written on every encode, unlike the backup type, which is skipped when either flag is
        // unset.
        asn.poEnableOverlapPath = AsnUtil.intValue(mo.getHsbPathOverlap());
    }

    public void encodePoRevertiveMode(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo,
                                      com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBackupAttr asn,
                                      com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) {
        if (Boolean.TRUE.equals(mo.getHotStandbyEnable())) {
            // Only an explicit TRUE sends the stored mode; a null hotStandbyEnable takes the -1
            // branch.
            asn.poRevertiveMode = AsnUtil.intValue(mo.getHsbRevertiveMode());
        } else {
            //不支持时要求打-1
            asn.poRevertiveMode = -1;
        }
    }


    /**
     * Codes for revertive and non-revertive operation; the methods here pass the revertive mode
     * through without checking it against them.
     */
    public static final class REVERTIVEMMODE {
        public static final Integer REVERTIVE = 1;

        public static final Integer NOT_REVERTIVE = 2;
    }

    // 枚举类：0：禁止；1：热备份；2：普通备份
    public static final class ASN_BACKUPTYPE {
        /**
         * decodeIBackupType compares against the same codes, so encode and decode agree on 1 and
         * 2.
         */
        public static final Integer DISABLE = 0;

        public static final Integer HOTSTANDBY = 1;

        public static final Integer ORDINARY = 2;
    }


}
