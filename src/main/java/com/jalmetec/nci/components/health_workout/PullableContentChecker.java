package com.jalmetec.nci.components.health_workout;

/**
 * 这里定义的是一个可下拉刷新的View，里边的逻辑都是真实的ListView/GridView/ScrollView等是否可以下拉或者上拉的逻辑
 */
public interface PullableContentChecker {
    /**
     * 判断是否可以下拉，如果不需要下拉功能可以直接return false
     */
    public boolean canPullDown();

    /**
     * 判断是否可以上拉，如果不需要上拉功能可以直接return false
     */
    public boolean canPullUp();

}
