package com.huawei.vmf.qat.capabilitymgr.harddiff;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.tool.XmlUtil;
import com.huawei.vmf.qat.capabilitymgr.domain.AttributePara;
import com.huawei.vmf.qat.capabilitymgr.util.CapabilityMgrConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The attributes of the hardware-difference data a device package names, read once per device type
 * and version from its default/guicustom/fei_custom.xml:
 * &lt;fei&gt;&lt;diffReturn&gt;&lt;attribute name=".." xpath=".."/&gt;..&lt;/diffReturn&gt;, likewise
 * diffCondition and indexQuery (with value="..", the value queried with; none selects the attribute).
 * A missing file names none.
 */
public final class HardSpecConfigInfoFactory
{
    private static final HardSpecConfigInfoFactory INSTANCE = new HardSpecConfigInfoFactory();

    private static final Logger LOGGER = LoggerFactory.getLogger(HardSpecConfigInfoFactory.class);

    /**
     * Keyed by type, File.separator and version, for example "T/V1" on Unix. A result is kept even
     * when it is empty because the file was missing or unreadable, so it is never read again.
     */
    private final Map<String, Map<String, List<AttributePara>>> configs =
        new ConcurrentHashMap<String, Map<String, List<AttributePara>>>();

    private HardSpecConfigInfoFactory()
    {
    }

    public static HardSpecConfigInfoFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * @return the attributes a hardware-difference query returns
     */
    public List<AttributePara> getHardSpecDiffReturnParaMap(String deviceType, String deviceVersion)
    {
        return getParas(deviceType, deviceVersion, "diffReturn");
    }

    /**
     * @return the attributes a hardware-difference query is conditioned on, filled from the entity
     */
    public List<AttributePara> getHardSpecDiffConditionParaMap(String deviceType, String deviceVersion)
    {
        return getParas(deviceType, deviceVersion, "diffCondition");
    }

    /**
     * @return the attributes, with their values, the index of the hardware differences is queried with
     */
    public List<AttributePara> getHardSpecIndexQueryParaMap(String deviceType, String deviceVersion)
    {
        return getParas(deviceType, deviceVersion, "indexQuery");
    }

    private List<AttributePara> getParas(String deviceType, String deviceVersion, String kind)
    {
        // computeIfAbsent loads each type and version at most once, even when several threads ask
        // together. A file added later is not seen.
        Map<String, List<AttributePara>> config =
            configs.computeIfAbsent(deviceType + File.separator + deviceVersion, this::load);
        List<AttributePara> paras = config.get(kind);
        // An absent kind gets a fresh empty list. A present kind returns the cached list itself,
        // so a caller that changes it changes the cache.
        return null == paras ? new ArrayList<AttributePara>() : paras;
    }

    private Map<String, List<AttributePara>> load(String typeAndVersion)
    {
        Map<String, List<AttributePara>> config = new HashMap<String, List<AttributePara>>();
        File file = FileGenerator.generate(CapabilityMgrConstants.HARDSPEC_CONFIG_FILE_PARENT_DIR + typeAndVersion
            + CapabilityMgrConstants.HARDSPEC_CONFIG_FILE_SUB_DIR);
        // A missing file names no attributes, and that empty result is cached.
        if (!file.isFile())
        {
            return config;
        }
        try
        {
            // Every child of the root is a kind, named by its element. When a kind name repeats,
            // its last occurrence wins.
            for (Element kind : XmlUtil.newSAXReader().read(file).getRootElement().elements())
            {
                List<AttributePara> paras = new ArrayList<AttributePara>();
                for (Element attr : kind.elements("attribute"))
                {
                    paras.add(new AttributePara(attr.attributeValue("name"), attr.attributeValue("xpath"),
                        attr.attributeValue("value", "")));
                }
                config.put(kind.getName(), paras);
            }
        }
        catch (DocumentException e)
        {
            // The file is parsed whole before any kind is read, so a failure leaves the map empty,
            // and it is cached as such.
            LOGGER.error("fei_custom.xml can't be read", e);
        }
        return config;
    }
}
