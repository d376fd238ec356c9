/*
 * Builds function-tree node lists for a device type and version and renders them as strings of
 * XML-like elements for clients. Tree files are parsed into FuncTreeNodeInfo lists, then filtered
 * by domain, board capability and license, and manager or feature nodes left with no children are
 * pruned. Parsed lists are cached per type_version and tree kind, and callers always get clones;
 * parsed documents have a second cache keyed by type, version, tree kind and device IP.
 * getFunctionTree can narrow the result to a user's most-clicked nodes and their ancestors. A
 * pooled thread started from afterPropertiesSet preloads window trees for managed devices.
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr.impl;

import com.huawei.commextend.frameutil.CommonDBInfoUtil;
import com.huawei.uflight.threadpool.ThreadPool;
import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.log.PerfLogger;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.schemaprocessor.infomodel.CapaOperType;
import com.huawei.vmf.common.schemaprocessor.infomodel.CtrlInfo;
import com.huawei.vmf.common.schemaprocessor.infomodel.CustomInfoType;
import com.huawei.vmf.common.schemaprocessor.infomodel.FeatureCapaInfo;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.Schema;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaId;
import com.huawei.vmf.common.schemaprocessor.infomodel.TypeCustomInfo;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.common.util.VMFLRUMap;
import com.huawei.vmf.common.xmlfile.Dom4jProcessor;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;
import com.huawei.vmf.extendpoint.qat.IYangModelExtPoint;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.BoardCapabilityMgr;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.FuncTreeNodeInfo;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.FuncTreeNodeType;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.FunctionTreeMgr;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.NodeDomain;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.TreeType;
import com.huawei.vmf.qat.capabilitymgr.info.CapabilityInfoMgr;
import com.huawei.vmf.qat.capabilitymgr.info.NECapabilityInfo;
import com.huawei.vmf.qat.capabilitymgr.util.CapabilityMgrConstants;
import com.huawei.vmf.qat.capabilitymgr.util.Util;
import com.huawei.vmf.qat.common.CommonUtil;
import com.huawei.vmf.qat.common.SystemConfiguration;
import com.huawei.vmf.qat.common.domain.GUIType;
import com.huawei.vmf.qat.common.infomgr.CustomTabMgr;
import com.huawei.vmf.qat.common.infomgr.TypeCustomInfoMgr;
import com.huawei.vmf.qat.common.json.JSONRPCContextHolder;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.devicemgr.devmgr.DeviceMgr;
import com.huawei.vmf.qat.devicemgr.devnavigator.LRVRCapabilityMgr;
import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;
import com.huawei.vmf.qat.extendpoint.devmgr.external.DeviceMgrIntegration;
import com.huawei.vmf.qat.extendpoint.functionnodemgr.domain.CustomFunctionNodeInfo;
import com.huawei.vmf.qat.extendpoint.functionnodemgr.external.ICustomFunctionNodeService;
import com.huawei.vmf.qat.security.support.SessionDataHolder;
import com.huawei.vmf.qat.security.support.UserInfo;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMOTree;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * This class implement the function FunctionTreeMgr interface.
 * 
 */
public class FunctionTreeMgrImpl implements FunctionTreeMgr, InitializingBean
{

    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_APPEARONCE = "appearOnce";

    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_DOMAIN = "domain";

    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_NAME = "name";

    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_PARENTNAME = "parentName";

    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_TYPE = "type";

    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_UNSUPPORTEDLR = "unSupportedLR";

    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_UNSUPPORTEDVR = "unSupportedVR";

    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_VISIABLE = "visiable";
    
    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_ID = "id";
    
    /**
     * Tree struct name
     */
    public static final String FUNCTREE_NODE_HELPID = "helpID";

    /**
     * Node names for device panel entries. getFrequentUsedFunctionNodeList adds this one and the
     * two NEMGR names with click number Integer.MAX_VALUE, so they sort ahead of user-counted
     * nodes. With independent deployment, the tree parsers skip any node whose name ends with
     * devicepanel/index.do, which includes all three.
     */
    private static final String CEMGR_NODE_NAME = "2;0]devicepanel@/nemgr_vmf/devicepanel/index.do";

    private static final String NEMGR_NODE_NAME_NE = "nmsNEMgr]devicepanel@/nemgr_vmf/devicepanel/index.do";

    private static final String NEMGR_NODE_NAME_PTN = "10;0]devicepanel@/nemgr_vmf/devicepanel/index.do";
    
    /**
     * Added with Integer.MAX_VALUE - 1, so it ranks just behind the three panel entries and ahead
     * of user entries with lower click counts.
     */
    private static final String NE_PROPERTY_NODE_NAME_PTN = "neproperty]@/devmgr/neproperty/neproperty.html";
    
    /**
     * Kept as text because SystemConfiguration.getProperty returns a string that is parsed below.
     */
    private static final String DEFUALT_CUSTOM_FUNCTION_NODE_NUMBER = "10";
    
    /**
     * Read once at class load. A non-numeric setting makes Integer.valueOf throw
     * NumberFormatException and class initialisation fail. Four pinned entries always take part in
     * the ranking, so the default of 10 leaves room for six user-clicked nodes.
     */
    private static final int CUSTOM_FUNCTION_NODE_NUMBER = Integer.valueOf(SystemConfiguration.getProperty("customFunctionNodeNumber", DEFUALT_CUSTOM_FUNCTION_NODE_NUMBER));
    
    /**
     * Name of the root node appended after the frequent-use filter. SHOW_SIMPLIFY is appended
     * otherwise, and SHOW_TYPE is the user configuration key read by isSimplyFunctionTree.
     */
    private static final String SHOW_ALL = "showAll";
    private static final String SHOW_SIMPLIFY = "showSimplify";
    private static final String SHOW_TYPE = "showSimplyFunctionTree";

    /**
     * schemaProcessor object
     */
    private static volatile Schema funcTreeSchema;

    /**
     * logger
     */
    private static Logger logger = LoggerFactory.getLogger(FunctionTreeMgrImpl.class);

    /**
     * Cache of parsed function tree nodes for all DeviceTypes, key = devicetype_version, value = map of tree
     * type (or board capability types) to List<FuncTreeNodeInfo>
     */
    private Map<String, Map<String, List<FuncTreeNodeInfo>>> allDevTypeFuncTreeInfos;

    /**
     * Cache func tree documents for all DeviceTypes Key: devicetype_version_treetype_devip, Value: Document
     */
    private Map<String, Document> allDevTypeTreeInfoDoc = new VMFLRUMap(VmfCommonContants.LRUMAP_MAX_SIZE);

    /**
     * The available custom info types which migh be returned.
     */
    private Set<CustomInfoType> availableCustomInfoTypes;

    /**
     * boardCapability工具类引用
     */
    private BoardCapabilityMgr boardCapMgr;

    /**
     * CapabilityInfoMgr object
     */
    private CapabilityInfoMgr capaInfoMgr;

    /**
     * custom tab manager.
     */
    private CustomTabMgr customTabMgr;

    /**
     * device manager
     */
    private DeviceMgr deviceMgr;

    /**
     * Supplies the managed device types and versions that the background preload in
     * initFunctreeInfos walks through.
     */
    private DeviceMgrIntegration deviceMgrIntegration;

    /**
     * Mgr的引用
     */
    private LRVRCapabilityMgr lrvrCapabilityMgr;

    /**
     * Returns per-user click records for function nodes. Only the frequent-use view reads it.
     */
    private ICustomFunctionNodeService customFunctionNodeService;
    
    /**
     * MOXMLBuilder object
     */
    private MOXMLBuilder moXmlBuilder;

    /**
     * Cache FunctionTreeNodeType for all DeviceTypes key = functiontreenode element type value =
     * FuncTreeNodeType;
     */
    private Map<String, FuncTreeNodeType> funcNodeTypeMap;

    /**
     * Cache NodeDomain key = domain description value = NodeDomain;
     */
    private Map<String, NodeDomain> nodeDomainMap;

    /**
     * schemaBuilder object
     */
    private SchemaBuilder schemaBuilder;

    /**
     * Returns template custom infos whose xpath values become hidden virtual child nodes of
     * content nodes in the feature tree.
     */
    private TypeCustomInfoMgr typeCustomInfoMgr;

    /**
     * xmlobject for document
     */
    private Dom4jProcessor xmlUtil;

    /**
     * Constructor
     */
    public FunctionTreeMgrImpl()
    {
        PerfLogger.debug("enter FunctionTreeMgrImpl()");
        // Keys are the NodeDomain descriptions as they appear in the tree files' domain elements.
        // Lookups are exact, so an unknown or differently cased value maps to null, and the
        // parsers only log that.
        nodeDomainMap = new HashMap<String, NodeDomain>();
        nodeDomainMap.put(NodeDomain.LR.getDescription(), NodeDomain.LR);
        nodeDomainMap.put(NodeDomain.VR.getDescription(), NodeDomain.VR);
        nodeDomainMap.put(NodeDomain.BOTH.getDescription(), NodeDomain.BOTH);
        nodeDomainMap.put(NodeDomain.LR_ADMIN.getDescription(), NodeDomain.LR_ADMIN);
        nodeDomainMap.put(NodeDomain.PR_ADMIN.getDescription(), NodeDomain.PR_ADMIN);

        // Keys must match a node's type element text exactly. Any other text yields a null node
        // type, and later code calls equals on the type, so tree files must use one of these five
        // words.
        funcNodeTypeMap = new HashMap<String, FuncTreeNodeType>();
        funcNodeTypeMap.put("manager", FuncTreeNodeType.MANAGER);
        funcNodeTypeMap.put("feature", FuncTreeNodeType.FEATURE);
        funcNodeTypeMap.put("content", FuncTreeNodeType.CONTENT);
        funcNodeTypeMap.put("url", FuncTreeNodeType.URL);
        funcNodeTypeMap.put("customurl", FuncTreeNodeType.CUSTOMURL);

        // Sized by LRUMAP_MAX_SIZE, like the document cache, and keyed by
        // deviceType_deviceVersion.
        allDevTypeFuncTreeInfos = new VMFLRUMap(VmfCommonContants.LRUMAP_MAX_SIZE);
    }

