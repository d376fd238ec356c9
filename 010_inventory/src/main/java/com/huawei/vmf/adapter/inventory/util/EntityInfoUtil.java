/*
 * Helps process collected inventory entities and ports for a device. Operational status text comes
 * from per-device PhyEntity schema meta info: isOffline calls getEntityOperStatus, which asks the
 * schema meta info service manager for a device-specific service. The manager is fetched once from
 * Activator and cached in the singleton. When that lookup throws VMFException, a generic class is
 * loaded by reflection instead. The port helpers work independently: they pack split and port
 * numbers into one ID, read a split ID from a position string, drop ports whose split ID is not
 * listed for their board position, and swap FlexE and GE name prefixes.
 */
package com.huawei.vmf.adapter.inventory.util;

import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.translation.schema.ISchemaMetaInfoService;
import com.huawei.vmf.adapter.framework.translation.schema.ISchemaMetaInfoServiceMgr;
import com.huawei.vmf.adapter.framework.translation.schema.SchemaTranslatorAdapterInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.adaptor.inventory.asn.AsnEmlEntityInvResInfo;
import com.huawei.vmf.common.exception.VMFException;
import com.huawei.vmf.extendpoint.qat.IYangModelExtPoint;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <br>description: 对于CDL来说是采集实体的工具类      ICMP采集到的实体转化过来工具类
 * <br>
 *
 */

public final class EntityInfoUtil {
    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance always
     * returns this one object and every caller shares its cached manager.
     */
    private static EntityInfoUtil instance = new EntityInfoUtil();
    
    private Logger  logger = LoggerFactory.getLogger(getClass());
    
    /**
     * Stays null until getSchemaMetaInfoServiceMgr first finds the service; while Activator
     * returns null, the lookup is repeated on every call.
     */
    private ISchemaMetaInfoServiceMgr schemaMetaInfoServiceMgr;
    
    private static final String  CLASS_NAME = "@{classname}";
    
    /**
     * getDefaultAdaptableService replaces the placeholder with a simple class name; for example,
     * "PhyEntityMetaInfo" gives a fully qualified name ending in ".metainfo.PhyEntityMetaInfo".
     */
    private static final String FULL_CLASS_NAME = "com.huawei.vmf.adapter.devm.translator.schema.common.metainfo."
            + CLASS_NAME;
    
    /**
     * None of the six prefixes below is a prefix of another, so in setPortName at most one branch
     * can match a given name, whatever the order of the tests.
     */
    public static final String IFNAME_100GE="100GE";

    public static final String IFNAME_50GE="50GE";
    
    public static final String IFNAME_50_100GE="50|100GE";
    
    
    public static final String IFNAME_FLEX_100G = "FlexE-100G";
    
    public static final String IFNAME_FLEX_50G = "FlexE-50G";
    
    public static final String IFNAME_FLEX_50_100G = "FlexE-50|100G";
    
    /**
     * Compared in isRouter with the numeric value of the running process ID.
     */
    private static final int V8ROUTER_MGRID = 622;

    private EntityInfoUtil() {
    }
    
    public static EntityInfoUtil getInstance() {
        return instance;
    }
    
    /**
     * True only when the encoded status text contains "offline" or "unknown". An empty result from
     * missing meta info, or a null one, gives false, so the Boolean returned is never null.
     */
    public Boolean isOffline(int devId, Integer operStatus) {
    	boolean isOfflineCard = false;
        String entityInfo = this.getEntityOperStatus(devId, operStatus);
        if (null != entityInfo && (entityInfo.indexOf("offline") > -1 || entityInfo.indexOf("unknown") > -1)) {
        	isOfflineCard = true;
        }
        
        return isOfflineCard;
    }
    
