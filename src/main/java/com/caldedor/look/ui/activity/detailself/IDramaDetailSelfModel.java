/*
 * Contract for reporting a watched episode by user id, drama id and episode number, with the
 * result delivered to the listener.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.network.OnLoadDataListener;

public interface IDramaDetailSelfModel {
    void addUserView(String uid, long drama_id, int drama_index, OnLoadDataListener<BaseBean> onLoadDataListener);
}
