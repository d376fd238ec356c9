/*
 * Reports changes to interfaces' admin and operational status through the parent notifier.
 * getChangeRecords picks the Interface records whose ifAdminStatus or ifOperStatus changed. It
 * returns null instead when an IInterfaceUtilExtPoint service is registered and
 * InterfaceUtil.isV8PTN() is false. Before they are returned, the changed records are replaced in
 * place by the matching rows read from the database by devID and ifName. getResultAsn exposes the
 * report's portStatusList.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_interface_op.QAsnPortStatusChgRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortOAMStatusTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;

import net.commustru.fstru.FStruct;

//端口状态变化上报
public class QAsnPortStatusChgRptNotify extends AbstractQAsnRptNotify {

    public QAsnPortStatusChgRptNotify() {
        super(Interface.class, new QAsnPortStatusChgRpt(), new QAsnPortOAMStatusTranslator(), InterfaceType.BOTH,
                65669, false);
    }

    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) {
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        // 如果找不到任何扩展点的适配，或者找到的是PTN的适配，继续执行代码
        if (null != interfaceUtilExtPoint && !InterfaceUtil.isV8PTN()) {
            logger.info("getChangeRecords end.");
            return null;
        }

        // 属性改变
        Collection<VmfMO> interfaces = context.getChangeRecord(getClazz()).getPropertyChangedMO(
                new String[]{"ifAdminStatus", "ifOperStatus"});

        // Changes the collection in place, so the caller receives the database copies rather than
        // the change-record objects.
        processForOperaStatus(interfaces);

        return interfaces;
    }

    @Override
    protected FStruct getResultAsn() {
        // The cast assumes rptAsn holds the QAsnPortStatusChgRpt that the constructor supplied.
        return ((QAsnPortStatusChgRpt) rptAsn).portStatusList;
    }

    /**
     * If the query fails or returns null, the collection keeps the original change-record objects
     * unchanged.
     */
    private void processForOperaStatus(Collection<VmfMO> interfaces) {
        if (null == interfaces || interfaces.isEmpty()) {
            return;
        }

        //记录变化之前的状态，和目前数据库的状态不一致


        Collection<Interface> interfaceLst = new ArrayList<Interface>(interfaces.size());
        // The DAO query needs Interface instances as key holders, so each VmfMO is cast.
        for (VmfMO oInterface : interfaces) {
            interfaceLst.add((Interface) oInterface);
        }

        Collection<Interface> interfacesFromDB = null;
        // 从数据库取数据
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {
            // 按devID和ifName查询
            interfacesFromDB = dao.queryByFields(Interface.class, new String[]{"devID", "ifName"}, interfaceLst,
                    false);
        } catch (VMFException e) {
            logger.error("query interface By Fields error. ", e);
        }


        if (null == interfacesFromDB) {
            return;
        }

        // 用数据库中的接口替换变更记录中的接口
        interfaces.clear();
        for (Interface oDBInterface : interfacesFromDB) {
            interfaces.add(oDBInterface);

        }


    }

}
