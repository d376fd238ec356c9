/*
 * Translates BFD session data between the ASN record QAsnBfdInfo and the BfdCfgSession model, with
 * one decode and one encode method per ASN field. Decode methods pass each ASN value through an
 * AsnTranslatorUtil helper together with the model field name, the field-to-bit mask table and the
 * translation context. Encode methods write model values back into the record, and most of them
 * skip fields whose model value is null. The key-property methods build the session name and FDN
 * and hand the bind-service part to QAsnBfdBindServiceTranslator. decodeILocalID and
 * decodeIRemoteID read createType, so decodeISessionType must run before them.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindService;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindServiceTranslator;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnBfdInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdInfoTranslator> {
    /**
     * Single-bit change flags, one for each ASN field. Each value equals the bit paired with the
     * same field in z_qasnBfdInfoMasks; for example RI_BFDWTR_CHG is 128, and iWtr is 128 there
     * too.
     */
    private static final int RI_BFDADMINSTATUS_CHG = 2;

    private static final int RI_BFDDESC_CHG = 1;

    private static final int RI_BFDDETECTMULT_CHG = 32;

    private static final int RI_BFDISCOMMIT_CHG = 2048;

    private static final int RI_BFDLOCALID_CHG = 8192;

    private static final int RI_BFDMINRX_CHG = 16;

    private static final int RI_BFDMINTX_CHG = 8;

    private static final int RI_BFDPROCESSIF_CHG = 256;

    private static final int RI_BFDPROCESSPST_CHG = 512;

    private static final int RI_BFDREMOTEID_CHG = 16384;

    private static final int RI_BFDSERVICETYPE_CHG = 1024;

    private static final int RI_BFDSESSIONSTATUS_CHG = 4096;

    private static final int RI_BFDSESSIONTYPE_CHG = 4;

    private static final int RI_BFDTOSEXP_CHG = 64;

    private static final int RI_BFDWTR_CHG = 128;

    /**
     * Pairs of ASN field name and bit, handed to every AsnTranslatorUtil call in this class. The
     * bits are distinct powers of two from 1 to 16384, so no two fields share a bit.
     */
    private static final Object[][] z_qasnBfdInfoMasks =
                    {{"strDescription", 1}, {"iAdminStatus", 2}, {"iSessionType", 4}, {"iMinTxInterval", 8},
                     {"iMinRxInterval", 16}, {"iDetectMult", 32}, {"iTosExp", 64}, {"iWtr", 128}, {"isProcessIf", 256},
                     {"isProcessPst", 512}, {"iServiceType", 1024}, {"isCommit", 2048}, {"iSessionStatus", 4096},
                     {"iLocalID", 8192}, {"iRemoteID", 16384}};

    /**
     * The logger is written only when bind-service translation fails, in decodeKeyProperties and
     * encodeKeyProperties.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    /*
     * asn:QAsnBfdInfo iAdminStatus -> moBfd 模型BfdCfgSession adminDown
     */

    public void decodeIAdminStatus(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // Only iAdminStatus 2 decodes as adminDown true. Every other value decodes as false,
            // including 1, which encodeIAdminStatus writes for a session that is up.
            mo.setAdminDown(AsnTranslatorUtil.parseBoolean((asn.iAdminStatus == 2), "adminDown", z_qasnBfdInfoMasks, mo,
                            context));
        }
    }

    /*
     * asn:QAsnBfdInfo iDetectMult -> moBfd 模型BfdCfgSession detectMulti
     */

    public void decodeIDetectMult(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            mo.setDetectMulti(AsnTranslatorUtil
                            .integerValue(asn.iDetectMult, "detectMulti", z_qasnBfdInfoMasks, mo, context));
        }
    }

    /*
     * asn:QAsnBfdInfo iLocalID -> moBfd 模型BfdCfgSession localDiscr
     */

    public void decodeILocalID(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // Auto-negotiated sessions (createType 1) do not receive a local discriminator from
            // the record. If decodeISessionType has not run yet, createType may still be null and
            // the value is copied anyway.
            if ((null != mo.getCreateType()) && (1 == mo.getCreateType().intValue())) {
                return;
            }
            mo.setLocalDiscr(AsnTranslatorUtil
                            .longValue(asn.iLocalID, "localDiscr", z_qasnBfdInfoMasks, mo, context));
        }
    }

    /*
     * asn:QAsnBfdInfo iMinRxInterval -> moBfd 模型BfdCfgSession minRxInt
     */

    public void decodeIMinRxInterval(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            mo.setMinRxInt(AsnTranslatorUtil.integerValue(asn.iMinRxInterval, "minRxInt",
                            z_qasnBfdInfoMasks, mo, context));
        }
    }

    /*
     * asn:QAsnBfdInfo iMinTxInterval -> moBfd 模型BfdCfgSession minTxInt
     */

    public void decodeIMinTxInterval(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            mo.setMinTxInt(AsnTranslatorUtil.integerValue(asn.iMinTxInterval, "minTxInt",
                            z_qasnBfdInfoMasks, mo, context));
        }
    }

    /*
     * asn:QAsnBfdInfo iRemoteID -> moBfd 模型BfdCfgSession remoteDiscr
     */

    public void decodeIRemoteID(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // This uses the same auto-negotiation guard as decodeILocalID and has the same
            // dependency on decodeISessionType running first.
            if ((null != mo.getCreateType()) && (1 == mo.getCreateType().intValue())) {
                return;
            }
            // a negative int means the value overflowed; take it from the text form instead
            if (0 > asn.iRemoteID) {
                // Example: encodeIRemoteID writes a discriminator of 3000000000 as the int
                // -1294967296, so this branch parses the decimal text in postrRemoteID to recover
                // 3000000000.
                mo.setRemoteDiscr(AsnTranslatorUtil.longValue(
                                AsnTranslatorUtil.longValue(asn.postrRemoteID), "remoteDiscr",
                                z_qasnBfdInfoMasks, mo, context));
            }
            else {
                mo.setRemoteDiscr(AsnTranslatorUtil.longValue(asn.iRemoteID, "remoteDiscr",
                                z_qasnBfdInfoMasks, mo, context));
            }
        }
    }

    /*
     * asn:QAsnBfdInfo iSessionStatus -> moBfd 模型BfdCfgSession sessState
     */

    public void decodeISessionStatus(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // Positive statuses drop the one-step offset, so status 3 becomes sessState 2. A
            // status of zero or below becomes AsnUtil.INVALID_INT_VALUE rather than -1.
            mo.setSessState(AsnTranslatorUtil.integerValue(
                            asn.iSessionStatus > 0 ? asn.iSessionStatus - 1 : AsnUtil.INVALID_INT_VALUE, "sessState",
                            z_qasnBfdInfoMasks, mo, context));
        }
    }

    /*
     * asn:QAsnBfdInfo iSessionType, poAutoNegotiate -> moBfd 模型BfdCfgSession
     * createType, bfdHopType
     */

    public void decodeISessionType(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // Session types 1, 3 and 4 give createType 1 when poAutoNegotiate is 1, and createType
            // 0 otherwise, including when poAutoNegotiate is null. Type 3 also sets bfdHopType 0
            // and type 4 sets bfdHopType 1. Type 1 leaves bfdHopType untouched.
            if ((1 == asn.iSessionType) && (null != asn.poAutoNegotiate)
                            && (1 == asn.poAutoNegotiate.intValue())) {
                mo.setCreateType(1);
            }
            else if ((1 == asn.iSessionType)
                     && ((null == asn.poAutoNegotiate) || ((null != asn.poAutoNegotiate) && (1 != asn.poAutoNegotiate.intValue())))) {
                mo.setCreateType(0);
            }

            else if ((3 == asn.iSessionType) && (null != asn.poAutoNegotiate)
                            && (1 == asn.poAutoNegotiate.intValue())) {
                mo.setCreateType(1);
                mo.setBfdHopType(0);
            }

            else if ((3 == asn.iSessionType)
                     && ((null == asn.poAutoNegotiate) || ((null != asn.poAutoNegotiate) && (1 != asn.poAutoNegotiate.intValue())))) {
                mo.setCreateType(0);
                mo.setBfdHopType(0);
            }
            else if ((4 == asn.iSessionType) && (null != asn.poAutoNegotiate)
                     && (1 == asn.poAutoNegotiate.intValue())) {
                mo.setCreateType(1);
                mo.setBfdHopType(1);
            }
            else if ((4 == asn.iSessionType)
                     && ((null == asn.poAutoNegotiate) || ((null != asn.poAutoNegotiate) && (1 != asn.poAutoNegotiate.intValue())))) {
                mo.setCreateType(0);
                mo.setBfdHopType(1);
            }
            else {
                // Any other session type gives createType 0 and keeps whatever bfdHopType the
                // model already holds.
                mo.setCreateType(0);
            }
        }
    }

    /*
     * asn:QAsnBfdInfo isProcessIf -> moBfd 模型BfdCfgSession pis, pisSubIf
     */

    public void decodeIsProcessIf(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // isProcessIf 1 sets pis and 3 sets pisSubIf. The value 2, and any other value, makes
            // both false, which matches what encodeIsProcessIf writes when neither flag is set.
            mo.setPis(AsnTranslatorUtil.parseBoolean((1 == asn.isProcessIf),
                            "pis", z_qasnBfdInfoMasks, mo, context));

            mo.setPisSubIf(AsnTranslatorUtil.parseBoolean(
                            (3 == asn.isProcessIf), "pisSubIf",
                            z_qasnBfdInfoMasks, mo, context));
        }
    }

    /*
     * asn:QAsnBfdInfo isProcessPst -> moBfd 模型BfdCfgSession processPst
     */

    public void decodeIsProcessPst(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // If the outgoing interface FDN of the VRF-IP binding contains "SUBIF", processPst is
            // forced to false and the ASN flag is ignored. The IP-link binding below is checked
            // the same way.
            if ((null != asn.poBfdBindService)
                && (null != asn.poBfdBindService.poBfdBindVrfIp)
                && (null != asn.poBfdBindService.poBfdBindVrfIp.poOutInfFdn)) {
                String strfdn = StringUtil.globalString(asn.poBfdBindService.poBfdBindVrfIp.poOutInfFdn.strFDN);

                if (strfdn.indexOf("SUBIF") > -1) {
                    mo.setProcessPst(Boolean.FALSE);
                    return;
                }
            }

            if ((null != asn.poBfdBindService)
                && (null != asn.poBfdBindService.poBfdBindIpLink)
                && (null != asn.poBfdBindService.poBfdBindIpLink.poOutInfFdn)) {
                String strfdn = StringUtil.globalString(asn.poBfdBindService.poBfdBindIpLink.poOutInfFdn.strFDN);

                if (strfdn.indexOf("SUBIF") > -1) {
                    mo.setProcessPst(Boolean.FALSE);
                    return;
                }
            }

            // This line is reached only when neither binding names a sub-interface, which includes
            // the case where poBfdBindService is null.
            mo.setProcessPst(AsnTranslatorUtil.parseBoolean(asn.isProcessPst, "processPst",
                            z_qasnBfdInfoMasks, mo, context));
        }
    }

    /*
     * asn:QAsnBfdInfo iTosExp -> moBfd 模型BfdCfgSession tosExp
     */

    public void decodeITosExp(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            mo.setTosExp(AsnTranslatorUtil.integerValue(asn.iTosExp, "tosExp", z_qasnBfdInfoMasks, mo,
                            context));
        }
    }

    /*
     * asn:QAsnBfdInfo iWtr -> moBfd 模型BfdCfgSession wtrTimerInt
     */

    public void decodeIWtr(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // encodeIWtr writes -1 when wtrTimerInt is null, so skipping -1 here leaves the model
            // field unset instead of storing -1.
            if (-1 != asn.iWtr) {
                mo.setWtrTimerInt(AsnTranslatorUtil.integerValue(asn.iWtr, "wtrTimerInt",
                                z_qasnBfdInfoMasks, mo, context));
            }
        }
    }

    /*
     * asn:QAsnBfdInfo neID, bfdFdn, strName -> moBfd 模型BfdCfgSession devID,
     * vrID, sessName
     */

    public void decodeKeyProperties(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        // A null bfdFdn skips the whole method, bind-service decoding included. vrID is always
        // fixed at 0.
        if ((null != asn) && (null != mo) && (null != asn.bfdFdn)) {
            mo.setDevID(asn.neID);
            mo.setVrID(0);
            // The name parsed from the FDN takes priority. If it is null or "--", the plain
            // strName field is used instead.
            String strName = BfdUtil.getBfdName(AsnUtil.strValue(asn.bfdFdn.strFDN));
            if ((null != strName) && (!"--".equals(strName))) {
                mo.setSessName(strName);
            }
            else {
                mo.setSessName(AsnUtil.strValue(asn.strName));
            }

            // 解析 绑定业务
            QAsnBfdBindServiceTranslator bindserTran = new QAsnBfdBindServiceTranslator();

            // A bind-service decode failure is logged at debug level and swallowed, so the device
            // ID and session name set above stay in the model.
            try {
                bindserTran.decode(asn.poBfdBindService, mo, context);
            }
            catch (VMFException e) {
                logger.debug("translator bfdBindService asn failed", e);
            }
        }
    }

    /**
     * poAutoNegotiate has no decoder of its own because decodeISessionType reads it.
     */
    public void decodePoAutoNegotiate(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    /**
     * The key fields are decoded in decodeKeyProperties.
     */
    public void decodeQAsnBfdInfoSpecKeys(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    /*
     * asn:QAsnBfdInfo strDescription -> moBfd 模型BfdCfgSession description
     */

    public void decodeStrDescription(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            String strDesc = AsnUtil.strValue(asn.strDescription);
            // An empty description leaves the model's description unchanged. A "--" placeholder,
            // as written by encodeStrDescription, is still stored as text.
            if (!strDesc.isEmpty()) {
                mo.setDescription(AsnTranslatorUtil.strValue(asn.strDescription, "description",
                                z_qasnBfdInfoMasks, mo, context));
            }
        }
    }

    /**
     * The session name is set in decodeKeyProperties, from the FDN first and from strName second.
     */
    public void decodeStrName(QAsnBfdInfo asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    /*
     * moBfd 模型BfdCfgSession adminDown -> asn:QAsnBfdInfo iAdminStatus
     */

    public void encodeIAdminStatus(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getAdminDown())) {
            // adminDown true is written as 2 and false as 1. A null adminDown fails the outer
            // check and leaves iAdminStatus as it was.
            if ((null != mo.getAdminDown()) && (mo.getAdminDown())) {
                asn.iAdminStatus = 2;
            }
            else {
                asn.iAdminStatus = 1;
            }
        }
    }

    /*
     * moBfd 模型BfdCfgSession detectMulti -> asn:QAsnBfdInfo iDetectMult
     */

    public void encodeIDetectMult(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getDetectMulti())) {
            asn.iDetectMult = mo.getDetectMulti();
        }
    }

    /*
     * moBfd 模型BfdCfgSession localDiscr -> asn:QAsnBfdInfo iLocalID
     */

    public void encodeILocalID(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getLocalDiscr())) {
            // Discriminators above Integer.MAX_VALUE leave iLocalID unchanged instead of being cut
            // to a negative int. There is no text fallback here, unlike the remote discriminator.
            if (mo.getLocalDiscr() <= 2147483647L) {
                asn.iLocalID = mo.getLocalDiscr().intValue();
            }
        }
    }

    /*
     * moBfd 模型BfdCfgSession minRxInt -> asn:QAsnBfdInfo iMinRxInterval
     */

    public void encodeIMinRxInterval(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getMinRxInt())) {
            asn.iMinRxInterval = mo.getMinRxInt();
        }
    }

    /*
     * moBfd 模型BfdCfgSession minTxInt -> asn:QAsnBfdInfo iMinTxInterval
     */

    public void encodeIMinTxInterval(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getMinTxInt())) {
            asn.iMinTxInterval = mo.getMinTxInt();
        }
    }

    /*
     * moBfd 模型BfdCfgSession remoteDiscr -> asn:QAsnBfdInfo iRemoteID, postrRemoteID
     */

    public void encodeIRemoteID(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getRemoteDiscr())) {
            // intValue keeps only the low 32 bits, so values above Integer.MAX_VALUE come out
            // negative. The decimal text in postrRemoteID carries the full value for
            // decodeIRemoteID.
            asn.iRemoteID = mo.getRemoteDiscr().intValue();
            asn.postrRemoteID = String.valueOf(mo.getRemoteDiscr()).getBytes();
        }
    }

    /*
     * moBfd 模型BfdCfgSession sessState -> asn:QAsnBfdInfo iSessionStatus
     */

    public void encodeISessionStatus(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getSessState())) {
            // The ASN status is the model state plus one, for example state 0 is written as 1.
            // decodeISessionStatus subtracts this offset.
            asn.iSessionStatus = (mo.getSessState().intValue() + 1);
        }
    }

    /*
     * moBfd 模型BfdCfgSession bfdHopType, createType -> asn:QAsnBfdInfo
     * iSessionType
     */

    public void encodeISessionType(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && ((null != mo) && null != mo.getCreateType())) {

            // A null hop type gives type 1, hop 0 gives type 3, and hop 1 gives type 4. Every
            // other hop value gives type 1, whatever createType is. createType only gates entry,
            // and encodePoAutoNegotiate carries the auto-negotiation flag.
            if (null == mo.getBfdHopType()) {
                asn.iSessionType = 1;
                return;
            }
            else if (0 == mo.getBfdHopType().intValue()) {
                asn.iSessionType = 3;
            }
            else if (1 == mo.getBfdHopType().intValue()) {
                asn.iSessionType = 4;
            }
            else {
                if (0 == mo.getCreateType().intValue()) {
                    asn.iSessionType = 1;
                }
                else if (1 == mo.getCreateType().intValue()) {
                    asn.iSessionType = 1;
                }
                else {
                    asn.iSessionType = 1;
                    return;
                }
            }
        }
    }

    /*
     * moBfd 模型BfdCfgSession pis, pisSubIf -> asn:QAsnBfdInfo isProcessIf
     */

    public void encodeIsProcessIf(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {

            // pis wins when both pis and pisSubIf are true. Null flags count as false, and when
            // neither is set the record gets 2.
            if (null != mo.getPis() && mo.getPis()) {
                asn.isProcessIf = 1;
            }
            else if (null != mo.getPisSubIf() && mo.getPisSubIf()) {
                asn.isProcessIf = 3;
            }
            else {
                asn.isProcessIf = 2;
            }
        }
    }

    /*
     * moBfd 模型BfdCfgSession processPst -> asn:QAsnBfdInfo isProcessPst
     */

    public void encodeIsProcessPst(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            if (null != mo.getProcessPst()) {
                // A null processPst leaves isProcessPst as the record already had it.
                asn.isProcessPst = mo.getProcessPst();
            }
        }
    }

    /*
     * moBfd 模型BfdCfgSession tosExp -> asn:QAsnBfdInfo iTosExp
     */

    public void encodeITosExp(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getTosExp())) {
            asn.iTosExp = mo.getTosExp();
        }
    }

    /*
     * moBfd 模型BfdCfgSession wtrTimerInt -> asn:QAsnBfdInfo iWtr
     */

    public void encodeIWtr(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            if (null != mo.getWtrTimerInt()) {
                asn.iWtr = mo.getWtrTimerInt();
            }
            else {
                // A null timer is written as -1, which decodeIWtr skips, so the absence of a value
                // survives a round trip.
                asn.iWtr = -1;
            }
        }
    }

    /*
     * moBfd 模型BfdCfgSession devID, sessName -> asn:QAsnBfdInfo neID, strName,
     * bfdFdn
     */

    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getDevID()) && (null != mo.getSessName())) {
            asn.neID = mo.getDevID();
            asn.strName = mo.getSessName().getBytes();

            // The FDN comes from BfdKeyParser using the device ID and session name, the same
            // serialisation that QAsnBfdKeySpecTranslator.encodeKeyProperties uses.
            BfdKeyParser parser = new BfdKeyParser(mo.getDevID().intValue(), mo.getSessName());
            asn.bfdFdn.neID = mo.getDevID();
            asn.bfdFdn.strMOC = "BFD".getBytes();
            asn.bfdFdn.strFDN = parser.serialize().getBytes();
            // Whenever the key fields are present, the service type and deploy status are set to 0
            // and isCommit is set to true.
            asn.iServiceType = BigInteger.ZERO.intValue();
            asn.isCommit = true;
            asn.iBfdDeployStatus = BigInteger.ZERO.intValue();

            // 建立 绑定业务
            QAsnBfdBindServiceTranslator bindserTran = new QAsnBfdBindServiceTranslator();
            // The bind service is built only when linkType is set. Otherwise poBfdBindService
            // keeps whatever the record held.
            if (mo.getLinkType() != null)
            {
                try {

                       // A new QAsnBfdBindService replaces any existing one before encoding, and
                       // it stays attached even if encode throws.
                       asn.poBfdBindService = new QAsnBfdBindService();
                       bindserTran.encode(mo, asn.poBfdBindService, context);
                   }
                catch (VMFException e) {
                       logger.debug("encode bfdBindService asn failed", e);
                 }
             }
        }
    }


    /*
     * moBfd 模型BfdCfgSession createType -> asn:QAsnBfdInfo poAutoNegotiate
     */

    public void encodePoAutoNegotiate(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // createType 1 becomes 1. A null or any other value becomes 0, which
            // decodeISessionType reads as not auto-negotiated.
            if ((null != mo.getCreateType()) && (1 == mo.getCreateType().intValue())) {
                asn.poAutoNegotiate = 1;
            }
            else {
                asn.poAutoNegotiate = 0;
            }
        }
    }

    /*
     * moBfd 模型BfdCfgSession description -> asn:QAsnBfdInfo strDescription
     */

    public void encodeStrDescription(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            // A null description is written as the placeholder "--" rather than being left empty.
            if (null == mo.getDescription()) {
                asn.strDescription = "--".getBytes();
            }
            else {
                asn.strDescription = mo.getDescription().getBytes();
            }
        }
    }

    /*
     * moBfd 模型BfdCfgSession sessName -> asn:QAsnBfdInfo strName
     */

    public void encodeStrName(BfdCfgSession mo, QAsnBfdInfo asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getSessName())) {
            // These are the same bytes encodeKeyProperties writes into strName. This method,
            // however, needs only the session name, not the device ID.
            asn.strName = mo.getSessName().getBytes();
        }
    }
}
