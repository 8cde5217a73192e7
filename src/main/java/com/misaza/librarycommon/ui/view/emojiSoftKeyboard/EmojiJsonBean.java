/*
 * A plain mutable bean with a no-argument constructor and getter/setter pairs. dict stays null
 * until set, so callers must handle a missing list. Each DictBean pairs an image value with a desc
 * value, and either may be null.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import java.util.List;

/**
 * The emoji dictionary of the assets: each DictBean maps an image file to its description tag.
 */
public class EmojiJsonBean {

    private List<DictBean> dict;

    public List<DictBean> getDict() {
        return dict;
    }

    public void setDict(List<DictBean> dict) {
        this.dict = dict;
    }

    public static class DictBean {

        private String image;

        private String desc;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
