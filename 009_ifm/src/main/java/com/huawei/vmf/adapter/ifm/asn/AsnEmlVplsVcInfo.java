/*
 * Holds one record of integer, octet-string and nested fields, converts it to and from a sequence
 * through the Encoder and Decoder framework, and prints it as an indented dump. serialize writes
 * every field inside one sequence in declaration order, and deserialize reads them back in that
 * same order, so the field list and both methods must change together. Three fields, poiVccv,
 * postrTpid and poVplsBFD, are optional: they start null, are written only when non-null under
 * their own implicit tags, and are read only when isNextOptional returns false for that tag.
 * Nested types encode, decode and print themselves into the same encoder, decoder or stream.
 * toString reuses print, so both give the same layout.
 */
package com.huawei.vmf.adapter.ifm.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Fields are public and mutable. The nested objects are created eagerly so deserialize can fill
 * them in place, while byte arrays and BigIntegers stay null until they are assigned or decoded.
 */
public class AsnEmlVplsVcInfo implements FStruct {
    
    public AsnEmlVplsVcBase oVcBase = new AsnEmlVplsVcBase();
    public byte[] strTunnelPolicy;
    public byte[] strPwName;
    public AsnEmlVplsVrrpInfo oTrackMVrrp = new AsnEmlVplsVrrpInfo();
    public AsnEmlVplsVsiMacLimitActionEnum iMacLimitAction = new AsnEmlVplsVsiMacLimitActionEnum();
    public java.math.BigInteger iMacLimitMaximum;
    public java.math.BigInteger iMacLimitRate;
    public byte[] iQosCir;
    public byte[] iQosPir;
    public byte[] strQosProfile;
    public java.math.BigInteger iDeployStatus;
    public java.math.BigInteger iPwRedundancy;
    public java.math.BigInteger iIgnoreStpLoopCheck;
    public byte[] iMulticastSuppressionCir;
    public byte[] iMulticastSuppressionCbs;
    public byte[] iBroadcastSuppressionCir;
    public byte[] iBroadcastSuppressionCbs;
    public byte[] iUnknownUnicastSuppressionCir;
    public byte[] iUnknownUnicastSuppressionCbs;
    public AsnDmsUtilBool isSecondary = new AsnDmsUtilBool();
    public java.math.BigInteger iIgnoreState;
    /**
     * Optional field where null means absent. The copy constructor, serialize and print all test
     * for null before using it.
     */
    public java.math.BigInteger poiVccv = null ;
    public java.math.BigInteger iPwBackupBlockAll;
    public java.math.BigInteger iControlWordEnable;
    /**
     * Optional octet string. It stays null unless it is assigned or decoded under its own tag.
     */
    public byte[] postrTpid = null ;
    public java.math.BigInteger iStpEnable;
    public java.math.BigInteger iBlockPriority;
    /**
     * Optional nested structure. It is created only when it is assigned or when deserialize finds
     * it present.
     */
    public AsnEmlVplsBFD poVplsBFD = null ;

    
    public AsnEmlVplsVcInfo () {
    }

    
    /**
     * Makes a deep copy. Byte arrays are copied into new arrays and nested structures go through
     * their own copy constructors. BigInteger values are immutable, so sharing them leaves the two
     * objects independent. Every non-optional array and nested object of arg must be non-null,
     * because its length or copy constructor is used unconditionally and a null one throws
     * NullPointerException.
     */
    public AsnEmlVplsVcInfo (AsnEmlVplsVcInfo arg) {
        this.oVcBase = new AsnEmlVplsVcBase (arg.oVcBase);
        this.strTunnelPolicy = new byte [arg.strTunnelPolicy.length];
        System.arraycopy (arg.strTunnelPolicy, 0, this.strTunnelPolicy, 0,
                arg.strTunnelPolicy.length);
        this.strPwName = new byte [arg.strPwName.length];
        System.arraycopy (arg.strPwName, 0, this.strPwName, 0,
                arg.strPwName.length);
        this.oTrackMVrrp = new AsnEmlVplsVrrpInfo (arg.oTrackMVrrp);
        this.iMacLimitAction = new AsnEmlVplsVsiMacLimitActionEnum (
                arg.iMacLimitAction);
        this.iMacLimitMaximum = arg.iMacLimitMaximum;
        this.iMacLimitRate = arg.iMacLimitRate;
        this.iQosCir = new byte [arg.iQosCir.length];
        System.arraycopy (arg.iQosCir, 0, this.iQosCir, 0,
                arg.iQosCir.length);
        this.iQosPir = new byte [arg.iQosPir.length];
        System.arraycopy (arg.iQosPir, 0, this.iQosPir, 0,
                arg.iQosPir.length);
        this.strQosProfile = new byte [arg.strQosProfile.length];
        System.arraycopy (arg.strQosProfile, 0, this.strQosProfile, 0,
                arg.strQosProfile.length);
        this.iDeployStatus = arg.iDeployStatus;
        this.iPwRedundancy = arg.iPwRedundancy;
        this.iIgnoreStpLoopCheck = arg.iIgnoreStpLoopCheck;
        this.iMulticastSuppressionCir = new byte [arg.iMulticastSuppressionCir.length];
        System.arraycopy (arg.iMulticastSuppressionCir, 0, this.iMulticastSuppressionCir, 0,
                arg.iMulticastSuppressionCir.length);
        this.iMulticastSuppressionCbs = new byte [arg.iMulticastSuppressionCbs.length];
        System.arraycopy (arg.iMulticastSuppressionCbs, 0, this.iMulticastSuppressionCbs, 0,
                arg.iMulticastSuppressionCbs.length);
        this.iBroadcastSuppressionCir = new byte [arg.iBroadcastSuppressionCir.length];
        System.arraycopy (arg.iBroadcastSuppressionCir, 0, this.iBroadcastSuppressionCir, 0,
                arg.iBroadcastSuppressionCir.length);
        this.iBroadcastSuppressionCbs = new byte [arg.iBroadcastSuppressionCbs.length];
        System.arraycopy (arg.iBroadcastSuppressionCbs, 0, this.iBroadcastSuppressionCbs, 0,
                arg.iBroadcastSuppressionCbs.length);
        this.iUnknownUnicastSuppressionCir = new byte [arg.iUnknownUnicastSuppressionCir.length];
        System.arraycopy (arg.iUnknownUnicastSuppressionCir, 0, this.iUnknownUnicastSuppressionCir, 0,
                arg.iUnknownUnicastSuppressionCir.length);
        this.iUnknownUnicastSuppressionCbs = new byte [arg.iUnknownUnicastSuppressionCbs.length];
        System.arraycopy (arg.iUnknownUnicastSuppressionCbs, 0, this.iUnknownUnicastSuppressionCbs, 0,
                arg.iUnknownUnicastSuppressionCbs.length);
        this.isSecondary = new AsnDmsUtilBool (arg.isSecondary);
        this.iIgnoreState = arg.iIgnoreState;
        // Optional fields are copied only when present, so an absent field stays null in the copy
        // instead of failing.
        if (arg.poiVccv != null)
            this.poiVccv = arg.poiVccv;
        this.iPwBackupBlockAll = arg.iPwBackupBlockAll;
        this.iControlWordEnable = arg.iControlWordEnable;
        if (arg.postrTpid != null) {
            this.postrTpid = new byte [arg.postrTpid.length];
            System.arraycopy (arg.postrTpid, 0, this.postrTpid, 0,
                    arg.postrTpid.length);
        }
        this.iStpEnable = arg.iStpEnable;
        this.iBlockPriority = arg.iBlockPriority;
        // poVplsBFD is copied through its own constructor rather than shared with arg.
        if (arg.poVplsBFD != null)
            this.poVplsBFD = new AsnEmlVplsBFD (arg.poVplsBFD);
    }

    
    /**
     * Writes the fields as one sequence. The number returned by serializeSequence identifies the
     * open sequence and is passed back to finishedBy to close it. Only the three optional fields
     * are null-checked here.
     */
    public void serialize (Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence ();
        // Nested structures serialize into the same encoder, so their output lands at this
        // position inside the sequence.
        this.oVcBase.serialize (enc);
        enc.serializeOctetString (this.strTunnelPolicy);
        enc.serializeOctetString (this.strPwName);
        this.oTrackMVrrp.serialize (enc);
        this.iMacLimitAction.serialize (enc);
        enc.serializeInteger (this.iMacLimitMaximum);
        enc.serializeInteger (this.iMacLimitRate);
        enc.serializeOctetString (this.iQosCir);
        enc.serializeOctetString (this.iQosPir);
        enc.serializeOctetString (this.strQosProfile);
        enc.serializeInteger (this.iDeployStatus);
        enc.serializeInteger (this.iPwRedundancy);
        enc.serializeInteger (this.iIgnoreStpLoopCheck);
        enc.serializeOctetString (this.iMulticastSuppressionCir);
        enc.serializeOctetString (this.iMulticastSuppressionCbs);
        enc.serializeOctetString (this.iBroadcastSuppressionCir);
        enc.serializeOctetString (this.iBroadcastSuppressionCbs);
        enc.serializeOctetString (this.iUnknownUnicastSuppressionCir);
        enc.serializeOctetString (this.iUnknownUnicastSuppressionCbs);
        this.isSecondary.serialize (enc);
        enc.serializeInteger (this.iIgnoreState);
        // An absent optional field writes nothing. A present one is preceded by setNextImplicit,
        // so its value carries the tag from buildTag(2, 0) instead of the usual integer tag, which
        // lets the decoder tell whether it is there.
        if (this.poiVccv != null)
            {
                enc.setNextImplicit (Encoder.buildTag (2, 0));
                enc.serializeInteger (this.poiVccv);
            }
        enc.serializeInteger (this.iPwBackupBlockAll);
        enc.serializeInteger (this.iControlWordEnable);
        // Uses the same pattern with buildTag(2, 1). Each optional field has a distinct tag, and
        // deserialize checks the matching one.
        if (this.postrTpid != null)
            {
                enc.setNextImplicit (Encoder.buildTag (2, 1));
                enc.serializeOctetString (this.postrTpid);
            }
        enc.serializeInteger (this.iStpEnable);
        enc.serializeInteger (this.iBlockPriority);
        // The nested structure is tagged with buildTag(2, 2) in the same way, and is written only
        // when it is present.
        if (this.poVplsBFD != null)
            {
                enc.setNextImplicit (Encoder.buildTag (2, 2));
                this.poVplsBFD.serialize (enc);
            }
        // Closes the sequence opened with seq_nr. The two calls must pair up.
        enc.finishedBy (seq_nr);
    }

    
    /**
     * Reads fields in exactly the order serialize writes them, so reordering either side breaks
     * the decoding of every field after the change. Mandatory fields are overwritten and nested
     * objects are filled in place. Optional fields are assigned only when present, so on a reused
     * instance an absent optional field keeps its earlier value rather than being reset to null.
     */
    public void deserialize (Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence ();
        // Depends on oVcBase, oTrackMVrrp, iMacLimitAction and isSecondary already being non-null,
        // which the field initializers ensure.
        this.oVcBase.deserialize (dec);
        this.strTunnelPolicy = dec.deserializeOctetString ();
        this.strPwName = dec.deserializeOctetString ();
        this.oTrackMVrrp.deserialize (dec);
        this.iMacLimitAction.deserialize (dec);
        this.iMacLimitMaximum = dec.deserializeInteger ();
        this.iMacLimitRate = dec.deserializeInteger ();
        this.iQosCir = dec.deserializeOctetString ();
        this.iQosPir = dec.deserializeOctetString ();
        this.strQosProfile = dec.deserializeOctetString ();
        this.iDeployStatus = dec.deserializeInteger ();
        this.iPwRedundancy = dec.deserializeInteger ();
        this.iIgnoreStpLoopCheck = dec.deserializeInteger ();
        this.iMulticastSuppressionCir = dec.deserializeOctetString ();
        this.iMulticastSuppressionCbs = dec.deserializeOctetString ();
        this.iBroadcastSuppressionCir = dec.deserializeOctetString ();
        this.iBroadcastSuppressionCbs = dec.deserializeOctetString ();
        this.iUnknownUnicastSuppressionCir = dec.deserializeOctetString ();
        this.iUnknownUnicastSuppressionCbs = dec.deserializeOctetString ();
        this.isSecondary.deserialize (dec);
        this.iIgnoreState = dec.deserializeInteger ();
        // A false result from isNextOptional for tag (2, 0) leads to reading the value.
        // setNextImplicit with the same tag must come first so that the decoder expects that tag
        // in place of the integer tag.
        if (!dec.isNextOptional (Decoder.buildTag (2, 0)))
            {
                dec.setNextImplicit (Decoder.buildTag (2, 0));
                this.poiVccv = dec.deserializeInteger ();
            }
        this.iPwBackupBlockAll = dec.deserializeInteger ();
        this.iControlWordEnable = dec.deserializeInteger ();
        if (!dec.isNextOptional (Decoder.buildTag (2, 1)))
            {
                dec.setNextImplicit (Decoder.buildTag (2, 1));
                this.postrTpid = dec.deserializeOctetString ();
            }
        this.iStpEnable = dec.deserializeInteger ();
        this.iBlockPriority = dec.deserializeInteger ();
        if (!dec.isNextOptional (Decoder.buildTag (2, 2)))
            {
                // A new instance is created only when the field is read, because the field may
                // still be null and deserialize is called on it.
                this.poVplsBFD = new AsnEmlVplsBFD ();
                dec.setNextImplicit (Decoder.buildTag (2, 2));
                this.poVplsBFD.deserialize (dec);
            }
        // Ends the sequence started with seq_nr.
        dec.finishedBy (seq_nr);
    }

    
    /**
     * Prints a brace block. Each field goes on its own line, indented by indent + 2 spaces and
     * followed by a comma, and the closing brace is indented by indent spaces with no trailing
     * newline. Nested structures print with indent + 2, so their fields sit two spaces deeper. For
     * indent 0, a field line looks like two spaces then iDeployStatus = 1, and mandatory
     * BigInteger fields are printed with toString, so a null one throws NullPointerException.
     */
    public void print (java.io.PrintStream os, int indent) {
      os.println("{ -- SEQUENCE --");
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("oVcBase = ");
        this.oVcBase.print (os, indent + 2);
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("strTunnelPolicy = ");
        // Octet strings are turned into text by FStruFormat.convertToString instead of being
        // printed as raw bytes.
        os.print (net.commustru.util.FStruFormat.convertToString (strTunnelPolicy));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("strPwName = ");
        os.print (net.commustru.util.FStruFormat.convertToString (strPwName));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("oTrackMVrrp = ");
        this.oTrackMVrrp.print (os, indent + 2);
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iMacLimitAction = ");
        this.iMacLimitAction.print (os, indent + 2);
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iMacLimitMaximum = ");
        os.print (this.iMacLimitMaximum.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iMacLimitRate = ");
        os.print (this.iMacLimitRate.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iQosCir = ");
        os.print (net.commustru.util.FStruFormat.convertToString (iQosCir));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iQosPir = ");
        os.print (net.commustru.util.FStruFormat.convertToString (iQosPir));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("strQosProfile = ");
        os.print (net.commustru.util.FStruFormat.convertToString (strQosProfile));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iDeployStatus = ");
        os.print (this.iDeployStatus.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iPwRedundancy = ");
        os.print (this.iPwRedundancy.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iIgnoreStpLoopCheck = ");
        os.print (this.iIgnoreStpLoopCheck.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iMulticastSuppressionCir = ");
        os.print (net.commustru.util.FStruFormat.convertToString (iMulticastSuppressionCir));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iMulticastSuppressionCbs = ");
        os.print (net.commustru.util.FStruFormat.convertToString (iMulticastSuppressionCbs));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iBroadcastSuppressionCir = ");
        os.print (net.commustru.util.FStruFormat.convertToString (iBroadcastSuppressionCir));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iBroadcastSuppressionCbs = ");
        os.print (net.commustru.util.FStruFormat.convertToString (iBroadcastSuppressionCbs));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iUnknownUnicastSuppressionCir = ");
        os.print (net.commustru.util.FStruFormat.convertToString (iUnknownUnicastSuppressionCir));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iUnknownUnicastSuppressionCbs = ");
        os.print (net.commustru.util.FStruFormat.convertToString (iUnknownUnicastSuppressionCbs));
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("isSecondary = ");
        this.isSecondary.print (os, indent + 2);
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iIgnoreState = ");
        os.print (this.iIgnoreState.toString ());
        os.println (',');
                // An optional field prints its whole line, indentation included, only when
                // present. An absent field leaves no line at all.
                if (this.poiVccv != null) {
                  {
                    int ii;
                    for (ii = 0; ii < indent + 2; ii ++) {
                      os.print(' ');
                    }
                  }
                    os.print ("poiVccv = ");
                    os.print (this.poiVccv.toString ());
                    os.println (',');
                }
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iPwBackupBlockAll = ");
        os.print (this.iPwBackupBlockAll.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iControlWordEnable = ");
        os.print (this.iControlWordEnable.toString ());
        os.println (',');
                if (this.postrTpid != null) {
                  {
                    int ii;
                    for (ii = 0; ii < indent + 2; ii ++) {
                      os.print(' ');
                    }
                  }
                    os.print ("postrTpid = ");
                    os.print (net.commustru.util.FStruFormat.convertToString (postrTpid));
                    os.println (',');
                }
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iStpEnable = ");
        os.print (this.iStpEnable.toString ());
        os.println (',');
      {
        int ii;
        for (ii = 0; ii < indent + 2; ii ++) {
          os.print(' ');
        }
      }
        os.print ("iBlockPriority = ");
        os.print (this.iBlockPriority.toString ());
        os.println (',');
                // The last field ends with a bare newline instead of a comma. When poVplsBFD is
                // absent, the iBlockPriority line above keeps its trailing comma.
                if (this.poVplsBFD != null) {
                  {
                    int ii;
                    for (ii = 0; ii < indent + 2; ii ++) {
                      os.print(' ');
                    }
                  }
                    os.print ("poVplsBFD = ");
                    this.poVplsBFD.print (os, indent + 2);
                    os.println ();
                }
      {
        // The closing brace uses the caller's indent, not indent + 2, so it lines up with the
        // start of the line that introduced this structure.
        int ii;
        for (ii = 0; ii < indent; ii ++) {
          os.print(' ');
        }
      }
      os.print('}');
    }

    
    /**
     * Prints the top-level dump starting at indent 0.
     */
    public void print (java.io.PrintStream os) {
        print (os, 0);
    }

    
    /**
     * Renders the print output into an in-memory buffer. Closing the PrintStream flushes it before
     * the bytes become a String in the platform default charset.
     */
    public String toString () {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream ();
        java.io.PrintStream ps = new java.io.PrintStream (baos);
        print (ps);
        ps.close ();
        return baos.toString ();
    }

}// end of class AsnEmlVplsVcInfo
