/*
 * Loads, once per process, an XML file of alarm enum descriptions and uses it to rewrite values
 * inside an alarm's variable bindings. getInstance builds the single instance, and its constructor
 * parses the file into two maps. The first maps alarm name to field position to enum name. The
 * second maps enum name to string to value. fixEnumValue walks the bindings in order and passes
 * each position to getFieldEnumValue, which chains both maps through getEnumValue. Any lookup that
 * misses returns the input string unchanged, so a file that yields no document leaves every value
 * as it was.
 */
package com.huawei.vmf.adapter.fservice.fm.model;

import com.huawei.bsp.deploy.util.SystemUtil;
import com.huawei.vmf.adapter.common.utilty.XmlParser;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetconfAlarmEnumData
{
    /**
     * Assigned once under the class lock; volatile so a thread that reads it as non-null also sees
     * the maps the constructor filled.
     */
    private volatile static NetconfAlarmEnumData INSTANCE = null;

    /**
     * Alarm name to (field position to enum name), filled by parseAlarmDesc.
     */
    Map<String, Map<Integer, String>> alarmEnumFieldInfo = new HashMap<String, Map<Integer, String>>();

    /**
     * Enum name to (string to value): the key is the ENUM element's string attribute and the
     * stored value is its value attribute.
     */
    Map<String, Map<String, String>> alarmEnumValue = new HashMap<String, Map<String, String>>();

    /** log. */
    private static final Logger logger = LoggerFactory.getLogger(NetconfAlarmEnumData.class);

    private NetconfAlarmEnumData()
    {
        loadData();
    }

    /**
     * Built from the APP_ROOT environment variable when the class initialises, so the path stays
     * fixed for the life of the process.
     */
    final static String netconfAlarmEnumDescFile = SystemUtil.getenv("APP_ROOT")
        + "/rtsp/cbb_ip_v8_common/cbb/nemgr/v8common/conf/alarm/netconfalarm_enumdesc_ptn.xml";

    private static final String alarmdescXPath = "ALARMENUM/ALARMDESC";

    private static final String enumdescXPath = "ALARMENUM/ENUMTYPE";

    private void loadData()
    {
        Document alarmEnumDescDoc = XmlParser.parse(netconfAlarmEnumDescFile);
        // With no document both maps stay empty, and every later lookup hands its input back.
        if (null == alarmEnumDescDoc)
        {
            logger.error("loadAlarmEnumDesc failed");
            return;
        }
        parseAlarmDesc(alarmEnumDescDoc);
        parseEnumType(alarmEnumDescDoc);
    }

    private void parseAlarmDesc(Document alarmEnumDescDoc)
    {
        List<Node> alarmNodes = alarmEnumDescDoc.selectNodes(alarmdescXPath);
        for (Node node : alarmNodes)
        {
            Element alarmElm = (Element) node;
            String alarmName = alarmElm.attributeValue("name");

            // Several ALARMDESC entries with the same name merge into one map, and a repeated
            // field id keeps the last enumName read.
            Map<Integer, String> alarmInfo = alarmEnumFieldInfo.get(alarmName);
            if (alarmInfo == null)
            {
                alarmInfo = new HashMap<Integer, String>();
                alarmEnumFieldInfo.put(alarmName, alarmInfo);
            }

            List<Element> filedElements = alarmElm.elements("Field");
            for (Element filedElm : filedElements)
            {
                // A missing or non-numeric id throws NumberFormatException out of the constructor,
                // so getInstance leaves INSTANCE null and the next call tries the load again.
                Integer id = Integer.parseInt(filedElm.attributeValue("id"));
                String enumName = filedElm.attributeValue("enumName");
                alarmInfo.put(id, enumName);
            }
        }
    }

    private void parseEnumType(Document alarmEnumDescDoc)
    {
        List<Node> alarmNodes = alarmEnumDescDoc.selectNodes(enumdescXPath);
        for (Node node : alarmNodes)
        {
            Element alarmElm = (Element) node;
            String enumName = alarmElm.attributeValue("name");

            Map<String, String> enumInfo = alarmEnumValue.get(enumName);
            if (enumInfo == null)
            {
                enumInfo = new HashMap<String, String>();
                alarmEnumValue.put(enumName, enumInfo);
            }

            List<Element> enumElements = alarmElm.elements("ENUM");
            for (Element enumElm : enumElements)
            {
                String value = enumElm.attributeValue("value");
                String string = enumElm.attributeValue("string");
                // Example: ENUM value="1" string="up" stores "up" -> "1", so a binding that reads
                // "up" is rewritten to "1"; a repeated string keeps the last value read.
                enumInfo.put(string, value);
            }
        }
    }

    /**
     * Returns the mapped value when the alarm has an enum for this field and that enum has an
     * entry for fieldNameStr, and otherwise returns fieldNameStr itself.
     */
    public String getFieldEnumValue(String alarmName, Integer field, String fieldNameStr)
    {
        Map<Integer, String> alarmInfo = alarmEnumFieldInfo.get(alarmName);
        if (alarmInfo != null)
        {
            String enumName = alarmInfo.get(field);
            if (enumName != null)
            {
                return getEnumValue(enumName, fieldNameStr);
            }
        }
        return fieldNameStr;
    }

    public void fixEnumValue(String alarmName, Collection<Vbinfo> vbinfos)
    {
        // Positions count from 0 in the collection's iteration order, so that order decides which
        // Field id each value is matched against; for example, the third binding is looked up as
        // field 2.
        int fieldNo = 0;
        for (Vbinfo vb : vbinfos)
        {
            vb.setValue(NetconfAlarmEnumData.getInstance().getFieldEnumValue(alarmName, fieldNo, vb.getValue()));
            fieldNo++;
        }
    }

    private String getEnumValue(String enumName, String fieldNameStr)
    {
        Map<String, String> enumInfo = alarmEnumValue.get(enumName);
        if (enumInfo != null)
        {
            String enumvalue = enumInfo.get(fieldNameStr);
            if (enumvalue != null)
            {
                return enumvalue;
            }
            // Logs the miss, then falls through and returns the input unchanged, the same as when
            // the enum itself is unknown.
            logger.error("the enum value is not found:{}", fieldNameStr);

        }
        else
        {
            logger.error("the enum is not found value:{}", enumName);
        }
        return fieldNameStr;
    }

    public static NetconfAlarmEnumData getInstance()
    {
        if (INSTANCE == null)
        {
            synchronized (NetconfAlarmEnumData.class)
            {
                if (INSTANCE == null)
                {
                    INSTANCE = new NetconfAlarmEnumData();
                }
            }
        }
        return INSTANCE;
    }
}
