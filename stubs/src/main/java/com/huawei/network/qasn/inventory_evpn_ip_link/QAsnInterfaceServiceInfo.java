// Stand-in for a platform message struct.
package com.huawei.network.qasn.inventory_evpn_ip_link;

public class QAsnInterfaceServiceInfo
{
    public int iType;
    public int isisInstID;
    public int isisLevelType;
    public int ospfInstID;
    public byte[] ospfAreaID;
    public Integer poOspfNetworkType;
    public int poOspfPeerIpIgnore;
    public int poOspfBfdEnable;
    public Integer poOspfCost;
    public Integer poTeIfMetric;
    public Integer poIsisNetType;
    public int poIsisP2pPeerIpIgnore;
    public int poIsisBfdEnable;
    public Integer poCostL1Hello;
    public Integer poCostL2Hello;
}
