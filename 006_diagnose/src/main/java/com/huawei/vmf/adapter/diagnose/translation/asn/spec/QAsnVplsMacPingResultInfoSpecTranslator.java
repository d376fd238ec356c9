/*
 * Pairs the QAsnVplsMacPingResultInfo message with the Ipv4PingResult model through hooks split by
 * direction and by section: key properties, statistics and the ping list, each with a decode and
 * an encode form. Every hook body is empty, so a call leaves both objects as they were and raises
 * no VMFException.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVplsMacPingResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnVplsMacPingResultInfoTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;

/**
 * The type argument ties these hooks to QAsnVplsMacPingResultInfoTranslator within
 * AbstractAsnSpecTranslator.
 */
public class QAsnVplsMacPingResultInfoSpecTranslator
  extends AbstractAsnSpecTranslator<QAsnVplsMacPingResultInfoTranslator>
{
  public void decodeKeyProperties(QAsnVplsMacPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
    throws VMFException
  {}
  
  public void decodeStatistic(QAsnVplsMacPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
    throws VMFException
  {}
  
  /**
   * Decode hooks take the message first and the model second; the encode hooks below reverse that
   * order.
   */
  public void decodePingList(QAsnVplsMacPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
    throws VMFException
  {}
  
  public void encodeKeyProperties(Ipv4PingResult mo, QAsnVplsMacPingResultInfo asn, IAsnTranslationContext context)
    throws VMFException
  {}
  
  public void encodeStatistic(Ipv4PingResult mo, QAsnVplsMacPingResultInfo asn, IAsnTranslationContext context)
    throws VMFException
  {}
  
  public void encodePingList(Ipv4PingResult mo, QAsnVplsMacPingResultInfo asn, IAsnTranslationContext context)
    throws VMFException
  {}
  
  public void decodeQAsnVplsMacPingResultInfoSpecKeys(QAsnVplsMacPingResultInfo asn, Ipv4PingResult mo, IAsnTranslationContext context)
    throws VMFException
  {}
}
