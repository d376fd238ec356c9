/*
 * Shared helpers for ARP MO changes. addMo2Context turns an operation type into entries on a
 * transaction Context, and its private helpers pick between addChangeRecord and addDBChangeRecord
 * and link the MO to its main MO. Other methods convert MAC strings between six-group and
 * three-group forms. Some write ArpInterface proxy flags to the device and the database, or to the
 * database only, and deleteBeforeCreate clears an existing row before a create. The rest check ARP
 * support per device through Activator.getService and decide which interfaces may be deleted
 * through the device-side record.
 */
package com.huawei.vmf.adapter.arp.common;

import com.huawei.vmf.adapter.arp.Activator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.syncdata.ISyncFeatureInfoMgr;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.arp.model.ArpInterface;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.mediation.AdapterInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 公共函数
 *
 */
public final class Utility
{

    /**
     * 全局实例
     */
    public static final Utility INSTANCE = new Utility();

    /**
     * LOG
     */
    private static final Logger logger = LoggerFactory.getLogger(Utility.class);

    /**
     * ARP已存在时的错误码
     */
    public static final int MO_ARP_ARLEAY_EXIST = 1107498873;

    /**
     * Private so that INSTANCE remains the only instance.
     */
    private Utility()
    {
    }

    /**
     * operationType:arp表项
     * 增加{@link VmfMO}变更类型
     * 
     * @param cxt 元事务
     * @param operType 操作类型
     * @param clazz mo类型
     * @param mo 具体对象
     * @param mainMo mo表的主MO
     * @param <T> t
     */
    public <T extends VmfMO> void addMo2Context(Context cxt, EOperationType operType, Class<T> clazz, T mo,
        VmfMO mainMo)
    {
        // CREATE and PREDEPLOY add the same create record.
        switch (operType)
        {
            case CREATE:
            case PREDEPLOY:
                cxt.addChangeRecord(clazz).addCreate(mo);
                break;
            case DEPLOY:
                if (mo instanceof DeployableMO)
                {
                    // If the MO is already deployed (status 1), the break leaves only the switch.
                    // The create record is skipped, but addKeyRef2MainMo below still runs.
                    if (Integer.valueOf(1).equals(((DeployableMO)mo).getDeployStatus()))
                    {
                        break;
                    }
                    (((DeployableMO)mo)).setDeployStatus(1);

                    // This records the deployStatus change in the database record, with new value
                    // 1 and old value 0.
                    cxt.addDBChangeRecord(clazz).addModify((mo),
                        new PropertyChangeItem("deployStatus", 1, 0));
                }
                // An MO that is not a DeployableMO comes straight here, so DEPLOY always adds a
                // create record for it.
                cxt.addChangeRecord(clazz).addCreate(mo);
                break;
            case UNDEPLOY:
                if (mo instanceof DeployableMO)
                {
                    // An MO whose status is anything but 1 is treated as not deployed. Its delete
                    // record is skipped, but the key reference is still linked.
                    if (!(((DeployableMO)mo)).getDeployStatus().equals(1))
                    {
                        break;
                    }
                    (((DeployableMO)mo)).setDeployStatus(0);
                    cxt.addDBChangeRecord(clazz).addModify((mo),
                        new PropertyChangeItem("deployStatus", 0, 1));
                }
                // The status flip is recorded before the delete, so the database record holds both
                // the modify and the delete for this MO.
                addArpDelChangeRecord(clazz, mo, cxt);
                break;

            case DELETE:
                addArpDelChangeRecord(clazz, mo, cxt);
                break;
            case GET:
                break;
            default:
                logger.error("unsupported oper-type: {} ", operType.name());
                // An unsupported type returns here and skips addKeyRef2MainMo, while GET breaks
                // and still links the key reference.
                return;
        }
        addKeyRef2MainMo(mainMo, mo, operType, cxt);
    }

    private <T extends VmfMO> void addArpDelChangeRecord(Class<T> clazz, T mo, Context cxt)
    {
        // Only an ArpInterface whose interface passes isSupportDelDev has its delete added through
        // addChangeRecord. Every other delete goes only to the database record.
        if (mo instanceof ArpInterface)
        {
            ArpInterface arpIfm = (ArpInterface) mo;
            if (isSupportDelDev(arpIfm.getIfName()))
            {
                cxt.addChangeRecord(clazz).addDelete(mo);
            }
            else
            {
                cxt.addDBChangeRecord(clazz).addDelete(mo);
            }
        }
        else
        {
            cxt.addDBChangeRecord(clazz).addDelete(mo);
        }
    }

