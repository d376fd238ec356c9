/*
 * Translates a modify-channel-SAP request into bandwidth changes on Ethernet sub-interfaces, sends
 * them to devices and builds the response from per-interface results. decode parses each SAP's FDN
 * into an interface and records an EthSubIf modify in the transaction context that names only the
 * bandwidth property. It also remembers in mapMo2Sap which SAP each interface came from. The
 * Interface composite service then checks, sends, saves and reports the modified MOs, and encode
 * walks mapMo2Sap to collect error entries. decode must run before encode on the same instance,
 * since mapMo2Sap is their only shared state.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_ip_slice_model.QAsnChannelSap;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyChannelSapReq;
import com.huawei.network.qasn.m_q_ip_slice_op.QAsnModifyChannelSapRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class QAsnModifyChannelSapTask extends AbstractConfigQTask<QAsnModifyChannelSapReq, QAsnModifyChannelSapRsp>
{
    /**
     * Registers one composite service per MO class; both report a conflict with full
     * synchronization, and only the Interface service replaces modify.
     */
    public QAsnModifyChannelSapTask()
    {
        super(EOperationType.MODIFY);

        super.addMoCompositeService(EthSubIf.class,new DefaultCompositeService<EthSubIf>(EthSubIf.class) 
        { 
            protected boolean isConflictWithFullSync(){ 
                return true;} 
        });

        super.addMoCompositeService(Interface.class,new DefaultCompositeService<Interface>(Interface.class) 
        { 
            // Checks device state, capability and in-progress modifies first, then builds nesting
            // contexts and sends them; only the list getDevOperSuccessMos returns is saved and
            // reported.
            @Override 
            public void modify(Context context)
            {
                //获取下发session中的接口mo表
                List<Interface> intfList = new ArrayList<Interface>(context.getChangeRecord(
                        getMoClass()).getModifies());

                //检查部署接口的部件是否异常
                checkDeployMoState(intfList, context);
                //检查设备能力
                checkDevCapability(intfList, context);
                //检查集合中的接口是否有正在修改中
                checkModifyMoConflict(intfList, context);

                //生成接口的下发的nestingContext
                List<NestingContext> nestingContexts = composeModifyNestingContext(intfList, context);

                List<Interface> ports = sendConfig(nestingContexts, intfList, EOperationType.MODIFY, context);

                //获取成功下发到设备的mo
                List<Interface> devOperSuccessMos = getDevOperSuccessMos(ports,
                        EOperationType.MODIFY, context);
                //直接保存到数据库
                syncDevMoInfos(devOperSuccessMos, context);

                //上报修改接口事件
                reportMoConfigChanges(devOperSuccessMos, context);
            }
            protected boolean isConflictWithFullSync(){ 
                return true;} 
        });
    } 
    
    private InterfaceFdnParser parser = new InterfaceFdnParser();

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    //解析出的接口mo与请求中sap的对应关系
    Map<VmfMO, QAsnChannelSap> mapMo2Sap = new HashMap<VmfMO, QAsnChannelSap>();

    @Override
    protected void decode(QAsnModifyChannelSapReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) throws VMFException
    {
        // With an empty SAP list no change record is added and mapMo2Sap stays empty, so if encode
        // runs it returns result 0 with no error entries.
        if (req.ctpList.isEmpty())
        {
            logger.info("(req.sliceCtpList is empty.");
            return;
        }

        for(Object object:req.ctpList)
        {
            QAsnChannelSap sap = (QAsnChannelSap)object;
            String fdn = StringUtil.globalString(sap.ctpKey.strFDN);
            // A SAP without an FDN is skipped entirely and gets no change record and no response
            // entry.
            if (fdn.isEmpty())
            {
                logger.error("fdn is empty.");
                continue;
            }

            Interface mo = parser.getIndexMo(sap.ctpKey);

            // Only names containing a dot get a bandwidth modify; other interfaces are logged but
            // are still put in mapMo2Sap below.
            if (mo.getIfName().contains("."))// 仅子接口修改带宽
            {
                EthSubIf subIf = new EthSubIf();
                subIf.setDevID(mo.getDevID());
                subIf.setVrID(mo.getVrID());
                subIf.setIfName(mo.getIfName());
                String bandWidth = StringUtil.globalString(sap.bandWidth);
                // An empty bandwidth leaves the EthSubIf bandwidth unset although the modify still
                // names the bandwidth property. Integer division truncates, so a request value of
                // 2500 is stored as 2, and a non-numeric value makes parseInt throw
                // NumberFormatException.
                if(!StringUtils.isEmpty(bandWidth))
                {
                    //请求中的带宽除以1000后保存
                    subIf.setBandwidth(Integer.parseInt(bandWidth)/1000);
                }
                
                asnTranslatorContext.getTransactionContext().addChangeRecord(EthSubIf.class).addModify(
                        subIf, new PropertyChangeItem("bandwidth"));
                // encode holds only the interface, so the sub-interface is linked to it here and
                // its result is looked up through the interface with getMoWithRefOperResult.
                mo.addKeyRefMo(subIf);
            }
            else
            {
                logger.error("interface is not subif. ifName="+mo.getIfName());
            }

            logger.info("devid="+mo.getDevID()+" subif.ifName="+mo.getIfName());

            mapMo2Sap.put(mo, sap);
        }
    }

    @Override
    protected void encode(QAsnModifyChannelSapRsp rsp,
            IAsnTranslationContext asnTranslatorContext) throws VMFException
    {        
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        // 设置总的操作返回码
        rsp.result.result = 0;
        QAsnErrInfoList errList = new QAsnErrInfoList();
        // Adds one error entry for each interface whose result lookup is non-null; an interface
        // without a result is only logged and adds nothing to the response.
        Iterator<Entry<VmfMO, QAsnChannelSap>> iterator = mapMo2Sap.entrySet().iterator();
        while (iterator.hasNext())
        {
            Entry<VmfMO, QAsnChannelSap> entry = iterator.next();
            VmfMO mo = entry.getKey();             

            ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(mo,operResult);
            Interface inf = (Interface)mo;
            if(null!=errorInfo)
            {
                errList.add(AsnTranslatorUtil.translate2QAsnErrInfo(errorInfo,inf.getDevID(),inf.getIfName()));
            }
            else
            {
                  logger.error("interface has not operate result. ifName="+inf.getIfName());                                            
            }
        

        }
        // The overall result stays 0 unless some collected entry has a non-zero errCode, which
        // makes it 1107499878; entries with errCode 0 are still returned.
        Iterator<QAsnErrInfo> it = errList.iterator();
        while (it.hasNext())
        {
            QAsnErrInfo errInfo = it.next();
            if(0 != errInfo.errCode)
            {
                rsp.result.result = 1107499878;
            }
        }
        // An errList already on the response is kept and appended to, not replaced.
        if(null == rsp.result.errList)
        {
            rsp.result.errList = new QAsnErrInfoList();
        }
        rsp.result.errList.addAll(errList);
    }
    
    /**
     * No best-effort value is supplied for this request.
     */
    @Override
    protected Integer getAsnBestEffort(QAsnModifyChannelSapReq req)
    {
        return null;
    }

    /**
     * No task flag is supplied for this request.
     */
    @Override
    protected byte[] getAsnTaskFlag(QAsnModifyChannelSapReq req)
    {
        return null;
    }
}
