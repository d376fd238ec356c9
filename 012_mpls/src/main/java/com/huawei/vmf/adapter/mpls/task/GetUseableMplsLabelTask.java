/*
 * Works out which MPLS static labels are still free inside the label segments named in the
 * request. req.ringLabelList is decoded into MplsStaticLabelSeg objects, and
 * MplsDevDao.queryFreeLabel returns free sub-segments grouped by device ID. procResult then turns
 * each requested segment into either a list of free label strings (bypass requests) or a bit mask,
 * kept in labelMap or maskMap under a "device|begin|end" key. After the segments are encoded back
 * to ASN, each entry picks up its list or mask by rebuilding that key from neID, first and last. A
 * VMFException in decode, query or encode is logged, recorded in rsp.oResult, and ends the method.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnStrList;
import com.huawei.network.qasn.m_q_ip_spring_model.QAsnUseableMplsLabel;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnGetUseableMplsLabelReq;
import com.huawei.network.qasn.m_q_ip_spring_op.QAsnGetUseableMplsLabelRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsStaticLabelSeg;
import com.huawei.vmf.adapter.mpls.dao.MplsDevDao;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnUseableMplsLabelTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class GetUseableMplsLabelTask
        extends
        AbstractQTask<QAsnGetUseableMplsLabelReq, QAsnGetUseableMplsLabelRsp> {
    private static final int SIZE_OF_CHAR = 8;
    private static final int RADIX_2 = 2;

    /**
     * Filled by procResult and read in the encode stage of executeTask; nothing here clears them,
     * so entries stay for the life of this task object.
     */
    private Map<String, byte[]> maskMap = new HashMap<String, byte[]>();
    private Map<String, QAsnStrList> labelMap = new HashMap<String, QAsnStrList>();

    @Override
    protected void executeTask(QAsnGetUseableMplsLabelReq req,
            QAsnGetUseableMplsLabelRsp rsp, Task task) {
        QAsnUseableMplsLabelTranslator translator = new QAsnUseableMplsLabelTranslator();
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());

        Collection<MplsStaticLabelSeg> labelSegs = null;
        // parseBoolean may yield null; every check below treats null like false, which selects the
        // mask path.
        Boolean isBypass = AsnTranslatorUtil.parseBoolean(req.poIsBypass);
        try {
            labelSegs = translator.decode(req.ringLabelList, context);
        } catch (VMFException e) {
            getLogger().error("GetUseableMplsLabelTask decode failed!", e);
            AsnTranslatorUtil.addRspResultError(rsp.oResult, e);
            return;
        }

        try {
            Map<Integer, List<MplsStaticLabelSeg>> resultMap = MplsDevDao
                    .newInstance().queryFreeLabel(labelSegs);
            // A segment whose device has no entry in resultMap passes a null list to procResult;
            // in the mask path every label of that segment then counts as in use.
            if (!CollectionUtils.isEmpty(labelSegs)) {
                for (MplsStaticLabelSeg labelSeg : labelSegs) {
                    List<MplsStaticLabelSeg> devLabelSegs = resultMap
                            .get(labelSeg.getDevID());
                    procResult(labelSeg, devLabelSegs, isBypass);
                }
            }
        } catch (VMFException e) {
            getLogger().error("GetUseableMplsLabelTask query from dev failed!",
                    e);
            AsnTranslatorUtil.addRspResultError(rsp.oResult, e);
            return;
        }
        try {
            Collection<QAsnUseableMplsLabel> asns = translator.encode(
                    labelSegs, context);

            Iterator<QAsnUseableMplsLabel> iter = asns.iterator();
            while (iter.hasNext()) {
                QAsnUseableMplsLabel label = iter.next();
                // The lookup only hits when neID, first and last render the same text that devID,
                // labelBegin and labelEnd gave in procResult.
                String key = label.neID + "|" + label.first + "|" + label.last;
                // A bypass segment whose device returned no free segments got a mask instead, so
                // this lookup misses, the miss is logged, and poLabelList is not set.
                if (isBypass != null && isBypass) {
                    if (null != labelMap.get(key)) {
                        label.poLabelList = labelMap.get(key);
                    } else {
                        getLogger()
                                .error("isBypass is true! GetUseableMplsLabelTask getLabelMap Key do not find, key = "
                                        + key);
                    }
                } else {
                    if (null != maskMap.get(key)) {
                        label.mask = maskMap.get(key);
                    } else {
                        getLogger()
                                .error("GetUseableMplsLabelTask getMaskMap Key do not find, key = "
                                        + key);
                    }
                }
            }
            rsp.ringLabelList.addAll(asns);
            // Result code 0 is set only after every encoded entry has been added.
            rsp.oResult.result = 0;
        } catch (VMFException e) {
            getLogger().error("VMFException encode failed!", e);
            AsnTranslatorUtil.addRspResultError(rsp.oResult, e);
        }
    }

    private void procResult(MplsStaticLabelSeg labelSeg,
            List<MplsStaticLabelSeg> devLabelSegs, Boolean isBypass) {
        String key = labelSeg.getDevID() + "|" + labelSeg.getLabelBegin() + "|"
                + labelSeg.getLabelEnd();
        // Bypass needs a non-empty free list; otherwise the segment falls through to a mask.
        if (isBypass != null && isBypass && !CollectionUtils.isEmpty(devLabelSegs)) {
                QAsnStrList lableList = calLabel(devLabelSegs);
                getLogger().error(
                        "isBypass is true! GetUseableMplsLabelTask procResult. key = "
                                + key + " ,and lableList length = "
                                + lableList.size());
                labelMap.put(key, lableList);
        } else {
            byte[] mask = calMask(labelSeg, devLabelSegs);
            getLogger().error(
                    "GetUseableMplsLabelTask getMaskMap. key = " + key
                            + " ,and mask length = " + mask.length);
            maskMap.put(key, mask);
        }

    }

    private QAsnStrList calLabel(List<MplsStaticLabelSeg> devLabelSegs) {
        QAsnStrList labelList = new QAsnStrList();
        for (MplsStaticLabelSeg resultLabelSeg : devLabelSegs) {
            if (resultLabelSeg.getLabelBegin() == null
                    || resultLabelSeg.getLabelEnd() == null) {
                continue;
            }
            // A single label is sent as "n" and a range as "a-b"; segments with begin greater than
            // end are dropped.
            if (resultLabelSeg.getLabelBegin()
                    .equals(resultLabelSeg.getLabelEnd())) {
                labelList.add(StringUtil.globalByte(AsnUtil
                        .strValue(resultLabelSeg.getLabelBegin())));
            } else if (resultLabelSeg.getLabelBegin() < resultLabelSeg
                    .getLabelEnd()) {
                String label = AsnUtil
                        .strValue(resultLabelSeg.getLabelBegin())
                        + "-"
                        + AsnUtil.strValue(resultLabelSeg.getLabelEnd());
                labelList.add(StringUtil.globalByte(label));
            }
        }
        return labelList;
    }

    // Builds a bit mask over the segment, one bit per label: 0 free, 1 in use.
    private byte[] calMask(MplsStaticLabelSeg labelSeg,
            List<MplsStaticLabelSeg> devLabelSegs) {
        Set<Long> freeLabels = new HashSet<Long>();
        if (!CollectionUtils.isEmpty(devLabelSegs)) {

            for (MplsStaticLabelSeg resultLabelSeg : devLabelSegs) {
                if (resultLabelSeg.getLabelBegin() == null
                        || resultLabelSeg.getLabelEnd() == null) {
                    continue;
                }
                // Each free segment is expanded label by label, with both ends included.
                for (Long cur = resultLabelSeg.getLabelBegin(); cur <= resultLabelSeg
                        .getLabelEnd(); cur++) {
                    freeLabels.add(cur);
                }
            }
        }

        // maxLength counts labels inclusively: a segment from 16 to 25 gives 10.
        int begin = labelSeg.getLabelBegin().intValue();
        int maxLength = labelSeg.getLabelEnd().intValue()
                - labelSeg.getLabelBegin().intValue() + 1;

        StringBuilder sb = new StringBuilder();
        // i is a long, so begin + i is a long that boxes to Long and can match the Set<Long>; an
        // int sum would box to Integer and never be found.
        for (long i = 0; i < maxLength; i++) {
            sb.append(freeLabels.contains(begin + i) ? 0 : 1);
        }

        String content = sb.toString();
        List<Byte> byteArray = new ArrayList<Byte>();

        // Packs the bit string eight characters per byte. With 16 to 25 and free labels 16 and 17,
        // content is "0011111111": the first chunk "00111111" is 63, and the last chunk "11" is 3
        // shifted left by 6, which is 192.
        for (int i = 0; i < maxLength; i = i + SIZE_OF_CHAR) {
            int end = Math.min(i + SIZE_OF_CHAR, maxLength);
            int charInt = Integer.valueOf(content.substring(i, end), RADIX_2);
            // Left-aligns a short final chunk, so the unused low bits are zero.
            charInt = charInt << (SIZE_OF_CHAR - (end - i));
            // The cast keeps the low eight bits; values of 128 or more become negative bytes with
            // the same bit pattern.
            byteArray.add((byte) charInt);
        }

        byte[] result = new byte[byteArray.size()];
        for (int i = 0; i < byteArray.size(); i++) {
            result[i] = byteArray.get(i);
        }

        return result;
    }

    private static class LabelUseable {

        private static final int USEABLE = 0;
        private static final int UNUSEABLE = 1;

    }
}
