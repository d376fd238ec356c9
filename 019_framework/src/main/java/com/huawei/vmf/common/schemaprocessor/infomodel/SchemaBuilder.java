package com.huawei.vmf.common.schemaprocessor.infomodel;

import com.huawei.vmf.common.tool.XmlUtil;
import com.huawei.vmf.qat.common.rsp.QatOperException;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Reads feature schemas from their XSD files. The first top-level element is the root MO type; an
 * element with a complex type is an MO type when it may repeat (maxOccurs other than 1), else a
 * group of the attributes of the MO it lies in; an element with a simple type is an attribute and
 * an xs:attribute of an MO element a property. The fields of an xs:key or xs:unique of an MO element
 * are its keys. Attribute types: a simple type with xs:enumeration is a choice; the XSD types
 * boolean, dateTime and the integer types, and the type names "bitmask8" to "bitmask64", "custom"
 * and "password" give the value type.
 */
public class SchemaBuilder
{
    /**
     * One cache per builder, keyed by the path string as given, so two spellings of the same file
     * are read twice.
     */
    private final Map<String, Schema> schemas = new ConcurrentHashMap<String, Schema>();

    /**
     * Reads a schema once and keeps it for the next calls.
     *
     * @param path path of the XSD file
     * @return the schema, its id named after the root element
     * @throws IllegalArgumentException when the file can't be read
     */
    public Schema buildSchema(String path)
    {
        // computeIfAbsent stores nothing when the read throws, so the next call tries again.
        // Concurrent calls for the same path parse it once.
        return schemas.computeIfAbsent(path, p -> parseSchema(p, null));
    }

    /**
     * @param path path of the XSD file
     * @param schemaId id of the schema, null to name it after the root element
     * @return the schema, read anew
     * @throws IllegalArgumentException when the file can't be read
     */
    public Schema parseSchema(String path, SchemaId schemaId)
    {
        Element xsd;
        try
        {
            xsd = XmlUtil.newSAXReader().read(new File(path)).getRootElement();
        }
        catch (DocumentException e)
        {
            throw new IllegalArgumentException("schema can't be read: " + path, e);
        }
        // Top-level named complexType and simpleType declarations. They are looked up by local
        // name, so "tns:ifType" and "ifType" find the same one.
        Map<String, Element> namedTypes = new HashMap<String, Element>();
        for (Element type : xsd.elements())
        {
            if (null != type.attributeValue("name") && type.getName().endsWith("Type"))
            {
                namedTypes.put(type.attributeValue("name"), type);
            }
        }
        // Only the first top-level xs:element becomes the root.
        Element rootDecl = xsd.element("element");
        String rootName = rootDecl.attributeValue("name");
        Schema schema = new Schema(null == schemaId
            ? new SchemaId(null, null, rootName, null, FeatureSchemaType.data, null) : schemaId, rootName);
        // The empty parent xpath gives root "ifm" the xpath "/ifm". With no MO above it, the root
        // is an MO type whatever its maxOccurs.
        addElement(schema, namedTypes, rootDecl, "", null, null, new HashSet<String>());
        // Only the root holds the schema. The other MO types reach it through getParent.
        schema.getMOType("/" + rootName).setSchema(schema);
        return schema;
    }

    /**
     * Reads a schema ahead of its first use, so that the GUI finds it parsed.
     *
     * @param path path of the XSD file
     * @throws QatOperException when the file can't be read
     */
    public void preLoadXSModelByThread(String path) throws QatOperException
    {
        try
        {
            buildSchema(path);
        }
        catch (IllegalArgumentException e)
        {
            throw new QatOperException(e.getMessage());
        }
    }