    public String getEntityOperStatus(int devId, Integer operStatus) {
        ISchemaMetaInfoService phyEntityMetaInfo = this.getPhyEntityMetaInfo(devId);
        if (null == phyEntityMetaInfo) {
            return "";
        }
        // operStatus is passed through unchanged, possibly null, and the meta info service maps it
        // to the text form of the "operStatus" attribute.
        return phyEntityMetaInfo.encode("operStatus", operStatus);
    }
    
        /**
     * 获取设备PhyEntity类元信息
     * 获取设备的PhyEntity元信息，如果程序工程没有实现，直接获取缺省的PhyEntity元信息
     * @param devId
     * @return
     */
    private ISchemaMetaInfoService getPhyEntityMetaInfo(int devId) {
        // The adapter key combines devId, the DEVM feature and PhyEntity.class. Only VMFException
        // triggers the fallback, and the fallback can itself return null, which
        // getEntityOperStatus turns into "".
        try {
            return (ISchemaMetaInfoService) getSchemaMetaInfoServiceMgr()
                    .getAdapterService(new SchemaTranslatorAdapterInfo(devId, FeatureName.DEVM, PhyEntity.class));
                } catch (VMFException ce) {
                        logger.debug("No default PhyEntityMetaInfo found, use common PhyEntityMetaInfo.");
                        return getDefaultAdaptableService("PhyEntityMetaInfo");
                }

    }
    
        /**
     * 获取适配器资源管理器
     * @return
     */
    private ISchemaMetaInfoServiceMgr   getSchemaMetaInfoServiceMgr() {
        if (null == schemaMetaInfoServiceMgr)
        schemaMetaInfoServiceMgr = (ISchemaMetaInfoServiceMgr) Activator.getService(ISchemaMetaInfoServiceMgr.class);
        return schemaMetaInfoServiceMgr;
    }
    
    /**
     * 加载默认的匹配服务
     * @param className
     * @return
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private ISchemaMetaInfoService getDefaultAdaptableService(String className) {
        String  tmpAdaptableFilePath = FULL_CLASS_NAME.replace(CLASS_NAME, className);
        
        try {
            Class translatorClazz = Class.forName(tmpAdaptableFilePath);
            Constructor cs = translatorClazz.getDeclaredConstructor();
            // Lets a non-public no-argument constructor be used; any failure in loading or
            // construction is logged and ends in a null result.
            cs.setAccessible(true);
            
            return (ISchemaMetaInfoService)cs.newInstance();
        } catch (ClassNotFoundException ce) {
            logger.error("can't get schema translator class. className=" + tmpAdaptableFilePath, ce);
        } catch (Exception e) {
            logger.error("New instance error. adaptableServiceClazz=" + tmpAdaptableFilePath, e);
        }
        return null;
    }
    
    /**
    * FDN转换
    * 
    * @param portID
    * @param splitID
    * @return
    * @see
    */
    public Integer getBigPortID(Integer portID, Integer splitID) {
        // A null portID returns null, and a null or negative splitID returns portID unchanged.
        if (null == portID) {
            logger.error("input portID is null");
            return null;
        }
        else if (splitID != null && splitID >= 0) {
            // Packs the value as (4095 << 16) + (splitID << 8) + portID. For portID 3 and splitID
            // 1: 4095 << 8 = 1048320, plus 1 = 1048321, shifted by 8 = 268370176, plus 3 =
            // 268370179 (0x0FFF0103). The fields stay separate only while splitID and portID are
            // within 0 to 255.
            int fdnPortID = 4095;
            fdnPortID = fdnPortID << 8;
            
            fdnPortID += splitID;
            
            fdnPortID = fdnPortID << 8;
            
            fdnPortID += portID;
            
            return fdnPortID;
        }
        else {
            return portID;
        }
        
    }
    
