package com.huawei.vmf.adapter.asn.inventory;

import com.huawei.network.qasn.asnutil.AsnSingleReturn;

import java.math.BigInteger;

/**
 * The network resource counts of one NE; errAttrID names the resource that failed, -1 for none.
 */
public class AsnPTNRestrict
{
    public BigInteger neID;
    public BigInteger nodeNum;
    public BigInteger isisPeerNum;
    public BigInteger dcnLinkNum;
    public BigInteger dcnNodeNum;
    public BigInteger tunnelNum;
    public BigInteger l2VpnPwNum;
    public BigInteger l2VpnTldpPeerNum;
    public BigInteger l3VpnVrfNum;
    public BigInteger l3VpnLocPriRouteNum;
    public BigInteger l3VpnPriRouteNum;
    public BigInteger l3VpnBgpPeerNum;
    /**
     * A BigInteger; -1 means no resource failed.
     */
    public BigInteger errAttrID;
    /**
     * No default instance is created, so result is null until set.
     */
    public AsnSingleReturn result;
}
