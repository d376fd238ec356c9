package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnVrfFrrPingParam;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspPing;

/**
 * VRF的FRR Ping参数（QAsnVrfFrrPingParam） ASN翻译器
 * 
 */
public class QAsnVpnFrrPingParaTranslator
    extends AbstractAsnTranslator<QAsnVrfFrrPingParam, StartLspPing>
{
    
    /**
     * The class returned here ties this translator to QAsnVrfFrrPingParam.
     */
    public Class<QAsnVrfFrrPingParam> getAsnClass()
    {
        return QAsnVrfFrrPingParam.class;
    }
    
    /**
     * The class returned here ties this translator to the StartLspPing MO.
     */
    public Class<StartLspPing> getMoClass()
    {
        return StartLspPing.class;
    }
    
    /**
     * VRF的FRR Ping参数ASN对象Decode
     * 
     * @param asn VRF的FRR Ping参数ASN对象
     * @param mo lsp ping对象
     * @param context 翻译容器
     * @throws VMFException 异常错误
     */
    @Override
    public void decode(QAsnVrfFrrPingParam asn, StartLspPing mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (null == asn || null == mo)
        {
            // Null input is ignored, and no field of the MO is set.
            return;
        }
        
        //设置StartLspPing mo到TranslationContext 对象中
        context.addProperty(StartLspPing.class.getName(), mo);
        
        //目标IP地址
        mo.setDestIpAddr(AsnTranslatorUtil.strValue(asn.destIP));
        //mask 字符串 掩码
        decodeMaskLen(asn, mo, context);
        //节点号
        if (asn.boardNum >= 0)
        {
            // A negative boardNum means no slot, so the MO's slot ID keeps its earlier value. For
            // example, boardNum 3 is stored as "3".
            mo.setSlotId(AsnTranslatorUtil.strValue(Integer.valueOf(asn.boardNum)));
        }
        //LSP路径：工作路径或VPN FRR路径
        decodeLspPath(asn, mo, context);
        //报文数
        mo.setPacketCount(AsnTranslatorUtil.longValue(asn.messageAmount));
        
        // EXP is set only when poExp is present, otherwise the MO's earlier value is kept.
        decodeExp(asn, mo, context);
        
        //标签ttl
        mo.setTtl(asn.ttl);
        
        //报文发送间隔
        mo.setInterval((long) asn.messageInterval);
        
        // replyType is copied through unchanged, with no mapping between the ASN and MO values.
        mo.setReplyMode(asn.replyType);
        //报文长度
        mo.setPacketSize((long) asn.messageSize);
        
        //超时时间
        mo.setTimeout((long) asn.messageOvertime);
        //隧道类型：VPN
        mo.setLspType(StartLspPing.LSP_TYPE_ENUM.VPN);
        
    }
    
    /**
     * 将ip掩码转换为掩码长度
     * 
     * @param asn VRF的FRR Ping参数ASN对象
     * @param mo lsp ping对象
     * @param context 翻译容器
     */
    private void decodeMaskLen(QAsnVrfFrrPingParam asn, StartLspPing mo, IAsnTranslationContext context)
    {
        if (asn == null || mo == null)
        {
            // This guard repeats the one in decode and protects direct callers.
            return;
        }
        // An absent mask or one that fails the validity check gives a mask length of -1, not an
        // error.
        String maskIp = AsnUtil.strValue(asn.mask);
        // The null check runs before the validity check, so the utility is never given a null
        // mask.
        if (null != maskIp && DiagnoseUtil.isValidMaskIp(maskIp))
        {
            mo.setMaskLen(DiagnoseUtil.maskIpToMaskLen(maskIp));
        }
        else
        {
            // -1 marks an unknown or invalid mask.
            mo.setMaskLen(-1);
        }
        
    }
    
    /**
     * 设置LSP路径，非工作路径时为VPN FRR路径
     * 
     * @param asn VRF的FRR Ping参数ASN对象
     * @param mo lsp ping对象
     * @param context 翻译容器
     */
    private void decodeLspPath(QAsnVrfFrrPingParam asn, StartLspPing mo, IAsnTranslationContext context)
    {
        if (asn == null || mo == null)
        {
            // Null input leaves the LSP path unset.
            return;
        }
        
        // A negative pathType or the working-path code 4 maps to the working path, and any other
        // non-negative code, such as 5, maps to the VPN FRR path. The != compares an int with an
        // Integer, which unboxes the Integer, so the values are compared and not the references.
        if (asn.pathType >= 0 && asn.pathType != ASN_LSP_PATH_ENUM.ASN_WORKING_PATH)
        {
            mo.setLspPath(StartLspPing.LSP_PATH_ENUM.VPN_FRR_PATH);
        }
        else
        {
            // The working path is also the fallback for negative path codes.
            mo.setLspPath(StartLspPing.LSP_PATH_ENUM.WORKING_PATH);
        }
    }
    
    /**
     * 设置exp
     * 
     * @param asn VRF的FRR Ping参数ASN对象
     * @param mo 返回的结果对象
     * @param context 翻译容器
     */
    private void decodeExp(QAsnVrfFrrPingParam asn, StartLspPing mo, IAsnTranslationContext context)
    {
        if (asn == null || mo == null || asn.poExp == null)
        {
            // A null poExp leaves the MO's EXP unchanged.
            return;
        }
        
        // 优先级
        mo.setExp(asn.poExp.longValue());
    }
    
    /**
     * MO->ASN编码，不作任何处理
     * 
     * @param mo lsp ping对象
     * @param asn VRF的FRR Ping参数ASN对象
     * @param context 翻译容器
     * @throws VMFException 异常错误
     */
    @Override
    public void encode(StartLspPing mo, QAsnVrfFrrPingParam asn, IAsnTranslationContext context)
        throws VMFException
    {
        
    }
    
    /**
     * 内部常量内部类
     * 
     */
    public final static class ASN_LSP_PATH_ENUM
    {
        /**
         * 工作通道
         */
        public static final Integer ASN_WORKING_PATH = 4;
        
        /**
         * 保护通道
         */
        public static final Integer ASN_PROTECT_PATH = 5;
    }
    
}
