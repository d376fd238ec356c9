package com.huawei.vmf.nemgr.asn.netconf;

import java.math.BigInteger;
import java.util.Vector;

/**
 * A SEQUENCE OF resource IDs (devices or templates).
 */
public class AsnResIDLst extends Vector<BigInteger>
{
}
