/*
 * Declares one void hook whose sole input is the ASN translation context.
 */
package com.huawei.vmf.adapter.extendpoint.l3vpn.task;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;

public interface IModifyL3vpnTaskExt
{
    void registerConfigDevByMODeployState(IAsnTranslationContext context);
}
