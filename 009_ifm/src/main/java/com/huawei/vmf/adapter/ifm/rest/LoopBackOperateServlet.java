/*
 * Handles an HTTP request that creates or deletes a loopback interface on one device, then answers
 * with a JSON errCode/errInfo object. service reads the body, takes nativeID, operate and
 * loopBackName from its JSON, and rejects missing values or a name that does not start with
 * "loopback" in any case. It then builds the interface with getAnInterface, records it as a create
 * or delete in a NestingContext for that device, and deploys it through send2Ne. Only after a
 * successful deploy does it publish the context's changes and answer errCode "0". Each error path
 * writes its own response and returns without publishing.
 */
package com.huawei.vmf.adapter.ifm.rest;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.bsp.roa.util.clientsdk.JsonUtil;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Add a loopback interface / Delete a loopback interface
 *
 */
public class LoopBackOperateServlet extends HttpServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoopBackOperateServlet.class);

    /**
     * Chunk size, in chars, used when reading the request body.
     */
    private static final int SIZE = 4096;
    private static final String UTF_8 = "UTF-8";

    private static final String ERR_CODE = "errCode";
    private static final String ERR_INFO = "errInfo";
    private static final String NATIVE_ID = "nativeID";

    private static final String OPERATE = "operate";
    private static final String LOOP_BACK_NAME = "loopBackName";
    private static final String LOOPBACK = "loopback";
    /**
     * Fixed MTU and physical type given to each loopback interface that is built.
     */
    private static final int IF_MTU = 1500;
    private static final String LOOP_BACK = "LoopBack";

    private static final String CREATE = "create";
    private static final String DELETE = "delete";
    private static final String REQUST_PARAMETER_ERROR = "requst paramter error.";

    /**
     * Codes are strings in the JSON reply; device failures send back the device's own numeric code
     * instead.
     */
    private static final String ERROR_CODE_FAILED = "-1";
    private static final String ERROR_CODE_SUCCESS = "0";

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // 设置response charset
        String charset = req.getCharacterEncoding();
        // Falls back to UTF-8 when the request declares no encoding; the same charset decodes the
        // body and encodes the reply.
        if (null == charset) {
            charset = UTF_8;
        }
        
        // 解析body
        String receiveString = readRequstBody(req, charset);
        LOGGER.info("LoopBackOperateServlet, request body: {}", receiveString);
        // readRequstBody returns null after a read error, so that case also gets the parameter
        // error.
        if (null == receiveString || receiveString.isEmpty()) {
            setResponse(resp, charset, ERROR_CODE_FAILED, REQUST_PARAMETER_ERROR);
            return;
        }
        // Each field is expected as a JSON string, since the map values are read as String.
        Map<String, String> map = JsonUtil.unMarshal(receiveString, Map.class);
        String nativeID = map.get(NATIVE_ID);
        String operate = map.get(OPERATE);
        String loopBackName = map.get(LOOP_BACK_NAME);

        // 校验参数
        if (StringUtils.isEmpty(nativeID) || StringUtils.isEmpty(operate) || StringUtils.isEmpty(loopBackName)
            || !StringUtils.startsWith(loopBackName.toLowerCase(Locale.ENGLISH), LOOPBACK)) {
            setResponse(resp, charset, ERROR_CODE_FAILED, REQUST_PARAMETER_ERROR);
            return;
        }

        Interface ifm = getAnInterface(nativeID, loopBackName);

        // nativeID is parsed as an int here and in getAnInterface, so it must be a decimal
        // integer.
        NestingContext context = new NestingContext(Integer.valueOf(nativeID), true);
        // When this returns false, send2Ne has already written an error response, so nothing more
        // is sent.
        if (!send2Ne(resp, charset, operate, ifm, context)) {
            return;
        }
        // 上报到北向
        MOChangePublisher.getInstance().notifyChanges(context);
        setResponse(resp, charset, ERROR_CODE_SUCCESS, StringUtils.EMPTY);
    }

    private boolean send2Ne(HttpServletResponse resp, String charset, String operate, Interface ifm,
        NestingContext context) {
        // operate matches "create" or "delete" in any case; anything else is a parameter error and
        // no job is queued.
        if (CREATE.equalsIgnoreCase(operate)) {
            context.addChangeRecord(Interface.class).addCreate(ifm);
        } else if (DELETE.equalsIgnoreCase(operate)) {
            context.addChangeRecord(Interface.class).addDelete(ifm);
        } else {
            setResponse(resp, charset, ERROR_CODE_FAILED, REQUST_PARAMETER_ERROR);
            return Boolean.FALSE;
        }
        IMOService deployService = new DefaultMOService();
        // The context is registered under the interface's feature and queued as a deploy job
        // before deploy runs.
        context.addFeatureMoType(ifm.getFeatureName(), Interface.class);
        deployService.addDeployJob(context);
        // 同步NE
        try {
            deployService.deploy();
            // A non-zero device code is passed back as errCode with the device's message; a thrown
            // VMFException maps to "-1".
            ErrorInfo errinfo = deployService.getErrorInfo(ifm);
            // 设备返回错误码非法错误码处理
            if (errinfo.getErrorCode() != 0) {
                setResponse(resp, charset, String.valueOf(errinfo.getErrorCode()), errinfo.getErrorMessage());
                return Boolean.FALSE;
            }
        } catch (VMFException e) {
            LOGGER.error("create loopback interface error. ", e);
            setResponse(resp, charset, ERROR_CODE_FAILED, e.getMessage());
            return Boolean.FALSE;
        }
        // True means no response has been written yet.
        return Boolean.TRUE;
    }

    private Interface getAnInterface(String nativeID, String loopBackName) {
        // Removes "loopback" in any case to get the number, so "LoopBack10" gives "10"; every
        // occurrence is removed, not just the prefix.
        String ifNumber = StringUtils.replace(loopBackName.toLowerCase(Locale.ENGLISH), LOOPBACK, StringUtils.EMPTY);
        Interface ifm = new Interface();
        ifm.setDevID(Integer.valueOf(nativeID));
        ifm.setIfName(loopBackName);
        ifm.setIfMtu(IF_MTU);
        ifm.setIfPhyType(LOOP_BACK);
        ifm.setIfDescr(StringUtils.EMPTY);
        ifm.setIfNumber(ifNumber);

        InterfaceFdnParser interfacefdnparser = new InterfaceFdnParser();
        // The FDN is computed from the fields set above, so this step has to come last.
        ifm.setFdn(interfacefdnparser.getFdn(ifm));
        return ifm;
    }

    private void setResponse(HttpServletResponse resp, String charset, String errorCode, String errorInfo) {
        resp.setCharacterEncoding(charset);
        try {
            Map<String, String> rtnMap = new HashMap<String, String>();
            rtnMap.put(ERR_CODE, errorCode);
            rtnMap.put(ERR_INFO, errorInfo);
            // Writes, for example, {"errCode":"0","errInfo":""} in the request's charset; an
            // IOException is only logged.
            resp.getOutputStream().write(JsonUtil.marshal(rtnMap).getBytes(Charset.forName(charset)));
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
        }
    }

    private String readRequstBody(HttpServletRequest request, String charset) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(request.getInputStream(), charset));
            CharArrayWriter data = new CharArrayWriter()) {
            // Reads 4096-char chunks until the end of the stream, so bodies of any length are
            // collected whole.
            char[] buf = new char[SIZE];
            int ret = in.read(buf, 0, SIZE);
            while (ret != -1) {
                data.write(buf, 0, ret);
                ret = in.read(buf, 0, SIZE);
            }
            return data.toString();
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
        }
        // Reached only after an IOException; the caller treats null the same as an empty body.
        return null;
    }
}