    /**
     * 读取功能特性树文件到内存中
     */
    @SuppressWarnings("all")
    public void afterPropertiesSet()
        throws Exception
    {
        // Runs after the setters have injected the collaborators. initFunctreeInfos only hands the
        // work to the thread pool, so bean start-up does not wait for parsing, and early requests
        // may parse tree files themselves.
        initFunctreeInfos();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OperResult<String, Void> getAdminTree(PnpForm pnpForm)
    {
        OperResult<String, Void> operResult = new OperResult<String, Void>();
        List<FuncTreeNodeInfo> nodeInfoList;

        try
        {
            // Admin tree nodes come straight from the cached or freshly parsed admin file, with no
            // domain, board or license filtering.
            nodeInfoList = getAdminTreeNodeInfoList(pnpForm);
        }
        catch (QatOperException e)
        {
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(e.getErrorCode());
            return operResult;
        }

        // getFunctreeNodes returns null when no tree document was obtained. An empty list then
        // renders as a node count of zero.
        if (null == nodeInfoList)
        {
            nodeInfoList = new ArrayList<FuncTreeNodeInfo>();
        }

        operResult.setResultType(OperResultType.OPER_OK);
        // The admin tree string carries only the visible nodes and their count, with none of the
        // flag elements the other overload appends.
        operResult.setReturnObj(funcTreeByVisiableToString(nodeInfoList));
        return operResult;
    }

    /**
     * Get boardCapMgr
     * 
     * @return the boardCapMgr
     */
    public BoardCapabilityMgr getBoardCapMgr()
    {
        return boardCapMgr;
    }

    /**
     * get custom tab manager.
     * 
     * @return custom tab manager.
     */
    public CustomTabMgr getCustomTabMgr()
    {
        return customTabMgr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FuncTreeNodeInfo> getFeatureTreeInfo(String deviceType, String deviceVersion, String domain)
        throws QatOperException
    {
        // The workspace tree file of this type and version must exist as a regular file, or the
        // request fails before any parsing.
        String workplaceTreeFilePath = Util.getWorkspaceTreeXMLPath(deviceType, deviceVersion);

        File treeFile = FileGenerator.generate(workplaceTreeFilePath);
        if (!treeFile.exists() || !treeFile.isFile())
        {
            throw new QatOperException("The file workspacetree.xml does not exist!");
        }
        // Builds the shared schema on first use. funcTreeSchema is read on the next line, so this
        // call must come first.
        getFuncTreeSchema();

        MOType funcTreeNodeMOType = funcTreeSchema.getMOType("/treeInfo/funcTree/funcnodes/funcnode");

        // Reads the workspace file into light MOs through the schema, whereas the other paths read
        // the document with dom4j directly.
        LightMOTree moXML = moXmlBuilder.buildMOXMLByURL(workplaceTreeFilePath, funcTreeSchema);

        List<LightMO> funcMOList = moXML.getMOList(funcTreeNodeMOType);

        /*
         * 根据域舍弃不匹配的功能树MO：LR下舍弃VR和LR-Admin节点，VR下舍弃LR和LR-Admin节点
         */
        List<LightMO> removeMOList = new ArrayList<LightMO>();
        // Domain rules: LR drops VR and LR-Admin nodes, VR drops LR and LR-Admin nodes, and any
        // other domain value keeps every node.
        if ("LR".equals(domain))
        {
            removeMOList.addAll(getMOListByDomain("VR", funcMOList));
            removeMOList.addAll(getMOListByDomain("LR-Admin", funcMOList));
        }
        else if ("VR".equals(domain))
        {
            removeMOList.addAll(getMOListByDomain("LR", funcMOList));
            removeMOList.addAll(getMOListByDomain("LR-Admin", funcMOList));
        }

        // Removal is done from a separate list, so funcMOList is not changed while
        // getMOListByDomain iterates over it.
        for (LightMO mo : removeMOList)
        {
            funcMOList.remove(mo);
        }

        List<FuncTreeNodeInfo> nodeInfoList = null;

        if (null != funcMOList)
        {
            // Converts MOs to nodes, keeping only feature and content nodes and adding hidden
            // virtual children. The fresh NECapabilityInfo then drives the license step, and
            // appearOnce nodes are removed last, with their children moved up one level.
            nodeInfoList = dealFeatureTreeNodeMO(funcTreeNodeMOType, funcMOList, deviceType, deviceVersion);

            /*
             * 按网元License能力裁剪节点
             */
            List<FuncTreeNodeInfo> funcNodeList = getFuncNodeList(new NECapabilityInfo(), nodeInfoList, TreeType.WORKSPACE);

            /*
             * 如果appearOnce = true, 则删除此节点
             */
            return delNodeAppearOnce(funcNodeList);

        }
        logger.error("The funcTreeMOList object is null or the size of funcTreeMOList object is 0!");
        throw new QatOperException("The funcTreeMOList object is null or the size of funcTreeMOList object is 0!");

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OperResult<String, Void> getFunctionTree(PnpForm pnpFrom, String neFlag, String deviceType,
        String deviceVersion, String neId, String isWorkSpace, boolean isSupportPartition)
    {

        OperResult<String, Void> operResult = new OperResult<String, Void>();

        // The resource file name here is deviceType_deviceVersion, without the _treeinfo suffix
        // that the session-based overload appends.
        String resFileName = deviceType + "_" + deviceVersion;
        String resFileNode = "<resFileName value=\"" + resFileName + "\" />";

        List<FuncTreeNodeInfo> nodeInfoList = null;
        try
        {
            // Runs the filtering pipeline with a new license object, no board capability types, no
            // device IP and no session. Board cutting is therefore skipped, and the tree type
            // comes from isWorkSpace alone.
            nodeInfoList = getFuncTreeNodeInfoList(pnpFrom, neFlag, new NECapabilityInfo(), isWorkSpace, isSupportPartition, null, neId, null);
        }
        catch (QatOperException e)
        {
            logger.error("Getting list of FuncTreeNodeInfo failed!", e);
            operResult.setResultType(OperResultType.OPER_NOK);
            // Any pipeline failure is reported with this one fixed error code. The exception
            // itself is only logged.
            operResult.addError(1107525641);
            return operResult;
        }

        operResult.setResultType(OperResultType.OPER_OK);
        operResult.setReturnObj(funcTreeByVisiableToString(nodeInfoList) + resFileNode);
        return operResult;

    }
    
    /**
     * Only the exact, case-sensitive text true turns on the frequent-use view. Null or any other
     * value leaves the full node list in place.
     */
    private boolean isFrequentUse(String fre){
        if(fre == null){
            return false;
        }
        
        if(fre.equals(String.valueOf(Boolean.TRUE))){
            return true;
        }
        
        return false;
    }
    
    /**
     * Returns null when the session holds no user info, and the frequent-use view then falls back
     * to the full node list.
     */
    private String getUserID(){
        UserInfo userInfo = SessionDataHolder.getUserInfo();
        if (null == userInfo)
        {
            logger.error("Get userID failed! the session does not have the user's information!");
           return null;
        }
        
        return userInfo.getUserID();
    }
    
    /**
     * 获取某个节点的父节点
     */
    private List<FuncTreeNodeInfo> getFrequentUsedFunctionParentNodeList(FuncTreeNodeInfo node, List<FuncTreeNodeInfo> allNode){
        // Ancestors are added nearest first. For C under B under A, where A's parent is "0",
        // starting from C gives [B, A].
        List<FuncTreeNodeInfo> result = new ArrayList<FuncTreeNodeInfo>();
        if(node == null || CommonUtil.isEmpty(allNode)){
            return result;
        }
        
        FuncTreeNodeInfo currentNode = node;
        FuncTreeNodeInfo parentNode = null;
        
        // The walk climbs parent links until it reaches a node whose parent is "0", the root. If a
        // parent is not in allNode, nothing is added and the loop stops because currentNode
        // becomes null. A cycle in parent names would never end.
        while(currentNode != null && !"0".equals(currentNode.getParentName())){
            parentNode = this.getFrequentUsedFunctionParentNode(currentNode, allNode);
            if(parentNode != null){
                result.add(parentNode);
            }
            currentNode = parentNode;
        }
        
        return   result;
    }
    
    /**
     * 在节点列表中查找某个节点的直接父节点
     */
    private FuncTreeNodeInfo getFrequentUsedFunctionParentNode(FuncTreeNodeInfo node, List<FuncTreeNodeInfo> allNode){
        // Returns the first node in allNode whose name equals the node's parent name, or null when
        // none does. With duplicate names the earlier node wins.
        FuncTreeNodeInfo result = null;
        if(node == null || CommonUtil.isEmpty(allNode)){
            return result;
        }
        
        for(FuncTreeNodeInfo f: allNode){
            if(f.getName().equals(node.getParentName())){
                result = f;
                break;
            }
        }
        
        return   result;
    }
    
    /**
     * 获取常用功能树
     */
    private OperResult<List<FuncTreeNodeInfo>, Void> getFrequentUsedFunctionNodeList(
            OperResult<List<FuncTreeNodeInfo>, Void> nodeInfosResult){
        // A missing result or a null node list is passed through untouched.
        if(nodeInfosResult == null || nodeInfosResult.getReturnObj() == null){
            return nodeInfosResult;
        }
        
        List<FuncTreeNodeInfo> result = new ArrayList<FuncTreeNodeInfo>();
        // tmpResult is the same object as nodeInfosResult, so the caller's result is changed in
        // place and also returned.
        OperResult<List<FuncTreeNodeInfo>, Void> tmpResult = nodeInfosResult;
        
        List<FuncTreeNodeInfo> allNode = nodeInfosResult.getReturnObj();
        
        String userID = this.getUserID();
        if(userID == null){
            logger.info("user is null, return all FunctionNodeTree!");
            return tmpResult;
        }
        
        logger.info("user: {} get functionTree", userID);
        
        // A null list from the service counts as no recorded clicks, so only the pinned nodes and
        // their ancestors remain.
        List<CustomFunctionNodeInfo> customNodeList = customFunctionNodeService.getCustomFunctionNodeFromDB(userID);
        if(customNodeList == null){
            customNodeList = new ArrayList<CustomFunctionNodeInfo>();
        }
        
        // Pinned entries for this user are added to the database list before ranking. They join
        // whatever the service returned and are not saved anywhere by this method.
        CustomFunctionNodeInfo cNE = new CustomFunctionNodeInfo(userID, NEMGR_NODE_NAME_NE, Integer.MAX_VALUE);
        CustomFunctionNodeInfo cPTN = new CustomFunctionNodeInfo(userID, NEMGR_NODE_NAME_PTN, Integer.MAX_VALUE);
        CustomFunctionNodeInfo ceNE = new CustomFunctionNodeInfo(userID, CEMGR_NODE_NAME, Integer.MAX_VALUE);
        CustomFunctionNodeInfo cproPTN = new CustomFunctionNodeInfo(userID, NE_PROPERTY_NODE_NAME_PTN, Integer.MAX_VALUE-1);
        customNodeList.addAll(Arrays.asList(cNE,cPTN,cproPTN,ceNE));
        
        List<FuncTreeNodeInfo> frequentNode = new ArrayList<FuncTreeNodeInfo>();
        if(!CommonUtil.isEmpty(customNodeList)){
            // Sorts by click number, highest first. Collections.sort is stable, so among the
            // Integer.MAX_VALUE entries the order stays cNE, cPTN, ceNE.
            Collections.sort(customNodeList,Comparator
                    .comparing(CustomFunctionNodeInfo::getClickNumber)
                    .reversed());
            // Only the first CUSTOM_FUNCTION_NODE_NUMBER names are kept. With the default 10 and
            // four pinned entries, the six most-clicked user nodes join them. A name that is
            // absent from the tree simply matches nothing.
            List<String> nodeNames = customNodeList.stream()
                    .limit(CUSTOM_FUNCTION_NODE_NUMBER)
                    .map(CustomFunctionNodeInfo::getFunctionNodeName)
                    .collect(Collectors.toCollection(ArrayList::new));
            
            if(!CommonUtil.isEmpty(nodeNames)){
                // Names drive the outer loop, so frequent nodes come out in ranking order. Every
                // node that shares a ranked name is taken.
                for(String name: nodeNames ){
                    for(FuncTreeNodeInfo node: allNode){
                        if(node.getName().equals(name)){
                            frequentNode.add(node);
                        }
                    }
                }
                // result holds the frequent nodes first, followed by each one's ancestor chain in
                // turn.
                result.addAll(frequentNode);
            }
            
        }
        
        if(!CommonUtil.isEmpty(frequentNode)){
            frequentNode.stream().forEach(x -> {
                List<FuncTreeNodeInfo> parentNodes = this.getFrequentUsedFunctionParentNodeList(x, allNode);
                result.addAll(parentNodes);
            });
        }
        
        //去重
        List<FuncTreeNodeInfo> finalResults = result.stream().distinct().collect(Collectors.toList());
        
        // distinct relies on FuncTreeNodeInfo.equals to drop an ancestor shared by several
        // frequent nodes, keeping its first position.
        tmpResult.setReturnObj(finalResults);
        return tmpResult;
    }
    
    /**
     * Appends a root-level content node named nodeName to the list inside the result, changing it
     * in place. The returned object is the same one passed in, and getFunctionTree ignores the
     * return value.
     */
    private OperResult<List<FuncTreeNodeInfo>, Void> deelFunctionTreeLastNode(
            OperResult<List<FuncTreeNodeInfo>, Void> nodes,
            String nodeName){
        if(nodes != null){
            List<FuncTreeNodeInfo> list = nodes.getReturnObj();
            if(list != null){
                // The added node has no domain and no feature name, so treeToString writes an
                // empty domain and follows its featureNameWithVersion branch from whatever default
                // the object holds.
                FuncTreeNodeInfo lastNode = new FuncTreeNodeInfo();
                lastNode.setName(nodeName);
                lastNode.setFuncNodeType(FuncTreeNodeType.CONTENT);
                lastNode.setParentName("0");
                
                list.add(lastNode);
                logger.info("add last node to function tree : {}",nodeName);
            }
        }
        
        return nodes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OperResult<String, Void> getFunctionTree(PnpForm pnpForm, String neFlag, String sessionId, String neId,
        String isWorkSpace, String devIP, String boardCapTypes, String frequentUse)
    {

        PerfLogger.debug("enter getFunctionTree");
        // A blank session id, flag or NE id is a caller error and throws, instead of producing a
        // NOK result.
        if (StringUtils.isBlank(sessionId) || StringUtils.isBlank(neFlag) || StringUtils.isBlank(neId))
        {
            throw new IllegalArgumentException("[FunctionTreeMgrImpl:getFunctionTree]The parameter is error.");
        }

        OperResult<String, Void> operResult = new OperResult<String, Void>();
        
        // Runs the full pipeline: device lookup and license query, then domain, board and license
        // filtering.
        OperResult<List<FuncTreeNodeInfo>, Void> nodeInfosResult = getFuncTreeNodeInfoList(pnpForm, neFlag, sessionId, neId,
            isWorkSpace, devIP, boardCapTypes);

        if (OperResultType.OPER_OK != nodeInfosResult.getResultType())
        {
            logger.error("get func tree node info fail.");
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addErrors(nodeInfosResult.getErrors());
            return operResult;
        }
        
        // The frequentUse text goes through StringUtil.filterLog before logging because it comes
        // from the request.
        logger.info("enter getFunctionTree frequentUse: {}",StringUtil.filterLog(frequentUse));
        // The simplified view is a per-app user configuration flag. When it is off, frequentUse is
        // ignored and no extra root node is added.
        boolean isSimplyFunctionTree = this.isSimplyFunctionTree();
        if(isSimplyFunctionTree){
            logger.info("showSimplifyFunctionTree : {}",isSimplyFunctionTree);
            if(this.isFrequentUse(frequentUse)){
                nodeInfosResult = this.getFrequentUsedFunctionNodeList(nodeInfosResult);
                deelFunctionTreeLastNode(nodeInfosResult,SHOW_ALL);
            }else{
                deelFunctionTreeLastNode(nodeInfosResult,SHOW_SIMPLIFY);
            }
            
        }
        
        
        PerfLogger.debug("end getFuncTreeNodeInfoList");
        Document treeDoc;
        try
        {
            // The document is always the window tree for this device IP, whatever tree type
            // produced the node list. It is needed only for the extRes flag, yet a parse failure
            // fails the whole request.
            treeDoc = getFuncTreeDoc(pnpForm, TreeType.WINDOW, boardCapTypes, devIP);
        }
        catch (QatOperException e)
        {
            logger.error("get func tree node info fail.");
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(e.getErrorCode());
            return operResult;
        }
        
        boolean isExtResExist = isExtResExist(treeDoc);

        // The output is a flat sequence of sibling elements: node objects with their count, then
        // flags for the resource file name, LR partition support, presence of an admin tree file,
        // extRes and the simplified view.
        StringBuilder treeStrBuilder = new StringBuilder();
        treeStrBuilder.append(funcTreeByVisiableToString(nodeInfosResult.getReturnObj()));
        // The resource file name has the form deviceType_deviceVersion_treeinfo.
        treeStrBuilder.append("<resFileName value=\"").append(pnpForm.getDeviceType()).append("_").append(pnpForm.getDeviceVersion())
                .append("_").append("treeinfo").append("\" />");
        // LR partition support depends only on type and version. Admin tree file presence also
        // takes the device IP.
        treeStrBuilder.append("<isSupportLRPartition value=\"")
                .append(lrvrCapabilityMgr.isSupportMultiLR(pnpForm.getDeviceType(), pnpForm.getDeviceVersion())).append("\" />");
        treeStrBuilder.append("<isAdminTreeFileExist value=\"")
                .append(lrvrCapabilityMgr.isAdminTreeFileExist(pnpForm.getDeviceType(), pnpForm.getDeviceVersion(),
                    devIP)).append("\" />");
        treeStrBuilder.append("<extRes value=\"").append(isExtResExist).append("\" />");
        treeStrBuilder.append("<showSimplifyFunctionTree value=\"").append(isSimplyFunctionTree).append("\" />");

        String treeString = treeStrBuilder.toString();

        // Only in independent deployment, a firstContentNode element is appended last.
        treeString = this.getDeploymentTreeString(nodeInfosResult, treeString);
        
        PerfLogger.debug("end funcTreeByVisiableToString");

        operResult.setResultType(OperResultType.OPER_OK);
        operResult.setReturnObj(treeString);
        return operResult;

    }

    /**
     * Reports whether the root treeInfo element carries an extRes attribute at all. The
     * attribute's value is never read, so extRes="false" also gives true. A null document gives
     * false.
     */
    private boolean isExtResExist(Document treeDoc)
    {
        boolean isExtResExist;
        if (null == treeDoc)
        {
            isExtResExist = false;
        }
        else
        {
            Element element = (Element)xmlUtil.selectSingleNode(treeDoc, "/treeInfo");
            isExtResExist = (element.attributeValue("extRes")!=null);
        }
        return isExtResExist;
    }

    /**
     * Picks the first content node in list order. When there is none, firstContentNode stays null
     * and string concatenation writes the text null as the value.
     */
    @SuppressWarnings("all")
    private String getDeploymentTreeString(OperResult<List<FuncTreeNodeInfo>, Void> nodeInfosResult, String treeStr)
    {
        String treeString = treeStr;
        if (VmfCommonContants.isDeploymentIndependent())
        {
            String firstContentNode = null;
            for (FuncTreeNodeInfo nodeInfo : nodeInfosResult.getReturnObj())
            {
                if (FuncTreeNodeType.CONTENT.equals(nodeInfo.getFuncNodeType()))
                {
                    firstContentNode = nodeInfo.getName();
                    break;
                }
            }
            treeString += "<firstContentNode value=\"" + firstContentNode + "\" />";
        }
        return treeString;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FuncTreeNodeInfo> getFuncTreeNodeInfoList(PnpForm pnpForm, String neFlag, NECapabilityInfo neLicCapa,
        String isWorkSpace, boolean isSupportPartition, String boardCapTypes, String neId, String devIp)
        throws QatOperException
    {
        // A null pnpForm or a blank neFlag throws IllegalArgumentException rather than
        // QatOperException.
        if (null == pnpForm || StringUtils.isBlank(neFlag))
        {
            throw new IllegalArgumentException("[FunctionTreeMgrImpl:getFuncTreeNodeInfoList]The parameter is error.");
        }

        // Tree type choice: any non-null boardCapTypes, even an empty one, selects BOARD.
        // Otherwise isWorkSpace equal to true selects WORKSPACE and anything else WINDOW.
        // isWorkSpace must be non-null whenever boardCapTypes is null.
        TreeType type = (boardCapTypes != null) ? TreeType.BOARD : isWorkspace(isWorkSpace);

        return dealFuncTreeFile(pnpForm, neFlag, neLicCapa, isSupportPartition, type, boardCapTypes, neId, devIp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OperResult<List<FuncTreeNodeInfo>, Void> getFuncTreeNodeInfoList(PnpForm pnpForm, String neFlag,
        String neId, String devIP, String boardCapTypes)
    {
        // The session id comes from the current JSON-RPC request context, and isWorkSpace is fixed
        // to false, so the tree is WINDOW unless boardCapTypes is given.
        String sessionId = JSONRPCContextHolder.getHttpSessionId();
        return getFuncTreeNodeInfoList(pnpForm, neFlag, sessionId, neId, "false", devIP, boardCapTypes);
    }

    /**
     * Set availableCustomInfoTypes
     * 
     * @param availableCustomInfoTypes the availableCustomInfoTypes to set
     */
    public void setAvailableCustomInfoTypes(Set<CustomInfoType> availableCustomInfoTypes)
    {
        this.availableCustomInfoTypes = availableCustomInfoTypes;
    }

    /**
     * Set boardCapMgr
     * 
     * @param boardCapMgr the boardCapMgr to set
     */
    public void setBoardCapMgr(BoardCapabilityMgr boardCapMgr)
    {
        this.boardCapMgr = boardCapMgr;
    }

    /**
     * set capaInfoMgr object
     * 
     * @param capaInfoMgr capaInfoMgr object
     */
    public void setCapabilityInfoMgr(CapabilityInfoMgr capaInfoMgr)
    {
        this.capaInfoMgr = capaInfoMgr;
    }

    /**
     * set custom tab manager.
     * 
     * @param customTabMgr custom tab manager.
     */
    public void setCustomTabMgr(CustomTabMgr customTabMgr)
    {
        this.customTabMgr = customTabMgr;
    }

    /**
     * sets the device manager.
     * 
     * @param deviceMgr device manager.
     */
    public void setDeviceMgr(DeviceMgr deviceMgr)
    {
        this.deviceMgr = deviceMgr;
    }

    public void setDeviceMgrIntegration(DeviceMgrIntegration deviceMgrIntegration)
    {
        PerfLogger.debug("enter setDeviceMgrIntegration()");
        this.deviceMgrIntegration = deviceMgrIntegration;
    }

    /**
     * Set lrvrCapabilityMgr
     * 
     * @param lrvrCapabilityMgr the lrvrCapabilityMgr to set
     */
    public void setLrvrCapabilityMgr(LRVRCapabilityMgr lrvrCapabilityMgr)
    {
        this.lrvrCapabilityMgr = lrvrCapabilityMgr;
    }
    
    /**
     * setCustomFunctionNodeService
     * 
     * @param customFunctionNodeService
     */
    public void setCustomFunctionNodeService(ICustomFunctionNodeService customFunctionNodeService){
        this.customFunctionNodeService = customFunctionNodeService;
    }

    /**
     * 设置moXmlBuilder
     * 
     * @param moXmlBuilder moXmlBuilder
     */
    public void setMoXMLBuilder(MOXMLBuilder moXmlBuilder)
    {
        this.moXmlBuilder = moXmlBuilder;
    }

    /**
     * set schemaBuilder object
     * 
     * @param schemaBuilder schemaBuilder object
     */
    public void setSchemaBuilder(SchemaBuilder schemaBuilder)
    {
        this.schemaBuilder = schemaBuilder;
    }

    /**
     * set the typeCustomInfoMgr
     * 
     * @param typeCustomInfoMgr
     */
    public void setTypeCustomInfoMgr(TypeCustomInfoMgr typeCustomInfoMgr)
    {
        this.typeCustomInfoMgr = typeCustomInfoMgr;
    }

    /**
     * set xmlUtil
     * 
     * @param xmlUtil xmlUtil
     */
    public void setXmlUtil(Dom4jProcessor xmlUtil)
    {
        this.xmlUtil = xmlUtil;
    }

    /**
     * 
     * add new func tree file content to memory
     * 
     * @param pnpForm pnpForm
     * @param treeNodes treeNodes
     * @param type type
     * @param boardCapTypes boardCapTypes
     */
    private void addFunctreeMosInfoToMemory(PnpForm pnpForm, List<FuncTreeNodeInfo> treeNodes, TreeType type,
        String boardCapTypes)
    {
        // Looks up or creates the per-type_version map and always puts it back. That put is what
        // stores a newly created map, and it rewrites an existing entry.
        String devType = pnpForm.getDeviceType() + "_" + pnpForm.getDeviceVersion();
        Map<String, List<FuncTreeNodeInfo>> functionInfos = allDevTypeFuncTreeInfos.get(devType);
        if (null == functionInfos)
        {
            functionInfos = new HashMap<String, List<FuncTreeNodeInfo>>();
        }

        // Keys here are literal strings, while getFunctreeNodes reads them with TreeType
        // descriptions, so the two must agree for a cached list to be found. Board trees are keyed
        // by the boardCapTypes string itself, so each distinct string gets its own entry.
        switch (type)
        {
            case WORKSPACE:
                functionInfos.put("workspace", treeNodes);
                break;
            case WINDOW:
                functionInfos.put("window", treeNodes);
                break;
            case ADMIN:
                functionInfos.put("admintree", treeNodes);
                break;
            case BOARD:
                functionInfos.put(boardCapTypes, treeNodes);
                break;
            default:
            	// Any other tree type is stored under the window key.
            	functionInfos.put("window", treeNodes);
            	break;
    	}
        allDevTypeFuncTreeInfos.put(devType, functionInfos);
    }

    /**
     * Analyse functionTree MO tree to the content in JAVABEAN
     * 
     * @param funcNodeList Function tree
     * @param treeDoc tree document
     * @param devId device id
     * @param deviceIp device ip
     */
    private void analyseTreeFile(List<FuncTreeNodeInfo> funcNodeList, Document treeDoc, String devId, String deviceIp)
    {
        // Chooses the parser per device. Without an IYangModelExtPoint service, or when that
        // service says the device IP is not YANG, the schema parser reads only funcnode elements.
        // Otherwise the YANG parser reads every child of funcnodes.
        Object yangModelObj = 
                FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IYangModelExtPoint.class);
        if (null == yangModelObj || (!((IYangModelExtPoint)yangModelObj).isSupportYang(null, deviceIp)))
        {
            analyseSchemaTreeFile(funcNodeList, treeDoc);            
        }
        else
        {
            analyseYangTreeFile(funcNodeList, treeDoc);
        }
    }

    private void analyseSchemaTreeFile(List<FuncTreeNodeInfo> funcNodeList, Document treeDoc)
    {
        // Copies the child element texts of each funcnode element into a new node and appends it
        // to funcNodeList, which belongs to the caller.
        List<Node> funcNodes = xmlUtil.selectNodes(treeDoc, "/treeInfo/funcTree/funcnodes/funcnode");
        PerfLogger.debug("end xmlUtil.selectNodes");
        Element nodeTmp = null;
        for (Node node : funcNodes)
        {
            nodeTmp = (Element)node;

            // In independent deployment, device panel nodes, recognised by their name suffix, are
            // skipped entirely.
            if (VmfCommonContants.isDeploymentIndependent() && nodeTmp.elementText(FUNCTREE_NODE_NAME).endsWith("devicepanel/index.do"))
            {
                continue;
            }

            FuncTreeNodeInfo nodeInfo = new FuncTreeNodeInfo();
            nodeInfo.setName(nodeTmp.elementText(FUNCTREE_NODE_NAME));
            // Unknown type or domain text maps to null. A null domain is only logged at debug
            // level, and the node is still kept.
            nodeInfo.setFuncNodeType(funcNodeTypeMap.get(nodeTmp.elementText(FUNCTREE_NODE_TYPE)));
            NodeDomain domain = nodeDomainMap.get(nodeTmp.elementText(FUNCTREE_NODE_DOMAIN));
            if (null == domain)
            {
                logger.debug("Exception in analyseTreeFile:domain is null, elementText = "
                    + nodeTmp.elementText(FUNCTREE_NODE_DOMAIN));
            }
            nodeInfo.setNodeDomain(domain);
            nodeInfo.setParentName(nodeTmp.elementText(FUNCTREE_NODE_PARENTNAME));
            nodeInfo.setUnSupportedLR(nodeTmp.elementText(FUNCTREE_NODE_UNSUPPORTEDLR));
            nodeInfo.setUnSupportedVR(nodeTmp.elementText(FUNCTREE_NODE_UNSUPPORTEDVR));
            // Visibility and appearOnce are true only for the text true in any case. dom4j returns
            // null for a missing child element, so each funcnode needs both children before
            // equalsIgnoreCase can be called.
            nodeInfo.setVisiable(nodeTmp.elementText(FUNCTREE_NODE_VISIABLE.trim()).equalsIgnoreCase(
                String.valueOf(Boolean.TRUE)));
            nodeInfo.setAppearOnce(nodeTmp.elementText(FUNCTREE_NODE_APPEARONCE.trim()).equalsIgnoreCase(
                String.valueOf(Boolean.TRUE)));
            // The raw domain text is kept beside the enum, because the domain filters compare this
            // string, ignoring case.
            nodeInfo.setStrDomain(nodeTmp.elementText(FUNCTREE_NODE_DOMAIN));
            nodeInfo.setId(nodeTmp.elementText(FUNCTREE_NODE_ID));
            nodeInfo.setHelpID(nodeTmp.elementText(FUNCTREE_NODE_HELPID));
            
            funcNodeList.add(nodeInfo);

        }

        PerfLogger.debug("end FuncTreeNodeInfo");
    }

    private void analyseYangTreeFile(List<FuncTreeNodeInfo> funcNodeList, Document treeDoc)
    {
        // Unlike the schema parser, this reads every child element of funcnodes whatever its
        // element name. The funcnodes element must exist, since elements() is called on it
        // directly.
        Element parentFuncNode = (Element) xmlUtil.selectSingleNode(treeDoc, "/treeInfo/funcTree/funcnodes");
        PerfLogger.debug("end xmlUtil.selectNodes");
        Element nodeTmp = null;
        for (Object node : parentFuncNode.elements())
        {
            nodeTmp = (Element) node;
            
            if (VmfCommonContants.isDeploymentIndependent() && nodeTmp.elementText("name").endsWith("devicepanel/index.do"))
            {
                continue;
            }
            
            FuncTreeNodeInfo nodeInfo = new FuncTreeNodeInfo();
            nodeInfo.setName(nodeTmp.elementText(FUNCTREE_NODE_NAME));
            nodeInfo.setFuncNodeType(funcNodeTypeMap.get(nodeTmp.elementText(FUNCTREE_NODE_TYPE)));
            NodeDomain domain = nodeDomainMap.get(nodeTmp.elementText(FUNCTREE_NODE_DOMAIN));
            if (null == domain)
            {
                logger.debug("Exception in analyseTreeFile:domain is null, elementText = "
                    + nodeTmp.elementText("domain"));
            }
            nodeInfo.setNodeDomain(domain);
            nodeInfo.setParentName(nodeTmp.elementText(FUNCTREE_NODE_PARENTNAME));
            nodeInfo.setUnSupportedLR(nodeTmp.elementText(FUNCTREE_NODE_UNSUPPORTEDLR));
            nodeInfo.setUnSupportedVR(nodeTmp.elementText(FUNCTREE_NODE_UNSUPPORTEDVR));
            nodeInfo.setVisiable(nodeTmp.elementText(FUNCTREE_NODE_VISIABLE.trim()).equalsIgnoreCase(
                String.valueOf(Boolean.TRUE)));
            nodeInfo.setAppearOnce(nodeTmp.elementText(FUNCTREE_NODE_APPEARONCE.trim()).equalsIgnoreCase(
                String.valueOf(Boolean.TRUE)));
            nodeInfo.setStrDomain(nodeTmp.elementText(FUNCTREE_NODE_DOMAIN));
            nodeInfo.setId(nodeTmp.elementText(FUNCTREE_NODE_ID));
            nodeInfo.setHelpID(nodeTmp.elementText(FUNCTREE_NODE_HELPID));
            
            funcNodeList.add(nodeInfo);
        }

        PerfLogger.debug("end FuncTreeNodeInfo");
    }

    /**
     * Each attribute is read from the funcnode path first, and from the yangFuncnode path when
     * that gives null, so both element kinds convert the same way.
     */
    private List<FuncTreeNodeInfo> dealFeatureTreeNodeMO(MOType funcTreeNodeMOType, List<LightMO> funcTreeMOList,
        String deviceType, String deviceVersion)
        throws QatOperException
    {
        List<FuncTreeNodeInfo> nodeInfoList = new ArrayList<FuncTreeNodeInfo>();
        List<FuncTreeNodeInfo> virtualnodeInfoList = new ArrayList<FuncTreeNodeInfo>();
        FuncTreeNodeInfo nodeInfo = null;
        String nodeName = null;
        String nodeParentName = null;
        FuncTreeNodeType nodeType = null;
        String[] name = null;
        String featureName = null;
        String[] parentInfo = null;

        for (LightMO nodeMO : funcTreeMOList)
        {
            nodeInfo = new FuncTreeNodeInfo();
            
            nodeName = nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/funcnode/name");
            
            nodeName = (nodeName!=null)?nodeName:nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/yangFuncnode/name");
            String apperOnce = nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/funcnode/appearOnce");
            apperOnce = (apperOnce!=null)?apperOnce:nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/yangFuncnode/appearOnce");
            // appearOnce and visiable must be present under one of the two paths, since trim is
            // called on the value.
            nodeInfo.setAppearOnce(apperOnce.trim().equalsIgnoreCase(String.valueOf(Boolean.TRUE)));
            
            String nodeDomain = nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/funcnode/domain");
            nodeDomain = (nodeDomain!=null)?nodeDomain:nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/yangFuncnode/domain");
            nodeInfo.setNodeDomain(nodeDomainMap.get(nodeDomain));
            
            String type = nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/funcnode/type");
            type = (type!=null)?type:nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/yangFuncnode/type");
            nodeInfo.setFuncNodeType(funcNodeTypeMap.get(type));
            
            String visiable = nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/funcnode/visiable");
            visiable = (visiable!=null)?visiable:nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/yangFuncnode/visiable");
            nodeInfo.setVisiable(visiable.trim().equalsIgnoreCase(String.valueOf(Boolean.TRUE)));

            nodeParentName = nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/funcnode/parentName");
            nodeParentName = (nodeParentName!=null)?nodeParentName:nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/yangFuncnode/parentName");
            nodeType = nodeInfo.getFuncNodeType();
            // The name is split into segments at each ']'. For example, a]feat]page gives the
            // segments a, feat and page.
            name = CommonUtil.normalize(nodeName).split("]");

            nodeInfo.setVisiable(true);

            // The node type must be non-null here. Feature nodes keep only their last segment and
            // become roots under "0". Manager, url and customurl nodes are not added at all.
            if (nodeType.equals(FuncTreeNodeType.FEATURE))
            {
                // feature settings
            	featureName = name[name.length - 1];
                nodeInfo.setFeatureNameWithVersion("");
                nodeInfo.setName(featureName);
                nodeInfo.setParentName("0");
                nodeInfoList.add(nodeInfo);
            }
            else if (nodeType.equals(FuncTreeNodeType.CONTENT))
            {
            	// Content example: the name a]feat]page becomes feat]page with feature feat. If
            	// the parent's last segment is feat, the parent is the feature node. For a parent
            	// such as x]feat]group, it becomes feat]group.
            	featureName = name[name.length - 2];
                nodeInfo.setFeatureNameWithVersion("");
                nodeInfo.setName(featureName + "]" + name[name.length - 1]);

            	parentInfo = CommonUtil.normalize(nodeParentName).split("]");
                if (parentInfo[parentInfo.length - 1].equals(featureName))
                {
                    nodeInfo.setParentName(featureName);
                }
                else
                {
                    // Content names and their parent names need at least two segments here, or the
                    // array index drops below zero.
                    nodeInfo.setParentName(parentInfo[parentInfo.length - 2] + "]"
                        + parentInfo[parentInfo.length - 1]);
                }
                nodeInfoList.add(nodeInfo);

                // Virtual children are gathered separately and merged after every MO is converted,
                // so they can replace equal nodes that were parsed later.
                virtualnodeInfoList.addAll(genVirtualChildNodeInfos(deviceType, deviceVersion, nodeInfo));
                
            }
        }
        // Merge: for each virtual node, the list is searched from the end for a node that is equal
        // by FuncTreeNodeInfo.equals. A match is removed and the virtual node appended; otherwise
        // the virtual node is just appended. Either way it ends up last.
        boolean isFound = false;
        for (FuncTreeNodeInfo nodeInfoTmp : virtualnodeInfoList)
        {
            isFound = false;
            for (int i = nodeInfoList.size() - 1; i >= 0; i--)
            {
                FuncTreeNodeInfo nodeInfoTmp1 = nodeInfoList.get(i);
                if (nodeInfoTmp1.equals(nodeInfoTmp))
                {
                    isFound = true;
                    nodeInfoList.remove(nodeInfoTmp1);
                    nodeInfoList.add(nodeInfoTmp);
                    break;

                }
            }
            if (!isFound)
            {
                nodeInfoList.add(nodeInfoTmp);
            }

        }

        return nodeInfoList;
    }

    /**
     * the method deal Func Tree File
     * 
     * @param pnpForm device type and device version
     * @param neFlag device domain flag
     * @param neLicCapa ne license information
     * @param isSupportPartition whether partition is supported
     * @param treeType type of func tree (admin ,workspace)
     * @param boardCapTypes board capability types
     * @param neId ne id
     * @param devIp device ip
     * @return List<FuncTreeNodeInfo> result
     * @throws QatOperException QatOperException
     */
    private List<FuncTreeNodeInfo> dealFuncTreeFile(PnpForm pnpForm, String neFlag, NECapabilityInfo neLicCapa,
        boolean isSupportPartition, TreeType treeType, String boardCapTypes, String neId, String devIp) throws QatOperException
    {

        // The steps run in a fixed order: load cloned nodes, drop by domain, drop by board
        // capability, drop by license, then prune manager and feature nodes left childless.
        // Pruning comes last because the earlier steps are what empty the branches.
        PerfLogger.debug("enter dealFuncTreeFile");

        List<FuncTreeNodeInfo> funcMOList = getFunctreeNodes(pnpForm, treeType, boardCapTypes, neId, devIp);

        PerfLogger.debug("end getFunctreeNodes");
        /*
         * 删除掉与设备类型（vr,lr）不匹配的功能树节点
         */

        List<FuncTreeNodeInfo> nodeInfoList = getTreeNodeListByDomain(neFlag, funcMOList, isSupportPartition);

        PerfLogger.debug("end getTreeListByDomain");

        // remove nodes not supported by the board capability
        reduceFuncTreeByBoardCap(nodeInfoList, pnpForm, boardCapTypes, neId, devIp);

        List<FuncTreeNodeInfo> funcNodeList = getFuncNodeList(neLicCapa, nodeInfoList, treeType);
        PerfLogger.debug("end getFuncNodeList");

        /*
         * 删除没有子节点的manager节点和feature节点
         */
        funcNodeList = funcNodeList.isEmpty() ? funcNodeList : delNoChildNodeFromFunc(funcNodeList);

        return funcNodeList;
    }

    /**
     * delete feature or manager that does not have corresponding content or url
     * 
     * @param funcNodeList treeNodeList
     * @return List<FuncTreeNodeInfo>
     */
    private List<FuncTreeNodeInfo> delNoChildNodeFromFunc(List<FuncTreeNodeInfo> funcNodeList)
    {
        // 获取manager和feature节点
        List<FuncTreeNodeInfo> managerAndFeatureNodeList = getManagerAndFeatureListFromFunc(funcNodeList);

        // Example: manager M under root "0" holds feature F, whose content was removed. F has no
        // child, so F is removed and M's name recorded. delParentNodeFromFunc then finds M
        // childless and removes it, stopping at "0".
        List<FuncTreeNodeInfo> noChildManagerAndFeatureNodeList = new ArrayList<FuncTreeNodeInfo>();

        // 删除的manager或feature节点名称
        Iterator<FuncTreeNodeInfo> managerAndFeatureNodeIter = managerAndFeatureNodeList.iterator();
        FuncTreeNodeInfo managerNode = null;
        boolean isChildExist = true;
        while (managerAndFeatureNodeIter.hasNext())
        {
            managerNode = managerAndFeatureNodeIter.next();
            // The helper returns true when some node names this one as its parent, so a false
            // result marks a childless node. Every check sees the full list, because removal only
            // starts after this loop.
            isChildExist = getNoChildManagerNodeFromFunc(managerNode.getName(), funcNodeList);
            if (!isChildExist)
            {
                noChildManagerAndFeatureNodeList.add(managerNode);
            }
        }

        Set<String> parentNameSet = new HashSet<String>();
        if (!noChildManagerAndFeatureNodeList.isEmpty())
        {
            Iterator<FuncTreeNodeInfo> noChildNodeIter = noChildManagerAndFeatureNodeList.iterator();
            FuncTreeNodeInfo noChildManagerAndFeatureNode = null;
            String parentName = null;
            while (noChildNodeIter.hasNext())
            {
                noChildManagerAndFeatureNode = noChildNodeIter.next();
                parentName = noChildManagerAndFeatureNode.getParentName();
                // Root-level nodes, whose parent is "0", have no parent to follow further.
                if (!parentName.equals("0"))
                {
                    parentNameSet.add(parentName);
                }
                funcNodeList.remove(noChildManagerAndFeatureNode);
            }
        }

        return parentNameSet.isEmpty() ? funcNodeList : delParentNodeFromFunc(parentNameSet, funcNodeList);
    }

    /**
     * delete nodes appearOnce property is true
     * 
     * @param funcNodeList function tree node list
     * @return List<FuncTreeNodeInfo>
     */
    private List<FuncTreeNodeInfo> delNodeAppearOnce(List<FuncTreeNodeInfo> funcNodeList)
    {
        if (funcNodeList == null || funcNodeList.size() == 0)
        {
            return funcNodeList;
        }

        List<FuncTreeNodeInfo> appearOnceNodeList = new ArrayList<FuncTreeNodeInfo>();
        FuncTreeNodeInfo node = null;

        // Iterator.remove drops appearOnce nodes during the scan without a
        // ConcurrentModificationException.
        Iterator<FuncTreeNodeInfo> iter = funcNodeList.iterator();
        while (iter.hasNext())
        {
            node = iter.next();
            if (node.isAppearOnce())
            {
                appearOnceNodeList.add(node);
                iter.remove();
            }
        }

        // 将parentName等于名称的节点设置parentName的parentName
        String parentName = null;
        // Children of a removed node move up to that node's parent. Example: A under "0" is
        // appearOnce and B is under A, so B ends up under "0". parentName is read once per node,
        // so a child of two nested appearOnce nodes moves up only one level.
        for (FuncTreeNodeInfo treenode : funcNodeList)
        {
            parentName = treenode.getParentName();
            for (FuncTreeNodeInfo appearOnceNode : appearOnceNodeList)
            {
                if (parentName.equals(appearOnceNode.getName()))
                {
                    treenode.setParentName(appearOnceNode.getParentName());
                }
            }
        }

        return funcNodeList;
    }

    /**
     * Climbs one level per call. Each parent name that is still childless has its nodes removed,
     * and their own non-root parents are checked in the next call. The climb ends when no listed
     * parent is childless or no further parents are collected.
     */
    private List<FuncTreeNodeInfo> delParentNodeFromFunc(Set<String> parentNameSet, List<FuncTreeNodeInfo> funcNodeList)
    {
        List<String> delParentNodeList = new ArrayList<String>();

        Iterator<String> pidSetIter = parentNameSet.iterator();
        String pid = null;
        while (pidSetIter.hasNext())
        {
            pid = pidSetIter.next();
            if (!getNoChildManagerNodeFromFunc(pid, funcNodeList))
            {
                delParentNodeList.add(pid);
            }
        }

        List<FuncTreeNodeInfo> funcTreeNodeList = null;
        if (!delParentNodeList.isEmpty())
        {
            List<FuncTreeNodeInfo> delTreeNodeList = new ArrayList<FuncTreeNodeInfo>();
            Set<String> delParentNameSet = new HashSet<String>();
            getDelParentNode(funcNodeList, delParentNodeList, delTreeNodeList, delParentNameSet);

            Iterator<FuncTreeNodeInfo> iter = delTreeNodeList.iterator();
            while (iter.hasNext())
            {
                funcNodeList.remove(iter.next());
            }

            // Parents of the nodes just removed are checked in a further call, one level higher
            // each time.
            funcTreeNodeList = (delParentNameSet.isEmpty() ? funcNodeList : delParentNodeFromFunc(delParentNameSet,
                funcNodeList));
        }
        else
        {
            funcTreeNodeList = funcNodeList;
        }
        return funcTreeNodeList;
    }

    /**
     * return function tree string
     * 
     * @param nodeInfoList FuncTreeNodeInfo List
     * @return funcTree String
     */
    private String funcTreeByVisiableToString(List<FuncTreeNodeInfo> nodeInfoList)
    {
        // An empty list yields only the zero count element, the same text treeToString gives when
        // no node is visible.
        StringBuffer funcTree = new StringBuffer();
        if (nodeInfoList.size() > 0)
        {
            funcTree.append(treeToString(nodeInfoList));
        }
        else
        {
            funcTree.append("<funcTreeNodeNum value=\"0\" />");

        }

        return funcTree.toString();
    }

    private List<FuncTreeNodeInfo> genVirtualChildNodeInfos(String pnpDeviceType, String pnpDeviceVersion, FuncTreeNodeInfo nodeInfo)
    {
        // Looks up template custom infos for the node's feature and xpath, then keeps only those
        // whose type is listed in availableCustomInfoTypes.
        SchemaId schemaId = new SchemaId(pnpDeviceType, pnpDeviceVersion, nodeInfo.getFeatureName(), null, null, null);

        List<TypeCustomInfo> typeCustomInfos = typeCustomInfoMgr.getTypeCustomInfos(schemaId
            , nodeInfo.getXpath()/* moType */, GUIType.TEMPLATE);
        List<TypeCustomInfo> availableTypeCustomInfos = getAvailableTypeCustomInfos(typeCustomInfos);
        if (CommonUtil.isEmpty(availableTypeCustomInfos))
        {
            return Collections.emptyList();
        }
        List<FuncTreeNodeInfo> virtualChildNodeInfos = new ArrayList<FuncTreeNodeInfo>(availableTypeCustomInfos.size());

        String parentNodeName = nodeInfo.getName();
        String tmpVirtualChildXpath = null;
        FuncTreeNodeInfo tmpVirtualChildNodeInfo = null;
        for (TypeCustomInfo availableTypeCustomInfo : availableTypeCustomInfos)
        {
            tmpVirtualChildXpath = availableTypeCustomInfo.getCustomAttributeValue("xpath", "");
            // Each virtual child is a clone of the content node, renamed by
            // getVirtualChildNodeName, placed under it and hidden, so treeToString never prints
            // it. A custom info without an xpath attribute supplies an empty xpath, so the name is
            // the parent's prefix up to its last ']'.
            tmpVirtualChildNodeInfo = (FuncTreeNodeInfo)nodeInfo.clone();
            tmpVirtualChildNodeInfo.setName(getVirtualChildNodeName(tmpVirtualChildXpath, parentNodeName));
            tmpVirtualChildNodeInfo.setParentName(parentNodeName);
            tmpVirtualChildNodeInfo.setVisiable(false);

            virtualChildNodeInfos.add(tmpVirtualChildNodeInfo);
        }

        return virtualChildNodeInfos;
    }

    /**
     * get nodes from admin tree file
     * 
     * @param pnpForm device info
     * @return list tree nodes
     */
    private List<FuncTreeNodeInfo> getAdminTreeNodeInfoList(PnpForm pnpForm)
        throws QatOperException
    {
        // Only a null pnpForm is rejected. The admin tree passes no board types, NE id or device
        // IP, so its file path and document cache key use null for them.
        if (null == pnpForm)
        {
            throw new IllegalArgumentException(
                "get Admin Tree File Fild, The parameter pnpForm is null.");
        }

        return getFunctreeNodes(pnpForm, TreeType.ADMIN, null, null, null);
    }

    private List<TypeCustomInfo> getAvailableTypeCustomInfos(List<TypeCustomInfo> typeCustomInfos)
    {
        if (CommonUtil.isEmpty(typeCustomInfos))
        {
            return Collections.emptyList();
        }

        List<TypeCustomInfo> availableTypeCustomInfos = new ArrayList<TypeCustomInfo>();
        for (TypeCustomInfo typeCustomInfo : typeCustomInfos)
        {
            // availableCustomInfoTypes is read without a null check, so it must be injected before
            // any feature tree request that finds custom infos.
            if (availableCustomInfoTypes.contains(typeCustomInfo.getCustomType()))
            {
                availableTypeCustomInfos.add(typeCustomInfo);
            }
        }

        return availableTypeCustomInfos;
    }

    /**
     * Only CLASSCTRL control infos cut nodes, and each one scans the whole list. A node matched by
     * several control infos appears in the result more than once.
     */
    private List<FuncTreeNodeInfo> getDelNodeList(List<FuncTreeNodeInfo> nodeInfoList, String featureName,
        List<CtrlInfo> elementCapaInfo)
    {
        List<FuncTreeNodeInfo> delNodeList = new ArrayList<FuncTreeNodeInfo>();
        Iterator<FuncTreeNodeInfo> treeIter = null;
        FuncTreeNodeInfo treeNode = null;

        for (CtrlInfo ctrlInfo : elementCapaInfo)
        {
            if (ctrlInfo.getOperationType().equals(CapaOperType.CLASSCTRL))
            {
                treeIter = nodeInfoList.iterator();
                while (treeIter.hasNext())
                {
                    treeNode = treeIter.next();
                    isTrimNode(featureName, delNodeList, ctrlInfo.getXPath(), treeNode);

                }
            }
        }
        return delNodeList;
    }

    /**
     * Every node whose name equals a childless parent name is queued for removal. Its own parent
     * name is queued for the next round unless it is the root "0".
     */
    private void getDelParentNode(List<FuncTreeNodeInfo> funcNodeList, List<String> delParentNodeList,
        List<FuncTreeNodeInfo> delTreeNodeList, Set<String> delParentNameSet)
    {
        FuncTreeNodeInfo treeNode = null;
        String pName = null;
        Iterator<FuncTreeNodeInfo> treeNodeIter = null;
        for (String parentName : delParentNodeList)
        {
            treeNodeIter = funcNodeList.iterator();
            while (treeNodeIter.hasNext())
            {
                treeNode = treeNodeIter.next();
                pName = treeNode.getParentName();
                if (treeNode.getName().equals(parentName))
                {
                    delTreeNodeList.add(treeNode);
                }
                if (treeNode.getName().equals(parentName) && !pName.equals("0"))
                {
                    delParentNameSet.add(pName);
                }
            }
        }
    }

    /**
     * Derives the feature from the name segments. Feature nodes use the last segment, content
     * nodes the second to last, and url nodes the part of the last segment before '@'. For
     * example, x]feat@/path gives feat for a url node. Manager and customurl nodes give null.
     */
    private String getFeatureName(FuncTreeNodeInfo typeNode)
    {
        String feature = null;
        String[] featureNames = CommonUtil.normalize(typeNode.getName()).split("]");
        String[] urlInfo = null;
        if (typeNode.getFuncNodeType().equals(FuncTreeNodeType.FEATURE))
        {
            feature = featureNames[featureNames.length - 1];
        }
        else if (typeNode.getFuncNodeType().equals(FuncTreeNodeType.CONTENT))
        {
            feature = featureNames[featureNames.length - 2];
        }
        else if (typeNode.getFuncNodeType().equals(FuncTreeNodeType.URL))
        {
            urlInfo = CommonUtil.normalize(featureNames[featureNames.length - 1]).split("@");
            feature = urlInfo[0];
        }
        else
        {
            feature = null;
        }

        return feature;
    }

    private List<FuncTreeNodeInfo> getFuncNodeList(NECapabilityInfo neLicCapa, List<FuncTreeNodeInfo> nodeInfoList,
        TreeType type)
    {
        // With no license capability entries, the list is returned unchanged.
        if (CommonUtil.isEmpty(neLicCapa.getNECapaInfoMap()))
        {
            return nodeInfoList;
        }

        List<String> featureTypeNode = new ArrayList<String>();
        Iterator<FuncTreeNodeInfo> funcTreeListIter = nodeInfoList.iterator();
        FuncTreeNodeInfo typeNode = null;

        String feature = null;

        while (funcTreeListIter.hasNext())
        {
            typeNode = funcTreeListIter.next();
            feature = getFeatureName(typeNode);
            // Only feature nodes contribute names, although getFeatureName is called on every
            // node.
            if (typeNode.getFuncNodeType().equals(FuncTreeNodeType.FEATURE))
            {
                featureTypeNode.add(feature);
            }
        }

        Map<String, FeatureCapaInfo> licCapaMap = neLicCapa.getNECapaInfoMap();
        String featureFileName = null;
        Iterator<FuncTreeNodeInfo> iter = null;
        List<FuncTreeNodeInfo> delNodeList = null;
        for (String featureName : featureTypeNode)
        {
            // License entries are keyed by schema file name, so feature feat is looked up as
            // feat.xsd.
            featureFileName = featureName + ".xsd";
            if (licCapaMap.containsKey(featureFileName))
            {
                delNodeList = getDelNodeList(nodeInfoList, featureName, licCapaMap.get(featureFileName)
                    .getElementCapaInfo());

                iter = delNodeList.iterator();
                while (iter.hasNext())
                {
                    // List.remove relies on FuncTreeNodeInfo.equals and removes the first equal
                    // node for each queued entry.
                    nodeInfoList.remove(iter.next());
                }
            }
        }

        return nodeInfoList;
    }

    private Document getFuncTreeDoc(PnpForm pnpForm, TreeType type, String boardCapTypes, String devIp)
            throws QatOperException
    {
        // The key includes devIp, since the device type and version stored for the IP decide the
        // tree file path; boardCapTypes does not take part in the path.
        String key = pnpForm.getDeviceType() + "_" + pnpForm.getDeviceVersion() + "_" + type.getDescription()
            + "_" + devIp;
        Document treeDoc = null;
        // A key mapped to null counts as a miss, and the file is parsed again.
        if (allDevTypeTreeInfoDoc.containsKey(key))
        {
            treeDoc = allDevTypeTreeInfoDoc.get(key);
            if (null != treeDoc)
            {
                return treeDoc;
            }
        }

        try
        {
            // Util resolves the file from the type, version, tree type, board capability types and
            // device IP.
            String funcTreeFilePath = Util.getFunctreeFilePath(pnpForm.getDeviceType(), pnpForm.getDeviceVersion(),
                    type, boardCapTypes, devIp);

            PerfLogger.debug("enter xmlUtil.getDocument");
            treeDoc = xmlUtil.getDocument(funcTreeFilePath);
            PerfLogger.debug("end xmlUtil.getDocument");
        }
        catch (DocumentException e)
        {
            logger.error("parse tree file error." + e.getMessage());
            // A parse error is logged and replaced by the class's fixed error code.
            throw new QatOperException(1107525641);
        }

        // The document is cached even if getDocument returned null, and later reads treat that
        // entry as a miss.
        allDevTypeTreeInfoDoc.put(key, treeDoc);
        return treeDoc;
    }

    private OperResult<List<FuncTreeNodeInfo>, Void> getFuncTreeNodeInfoList(PnpForm pnpForm, String neFlag,
        String sessionId, String neId, String isWorkSpace, String devIP, String boardCapTypes)
    {
        // The device's VR partition capability is passed on as isSupportPartition and decides
        // which domains the pipeline keeps.
        boolean isSupVRPartition =
            lrvrCapabilityMgr.isSupportMultiVR(pnpForm.getDeviceType(), pnpForm.getDeviceVersion(), devIP);

        OperResult<List<FuncTreeNodeInfo>, Void> operResult = new OperResult<List<FuncTreeNodeInfo>, Void>();
        
        // A DeviceMgr registered as an extension point replaces the injected one in the shared
        // field on every call, so later calls keep using it.
        DeviceMgr extDeviceMgr = (DeviceMgr) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
            DeviceMgr.class);
        if (extDeviceMgr != null)
    	{
    		deviceMgr = extDeviceMgr;
    	}
        
        // Device info must exist for this session and IP. Otherwise the request fails with the
        // fixed code before the license query runs.
        DeviceInfo devInfo = deviceMgr.getCurrentDeviceInfo(sessionId, devIP);
        if (null == devInfo)
        {
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(1107525641);
            logger.error("Getting device information failed!");
            return operResult;
        }

        PerfLogger.debug("start getNELicCapa");
        // 获取该网元的License能力信息
        OperResult<NECapabilityInfo, Void> licInfo = capaInfoMgr.getNELicCapa(sessionId, neId);

        if (OperResultType.OPER_OK != licInfo.getResultType())
        {
            logger.info("The method getFunctionTree: Query License infomation failed.");
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addErrors(licInfo.getErrors());
            return operResult;
        }
        PerfLogger.debug("end getNELicCapa");

        List<FuncTreeNodeInfo> nodeInfoList = null;
        try
        {
            // The license info returned for the NE drives the license cut. Any QatOperException
            // from the pipeline becomes the fixed error code.
            nodeInfoList = getFuncTreeNodeInfoList(pnpForm, neFlag, licInfo.getReturnObj(), isWorkSpace,
                isSupVRPartition, boardCapTypes, neId, devIP);
            operResult.setReturnObj(nodeInfoList);
            return operResult;
        }
        catch (QatOperException e)
        {
            logger.error("Getting list of FuncTreeNodeInfo failed!", e);
            operResult.setResultType(OperResultType.OPER_NOK);
            operResult.addError(1107525641);
            return operResult;
        }
    }

    /**
     * 
     * get nodes from function tree of work space or function tree
     * 
     * @param pnpForm device type version
     * @param type tree type
     * @return List<FuncTreeNodeInfo> returnMessage
     * @throws QatOperException QatOperException
     */
    private List<FuncTreeNodeInfo> getFunctreeNodes(PnpForm pnpForm, TreeType type, String boardCapTypes, String neId, String devIp)
            throws QatOperException
    {
        PerfLogger.debug("enter List<FuncTreeNodeInfo> getFunctreeNodes");
        logger.debug("Debug functiontree cut : function tree type = " + type + "; boardCapTypes = " + boardCapTypes);
        // 已经被解析过，直接从内存获取
        String devType = pnpForm.getDeviceType() + "_" + pnpForm.getDeviceVersion();
        // On a cache hit, a non-empty list for the tree type (or for the boardCapTypes string,
        // with BOARD) is returned as fresh clones, so callers can remove and edit nodes. An empty
        // cached list counts as a miss.
        Map<String, List<FuncTreeNodeInfo>> functionInfos = allDevTypeFuncTreeInfos.get(devType);
        List<FuncTreeNodeInfo> funcNodeList = null;
        if (null != functionInfos)
        {
            List<FuncTreeNodeInfo> funcTreeInfoLst = null;
            switch (type)
            {
                case WORKSPACE:
                    funcTreeInfoLst = functionInfos.get(TreeType.WORKSPACE.getDescription());
                    break;
                case WINDOW:
                    funcTreeInfoLst = functionInfos.get(TreeType.WINDOW.getDescription());
                    break;
                case ADMIN:
                    funcTreeInfoLst = functionInfos.get(TreeType.ADMIN.getDescription());
                    break;
                case BOARD:
                    // Board trees are cached under the raw boardCapTypes string, so the same types
                    // in another order or spacing form a separate entry.
                    funcTreeInfoLst = functionInfos.get(boardCapTypes);
                    break;
                default:
                    logger.debug("no control");
                    break;
            }

            if (null != funcTreeInfoLst && !funcTreeInfoLst.isEmpty())
            {
                return cloneNodes(funcTreeInfoLst);
            }
        }

        // 从树文件加载,解析，存放到内存
        logger.info("Load FuncTreeNodeInfo to memory.");
        funcNodeList = new ArrayList<FuncTreeNodeInfo>();
        Document treeDoc = getFuncTreeDoc(pnpForm, type, boardCapTypes, devIp);

        // Null is returned, and nothing is cached, when no document was obtained. Downstream,
        // getTreeNodeListByDomain turns null into an empty list.
        if (null == treeDoc)
        {
            return null;
        }

        analyseTreeFile(funcNodeList, treeDoc, neId, devIp);
        // The cache keeps its own clones of the freshly parsed nodes, so the nodes the caller
        // removes or changes in the returned list stay intact in the cache.
        addFunctreeMosInfoToMemory(pnpForm, cloneNodes(funcNodeList), type, boardCapTypes);
        PerfLogger.debug("exit List<FuncTreeNodeInfo> getFunctreeNodes");
        return funcNodeList;
    }

    private static List<FuncTreeNodeInfo> cloneNodes(List<FuncTreeNodeInfo> nodes)
    {
        // The new list holds a clone of each node. How deep each clone goes is decided by
        // FuncTreeNodeInfo.clone.
        List<FuncTreeNodeInfo> clones = new ArrayList<FuncTreeNodeInfo>(nodes.size());
        for (FuncTreeNodeInfo nodeInfo : nodes)
        {
            clones.add((FuncTreeNodeInfo)nodeInfo.clone());
        }
        return clones;
    }

    private void getFuncTreeSchema()
    {
    	// Double-checked locking on the volatile static field builds the schema once, locking on
    	// the class object. Every instance then shares the result.
    	if (null != funcTreeSchema)
        {
            return;
        }

        synchronized (FunctionTreeMgrImpl.class)
        {
            if (null == funcTreeSchema)
            {
                funcTreeSchema =
                        schemaBuilder.buildSchema(CapabilityMgrConstants.TREE_INFO_SCHEMA_PATH);
            }
        }

    }

    /**
     * get all manager nodes and feature nodes
     * 
     * @param funcNodeList function tree node list
     * @return List<FuncTreeNodeInfo>
     */
    private List<FuncTreeNodeInfo> getManagerAndFeatureListFromFunc(List<FuncTreeNodeInfo> funcNodeList)
    {
        List<FuncTreeNodeInfo> managerAndFeatureNodeList = new ArrayList<FuncTreeNodeInfo>();
        if (!funcNodeList.isEmpty())
        {
            Iterator<FuncTreeNodeInfo> funcTreeListIter = funcNodeList.iterator();

            while (funcTreeListIter.hasNext())
            {
                FuncTreeNodeInfo typeNode = funcTreeListIter.next();
                FuncTreeNodeType funcNodeType = typeNode.getFuncNodeType();
                // Every node must have a non-null type here, since equals is called on it.
                if (funcNodeType.equals(FuncTreeNodeType.MANAGER) || funcNodeType.equals(FuncTreeNodeType.FEATURE))
                {
                    managerAndFeatureNodeList.add(typeNode);
                }
            }
        }
        return managerAndFeatureNodeList;
    }

    /**
     * Get the List<LightMO> bean by neType
     * 
     * @param neType neType
     * @param funcTreeMOList funcTreeMOList
     * @return List<MO>
     */
    private List<LightMO> getMOListByDomain(String neType, List<LightMO> funcTreeMOList)
    {
        List<LightMO> moList = new ArrayList<LightMO>();
        Iterator<LightMO> moListIter = funcTreeMOList.iterator();
        LightMO nodeMO = null;
        String domain = null;
        while (moListIter.hasNext())
        {
            nodeMO = moListIter.next();
            // Only the funcnode domain path is read. A node without it yields null, which
            // isNodeOfDomain never matches.
            domain = nodeMO.getAttributeValue("/treeInfo/funcTree/funcnodes/funcnode/domain");
            if (isNodeOfDomain(neType, domain))
            {
                moList.add(nodeMO);
            }
        }

        return moList;
    }

    /**
     * Returns true as soon as one node has parentName as its parent, and false for an empty list.
     * True means a child exists.
     */
    private boolean getNoChildManagerNodeFromFunc(String parentName, List<FuncTreeNodeInfo> funcNodeList)
    {
        int childNum = 0;
        if (!funcNodeList.isEmpty())
        {
            Iterator<FuncTreeNodeInfo> funcTreeListIter = funcNodeList.iterator();
            while (funcTreeListIter.hasNext())
            {
                FuncTreeNodeInfo typeNode = funcTreeListIter.next();
                if (typeNode.getParentName().equals(parentName))
                {
                    childNum++;
                    break;
                }
            }
        }
        return childNum > 0 ? true : false;
    }

    private List<FuncTreeNodeInfo> getNodeListByDomain(String neType, List<FuncTreeNodeInfo> funcTreeNodeList)
    {
        List<FuncTreeNodeInfo> nodeList = new ArrayList<FuncTreeNodeInfo>();
        if (CommonUtil.isEmpty(funcTreeNodeList))
        {
            return nodeList;
        }

        for (FuncTreeNodeInfo node : funcTreeNodeList)
        {
            if (isNodeOfDomain(neType, node.getStrDomain()))
            {
                nodeList.add(node);
            }
        }

        return nodeList;
    }

    private List<FuncTreeNodeInfo> getTreeNodeListByDomain(String neFlag, List<FuncTreeNodeInfo> funcNodeList,
        boolean isSupportPartition)
    {

        if (null == funcNodeList)
        {
            return new ArrayList<FuncTreeNodeInfo>();
        }

        // moLst is the caller's own list, so removals change it in place.
        List<FuncTreeNodeInfo> moLst = funcNodeList;

        List<FuncTreeNodeInfo> removeNodeLst = new ArrayList<FuncTreeNodeInfo>();
        List<FuncTreeNodeInfo> lrLst = getNodeListByDomain("LR", funcNodeList);
        List<FuncTreeNodeInfo> lradminLst = getNodeListByDomain("LR-Admin", funcNodeList);
        PerfLogger.debug("end getMOListByDomain");

        // Rules: with partition support, a VR flag drops LR and LR-Admin nodes, and any other flag
        // keeps all nodes. Without partition support, only LR-Admin nodes are dropped, whatever
        // the flag.
        if (isSupportPartition)
        {
            if ("VR".equals(neFlag))
            {
                removeNodeLst.addAll(lrLst);
                removeNodeLst.addAll(lradminLst);
            }
        }
        else
        {
            removeNodeLst.addAll(lradminLst);
        }

        for (FuncTreeNodeInfo node : removeNodeLst)
        {
            moLst.remove(node);
            logger.info("Debug functiontree cut :domain remove node " + node.getName());
        }

        return moLst;
    }

    private String getVirtualChildNodeName(String xpath, String parentName)
    {
        // Keeps the parent name up to and including its last ']' and appends the xpath, so parent
        // feat]page with xpath /a/b gives feat]/a/b. With no ']' the index is 0, and the name is
        // the xpath alone.
        int xpathIndex = parentName.lastIndexOf("]") + 1;

        return parentName.substring(0, xpathIndex) + xpath;
    }

    private void initFunctreeInfos()
    {
        PerfLogger.debug("enter initFunctreeInfos()");
        // The work runs on the shared thread pool, so start-up returns at once.
        ThreadPool.getInstance().execute(new Runnable()
        {

            @SuppressWarnings("all")
            @Override
            public void run()
            {
                PerfLogger.debug("enter ThreadPool.getInstance().execute(new Runnable() initFunctreeInfos()");

                IApplyDifference appDiff = (IApplyDifference)FrameExtendPointServiceMgr.getInstance()
                        .getExtendPoitService(IApplyDifference.class);
                // use extend point to init function tree
                if (null != appDiff)
                {
                    try
                    {
                        appDiff.initFunctreeInfos();
                    }
                    catch (Exception e)
                    {
                        logger.error("call app init function tree failed", e);
                    }
                    return;
                }

                // device manger is not to be inited for independent deploy
                if (VmfCommonContants.isIndependence())
                {
                    return;
                }

                Map<String, List<String>> devInfoMap = deviceMgrIntegration.getManagedDeviceTypesAndVersions();
                // The catch sits outside both loops, so the first QatOperException stops the rest
                // of the preload. Only WINDOW trees are preloaded, with no board types or device
                // IP.
                try
                {
                    for (Map.Entry<String, List<String>> entry : devInfoMap.entrySet())
                    {
                        String devType = entry.getKey();
                        List<String> versions = entry.getValue();
                        if (null == versions)
                        {
                            // A null version list skips that device type.
                            continue;
                        }
                        for (String version : versions)
                        {
                            // Each call parses the window file and fills both the document cache
                            // and the node cache for that type and version.
                            getFunctreeNodes(new PnpForm(devType, version), TreeType.WINDOW, null, null, null);
                        }
                    }
                }
                catch (QatOperException e)
                {
                    logger.error("parse function tree failed", e);
                }
            }
        });

    }

    private boolean isNodeOfDomain(String neType, String attrValue)
    {
        // An exact match that ignores case. A null attribute value never matches.
        return neType.equalsIgnoreCase(attrValue) ? true : false;
    }

    private void isTrimNode(String featureName, List<FuncTreeNodeInfo> delNodeList, String xPath,
        FuncTreeNodeInfo treeNode)
    {
        // Rule: xpath "." removes the feature node whose last segment is the licensed feature. Any
        // other xpath removes content nodes whose last segment equals it, matching on that segment
        // alone; for example, xpath page matches both feat]page and other]page.
        String[] featureNames = CommonUtil.normalize(treeNode.getName()).split("]");
        if (xPath.equals(".") && treeNode.getFuncNodeType().equals(FuncTreeNodeType.FEATURE))
        {
            if (featureNames[featureNames.length - 1].equals(featureName))
            {
                delNodeList.add(treeNode);
                logger.info("Debug functiontree cut : feature treeNode = " + treeNode.getName());
            }
        }
        else if (treeNode.getFuncNodeType().equals(FuncTreeNodeType.CONTENT))
        {
            if (featureNames[featureNames.length - 1].equals(xPath))
            {
                logger.info("Debug functiontree cut : content treeNode = " + treeNode.getName());
                delNodeList.add(treeNode);
            }
        }
    }

    private TreeType isWorkspace(String isWorkSpace)
    {
        // Only the exact, case-sensitive text true selects WORKSPACE. A null argument throws
        // NullPointerException.
        TreeType type =
            isWorkSpace.equals(String.valueOf(Boolean.TRUE)) ? TreeType.WORKSPACE : TreeType.WINDOW;
        return type;
    }

    private void reduceFuncTreeByBoardCap(List<FuncTreeNodeInfo> nodeInfoList, PnpForm pnpForm, String boardCapTypes,
        String neId, String devIp)
    {

        logger.info("Debug functiontree cut :  boardCapTypes = {}", boardCapTypes);
        // Null boardCapTypes means there is no board view, so nothing is removed.
        if (boardCapTypes == null)
        {
            return;
        }

        Iterator<FuncTreeNodeInfo> iterator = nodeInfoList.iterator();
        while (iterator.hasNext())
        {
            FuncTreeNodeInfo funcTreeNodeInfo = iterator.next();
            FuncTreeNodeType funcNodeType = funcTreeNodeInfo.getFuncNodeType();
            // In a board view, url nodes are always removed. Customurl and content nodes stay only
            // if the board capability manager supports their name for these board types and this
            // device IP. Manager and feature nodes stay here, and the later prune removes those
            // left childless.
            if (FuncTreeNodeType.URL.equals(funcNodeType))
            {
                iterator.remove();
            }
            else if (FuncTreeNodeType.CUSTOMURL.equals(funcTreeNodeInfo.getFuncNodeType()))
            {
                if (!boardCapMgr.isFuncTreeSupport(pnpForm.getDeviceType(), pnpForm.getDeviceVersion(), boardCapTypes,
                    funcTreeNodeInfo.getName(), devIp))
                {
                    logger
                        .info(
                            "Debug functiontree cut : funcTreeNodeInfoName = {}; boardCapTypes = {}; devType = {}; devVersion = {}; neId = {}; devIP = {}",
                            funcTreeNodeInfo.getName(), boardCapTypes, pnpForm.getDeviceType(),
                            pnpForm.getDeviceVersion(), neId, devIp);
                    iterator.remove();
                }
            }
            else if (FuncTreeNodeType.CONTENT.equals(funcTreeNodeInfo.getFuncNodeType()))
            {
                if (!boardCapMgr.isFuncTreeSupport(pnpForm.getDeviceType(), pnpForm.getDeviceVersion(), boardCapTypes,
                    funcTreeNodeInfo.getName(), devIp))
                {
                    logger
                        .info(
                            "Debug functiontree cut : funcTreeNodeInfoName = {}; boardCapTypes = {}; devType = {}; devVersion = {}; neId = {}; devIP = {}",
                            funcTreeNodeInfo.getName(), boardCapTypes, pnpForm.getDeviceType(),
                            pnpForm.getDeviceVersion(), neId, devIp);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * return function tree string
     * 
     * @param nodeInfoList FuncTreeNodeInfo List
     * @return funcTree String
     */
    private String treeToString(List<FuncTreeNodeInfo> nodeInfoList)
    {
        StringBuffer funcTree = new StringBuffer();
        int i = 0;
        for (FuncTreeNodeInfo nodeInfo : nodeInfoList)
        {
            // Hidden nodes, virtual children among them, are neither written nor counted, so
            // funcTreeNodeNum equals the number of object elements written.
            if (nodeInfo.isVisiable())
            {
                i++;
                funcTree.append("<object name=\"");

                funcTree.append(nodeInfo.getName());
                funcTree.append("\" parentName=\"");
                funcTree.append(nodeInfo.getParentName());
                funcTree.append("\" nodeType=\"");
                funcTree.append(nodeInfo.getFuncNodeType());
                funcTree.append("\" visiable=\"");
                funcTree.append(nodeInfo.isVisiable());
                funcTree.append("\" domain=\"");
                // A node without a domain writes an empty domain attribute.
                funcTree.append(nodeInfo.getNodeDomain() != null ? nodeInfo.getNodeDomain().getDescription() : "");
                funcTree.append("\" appearOnce=\"");
                funcTree.append(nodeInfo.isAppearOnce());
                funcTree.append("\" unSupportedLR=\"");
                funcTree.append(nodeInfo.getUnSupportedLR());
                funcTree.append("\" unSupportedVR=\"");
                funcTree.append(nodeInfo.getUnSupportedVR());

                // A null featureNameWithVersion writes an empty featureNamePath attribute instead.
                if (null != nodeInfo.getFeatureNameWithVersion())
                {
                    funcTree.append("\" featureNameWithVersion=\"");
                    funcTree.append(nodeInfo.getFeatureNameWithVersion());
                    funcTree.append("\" />");
                }
                else
                {
                    funcTree.append("\" featureNamePath=\"\" />");
                }

            }
        }
        funcTree.append("<funcTreeNodeNum value=\"");
        funcTree.append(i);
        funcTree.append("\" />");

        return funcTree.toString();
    }
    
    private boolean isSimplyFunctionTree(){
         // Reads the showSimplyFunctionTree setting stored under the upper-cased app name.
         // Boolean.valueOf gives true only for the text true in any case, so a missing setting
         // means the full tree.
         String appName = StringUtil.toDefaultLocaleUpperCase(VmfCommonContants.APP_NAME);
         String flag = CommonDBInfoUtil.getUserCfgInfo(appName, SHOW_TYPE);
        return Boolean.valueOf(flag);
    }
}
