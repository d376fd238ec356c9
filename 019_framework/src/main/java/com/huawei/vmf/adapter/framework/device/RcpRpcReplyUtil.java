package com.huawei.vmf.adapter.framework.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Helpers for NETCONF messages.
 */
public final class RcpRpcReplyUtil
{
    private RcpRpcReplyUtil()
    {
    }

    /**
     * Splits the configuration of an rpc (its config or filter) or the data of an rpc-reply into the
     * XML of each feature root, filed by feature name and virtual router.
     */
    public static void sortRpcOrRpcReplyContextByFeature(String rpcXml, int vrID,
        Map<String, Map<Integer, Collection<String>>> rspMap) throws VMFException
    {
        try
        {
            // A text that does not parse is reported as a VMFException, with the parse error as
            // the cause.
            Element message = DocumentHelper.parseText(rpcXml).getRootElement();
            for (Element root : content(message))
            {
                // Repeated calls for the same feature and virtual router add to the same list.
                // Virtual routers keep the order they first appeared in.
                rspMap.computeIfAbsent(root.getName(), k -> new LinkedHashMap<Integer, Collection<String>>())
                    .computeIfAbsent(vrID, k -> new ArrayList<String>()).add(root.asXML());
            }
        }
        catch (DocumentException e)
        {
            throw new VMFException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_SCHEMA_TRANSFORM_EXCEPTION,
                "not a NETCONF message", e);
        }
    }

    /**
     * @return the children of the first data, config or filter element, else those of the message
     */
    private static Collection<Element> content(Element message)
    {
        Element holder = find(message);
        // Without a data, config or filter element, the message's own children are taken as
        // feature roots.
        return (null == holder ? message : holder).elements();
    }

    private static Element find(Element element)
    {
        // Depth-first in document order, so a match nested in an earlier child wins over a later
        // sibling.
        for (Element child : element.elements())
        {
            // Only local names are compared; the namespace is not checked.
            if ("data".equals(child.getName()) || "config".equals(child.getName()) || "filter".equals(child.getName()))
            {
                return child;
            }
            Element inner = find(child);
            if (null != inner)
            {
                return inner;
            }
        }
        return null;
    }
}
