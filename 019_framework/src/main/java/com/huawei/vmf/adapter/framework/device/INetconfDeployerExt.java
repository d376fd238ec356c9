package com.huawei.vmf.adapter.framework.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.ReqMsg;

import java.util.List;
import java.util.Map;

/**
 * Adds its own requests, per virtual router, to a NETCONF configuration of a device: before, with and
 * after the encoding of the configured MOs.
 */
public interface INetconfDeployerExt
{
    /**
     * @return a new extension for one configuration
     */
    INetconfDeployerExt newInstance();

    /**
     * Called first; may file requests per virtual router ahead of the encoded MOs.
     */
    void preEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException;

    /**
     * Called for the encoding of the configured MOs.
     */
    void doEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException;

    /**
     * Called last; requests filed here follow the others.
     */
    void postEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException;
}
