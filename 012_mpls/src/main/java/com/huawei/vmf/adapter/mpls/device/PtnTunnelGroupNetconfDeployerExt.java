/*
 * Holds back PtnTunnelGroup creations when ReverseRsvpTeLsp objects are being created in the same
 * change set. preEncode moves each created group out of curContext's create set and places a
 * serialized copy in tempContext. doEncode encodes the deferred groups that belong to this device
 * and are deployed, recording them in a set kept as a tempContext property so they are not encoded
 * twice. postEncode returns the deferred copies to curContext's create record.
 */
package com.huawei.vmf.adapter.mpls.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.device.AbstractNetconfDeployerExt;
import com.huawei.vmf.adapter.framework.device.INetconfDeployerExt;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.EncodeSchemaTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.ReqMsg;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.ReverseRsvpTeLsp;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * PtnTunnelGroup配置同步到网元raw报文处理类<br/>
 * 
 */
public class PtnTunnelGroupNetconfDeployerExt extends AbstractNetconfDeployerExt {

    protected static final Logger LOGGER = LoggerFactory.getLogger(PtnTunnelGroupNetconfDeployerExt.class);

    @Override
    public INetconfDeployerExt newInstance() {
        return new PtnTunnelGroupNetconfDeployerExt();
    }

    @Override
    public void preEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException {
        LOGGER.info("PtnTunnelGroupNetconfDeployerExt preEncode begin");
        IMOChangeRecord<PtnTunnelGroup> tunnelGroupRecord = curContext.getChangeRecord(PtnTunnelGroup.class);
        // If this record is null or has no creates, every PtnTunnelGroup create stays in
        // curContext and nothing is deferred.
        IMOChangeRecord<ReverseRsvpTeLsp> reverseRsvpTeLspRecord = curContext.getChangeRecord(ReverseRsvpTeLsp.class);
        // 处理创建
        Iterator<?> iterator = tunnelGroupRecord.getCreates().iterator();
        PtnTunnelGroup createMo = null;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // The ReverseRsvpTeLsp test does not depend on the element, so it lets all group
            // creates through or none of them.
            if (!(obj instanceof PtnTunnelGroup) || reverseRsvpTeLspRecord == null
                            || CollectionUtils.isEmpty(reverseRsvpTeLspRecord.getCreates())) {
                continue;
            }
            LOGGER.info("PtnTunnelGroupNetconfDeployerExt preEncode process create");
            createMo = (PtnTunnelGroup) obj;
            // A copy goes into tempContext, and iterator.remove then takes the original out of the
            // set returned by getCreates on curContext's record.
            PtnTunnelGroup cloneMo = cloneVmfMo(createMo);
            tempContext.addChangeRecord(PtnTunnelGroup.class).addCreate(cloneMo);
            iterator.remove();
        }
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void doEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException {
        LOGGER.info("PtnTunnelGroupNetconfDeployerExt doEncode begin");

        String keyAlreadyDeployMos = "alreadyDeployPtnTunnelGroup";

        IMOChangeRecord<?> record = tempContext.getChangeRecord(PtnTunnelGroup.class);
        // A null record means preEncode deferred nothing, so there is nothing to encode.
        if(record==null){
            LOGGER.info("PtnTunnelGroupNetconfDeployerExt doEncode get PtnTunnelGroup recorde is null");
            return;
        }
        // The set lives in tempContext, so it survives across doEncode calls that share that
        // context, and membership uses PtnTunnelGroup's equals and hashCode.
        Set<PtnTunnelGroup> alreadyDeployMos =
                        (Set<PtnTunnelGroup>) tempContext.getProperty("alreadyDeployPtnTunnelGroup");

        if (alreadyDeployMos == null) {
            alreadyDeployMos = new HashSet<PtnTunnelGroup>();
            tempContext.addProperty("alreadyDeployPtnTunnelGroup", alreadyDeployMos);
        }
        EncodeSchemaTranslationContext encodeContext =
                        new EncodeSchemaTranslationContext(curDevID, tempContext);

        Map<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>> vrGroupMo =
                        new HashMap<Integer, Map<Class<? extends VmfMO>, Collection<VmfMO>>>();
        boolean hasMo = false;
        // 处理创建
        Set<?> createMos = record.getCreates();

        PtnTunnelGroup createMo = null;
        for (Object obj : createMos) {
            if (!(obj instanceof PtnTunnelGroup)) {
                continue;
            }
            LOGGER.info("PtnTunnelGroupNetconfDeployerExt doEncode process create PtnTunnelGroup：{}",obj);
            createMo = (PtnTunnelGroup) obj;
            // Only groups for this device that have not already been encoded are considered; the
            // rest are only logged.
            if (null != createMo && Integer.valueOf(curDevID).equals(createMo.getDevID())
                            && !alreadyDeployMos.contains(createMo)) {
                // Undeployed groups are skipped before they are added to the set, so a later call
                // still checks them again.
                if (!((DeployableMO) createMo).isDeployed()) {
                    LOGGER.info("PtnTunnelGroupNetconfDeployerExt doEncode deploy status is undeploy");
                    continue;
                }
                alreadyDeployMos.add(createMo);
                addMoGroupByVrID(createMo, vrGroupMo);
                hasMo = true;
            } else {
                LOGGER.info("PtnTunnelGroupNetconfDeployerExt doEncode ：{}", obj);
            }

        }
        // encode runs only when at least one group passed every filter.
        if (hasMo) {
            LOGGER.info("PtnTunnelGroupNetconfDeployerExt doEncode begin encode");
            encode(vrGroupMo, curDevID, FeatureName.MPLS, vrGroupXmlMap, encodeContext);
        }
    }

    @Override
    public void postEncode(Context totalContext, Map<Integer, List<ReqMsg>> vrGroupXmlMap) throws VMFException {
        // Nothing was deferred, so curContext is left as it is.
        IMOChangeRecord<?> tempRecord = tempContext.getChangeRecord(PtnTunnelGroup.class);
        if (tempRecord == null) {
            return;
        }
        Collection<?> tempMos = tempRecord.getCreates();

        // The copies deferred in preEncode, not the original objects, go back into curContext's
        // create record.
        IMOChangeRecord<PtnTunnelGroup> totalRecord = curContext.addChangeRecord(PtnTunnelGroup.class);

        PtnTunnelGroup tempMo = null;
        for(Object obj:tempMos){
            if (!(obj instanceof PtnTunnelGroup)) {
                continue;
            }
            tempMo = (PtnTunnelGroup) obj;
            totalRecord.addCreate(tempMo);
        }
    }

    /**
     * 对象拷贝
     *
     * @param mo
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T extends VmfMO> T cloneVmfMo(T mo) {
        // Deep-copies the object by writing it through Java serialization and reading it back. On
        // IOException, for example from a field that cannot be serialized, or on
        // ClassNotFoundException, it logs the error and falls back to mo.clone().
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(mo);

            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            return (T) ois.readObject();
        } catch (IOException e) {
            LOGGER.error("CloneVmfMo: {}",e);
        } catch (ClassNotFoundException e) {
            LOGGER.error("CloneVmfMo: {}",e);
        }
        return (T) mo.clone();
    }
}
