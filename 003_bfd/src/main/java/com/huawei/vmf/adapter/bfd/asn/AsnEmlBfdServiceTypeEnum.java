package com.huawei.vmf.adapter.bfd.asn;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Kind of service a BFD session serves. Enumeration wrapper; the value is not checked, so any integer serializes and prints as a bare number.
 */
public class AsnEmlBfdServiceTypeEnum implements FStruct
{
  /**
   * Any int is stored as given; no range is enforced.
   */
  public int value;

  public AsnEmlBfdServiceTypeEnum()
  {
  }

  public AsnEmlBfdServiceTypeEnum(int arg)
  {
    value = arg;
  }

  public AsnEmlBfdServiceTypeEnum(AsnEmlBfdServiceTypeEnum arg)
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
    // The indent is not used; the value prints inline as a bare number.
    os.print(value);
  }
}
