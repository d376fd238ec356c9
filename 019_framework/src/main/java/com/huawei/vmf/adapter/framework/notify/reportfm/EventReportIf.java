package com.huawei.vmf.adapter.framework.notify.reportfm;

import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;

/**
 * Handles the changed MOs of a registration in place of the default report.
 */
public interface EventReportIf
{
    /**
     * Sends the report itself for the changed MOs, taking what changed of each from the change
     * record.
     */
    void handle(Collection<VmfMO> mos, IMOChangeRecord<VmfMO> changedRcd, IAsnTranslationContext context);

    /**
     * @param maxAsnDataSize the most MOs one report may carry
     */
    void handle(Collection<VmfMO> mos, int maxAsnDataSize, IMOChangeRecord<VmfMO> changedRcd,
        IAsnTranslationContext context);
}
