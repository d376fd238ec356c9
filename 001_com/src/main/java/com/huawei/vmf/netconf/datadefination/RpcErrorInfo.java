/*
 * Reads one rpc-error element event by event from a StAX reader into five text fields, which stay
 * null for absent children. Only the tag and the message have getters; toString shows all five.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.BadMessageFormatException;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * One &lt;rpc-error&gt; of an rpc-reply: its type, tag, severity, path and message.
 */
public class RpcErrorInfo
{
    private String errType;

    private String errTag;

    private String errSeverity;

    private String errPath;

    private String errMsg;

    /**
     * Reads the rpc-error element the reader stands on, up to its end tag.
     * 
     * @param reader positioned on the &lt;rpc-error&gt; start element
     * @throws BadMessageFormatException the element is not well-formed
     */
    public RpcErrorInfo(XMLStreamReader reader) throws BadMessageFormatException
    {
        try
        {
            // The loop ends at the rpc-error end tag, leaving the reader there so the caller can
            // carry on with the next sibling. It also ends silently if input runs out first.
            while (reader.hasNext())
            {
                int event = reader.next();
                if (event == XMLStreamReader.END_ELEMENT && "rpc-error".equals(reader.getLocalName()))
                {
                    break;
                }
                // Text, whitespace and comments between children are skipped. Start elements are
                // matched by local name only, so any namespace prefix is ignored.
                if (event != XMLStreamReader.START_ELEMENT)
                {
                    continue;
                }
                // Children with other names, such as error-info, are not consumed whole. Their
                // nested start elements are tested too, so a nested element with a known name
                // would overwrite that field.
                String name = reader.getLocalName();
                if ("error-type".equals(name))
                {
                    // getElementText reads through the child's end tag, so the next call to next
                    // starts after it. A child holding nested elements makes it throw, which
                    // surfaces as BadMessageFormatException.
                    errType = reader.getElementText().trim();
                }
                else if ("error-tag".equals(name))
                {
                    errTag = reader.getElementText().trim();
                }
                else if ("error-severity".equals(name))
                {
                    errSeverity = reader.getElementText().trim();
                }
                else if ("error-path".equals(name))
                {
                    errPath = reader.getElementText().trim();
                }
                else if ("error-message".equals(name))
                {
                    errMsg = reader.getElementText().trim();
                }
            }
        }
        catch (XMLStreamException e)
        {
            // Wraps any StAX failure so callers deal only with the netconf exception type.
            throw new BadMessageFormatException("rpc-error is not illegal.", e);
        }
    }

    public String getErrTag()
    {
        return errTag;
    }

    public String getErrMsg()
    {
        return errMsg;
    }

    @Override
    public String toString()
    {
        return "RpcErrorInfo [type=" + errType + ", tag=" + errTag + ", severity=" + errSeverity + ", path="
            + errPath + ", message=" + errMsg + "]";
    }
}
