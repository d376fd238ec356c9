/*
 * Keeps an ordered, growable list of interface records and encodes it as a SEQUENCE OF, with each
 * element serialized in list order between opening and closing the sequence. Decoding creates a
 * new record for each element until the decoder reports that the sequence is finished.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVplsIfInfoList extends Vector
  implements FStruct
{
  public AsnEmlVplsIfInfoList()
  {
  }

  /**
   * Copies element references only: the new list holds the same record objects as arg, not copies
   * of them.
   */
  public AsnEmlVplsIfInfoList(AsnEmlVplsIfInfoList arg)
  {
    Enumeration e = arg.elements();
    while (e.hasMoreElements())
      addElement((AsnEmlVplsIfInfo)e.nextElement());
  }

  public void serialize(Encoder enc)
    throws FStruException
  {
    int seq_of_nr = enc.serializeSequenceOf();
    Enumeration e = elements();
    while (e.hasMoreElements())
      ((AsnEmlVplsIfInfo)e.nextElement()).serialize(enc);
    enc.finishedBy(seq_of_nr);
  }

  public void deserialize(Decoder dec)
    throws FStruException
  {
    int seq_of_nr = dec.deserializeSequenceOf();
    // Decoded records are appended after any elements the list already holds. An empty sequence
    // adds nothing.
    while (!dec.finishedBy(seq_of_nr))
    {
      AsnEmlVplsIfInfo tmp = new AsnEmlVplsIfInfo();
      tmp.deserialize(dec);
      addElement(tmp);
    }
  }

  /**
   * An empty list prints the opening line and then "}" at the caller's indent. Each element after
   * the first is preceded by a comma and newline, and only the last element is followed by a bare
   * newline.
   */
  public void print(PrintStream os, int indent)
  {
    boolean nonePrinted = true;
    os.println("{ -- SEQUENCE OF --");
    Enumeration e = elements();
    while (e.hasMoreElements())
    {
      if (!nonePrinted)
        os.println(',');
      nonePrinted = false;
      for (int ii = 0; ii < indent + 2; ii++)
        os.print(' ');
      ((AsnEmlVplsIfInfo)e.nextElement()).print(os, indent + 2);
      if (!e.hasMoreElements())
        os.println();
    }
    for (int ii = 0; ii < indent; ii++)
      os.print(' ');
    os.print('}');
  }

  public void print(PrintStream os)
  {
    print(os, 0);
  }

  public String toString()
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    print(ps);
    ps.close();
    return baos.toString();
  }
}
