/*
 * Registers the DHCP adapter's model classes, extension point, error handling rules, tasks and
 * change listener when the bundle starts. start() registers the DHCP model classes, plus the ND
 * interface table on non-v8ptn apps, as top MO classes of their feature. It then sets
 * rollback-on-error options for MOs tied to Interface, registers three task classes with the
 * dispatcher for the running process, and subscribes an L3VPN change listener. The Spring context
 * is kept in a static field set by setApplicationContext, and getService reads beans from it.
 * stop() does nothing, so none of these registrations is removed.
 */
package com.huawei.vmf.adapter.dhcp;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.dhcp.notify.DhcpForL3VPNChangeListener;
import com.huawei.vmf.adapter.dhcp.service.DhcpExtPoint;
import com.huawei.vmf.adapter.dhcp.task.DhcpNBITask;
import com.huawei.vmf.adapter.dhcp.task.DhcpSnpTask;
import com.huawei.vmf.adapter.dhcp.task.DhcpTask;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IIfmAssociateFunctionExtPoint;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.model.MOAdditionalInfoMgr;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpInterface;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpIntfOpt82Formate;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpOpt82Intf;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelaySourceOptAddr;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayVpnCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpGlobal;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EErrorOption;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.nd.model.NdIfTable;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.common.DefaultConstants;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

/**
 * nemgr-adapter-dhcp启动类
 *
 */
public class Activator extends AbstractBundleActivator {
    private static final Logger LOGGER = LoggerFactory.getLogger(Activator.class);
    /**
     * Static so the static getService can reach it; null until setApplicationContext runs, and
     * each later call replaces it.
     */
    private static ApplicationContext applicationContext;

    public Activator() {
        super(null, null);
    }

    @Override
    public void start(BundleContext context) throws Exception {

        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpRelayIfCfg.class);
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpRelayVpnCfg.class);

        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpOpt82Intf.class);

        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpIntfOpt82Formate.class);

        // Under ND rather than DHCP, and skipped on nemgr_v8ptn; registryKeyRefMoConfigErrorOption
        // still sets a MODIFY option for NdIfTable on every app.
        if (!isV8Ptn()) {
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.ND, NdIfTable.class);
        }

        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpInterface.class);
        //注册ifm扩展点
        ExtendPointServiceMgr.getInstance().registerExtendIfmFunction(IIfmAssociateFunctionExtPoint.class,
                new DhcpExtPoint());

        //注册snp
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpSnpInterface.class);

        // 注册接口关联MO的ErrorOption
        registryKeyRefMoConfigErrorOption();
        MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpSnpGlobal.class);

        // 注册接口关联MO的ErrorOption
        registryKeyRefMoConfigErrorOption();
        // Reads the appName JVM system property, while isV8Ptn reads
        // DefaultConstants.getAppName(), so the two app checks draw on different sources.
        if ("nemgr_vmf".equals(System.getProperty("appName"))) {
            LOGGER.info("System.getProperty : {} , addFeatureTopMoClass : DhcpSnpIfStaticBindTbl.class",
                    System.getProperty("appName"));
            MOAdditionalInfoMgr.getInstance().addFeatureTopMoClass(FeatureName.DHCP, DhcpSnpIfStaticBindTbl.class);
        }

        // Runs after all MO classes above are registered, before the L3VPN listener is added.
        registryTask();

        //注册属性变化时的L3VPN监听者
        MOChangePublisher.getInstance().registry(new DhcpForL3VPNChangeListener());
    }

    /**
     * Left empty: the classes, tasks, extension point and listener added in start stay registered
     * after the bundle stops.
     */
    @Override
    public void stop(BundleContext context) throws Exception {

    }

    /**
     * Writes the shared static field, so a later call from any instance replaces the context
     * getService uses.
     */
    public void setApplicationContext(ApplicationContext context)
            throws BeansException {
        applicationContext = context;
    }

    /**
     * The dispatcher is looked up for the current runtime process, so the three task classes are
     * bound to this process's dispatcher.
     */
    private void registryTask() {
        TaskDispatcherMgr taskDispatcherMgr = TaskDispatcherMgr
                .getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
        taskDispatcherMgr.registerTask(DhcpTask.class);
        taskDispatcherMgr.registerTask(DhcpSnpTask.class);
        taskDispatcherMgr.registerTask(DhcpNBITask.class);
    }

    /**
     * Sets ROLLBACK_ON_ERROR, keyed to Interface, for DEPLOY, UNDEPLOY and MODIFY on each of the
     * four relay and option-82 classes. NdIfTable and DhcpSnpInterface get MODIFY only, making
     * fourteen entries in all.
     */
    private void registryKeyRefMoConfigErrorOption() {
        Interface.addKeyRefMoConfigErrorOption(DhcpRelayIfCfg.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpOpt82Intf.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpIntfOpt82Formate.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpRelaySourceOptAddr.class, EOperationType.DEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);

        Interface.addKeyRefMoConfigErrorOption(DhcpRelayIfCfg.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpOpt82Intf.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpIntfOpt82Formate.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpRelaySourceOptAddr.class, EOperationType.UNDEPLOY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);

        Interface.addKeyRefMoConfigErrorOption(DhcpRelayIfCfg.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpOpt82Intf.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpIntfOpt82Formate.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);
        Interface.addKeyRefMoConfigErrorOption(DhcpRelaySourceOptAddr.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);

        Interface.addKeyRefMoConfigErrorOption(NdIfTable.class, EOperationType.MODIFY, EErrorOption.ROLLBACK_ON_ERROR,
                Interface.class);

        Interface.addKeyRefMoConfigErrorOption(DhcpSnpInterface.class, EOperationType.MODIFY,
                EErrorOption.ROLLBACK_ON_ERROR, Interface.class);
    }

    /**
     * Throws ServiceNotAvailableException when no context has been set or getBean returns null. If
     * Spring finds no bean of the type, getBean throws its own BeansException instead.
     */
    public static <T> T getService(Class<T> serviceClass) throws ServiceNotAvailableException {
        if (null == applicationContext) {
            throw new ServiceNotAvailableException(serviceClass);
        }

        T service = applicationContext.getBean(serviceClass);
        if (null == service)
            throw new ServiceNotAvailableException(serviceClass);
        else
            return service;
    }

    /**
     * 是否是nemgr_v8ptn应用
     *
     * @return true if the application is nemgr_v8ptn
     */
    public boolean isV8Ptn() {
        // The literal comes first, so a null app name gives false instead of throwing.
        return "nemgr_v8ptn".equals(DefaultConstants.getAppName());
    }
}
