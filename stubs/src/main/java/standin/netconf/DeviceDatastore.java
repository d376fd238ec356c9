// Stand-in for a network device: the subtree filter and edit-config rules of its NETCONF datastore (RFC 6241).
package standin.netconf;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Filter and edit on a datastore held as the children of a dom4j element. Without a schema, an
 * element whose first child is a leaf is taken as a list entry keyed by that leaf (YANG encodes
 * list keys first); other elements match by name.
 */
final class DeviceDatastore
{
    private DeviceDatastore()
    {
    }

    /**
     * Adds to result a copy of the parts of the datastore the subtree filter selects.
     * 
     * @param store the datastore
     * @param filter the filter element, its children are the top-level selections
     * @param result receives the selected parts
     */
    static void filter(Element store, Element filter, Element result)
    {
        for (Element selection : filter.elements())
        {
            for (Element data : store.elements())
            {
                Element selected = sameName(selection, data) ? select(data, selection) : null;
                if (selected != null)
                {
                    result.add(selected);
                }
            }
        }
    }

    /**
     * Applies the config of an edit-config to the datastore.
     * 
     * @param store the datastore, changed in place
     * @param config the config element
     * @param defaultOperation merge, replace or none
     * @throws RpcError an operation failed (data-exists, data-missing)
     */
    static void edit(Element store, Element config, String defaultOperation) throws RpcError
    {
        for (Element change : config.elements())
        {
            apply(store, change, defaultOperation);
        }
    }

    /**
     * Adds to result what changed from old to now among the children of two elements of the same name: an element
     * only now there is created, one only then there deleted, a changed list entry or leaf modified, each copy
     * marked with the attribute difference (create, modify, delete); a changed container
     * holds its changed children.
     *
     * @param old the element then
     * @param now the element now
     * @param result receives the changes
     */
    static void diff(Element old, Element now, Element result)
    {
        for (Element child : now.elements())
        {
            Element before = findEntry(old, child);
            if (before == null)
            {
                result.add(marked(child, "create"));
            }
            else if (!before.asXML().equals(child.asXML()))
            {
                List<Element> children = child.elements();
                if (children.isEmpty() || children.get(0).elements().isEmpty())
                {
                    result.add(marked(child, "modify"));
                }
                else
                {
                    Element container = shallowCopy(child);
                    diff(before, child, container);
                    result.add(container);
                }
            }
        }
        for (Element child : old.elements())
        {
            if (findEntry(now, child) == null)
            {
                result.add(marked(child, "delete"));
            }
        }
    }

    private static Element marked(Element element, String difference)
    {
        Element copy = element.createCopy();
        copy.addAttribute("difference", difference);
        return copy;
    }

    /**
     * The parts of data the filter node selects, or null when a content match fails.
     */
    private static Element select(Element data, Element filter)
    {
        // Filter attributes are never compared here, whereas RFC 6241 lets an attribute match
        // expression narrow the selection.
        if (filter.elements().isEmpty())
        {
            String text = filter.getTextTrim();
            return (text.isEmpty() || text.equals(data.getTextTrim())) ? data.createCopy() : null;
        }
        List<Element> contentMatches = new ArrayList<Element>();
        List<Element> selections = new ArrayList<Element>();
        for (Element child : filter.elements())
        {
            (isContentMatch(child) ? contentMatches : selections).add(child);
        }
        for (Element match : contentMatches)
        {
            if (find(data, match, true) == null)
            {
                return null;
            }
        }
        if (selections.isEmpty())
        {
            return data.createCopy();
        }
        Element result = shallowCopy(data);
        for (Element child : data.elements())
        {
            if (find(contentMatches, child) != null)
            {
                result.add(child.createCopy());
                continue;
            }
            Element selected = null;
            for (Element selection : selections)
            {
                if (selected == null && sameName(selection, child))
                {
                    selected = select(child, selection);
                }
            }
            if (selected != null)
            {
                result.add(selected);
            }
        }
        return result;
    }

