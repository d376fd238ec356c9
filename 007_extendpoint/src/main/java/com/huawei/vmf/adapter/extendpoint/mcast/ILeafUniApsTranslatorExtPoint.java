/*
 * Declares a decode and encode pair for leaf UNI APS between QAsnVplsVsi and VplsInstance. It uses
 * an untyped Object context, and only the decode side declares VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.mcast;

import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

public interface ILeafUniApsTranslatorExtPoint
{
    void decodeLeafUniAps(QAsnVplsVsi vplsVsi, VplsInstance vplsInstance, Object context)
            throws VMFException;

    void encodeLeafUniAps(VplsInstance vplsInstance, QAsnVplsVsi vplsVsi, Object context);
}
