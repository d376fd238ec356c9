/*
 * Holds one octet string and three integers, written and read as one sequence in fixed order. It
 * also has a copy constructor and an indented dump in the same layout as the enclosing record.
 * None of the fields is optional, so each one is expected at its fixed position and serialize and
 * deserialize must keep the same order.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlVplsVrrpInfo implements FStruct {
    
    public byte[] strIfName;
    public java.math.BigInteger iVrId;
    public java.math.BigInteger iDevID;
    public java.math.BigInteger iVrrpType;

    
    public AsnEmlVplsVrrpInfo () {
    }

    
    /**
     * strIfName is copied into a new array, so it must be non-null in arg. The BigInteger values
     * are immutable and are shared.
     */
    public AsnEmlVplsVrrpInfo (AsnEmlVplsVrrpInfo arg) {
        this.strIfName = new byte [arg.strIfName.length];
        System.arraycopy (arg.strIfName, 0, this.strIfName, 0,
                arg.strIfName.length);
        this.iVrId = arg.iVrId;
        this.iDevID = arg.iDevID;
        this.iVrrpType = arg.iVrrpType;
    }

    
    public void serialize (Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence ();
        enc.serializeOctetString (this.strIfName);
        enc.serializeInteger (this.iVrId);
        enc.serializeInteger (this.iDevID);
        enc.serializeInteger (this.iVrrpType);
        enc.finishedBy (seq_nr);
    }

    
    /**
     * Overwrites all four fields on every call, so a reused instance keeps nothing from an earlier
     * decode.
     */
    public void deserialize (Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence ();
        this.strIfName = dec.deserializeOctetString ();
        this.iVrId = dec.deserializeInteger ();
        this.iDevID = dec.deserializeInteger ();
        this.iVrrpType = dec.deserializeInteger ();
        dec.finishedBy (seq_nr);
    }

    
    /**
     * Uses the same layout as the other dumps. The last field, iVrrpType, ends with a newline
     * instead of a comma, and the closing brace sits at indent spaces. A null BigInteger field
     * throws NullPointerException when toString is called on it.
     */
    public void print (java.io.PrintStream os, int indent) {
      os.println("{ -- SEQUENCE --");
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("strIfName = ");
        os.print (net.commustru.util.FStruFormat.convertToString (strIfName));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iVrId = ");
        os.print (this.iVrId.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iDevID = ");
        os.print (this.iDevID.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iVrrpType = ");
        os.print (this.iVrrpType.toString ());
        os.println ();
      {
        int ii;
        for (ii = 0; ii < indent; ii ++) {
          os.print(' ');
        }
      }
      os.print('}');
    }

    
    public void print (java.io.PrintStream os) {
        print (os, 0);
    }

    
    public String toString () {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream ();
        java.io.PrintStream ps = new java.io.PrintStream (baos);
        print (ps);
        ps.close ();
        return baos.toString ();
    }

}// end of class AsnEmlVplsVrrpInfo
