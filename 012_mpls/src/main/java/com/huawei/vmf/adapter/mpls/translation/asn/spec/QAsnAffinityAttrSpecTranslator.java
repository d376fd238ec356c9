/*
 * Translates an RSVP-TE tunnel's ASN affinity attribute to and from its
 * RsvpTeTunnelPathConstraint, which holds affinity as include-any and exclude-any hex strings for
 * each path type. On decode, decodeStrValue reads iType, strValue and strMask together and derives
 * include = value & mask and exclude = ~value & mask. It stores them on the primary or best-effort
 * fields, or, following the backup flags in RsvpTeTunnelAdv, on the hot-standby and ordinary
 * fields. On encode, encodeStrValue rebuilds value and mask from the primary pair only. The other
 * decode and encode hooks have empty bodies, so those ASN fields are handled only by the two
 * strValue methods.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnAffinityAttrTranslator;

import org.apache.commons.lang3.ArrayUtils;

public class QAsnAffinityAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnAffinityAttrTranslator> {

    /**
     * Radix used by parseInt once the 0X or 0x prefix has been stripped.
     */
    private static final int HEX = 16;

    /**
     * Empty body: decodeStrValue reads iType together with value and mask.
     */
    public void decodeIType(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
                            com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
                            com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // no operator
    }

    public void decodeKeyProperties(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
                                    com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
                                    com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // no operator
    }

    public void decodeQAsnAffinityAttrSpecKeys(
        com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
        com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
        com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // no operator
    }

    public void decodeStrMask(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
                              com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
                              com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // no operator
    }

    public void decodeStrValue(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
                               com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
                               com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // iType为-1表示未指定路径类型
        if (ArrayUtils.isEmpty(asn.strValue) || ArrayUtils.isEmpty(asn.strMask) || -1 == asn.iType) {
            // Returns before touching mo when the value or mask bytes are null or empty, or the
            // path type is unspecified, so no path constraint is created in that case.
            return;
        }

        // Reuses the tunnel's existing constraint so that fields decoded earlier for other path
        // types survive. Because the constraint is attached before the iType dispatch, an iType
        // outside 1 to 3 or a missing RsvpTeTunnelAdv still leaves an empty constraint on mo.
        RsvpTeTunnelPathConstraint constraints = mo.getRsvpTeTunnelPathConstraint();
        if (null == constraints) {
            constraints = new RsvpTeTunnelPathConstraint();
            mo.setRsvpTeTunnelPathConstraint(constraints);
        }

        /**
         * 处理excludeAny、includeAny
         * 处理规则：
         * excludeAny = strValue逐位取反后与上strMask
         * includeAny = strValue逐位与上strMask
         */
        String exclude = addHexPrefix(
            Integer.toHexString(~AsnUtil.parseInt(asn.strValue) & AsnUtil.parseInt(asn.strMask)));
        // Example: value 0x5, mask 0xF gives include 5 & 15 = 5 and exclude ~5 & 15 = 10; bits
        // outside the mask end up in neither. Results are stored as prefixed hex strings, as
        // encodeStrValue expects.
        String include = addHexPrefix(
            Integer.toHexString(AsnUtil.parseInt(asn.strValue) & AsnUtil.parseInt(asn.strMask)));

        // PRIMARY and BEST_EFFORT each write their own pair, SECONDARY writes per backup flag, and
        // any other type code writes nothing.
        if (ITYPE_ENUM.PRIMARY == asn.iType) {
            constraints.setPrimaryExcludeAny(exclude);
            constraints.setPrimaryIncludeAny(include);
        } else if (ITYPE_ENUM.SECONDARY == asn.iType) {
            // 需要判断热备份开关以及普通一跳式路径备份开关
            RsvpTeTunnelAdv tunnelAdv = mo.getRsvpTeTunnelAdv();
            // Secondary affinity depends on the backup flags, so RsvpTeTunnelAdv must already be
            // set on mo; without it the derived values are dropped.
            if (null == tunnelAdv) {
                return;
            }
            // A null flag counts as off, since only Boolean.TRUE passes the checks below; when
            // both flags are true, the same pair goes to both the hot-standby and the ordinary
            // fields.
            Boolean hotStandbyEnable = tunnelAdv.getHotStandbyEnable();
            Boolean ordinaryEnable = tunnelAdv.getOrdinaryEnable();

            // 热备
            if (Boolean.TRUE.equals(hotStandbyEnable)) {
                constraints.setHotStandbyExcludeAny(exclude);
                constraints.setHotStandbyIncludeAny(include);
            }

            // 普通
            if (Boolean.TRUE.equals(ordinaryEnable)) {
                constraints.setOrdinaryExcludeAny(exclude);
                constraints.setOrdinaryIncludeAny(include);
            }
        } else if (ITYPE_ENUM.BEST_EFFORT == asn.iType) {
            constraints.setBestEffortExcludeAny(exclude);
            constraints.setBestEffortIncludeAny(include);
        }
    }

    /**
     * Empty body: iType, strValue and strMask are all set together in encodeStrValue.
     */
    public void encodeIType(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
                            com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
                            com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        //no operator
    }

    public void encodeKeyProperties(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
                                    com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
                                    com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // no operator
    }

    public void encodeStrMask(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
                              com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
                              com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // no operator
    }

    public void encodeStrValue(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel mo,
                               com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr asn,
                               com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // With no constraint, or with either primary string empty, asn is left unchanged;
        // hot-standby, ordinary and best-effort values are never encoded.
        RsvpTeTunnelPathConstraint constraint = mo.getRsvpTeTunnelPathConstraint();
        if (constraint == null) {
            return;
        }

        // 只下发主路径的亲和属性，mask由includeAny与excludeAny按位或得到
        if (!StringUtil.isEmpty(constraint.getPrimaryIncludeAny())
            && !StringUtil.isEmpty(constraint.getPrimaryExcludeAny())) {
            asn.iType = ITYPE_ENUM.PRIMARY;
            // strValue holds the bytes of the stored include string as is, prefix included, for
            // example "0X5".
            asn.strValue = StringUtil.globalByte(constraint.getPrimaryIncludeAny());

            // Include and exclude are parsed as base-16 longs without their prefix and ORed: "0X5"
            // and "0XA" give 5 | 10 = 15, written as "0Xf" because Long.toHexString emits
            // lowercase digits. This gives back the mask decode started from, since (v & m) | (~v
            // & m) = m.
            Long removeHexPrefixLong = Long.valueOf(removeHexPrefix(constraint.getPrimaryIncludeAny()), 16)
                | Long.valueOf(removeHexPrefix(constraint.getPrimaryExcludeAny()), 16);
            String hexString = Long.toHexString(removeHexPrefixLong);
            asn.strMask = StringUtil.globalByte(addHexPrefix(hexString));
        }
    }

    /**
     * Strips a leading 0X or 0x and parses the rest as hex into an int; a value above 0x7FFFFFFF,
     * an empty remainder or a non-hex character throws NumberFormatException.
     */
    protected int parseInt(byte[] globalByte) {
        String globalString = StringUtil.globalString(globalByte);
        if (globalString.startsWith(HEX_PREFIX) || globalString.startsWith(HEX_PREFIX.toLowerCase())) {
            globalString = globalString.substring(2);
        }
        return Integer.parseInt(globalString, HEX);
    }

    /**
     * Null or empty input yields "0X0", so a stored affinity string always carries the prefix.
     */
    private String addHexPrefix(String hexString) {
        return StringUtil.isEmpty(hexString) ? HEX_PREFIX + '0' : HEX_PREFIX + hexString;
    }

    private RsvpTeTunnelPathConstraint getPathConstraint(RsvpTeTunnel mo) {
        RsvpTeTunnelPathConstraint constraint = mo.getRsvpTeTunnelPathConstraint();
        if (null == constraint) {
            constraint = new RsvpTeTunnelPathConstraint();
            mo.setRsvpTeTunnelPathConstraint(constraint);
        }
        return mo.getRsvpTeTunnelPathConstraint();
    }

    /**
     * The prefix test is case-insensitive through toUpperCase, so "0x1f" and "0X1F" both lose
     * their first two characters; null or empty input returns "" and unprefixed strings pass
     * through.
     */
    private String removeHexPrefix(String hexString) {
        if (StringUtil.isEmpty(hexString)) {
            return "";
        }
        if (hexString.toUpperCase()
                     .startsWith(HEX_PREFIX)) {
            return hexString.substring(HEX_PREFIX.length());
        }
        return hexString;
    }

    /**
     * Path-type codes carried in asn.iType; decode ignores any unlisted code, while encode only
     * ever sends PRIMARY.
     */
    private static final class ITYPE_ENUM {
        private static final int PRIMARY = 1;

        private static final int SECONDARY = 2;

        private static final int BEST_EFFORT = 3;
    }

    /**
     * 十六进制前缀
     */
    private static final String HEX_PREFIX = "0X";
}
