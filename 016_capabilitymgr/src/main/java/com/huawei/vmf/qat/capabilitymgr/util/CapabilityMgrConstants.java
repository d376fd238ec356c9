package com.huawei.vmf.qat.capabilitymgr.util;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.qat.common.GlobalConstants;

import java.io.File;

/**
 * Description: 常量类
 */
public class CapabilityMgrConstants {
    /**
     * .号分隔符
     */
    public static final String DOT = ".";
    
    /**
     * PKG_JAR包标准要解析的文件
     */
    public static final String PKGS_XML_NAME = "pkgsinfo.xml";

    /**
     *  开始数据标识
     */
    public static final String DATA = "<data>";

    /**
     * 结束数据解析标识
     */
    public static final String DATA_OVER = "</data>";

    /**
     * 功能树分隔符
     */
    public static final String URL_SEPERATOR = "@";

    /**
     * 资源名称分隔符
     */
    public static final String RES_FILE_NAME_SEPERATOR = "_";

    /**
     * 工作空间树文件名称
     */
    public static final String WORKSPACE_TREE_FILE_NAME = "workspacetree.xml";

    /**
     * 功能树文件名称
     */
    public static final String TREE_INFO_FILE_NAME = "treeinfo.xml";
    
    /**
     * 不分域的功能树文件名称
     */
    public static final String ADMIN_INFO_FILE_NAME = "admintreeinfo.xml";
    
    /**
     * 拆卸盘的功能树file name
     */
    public static final String BOARD_INFO_FILE_NAME = "boardtreeinfo.xml";

    /**
     * treeinfo.jar文件名称
     */
    public static final String TREE_INFO_JAR_NAME = "treeinfo.jar";

    /**
     * 版本类型分隔符
     */
    public static final String TYPE_VERSION_SEPERATOR = "/";

    /**
     * schema 文件的路径
     */
    public static final String SCHEMA_PATH = GlobalConstants.QAT_ROOT_DIR + File.separator + "conf" + File.separator
        + "qat" + File.separator + "vmtschema" + File.separator + "capability";

    /**
     * 功能树schema 目录地址
     */
    public static final String TREE_INFO_SCHEMA_PATH = SCHEMA_PATH + File.separator + "treeinfo.xsd";

    /**
     * 功能树根节点ID
     */
    public static final String FUNC_TREE_ROOT_NODE_ID = "0";

    /**
     * pkgsinfo.jar文件名称
     */
    public static final String PKGS_JAR_NAME = "pkgsinfo.jar";

    /**
     * pkgsinfo.xsd schema 文件路径
     */
    public static final String PKGS_SCHEMA_PATH = SCHEMA_PATH + File.separator + "pkgsinfo.xsd";

    /**
     * ftp文件分隔符
     */
    public static final String FTP_SEPERATOR = "://";

    /**
     * ftp根节点xpath
     */
    public static final String FTP_XPATH = "/ftp";

    /**
     * ftp文件名xpath
     */
    public static final String FTP_FILE_XPATH = "/ftp/getFile/filenames";

    /**
     * 协议分隔符
     */
    public static final String PROROCOL_SEPERATOR = ":";

    /**
     * IP地址分隔符
     */
    public static final String IP_PATH_SEPERATOR = ":";

    /**
     * 资源文件路径,为linux文件路径
     */
    public static final String PKGS_FILE_SEPERATOR = "/";

    /**
     * 窗口功能树类型
     */
    public static final String WINDOW = "window";

    /**
     * 工作空间功能树类型
     */
    public static final String WORKSPACE = "workspace";

    /**
     * 不分域功能树类型
     */
    public static final String ADMINTREE = "admintree";

    /**
     * xsd文件
     */
    public static final String XSD = ".xsd";

    /**
     * xml文件
     */
    public static final String XML = ".xml";
    
    /**
     * jar包文件
     */
    public static final String JAR = ".jar";
    
    /**
     * jar包文件长度需要去掉.jar
     */
    public static final int JAR_LENGTH = 4;

    /**
     * 标准的功能树
     */
    public static final String TREE = "tree";

