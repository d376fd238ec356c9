/*
 * Servlet helpers for the netconf module: reading a request body into a string, and writing a
 * string result as a UTF-8 JSON response. RET_CODE, ERR_MSG and RTN_LIST are shared key names for
 * fields in the JSON replies.
 */
package com.huawei.vmf.netconf.para.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: ServletUtil <br>
 */
public final class ServletUtil {

    /**
     * 日志。
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ServletUtil.class);

    /**
     * 返回码的key。
     */
    public static final String RET_CODE = "retCode";

    /**
     * 错误信息的key。
     */
    public static final String ERR_MSG = "errMsg";

    /**
     * 返回列表的key。
     */
    public static final String RTN_LIST = "rtnList";

    /**
     * 构造函数。
     */
    private ServletUtil() {
    }

    /**
     * 读取消息体。
     * @param req HttpServletRequest
     * @return String
     */
    public static String readReqBody(HttpServletRequest req) {
        String charset = req.getCharacterEncoding();
        // When the request declares no encoding, the body is decoded as UTF-8.
        if (charset == null) {
            charset = StandardCharsets.UTF_8.name();
        }
        String body;
        try {
            // The whole input stream is read into a single string.
            body = IOUtils.toString(req.getInputStream(), charset);
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            // On a read error the body becomes an empty string, so callers cannot tell a failed
            // read from an empty request.
            body = "";
        }
        return body;
    }

    /**
     * 设置HttpServletResponse格式。
     * @param resp HttpServletResponse
     * @param encoding 编码
     * @param contentType 内容类型
     */
    private static void setRspParam(HttpServletResponse resp, String encoding, String contentType) {
        if (null == resp) {
            return;
        }
        resp.setCharacterEncoding(encoding);
        resp.setContentType(contentType);
    }

    /**
     * 返回http相应结果
     *  @param resp 返回
     *  @param result 返回结果。
     * @throws IOException  IOException
     */
    public static void setJsonRsp(HttpServletResponse resp, String result) throws IOException {
        // The charset and content type are set before getWriter is called, because a servlet
        // writer fixes its encoding when it is first obtained.
        setRspParam(resp, HttpConstant.Encoding.UTF8, HttpConstant.ContentType.JSON);
        resp.getWriter().write(result);
    }
}
