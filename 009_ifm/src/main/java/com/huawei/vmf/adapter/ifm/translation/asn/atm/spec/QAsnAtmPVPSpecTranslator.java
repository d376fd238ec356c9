package com.huawei.vmf.adapter.ifm.translation.asn.atm.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPWQosPolicy;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCTPQosPolicy;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLinkList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.QAsnAtmPVPTranslator;

import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ATM虚通道(PVP)规格转换器
 *
 */
public class QAsnAtmPVPSpecTranslator extends AbstractAsnSpecTranslator<QAsnAtmPVPTranslator> {

    private static final Logger logger = LoggerFactory.getLogger(QAsnAtmPVPSpecTranslator.class);

    /**
     * ATM服务策略类型
     */
    public static final int ATM_POLICY_TYPE = 1501;

    /**
     * 双向标志，固定为双向
     * 
     * @param asn QAsnAtmPVP
     * @param mo AtmPvp
     * @param ctx IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void decodeAtmBidirectional(QAsnAtmPVP asn, AtmPvp mo, IAsnTranslationContext ctx)
            throws VMFException {
        mo.setAtmBidirectional(AtmPvc.ATM_BIDIRECTIONAL_ENUM.BIDIRECTIONAL);
    }

    /**
     * 映射 atm 映射虚通道标识
     * 
     * @param asn QAsnAtmPVP
     * @param mo AtmPvp
     * @param context IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void decodeMapVpi(QAsnAtmPVP asn, AtmPvp mo, IAsnTranslationContext context) throws VMFException {
        // Needs the link list in the context under "poLinkForAtm". Without it there is nothing to
        // map, and the map VPI stays unset.
        if (null == mo || null == asn || context.getProperty("poLinkForAtm") == null) {
            logger.info("{} decodeMapVpi(): null param(QAsnAtmPVP asn, AtmPvp mo,QAsnSrvLinkList poLinkForAtm)",
                    this.getClass());
            return;
        }
        QAsnUniResID sapKey = (QAsnUniResID) context.getProperty("QAsnAtmSapTranslator_ATM_SAP_KEY");
        QAsnSrvLinkList srvLinkList = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");

        // Only an existing link whose source VPI equals asn.vpi is used. Without one, the map VPI
        // stays unset and the context list is left as it is.
        boolean hasLink = false;
        for (Object objLink : srvLinkList) {
            QAsnSrvLink link = (QAsnSrvLink) objLink;
            if (null != link.poAesLink && asn.vpi == link.poAesLink.srcVpi) {
                hasLink = true;
            }
        }
        if (!hasLink) {
            return;
        }
        QAsnSrvLink srvLink = getSameSapAndVpi(sapKey, srvLinkList, asn.vpi);
        if (null != srvLink.poAesLink) {
            // The decoded map VPI is the sink VPI of the matched link.
            mo.setAtmMapPvp(srvLink.poAesLink.snkVpi);
        }
    }

    /**
     * atm虚通道关键属性，无需转换
     * 
     * @param asn QAsnAtmPVP
     * @param mo AtmPvp
     * @param ctx IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void decodeKeyProperties(QAsnAtmPVP asn, AtmPvp mo, IAsnTranslationContext ctx) throws VMFException {

    }

    /**
     * 映射 atm业务流出策略
     * 
     * @param asn QAsnAtmPVP
     * @param mo AtmPvp
     * @param context IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void decodePoQosPolicyEgress(QAsnAtmPVP asn, AtmPvp mo, IAsnTranslationContext context)
            throws VMFException {
        QAsnSrvLinkList srvLinkList = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");
        if (null != srvLinkList) {
            // When the context holds a link list, the link list alone decides the egress name and
            // the method returns without reading asn.poQosPolicyEgress. Every matching link
            // overwrites the name, so the last link with a matching srcVpi and a named policy
            // wins.
            for (Object objLink : srvLinkList) {
                QAsnSrvLink srvLink = (QAsnSrvLink) objLink;
                // Unlike getSameSapAndVpi, this dereferences poAesLink without a null check and
                // compares the VPI only, ignoring the SAP.
                if (asn.vpi == srvLink.poAesLink.srcVpi && null != srvLink.poEgrQosPolicy
                        && null != srvLink.poEgrQosPolicy.strPolicyName) {
                    mo.setAtmOutServiceName(new String(srvLink.poEgrQosPolicy.strPolicyName));
                }
            }
            return;
        }
        // This fallback to the PVP's own policy is reached only when the context has no link list.
        if (null != mo && null != asn && asn.poQosPolicyEgress != null
                && asn.poQosPolicyEgress.strPolicyName != null) {
            mo.setAtmOutServiceName(new String(asn.poQosPolicyEgress.strPolicyName));
            return;
        }
        logger.info(this.getClass() + " decodePoQosPolicyEgress(): null param(QAsnAtmPVP asn, AtmPvp mo)");
    }

    /**
     * 映射 atm业务流进策略
     * 
     * @param asn QAsnAtmPVP
     * @param mo AtmPvp
     * @param context IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void decodePoQosPolicyIngress(QAsnAtmPVP asn, AtmPvp mo, IAsnTranslationContext context)
            throws VMFException {
        QAsnSrvLinkList srvLinkList = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");
        if (null != srvLinkList) {
            for (Object objLink : srvLinkList) {
                QAsnSrvLink srvLink = (QAsnSrvLink) objLink;
                // Same rules as the egress loop: the link list takes precedence, the match is on
                // VPI alone, and the last matching link wins.
                if (asn.vpi == srvLink.poAesLink.srcVpi && null != srvLink.poIngrQosPolicy
                        && null != srvLink.poIngrQosPolicy.strPolicyName) {
                    mo.setAtmInServiceName(new String(srvLink.poIngrQosPolicy.strPolicyName));
                }
            }
            return;
        }
        if (null != mo && null != asn && asn.poQosPolicyIngress != null
                && asn.poQosPolicyIngress.strPolicyName != null) {
            mo.setAtmInServiceName(new String(asn.poQosPolicyIngress.strPolicyName));
            return;
        }
        logger.info(this.getClass() + " decodePoQosPolicyIngress(): null param(QAsnAtmPVP asn, AtmPvp mo)");
    }

    /**
     * atm虚通道规格键，无需转换
     * 
     * @param asn QAsnAtmPVP
     * @param mo AtmPvp
     * @param ctx IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void decodeQAsnAtmPVPSpecKeys(QAsnAtmPVP asn, AtmPvp mo, IAsnTranslationContext ctx)
            throws VMFException {

    }

    /**
     * atm虚通道关键属性，无需转换
     * 
     * @param mo AtmPvp
     * @param asn QAsnAtmPVP
     * @param ctx IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void encodeKeyProperties(AtmPvp mo, QAsnAtmPVP asn, IAsnTranslationContext ctx) throws VMFException {

    }


    /**
     * 映射 atm 虚通道标识及映射虚通道标识
     * 
     * @param mo AtmPvp
     * @param asn QAsnAtmPVP
     * @param context IAsnTranslationContext
     * @return QAsnSrvLink
     * @throws VMFException any error happens, throws
     */
    public QAsnSrvLink encodeVpi(AtmPvp mo, QAsnAtmPVP asn, IAsnTranslationContext context) throws VMFException {
        if (null == mo) {
            logger.info("{} encodeVpi(): null param(AtmPvp mo)", this.getClass());
            return null;
        }
        // Throws if mo has no VPI; only mo itself is null-checked.
        asn.vpi = mo.getVpi().intValue();

        QAsnSrvLinkList srvLinkList = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");
        if (null == srvLinkList) {
            // With no list in the context, the lookup works on a throwaway list, so the link
            // returned here is not stored in the context.
            srvLinkList = new QAsnSrvLinkList();
        }
        QAsnUniResID sapKey = (QAsnUniResID) context.getProperty("QAsnAtmSapTranslator_ATM_SAP_KEY");
        // Reuses the link for this SAP and VPI when one exists, so the fields set below overwrite
        // that link in place.
        QAsnSrvLink srvLink = getSameSapAndVpi(sapKey, srvLinkList, mo.getVpi().intValue());

        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        srvLink.linkName = "".getBytes();
        srvLink.mode = 1;
        Interface inf = new Interface();
        inf.setDevID(mo.getDevID());
        inf.setVrID(mo.getVrID());
        inf.setIfName(mo.getIfName());
        String srcIfFDN = interfaceFdnParser.getFdn(inf);

        // linkKey, srcSapKey and snkSapKey are dereferenced directly, so they must already be
        // non-null on both reused and newly created links.
        srvLink.linkKey.neID = mo.getDevID();
        srvLink.linkKey.strFDN = mo.getFdn().getBytes();
        srvLink.linkKey.strMOC = "FLOWPARA".getBytes();

        srvLink.srcSapKey.neID = mo.getDevID();
        srvLink.srcSapKey.strFDN = srcIfFDN.getBytes();
        srvLink.srcSapKey.strMOC = "SUBIF".getBytes();

        srvLink.snkSapKey.strFDN = "".getBytes();
        srvLink.snkSapKey.strMOC = "".getBytes();

        // With no map PVP configured, the sink VPI mirrors the source VPI. For example, VPI 10
        // with no map PVP encodes snkVpi 10.
        if (mo.getAtmMapPvp() != null) {
            srvLink.poAesLink.snkVpi = mo.getAtmMapPvp();
        } else {
            srvLink.poAesLink.snkVpi = mo.getVpi().intValue();

        }

        return srvLink;
    }

