/*
 * Sets or queries interface duplex modes over REST. doPost reads the body as NesIfmDuplexs, and
 * excuteTask then picks the operation from the request URI. A path containing ifm-duplex-config
 * applies the settings and answers with NeIfmDuplexConfigResults. A path containing
 * ifm-duplex-query answers with the queried NesIfmDuplexs and status 200, and any other path gets
 * a 400 result. setError goes through setResp, so its result code sets the status in the same way:
 * 0 maps to HTTP 200 and everything else to 400.
 */
package com.huawei.vmf.adapter.ifm.rest.servlet;

import com.huawei.bsp.roa.util.clientsdk.JsonUtil;
import com.huawei.vmf.adapter.ifm.common.AbstractRestServlet;
import com.huawei.vmf.adapter.ifm.rest.model.NeIfmDuplexConfigResults;
import com.huawei.vmf.adapter.ifm.rest.model.NesIfmDuplexs;
import com.huawei.vmf.adapter.ifm.rest.service.InterfaceDuplexService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InterfaceDuplexServlet extends AbstractRestServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(InterfaceServlet.class);

    private static final int SUCCESS = 0;


    protected void doPost(HttpServletRequest req, HttpServletResponse resp) {
        //URL获取格式形如： /ifm/vmf/rest/if-manager/v1.0/ifm-duplex-config
        String requestURI = req.getRequestURI();

        try
        {
            // May return null when the body cannot be read; the request is then answered with 400
            // and processing stops.
            NesIfmDuplexs nesIfmDuplexs = (NesIfmDuplexs) getRequestModel2Obj(NesIfmDuplexs.class, req, resp);
            if (null == nesIfmDuplexs)
            {
                setError(resp, 400);
                return;
            }
            LOGGER.info("InterfaceDuplexServlet by rest begin.URL: {}  req: {} ",requestURI,JsonUtil.marshal(nesIfmDuplexs));
            excuteTask(requestURI, nesIfmDuplexs,resp);
            LOGGER.info("InterfaceDuplexServlet by rest end. resp:  {} ",JsonUtil.marshal(resp.getOutputStream().toString()));

        } catch (IOException e)
        {
            // An IOException raised during handling is only logged; this method writes no further
            // status or body.
            LOGGER.info("InterfaceDuplexServlet by rest end. IOException= {} ",e);
        }

    }

    public void excuteTask(String requestURI,NesIfmDuplexs nesIfmDuplexs,HttpServletResponse resp)
    {
        InterfaceDuplexService interfaceDuplexService = new InterfaceDuplexService();
        if (null == interfaceDuplexService){
            //接口失败，返回
            setError(resp,400);
            return;
        }

        // The checks use contains and run in order, so the config branch wins when both tokens
        // appear, and a URI with neither token falls through to the error branch.
        if (requestURI.contains("ifm-duplex-config"))
        {
            NeIfmDuplexConfigResults neIfmDuplexConfigResult = interfaceDuplexService.setIfmDuplex(nesIfmDuplexs);
            setResp(resp, neIfmDuplexConfigResult);
        } else if (requestURI.contains("ifm-duplex-query"))
        {
            // The query branch always sets 200 and does not check any result code from the
            // service.
            NesIfmDuplexs nesIfmDuplexsResult = interfaceDuplexService.queryIfmDuplex(nesIfmDuplexs);

            resp.setStatus( 200 );
            writeJson2Resp(resp, nesIfmDuplexsResult);

        }
        else
        {
            setError(resp,400);

        }
    }



    /**
     * Builds a result that carries the given code, for example 400, so that setResp answers HTTP
     * 400 with that code in the JSON body. The result is then logged at error level.
     */
    private void setError(HttpServletResponse resp,int errorCode)
    {
        NeIfmDuplexConfigResults neIfmDuplexConfigResult = new NeIfmDuplexConfigResults();
        neIfmDuplexConfigResult.setResult(errorCode);
        setResp(resp,neIfmDuplexConfigResult);

        LOGGER.error("InterfaceDuplexServlet is valid .neIfmDuplexConfigResult: {} ",neIfmDuplexConfigResult);
    }



    /**
     * 获取请求报文的模型
     *
     * @param classType 请求类型
     * @param req       请求
     * @param resp      响应
     * @return 请求数据模型
     */
    protected Object getRequestModel2Obj(Class<NesIfmDuplexs> classType, HttpServletRequest req, HttpServletResponse resp) {
        // Stays null when reading or parsing throws an IOException. In that case the status is set
        // to 400 here, and doPost then writes an error result.
        NesIfmDuplexs rtnObject = null;
        try {
            rtnObject = (NesIfmDuplexs) JsonUtil.unMarshal(super.readRequstBody(req), classType);
        } catch (IOException e) {
            resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            LOGGER.error(e.getMessage(), e);
        }
        return rtnObject;
    }


    private void setResp(HttpServletResponse resp, NeIfmDuplexConfigResults neIfmDuplexConfigResults) {
        // Result 0 gives 200; any other result, such as the 400 that setError puts in, gives 400.
        resp.setStatus(SUCCESS == neIfmDuplexConfigResults.getResult() ? 200 : 400);
        writeJson2Resp(resp, neIfmDuplexConfigResults);
    }
}
