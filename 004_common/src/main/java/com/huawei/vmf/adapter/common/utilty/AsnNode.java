/*
 * Stores each segment of added slash-separated paths tagged with its position, and matches
 * underscore-separated queries segment by segment against that set, returning itself or null.
 */
package com.huawei.vmf.adapter.common.utilty;

import java.util.HashSet;
import java.util.Set;

class AsnNode {
	private Set<String> asnPathSets = new HashSet<String>();
	
	void addXpath(String printAsnAttr){
		String[] asnAttrs = printAsnAttr.split("/");
		for(int index = 0; index < asnAttrs.length; index++){
			// For "a/b" this adds "0_a" and "1_b".
			String asnXpath = index+"_"+asnAttrs[index];
			asnPathSets.add(asnXpath);
		}
	}
	
	AsnNode getXpath(String asnXpath){
		String[] asnPaths = asnXpath.split("_");
		for(int index = 0; index < asnPaths.length; index++){
			String xpath = index+"_"+asnPaths[index];
			if(!asnPathSets.contains(xpath)){
				return null;
			}
		}
		
		return this;
	}
}
