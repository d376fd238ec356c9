package com.huawei.vmf.adapter.bfd.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;

import java.math.BigInteger;
import java.util.Vector;

/**
 * Answer to the discriminator query: the local discriminators in use, ascending, and the result.
 */
public class AsnBfdDiscrmIDListQueryByIDRsp
{
    /**
     * Both fields start non-null, so a reply can be filled without allocating them.
     */
    public Vector<BigInteger> lstDiscrmID = new Vector<BigInteger>();

    public AsnDmsUtilResult oResult = new AsnDmsUtilResult();
}