    private void addElement(Schema schema, Map<String, Element> namedTypes, Element decl, String parentXpath,
        MOType mo, AttributeTypeGroup group, Set<String> keys)
    {
        String xpath = parentXpath + "/" + decl.attributeValue("name");
        Element type = decl.element("complexType");
        if (null == type)
        {
            type = decl.element("simpleType");
        }
        if (null == type && null != decl.attributeValue("type"))
        {
            // Built-in types such as "xs:string" are not in namedTypes, so type stays null and the
            // element becomes an attribute.
            type = namedTypes.get(localName(decl.attributeValue("type")));
        }
        if (null != type && "complexType".equals(type.getName()))
        {
            // A missing maxOccurs counts as 1. "unbounded" or any other value makes an MO type.
            if (null == mo || !"1".equals(decl.attributeValue("maxOccurs", "1")))
            {
                MOType moType = new MOType(xpath);
                schema.addMOType(moType);
                if (null != mo)
                {
                    mo.addType(moType);
                }
                Set<String> moKeys = new HashSet<String>();
                for (Element key : decl.elements())
                {
                    for (Element field : key.elements("field"))
                    {
                        // Field xpaths are joined to the MO xpath: field "ifName" on
                        // "/ifm/interfaces/interface" marks "/ifm/interfaces/interface/ifName".
                        // Keys stay per MO, so a child MO never inherits them.
                        moKeys.add(xpath + "/" + field.attributeValue("xpath"));
                    }
                }
                for (Element attr : type.elements("attribute"))
                {
                    moType.addPropType(new PropertyType(xpath + "/" + attr.attributeValue("name"),
                        "password".equals(localName(attr.attributeValue("type")))));
                }
                addChildren(schema, namedTypes, type, xpath, moType, null, moKeys);
                return;
            }
            // A non-repeating element nested in a group joins that group. With group "/ifm/a",
            // leaf "/ifm/a/b/c" lands in it under its own xpath.
            AttributeTypeGroup newGroup = group;
            if (null == group)
            {
                newGroup = new AttributeTypeGroup(xpath);
                mo.addType(newGroup);
            }
            addChildren(schema, namedTypes, type, xpath, mo, newGroup, keys);
            return;
        }
        addAttribute(decl, type, xpath, mo, group, keys);
    }

    private void addChildren(Schema schema, Map<String, Element> namedTypes, Element parent, String xpath,
        MOType mo, AttributeTypeGroup group, Set<String> keys)
    {
        // Passes through sequence, choice and other wrappers. xs:attribute is skipped because
        // properties are read only at the MO.
        for (Element child : parent.elements())
        {
            if ("element".equals(child.getName()))
            {
                addElement(schema, namedTypes, child, xpath, mo, group, keys);
            }
            else if (!"attribute".equals(child.getName()))
            {
                addChildren(schema, namedTypes, child, xpath, mo, group, keys);
            }
        }
    }

    private void addAttribute(Element decl, Element simpleType, String xpath, MOType mo, AttributeTypeGroup group,
        Set<String> keys)
    {
        String typeName = localName(decl.attributeValue("type"));
        Element restriction = null == simpleType ? null : simpleType.element("restriction");
        String baseName = null == restriction ? typeName : localName(restriction.attributeValue("base"));
        if (null == typeName)
        {
            typeName = baseName;
        }
        AttributeType attr = new AttributeType(xpath, typeName, keys.contains(xpath),
            "password".equals(typeName) || "password".equals(baseName));
        BasicType basicType = toBasicType(typeName);
        // The declared type decides unless it maps to STRING. Then the restriction base is tried,
        // so a named type restricting "xs:int" gives INT.
        attr.setBasicType(BasicType.STRING == basicType ? toBasicType(baseName) : basicType);
        attr.setChoice(null != restriction && null != restriction.element("enumeration"));
        if (null != group)
        {
            group.addChild(attr);
        }
        else
        {
            mo.addType(attr);
        }
    }

    private static BasicType toBasicType(String typeName)
    {
        // Matching ignores case: "dateTime" gives DATETIME and "bitmask16" gives BITMASK16. Null
        // and unknown names give STRING.
        String name = null == typeName ? "" : typeName.toLowerCase(Locale.ENGLISH);
        if (name.matches("bitmask(8|16|32|64)|boolean|datetime|custom"))
        {
            return BasicType.valueOf(name.toUpperCase(Locale.ENGLISH));
        }
        // "unsignedInt", "integer" and "long" give INT; "decimal" and "nonNegativeInteger" stay
        // STRING.
        return name.matches("(unsigned)?(int|integer|long|short|byte)") ? BasicType.INT : BasicType.STRING;
    }

    private static String localName(String qualifiedName)
    {
        // Keeps the text after the first colon. Without a colon, indexOf gives -1 and the whole
        // name stays, so "xs:int" and "int" both give "int".
        return null == qualifiedName ? null : qualifiedName.substring(qualifiedName.indexOf(':') + 1);
    }
}
