/*
 * Models the PW direct-route settings as an FStru SEQUENCE of two octet strings around one
 * integer, written and read in the same fixed order: strDRTrackPwCostDeg, iDelayTime,
 * strDelayTimeCost. The default constructor leaves all three fields null, so they must be set or
 * deserialized before print or the copy constructor runs. print and toString render the fields as
 * indented text.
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

/**
 * PW直达
 */
public class AsnEmlRouterNeIfDirectRoute implements FStruct {

    /**
     * 跟踪PW的cost子序列
     */
    public byte[] strDRTrackPwCostDeg;

    /**
     * 时延时间
     */
    public BigInteger iDelayTime;

    /**
     * 时延时间的cost子序列
     */
    public byte[] strDelayTimeCost;

    public AsnEmlRouterNeIfDirectRoute() {
    }

    /**
     * Copies both byte arrays element by element, so the copy owns its own buffers. BigInteger is
     * immutable, so iDelayTime is shared. Both arrays in arg must be non-null, or reading .length
     * throws NullPointerException.
     */
    public AsnEmlRouterNeIfDirectRoute(AsnEmlRouterNeIfDirectRoute arg) {
        strDRTrackPwCostDeg = new byte[arg.strDRTrackPwCostDeg.length];
        System.arraycopy(arg.strDRTrackPwCostDeg,0,strDRTrackPwCostDeg,0,arg.strDRTrackPwCostDeg.length);
        iDelayTime = arg.iDelayTime;
        strDelayTimeCost = new byte[arg.strDelayTimeCost.length];
        System.arraycopy(arg.strDelayTimeCost,0,strDelayTimeCost,0,arg.strDelayTimeCost.length);
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        enc.serializeOctetString(strDRTrackPwCostDeg);
        enc.serializeInteger(iDelayTime);
        enc.serializeOctetString(strDelayTimeCost);
        enc.finishedBy(seq_nr);
    }

    /**
     * Replaces all three fields with newly decoded values, in the order serialize wrote them.
     */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        strDRTrackPwCostDeg = dec.deserializeOctetString();
        iDelayTime = dec.deserializeInteger();
        strDelayTimeCost = dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }

    /**
     * Prints each field at indent + 2, passing the byte arrays through
     * FStruFormat.convertToString. The last field ends with a newline and no comma, and the
     * closing } sits at the caller's indent. Requires iDelayTime to be non-null, because toString
     * is called on it.
     */
    public void print(PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("strDRTrackPwCostDeg = ");
        os.print(FStruFormat.convertToString(strDRTrackPwCostDeg));
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iDelayTime = ");
        os.print(iDelayTime.toString());
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("strDelayTimeCost = ");
        os.print(FStruFormat.convertToString(strDelayTimeCost));
        os.println();
        {
            int ii;
            for(ii = 0; ii < indent; ii++) {
                os.print(' ');
            }
        }
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os,0);
    }

    /**
     * Returns the output of print(os, 0) as a string, built in an in-memory buffer and decoded
     * with the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
