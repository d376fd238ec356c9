/*
 * Parses an XML configuration reply with SAX and turns it into row data for each persisted object
 * defined by the policy tables of one device type and version. The constructor's init loads the
 * table descriptors and indexes, for each object xpath, its tables, its own key xpaths and its
 * parent key xpaths (keys whose relative path starts with ".."). During parsing, startElement and
 * endElement keep a stack of element names and a parallel stack of RD rows. A record of the last
 * two start, text and end events tells endElement whether the closing element was a leaf value, an
 * empty element or a container. Leaf values and non-object containers are merged into the
 * enclosing row, and rows of persisted objects are collected. When an object's key becomes known,
 * it is written into earlier child rows still waiting on it, and results are read through the
 * getters after parse returns.
 */
package com.huawei.vmf.qat.persistence.syncdata;

import com.huawei.vmf.qat.common.log.RunLogger;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.devmgr.PolicyMgr;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.qat.persistence.domain.TableDesc;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

// RD是一个key val map, xpath用于和policy关联.
public class RDScan extends DefaultHandler {
	/**
	 * Self-test run with assertions enabled: each block points the policy directory at a test set,
	 * reloads policies, parses a package file and checks the collected rows.
	 */
	public static void main(String[] args) throws Exception {
		{
			PolicyMgr.PNP_DIR = ".\\testdir\\RDScan\\pnpp3";
			PolicyMgr.instance().refreshPolicy();

			SAXParserFactory parserFactory = SAXParserFactory.newInstance();

			// With an unknown device type no table is expected, so no element counts as an object
			// and the result map stays empty.
			PolicyQuery.DTV dtv = new PolicyQuery.DTV("unkown", "V800R006C00");

			FileInputStream pkg = new FileInputStream(".\\testdir\\RDScan\\pkg3.xml");
			RDScan scan = new RDScan(dtv, false);

			SAXParser p = parserFactory.newSAXParser();
			p.parse(pkg, scan);

			Map<String, List<RD>> rst = scan.getResultXpath2RDList();
			assert rst.size() == 0;
		}

		{
			PolicyMgr.PNP_DIR = ".\\testdir\\RDScan\\pnpp3";
			PolicyMgr.instance().refreshPolicy();

			SAXParserFactory parserFactory = SAXParserFactory.newInstance();

			PolicyQuery.DTV dtv = new PolicyQuery.DTV("NetEngine5000E", "V800R006C00");

			FileInputStream pkg = new FileInputStream(".\\testdir\\RDScan\\pkg3.xml");
			RDScan scan = new RDScan(dtv, false);
			SAXParser p = parserFactory.newSAXParser();
			p.parse(pkg, scan);

			Map<String, List<RD>> rst = scan.getResultXpath2RDList();
			String objXpath = "/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/";
			String propXpath = "/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vrfName";
			String propName = "vrfId";
			String propStr = PolicyMgr.ObjPolicy.constructProp(propXpath, propName);
			assert rst.get(objXpath).get(0).rd.cvs.get(propStr).equals("12345");

		}

		{
			PolicyMgr.PNP_DIR = ".\\testdir\\RDScan\\pnpp2";
			PolicyMgr.instance().refreshPolicy();

			SAXParserFactory parserFactory = SAXParserFactory.newInstance();

			PolicyQuery.DTV dtv = new PolicyQuery.DTV("NetEngine5000E", "V800R006C00");

			FileInputStream pkg = new FileInputStream(".\\testdir\\RDScan\\pkg22.xml");
			RDScan scan = new RDScan(dtv, false);

			SAXParser p = parserFactory.newSAXParser();
			p.parse(pkg, scan);

			Map<String, List<RD>> rst = scan.getResultXpath2RDList();
			assert rst.size() == 2;

			// Interface rows get vrfName only through the parent-key propagation done when their
			// enclosing l3vpnInstance closes.
			List<RD> ifRds = rst.get("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/l3vpnIfs/l3vpnIf/");
			List<RD> l3vpnRds = rst.get("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/");

			assert ifRds.size() == 33;
			String vrfNameXpath = "/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vrfName";
			assert ifRds.get(0).rd.cvs.get(vrfNameXpath).equals("_public_");
			assert ifRds.get(20).rd.cvs.get(vrfNameXpath).equals("_public_");
			assert ifRds.get(32).rd.cvs.get(vrfNameXpath).equals("_public_");

			assert l3vpnRds.size() == 9;
			assert l3vpnRds.get(0).rd.cvs.get(vrfNameXpath).equals("_public_");
			assert l3vpnRds.get(8).rd.cvs.get(vrfNameXpath).equals("tstvrf_8");
		}

		{
			PolicyMgr.PNP_DIR = ".\\testdir\\RDScan\\pnpp2";
			PolicyMgr.instance().refreshPolicy();

			SAXParserFactory parserFactory = SAXParserFactory.newInstance();

			PolicyQuery.DTV dtv = new PolicyQuery.DTV("NetEngine5000E", "V800R006C00");

			FileInputStream pkg = new FileInputStream(".\\testdir\\RDScan\\pkg2.xml");
			RDScan scan = new RDScan(dtv, false);

			SAXParser p = parserFactory.newSAXParser();
			p.parse(pkg, scan);

			Map<String, List<RD>> rst = scan.getResultXpath2RDList();
			assert rst.size() == 2;

			RD ifRd = rst.get("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/l3vpnIfs/l3vpnIf/").get(0);
			RD l3vpnRd = rst.get("/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/").get(0);

			// Empty elements such as ipv4Addr are stored with an empty value, and the parent key
			// vrfName appears in the interface row.
			assert ifRd.rd.toString().equals(
					"[/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/l3vpnIfs/l3vpnIf/ifName=NULL0,"
							+ "/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/l3vpnIfs/l3vpnIf/ipv4Addr=,"
							+ "/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/l3vpnIfs/l3vpnIf/subnetMask=,"
							+ "/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vrfName=_public_,]");
			assert l3vpnRd.rd.toString()
					.equals("[/l3vpn/l3vpncomm/l3vpnInstances/l3vpnInstance/vrfName=_public_,]");
		}

		{
			String testDir = ".\\testdir\\RDScan\\";

			PolicyMgr.PNP_DIR = testDir + "pnpp";
			PolicyMgr.instance().refreshPolicy();
			DevMgr.instance().initDev(new ArrayList<>());

			PolicyQuery pq = Activator.svcFactory.getPolicyQueryService();
			PolicyQuery.DTV dtv = new PolicyQuery.DTV("NE5000E", "V856L955Z86QWF017");

			String instXpath = "/l2vpn/instances/instance/";
			List<TableDesc> ts = pq.getTableDesc(dtv, instXpath);

			assert ts.size() == 1;
			assert ts.get(0).getAllCols().size() == 3;
			assert ts.get(0).getKeys().size() == 1;

			FileInputStream pkg = new FileInputStream(testDir + "pkg.xml");

			// Incremental mode: row types come from the difference attribute instead of all being
			// add.
			RDScan scan = new RDScan(dtv, true);

			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			SAXParser p = parserFactory.newSAXParser();
			p.parse(pkg, scan);

			Map<String, List<RD>> rst = scan.getResultXpath2RDList();
			assert rst.get(instXpath).size() == 1;
			RD rd = rst.get(instXpath).get(0);
			assert rd.t == RD.T.mdf;
			assert rd.rd.cvs.get(instXpath + "name").equals("testvpn");
			assert rd.rd.cvs.get(instXpath + "encap").equals("ethernet");
			// A value inside the non-object container tdmPara is merged up into the enclosing
			// instance row.
			assert rd.rd.cvs.get(instXpath + "tdmPara/tdmAttr1").equals("tdmParaV");

			String pwXpath = "/l2vpn/instances/instance/pws/pw/";
			// Rows with no difference attribute get type none in incremental mode.
			assert rst.get(pwXpath).get(0).t == RD.T.none;
			assert rst.get(pwXpath).get(1).t == RD.T.none;
			
			String acXpath = "/l2vpn/instances/instance/acs/ac/";
			rd = rst.get(acXpath).get(0);
			assert rd.t == RD.T.add;
			assert rd.rd.cvs.get(acXpath + "ifName").equals("Ethernet 1/1/1.1");
			assert rd.rd.cvs.get(acXpath + "status").equals("status_xx");
			
			rd = rst.get(acXpath).get(1);
			assert rd.t == RD.T.del;
			assert rd.rd.cvs.get(acXpath + "ifName").equals("Ethernet 1/1/1.2");
			assert rd.rd.cvs.get(acXpath + "status").equals("status_xx");
			
			rd = rst.get(acXpath).get(2);
			assert rd.t == RD.T.mdf;
			assert rd.rd.cvs.get(acXpath + "ifName").equals("Ethernet 1/1/1.3");
			assert rd.rd.cvs.get(acXpath + "status").equals("status_xx");
		}

		// When assertions are enabled, assert false throws and success is printed; reaching this
		// point then also means every earlier assertion held. Without -ea nothing above was
		// checked, so the hint is printed.
		try {
			assert false;
			System.out.println("please add -ea option to VM argument!");
		} catch (Throwable ee) {
			System.out.println("success!");
		}
	}

