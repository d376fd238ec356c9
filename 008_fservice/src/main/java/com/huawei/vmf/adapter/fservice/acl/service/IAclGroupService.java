package com.huawei.vmf.adapter.fservice.acl.service;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_acl.AsnAclGroupRuleInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

/**
 * This is the contract for turning an ACL group configuration into rule and group data and sending
 * it to the network element. Status goes back through the result argument.
 */
public interface IAclGroupService
{
    /**
     * 将acl组配置转换为acl规则和acl组信息，并下发网元
     * 
     * @param itfInfo
     *            接口信息
     * @param groupName
     *            Acl组name
     * @param operationType
     *            接口operation操作
     * @param result
     *            返回状态
     * @throws VMFException
     */
    void decodeAclGroupAndAclRuleToNE(AsnAclGroupRuleInfo itfInfo, Object groupName,
            EOperationType operationType, QAsnSingleReturn result) throws VMFException;
}
