/*
 * Listener for pager scroll offsets, page selection, scroll-state changes, and changes to the
 * current and total page counts.
 */
package ui.pager;

import androidx.annotation.Px;

public interface OnPageChangeListener {
  void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

  void onPageSelected(int position);

  void onPageScrollStateChanged(int state);

  void onPagesChanged(int currentPages, int totalPages);
}
