/*
 * Reads a device's current configuration-change flow number over NETCONF. getDevFlowID first
 * probes connectivity, then builds a subtree filter into the flowContent field with
 * genFlowSyncContent. It sends that filter as a get, closes the client, and passes the reply text
 * to handleRpcReply, which cuts out the number between the curCfgChgFlowId tags. A failed probe, a
 * NetconfException during the get, an error reply or an unparsable number all yield -1. main holds
 * assertion-based self-checks that only take effect when assertions are enabled.
 */
package com.huawei.vmf.qat.persistence.syncdata.alone;

import com.huawei.vmf.netconf.datadefination.RspCmd;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.FilterType;
import com.huawei.vmf.netconf.service.INetconfClient;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.NetconfClientFactory;
import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.service.DevChange;

import org.slf4j.Logger;

public class GetSerialNumTask {
    private final String XML_ELEMENT_PREFIX = "<";
    private final String XML_ELEMENT_POSTFIX = ">";
    private final String SLASH = "/";
    private final String SERIAL_FEATURE_TAG = "cfg";
    private final String SERIAL_TAG = "cfgChgFlowId";
    private final String CUR_SERIAL_TAG = "curCfgChgFlowId";
    private final String SERIAL_XPATH = "/cfg/cfgChgFlowId";
    private Logger logger;
    /**
     * Filter text shared by two methods: genFlowSyncContent overwrites it and getDevFlowID sends
     * it. It is empty until the first generation, and concurrent calls on one instance would share
     * it.
     */
    private String flowContent;

    public GetSerialNumTask() {
        this.logger = RunLogger.getRunLogger();
        this.flowContent = "";
    }
    
    /**
     * Self-check driver where each assert runs only under -ea. The closing block tells the two
     * modes apart: with assertions on, assert false throws an AssertionError, which is caught as a
     * Throwable and prints success; with them off, execution falls through to the hint message.
     */
    public static void main(String[] _args) throws Exception{
        GetSerialNumTask g = new GetSerialNumTask();
        g.genFlowSyncContent();
        assert g.flowContent.equals("<cfg xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\" ><cfgChgFlowId>"
                + "<curCfgChgFlowId/></cfgChgFlowId></cfg>");
        
        // Sample reply whose curCfgChgFlowId is 532, the value handleRpcReply is expected to
        // return below.
        String FlowContent = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rpc-reply message-id=\"1\" xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\" "
                + "flow-id=\"410\" hwcontext=\"\"><data><cfg xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\">"
                + "<cfgChgFlowId><curCfgChgFlowId>532</curCfgChgFlowId></cfgChgFlowId></cfg></data></rpc-reply>";
        IRpcReply _flowReply = new RspCmd(FlowContent);

        GetSerialNumTask task = new GetSerialNumTask();
        DevChange.DevInfo dev = new DevChange.DevInfo(new DevChange.DevIdentify("", 0), "", "");
        // Asserts that getDevFlowID returns -1 instead of throwing for a device built from empty
        // identity fields.
        assert -1 == task.getDevFlowID(dev);
        
        int iFlowID = task.handleRpcReply(_flowReply.getContent());
        assert iFlowID == 532;
        // Regenerating after parsing shows that handleRpcReply leaves flowContent alone and that
        // the filter text is identical on every call.
        task.genFlowSyncContent();
        assert task.flowContent.equals("<cfg xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\" ><cfgChgFlowId>"
                + "<curCfgChgFlowId/></cfgChgFlowId></cfg>");
        
        try{
            assert false;
            System.out.println("please add -ea option to VM argument!");
        }catch(Throwable ee){
            System.out.println("success!");
        }

    }

