/*
 * Maps this module's layout resources to their data-binding classes for the Android data binding
 * library. A static table turns each R.layout id into a local code from 1 to 28. getDataBinder
 * switches on that code, checks the root view's tag against the expected string, and constructs
 * the matching binding implementation. InnerLayoutIdLookup maps the other way, from tag string
 * back to layout id, for getLayoutId, and InnerBrLookup gives names for binding variable ids for
 * convertBrIdToString. collectDependencies supplies the mappers of other modules, so layouts not
 * listed here can still be resolved through them.
 */
package com.misaza.librarycommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.databinding.ActivityImageCropBindingImpl;
import com.misaza.librarycommon.databinding.ApplyConfirmItemBindingImpl;
import com.misaza.librarycommon.databinding.CommentImgLayoutInfoBindingImpl;
import com.misaza.librarycommon.databinding.CommonEmptyPageBindingImpl;
import com.misaza.librarycommon.databinding.CommonInputBottomBindingImpl;
import com.misaza.librarycommon.databinding.DialogAdminAdjustScoreBindingImpl;
import com.misaza.librarycommon.databinding.DialogAdminDeleteBindingImpl;
import com.misaza.librarycommon.databinding.DialogAdminMovePostBindingImpl;
import com.misaza.librarycommon.databinding.DialogAdminRefreshTimePostBindingImpl;
import com.misaza.librarycommon.databinding.DialogBlackBottomManagerBindingImpl;
import com.misaza.librarycommon.databinding.DialogBuyShopBindingImpl;
import com.misaza.librarycommon.databinding.DialogCancleBottomManagerBindingImpl;
import com.misaza.librarycommon.databinding.DialogCheckVersionBindingImpl;
import com.misaza.librarycommon.databinding.DialogReportBindingImpl;
import com.misaza.librarycommon.databinding.EmojiItemBigBindingImpl;
import com.misaza.librarycommon.databinding.EmojiItemSmallBindingImpl;
import com.misaza.librarycommon.databinding.ErrorDialogBindingImpl;
import com.misaza.librarycommon.databinding.FragmentEmojiSoftKeyboardBindingImpl;
import com.misaza.librarycommon.databinding.ItemLinkComponentBindingImpl;
import com.misaza.librarycommon.databinding.LayoutCommonImagePreviewBindingImpl;
import com.misaza.librarycommon.databinding.LayoutEmojiSoftKeyboardBindingImpl;
import com.misaza.librarycommon.databinding.LayoutTabBindingImpl;
import com.misaza.librarycommon.databinding.MultipleStatusViewBindingImpl;
import com.misaza.librarycommon.databinding.MuteBottomManagerBindingImpl;
import com.misaza.librarycommon.databinding.SavePicLayoutBindingImpl;
import com.misaza.librarycommon.databinding.ShopExchangeDialogBindingImpl;
import com.misaza.librarycommon.databinding.SingleLineDialogBindingImpl;
import com.misaza.librarycommon.databinding.SpecialTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper that the data binding runtime asks for bindings of
 * this module's layouts. Every method returns null or 0 for input it does not recognise, so
 * another mapper can handle that input. The only exceptions are thrown when a layout id is known
 * but its view's tag is missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. A code of 0 therefore means the layout is not one of this module's. Each code must stay
   * unique and match exactly one case label in getDataBinder.
   */
  public static final int LAYOUT_ACTIVITYIMAGECROP = 1;

  public static final int LAYOUT_APPLYCONFIRMITEM = 2;

  public static final int LAYOUT_COMMENTIMGLAYOUTINFO = 3;

  public static final int LAYOUT_COMMONEMPTYPAGE = 4;

  public static final int LAYOUT_COMMONINPUTBOTTOM = 5;

  public static final int LAYOUT_DIALOGADMINADJUSTSCORE = 6;

  public static final int LAYOUT_DIALOGADMINDELETE = 7;

  public static final int LAYOUT_DIALOGADMINMOVEPOST = 8;

  public static final int LAYOUT_DIALOGADMINREFRESHTIMEPOST = 9;

  public static final int LAYOUT_DIALOGBLACKBOTTOMMANAGER = 10;

  public static final int LAYOUT_DIALOGBUYSHOP = 11;

  public static final int LAYOUT_DIALOGCANCLEBOTTOMMANAGER = 12;

  public static final int LAYOUT_DIALOGCHECKVERSION = 13;

  public static final int LAYOUT_DIALOGREPORT = 14;

  public static final int LAYOUT_EMOJIITEMBIG = 15;

  public static final int LAYOUT_EMOJIITEMSMALL = 16;

  public static final int LAYOUT_ERRORDIALOG = 17;

  public static final int LAYOUT_FRAGMENTEMOJISOFTKEYBOARD = 18;

  public static final int LAYOUT_ITEMLINKCOMPONENT = 19;

  public static final int LAYOUT_LAYOUTCOMMONIMAGEPREVIEW = 20;

  public static final int LAYOUT_LAYOUTEMOJISOFTKEYBOARD = 21;

  public static final int LAYOUT_LAYOUTTAB = 22;

  public static final int LAYOUT_MULTIPLESTATUSVIEW = 23;

  public static final int LAYOUT_MUTEBOTTOMMANAGER = 24;

  public static final int LAYOUT_SAVEPICLAYOUT = 25;

  public static final int LAYOUT_SHOPEXCHANGEDIALOG = 26;

  public static final int LAYOUT_SINGLELINEDIALOG = 27;

  /**
   * Highest local code. It equals the number of layouts, 28, which is also the initial capacity
   * given to both lookup tables.
   */
  public static final int LAYOUT_SPECIALTAB = 28;

  /**
   * Translates R.layout resource ids, whose values come from the R class, into the dense local
   * codes above so that getDataBinder can switch on small constants. It is filled once by the
   * static block below, when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each entry pairs one layout resource with its local code. A layout added here needs a
    // matching case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it will resolve
    // inconsistently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_confirm_item, LAYOUT_APPLYCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_img_layout_info, LAYOUT_COMMENTIMGLAYOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_page, LAYOUT_COMMONEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_input_bottom, LAYOUT_COMMONINPUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_adjust_score, LAYOUT_DIALOGADMINADJUSTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_delete, LAYOUT_DIALOGADMINDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_move_post, LAYOUT_DIALOGADMINMOVEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_refresh_time_post, LAYOUT_DIALOGADMINREFRESHTIMEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_black_bottom_manager, LAYOUT_DIALOGBLACKBOTTOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_shop, LAYOUT_DIALOGBUYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancle_bottom_manager, LAYOUT_DIALOGCANCLEBOTTOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_version, LAYOUT_DIALOGCHECKVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_item_big, LAYOUT_EMOJIITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_item_small, LAYOUT_EMOJIITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog, LAYOUT_ERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_soft_keyboard, LAYOUT_FRAGMENTEMOJISOFTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_component, LAYOUT_ITEMLINKCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_image_preview, LAYOUT_LAYOUTCOMMONIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_soft_keyboard, LAYOUT_LAYOUTEMOJISOFTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab, LAYOUT_LAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_status_view, LAYOUT_MULTIPLESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mute_bottom_manager, LAYOUT_MUTEBOTTOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_pic_layout, LAYOUT_SAVEPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_exchange_dialog, LAYOUT_SHOPEXCHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_line_dialog, LAYOUT_SINGLELINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_tab, LAYOUT_SPECIALTAB);
  }

  /**
   * Returns mappers from the base adapters library, other project modules, and the binding
   * collection adapter libraries. The data binding library can then consult them for layout ids
   * this mapper answers with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for eight, and seven mappers are added below. A new instance of each
    // mapper is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.dna.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.dna.webeditor.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single inflated root view to its binding object. The layout id is turned into a
   * local code; for a known code the view's tag is compared with the one tag string expected for
   * that layout. For example, R.layout.dialog_report gives code 14, the case accepts only the tag
   * "layout/dialog_report_0", and it returns a new DialogReportBindingImpl built from the
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, SparseIntArray.get yields 0, so the check below fails and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes are 1 to 28, so any positive value has a case in the switch, and each case either
    // returns or throws.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong to this module. A view from
      // another module is never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this is treated as a hard
      // failure rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag using the string literal's equals. A non-string tag such as an
      // Integer never matches and leads to the IllegalArgumentException, not a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGECROP: {
          // Every expected tag has the form "layout/" plus the layout name plus "_0". The same
          // strings appear as keys in InnerLayoutIdLookup, so the two must be changed together.
          if ("layout/activity_image_crop_0".equals(tag)) {
            return new ActivityImageCropBindingImpl(component, view);
          }
          // Reached when the view has a tag but it names some other layout, or another variant of
          // this one. The message includes the received tag to show which layout the view really
          // came from.
          throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYCONFIRMITEM: {
          if ("layout/apply_confirm_item_0".equals(tag)) {
            return new ApplyConfirmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_confirm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTIMGLAYOUTINFO: {
          if ("layout/comment_img_layout_info_0".equals(tag)) {
            return new CommentImgLayoutInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_img_layout_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTYPAGE: {
          if ("layout/common_empty_page_0".equals(tag)) {
            return new CommonEmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINPUTBOTTOM: {
          if ("layout/common_input_bottom_0".equals(tag)) {
            return new CommonInputBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_input_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINADJUSTSCORE: {
          if ("layout/dialog_admin_adjust_score_0".equals(tag)) {
            return new DialogAdminAdjustScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_adjust_score is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINDELETE: {
          if ("layout/dialog_admin_delete_0".equals(tag)) {
            return new DialogAdminDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINMOVEPOST: {
          if ("layout/dialog_admin_move_post_0".equals(tag)) {
            return new DialogAdminMovePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_move_post is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINREFRESHTIMEPOST: {
          if ("layout/dialog_admin_refresh_time_post_0".equals(tag)) {
            return new DialogAdminRefreshTimePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_refresh_time_post is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLACKBOTTOMMANAGER: {
          if ("layout/dialog_black_bottom_manager_0".equals(tag)) {
            return new DialogBlackBottomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_black_bottom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYSHOP: {
          if ("layout/dialog_buy_shop_0".equals(tag)) {
            return new DialogBuyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCLEBOTTOMMANAGER: {
          if ("layout/dialog_cancle_bottom_manager_0".equals(tag)) {
            return new DialogCancleBottomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancle_bottom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKVERSION: {
          if ("layout/dialog_check_version_0".equals(tag)) {
            return new DialogCheckVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJIITEMBIG: {
          if ("layout/emoji_item_big_0".equals(tag)) {
            return new EmojiItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_item_big is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJIITEMSMALL: {
          if ("layout/emoji_item_small_0".equals(tag)) {
            return new EmojiItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOG: {
          if ("layout/error_dialog_0".equals(tag)) {
            return new ErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJISOFTKEYBOARD: {
          if ("layout/fragment_emoji_soft_keyboard_0".equals(tag)) {
            return new FragmentEmojiSoftKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_soft_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKCOMPONENT: {
          if ("layout/item_link_component_0".equals(tag)) {
            return new ItemLinkComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONIMAGEPREVIEW: {
          if ("layout/layout_common_image_preview_0".equals(tag)) {
            return new LayoutCommonImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMOJISOFTKEYBOARD: {
          if ("layout/layout_emoji_soft_keyboard_0".equals(tag)) {
            return new LayoutEmojiSoftKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emoji_soft_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAB: {
          if ("layout/layout_tab_0".equals(tag)) {
            return new LayoutTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESTATUSVIEW: {
          if ("layout/multiple_status_view_0".equals(tag)) {
            return new MultipleStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MUTEBOTTOMMANAGER: {
          if ("layout/mute_bottom_manager_0".equals(tag)) {
            return new MuteBottomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mute_bottom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEPICLAYOUT: {
          if ("layout/save_pic_layout_0".equals(tag)) {
            return new SavePicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_pic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPEXCHANGEDIALOG: {
          if ("layout/shop_exchange_dialog_0".equals(tag)) {
            return new ShopExchangeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_exchange_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELINEDIALOG: {
          if ("layout/single_line_dialog_0".equals(tag)) {
            return new SingleLineDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_line_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALTAB: {
          if ("layout/special_tab_0".equals(tag)) {
            return new SpecialTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's. Null tells the caller to try
    // another mapper.
    return null;
  }

  /**
   * Returns the R.layout id for a root view tag, or 0 when the tag is null or unknown. For
   * example, "layout/error_dialog_0" returns R.layout.error_dialog, while "layout/error_dialog_1"
   * or "error_dialog" returns 0 because only exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup so that a view without a tag simply reports 0.
    if (tag == null) {
      return 0;
    }
    // The Integer is boxed, so the null check on the next line separates "not found" from a real
    // id. Without it, unboxing would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for bindings whose root consists of several views. It takes its tag from the first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guard keeps views[0] from being
    // indexed on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same code table as the single-view overload, so an unknown layout id gives 0 and
    // skips to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check still runs for known layouts, so a missing tag on the first view throws even
      // though no binding can be chosen.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For any known layout id with a tagged first view, control
      // falls through to the final return null.
      switch(localizedLayoutId) {
      }
    }
    // Null is returned for unknown layouts, for empty input, and for every known layout that
    // reaches the empty switch.
    return null;
  }

  /**
   * Turns a binding variable id into its name. The answer is null for any id with no entry; for
   * example, 1 gives "adapter" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and this method passes that null on
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the binding variable ids that this mapper knows. Because it is a nested
   * class, its table is built the first time convertBrIdToString reads it, not when the outer
   * class loads.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the three entries put in below, so the table does not need to grow while it is
     * filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", a name that stands for every variable rather than a single one. Ids 1
      // and 2 are the names of real variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root view tag string instead of the
   * resource id. It is built the first time getLayoutId uses it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Uses a HashMap because its keys are strings, and a SparseArray holds only int keys. It has
     * one entry for each of the 28 layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every key must match, character for character, the tag that getDataBinder expects for the
      // same layout. Otherwise a tag resolved here would be rejected with an
      // IllegalArgumentException there.
      sKeys.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
      sKeys.put("layout/apply_confirm_item_0", R.layout.apply_confirm_item);
      sKeys.put("layout/comment_img_layout_info_0", R.layout.comment_img_layout_info);
      sKeys.put("layout/common_empty_page_0", R.layout.common_empty_page);
      sKeys.put("layout/common_input_bottom_0", R.layout.common_input_bottom);
      sKeys.put("layout/dialog_admin_adjust_score_0", R.layout.dialog_admin_adjust_score);
      sKeys.put("layout/dialog_admin_delete_0", R.layout.dialog_admin_delete);
      sKeys.put("layout/dialog_admin_move_post_0", R.layout.dialog_admin_move_post);
      sKeys.put("layout/dialog_admin_refresh_time_post_0", R.layout.dialog_admin_refresh_time_post);
      sKeys.put("layout/dialog_black_bottom_manager_0", R.layout.dialog_black_bottom_manager);
      sKeys.put("layout/dialog_buy_shop_0", R.layout.dialog_buy_shop);
      sKeys.put("layout/dialog_cancle_bottom_manager_0", R.layout.dialog_cancle_bottom_manager);
      sKeys.put("layout/dialog_check_version_0", R.layout.dialog_check_version);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/emoji_item_big_0", R.layout.emoji_item_big);
      sKeys.put("layout/emoji_item_small_0", R.layout.emoji_item_small);
      sKeys.put("layout/error_dialog_0", R.layout.error_dialog);
      sKeys.put("layout/fragment_emoji_soft_keyboard_0", R.layout.fragment_emoji_soft_keyboard);
      sKeys.put("layout/item_link_component_0", R.layout.item_link_component);
      sKeys.put("layout/layout_common_image_preview_0", R.layout.layout_common_image_preview);
      sKeys.put("layout/layout_emoji_soft_keyboard_0", R.layout.layout_emoji_soft_keyboard);
      sKeys.put("layout/layout_tab_0", R.layout.layout_tab);
      sKeys.put("layout/multiple_status_view_0", R.layout.multiple_status_view);
      sKeys.put("layout/mute_bottom_manager_0", R.layout.mute_bottom_manager);
      sKeys.put("layout/save_pic_layout_0", R.layout.save_pic_layout);
      sKeys.put("layout/shop_exchange_dialog_0", R.layout.shop_exchange_dialog);
      sKeys.put("layout/single_line_dialog_0", R.layout.single_line_dialog);
      sKeys.put("layout/special_tab_0", R.layout.special_tab);
    }
  }
}