	public RDScan(PolicyQuery.DTV dtv, boolean isIncSync) {
		init(dtv, isIncSync, true);
	}

	/**
	 * Resets per-parse state; only when isFirst is true are the table indexes rebuilt from the
	 * policy service for dtv, so passing false reuses the loaded tables for another document. The
	 * result map and list are cleared in place, so collections returned earlier by the getters are
	 * emptied too.
	 */
	public void init(PolicyQuery.DTV dtv, boolean isIncSync, boolean isFirst) {
		this.isIncSync = isIncSync;

		elemXpath.clear();

		xpathSb = new StringBuilder();

		rdPartStack.clear();

		pre1State = SCAN_STATE.origin;
		pre2State = SCAN_STATE.origin;
		lastData = "";

		xpath2ObjRdList.clear();
		objRdList.clear();

		if (!isFirst) {
			return;
		}

		objXpath2Tbs.clear();
		objXpath2SelfKeys.clear();
		objXpath2ParentKeys.clear();
		key2ObjXpathList.clear();

		List<TableDesc> tbs = Activator.svcFactory.getPolicyQueryService().getTableDesc(dtv);
		// With no table descriptors the indexes stay empty, so a later parse finds no objects and
		// yields no rows.
		if (null == tbs) {
			String errMsg = "RDScan.init failed, getTableDesc return null";
			System.err.println(errMsg);
			logger.error(errMsg);
			return;
		}

		// Several tables can map to one object xpath, so they are grouped in a list.
		for (TableDesc tb : tbs) {
			// 转换为目标对象xpath
			String objXpath = policyQry.tbName2Xpath(tb.getName());

			if (!objXpath2Tbs.containsKey(objXpath)) {
				List<TableDesc> tbList = new ArrayList<TableDesc>();

				tbList.add(tb);

				objXpath2Tbs.put(objXpath, tbList);
			} else {
				objXpath2Tbs.get(objXpath).add(tb);
			}

			// 以".."开头的key属于父对象, 其余为自身的key
			Set<String> parentKeys = new HashSet<String>();
			Set<String> selfKeys = new HashSet<String>();
			List<String> tbKeys = tb.getKeys();
			if (null != tbKeys) {
				for (String k : tbKeys) {
					// Lookups during parsing use object xpaths ending in '/', and genObsXpath
					// needs the object's own path as prefix.
					if (!objXpath.endsWith("/")) {
						objXpath = objXpath + "/";
					}

					String keyRelXpath = policyQry.colName2RelXpath(k);
					// Example: for object .../l3vpnInstance/l3vpnIfs/l3vpnIf/ a relative key
					// ../../vrfName resolves to .../l3vpnInstance/vrfName and is a parent key,
					// while a relative key ifName gives .../l3vpnIf/ifName, a self key.
					String keyXpath = genObsXpath(objXpath, keyRelXpath);

					if (keyRelXpath.startsWith("..")) {
						parentKeys.add(keyXpath);
					} else {
						selfKeys.add(keyXpath);
					}

					// One key xpath can serve several objects, such as a self key of a parent
					// object that is also the parent key of its child, so each object is listed
					// for updateRDParentKey.
					List<String> objXpathList = key2ObjXpathList.get(keyXpath);
					if (null == objXpathList) {
						objXpathList = new ArrayList<String>();
						key2ObjXpathList.put(keyXpath, objXpathList);
					}
					objXpathList.add(objXpath);
				}
			}
			objXpath2ParentKeys.put(objXpath, parentKeys);

			objXpath2SelfKeys.put(objXpath, selfKeys);
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// The envelope elements are not pushed, so paths start below them, and endElement skips
		// them the same way.
		if (qName.equals("rpc-reply") || qName.equals("data")) {
			return;
		}
		elemXpath.push(qName);

		stateChg(SCAN_STATE.S);

		String curXpath = getCurXpath();
		RD.T t = getRDType(uri, attributes);

		// The parent key set is copied because updateRDParentKey removes keys from each row's set
		// as values arrive; sharing the indexed set would empty it for later rows.
		Set<String> keys = new HashSet<String>();
		Set<String> keysOrign = objXpath2ParentKeys.get(curXpath + "/");
		if (null != keysOrign) {
			for (String key : keysOrign) {
				keys.add(key);
			}
		}

		RD rd = new RD(t, curXpath, keys);

		genProps(attributes, rd);

		rdPartStack.push(rd);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName.equals("rpc-reply") || qName.equals("data")) {
			return;
		}

		// uperRD is the enclosing element's row, absent for the outermost element.
		RD currRD = rdPartStack.lastElement();
		RD uperRD = null;
		int len = rdPartStack.size();
		if (len >= 2) {
			uperRD = rdPartStack.get(len - 2);
		}

		// Start then text: a leaf with a value, stored in the parent row under the leaf's path,
		// together with values taken from the leaf's own XML attributes.
		if (isPreSD()) { // 只有一个属性
			// attr saved.
			String attrXpath = currRD.xpath;
			String attrValue = lastData;
			uperRD.rd.cvs.put(attrXpath, attrValue);
			uperRD.rd.cvs.putAll(currRD.rd.cvs);
		} else if (isPreS()) { // None
			String attrXpath = currRD.xpath;
			lastData = "";
			String attrValue = lastData;
			if (null != uperRD) {
				uperRD.rd.cvs.put(attrXpath, attrValue);
			}
		} else if (isPreE() || isPreED()) {

			String xpath = currRD.xpath;
			// A persisted object keeps its row: its path gets a trailing '/', it is added to both
			// results, and nothing is merged into the parent row. Its self-key values are then
			// offered to earlier child rows still waiting on them.
			if (isPersistObj(xpath + "/")) { // object
				if (!xpath.endsWith("/")) {
					xpath += "/";
				}

				currRD.xpath = xpath;
				List<RD> rdList = xpath2ObjRdList.get(xpath);
				if (null == rdList) {
					rdList = new ArrayList<RD>();
					xpath2ObjRdList.put(xpath, rdList);
				}
				rdList.add(currRD);

				objRdList.add(currRD);

				Set<String> ks = objXpath2SelfKeys.get(xpath);
				if (null != ks) {
					for (String key : ks) {
						String value = currRD.rd.cvs.get(key);
						updateRDParentKey(key, value);
					}
				}
			} else { // not object.
				Set<String> attrs = currRD.rd.cvs.keySet();
				if (null != attrs) {
					for (String attr : attrs) {

						String v = currRD.rd.cvs.get(attr);
						if (null != uperRD) {
							uperRD.rd.cvs.put(attr, v);
						}

						String value = currRD.rd.cvs.get(attr);

						updateRDParentKey(attr, value);
					}
				}
			}
		}

		// The state is recorded and the stacks popped only after the branch above, which reads the
		// state before this end and the current and parent rows.
		stateChg(SCAN_STATE.E);
		elemXpath.pop();
		rdPartStack.pop();
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Consecutive text chunks are joined, and the first chunk moves the scan state to D.
		if (pre1State == SCAN_STATE.D) {
			lastData += new String(ch, start, length);
			return;
		}
		// Text after a start or end begins a new run, dropping the previous one.
		lastData = new String(ch, start, length);

		stateChg(SCAN_STATE.D);
	}

