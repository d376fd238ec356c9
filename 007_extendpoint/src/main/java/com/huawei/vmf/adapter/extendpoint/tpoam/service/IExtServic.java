/*
 * An extension contract for TP OAM records addressed by QAsnUniResID keys or key lists. The
 * create, deploy, undeploy and delete calls each return a HashMap from String to ErrorInfo.
 * Lookups return the OAM info or MEG names, and a decode and encode pair takes a VplsInstance, a
 * QAsnVplsVsi and a translation context. Every method declares VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.tpoam.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tpoam_model.QAsnTPOamInfo;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

import java.util.Collection;
import java.util.HashMap;

public interface IExtServic
{
    public HashMap<String, ErrorInfo> preCreateTPOam(QAsnTPOamInfo oamInfo) throws VMFException;

    public HashMap<String, ErrorInfo> unDeployTPOAM(QAsnUniResID oamInfo) throws VMFException;

    public HashMap<String, ErrorInfo> unDeployTPOAMs(QAsnUniResIDList oamInfos) throws VMFException;

    /**
     * This is the only batch call with an extra int operation type; unDeployTPOAMs takes the same
     * list type without it.
     */
    public HashMap<String, ErrorInfo> deployTPOAM(int i_operType, QAsnUniResIDList oamInfos) throws VMFException;

    public HashMap<String, ErrorInfo> deleteTPOamDB(QAsnUniResID oamInfo) throws VMFException;

    public QAsnTPOamInfo getTPOamInfo(QAsnUniResID key) throws VMFException;

    /**
     * The single-name and collection forms both take the same key type.
     */
    public String queryMegNameFromMe(QAsnUniResID meInstance) throws VMFException;

    public Collection<String> queryMegNameListFromMe(QAsnUniResID meInstance) throws VMFException;

    public void decodeCreateTpOam(VplsInstance vpls, QAsnVplsVsi qas_vsi, IAsnTranslationContext context) throws VMFException;

    public void encodeCreateTpOam(VplsInstance vpls, QAsnVplsVsi qas_vsi, IAsnTranslationContext context) throws VMFException;


}
