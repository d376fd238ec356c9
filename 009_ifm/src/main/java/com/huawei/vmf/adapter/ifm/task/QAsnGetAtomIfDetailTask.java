/*
 * For each interface name in a request, looks the interface up on the given device and returns its
 * name, FDN, first type-1 IP address and description. executeTask builds one detail and one result
 * per requested name, and getInterface fills the detail in place and reports success or failure. A
 * lookup fails when nothing matches, or when several interfaces match and none has exactly the
 * requested name. A failure is logged, recorded with the tracker and set as that name's result
 * without stopping the loop.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_ae_model.QAsnAtomIfDetail;
import com.huawei.network.qasn.m_q_ip_ae_model.QAsnErrInfoRetVal;
import com.huawei.network.qasn.m_q_ip_ae_oper.QAsnGetAtomIfDetailReq;
import com.huawei.network.qasn.m_q_ip_ae_oper.QAsnGetAtomIfDetailRsp;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.springframework.util.CollectionUtils;

/**
 * 实现AE批量获取接口详细信息功能。</br>
 */
public class QAsnGetAtomIfDetailTask  extends AbstractQTask<QAsnGetAtomIfDetailReq, QAsnGetAtomIfDetailRsp>
{
	/**
	 * 查询成功
	 */
	private static final int SUCCESS = 0;

	/**
	 * 查询失败
	 */
	private static final int FAILED = -1;
	
	private static final int EML_AE_ERROR_GET_IF_DETAIL_FAILED = 603990004;
	
	/**
	 * The DAO is built once in the constructor and is used for each name's like-match lookup.
	 */
	private final InterfaceDao dao;

	private final InterfaceFdnParser parser;

	/**
	 * 构造函数
	 */
	public QAsnGetAtomIfDetailTask() 
	{
		dao = (InterfaceDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class);
		parser = new InterfaceFdnParser();
	}


	/**
	 * Details and results are appended in pairs, so index i of ifDetailLst matches index i of
	 * oResult and the i-th requested name.
	 */
	@Override
	protected void executeTask(QAsnGetAtomIfDetailReq req, QAsnGetAtomIfDetailRsp rsp, Task notifyTob) 
	{
		rsp.iDevID = req.iDevID;
		int iDevID = req.iDevID.intValue();
		for (Object obj : req.ifNameLst) {
			String strIfName = AsnUtil.strValue((byte[]) obj);
			QAsnAtomIfDetail oAsn = new QAsnAtomIfDetail();
			// Default values, including empty description, FDN and IP, are set first so that a
			// failed lookup still returns a complete entry under the requested name.
			oAsn.strIfName = strIfName.getBytes();
			oAsn.strIfDesc = AsnUtil.getBytes("");
			oAsn.strIfFdn = AsnUtil.getBytes("");
			oAsn.strIfIP = AsnUtil.getBytes("");
			
			QAsnErrInfoRetVal asnResult = new QAsnErrInfoRetVal();
			asnResult.iResult = BigInteger.valueOf(SUCCESS);
			
			// A failure only replaces this name's result code. The loop goes on with the next
			// name.
			if (SUCCESS != getInterface(iDevID, strIfName, oAsn)) 
			{
				this.getLogger().error("failed to get interface devid={}, strIfName={}", iDevID, strIfName);
				asnResult.iResult = BigInteger.valueOf(EML_AE_ERROR_GET_IF_DETAIL_FAILED);
				TrackerWrapper.getInstance().addErrorInfo2ExtInfo(EML_AE_ERROR_GET_IF_DETAIL_FAILED,
						"failed to get interface.");
			}
			rsp.ifDetailLst.add(oAsn);
			rsp.oResult.add(asnResult);
		}
	}

	/**
	 * 查询接口。
	 *
	 * @param iDevID    设备id
	 * @param strIfName 接口名称
	 * @param oAsn      qasn接口对象
	 * @return -1：接口未找到或不唯一；0表示成功
	 */
	private int getInterface(int iDevID, String strIfName, QAsnAtomIfDetail oAsn) 
	{
		try {
			// This is a like-match on the name, so a partial name can match several interfaces;
			// those cases are rejected below unless one of them matches the name exactly.
			Collection<Interface> infs = dao.queryByLikeIfName(iDevID, strIfName, null, true);
			
			if (CollectionUtils.isEmpty(infs)) {
				this.getLogger().info("infs is empty. devId={}, likeIfName={}, ifTypes={}", iDevID, strIfName, null);
				return FAILED;
			} 
			else if (infs.size() > 1) {
				Interface exact = null;
				for (Interface inf : infs) {
					if (strIfName.equals(inf.getIfName())) {
						exact = inf;
						break;
					}
				}
				if (null == exact) {
					this.getLogger().info("infs confict. devId={}, likeIfName={}, ifTypes={}", iDevID,
									strIfName, null);
					return FAILED;
				}
				infs = Collections.singletonList(exact);
			}
			// After narrowing, infs holds exactly one interface, so this loop body runs once.
			for (Interface inf : infs) {
				oAsn.strIfName = AsnUtil.getBytes(inf.getIfName());
				oAsn.strIfFdn = AsnUtil.getBytes(InterfaceUtil.getInterfaceFdn(inf.getDevID(),
						inf.getVrID(), inf.getIfName()));
				Collection<Ipv4Address> ips = inf.getIpv4Addresss();
				if ( null != ips && !ips.isEmpty())
				{
					for ( Ipv4Address ip : ips )
					{
						// The first address whose type is 1 is used. If none has type 1, strIfIP
						// keeps its empty default, and a null type throws and ends up as FAILED.
						if ( ip.getAddrType().intValue() == 1 )
						{
							oAsn.strIfIP = AsnUtil.getBytes(ip.getIpAddr());
							break;
						}
					}
				}
				else
				{
					oAsn.strIfIP = new byte[0];
				}
				oAsn.strIfDesc = AsnUtil.getBytes(inf.getIfDescr());
			}
			return SUCCESS;
		} catch (Exception e) {
			// Any exception gives FAILED, and fields already written into oAsn before the
			// exception stay in the reply.
			this.getLogger().error("QAsnGetAtomIfDetailTask.query error.", e);
		}
		return FAILED;
	}
}
