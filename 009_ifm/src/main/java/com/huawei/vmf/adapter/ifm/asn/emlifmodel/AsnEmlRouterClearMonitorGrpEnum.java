/*
 * Wraps one int that is encoded and decoded as an enumeration, with three named constants for the
 * expected values.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterClearMonitorGrpEnum implements FStruct
{
  /**
   * Defaults to 0, which matches none of the constants, until a constructor or deserialize sets
   * it; any int is passed to the encoder as given.
   */
  public int value;

  public final static int BINDING = 1;
  public final static int TRACK = 2;
  public final static int ALL = 3;

  public AsnEmlRouterClearMonitorGrpEnum()
  {
  }

  public AsnEmlRouterClearMonitorGrpEnum(int arg)
  {
    value = arg;
  }

  public AsnEmlRouterClearMonitorGrpEnum(final AsnEmlRouterClearMonitorGrpEnum arg)
  {
    value = arg.value;
  }

  public void serialize(Encoder enc) throws FStruException
  {
    enc.serializeEnumeration(value);
  }

  public void deserialize(Decoder dec) throws FStruException
  {
    value = dec.deserializeEnumeration();
  }

  /**
   * Writes only the number, for example "3" for ALL; indent is unused because the value stays on
   * the caller's line.
   */
  public void print(java.io.PrintStream os, int indent)
  {
    os.print( value );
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
    return(baos.toString());
  }
}
