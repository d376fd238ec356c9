/*
 * Holds one DSL group interface: its base information, the group's physical port settings and an
 * enable value. Two optional lists follow, the member interfaces and the bound VE entries.
 * serialize and deserialize walk the same order, placing the lists under implicit tags 0 and 1.
 * print and toString give a nested text form that reuses each member's own print.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfoList;
import com.huawei.vmf.adapter.ifm.asn.emlifmodeluframe.AsnEmlRouterNeIfDslGrpPhysicalPtp;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfDslGrpModel implements FStruct {
    /**
     * Both nested structures are created eagerly and always encoded, so they are never absent in
     * the encoded form; deserialize fills these existing instances.
     */
    public AsnEmlNeIfBaseInfo oBaseInfo = new AsnEmlNeIfBaseInfo();
    public AsnEmlRouterNeIfDslGrpPhysicalPtp oPhysicalPtp = new AsnEmlRouterNeIfDslGrpPhysicalPtp();
    public BigInteger iDslGrpEnable;
    /**
     * Null means the list is absent: serialize skips it and print leaves out its line.
     */
    public AsnEmlNeIfBaseInfoList polstMemberInfo = null;
    public AsnEmlRouterDslGrpBindVEModelList polstVE = null;
    public AsnEmlRouterNeIfDslGrpModel() {
    }

    /**
     * Copies the two nested structures, and any list that is present, through their copy
     * constructors; the BigInteger is shared because it is immutable.
     */
    public AsnEmlRouterNeIfDslGrpModel(AsnEmlRouterNeIfDslGrpModel val) {
        oBaseInfo = new AsnEmlNeIfBaseInfo(val.oBaseInfo);
        oPhysicalPtp = new AsnEmlRouterNeIfDslGrpPhysicalPtp(val.oPhysicalPtp);
        iDslGrpEnable = val.iDslGrpEnable;
        if (val.polstMemberInfo != null) {
            polstMemberInfo = new AsnEmlNeIfBaseInfoList(val.polstMemberInfo);
        }
        if (val.polstVE != null) {
            polstVE = new AsnEmlRouterDslGrpBindVEModelList(val.polstVE);
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        oBaseInfo.serialize(enc);
        oPhysicalPtp.serialize(enc);
        enc.serializeInteger(iDslGrpEnable);
        // The tag set just before each list is the same one deserialize checks, 0 for members and
        // 1 for VE entries, so changing one side alone breaks the pairing.
        if (polstMemberInfo != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte)0));
            polstMemberInfo.serialize(enc);
        }
        if (polstVE != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte)1));
            polstVE.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr =dec.deserializeSequence();
        oBaseInfo.deserialize(dec);
        oPhysicalPtp.deserialize(dec);
        iDslGrpEnable = dec.deserializeInteger();
        // A list is built only when isNextOptional reports false for its tag; otherwise the field
        // keeps whatever value it already held.
        if (!dec.isNextOptional(Decoder.buildTag(2, (byte)0))) {
            polstMemberInfo = new AsnEmlNeIfBaseInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, (byte)0));
            polstMemberInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, (byte)1))) {
            polstVE = new AsnEmlRouterDslGrpBindVEModelList();
            dec.setNextImplicit(Decoder.buildTag(2, (byte)1));
            polstVE.deserialize(dec);
        }
        dec.finishedBy(seq_nr);
    }

    /**
     * Uses the same layout as the other sequence printers: fields at indent + 2 and the closing
     * brace at indent, with no trailing newline. It needs iDslGrpEnable set, since calling
     * toString on a null value throws NullPointerException.
     */
    public void print(PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("oBaseInfo = ");
        this.oBaseInfo.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("oPhysicalPtp = ");
        this.oPhysicalPtp.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iDslGrpEnable = ");
        os.print(this.iDslGrpEnable.toString());
        os.println(',');
        if (this.polstMemberInfo != null) {
            for (int ii = 0; ii < indent + 2; ++ii) {
                os.print(' ');
            }
            os.print("polstMemberInfo = ");
            this.polstMemberInfo.print(os, indent + 2);
            os.println(',');
        }
        if (this.polstVE != null) {
            for (int ii = 0; ii < indent + 2; ++ii) {
                os.print(' ');
            }
            os.print("polstVE = ");
            this.polstVE.print(os, indent + 2);
            os.println();
        }
        for (int ii = 0; ii < indent; ++ii) {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os) {
        this.print(os, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}
