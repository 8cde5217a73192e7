/*
 * Item model for one topic in the horizontal list: it holds the name and id given by the parent,
 * and its clear command passes them to the parent SelectTopicViewModel's toggleTopic.
 */
package com.misaza.dna.trend.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.trend.entity.GameTopicResponse;

public class SelectTopicHorzionItemViewModel extends ItemViewModel<SelectTopicViewModel> {

    public ObservableField<String> topicName = new ObservableField<>("");
    public GameTopicResponse entity;

    public int topicId;

    public SelectTopicHorzionItemViewModel(SelectTopicViewModel viewModel,String name,int id) {
        super(viewModel);
        topicName.set(name);
        topicId = id;
    }


    /**
     * Uses the name and id set in the constructor, not entity.
     */
    public BindingCommand onClearCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            viewModel.toggleTopic(topicName.get(),topicId);

        }
    });


}