	/**
	 * Object xpath with trailing '/' to its rows in closing order.
	 */
	public Map<String, List<RD>> getResultXpath2RDList() {
		return xpath2ObjRdList;
	}

	/**
	 * Children close before their parents, so child object rows precede the parent's row here.
	 */
	public List<RD> getResultRDList() {
		return objRdList;
	}

	public Map<String, List<TableDesc>> getObjXpath2Tbs() {
		return objXpath2Tbs;
	}

	/**
	 * Stores the element's XML attributes in its row, keyed by constructProp of the element path
	 * and attribute name; the diff marker and the namespace and version attributes are not data
	 * and are skipped.
	 */
	private void genProps(Attributes attributes, RD rd) {
		int len = attributes.getLength();
		for (int i = 0; i < len; i++) {
			String propName = attributes.getQName(i);

			if (propName.equals(INCSYNC_DIFFATTR_NAME)) {
				continue; // 增量同步的差异属性
			}

			if (propName.equals("xmlns")) {
				continue;
			}

			if (propName.equals("format-version")) {
				continue;
			}

			if (propName.equals("content-version")) {
				continue;
			}

			String value = attributes.getValue(i);

			String xpath = rd.xpath;
			if (xpath.endsWith("/")) {
				xpath.substring(0, xpath.length() - 1);
			}

			String propStr = PolicyMgr.ObjPolicy.constructProp(xpath, propName);

			rd.rd.cvs.put(propStr, value);
		}
	}

