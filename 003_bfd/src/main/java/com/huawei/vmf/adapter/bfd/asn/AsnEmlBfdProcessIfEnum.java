package com.huawei.vmf.adapter.bfd.asn;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Whether the BFD state is passed to the interface, to the sub-interface, or not at all. Enumeration wrapper; the value is not checked, so any integer serializes and prints as a bare number.
 */
public class AsnEmlBfdProcessIfEnum implements FStruct
{
  /**
   * Codes start at 1. A wrapper built with the no-argument constructor holds 0, which matches none
   * of them.
   */
  public final static int ENABLE = 1;
  public final static int DISABLE = 2;
  public final static int ENABLESUBIF = 3;

  public int value;

  public AsnEmlBfdProcessIfEnum()
  {
  }

  public AsnEmlBfdProcessIfEnum(int arg)
  {
    value = arg;
  }

  /**
   * Copies only the value. A null argument throws NullPointerException.
   */
  public AsnEmlBfdProcessIfEnum(AsnEmlBfdProcessIfEnum arg)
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
    // The indent is ignored; only the number is printed.
    os.print(value);
  }
}
