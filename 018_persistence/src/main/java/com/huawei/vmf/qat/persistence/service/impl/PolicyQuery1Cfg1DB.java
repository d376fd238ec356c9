/*
 * Maps the configuration policy of a device type onto database table descriptions, and builds XML
 * request bodies from those descriptions. Object xpaths in the policy become table names, and
 * attribute and property paths become column names; the reverse methods turn names back into
 * paths. For a full-sync body, each table column is turned back into an absolute xpath. The paths
 * are merged into an XpathModeTree, which renders them as nested empty elements with the namespace
 * attributes on top-level elements only. Table descriptions are rebuilt from the policy manager on
 * every call rather than kept in fields.
 */
package com.huawei.vmf.qat.persistence.service.impl;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.devmgr.PolicyMgr;
import com.huawei.vmf.qat.persistence.domain.TableDesc;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.syncdata.alone.Stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

public class PolicyQuery1Cfg1DB implements PolicyQuery
{
    /**
     * Merges absolute xpaths into a prefix tree so that shared leading steps appear once. Each
     * node keeps two child lists: termChilds holds children that ended a path, and childs holds
     * children that a path continued through. genPkg writes termChilds before childs at every
     * level.
     */
    static class XpathModeTree
    {
        class XpathModeNode
        {
            String name;
            /**
             * A node stays in whichever list it was created in, even if a later path ends on it or
             * passes beyond it.
             */
            List<XpathModeNode> childs;   
            List<XpathModeNode> termChilds;
        }

        /**
         * Empty segments from leading, trailing or doubled slashes are dropped, so "/a/b/" and
         * "a//b" insert the same path. At each step a same-named child in either list is reused;
         * otherwise a new node goes into termChilds if it is the last step and into childs if not.
         * For example, after "/a/a" and "/a/g2/b", node a holds a in termChilds and g2 in childs.
         */
        public void addXpath(String absXpath)
        {
            String[] absXpathSplit = absXpath.split("/");
            List<String> names = new ArrayList<String>();
            for (int i = 0; i < absXpathSplit.length; i++)
            {
                if (!absXpathSplit[i].equals(""))
                {
                    names.add(absXpathSplit[i]);
                }
            }

            XpathModeNode cursor = root;
            int nameNum = names.size(); 
            for (int i = 0; i < nameNum; i++)
            {
                String name = names.get(i);
                XpathModeNode t = existAtChild(name, cursor);
                if (t != null) 
                {
                    cursor = t; 
                }
                else
                {
                    XpathModeNode upper = cursor;
                    cursor = new XpathModeNode();
                    cursor.name = name;
                    if (i < nameNum - 1)
                    {
                        if (upper.childs == null)
                        {
                            upper.childs = new ArrayList<XpathModeNode>();
                        }
                        upper.childs.add(cursor);
                    }
                    else
                    {
                        if (upper.termChilds == null)
                        {
                            upper.termChilds = new ArrayList<XpathModeNode>();
                        }
                        upper.termChilds.add(cursor);
                    }
                }
            }
        }

        public void addPropStr(String propStr)
        {
        }

        /**
         * Renders the whole tree into sb with top-level nodes carrying the namespace attribute;
         * output is appended, so calling this twice repeats it.
         */
        public void genPkg()
        {
            if (root.termChilds != null) for (XpathModeNode n : root.termChilds) genPkg(n, true);
            if (root.childs != null) for (XpathModeNode n : root.childs) genPkg(n, true);
        }

        /**
         * Searches both child lists so an existing node is reused whatever role it was created in,
         * and returns null when neither list has the name.
         */
        private XpathModeNode existAtChild(String name, XpathModeNode n)
        {
            XpathModeNode r = existAtChild(name, n.childs);
            if (r == null) r = existAtChild(name, n.termChilds);
            return r;
        }

        private XpathModeNode existAtChild(String name, List<XpathModeNode> ns)
        {
            if (ns == null) return null;
            for (XpathModeNode c : ns)
            {
                if (c.name.equals(name))
                {
                    return c;
                }
            }
            return null;
        }

