package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Sets the baselines (standard input and output powers) of optical modules: stored as dBm text with
 * the time they were set (seconds since the epoch), as DoGetFiberOpticalPowerTask reads them.
 */
final class OpticalBaseLineUtil
{
    /** The module of the port is not stored. */
    static final int ERR_MO_NOT_EXIST = 1107499886;

    private OpticalBaseLineUtil()
    {
    }

    /**
     * Records the baselines of the optical module of a port in a change record; a null power keeps the
     * module's baseline.
     *
     * @param subSlotID the subslot, null to match any
     * @param inPower the input power in 0.01 dBm
     * @param outPower the output power in 0.01 dBm
     * @throws VMFException the module is not stored
     */
    static void setBaseLine(IDao dao, IMOChangeRecord<OpticalInfo> record, int devID, int slotID, Integer subSlotID,
        int portID, BigInteger inPower, BigInteger outPower) throws VMFException
    {
        OpticalInfo key = new OpticalInfo();
        key.setDevID(devID);
        key.setSlotID(slotID);
        key.setSubSlotID(subSlotID);
        key.setParentRelPosition(portID);
        // Without subSlotID the subslot is not matched, so a module in any subslot with this slot
        // and port can be found.
        String[] fields = null == subSlotID ? new String[] {"devID", "slotID", "parentRelPosition"}
            : new String[] {"devID", "slotID", "subSlotID", "parentRelPosition"};
        Collection<OpticalInfo> found = dao.queryByFields(OpticalInfo.class, fields, Arrays.asList(key), false);
        if (found.isEmpty())
        {
            throw new VMFException(ERR_MO_NOT_EXIST, "no optical module on port " + devID + "/" + slotID + "/" + portID);
        }
        // When several modules match, only the first one found is changed.
        OpticalInfo optical = found.iterator().next();
        // The time is in seconds since the epoch, cut to int, and is shared by both powers set in
        // this call.
        int now = (int) (System.currentTimeMillis() / 1000);
        List<String> properties = new ArrayList<String>();
        if (null != inPower)
        {
            // Converts 0.01 dBm to dBm text. For example, -350 becomes "-3.50" and 120 becomes
            // "1.20".
            optical.setRxUserBaseLine(new BigDecimal(inPower).movePointLeft(2).toPlainString());
            optical.setRxUserInputTime(now);
            properties.addAll(Arrays.asList(OpticalInfo.RX_USER_BASE_LINE, OpticalInfo.RX_USER_INPUT_TIME));
        }
        if (null != outPower)
        {
            optical.setTxUserBaseLine(new BigDecimal(outPower).movePointLeft(2).toPlainString());
            optical.setTxUserInputTime(now);
            properties.addAll(Arrays.asList(OpticalInfo.TX_USER_BASE_LINE, OpticalInfo.TX_USER_INPUT_TIME));
        }
        // Only the properties set are listed; with both powers null, the record gets a modify with
        // no properties.
        record.addModify(optical, properties);
    }
}
