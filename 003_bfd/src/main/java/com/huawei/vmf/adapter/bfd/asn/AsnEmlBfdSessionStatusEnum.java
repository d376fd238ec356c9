package com.huawei.vmf.adapter.bfd.asn;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Running state of a BFD session, coded as the session state of the configured session (0 admin down,
 * 1 down, 2 init, 3 up). Enumeration wrapper; the value is not checked, so any integer serializes and prints as a bare number.
 */
public class AsnEmlBfdSessionStatusEnum implements FStruct
{
  /**
   * The state code is kept as given. Codes outside 0 to 3 are neither rejected nor mapped.
   */
  public int value;

  public AsnEmlBfdSessionStatusEnum()
  {
  }

  public AsnEmlBfdSessionStatusEnum(int arg)
  {
    value = arg;
  }

  public AsnEmlBfdSessionStatusEnum(AsnEmlBfdSessionStatusEnum arg)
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
    // The indent is not used; only the number is printed, without a state name.
    os.print(value);
  }
}
