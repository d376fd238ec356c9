/*
 * Holds three byte-array fields and passes them through the FStruct encoder and decoder as one
 * sequence. serialize writes the fields in a fixed order and deserialize assigns them back in that
 * same order, so adding or moving a field means editing both methods. print renders an indented
 * block, showing each array through FStruFormat, and toString captures that block as a string.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlL3vpnCeInfo
    implements FStruct
{
    /**
     * The OctetString 
     * strIfIPAddr : IF IP地址
     */
    public byte[] strIfIPAddr;
    
    /**
     * The OctetString 
     * strIfAddrMask : IF 地址掩码
     */
    public byte[] strIfAddrMask;
    
    /**
     * The OctetString 
     * strCircuitNo : IF电路编号
     */
    public byte[] strCircuitNo;
    
    
    public AsnEmlL3vpnCeInfo()
    {
    }
    
    /**
     * copy constructor
     */
    public AsnEmlL3vpnCeInfo(final AsnEmlL3vpnCeInfo arg)
    {
        // Each array is copied into a new one, so later edits to arg's bytes do not show in this
        // object. A null array in arg makes this constructor throw NullPointerException.
        this.strIfIPAddr= new byte[arg.strIfIPAddr.length];
        System.arraycopy(arg.strIfIPAddr, 0, this.strIfIPAddr, 0, arg.strIfIPAddr.length);
        this.strIfAddrMask= new byte[arg.strIfAddrMask.length];
        System.arraycopy(arg.strIfAddrMask, 0, this.strIfAddrMask, 0, arg.strIfAddrMask.length);
        this.strCircuitNo= new byte[arg.strCircuitNo.length];
        System.arraycopy(arg.strCircuitNo, 0, this.strCircuitNo, 0, arg.strCircuitNo.length);
    }
    
    /* serialize the value to encoder */
    public void serialize(Encoder enc) throws FStruException
    {
        // The sequence number from this opening call is passed to finishedBy once all three fields
        // have been written.
        int seq_nr= enc.serializeSequence();
        enc.serializeOctetString(this.strIfIPAddr);
        enc.serializeOctetString(this.strIfAddrMask);
        enc.serializeOctetString(this.strCircuitNo);
        enc.finishedBy(seq_nr);
    }
    
    /* deserialize from decoder to this sequence */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr= dec.deserializeSequence();
        this.strIfIPAddr= dec.deserializeOctetString();
        this.strIfAddrMask= dec.deserializeOctetString();
        this.strCircuitNo= dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }
    
    /* print as an indented SEQUENCE block */
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        
        // With indent 2, each field line starts after four spaces and the closing brace after two.
        // The opening line gets no spaces because the caller has already positioned it.
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("strIfIPAddr = ");
        os.print(FStruFormat.convertToString(this.strIfIPAddr));
        os.println(',');

        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("strIfAddrMask = ");
        os.print(FStruFormat.convertToString(this.strIfAddrMask));
        os.println(',');

        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("strCircuitNo = ");
        os.print(FStruFormat.convertToString(this.strCircuitNo));
        os.println();
        for (int ii= 0; ii < indent; ii++) os.print(' ');
        os.print('}');
    }

    /* print without indentation */
    public void print(java.io.PrintStream os)
    {
        print(os, 0);
    }
    
    /* convert to string */
    public String toString()
    {
        java.io.ByteArrayOutputStream baos= new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps= new java.io.PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }  
    
}
