/*
 * Parses the phyEntity elements of an XML file into a set of name and type pairs, caches that set
 * under a caller-supplied key, and returns it by key. The cache is one static map shared by every
 * instance, created on the first setEntityMap call. getEntities returns null both before any load
 * and for a key whose file was never loaded.
 */
package com.huawei.vmf.adapter.common.autoadapter;

import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.XmlParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 保存每个config对应的EntityInfo.xml并能动态获取
 */
public class EntityInfo {

    /**
     * 日志记录类
     */
    private static Logger logger = LoggerFactory.getLogger(EntityInfo.class);
    /**
     * Static, so it is shared across all EntityInfo instances; it is null until setEntityMap first
     * runs.
     */
    private static Map<String, HashSet<Entity>> entityMap = null;

    /**
     * entity中的类型定义信息
     */
    public class Entity {
        private String entName;
        private String entType;

        public String getEntName() {
            return entName;
        }
        public void setEntName(String entName) {
            this.entName = entName;
        }
        public String getEntType() {
            return entType;
        }
        public void setEntType(String entType) {
            this.entType = entType;
        }
    }

    /**
     * 配置文件中EntType定义
     */
    public static final class ENT_TYPE_ENUM {
        // 单板类型
        public static final String CARD = "card";
        // 子卡类型
        public static final String SUBCARD = "subcard";
    }

    /**
     * 获取entity信息
     * @param type 版本型号
     * @return HashSet<Entity>
     */
    public HashSet<Entity> getEntities(String type) {
        // Callers get null, not an empty set, when no load has happened yet.
        if (null == entityMap) {
            return null;
        }
        return entityMap.get(type);
    }

    /**
     * 设置entity信息
     * @param type   版本型号
     * @param filePath  文件绝对路径
     */
    @SuppressWarnings("unchecked")
    public void setEntityMap(String type, String filePath) {
        if (null == entityMap) {
            entityMap = new HashMap<String, HashSet<Entity>>();
        }
        //不重复加载
        if (entityMap.containsKey(type)) {

            // An existing key is kept even if filePath differs from the path loaded the first
            // time.
            return;
        }
        Document doc = XmlParser.parse(filePath);
        // When parsing yields no document, nothing is stored, so a later call for the same key
        // tries the file again.
        if (null == doc) {
            logger.info("EntiyIfo file is not exist. filePath=" + CommonUtil.getRelativePath(filePath));
            return;
        }
        Element root = doc.getRootElement();
        HashSet<Entity> entitySet = new HashSet<EntityInfo.Entity>();
        //获取所有的EntityName
        String xPath = "//entityInfo//phyEntitys//phyEntity";
        List<?> EntityNodes = root.selectNodes(xPath);
        for(Object object : EntityNodes){
            Entity ent = new Entity();
            Element entity = (Element) object;
            // Only the first entName descendant is used; without one, the name stays null.
            List<?> entNames = entity.selectNodes(".//entName");
            if (!CollectionUtils.isEmpty(entNames)) {
                ent.setEntName(((Element) entNames.iterator().next()).getText());
            }
            //获得entType
            List<?> entTypes = entity.selectNodes(".//entType");
            if (!CollectionUtils.isEmpty(entTypes)) {
                ent.setEntType(((Element) entTypes.iterator().next()).getText());
            }
            // Entity keeps Object identity equality, so entries with identical name and type are
            // each kept as separate members.
            entitySet.add(ent);
        }
        entityMap.put(type, entitySet);
    }
}
