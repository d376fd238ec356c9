package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.network.qasn.m_q_inventory_port.QAsnPortSpecialInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

/** get接口qasn获取特殊信息的扩展点接口
  * 
 */

public interface IQAsnGetPortSpecialInfoTaskExtPoint {

    /**
     * 对电接口，置edfacAisInsertEnable（是否支持slot）
     * @param port
     * @param respBuffer
     * @param content
     */
    void encode(Port port, QAsnPortSpecialInfo respBuffer, IAsnTranslationContext content) throws VMFException;
    
}
