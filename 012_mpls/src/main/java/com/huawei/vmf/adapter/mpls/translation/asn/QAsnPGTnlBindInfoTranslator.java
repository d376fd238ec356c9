/*
 * Translates a tunnel-binding ASN record to an RsvpTeTunnel model object and back. Both directions
 * go through the spec translator for key properties, then hand each of the four tunnel-key
 * sub-records (primary/secondary, forward/reverse) to one shared tunnel-key translator that reads
 * or writes the same RsvpTeTunnel. Decode skips any sub-record that is null and stores the tunnel
 * in the translation context under its class name after the keys are done. Encode stores the
 * tunnel in the context first, and fills in any missing key sub-record with defaults before
 * encoding it.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPGTnlBindInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnPGTnlBindInfoSpecTranslator;

public class QAsnPGTnlBindInfoTranslator extends AbstractAsnTranslator<QAsnPGTnlBindInfo, RsvpTeTunnel> { 
  /**
   * Holds no rows; it is still passed as the ASN-side mask table to setChangeMask after each key
   * field is encoded.
   */
  public static final Object[][] z_qasnPGTnlBindInfoMasks = new Object[][]{};
  /**
   * Holds no rows; it is passed as the tunnel-side mask table to setChangeMask at the start of
   * encodeRsvpTeTunnel.
   */
  public static final Object[][] z_rsvpTeTunnelMasks = new Object[][]{};
  private QAsnPGTnlBindInfoSpecTranslator qasnPGTnlBindInfoSpecTranslator;
  /**
   * One instance serves all four key sub-records, and every call targets the same RsvpTeTunnel.
   * Decode runs them secondary-forward, primary-forward, primary-reverse, secondary-reverse, while
   * encode runs both primaries first, so the order differs between the two directions.
   */
  private IAsnTranslator<QAsnTunnelKeyInfo, RsvpTeTunnel> qasnTunnelKeyInfoTranslator;

  public QAsnPGTnlBindInfoTranslator()
  { 
    this.qasnPGTnlBindInfoSpecTranslator = new QAsnPGTnlBindInfoSpecTranslator();
    this.qasnTunnelKeyInfoTranslator = new QAsnTunnelKeyInfoTranslator();
  }

  public void decode(QAsnPGTnlBindInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context)
    throws VMFException
  { 
    if ((asn == null) || (mo == null)) {
      return;
    }

    // Key properties are decoded before any sub-record, so the tunnel carries its keys when the
    // tunnel-key translator sees it.
    this.qasnPGTnlBindInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

    decodeRsvpTeTunnel(asn, mo, context);

    if (isDelete(0, null, context))
    {
      return;
    }

    return;
  }

  public void decodeRsvpTeTunnel(QAsnPGTnlBindInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context)
    throws VMFException
  { 
    decodeOSecondaryForwardTunnelKey(asn, mo, context);

    decodeOPrimaryForwardTunnelKey(asn, mo, context);

    decodeOPrimaryReverseTunnelKey(asn, mo, context);

    decodeOSecondaryReverseTunnelKey(asn, mo, context);

    // The class name is the lookup key other translators use to fetch the tunnel, as
    // decodeRsvpTeTunnelPathConstraint in the path-constraint translator does. Here it is stored
    // only after all four key sub-records are decoded.
    context.addProperty(RsvpTeTunnel.class.getName(), mo);

    // setAddOrDeleted gets no ASN operation mask here, only zeros and the context, and returns the
    // operation type checked next.
    EOperationType operType = setAddOrDeleted(mo, 0, 0, context);

    if (operType.equals(EOperationType.DELETE))
    {
      return;
    }

    if (isDelete(0, null, context))
    {
      return;
    }

  }

  public void encode(RsvpTeTunnel mo, QAsnPGTnlBindInfo asn, IAsnTranslationContext context)
    throws VMFException
  { 
    if ((asn == null) || (mo == null)) {
      return;
    }

    // The tunnel goes into the context before any encoding, unlike decode, so the spec and key
    // translators can already look it up.
    context.addProperty(RsvpTeTunnel.class.getName(), mo);

    this.qasnPGTnlBindInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

    encodeRsvpTeTunnel(mo, asn, context);
  }

  public void encodeRsvpTeTunnel(RsvpTeTunnel mo, QAsnPGTnlBindInfo asn, IAsnTranslationContext context)
    throws VMFException
  {
    // Registers the tunnel's change state against the empty tunnel mask table before the key
    // sub-records are written.
    setChangeMask(mo, context, z_rsvpTeTunnelMasks, 0, 0);

    encodeOPrimaryForwardTunnelKey(mo, asn, context);
    setChangeMask(Integer.valueOf(0), z_qasnPGTnlBindInfoMasks, "oPrimaryForwardTunnelKey");

    encodeOPrimaryReverseTunnelKey(mo, asn, context);
    setChangeMask(Integer.valueOf(0), z_qasnPGTnlBindInfoMasks, "oPrimaryReverseTunnelKey");

    encodeOSecondaryForwardTunnelKey(mo, asn, context);
    setChangeMask(Integer.valueOf(0), z_qasnPGTnlBindInfoMasks, "oSecondaryForwardTunnelKey");

    encodeOSecondaryReverseTunnelKey(mo, asn, context);
    setChangeMask(Integer.valueOf(0), z_qasnPGTnlBindInfoMasks, "oSecondaryReverseTunnelKey");
  }

  public Class<QAsnPGTnlBindInfo> getAsnClass()
  {
    return QAsnPGTnlBindInfo.class;
  }

  public Class<RsvpTeTunnel> getMoClass()
  {
    return RsvpTeTunnel.class;
  }

  /**
   * A null sub-record leaves the tunnel untouched by this step; the other three key fields are
   * still decoded independently.
   */
  private void decodeOPrimaryForwardTunnelKey(QAsnPGTnlBindInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context)
    throws VMFException
  { 
    if (null == asn.oPrimaryForwardTunnelKey)
    {
      return;
    }

    this.qasnTunnelKeyInfoTranslator.decode(asn.oPrimaryForwardTunnelKey, mo, context);
  }

  private void decodeOPrimaryReverseTunnelKey(QAsnPGTnlBindInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context)
    throws VMFException
  { 
    if (null == asn.oPrimaryReverseTunnelKey)
    {
      return;
    }

    this.qasnTunnelKeyInfoTranslator.decode(asn.oPrimaryReverseTunnelKey, mo, context);
  }

  private void decodeOSecondaryForwardTunnelKey(QAsnPGTnlBindInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context)
    throws VMFException
  { 
    if (null == asn.oSecondaryForwardTunnelKey)
    {
      return;
    }

    this.qasnTunnelKeyInfoTranslator.decode(asn.oSecondaryForwardTunnelKey, mo, context);
  }

  private void decodeOSecondaryReverseTunnelKey(QAsnPGTnlBindInfo asn, RsvpTeTunnel mo, IAsnTranslationContext context)
    throws VMFException
  { 
    if (null == asn.oSecondaryReverseTunnelKey)
    {
      return;
    }

    this.qasnTunnelKeyInfoTranslator.decode(asn.oSecondaryReverseTunnelKey, mo, context);
  }

  /**
   * A missing sub-record is created and given default values through AsnUtil before encoding.
   * After encode, all four key fields of the ASN record are therefore non-null, even if the tunnel
   * had nothing for them.
   */
  private void encodeOPrimaryForwardTunnelKey(RsvpTeTunnel mo, QAsnPGTnlBindInfo asn, IAsnTranslationContext context)
    throws VMFException
  { 
    if (null == asn.oPrimaryForwardTunnelKey)
    {
      asn.oPrimaryForwardTunnelKey = new QAsnTunnelKeyInfo();
      AsnUtil.setDefaultAsnValue(asn.oPrimaryForwardTunnelKey);
    }

    this.qasnTunnelKeyInfoTranslator.encode(mo, asn.oPrimaryForwardTunnelKey, context);
  }

  private void encodeOPrimaryReverseTunnelKey(RsvpTeTunnel mo, QAsnPGTnlBindInfo asn, IAsnTranslationContext context)
    throws VMFException
  { 
    if (null == asn.oPrimaryReverseTunnelKey)
    {
      asn.oPrimaryReverseTunnelKey = new QAsnTunnelKeyInfo();
      AsnUtil.setDefaultAsnValue(asn.oPrimaryReverseTunnelKey);
    }

    this.qasnTunnelKeyInfoTranslator.encode(mo, asn.oPrimaryReverseTunnelKey, context);
  }

  private void encodeOSecondaryForwardTunnelKey(RsvpTeTunnel mo, QAsnPGTnlBindInfo asn, IAsnTranslationContext context)
    throws VMFException
  { 
    if (null == asn.oSecondaryForwardTunnelKey)
    {
      asn.oSecondaryForwardTunnelKey = new QAsnTunnelKeyInfo();
      AsnUtil.setDefaultAsnValue(asn.oSecondaryForwardTunnelKey);
    }

    this.qasnTunnelKeyInfoTranslator.encode(mo, asn.oSecondaryForwardTunnelKey, context);
  }

  private void encodeOSecondaryReverseTunnelKey(RsvpTeTunnel mo, QAsnPGTnlBindInfo asn, IAsnTranslationContext context)
    throws VMFException
  { 
    if (null == asn.oSecondaryReverseTunnelKey)
    {
      asn.oSecondaryReverseTunnelKey = new QAsnTunnelKeyInfo();
      AsnUtil.setDefaultAsnValue(asn.oSecondaryReverseTunnelKey);
    }

    this.qasnTunnelKeyInfoTranslator.encode(mo, asn.oSecondaryReverseTunnelKey, context);
  }
}
