/*
 * Carries BFD authentication data as an ASN SEQUENCE of two octet strings, userName followed by
 * imtInfo. serialize and deserialize must handle the fields in the same order, each bracketed by
 * the sequence number that the sequence call returns. print renders a nested text form, and
 * toString captures that output as a string.
 */
package com.huawei.vmf.adapter.bfd.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlBfdAuthInfo implements FStruct
{
  public byte[] userName;
  public byte[] imtInfo;

  /**
   * Constructs a AsnEmlBfdAuthInfo 
   */
  public AsnEmlBfdAuthInfo()
  {
  }

  /**
   * Deep-copies both arrays, so the copy shares no storage with arg; a null arg or a null array
   * throws NullPointerException.
   */
  public AsnEmlBfdAuthInfo(AsnEmlBfdAuthInfo arg)
  {
        userName = new byte[arg.userName.length];
        System.arraycopy(arg.userName, 0, userName, 0, arg.userName.length);
    imtInfo = new byte[arg.imtInfo.length];
    System.arraycopy(arg.imtInfo, 0, imtInfo, 0, arg.imtInfo.length);
  }

   public void serialize(Encoder enc)
    throws FStruException
  {
    // The returned number identifies this sequence and is passed to finishedBy to close it.
    int seq_nr = enc.serializeSequence();
        enc.serializeOctetString(userName);
        enc.serializeOctetString(imtInfo);
    enc.finishedBy(seq_nr);
  }


  public void deserialize(Decoder dec)
    throws FStruException
  {
    int seq_nr = dec.deserializeSequence();
    // Reads the fields in the order serialize wrote them; swapping these lines would put each
    // value into the other field.
    userName = dec.deserializeOctetString();
    imtInfo = dec.deserializeOctetString();
    dec.finishedBy(seq_nr);
  }

  /**
   * With indent 0 the output is a header line, then "userName = …," and "imtInfo = …" each
   * indented two spaces, then a closing brace with no trailing newline.
   */
  public void print(PrintStream os, int indent)
  {
    os.println("{ -- SEQUENCE --");
    for (int ii = 0; ii < indent + 2; ii++)
      os.print(' ');
    os.print("userName = ");
    os.print(FStruFormat.convertToString(userName));
    os.println(',');
    for (int ii = 0; ii < indent + 2; ii++)
      os.print(' ');
    os.print("imtInfo = ");
    os.print(FStruFormat.convertToString(imtInfo));
    os.println();
    for (int ii = 0; ii < indent; ii++)
      os.print(' ');
    os.print('}');
  }

  public void print(PrintStream os)
  {
    print(os, 0);
  }

  @Override
public String toString()
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    print(ps);
    ps.close();
    return baos.toString();
  }
};
