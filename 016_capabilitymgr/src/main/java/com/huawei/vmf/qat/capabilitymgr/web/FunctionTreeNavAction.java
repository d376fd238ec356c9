/*
 * HTTP action that serves function trees and admin trees for a device type and version.
 * DispatchAction looks up the handler for a request type through the map that getMethodInfoMap
 * exposes, and init fills that map after it fetches FunctionTreeMgr and, except in independent
 * deployment, PnpHandler from the OSGi context. Each handler reads request parameters through
 * HttpReqUtil, invalidates the session and writes nothing when they are invalid or when the type
 * or version is missing, then queries FunctionTreeMgr. The response is the result's header from
 * toRspString, followed on OPER_OK by the payload wrapped in <data>...</data>. initExt repeats the
 * service lookup but throws instead of only logging, so handlers can reach functionTreeMgr only
 * after one of the two init methods has succeeded.
 */
package com.huawei.vmf.qat.capabilitymgr.web;

import com.huawei.vmf.common.common.VmfCommonContants;
import com.huawei.vmf.common.log.PerfLogger;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.service.PnpHandler;
import com.huawei.vmf.common.tool.StringUtil;
import com.huawei.vmf.extendpoint.netconf.filter.IDeviceStateService;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;
import com.huawei.vmf.qat.capabilitymgr.functreemgr.FunctionTreeMgr;
import com.huawei.vmf.qat.capabilitymgr.util.CapabilityMgrConstants;
import com.huawei.vmf.qat.common.check.HttpReqParaExceptionHandler;
import com.huawei.vmf.qat.common.check.HttpReqParaInvalidateException;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.security.support.ActionExt;
import com.huawei.vmf.qat.security.support.DispatchAction;
import com.huawei.vmf.qat.security.support.HttpReqParaInfoEnum;
import com.huawei.vmf.qat.security.support.MethodInfo;
import com.huawei.vmf.qat.security.support.PrimaryDeviceHolder;
import com.huawei.vmf.qat.security.util.HttpReqUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 一组关于功能树管理的Action处理
 * 
 */

public class FunctionTreeNavAction extends DispatchAction implements ActionExt {

	/**
	 * Handler method names paired with request identifiers in init; the first three equal the
	 * names of handler methods in this class, so renaming a handler needs its string changed too.
	 */
	private static final String HANDLEFUNCTIONTREEOFFLINEREQUEST = "handleFunctionTreeOfflineRequest";
	private static final String HANDLEFUNCTIONTREEREQUEST = "handleFunctionTreeRequest";
	private static final String HANDLEADMINTREEREQUEST = "handleAdminTreeRequest";
	/**
	 * Request identifiers used as keys of the dispatch map.
	 */
	private static final String HANDLEFUNTIONTREE_IDENTIFIER = "functiontree";
	private static final String HANDLEADMINTREEREQUEST_IDENTIFIER = "admintree";
	private static final String HANDLEFUNTIONTREEOFFLINE_IDENTIFIER = "functiontreeoffline";
	private static final String HANDLETEMPLATETREE_IDENTIFIER = "templettree";
	private static final String HANDLETEMPLATETREEREQUEST = "handleTemplateTreeRequest";

	/**
     * 功能树管理器
     */
    private FunctionTreeMgr functionTreeMgr;


    /**
     * 为了使用配置文件的Action配置该Action,必须要有个
     * map,该map放了这个action接受到的请求类型和处理函数的对应关系
     */
    private Map<String, MethodInfo> map = new HashMap<String, MethodInfo>();

    /**
     * pnp处理类
     */
    private PnpHandler pnpHandler;
    
    /**
     * 日志操作类
     */
    private static Logger logger = LoggerFactory.getLogger(FunctionTreeNavAction.class);
    
    /**
     * 获取请求与处理方法的映射
     * @return Map
     */

    public Map<String, MethodInfo> getMethodInfoMap() {
        // Returns the live field rather than a copy; it stays empty until init has registered its
        // entries.
        return map;
    }

