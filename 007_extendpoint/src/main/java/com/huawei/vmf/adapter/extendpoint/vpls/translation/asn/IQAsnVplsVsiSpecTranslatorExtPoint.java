package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：ASN1下vpls的模型的转换专业中特殊的属性、方法语句接口
 * 
 */
public interface IQAsnVplsVsiSpecTranslatorExtPoint
{
    /**
     * 
     * 将ASN.1 结构中VPLS VSI 的QinQ链路列表信息映射到Object数据结构
     * 
     * @param vsiBasic
     *            ASN.1 结构
     * @param vssi
     *            Object数据结构VSI
     * @param context
     *            上下文
     * @throws VMFException
     *             应用层错误
     */
    void decodeQinqLinkList(QAsnVplsVsi vsiBasic, VplsInstance vssi, IAsnTranslationContext context)
        throws VMFException;

    /**
     * 取VSI的业务模式
     * 
     * @param vsi
     *            VSI对象
     * @return 业务模式
     */
    Integer getVplsInstanceSrvMode(VplsInstance vsi);

    /**
     * 判断是否支持修改VSI的VSI抑制配置
     * 
     * @param vsi
     *            VSI对象
     * @return true为支持，否则false
     * @throws VMFException
     *             应用层错误
     */
    Boolean isSupportModifyVsiSuppressModify(VplsInstance vsi) throws VMFException;

}
