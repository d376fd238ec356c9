/*
 * Extension-point contract for the encode direction only: an Interface model is written into a
 * QAsnLgcSerialAttr structure, with the translation context passed through and failures reported
 * as VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_interface_model.QAsnLgcSerialAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

public interface IQAsnLgcSerialAttrTranslatorExtPoint {

    /**
     * 
     * @param interfaceMO
     * @param qAsnLgcSerial
     * @param ctx
     * @throws VMFException 
     */
    public void encode(Interface interfaceMO, QAsnLgcSerialAttr qAsnLgcSerial, IAsnTranslationContext ctx) throws VMFException;
    
}