    /**
     * 处理离线功能树请求
     * @param request
     *             请求数据
     * @param response
     *              响应结构
     * @throws IOException
     *               异常
     */
    public  void handleFunctionTreeOfflineRequest(HttpServletRequest request, HttpServletResponse response)
        throws IOException {

    }

    /**
     * 处理功能树请求
     * @param request
     *             请求数据
     * @param response
     *              响应结構
     * @throws IOException
     *               異常
     */
    public void handleFunctionTreeRequest(HttpServletRequest request, HttpServletResponse response)
            throws IOException {

        // getSession() creates a session when the request has none, so sessionID is never null
        // here.
        PerfLogger.debug("enter handleFunctionTreeRequest");
        String sessionID = null;
        sessionID = request.getSession().getId();

        String neFlag = null;
        String neID = null;
        String isWorkSpace = null;
        String pnpDeviceType = null;
        String pnpDeviceVersion = null;
        String isCompatible = null;
        String boardCapTypes = null;
        String frequentUse = null;
        // Any parameter that fails HttpReqUtil validation aborts the request with an invalidated
        // session and no response body.
        try {
            neFlag = HttpReqUtil.getPara(HttpReqParaInfoEnum.NE_NAME, request);
            neID = HttpReqUtil.getPara(HttpReqParaInfoEnum.NE_ID, request);
            isWorkSpace = HttpReqUtil.getPara(HttpReqParaInfoEnum.IS_WORKSPACE, request);
            pnpDeviceType = HttpReqUtil.getPara(HttpReqParaInfoEnum.PNP_DEVICE_TYPE, request);
            pnpDeviceVersion = HttpReqUtil.getPara(HttpReqParaInfoEnum.PNP_DEVICE_VERSION, request);
            isCompatible = HttpReqUtil.getPara(HttpReqParaInfoEnum.IS_COMPATIBLE, request);
            frequentUse = HttpReqUtil.getPara(HttpReqParaInfoEnum.FREQUENT_USED, request);
            // boardCapTypes is read straight from the request, bypassing HttpReqUtil, and is null
            // when absent.
            boardCapTypes = request.getParameter("boardCapTypes");
        } catch (HttpReqParaInvalidateException e) {
            HttpReqParaExceptionHandler.invalidSession(request, response);
            return;
        }
		// Only type and version are mandatory; the other parameters may be null. Later,
		// Boolean.valueOf turns a null or any value other than "true" (any case) for isCompatible
		// into false.
		if (StringUtils.isEmpty(pnpDeviceType) || StringUtils.isEmpty(pnpDeviceVersion)) {
			logger.error("Request params are illegal! pnpDeviceType : "
					+ (pnpDeviceType == null ? "" : StringUtil.filterLog(pnpDeviceType))
					+ " pnpDeviceVersion : " + (pnpDeviceVersion == null ? "" : StringUtil.filterLog(pnpDeviceVersion)));
			HttpReqParaExceptionHandler.invalidSession(request, response);
			return;
		}
		// 根据请求中的设备类型和版本号构造PnpForm
		PnpForm pnpForm = new PnpForm(pnpDeviceType, pnpDeviceVersion, Boolean.valueOf(isCompatible));
		// 获取功能树信息
		OperResult<String, Void> opeResult = functionTreeMgr.getFunctionTree(pnpForm, neFlag, sessionID, neID,
		        isWorkSpace, PrimaryDeviceHolder.getDeviceIp(), boardCapTypes, frequentUse);

		// The header goes out first in every case, so a client gets a status even when no tree
		// data follows.
		PrintWriter out = response.getWriter();
		StringBuffer functionTree = new StringBuffer();
		functionTree.append(opeResult.toRspString());
		// 如果返回的结果非异常
		if (OperResultType.OPER_OK == opeResult.getResultType()) {
			// The tree XML is framed by the DATA and DATA_OVER markers, for example
			// header<data>tree</data>.
			functionTree.append(CapabilityMgrConstants
					.DATA);
			functionTree.append(opeResult.getReturnObj());
			functionTree.append(CapabilityMgrConstants
					.DATA_OVER);
		}
		out.append(functionTree.toString());
        PerfLogger.debug("exit handleFunctionTreeRequest");
    }

    
    /**
     * handleAdminTreeRequest
     * @param request
     *             请求数据
     * @param response
     *              响应结構
     * @throws IOException
     *               異常
     */
    public void handleAdminTreeRequest(HttpServletRequest request, HttpServletResponse response)
            throws IOException {

        PerfLogger.debug("enter handleAdminTreeRequest");

        String pnpDeviceType = null;
        String pnpDeviceVersion = null;
        String isCompatible = null;
        String devId = null;
        // devId is optional here; it is only used for the admin-VSN check.
        try {
            pnpDeviceType = HttpReqUtil.getPara(HttpReqParaInfoEnum.PNP_DEVICE_TYPE, request);
            pnpDeviceVersion = HttpReqUtil.getPara(HttpReqParaInfoEnum.PNP_DEVICE_VERSION, request);
            isCompatible = HttpReqUtil.getPara(HttpReqParaInfoEnum.IS_COMPATIBLE, request);
            devId = HttpReqUtil.getPara(HttpReqParaInfoEnum.DEV_ID,request);

        } catch (HttpReqParaInvalidateException e) {
            HttpReqParaExceptionHandler.invalidSession(request, response);
            return;
        }

        // The same mandatory type and version check as in handleFunctionTreeRequest.
        if (StringUtils.isEmpty(pnpDeviceType) || StringUtils.isEmpty(pnpDeviceVersion)) {
            logger.error("Request params are illegal! pnpDeviceType : "
                    + (pnpDeviceType == null ? "" : StringUtil.filterLog(pnpDeviceType))
                    + " pnpDeviceVersion : " + (pnpDeviceVersion == null ? "" : StringUtil.filterLog(pnpDeviceVersion)));
            HttpReqParaExceptionHandler.invalidSession(request, response);
            return;
        }
        // 根据请求中的设备类型和版本号构造PnpForm
        PnpForm pnpForm = new PnpForm(pnpDeviceType, pnpDeviceVersion, Boolean.valueOf(isCompatible));
        // 获取功能树信息
        OperResult<String, Void> opeResult = null;
    
        // The check stays false when the extension service is not registered or devId is absent,
        // and the normal admin tree is used.
        boolean isAdminVsn = false;
        IDeviceStateService deviceStateService = (IDeviceStateService) FrameExtendPointServiceMgr.getInstance()
                                                   .getExtendPoitService(IDeviceStateService.class);
        if(null!=deviceStateService){
            if(null!=devId){
                // devId must be a decimal integer here, because Integer.valueOf throws
                // NumberFormatException otherwise and the exception leaves this method.
                isAdminVsn = deviceStateService.isAdminVsnDeviceTree(Integer.valueOf(devId));
            }
        }
        if(isAdminVsn){
            //设备的分域未显示域资源，需要返回所有节点个数为0；
            opeResult = new OperResult<String, Void>();
            // For an admin-VSN device the tree is replaced by a single node-count element of 0,
            // and FunctionTreeMgr is not called.
            opeResult.setReturnObj("<funcTreeNodeNum value=\"0\" />");
        }else{
        	opeResult = functionTreeMgr.getAdminTree(pnpForm);    
        }

        // Response framing is the same as in handleFunctionTreeRequest.
        PrintWriter out = response.getWriter();
        StringBuffer functionTree = new StringBuffer();
        functionTree.append(opeResult.toRspString());
        // 如果返回的结果非异常
        if (OperResultType.OPER_OK == opeResult.getResultType()) {
            functionTree.append(CapabilityMgrConstants
                    .DATA);
            functionTree.append(opeResult.getReturnObj());
            functionTree.append(CapabilityMgrConstants
                    .DATA_OVER);
        }
        out.append(functionTree.toString());
        PerfLogger.debug("exit handleAdminTreeRequest");
        return;
    }

    
    

