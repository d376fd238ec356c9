/*
 * Declares a hook with two calls on a Card: one returns a String for it, the other fills a
 * QAsnCPInfo through a translation context.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.translation.asn;

import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;

public interface IQAsnCPInfoTranslatorExtPoint
{
    String getProtectionType(Card card);

    void encodeCPInfo(Card card, QAsnCPInfo cpInfo, IAsnTranslationContext context);
}
