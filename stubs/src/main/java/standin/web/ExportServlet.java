// Stand-in for the host's JSON-RPC front of the feature-table export (ExportFeatureDataService.saveAs).
package standin.web;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.vmf.qat.common.json.JSONRPCContextHolder;
import com.huawei.vmf.qat.online.business.config.ExportFeatureDataService;
import com.huawei.vmf.qat.online.service.web.SaveAsAction.ZoneInfo;
import com.huawei.vmf.qat.security.support.SessionDataHolder;
import com.huawei.vmf.qat.security.support.UserInfo;
import com.huawei.vmf.qat.service.cache.dao.SortInfo;
import com.huawei.vmf.qat.service.cache.dao.SortType;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.FrameForm;
import com.huawei.vmf.qat.service.domain.HistoryConditions;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Takes the export call as JSON (deviceForm, featureForm, frameForm, sortInfo {sorted, attrPath, sortType},
 * zoneInfo, historyConditions, lang, index), in the session of the request, with the token of its header "token"
 * and the user of its header "user" as the host's login gives them, and answers the result as JSON; a call without
 * the right is refused with 403.
 */
final class ExportServlet extends HttpServlet
{
    private static final long serialVersionUID = 1L;

    private static final ObjectMapper JSON = new ObjectMapper();

    private final transient ExportFeatureDataService service;

    ExportServlet(ExportFeatureDataService service)
    {
        this.service = service;
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        JsonNode call = JSON.readTree(request.getInputStream());
        JsonNode sort = call.path("sortInfo");
        JSONRPCContextHolder.setContext(request.getSession().getId(), request.getHeader("token"));
        SessionDataHolder.setUserInfo(null == request.getHeader("user") ? null : new UserInfo(request.getHeader("user")));
        try
        {
            Object result = service.saveAs(JSON.treeToValue(call.get("deviceForm"), DeviceForm.class),
                JSON.treeToValue(call.get("featureForm"), FeatureForm.class),
                JSON.treeToValue(call.path("frameForm"), FrameForm.class),
                new SortInfo(sort.path("sorted").asBoolean(), sort.path("attrPath").textValue(),
                    sort.hasNonNull("sortType") ? SortType.valueOf(sort.get("sortType").asText()) : null),
                JSON.treeToValue(call.path("zoneInfo"), ZoneInfo.class),
                JSON.treeToValue(call.get("historyConditions"), HistoryConditions.class), call.path("lang").asText(),
                call.path("index").asInt());
            response.setContentType("application/json;charset=UTF-8");
            JSON.writeValue(response.getOutputStream(), result);
        }
        catch (SecurityException e)
        {
            response.sendError(HttpServletResponse.SC_FORBIDDEN, e.getMessage());
        }
        finally
        {
            JSONRPCContextHolder.clear();
            SessionDataHolder.setUserInfo(null);
        }
    }
}
