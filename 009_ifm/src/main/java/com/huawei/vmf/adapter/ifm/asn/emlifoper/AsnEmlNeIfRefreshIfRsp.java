/*
 * Carries a refresh response holding a list of interface records and a return code, encoded as one
 * sequence. serialize writes the list first and the code second, and deserialize reads them in
 * that same order. print renders both fields as indented text, and toString returns that text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfRefreshIfLst;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlNeIfRefreshIfRsp implements FStruct
{
    /**
     * Created empty so deserialize can fill it in place through its own deserialize method.
     */
    public AsnEmlRouterNeIfRefreshIfLst lstIfInfo = new AsnEmlRouterNeIfRefreshIfLst();
    public BigInteger iReturnCode;
    
    public AsnEmlNeIfRefreshIfRsp() {
    }
    
    /**
     * Copies the list through its copy constructor, so the copy and the source can change
     * independently; the BigInteger return code is shared, as it is immutable.
     */
    public AsnEmlNeIfRefreshIfRsp(final AsnEmlNeIfRefreshIfRsp arg) {
        this.lstIfInfo = new AsnEmlRouterNeIfRefreshIfLst(arg.lstIfInfo);
        this.iReturnCode = arg.iReturnCode;
    }
    
    public void serialize(final Encoder enc) throws FStruException {
        final int seq_nr = enc.serializeSequence();
        this.lstIfInfo.serialize(enc);
        // The code comes after the list, so a decoder has to read the whole list before it reaches
        // the code.
        enc.serializeInteger(this.iReturnCode);
        enc.finishedBy(seq_nr);
    }
    
    public void deserialize(final Decoder dec) throws FStruException {
        final int seq_nr = dec.deserializeSequence();
        this.lstIfInfo.deserialize(dec);
        this.iReturnCode = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }
    
    /**
     * The list is printed at indent + 2, so its closing brace lines up with the lstIfInfo label;
     * the return-code line ends without a comma.
     */
    public void print(final PrintStream os, final int indent) {
        os.println("{ -- SEQUENCE --");
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("lstIfInfo = ");
        this.lstIfInfo.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iReturnCode = ");
        os.print(this.iReturnCode.toString());
        os.println();
        for (int ii = 0; ii < indent; ++ii) {
            os.print(' ');
        }
        os.print('}');
    }
    
    public void print(final PrintStream os) {
        this.print(os, 0);
    }
    
    /**
     * Closing the PrintStream flushes the buffer before the bytes are converted with the default
     * charset.
     */
    @Override
	public String toString() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}
