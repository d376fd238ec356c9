package com.huawei.vmf.extendpoint.qat;

import java.security.KeyPair;
import java.util.List;
import java.util.Map;

/**
 * deviceId Conver Utility
 * 
 * 
 */
public interface IAuthorityCheck
{
    /**
     * convert devide to int
     * 
     * @param deviceId
     *            devide id
     * @return devide id in int format
     */
    public long convertDeviceID(String deviceId);
    
    /**
     * get devide id for e2e
     * 
     * @param deviceId
     *            devide id
     * @return devide id for e2e
     */
    public long getOneIDbyDeviceID(String deviceId);

    /**
     * client should invoke it when it needs encrypt data.
     * 
     * @return key pair or null
     */
    public KeyPair getRSAKeyPair();

    /**
     * check user operator authority
     * 
     * @param operator
     *            user Id
     * @param task
     *            task code
     * 
     * @return true if the operation is allowed
     */
    public boolean checkUserOperation(long operator, int task, long taskId,
                                      long operE2EID, long e2eid);

    /**
     * check user operator authority for list
     * 
     * @param operator
     *            user Id
     * @param task
     *            task code
     * 
     * @return whether the operation is allowed, per e2e id
     */
    public Map<Long, Boolean> checkUserOperation(long operator, int task, long taskId,
                                                         long operE2EID, List<Long> e2eid);
}
