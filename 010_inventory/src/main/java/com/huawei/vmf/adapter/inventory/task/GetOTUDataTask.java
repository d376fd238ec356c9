/*
 * Reads optical, laser and WDM-port data for one board port and copies the requested fields into
 * the response. The port is first found in the database by the request's device, slot, optional
 * subslot and port position. A missing port, device ID, position or data flag gives result 1. The
 * data flag is a bitmask that decides which of three object kinds go into a single device query
 * through the netconf poller, and the same mask later decides which response fields are copied.
 * The flag and the three query choices are instance fields that executeTask sets and that
 * queryAndSet and the set methods then read.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.asnotndynportres.QAsnWDMServiceAttrInfo;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryOTUDataReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnQueryOTUDataRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.device.INetconfPoller;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.OpticalInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.fservice.wdm.model.WdmPort;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取端口上报光板数据<br/>
 */
public class GetOTUDataTask extends AbstractQTask<QAsnQueryOTUDataReq, QAsnQueryOTUDataRsp>
{
    
    /**
     * A zero mask means every field; executeTask replaces it with B_QUERY_ALL so the per-field bit
     * checks pass.
     */
    private static final int QUERY_ALL = 0;
    
    /**
     * Each of these single-bit masks is tested with & against dataFlag, and each selects one
     * response field or pair of fields.
     */
    private static final int QUERY_OTU_WAVE_LENGTH = 0x00000001;
    
    private static final int QUERY_FEC_TYPE = 0x00000002;
    
    private static final int QUERY_IN_POWER_RANGE = 0x00000004;
    
    private static final int QUERY_IN_POWER = 0x00000008;
    
    private static final int QUERY_OUT_POWER = 0x00000010;
    
    private static final int QUERY_BER = 0x00000020;
    
    private static final int QUERY_LASER_STATE = 0x00000040;
    
    private static final int QUERY_LASER_AUTO_CLOSE_STATE = 0x00000080;
    
    /**
     * The OR of all eight bits, which is 0xFF.
     */
    private static final int B_QUERY_ALL =
        QUERY_OTU_WAVE_LENGTH | QUERY_FEC_TYPE | QUERY_IN_POWER_RANGE | QUERY_IN_POWER | QUERY_OUT_POWER | QUERY_BER
            | QUERY_LASER_STATE | QUERY_LASER_AUTO_CLOSE_STATE;
    
    /**
     * Added to the channel number read from the device to form rsp.waveLen; e.g. channel 5 gives
     * 261.
     */
    private static final int WAVE_BAND = 256;
    
    /**
     * executeTask assigns these three flags and dataFlag before queryAndSet runs, and the set
     * methods read dataFlag instead of the request.
     */
    private boolean isNeed2QueryOpticalInfo = false;
    
    private boolean isNeed2QueryLaser = false;
    
    private boolean isNeed2QueryWdmPort = false;
    
    private int dataFlag = 0;
    
    private final static Logger LOGGER = LoggerFactory.getLogger(GetOTUDataTask.class);
    
    @Override
    protected void executeTask(QAsnQueryOTUDataReq req, QAsnQueryOTUDataRsp rsp, Task arg2)
    {
        try
        {
            // Result stays 0 unless the port or a needed field is missing (1), a VMFException is
            // thrown (its error code) or any other exception occurs (1).
            rsp.result.result = 0;
            Port dbPort = queryPortFromDB(req);
            if (null == dbPort || null == dbPort.getDevID() || null == dbPort.getEntPosition()
                || null == req.dataFlag)
            {
                rsp.result.result = 1;
                return;
            }
            // Bits outside the eight defined masks affect no check.
            dataFlag = req.dataFlag.intValue();
            if (QUERY_ALL == dataFlag)
            {
                dataFlag = B_QUERY_ALL;
                isNeed2QueryOpticalInfo = true;
                isNeed2QueryLaser = true;
                isNeed2QueryWdmPort = true;
            }
            else
            {
                // A group is queried if any of its bits is set; e.g. flag 0x41 enables the laser
                // (0x40) and the optical info (0x01) but not the WDM port.
                isNeed2QueryLaser = isNeed2Query(dataFlag, QUERY_LASER_STATE, QUERY_LASER_AUTO_CLOSE_STATE);
                isNeed2QueryWdmPort = isNeed2Query(dataFlag, QUERY_FEC_TYPE, QUERY_BER);
                isNeed2QueryOpticalInfo =
                    isNeed2Query(dataFlag, QUERY_OTU_WAVE_LENGTH, QUERY_IN_POWER_RANGE, QUERY_IN_POWER, QUERY_OUT_POWER);
            }
            queryAndSet(dbPort, rsp);
        }
        catch (VMFException ex)
        {
            LOGGER.error("GetOTUData fail.", ex);
            rsp.result.result = ex.getErrorCode();
        }
        catch (Exception e)
        {
            LOGGER.error("GetOTUData fail.", e);
            rsp.result.result = 1;
        }
    }
    
