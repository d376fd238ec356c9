/*
 * Holds a response made of user info, an AsnDmsUtilResult and an optional list of DS1 interface
 * records, encoded and decoded as one sequence. Both mandatory nested structures are created with
 * the object, while the list stays null until it is copied, decoded or assigned. print and
 * toString render whichever fields are present.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfDs1InfoList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 ** DS1/E1×ÓœÓ¿ÚÅúÁ¿É¾³ýÏìÓŠµÄ·µ»Øœá¹û<br>
 **/
public class AsnEmlNeIfBatchDelDs1Rsp implements FStruct {
    /**
     ** DS1/E1×ÓœÓ¿ÚÅúÁ¿É¾³ýÏìÓŠµÄ·µ»Øœá¹û<br>
     **/
    public AsnEmlNeIfBatchDelDs1Rsp() {
    }
    
    /**
     ** ¿œ±ŽºŻÊę<br>
     **/
    public AsnEmlNeIfBatchDelDs1Rsp(AsnEmlNeIfBatchDelDs1Rsp arg) {
        // Both mandatory nested structures are rebuilt through their own copy constructors rather
        // than assigned.
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        oResult = new AsnDmsUtilResult(arg.oResult);

        // The list is copied only when present, so a null list in the source stays null in the
        // copy.
        if (arg.polstDs1IfInfo != null) {
            polstDs1IfInfo = new AsnEmlRouterNeIfDs1InfoList(arg.polstDs1IfInfo);
        }

    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        oResult.serialize(enc);

        // The list is written only when non-null, with the implicit tag from (2, 1) applied to it;
        // deserialize expects the same tag.
        if (polstDs1IfInfo != null) {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            polstDs1IfInfo.serialize(enc);
        }

        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        oUserInfo.deserialize(dec);
        oResult.deserialize(dec);

        // A fresh list object is created only when the element is present; when it is absent,
        // polstDs1IfInfo is left as it was, null for a new instance.
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            polstDs1IfInfo = new AsnEmlRouterNeIfDs1InfoList();
            // setNextImplicit comes right before the list is read so the implicit tag applies to
            // that read.
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            polstDs1IfInfo.deserialize(dec);
        }

        dec.finishedBy(seq_nr);
    }

    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    /**
     **  ÅúÁ¿É¾³ý·µ»Øœá¹û<br>
     **/
    public AsnDmsUtilResult oResult = new AsnDmsUtilResult();
    /**
     **  Íê³ÉÁËÉú³ÉµÄ°æ±ŸµÄ¹ÜÀíID<br>
     **/
    public AsnEmlRouterNeIfDs1InfoList polstDs1IfInfo = null;

    /**
     * Fields are indented by indent plus two spaces and nested structures print with indent plus
     * two; with indent 2, fields start after 4 spaces and the closing brace after 2.
     */
    public void print(PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");
        for (int ii = 0; ii < indent+2; ii ++) {
            os.print( ' ');
        }
        os.print("oUserInfo = ");
        oUserInfo.print(os, indent+2);
        os.println( ',');
        for (int ii = 0; ii < indent+2; ii ++) {
            os.print( ' ');
        }
        os.print("oResult = ");
        oResult.print(os, indent+2);
        os.println( ',');

        // The list line appears only when the list is set.
        if (polstDs1IfInfo != null) {
            for (int ii = 0; ii < indent+2; ii ++) {
                os.print( ' ');
            }
            os.print("polstDs1IfInfo = ");
            polstDs1IfInfo.print(os, indent+2);
            os.println();
        }

        for (int ii = 0; ii < indent; ii ++) {
            os.print( ' ');
        }
        os.print('}');

    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Closing the PrintStream flushes it before the buffer is read.
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
