/*
 * Takes a JSON array of device IDs and applies the service automation license for each in turn
 * through ILicense3Service. It answers with a JSON list of per-ID success flags in request order.
 */
package com.huawei.vmf.adapter.ifm.license;

import com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.bsp.roa.util.clientsdk.JsonUtil;
import com.huawei.vmf.adapter.ifm.license.entity.LicenseApplyResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理license相关请求；
 * 
 *
 */
public class LicenseRequestServlet extends LicenseRequestAbstractServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseRequestServlet.class);
    
    @Override
    protected String doRequest(String reqString) throws IOException {
    	List<Integer> neIDList = JsonUtil.unMarshal(reqString, ArrayList.class);
        ILicense3Service licen3Service = Activator.getService(ILicense3Service.class);
        // The initial capacity of 5 is only a sizing hint; the list grows for longer requests.
        List<LicenseApplyResult> checkRst = new ArrayList<>(5);
        
        // Each element is unboxed to int and applied separately, and one device's false result
        // does not stop the rest.
        for(int neID : neIDList){
        	boolean isSucc = false;
        	isSucc = licen3Service.applyServiceAutomationLicense(neID);

            LicenseApplyResult applyRst = new LicenseApplyResult(neID, isSucc);
            checkRst.add(applyRst);
        }
        
        LOGGER.info("LicenseRequestServlet, check rst size: {}", Integer.valueOf(checkRst.size()));
        return JsonUtil.marshal(checkRst);
       
    }
}
