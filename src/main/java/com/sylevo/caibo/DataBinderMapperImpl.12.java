package com.sylevo.caibo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids must stay positive and unique, since 0 means "not mapped". For example, 501 gives
   * (501 - 1) / 50 = 10, which goes to createBinding501To550.
   */
  private static final int LAYOUT_WORLDCUPITEMVIDEO = 501;

  private static final int LAYOUT_WORLDCUPNEWSITEMADVERTISING = 502;

  private static final int LAYOUT_WORLDCUPNEWSITEMADVERTISINGCHUANSHJ = 503;

  private static final int LAYOUT_WORLDCUPNEWSITEMVIDEO = 504;

  private static final int LAYOUT_WORLDCUPNEWSMATCHLIVEING = 505;

  private static final int LAYOUT_WORLDCUPNEWSPICONE = 506;

  private static final int LAYOUT_WORLDCUPNEWSPICTHREE = 507;

  /**
   * The capacity matches the highest internal id, 507.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(507);

  /**
   * Maps generated R.layout ids to the internal ids above. Each layout needs exactly one entry, or
   * getDataBinder cannot resolve it.
   */
  private static void putWorldcupLayoutIds() {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worldcup_item_video, LAYOUT_WORLDCUPITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worldcup_news_item_advertising, LAYOUT_WORLDCUPNEWSITEMADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worldcup_news_item_advertising_chuanshj, LAYOUT_WORLDCUPNEWSITEMADVERTISINGCHUANSHJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worldcup_news_item_video, LAYOUT_WORLDCUPNEWSITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worldcup_news_match_liveing, LAYOUT_WORLDCUPNEWSMATCHLIVEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worldcup_news_pic_one, LAYOUT_WORLDCUPNEWSPICONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worldcup_news_pic_three, LAYOUT_WORLDCUPNEWSPICTHREE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new com.valrovo.corelib.DataBinderMapperImpl());
    result.add(new com.valrovo.expert.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout this module does not map yields
    // 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created by helpers, each covering a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          return createBinding501To550(bindingComponent, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // This overload only checks that the first view of a mapped layout has a tag. It returns null
    // in every case.
    if(view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Filled by the static block below when this nested class is first used.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(507);

    static {
      putLayoutKeys();
      putMoreLayoutKeys();
    }
  }
}
