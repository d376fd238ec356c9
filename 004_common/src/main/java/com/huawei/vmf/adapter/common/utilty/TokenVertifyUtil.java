package com.huawei.vmf.adapter.common.utilty;

import com.huawei.commextend.frameutil.TokenUtil;
import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;

import org.slf4j.Logger;

public class TokenVertifyUtil {
    /**
     * logger instance
     */
    private static final Logger logger = RunLogger.getLogger(TokenVertifyUtil.class);

    /**
     * 校验tocken的合法性
     *
     * @param task
     * @return result
     */
    public static boolean isTokenValid(Task task) {
        boolean isValid = false;
        // A missing task, message or header counts as invalid instead of throwing.
        if (null == task || null == task.getMsg() || null == task.getMsg().mheader) {
            return isValid;
        }

        // 接收到消息后，校验消息tocken的合法性
        Long ipAddr = (long) task.getMsg().mheader.senderProcIP;
        String strToken = task.getMsg().mheader.getTokenString();

        // If the IP cannot be converted, an empty string is passed to the token check.
        if (TokenUtil.isValid(strToken, longToIp(ipAddr))) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * long to ip
     *
     * @param ipAddr ip in long format
     * @return ip address. empty string if input is null or conversion fails
     */
    public static String longToIp(Long ipAddr) {
        String result = "";
        if (ipAddr == null) {
            return result;
        }
        try {
            // A conversion failure is logged and the empty default is returned.
            result = IpAddressUtil.long2Ip(ipAddr);
        } catch (VMFException e) {
            logger.error("ip address transfer error", e);
        }
        return result;
    }

}