    /**
     * Returns true at the first type whose bit is set in flag; with no types given it returns
     * false.
     */
    private boolean isNeed2Query(int flag, int... types)
    {
        for (int type : types)
        {
            if (0 != (flag & type))
            {
                return true;
            }
        }
        return false;
    }
    
    private void queryAndSet(Port port, QAsnQueryOTUDataRsp rsp)
        throws VMFException
    {
        // The poller and the context are both keyed by the port's device ID. Each enabled group
        // adds one probe object to the same context, so one query call serves all of them.
        INetconfPoller netconfPoller = DeviceAccessorFactory.getNetconfPoller(port.getDevID());
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(port.getDevID());
        if (isNeed2QueryOpticalInfo)
        {
            OpticalInfo tOpticalInfo = new OpticalInfo();
            tOpticalInfo.setDevID(port.getDevID());
            // The probe is located by the port's entity position, not by its name.
            tOpticalInfo.setPosition(port.getEntPosition());
            queryContext.addQueryAttributes(FeatureName.DEVM, tOpticalInfo, null);
        }
        if (isNeed2QueryLaser)
        {
            Laser tLaser = new Laser();
            tLaser.setDevID(port.getDevID());
            tLaser.setPosition(port.getEntPosition());
            queryContext.addQueryAttributes(FeatureName.DEVM, tLaser, null);
        }
        if (isNeed2QueryWdmPort)
        {
            // The WDM port is found in the database by device and Ethernet interface name and then
            // queried on the device by its own ifName. If the database has no match, or either key
            // is null, no WDM probe is added and the FEC and BER fields stay unset.
            WdmPort dbWdmPort = queryWdmPortFromDB(port);
            if (null != dbWdmPort && null != dbWdmPort.getDevID() && null != dbWdmPort.getIfName())
            {
                WdmPort tWdmPort = new WdmPort();
                tWdmPort.setDevID(dbWdmPort.getDevID());
                tWdmPort.setIfName(dbWdmPort.getIfName());
                queryContext.addQueryAttributes(FeatureName.WDM, tWdmPort, null);
            }
        }
        
        // Runs even when no probe was added, e.g. flag 0x20 with no matching WDM port; the checks
        // below treat a null or empty result as absent.
        netconfPoller.query(queryContext);
        Collection<WdmPort> neWdmPorts = queryContext.getQueryResult(WdmPort.class);
        Collection<OpticalInfo> neOpticalInfos = queryContext.getQueryResult(OpticalInfo.class);
        Collection<Laser> neLasers = queryContext.getQueryResult(Laser.class);
        
        // Only the first returned object of each kind is used.
        WdmPort neWdmPort = null != neWdmPorts && !neWdmPorts.isEmpty() ? neWdmPorts.iterator().next() : null;
        OpticalInfo neOpticalInfo =
            null != neOpticalInfos && !neOpticalInfos.isEmpty() ? neOpticalInfos.iterator().next() : null;
        Laser neLaser = null != neLasers && !neLasers.isEmpty() ? neLasers.iterator().next() : null;
        // Each setter returns at once on a null object and leaves its response fields as they
        // were.
        setOpticalInfo(neOpticalInfo, rsp);
        setLaser(neLaser, rsp);
        setWdmPort(neWdmPort, rsp);
    }
    
    private void setOpticalInfo(OpticalInfo opticalInfo, QAsnQueryOTUDataRsp rsp)
    {
        if (null == opticalInfo || null == rsp)
        {
            return;
        }
        // A field is copied only when the device value is non-null and its bit is set in dataFlag.
        if (null != opticalInfo.getWaveLengthChannelNum() && 0 != (dataFlag & QUERY_OTU_WAVE_LENGTH))
        {
            int waveLen = opticalInfo.getWaveLengthChannelNum();
            rsp.waveLen = BigInteger.valueOf(WAVE_BAND + waveLen);
        }
        if (null != opticalInfo.getRxPower() && 0 != (dataFlag & QUERY_IN_POWER))
        {
            rsp.inPwr = BigInteger.valueOf(opticalInfo.getRxPower().intValue());
        }
        if (null != opticalInfo.getTxPower() && 0 != (dataFlag & QUERY_OUT_POWER))
        {
            rsp.outPwr = BigInteger.valueOf(opticalInfo.getTxPower().intValue());
        }
        // The power-range bit gates both the minimum and the maximum; either bound is still left
        // unset when its value is null.
        if (0 == (dataFlag & QUERY_IN_POWER_RANGE))
        {
            return;
        }
        if (null != opticalInfo.getOptRxLowWarn())
        {
            rsp.minInpwr = BigInteger.valueOf(opticalInfo.getOptRxLowWarn().intValue());
        }
        if (null != opticalInfo.getOptRxHighWarn())
        {
            rsp.maxInpwr = BigInteger.valueOf(opticalInfo.getOptRxHighWarn().intValue());
        }
    }
    
