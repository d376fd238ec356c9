/*
 * Answers whether the boards of a device support a function unit, found by function tree id or by
 * board menu id. An extension XML maps those ids to function unit ids, and one capability XML per
 * board type marks each unit supported or not. Each XML is parsed against an XSD schema that is
 * built once and kept. Parsed files are cached in two maps keyed by device type and version, plus
 * board type for capability files. The files are found from the device IP through PnpPathUtil, or
 * from a fixed root plus type and version when the IP is null. Both builders must be set through
 * the setters before any query.
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr.impl;

import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;
import com.huawei.vmf.common.schemaprocessor.infomodel.Schema;
import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaBuilder;
import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.Attribute;
import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.BoardCap;
import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.BoardCapExt;
import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.FuncUnit;
import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.FuncUnitExt;
import com.huawei.vmf.qat.capabilitymgr.domain.boardcap.SchemaInfo;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.BoardCapabilityMgr;
import com.huawei.vmf.qat.capabilitymgr.util.CapabilityMgrConstants;
import com.huawei.vmf.qat.common.CommonUtil;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMOTree;
import com.huawei.vmf.qat.xmlprocessor.infomodel.MOXMLBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public class BoardCapabilityMgrImpl implements BoardCapabilityMgr
{
    private Logger logger = LoggerFactory.getLogger(BoardCapabilityMgrImpl.class);
    
    /**
     * Builds the two XSD schemas on first use; it is dereferenced without a null check.
     */
    private SchemaBuilder schemaBuilder;
    
    /**
     * Turns the XML files into LightMO trees; only the board capability parser checks it for null.
     */
    private MOXMLBuilder moXMLBuilder;
    
    /**
     * Stays null until the schema file exists and is built; later calls reuse it.
     */
    private Schema boardCapSchema;
    
    private Schema boardCapExtSchema;
    
    /**
     * Cache of parsed board capability files, keyed "deviceType_deviceVersion_boardCapType";
     * failed loads are never stored.
     */
    private Map<String, BoardCap> boardCapMap = new HashMap<String, BoardCap>();
    
    /**
     * Cache of parsed extension files, keyed "deviceType_deviceVersion"; the IP is not part of the
     * key.
     */
    private Map<String, BoardCapExt> boardCapExtMap = new HashMap<String, BoardCapExt>();
    
    /**
     * @see com.huawei.vmf.qat.capabilitymgr.functreemgr.BoardCapabilityMgr#getBoardCapExt(java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    @Override
    public BoardCapExt getBoardCapExt(String deviceType, String deviceVersion,
        String devIp)
    {
    	// Returns null when the extension file or its schema is missing.
    	return parserBoardCapExtFile(deviceType, deviceVersion, devIp);
    }
    
    public MOXMLBuilder getMoXMLBuilder()
    {
        return moXMLBuilder;
    }
    
    public SchemaBuilder getSchemaBuilder()
    {
        return schemaBuilder;
    }

    @Override
    public boolean isBoardMenuSupport(String deviceType,
			String deviceVersion, String boardCapTypes, String boardMenuId,
			String deviceIp) {
    	
        BoardCapExt boardCapExt = parserBoardCapExtFile(deviceType, deviceVersion, deviceIp);
		
        if (null == boardCapExt)
        {
            return false;
        }
        // Gives null when no function unit carries this menu id, and isSupport then answers false.
        FuncUnitExt funcUnitExt = boardCapExt.getFuncUnitExtByBoardMenuId(boardMenuId);
        return isSupport(deviceType, deviceVersion, boardCapTypes,
        		deviceIp, funcUnitExt);
	}
    
	@Override
	public boolean isFuncTreeSupport(String deviceType, String deviceVersion,
			String boardCapTypes, String funcTreeId, String devIp) {
		
		BoardCapExt boardCapExt = parserBoardCapExtFile(deviceType, deviceVersion, devIp);
		
        if (null == boardCapExt)
        {
            return false;
        }
        // Same lookup as the menu case, but matched on the function tree id.
        FuncUnitExt funcUnitExt = boardCapExt.getFuncUnitExtByFuncTreeId(funcTreeId);
        return isSupport(deviceType, deviceVersion, boardCapTypes, devIp, funcUnitExt);
	}
	
	// 任一板类型支持该功能单元即视为支持
	private boolean isSupport(String deviceType, String deviceVersion,
			String boardCapTypes, String devIp, FuncUnitExt funcUnitExt) {
		
        if (null == funcUnitExt)
        {
            return false;
        }
        
        // This id joins the extension entry to the FuncUnit of the same id in each board
        // capability file.
        String id = funcUnitExt.getId();
        
        // The local map hides the field of the same name; it is rebuilt on each call, but each
        // BoardCap in it comes from the cache.
        Map<String, BoardCap> boardCapMap = getBoardCapMap(deviceType, deviceVersion, boardCapTypes, devIp);
        
        // For boardCapTypes "A-B", where A marks the unit unsupported and B marks it supported,
        // the loop returns true at B; board types whose file failed to load are skipped.
        for (Map.Entry<String, BoardCap> entry : boardCapMap.entrySet())
        {
            BoardCap boardCap = entry.getValue();
            FuncUnit funcUnit = boardCap.getFuncUnit(id);
            if (null != funcUnit && funcUnit.isSupport())
            {
                return true;
            }
        }
        return false;
	}

    /**
     * @see com.huawei.vmf.qat.capabilitymgr.functreemgr.BoardCapabilityMgr#isFuncTreeSupport(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public boolean isFuncTreeSupport(String deviceType, String deviceVersion,
        String boardCapTypes, String funcTreeId)
    {
        // A null IP makes the parsers use the path under the fixed device root.
        return isFuncTreeSupport(deviceType, deviceVersion, boardCapTypes, funcTreeId, null);
    }
    
    @Override
    public BoardCapExt getBoardCapExt(String deviceType, String deviceVersion)
    {
        // A null IP selects the path built from type and version.
        return getBoardCapExt(deviceType, deviceVersion, null);
    }
    
    public void setMoXMLBuilder(MOXMLBuilder moXMLBuilder)
    {
        this.moXMLBuilder = moXMLBuilder;
    }
    
    public void setSchemaBuilder(SchemaBuilder schemaBuilder)
    {
        this.schemaBuilder = schemaBuilder;
    }
    
    /**
     * Description: 获取板类型支持能力拓展文件路径<br>
     * 
     * @param devIp
     * @return
     */
    private String getBoardCapabilityExtPath(String devIp)
    {
    	// Resolves the device's plug-and-play directory from its IP.
    	String pnpPath = PnpPathUtil.getPnppPathByDevIp(devIp);

		// Gives "<pnpPath>/default/panel/boardcapabilityext/boardcapext.xml".
		String boardCapTypeCapDirPath = pnpPath + File.separator + "default"
				+ File.separator + "panel" + File.separator
				+ "boardcapabilityext" + File.separator + "boardcapext.xml";

        return boardCapTypeCapDirPath;
    }
    
    /**
     * Description: 获取板类型支持能力拓展文件路径<br>
     * 
     * @param deviceType
     * @param deviceVersion
     * @return
     */
    @Deprecated
    private String getBoardCapabilityExtPath(String deviceType,
			String deviceVersion) {
		// Same layout as the IP variant, but rooted at DEVICE_ROOT_PATH/deviceType/deviceVersion.
		String boardCapTypeCapDirPath = CapabilityMgrConstants.DEVICE_ROOT_PATH
				+ File.separator + deviceType + File.separator + deviceVersion
				+ File.separator + "default" + File.separator + "panel"
				+ File.separator + "boardcapabilityext" + File.separator
				+ "boardcapext.xml";
    	return boardCapTypeCapDirPath;
    }
    
    /**
     * Description: 获取板类型支持能力文件的路径<br>
     * 
     * @param deviceIp
     * @param boardCapType
     * @return
     */
    private String getBoardCapabilityPath(String deviceIp, String boardCapType)
    {
    	String pnpPath = PnpPathUtil.getPnppPathByDevIp(deviceIp);

		// The board type becomes the file name, so type "X" gives
		// "<pnpPath>/default/panel/boardcapability/X.xml".
		String boardCapTypeCapDirPath = pnpPath + File.separator + "default"
				+ File.separator + "panel" + File.separator
				+ "boardcapability" + File.separator + boardCapType + ".xml";
    	return boardCapTypeCapDirPath;
    }
    
    /**
     * Description: 获取板类型支持能力文件的路径<br>
     * 
     * @param deviceType
     * @param deviceVersion
     * @param boardCapType
     * @return
     */
    @Deprecated
    private String getBoardCapabilityPath(String deviceType, String deviceVersion, String boardCapType)
    {
    	// Same layout under DEVICE_ROOT_PATH/deviceType/deviceVersion; type "X" ends in
    	// "boardcapability/X.xml".
    	String boardCapTypeCapDirPath = CapabilityMgrConstants.DEVICE_ROOT_PATH
				+ File.separator + deviceType + File.separator + deviceVersion
				+ File.separator + "default" + File.separator + "panel"
				+ File.separator + "boardcapability" + File.separator
				+ boardCapType + ".xml";
        return boardCapTypeCapDirPath;
    }
    
    
    private String getBoardCapExtSchemaPath()
    {
        // One schema under CONF_PATH serves every device.
        String schemaPath = CapabilityMgrConstants.CONF_PATH + File.separator +
            "qat" + File.separator + "vmtschema" + File.separator + "panel" + File.separator +
            "boardcapabilityext.xsd";
        return schemaPath;
    }
    
    // boardCapTypes 以 "-" 分隔多个板类型
    private Map<String, BoardCap> getBoardCapMap(String deviceType,
			String deviceVersion, String boardCapTypes, String devIp) {
		
        Map<String, BoardCap> boardMap = new HashMap<String, BoardCap>();
        // "A-B" gives the types A and B, and an empty string gives a single empty type. A null
        // value throws NullPointerException.
        String[] types = boardCapTypes.split("-");
        for (String type : types) {

        	BoardCap boardCap = parserBoardCapFile(deviceType, deviceVersion,
        			type, devIp);
            // Types whose file or schema is missing are left out, and a repeated type keeps one
            // entry.
            if (null != boardCap) {
                boardMap.put(type, boardCap);
            }
        }
        return boardMap;
	}
    
    private String getBoardCapSchemaPath()
    {
        String schemaPath = CapabilityMgrConstants.CONF_PATH + File.separator +
            "qat" + File.separator + "vmtschema" + File.separator + "panel" + File.separator +
            "boardcapability.xsd";
        return schemaPath;
    }
    
    /**
     * 解析板类型支持能力拓展文件
     * 
     * @param deviceType
     * @param deviceVersion
     * @param devIp
     * @return
     */
	private BoardCapExt parserBoardCapExtFile(String deviceType,
			String deviceVersion, String devIp) {
		
        // Two IPs with the same type and version share one cached entry, built from whichever file
        // was loaded first.
        String key = deviceType + "_" + deviceVersion;
        
        if (boardCapExtMap.containsKey(key))
        {
            if (null != boardCapExtMap.get(key))
            {
                return boardCapExtMap.get(key);
            }
        }
        logger.info("Load BoardCapExtFile to memory.");
        String boardCapExtPath = null;
        
        // A null IP selects the deprecated path under the fixed device root.
        if (null == devIp) {
        	boardCapExtPath = getBoardCapabilityExtPath(deviceType, deviceVersion);
        } else {
        	boardCapExtPath = getBoardCapabilityExtPath(devIp);
        }
        
        // A missing file returns null without caching, so the next call tries again.
        if (false == FileGenerator.generate(boardCapExtPath).exists())
        {
            logger.error("the file does not exist. the file path : " +
                CommonUtil.getRelativePath(boardCapExtPath));
            return null;
        }
        // Must run before the null check below, because it is what fills boardCapExtSchema.
        parserBoardCapExtSchema();
        if (null == boardCapExtSchema)
        {
            logger.error("schema is null. schema path : " +
                CommonUtil.getRelativePath(getBoardCapExtSchemaPath()));
            return null;
        }
        // The MO type of funcUnit elements, used to pick those nodes out of the parsed tree.
        MOType funcUnitExtMoType = boardCapExtSchema.getMOType("/boardCapExt/funcUnits/funcUnit");
        LightMOTree moXML = moXMLBuilder.buildMOXMLByURL(boardCapExtPath, boardCapExtSchema);
        List<LightMO> funcUnitExtMos = moXML.getMOList(funcUnitExtMoType);
        Map<String, FuncUnitExt> funcUnitExtMap = new HashMap<String, FuncUnitExt>();
        // Each funcUnit element becomes a FuncUnitExt with its ids and nested schemaInfo/attribute
        // data.
        for (LightMO funcUnitMo : funcUnitExtMos)
        {
            FuncUnitExt funcUnitExt = new FuncUnitExt();
            String id =
                funcUnitMo.getAttributeValue("/boardCapExt/funcUnits/funcUnit/id");
            String funcTreeId =
                funcUnitMo.getAttributeValue(
                    "/boardCapExt/funcUnits/funcUnit/funcTreeId");
            String boardMenuId =
                funcUnitMo.getAttributeValue(
                    "/boardCapExt/funcUnits/funcUnit/boardMenuId");
            funcUnitExt.setId(id);
            funcUnitExt.setFuncTreeId(funcTreeId);
            funcUnitExt.setBoardMenuId(boardMenuId);
            List<LightMO> schemaInfoMos = funcUnitMo.getChildren(
                "/boardCapExt/funcUnits/funcUnit/schemaInfos/schemaInfo");
            List<SchemaInfo> schemaInfos = new ArrayList<SchemaInfo>(schemaInfoMos.size());
            for (LightMO schemaInfoMo : schemaInfoMos)
            {
                SchemaInfo schemaInfo = new SchemaInfo();
                String objXpath = schemaInfoMo.getAttributeValue(
                    "/boardCapExt/funcUnits/funcUnit/schemaInfos/schemaInfo/objXpath");
                schemaInfo.setObjXpath(objXpath);
                List<LightMO> attrMos = schemaInfoMo.getChildren(
                    "/boardCapExt/funcUnits/funcUnit/schemaInfos/schemaInfo/attributes/attribute");
                List<Attribute> attributes = new ArrayList<Attribute>(attrMos.size());
                for (LightMO attrMo : attrMos)
                {
                    Attribute attribute = new Attribute();
                    String attrXpath = attrMo.getAttributeValue(
                        "/boardCapExt/funcUnits/funcUnit/schemaInfos/schemaInfo/attributes/attribute/attrXpath");
                    attribute.setAttrXpath(attrXpath);
                    String attrValue = attrMo.getAttributeValue(
                        "/boardCapExt/funcUnits/funcUnit/schemaInfos/schemaInfo/attributes/attribute/value");
                    // A null value gives an empty list. " a, b ,c" has every space removed,
                    // including spaces inside a value, and then splits into "a", "b", "c".
                    String[] attrValues = null == attrValue ? 
                        ArrayUtils.EMPTY_STRING_ARRAY : attrValue.replaceAll(" ", "").split(",");
                    attribute.setValues(CollectionUtils.arrayToList(attrValues));
                    attributes.add(attribute);
                }
                schemaInfo.setAttributes(attributes);
                schemaInfos.add(schemaInfo);
            }
            funcUnitExt.setSchemaInfos(schemaInfos);
            // When two units share an id, the later one replaces the earlier.
            funcUnitExtMap.put(id, funcUnitExt);
        }
        BoardCapExt boardCapExt = new BoardCapExt(funcUnitExtMap);
        // Only fully parsed results are cached; the failure paths above return before this point.
        boardCapExtMap.put(key, boardCapExt);
        return boardCapExt;
	}
	
    private void parserBoardCapExtSchema()
    {
        if (null == boardCapExtSchema)
        {
            String schemaPath = getBoardCapExtSchemaPath();
            // If the schema file is missing, the field stays null, the caller logs and returns
            // null, and the build is retried on the next call.
            if (false == FileGenerator.generate(schemaPath).exists())
            {
                logger.error("the file does not exist. the file path : " +
                    CommonUtil.getRelativePath(schemaPath));
                return;
            }
            boardCapExtSchema = schemaBuilder.buildSchema(schemaPath);
        }
    }
    
    /**
     * 解析板类型支持能力文件
     * 
     * @param deviceType
     * @param deviceVersion
     * @param boardCapType
     * @param devIp
     * @return
     */
    private BoardCap parserBoardCapFile(String deviceType, String deviceVersion, String boardCapType, String devIp)
    {
        // The key includes the board type but not the IP.
        String key = deviceType + "_" + deviceVersion + "_" + boardCapType;
        
        // True only when the key is absent, because a stored value is never null.
        if (!boardCapMap.containsKey(key) && null == boardCapMap.get(key))
        {
        	String boardCapPath = null;
        	
            if (null == devIp) {
            	boardCapPath = getBoardCapabilityPath(deviceType, deviceVersion, boardCapType);
            } else {
            	boardCapPath = getBoardCapabilityPath(devIp, boardCapType);
            }
            
            // A missing file returns null without caching, so later calls look again.
            if (false == FileGenerator.generate(boardCapPath).exists())
            {
                logger.error("the file does not exist. the file path : " +
                    CommonUtil.getRelativePath(boardCapPath));
                return null;
            }
            parserBoardCapSchema();
            if (null == boardCapSchema)
            {
                logger.error("schema is null. schema path : " +
                    CommonUtil.getRelativePath(getBoardCapSchemaPath()));
                return null;
            }
            if (null == this.moXMLBuilder)
            {
                logger.error(" this.moXMLBuilder is null");
                // Returns null without caching when the builder has not been injected.
                return null;
            }
            LightMOTree moXML = this.moXMLBuilder.buildMOXMLByURL(boardCapPath, boardCapSchema);

            // Spring's Assert throws IllegalArgumentException when the parse yields null.
            Assert.notNull(moXML, "moXML must not be null.");

            MOType funcUnitMoType = boardCapSchema.getMOType("/boardCap/funcUnits/funcUnit");
            List<LightMO> funcUnitMos = moXML.getMOList(funcUnitMoType);
            Map<String, FuncUnit> funcUnitMap = new HashMap<String, FuncUnit>();
            for (LightMO funcUnitMo : funcUnitMos)
            {
                FuncUnit funcUnit = new FuncUnit();
                
                String id =
                    funcUnitMo.getAttributeValue("/boardCap/funcUnits/funcUnit/id");
                String support = funcUnitMo.getAttributeValue(
                    "/boardCap/funcUnits/funcUnit/support");

                // True when the value ends with "1", such as "1" or "01"; "0" or a null value
                // gives false.
                funcUnit.setSupport(StringUtils.endsWithIgnoreCase(support, "1"));
                funcUnit.setId(id);
                // When two units share an id, the later one wins.
                funcUnitMap.put(id, funcUnit);
            }
            BoardCap boardCap = new BoardCap();
            boardCap.setFuncUnitMap(funcUnitMap);
            // Caches the result under the type, version and board type key, so later queries skip
            // the parse.
            boardCapMap.put(key, boardCap);
            return boardCap;
        }
        // Reached only on a cache hit.
        return boardCapMap.get(key);
    }
	
    /**
     * 获取板类型支持能力的schema
     */
    private void parserBoardCapSchema()
    {
        if (null == boardCapSchema)
        {
            String schemaPath = getBoardCapSchemaPath();
            // If the file is missing, boardCapSchema stays null; the caller logs the schema path
            // and returns null.
            if (false == FileGenerator.generate(schemaPath).exists())
            {
                logger.error("the file does not exist. the file path : " +
                    CommonUtil.getRelativePath(schemaPath));
                return;
            }
            boardCapSchema = schemaBuilder.buildSchema(schemaPath);
        }
    }
	
}
