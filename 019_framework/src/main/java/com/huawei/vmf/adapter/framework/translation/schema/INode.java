package com.huawei.vmf.adapter.framework.translation.schema;

import java.util.List;

/**
 * An element of device configuration data: its name, text and child elements.
 */
public interface INode
{
    String getName();

    /**
     * @return the text of a leaf, empty for none
     */
    String getText();

    /**
     * Direct children only, in document order for nodes made by NodeFactory.
     */
    List<INode> getNodes();

    /**
     * @return the first child of the name, null when none
     */
    INode getNode(String name);
}
