/*
 * In-memory counterparts of the FrameworkDao finders: linear scans over a list of Framework rows.
 * The two list finders are built on findByParentIdAndIsAddmenuItem.
 */
package com.jalmetec.nci.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks modules up in the rows held by MyApplication.frameworks.
 */
public class ModuleRegistry {

    public static Framework findByModuleId(List<Framework> frameworks, String moduleId) {
        for (Framework f : frameworks) {
            // moduleId is the receiver of equals, so it must not be null; rows whose id is null
            // simply do not match.
            if (moduleId.equals(f.getModuleId())) {
                return f;
            }
        }
        return null;
    }

    public static List<Framework> findByParentId(List<Framework> frameworks, String parentId) {
        return findByParentIdAndIsAddmenuItem(frameworks, parentId, null);
    }

    public static List<Framework> findByIsAddMenuItem(List<Framework> frameworks, String isAddmenuItem) {
        return findByParentIdAndIsAddmenuItem(frameworks, null, isAddmenuItem);
    }

    /** A null argument matches every row. */
    public static List<Framework> findByParentIdAndIsAddmenuItem(List<Framework> frameworks, String parentId,
            String isAddmenuItem) {
        List<Framework> list = new ArrayList<Framework>();
        for (Framework f : frameworks) {
            // Example: parentId "0" with isAddmenuItem null keeps every bottom-bar tab whatever
            // its menu flag, and two nulls copy the whole list. Input order is kept.
            if ((parentId == null || parentId.equals(f.getParentId()))
                    && (isAddmenuItem == null || isAddmenuItem.equals(f.isAddmenuItem))) {
                list.add(f);
            }
        }
        return list;
    }
}
