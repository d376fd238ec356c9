/*
 * Reply carrying a single result and the port resources of each NE. Both fields start out non-null
 * and empty.
 */
package com.huawei.vmf.adapter.asn;

import com.huawei.network.qasn.asnutil.AsnSingleReturn;

import java.util.Vector;

/**
 * The port resources per NE (AsnPortResourceOfNe).
 */
public class AsnGetPortResourceInfoRsp
{
    public AsnSingleReturn result = new AsnSingleReturn();
    public Vector<AsnPortResourceOfNe> portResource = new Vector<AsnPortResourceOfNe>();
}
