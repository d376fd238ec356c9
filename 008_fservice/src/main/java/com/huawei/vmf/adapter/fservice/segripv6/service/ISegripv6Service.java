package com.huawei.vmf.adapter.fservice.segripv6.service;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSrv6Locator;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSrv6LocatorOpcodeDel;

/**
 * SRv6 interface
 *
 */
public interface ISegripv6Service {
    /**
     * 创建opcode
     *
     * @param opcode srv6 locator
     * @param errInfo error info
     * @param context invoke context
     */
    void createSrv6OpCode(QAsnSrv6Locator opcode, QAsnErrInfoReturn errInfo, Object context);

    /**
     * 删除opcode
     *
     * @param opCodeDel delete opcode
     * @param errInfo error info
     * @param context invoke context
     */
    void deleteSrv6Opcode(QAsnSrv6LocatorOpcodeDel opCodeDel, QAsnErrInfoReturn errInfo, Object context);
}
