/*
 * Stores a Vector of AsnEmlRouterDslGrpBindVEModel elements and carries them as one sequence-of.
 * Each element's encoding, decoding and printing is delegated to the element class. Every element
 * must be of that class, since all element access casts to it. The list adds no state beyond the
 * inherited Vector.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterDslGrpBindVEModelList extends java.util.Vector implements FStruct
{
  public AsnEmlRouterDslGrpBindVEModelList()
  {
  }

  /**
   * The cast throws ClassCastException if arg holds another type, and the new list shares its
   * element objects with arg.
   */
  public AsnEmlRouterDslGrpBindVEModelList(final AsnEmlRouterDslGrpBindVEModelList arg)
  {
    java.util.Enumeration e = arg.elements();
    for (;e.hasMoreElements();)
      addElement((AsnEmlRouterDslGrpBindVEModel)e.nextElement());
  }

  public void serialize(Encoder enc) throws FStruException
  {
    int seq_of_nr = enc.serializeSequenceOf();
    java.util.Enumeration e = elements();
    for (;e.hasMoreElements();)
    {
      ((AsnEmlRouterDslGrpBindVEModel)e.nextElement()).serialize(enc);
    }
    enc.finishedBy(seq_of_nr);
  }

  public void deserialize(Decoder dec) throws FStruException
  {
    int seq_of_nr = dec.deserializeSequenceOf();
    // finishedBy is checked before each element, so an empty sequence-of adds nothing and leaves
    // the list as it was.
    for (;!dec.finishedBy(seq_of_nr);)
    {
      AsnEmlRouterDslGrpBindVEModel tmp = new AsnEmlRouterDslGrpBindVEModel(); tmp.deserialize(dec);
      addElement(tmp);
    }
  }

  /**
   * Each element starts at indent + 2 spaces, so with indent 2 elements start at four spaces and
   * the closing brace at two.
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
      ((AsnEmlRouterDslGrpBindVEModel)e.nextElement()).print(os, indent + 2);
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
