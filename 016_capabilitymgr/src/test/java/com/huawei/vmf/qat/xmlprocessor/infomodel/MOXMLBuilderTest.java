/*
 * Builds a Schema from one XSD with SchemaBuilder and checks how its elements become MO types,
 * attribute types and properties. It then reads LightMO objects with MOXMLBuilder, from a file and
 * from reply XML, and writes them back as query XML. schema() writes the XSD to a JUnit temporary
 * directory in each test, because the builder takes a file path.
 */
package com.huawei.vmf.qat.xmlprocessor.infomodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.common.schemaprocessor.infomodel.AttributeType;
import com.huawei.vmf.common.schemaprocessor.infomodel.BasicType;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.Schema;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Feature schemas read from XSD, and MOs read from and written to the XML of such a schema.
 */
class MOXMLBuilderTest
{
    static final String IF = "/ifm/interfaces/interface";

    /**
     * The ifm schema: a global container with one unsignedInt leaf, and a list of interface
     * entries keyed by ifName, each with a mode attribute, typed leaves, a nested dyn container
     * and a list of addr entries.
     */
    static final String XSD = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
        + "<xs:simpleType name=\"ifType\"><xs:restriction base=\"xs:string\"><xs:enumeration value=\"GE\"/>"
        + "</xs:restriction></xs:simpleType><xs:element name=\"ifm\"><xs:complexType><xs:sequence>"
        + "<xs:element name=\"global\"><xs:complexType><xs:sequence><xs:element name=\"mtu\" type=\"xs:unsignedInt\"/>"
        + "</xs:sequence></xs:complexType></xs:element><xs:element name=\"interfaces\"><xs:complexType><xs:sequence>"
        + "<xs:element name=\"interface\" maxOccurs=\"unbounded\"><xs:complexType><xs:sequence>"
        + "<xs:element name=\"ifName\" type=\"xs:string\"/><xs:element name=\"ifType\" type=\"ifType\"/>"
        + "<xs:element name=\"enabled\" type=\"xs:boolean\"/><xs:element name=\"pwd\" type=\"password\"/>"
        + "<xs:element name=\"flags\" type=\"bitmask16\"/><xs:element name=\"dyn\"><xs:complexType><xs:sequence>"
        + "<xs:element name=\"changed\" type=\"xs:dateTime\"/><xs:element name=\"inner\"><xs:complexType>"
        + "<xs:sequence><xs:element name=\"x\"/></xs:sequence></xs:complexType></xs:element></xs:sequence>"
        + "</xs:complexType></xs:element><xs:element name=\"addr\" maxOccurs=\"unbounded\"><xs:complexType>"
        + "<xs:sequence><xs:element name=\"ip\" type=\"xs:string\"/></xs:sequence></xs:complexType></xs:element>"
        + "</xs:sequence><xs:attribute name=\"mode\" type=\"xs:string\"/></xs:complexType>"
        + "<xs:key name=\"ifKey\"><xs:selector xpath=\".\"/><xs:field xpath=\"ifName\"/></xs:key></xs:element>"
        + "</xs:sequence></xs:complexType></xs:element></xs:sequence></xs:complexType></xs:element></xs:schema>";

    /**
     * Two interfaces: the first with the mode attribute, nested values and two addresses, the
     * second with only its name.
     */
    static final String DATA = "<ifm><global><mtu>1500</mtu></global><interfaces>"
        + "<interface mode=\"fast\"><ifName>GE0/1/1</ifName><pwd>secret</pwd><dyn><changed>2024-01-02 03:04:05"
        + "</changed><inner><x>1</x></inner></dyn><addr><ip>10.0.0.1</ip></addr><addr><ip>10.0.0.2</ip></addr>"
        + "</interface><interface><ifName>GE0/1/2</ifName></interface></interfaces></ifm>";

    @TempDir
    Path dir;

    Schema schema() throws IOException
    {
        // Written under the temporary directory, which JUnit removes after the test.
        Path xsd = dir.resolve("ifm.xsd");
        Files.write(xsd, XSD.getBytes(StandardCharsets.UTF_8));
        return new SchemaBuilder().buildSchema(xsd.toString());
    }

