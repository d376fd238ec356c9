package com.huawei.vmf.adapter.bfd.asn;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Service a BFD session is bound to; the decoder maps each code to a link type. Enumeration wrapper; the value is not checked, so any integer serializes and prints as a bare number.
 */
public class AsnEmlBfdBindServiceTypeEnum implements FStruct
{
  /**
   * Codes start at 1. A wrapper built with the no-argument constructor holds 0, which matches none
   * of them.
   */
  public final static int IPLINK = 1;
  public final static int VRFIP = 2;
  public final static int VLLPW = 3;
  public final static int TETUNNEL = 4;
  public final static int TELSP = 5;
  public final static int VSIPW = 6;
  public final static int LDPLSP = 7;

  public int value;

  public AsnEmlBfdBindServiceTypeEnum()
  {
  }

  public AsnEmlBfdBindServiceTypeEnum(int arg)
  {
    value = arg;
  }

  /**
   * Copies only the value. A null argument throws NullPointerException.
   */
  public AsnEmlBfdBindServiceTypeEnum(AsnEmlBfdBindServiceTypeEnum arg)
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
    // Whatever integer the decoder returns is kept, whether or not it matches a code.
    value = dec.deserializeEnumeration();
  }

  public void print(PrintStream os, int indent)
  {
    // The indent is ignored; only the number is printed.
    os.print(value);
  }
}
