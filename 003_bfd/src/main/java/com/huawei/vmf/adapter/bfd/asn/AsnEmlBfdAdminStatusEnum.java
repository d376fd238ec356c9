/*
 * Carries a BFD admin-status enumeration as a bare int, where 1 means up and 2 means down.
 * serialize writes the int as an enumeration, and deserialize overwrites it with the decoded one.
 * Nothing checks that the value matches either constant, and print and toString show the raw
 * number.
 */
package com.huawei.vmf.adapter.bfd.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlBfdAdminStatusEnum implements FStruct
{
  public final static int UP    = 1;
  public final static int DOWN    = 2;

  /**
   * The no-arg constructor leaves this at 0, which matches neither UP nor DOWN.
   */
  public int value;

  /**
   * Constructs a AsnEmlBfdAdminStatusEnum 
   */
  public AsnEmlBfdAdminStatusEnum()
  {
  }

  public AsnEmlBfdAdminStatusEnum(int arg)
  {
    value = arg;
  }

  /**
   * Throws NullPointerException if arg is null.
   */
  public AsnEmlBfdAdminStatusEnum(AsnEmlBfdAdminStatusEnum arg)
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
    os.print(value);
  }

  public void print(PrintStream os)
  {
    print(os, 0);
  }

  @Override
public String toString()
  {
    // Builds the text by printing into an in-memory buffer, then converts it with the platform
    // default charset.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    print(ps);
    ps.close();
    return baos.toString();
  }
};
