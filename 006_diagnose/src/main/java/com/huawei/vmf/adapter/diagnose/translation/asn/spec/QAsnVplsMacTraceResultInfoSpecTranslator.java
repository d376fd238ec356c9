/*
 * Pairs QAsnVplsMacTraceResultInfo with Ipv4TraceResult through decode and encode hooks for key
 * properties and the tracert list, with no statistics section. All bodies are empty, so each call
 * returns without touching either object.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnVplsMacTraceResultInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.diagnose.translation.asn.QAsnVplsMacTraceResultInfoTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResult;

/**
 * The type argument of AbstractAsnSpecTranslator binds these hooks to
 * QAsnVplsMacTraceResultInfoTranslator.
 */
public class QAsnVplsMacTraceResultInfoSpecTranslator
  extends AbstractAsnSpecTranslator<QAsnVplsMacTraceResultInfoTranslator>
{
  public void decodeKeyProperties(QAsnVplsMacTraceResultInfo asn, Ipv4TraceResult mo, IAsnTranslationContext context)
    throws VMFException
  {}
  
  public void decodeTracertList(QAsnVplsMacTraceResultInfo asn, Ipv4TraceResult mo, IAsnTranslationContext context)
    throws VMFException
  {}
  
  public void encodeKeyProperties(Ipv4TraceResult mo, QAsnVplsMacTraceResultInfo asn, IAsnTranslationContext context)
    throws VMFException
  {}
  
  public void encodeTracertList(Ipv4TraceResult mo, QAsnVplsMacTraceResultInfo asn, IAsnTranslationContext context)
    throws VMFException
  {}
  
  /**
   * Like decodeKeyProperties, this key hook takes the message first and returns without reading
   * it.
   */
  public void decodeQAsnVplsMacTraceResultInfoSpecKeys(QAsnVplsMacTraceResultInfo asn, Ipv4TraceResult mo, IAsnTranslationContext context)
    throws VMFException
  {}
}
