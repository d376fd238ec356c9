/*
 * Groups the physical attributes of a DSL group PTP into one record: four enumeration wrappers
 * that are always present and an optional IMA attribute object that may be null. serialize and
 * deserialize walk the fields in the same fixed order inside one sequence and tag the optional
 * field implicitly. The copy constructor creates new objects for every field it copies, and print
 * builds the indented text that toString captures.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodeluframe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfDslGrpPhysicalPtp implements FStruct {
    public AsnEmlRouterDslGrpWorkModeEnum iWorkMode = new AsnEmlRouterDslGrpWorkModeEnum();
    public AsnEmlRouterDslGrpEncapeModeEnum iEncapeMode = new AsnEmlRouterDslGrpEncapeModeEnum();
    public AsnEmlRouterEnableStateEnum iBisState = new AsnEmlRouterEnableStateEnum();
    public AsnEmlRouterEnableStateEnum iResetIma = new AsnEmlRouterEnableStateEnum();
    /**
     * null means the attribute is absent, so serialize skips it and print omits its line.
     */
    public AsnEmlRouterDslGrpImaAttr poDslGrpImaAttr = null;

    public AsnEmlRouterNeIfDslGrpPhysicalPtp() {
    }

    public AsnEmlRouterNeIfDslGrpPhysicalPtp(AsnEmlRouterNeIfDslGrpPhysicalPtp val) {
        this.iWorkMode = new AsnEmlRouterDslGrpWorkModeEnum(val.iWorkMode);
        this.iEncapeMode = new AsnEmlRouterDslGrpEncapeModeEnum(val.iEncapeMode);
        this.iBisState = new AsnEmlRouterEnableStateEnum(val.iBisState);
        this.iResetIma = new AsnEmlRouterEnableStateEnum(val.iResetIma);

        if (!(val.poDslGrpImaAttr == null)) {
            this.poDslGrpImaAttr = new AsnEmlRouterDslGrpImaAttr(val.poDslGrpImaAttr);
        }

    }

    public void serialize(Encoder enc) throws FStruException {
        // The number returned here must be passed back to finishedBy once every field is written,
        // closing this sequence.
        int seq_nr = enc.serializeSequence();
         
        iWorkMode.serialize(enc);
        
        iEncapeMode.serialize(enc);
        
        iBisState.serialize(enc);
        
        iResetIma.serialize(enc);
        
        // The implicit tag is set immediately before the nested serialize so it applies to this
        // field, and deserialize checks for the same tag built from (2, 0).
        if (!(poDslGrpImaAttr == null)) {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            poDslGrpImaAttr.serialize(enc);
        }
        
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        
        // Fields are read in the order serialize writes them, and reordering either method breaks
        // decoding.
        iWorkMode.deserialize(dec);
        
        iEncapeMode.deserialize(dec);
        
        iBisState.deserialize(dec);
        
        iResetIma.deserialize(dec);
        
        // When isNextOptional reports true, the field is skipped and poDslGrpImaAttr keeps its
        // previous value, which is null only on a fresh instance; otherwise a new object is read
        // under the implicit tag.
        if (dec.isNextOptional(Decoder.buildTag(2, 0))) {
        } else {
            poDslGrpImaAttr = new AsnEmlRouterDslGrpImaAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            poDslGrpImaAttr.deserialize(dec);
        }
        
        dec.finishedBy(seq_nr);
    }

    /**
     * For example, with indent 0 and no attribute, the output is "{ -- SEQUENCE --", then four
     * lines such as "  iWorkMode = 1,", then "}" with no trailing newline. iResetIma keeps its
     * comma even when no attribute line follows it.
     */
    public void print(PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");
        for (int ii = 0; ii < (indent + 2); ++ii) 
            os.print(' ');
        os.print("iWorkMode = ");
        iWorkMode.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < (indent + 2); ++ii) 
            os.print(' ');
        os.print("iEncapeMode = ");
        iEncapeMode.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < (indent + 2); ++ii) 
            os.print(' ');
        os.print("iBisState = ");
        iBisState.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < (indent + 2); ++ii) 
            os.print(' ');
        os.print("iResetIma = ");
        iResetIma.print(os, indent + 2);
        os.println(',');
        if (!(poDslGrpImaAttr == null)) {
            for (int ii = 0; ii < (indent + 2); ++ii) 
                os.print(' ');
            os.print("poDslGrpImaAttr = ");
            poDslGrpImaAttr.print(os, indent + 2);
            os.println();
        }
        for (int ii = 0; ii < indent; ++ii) 
            os.print(' ');
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return (baos.toString());
    }
}
