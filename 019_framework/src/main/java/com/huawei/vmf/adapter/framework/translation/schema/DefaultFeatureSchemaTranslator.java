package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;
import com.huawei.vmf.adapter.framework.dao.SQLHelper;
import com.huawei.vmf.adapter.framework.exception.SchemaTransformException;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

/**
 * The schema of a feature built from its MO types: the feature's root element (its root name) holds
 * an element per MO named by its type, whose first leaf "id" carries the key (the key properties but
 * the device ID, joined by "|"), then a leaf per set property; child MOs sit inside an element named
 * by their collection property. A deleted MO is sent with operation "remove", a modified one with
 * its changed properties only.
 */
public class DefaultFeatureSchemaTranslator implements IFeatureSchemaTranslator
{
    /**
     * Namespace of the feature data.
     */
    public static final String NAMESPACE = "urn:vmf:adapter";

    /**
     * Namespace of the "operation" attribute that marks a removed MO.
     */
    private static final String NETCONF_NS = "urn:ietf:params:xml:ns:netconf:base:1.0";

    private static final String ID = "id";

    /**
     * Shared by all features, keyed by simple name. A second class with the same simple name is
     * not registered.
     */
    private static final Map<String, Class<?>> KNOWN_TYPES = new ConcurrentHashMap<String, Class<?>>();

    private final FeatureName feature;

    public DefaultFeatureSchemaTranslator(FeatureName feature)
    {
        this.feature = feature;
        // Registers the feature's top types and their child types, so decoding can find them by
        // element name.
        MOAdditionalInfoMgr.getInstance().getFeatureTopMoClasses(feature).forEach(DefaultFeatureSchemaTranslator::know);
    }

    /**
     * Makes an MO type (and its child MO types) known for decoding.
     */
    static void know(Class<?> type)
    {
        // Only a newly added type is walked. This stops recursion between MO types that hold each
        // other.
        if (null == KNOWN_TYPES.putIfAbsent(type.getSimpleName(), type))
        {
            ReflectHelper rh = ReflectHelper.getInstance();
            for (String name : rh.getPropertyNames(type))
            {
                Class<?> element = rh.getElementType(type, name);
                if (null != element && VmfMO.class.isAssignableFrom(element))
                {
                    know(element);
                }
            }
        }
    }

    /**
     * @return the root element of the feature
     */
    public Element createRoot()
    {
        return DocumentHelper.createElement(QName.get(feature.getFeatureRootName(), NAMESPACE));
    }

    private static Element add(Element parent, String name)
    {
        return parent.addElement(QName.get(name, NAMESPACE));
    }

    @Override
    public ReqMsg encode(Map<Class<? extends VmfMO>, Collection<VmfMO>> mos, DefaultSchemaTranslationContext context)
    {
        // The virtual router ID is 0 when the context has none.
        return new ReqMsg(null == context.getVrID() ? 0 : context.getVrID(), encodeElement(mos, context).asXML());
    }

    @Override
    public INode encodeNode(Map<Class<? extends VmfMO>, Collection<VmfMO>> mos, DefaultSchemaTranslationContext context)
    {
        return NodeFactory.of(encodeElement(mos, context));
    }

    private Element encodeElement(Map<Class<? extends VmfMO>, Collection<VmfMO>> mos, DefaultSchemaTranslationContext context)
    {
        Element root = createRoot();
        List<VmfMO> all = new ArrayList<VmfMO>();
        // MOs of all types are merged; the map keys are not used.
        mos.values().forEach(all::addAll);
        encodeMos(root, all, context.getContext());
        return root;
    }

    /**
     * Adds the elements of MOs to the root: an MO that another of them holds (as its element writes it) only inside
     * that one, an MO of a type a top MO type holds inside the path of its holders (where it gives their keys).
     */
    public void encodeMos(Element root, Collection<VmfMO> mos, Context context)
    {
        // First collects the MOs written inside another MO's element, so they are not written a
        // second time at the top.
        Set<VmfMO> held = new HashSet<VmfMO>();
        mos.forEach(mo -> addHeld(mo, context, held));
        for (VmfMO mo : mos)
        {
            if (!held.contains(mo))
            {
                // If the holder path has an incomplete key, null comes back and the MO goes under
                // the root.
                Element parent = holderOf(root, mo, holders(mo.getClass()), false);
                encodeMo(null == parent ? root : parent, mo, context);
            }
        }
    }

