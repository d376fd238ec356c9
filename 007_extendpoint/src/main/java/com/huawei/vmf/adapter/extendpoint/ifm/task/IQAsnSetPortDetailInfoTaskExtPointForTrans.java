/*
 * Single hook that encodes an interface's GFP type into a port-detail record and returns an int.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

/**
 * CreatePort的封装端口信息
 * 
 */
public interface IQAsnSetPortDetailInfoTaskExtPointForTrans {
    int encodeGfpType(Interface iface, QAsnPortDetailInfo qAsnPortDetailInfo);
}
