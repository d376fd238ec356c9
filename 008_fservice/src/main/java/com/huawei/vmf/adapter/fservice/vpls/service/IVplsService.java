package com.huawei.vmf.adapter.fservice.vpls.service;

import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsPw;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsi;
import com.huawei.network.qasn.m_q_ip_vpls_model.QAsnVplsVsiBasic;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * VPLS 查询类的数据接口，可提供VPLS实例/PW的数据读取。
 */
public interface IVplsService {
	/**
	 * 查询VPLS/HVPLS实例
	 * 
	 * @param vsis
	 *            查询参数 VPLS实例列表
	 * @param errorRet
	 *            查询过程中遇到异常的VMF对象返回
	 * @return 查询成功的MO列表
	 */
	Collection<VplsInstance> queryVsis(Collection<VplsInstance> vsis,
			Map<VmfMO, ErrorInfo> errorRet);

	/**
	 * 查询VPLS PW列表
	 * 
	 * @param fds
	 *            FDN列表
	 * @param onlyPrimary
	 *            是否只查询主PW
	 * @return 查询到PW主键列表
	 * @throws VMFException
	 *             查询异常
	 */
	Collection<VplsLdpPw> queryVplsPws(Collection<String> fds,
			boolean onlyPrimary) throws VMFException;

	/**
	 * 查询VSI 与PW的绑定关系
	 *
	 * @param ifIdList
	 *            IFI列表
	 * @return 查询到PW主键列表下的VSI列表
	 * @throws VMFException
	 *             查询异常
	 */
	Map<String, VplsInstance> queryVsiByIfFdn(Collection<String> ifIdList)
			throws VMFException;


	/**
	 * 查询VPLS主PW简要部署状态。
	 * 
	 * @param pwFDNset
	 *            PW的主键列表
	 * @return 主PW的簡要部署状态集合
	 * @throws VMFException
	 *             查询异常
	 */

	Map<String, VplsLdpPw> queryVplsPwDeployStatusByPwFdn(
			Collection<String> pwFDNset) throws VMFException;

	/**
	 * 切换VC类型，由网络面值转化为画布值
	 * 
	 * @param vcType
	 *            VC类型
	 * @return 数据转换后的VC类型
	 */
	public int convertVctype(Integer vcType);

	/**
	 * 批量查询VPLS实例配置。
	 * 
	 * <p>
	 * 按指定列表查询VPLS实例配置
	 * </p>
	 * 
	 * @param vsis
	 *            查询参数 VPLS实例列表
	 * @return 结果集合，主键一致
	 * @throws VMFException
	 *             查询异常
	 */
	Collection<VplsInstance> queryByFields(Collection<VplsInstance> vsis)
			throws VMFException;

	/**
	 * 判断指定名称的隧道是否已经作为VPLS PW的隧道
	 * 
	 * 
	 * @param name
	 *            隧道名称
	 * @return true已经作为VPLS PW的隧道，false 未作为VPLS PW的隧道
	 */
	boolean isVplsPw(String name);

	/**
	 * 批量加载VPLS实例上的配置的PW的隧道信息（参数已查询的PW）
	 * 
	 * @param vsiFdns
	 *            VPLS实例FDN列表
	 * @param vplsLdpPwMap
	 *            vplsLdpPwMap
	 * @return 加载隧道信息后的VPLS实例集合
	 * @throws VMFException
	 *             加载异常
	 */
	Collection<VplsInstance> loadVsiPwTunnel(Collection<String> vsiFdns,
			Map<String, VplsLdpPw> vplsLdpPwMap) throws VMFException;

	<T extends VmfMO> void addVsiPwTunnel(Collection<VplsInstance> vsis,
			Map<String, VplsLdpPw> vplsLdpPwMap, Class<T> tunnelClass,
			List<T> tunnels);

	/**
	 * Reads qsap into vsi. parent is typed as Object, so the caller and the implementation must
	 * agree on its real type, and a mismatch only shows up at run time.
	 */
	void decodeQAsnSAP(QAsnSAP qsap, VplsInstance vsi, Object parent)
			throws VMFException;

	/**
	 * Counterpart of decodeQAsnSAP. It writes from vsi into qRoot, which the caller supplies, so
	 * the result is left in that object rather than returned.
	 */
	void encodeQAsnSAP(VplsInstance vsi, QAsnSAPList qRoot, Object parent)
			throws VMFException;

	/**
	 * Reads qVsis into vsi. The Object parent contract is the same as for decodeQAsnSAP.
	 */
	void decodeQAsnVplsVsi(QAsnVplsVsi qVsis, VplsInstance vsi, Object parent)
			throws VMFException;

	/**
	 * Writes vsi into the caller-supplied vsiQAsn and returns nothing. The caller must create
	 * vsiQAsn beforehand.
	 */
	void encodeQAsnVplsVsi(VplsInstance vsi, QAsnVplsVsi vsiQAsn,
			Object parent) throws VMFException;