    /**
     * Adds to held the MOs the element of an MO writes inside it.
     */
    private static void addHeld(VmfMO mo, Context context, Set<VmfMO> held)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        for (String name : writtenNames(mo, context))
        {
            Object value = rh.hasProperty(mo.getClass(), name) ? rh.getPropertyValue(mo, name) : null;
            // A single value is wrapped. A null value gives a null item, which the instanceof test
            // skips.
            for (Object item : value instanceof Collection ? (Collection<?>) value : Collections.singleton(value))
            {
                // add() is false for an MO already seen, which stops recursion on cycles.
                if (item instanceof VmfMO && held.add((VmfMO) item))
                {
                    addHeld((VmfMO) item, context, held);
                }
            }
        }
    }

    /**
     * @return the change record of the MO's type in the context, else in the task's whole context of a per-device one
     *         (an MO held by a changed one may be changed by another per-device context of the task)
     */
    @SuppressWarnings("unchecked")
    private static IMOChangeRecord<VmfMO> recordOf(VmfMO mo, Context context)
    {
        IMOChangeRecord<VmfMO> record = null == context ? null
            : (IMOChangeRecord<VmfMO>) context.getAllChanges().get(mo.getClass());
        Context total = context instanceof NestingContext ? ((NestingContext) context).getTotalContext() : null;
        // The context's own record comes first. The task-wide context is consulted only when this
        // one has no record of the type.
        return null == record && null != total ? (IMOChangeRecord<VmfMO>) total.getAllChanges().get(mo.getClass()) : record;
    }

    /**
     * @return the properties the element of an MO writes: none for a removed one, the changed ones for a modified
     *         one, else all
     */
    private static Collection<String> writtenNames(VmfMO mo, Context context)
    {
        IMOChangeRecord<VmfMO> record = recordOf(mo, context);
        if (null != record && record.isDeleted(mo))
        {
            return Collections.emptyList();
        }
        // An MO both created and modified writes all properties. One only modified writes just the
        // changed ones.
        return null != record && record.isModified(mo) && !record.isCreated(mo)
            ? record.getAllPropertyChanges(mo).keySet() : ReflectHelper.getInstance().getPropertyNames(mo.getClass());
    }

    /**
     * Adds the element of an MO; the context's change record of its type says whether it is removed or
     * which properties changed.
     */
    public static void encodeMo(Element parent, VmfMO mo, Context context)
    {
        know(mo.getClass());
        IMOChangeRecord<VmfMO> record = recordOf(mo, context);
        Element element = add(parent, mo.getClass().getSimpleName());
        // The id leaf is written first and always, removed MOs included, so the entry can be
        // identified.
        add(element, ID).setText(keyOf(mo));
        if (null != record && record.isDeleted(mo))
        {
            // A removed MO carries only its id leaf and the NETCONF remove operation.
            element.addAttribute(QName.get("operation", Namespace.get("nc", NETCONF_NS)), "remove");
            return;
        }
        ReflectHelper rh = ReflectHelper.getInstance();
        for (String name : writtenNames(mo, context))
        {
            // devID is never written as a leaf; keyOf leaves it out of the id too.
            Object value = rh.hasProperty(mo.getClass(), name) && !"devID".equals(name) ? rh.getPropertyValue(mo, name) : null;
            if (value instanceof VmfMO)
            {
                encodeMo(add(element, name), (VmfMO) value, context);
            }
            else if (value instanceof Collection)
            {
                // The holder element is made on the first MO item, so an empty collection writes
                // nothing. All MO items share it, while each scalar item gets its own element
                // named by the property.
                Element holder = null;
                for (Object item : (Collection<?>) value)
                {
                    if (item instanceof VmfMO)
                    {
                        holder = null == holder ? add(element, name) : holder;
                        encodeMo(holder, (VmfMO) item, context);
                    }
                    else if (null != item)
                    {
                        add(element, name).setText(text(item));
                    }
                }
            }
            else if (null != value && !(value instanceof Map)
                && !MOAdditionalInfoMgr.getInstance().isInvalidPropertyValue(mo.getClass(), name, value))
            {
                add(element, name).setText(text(value));
            }
        }
    }

    /**
     * Adds to a subtree filter the selection of an MO, unless it is there: its entry when asked by key or its key is
     * complete, else every entry of its type.
     */
    public static void select(Element root, VmfMO mo, boolean byKey)
    {
        know(mo.getClass());
        // Entries are reused, so selecting the same MO twice adds no duplicate.
        entry(root, mo.getClass().getSimpleName(), byKey || isComplete(mo) ? keyOf(mo) : null, true);
    }

    /**
     * @return the element of a type with the id leaf (none when null) in the parent: the one there when reused, else
     *         a new one
     */
    private static Element entry(Element parent, String name, String id, boolean reuse)
    {
        // Without reuse nothing is searched and a new element is always added.
        for (Element element : reuse ? parent.elements(QName.get(name, NAMESPACE)) : new ArrayList<Element>())
        {
            Element leaf = element.element(QName.get(ID, NAMESPACE));
            // A null id matches only an element with no id leaf. Otherwise the leaf text must
            // equal the id.
            if (null == id ? null == leaf : null != leaf && id.equals(leaf.getText()))
            {
                return element;
            }
        }
        Element element = add(parent, name);
        if (null != id)
        {
            add(element, ID).setText(id);
        }
        return element;
    }

    /**
     * @return whether the MO sets each of its key properties
     */
    public static boolean isComplete(VmfMO mo)
    {
        boolean complete = true;
        for (String name : SQLHelper.getIdentifierPropertyName(mo.getClass(), null))
        {
            complete &= null != ReflectHelper.getInstance().getPropertyValue(mo, name);
        }
        return complete;
    }

    /**
     * @return the holders of a type from a top MO type of the feature down, each its type and the property holding
     *         the next; empty for a top type or a type no top type holds
     */
    public Deque<Object[]> holders(Class<?> type)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        List<Class<? extends VmfMO>> tops = MOAdditionalInfoMgr.getInstance().getFeatureTopMoClasses(feature);
        Map<Class<?>, Object[]> holder = new HashMap<Class<?>, Object[]>();
        // Top types map to null to mark the start of a path. Breadth-first order gives each type
        // the first holder found, which is the shortest path from a top.
        tops.forEach(top -> holder.put(top, null));
        Deque<Class<?>> types = new ArrayDeque<Class<?>>(tops);
        while (!types.isEmpty())
        {
            Class<?> parent = types.poll();
            for (String name : rh.getPropertyNames(parent))
            {
                // Both single MO properties and collections of MOs lead to held types.
                Class<?> element = null == rh.getElementType(parent, name) ? rh.getPropertyType(parent, name)
                    : rh.getElementType(parent, name);
                // containsKey keeps a type's first holder and stops cycles.
                if (null != element && VmfMO.class.isAssignableFrom(element) && !holder.containsKey(element))
                {
                    holder.put(element, new Object[] {parent, name});
                    types.add(element);
                }
            }
        }
        Deque<Object[]> path = new ArrayDeque<Object[]>();
        // Walks up from the type and pushes each step, so the path starts at the top. For example,
        // if top A holds B in "bs" and B holds C in "cs", holders(C) is [{A,"bs"}, {B,"cs"}].
        for (Object[] step = holder.get(type); null != step; step = holder.get(step[0]))
        {
            path.push(step);
        }
        return path;
    }

    /**
     * @return the element a held MO goes into: the path of its holders from the root, each entry by the key the MO
     *         gives it; where the MO gives no complete key, every entry (by its id) for a selection, else null; an
     *         MO goes into the path already there
     */
    public static Element holderOf(Element root, VmfMO mo, Deque<Object[]> holders, boolean selection)
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        Element at = root;
        for (Object[] step : holders)
        {
            // A blank holder gets only the key values the MO shares with it by property name.
            VmfMO holder = (VmfMO) rh.newInstance((Class<?>) step[0]);
            for (String name : SQLHelper.getIdentifierPropertyName(holder.getClass(), null))
            {
                if (rh.hasProperty(mo.getClass(), name))
                {
                    rh.setPropertyValue(holder, name, rh.getPropertyValue(mo, name));
                }
            }
            // In a selection, a holder with an incomplete key is still entered, with an id leaf of
            // "".
            if (!selection && !isComplete(holder))
            {
                return null;
            }
            Element element =
                entry(at, holder.getClass().getSimpleName(), isComplete(holder) ? keyOf(holder) : "", true);
            Element held = element.element(QName.get((String) step[1], NAMESPACE));
            // An existing element for the holding property is reused, so MOs under the same holder
            // share it.
            at = null == held ? add(element, (String) step[1]) : held;
        }
        return at;
    }

    private static String text(Object value)
    {
        // Enums are written by name, dates as epoch milliseconds, and anything else through
        // String.valueOf.
        return value instanceof Enum ? ((Enum<?>) value).name() : value instanceof Date
            ? String.valueOf(((Date) value).getTime()) : String.valueOf(value);
    }

    /**
     * @return the key values of an MO but its device ID, joined by "|"
     */
    public static String keyOf(VmfMO mo)
    {
        StringJoiner key = new StringJoiner("|");
        for (String name : SQLHelper.getIdentifierPropertyName(mo.getClass(), null))
        {
            if (!"devID".equals(name))
            {
                // A null key value is written as "null", which decodeKey then skips. Key values
                // "a" and 3 give "a|3".
                key.add(String.valueOf(ReflectHelper.getInstance().getPropertyValue(mo, name)));
            }
        }
        return key.toString();
    }

    @Override
    public void decode(Collection<INode> nodes, QuerySchemaTranslatorContext context) throws SchemaTransformException
    {
        decode(nodes, context, null);
    }

    @Override
    public void decode(Collection<INode> nodes, QuerySchemaTranslatorContext context, String filterFlag)
        throws SchemaTransformException
    {
        for (INode root : nodes)
        {
            for (INode node : root.getNodes())
            {
                // Only direct children of each root are decoded, and only those named by a known
                // type. A filterFlag limits this to the one type name.
                Class<?> type = KNOWN_TYPES.get(node.getName());
                if (null != type && (null == filterFlag || filterFlag.equals(node.getName())))
                {
                    decodeMo(node, type, context);
                }
            }
        }
    }

    private static VmfMO decodeMo(INode node, Class<?> type, QuerySchemaTranslatorContext context)
        throws SchemaTransformException
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        final VmfMO mo = (VmfMO) rh.newInstance(type);
        mo.setDevID(context.getDevID());
        mo.setVrID(context.getVrID());
        Map<String, List<Object>> values = new LinkedHashMap<String, List<Object>>();
        String id = null;
        for (INode child : node.getNodes())
        {
            // The first id leaf is the one kept.
            id = null == id && ID.equals(child.getName()) ? child.getText() : id;
            Class<?> propertyType = rh.getPropertyType(type, child.getName());
            // Leaves with no matching property are skipped. This includes id when the MO has no id
            // property.
            if (null == propertyType)
            {
                continue;
            }
            List<Object> list = values.computeIfAbsent(child.getName(), k -> new ArrayList<Object>());
            Class<?> element = rh.getElementType(type, child.getName());
            if (VmfMO.class.isAssignableFrom(propertyType) || null != element && VmfMO.class.isAssignableFrom(element))
            {
                for (INode item : child.getNodes())
                {
                    Class<?> itemType = KNOWN_TYPES.get(item.getName());
                    // An item's type comes from its element name when known, otherwise from the
                    // declared element type.
                    list.add(decodeMo(item, null == itemType ? element : itemType, context));
                }
            }
            else
            {
                // Scalars in a collection are converted by the element type.
                list.add(value(child.getText(), Collection.class.isAssignableFrom(propertyType) ? element : propertyType));
            }
        }
        values.forEach((name, list) -> {
            Class<?> propertyType = rh.getPropertyType(type, name);
            // A single property takes the first value, or null when there is none. Set properties
            // get an order-keeping set, and other collections get the list.
            rh.setPropertyValue(mo, name, !Collection.class.isAssignableFrom(propertyType) ? list.isEmpty() ? null
                : list.get(0) : Set.class.isAssignableFrom(propertyType) ? new LinkedHashSet<Object>(list) : list);
        });
        // Runs after the leaves are set, so a key leaf wins over the id.
        decodeKey(mo, id);
        VmfMO cached = context.getDecodeCache(mo);
        if (null != cached)
        {
            // Only properties that came as leaves are copied onto the cached MO. Values set only
            // from the id are not copied.
            values.keySet().forEach(name -> rh.setPropertyValue(cached, name, rh.getPropertyValue(mo, name)));
        }
        VmfMO result = null == cached ? mo : cached;
        context.addQueryResult(result);
        return result;
    }

    /**
     * Gives the key properties the MO has no leaf for the values its "id" leaf carries (as keyOf joins them).
     */
    private static void decodeKey(VmfMO mo, String id) throws SchemaTransformException
    {
        ReflectHelper rh = ReflectHelper.getInstance();
        List<String> names = new ArrayList<String>(Arrays.asList(SQLHelper.getIdentifierPropertyName(mo.getClass(), null)));
        names.remove("devID");
        // The limit of -1 keeps trailing empty parts, so "a|" splits in two. If the count of parts
        // differs from the number of key properties, nothing is set.
        String[] keys = null == id ? new String[0] : id.split("\\|", -1);
        for (int i = 0; keys.length == names.size() && i < keys.length; i++)
        {
            // "null" is what keyOf writes for a null value, so the property stays unset.
            if (null == rh.getPropertyValue(mo, names.get(i)) && !"null".equals(keys[i]))
            {
                rh.setPropertyValue(mo, names.get(i), value(keys[i], rh.getPropertyType(mo.getClass(), names.get(i))));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object value(String text, Class<?> type) throws SchemaTransformException
    {
        try
        {
            // A null type, String or Object keeps the text as it is.
            if (null == type || String.class == type || Object.class == type)
            {
                return text;
            }
            if (Integer.class == type || int.class == type)
            {
                return Integer.valueOf(text);
            }
            if (Long.class == type || long.class == type)
            {
                return Long.valueOf(text);
            }
            if (Boolean.class == type || boolean.class == type)
            {
                return Boolean.valueOf(text);
            }
            if (Short.class == type || short.class == type)
            {
                return Short.valueOf(text);
            }
            if (Byte.class == type || byte.class == type)
            {
                return Byte.valueOf(text);
            }
            if (Double.class == type || double.class == type)
            {
                return Double.valueOf(text);
            }
            if (Float.class == type || float.class == type)
            {
                return Float.valueOf(text);
            }
            if (BigInteger.class == type)
            {
                return new BigInteger(text);
            }
            if (BigDecimal.class == type)
            {
                return new BigDecimal(text);
            }
            if (Date.class == type)
            {
                return new Date(Long.parseLong(text));
            }
            if (type.isEnum())
            {
                return Enum.valueOf((Class) type, text);
            }
            // Any other type gives null.
            return null;
        }
        catch (IllegalArgumentException e)
        {
            throw new SchemaTransformException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_SCHEMA_TRANSFORM_EXCEPTION,
                "bad " + type.getSimpleName() + " value: " + text, e);
        }
    }

    /**
     * Decodes the data of a reply (the content of its data element) holding this feature's root.
     */
    public void decodeData(String data, QuerySchemaTranslatorContext context) throws SchemaTransformException
    {
        try
        {
            // Wrapping in one element lets several top elements parse as one document. Null data
            // gives no roots.
            Element wrapper = DocumentHelper.parseText("<data>" + (null == data ? "" : data) + "</data>").getRootElement();
            List<INode> roots = new ArrayList<INode>();
            for (Element root : wrapper.elements())
            {
                // The local name is compared and the namespace is ignored.
                if (root.getName().equals(feature.getFeatureRootName()))
                {
                    roots.add(NodeFactory.of(root));
                }
            }
            decode(roots, context);
        }
        catch (DocumentException e)
        {
            throw new SchemaTransformException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_SCHEMA_TRANSFORM_EXCEPTION,
                "bad reply data", e);
        }
    }

    @Override
    public Map<String, String> getMoPropNameMap(String xpath)
    {
        Class<?> type = getMoClass(xpath);
        Map<String, String> names = new LinkedHashMap<String, String>();
        if (null != type)
        {
            // Keys are the xpath plus "/" and the property name.
            ReflectHelper.getInstance().getPropertyNames(type).forEach(name -> names.put(xpath + "/" + name, name));
        }
        return names;
    }

    @Override
    public Class<?> getMoClass(String xpath)
    {
        // The last path segment is looked up as a simple type name. An xpath without "/" is used
        // whole.
        return null == xpath ? null : KNOWN_TYPES.get(xpath.substring(xpath.lastIndexOf('/') + 1));
    }
}
