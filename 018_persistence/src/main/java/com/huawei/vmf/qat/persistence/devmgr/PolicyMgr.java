/*
 * Loads per device type/version (DTV) object policies from XML files stored under
 * PNP_DIR/<type>/<version>/default/cached. Each object node becomes an ObjPolicy, holding its
 * xpath, configuration attributes with types, nested properties and key xpaths. ObjPolicies are
 * grouped by xpath in a DevPolicy for that DTV. The single instance scans every type/version
 * directory when constructed; cacheDTVPolicy then loads one DTV on demand if it is absent, and
 * refreshPolicy clears and rescans everything. Public instance methods synchronize on the
 * instance, so loading and lookups do not interleave.
 */
package com.huawei.vmf.qat.persistence.devmgr;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;
import com.huawei.vmf.qat.persistence.service.PolicyQuery.DTV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;

/**
 * 策略管理(单例)
 */
public final class PolicyMgr
{
    public static String FTP_PARAMETERS = PnpConstants.FTP_PARAMETERS;

    /**
     * Read at every scan, so reassigning it before the first instance() call changes where the
     * constructor loads from, as main does.
     */
    public static String PNP_DIR = PnpConstants.PNP_DIR;

    /**
     * Relative to each version directory.
     */
    private static String CACHED_DIR = "default" + File.separator + "cached";

    private static PolicyMgr inst = null;

    private Logger logger = RunLogger.getRunLogger();

    /**
     * A DTV gets an entry as soon as its file yields one object node, even if that object is then
     * rejected; cacheDTVPolicy treats any entry as already loaded.
     */
    private Map<DTV, DevPolicy> policies = new HashMap<DTV, DevPolicy>();

    public static class ObjPolicy
    {
        /**
         * A property string is the attribute xpath, this separator, then the property name: "/a/b"
         * and "mtu" give "/a/b]mtu".
         */
        public static final String PROPERTY_SPLITSTR = "]";

        /**
         * Always ends in "/" when built by cacheDTVPolicyFromFile.
         */
        public final String xpath; // 对象xpath,以"/"结尾，变长

        public final List<String> cfgAttrs; // 属性xpath，变长

        /**
         * Index-aligned with cfgAttrs.
         */
        public final List<String> cfgAttrTypes;

        public final List<String> props;

        /**
         * Index-aligned with props.
         */
        public final List<String> propTypes;

        public final List<String> keys; // 对象下所属的索引xpath

        public static String getPropName(String propStr)
        {
            String[] split = propStr.split(PROPERTY_SPLITSTR);
            // With no name part there are fewer than two pieces: "/a/b" or "/a/b]" (trailing empty
            // piece dropped by split) both give null.
            if (split == null || split.length < 2)
            {
                return null;
            }
            return split[1];
        }

        public static String getPropXpath(String propStr)
        {
            // A string without the separator is returned whole.
            return propStr.split(PROPERTY_SPLITSTR)[0];
        }

        public static String constructProp(String xpath, String propName)
        {
            return xpath + PROPERTY_SPLITSTR + propName;
        }

        public ObjPolicy(String xpath, List<String> cfgAttrs, List<String> cfgAttrTypes, List<String> props,
            List<String> propTypes, List<String> keys)
            throws PersistenceException
        {
            this.xpath = xpath;
            // An object needs at least one attribute or property; the parser adds properties only
            // under attributes, so in practice a file object needs a cfgAttr.
            if (cfgAttrs.size() == 0 && props.size() == 0)
            {
                throw new PersistenceException("Policy(xpath=" + xpath + ") with no cfgAttr");
            }
            this.cfgAttrs = cfgAttrs;
            this.cfgAttrTypes = cfgAttrTypes;
            this.props = props;
            this.propTypes = propTypes;
            this.keys = keys;
        }

    }

    public static class DevPolicy
    {
        /**
         * Keyed by normalised object xpath; a later object with the same xpath replaces the
         * earlier one, across files of the same DTV too.
         */
        public Map<String, ObjPolicy> xpath2Policy = new HashMap<String, ObjPolicy>();

    }

