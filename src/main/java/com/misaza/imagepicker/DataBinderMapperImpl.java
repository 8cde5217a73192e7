/*
 * Data binding mapper for the image picker module. It turns a layout resource id plus the root
 * view's tag into the matching generated binding class, and turns a tag string back into its
 * layout id. It also maps binding variable ids to their names and lists the mappers of the modules
 * it depends on. The two static lookup classes and the SparseIntArray are filled once, in static
 * initializers, before any call can use them.
 */
package com.misaza.imagepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.imagepicker.databinding.ActivityImagePickerBindingImpl;
import com.misaza.imagepicker.databinding.ActivityVideoPreviewBindingImpl;
import com.misaza.imagepicker.databinding.ItemSelectDirBindingImpl;
import com.misaza.imagepicker.databinding.ItemSelectedImageBindingImpl;
import com.misaza.imagepicker.databinding.LayoutImageViewerBindingImpl;
import com.misaza.imagepicker.databinding.LayoutSelectDirBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_ACTIVITYIMAGEPICKER = 1;

  public static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 2;

  public static final int LAYOUT_ITEMSELECTDIR = 3;

  public static final int LAYOUT_ITEMSELECTEDIMAGE = 4;

  public static final int LAYOUT_LAYOUTIMAGEVIEWER = 5;

  public static final int LAYOUT_LAYOUTSELECTDIR = 6;

  /**
   * Maps each R.layout id to a local constant from 1 to 6, which the switch statements below
   * dispatch on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dir, LAYOUT_ITEMSELECTDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_image, LAYOUT_ITEMSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_viewer, LAYOUT_LAYOUTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_dir, LAYOUT_LAYOUTSELECTDIR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so any layout not in this module
    // fails the > 0 test and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout sets its root view's tag, and that tag picks the binding, so an
      // untagged view cannot be matched and fails right away.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPICKER: {
          // For example, a view from activity_image_picker gives constant 1, and its tag must
          // equal "layout/activity_image_picker_0" for an ActivityImagePickerBindingImpl to be
          // built. Any other tag throws rather than returning null.
          if ("layout/activity_image_picker_0".equals(tag)) {
            return new ActivityImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDIR: {
          if ("layout/item_select_dir_0".equals(tag)) {
            return new ItemSelectDirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_dir is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDIMAGE: {
          if ("layout/item_selected_image_0".equals(tag)) {
            return new ItemSelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEVIEWER: {
          if ("layout/layout_image_viewer_0".equals(tag)) {
            return new LayoutImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTDIR: {
          if ("layout/layout_select_dir_0".equals(tag)) {
            return new LayoutSelectDirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_dir is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root variant: a null or empty array gives null before any lookup, and only the first
    // view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which stands for "no layout".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_select_dir_0" gives R.layout.item_select_dir.
    Integer tmpVal =  InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id other than 0, 1 or 2
    // comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the libraries and modules whose layouts can appear alongside this module's
    // layouts, so lookups this mapper cannot answer can be handled by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.dna.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.dna.webeditor.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids 0, 1 and 2 map to "_all", "adapter" and "viewModel".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of getDataBinder's tag check: each expected root tag maps to its layout resource
     * id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_image_picker_0", R.layout.activity_image_picker);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/item_select_dir_0", R.layout.item_select_dir);
      sKeys.put("layout/item_selected_image_0", R.layout.item_selected_image);
      sKeys.put("layout/layout_image_viewer_0", R.layout.layout_image_viewer);
      sKeys.put("layout/layout_select_dir_0", R.layout.layout_select_dir);
    }
  }
}
