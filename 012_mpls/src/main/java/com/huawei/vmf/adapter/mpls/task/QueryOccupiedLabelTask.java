/*
 * Looks up the stored static bypass labels for the devices named in the request and turns them
 * into the query response. One match condition is built per requested device ID, each carrying the
 * request's device group name, and all are sent in a single DAO query. The results are grouped by
 * device, and each label is encoded into an ASN entry under its device. Each entry gets a
 * per-label result taken from the operation result of the same transaction context the translator
 * uses. At the end, the overall result code is chosen by comparing the number of errors with the
 * number of labels.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBypassLabel;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnNeLabelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryOccupiedLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryOccupiedLabelRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticBypassLabel;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnBypassLabelTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 查询已占用标签。<br/>
 *
 */
public class QueryOccupiedLabelTask extends AbstractQTask<QAsnQueryOccupiedLabelReq, QAsnQueryOccupiedLabelRsp> {

    @Override
    protected void executeTask(QAsnQueryOccupiedLabelReq req, QAsnQueryOccupiedLabelRsp rsp, Task task) {

        // This returns before rsp.oResult.result and errList are set, so the response keeps
        // whatever defaults it was created with.
        if (CollectionUtils.isEmpty(req.lstNeID)) {
            getLogger().error("QueryOccupiedLabelTask req.lstNeID is empty.");
            return;
        }
        
        // 记录操作响应结果
        rsp.oResult.result = 0;
        // errList has to exist before the loop adds failures to it and before its size is compared
        // with totalLabelNum at the end.
        rsp.oResult.errList = new QAsnErrInfoList(); 
        
        // Counts every label written to the response, across all devices, as the denominator for
        // the partial/total failure decision.
        int totalLabelNum = 0;
        
        // 构建事务操作上下文。
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());

        // 构建QAsnBypassLabel所需转换器
        QAsnBypassLabelTranslator translator = new QAsnBypassLabelTranslator();
        
        // This is taken from the same context that translator.encode receives, so getMoOperResult
        // later reads results recorded against that context.
        OperResult operResult = context.getTransactionContext().getOperResult();
        
        // 获取DAO。
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

        Collection<StaticBypassLabel> conditions = new ArrayList<StaticBypassLabel>();
        Collection<StaticBypassLabel> bypassLabels = new ArrayList<StaticBypassLabel>();
        // Query results are grouped by device ID here; since it is a HashMap, devices appear in
        // the response in hash order, not request order.
        Map<Integer, List<StaticBypassLabel>> moMap = new HashMap<Integer, List<StaticBypassLabel>>();
        String[] labelFieldName = null;
        // For example, IDs [5, 7] with group "g" give two conditions, (5, "g") and (7, "g"), which
        // are matched on the two fields named below.
        for (Object obj : req.lstNeID) {
            final Integer devId = (Integer)obj;
            StaticBypassLabel label = new StaticBypassLabel();
            label.setDevID(devId);
            label.setDevGroupName(AsnTranslatorUtil.strValue(req.strDevGroupName));
            labelFieldName = new String[] {"devID", "devGroupName"};
            conditions.add(label);
        }
        
        try {
          bypassLabels =  dao.queryByFields(StaticBypassLabel.class, labelFieldName, conditions, false);
          
          // With no matching labels, the response is returned with result 0 and no label entries.
          if (CollectionUtils.isEmpty(bypassLabels)) {
              getLogger().error("QueryOccupiedLabelTask bypassLabels is empty!");
              return;
          }
          
          for (StaticBypassLabel mo:bypassLabels) {
              List<StaticBypassLabel> list = moMap.get(mo.getDevID());
              if (list == null) {
                  list = new ArrayList<StaticBypassLabel>();
                  moMap.put(mo.getDevID(), list);
                  
              }
              
              list.add(mo);
          }
          
          for (Integer devId : moMap.keySet()) {
              QAsnNeLabelInfo qLabelInfo = new QAsnNeLabelInfo();
              // Defaults are applied first, so strNeGroupName starts null or empty and is filled
              // from the first label of the device.
              AsnUtil.setDefaultAsnValue(qLabelInfo);
              qLabelInfo.iNeID = devId;
              for(StaticBypassLabel mo:moMap.get(devId)) {
                  // 设备组名未设置时，用查询结果补齐
                  if (null == qLabelInfo.strNeGroupName || qLabelInfo.strNeGroupName.length == 0){
                      qLabelInfo.strNeGroupName = AsnUtil.getBytes(mo.getDevGroupName());
                  }
                  
                  totalLabelNum++;
                  
                  QAsnBypassLabel qLabel = new QAsnBypassLabel();
                  
                  translator.encode(mo, qLabel, context);
                  
                  qLabelInfo.bypassLabelList.add(qLabel);
                  
                  // 获取该对象的操作结果
                  ErrorInfo error = operResult.getMoOperResult(mo);
                  
                  // encode may leave poResult null; the entry is created if needed and reset to
                  // success, so only a nonzero error code below changes it.
                  if (null == qLabel.poResult) {
                      qLabel.poResult = new QAsnErrInfo();
                  }
                  qLabel.poResult.errCode = 0;
                  
                  // Each failed label adds exactly one errList entry, so errList.size() equals the
                  // number of failed labels, which the final comparison relies on.
                  if (null != error && 0 != error.getErrorCode()) {
                      qLabel.poResult.errCode = error.getErrorCode();
                      
                      QAsnErrInfo errorInfo = new QAsnErrInfo();
                      errorInfo.errCode = error.getErrorCode();
                      errorInfo.strOperDesc = StringUtil.globalByte(error.getErrorMessage());
                      errorInfo.objID = new QAsnTinyIntList();
                      errorInfo.objID.add(devId);
                      // The error entry identifies the label by its device ID in objID and its
                      // bypass label value in objName.
                      errorInfo.objName = AsnUtil.getBytes(mo.getBypassLabel());
                      
                      rsp.oResult.errList.add(errorInfo);
                  }
              }
              
              rsp.lstNeLabelInfo.add(qLabelInfo);
          }
          
          // For example, with 5 labels: 2 errors gives the partial-success code, 5 errors gives
          // the all-failed code, and 0 errors leaves result at 0.
          if (rsp.oResult.errList.size() > 0 && rsp.oResult.errList.size() < totalLabelNum) {
              // 部分成功
              rsp.oResult.result = 1107499879;
          } else if (rsp.oResult.errList.size() == totalLabelNum && totalLabelNum != 0) {
              // 全部失败
              rsp.oResult.result = 1107499878;
          }
        } catch (VMFException e) {
            // Device entries already added to lstNeLabelInfo before the exception stay in the
            // response alongside the error code.
            getLogger().error("QueryOccupiedLabelTask failed!", e);
            rsp.oResult.result = e.getErrorCode();
        }
    }

}
