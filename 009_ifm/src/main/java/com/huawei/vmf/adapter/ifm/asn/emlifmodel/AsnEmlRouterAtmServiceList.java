/*
 * Holds an ordered Vector of AsnEmlRouterAtmPVCService elements that is encoded as a sequence-of,
 * with each element written and read through that class's own methods. serialize, print and the
 * copy constructor cast every element, so all elements must be of that type.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterAtmServiceList extends java.util.Vector implements FStruct
{
  public AsnEmlRouterAtmServiceList()
  {
  }

  /**
   * Copies references only: both lists hold the same element objects, so a change made through one
   * list shows in the other.
   */
  public AsnEmlRouterAtmServiceList(final AsnEmlRouterAtmServiceList arg)
  {
    java.util.Enumeration e = arg.elements();
    for (;e.hasMoreElements();)
      addElement((AsnEmlRouterAtmPVCService)e.nextElement());
  }

  public void serialize(Encoder enc) throws FStruException
  {
    int seq_of_nr = enc.serializeSequenceOf();
    java.util.Enumeration e = elements();
    for (;e.hasMoreElements();)
    {
      ((AsnEmlRouterAtmPVCService)e.nextElement()).serialize(enc);
    }
    enc.finishedBy(seq_of_nr);
  }

  public void deserialize(Decoder dec) throws FStruException
  {
    int seq_of_nr = dec.deserializeSequenceOf();
    // finishedBy serves as the loop test, so elements are decoded until the decoder reports the
    // sequence-of done. Each element is appended after whatever the list already held, so start
    // from an empty list to get only the decoded items.
    for (;!dec.finishedBy(seq_of_nr);)
    {
      AsnEmlRouterAtmPVCService tmp = new AsnEmlRouterAtmPVCService(); tmp.deserialize(dec);
      addElement(tmp);
    }
  }

  /**
   * Elements are separated by comma lines, and the last one is followed by a newline. An empty
   * list prints only the header line and then "}".
   */
  public void print(java.io.PrintStream os, int indent)
  {
    boolean nonePrinted = true;
    int ii;
    os.println ( "{ -- SEQUENCE OF --" );
    java.util.Enumeration e = elements();
    for (;e.hasMoreElements();)
    {
      if (!nonePrinted) os.println ( ',' ); nonePrinted = false;
      for (ii = 0; ii < (indent + 2); ii++)
        os.print( ' ' );
      ((AsnEmlRouterAtmPVCService)e.nextElement()).print(os, indent + 2);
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
