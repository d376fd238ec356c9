/*
 * Declares encode and decode hooks between PW switch models and ASN switch info. Decode methods
 * take the ASN source first and the model second, and encode methods reverse that order.
 * decodeTnlKey is the only hook that works on a single VpwsSwitchPw and reads from a QAsnUniResID
 * instead of QAsnPwSwitchInfo; all the others use VpwsSwitchInstance.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwSwitchInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;

public interface IQAsnPwSwitchInfoSpecTranslatorExtPoint {

    /**
     * 描述：解析隧道的资源关键字信息。
     * @param translateContext 错误处理上下文
     */
    public void decodeTnlKey(QAsnUniResID uniResId, VpwsSwitchPw pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * 描述：封装实例名称属性。
     * @param translateContext 错误处理上下文
     */
    public void encodeInstanceName(VpwsSwitchInstance pwSwitch, QAsnPwSwitchInfo infoSpec,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * 描述：封装Pw交换实例名称属性，输出参数。
     * @param translateContext 错误处理上下文
     */
    public void encodePwSwitchName(VpwsSwitchInstance pwSwitch, QAsnPwSwitchInfo infoSpec,
            IAsnTranslationContext translateContext)throws VMFException;

    /**
     * 描述：解析Pw交换实例名称属性
     * @param translateContext 错误处理上下文
     */
    public void decodeInstanceName(QAsnPwSwitchInfo infoSpec, VpwsSwitchInstance pwSwitch,
            IAsnTranslationContext translateContext)throws VMFException;

	/**
	 * Unlike the other four hooks here, decodePwDirection declares no VMFException, so an
	 * implementation cannot throw that checked exception from it.
	 */
	void decodePwDirection(QAsnPwSwitchInfo infoSpec,
			VpwsSwitchInstance pwSwitch, IAsnTranslationContext translateContext);

}