    /**
     * for test
     */
    public static void main(String[] args)
        throws Exception
    {
        // Points the scan at a test directory before the singleton exists, so the constructor
        // loads the test policies.
        PNP_DIR = ".\\testdir\\pnpp";
        PolicyMgr pm = PolicyMgr.instance();
        pm.refreshPolicy();

        // An empty list marks DevMgr initialised with no devices.
        DevMgr.instance().initDev(new ArrayList<>());
        assert pm.policies.size() == 2;
        DTV dtv = new DTV("NE5000E", "V856L955Z86QWF017");
        assert pm.getPolicy(dtv) != null;
        ObjPolicy op = pm.getPolicy(dtv).xpath2Policy.get("/ifm/interfaces/interface/");
        assert op.keys.size() == 1;
        assert op.cfgAttrs.size() == 3;
        ObjPolicy op2 = pm.getPolicy(dtv).xpath2Policy.get("/ifm/interfaces2/interface/");
        assert op2.keys.size() == 1;
        assert op2.cfgAttrs.size() == 3;
        try
        {
            // With assertions enabled this throws and the catch prints success; without them the
            // hint is printed instead.
            assert false;
            System.out.println("please add -ea option to VM argument!");
        }
        catch (Throwable e)
        {
            System.out.println("success!");
        }
        // Reloads this DTV's files; objects overwrite by xpath.
        pm.cacheDTVPolicyFromPNPP(dtv);

    }

    /**
     * The first call runs the full directory scan in the constructor while holding the class lock.
     */
    public static synchronized PolicyMgr instance()
    {
        if (inst == null)
        {
            inst = new PolicyMgr();
        }
        return inst;
    }

    public synchronized void cacheDTVPolicy(DTV dtv)
    {
        if (policies.get(dtv) != null)
        {
            return;
        }
        cacheDTVPolicyFromPNPP(dtv);
        cacheDTVPolicyFromNM(dtv);
    }

    public synchronized void cacheDTVPolicyFromNM()
    {
        // 从NM获取，框架暂不提供

    }

    public synchronized void cacheDTVPolicyFromPNPP()
    {
        // All type/version pairs are gathered first. listFiles returns null for a non-directory,
        // so plain files at the first level are skipped; second-level files still become DTVs, but
        // their cached directory does not exist and loading returns nothing.
        List<DTV> dtvs = new ArrayList<DTV>();
        File pnpDir = new File(PNP_DIR);
        File[] neTypeDirs = pnpDir.listFiles();
        if (neTypeDirs == null)
        {
            return;
        }
        for (File neTypeDir : neTypeDirs)
        {
            File[] neVerDirs = neTypeDir.listFiles();
            if (neVerDirs != null)
            {
                for (File neVerDir : neVerDirs)
                {
                    DTV dtv = new DTV(neTypeDir.getName(), neVerDir.getName());
                    dtvs.add(dtv);
                }
            }
        }

        for (DTV dtv : dtvs)
        {
            cacheDTVPolicyFromPNPP(dtv);
        }
    }

    public synchronized DevPolicy getPolicy(DTV dtv)
    {
        return policies.get(dtv);
    }

    public synchronized void refreshPolicy()
    {
        // Clearing first drops DTVs whose directories were removed; the lock keeps callers from
        // seeing the half-reloaded map.
        policies.clear();
        cacheDTVPolicyFromPNPP();
        cacheDTVPolicyFromNM();
    }

    public synchronized Map<DTV, DevPolicy> getPolicy()
    {
        // A shallow copy: callers get their own map but share the DevPolicy objects.
        Map<DTV, DevPolicy> r = new HashMap<DTV, DevPolicy>();
        r.putAll(policies);
        return r;
    }

