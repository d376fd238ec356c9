/*
 * Converts netconf connection parameters and templates between ASN message objects and business
 * objects, using only static methods. On decode, each secret (password, private key, key
 * passphrase) is decrypted with FrameCihperTool and re-encrypted with PlatformCipherTool, and the
 * plaintext bytes are cleared. On encode, secrets are never sent back: each one is replaced by the
 * bytes of "---". Missing auth mode or login timeout in a base parameter becomes NO_EXIST, and a
 * template with no valid ID gets its name's hash code.
 */
package com.huawei.vmf.netconf.para.asn.translator;

import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetconfTemplate;
import com.huawei.vmf.common.tool.FrameCihperTool;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfBasePara;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplate;
import com.huawei.vmf.netconf.para.common.NetconfParaUtil;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetConfParaTranslator
{
    /**
     * Value -1 marks an auth mode or login timeout that was missing from the decoded ASN.
     */
    public static final int NO_EXIST = -1;// 模板表示无效的ID
    
    /**
     * A single space is stored as the private key when none was supplied, always paired with an
     * empty passphrase.
     */
    private static final String EMPTY_PRIVATE_KEY = " ";
    
    private static final Logger log = LoggerFactory.getLogger(NetConfParaTranslator.class);
    
    private NetConfParaTranslator()
    {
        
    }
    
    /**
     * asn格式个Netconf参数转换为业务对象：NetConfPara
     * 
     * @param asn
     * @return
     *
     */
    public static NetConfPara decodeAsnNetconfBasePara(AsnNetconfBasePara asn)
    {
        // Returned as a new, unfilled object when asn is null, so callers always get a non-null
        // result.
        NetConfPara netConfPara = new NetConfPara();
        
        if(null == asn)
        {
            log.error("NetConfParaTranslator decodeAsnNetconfBasePara : asn is null.");
            return netConfPara;
        }
        
        // A null auth mode is logged and stored as NO_EXIST instead of stopping the decode; login
        // timeout is handled the same way.
        if (null == asn.iAuthMode)
        {
            log.error("NetConfParaTranslator decodeAsnNetconfBasePara : asn.iAuthMode is null. ");
            netConfPara.setAuthMode(NO_EXIST);
        }
        else
        {
            netConfPara.setAuthMode(asn.iAuthMode.intValue());
        }
        
        if (null == asn.iLoginTimeout)
        {
            log.error("NetConfParaTranslator decodeAsnNetconfBasePara : iLoginTimeout is null. ");
            netConfPara.setLoginTimeout(NO_EXIST);
        }
        else
        {
            netConfPara.setLoginTimeout(asn.iLoginTimeout.intValue());
        }

        // Port and response timeout go through AsnUtil.intValue, with no NO_EXIST fallback in this
        // method.
        netConfPara.setPort(AsnUtil.intValue(asn.iPort));
        netConfPara.setResponseTimeout(AsnUtil.intValue(asn.iResponseTimeout));
        
        netConfPara.setUserName(StringUtil.globalString(asn.strLoginUser));
        
        // If the password is invalid, no password is set at all. Otherwise it is decrypted to
        // plaintext bytes, re-encrypted, and the plaintext buffer is cleared before the encrypted
        // string is stored.
        if (!NetconfParaUtil.isInvalidPwd(asn.strLoginPwd))
        {// 密码不为空
                            // 用platform加密
            byte[] tmpPassword = FrameCihperTool.decrypt(asn.strLoginPwd);
            String platformEnPassword = PlatformCipherTool.encrypt(tmpPassword);
            com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPassword);
            netConfPara.setPassword(platformEnPassword);
        }
        
        // The passphrase is checked only when a private key is present; without a key, the key
        // becomes a single space and the passphrase an empty string.
        if (!NetconfParaUtil.isInvalidPwd(asn.strUsePrivateKey))
        {// 密钥不为空
            byte[] tmpPriKey = FrameCihperTool.decrypt(asn.strUsePrivateKey);
            String platformKey = PlatformCipherTool.encrypt(tmpPriKey);
            com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPriKey);
            netConfPara.setPrivateKey(platformKey);
            
            // A valid key with an invalid passphrase leaves the passphrase unset.
            if (!NetconfParaUtil.isInvalidPwd(asn.passwordPhrase))
            {// 密钥密码不为空
                byte[] tmpPasswordPhrase = FrameCihperTool.decrypt(asn.passwordPhrase);
                String platformEnPasswordPhrase = PlatformCipherTool.encrypt(tmpPasswordPhrase);
                com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPasswordPhrase);
                netConfPara.setPasswordPhrase(platformEnPasswordPhrase);
            }
        }
        else
        {
            netConfPara.setPrivateKey(EMPTY_PRIVATE_KEY);
            netConfPara.setPasswordPhrase("");
        }
        
        netConfPara.setDevName(StringUtil.globalString(asn.strDevName));
        netConfPara.setDevIP(StringUtil.globalString(asn.strDevIP));
        
        return netConfPara;
    }
    
    /**
     * 业务对象NetConfPara转换为asn格式的Netconf参数
     * 
     * @param netConfPara
     * @return
     *
     */
    public static AsnNetconfBasePara encodeAsnNetconfBasePara(NetConfPara netConfPara)
    {
        // Maps only auth mode, timeouts, user and port; device name and IP are not written.
        AsnNetconfBasePara asn = new AsnNetconfBasePara();
        asn.iAuthMode = AsnUtil.bigIntegerValue(netConfPara.getAuthMode());
        asn.iLoginTimeout = AsnUtil.bigIntegerValue(netConfPara.getLoginTimeout());
        asn.iResponseTimeout = AsnUtil.bigIntegerValue(netConfPara.getResponseTimeout());
        // String.getBytes uses the platform default charset for the "---" placeholder.
        asn.strLoginPwd = "---".getBytes();
        
        asn.strLoginUser = StringUtil.globalByte(netConfPara.getUserName());
        asn.iPort = AsnUtil.bigIntegerValue(netConfPara.getPort());
        
        asn.strUsePrivateKey = "---".getBytes();
        asn.passwordPhrase = "---".getBytes();
        
        return asn;
    }

    /**
     * asn格式的Netconf模板转换为业务对象NetconfTemplate
     * 
     * @param asn
     * @return
     *
     */
    public static NetconfTemplate decodeAsnNetconfTemplate(AsnNetconfTemplate asn)
    {
        // Unlike the base-parameter decode, this needs asn, asn.oNetconfBasePara and its auth
        // mode, timeouts and port to be non-null, because they are dereferenced without checks.
        NetconfTemplate entity = new NetconfTemplate();
        //模板ID为服务端自动生成
        entity.setTemplateName(StringUtil.globalString(asn.strTemplName));
        // Example: an ID that is null or negative, such as -3, for a template named "abc" gives
        // templateID = "abc".hashCode() = 96354.
        if (asn.iTemplID == null || asn.iTemplID.intValue() < 0)
        {// 当底层下发的ID无效时，使用模板名字的hashcode作为ID
            entity.setTemplateID(entity.getTemplateName().hashCode());
        }
        else
        {
            entity.setTemplateID(asn.iTemplID.intValue());
        }

        entity.setAuthMode(asn.oNetconfBasePara.iAuthMode.intValue());
        entity.setUserName(StringUtil.globalString(asn.oNetconfBasePara.strLoginUser));

        // Same re-encryption as for the base parameter; an invalid password leaves the password
        // unset.
        if (!NetconfParaUtil.isInvalidPwd(asn.oNetconfBasePara.strLoginPwd))
        {
			byte[] tmpPassword = FrameCihperTool.decrypt(asn.oNetconfBasePara.strLoginPwd);
			String platformEnPassword = PlatformCipherTool.encrypt(tmpPassword);
			com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPassword);
			entity.setPassword(platformEnPassword);
		}

        if (!NetconfParaUtil.isInvalidPwd(asn.oNetconfBasePara.strUsePrivateKey))
        {
            byte[] tmpPriKey = FrameCihperTool.decrypt(asn.oNetconfBasePara.strUsePrivateKey);
            String platformEnKey = PlatformCipherTool.encrypt(tmpPriKey);
            com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPriKey);
            entity.setPrivateKey(platformEnKey);
            if (!NetconfParaUtil.isInvalidPwd(asn.oNetconfBasePara.passwordPhrase))
            {
                byte[] tmpPasswordPhrase = FrameCihperTool.decrypt(asn.oNetconfBasePara.passwordPhrase);
                entity.setPasswordPhrase(PlatformCipherTool.encrypt(tmpPasswordPhrase));
                com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPasswordPhrase);
            }
        }
        else
        {
            entity.setPrivateKey(EMPTY_PRIVATE_KEY);
            entity.setPasswordPhrase("");
        }

        entity.setLoginTimeout(asn.oNetconfBasePara.iLoginTimeout.intValue());

        entity.setResponseTimeout(asn.oNetconfBasePara.iResponseTimeout.intValue());
        
        // A port of 0 or below falls back to 22, the standard SSH port; any positive port is kept.
        if (asn.oNetconfBasePara.iPort.intValue() <= 0)
        {
            entity.setPort(22);// 端口号为22
        }
        else
        {
            entity.setPort(asn.oNetconfBasePara.iPort.intValue());
        }
        
        return entity;
    }
    
    /**
     * Writes through asn.oNetconfBasePara, so the new AsnNetconfTemplate must already hold that
     * object. The template ID is sent as stored, including one derived from a hash code.
     */
    public static AsnNetconfTemplate encodeAsnNetconfTemplatesn(NetconfTemplate entity)
    {
        AsnNetconfTemplate asn = new AsnNetconfTemplate();
        
        asn.iTemplID = BigInteger.valueOf(entity.getTemplateID());
        
        asn.strTemplName = StringUtil.globalByte(entity.getTemplateName());
        
        asn.oNetconfBasePara.iAuthMode = BigInteger.valueOf(entity.getAuthMode());
        
        asn.oNetconfBasePara.iLoginTimeout = BigInteger.valueOf(entity.getLoginTimeout());
        
        asn.oNetconfBasePara.iResponseTimeout = BigInteger.valueOf(entity.getResponseTimeout());
        
        //取消密码直接回显，设为统一符号
        asn.oNetconfBasePara.strLoginPwd = "---".getBytes();
        
        asn.oNetconfBasePara.strLoginUser = StringUtil.globalByte(entity.getUserName());
        
        asn.oNetconfBasePara.iPort = BigInteger.valueOf(entity.getPort());

        //取消密钥直接回显，设为统一符号
        asn.oNetconfBasePara.strUsePrivateKey = "---".getBytes();
        asn.oNetconfBasePara.passwordPhrase = "---".getBytes();
        
        return asn;
    }
}