    /**
     * 初始方法
     * @param context OSGi上下文
     */
    public void init(BundleContext context) {
        // When the manager service is missing, the method returns before the map is filled, so no
        // request type is dispatched to this action.
        ServiceReference<?> functionTreeMgrRef = context.getServiceReference(FunctionTreeMgr.class.getName());
        if(null == functionTreeMgrRef)
        {
        	logger.error("Get functionTreeMgrRef error. interfaceClazz=" + FunctionTreeMgr.class.getName());
        	return;
        }
         
        functionTreeMgr = (FunctionTreeMgr) context.getService(functionTreeMgrRef);
        // In independent deployment no PnpHandler is fetched and the field stays null.
        if(!VmfCommonContants.isDeploymentIndependent())
        {
        	ServiceReference<?> pnpHandlerRef = context.getServiceReference(PnpHandler.class.getName());
        	if(null == pnpHandlerRef)
        	{
        		logger.error("Get pnpHandlerRef error. interfaceClazz=" + PnpHandler.class.getName());
        		// As with the manager, a missing PnpHandler ends init before any request mapping
        		// is registered.
        		return;
        	}
        	pnpHandler = (PnpHandler) context.getService(pnpHandlerRef);
        }
        
        
        // 初始化一下请求的映射信息
        map = new HashMap<String, MethodInfo>();
        // The map was just recreated, so this check never returns early and every call to init
        // rebuilds the four entries.
        if (!map.isEmpty()) {
            return;
        }
        // 写入请求信息对应的请求处理方法
        map.put(HANDLEFUNTIONTREE_IDENTIFIER,
            new MethodInfo(HANDLEFUNCTIONTREEREQUEST, 0L));
        map.put(HANDLEADMINTREEREQUEST_IDENTIFIER,
                new MethodInfo(HANDLEADMINTREEREQUEST, 0L));

	        map.put(HANDLETEMPLATETREE_IDENTIFIER,
	                new MethodInfo(HANDLETEMPLATETREEREQUEST, 11544623L));
        map.put(HANDLEFUNTIONTREEOFFLINE_IDENTIFIER,
            new MethodInfo(HANDLEFUNCTIONTREEOFFLINEREQUEST, 0L));

    }

