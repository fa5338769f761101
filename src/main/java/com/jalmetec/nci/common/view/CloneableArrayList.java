/*
 * ArrayList whose public clone returns a shallow copy from super.clone, or null after printing the
 * stack trace if that call throws.
 */
package com.jalmetec.nci.common.view;

import java.util.ArrayList;

/** 
 * 可克隆的ArrayList
 */
public class CloneableArrayList<E> extends ArrayList<E> implements Cloneable {

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

}