    /**
     * 映射 atm业务流出策略
     * 
     * @param mo AtmPvp
     * @param asn QAsnSrvLink
     * @param pvp QAsnAtmPVP
     * @param context IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void encodePoQosPolicyEgress(AtmPvp mo, QAsnSrvLink asn, QAsnAtmPVP pvp, IAsnTranslationContext context)
            throws VMFException {
        if (null == mo || null == asn) {
            logger.info(this.getClass() + " encodePoQosPolicyEgress(): null param(AtmPvp mo, QAsnAtmPVP asn)");
            return;
        }
        // Egress checks InterfaceUtil.isValid, while ingress checks only for null. An ingress name
        // that fails isValid can still be encoded.
        if (InterfaceUtil.isValid(mo.getAtmOutServiceName())) {
            if (asn.poEgrQosPolicy == null) {
                asn.poEgrQosPolicy = new QAsnPWQosPolicy();
            }
            asn.poEgrQosPolicy.strPolicyName = mo.getAtmOutServiceName().getBytes();
            // The policy ID is "<name>:1501:0". For example, a name "p1" gives "p1:1501:0".
            asn.poEgrQosPolicy.strPolicyID = (mo.getAtmOutServiceName() + ":" + ATM_POLICY_TYPE + ":" + 0).getBytes();
            asn.poEgrQosPolicy.iPolicyType = ATM_POLICY_TYPE;
            asn.poEgrQosPolicy.postrPolicyLocalID = (mo.getAtmOutServiceName()).getBytes();

            // pvp is dereferenced without a null check. It must be non-null whenever a valid
            // service name is present.
            if (pvp.poQosPolicyEgress == null) {
                pvp.poQosPolicyEgress = new QAsnCTPQosPolicy();
            }
            pvp.poQosPolicyEgress.strPolicyName = mo.getAtmOutServiceName().getBytes();
            // On the PVP side only the name is carried. The ID is set to empty bytes, not to the
            // link's composite ID.
            pvp.poQosPolicyEgress.strPolicyID = "".getBytes();
        }
    }

    /**
     * 映射 atm业务流进策略
     * 
     * @param mo AtmPvp
     * @param asn QAsnSrvLink
     * @param pvp QAsnAtmPVP
     * @param context IAsnTranslationContext
     * @throws VMFException any error happens, throws
     */
    public void encodePoQosPolicyIngress(AtmPvp mo, QAsnSrvLink asn, QAsnAtmPVP pvp, IAsnTranslationContext context)
            throws VMFException {
        if (null == mo || null == asn) {
            logger.info(this.getClass() + " encodePoQosPolicyIngress(): null param(AtmPvp mo, QAsnAtmPVP asn)");
            return;
        }
        if (mo.getAtmInServiceName() != null) {
            if (asn.poIngrQosPolicy == null) {
                asn.poIngrQosPolicy = new QAsnPWQosPolicy();
            }
            asn.poIngrQosPolicy.strPolicyName = mo.getAtmInServiceName().getBytes();
            asn.poIngrQosPolicy.strPolicyID = (mo.getAtmInServiceName() + ":" + ATM_POLICY_TYPE + ":" + 0).getBytes();
            asn.poIngrQosPolicy.iPolicyType = ATM_POLICY_TYPE;
            asn.poIngrQosPolicy.postrPolicyLocalID = (mo.getAtmInServiceName()).getBytes();

            // As with egress, pvp must be non-null whenever an ingress service name is set.
            if (pvp.poQosPolicyIngress == null) {
                pvp.poQosPolicyIngress = new QAsnCTPQosPolicy();
            }
            pvp.poQosPolicyIngress.strPolicyName = mo.getAtmInServiceName().getBytes();
            pvp.poQosPolicyIngress.strPolicyID = "".getBytes();
        }
    }