    /**
     * 功能树管理器的set方法
     * @param functionTreeMgr
     *             功能树管理对象
     */
    public void setFunctionTreeMgr(FunctionTreeMgr functionTreeMgr) {
        // Setting the manager here makes initExt skip its service lookup for it, because that
        // lookup only runs while the field is null.
        this.functionTreeMgr = functionTreeMgr;
    }
    
    /**
     * Unlike init, this throws on any missing service and only looks up fields that are still
     * null, so after a successful init it only verifies them.
     */
    @Override
    public void initExt(BundleContext context) throws Exception{
    	//初始化functionTreeMgr
    	if (functionTreeMgr == null) {
    		ServiceReference<?> functionTreeMgrRef = context.getServiceReference(FunctionTreeMgr.class.getName());
    		if (null == functionTreeMgrRef) {
    			logger.error("Get functionTreeMgrRef error. interfaceClazz=" + FunctionTreeMgr.class.getName());
    			throw new Exception("functionTreeMgr init failed,context.getServiceReference is null");
    		}
    		functionTreeMgr = (FunctionTreeMgr) context.getService(functionTreeMgrRef);
    	}
    	
		if (!VmfCommonContants.isDeploymentIndependent()) {
			if (pnpHandler == null) {
				ServiceReference<?> pnpHandlerRef = context.getServiceReference(PnpHandler.class.getName());
				if (null == pnpHandlerRef) {
					logger.error("Get pnpHandlerRef error. interfaceClazz=" + PnpHandler.class.getName());
					throw new Exception("functionTreeMgr init failed,pnpHandlerRef is null");
				}
				pnpHandler = (PnpHandler) context.getService(pnpHandlerRef);
			}
			
			// context.getService can return null even with a valid reference, for instance once
			// the service has been unregistered, so the field is checked again.
			if (pnpHandler == null) {
				logger.error("pnpHandler init failed,pnpHandler is null");
				throw new Exception("pnpHandler init failed,pnpHandler is null");
			}

		}

		// Covers a null from context.getService for the manager, which the reference check above
		// does not catch.
		if (functionTreeMgr == null) {
			logger.error("functionTreeMgr init failed,functionTreeMgr is null");
			throw new Exception("functionTreeMgr init failed,functionTreeMgr is null");
		}

    }

    
}
