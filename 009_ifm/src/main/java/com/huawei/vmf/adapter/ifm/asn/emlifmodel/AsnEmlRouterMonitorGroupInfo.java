/*
 * Holds one group record of a name, a state number and a delay value, and converts it to and from
 * an encoded sequence. serialize and deserialize visit the three fields in the same order, so they
 * must change together. print renders the fields as indented text, and toString captures that
 * text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterMonitorGroupInfo implements FStruct {

    public byte [] strGroupName;
    public BigInteger iGroupState;
    public byte [] iDelayTime;

    public AsnEmlRouterMonitorGroupInfo() {
    }

    /**
     * Both byte arrays are copied, so the new record shares no array with arg; the BigInteger is
     * shared, which is enough because BigInteger is immutable.
     */
    public AsnEmlRouterMonitorGroupInfo(AsnEmlRouterMonitorGroupInfo arg) {
        strGroupName = new byte [arg.strGroupName.length];
        System.arraycopy(arg.strGroupName, 0, strGroupName, 0, arg.strGroupName.length);
        iGroupState = arg.iGroupState;
        iDelayTime = new byte [arg.iDelayTime.length];
        System.arraycopy(arg.iDelayTime, 0, iDelayTime, 0, arg.iDelayTime.length);
    }

    public void serialize(Encoder enc) throws FStruException {
        // The number returned when the sequence opens is passed to finishedBy to close that same
        // sequence.
        int seq_nr = enc.serializeSequence();
        enc.serializeOctetString(strGroupName);
        enc.serializeInteger(iGroupState);
        enc.serializeOctetString(iDelayTime);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        strGroupName = dec.deserializeOctetString();
        iGroupState = dec.deserializeInteger();
        iDelayTime = dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }

    /**
     * The opening brace goes where the cursor already is, so callers print any prefix first;
     * fields sit at indent+2 and the closing brace at indent, with no newline after it.
     */
    public void print(PrintStream os, int indent) {
        int ii;
        os.println("{ -- SEQUENCE --");
        for (ii=0; ii<indent+2; ii++) os.print(' ');
        os.print("strGroupName = ");
        os.print(FStruFormat.convertToString(strGroupName));
        os.println(',');
        for (ii=0; ii<indent+2; ii++) os.print(' ');
        os.print("iGroupState = ");
        os.print(iGroupState.toString());
        os.println(',');
        for (ii=0; ii<indent+2; ii++) os.print(' ');
        os.print("iDelayTime = ");
        os.print(FStruFormat.convertToString(iDelayTime));
        os.println();
        for (ii=0; ii<indent; ii++) os.print(' ');
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
