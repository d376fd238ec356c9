/*
 * Holds one suppression entry as a four-field SEQUENCE made of two integers and two octet strings.
 * The fields are written, read and printed in one fixed order, and the writer and reader must keep
 * that order the same. None of the fields is optional.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlVplsIfSuppressionInfo
  implements FStruct
{
  public BigInteger iCastType;
  public byte[] strCir;
  public byte[] strCbs;
  public BigInteger iBoundType;

  public AsnEmlVplsIfSuppressionInfo()
  {
  }

  /**
   * Both byte arrays are given fresh copies, so later changes to arg's arrays do not show up in
   * this object. The integers are shared because BigInteger is immutable. strCir and strCbs in arg
   * must be non-null, or their length reads throw NullPointerException.
   */
  public AsnEmlVplsIfSuppressionInfo(AsnEmlVplsIfSuppressionInfo arg)
  {
    this.iCastType = arg.iCastType;
    this.strCir = new byte[arg.strCir.length];
    System.arraycopy(arg.strCir, 0, this.strCir, 0, arg.strCir.length);
    this.strCbs = new byte[arg.strCbs.length];
    System.arraycopy(arg.strCbs, 0, this.strCbs, 0, arg.strCbs.length);
    this.iBoundType = arg.iBoundType;
  }

  /**
   * Reading is positional, so deserialize must read the fields in the same order this method
   * writes them.
   */
  public void serialize(Encoder enc)
    throws FStruException
  {
    int seq_nr = enc.serializeSequence();
    enc.serializeInteger(this.iCastType);
    enc.serializeOctetString(this.strCir);
    enc.serializeOctetString(this.strCbs);
    enc.serializeInteger(this.iBoundType);
    enc.finishedBy(seq_nr);
  }

  public void deserialize(Decoder dec)
    throws FStruException
  {
    int seq_nr = dec.deserializeSequence();
    this.iCastType = dec.deserializeInteger();
    this.strCir = dec.deserializeOctetString();
    this.strCbs = dec.deserializeOctetString();
    this.iBoundType = dec.deserializeInteger();
    dec.finishedBy(seq_nr);
  }

  /**
   * Every field must be non-null. The integers are printed through toString and the octet strings
   * through FStruFormat.convertToString, with each line indented indent + 2 spaces.
   */
  public void print(PrintStream os, int indent)
  {
    os.println("{ -- SEQUENCE --");
    for (int ii = 0; ii < indent + 2; ii++)
      os.print(' ');
    os.print("iCastType = ");
    os.print(this.iCastType.toString());
    os.println(',');
    for (int ii = 0; ii < indent + 2; ii++)
      os.print(' ');
    os.print("strCir = ");
    os.print(FStruFormat.convertToString(this.strCir));
    os.println(',');
    for (int ii = 0; ii < indent + 2; ii++)
      os.print(' ');
    os.print("strCbs = ");
    os.print(FStruFormat.convertToString(this.strCbs));
    os.println(',');
    for (int ii = 0; ii < indent + 2; ii++)
      os.print(' ');
    os.print("iBoundType = ");
    os.print(this.iBoundType.toString());
    os.println();
    for (int ii = 0; ii < indent; ii++)
      os.print(' ');
    os.print('}');
  }

  public void print(PrintStream os)
  {
    print(os, 0);
  }

  public String toString()
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    print(ps);
    ps.close();
    return baos.toString();
  }
}
