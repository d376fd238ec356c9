/*
 * Answers a request for the NETCONF parameters of a list of device IDs. It reads the stored
 * records from the "ucommonDB" extension DAO and turns each into an ASN entry, in the order the
 * IDs were requested. An optional gateway-info extension point may then work on that list before
 * it is appended to the response. Credentials are decrypted with the platform cipher and
 * re-encrypted with the frame cipher, and the temporary plaintext buffers are cleared. On a
 * VMFException, every requested ID instead gets a placeholder entry whose numeric fields are -1,
 * carrying the exception's error code.
 */
package com.huawei.vmf.netconf.para.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_netconf_dc.QAsnGetNetConfReq;
import com.huawei.network.qasn.m_q_ip_netconf_dc.QAsnGetNetConfRsp;
import com.huawei.network.qasn.m_q_ip_netconf_dc.QAsnNeNetConfPara;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.IQTask;
import com.huawei.vmf.adapter.fservice.dcn.service.IGetGatewayInfoService;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.common.tool.FrameCihperTool;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetNetConfParaTask implements IQTask<QAsnGetNetConfReq, QAsnGetNetConfRsp> {

    private static Logger logger = LoggerFactory.getLogger(GetNetConfParaTask.class);

    @Override
    public void execute(QAsnGetNetConfReq req, QAsnGetNetConfRsp rsp, Task task) {

        // With a null list, execute returns without adding anything to rsp.
        if (null == req.lstDevID) {
            logger.error("request devID list is empty");
            return;
        }

        List<Integer> devIDs = new ArrayList<Integer>(req.lstDevID.size());

        try {
            for (Object obj : req.lstDevID) {
                // Each element is cast to Integer. Any other type throws ClassCastException, which
                // the VMFException handler below does not catch.
                devIDs.add(((Integer) obj).intValue());
            }

            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);

            Collection<NetConfPara> netconfParas = dao.queryByNeID(NetConfPara.class, devIDs, false);

            List<QAsnNeNetConfPara> asnParas = new ArrayList<QAsnNeNetConfPara>(netconfParas.size());

            // 按devIDs中设备ID的顺序，组包返回
            for (Integer devID : devIDs) {
                // IDs with no stored record get no entry. The break keeps only the first matching
                // record for each ID, while a repeated ID in the request gives a repeated entry.
                // For example, a request [7, 3, 7] with records for 3 and 7 yields entries 7, 3,
                // 7.
                for (NetConfPara para : netconfParas) {
                    if (devID.equals(para.getDevID())) {
                        QAsnNeNetConfPara asnPara = encodeQAsnNeNetConfPara(para, 0);
                        asnParas.add(asnPara);
                        break;
                    }

                }
            }
            //扩展点增加路由器信息
            Object getGatewayInfoService = ExtendPointServiceMgr.getInstance().getExtendPoitService(IGetGatewayInfoService.class);
            // The extension gets asnParas and devIDs before they reach rsp, so any change it makes
            // to the list appears in the response.
            if (getGatewayInfoService != null) {
                logger.info("exc ptn ExtendPoint " + "IGetGatewayInfoServiceimpl begin");
                ((IGetGatewayInfoService) getGatewayInfoService).batchGetGatewayInfoForNetconfPara(asnParas, devIDs);
                logger.info("exc ptn ExtendPoint " + "IGetGatewayInfoServiceimpl end");
            }
            // Entries are added only after every step above succeeds. A VMFException therefore
            // leaves rsp with the error placeholders from this call and none of the partially
            // built entries.
            rsp.lstResult.addAll(asnParas);

        } catch (VMFException e) {
            logger.error("Error occurs getNetconfParaInfo fail", e);
            setErrorResults(rsp, devIDs, e.getErrorCode());
        }

    }

    /**
     * Builds one placeholder for each requested ID, in order, from a record that has only its
     * device ID set.
     */
    private void setErrorResults(QAsnGetNetConfRsp rsp, List<Integer> devIDs, int errorCode) {
        for (Integer devID : devIDs) {
            NetConfPara netConfPara = new NetConfPara();
            netConfPara.setDevID(devID);
            rsp.lstResult.add(encodeEmptyQAsnNeNetConfPara(netConfPara, errorCode));
        }
    }

    /**
     * execute passes errorCode 0 for a normal entry. The password, private key and passphrase each
     * go through platform decrypt, then frame encrypt, then clearing of the decrypted bytes, so no
     * plaintext buffer outlives this call.
     */
    public QAsnNeNetConfPara encodeQAsnNeNetConfPara(NetConfPara netConfPara, int errorCode) {
        QAsnNeNetConfPara asn = new QAsnNeNetConfPara();
        AsnUtil.setDefaultAsnValue(asn);
        asn.devIP = StringUtil.globalByte(netConfPara.getDevIP());
        asn.devID = netConfPara.getDevID();
        asn.authMode = BigInteger.valueOf(netConfPara.getAuthMode());
        asn.loginTimeout = BigInteger.valueOf(netConfPara.getLoginTimeout());
        asn.responseTimeout = BigInteger.valueOf(netConfPara.getResponseTimeout());

        byte[] tmpPassword = PlatformCipherTool.decrypt(netConfPara.getPassword());
        byte[] frameEnPassword = FrameCihperTool.encrypt(tmpPassword);
        com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPassword);
        asn.password = frameEnPassword;
        asn.userName = StringUtil.globalByte(netConfPara.getUserName());
        asn.port = BigInteger.valueOf(netConfPara.getPort());
        byte[] tmpPrivateKey = PlatformCipherTool.decrypt(netConfPara.getPrivateKey());
        byte[] frameEnPrivateKey = FrameCihperTool.encrypt(tmpPrivateKey);
        com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPrivateKey);
        asn.privateKey = frameEnPrivateKey;
        byte[] tmpPasswordPhrase = PlatformCipherTool.decrypt(netConfPara.getPasswordPhrase());
        byte[] frameEnPasswordPhrase = FrameCihperTool.encrypt(tmpPasswordPhrase);
        com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPasswordPhrase);
        asn.passwordPhrase = frameEnPasswordPhrase;
        asn.errorCode = BigInteger.valueOf(errorCode);
        return asn;
    }

    /**
     * When called from setErrorResults, the record holds only devID, so devIP and userName come
     * from unset fields. The credential fields keep the values applied by setDefaultAsnValue.
     */
    public QAsnNeNetConfPara encodeEmptyQAsnNeNetConfPara(NetConfPara netConfPara, int errorCode) {
        QAsnNeNetConfPara asn = new QAsnNeNetConfPara();
        AsnUtil.setDefaultAsnValue(asn);
        asn.devIP = StringUtil.globalByte(netConfPara.getDevIP());
        asn.devID = netConfPara.getDevID();
        asn.authMode = BigInteger.valueOf(-1);
        asn.loginTimeout = BigInteger.valueOf(-1);
        asn.responseTimeout = BigInteger.valueOf(-1);
        asn.userName = StringUtil.globalByte(netConfPara.getUserName());
        asn.port = BigInteger.valueOf(-1);
        asn.errorCode = BigInteger.valueOf(errorCode);
        return asn;
    }
}
