package com.huawei.vmf.adapter.framework.notify.reportfm;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;

import java.util.Collection;

/**
 * Chooses the changed MOs an event report is sent for.
 *
 * @param <T> the MO type
 */
public interface MOFilter<T>
{
    /**
     * @return the MOs to report
     */
    Collection<T> filte(Collection<T> mos, IAsnTranslationContext context);
}
