/*
 * Holds one track group member: a group name and an interface name as byte arrays, and a weight as
 * a BigInteger. It is encoded as an FStruct SEQUENCE of two octet strings and an integer, in that
 * order. deserialize reads the fields in exactly the order serialize writes them. All three fields
 * are required and carry no optional tags.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterTrackMGrpInfo implements FStruct {
    public byte[] strGroupName;
    public byte[] strIfName;
    public java.math.BigInteger iTrackWeight;

    public AsnEmlRouterTrackMGrpInfo() {
    }

    /**
     * Both byte arrays are copied, so the new record can be changed without affecting arg.
     * iTrackWeight is shared because BigInteger is immutable. arg's arrays must be non-null, or
     * reading their length throws NullPointerException.
     */
    public AsnEmlRouterTrackMGrpInfo(AsnEmlRouterTrackMGrpInfo arg) {
        strGroupName = new byte[arg.strGroupName.length];
        System.arraycopy(arg.strGroupName, 0, strGroupName, 0, arg.strGroupName.length);
        strIfName = new byte[arg.strIfName.length];
        System.arraycopy(arg.strIfName, 0, strIfName, 0, arg.strIfName.length);
        iTrackWeight = arg.iTrackWeight;
    }

    /**
     * All three fields are written without presence checks. A record built with the no-argument
     * constructor must have them set first.
     */
    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();

        enc.serializeOctetString(strGroupName);

        enc.serializeOctetString(strIfName);

        enc.serializeInteger(iTrackWeight);

        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();

        strGroupName = dec.deserializeOctetString();

        strIfName = dec.deserializeOctetString();

        iTrackWeight = dec.deserializeInteger();

        dec.finishedBy(seq_nr);
    }

    public void print(java.io.PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");

        for (int ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }

        os.print("strGroupName = ");
        os.print(FStruFormat.convertToString(strGroupName));
        os.println(',');

        for (int ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }

        os.print("strIfName = ");
        os.print(FStruFormat.convertToString(strIfName));
        os.println(',');

        for (int ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }

        // iTrackWeight must be set before printing. Calling toString on a null reference throws
        // NullPointerException.
        os.print("iTrackWeight = ");
        os.print(iTrackWeight.toString());
        os.println();

        for (int ii = 0; ii < indent; ii++) {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(java.io.PrintStream os) {
        print(os, 0);
    }

    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