        /**
         * A node with no children is written self-closed; otherwise the output is the opening tag,
         * the terminal children, the inner children, then the closing tag. Only the public genPkg
         * passes nameSpace as true, so the attribute appears on top-level elements alone. A space
         * is added before the constant, which itself starts with a space, giving two spaces after
         * the name.
         */
        private void genPkg(XpathModeNode n, boolean nameSpace)
        {
            if ((n.termChilds == null) && (n.childs == null)) 
            {
                sb.append("<");
                sb.append(n.name);
                if (nameSpace)
                {
                    sb.append(" ");
                    sb.append(NETCONF_NAMESPACE);
                }
                sb.append("/>");
            }
            else
            {
                sb.append("<");
                sb.append(n.name);
                if (nameSpace)
                {
                    sb.append(" ");
                    sb.append(NETCONF_NAMESPACE);
                }
                sb.append(">");
                if (n.termChilds != null) for (XpathModeNode tc : n.termChilds) genPkg(tc, false);
                if (n.childs != null) for (XpathModeNode c : n.childs) genPkg(c, false);
                sb.append("</");
                sb.append(n.name);
                sb.append(">");
            }
        }

        /**
         * Unnamed root; its children are the first steps of every added path, and genPkg never
         * prints the root itself.
         */
        private XpathModeNode root = new XpathModeNode();
        /**
         * Output buffer that genPkg appends to; callers read it after rendering.
         */
        public StringBuilder sb = new StringBuilder(1000);
    }

    /**
     * Fallback length used when a column type string is unknown or lacks a single ':' length part.
     */
    public static int DEFAULT_STR_LEN = 4096;
    /**
     * Attribute text placed after the name of each top-level element; it begins and ends with a
     * space.
     */
    public static final String NETCONF_NAMESPACE = " xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\" ";
    public static final String OPER_TYPE = "type=\"oper\"";

