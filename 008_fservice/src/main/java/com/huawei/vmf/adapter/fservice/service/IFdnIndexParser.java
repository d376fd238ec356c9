/*
 * Declares two ways to obtain an object of the VmfMO subtype T, one from an FDN string and one
 * from a QAsnUniResID.
 */
package com.huawei.vmf.adapter.fservice.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

/**
 * 功能：索引对象FDN与索引对象之间对象的转换。<br/>
 */
public interface IFdnIndexParser<T extends VmfMO> {
    T getIndexMoWithOnlyFdnProperty(String fdn);

    T getIndexMoWithOnlyFdnProperty(QAsnUniResID resID);
}
