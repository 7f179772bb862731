/*
 * Lets ZSideBar read each row's Indexable and the row count without knowing the adapter's concrete
 * type.
 */
package cn.valvario.pms.widget;

import cn.valvario.pms.entity.base.Indexable;

/**
 * 列表适配器给索引侧边栏的接口: 每项的索引
 */
public interface IndexAdapter {

    Indexable getIndexItem(int position);

    int getItemCount();
}
