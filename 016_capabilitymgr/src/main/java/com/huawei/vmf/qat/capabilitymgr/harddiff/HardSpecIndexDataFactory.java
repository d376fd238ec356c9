package com.huawei.vmf.qat.capabilitymgr.harddiff;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.tool.XmlUtil;
import com.huawei.vmf.qat.capabilitymgr.domain.NEHardSpecIndex;
import com.huawei.vmf.qat.capabilitymgr.util.CapabilityMgrConstants;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The index of the hardware-dependent attributes of each device type and version, as queried from a
 * device once and kept in HARDSPECINDEX_FILE_PARENT_DIR/type/version/hardSpecIndex.xml, one
 * &lt;index schemaName=".." elementXpath=".." bindType=".." bindXpath=".." parentXpath=".."/&gt; an
 * attribute, so that later loads need no device.
 */
public final class HardSpecIndexDataFactory
{
    private static final HardSpecIndexDataFactory INSTANCE = new HardSpecIndexDataFactory();

    private static final Logger LOGGER = LoggerFactory.getLogger(HardSpecIndexDataFactory.class);

    /**
     * The order matters: toIndex reads the values by position, 0 to 4.
     */
    private static final String[] FIELDS = {"schemaName", "elementXpath", "bindType", "bindXpath", "parentXpath"};

    /**
     * Keyed by type, "_" and version, for example "T_V1", unlike the file path, which separates
     * them with File.separator.
     */
    private final Map<String, List<NEHardSpecIndex>> indexes = new ConcurrentHashMap<String, List<NEHardSpecIndex>>();

    private HardSpecIndexDataFactory()
    {
    }

    public static HardSpecIndexDataFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * @return whether the index of the device type and version is kept
     */
    public boolean isExistHardSpecIndexData(String deviceType, String deviceVersion)
    {
        // Checks only the file. True does not mean the index is loaded into memory.
        return FileGenerator.generate(getIndexFilePath(deviceType, deviceVersion)).isFile();
    }

    /**
     * Loads the kept index of the device type and version.
     *
     * @throws DocumentException when the index file can't be read
     */
    public void parseHardSpecIndexFile(String deviceType, String deviceVersion) throws DocumentException
    {
        List<NEHardSpecIndex> list = new ArrayList<NEHardSpecIndex>();
        Element root = XmlUtil.newSAXReader().read(new File(getIndexFilePath(deviceType, deviceVersion)))
            .getRootElement();
        for (Element element : root.elements("index"))
        {
            String[] values = new String[FIELDS.length];
            for (int i = 0; i < FIELDS.length; i++)
            {
                // An attribute missing from the element stays null in the index.
                values[i] = element.attributeValue(FIELDS[i]);
            }
            list.add(toIndex(values));
        }
        // Replaces the whole list for the type and version.
        indexes.put(deviceType + "_" + deviceVersion, list);
    }

    /**
     * Takes the index of the device type and version from the MOs a device answered, whose
     * attributes are named as the fields of NEHardSpecIndex, and keeps it.
     */
    public void addHardSpecIndexMOList(String deviceType, String deviceVersion, List<LightMO> mos)
    {
        List<NEHardSpecIndex> list = new ArrayList<NEHardSpecIndex>();
        Document doc = DocumentHelper.createDocument(DocumentHelper.createElement("hardSpecIndex"));
        for (LightMO mo : mos)
        {
            String[] values = new String[FIELDS.length];
            Element element = doc.getRootElement().addElement("index");
            for (int i = 0; i < FIELDS.length; i++)
            {
                // For example, the MO type xpath followed by "/schemaName".
                values[i] = mo.getAttributeValue(mo.getMOType().getXPath() + "/" + FIELDS[i]);
                // Null values are left out of the file, so reading the file back yields null for
                // them again.
                if (null != values[i])
                {
                    element.addAttribute(FIELDS[i], values[i]);
                }
            }
            list.add(toIndex(values));
        }
        // The index is served from memory before it is written. If the write fails, it stays
        // usable until restart, but isExistHardSpecIndexData reports false.
        indexes.put(deviceType + "_" + deviceVersion, list);
        String path = getIndexFilePath(deviceType, deviceVersion);
        // The type and version directories may not exist yet.
        FileGenerator.generate(path).getParentFile().mkdirs();
        try (OutputStream out = FileGenerator.generateFileOutputStream(path))
        {
            new XMLWriter(out, OutputFormat.createPrettyPrint()).write(doc);
        }
        catch (IOException e)
        {
            LOGGER.error("hardware index can't be kept", e);
        }
    }

    /**
     * @param rootName root element of the schema the attributes belong to
     * @param xpathList xpaths of the attributes
     * @return the indexes of those attributes, empty when the index is not loaded
     */
    public List<NEHardSpecIndex> getNEHardSpecIndexList(String deviceType, String deviceVersion, String rootName,
        String[] xpathList)
    {
        List<NEHardSpecIndex> found = new ArrayList<NEHardSpecIndex>();
        // A type and version never loaded yields an empty result.
        for (NEHardSpecIndex index : indexes.getOrDefault(deviceType + "_" + deviceVersion,
            new ArrayList<NEHardSpecIndex>()))
        {
            for (String xpath : xpathList)
            {
                // The break adds an index once, even when several xpaths match it.
                if (rootName.equals(index.getSchemaName()) && index.isMatchWithXpath(xpath))
                {
                    found.add(index);
                    break;
                }
            }
        }
        return found;
    }

    private static NEHardSpecIndex toIndex(String[] values)
    {
        NEHardSpecIndex index = new NEHardSpecIndex();
        index.setSchemaName(values[0]);
        index.setElementXpath(values[1]);
        index.setBindType(values[2]);
        index.setBindXpath(values[3]);
        index.setParentXpath(values[4]);
        return index;
    }

    private static String getIndexFilePath(String deviceType, String deviceVersion)
    {
        // For example, the parent dir followed by "T/V1/" and the file name, with File.separator
        // between the parts.
        return CapabilityMgrConstants.HARDSPECINDEX_FILE_PARENT_DIR + deviceType + File.separator + deviceVersion
            + File.separator + CapabilityMgrConstants.HARDSPECINDEX_FILE_NAME;
    }
}
