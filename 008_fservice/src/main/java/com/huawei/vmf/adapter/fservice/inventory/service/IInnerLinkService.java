/*
 * Declares two InnerLink operations: turning one link into its DN string, and listing the links
 * for a device ID, which may throw VMFException.
 */
package com.huawei.vmf.adapter.fservice.inventory.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;

import java.util.List;

public interface IInnerLinkService
{
    String getInnerLinkDN(InnerLink link);
    
    List<InnerLink> getInnerLinkList(Integer devID)
        throws VMFException;
}
