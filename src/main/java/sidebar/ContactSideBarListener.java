/*
 * An interface that adds no methods to the side bar touch listener it extends.
 */
package sidebar;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

public interface ContactSideBarListener extends OnQuickSideBarTouchListener {
}
