/*
 * Declares one operation that takes a NETCONF client and a column number and returns QAsn error
 * information.
 */
package com.huawei.vmf.adapter.fservice.channel.service;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.vmf.netconf.service.INetconfClient;

public interface IChannelService {
    public QAsnErrInfoReturn deployPublicKeyInfo(INetconfClient client,Integer columnNum);
}
