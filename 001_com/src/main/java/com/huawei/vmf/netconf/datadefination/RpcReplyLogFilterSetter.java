package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.service.IRpc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Names, per request, the reply nodes whose text must not reach the log (e.g. passwords).
 */
public final class RpcReplyLogFilterSetter
{
    private static final String MASK = "******";

    /**
     * Weak keys drop an entry once its request is no longer strongly referenced. The synchronized
     * wrapper serialises access from several threads.
     */
    private static final Map<OperationArg, List<String>> FILTERS =
        Collections.synchronizedMap(new WeakHashMap<OperationArg, List<String>>());

    private RpcReplyLogFilterSetter()
    {
    }

    /**
     * Masks the text of the named nodes when the reply to this request is logged.
     * 
     * @param arg the request
     * @param nodes local names of the nodes to mask
     */
    public static void addNodesFilter(OperationArg arg, List<String> nodes)
    {
        // Repeated calls append, so a node may be listed twice. Masking it again leaves the text
        // unchanged.
        FILTERS.computeIfAbsent(arg, k -> new ArrayList<String>()).addAll(nodes);
    }

    /**
     * The reply text as it may be logged: the text of each node named for the request replaced by
     * a mask.
     * 
     * @param rpc the request
     * @param reply the reply text
     * @return the text to log
     */
    public static String filterReply(IRpc rpc, String reply)
    {
        List<String> nodes = (rpc instanceof ReqCmd) ? FILTERS.get(((ReqCmd) rpc).getOperationArg()) : null;
        if (nodes == null || reply == null)
        {
            return reply;
        }
        String text = reply;
        for (String node : nodes)
        {
            // Keeps the start tag, with any prefix and attributes, and masks the text up to the
            // next '<'. For example <p:password a="1">abc</ becomes <p:password a="1">******</.
            // Self-closing tags do not match.
            text = text.replaceAll("(<([\\w.-]+:)?" + Pattern.quote(node) + "(\\s[^>]*)?>)[^<]*", "$1" + MASK);
        }
        return text;
    }
}
