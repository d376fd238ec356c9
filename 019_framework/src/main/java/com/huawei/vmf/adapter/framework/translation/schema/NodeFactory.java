/*
 * Wraps dom4j elements as INode views. parse reads each XML text and wraps its root element, and
 * of wraps a single element. Each Node keeps only its element and builds new wrappers for its
 * children on every getNodes or getNode call, so two calls never return the same node object.
 */
package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.framework.exception.SchemaTransformException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Makes nodes of XML texts.
 */
public final class NodeFactory
{
    private NodeFactory()
    {
    }

    /**
     * @param xmls XML texts, each one element
     * @return their root elements as nodes
     * @throws SchemaTransformException a text is no well-formed XML
     */
    public static List<INode> parse(Collection<String> xmls) throws SchemaTransformException
    {
        List<INode> nodes = new ArrayList<INode>();
        for (String xml : xmls)
        {
            try
            {
                // Only the root element of each text becomes a node; the first malformed text ends
                // the whole call, and nodes already made are dropped.
                nodes.add(of(DocumentHelper.parseText(xml).getRootElement()));
            }
            catch (DocumentException e)
            {
                throw new SchemaTransformException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_SCHEMA_TRANSFORM_EXCEPTION,
                    "not XML: " + xml, e);
            }
        }
        return nodes;
    }

    /**
     * @return the node of an element
     */
    public static INode of(Element element)
    {
        return new Node(element);
    }

    /**
     * Node over a dom4j element.
     */
    private static final class Node implements INode
    {
        private final Element element;

        Node(Element element)
        {
            this.element = element;
        }

        @Override
        public String getName()
        {
            return element.getName();
        }

        @Override
        public String getText()
        {
            // dom4j trims the text and folds inner runs of whitespace into single spaces, so text
            // that is all whitespace gives "".
            return element.getTextTrim();
        }

        @Override
        public List<INode> getNodes()
        {
            List<INode> nodes = new ArrayList<INode>();
            // The list is new on each call, so adding to it or removing from it leaves the element
            // unchanged.
            element.elements().forEach(e -> nodes.add(new Node(e)));
            return nodes;
        }

        @Override
        public INode getNode(String name)
        {
            // dom4j returns the first child element with this name, or null when there is none.
            Element child = element.element(name);
            return null == child ? null : new Node(child);
        }

        @Override
        public String toString()
        {
            return element.asXML();
        }
    }
}
