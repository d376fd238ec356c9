/*
 * Pairs with QAsnPingStatisticTranslator through AbstractAsnSpecTranslator as the spec hook
 * between QAsnPingStatistic records and Ipv4PingResult objects. It covers key properties, spec
 * keys and key references to LSP, ring and VPLS ping results. Every method body is empty, so
 * calling any of them leaves both asn and mo unchanged.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingStatistic;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnPingStatisticTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;

public class QAsnPingStatisticSpecTranslator extends
    AbstractAsnSpecTranslator<QAsnPingStatisticTranslator> {


  /**
   * Decode direction, reading from asn into mo, though nothing is read or written here.
   */
  public void decodeKeyProperties(QAsnPingStatistic asn, Ipv4PingResult mo,
      IAsnTranslationContext context) throws VMFException {

  }

  public void decodeKeyRefMoLspPingResult(QAsnPingStatistic asn,
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
  }

  public void decodeKeyRefMoRingPingResult(QAsnPingStatistic asn,
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
  }

  public void decodeKeyRefMoVplsPingResult(QAsnPingStatistic asn,
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
  }

  public void decodeQAsnPingStatisticSpecKeys(QAsnPingStatistic asn,
      Ipv4PingResult mo, IAsnTranslationContext context) throws VMFException {
  }

  /**
   * The encode direction mirrors the decode methods with mo and asn swapped, and is equally empty.
   */
  public void encodeKeyProperties(Ipv4PingResult mo, QAsnPingStatistic asn,
      IAsnTranslationContext context) throws VMFException {
  }

  public void encodeKeyRefMoLspPingResult(Ipv4PingResult mo,
      QAsnPingStatistic asn, IAsnTranslationContext context)
      throws VMFException {
  }

  public void encodeKeyRefMoRingPingResult(Ipv4PingResult mo,
      QAsnPingStatistic asn, IAsnTranslationContext context)
      throws VMFException {
  }

  public void encodeKeyRefMoVplsPingResult(Ipv4PingResult mo,
      QAsnPingStatistic asn, IAsnTranslationContext context)
      throws VMFException {
  }

}