	// 考虑parent key是子孙object的key的情况
	private void updateRDParentKey(String attr, String value) {
		// Only rows that still list attr as unknown are filled, and the key is then removed, so a
		// later object with the same key path, such as the next l3vpnInstance, does not overwrite
		// rows already completed.
		List<String> objXpathList = key2ObjXpathList.get(attr);
		if (null != objXpathList) {
			for (String objXpath : objXpathList) {
				List<RD> rdList = xpath2ObjRdList.get(objXpath);
				if (null != rdList) {
					for (RD rd : rdList) {
						if (rd.unkownParentKeys.contains(attr)) {
							rd.rd.cvs.put(attr, value);
							rd.unkownParentKeys.remove(attr);
						}
					}
				}
			}
		}
	}

	/**
	 * One row per open element, filled from its subtree; it stays in the results only if the
	 * element is a persisted object.
	 */
	static class RD {
		enum T {
			add, del, mdf, none
		}

		RD(T t, String xpath, Set<String> unkownParentKeys) {
			this.t = t;
			this.xpath = xpath;
			this.unkownParentKeys = unkownParentKeys;
		}

		T t;
		String xpath;// object xpath
		final RowData rd = new RowData();

		/**
		 * Parent key xpaths whose values have not been filled in yet; updateRDParentKey shrinks it
		 * as values arrive.
		 */
		final Set<String> unkownParentKeys;
	}

