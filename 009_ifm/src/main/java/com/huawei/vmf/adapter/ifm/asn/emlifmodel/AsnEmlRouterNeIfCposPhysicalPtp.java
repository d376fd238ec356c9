/*
 * Models one CPOS physical port as an FStru SEQUENCE. Eight mandatory fields are written and read
 * in a fixed order, followed by three optional fields, each under its own implicit tag built from
 * (2,0), (2,1) or (2,2). serialize and deserialize must keep exactly the same field order, because
 * the decoder reads the fields by position. A null optional field is left out of both the encoding
 * and the printed text. The copy constructor builds new nested objects through their own copy
 * constructors, so changing the copy's nested fields does not alter the source.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * CPOS接口
 */
public class AsnEmlRouterNeIfCposPhysicalPtp implements FStruct {

    /**
     * CPOS类型
     */
    public AsnEmlRouterNeIfCposTypeEnum iCposType;

    /**
     * 复用模式
     */
    public AsnEmlRouterNeIfMutiplexEnum iAugMode;

    /**
     * 时钟模式
     */
    public AsnEmlRouterNeIfClockModeEnum iClockMode;

    /**
     * 帧格式
     */
    public AsnEmlRouterNeIfCposFrameFormatEnum iFrameFormat;

    /**
     * 校验模式
     */
    public AsnEmlRouterNeIfCheckModeEnum iCheckMode;

    /**
     * 端口延时
     */
    public BigInteger iPortDelayTime;

    /**
     * CPOS成帧模式
     */
    public AsnEmlRouterNeIfCposMappingModeEnum iMappingMode;

    /**
     * VC4通道使能
     */
    public AsnEmlRouterNeIfStatusEnum iVC4Enable;

    /**
     * SZ字节内容
     */
    public AsnEmlRouterNeIfSpendByteForSZ poSpendByte;

    /**
     * This field is optional: null means absent. When it is set, it is encoded under the tag built
     * from (2,1).
     */
    public AsnEmlRouterNeIfDs1InfoList polstDs1IfInfo;

    /**
     * 补传告警
     */
    public AsnEmlRouterNeIfTransAlarm poTransAlarm;

    /**
     * The mandatory enum fields start as fresh default instances, so deserialize can fill them in
     * place. The three optional fields start null, and iPortDelayTime is left unset, so it stays
     * null until deserialize runs or a caller assigns it.
     */
    public AsnEmlRouterNeIfCposPhysicalPtp() {
        iCposType = new AsnEmlRouterNeIfCposTypeEnum();
        iAugMode = new AsnEmlRouterNeIfMutiplexEnum();
        iClockMode = new AsnEmlRouterNeIfClockModeEnum();
        iFrameFormat = new AsnEmlRouterNeIfCposFrameFormatEnum();
        iCheckMode = new AsnEmlRouterNeIfCheckModeEnum();
        iMappingMode = new AsnEmlRouterNeIfCposMappingModeEnum();
        poSpendByte = null;
        polstDs1IfInfo = null;
        poTransAlarm = null;
        iVC4Enable = new AsnEmlRouterNeIfStatusEnum();
    }

