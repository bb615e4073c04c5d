/*
 * Maps this module's layout resources to their data binding classes and back. getDataBinder turns
 * an R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view carries the matching "layout/<name>_0" tag, and builds the binding for that layout.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup. Unknown
 * layout ids give null, unknown tags give 0, and collectDependencies lists the base adapters
 * mapper alongside this one.
 */
package com.valrovo.corelib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrovo.corelib.databinding.IncludeMatchPlanOrderEmptyBindingImpl;
import com.valrovo.corelib.databinding.IncludeMatchPlanOrderSingleBindingImpl;
import com.valrovo.corelib.databinding.ItemExpertGroupFansBindingImpl;
import com.valrovo.corelib.databinding.ItemExpertGroupUniqueBindingImpl;
import com.valrovo.corelib.databinding.ItemPlanSubBindingImpl;
import com.valrovo.corelib.databinding.ToastTvBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_INCLUDEMATCHPLANORDEREMPTY = 1;

  private static final int LAYOUT_INCLUDEMATCHPLANORDERSINGLE = 2;

  private static final int LAYOUT_ITEMEXPERTGROUPFANS = 3;

  private static final int LAYOUT_ITEMEXPERTGROUPUNIQUE = 4;

  private static final int LAYOUT_ITEMPLANSUB = 5;

  private static final int LAYOUT_TOASTTV = 6;

  /**
   * Capacity 6 matches the six layouts registered below; a new layout needs an entry here, a case
   * in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_match_plan_order_empty, LAYOUT_INCLUDEMATCHPLANORDEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_match_plan_order_single, LAYOUT_INCLUDEMATCHPLANORDERSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expert_group_fans, LAYOUT_ITEMEXPERTGROUPFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expert_group_unique, LAYOUT_ITEMEXPERTGROUPUNIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_sub, LAYOUT_ITEMPLANSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_tv, LAYOUT_TOASTTV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this mapper yields 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag selects the binding, so a view with no tag fails at once instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEMATCHPLANORDEREMPTY: {
          // Only the exact tag with suffix _0 is accepted; any other tag for a known layout throws
          // rather than falling through to null.
          if ("layout/include_match_plan_order_empty_0".equals(tag)) {
            return new IncludeMatchPlanOrderEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_match_plan_order_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMATCHPLANORDERSINGLE: {
          if ("layout/include_match_plan_order_single_0".equals(tag)) {
            return new IncludeMatchPlanOrderSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_match_plan_order_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERTGROUPFANS: {
          if ("layout/item_expert_group_fans_0".equals(tag)) {
            return new ItemExpertGroupFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expert_group_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPERTGROUPUNIQUE: {
          if ("layout/item_expert_group_unique_0".equals(tag)) {
            return new ItemExpertGroupUniqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expert_group_unique is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANSUB: {
          if ("layout/item_plan_sub_0".equals(tag)) {
            return new ItemPlanSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTTV: {
          if ("layout/toast_tv_0".equals(tag)) {
            return new ToastTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_tv is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This variant takes several root views for one binding; a null or empty array has nothing to
    // inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no case here builds a multi-view
    // binding, so every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag maps to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is registered, so any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list is built on each call, holding only the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The nested class fills the map when it is first used, not when the mapper loads; its keys are
   * exactly the tags getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/include_match_plan_order_empty_0", R.layout.include_match_plan_order_empty);
      sKeys.put("layout/include_match_plan_order_single_0", R.layout.include_match_plan_order_single);
      sKeys.put("layout/item_expert_group_fans_0", R.layout.item_expert_group_fans);
      sKeys.put("layout/item_expert_group_unique_0", R.layout.item_expert_group_unique);
      sKeys.put("layout/item_plan_sub_0", R.layout.item_plan_sub);
      sKeys.put("layout/toast_tv_0", R.layout.toast_tv);
    }
  }
}