    /**
     * get same sap/vpi's srvLink, if not exist, create and add to list
     * 
     * @param sapKey sap
     * @param srvLinkList srvLinkList
     * @param vpi vpi
     * @return QAsnSrvLink
     */
    private QAsnSrvLink getSameSapAndVpi(QAsnUniResID sapKey, QAsnSrvLinkList srvLinkList, int vpi) {
        QAsnSrvLink oLink = null;
        Iterator<QAsnSrvLink> iterator = srvLinkList.iterator();
        while (iterator.hasNext()) {
            QAsnSrvLink srvLink = iterator.next();
            if (srvLink.poAesLink == null) {
                continue;
            }
            // Keeps scanning after a match, so when several links share the SAP serial number and
            // VPI, the last one in the list wins.
            if (isSameSapAndVpi(sapKey, srvLink.poAesLink.srcVpi, srvLink.srcSapKey, vpi)) {
                oLink = srvLink;
            }
        }
        if (null != oLink) {
            return oLink;
        }
        // no match on sap, fall back to matching vpi only
        Iterator<QAsnSrvLink> iterator1 = srvLinkList.iterator();
        while (iterator1.hasNext()) {
            QAsnSrvLink srvLink = iterator1.next();
            if (srvLink.poAesLink == null) {
                continue;
            }
            // A null key skips the serial-number test, so this pass matches on VPI alone. It runs
            // only when the first pass found nothing, and again the last match in list order wins.
            if (isSameSapAndVpi(null, srvLink.poAesLink.srcVpi, srvLink.srcSapKey, vpi)) {
                oLink = srvLink;
            }
        }
        if (null != oLink) {
            return oLink;
        }
        // Neither pass matched, so a link is created with only srcVpi set and added to the
        // caller's list. The list is modified even on a lookup path.
        QAsnSrvLink newLink = new QAsnSrvLink();
        newLink.poAesLink = new QAsnAesLink();
        newLink.poAesLink.srcVpi = vpi;
        srvLinkList.add(newLink);
        return newLink;
    }

    /**
     * is same sap & vpi
     * 
     * @param sapKey sapKey
     * @param sapVpi sapVpi
     * @param srvLinkKey srvLinkKey
     * @param srvLinkVpi srvLinkVpi
     * @return boolean
     */
    private boolean isSameSapAndVpi(QAsnUniResID sapKey, int sapVpi, QAsnUniResID srvLinkKey, int srvLinkVpi) {
        // The serial numbers are compared as Strings built from the byte arrays with the default
        // charset. A null serial number on either side counts as a mismatch, not as equal.
        if (null != sapKey) {
            if (null == sapKey.poSerialNum || null == srvLinkKey.poSerialNum
                    || !(new String(sapKey.poSerialNum)).equals(new String(srvLinkKey.poSerialNum))) {
                return false;
            }
        }
        if (sapVpi != srvLinkVpi) {
            return false;
        }
        return true;
    }

}