    /**
     * arg and all its mandatory fields must be non-null. BigInteger is immutable, so
     * iPortDelayTime shares the same instance. An optional field that is null in arg stays null
     * here.
     */
    public AsnEmlRouterNeIfCposPhysicalPtp(AsnEmlRouterNeIfCposPhysicalPtp arg) {
        iCposType = new AsnEmlRouterNeIfCposTypeEnum(arg.iCposType);
        iAugMode = new AsnEmlRouterNeIfMutiplexEnum(arg.iAugMode);
        iClockMode = new AsnEmlRouterNeIfClockModeEnum(arg.iClockMode);
        iFrameFormat = new AsnEmlRouterNeIfCposFrameFormatEnum(arg.iFrameFormat);
        iCheckMode = new AsnEmlRouterNeIfCheckModeEnum(arg.iCheckMode);
        iPortDelayTime = arg.iPortDelayTime;
        iMappingMode =  new AsnEmlRouterNeIfCposMappingModeEnum(arg.iMappingMode);
        iVC4Enable = new AsnEmlRouterNeIfStatusEnum(arg.iVC4Enable);
        if(arg.poSpendByte != null) {
            poSpendByte = new AsnEmlRouterNeIfSpendByteForSZ(arg.poSpendByte);
        }
        if(arg.polstDs1IfInfo != null) {
            polstDs1IfInfo = new AsnEmlRouterNeIfDs1InfoList(arg.polstDs1IfInfo);
        }
        if(arg.poTransAlarm != null) {
            poTransAlarm = new AsnEmlRouterNeIfTransAlarm(arg.poTransAlarm);
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        iCposType.serialize(enc);
        iAugMode.serialize(enc);
        iClockMode.serialize(enc);
        iFrameFormat.serialize(enc);
        iCheckMode.serialize(enc);
        enc.serializeInteger(iPortDelayTime);
        iMappingMode.serialize(enc);
        iVC4Enable.serialize(enc);
        // setNextImplicit must come directly before the nested serialize call so that the tag
        // applies to that field's encoding. deserialize uses the same tag to tell which optional
        // field is present.
        if(poSpendByte != null) {
            enc.setNextImplicit(Encoder.buildTag(2,0));
            poSpendByte.serialize(enc);
        }
        if(polstDs1IfInfo != null) {
            enc.setNextImplicit(Encoder.buildTag(2,1));
            polstDs1IfInfo.serialize(enc);
        }
        if(poTransAlarm != null) {
            enc.setNextImplicit(Encoder.buildTag(2,2));
            poTransAlarm.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }

    /**
     * Reads into the existing field objects in the same order serialize wrote them. Fields that
     * the default constructor left null are created only when they are present.
     */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        iCposType.deserialize(dec);
        iAugMode.deserialize(dec);
        iClockMode.deserialize(dec);
        iFrameFormat.deserialize(dec);
        iCheckMode.deserialize(dec);
        iPortDelayTime = dec.deserializeInteger();
        iMappingMode.deserialize(dec);
        iVC4Enable.deserialize(dec);
        // Each optional field is built and decoded only when isNextOptional reports false for its
        // tag. Otherwise the field keeps its prior value, which is null after the default
        // constructor. The three checks run in tag order (2,0), (2,1), (2,2), matching serialize.
        if(!dec.isNextOptional(Decoder.buildTag(2,0))) {
            poSpendByte = new AsnEmlRouterNeIfSpendByteForSZ();
            // Sets the same implicit tag that serialize used, so the nested deserialize reads the
            // element under that tag.
            dec.setNextImplicit(Decoder.buildTag(2,0));
            poSpendByte.deserialize(dec);
        }
        if(!dec.isNextOptional(Decoder.buildTag(2,1))) {
            polstDs1IfInfo = new AsnEmlRouterNeIfDs1InfoList();
            dec.setNextImplicit(Decoder.buildTag(2,1));
            polstDs1IfInfo.deserialize(dec);
        }
        if(!dec.isNextOptional(Decoder.buildTag(2,2))) {
            poTransAlarm = new AsnEmlRouterNeIfTransAlarm();
            dec.setNextImplicit(Decoder.buildTag(2,2));
            poTransAlarm.deserialize(dec);
        }
        dec.finishedBy(seq_nr);
    }

    /**
     * Prints one field per line at indent + 2, each as "name = value" followed by a comma, with
     * nested values printed at that deeper indent. The closing } sits at the caller's indent.
     * Example with indent 0: the header line, then lines indented two spaces such as "iCposType =
     * 1,", and finally }.
     */
    public void print(PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iCposType = ");
        iCposType.print(os,indent + 2);
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iAugMode = ");
        iAugMode.print(os,indent + 2);
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iClockMode = ");
        iClockMode.print(os,indent + 2);
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iFrameFormat = ");
        iFrameFormat.print(os,indent + 2);
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iCheckMode = ");
        iCheckMode.print(os,indent + 2);
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iPortDelayTime = ");
        // Requires iPortDelayTime to be set, because toString is called on it directly.
        os.print(iPortDelayTime.toString());
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iMappingMode = ");
        iMappingMode.print(os,indent + 2);
        os.println(',');
        {
            int ii;
            for(ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
        }
        os.print("iVC4Enable = ");
        iVC4Enable.print(os,indent + 2);
        // The comma after iVC4Enable is printed whether or not any optional field follows it.
        os.println(',');
        if(poSpendByte != null) {
            {
                int ii;
                for(ii = 0; ii < indent + 2; ii++) {
                    os.print(' ');
                }
            }
            os.print("poSpendByte = ");
            poSpendByte.print(os,indent + 2);
            os.println(',');
        }
        if(polstDs1IfInfo != null) {
            {
                int ii;
                for(ii = 0; ii < indent + 2; ii++) {
                    os.print(' ');
                }
            }
            os.print("polstDs1IfInfo = ");
            polstDs1IfInfo.print(os,indent + 2);
            os.println(',');
        }
        if(poTransAlarm != null) {
            {
                int ii;
                for(ii = 0; ii < indent + 2; ii++) {
                    os.print(' ');
                }
            }
            os.print("poTransAlarm = ");
            poTransAlarm.print(os,indent + 2);
            // poTransAlarm is the last possible field, so it ends with a bare newline instead of a
            // comma.
            os.println();
        }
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
     * Renders print(os, 0) into an in-memory buffer and returns the text decoded with the platform
     * default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