    /**
     * Returns the device's flow number or -1, so callers cannot tell which of the failure paths
     * occurred.
     */
    public int getDevFlowID(DevChange.DevInfo dev) {
        this.logger.info("DBCache getDevFlowID, devIP=" + dev.devIdentify.getIp());

        try {
            this.logger.info("DBCache getDevFlowID testConnective,devIP="
                    + dev.devIdentify.getIp());

            // Any nonzero probe result or exception returns before a client is opened, so nothing
            // needs closing on these paths.
            int ret = NetconfClientFactory.testConnective(
                    dev.devIdentify.getIp(), null);

            if (0 != ret) {
                this.logger
                        .error("Get FlowID failed, device netconf protocol is not connected. DEV:"
                                + dev);
                return -1;
            }
            this.logger.info("DBCache getDevFlowID testConnective end,devIP="
                    + dev.devIdentify.getIp());
        } catch (Exception e) {
            this.logger.error("Get FlowID error, testConnective exception. " + e + ", Dev: " + dev);

            return -1;
        }

        // The client is opened only after the probe succeeds and is closed in the finally below,
        // whether or not the get succeeds.
        INetconfClient client = NetconfClientFactory.getNetconfClient("SyncData", dev.devIdentify.getIp(), true,
                null);

        IRpcReply rpcReply = null;
        try {
            // The filter must be regenerated before the get because client.get reads it from
            // flowContent; the same string is passed as both filter arguments.
            genFlowSyncContent();
            rpcReply = client.get(FilterType.SUBTREE, this.flowContent, this.flowContent, false);
        } catch (NetconfException e) {
            this.logger.error("getDevFlowID error, deploy get flow packet to device exception: " + e + ", Dev: " + dev);
            e.printStackTrace();
        } finally {
            NetconfClientFactory.close(client);
        }

        if (null == rpcReply) {
            this.logger.error("getDevFlowID error, rpcReply is null, DEV: " + dev);
            return -1;
        }

        if (rpcReply.isOK()) {

            int flowId;
            try {
                // A missing tag or a non-numeric value surfaces as a RuntimeException here and
                // becomes -1.
                flowId = handleRpcReply(rpcReply.getContent());
            } catch (RuntimeException e) {
                this.logger.error("getDevFlowID error, cannot read flow id from reply: " + e + ", Dev: " + dev);
                return -1;
            }

            this.logger.info("DBCache getDevFlowID end, devIP=" + dev.devIdentify.getIp());

            return flowId;
        }

        // Only the first error entry of the reply is reported.
        this.logger.error("getDevFlowID error, repReply return error info:{}"
                        + rpcReply.getErrorInfos().iterator().next().getErrMsg().toString() + ", Dev: " + dev);
        return -1;

    }

    /**
     * Wraps the argument in angle brackets, so "/cfg" becomes "</cfg>". Callers supply any leading
     * slash or attributes themselves.
     */
    private String addFix(String string) {
        return new StringBuilder().append("<").append(string).append(">").toString();
    }

    /**
     * Builds the subtree filter by concatenation: a cfg root with namespace and version
     * attributes, a cfgChgFlowId child, and an empty curCfgChgFlowId leaf that selects that value
     * in the reply. main asserts the exact resulting text.
     */
    private void genFlowSyncContent() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.addFix(new StringBuilder().append("cfg").append(
                " xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\" ").toString()));
        buffer.append(this.addFix("cfgChgFlowId"));
        buffer.append('<').append("curCfgChgFlowId").append('/').append('>');
        buffer.append(this.addFix(new StringBuilder().append("/").append("cfgChgFlowId").toString()));
        buffer.append(this.addFix(new StringBuilder().append("/").append("cfg").toString()));
        this.flowContent = buffer.toString();
    }

    @SuppressWarnings("unused")
    private String getFlowContent() {
        return this.flowContent;
    }

    /**
     * For example, ...<curCfgChgFlowId>532</curCfgChgFlowId>... gives 532, using the first
     * occurrence of each tag. A missing tag produces an out-of-range substring or an unparsable
     * value, and an empty value makes parseInt throw NumberFormatException; all of these are
     * RuntimeExceptions, which the caller catches.
     */
    private int handleRpcReply(String content) {
        // 取出回复中<curCfgChgFlowId>与</curCfgChgFlowId>之间的流水号
        String strFlowId = content.substring(
                content.indexOf("<curCfgChgFlowId>") + "<curCfgChgFlowId>".length(),
                content.indexOf("</curCfgChgFlowId>"));
        return Integer.parseInt(strFlowId);
    }

}
