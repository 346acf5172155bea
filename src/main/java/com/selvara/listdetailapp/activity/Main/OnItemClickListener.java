/*
 * Reports a tapped row's adapter position so the caller can look up its item.
 */
package com.selvara.listdetailapp.activity.Main;

public interface OnItemClickListener {
    void onItemClick(int position);
}
