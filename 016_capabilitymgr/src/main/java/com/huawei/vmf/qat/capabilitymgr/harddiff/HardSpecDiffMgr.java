package com.huawei.vmf.qat.capabilitymgr.harddiff;

import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.qat.capabilitymgr.domain.HardSpecDiffData;
import com.huawei.vmf.qat.capabilitymgr.domain.HardSpecEntity;
import com.huawei.vmf.qat.capabilitymgr.domain.NEHardSpecIndex;
import com.huawei.vmf.qat.common.rsp.OperResult;

import java.util.List;

/**
 * The hardware differences of devices: which attributes depend on the boards installed, and the
 * values those allow.
 */
public interface HardSpecDiffMgr
{
    /**
     * Queries the device for the hardware-dependent values of an entity; a pre-query fetches them
     * ahead for the query that follows.
     *
     * @param lrvrType "LR", or "VR" to query in the virtual system vrId
     * @return the values, empty when the package describes no hardware differences
     */
    OperResult<List<HardSpecDiffData>, String> queryHardSpecDiffDataList(PnpForm pnpForm, String deviceIp,
        String devId, HardSpecEntity hsEntity, boolean isPreQuery, String lrvrType, String vrId);

    /**
     * Loads, in the background, the index of the hardware-dependent attributes of the device type and
     * version.
     */
    void queryHardSpecIndexList(String deviceType, String deviceVersion, String deviceIp, Integer devId);

    /**
     * @param xpathList xpaths of attributes of the MO type
     * @return the loaded indexes of those attributes; empty while the index is still loading
     */
    List<NEHardSpecIndex> queryNEHardSpecIndexList(String deviceType, String deviceVersion, MOType moType,
        String[] xpathList);
}
