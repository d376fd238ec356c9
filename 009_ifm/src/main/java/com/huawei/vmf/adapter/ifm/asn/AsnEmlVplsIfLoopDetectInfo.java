/*
 * Holds a pair of integers as a two-field SEQUENCE. It is written, read and printed in the same
 * fixed order, and both fields are mandatory.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVplsIfLoopDetectInfo
  implements FStruct
{
  public BigInteger iBlockPriority;
  public BigInteger iLoopDectectEnable;

  public AsnEmlVplsIfLoopDetectInfo()
  {
  }

  /**
   * Shares the BigInteger references, which is enough for a copy because BigInteger is immutable.
   */
  public AsnEmlVplsIfLoopDetectInfo(AsnEmlVplsIfLoopDetectInfo arg)
  {
    this.iBlockPriority = arg.iBlockPriority;
    this.iLoopDectectEnable = arg.iLoopDectectEnable;
  }

  public void serialize(Encoder enc)
    throws FStruException
  {
    int seq_nr = enc.serializeSequence();
    enc.serializeInteger(this.iBlockPriority);
    enc.serializeInteger(this.iLoopDectectEnable);
    enc.finishedBy(seq_nr);
  }

  public void deserialize(Decoder dec)
    throws FStruException
  {
    int seq_nr = dec.deserializeSequence();
    this.iBlockPriority = dec.deserializeInteger();
    this.iLoopDectectEnable = dec.deserializeInteger();
    dec.finishedBy(seq_nr);
  }

  /**
   * Both fields must be non-null, because toString is called on each of them without a check.
   */
  public void print(PrintStream os, int indent)
  {
    os.println("{ -- SEQUENCE --");
    for (int ii = 0; ii < indent + 2; ii++)
      os.print(' ');
    os.print("iBlockPriority = ");
    os.print(this.iBlockPriority.toString());
    os.println(',');
    for (int ii = 0; ii < indent + 2; ii++)
      os.print(' ');
    os.print("iLoopDectectEnable = ");
    os.print(this.iLoopDectectEnable.toString());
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
