/*
 * Carries a byte-string strServiceName, an AsnEmlRouterNeIfAtmPVCServiceTypeEnum value and five
 * BigInteger fields as one encoded sequence in declared field order. serialize and deserialize
 * walk the same seven fields in the same order. The enumeration field is handled by delegating to
 * its own serialize and deserialize rather than by an encoder call. print lays the fields out one
 * per line at indent + 2, and toString captures that text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

// Structure of type 'EmlRouterAtmPVCService'
public class AsnEmlRouterAtmPVCService implements FStruct
{
  public byte[] strServiceName;
  /**
   * Created eagerly so deserialize can decode into it in place, while the other fields stay null
   * until assigned or decoded.
   */
  public AsnEmlRouterNeIfAtmPVCServiceTypeEnum iServiceType = new AsnEmlRouterNeIfAtmPVCServiceTypeEnum();
  public BigInteger iOutputPcr;
  public BigInteger iOutputScr;
  public BigInteger iOutputMbs;
  public BigInteger iCbrCdvtValue;
  public BigInteger iOutputMcr;

  public AsnEmlRouterAtmPVCService()
  {
  }

  /**
   * The name array and the enumeration get new copies; the five BigInteger fields share
   * references, which cannot leak changes since BigInteger is immutable. A null strServiceName in
   * arg throws NullPointerException.
   */
  public AsnEmlRouterAtmPVCService(final AsnEmlRouterAtmPVCService arg)
  {
    strServiceName = new byte[arg.strServiceName.length]; System.arraycopy(arg.strServiceName,0,strServiceName,0,arg.strServiceName.length);
    iServiceType = new AsnEmlRouterNeIfAtmPVCServiceTypeEnum(arg.iServiceType);
    iOutputPcr = arg.iOutputPcr;
    iOutputScr = arg.iOutputScr;
    iOutputMbs = arg.iOutputMbs;
    iCbrCdvtValue = arg.iCbrCdvtValue;
    iOutputMcr = arg.iOutputMcr;
  }

  public void serialize(Encoder enc) throws FStruException
  {
    int seq_nr = enc.serializeSequence();
    enc.serializeOctetString(strServiceName);
    iServiceType.serialize(enc);
    enc.serializeInteger(iOutputPcr);
    enc.serializeInteger(iOutputScr);
    enc.serializeInteger(iOutputMbs);
    enc.serializeInteger(iCbrCdvtValue);
    enc.serializeInteger(iOutputMcr);
    enc.finishedBy(seq_nr);
  }

  public void deserialize(Decoder dec) throws FStruException
  {
    // Each read takes the next element from the stream, so this order must stay identical to
    // serialize; swapping two integers would silently exchange their values.
    int seq_nr = dec.deserializeSequence();
    strServiceName = dec.deserializeOctetString();
    iServiceType.deserialize(dec);
    iOutputPcr = dec.deserializeInteger();
    iOutputScr = dec.deserializeInteger();
    iOutputMbs = dec.deserializeInteger();
    iCbrCdvtValue = dec.deserializeInteger();
    iOutputMcr = dec.deserializeInteger();
    dec.finishedBy(seq_nr);
  }

  /**
   * The name and all five integers are dereferenced, so every field must be set before printing,
   * for example after deserialize has filled them.
   */
  public void print(java.io.PrintStream os, int indent)
  {
    int ii;
    os.println ( "{ -- SEQUENCE --" );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "strServiceName = " );
    os.print(FStruFormat.convertToString(strServiceName));
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "iServiceType = " );
    iServiceType.print(os, indent + 2);
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "iOutputPcr = " );
    os.print( iOutputPcr.toString() );
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "iOutputScr = " );
    os.print( iOutputScr.toString() );
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "iOutputMbs = " );
    os.print( iOutputMbs.toString() );
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "iCbrCdvtValue = " );
    os.print( iCbrCdvtValue.toString() );
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "iOutputMcr = " );
    os.print( iOutputMcr.toString() );
    os.println ();
    for (ii = 0; ii < indent; ii++)
      os.print( ' ' );
    os.print ( '}' );
  }

  public void print(java.io.PrintStream os)
  {
    print(os, 0);
  }

  public String toString()
  {
    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    java.io.PrintStream ps = new java.io.PrintStream(baos);
    print(ps);
    ps.close();
    // ByteArrayOutputStream.toString decodes the collected bytes with the platform default
    // charset.
    return(baos.toString());
  }
}
