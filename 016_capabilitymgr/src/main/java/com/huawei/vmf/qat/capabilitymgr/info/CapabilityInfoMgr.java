/*
 * Defines lookups of per-feature capability information for two cases: a live network element,
 * identified by session and NE id, and offline or template work, keyed by device type, version and
 * NE flag. The feature lookups report errors as QatOperException, while the NE-wide licence lookup
 * wraps its result in an OperResult.
 */
package com.huawei.vmf.qat.capabilitymgr.info;

import com.huawei.vmf.common.schemaprocessor.infomodel.FeatureCapaInfo;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.QatOperException;

public interface CapabilityInfoMgr
{
    FeatureCapaInfo getFeatureLcsCapaInfo(String featureFileName,
        String sessionId, String neId) throws QatOperException;
    
    FeatureCapaInfo getFeaturePafCapaInfo(String featureFileName,
        String sessionId, String neId) throws QatOperException;
    
    /**
     * 离线或模板场景下按设备类型、版本获取特性的PAF能力信息
     */
    FeatureCapaInfo getFeaturePafForOffTmp(String featureFileName,
        String devType, String devVersion, String neFlag)
        throws QatOperException;
    
    OperResult<NECapabilityInfo, Void> getNELicCapa(String sessionId,
        String neId);
}
