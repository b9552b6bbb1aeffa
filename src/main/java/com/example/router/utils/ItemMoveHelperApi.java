package com.example.router.utils;

/**
 * Callback for reporting that an item moved from one position to another.
 */
public interface ItemMoveHelperApi {

    /**
     * 条目移动间的交换
     *
     * @param fromPosition 开始位置
     * @param toPosition   结束位置
     */
    void onItemMoved(int fromPosition, int toPosition);
}
