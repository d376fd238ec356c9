/*
 * Base class for the inventory REST servlets. It reads the request body as UTF-8 text, turns it
 * into a model object through JsonUtil, takes the last URI segment as a parameter, and writes a
 * model back as UTF-8 JSON. The input helpers return null or an empty Optional on bad input and
 * set status 400 themselves, so a subclass only needs to stop when it gets nothing back.
 */
package com.huawei.vmf.adapter.inventory.rest;

import com.huawei.bsp.roa.util.clientsdk.JsonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VMF-inventory组件对外提供接口的基类
 */
public abstract class AbstractRestServlet extends HttpServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractRestServlet.class);

    /**
     * 获取rest请求的入参
     *
     * @param t 入参对象类型
     * @param req http请求对象
     * @param resp http结果对象
     * @return {@link T} 入参
     */
    <T> T getRequestModel(Class<T> t, HttpServletRequest req, HttpServletResponse resp) {
        try {
            String receiveString = readRequstBody(req);
            // StringUtils.isEmpty treats null as empty, so a body that failed to read or has zero
            // length falls through to the 400 below.
            if (!StringUtils.isEmpty(receiveString)) {
                return JsonUtil.unMarshal(receiveString, t);
            }
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
        }
        // Reached for an empty body or an IOException. The status is already 400, so callers must
        // check for null and stop.
        resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        return null;
    }

    /**
     * 获取rest请求的URI的最后一段入参
     *
     * @param req http请求对象
     * @param resp http结果对象
     * @return {@link String} 入参
     */
    protected Optional<String> getParamFromURI(HttpServletRequest req, HttpServletResponse resp) {
        return Optional.ofNullable(req.getRequestURI())
            .filter(StringUtils::isNotEmpty)
            .map(uri -> Optional.of(uri.substring(uri.lastIndexOf("/") + 1)))
            .orElseGet(() -> {
                LOGGER.error("delete interface URL invalid.");
                resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
                return Optional.empty();
            });
    }

    /**
     * 将request的httpBody解析为String对象
     *
     * @param request http请求对象
     * @return {@link String}
     */
    protected String readRequstBody(HttpServletRequest request) {
        try {
            return IOUtils.toString(request.getInputStream(), StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            // Returning null instead of throwing lets getRequestModel treat a read failure like an
            // empty body.
            return null;
        }
    }

    /**
     * 将数据模型对象按Json格式写入到http结果对象中
     *
     * @param response http结果对象
     * @param obj 数据模型对象
     */
    protected void writeJson2Resp(HttpServletResponse response, Object obj) {
        // The content type is set before any bytes are written, so it applies to the body.
        response.setContentType("application/json;charset=UTF-8");
        try {
            writeStream(response, JsonUtil.marshal(obj));
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
        }
    }

    /**
     * 将{@link String} 写入到http结果对象中
     *
     * @param resp http结果对象
     * @param str 数据字符串
     * @throws IOException IOException
     */
    private void writeStream(HttpServletResponse resp, String str) throws IOException {
        try (InputStream input = IOUtils.toInputStream(str, StandardCharsets.UTF_8.name())) {
            IOUtils.copy(input, resp.getOutputStream());
        }
    }
}
