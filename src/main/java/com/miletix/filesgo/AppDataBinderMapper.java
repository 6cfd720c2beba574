/*
 * Maps data-binding layout ids and tags to binding classes for a single layout,
 * preview_native_ad_layout, whose binding is PreviewNativeAdLayoutBinding.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local constant for the switch in
 * getDataBinder. LayoutIds answers the reverse lookup from tag to resource id, and BrIds gives the
 * names of the three bindable property ids. Lookups for any other layout yield null or 0.
 * collectDependencies points the framework at the base-adapters mapper for further layouts.
 */
package com.miletix.filesgo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import clean.PreviewNativeAdLayoutBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final int LAYOUT_PREVIEWNATIVEADLAYOUT = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_native_ad_layout, LAYOUT_PREVIEWNATIVEADLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 38438, new Class[]{androidx.databinding.DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    
    // Example: the preview layout's resource id maps to 1 and reaches the switch; any other id
    // maps to 0, skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant; a missing tag throws instead of giving a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PREVIEWNATIVEADLAYOUT: {
          // Accepts only the tag with suffix _0; any other tag for this layout throws with the
          // received value.
          if ("layout/preview_native_ad_layout_0".equals(tag)) {
            return new PreviewNativeAdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_native_ad_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 38439, new Class[]{androidx.databinding.DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the known layout only the first view's tag is checked for null; no binding is built from
    // a view array, so the result is null either way.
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
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 38440, new Class[]{String.class}, int.class);
    if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }
    
    if (tag == null) {
      return 0;
    }
    // Guards the unboxing: an unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = LayoutIds.idByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 38441, new Class[]{int.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    
    // SparseArray.get gives null for ids outside 0 to 2.
    return BrIds.nameById.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38442, new Class[0], List.class);
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    
    ArrayList<DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIds {
    static final SparseArray<String> nameById = new SparseArray<String>(3);
    static {
      // Id 0 is the name data binding uses for all properties at once.
      nameById.put(0, "_all");
      nameById.put(1, "controlIsGone");
      nameById.put(2, "isCloseAd");
    }
  }

  public static class LayoutIds {
    static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(1);
    static {
      idByTag.put("layout/preview_native_ad_layout_0", R.layout.preview_native_ad_layout);
    }
  }
}
