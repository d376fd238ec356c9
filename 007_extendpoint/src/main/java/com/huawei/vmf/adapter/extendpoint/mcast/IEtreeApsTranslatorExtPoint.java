/*
 * Declares a decode and encode pair between QAsnVplsVsi and VplsInstance. The context is an
 * untyped Object, and only decoding declares VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.mcast;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

public interface IEtreeApsTranslatorExtPoint
{
    void decodeEtreeAps(QAsnVplsVsi vplsVsi, VplsInstance vplsInstance, Object context)
            throws VMFException;

    void encodeEtreeAps(VplsInstance vplsInstance, QAsnVplsVsi vplsVsi, Object context);
}
