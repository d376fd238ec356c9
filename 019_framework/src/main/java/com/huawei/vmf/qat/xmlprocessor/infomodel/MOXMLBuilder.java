package com.huawei.vmf.qat.xmlprocessor.infomodel;

import com.huawei.vmf.common.schemaprocessor.infomodel.AttributeType;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.PropertyType;
import com.huawei.vmf.common.schemaprocessor.infomodel.Schema;
import com.huawei.vmf.common.tool.XmlUtil;
import com.huawei.vmf.qat.xmlprocessor.infomodel.impl.LightMOImpl;
import com.huawei.vmf.qat.xmlprocessor.util.XMLTools;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds LightMOs of the feature schemas and the values they hold.
 */
public class MOXMLBuilder
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MOXMLBuilder.class);

    /**
     * @return a new, empty MO of the type
     */
    public LightMO createMO(MOType moType)
    {
        return new LightMOImpl(moType);
    }

    /**
     * Gives the value a LightMO holds for the text of an attribute element; an absent element (null)
     * holds "".
     *
     * @param type the attribute
     * @param text the element text, null allowed
     * @return the value to hold
     */
    public String convertValue(AttributeType type, String text)
    {
        // Trimming drops the layout whitespace a pretty-printed reply puts around the text, e.g.
        // "\n    GE1\n" is held as "GE1"; an element that is present but empty also gives "".
        return null == text ? "" : text.trim();
    }

    /**
     * Reads the MOs of an XML file of the schema.
     *
     * @param path path of the file
     * @param schema the schema of its root element
     * @return the MOs, null when the file can't be read or its root is not the schema root
     */
    public LightMOTree buildMOXMLByURL(String path, Schema schema)
    {
        try
        {
            // The root element's name with a leading "/" is the xpath of a top MO type, e.g. root
            // element "ifm" is looked up as "/ifm".
            Element root = XmlUtil.newSAXReader().read(new File(path)).getRootElement();
            MOType rootType = schema.getMOType("/" + root.getName());
            // A root the schema doesn't know gives null rather than an exception; elements inside
            // it that the schema doesn't know are skipped, never refused.
            return null == rootType ? null : new LightMOTree(toMO(root, rootType, true));
        }
        catch (DocumentException e)
        {
            LOGGER.error("XML file can't be read", e);
            return null;
        }
    }

    /**
     * Reads the MOs of a type from XML data, such as the content of a reply to a get, which may hold
     * the root element of the schema at any depth.
     *
     * @param xml the data, elements without an enclosing element allowed
     * @param moType the MO type wanted
     * @param skipUnknown whether elements the schema doesn't know are skipped rather than refused
     * @return the MOs of the type in document order
     * @throws IllegalArgumentException when the data is no XML, or holds an unknown element and
     *         skipUnknown is false
     */
    public List<LightMO> createMos(String xml, MOType moType, boolean skipUnknown)
    {
        List<LightMO> mos = new ArrayList<LightMO>();
        // Null or blank data gives an empty list without parsing anything.
        if (null == xml || xml.trim().isEmpty())
        {
            return mos;
        }
        // The search runs on the schema root's name, so walk up from moType first; the MOs of
        // moType are then picked out of each root's tree.
        MOType rootType = moType;
        while (null != rootType.getParent())
        {
            rootType = rootType.getParent();
        }
        Element data;
        try
        {
            // The <data> wrapper gives the parser one document element, so several sibling
            // elements such as "<a/><b/>" parse; data that already has its own enclosing element
            // just sits one level deeper.
            data = XmlUtil.newSAXReader().read(new StringReader("<data>" + xml + "</data>")).getRootElement();
        }
        catch (DocumentException e)
        {
            throw new IllegalArgumentException("data is no XML", e);
        }
        List<Element> roots = new ArrayList<Element>();
        // Roots may sit at any depth, e.g. inside an rpc-reply and its data element.
        findElements(data, rootType.getName(), roots);
        for (Element root : roots)
        {
            // Each root gets its own tree; the result keeps the document order of the roots, then
            // the order getMOList gives within each tree.
            mos.addAll(new LightMOTree(toMO(root, rootType, skipUnknown)).getMOList(moType));
        }
        return mos;
    }

    /**
     * Writes the MO tree of an MO as XML from the schema root down, for a query with a subtree
     * filter: set attributes as elements with their values (empty ones select the attribute),
     * properties as XML attributes.
     *
     * @param mo an MO of the tree
     * @return the XML
     */
    public String parseMOToQueryXML(LightMO mo)
    {
        LightMO root = XMLTools.getRoot(mo);
        // An xpath "/a/b" gives the steps {"a", "b"}: "a" is the top element, "b" is nested in it,
        // and the root MO is written into "b". The xpath has to start with "/".
        String[] steps = root.getMOType().getXPath().substring(1).split("/");
        Element top = DocumentHelper.createElement(steps[0]);
        Element element = top;
        for (int i = 1; i < steps.length; i++)
        {
            element = element.addElement(steps[i]);
        }
        writeMO(root, element);
        // Returns the outermost element, so the XML holds the whole path down to the root MO.
        return top.asXML();
    }

    private LightMO toMO(Element element, MOType moType, boolean skipUnknown)
    {
        LightMO mo = new LightMOImpl(moType);
        readElement(mo, element, moType.getXPath(), skipUnknown);
        return mo;
    }

    /**
     * xpath is the schema path of this element; it is deeper than the MO type's xpath while
     * container elements inside the MO are read. XML attributes the schema doesn't know are
     * ignored whatever skipUnknown is.
     */
    private void readElement(LightMO mo, Element element, String xpath, boolean skipUnknown)
    {
        for (Attribute attr : element.attributes())
        {
            PropertyType propType = mo.getMOType().getPropType(xpath + "/" + attr.getName());
            if (null != propType)
            {
                mo.setPropertyValue(propType, attr.getValue());
            }
        }
        for (Element child : element.elements())
        {
            String childXpath = xpath + "/" + child.getName();
            // A child MO type is checked before an attribute type, so a path that is both is read
            // as a child MO.
            MOType childType = mo.getMOType().getDirectChildMOType(childXpath);
            AttributeType attrType = mo.getMOType().getAttrType(childXpath);
            if (null != childType)
            {
                mo.addChild(toMO(child, childType, skipUnknown));
            }
            else if (null != attrType)
            {
                // Values are keyed by the full xpath; a repeated element overwrites, so the last
                // one wins.
                mo.setAttributeValue(childXpath, convertValue(attrType, child.getText()));
            }
            else if (!child.elements().isEmpty())
            {
                // An unknown element with children is read as a container: its children go into
                // the same MO under the deeper path. An unknown leaf inside it is still refused
                // when skipUnknown is false.
                readElement(mo, child, childXpath, skipUnknown);
            }
            else if (!skipUnknown)
            {
                // Only an unknown leaf element is refused; with skipUnknown it is dropped without
                // a trace.
                throw new IllegalArgumentException("element unknown to the schema: " + childXpath);
            }
        }
    }

    /**
     * Depth first, in document order. The subtree of a match is not searched, so a root nested in
     * another root of the same name is read as part of the outer one. The <data> wrapper itself
     * matches if the root type is named "data".
     */
    private static void findElements(Element element, String name, List<Element> found)
    {
        if (element.getName().equals(name))
        {
            found.add(element);
            return;
        }
        for (Element child : element.elements())
        {
            findElements(child, name, found);
        }
    }

    /**
     * Writes properties as XML attributes first, then attribute elements, then child MOs. A null
     * value means unset and is left out; "" gives an empty element, which selects that attribute
     * in a subtree filter.
     */
    private static void writeMO(LightMO mo, Element element)
    {
        MOType moType = mo.getMOType();
        String xpath = moType.getXPath();
        for (PropertyType propType : moType.getPropTypeList())
        {
            // Only properties stored under the MO type's own xpath are found; setPropertyValue
            // keys them by the xpath of the element that owns them.
            String value = mo.getAttributeProperty(xpath, propType.getName());
            if (null != value)
            {
                element.addAttribute(propType.getName(), value);
            }
        }
        for (AttributeType attrType : moType.getAllAttributeTypeList())
        {
            String value = mo.getAttributeValue(attrType.getXPath());
            if (null != value)
            {
                // pathElement reuses container elements already made, so two attributes under
                // "/a/b/c" share one "c" element.
                pathElement(element, xpath, attrType.getXPath()).setText(value);
            }
        }
        for (MOType childType : moType.getDirectChildrenMOType())
        {
            String childXpath = childType.getXPath();
            // A child MO is placed in the element of its parent path, e.g. child xpath
            // "/a/b/ports/port" under MO "/a/b" goes into the container "ports".
            Element parent = pathElement(element, xpath, childXpath.substring(0, childXpath.lastIndexOf('/')));
            for (LightMO child : mo.getChildren(childXpath))
            {
                // Each child MO gets its own element named after its type, in the order the MO
                // holds the children.
                writeMO(child, parent.addElement(childType.getName()));
            }
        }
    }

    /**
     * toXpath has to be fromXpath itself or start with fromXpath + "/". From "/a/b" to "/a/b/c/d"
     * the steps are "c" then "d", each reused if present, else added; a toXpath no longer than
     * fromXpath returns element itself.
     */
    private static Element pathElement(Element element, String fromXpath, String toXpath)
    {
        Element current = element;
        if (toXpath.length() > fromXpath.length())
        {
            for (String step : toXpath.substring(fromXpath.length() + 1).split("/"))
            {
                Element next = current.element(step);
                current = null == next ? current.addElement(step) : next;
            }
        }
        return current;
    }
}