    /**
     * treeinfo.xml文件定义
     */
    public static final String TREEINFO_FILENAME = "treeinfo";

    /**
     * tdt 产品，产品，版本，采集接口名称
     */
    public static final String VMF_TDT_NAME = "NEMGR_VMF";

    /**
     * 功能树结果成功
     */
    public static final int RESULT_SUCCESS = 0;
    
    /**
     * 静态参数
     */
    public static final String STATIC = "static";

    /**
     * 配置文件目录
     */
    public static final String CONF_PATH = GlobalConstants.QAT_ROOT_DIR + File.separator + "conf";

    /**
     * 设备目录名称
     */
    public static final String DEVICE = "device";

    /**
     * 设备路径名称
     */
    public static final String DEVICE_PATH_NAME = "device";
    
    /**
     * 设备类型
     */
    public static final String MANAGER = "manager";
    
    /**
     * hwfei资源
     */
    public static final String HARDSPEC_FEATURE_FILE_NAME = "fei";

    /**
     * hardSpecIndex.xml所在目录
     */
    public static final String HARDSPECINDEX_FILE_PARENT_DIR = GlobalConstants.QAT_ROOT_ETC_DIR + File.separator + "conf"
    + File.separator + "qat" + File.separator + "hardware" + File.separator;

    /**
     * hardSpecIndex.xml文件名称
     */
    public static final String HARDSPECINDEX_FILE_NAME = "hardSpecIndex.xml";

    /**
     * fei文件根节点xpath
     */
    public static final String HARDSPEC_FEATURE_ROOT_XPATH = "/fei";
    
    /**
     * 硬件规格配置文件父目录
     */
    public static final String HARDSPEC_CONFIG_FILE_PARENT_DIR = PnpConstants.getPnppAppNamePath() + File.separator;

    /**
     * fei_custom.xml子路径
     */
    public static final String HARDSPEC_CONFIG_FILE_SUB_DIR = File.separator + "default" + File.separator + "guicustom"
    + File.separator + "fei_custom.xml";

    /**
     * PKG根节点
     */
    public static final String PKGS_INFO_XPATH = "/pkgsinfo";
    

    /**
     * PKG根节点
     */
    public static final String PKG_XPATH = PKGS_INFO_XPATH + "/pkgs/pkg";
    
    /**
     * PKG_FILE xpath 路径
     */
    public static final String PKG_FILE_XPATH = PKG_XPATH + "/file";
    
    
    /**
     * PKG_NAME xpath 路径   
     */
    public static final String PKG_NAME_XPATH = PKG_XPATH + "/name";
    
    /**
     * PKG_IS_PREDEFINETMP xpath 路径
     */
    public static final String PKG_PRETMP_XPATH = PKG_XPATH + "/isPredefineTmp";
    
    /**
     * PKG_DEFAULT_UPDATE xpath 路径
     */
    public static final String PKG_DEF_UPDATE_XPATH = PKG_XPATH + "/isDefaultUpdate";

    /**
     * 功能树根路径
     */
    public static final String FUNC_NODE_XPATH = "/treeInfo/funcTree/funcnodes/funcnode";
    
    /**
     * YANG_FUNC_NODE_XPATH
     */
    public static final String YANG_FUNC_NODE_XPATH = "/treeInfo/funcTree/funcnodes/yangFuncnode";
    
    /**
     * FUNC_NODE_NAME_XPATH
     */
    public static final String FUNC_NODE_NAME_XPATH = FUNC_NODE_XPATH + "/name";
    
    /**
     * FUNC_NODE_DOMAIN_XPATH
     */
    public static final String FUNC_NODE_DOMAIN_XPATH = FUNC_NODE_XPATH + "/domain";
    
    /**
     * FUNC_NODE_VISIABLE_XPATH
     */
    public static final String FUNC_NODE_VISIABLE_XPATH = FUNC_NODE_XPATH + "/visiable";
    
    /**
     * FUNC_NODE_TYPE_XPATH
     */
    public static final String FUNC_NODE_TYPE_XPATH = FUNC_NODE_XPATH + "/type";
    
