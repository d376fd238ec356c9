/*
 * Declares one decode hook for the disable task that receives every VPWS of the task at once, plus
 * the ASN translation context, and may throw VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

import java.util.Collection;

public interface IDisablePwe3ServiceTaskExtPoint {

    public void decode(Collection<VpwsInstance> vpwsCollection, IAsnTranslationContext context)throws VMFException;

}
