/*
 * Item model for one recommended topic: it keeps the icon URL, description and entity, and builds
 * a display name in which every case-insensitive match of the keyword is tinted with the brand
 * colour. Clicking the item asks the parent SelectTopicViewModel to toggle the topic by name and
 * id.
 */
package com.misaza.dna.trend.ui.viewmodel;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.trend.entity.GameTopicResponse;

import java.util.List;

public class SelectTopicRecomondItemViewModel extends ItemViewModel<SelectTopicViewModel> {

    public ObservableField<GameTopicResponse> entity = new ObservableField<>();

    public String iconUrl;

    List<GameTopicResponse> responseLists;

    public SpannableStringBuilder topicName;

    public String topicDesc;


    public SelectTopicRecomondItemViewModel(SelectTopicViewModel viewModel, GameTopicResponse entity,List<GameTopicResponse> responseLists,String keyWord) {
        super(viewModel);
        this.responseLists = responseLists;
        iconUrl = entity.getTopicIconUrl();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(entity.getTopicNameStr());
        if (ObjectUtils.isNotEmpty(keyWord)) {
            // Searches from loc in lowercased copies, so case is ignored. After each hit loc jumps
            // past the match, so hits never overlap, and the loop ends when indexOf returns -1.
            // Example: name "Abcabc" with keyword "BC" tints [1,3) and [4,6).
            int loc = 0;
            while (true){
                if(loc == -1){
                    break;
                }else if(keyWord.isEmpty()){
                   break;
                }else{
                    loc = entity.getTopicNameStr().toLowerCase().indexOf(keyWord.toLowerCase(), loc);
                    if(loc != -1){
                        spannableString.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(Utils.getContext().getResources(),
                                R.color.color_brand04, null)), loc, loc + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        loc = loc + keyWord.length();
                    }
                }
            }
        }
        topicName = spannableString;

        topicDesc = entity.getTopicDesc();
        this.entity.set(entity);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes getTopicName, not the getTopicNameStr shown in the list, together with the
            // topic id.
            viewModel.toggleTopic(entity.get().getTopicName(), entity.get().getTopicId());
        }
    });
}
