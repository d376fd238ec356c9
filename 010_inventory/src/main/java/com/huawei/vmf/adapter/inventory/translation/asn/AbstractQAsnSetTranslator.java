/*
 * Base for set translators over an FStruct type: it holds a translation context for subclasses,
 * and its needDecode hook returns true whatever flag is passed.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;

import net.commustru.fstru.FStruct;

public abstract class AbstractQAsnSetTranslator<T extends FStruct>  implements IQAsnSetTranslator<T> {

	protected IAsnTranslationContext context;
	protected boolean needDecode(boolean isUsingVmfValue){
		return true;
	}
}
