/*
 * Pairs with QAsnPingTranslator through AbstractAsnSpecTranslator as the spec hook for mapping
 * between QAsnPing records and Ipv4PingResultDetail objects. Every method has an empty body, so
 * none of them reads or changes asn or mo, and none throws.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPing;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPingTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResultDetail;

public class QAsnPingSpecTranslator
        extends AbstractAsnSpecTranslator<QAsnPingTranslator> {

  /**
   * Decode methods take the ASN record first and the result detail second; this one, like the
   * rest, writes nothing to mo.
   */
  public void decodeDelay(QAsnPing asn, Ipv4PingResultDetail mo,
      IAsnTranslationContext context) throws VMFException {
  }

  public void decodeDestination(QAsnPing asn, Ipv4PingResultDetail mo,
      IAsnTranslationContext context) throws VMFException {
  }
  

  public void decodeKeyProperties(QAsnPing asn, Ipv4PingResultDetail mo,
      IAsnTranslationContext context) throws VMFException {
  
  }

  public void decodePktLen(QAsnPing asn, Ipv4PingResultDetail mo,
      IAsnTranslationContext context) throws VMFException {
  }

  public void decodePktSeq(QAsnPing asn, Ipv4PingResultDetail mo,
      IAsnTranslationContext context) throws VMFException {
  }

  public void decodeQAsnPingSpecKeys(QAsnPing asn, Ipv4PingResultDetail mo,
      IAsnTranslationContext context) throws VMFException {

  }

  public void decodeTtl(QAsnPing asn, Ipv4PingResultDetail mo,
      IAsnTranslationContext context) throws VMFException {
  }

  /**
   * Encode methods take the same pair in reverse order, mo first and asn second, and like the
   * decode side they write nothing.
   */
  public void encodeDelay(Ipv4PingResultDetail mo, QAsnPing asn,
      IAsnTranslationContext context) throws VMFException {
  }

  public void encodeDestination(Ipv4PingResultDetail mo, QAsnPing asn,
      IAsnTranslationContext context) throws VMFException {
  }

  public void encodeKeyProperties(Ipv4PingResultDetail mo, QAsnPing asn,
      IAsnTranslationContext context) throws VMFException {
  }

  public void encodePktLen(Ipv4PingResultDetail mo, QAsnPing asn,
      IAsnTranslationContext context) throws VMFException {
  }

  public void encodePktSeq(Ipv4PingResultDetail mo, QAsnPing asn,
      IAsnTranslationContext context) throws VMFException {
  }

  public void encodeTtl(Ipv4PingResultDetail mo, QAsnPing asn,
      IAsnTranslationContext context) throws VMFException {
  }



}
