// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_inventory_interface;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;

public class AsnResModifyInfoParaRsp
{
    public AsnDmsUtilResult oResult = new AsnDmsUtilResult();
}
