/*
 * Maps a BFD resource ID (QAsnUniResID) to and from the key fields of BfdCfgSession. Decoding
 * takes the device ID from neID, fixes vrID at 0 and parses the session name out of the FDN text
 * with BfdKeyParser. Encoding serialises the device ID and session name back into an FDN with the
 * MOC "BFD". The name-only hooks do nothing because the name travels inside the FDN.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdKeyTranslator;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

public class QAsnBfdKeySpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdKeyTranslator> {
    /*
     * asn:QAsnUniResID neID, strFDN -> moBfd 模型BfdCfgSession devID, vrID,
     * sessName
     */

    public void decodeKeyProperties(QAsnUniResID asn, BfdCfgSession mo, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo)) {
            mo.setDevID(asn.neID);
            mo.setVrID(0);

            // The FDN bytes are converted to text first, because BfdKeyParser.deserialize works on
            // a string.
            String strFdn = AsnUtil.strValue(asn.strFDN);
            BfdKeyParser parser = new BfdKeyParser();
            parser.deserialize(strFdn);
            // The session name comes only from the parsed FDN. neID is copied separately and is
            // not compared with any device part of the FDN.
            String bfdName = parser.getBfdName();
            mo.setSessName(bfdName);
        }
    }

    public void decodeQAsnBfdKeySpecKeys(QAsnUniResID asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    public void decodeStrBfdName(QAsnUniResID asn, BfdCfgSession mo, IAsnTranslationContext context) {
        return;
    }

    /*
     * moBfd 模型BfdCfgSession devID, sessName -> asn:QAsnUniResID neID, strMOC,
     * strFDN
     */

    public void encodeKeyProperties(BfdCfgSession mo, QAsnUniResID asn, IAsnTranslationContext context) {
        if ((null != asn) && (null != mo) && (null != mo.getDevID())) {
            asn.neID = mo.getDevID();
            asn.strMOC = "BFD".getBytes();
            // Only devID is required to get here, so sessName is passed to BfdKeyParser as it is,
            // even when it is null.
            BfdKeyParser parser = new BfdKeyParser(mo.getDevID().intValue(), mo.getSessName());
            asn.strFDN = parser.serialize().getBytes();
        }
    }

    public void encodeStrBfdName(BfdCfgSession mo, QAsnUniResID asn, IAsnTranslationContext context) {
        return;
    }
}
