package com.huawei.vmf.common.xmlfile;

import com.huawei.vmf.common.tool.XmlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;

/**
 * Reads XML files with dom4j (no DOCTYPE, no external entities) and selects their elements by
 * absolute element paths such as "/treeInfo/funcTree/funcnodes/funcnode".
 */
public class Dom4jProcessor
{
    /**
     * @param path path of the XML file
     * @return the document
     * @throws DocumentException when the file can't be read or is no well-formed XML
     */
    public Document getDocument(String path) throws DocumentException
    {
        // A new reader is made for each file. A file that declares a DOCTYPE can't be read.
        return XmlUtil.newSAXReader().read(new File(path));
    }

    /**
     * @param doc the document
     * @param xpath absolute element path, each step an element name
     * @return the elements on that path, in document order
     */
    public List<Node> selectNodes(Document doc, String xpath)
    {
        List<Node> found = new ArrayList<Node>();
        // The first character, the leading '/', is dropped, so "/a/b/c" gives the steps a, b and
        // c. Only plain element names work: no predicates, attributes or "//".
        String[] steps = xpath.substring(1).split("/");
        Element root = doc.getRootElement();
        // The first step must name the root element. Otherwise the result is empty.
        if (null != root && root.getName().equals(steps[0]))
        {
            // Matching starts at step 1 because step 0 was the root.
            collect(root, steps, 1, found);
        }
        return found;
    }

    /**
     * @param doc the document
     * @param xpath absolute element path
     * @return the first element on that path, null if none
     */
    public Node selectSingleNode(Document doc, String xpath)
    {
        List<Node> found = selectNodes(doc, xpath);
        return found.isEmpty() ? null : found.get(0);
    }

    private void collect(Element element, String[] steps, int step, List<Node> found)
    {
        // All steps matched, so this element is a result. The depth-first walk keeps document
        // order.
        if (step == steps.length)
        {
            found.add(element);
            return;
        }
        // Every child with that name is followed, so one path can match many elements.
        for (Element child : element.elements(steps[step]))
        {
            collect(child, steps, step + 1, found);
        }
    }
}