    private void cacheDTVPolicyFromFile(DTV dtv, String fn)
    {
        Document doc = null;
        try
        {
            SAXReader r = new SAXReader();
            // 不解析外部实体
            r.setFeature("http://xml.org/sax/features/external-general-entities", false);
            r.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            r.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = r.read(fn);

        }
        catch (Exception e)
        {
            // An unreadable file is logged and skipped; the caller goes on with the remaining
            // files.
            logger.error("read policy file failed! " + fn, e);
            return;

        }
        String objNodeXpath = "/cached/objects/object";
        List<Node> objNodes = doc.selectNodes(objNodeXpath);
        // 获取属性
        for (Node objNode : objNodes)
        {
            List<String> cfgAttrs = new ArrayList<String>();
            List<String> cfgAttrTypes = new ArrayList<String>();
            List<String> props = new ArrayList<String>();
            List<String> propTypes = new ArrayList<String>();
            String objXpath = ((Element)objNode).elementText("xpath");
            // Normalised so keys match: "/ifm/interfaces/interface" becomes
            // "/ifm/interfaces/interface/".
            if (!objXpath.endsWith("/"))
            {
                objXpath += "/";
            }
            List<Node> attrNodes = objNode.selectNodes("./cfgAttrs/cfgAttr");
            for (Node attrNode : attrNodes)
            {
                String attrXpath = ((Element)attrNode).elementText("xpath");
                String attrType = ((Element)attrNode).elementText("type");
                // 填充属性
                cfgAttrs.add(attrXpath);
                cfgAttrTypes.add(attrType);
                // Properties are tied to their attribute by combining its xpath with the property
                // name.
                List<Node> propNodes = attrNode.selectNodes("./props/prop");
                if (null != propNodes && propNodes.size() > 0)
                {
                    for (Node propNode : propNodes)
                    {
                        String propName = ((Element)propNode).elementText("name");
                        String propType = ((Element)propNode).elementText("type");
                        String propStr = ObjPolicy.constructProp(attrXpath, propName);
                        props.add(propStr);
                        propTypes.add(propType);
                    }
                }
            }
            // 获取索引
            List<Node> keyNodes = objNode.selectNodes("./keys/key");
            List<String> keys = new ArrayList<String>();
            for (Node keyNode : keyNodes)
            {
                // Key xpaths are taken as trimmed element text.
                String keyXpath = ((Element)keyNode).getTextTrim();
                keys.add(keyXpath);
            }
            try
            {
                // The DevPolicy is registered before the ObjPolicy is built, which is why a
                // rejected object can still leave an entry.
                DevPolicy dp = policies.get(dtv);
                if (dp == null)
                {
                    dp = new DevPolicy();
                    policies.put(dtv, dp);
                }
                ObjPolicy objpl = new ObjPolicy(objXpath, cfgAttrs, cfgAttrTypes, props, propTypes, keys);
                dp.xpath2Policy.put(objXpath, objpl);
                policies.put(dtv, dp);
            }
            catch (Exception e)
            {
                // A rejected object is logged and skipped; the other objects in the file are still
                // loaded.
                logger.debug("add policy error :" + e);
            }
        }
    }

    private void cacheDTVPolicyFromNM(DTV dtv)
    {

    }

    private void cacheDTVPolicyFromPNPP(DTV dtv)
    {
        // For example PNP_DIR/<type>/<ver>/default/cached.
        String cachedFileDir =
            PNP_DIR + File.separator + dtv.type + File.separator + dtv.ver + File.separator + CACHED_DIR;
        File file = new File(cachedFileDir);
        File[] files = file.listFiles();
        if (files == null)
        {
            return;
        }
        for (File f : files)
        {
            // Every regular file in the directory is parsed, with no extension filter.
            if (!f.isDirectory())
            {
                cacheDTVPolicyFromFile(dtv, f.getPath());
            }
        }
    }

    private PolicyMgr()
    {
        // Loading is eager, so policies are available from the first instance() call.
        cacheDTVPolicyFromPNPP();
        cacheDTVPolicyFromNM();
    }

}
