/*
 * One group of the tree, holding a string map for the group row and a list of child entries.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiveTreeNode {
    List<Object> children = new ArrayList<Object>();
    HashMap<String,String> values;
}
