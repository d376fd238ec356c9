package com.huawei.vmf.adapter.extendpoint.vpls.task;

import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnCheckVplsVsi;
import com.huawei.network.qasn.m_q_ip_migrate_model.QAsnVplsPwCheckList;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsPwList;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsiBasic;

import java.util.Map;

/**
 *  VPLS 开局校验相关的扩展
 * 
 */
public interface IVerifyVplsVsiTaskExtPoint
{
    /**
     * 检查VSI ID是否正确
     * @param vsiID          VSI ID
     * @param vsiBasic        VSI对象的基本信息的结构
     * @param checkVsi        VSI校验信息
     * @return true： 通过校验
     */
    boolean checkVSIID(int vsiID, QAsnVplsVsiBasic vsiBasic, QAsnCheckVplsVsi checkVsi);

    /**
     * 检查标签是否正确
     * @param vsiID          VSI ID
     * @param srcPw          本端PW列表
     * @param oppPw          对端PW列表
     * @param sPeerlabelMap  本端对端PW标签映射
     * @return 是否发生错误
     */
    Boolean checkTransLabel(int vsiID, QAsnVplsPwList srcPw, QAsnVplsPwCheckList oppPw,
        Map<String, String> sPeerlabelMap);

}