	/**
	 * Attribute carrying the incremental change type; it is also excluded from row values.
	 */
	static String INCSYNC_DIFFATTR_NAME = "difference";

	/**
	 * Callers pass the element path with '/' appended, the form used as keys of objXpath2Tbs.
	 */
	private boolean isPersistObj(String xpath) {
		return objXpath2Tbs.containsKey(xpath);
	}

	/**
	 * E then D: whitespace text followed a child's end.
	 */
	private boolean isPreED() {
		return (pre2State == SCAN_STATE.E && pre1State == SCAN_STATE.D);
	}

	private boolean isPreE() {
		return (pre1State == SCAN_STATE.E);
	}

	/**
	 * S then D: text directly inside the element just started.
	 */
	private boolean isPreSD() {
		return (pre2State == SCAN_STATE.S && pre1State == SCAN_STATE.D);
	}

	private boolean isPreS() {
		return (pre1State == SCAN_STATE.S);
	}

	/**
	 * Keeps only the last two events; pre1State is the most recent.
	 */
	private void stateChg(SCAN_STATE s) {
		pre2State = pre1State;
		pre1State = s;
	}

	/**
	 * In full sync every row is add. In incremental sync the difference attribute maps modify,
	 * delete and create to mdf, del and add; a missing value gives none, and an unrecognised one
	 * is logged and also gives none.
	 */
	private RD.T getRDType(String uri, Attributes attrs) {
		String diff = attrs.getValue(uri, INCSYNC_DIFFATTR_NAME);

		if (isIncSync) {
			if (diff == null) {
				return RD.T.none;
			}

			if (diff.equals("modify")) {
				return RD.T.mdf;
			} else if (diff.equals("delete")) {
				return RD.T.del;
			} else if (diff.equals("create")) {
				return RD.T.add;
			}

			String errMsg = "unknown diff value while incSync. diff=" + diff;
			logger.error(errMsg);
			System.out.println(errMsg);
			return RD.T.none;
		} else {
			return RD.T.add;
		}
	}