    /**
     * Returns true only when the device has at least one table description for the xpath, is in
     * the Stub device map, and passes the database consistency check, tested in that order. The
     * first failed check or any exception gives false.
     */
    @Override
    public boolean getSyncStatus(DevChange.DevIdentify dv, String xpath)
    {
        try
        {
            List<TableDesc> tableDesc = getTableDesc(dv, xpath);
            if (null == tableDesc || tableDesc.isEmpty())
                return false;

            if (!Stub.instance().isInDevMap(dv))
                return false;

            if (!Activator.svcFactory.getDBCommonOperService().checkDevConsist(dv))
                return false;

        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        return true;
    }
    
    /**
     * Self-test meant to run with assertions enabled. It checks tree rendering, the name
     * conversions, table descriptions loaded from a policy directory, and full-sync bodies for
     * both policy-derived and hand-built tables.
     */
    public static void main(String args[]) throws Exception
    {
        class XML
        {
            /**
             * Returns the index just past the next '>' at or after start, 0 when start is already
             * at the end of s, and -1 when no '>' remains.
             */
            int getOne(int start, String s)
            {
                if (start == s.length()) return 0;
                for (int i = start; i < s.length(); i++)
                {
                    if (s.charAt(i) == '>')
                    {
                        i++;
                        return i;
                    }
                }
                return -1;
            }

            /**
             * Prints one tag per line, indented four spaces per depth. Opening tags print and then
             * deepen, closing tags move up a level and then print, and self-closing tags print at
             * the current depth. Text before a tag stays in the same chunk, so such a chunk
             * matches no pattern and is not printed.
             */
            void print(String s)
            {
                int start = 0;
                int space = 0;
                while (true)
                {
                    int end = getOne(start, s); 
                    if (end == -1)
                    {
                        System.out.println("error!");
                        return;
                    }
                    else if (end == 0)
                    {
                        return;
                    }
                    String one = s.substring(start, end);
                    start = end;

                    // The three patterns cover opening tags whose inner text is three or more,
                    // two, or one character long, none of them starting or ending with '/'.
                    if (one.matches("^<[^/>].{1,}[^/>]>$") || one.matches("^<[^/>][^/>]>$") || one.matches("^<[^/>]>$"))
                    {
                        for (int i = 0; i < space; i++)
                            System.out.print("    ");
                        System.out.println(one);
                        space++;
                    }
                    else if (one.matches("^</[^</>]{1,}>$"))
                    {
                        space--;
                        for (int i = 0; i < space; i++)
                            System.out.print("    ");
                        System.out.println(one);
                    }
                    else if (one.matches("^<[^</>]{1,}/>$"))
                    {
                        for (int i = 0; i < space; i++)
                            System.out.print("    ");
                        System.out.println(one);
                    }
                }
                
            }
        }

        XpathModeTree tree = new XpathModeTree();
        // Trace of the expected result below: under a, the terminal children a, f and c render
        // first, then g2 and g1 in the order their inner steps were created. Inside g2 the order
        // is b, a, then g.
        tree.addXpath("/a/a");
        tree.addXpath("/a/f");
        tree.addXpath("/a/g2/b");
        tree.addXpath("/a/g2/g/g/a");
        tree.addXpath("/a/g1/a");
        tree.addXpath("/a/g2/g/b");
        tree.addXpath("/a/g2/a");
        tree.addXpath("/a/g2/g/a");
        tree.addXpath("/a/g1/b");
        tree.addXpath("/a/c");
        tree.genPkg();

        assert tree.sb.toString().equals("<a  xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\" >" + 
                                         "<a/><f/><c/><g2><b/><a/><g><b/><a/><g><a/></g></g></g2><g1><a/><b/></g1></a>");
        
        PolicyQuery1Cfg1DB o = new PolicyQuery1Cfg1DB();

        //xpath2TbNamePrefix
        assert o.xpath2TbNamePrefix("/a/b/c/").equals("T_a_b_c_");
        // The missing trailing slash is added first, so both spellings give the same name.
        assert o.xpath2TbNamePrefix("/a/b/c").equals("T_a_b_c_");

        //relXpath2ColName
        assert o.relXpath2ColName("a/b/c").equals("Aa_b_c");
        assert o.relXpath2ColName("../a/b/c").equals("A_0__0__a_b_c");

        //colName2RelXpath
        assert o.colName2RelXpath("Aa_b_c").equals("a/b/c");
        assert o.colName2RelXpath("A_0__0__a_b_c").equals("../a/b/c");

        //getTableDesc
        PolicyMgr.PNP_DIR = ".\\testdir\\pnpp";

        DTV dtv = new DTV("NE5000E", "V856L955Z86QWF017");
        PolicyMgr.instance().refreshPolicy();
        DevMgr.instance().initDev(new ArrayList<>());
        List<TableDesc> tbs = o.getTableDesc(dtv);
        o.getTableDesc(dtv, "/ifm");
        assert (tbs.size() == 2);
        assert tbs.get(1).getName().equals(o.xpath2TbNamePrefix("/ifm/interfaces/interface"));
        assert tbs.get(1).getAllCols().size() == 3;
        assert tbs.get(1).getAllConstrains().size() == 1;

        //getSyncAllContent
        StringBuilder sb = new StringBuilder();
        o.getSyncAllContent(sb, dtv);
        assert sb.toString().equals("<ifm  xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\" >" + 
                                    "<interfaces2><interface><ifName/><phyType/><description/></interface></interfaces2>" + 
                                    "<interfaces><interface><ifName/><phyType/><description/></interface></interfaces></ifm>");

        sb.setLength(0);
        tbs.clear();
        TableDesc tbPw = new TableDesc();
        List<String> tbPwCols = new ArrayList<String>();
        List<TableDesc.ColType> tbPwColsTypes = new ArrayList<TableDesc.ColType>();
        tbPw.setName(o.xpath2TbNamePrefix("/l2vpn/insts/inst/pws/pw/"));
        tbPwCols.add(o.relXpath2ColName("pwId")); tbPwColsTypes.add(TableDesc.ColType.genINT32());
        tbPwCols.add(o.relXpath2ColName("peerIp")); tbPwColsTypes.add(TableDesc.ColType.genINT32());
        // Two levels up from pw resolves to the inst name, so the expected output shows it merged
        // with inst's own name column rather than adding an element under pw.
        tbPwCols.add(o.relXpath2ColName("../../name")); tbPwColsTypes.add(TableDesc.ColType.genINT32());
        tbPw.addCols(tbPwCols, tbPwColsTypes);
        List<String> keys = new ArrayList<String>();
        keys.add(o.relXpath2ColName("pwId"));
        keys.add(o.relXpath2ColName("../../name"));
        tbPw.addKey(keys);
        tbs.add(tbPw);
        TableDesc tbInst = new TableDesc();
        List<String> tbInstCols = new ArrayList<String>();
        List<TableDesc.ColType> tbInstColsTypes = new ArrayList<TableDesc.ColType>();
        tbInst.setName(o.xpath2TbNamePrefix("/l2vpn/insts/inst"));
        tbInstCols.add(o.relXpath2ColName("name")); tbInstColsTypes.add(TableDesc.ColType.genINT32());
        tbInstCols.add(o.relXpath2ColName("encap")); tbInstColsTypes.add(TableDesc.ColType.genINT32());
        tbInstCols.add(o.relXpath2ColName("status")); tbInstColsTypes.add(TableDesc.ColType.genINT32());
        tbInst.addCols(tbInstCols, tbInstColsTypes);
        keys.clear();
        keys.add(o.relXpath2ColName("name"));
        tbInst.addKey(keys);
        tbs.add(tbInst);

        o.getSyncAllContent(sb, tbs);
        assert sb.toString().equals("<l2vpn  xmlns=\"http://www.huawei.com/netconf/vrp\" format-version=\"1.0\" content-version=\"1.0\" >" + 
                                    "<insts><inst><name/><encap/><status/><pws><pw><pwId/><peerIp/></pw></pws></inst></insts></l2vpn>");

        // assert false throws only when assertions are enabled, which lands in the catch and
        // prints success; without -ea, execution falls through to the hint.
        try
        {
            assert false;
            System.out.println("please add -ea option to VM argument!");
        }
        catch(Throwable e)
        {
           System.out.println("success!");
        }
    }

    /**
     * Emits one self-closed top-level element per distinct first step of the device's table
     * xpaths; for example, tables all under /ifm give a single ifm element. The HashMap drops
     * duplicates, and its key order sets the element order. A null table list only logs a warning.
     */
    @Override
    public void getIncrSyncContent(StringBuilder sb, DTV dtv)
    {
        List<TableDesc> tbs = getTableDesc(dtv);
        if (null == tbs){
            logger.warn("getIncrSyncContent failed,getTableDesc return null");
        	return;
        }
        Map<String, String> mFeature = new HashMap<String, String>();
        getFeatureMapInfo(mFeature, tbs);
        Set<String> keys = mFeature.keySet();
        for (String k : keys)
        {
            sb.append("<");
            sb.append(k);
            sb.append(NETCONF_NAMESPACE);
            sb.append("/>");
        }
    }

    /**
     * Appends nothing when the device has no policy or no tables.
     */
    @Override
    public void getSyncAllContent(StringBuilder sb, DTV dtv)
    {
        List<TableDesc> tbs = getTableDesc(dtv);
        if (null == tbs) return;
        getSyncAllContent(sb, tbs);
    }

    /**
     * Works like getSyncAllContent, except the caller's absolute xpaths join the column paths
     * before the tree is built, so they merge into the same hierarchy.
     */
    @Override
    public void getSynAllCont4Adapter(StringBuilder sb, DTV dtv,
            List<String> xpathList)
    {
        List<TableDesc> tbs = getTableDesc(dtv);
        if (null == tbs) return;
        getSynAllCont4Adapter(sb, tbs,xpathList);
    }

    /**
     * Each call uses a fresh tree, so nothing carries over between calls. The result is appended
     * after any text already in sb.
     */
    @Override
    public void getSyncAllContentByAttrs(StringBuilder sb,
            List<String> attrXpathList)
    {
        XpathModeTree tree = new XpathModeTree();
        for (String absXpath : attrXpathList)
        {
            tree.addXpath(absXpath);
        }
        tree.genPkg(); 
        
        sb.append(tree.sb);
    }

    /**
     * Returns null when the identity maps to no known device type.
     */
    @Override
    public List<TableDesc> getTableDesc(DevChange.DevIdentify devIdentify, String xpath)
    {
        xpath = adjustObjXpath(xpath);
        DTV dtv = DevMgr.instance().getDTVByIdentify(devIdentify);
        if (dtv == null) return null;
        return getTableDesc(dtv, xpath);
    }

    /**
     * Collects the descriptors for every object xpath in the device policy, in key-set iteration
     * order. Returns null rather than an empty list when the policy is missing or yields nothing.
     */
    @Override
    public List<TableDesc> getTableDesc(DTV dtv)
    {
        PolicyMgr.DevPolicy dp = PolicyMgr.instance().getPolicy(dtv);
        if (dp == null) return null;
        List<TableDesc> r = new ArrayList<TableDesc>();
        Set<String> xpaths = dp.xpath2Policy.keySet();
        for (String xpath : xpaths)
        {
            List<TableDesc> objTb = getTableDesc(dtv, xpath);
            if (objTb == null) continue;
            r.addAll(objTb);
        }
        return (r.size() != 0 ? r : null);
    }

    @Override
    public List<TableDesc> getTableDesc(DTV dtv, String xpath)
    {
        // With the trailing slash added, "/ifm" and "/ifm/" look up the same policy key and give
        // the same table name.
        xpath = adjustObjXpath(xpath);
        TableDesc td = new TableDesc();
        PolicyMgr.DevPolicy dp = PolicyMgr.instance().getPolicy(dtv);
        if (dp == null) return null;
        PolicyMgr.ObjPolicy op = dp.xpath2Policy.get(xpath);
        if (op == null) return null;
        String tbName = xpath2TbNamePrefix(xpath);
        td.setName(tbName);
        try
        {
            // Names and types are built as parallel lists, config attributes first and then
            // properties in both, so the i-th type belongs to the i-th column. Keys use the same
            // attribute naming rule, so they match column names.
            List<String> cols = convertRelAttrXpath2ColNameList(op.cfgAttrs);
            List<String> propCols = convertPropStr2ColNameList(op.props);
            cols.addAll(propCols);

            List<TableDesc.ColType> types = getAttrTypes(op.cfgAttrTypes);
            List<TableDesc.ColType> propTypes = getAttrTypes(op.propTypes);
            types.addAll(propTypes);

            List<String> keys = convertRelAttrXpath2ColNameList(op.keys);

            td.addCols(cols, types);
            td.addKey(keys);
        }
        catch(Exception e)
        {
            // On a conversion error, such as a non-numeric length, the error is logged and the
            // descriptor is still returned with its name set.
            e.printStackTrace();
            logger.debug("getTableDesc error! " + e);
        }
        List<TableDesc> r = new ArrayList<TableDesc>();
        r.add(td);
        return (r.size() != 0 ? r : null);
    }

    @Override
    public String relXpath2ColName(String relXpath)
    {
        // Dots become "_0_", then slashes become '_', and the attribute prefix is prepended;
        // "../a/b/c" gives "A_0__0__a_b_c".
        return attrPrifix + relXpath.replace(".", "_0_").replace('/', '_');
    }

    @Override
    public String colName2RelXpath(String col)
    {
        // For an attribute column, the prefix is stripped, "_0_" becomes '.' and then '_' becomes
        // '/', so "A_0__0__a_b_c" gives "../a/b/c". For a property column, the text between the
        // prefix and the first "_1_" is returned with no replacement.
        if (null == colName2PropName(col)) 
        {
            return col.substring(attrPrifix.length()).replace("_0_", ".").replace('_', '/');
        }
        else
        {
            return col.substring(attrPrifix.length()).substring(0, col.indexOf("_1_") - attrPrifix.length());
        }
    }

    @Override
    public String propStr2ColName(String propStr)
    {
        // Same conversion as an attribute path, after which every ']' becomes "_1_", the marker
        // that colName2PropName looks for.
        return relXpath2ColName(propStr).replace("]", "_1_");
    }

    @Override
    public String colName2PropName(String col)
    {
        // Returns the text after the first "_1_", or null when there is none; callers use this to
        // tell attribute columns from property columns.
        int idx = col.indexOf("_1_"); 
        if (idx == -1) return null;
        return col.substring(idx + 3);
    }

    @Override
    public String colName2Xpath(String col, String objXpath)
    {
        // Property columns have no xpath and give null; attribute columns are resolved against the
        // object xpath with a trailing slash ensured.
        if (null != colName2PropName(col))
        {
            return null;
        }
        return TableDesc.getAbsXpathFromRelXpath(colName2RelXpath(col), adjustObjXpath(objXpath));
    }

    @Override
    public String tbName2Xpath(String tbName)
    {
        try
        {
            // Strips the table prefix and turns every '_' into '/', so "T_a_b_c_" gives "/a/b/c/".
            // A null or empty name throws here and gives null.
            return tbName.substring(tbPrifix.length()).replace('_', '/');
        }
        catch(Exception e)
        {
            return null;
        }
    }

    @Override
    public String xpath2TbNamePrefix(String xpath)
    {
        xpath = adjustObjXpath(xpath);
        // Example: "/ifm/interfaces/interface" gives "T_ifm_interfaces_interface_".
        return tbPrifix + xpath.replace('/', '_');
    }

    private void getFeatureMapInfo(Map<String, String> mFeature, List<TableDesc> tbs)
    {
    	for (TableDesc tb : tbs)
    	{
    		// Index 1 is the first step because the recovered xpath starts with '/', leaving an
    		// empty string at index 0; "/ifm/interfaces/" yields "ifm".
    		String objXpath = tbName2Xpath(tb.getName());
    		String[] splits = objXpath.split("/");
    		mFeature.put(splits[1], "");
    	}
    }
    
    /**
     * Ensures a trailing slash so both spellings of an object xpath give the same table name and
     * lookup key.
     */
    private String adjustObjXpath(String s)
    {
        if (!s.endsWith("/")) return (s + "/");
        return s;
    }

    private void getSynAllCont4Adapter(StringBuilder sb, List<TableDesc> tbs,List<String> adptAttrList)
    {
        List<String> attrXpathList = new ArrayList<String>();
        for (TableDesc tb : tbs)
        {
            String objXpath = tb.getObjXpath();
            for (String col : tb.getAllCols())
            {
                String relXpath = colName2RelXpath(col);
                String absXpath = TableDesc.getAbsXpathFromRelXpath(relXpath, objXpath);
                attrXpathList.add(absXpath);
            }
        }
        // Adapter paths are inserted after every column path, so they only add nodes the tables
        // did not already create.
        attrXpathList.addAll(adptAttrList);
        getSyncAllContentByAttrs(sb, attrXpathList);
    }
    
    private void getSyncAllContent(StringBuilder sb, List<TableDesc> tbs)
    {
        List<String> attrXpathList = new ArrayList<String>();
        for (TableDesc tb : tbs)
        {
            String objXpath = tb.getObjXpath();
            // Every table's columns feed one tree, so tables sharing a prefix render inside the
            // same elements.
            for (String col : tb.getAllCols())
            {
                String relXpath = colName2RelXpath(col);
                String absXpath = TableDesc.getAbsXpathFromRelXpath(relXpath, objXpath);
                attrXpathList.add(absXpath);
            }
        }
        getSyncAllContentByAttrs(sb, attrXpathList);
    }

    /**
     * Keeps input order so names stay aligned with their type list.
     */
    private List<String> convertRelAttrXpath2ColNameList(List<String> attrs)
    {
        List<String> r = new ArrayList<String>();
        for (String attr : attrs) 
        {
            String col = relXpath2ColName(attr);
            r.add(col);
        }
        return r;
    }

    private List<String> convertPropStr2ColNameList(List<String> props)
    {
        List<String> r = new ArrayList<String>();
        for (String prop : props) 
        {
            String col = propStr2ColName(prop);
            r.add(col);
        }
        return r;
    }

    /**
     * Maps type strings in order. "STR:n" becomes a fixed string of n+1, "VARSTR:n" a variable
     * string of n, and "INT32" an integer; anything else becomes a variable string of
     * DEFAULT_STR_LEN with a warning. For example, "STR:32" gives genSTR(33). "VARSTR" does not
     * start with "STR", so the first test never catches it.
     */
    private List<TableDesc.ColType> getAttrTypes(List<String> typeStrs) 
    {
        List<TableDesc.ColType> r = new ArrayList<TableDesc.ColType>();
        for (String ts : typeStrs)
        {
            if (ts.startsWith("STR"))
            {
                int len = getLenFromAttrTypeStr(ts);
                r.add(TableDesc.ColType.genSTR(len + 1));
            }
            else if (ts.startsWith("VARSTR"))
            {
                int len = getLenFromAttrTypeStr(ts);
                r.add(TableDesc.ColType.genVARSTR(len));
            }
            else if (ts.equals("INT32"))
            {
                r.add(TableDesc.ColType.genINT32());
            }
            else
            {
                logger.warn("unknow type(" + ts + "), default to DEFAULT_STR_LEN!");
                r.add(TableDesc.ColType.genVARSTR(DEFAULT_STR_LEN));
            }
        }
        return r;
    }

    /**
     * Expects exactly one ':' before a numeric length; any other split falls back to
     * DEFAULT_STR_LEN, and a non-numeric length throws NumberFormatException to the caller.
     */
    private int getLenFromAttrTypeStr(String s)
    {
        String[] as = s.split(":");
        if (as.length != 2)
        {
            logger.warn("unknow type(" + s + "), default to DEFAULT_STR_LEN!");
            return DEFAULT_STR_LEN;
        }
        return Integer.parseInt(as[1]);
    }

    /**
     * Prefixes that mark table and column names; the reverse conversions strip exactly their
     * length.
     */
    private static final String tbPrifix = "T";
    private static final String attrPrifix = "A";
    private Logger logger = RunLogger.getRunLogger();
}