    private static void apply(Element parent, Element change, String inherited) throws RpcError
    {
        String operation = operation(change, inherited);
        Element existing = findEntry(parent, change);
        if ("create".equals(operation) && existing != null)
        {
            throw new RpcError("application", "data-exists", change.getName() + " exists already");
        }
        if ("delete".equals(operation) && existing == null)
        {
            throw new RpcError("application", "data-missing", change.getName() + " does not exist");
        }
        if ("none".equals(operation) && existing == null)
        {
            throw new RpcError("application", "data-missing", change.getName() + " does not exist");
        }
        if ("create".equals(operation) || "delete".equals(operation) || "remove".equals(operation)
            || "replace".equals(operation) || existing == null)
        {
            if (existing != null)
            {
                parent.remove(existing);
            }
            if ("merge".equals(operation) && !change.elements().isEmpty())
            {
                // a new entry merges its children one by one: same-key siblings of one edit make one entry, and
                // what a nested delete or remove names is not created
                existing = clean(shallowCopy(change));
                parent.add(existing);
            }
            else
            {
                if (!"delete".equals(operation) && !"remove".equals(operation))
                {
                    parent.add(clean(change.createCopy()));
                }
                return;
            }
        }
        if (change.elements().isEmpty())
        {
            if ("merge".equals(operation))
            {
                existing.setText(change.getText());
            }
            return;
        }
        for (Element child : change.elements())
        {
            apply(existing, child, operation);
        }
    }

    /**
     * The operation attribute (base namespace or none), else the inherited operation.
     */
    private static String operation(Element change, String inherited)
    {
        for (Attribute attribute : change.attributes())
        {
            if (isOperation(attribute))
            {
                return attribute.getValue();
            }
        }
        return inherited;
    }

    private static boolean isOperation(Attribute attribute)
    {
        String namespace = attribute.getNamespaceURI();
        // An operation attribute with no namespace is applied too, though RFC 6241 defines it only
        // in the base namespace.
        return "operation".equals(attribute.getName())
            && (namespace.isEmpty() || NetconfDeviceStandIn.BASE_NS.equals(namespace));
    }

    /**
     * Removes the operation attributes of the element and its descendants.
     */
    private static Element clean(Element element)
    {
        for (Attribute attribute : new ArrayList<Attribute>(element.attributes()))
        {
            if (isOperation(attribute))
            {
                element.remove(attribute);
            }
        }
        for (Element child : element.elements())
        {
            clean(child);
        }
        return element;
    }

    /**
     * The child of parent that the change addresses: same name and, for a list entry, same key.
     */
    private static Element findEntry(Element parent, Element change)
    {
        List<Element> children = change.elements();
        // Only the first leaf is compared, so entries of a list with a compound key match on their
        // first key alone, where a YANG-aware server compares every key.
        Element key = (children.isEmpty() || !children.get(0).elements().isEmpty()) ? null : children.get(0);
        for (Element candidate : parent.elements())
        {
            if (sameName(change, candidate) && (key == null || find(candidate, key, true) != null))
            {
                return candidate;
            }
        }
        return null;
    }

    /**
     * A child of parent with the node's name (and text, if withText).
     */
    private static Element find(Element parent, Element node, boolean withText)
    {
        for (Element child : parent.elements())
        {
            if (sameName(node, child) && (!withText || node.getTextTrim().equals(child.getTextTrim())))
            {
                return child;
            }
        }
        return null;
    }

    private static Element find(List<Element> filters, Element data)
    {
        for (Element filter : filters)
        {
            if (sameName(filter, data))
            {
                return filter;
            }
        }
        return null;
    }

    private static boolean isContentMatch(Element filter)
    {
        return filter.elements().isEmpty() && !filter.getTextTrim().isEmpty();
    }

    /**
     * Same local name, and same namespace where the filter names one.
     */
    private static boolean sameName(Element filter, Element data)
    {
        String namespace = filter.getNamespaceURI();
        return filter.getName().equals(data.getName())
            && (namespace.isEmpty() || namespace.equals(data.getNamespaceURI()));
    }

    private static Element shallowCopy(Element element)
    {
        Element copy = DocumentHelper.createElement(element.getQName());
        for (Attribute attribute : element.attributes())
        {
            copy.addAttribute(attribute.getQName(), attribute.getValue());
        }
        return copy;
    }
}
