/*
 * Holds an ordered list of AsnEmlVplsVcInfo records in a Vector and encodes it as a sequence-of,
 * with each element serializing itself in list order. deserialize appends decoded elements until
 * the Decoder reports the sequence-of finished. print lists the elements inside a brace block, and
 * toString reuses it.
 */
package com.huawei.vmf.adapter.ifm.asn;

import java.util.Enumeration;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Elements are stored untyped, and every method here casts them to AsnEmlVplsVcInfo. Adding any
 * other type therefore throws ClassCastException when the list is copied, serialized or printed.
 */
public class AsnEmlVplsVcInfoList extends java.util.Vector implements FStruct {

    public AsnEmlVplsVcInfoList () {
    }

    
    /**
     * Makes a shallow copy. The new list holds the same AsnEmlVplsVcInfo objects as arg, so a
     * change to an element through one list shows in the other.
     */
    public AsnEmlVplsVcInfoList (AsnEmlVplsVcInfoList arg) {
        Enumeration e = arg.elements ();
        while (e.hasMoreElements ())
            this.addElement ((AsnEmlVplsVcInfo) e.nextElement ());
    }

    
    public void serialize (Encoder enc) throws FStruException {
        int seq_of_nr = enc.serializeSequenceOf ();
        Enumeration e = elements ();
        while (e.hasMoreElements ())
            ((AsnEmlVplsVcInfo) e.nextElement ()).serialize (enc);
        enc.finishedBy (seq_of_nr);
    }

    
    /**
     * finishedBy is checked before each element, so an empty sequence-of adds nothing. Decoded
     * elements are appended after any already in the list, because the list is not cleared first.
     */
    public void deserialize (Decoder dec) throws FStruException {
        int seq_of_nr = dec.deserializeSequenceOf ();
        while (!dec.finishedBy (seq_of_nr)) {
            AsnEmlVplsVcInfo tmp = new AsnEmlVplsVcInfo();
            tmp.deserialize (dec);
            this.addElement (tmp);
        }
    }

    
    /**
     * A comma line goes before every element except the first, and a newline follows only the
     * last. Three elements print as element, comma, element, comma, element, newline. An empty
     * list prints only the header line and the closing brace.
     */
    public void print (java.io.PrintStream os, int indent) {
        boolean nonePrinted = true;
      os.println("{ -- SEQUENCE OF --");
        Enumeration e = elements ();
        while (e.hasMoreElements ()) {
            if (!nonePrinted) {
                os.println(',');
            }
            nonePrinted = false;
          {
            int ii;
            for (ii = 0; ii < indent + 2; ii ++) {
              os.print(' ');
            }
          }
            ((AsnEmlVplsVcInfo) e.nextElement ()).print (os, indent + 2);
            if (!e.hasMoreElements ()) os.println ();
        }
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

}// end of class AsnEmlVplsVcInfoList
