/*
 * Concrete binding for the topic item layout. It keeps the title text in step with the topic view
 * model and passes the model's onClearCommand to ViewAdapter.onClickCommand for the icon. State
 * lives in mDirtyFlags: bit 0x1 means the observed title field changed, 0x2 that a new topic was
 * set, and 0x4 that everything was invalidated. Setters and field callbacks only set bits and
 * request a rebind. executeBindings then snapshots the bits, reads the model and applies only the
 * view updates those bits call for.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.trend.ui.viewmodel.SelectTopicHorzionItemViewModel;

public class HorizisonTopicItemBindingImpl extends HorizisonTopicItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id topicleft fills slot 3, which the constructor hands over as topicImage.
    // Slots 0 to 2 are found by tag.
    sViewsWithIds.put(R.id.topicleft, 3);
  }


  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  public HorizisonTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
  }

  public HorizisonTopicItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A local field count of 1 reserves one observed-field slot, which the topic's title field
    // uses.
    super(bindingComponent, view, 1
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        );
    this.topicIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.topicTitle.setTag(null);
    setRootTag(view);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone is enough, because every mask in executeBindings includes it. A full pass
      // therefore redraws the background, the click command and the title.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the binding id of the topic variable
    if (31 == variableId) {
      setTopic((SelectTopicHorzionItemViewModel) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTopic(@Nullable SelectTopicHorzionItemViewModel Topic) {
    this.mTopic = Topic;
    synchronized(this) {
      // Or-ing keeps any bits already pending, such as 0x1 from a title change.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopicTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTopicTitle(ObservableField<String> TopicTitle, int fieldId) {
    // Only the catch-all property id marks the title dirty. Any other id leaves the flags
    // unchanged and reports no change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        SelectTopicHorzionItemViewModel topic = mTopic;

        String topicTopicTitleGet = null;
        BindingCommand topicIconClick = null;
        ObservableField<String> topicTitle = null;

        // Example: after setTopic alone the snapshot is 0x2. It passes the 0x7 and 0x6 checks, so
        // the command and the title are read again. It fails the 0x4 check, so the background is
        // left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (topic != null) {
                        // read topic.iconClick
                        topicIconClick = topic.onClearCommand;
                    }
                }

                if (topic != null) {
                    // read topic.topicTitle
                    topicTitle = topic.topicName;
                }
                // Registers slot 0 again on every pass so that title changes reach onFieldChange.
                // A null field drops any listener left over from the previous topic.
                updateRegistration(0, topicTitle);


                if (topicTitle != null) {
                    // read topic.topicTitle.get()
                    topicTopicTitleGet = topicTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topicIcon, topicIconClick, false,null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.rootLayout, ViewDataBinding.getColorFromResource(rootLayout, R.color.color_brand08), 12, ViewDataBinding.getColorFromResource(rootLayout, R.color.color_brand07), 1.0, 0,0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.topicTitle, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.topicTitle, topicTopicTitleGet);
        }
  }
}
