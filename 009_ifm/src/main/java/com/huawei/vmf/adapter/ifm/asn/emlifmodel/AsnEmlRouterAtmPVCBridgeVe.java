/*
 * Carries the integer iResID and the byte string strIfName as one encoded sequence, and can render
 * them as indented text. serialize and deserialize handle the integer first and the bytes second,
 * and that order must stay the same on both sides for a value to round-trip. print is the one text
 * formatter; toString reuses it.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

// Structure of type 'EmlRouterAtmPVCBridgeVe'
public class AsnEmlRouterAtmPVCBridgeVe implements FStruct
{
  public BigInteger iResID;
  public byte[] strIfName;

  public AsnEmlRouterAtmPVCBridgeVe()
  {
  }

  /**
   * The name bytes go into a fresh array, so later edits to either object's array do not show in
   * the other. arg.strIfName must be non-null or this throws NullPointerException. iResID is
   * shared, which leaks no changes because BigInteger is immutable.
   */
  public AsnEmlRouterAtmPVCBridgeVe(final AsnEmlRouterAtmPVCBridgeVe arg)
  {
    iResID = arg.iResID;
    strIfName = new byte[arg.strIfName.length]; System.arraycopy(arg.strIfName,0,strIfName,0,arg.strIfName.length);
  }

  public void serialize(Encoder enc) throws FStruException
  {
    int seq_nr = enc.serializeSequence();
    enc.serializeInteger(iResID);
    enc.serializeOctetString(strIfName);
    enc.finishedBy(seq_nr);
  }

  public void deserialize(Decoder dec) throws FStruException
  {
    int seq_nr = dec.deserializeSequence();
    iResID = dec.deserializeInteger();
    strIfName = dec.deserializeOctetString();
    dec.finishedBy(seq_nr);
  }

  /**
   * With indent 0 and iResID 7, the output is "{ -- SEQUENCE --", then "  iResID = 7,", then "
   * strIfName = " plus the formatted bytes, then "}" with no final newline. Both fields must be
   * non-null here.
   */
  public void print(java.io.PrintStream os, int indent)
  {
    int ii;
    os.println ( "{ -- SEQUENCE --" );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "iResID = " );
    os.print( iResID.toString() );
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "strIfName = " );
    os.print(FStruFormat.convertToString(strIfName));
    os.println ();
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
