/*
 * Item model for one topic in the topic search results. It keeps the topic entity in an observable
 * field and exposes binding commands built on it. These open the topic's discussion area, load the
 * topic icon with Glide, and render the topic name with search highlights, turning each em span
 * into coloured text.
 */
package com.misaza.dna.home.ui.searchviewmodel;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.TopicListEntity;
import com.misaza.dna.home.ui.activity.HomeDiscusAreaActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchTopicItemViewModel extends MultiItemViewModel<SearchTopicViewModel> {
    public ObservableField<String> topicDesc = new ObservableField<>();
    public ObservableField<TopicListEntity> entity = new ObservableField<TopicListEntity>();

    public SearchTopicItemViewModel(@NonNull SearchTopicViewModel viewModel, TopicListEntity response) {
        super(viewModel);
        // topicDesc is a snapshot taken here, while the click, icon and name commands read entity
        // each time they run.
        this.entity.set(response);
        topicDesc.set(response.getTopicDesc());
    }

    /**
     * 点击话题，进入讨论区页面
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("topicId", entity.get().getTopicId());
            viewModel.startActivity(HomeDiscusAreaActivity.class, bundle);
        }
    });

    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView httpAvatarLy) {
            // The placeholder shows until the icon loads. Glide is bound to the application
            // context, so the request follows the application lifecycle rather than this view's.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.image_default_three);
            Glide.with(Utils.getContext()).load(entity.get().getTopicIconUrl()).apply(options).into(httpAvatarLy);
        }
    });

    public BindingCommand<TextView> topicName = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView userName) {
            String name = entity.get().getTopicName();
            // Trace: "ab<em>cd</em>" becomes "ab<font color=#E1B454>cd</font>", so fromHtml shows
            // "abcd" with "cd" coloured. The tags contain no regex metacharacters, so both
            // patterns match literally.
            Pattern emStartPattern = Pattern.compile("<em>");
            Matcher emStartMatcher = emStartPattern.matcher(name);
            String modifiedString = emStartMatcher.replaceAll("<font color=#E1B454>");

            Pattern emEndPattern = Pattern.compile("</em>");
            Matcher emEndMatcher = emEndPattern.matcher(modifiedString);

            // The closing tag written is "</font>", and Html.fromHtml ends the colour span on it.
            modifiedString = emEndMatcher.replaceAll("</font>");
            // Any other markup in the name is also interpreted, since the whole string is parsed
            // as HTML.
            userName.setText(Html.fromHtml(modifiedString));
        }
    });

}
