/*
 * Holds one shared list of emoji groups; setEmojiList replaces it as a whole, and getGroupPath
 * searches it by title.
 */
package unnamed;

import com.misaza.librarycommon.common.entity.EmojiConfigBean;
import com.misaza.librarycommon.utils.emoji.SpriteImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji groups of config/getEmoji, kept for the editor: the path of a group is the address of
 * its picture set. When a reload is due they go to SpriteImageLoader, which saves them and fetches
 * their sheets for the emoji keyboard and the emoji in texts.
 */
public class EmojiManager {

    private static final EmojiManager INSTANCE = new EmojiManager();

    private List<EmojiConfigBean> emojiList = new ArrayList<>();

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public void setEmojiList(List<EmojiConfigBean> list) {
        // A null list is stored as an empty one, so getEmojiList and getGroupPath never see null;
        // the given list itself is kept, so later changes to it show here.
        emojiList = list == null ? new ArrayList<>() : list;
        // The loader is fed only when it reports that a reload is due; otherwise the list is just
        // stored here.
        if (SpriteImageLoader.getInstance().isNeedReload()) {
            SpriteImageLoader.getInstance().init(emojiList);
        }
    }

    public List<EmojiConfigBean> getEmojiList() {
        return emojiList;
    }

    /**
     * Returns the URL of the first group whose title equals the name exactly; groups with a null
     * title are skipped, and no match gives null.
     */
    public String getGroupPath(String groupName) {
        for (EmojiConfigBean bean : emojiList) {
            if (bean.getTitle() != null && bean.getTitle().equals(groupName)) {
                return bean.getUrl();
            }
        }
        return null;
    }
}
