/*
 * Keeps a Vector of AsnEmlRouterBindingMGrpInfo entries and encodes them as one sequence-of,
 * delegating each entry's encoding, decoding and printing to the entry itself. The encoder and
 * printer take entries in Vector index order, and the decoder appends them in stream order.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterBindingMGrpInfoList extends java.util.Vector implements FStruct
{
  public AsnEmlRouterBindingMGrpInfoList()
  {
  }

  /**
   * Unlike serialize and print, this adds elements without a cast, so any object is accepted here
   * and a wrong type fails only later, when it is cast. Elements are shared with arg, not copied.
   */
  public AsnEmlRouterBindingMGrpInfoList(final AsnEmlRouterBindingMGrpInfoList arg)
  {
    java.util.Enumeration e = arg.elements();
    for (;e.hasMoreElements();)
      addElement(e.nextElement());
  }

  public void serialize(Encoder enc) throws FStruException
  {
    int seq_of_nr = enc.serializeSequenceOf();
    java.util.Enumeration e = elements();
    for (;e.hasMoreElements();)
    {
      ((AsnEmlRouterBindingMGrpInfo)e.nextElement()).serialize(enc);
    }
    enc.finishedBy(seq_of_nr);
  }

  public void deserialize(Decoder dec) throws FStruException
  {
    // Decoding runs until finishedBy reports the end of the sequence-of. Nothing is cleared first,
    // so new entries follow any existing ones.
    int seq_of_nr = dec.deserializeSequenceOf();
    for (;!dec.finishedBy(seq_of_nr);)
    {
      AsnEmlRouterBindingMGrpInfo tmp = new AsnEmlRouterBindingMGrpInfo(); tmp.deserialize(dec);
      addElement(tmp);
    }
  }

  public void print(java.io.PrintStream os, int indent)
  {
    boolean nonePrinted = true;
    int ii;
    os.println ( "{ -- SEQUENCE OF --" );
    java.util.Enumeration e = elements();
    for (;e.hasMoreElements();)
    {
      // The comma for the previous entry is written only once a further entry exists. So two
      // entries print as "  {...},", then "  {...}", then "}".
      if (!nonePrinted) os.println ( ',' ); nonePrinted = false;
      for (ii = 0; ii < (indent + 2); ii++)
        os.print( ' ' );
      ((AsnEmlRouterBindingMGrpInfo)e.nextElement()).print(os, indent + 2);
      if (!e.hasMoreElements()) os.println ();
    }
    for (ii = 0; ii < indent; ii++)
      os.print( ' ' );
    os.print ( '}' );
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