	/**
	 * Stack iteration runs bottom to top, so open elements l2vpn, instances give /l2vpn/instances,
	 * without a trailing '/'.
	 */
	private String getCurXpath() {
		xpathSb.setLength(0);
		for (String elem : elemXpath) {
			xpathSb.append('/');
			xpathSb.append(elem);
		}

		return xpathSb.toString();
	}

	// prefix, rel是两条xpath, 代表object key xpath
	private String genObsXpath(String prefix, String rel) {
		// Counts every '..' segment in rel, drops that many trailing segments of prefix, then
		// appends rel from its segment upperNum on, so '..' segments are expected at the start of
		// rel. Example: prefix /a/b/c/ splits to '',a,b,c; rel ../d gives upperNum 1, keeping
		// /a/b, then d is appended for /a/b/d, with no trailing '/'.
		int upperNum = 0;

		String[] relSplits = rel.split("/");
		for (String pice : relSplits) {
			if (pice.equals("..")) {
				upperNum++;
			}
		}

		StringBuilder r = new StringBuilder();

		// absolute
		String[] prefixSplits = prefix.split("/");
		for (int i = 0; i < prefixSplits.length - upperNum; i++) {
			if (prefixSplits[i].equals("")) // the first item(root) is empty.
				continue;

			r.append("/");
			r.append(prefixSplits[i]);
		}

		for (int i = upperNum; i < relSplits.length; i++) {
			if (relSplits[i].equals("")) // skip empty items.
				continue;

			r.append("/");
			r.append(relSplits[i]);
		}

		return r.toString();
	}

	/**
	 * Parse events: S is an element start, D text, E an element end, and origin means no event
	 * yet.
	 */
	enum SCAN_STATE {
		origin, S, D, E
	}

	/**
	 * Names of open elements, below the skipped envelope.
	 */
	private Stack<String> elemXpath = new Stack<String>();
	private StringBuilder xpathSb = new StringBuilder(50);
	/**
	 * Row for each open element, parallel to elemXpath.
	 */
	private Stack<RD> rdPartStack = new Stack<RD>();
	private SCAN_STATE pre1State = SCAN_STATE.origin;
	private SCAN_STATE pre2State = SCAN_STATE.origin;
	/**
	 * Text of the current text run, reset to empty for empty elements.
	 */
	private String lastData = "";

	private Map<String, List<RD>> xpath2ObjRdList = new HashMap<String, List<RD>>();
	private List<RD> objRdList = new ArrayList<RD>();

	/**
	 * Object xpath to its tables; its key set decides which elements are persisted objects.
	 */
	private Map<String, List<TableDesc>> objXpath2Tbs = new HashMap<String, List<TableDesc>>();

	// key --> objectXpathList
	private Map<String, List<String>> key2ObjXpathList = new HashMap<String, List<String>>();
	/**
	 * Object xpath to its own key xpaths, offered to waiting rows when the object closes.
	 */
	private Map<String, Set<String>> objXpath2SelfKeys = new HashMap<String, Set<String>>();
	/**
	 * Object xpath to its parent key xpaths, copied into each new row as unknown keys.
	 */
	private Map<String, Set<String>> objXpath2ParentKeys = new HashMap<String, Set<String>>();

	private Logger logger = RunLogger.getRunLogger();

	private PolicyQuery policyQry = Activator.svcFactory.getPolicyQueryService();

	/**
	 * Set by init; selects how getRDType assigns row types.
	 */
	private boolean isIncSync = false;
}