    private void addKeyRef2MainMo(VmfMO mainMo, VmfMO mo, EOperationType operType,
        Context cxt)
    {
        // When either argument is null, no key reference is linked and the main MO's record is
        // left unchanged.
        if ((mainMo == null) || (cxt == null))
        {
            return;
        }
        mainMo.addKeyRefMo(mo);

        IMOChangeRecord<VmfMO> rcd = cxt.addChangeRecord((Class<VmfMO>)mainMo.getClass());
        switch (operType)
        {
            case DEPLOY:
                // On DEPLOY, a modify entry naming the child's class is added to the main MO,
                // unless the main MO is being created or already carries that modify. This keeps
                // the entry from being added twice.
                if (!rcd.isCreated(mainMo)
                    && !rcd.isModified(mainMo, mo.getClass().getName()))
                {
                    rcd.addModify(mainMo, Arrays.asList(mo.getClass().getName()));
                }
                break;
            case UNDEPLOY:
                // On UNDEPLOY, the same entry is skipped when the main MO is itself being deleted.
                if (!rcd.isDeleted(mainMo)
                    && !rcd.isModified(mainMo, mo.getClass().getName()))
                {
                    rcd.addModify(mainMo, Arrays.asList(mo.getClass().getName()));
                }
                break;
            default:
                break;
        }

    }

    /**
     * 将六段格式的MAC地址转换为三段格式,单个字符的段补0
     * 
     * @param str6Mac mac地址
     * @return String
     */
    public String formate6MacTo3Mac(String str6Mac)
    {
        String strArry[] = str6Mac.split("-");
        final StringBuffer strbuffer = new StringBuffer();
        // A dash is written after every odd index except the last, so groups join in pairs and
        // single-character groups gain a leading zero. For example, "0-e0-fc-12-34-56" becomes
        // "00e0-fc12-3456", with letter case kept.
        int n = strArry.length;
        for (int m = 0; m < n; m++)
        {
            if (1 == strArry[m].length())
            {
                strbuffer.append('0');
            }

            strbuffer.append(strArry[m]);

            if ((m != (n - 1)) && (0 != (m % 2)))
            {
                strbuffer.append('-');
            }
        }
        return strbuffer.toString();
    }

    /**
     * function :将3com交换机格式mac地址182A-EE6A-F5CD 转唯六位的MAC地址格式
     * 「182A-EE6A-F5CD」format to 「18-2A-EE-6A-F5-CD」
     * 
     * @param str3Mac 3Mac地址,没有位数不足的情况
     * @return String
     */
    public String format3MacTo6Mac(final String str3Mac)
    {
        // Null or empty input is returned unchanged.
        if ((null == str3Mac) || (str3Mac.isEmpty()))
        {
            return str3Mac;
        }
        String strArry[] = str3Mac.toUpperCase().split("-");
        final StringBuilder strbuffer = new StringBuilder();
        int k = strArry.length;
        for (int j = 0; j < k; j++)
        {
            // Each group must hold at least four characters, or substring throws. For example,
            // "00e0-fc12-3456" becomes "00-E0-FC-12-34-56", uppercased before the split.
            strbuffer.append(strArry[j].substring(0, 2));
            strbuffer.append('-');
            strbuffer.append(strArry[j].substring(2, 4));
            if (j != (k - 1))
            {
                strbuffer.append('-');
            }
        }
        return strbuffer.toString();
    }

    /**
     * 说明：接口状态变更时执行本下发操作
     * 
     * @param mo ArpAgent
     * @param newValue 表项
     * @param oldValue 表项
     * @throws VMFException VMFException
     */
    public void modifyArpAgentMo(ArpInterface mo, boolean newValue, boolean oldValue)
        throws VMFException
    {
        final Context cxt = new Context(false);
        IMOChangeRecord<ArpInterface> rcd = cxt.addChangeRecord(ArpInterface.class);
        // 数据库变更记录
        IMOChangeRecord<ArpInterface> dbRcd = cxt.addDBChangeRecord(ArpInterface.class);
        // The interProxyEnable change is always added through addChangeRecord, whether or not the
        // row exists in the database.
        rcd.addModify(mo, new PropertyChangeItem("interProxyEnable", newValue, oldValue));

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
        // The database record is a modify when the row exists and a create otherwise.
        if (!dao.exists(ArpInterface.class, Arrays.asList(mo)).isEmpty())
        {
            dbRcd.addModify(mo, new PropertyChangeItem(
                "interProxyEnable", newValue, oldValue));
        }
        else
        {
            dbRcd.addCreate(mo);
        }

        Map<FeatureName, Collection<Class<? extends VmfMO>>> features =
            new HashMap<FeatureName, Collection<Class<? extends VmfMO>>>();
        features.put(mo.getFeatureName(), Arrays.asList(ArpInterface.class));

        // The device merge runs before the database merge. If the device step throws, the database
        // merge is not reached.
        DeviceAccessorFactory.getDefaultNetconfDeployer(mo.getDevID(), cxt).merge(features);
        dao.merge(ArpInterface.class,true);
    }

