/*
 * Maps a model class to one shared convertor instance, registered once in the static block for
 * Interface and EthSubIf. getConvert looks up by exact class, so a subclass or any unregistered
 * class yields null.
 */
package com.huawei.vmf.adapter.ifm.common;

import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.common.convertor.EthSubIfConvert;
import com.huawei.vmf.adapter.ifm.common.convertor.InterfaceConvert;
import com.huawei.vmf.adapter.ifm.common.convertor.inf.IConvertor;

import java.util.HashMap;
import java.util.Map;

public class ConvertorFactory
{
	private static Map<Class,IConvertor> map = new HashMap<>(5);

	static
	{
		map.put(Interface.class,new InterfaceConvert());
		map.put(EthSubIf.class,new EthSubIfConvert());
	}

	public static IConvertor getConvert(Class clz)
	{
		return map.get(clz);
	}

}
