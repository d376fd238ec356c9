// Stand-in for the host platform's message-template service: the templates each device was given.
package standin.host;

import com.huawei.vmf.adapter.fservice.messagetemplet.service.MessageTempletIF;
import com.huawei.vmf.common.mediation.AdapterInfo;
import com.huawei.vmf.common.mediation.MessageTempletInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the session-check message templates of each device.
 */
public class MessageTempletStandIn implements MessageTempletIF
{
    private final Map<Integer, List<MessageTempletInfo>> templets = new ConcurrentHashMap<>();

    /**
     * @param devID device id
     * @param templet a session-check message for the device
     */
    public void addSessionCheckMessage(int devID, MessageTempletInfo templet)
    {
        templets.computeIfAbsent(devID, k -> new ArrayList<>()).add(templet);
    }

    @Override
    public List<MessageTempletInfo> getSessionCheckMessages(AdapterInfo adapterInfo)
    {
        return new ArrayList<>(templets.getOrDefault(adapterInfo.getDevID(), new ArrayList<>()));
    }
}
