/*
 * Groups three optional nested structures, polstPVCMapIP, poPVCMapDefault and poPVCMapInarp, into
 * one encoded sequence in which each present member carries its own implicit tag. A null field
 * means the member is absent: serialize skips it, deserialize reads nothing for it, and print
 * omits its line. The copy constructor deep-copies each present member through that member's own
 * copy constructor, and leaves absent ones null.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

// Structure of type 'EmlRouterAtmPVCMap'
public class AsnEmlRouterAtmPVCMap implements FStruct
{
  public AsnEmlRouterNeIfAtmPVCMapIPList polstPVCMapIP = null;
  public AsnEmlRouterAtmPVCMapDefault poPVCMapDefault = null;
  public AsnEmlRouterAtmPVCMapInarp poPVCMapInarp = null;

  public AsnEmlRouterAtmPVCMap()
  {
  }

  public AsnEmlRouterAtmPVCMap(final AsnEmlRouterAtmPVCMap arg)
  {
    if (arg.polstPVCMapIP != null)
      polstPVCMapIP = new AsnEmlRouterNeIfAtmPVCMapIPList(arg.polstPVCMapIP);
    if (arg.poPVCMapDefault != null)
      poPVCMapDefault = new AsnEmlRouterAtmPVCMapDefault(arg.poPVCMapDefault);
    if (arg.poPVCMapInarp != null)
      poPVCMapInarp = new AsnEmlRouterAtmPVCMapInarp(arg.poPVCMapInarp);
  }

  public void serialize(Encoder enc) throws FStruException
  {
    int seq_nr = enc.serializeSequence();
    // Members are written in tag order 0, 1, 2, and deserialize probes for them in the same order,
    // so reordering only one side breaks decoding.
    if (polstPVCMapIP != null)
    {
      // The implicit tag set just before the nested serialize lets the decoder tell the three
      // optional members apart. The tag built from 2 and 0 here must match the one probed for
      // polstPVCMapIP in deserialize.
      enc.setNextImplicit(Encoder.buildTag(2,0));
      polstPVCMapIP.serialize(enc);
    }
    if (poPVCMapDefault != null)
    {
      enc.setNextImplicit(Encoder.buildTag(2,1));
      poPVCMapDefault.serialize(enc);
    }
    if (poPVCMapInarp != null)
    {
      enc.setNextImplicit(Encoder.buildTag(2,2));
      poPVCMapInarp.serialize(enc);
    }
    enc.finishedBy(seq_nr);
  }

  public void deserialize(Decoder dec) throws FStruException
  {
    int seq_nr = dec.deserializeSequence();
    // When isNextOptional returns true, the member is treated as absent and nothing is read, so
    // the field keeps its prior value. On an object reused for a second decode, an old value
    // survives if the new input lacks that member.
    if (!dec.isNextOptional(Decoder.buildTag(2,0)))
    {
      polstPVCMapIP = new AsnEmlRouterNeIfAtmPVCMapIPList();
      // The same implicit tag used by serialize must be set before the nested deserialize reads
      // the member.
      dec.setNextImplicit(Decoder.buildTag(2,0));
      polstPVCMapIP.deserialize(dec);
    }
    if (!dec.isNextOptional(Decoder.buildTag(2,1)))
    {
      poPVCMapDefault = new AsnEmlRouterAtmPVCMapDefault();
      dec.setNextImplicit(Decoder.buildTag(2,1));
      poPVCMapDefault.deserialize(dec);
    }
    if (!dec.isNextOptional(Decoder.buildTag(2,2)))
    {
      poPVCMapInarp = new AsnEmlRouterAtmPVCMapInarp();
      dec.setNextImplicit(Decoder.buildTag(2,2));
      poPVCMapInarp.deserialize(dec);
    }
    dec.finishedBy(seq_nr);
  }

  public void print(java.io.PrintStream os, int indent)
  {
    int ii;
    os.println ( "{ -- SEQUENCE --" );
    if (polstPVCMapIP != null)
    {
      for (ii = 0; ii < (indent + 2); ii++)
        os.print( ' ' );
      os.print ( "polstPVCMapIP = " );
      polstPVCMapIP.print(os, indent + 2);
      // The comma is written whether or not a later member follows. So if poPVCMapInarp is null,
      // the last printed member line still ends in a comma before the closing brace.
      os.println ( ',' );
    }
    if (poPVCMapDefault != null)
    {
      for (ii = 0; ii < (indent + 2); ii++)
        os.print( ' ' );
      os.print ( "poPVCMapDefault = " );
      poPVCMapDefault.print(os, indent + 2);
      os.println ( ',' );
    }
    if (poPVCMapInarp != null)
    {
      for (ii = 0; ii < (indent + 2); ii++)
        os.print( ' ' );
      os.print ( "poPVCMapInarp = " );
      poPVCMapInarp.print(os, indent + 2);
      os.println ();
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
