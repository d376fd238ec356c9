/*
 * Declares operations to read, create, change and delete a CES restoration mode for a network
 * element, each keyed by neId and em5ID, and each can throw VMFException.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.service;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;

public interface IClockCESService {


    Integer queryRestorationMode(int neId, int em5ID)
        throws VMFException;

    ErrorInfo creatCESRestorationMode(int neId, int em5ID, String xmlStr, Integer operType) throws VMFException;

    ErrorInfo modifyCESRestorationMode(int neId, int em5ID, String xmlStr, Integer operType) throws VMFException;

    void deleteCESRestorationMode(int neId, int em5ID) throws VMFException;

}