    private void setLaser(Laser laser, QAsnQueryOTUDataRsp rsp)
    {
        if (null == laser || null == rsp)
        {
            return;
        }
        if (null != laser.getLaserStatus() && 0 != (dataFlag & QUERY_LASER_STATE))
        {
            // Laser state is not copied raw: the WDMPortAttrUtil helper converts the laser object,
            // and the response takes the resulting attrValue.
            WDMPortAttrUtil.Attr270393 attr = new WDMPortAttrUtil.Attr270393();
            QAsnWDMServiceAttrInfo attrInfo = attr.createAttrInfo(laser);
            rsp.laserState = BigInteger.valueOf(attrInfo.attrValue);
        }
        if (null != laser.getLaserAutoShut() && 0 != (dataFlag & QUERY_LASER_AUTO_CLOSE_STATE))
        {
            rsp.autoCloseState = BigInteger.valueOf(laser.getLaserAutoShut().intValue());
        }
    }
    
    private void setWdmPort(WdmPort wdmPort, QAsnQueryOTUDataRsp rsp)
    {
        if (null == wdmPort || null == rsp)
        {
            return;
        }
        if (null != wdmPort.getFecMode() && 0 != (dataFlag & QUERY_FEC_TYPE))
        {
            // FEC type is converted the same way, through a WDMPortAttrUtil helper, and the
            // response takes its attrValue.
            WDMPortAttrUtil.Attr272275 attr = new WDMPortAttrUtil.Attr272275();
            QAsnWDMServiceAttrInfo attrInfo = attr.createAttrInfo(wdmPort);
            rsp.fecType = BigInteger.valueOf(attrInfo.attrValue);
        }
        // The BER bit gates both the coefficient and the exponent, which come from the pre-FEC
        // coefficient and power fields.
        if (0 == (dataFlag & QUERY_BER))
        {
            return;
        }
        if (null != wdmPort.getPreFecBERCoefficient())
        {
            rsp.berCoef = BigInteger.valueOf(wdmPort.getPreFecBERCoefficient());
        }
        if (null != wdmPort.getPreFecBERPower())
        {
            rsp.berExp = BigInteger.valueOf(wdmPort.getPreFecBERPower());
        }
    }
    
    private Port queryPortFromDB(QAsnQueryOTUDataReq req)
        throws VMFException
    {
        Port port = new Port();
        // req.bdPort supplies device, slot, subslot and port position; the port ID is matched as
        // parentRelPosition.
        port.setDevID(req.bdPort.neID);
        port.setSlotID(req.bdPort.slotID);
        port.setSubSlotID(req.bdPort.subSlotID);
        port.setParentRelPosition(req.bdPort.portID);
        String[] fields = {"devID", "slotID", "parentRelPosition"};
        // Subslot joins the match only when it is present; otherwise the match uses three fields.
        if (null != port.getSubSlotID())
        {
            fields = new String[] {"devID", "slotID", "subSlotID", "parentRelPosition"};
        }
        return queryMOFromDB(Port.class, port, fields);
    }
    
    private WdmPort queryWdmPortFromDB(Port port)
        throws VMFException
    {
        WdmPort wdmPort = null;
        // Without a device ID or port name no WDM lookup is made and null is returned.
        if (null != port && null != port.getDevID() && null != port.getName())
        {
            wdmPort = new WdmPort();
            wdmPort.setDevID(port.getDevID());
            wdmPort.setEthIfName(port.getName());
            return queryMOFromDB(WdmPort.class, wdmPort, new String[] {"devID", "ethIfName"});
        }
        return wdmPort;
    }
    
    /**
     * Wraps one probe in a singleton collection, matches on the given fields and returns the first
     * result or null; DAO exceptions reach executeTask.
     */
    private <T> T queryMOFromDB(Class<T> clazz, T mo, String[] fields)
        throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultDao(null);
        Collection<T> dbMOs = dao.queryByFields(clazz, fields, Collections.singleton(mo), false);
        return null != dbMOs && !dbMOs.isEmpty() ? dbMOs.iterator().next() : null;
    }
    
}