    /**
     * FUNC_NODE_APPEAR_XPATH
     */
    public static final String FUNC_NODE_APPEAR_XPATH = FUNC_NODE_XPATH + "/appearOnce";
    
    /**
     * FUNC_NODE_PARENT_XPATH
     */
    public static final String FUNC_NODE_PARENT_XPATH = FUNC_NODE_XPATH + "/parentName";
    
    /**
     * YANG_FUNC_NODE_NAME_XPATH
     */
    public static final String YANG_FUNC_NODE_NAME_XPATH = YANG_FUNC_NODE_XPATH + "/name";
    
    /**
     * YANG_FUNC_NODE_DOMAIN_XPATH
     */
    public static final String YANG_FUNC_NODE_DOMAIN_XPATH = YANG_FUNC_NODE_XPATH + "/domain";
    
    /**
     * YANG_FUNC_NODE_VISIABLE_XPATH
     */
    public static final String YANG_FUNC_NODE_VISIABLE_XPATH = YANG_FUNC_NODE_XPATH + "/visiable";
    
    /**
     * YANG_FUNC_NODE_TYPE_XPATH
     */
    public static final String YANG_FUNC_NODE_TYPE_XPATH = YANG_FUNC_NODE_XPATH + "/type";
    
    /**
     * YANG_FUNC_NODE_APPEAR_XPATH
     */
    public static final String YANG_FUNC_NODE_APPEAR_XPATH = YANG_FUNC_NODE_XPATH + "/appearOnce";
    
    /**
     * YANG_FUNC_NODE_PARENT_XPATH
     */
    public static final String YANG_FUNC_NODE_PARENT_XPATH = YANG_FUNC_NODE_XPATH + "/parentName";

    /**
     * FUNC节点分隔符
     */
    public static final String FUNC_NODE_SEPERATOR = "]";
    
    /**
     * PKG 根路径
     */
    public static final String PKG_ROOT_PATH = PnpConstants.PNP_DIR;

    /**
     * 设备根路径
     */
    public static final String DEVICE_ROOT_PATH = PKG_ROOT_PATH;

    /**
     * 设备XML根位置
     */
    public static final String DEVICE_TREE = "deviceTree";

    
    
    /**
     * TDT版本号分隔符
     */
    public static final String VR = "VR";

    /**
     * pkg jar包存储地址
     */
    public static final String PKG_JAR_PATH = GlobalConstants.QAT_ROOT_DIR + File.separator + "conf" + File.separator
    + "qat" + File.separator + "qatpkgjars";

    
    /**
     * pkg jar包地址
     */
    public static final String PKG_JAR_DEVICE_PATH = PKG_JAR_PATH + File.separator + DEVICE;
    
    /**
     * netconf jar包地址
     */
    public static final String PKG_JAR_NETCONF_PATH = PKG_JAR_PATH + File.separator + "netconf";
    
    /**
     * jar包分拣的paf包
     */
    public static final String PAF = "paf";
    

    /**
     * url标识
     */
    public static final String URL = "url";
    
    /**
     * pkg标识
     */
    public static final String PKG = "pkg";
    
    /**
     * LR版本号分隔符
     */
    public static final String LR = "LR";

    /**
     * LR.xx版本号分隔符
     */
    public static final String LR_ADMIN = "LR-Admin";
    
    /**
     * XML解析安全特性
     */
    public static final String DOC_TEATURE_1 = "http://apache.org/xml/features/disallow-doctype-decl";
    /**
     * SAX feature URI that controls whether external general entities are included; a parser
     * setting it to false leaves such entities unresolved. It is grouped with the
     * DOCTYPE-rejection feature above under one shared doc comment.
     */
    public static final String DOC_TEATURE_2 = "http://xml.org/sax/features/external-general-entities";
    /**
     * SAX feature URI that controls whether external parameter entities, including an external DTD
     * subset, are included; it is likewise meant to be set to false on the parser.
     */
    public static final String DOC_TEATURE_3 = "http://xml.org/sax/features/external-parameter-entities";
}
