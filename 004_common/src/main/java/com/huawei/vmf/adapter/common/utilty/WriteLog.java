/*
 * Builds operation-log records and routes each to a writer, and also pulls a user ID or client IP
 * out of a request token. Every write path fills an OperLogInfo, turning a null object or
 * description into an empty string. It then hands the record to the ILoggerWriter extension point
 * if one is registered, otherwise to OperLoggerMgr. The Task overload is asynchronous: it presets
 * the location from DEFAULT_IP, asks the session service for the caller's own session, and writes
 * only once the reply or a failure arrives, possibly using the session's terminal address as the
 * location.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.Restful;
import com.huawei.bsp.roa.util.restclient.RestfulAsyncCallback;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.commextend.frameutil.TokenUtil;
import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.util.UserInfo;
import com.huawei.uflight.security.operlogmgr.api.OperLogInfo;
import com.huawei.uflight.security.operlogmgr.api.OperLoggerMgr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.extendpoint.qat.ILoggerWriter;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;

public final class WriteLog
{
    private static final Logger LOGGER = RunLogger.getLogger(WriteLog.class);

    // 127.0.0.1
    private static final Long DEFAULT_IP = 2130706433L;

    private WriteLog()
    {

    }

    /**
     * Writes synchronously with ipAddr used as given for the location, and returns 0 on every
     * path, so the return value carries no outcome; tid and sid are copied straight into the
     * record.
     */
    public static int writeLog(int userID, int cmdID, int iReturn,
            int result, String ipAddr, int otid, int ostid,
            String operateObject, String operateDesc)
    {
        OperLogInfo operLogInfo = new OperLogInfo();
        operLogInfo.setCmdID(cmdID);

        if (operateObject == null)
        {
            operLogInfo.setOperateObject("");
        }
        else
        {
            operLogInfo.setOperateObject(operateObject);
        }

        if (operateDesc == null)
        {
            operLogInfo.setOperateDesc("");
        }
        else
        {
            operLogInfo.setOperateDesc(operateDesc);
        }

        operLogInfo.setResult(result);
        operLogInfo.setErrCode(iReturn);
        operLogInfo.setUserID(userID);
        operLogInfo.setLocation(ipAddr);
        operLogInfo.setTid(otid);
        operLogInfo.setSid(ostid);
        // The extension point is looked up again on each call, so a writer registered later takes
        // effect on the next record.
        ILoggerWriter loggerWriter = (ILoggerWriter) FrameExtendPointServiceMgr
                .getInstance().getExtendPoitService(ILoggerWriter.class);
        if (loggerWriter != null)
        {
            loggerWriter.writeLog(operLogInfo);
        }
        else
        {
            OperLoggerMgr.writeLog(operLogInfo);
        }
        return 0;

    }

    /**
     * Same as the String overload except that the numeric address goes through longToIp, so a null
     * ipAddr or a failed conversion leaves an empty location instead of throwing.
     */
    public static int writeLog(int userID, int cmdID, int iReturn,
            int result, Long ipAddr, int otid, int ostid,
            String operateObject, String operateDesc)
    {
        OperLogInfo operLogInfo = new OperLogInfo();
        operLogInfo.setCmdID(cmdID);

        if (operateObject == null)
        {
            operLogInfo.setOperateObject("");
        }
        else
        {
            operLogInfo.setOperateObject(operateObject);
        }

        if (operateDesc == null)
        {
            operLogInfo.setOperateDesc("");
        }
        else
        {
            operLogInfo.setOperateDesc(operateDesc);
        }

        operLogInfo.setResult(result);
        operLogInfo.setErrCode(iReturn);
        operLogInfo.setUserID(userID);
        operLogInfo.setLocation(longToIp(ipAddr));
        operLogInfo.setTid(otid);
        operLogInfo.setSid(ostid);
        ILoggerWriter loggerWriter = (ILoggerWriter) FrameExtendPointServiceMgr
                .getInstance().getExtendPoitService(ILoggerWriter.class);
        if (loggerWriter != null)
        {
            loggerWriter.writeLog(operLogInfo);
        }
        else
        {
            OperLoggerMgr.writeLog(operLogInfo);
        }
        return 0;

    }

    /**
     * Returns before the record is written: tid and sid are not set here but passed on to
     * doWriteLog, which runs from the REST callback or from the failure paths in writeLogTask.
     */
    public static void writeLog(int userID, int cmdID, int iReturn,
            int result, Task task, int otid, int ostid, String operateObject,
            String operateDesc)
    {
        OperLogInfo operLogInfo = new OperLogInfo();
        operLogInfo.setCmdID(cmdID);
        if (operateObject == null)
        {
            operLogInfo.setOperateObject("");
        }
        else
        {
            operLogInfo.setOperateObject(operateObject);
        }

        if (operateDesc == null)
        {
            operLogInfo.setOperateDesc("");
        }
        else
        {
            operLogInfo.setOperateDesc(operateDesc);
        }

        operLogInfo.setResult(result);
        operLogInfo.setErrCode(iReturn);
        operLogInfo.setUserID(userID);
        // This default location stays in the record if the session lookup fails, answers with a
        // non-200 status or an empty object, or returns no terminal field.
        operLogInfo.setLocation(longToIp(DEFAULT_IP));

        writeLogTask(otid, ostid, operLogInfo, task);
    }

    // Looks up the caller's session to take the real terminal IP, then writes the log.
    private static void writeLogTask(final int otid, final int ostid,
            final OperLogInfo operLogInfo, final Task task)
    {
        RestfulParametes restParametes = new RestfulParametes();
        Map<String, String> requestHeaders = new HashMap<String, String>(1);
        // The task, its message and its header must be non-null, because the session token sent
        // with the lookup is read from them.
        requestHeaders.put("X-Uni-Session-Id", task.getMsg().mheader
                .getTokenString());
        restParametes.setHeaderMap(requestHeaders);

        String getSchma = "/i/unisess/v1/sessions/self";
        Restful rest = RestfulFactory.getRestInstance();

        try
        {
            // Each outcome of the asynchronous GET ends in one doWriteLog call: the response
            // callback writes after trying to refine the location, and handleExcepion writes with
            // the location unchanged.
            rest.asyncGet(getSchma, restParametes, new RestfulAsyncCallback()
            {
                @Override
                public void callback(RestfulResponse rsp)
                {
                    writeLogCallBack(otid, ostid, operLogInfo, rsp);
                }

                @Override
                public void handleExcepion(Throwable throwable)
                {
                    LOGGER.error("getSelfSessionByBspsession encountered exception ",
                            throwable);
                    doWriteLog(otid, ostid, operLogInfo);
                }
            });
        }
        catch (ServiceException e)
        {
            // If the request cannot even be sent, the callback never runs, so the record is written
            // here with the loopback location.
            LOGGER.error("getSelfSessionByBspsession failed ", e);
            doWriteLog(otid, ostid, operLogInfo);
        }
    }

    /**
     * Only a 200 response whose body is not the literal "{}" is parsed; any other status is logged
     * with its body and leaves the location as it was. For a body such as {"terminal":"t1"} the
     * location becomes "t1"; a missing terminal key or a JSON parse failure keeps the preset
     * location, and the record is written in every case.
     */
    private static void writeLogCallBack(final int otid, final int ostid,
            final OperLogInfo operLogInfo, RestfulResponse rsp)
    {
        String result = null;
        if (rsp.getStatus() == 200)
        {
            if("{}".equals(rsp.getResponseContent()))
            {
                LOGGER.error("getSelfSessionByBspsession result is empty");
            }
            else
            {
                result = rsp.getResponseContent();
            }
        }
        else
        {
            LOGGER.error("getSelfSessionByBspsession status is :{} response:{}",
                    rsp.getStatus(), rsp.getResponseContent());
        }
        if (result != null)
        {
            ObjectMapper om = new ObjectMapper();
            try
            {
                Map<Object, Object> jsonObject = om.readValue(result,
                        new TypeReference<Map<Object, Object>>()
                        {
                        });
                if (jsonObject != null)
                {
                    Object terminalIp = jsonObject.get("terminal");
                    if (terminalIp != null)
                    {
                        // Any JSON value is accepted here and stored through toString, so a
                        // non-string terminal value is kept as its string form.
                        operLogInfo.setLocation(terminalIp.toString());
                    }
                }
            }
            catch (IOException e)
            {
                LOGGER.error("Get real IP failed. {}", e);
            }
        }

        doWriteLog(otid, ostid, operLogInfo);
    }

    /**
     * Completes the deferred record from the Task overload by setting tid and sid, then dispatches
     * the same way as the synchronous overloads.
     */
    private static void doWriteLog(final int otid, final int ostid,
            final OperLogInfo operLogInfo)
    {
        operLogInfo.setTid(otid);
        operLogInfo.setSid(ostid);
        ILoggerWriter loggerWriter = (ILoggerWriter) FrameExtendPointServiceMgr
                .getInstance().getExtendPoitService(ILoggerWriter.class);
        if (loggerWriter != null)
        {
            loggerWriter.writeLog(operLogInfo);
        }
        else
        {
            OperLoggerMgr.writeLog(operLogInfo);
        }
    }

    /**
     * Returns 0 when TokenVertifyUtil rejects the task, so the token is decoded only for tasks
     * that pass that check.
     */
    public static int getUserIDFromTask(Task task)
    {
        int userID = 0;

        if (!TokenVertifyUtil.isTokenValid(task))
        {
            return userID;
        }

        userID = getUserIdFromToken(task.getMsg().mheader.getTokenString());

        return userID;
    }

    /**
     * A null token and a token for which TokenUtil yields no user info both give 0, so callers
     * cannot tell these cases apart by the returned value.
     */
    public static int getUserIdFromToken(String tokenStr)
    {
        if (tokenStr == null)
        {
            return 0;
        }

        UserInfo userInfo = TokenUtil.getUserInfo(tokenStr);
        if (userInfo != null)
        {
            return userInfo.getUserID();
        }
        return 0;
    }

    /**
     * Falls back to the DEFAULT_IP string for a task whose token is rejected; a valid token is
     * passed on to getClientIpFromToken.
     */
    public static String getClientIpFromTask(Task task)
    {
        String clientIp = longToIp(DEFAULT_IP);

        if (!TokenVertifyUtil.isTokenValid(task))
        {
            return clientIp;
        }

        return getClientIpFromToken(task.getMsg().mheader.getTokenString());
        
    }

    /**
     * The DEFAULT_IP string is the result for a null token or missing user info; when user info
     * exists, its terminal IP replaces the default, whatever that value is.
     */
    public static String getClientIpFromToken(String tokenStr)
    {
        String clientIp = longToIp(DEFAULT_IP);
        
        if (tokenStr == null)
        {
            return clientIp;
        }
        
        UserInfo userInfo = TokenUtil.getUserInfo(tokenStr);
        if (userInfo != null)
        {
            clientIp = userInfo.getTerminalIp();
        }
        return clientIp;
    }
    
    
    /**
     * Converts a numeric address with IpAddressUtil.long2Ip; a null input or a VMFException from
     * the conversion yields an empty string, and the exception is logged.
     */
    private static String longToIp(Long ipAddr)
    {
        String result = "";

        if (ipAddr == null)
        {
            return result;
        }

        try
        {
            result = IpAddressUtil.long2Ip(ipAddr.longValue());
        }
        catch (VMFException e)
        {
            LOGGER.error("ip address tranfer error", e);
        }

        return result;
    }

    /**
     * Resolves the key to a log string through VMFResourceManger.getLogString.
     */
    public static String getString(String key)
    {
        return VMFResourceManger.getLogString(key);
    }
}
