/*
 * Acts as the spec-level hook paired with QAsnGeneralPingResultInfoTranslator through
 * AbstractAsnSpecTranslator, with decode methods from QAsnGeneralPingResultInfo into
 * Ipv4PingResult and encode methods back. Every method has an empty body except
 * encodeKeyProperties, so the decode side never changes mo and the other encode methods never
 * change asn. encodeKeyProperties is the only place that writes to the ASN record, setting its hop
 * index from the result's detail collection.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_testdiag_model.QAsnGeneralPingResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnGeneralPingResultInfoTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResultDetail;

import java.util.Collection;

public class QAsnGeneralPingResultInfoSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnGeneralPingResultInfoTranslator> {

  public void decodeIHopIndex(QAsnGeneralPingResultInfo asn, 
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
    
  }

  public void decodeKeyProperties(QAsnGeneralPingResultInfo asn, 
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
    
  }

  public void decodeKeyRefMoLspPingResult(QAsnGeneralPingResultInfo asn, 
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
    
  }

  public void decodeKeyRefMoRingPingResult(QAsnGeneralPingResultInfo asn,
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
    
  }

  public void decodeKeyRefMoVplsPingResult(QAsnGeneralPingResultInfo asn,
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
    
  }

  public void decodeQAsnGeneralPingResultInfoSpecKeys(
      QAsnGeneralPingResultInfo asn, Ipv4PingResult mo,
      IAsnTranslationContext context)
      throws VMFException {
  }

  /**
   * Empty: the hop index is written by encodeKeyProperties instead, so changes to hop encoding
   * belong there.
   */
  public void encodeIHopIndex(Ipv4PingResult mo,
      QAsnGeneralPingResultInfo asn, IAsnTranslationContext context)
      throws VMFException {
  }

  public void encodeKeyProperties(Ipv4PingResult mo,
      QAsnGeneralPingResultInfo asn, IAsnTranslationContext context)
      throws VMFException {
    mo.setTestName(mo.getTestName());
    
    // The details collection must be non-null, because the for-each loop would throw on null; an
    // empty collection leaves asn.iHopIndex as it was.
    Collection<Ipv4PingResultDetail> ipPingResultDetails = mo.getIpv4PingResultDetails();
    for (Ipv4PingResultDetail ipPingResultDetail : ipPingResultDetails) {
      // Each pass overwrites the same field, so only the last detail in iteration order counts:
      // with details indexed 1, 2, 3 the record ends with iHopIndex 3. A null index would throw
      // here.
      asn.iHopIndex = ipPingResultDetail.getIndex().intValue();
    }
    
  }

  public void encodeKeyRefMoLspPingResult(Ipv4PingResult mo,
      QAsnGeneralPingResultInfo asn, IAsnTranslationContext context)
      throws VMFException {
  }

  public void encodeKeyRefMoRingPingResult(Ipv4PingResult mo,
      QAsnGeneralPingResultInfo asn, IAsnTranslationContext context)
      throws VMFException {
  }

  public void encodeKeyRefMoVplsPingResult(Ipv4PingResult mo,
      QAsnGeneralPingResultInfo asn, IAsnTranslationContext context)
      throws VMFException {
  }

}
