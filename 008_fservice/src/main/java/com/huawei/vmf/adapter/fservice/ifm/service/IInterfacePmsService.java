package com.huawei.vmf.adapter.fservice.ifm.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

/**
 * Interface PMS service.
 *
 */
public interface IInterfacePmsService {

    /**
     * Decode the {@code QAsnUniResID} list to {@link Interface} list.
     *
     * @param asnUniResIDList the asn uni resource id list.
     * @param isReloadBoard   is reload board mo from database.
     * @return the {@code Interface} list the {@code QAsnUniResID} list to decoded.
     */
    Collection<Interface> decodeSAPResStat(
            Collection<QAsnUniResID> asnUniResIDList, Boolean isReloadBoard, Object context);

    /**
     * Query interface index by interface name.
     *
     * @param ifList the {@link Interface} list, attribute parentFdn & name can not be null.
     * @throws VMFException fail to set interface ifIndex.
     */
    void queryIfIndex(Collection<Interface> ifList) throws VMFException;
}
