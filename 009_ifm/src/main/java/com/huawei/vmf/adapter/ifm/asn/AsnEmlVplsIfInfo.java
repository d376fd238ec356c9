/*
 * Holds one interface record and moves it between Java fields, an FStru encoder or decoder, and
 * readable text. serialize writes fifteen mandatory fields in a fixed order, then up to six
 * optional fields, each marked by its own implicit tag. deserialize reads the same order back and
 * uses those tags to decide which optional fields are present. An absent optional field is null,
 * except the boolean BPDU field, which has a separate presence flag. print and toString show the
 * same field order as nested braces, with each nested value indented two spaces deeper than its
 * parent.
 */
package com.huawei.vmf.adapter.ifm.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;
import com.huawei.network.qasn.m_q_ip_dmf.AsnEnumResAdminStatus;
import com.huawei.network.qasn.m_q_ip_dmf.AsnEnumResOperStatus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlVplsIfInfo
  implements FStruct
{
  /**
   * Mandatory INTEGER field. It must be non-null before serialize or print, because print calls
   * toString on it directly.
   */
  public BigInteger iDevID;
  public byte[] strIfName;
  public byte[] strVsiName;
  public BigInteger iIfType;
  /**
   * The list and enum-typed fields start as empty objects because deserialize fills them in place
   * rather than assigning new ones. Setting any of them to null would make serialize, deserialize
   * and print throw.
   */
  public AsnEmlVplsIfSuppressionInfoList lstVplsQinQIfInfo = new AsnEmlVplsIfSuppressionInfoList();

  public AsnEmlVplsIfTrafficPolicyInfoList lstVplsTrafficPolicyInfo = new AsnEmlVplsIfTrafficPolicyInfoList();

  public AsnEmlPwe3IsEnableEnum iEnableHub = new AsnEmlPwe3IsEnableEnum();
  public AsnEnumResOperStatus iRunState = new AsnEnumResOperStatus();
  public AsnEnumResAdminStatus iAdminState = new AsnEnumResAdminStatus();
  public AsnEmlNEOperTypeEnum iOperFlag = new AsnEmlNEOperTypeEnum();
  public AsnDmsUtilResult oOperResultFlag = new AsnDmsUtilResult();
  public BigInteger iDeployStatus;
  public AsnEmlPwe3OamMappingEthEnum iOamEthMode = new AsnEmlPwe3OamMappingEthEnum();
  public byte[] str1agMD;
  public byte[] str1agMA;
  /**
   * Fields prefixed po are optional: null means absent, so serialize writes nothing for them and
   * print leaves them out.
   */
  public byte[] poSerialNum = null;
  public AsnEmlVplsIfLoopDetectInfo poLoopDetectInfo = null;
  /**
   * A primitive boolean cannot be null, so whether this value is present is tracked by the flag
   * below rather than by the value itself.
   */
  public boolean poisBpduEnable;
  // presence flag for the optional poisBpduEnable field
  public boolean _poisBpduEnable = false;
  public BigInteger poiAccessPort = null;
  public BigInteger poiMultiLeafSingle = null;
  /**
   * Optional INTEGER fields. A null value means the field is absent.
   */
  public BigInteger poiLoadBalance = null;public AsnEmlVplsIfInfo()
  {
  }

  /**
   * Gives the copy its own byte arrays and its own nested objects, so changing the arrays or
   * nested structures of one object does not affect the other. BigInteger references are shared,
   * which is harmless because BigInteger is immutable. The four mandatory byte arrays of arg must
   * be non-null, or the length reads throw NullPointerException.
   */
  public AsnEmlVplsIfInfo(AsnEmlVplsIfInfo arg)
  {
    this.iDevID = arg.iDevID;
    this.strIfName = new byte[arg.strIfName.length];
    System.arraycopy(arg.strIfName, 0, this.strIfName, 0, arg.strIfName.length);
    this.strVsiName = new byte[arg.strVsiName.length];
    System.arraycopy(arg.strVsiName, 0, this.strVsiName, 0, arg.strVsiName.length);
    this.iIfType = arg.iIfType;
    this.lstVplsQinQIfInfo = new AsnEmlVplsIfSuppressionInfoList(arg.lstVplsQinQIfInfo);
    this.lstVplsTrafficPolicyInfo = new AsnEmlVplsIfTrafficPolicyInfoList(arg.lstVplsTrafficPolicyInfo);
    this.iEnableHub = new AsnEmlPwe3IsEnableEnum(arg.iEnableHub);
    this.iRunState = new AsnEnumResOperStatus(arg.iRunState);
    this.iAdminState = new AsnEnumResAdminStatus(arg.iAdminState);
    this.iOperFlag = new AsnEmlNEOperTypeEnum(arg.iOperFlag);
    this.oOperResultFlag = new AsnDmsUtilResult(arg.oOperResultFlag);
    this.iDeployStatus = arg.iDeployStatus;
    this.iOamEthMode = new AsnEmlPwe3OamMappingEthEnum(arg.iOamEthMode);
    this.str1agMD = new byte[arg.str1agMD.length];
    System.arraycopy(arg.str1agMD, 0, this.str1agMD, 0, arg.str1agMD.length);
    this.str1agMA = new byte[arg.str1agMA.length];
    System.arraycopy(arg.str1agMA, 0, this.str1agMA, 0, arg.str1agMA.length);
    if (arg.poSerialNum != null)
    {
      this.poSerialNum = new byte[arg.poSerialNum.length];
      System.arraycopy(arg.poSerialNum, 0, this.poSerialNum, 0, arg.poSerialNum.length);
    }
    if (arg.poLoopDetectInfo != null)
      this.poLoopDetectInfo = new AsnEmlVplsIfLoopDetectInfo(arg.poLoopDetectInfo);
    // Both the flag and the value are copied, so a copy of a record whose flag is unset still
    // leaves the value out.
    this._poisBpduEnable = arg._poisBpduEnable;
    this.poisBpduEnable = arg.poisBpduEnable;
    if (arg.poiAccessPort != null)
      this.poiAccessPort = arg.poiAccessPort;
    if (arg.poiMultiLeafSingle != null)
      this.poiMultiLeafSingle = arg.poiMultiLeafSingle;
    if (arg.poiLoadBalance != null)
      this.poiLoadBalance = arg.poiLoadBalance;
  }

  /**
   * The write order here must match the read order in deserialize exactly, because the decoder
   * takes fields by position. Only the optional fields carry tags of their own.
   */
  public void serialize(Encoder enc)
    throws FStruException
  {
    // The returned number identifies this sequence, and finishedBy at the end closes it. Every
    // field written between the two calls belongs to this record.
    int seq_nr = enc.serializeSequence();
    enc.serializeInteger(this.iDevID);
    enc.serializeOctetString(this.strIfName);
    enc.serializeOctetString(this.strVsiName);
    enc.serializeInteger(this.iIfType);
    this.lstVplsQinQIfInfo.serialize(enc);
    this.lstVplsTrafficPolicyInfo.serialize(enc);
    this.iEnableHub.serialize(enc);
    this.iRunState.serialize(enc);
    this.iAdminState.serialize(enc);
    this.iOperFlag.serialize(enc);
    this.oOperResultFlag.serialize(enc);
    enc.serializeInteger(this.iDeployStatus);
    this.iOamEthMode.serialize(enc);
    enc.serializeOctetString(this.str1agMD);
    enc.serializeOctetString(this.str1agMA);
    // Each optional field is preceded by setNextImplicit with tag (2, n), where n runs 0 to 5 in
    // field order. deserialize checks for the same tags in the same order, so renumbering or
    // reordering these blocks on one side only would stop data from being read back.
    if (this.poSerialNum != null)
    {
      enc.setNextImplicit(Encoder.buildTag(2, 0));
      enc.serializeOctetString(this.poSerialNum);
    }
    if (this.poLoopDetectInfo != null)
    {
      enc.setNextImplicit(Encoder.buildTag(2, 1));
      this.poLoopDetectInfo.serialize(enc);
    }
    // Presence depends on the flag, not on the value. With the flag set, a false value is still
    // encoded; with it unset, a true value is dropped.
    if (this._poisBpduEnable)
    {
      enc.setNextImplicit(Encoder.buildTag(2, 2));
      enc.serializeBoolean(this.poisBpduEnable);
    }
    if (this.poiAccessPort != null)
    {
      enc.setNextImplicit(Encoder.buildTag(2, 3));
      enc.serializeInteger(this.poiAccessPort);
    }
    if (this.poiMultiLeafSingle != null)
    {
      enc.setNextImplicit(Encoder.buildTag(2, 4));
      enc.serializeInteger(this.poiMultiLeafSingle);
    }
    if (this.poiLoadBalance != null)
    {
      enc.setNextImplicit(Encoder.buildTag(2, 5));
      enc.serializeInteger(this.poiLoadBalance);
    }
    enc.finishedBy(seq_nr);
  }

  /**
   * Reads into the nested objects that already exist instead of replacing them. An optional field
   * whose tag is not found keeps whatever value the object already held. Calling this on a reused
   * instance can therefore leave optional values from an earlier decode.
   */
  public void deserialize(Decoder dec)
    throws FStruException
  {
    int seq_nr = dec.deserializeSequence();
    this.iDevID = dec.deserializeInteger();
    this.strIfName = dec.deserializeOctetString();
    this.strVsiName = dec.deserializeOctetString();
    this.iIfType = dec.deserializeInteger();
    this.lstVplsQinQIfInfo.deserialize(dec);
    this.lstVplsTrafficPolicyInfo.deserialize(dec);
    this.iEnableHub.deserialize(dec);
    this.iRunState.deserialize(dec);
    this.iAdminState.deserialize(dec);
    this.iOperFlag.deserialize(dec);
    this.oOperResultFlag.deserialize(dec);
    this.iDeployStatus = dec.deserializeInteger();
    this.iOamEthMode.deserialize(dec);
    this.str1agMD = dec.deserializeOctetString();
    this.str1agMA = dec.deserializeOctetString();
    // The field is read only when isNextOptional returns false for its tag. setNextImplicit then
    // tells the decoder to expect that tag in place of the octet string's usual one.
    if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
    {
      dec.setNextImplicit(Decoder.buildTag(2, 0));
      this.poSerialNum = dec.deserializeOctetString();
    }
    if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
    {
      // A new object is created only when the field is present, so on a fresh instance an absent
      // loop-detect block stays null.
      this.poLoopDetectInfo = new AsnEmlVplsIfLoopDetectInfo();
      dec.setNextImplicit(Decoder.buildTag(2, 1));
      this.poLoopDetectInfo.deserialize(dec);
    }
    if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
    {
      dec.setNextImplicit(Decoder.buildTag(2, 2));
      this.poisBpduEnable = dec.deserializeBoolean();
      // Setting the flag makes serialize and print treat the decoded boolean as present.
      this._poisBpduEnable = true;
    }
    if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
    {
      dec.setNextImplicit(Decoder.buildTag(2, 3));
      this.poiAccessPort = dec.deserializeInteger();
    }
    if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
    {
      dec.setNextImplicit(Decoder.buildTag(2, 4));
      this.poiMultiLeafSingle = dec.deserializeInteger();
    }
    if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
    {
      dec.setNextImplicit(Decoder.buildTag(2, 5));
      this.poiLoadBalance = dec.deserializeInteger();
    }
    dec.finishedBy(seq_nr);
  }

  /**
   * Field lines are indented indent + 2 spaces, and nested values receive indent + 2. For example,
   * with indent 0 the fields start at column 2, a nested list's fields start at 4, and the list's
   * closing brace sits at 2. The opening brace is written with no leading spaces because the
   * caller has already placed it after "name = ".
   */
  public void print(PrintStream os, int indent)
  {
    int ii;
    os.println("{ -- SEQUENCE --");
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("iDevID = ");
    os.print(this.iDevID.toString());
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("strIfName = ");
    os.print(FStruFormat.convertToString(this.strIfName));
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("strVsiName = ");
    os.print(FStruFormat.convertToString(this.strVsiName));
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("iIfType = ");
    os.print(this.iIfType.toString());
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("lstVplsQinQIfInfo = ");
    this.lstVplsQinQIfInfo.print(os, indent + 2);
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("lstVplsTrafficPolicyInfo = ");
    this.lstVplsTrafficPolicyInfo.print(os, indent + 2);
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("iEnableHub = ");
    this.iEnableHub.print(os, indent + 2);
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("iRunState = ");
    this.iRunState.print(os, indent + 2);
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("iAdminState = ");
    this.iAdminState.print(os, indent + 2);
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("iOperFlag = ");
    this.iOperFlag.print(os, indent + 2);
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("oOperResultFlag = ");
    this.oOperResultFlag.print(os, indent + 2);
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("iDeployStatus = ");
    os.print(this.iDeployStatus.toString());
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("iOamEthMode = ");
    this.iOamEthMode.print(os, indent + 2);
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("str1agMD = ");
    os.print(FStruFormat.convertToString(this.str1agMD));
    os.println(',');
    for (ii = 0; ii < indent + 2; ii++) {
      os.print(' ');
    }
    os.print("str1agMA = ");
    os.print(FStruFormat.convertToString(this.str1agMA));
    os.println(',');
    // Optional entries are printed only when present, using the same tests that serialize uses.
    if (this.poSerialNum != null)
    {
      for (ii = 0; ii < indent + 2; ii++) {
        os.print(' ');
      }
      os.print("poSerialNum = ");
      os.print(FStruFormat.convertToString(this.poSerialNum));
      os.println(',');
    }
    if (this.poLoopDetectInfo != null)
    {
      for (ii = 0; ii < indent + 2; ii++) {
        os.print(' ');
      }
      os.print("poLoopDetectInfo = ");
      this.poLoopDetectInfo.print(os, indent + 2);
      os.println(',');
    }
    if (this._poisBpduEnable)
    {
      for (ii = 0; ii < indent + 2; ii++) {
        os.print(' ');
      }
      os.print("poisBpduEnable = ");
      os.print(this.poisBpduEnable);
      os.println(',');
    }
    if (this.poiAccessPort != null)
    {
      for (ii = 0; ii < indent + 2; ii++) {
        os.print(' ');
      }
      os.print("poiAccessPort = ");
      os.print(this.poiAccessPort.toString());
      os.println(',');
    }
    if (this.poiMultiLeafSingle != null)
    {
      for (ii = 0; ii < indent + 2; ii++) {
        os.print(' ');
      }
      os.print("poiMultiLeafSingle = ");
      os.print(this.poiMultiLeafSingle.toString());
      os.println(',');
    }
    if (this.poiLoadBalance != null)
    {
      for (ii = 0; ii < indent + 2; ii++) {
        os.print(' ');
      }
      os.print("poiLoadBalance = ");
      os.print(this.poiLoadBalance.toString());
      // This entry ends its line without a trailing comma.
      os.println();
    }
    // The closing brace uses the caller's indent and is not followed by a newline, so the caller
    // can add its own ',' or line break.
    for (ii = 0; ii < indent; ii++) {
      os.print(' ');
    }
    os.print('}');
  }

  public void print(PrintStream os)
  {
    print(os, 0);
  }

  /**
   * Renders print at indent 0 into an in-memory buffer. The bytes are turned back into a String
   * using the platform default charset.
   */
  public String toString()
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    print(ps);
    ps.close();
    return baos.toString();
  }
}
