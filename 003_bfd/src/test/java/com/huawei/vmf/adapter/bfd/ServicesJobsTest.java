/*
 * Runs BFD jobs that use other features' services inside the program the launcher starts, against
 * one launched device. Each test sends a request through the shared task dispatcher by command
 * code. One test seeds a VPWS instance with its AC, PW and BFD session, then asks for the sessions
 * of the instance's resource ID. The other creates a PW-bound session and reads it back through
 * the DAO. The launcher and dispatcher are set up once before all tests, and the launcher and
 * device are stopped after them.
 */
package com.huawei.vmf.adapter.bfd;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.launchWithDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindService;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVllPw;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfoList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnGetBfdByResReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnGetBfdByResRsp;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnCreateBfdReq;
import com.huawei.vmf.adapter.bfd.task.CommandCode;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.L2vpnAc;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;

/**
 * The BFD jobs that reach the services of the other features, run in the program the launcher starts.
 */
class ServicesJobsTest
{
    /**
     * Device ID used both to launch the device and as the device of every model object and FDN the
     * tests build, so requests and stored data refer to the same device.
     */
    private static final int DEV = 131;

    private static Launcher launcher;

    /**
     * Shared by both tests to hand a request to the job registered for a command code and get its
     * response object back.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        launcher = launchWithDevice(DEV);
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        launcher.stop();
        stopDevice();
    }

    /**
     * Sets device DEV and VR 0 on a model object and returns the same object, so a constructor
     * call can be wrapped: onDev(new VpwsInstance()) yields an instance on device 131, VR 0.
     */
    private static <T extends VmfMO> T onDev(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    @Test
    void bfdOfAPwIsFoundByItsVpwsInstance() throws Exception
    {
        VpwsInstance vll = onDev(new VpwsInstance());
        vll.setInstanceName("vll3");
        vll.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
        L2vpnAc ac = onDev(new L2vpnAc());
        ac.setInstanceName("vll3");
        ac.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
        ac.setInterfaceName("GigabitEthernet0/0/3.1");
        VpwsPw pw = onDev(new VpwsPw());
        pw.setInstanceName("vll3");
        pw.setInstanceType(VpwsInstance.INSTANCE_TYPE_ENUM.VPWS_LDP);
        pw.setPwRole(1);
        pw.setPwType(5);
        pw.setPwId(3L);
        // The session is bound to a VLL PW, and its outgoing interface repeats the AC's interface
        // name.
        BfdCfgSession session = onDev(new BfdCfgSession());
        session.setSessName("pwbfd");
        session.setLinkType(BfdCfgSession.LINK_TYPE_ENUM.VLL_PW);
        session.setCreateType(BfdCfgSession.CREATE_TYPE_ENUM.SESS_STATIC);
        session.setOutIfName("GigabitEthernet0/0/3.1");
        session.setPwSecondary(false);
        session.setLocalDiscr(30L);
        // The four objects are stored before the request; the AC list is set on the instance
        // afterwards, just before its resource ID is built from it.
        store(vll, ac, pw, session);
        vll.setL2vpnAcs(Arrays.asList(ac));
        QAsnGetBfdByResReq req = new QAsnGetBfdByResReq();
        req.lstResID.add(new VpwsInstanceFdnParser().getUniResID(vll));

        // The lookup goes out under command code 11545870, and the result comes back as a plain
        // object that is cast to the response type.
        QAsnGetBfdByResRsp rsp = (QAsnGetBfdByResRsp) dispatcher.dispatch(11545870, req);

        // A return code of 0 and exactly one BFD entry are expected for the one seeded session.
        assertEquals(0, rsp.oResult.retCode);
        assertEquals(1, rsp.lstBfdInfoEx.size());
    }

    @Test
    void slavePwRoleOfANewVllPwSessionIsStored() throws Exception
    {
        QAsnBfdInfo info = new QAsnBfdInfo();
        info.neID = DEV;
        info.strName = StringUtil.globalByte("pwslave");
        info.bfdFdn.neID = DEV;
        // The FDN is built from the same device and session name as strName, so both identify the
        // one session.
        info.bfdFdn.strFDN = new BfdKeyParser(DEV, "pwslave").serialize().getBytes();
        info.strDescription = StringUtil.globalByte("pw session");
        info.isProcessPst = false;
        info.poBfdBindService = new QAsnBfdBindService();
        // The bind-service type and the PW role are raw codes; the test expects PW role 2 to end
        // up as pwSecondary = true on the stored session.
        info.poBfdBindService.iBindServiceType = 3;
        info.poBfdBindService.poBfdBindVllPw = new QAsnBfdBindVllPw();
        info.poBfdBindService.poBfdBindVllPw.poPwRole = 2;
        QAsnCreateBfdReq req = new QAsnCreateBfdReq();
        req.lstBfdDetailInfo = new QAsnBfdInfoList();
        req.lstBfdDetailInfo.add(info);

        // The response is ignored; the outcome is checked only through what the job stored.
        dispatcher.dispatch(CommandCode.QCMD_CREATEBFD, req);

        BfdCfgSession key = onDev(new BfdCfgSession());
        key.setSessName("pwslave");
        // Looks the session up by device, VR 0 and name; if nothing was stored, next() throws and
        // the test fails.
        assertEquals(Boolean.TRUE, DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(BfdCfgSession.class,
            Arrays.asList(key), false).iterator().next().getPwSecondary());
    }
}
