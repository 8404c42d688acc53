/*
 * String codes that tell how a clicked item should be handled.
 */
package com.ck.basemodel.utils;

public interface DataInfoConstants {
    /**
     * 点击类型-启动下一页
     */
    String TYPE_INTENT = "2";
    /**
     * 点击类型-监听
     */
    String TYPE_ONCLICK = "1";

}
