/*
 * Implements the device-change service by delegating each call to the DevMgr singleton. Every
 * method catches any exception, prints the stack trace and logs it at debug level, so callers
 * never see a failure. Methods with a return value return null when the call fails.
 */
package com.huawei.vmf.qat.persistence.service.impl;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.service.DevChange;

import java.util.List;

import org.slf4j.Logger;

public class DevChangeImpl implements DevChange
{
    @Override
    public void add(DevInfo dev)
    {
        try
        {
            DevMgr.instance().addDev(dev);
        } catch (Exception e)
        {
            e.printStackTrace();
            logger.debug("addDev error!" + e.toString());
        }
    }

    @Override
    public void del(DevInfo dev)
    {
        try
        {
            DevMgr.instance().delDev(dev);
        } catch (Exception e)
        {
            e.printStackTrace();
            logger.debug("delDev error!" + e.toString());
        }
    }

    @Override
    public List<DevConfig> constructCfgsWithDev(DevIdentify devId)
    {
        try
        {
            return DevMgr.instance().getPersistDevCfg(devId);
        } catch (Exception e)
        {
            e.printStackTrace();
            logger.debug("constructCfgsWithDev error!" + e.toString());
        }
        return null;
    }

    /**
     * Picks, from the full list for the device, the first config whose VR id equals vrId. Returns
     * null when the list is null, no config matches, or an exception occurs.
     */
    @Override
    public DevConfig constructCfgsWithDev(DevIdentify devId, int vrId)
    {
        try
        {
            List<DevConfig> devCfgs = constructCfgsWithDev(devId);
            if (null == devCfgs)
            {
                return null;
            }

            for (DevConfig devCfg : devCfgs)
            {
                if (vrId == devCfg.getVRId())
                {
                    return devCfg;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            logger.debug("constructCfgsWithDev for one device error!" + e.toString());
        }
        return null;
    }

    @Override
    public void verChg(DevInfo dev)
    {
        try
        {
            DevMgr.instance().verChg(dev);
        } catch (Exception e)
        {
            e.printStackTrace();
            logger.debug("verChg error!" + e.toString());
        }
    }
    
    @Override
    public void forceSyncAllDev(DevInfo dev)
    {
        try
        {
            DevMgr.instance().forceSyncAllDev(dev);
        } catch (Exception e)
        {
            e.printStackTrace();
            logger.debug("forceSyncAllDev error!" + e.toString());
        }
    }
    
    @Override
    public void forceIncrSyncDev(DevInfo dev)
    {
        // The log text names forceSyncAllDev even though this method delegates to
        // forceIncrSyncDev.
        try
        {
            DevMgr.instance().forceIncrSyncDev(dev);
        } catch (Exception e)
        {
            e.printStackTrace();
            logger.debug("forceSyncAllDev error!" + e.toString());
        }
    }

    @Override
    public void init(List<DevInfo> allDev)
    {
        try
        {
            // Hands the whole device list to DevMgr; a failure is logged with the text "delAllCfg
            // error!".
            DevMgr.instance().initDev(allDev);
        } catch (Exception e)
        {
            e.printStackTrace();
            logger.debug("delAllCfg error!" + e.toString());
        }
    }
    
    private Logger logger = RunLogger.getRunLogger();
}