	/**
	 * Decodes the basic VSI structure into vsi. The untyped parent argument follows the same
	 * contract as the other decode methods.
	 */
	void decodeQAsnVplsVsiBasic(QAsnVplsVsiBasic qVsi, VplsInstance vsi,
			Object parent) throws VMFException;

	/**
	 * Encodes vsi into the caller-supplied vsiQAsn of the basic type. It is the pair of
	 * decodeQAsnVplsVsiBasic.
	 */
	void encodeQAsnVplsVsiBasic(VplsInstance vsi, QAsnVplsVsiBasic vsiQAsn,
			Object parent) throws VMFException;

	/**
	 * Reads qPw into vplsPw, which is filled in place. Any failure is reported as VMFException.
	 */
	void decodeQAsnVplsPw(QAsnVplsPw qPw, VplsLdpPw vplsPw, Object parent)
			throws VMFException;

	/**
	 * Writes vplsPw into the caller-supplied pwQAsn. It is the pair of decodeQAsnVplsPw.
	 */
	void encodeQAsnVplsPw(VplsLdpPw vplsPw, QAsnVplsPw pwQAsn, Object parent)
			throws VMFException;

	/**
	 * 批量加载VPLS实例上的配置的PW的隧道信息
	 * 
	 * @param vsiFdns
	 *            VPLS实例FDN列表
	 * @param vplsLdpPwMap
	 *            vplsLdpPwMap
	 * @param container
	 *            uplink容器
	 * @return 加载隧道信息后的VPLS实例集合
	 * @throws VMFException
	 *             加载异常
	 */
	Collection<VplsInstance> loadVsiPwTunnel(Collection<String> vsiFdns,
			Map<String, VplsLdpPw> vplsLdpPwMap, Object container)
			throws VMFException;

	/**
	 * 按所配置的隧道的FDN,查询隧道
	 * 
	 * @param tunnelFDN
	 *            隧道FDN
	 * @return 使用隧道的mofdn(pwFdn, vsiFdn)
	 */
	Map<StaticTunnel, Collection<VmfMO>> getVpnByTunnelKey(
			Collection<StaticTunnel> tunnelFDN);

	/**
	 * 按所配置的隧道的FDN,查询隧道
	 * 
	 * @param tunnelFDN
	 *            隧道FDN
	 * @param onlySumamry
	 *            只获取摘要内容
	 * @return 使用隧道的mofdn(pwFdn, vsiFdn)
	 */
	public Map<RsvpTeTunnel, Collection<VmfMO>> getVpnByRsvpTeTunnelKey(
			Collection<RsvpTeTunnel> tunnelFDN, Boolean onlySumamry);

	/**
	 * 按所配置的隧道的FDN,查询隧道
	 * 
	 * @param tunnelFDN
	 *            隧道FDN
	 * @param onlySumamry
	 *            只获取摘要内容
	 * @return 使用隧道的mofdn(pwFdn, vsiFdn)
	 */
	public Map<SrTeTunnel, Collection<VmfMO>> getVpnBySrTeTunnelKey(
			Collection<SrTeTunnel> tunnelFDN, Boolean onlySumamry);

	/**
	 * 以VSI为索引加载E-Tree所需的VSI详细配置
	 * 
	 * @param vsis
	 *            VPLS实例列表
	 * @throws VMFException
	 *             加载异常
	 */
	void loadVsiDetailsForEtree(Collection<VplsInstance> vsis)
			throws VMFException;

	/**
	 * tsdb变化数据同步：同步IFM实例
	 * 
	 * @param changedData
	 *            tsdb变化数据集合
	 */
	public void syncIfmState(final Object changedData);

	/**
	 * tsdb变化数据同步：同步PW实例
	 * 
	 * @param changedData
	 *            tsdb变化数据集合
	 */
	public void syncPwState(final Object changedData);

	/**
	 * tsdb变化数据同步：同步VSI实例
	 * 
	 * @param changedData
	 *            tsdb变化数据集合
	 */
	public void syncVsiState(final Object changedData);

	/**
	 * 查询接口下配置的VPLS
	 * 
	 * @param ifs
	 *            接口键列表
	 * @return 接口下面配置的vpls
	 * @throws VMFException
	 *             异常
	 */
	Map<Interface, QAsnInterfaceSrvInfo> queryVplsByInterfaces(
			Collection<Interface> ifs) throws VMFException;

	/**
	 * 根据PW FDN查询PW所属隧道的隧道名称和隧道类型
	 * 
	 * @param pwFdnList
	 *            Pw的FDN列表
	 * @return PwFdn与VplsLdpPw映射关系Map
	 * @throws VMFException
	 *             查询异常
	 */
	Map<String, VplsLdpPw> queryVplsLdpPwByFdn(Collection<String> pwFdnList)
			throws VMFException;

	/**
	 * 根据PW FDN查询PW绑定的MPLS OAM信息
	 * 
	 * @param pwFdnList
	 *            Pw的FDN列表
	 * @return PwFdn与绑定信息的映射关系Map
	 * @throws VMFException
	 *             查询异常
	 */
	Map<String, Integer> getPwBindMplsOamInfo(Collection<String> pwFdnList)
			throws VMFException;
}
