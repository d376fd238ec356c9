/*
 * Holds per-device sync bookkeeping: the device and NM serial numbers, lists of features that
 * failed, a retry counter, the last success time and the platform string. A new node starts both
 * serials at INITIAL_SERIAL. isFirstSync stays true until curNMSerialNum is set to another value.
 * Identity is the pair of neID and platformType, which equals and hashCode both use. The node can
 * key hash collections only while those two fields stay unchanged during storage.
 */
package com.huawei.vmf.adapter.fservice.sync.model;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class DataSyncSNNode implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Marks a serial that is not yet known; it is also the neID given by the no-argument
     * constructor.
     */
    public static final int INITIAL_SERIAL = -1;

    public static final int SERIAL_REVERSION = -2;

    /**
     * These string names match the field names below, for code that refers to those properties by
     * name.
     */
    public static final String LAST_SUCCESS_SYNC_TIME = "lastSuccessSyncTime";

    public static final String ALREADY_INCRE_SYNC_SERIAL = "alreadyIncreSyncSerial";

    public static final String SEND_IPS_RESULT = "sendIPsResult";

    public static final String NE_ID = "neID";

    private int neID;

    /**
     * Transient, so serialization does not write it. A deserialized node holds the long default 0
     * here rather than INITIAL_SERIAL, because no constructor of this class runs. Volatile makes a
     * write from one thread visible to readers on other threads.
     */
    private transient volatile long curDevSerialNum;

    private long curNMSerialNum;

    private String serialNumInitTime;

    private String processFailFeatureLst;

    private String processFailFeatureLstThisSync;

    /**
     * Atomic so that concurrent increaseRetryTimes calls do not lose counts.
     */
    private final AtomicInteger retryTimes;

    private Long lastSuccessSyncTime = 0L;

    private String alreadyIncreSyncSerial;

    private Integer sendIPsResult;

    /**
     * Defaults to the VRP name; the shown constructors and setter never set it to null.
     */
    private String platformType = DataSyncPlatformType.VRP.getType();

    public DataSyncSNNode()
    {
        this(INITIAL_SERIAL);
    }

    public DataSyncSNNode(int neID)
    {
        this.neID = neID;
        this.curDevSerialNum = INITIAL_SERIAL;
        this.curNMSerialNum = INITIAL_SERIAL;
        this.retryTimes = new AtomicInteger(0);
    }

    public DataSyncSNNode(int neID, DataSyncPlatformType platformType)
    {
        this(neID);
        // A null platform type keeps the VRP default.
        if (platformType != null)
        {
            this.platformType = platformType.getType();
        }
    }

    public void setNeID(int neID)
    {
        this.neID = neID;
    }

    public int getNeID()
    {
        return neID;
    }

    public long getCurDevSerialNum()
    {
        return curDevSerialNum;
    }

    public void setCurDevSerialNum(long curDevSerialNum)
    {
        this.curDevSerialNum = curDevSerialNum;
    }

    public long getCurNMSerialNum()
    {
        return curNMSerialNum;
    }

    public void setCurNMSerialNum(long curNMSerialNum)
    {
        this.curNMSerialNum = curNMSerialNum;
    }

    public String getSerialNumInitTime()
    {
        return serialNumInitTime;
    }

    public void setSerialNumInitTime(String serialNumInitTime)
    {
        this.serialNumInitTime = serialNumInitTime;
    }

    public void setProcessFailFeatureLst(String processFailFeatureLst)
    {
        this.processFailFeatureLst = processFailFeatureLst;
    }

    public String getProcessFailFeatureLst()
    {
        return processFailFeatureLst;
    }

    public String getProcessFailFeatureLstThisSync()
    {
        return processFailFeatureLstThisSync;
    }

    public void setProcessFailFeatureLstThisSync(String processFailFeatureLstThisSync)
    {
        this.processFailFeatureLstThisSync = processFailFeatureLstThisSync;
    }

    public int getRetryTimes()
    {
        return retryTimes.get();
    }

    public void increaseRetryTimes()
    {
        retryTimes.incrementAndGet();
    }

    public void clearRetryTimes()
    {
        retryTimes.set(0);
    }

    public boolean isFirstSync()
    {
        // True only while the NM serial still equals INITIAL_SERIAL (-1); any other value,
        // including 0, counts as already synchronized.
        return curNMSerialNum == INITIAL_SERIAL;
    }

    public Long getLastSuccessSyncTime()
    {
        return lastSuccessSyncTime;
    }

    public void setLastSuccessSyncTime(Long lastSuccessSyncTime)
    {
        this.lastSuccessSyncTime = lastSuccessSyncTime;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("DataSyncSNNode [neID=");
        builder.append(neID);
        builder.append(", curDevSerialNum=");
        builder.append(curDevSerialNum);
        builder.append(", curNMSerialNum=");
        builder.append(curNMSerialNum);
        builder.append(", serialNumInitTime=");
        builder.append(serialNumInitTime);
        builder.append(", retryTimes=");
        // AtomicInteger's toString prints the counter's current value.
        builder.append(retryTimes);
        builder.append(", platformType=");
        builder.append(platformType);
        builder.append("]");
        return builder.toString();
    }

    public String getAlreadyIncreSyncSerial()
    {
        return alreadyIncreSyncSerial;
    }

    public void setAlreadyIncreSyncSerial(String alreadyIncreSyncSerial)
    {
        this.alreadyIncreSyncSerial = alreadyIncreSyncSerial;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + neID;
        // The null branch keeps hashCode consistent with equals, which also treats two null
        // platform types as equal.
        result = prime * result + ((platformType == null) ? 0 : platformType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Comparing getClass means a subclass instance never equals a plain DataSyncSNNode.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        DataSyncSNNode other = (DataSyncSNNode)obj;
        if (neID != other.neID)
        {
            return false;
        }
        if (platformType == null)
        {
            if (other.platformType != null)
            {
                return false;
            }
        }
        else if (!platformType.equals(other.platformType))
        {
            return false;
        }
        return true;
    }

    public void setSendIPsResult(Integer sendIPsResult)
    {
        this.sendIPsResult = sendIPsResult;
    }

    public Integer getSendIPsResult()
    {
        return sendIPsResult;
    }

    public void setPlatformType(String platformType)
    {
        // A null argument is ignored, so the previous platform type stays in place.
        if (platformType != null)
        {
            this.platformType = platformType;
        }
    }

    public String getPlatformType()
    {
        return platformType;
    }

}
