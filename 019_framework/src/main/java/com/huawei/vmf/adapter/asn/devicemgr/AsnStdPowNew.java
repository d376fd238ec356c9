/*
 * Holds the optical power record of one fiber's port pair as a plain holder with public fields and
 * no encoding methods, so callers read and write the fields directly. Each power value has its own
 * result field, named after it with an ErrCode suffix, or Errcode for the four Def values.
 * totalErrCode has no value partner. All result fields start as empty AsnSingleReturn instances,
 * while the numbers, port infos and times stay null until someone sets them.
 */
package com.huawei.vmf.adapter.asn.devicemgr;

import com.huawei.network.qasn.asnutil.AsnDateTimeType;
import com.huawei.network.qasn.asnutil.AsnSingleReturn;

import java.math.BigInteger;

/**
 * The optical powers of a fiber's port pair: the current, standard, threshold and default powers in and
 * out, whether each can be edited, and a result per value.
 */
public class AsnStdPowNew
{
    /**
     * The eight edit flags are BigInteger, not boolean, so callers compare them as numbers. Their
     * names differ in case (canCFPMaxBeEdit against canmaxbeEdit), and any lookup by name must
     * match them exactly.
     */
    public BigInteger canCFPMaxBeEdit;
    public BigInteger canCFPMinBeEdit;
    public BigInteger canCFPOutMaxBeEdit;
    public BigInteger canCFPOutMinBeEdit;
    public BigInteger canmaxOutbeEdit;
    public BigInteger canmaxbeEdit;
    public BigInteger canminOutbeEdit;
    public BigInteger canminbeEdit;
    /**
     * fiberId together with inPortInfo and outPortInfo has the same shape as an AsnPowerPortIndex
     * request entry, so an entry's identity can be copied across field by field.
     */
    public BigInteger fiberId;
    public AsnPowerPortInfo inPortInfo;
    public BigInteger inPow;
    public BigInteger maxCFPDefInPow;
    public BigInteger maxCFPInPow;
    public BigInteger maxCFPInPowHigh;
    public BigInteger maxCFPInPowLow;
    public BigInteger maxCFPOutPow;
    public BigInteger maxDefInPow;
    public BigInteger maxInPow;
    public BigInteger maxInPowHigh;
    public BigInteger maxInPowLow;
    public BigInteger maxOutPow;
    public BigInteger maxRefOutPow;
    public BigInteger maxWorkPow;
    public BigInteger minCFPDefInPow;
    public BigInteger minCFPInPow;
    public BigInteger minCFPInPowHigh;
    public BigInteger minCFPInPowLow;
    public BigInteger minCFPOutPow;
    public BigInteger minDefInPow;
    public BigInteger minInPow;
    public BigInteger minInPowHigh;
    public BigInteger minInPowLow;
    public BigInteger minOutPow;
    public BigInteger minRefOutPow;
    public BigInteger minWorkPow;
    public AsnPowerPortInfo outPortInfo;
    public BigInteger outPow;
    public BigInteger pumpMaxInPow;
    public BigInteger pumpMinInPow;
    public BigInteger stdInPow;
    /**
     * The two time fields are the only date values, and unlike the result fields they start as
     * null.
     */
    public AsnDateTimeType stdInPowTime;
    public BigInteger stdOutPow;
    public AsnDateTimeType stdOutPowTime;
    /**
     * The result fields are created up front so a reader can use any of them without a null check;
     * a field no one fills keeps its empty default.
     */
    public AsnSingleReturn inPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxCFPDefInPowErrcode = new AsnSingleReturn();
    public AsnSingleReturn maxCFPInPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxCFPInPowHighErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxCFPInPowLowErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxCFPOutPowErrCode = new AsnSingleReturn();
    /**
     * The Def results are spelled with a lowercase c in Errcode, unlike the rest, and the exact
     * spelling matters to code that finds fields by name.
     */
    public AsnSingleReturn maxDefInPowErrcode = new AsnSingleReturn();
    public AsnSingleReturn maxInPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxInPowHighErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxInPowLowErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxOutPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxRefOutPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn maxWorkPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn minCFPDefInPowErrcode = new AsnSingleReturn();
    public AsnSingleReturn minCFPInPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn minCFPInPowHighErrCode = new AsnSingleReturn();
    public AsnSingleReturn minCFPInPowLowErrCode = new AsnSingleReturn();
    public AsnSingleReturn minCFPOutPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn minDefInPowErrcode = new AsnSingleReturn();
    public AsnSingleReturn minInPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn minInPowHighErrCode = new AsnSingleReturn();
    public AsnSingleReturn minInPowLowErrCode = new AsnSingleReturn();
    public AsnSingleReturn minOutPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn minRefOutPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn minWorkPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn outPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn pumpMaxInPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn pumpMinInPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn stdInPowErrCode = new AsnSingleReturn();
    public AsnSingleReturn stdOutPowErrCode = new AsnSingleReturn();
    /**
     * totalErrCode stands apart from the per-value results and, like them, is never null at
     * construction.
     */
    public AsnSingleReturn totalErrCode = new AsnSingleReturn();
}
