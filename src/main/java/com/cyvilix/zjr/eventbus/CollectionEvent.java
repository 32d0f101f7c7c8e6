package com.cyvilix.zjr.eventbus;

/**
 * * 事件分发
 */

public class CollectionEvent extends BaseEvent {
    /**
     * 编辑
     */
    public static final int IS_EDIT = 5000001;
    /**
     * 初始化
     */
    public static final int IS_INIT = 5000002;
    /**
     * 全选
     */
    public static final int COLLECTION_All = 5000003;
    /**
     * 收藏
     */
    public static final int COLLECTION = 5000004;

}
