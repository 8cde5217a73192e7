/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * resource id is turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * switches on that number, checks the root view's tag string and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a binding variable id into its name through InnerBrLookup. The
 * three tables are filled in static initializers and must stay consistent with each other and with
 * the tag literals in the switch, while collectDependencies lists the mappers of other modules and
 * libraries.
 */
package com.misaza.libraryim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.databinding.ActivityChatBindingImpl;
import com.misaza.libraryim.databinding.ActivityHeroHelpBindingImpl;
import com.misaza.libraryim.databinding.ActivityNoticeDetailBindingImpl;
import com.misaza.libraryim.databinding.ActivityReceivedLikeBindingImpl;
import com.misaza.libraryim.databinding.ActivityRepliesReceivedBindingImpl;
import com.misaza.libraryim.databinding.DialogImBottomManagerBindingImpl;
import com.misaza.libraryim.databinding.FollowDialogBindingImpl;
import com.misaza.libraryim.databinding.FragmentInformationBindingImpl;
import com.misaza.libraryim.databinding.ItemChatLeftImageBindingImpl;
import com.misaza.libraryim.databinding.ItemChatLeftTextBindingImpl;
import com.misaza.libraryim.databinding.ItemChatListBindingImpl;
import com.misaza.libraryim.databinding.ItemChatRightImageBindingImpl;
import com.misaza.libraryim.databinding.ItemChatRightTextBindingImpl;
import com.misaza.libraryim.databinding.ItemHeroHelpBindingImpl;
import com.misaza.libraryim.databinding.ItemLikeReceivedBindingImpl;
import com.misaza.libraryim.databinding.ItemMessageListBindingImpl;
import com.misaza.libraryim.databinding.ItemRepliesReceivedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Misses answer null or 0 instead of throwing: getDataBinder returns null for an unlisted layout,
 * getLayoutId returns 0 for an unknown tag, and convertBrIdToString returns null for an unknown
 * id. Exceptions come from a listed layout whose view has a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 17 with no gaps, and 0 is left unused. SparseIntArray.get
   * returns 0 for an absent key, so getDataBinder can read 0 as a layout that is not in this
   * table.
   */
  public static final int LAYOUT_ACTIVITYCHAT = 1;

  public static final int LAYOUT_ACTIVITYHEROHELP = 2;

  public static final int LAYOUT_ACTIVITYNOTICEDETAIL = 3;

  public static final int LAYOUT_ACTIVITYRECEIVEDLIKE = 4;

  public static final int LAYOUT_ACTIVITYREPLIESRECEIVED = 5;

  public static final int LAYOUT_DIALOGIMBOTTOMMANAGER = 6;

  public static final int LAYOUT_FOLLOWDIALOG = 7;

  public static final int LAYOUT_FRAGMENTINFORMATION = 8;

  public static final int LAYOUT_ITEMCHATLEFTIMAGE = 9;

  public static final int LAYOUT_ITEMCHATLEFTTEXT = 10;

  public static final int LAYOUT_ITEMCHATLIST = 11;

  public static final int LAYOUT_ITEMCHATRIGHTIMAGE = 12;

  public static final int LAYOUT_ITEMCHATRIGHTTEXT = 13;

  public static final int LAYOUT_ITEMHEROHELP = 14;

  public static final int LAYOUT_ITEMLIKERECEIVED = 15;

  public static final int LAYOUT_ITEMMESSAGELIST = 16;

  /**
   * This is the highest number. A new layout would take 18 and needs an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ITEMREPLIESRECEIVED = 17;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 17 equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one layout resource with its local number. A resource left out here makes
    // getDataBinder return null for it, even though the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hero_help, LAYOUT_ACTIVITYHEROHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_received_like, LAYOUT_ACTIVITYRECEIVEDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replies_received, LAYOUT_ACTIVITYREPLIESRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_im_bottom_manager, LAYOUT_DIALOGIMBOTTOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_dialog, LAYOUT_FOLLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left_image, LAYOUT_ITEMCHATLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left_text, LAYOUT_ITEMCHATLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right_image, LAYOUT_ITEMCHATRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right_text, LAYOUT_ITEMCHATRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hero_help, LAYOUT_ITEMHEROHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_received, LAYOUT_ITEMLIKERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replies_received, LAYOUT_ITEMREPLIESRECEIVED);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each entry is a new mapper instance from another module or library, so the data binding
    // library can consult them for layouts and variable ids that the tables in this class do not
    // hold.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.dna.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.dna.webeditor.DataBinderMapperImpl());
    result.add(new com.misaza.imagepicker.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from elsewhere is absent from the table, so get yields 0 and the method falls
    // through to return null. For example, R.layout.item_chat_list yields 11.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts listed here, and it is expected to be a string such as
      // layout/item_chat_list_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag ends the call with a RuntimeException, not with the null that unknown layouts
        // get.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag, the layout's name with suffix _0. Any other value, for example
      // layout/item_chat_list_1, throws an IllegalArgumentException naming the layout and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the throw without a cast error.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEROHELP: {
          if ("layout/activity_hero_help_0".equals(tag)) {
            return new ActivityHeroHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hero_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEDLIKE: {
          if ("layout/activity_received_like_0".equals(tag)) {
            return new ActivityReceivedLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_received_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLIESRECEIVED: {
          if ("layout/activity_replies_received_0".equals(tag)) {
            return new ActivityRepliesReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replies_received is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMBOTTOMMANAGER: {
          if ("layout/dialog_im_bottom_manager_0".equals(tag)) {
            return new DialogImBottomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_im_bottom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWDIALOG: {
          if ("layout/follow_dialog_0".equals(tag)) {
            return new FollowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLEFTIMAGE: {
          if ("layout/item_chat_left_image_0".equals(tag)) {
            return new ItemChatLeftImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLEFTTEXT: {
          if ("layout/item_chat_left_text_0".equals(tag)) {
            return new ItemChatLeftTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIST: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new ItemChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRIGHTIMAGE: {
          if ("layout/item_chat_right_image_0".equals(tag)) {
            return new ItemChatRightImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRIGHTTEXT: {
          if ("layout/item_chat_right_text_0".equals(tag)) {
            return new ItemChatRightTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEROHELP: {
          if ("layout/item_hero_help_0".equals(tag)) {
            return new ItemHeroHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hero_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKERECEIVED: {
          if ("layout/item_like_received_0".equals(tag)) {
            return new ItemLikeReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        // The switch has no default branch, so a local number with no case would leave the switch
        // after the tag check and return null.
        case  LAYOUT_ITEMREPLIESRECEIVED: {
          if ("layout/item_replies_received_0".equals(tag)) {
            return new ItemRepliesReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replies_received is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null. Every path that does not throw
      // ends at the return of null below, for listed layouts as well.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, layout/follow_dialog_0 gives R.layout.follow_dialog, while
    // layout/follow_dialog_1 finds nothing, so tmpVal is null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 10. For example, 6 gives isShowTime and 11
    // gives null, and nothing here throws.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 10 to their names, and the capacity of 11 matches the entry
     * count. After _all, the names follow case-sensitive alphabetical order, which puts headUrl
     * before headerClick.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 holds the name _all, and convertBrIdToString(0) returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "chatMessageItem");
      sKeys.put(3, "currentView");
      sKeys.put(4, "headUrl");
      sKeys.put(5, "headerClick");
      sKeys.put(6, "isShowTime");
      sKeys.put(7, "itemClick");
      sKeys.put(8, "messageListItem");
      sKeys.put(9, "reSendClick");
      sKeys.put(10, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to a layout resource id, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. The keys must match the literals that getDataBinder compares
     * against, or getLayoutId and getDataBinder will disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // The qualified com.misaza.libraryim.R is this package's R, the same class
      // INTERNAL_LAYOUT_ID_LOOKUP uses unqualified, so both tables see the same resource ids.
      sKeys.put("layout/activity_chat_0", com.misaza.libraryim.R.layout.activity_chat);
      sKeys.put("layout/activity_hero_help_0", com.misaza.libraryim.R.layout.activity_hero_help);
      sKeys.put("layout/activity_notice_detail_0", com.misaza.libraryim.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_received_like_0", com.misaza.libraryim.R.layout.activity_received_like);
      sKeys.put("layout/activity_replies_received_0", com.misaza.libraryim.R.layout.activity_replies_received);
      sKeys.put("layout/dialog_im_bottom_manager_0", com.misaza.libraryim.R.layout.dialog_im_bottom_manager);
      sKeys.put("layout/follow_dialog_0", com.misaza.libraryim.R.layout.follow_dialog);
      sKeys.put("layout/fragment_information_0", com.misaza.libraryim.R.layout.fragment_information);
      sKeys.put("layout/item_chat_left_image_0", com.misaza.libraryim.R.layout.item_chat_left_image);
      sKeys.put("layout/item_chat_left_text_0", com.misaza.libraryim.R.layout.item_chat_left_text);
      sKeys.put("layout/item_chat_list_0", com.misaza.libraryim.R.layout.item_chat_list);
      sKeys.put("layout/item_chat_right_image_0", com.misaza.libraryim.R.layout.item_chat_right_image);
      sKeys.put("layout/item_chat_right_text_0", com.misaza.libraryim.R.layout.item_chat_right_text);
      sKeys.put("layout/item_hero_help_0", com.misaza.libraryim.R.layout.item_hero_help);
      sKeys.put("layout/item_like_received_0", com.misaza.libraryim.R.layout.item_like_received);
      sKeys.put("layout/item_message_list_0", com.misaza.libraryim.R.layout.item_message_list);
      // This is the seventeenth entry, matching the HashMap capacity and the number of local
      // layout constants.
      sKeys.put("layout/item_replies_received_0", com.misaza.libraryim.R.layout.item_replies_received);
    }
  }
}
