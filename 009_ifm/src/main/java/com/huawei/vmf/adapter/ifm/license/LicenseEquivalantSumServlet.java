/*
 * Answers a JSON array of license items with a JSON list of equivalent sums. The sums come from
 * the ILicense3Service found through Activator, and the time taken by the whole request is logged.
 */
package com.huawei.vmf.adapter.ifm.license;

import com.fasterxml.jackson.core.type.TypeReference;
import com.huawei.vmf.adapter.fservice.devicemgr.model.EquivalantSum;
import com.huawei.vmf.adapter.fservice.devicemgr.model.LicenseItem;
import com.huawei.vmf.adapter.fservice.devicemgr.service.ILicense3Service;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.bsp.roa.util.clientsdk.JsonUtil;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * get equivalant sum of among all (licence, deviceType) info;
 */
public class LicenseEquivalantSumServlet extends LicenseRequestAbstractServlet{
    private static final Logger LOGGER = LoggerFactory.getLogger(LicenseEquivalantSumServlet.class);
    
    
    @Override
    protected String doRequest(String reqString) throws IOException{
    	long beginTime = System.currentTimeMillis();
    	// The anonymous TypeReference subclass keeps the element type, so list elements are bound
    	// as LicenseItem rather than generic maps.
    	List<LicenseItem> licenseItmList = JsonUtil.unMarshal(reqString, new TypeReference<List<LicenseItem>>(){});

        //get license sum info
        ILicense3Service licen3Service = Activator.getService(ILicense3Service.class);
    	List<EquivalantSum> equivalantSumList = licen3Service.getEquivalantSum(licenseItmList);
        
    	String responseStr = JsonUtil.marshal(equivalantSumList);
        
        long endTime = System.currentTimeMillis();
        // Elapsed time is in milliseconds and covers parsing, the sum lookup and marshalling.
        LOGGER.info("get license equivalant sum finished, cost time {}", Long.valueOf(endTime-beginTime));
        
        return responseStr;
    }
    
}
