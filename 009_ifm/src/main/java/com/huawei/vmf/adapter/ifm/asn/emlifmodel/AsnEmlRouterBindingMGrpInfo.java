/*
 * Encodes two byte strings, strGroupName and strIfName, and the integer iWeight as one three-field
 * sequence. serialize and deserialize handle them in that order, and the order must stay in step
 * for values to round-trip. print writes one field per line, and toString captures that text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

// Structure of type 'EmlRouterBindingMGrpInfo'
public class AsnEmlRouterBindingMGrpInfo implements FStruct
{
  public byte[] strGroupName;
  public byte[] strIfName;
  public BigInteger iWeight;

  public AsnEmlRouterBindingMGrpInfo()
  {
  }

  /**
   * Both byte arrays are copied into fresh arrays, while the iWeight reference is shared. arg's
   * two arrays must be non-null or this throws NullPointerException.
   */
  public AsnEmlRouterBindingMGrpInfo(final AsnEmlRouterBindingMGrpInfo arg)
  {
    strGroupName = new byte[arg.strGroupName.length]; System.arraycopy(arg.strGroupName,0,strGroupName,0,arg.strGroupName.length);
    strIfName = new byte[arg.strIfName.length]; System.arraycopy(arg.strIfName,0,strIfName,0,arg.strIfName.length);
    iWeight = arg.iWeight;
  }

  public void serialize(Encoder enc) throws FStruException
  {
    int seq_nr = enc.serializeSequence();
    enc.serializeOctetString(strGroupName);
    enc.serializeOctetString(strIfName);
    enc.serializeInteger(iWeight);
    enc.finishedBy(seq_nr);
  }

  public void deserialize(Decoder dec) throws FStruException
  {
    int seq_nr = dec.deserializeSequence();
    strGroupName = dec.deserializeOctetString();
    strIfName = dec.deserializeOctetString();
    iWeight = dec.deserializeInteger();
    dec.finishedBy(seq_nr);
  }

  /**
   * The opening brace gets no indent, because callers such as the list printer have already
   * written the leading spaces. With indent 4, field lines start with six spaces and the closing
   * brace with four. All three fields must be non-null.
   */
  public void print(java.io.PrintStream os, int indent)
  {
    int ii;
    os.println ( "{ -- SEQUENCE --" );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "strGroupName = " );
    os.print(FStruFormat.convertToString(strGroupName));
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "strIfName = " );
    os.print(FStruFormat.convertToString(strIfName));
    os.println ( ',' );
    for (ii = 0; ii < (indent + 2); ii++)
      os.print( ' ' );
    os.print ( "iWeight = " );
    os.print( iWeight.toString() );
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
