package com.huawei.vmf.netconf.service;

/**
 * NETCONF configuration datastores an operation reads or writes.
 */
public enum TargetType
{
    /** running datastore */
    RDB("running"),
    /** candidate datastore */
    CDB("candidate"),
    /** startup datastore */
    STARTUP("startup"),
    /** a datastore given by url */
    URL("url"),
    /** a saved checkpoint, given by name */
    CHECKPOINT("checkpoint");

    /**
     * The element name written inside the tag, not the enum constant's name.
     */
    private final String node;

    TargetType(String node)
    {
        this.node = node;
    }

    /**
     * Builds the datastore element, e.g. &lt;target&gt;&lt;running/&gt;&lt;/target&gt;; URL and CHECKPOINT
     * carry the content, e.g. &lt;source&gt;&lt;url&gt;content&lt;/url&gt;&lt;/source&gt;.
     * 
     * @param content url or checkpoint name, unused by the other datastores
     * @param tag enclosing element, "target" or "source"
     * @return the element text
     */
    public String targetCommand(String content, String tag)
    {
        StringBuilder buf = new StringBuilder("<").append(tag).append('>');
        // Only URL and CHECKPOINT take content, and it is inserted as given. For example,
        // CHECKPOINT with "cp1" and "source" gives <source><checkpoint>cp1</checkpoint></source>.
        if (this == URL || this == CHECKPOINT)
        {
            buf.append('<').append(node).append('>').append(content).append("</").append(node).append('>');
        }
        else
        {
            buf.append('<').append(node).append("/>");
        }
        return buf.append("</").append(tag).append('>').toString();
    }
}
