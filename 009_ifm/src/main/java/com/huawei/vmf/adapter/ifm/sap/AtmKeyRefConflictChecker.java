/*
 * Before an interface that refers to an ATM interface is deployed, loads every stored PVC of the
 * interface's device and reports a PVC conflict on the interface when a new PVC shares its VPI and
 * VCI with a stored PVC of another interface name. Only the first conflict is reported; a failed
 * database read is only logged, so no conflict is recorded.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks, before an ATM sub-interface is deployed, that none of its PVCs uses a VPI/VCI that a
 * PVC of another interface of the same device already uses.
 */
public class AtmKeyRefConflictChecker implements IKeyRefMoConflictChecker
{
    private static final Logger LOGGER = LoggerFactory.getLogger(AtmKeyRefConflictChecker.class);

    @Override
    public void checkPreDeploy(com.huawei.vmf.adapter.fservice.ifm.model.Interface mo, VmfMO keyRefMo,
        OperResult operResult)
    {
        // Nothing is checked unless the referenced MO is an ATM interface that carries a PVC list.
        if (!(keyRefMo instanceof AtmInterface) || null == ((AtmInterface) keyRefMo).getAtmPvcs())
        {
            return;
        }
        AtmPvc index = new AtmPvc();
        index.setDevID(mo.getDevID());
        try
        {
            Collection<AtmPvc> stored = DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(AtmPvc.class,
                new String[] {"devID"}, Collections.singletonList(index), false);
            for (AtmPvc pvc : ((AtmInterface) keyRefMo).getAtmPvcs())
            {
                for (AtmPvc used : stored)
                {
                    // Same-name PVCs are skipped, so an interface's own stored pairs don't count:
                    // stored 1/32 on ATM1 conflicts with a new 1/32 on ATM2, but not with one on
                    // ATM1.
                    if (!Objects.equals(used.getIfName(), pvc.getIfName()) && Objects.equals(used.getVpi(), pvc.getVpi())
                        && Objects.equals(used.getVci(), pvc.getVci()))
                    {
                        operResult.addMoOperResult(mo, ErrorCode.EML_NEIF_ERROR_SAPVERIFY_PVC_CONFLICT);
                        return;
                    }
                }
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("checkPreDeploy query of the PVCs failed.", e);
        }
    }
}