    /**
     * 从字符串的末尾获取子卡的SplitID；如果获取不到，默认返回为-1
     * @param entPosition
     * @return
     * @see
     */
    public Integer getSplitIDbyPosition(String entPosition) {
    	//100GE0/0/0:1
		int splitID = -1;
		// Takes the text after the first ':' only when ':' is not the first character. For
		// example, "100GE0/0/0:1" gives 1 and "100GE0/0/0" gives -1, while "x:1:2" fails to parse
		// "1:2" and also gives -1.
		if (entPosition == null){
			return splitID;
		}
		if (entPosition.indexOf(":") > 0) {
			String str = entPosition.substring(entPosition.indexOf(":") + 1);
			try {
				splitID = Integer.parseInt(str);
			} catch (NumberFormatException ex) {
				logger.warn("parse string to integer exception, return default value:{}", str);
			}
			
		}
		
		return splitID;
	}
    
    /**
     * 非OP板端口数据以板为单位进行过滤，过滤掉每个devID/chassisID/slotID/subSlotID/的parentRelPosition下不应该存在的splitID
     * @param filterPorts 不合法的SplitID的端口
     * @param ports 所有非OP板子的端口
     * @return
     * @see
     */
	public Collection<Port> filterPortsBySplitID(List<Port> filterPorts,
			Collection<Port> ports) {
		/**
		 * key的格式：“devID/ chassisID / slotID / subSlotID/ parentRelPosition”,
		 * 为格式化的位置
		 */
		Map<String, List<Integer>> mapPortID2SplitID = new HashMap<String, List<Integer>>();
		
		// Only filter ports with a non-negative splitID count. Each location key collects the
		// split IDs listed for it, duplicates included, and any null part of a key appears as
		// "null" in the string.
		for (Port filter : filterPorts) {
			if (null != filter.getSplitID() && filter.getSplitID() >= 0) {
				
				String key = filter.getDevID() + "/" + filter.getChassisID() + "/" 
						+ filter.getSlotID() + "/" + filter.getSubSlotID()+ "/"
						+ filter.getParentRelPosition();
				// 如果key不存在， 创建一个List
				if (mapPortID2SplitID.get(key) == null) {
					List<Integer> splitID = new ArrayList<Integer>();
					splitID.add(filter.getSplitID());
					mapPortID2SplitID.put(key, splitID);
				} else {
					mapPortID2SplitID.get(key).add(filter.getSplitID());
				}

			}
		}
		
		// When no filter entry is usable, the input collection is returned untouched.
		if (mapPortID2SplitID.isEmpty()){
			return ports;
		}
		
		//遍历删除不合法的splitID
		Port port = null ;
		// Works in place: ports must allow Iterator.remove, and the collection returned is the
		// same object that was passed in.
		for (Iterator<Port> iter = ports.iterator(); iter.hasNext();) {
			port = iter.next();
			String key = port.getDevID() + "/" + port.getChassisID() + "/"
					+ port.getSlotID() + "/" + port.getSubSlotID() + "/"
					+ port.getParentRelPosition();
			List<Integer> splitIDlst = mapPortID2SplitID.get(key);
			// A port is kept when its location has no entry or when its splitID is listed there.
			// For example, with key "1/0/2/0/5" mapped to [1, 2], a port at that key with splitID
			// 3 is removed. A port with a null splitID at a listed location is also removed.
			if (null != splitIDlst && !splitIDlst.contains(port.getSplitID())) {
				iter.remove();
			}
		}
		
		
		return ports;
	}
    
