/*
 * Full-sync handler for the VCCHASSIS feature, whose top-level MO classes are VirtualClusterGlobal
 * and then VCNeMember. Before a full sync, after the base pre-processing, it fills derived fields
 * from device type data. Each created or modified VCNeMember gets its equivalent number, and each
 * created or modified VirtualClusterGlobal gets its capability type. Both lookups transform a
 * sysOID through the device service and then fetch the DevTypeInfo for the result. Deleted records
 * are not touched.
 */
package com.huawei.vmf.adapter.inventory.syncdata;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.syncdata.AbstractFeatureSyncHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.schema.FullSyncTranslationContext;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.inventory.model.VCNeMember;
import com.huawei.vmf.adapter.fservice.inventory.model.VirtualClusterGlobal;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.inventory.Activator;

import java.util.LinkedHashSet;
import java.util.Set;

public class VcchassisSyncHandler extends AbstractFeatureSyncHandler {
    
    /**
     * LinkedHashSet keeps insertion order, so iteration yields VirtualClusterGlobal before
     * VCNeMember.
     */
    private LinkedHashSet<Class<? extends VmfMO>> moTypes = new LinkedHashSet<Class<? extends VmfMO>>();
    
    public VcchassisSyncHandler()
    {
        moTypes.add(VirtualClusterGlobal.class);
        moTypes.add(VCNeMember.class);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.VCCHASSIS;
    }

    @Override
    public LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses()
    {
        return moTypes;
    }
    
    /**
     * 全量同步前按设备类型补充成员等效数量和集群能力类型
     * @param translationContext 全量同步翻译上下文
     * @throws VMFException VMFException
     */
    @Override
    protected void fullSyncPreProcess(FullSyncTranslationContext translationContext)
            throws VMFException
    {
        // Base pre-processing runs first; the steps below work on the Context's change records as
        // they stand afterwards.
        super.fullSyncPreProcess(translationContext);

        Context ctx = translationContext.getContext();
        IMOChangeRecord<VCNeMember> moChange = ctx.getChangeRecord(VCNeMember.class);
        Set<VCNeMember> addMOs = moChange.getCreates();
        Set<VCNeMember> modifyMembers = moChange.getModifies();
        
        // The device service is fetched once per call and reused by all four loops.
        IDeviceService deviceSrv = Activator.getDeviceService();
        
        for (VCNeMember vcMember : addMOs)
        {
            // The member's chassis sysOID is transformed before the lookup. If no DevTypeInfo is
            // found, the member keeps its current equivalent number. Modified members below are
            // handled the same way.
            String strPlusOneOID = deviceSrv
                    .transformDevSysOID(vcMember.getChassisSysoid());
            DevTypeInfo devTypeInfo = deviceSrv
                    .getDevTypeInfoBySysOID(strPlusOneOID);
            if (null != devTypeInfo)
            {
                vcMember.setMemEquivalentNum(devTypeInfo.getDevEquivalentNum());
            }
        }
        for (VCNeMember vcMember : modifyMembers)
        {
            String strPlusOneOID = deviceSrv
                    .transformDevSysOID(vcMember.getChassisSysoid());
            DevTypeInfo devTypeInfo = deviceSrv
                    .getDevTypeInfoBySysOID(strPlusOneOID);
            if (null != devTypeInfo)
            {
                vcMember.setMemEquivalentNum(devTypeInfo.getDevEquivalentNum());
            }
        }
        
        IMOChangeRecord<VirtualClusterGlobal> moGolbalChg = ctx
                .getChangeRecord(VirtualClusterGlobal.class);
        Set<VirtualClusterGlobal> createMO = moGolbalChg.getCreates();
        for (VirtualClusterGlobal globalMO : createMO)
        {
            // Cluster records use the cluster-manage sysOID, and the capability type is set to the
            // device type name. If no DevTypeInfo is found, the record is left unchanged, for both
            // created and modified records.
            String strPlusOneOID = deviceSrv
                    .transformDevSysOID(globalMO.getClusterManageSysoid());
            DevTypeInfo devTypeInfo = deviceSrv
                    .getDevTypeInfoBySysOID(strPlusOneOID);
            if (null != devTypeInfo)
            {
                globalMO.setCapablityType(devTypeInfo.getDevTypeName());
            }
            
        }
        Set<VirtualClusterGlobal> modifyMO = moGolbalChg.getModifies();
        for (VirtualClusterGlobal globalMO : modifyMO)
        {
            String strPlusOneOID = deviceSrv
                    .transformDevSysOID(globalMO.getClusterManageSysoid());
            DevTypeInfo devTypeInfo = deviceSrv
                    .getDevTypeInfoBySysOID(strPlusOneOID);
            if (null != devTypeInfo)
            {
                globalMO.setCapablityType(devTypeInfo.getDevTypeName());
            }
        }

    }

}
