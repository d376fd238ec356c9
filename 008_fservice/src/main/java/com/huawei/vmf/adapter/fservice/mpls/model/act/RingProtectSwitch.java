/*
 * Request for a ring protection switch that states which ring (ringId), which operation (a
 * RING_PS_OPERATION_ENUM code) and which side of the ring (a RING_DIRECTION_ENUM code). Values
 * arrive through plain setters with no range check, so callers must pick codes from the nested
 * constant classes. The class reports the MPLS feature, and toString prints the device and VR ids
 * from VmfMO along with its own three fields.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 
 * 环保切换
 */
public class RingProtectSwitch extends VmfMO
{
    /**
     * Ringid
     */
    public static final String RING_ID = "ringId";
    
    /**
     * 环保倒换操作
     */
    public static final String RING_PS_OPERATION = "ringPsOperation";
    
    
    /**
     * 环保操作方向
     */
    public static final String RING_DIRECTION = "ringDirection";

    /**
     * 环ID
     */
    private String ringId;

    /**
     * 0手工清除倒换
     * 1锁定至主用环
     * 2强制倒换
     * 3手动倒换
     * 4锁定至备用环
     * 5人工演练
     */
    private Integer ringPsOperation;

    /**
     * 0-EAST环
     * 1-WEST环
     */
    private Integer ringDirection;

    /**
     * <获取ringId>
     * @return 返回 ringId
     */
    public String getRingId()
    {
        // Returns the ring id text exactly as set, or null before setRingId is called.
        return ringId;
    }

    /**
     * <设置ringId>
     * @param ringId 要设置的 ringId
     */
    public void setRingId(String ringId)
    {
        this.ringId = ringId;
    }

    /**
     * <获取ringPsOperation>
     * @return 返回 ringPsOperation
     */
    public Integer getRingPsOperation()
    {
        // Returns null until setRingPsOperation is called. The stored code is whatever was set and
        // is not necessarily within 0 to 5.
        return ringPsOperation;
    }

    /**
     * <设置ringPsOperation>
     * @param ringPsOperation 要设置的 ringPsOperation
     */
    public void setRingPsOperation(Integer ringPsOperation)
    {
        // This setter accepts any Integer, including null. LOCKOUT_WORK (4) is marked in
        // RING_PS_OPERATION_ENUM as applying only to two-node rings, but nothing here checks the
        // ring type.
        this.ringPsOperation = ringPsOperation;
    }

    /**
     * <获取ringDirection>
     * @return 返回 ringDirection
     */
    public Integer getRingDirection()
    {
        // Null until set; only 0 and 1 have names in RING_DIRECTION_ENUM.
        return ringDirection;
    }

    /**
     * <设置ringDirection>
     * @param ringDirection 要设置的 ringDirection
     */
    public void setRingDirection(Integer ringDirection)
    {
        // The direction is stored unchecked, so a value other than EAST (0) or WEST (1) passes
        // through.
        this.ringDirection = ringDirection;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        // The feature is fixed as MPLS for every ring switch, whatever field values are set.
        return FeatureName.MPLS;
    }

    /**
     * 
     * 环保切换操作类型
     */
    public static final class RING_PS_OPERATION_ENUM
    {
        /**
         * 0手工清除倒换
         */
        public static final Integer CLEAR = 0;
        
        /**
         * 1锁定至主用环
         */
        public static final Integer LOCK = 1;
        
        /**
         * 2强制倒换
         */
        public static final Integer FORCE = 2;
        
        /**
         *3手动倒换
         */
        public static final Integer MANUAL = 3;
        
        /**
         *4锁定至备用环：只针对双节点环有效
         */
        public static final Integer LOCKOUT_WORK = 4;
        
        /**
         *5人工演练
         */
        public static final Integer EXERCISE = 5;
    }
    
    /**
     * 
     * 操作方向
     * 
     */
    public static final class RING_DIRECTION_ENUM
    {
        /**
         * 0-EAST环
         */
        public static final Integer EAST = 0;

        /**
         * 1-WEST环
         */
        public static final Integer WEST = 1;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // The fields print in the order direction, id, operation, which is not their declaration
        // order. For example, ringId "R1", operation 2 and direction 1 end with "ringDirection=1,
        // ringId=R1, ringPsOperation=2]".
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", ringDirection=");
        builder.append(ringDirection);
        builder.append(", ringId=");
        builder.append(ringId);
        builder.append(", ringPsOperation=");
        builder.append(ringPsOperation);
        builder.append("]");
        return builder.toString();
    }
    
    
}
