/*
 * An immutable value: every field is set once in the constructor and only read through getters,
 * with no null checks. Callers get back exactly what they passed in.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import com.misaza.librarycommon.common.entity.EmojiDetailBean;

/**
 * One emoji picked on the emoji keyboard: its cell in the sprite sheet, its tag name, the group
 * (sheet) it belongs to, and whether the group is of small emojis.
 */
public class EmojiBean {

    /**
     * Held as given and not copied, so later changes to the detail bean show through.
     */
    private EmojiDetailBean emojiBean;

    private String name;

    private String groupName;

    private boolean isSmall;

    public EmojiBean(EmojiDetailBean emojiBean, String name, String groupName, boolean isSmall) {
        this.emojiBean = emojiBean;
        this.name = name;
        this.groupName = groupName;
        this.isSmall = isSmall;
    }

    public EmojiDetailBean getEmojiBean() {
        return emojiBean;
    }

    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSmall() {
        return isSmall;
    }
}