	/**
	 * 将各字段设置成默认值
	 * @param asnEmlEntityInvResInfo
	 */
	public void setDefaultAsnValue(AsnEmlEntityInvResInfo asnEmlEntityInvResInfo) {
	        // Overwrites each field named here, setting numbers to -1 and text fields to empty
	        // byte arrays; fields not named here keep their values.
	        asnEmlEntityInvResInfo.iDevID = BigInteger.valueOf(-1L);                              //设备ID
	        asnEmlEntityInvResInfo.strDevName = "".getBytes();                                    //设备名称
	        asnEmlEntityInvResInfo.iFrameNum = BigInteger.valueOf(-1L);                           //框号
	        asnEmlEntityInvResInfo.iSlotNum = BigInteger.valueOf(-1L);                            //槽号
	        asnEmlEntityInvResInfo.iSubSlotNum = BigInteger.valueOf(-1L);                         //子槽号
	        asnEmlEntityInvResInfo.iPortNum = BigInteger.valueOf(-1L);                            //端口号
	        asnEmlEntityInvResInfo.strTypeName = "".getBytes();                                   //内部类型名称    
	        asnEmlEntityInvResInfo.strDescr = "".getBytes();                                      //描述
	        asnEmlEntityInvResInfo.iAdminStatus = BigInteger.valueOf(-1L);                        //管理状态
	        asnEmlEntityInvResInfo.iOperStatus = BigInteger.valueOf(-1L);                         //操作状态
	        asnEmlEntityInvResInfo.strSerialNo = "".getBytes();                                   //序列号
	        asnEmlEntityInvResInfo.strHardVersion = "".getBytes();                                //硬件版本号
	        asnEmlEntityInvResInfo.strSoftVersion = "".getBytes();                                //软件版本号
	        asnEmlEntityInvResInfo.iMediumType = BigInteger.valueOf(-1L);                         //物理介质类型（对于端口）   
	        asnEmlEntityInvResInfo.iOpticalIsEquipped = BigInteger.valueOf(-1L);                  //是否配置光模块        
	        asnEmlEntityInvResInfo.iTransferMode = BigInteger.valueOf(-1L);                       //传输模式，SDH，OTN，ETH
		
	}
    
	/**
	 * The new name is the opposite prefix followed by entPosition, so whatever followed the old
	 * prefix is discarded. For example, "FlexE-100G0/1/0" with entPosition "0/1/0" becomes
	 * "100GE0/1/0". Names matching no prefix stay as they are, and the name must not be null.
	 */
	public void setPortName(Port port){//FlexE前缀与GE前缀互换，后缀取端口位置
    	if(port.getName().startsWith(EntityInfoUtil.IFNAME_FLEX_100G)){
    		port.setName(EntityInfoUtil.IFNAME_100GE+port.getEntPosition());
    	}else if(port.getName().startsWith(EntityInfoUtil.IFNAME_FLEX_50G)){
    		port.setName(EntityInfoUtil.IFNAME_50GE+port.getEntPosition());
    	}else if(port.getName().startsWith(EntityInfoUtil.IFNAME_FLEX_50_100G)){
    		port.setName(EntityInfoUtil.IFNAME_50_100GE+port.getEntPosition());
    	}else if(port.getName().startsWith(EntityInfoUtil.IFNAME_50_100GE)){
    		port.setName(EntityInfoUtil.IFNAME_FLEX_50_100G+port.getEntPosition());
    	}else if(port.getName().startsWith(EntityInfoUtil.IFNAME_50GE)){
    		port.setName(EntityInfoUtil.IFNAME_FLEX_50G+port.getEntPosition());
    	}else if(port.getName().startsWith(EntityInfoUtil.IFNAME_100GE)){
    		port.setName(EntityInfoUtil.IFNAME_FLEX_100G+port.getEntPosition());
    	}
    }
	
	/**
	 * Returns false when no IYangModelExtPoint service is registered; otherwise it returns that
	 * extension point's answer.
	 */
	public static boolean isSupportYang(Integer devID, String devIP) {
		
		Object yangModelObj = FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IYangModelExtPoint.class);
		
		boolean isSupportYang = false;
		if (null != yangModelObj) {
			isSupportYang = ((IYangModelExtPoint)yangModelObj).isSupportYang(devID, devIP);
		}
		
		return isSupportYang;
		
	}
	
	public boolean isRouter(){
		ProcessInfo info = ProcessInfoHelper.getRuntimeProcessInfo();
		// procID is compared by its char value, so the match depends on its numeric code; only a
		// match is logged.
		if(V8ROUTER_MGRID == info.getProcID().charValue()){
			logger.info("is v8 router manager");
			return true;
		}
		return false;
	}
}
