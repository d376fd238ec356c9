package com.huawei.vmf.adapter.bfd.asn;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Whether a BFD session is static or negotiated (dynamic). Enumeration wrapper; the value is not checked, so any integer serializes and prints as a bare number.
 */
public class AsnEmlBfdSessionTypeEnum implements FStruct
{
  /**
   * The codes value may hold. A default-constructed instance holds 0, which is neither.
   */
  public final static int STATIC = 1;
  public final static int DYNAMIC = 2;

  public int value;

  public AsnEmlBfdSessionTypeEnum()
  {
  }

  public AsnEmlBfdSessionTypeEnum(int arg)
  {
    value = arg;
  }

  public AsnEmlBfdSessionTypeEnum(AsnEmlBfdSessionTypeEnum arg)
  {
    value = arg.value;
  }

  public void serialize(Encoder enc)
    throws FStruException
  {
    enc.serializeEnumeration(value);
  }

  public void deserialize(Decoder dec)
    throws FStruException
  {
    value = dec.deserializeEnumeration();
  }

  public void print(PrintStream os, int indent)
  {
    // The indent is not used; STATIC and DYNAMIC print as 1 and 2.
    os.print(value);
  }
}