    /**
     * 经(mediation)上报的ArpAgent只入库
     * @param mos ArpInterface
     * @throws VMFException VMFException
     */
    public void modifyArpAgentMoToDb(Collection<ArpInterface> mos)
        throws VMFException
    {
        if (CollectionUtils.isEmpty(mos))
        {
            return;
        }

        final Context cxt = new Context();
        IMOChangeRecord<ArpInterface> dbRcd = cxt.addDBChangeRecord(ArpInterface.class);
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(cxt);
        for (ArpInterface mo : mos)
        {
            // Each MO is checked one at a time. The stored row supplies the old values for the
            // change items.
            Collection<ArpInterface> dbRecodes = dao.exists(ArpInterface.class,
                Arrays.asList(mo));
            if (!dbRecodes.isEmpty())
            {
                ArpInterface existRecd = dbRecodes.iterator().next();
                // Only flags that are set on the incoming MO are recorded. If both are set, the
                // same MO gets two modify entries.
                if (null != mo.getInterProxyEnable())
                {
                    dbRcd.addModify(mo, new PropertyChangeItem(
                        "interProxyEnable", mo.getInterProxyEnable(), existRecd.getInterProxyEnable()));
                }

                if (null != mo.getRouteProxyEnable())
                {
                    dbRcd.addModify(mo, new PropertyChangeItem(
                        "routeProxyEnable", mo.getRouteProxyEnable(), existRecd.getRouteProxyEnable()));
                }

            }
            else
            {
                dbRcd.addCreate(mo);
            }
        }
        // One merge writes every queued create and modify together after the loop.
        dao.merge(ArpInterface.class,true);
    }

    /**
     * 创建MO时事务提交前将原有MO删除，（异常时解决残留问题）
     * @param mo MO
     * @param operType operType
     * @param <T> MO
     * @throws VMFException VMFException
     */
    public static <T extends VmfMO> void deleteBeforeCreate(T mo, EOperationType operType) throws VMFException
    {
        if (mo == null)
        {
            return;
        }
        if (EOperationType.CREATE
            .equals((operType)))
        {
            // The delete uses its own Context and is merged at once, apart from the caller's
            // transaction. Any stored copy is removed before the create proceeds.
            Context delContext = new Context(false);
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(delContext);
            IMOChangeRecord chr = delContext.addDBChangeRecord(mo.getClass());
            chr.addDelete(mo);
            dao.merge(mo.getClass(), true);
        }
    }

    /**
     * 检查设备是否支持Arp防护
     * @param iDevID 设备ID
     * @return 是否支持Arp防护
     */
    public static boolean checkDevSupportArpSecu(int iDevID)
    {
        try
        {
            // The service is looked up on every call. A VMFException is logged and treated as no
            // ARP support.
            ISyncFeatureInfoMgr syncFeatureInfoMgr = Activator.getService(
                ISyncFeatureInfoMgr.class);
            Set<FeatureName> supportFeatures = syncFeatureInfoMgr.getSupportFeatures(new AdapterInfo(iDevID));
            return supportFeatures.contains(FeatureName.ARP);
        }
        catch (VMFException  e)
        {
            logger.error("getSupportFeatures error, className=" + Utility.class
                + ", method=checkDevSupportArpSecu, iDevID=" + iDevID);
            return false;
        }
    }

    /**
     * 检查设备是否支持Arp防护
     * @param iDevIDs 设备ID集合
     * @return 是否支持Arp防护
     */
    public static Map<Integer, Boolean> batchCheckDevSupportArpSecu(Set<Integer> iDevIDs)
    {
        Map<Integer, Boolean> checkResults = new HashMap<>();

        if (iDevIDs == null || iDevIDs.isEmpty())
        {
            return checkResults;
        }

        // Each device is checked separately through checkDevSupportArpSecu. A null or empty set
        // gives an empty map.
        iDevIDs.forEach(devID -> checkResults.put(devID, checkDevSupportArpSecu(devID)));
        return checkResults;
    }

    /**
     * 只允许删除特定类型接口
     *
     * @param ifName 接口名称
     * @return 是否删除
     */
    public static boolean isSupportDelDev(String ifName)
    {
        if (ifName == null)
        {
            return false;
        }
        // Any name that contains a dot returns false before its type is looked up.
        if (ifName.contains("."))
        {
            return  false;
        }
        Integer iType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName);
        // These three type codes return true directly.
        if (AsnUtil.intValue(iType) == 65539
            || AsnUtil.intValue(iType) == 65634
            || AsnUtil.intValue(iType) == 65544)
        {
            return true;
        }

        // Otherwise true when the type is not in the logical-interface set, or when it is in the
        // set that getUndeleteableLogicIf returns.
        return  (!U2KInterfaceTypeMapping.getLogicalInterfaceType().contains(iType)
                || (U2KInterfaceTypeMapping.getUndeleteableLogicIf().contains(iType)));
    }
}