    @Test
    void schemaIsReadIntoMOTypesGroupsAttributesAndProperties() throws IOException
    {
        Schema schema = schema();
        MOType root = schema.getMOType("/ifm");
        MOType intf = schema.getMOType(IF);

        assertEquals("ifm", schema.getRootName());
        assertEquals("ifm", schema.getSchemaId().getName());
        assertEquals(root, intf.getParent());
        assertEquals(schema, intf.getSchema());
        // The interfaces container is no MO type of its own; the interface's parent is the root
        // itself.
        assertNull(schema.getMOType("/ifm/interfaces"));
        // Leaves of a plain container belong to the nearest MO type, so the root owns the global
        // mtu leaf, read as INT from unsignedInt.
        assertEquals(BasicType.INT, root.getAttrType("/ifm/global/mtu").getBasicType());
        assertEquals(intf, schema.getMOType(IF + "/addr").getParent());
        // ifName is a key because the xs:key field names it.
        assertTrue(intf.getAttrType(IF + "/ifName").isKey());
        AttributeType ifType = intf.getAttrType(IF + "/ifType");
        // A leaf of the named enumeration type is a choice, keeps its type name, and is not a key.
        assertTrue(ifType.isChoice() && "ifType".equals(ifType.getTypeName()) && !ifType.isKey());
        assertTrue(intf.getAttrType(IF + "/enabled").isBoolean());
        assertTrue(intf.getAttrType(IF + "/pwd").isPassword());
        assertEquals(BasicType.BITMASK16, intf.getAttrType(IF + "/flags").getBasicType());
        assertTrue(intf.getAttrType(IF + "/dyn/changed").isDateTime());
        // Leaves in nested containers, even one with no type, belong to the interface, and the XML
        // attribute mode becomes a property type.
        assertTrue(null != intf.getAttrType(IF + "/dyn/inner/x") && null != intf.getPropType(IF + "/mode"));
    }

    @Test
    void mosAreReadFromAFileAndFromReplyData() throws IOException
    {
        Schema schema = schema();
        MOType intf = schema.getMOType(IF);
        File file = dir.resolve("ifm.xml").toFile();
        Files.write(file.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        MOXMLBuilder builder = new MOXMLBuilder();

        // Asking for the interface type gives one MO for each interface element.
        List<LightMO> mos = builder.buildMOXMLByURL(file.getPath(), schema).getMOList(intf);

        assertEquals(2, mos.size());
        LightMO first = mos.get(0);
        // Each MO is linked to the root MO read from the same document.
        assertEquals("1500", first.getParent().getAttributeValue("/ifm/global/mtu"));
        // The nested values and the mode property are read from the first interface alone, joined
        // with bars.
        assertEquals("GE0/1/1|2024-01-02 03:04:05|1|fast", first.getAttributeValue(IF + "/ifName") + "|"
            + first.getAttributeValue(IF + "/dyn/changed") + "|" + first.getAttributeValue(IF + "/dyn/inner/x") + "|"
            + first.getAttributeProperty(IF, "mode"));
        // Each addr entry is a child MO of its interface, in document order.
        assertEquals("10.0.0.2", first.getChildren(IF + "/addr").get(1).getAttributeValue(IF + "/addr/ip"));
        // With the reply wrapped in data and the flag true, both interfaces are read.
        assertEquals(2, builder.createMos("<data>" + DATA + "</data>", intf, true).size());
        // An element the schema lacks makes createMos throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
            () -> builder.createMos("<ifm><foo>1</foo></ifm>", intf, false));
        // A path to no file gives null rather than an exception.
        assertNull(builder.buildMOXMLByURL(dir.resolve("missing.xml").toString(), schema));
    }

    @Test
    void mosAreWrittenAsQueryFromTheSchemaRoot() throws IOException
    {
        Schema schema = schema();
        MOXMLBuilder builder = new MOXMLBuilder();
        LightMO intf = builder.createMO(schema.getMOType(IF));
        intf.setAttributeValue(IF + "/ifName", "GE0/1/1");
        // An empty value still makes the leaf appear, as an empty element.
        intf.setAttributeValue(IF + "/dyn/changed", "");
        LightMO addr = builder.createMO(schema.getMOType(IF + "/addr"));
        addr.setAttributeValue(IF + "/addr/ip", "");
        // Linking addr under the interface lets the query written from the child include the
        // parent's leaves.
        intf.addChild(addr);

        // Written from the addr MO, the query nests the parent's set leaves and the child's within
        // the containers between them; leaves never set are left out.
        assertEquals("<ifm><interfaces><interface><ifName>GE0/1/1</ifName><dyn><changed></changed></dyn><addr><ip>"
            + "</ip></addr></interface></interfaces></ifm>", builder.parseMOToQueryXML(addr));
    }
}
