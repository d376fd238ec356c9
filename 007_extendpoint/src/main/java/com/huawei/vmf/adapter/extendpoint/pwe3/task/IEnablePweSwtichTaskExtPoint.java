/*
 * Declares one decode hook for the switch-enable task that receives all PW switch instances
 * together, plus the ASN translation context, and may throw VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;

import java.util.Collection;

public interface IEnablePweSwtichTaskExtPoint {

    public void decode(Collection<VpwsSwitchInstance> switchInstCollection,
            IAsnTranslationContext context)throws VMFException;

}
