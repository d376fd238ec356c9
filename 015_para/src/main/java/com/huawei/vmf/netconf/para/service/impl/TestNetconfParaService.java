/*
 * Tests NETCONF reachability of one device from a JSON request body and returns JSON holding only
 * "retCode". The body is parsed into a map whose key is the device ID and whose value is its IP.
 * That pair goes to the client factory service obtained through Activator, and its integer result
 * becomes retCode. Missing input or an IOException while parsing gives -1.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.vmf.common.util.JsonUtil;
import com.huawei.vmf.netconf.service.NetconfAccessInfo;
import com.huawei.vmf.netconf.para.Activator;
import com.huawei.vmf.netconf.service.INetconfClientFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TestNetconfParaService {
    private static final Logger LOGGER = LoggerFactory.getLogger(TestNetconfParaService.class);

    private TestNetconfParaService() {
    }

    public static String testNetconfPara(final String reqBody) throws IOException {
        LOGGER.info("Test netconf state begin !");
        Map<String, Object> rtnMap = new HashMap<String, Object>();
        try {
            Map<String, Object> reqPara = JsonUtil.unMarshal(reqBody, Map.class);
            Integer devID = null;
            String devIP = null;
            // Only the last entry iterated is kept, so a body such as {"12": ...} yields devID 12.
            // An empty map leaves both values null.
            for (Map.Entry<String, Object> entry : reqPara.entrySet()) {
                devID = Integer.parseInt(entry.getKey());
                devIP = (String) entry.getValue();
            }
            // Returning early here skips the service call. The caller sees retCode -1, the same
            // value used for an IOException.
            if (null == devID || null == devIP) {
                rtnMap.put("retCode", -1);
                return JsonUtil.toJson(rtnMap);
            }
            int ireturn = Activator.getService(INetconfClientFactory.class).testConnective(new NetconfAccessInfo(devID, devIP));
            rtnMap.put("retCode", ireturn);
        } catch (IOException e) {
            rtnMap.put("retCode", -1);
            LOGGER.error("Exception is {}", e);
        }
        return JsonUtil.toJson(rtnMap);
    }

}
