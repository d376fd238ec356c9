/*
 * Answers a request that lists NE IDs with the device details of each one found. service parses
 * the JSON body into Neids. getNeInfos looks up each ID through the device service and copies the
 * DevSysInfo fields into an NeInfo, and the resulting NeInfos is written back as JSON. Every entry
 * carries the same domain string, which getDomain derives once per call from the running process
 * ID.
 */
package com.huawei.vmf.adapter.inventory.rest;

import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adapter.inventory.rest.model.NeInfo;
import com.huawei.vmf.adapter.inventory.rest.model.NeInfos;
import com.huawei.vmf.adapter.inventory.rest.model.Neid;
import com.huawei.vmf.adapter.inventory.rest.model.Neids;
import com.huawei.vmf.common.util.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * pop提供接口获取网元信息接口。
 */
public class GetNeInfoServlet extends AbstractRestServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(GetNeInfoServlet.class);

    private static final int V8ROUTER_MGRID = 622;
    private static final int V8PTN_MGRID = 4026;

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
        LOGGER.info("GetNeInfoServlet begin");
        Neids neids = getRequestModel(Neids.class, request, response);
        // getRequestModel has already set status 400, so returning without writing a body is
        // enough.
        if (null == neids) {
            LOGGER.error("GetNeInfoServlet error, request parameter illegal");
            return;
        }
        NeInfos rsp = getNeInfos(neids);
        writeJson2Resp(response, rsp);
        LOGGER.info("NeMgrServlet End");
    }


    /**
     * 查询pop提供接口数据
     *
     * @return {@link NeInfos}
     */
    public NeInfos getNeInfos(Neids neids) {
        NeInfos response = new NeInfos();
        LOGGER.info("[GetNeInfoServlet getNeInfos] listNeIDs is {}", JsonUtil.toJson(neids));
        List<Neid> listNeIDs = neids.getNeids();
        if (CollectionUtils.isEmpty(listNeIDs)) {
            // With no IDs, the result is returned with its list never set, unlike the empty list
            // that is set when every lookup fails or finds nothing.
            return response;
        }

        // Computed once, outside the loop, because the domain depends only on the running process,
        // not on the device.
        String domain = getDomain();
        List<NeInfo> neInfos = new ArrayList<>();
        for (Neid neid : listNeIDs) {
            try {
                DevSysInfo devSysInfo = Activator.getDeviceService().getDevSysInfo(neid.getNeid());
                if (devSysInfo == null) {
                    // IDs without a device record are dropped silently, so the result can be
                    // shorter than the request and holds only the surviving IDs, in request order.
                    continue;
                }
                NeInfo neInfo = new NeInfo();
                neInfo.setDevID(devSysInfo.getDevID());
                neInfo.setDevIP(devSysInfo.getDevIP());
                neInfo.setDevName(devSysInfo.getDevName());
                neInfo.setDevTypeID(devSysInfo.getDevTypeID());
                neInfo.setDevVersionID(devSysInfo.getDevVersionID());
                neInfo.setDevPlatformVersion(devSysInfo.getDevPlatformVersion());
                neInfo.setDevProductName(devSysInfo.getDevProductName());
                neInfo.setDevProductVersion(devSysInfo.getDevProductVersion());
                neInfo.setDevPatchVersion(devSysInfo.getDevPatchVersion());
                neInfo.setRealProductVersion(devSysInfo.getRealProductVersion());
                neInfo.setDomain(domain);
                neInfos.add(neInfo);
            } catch (VMFException e) {
                // A failed lookup is logged and skipped, so one bad ID does not fail the whole
                // request.
                LOGGER.error("[GetNeInfoServlet getNeInfos] error, neid is {}.", neid.getNeid(), e);
            }
        }
        response.setNeInfos(neInfos);
        return response;
    }

    /**
     * 获取进程所属的域ID
     */
    public String getDomain() {
        ProcessInfo info = ProcessInfoHelper.getRuntimeProcessInfo();
        // The char value of the process ID is compared with the two manager IDs. Any other process
        // gets an empty domain.
        if (V8PTN_MGRID == info.getProcID().charValue()) {
            return "V8PTN";
        } else if (V8ROUTER_MGRID == info.getProcID().charValue()) {
            return "VMF";
        } else {
            return "";
        }
    }
}
