package com.huawei.vmf.adapter.bfd.asn;

import java.math.BigInteger;
import java.util.Vector;

/**
 * Query of the BFD sessions of one device bound to one kind of service (peer IP or PW), narrowed by
 * conditions that must all hold.
 */
public class AsnEmlBfdQueryReq
{
    /**
     * Null until set. The other two fields start filled, and an empty condition list narrows
     * nothing.
     */
    public BigInteger iDevID;

    public AsnEmlBfdBindServiceTypeEnum iBindServiceType = new AsnEmlBfdBindServiceTypeEnum();

    public Vector<AsnEmlBfdQueryCond> lstCondition = new Vector<AsnEmlBfdQueryCond>();
}
